package com.mitavan.pool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.R;

/**
 * Has no data source; getItemCount returns 0, so no rows are ever created or bound.
 */
public class beslemelistesiAdapter extends RecyclerView.Adapter<beslemelistesiAdapter.MayViwHolder>{


    @NonNull
    @Override
    public MayViwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View  view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beslemelisteitem,parent,false);
        return new MayViwHolder(view);
    }

    /**
     * Binding is empty, so rows would show the layout's default text even if a count were
     * returned.
     */
    @Override
    public void onBindViewHolder(@NonNull MayViwHolder holder, int position) {




    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Holds eighteen text views from beslemelisteitem; none of them are set anywhere.
     */
    public class MayViwHolder extends RecyclerView.ViewHolder {
        /**
         * One field name contains the letter ü; it is a valid Java identifier and must be typed
         * exactly.
         */
        TextView  Tarih , Refno , BolgeAdi, TesisAdi , Dalgic, Kafes, yemcins , ooc, ooks, ooko, osc, osks, osko, Susicaklik, olubalik , ilacAd, ilacmiktari ,düsünce;
        public MayViwHolder(@NonNull View itemView) {
            super(itemView);

            Tarih =  (TextView)itemView.findViewById(R.id.tarih);
             Refno = (TextView)itemView.findViewById(R.id.refno);
             BolgeAdi = (TextView)itemView.findViewById(R.id.Bolge);
             TesisAdi = (TextView)itemView.findViewById(R.id.tesis);
             Dalgic = (TextView)itemView.findViewById(R.id.Dalgic);
             Kafes = (TextView)itemView.findViewById(R.id.kafes);
             yemcins = (TextView)itemView.findViewById(R.id.yemcins);
             ooc = (TextView)itemView.findViewById(R.id.ooc);
             ooks = (TextView)itemView.findViewById(R.id.ooks);
             ooko = (TextView)itemView.findViewById(R.id.ooko);
             osc = (TextView)itemView.findViewById(R.id.osc);
             osks = (TextView)itemView.findViewById(R.id.osks);
             osko = (TextView)itemView.findViewById(R.id.osko);
             Susicaklik = (TextView)itemView.findViewById(R.id.susicaklik);
             olubalik = (TextView)itemView.findViewById(R.id.olubalik);
             ilacAd = (TextView)itemView.findViewById(R.id.ilacAdi);
             ilacmiktari = (TextView)itemView.findViewById(R.id.ilacmiktar);
             düsünce = (TextView)itemView.findViewById(R.id.dusunce);

        }
    }
}
