/*
 * Shows a list of gelenYemAdapterList records in a RecyclerView, with one yemitem row per record.
 * onCreateViewHolder inflates a row, and MayViwHolder looks up its seven text views once.
 * onBindViewHolder then copies the record at the bound position into those views, and getItemCount
 * reports the list size. The adapter keeps the list it was given and never copies or changes it.
 */
package com.mitavan.pool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.R;
import com.mitavan.pool.classs.gelenYemAdapterList;

import java.util.ArrayList;

public class GelenYemAdapter extends RecyclerView.Adapter<GelenYemAdapter.MayViwHolder>{

    /**
     * Must not be null, because getItemCount calls size() on it.
     */
    private ArrayList<gelenYemAdapterList> adapterLists;

    public GelenYemAdapter(ArrayList<gelenYemAdapterList> adapterLists1) {
        this.adapterLists = adapterLists1;
    }

    @Override
    public MayViwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View  view = null;
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params resolve.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yemitem,parent,false);
        return new MayViwHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MayViwHolder holder, int position) {

        // Each getter is read from the list at bind time, so an edited record shows its new text
        // the next time its row is bound.
        holder.Tarih.setText(adapterLists.get(position).getTARIH());
        holder.islemno.setText(adapterLists.get(position).getISLEMNO());
        holder.islemad.setText(adapterLists.get(position).getISLEM_ADI());
        holder.geldigiyer.setText(adapterLists.get(position).getGONDEREN_TESIS());
        holder.stokkodu.setText(adapterLists.get(position).getSTOK_KODU());
        holder.stokadi.setText(adapterLists.get(position).getSTOK_ADI());
        holder.miktar.setText(adapterLists.get(position).getMIKTAR());

    }

    @Override
    public int getItemCount() {
        return adapterLists.size();
    }

    //layout ve itemleri belirtiyoruz..
    public class MayViwHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so recycled rows reuse these references instead of searching
         * the view tree on every bind.
         */
        TextView Tarih, islemno , islemad, geldigiyer, stokkodu,stokadi, miktar;

        public MayViwHolder(@NonNull View itemView) {
            super(itemView);

            Tarih = itemView.findViewById(R.id.tarih);
            islemno= itemView.findViewById(R.id.islemNo);
            islemad=itemView.findViewById(R.id.islemadi);
            geldigiyer = itemView.findViewById(R.id.geldigiyer);
            stokkodu = itemView.findViewById(R.id.stokkodu);
            stokadi= itemView.findViewById(R.id.stokAd);
            miktar = itemView.findViewById(R.id.miktar);
        }
    }
}
