/*
 * Declares a RecyclerView adapter for the beslemelisteitem layout whose holder looks up eighteen
 * text views by id. Because getItemCount returns zero, RecyclerView never calls onCreateViewHolder
 * or onBindViewHolder, so a list using this adapter shows no rows.
 */
package com.mitavan.pool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.R;

/**
 * Has no data field and no constructor arguments; nothing in the class holds items.
 */
public class beslemelistesiAdapter extends RecyclerView.Adapter<beslemelistesiAdapter.MayViwHolder>{


    @NonNull
    @Override
    public MayViwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View  view = null;
        // attachToRoot is false because RecyclerView attaches each row to the parent itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beslemelisteitem,parent,false);
        return new MayViwHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MayViwHolder holder, int position) {




    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class MayViwHolder extends RecyclerView.ViewHolder {
        /**
         * Each field is assigned once in the constructor from the id given there, so binds could
         * reuse the references. düsünce is a non-ASCII identifier, which Java allows, and it looks
         * up the id dusunce.
         */
        TextView  Tarih , Refno , BolgeAdi, TesisAdi , Dalgic, Kafes, yemcins , ooc, ooks, ooko, osc, osks, osko, Susicaklik, olubalik , ilacAd, ilacmiktari ,düsünce;
        public MayViwHolder(@NonNull View itemView) {
            super(itemView);

            Tarih =  itemView.findViewById(R.id.tarih);
             Refno = itemView.findViewById(R.id.refno);
             BolgeAdi = itemView.findViewById(R.id.Bolge);
             TesisAdi = itemView.findViewById(R.id.tesis);
             Dalgic = itemView.findViewById(R.id.Dalgic);
             Kafes = itemView.findViewById(R.id.kafes);
             yemcins = itemView.findViewById(R.id.yemcins);
             ooc = itemView.findViewById(R.id.ooc);
             ooks = itemView.findViewById(R.id.ooks);
             ooko = itemView.findViewById(R.id.ooko);
             osc = itemView.findViewById(R.id.osc);
             osks = itemView.findViewById(R.id.osks);
             osko = itemView.findViewById(R.id.osko);
             Susicaklik = itemView.findViewById(R.id.susicaklik);
             olubalik = itemView.findViewById(R.id.olubalik);
             ilacAd = itemView.findViewById(R.id.ilacAdi);
             ilacmiktari = itemView.findViewById(R.id.ilacmiktar);
             düsünce = itemView.findViewById(R.id.dusunce);

        }
    }
}
