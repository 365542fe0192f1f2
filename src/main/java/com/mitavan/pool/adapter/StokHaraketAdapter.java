/*
 * Lists StokHaraketModel records in a RecyclerView, with one stokharaket_line row per record. When
 * a row is created, its holder looks up eighteen text views. onBindViewHolder fetches the model at
 * the bound position and copies one getter into each matching view, from Tarih through TOPLAM2.
 * setStokHaraketModelArrayList can swap the list, and getItemCount reads the size of whichever
 * list is current.
 */
package com.mitavan.pool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.R;
import com.mitavan.pool.classs.StokHaraketModel;

import java.util.ArrayList;

public class StokHaraketAdapter extends RecyclerView.Adapter<StokHaraketAdapter.ViewHolder> {

    /**
     * Package-private and shared by the setter and all three adapter callbacks. It must not be
     * null, because getItemCount calls size() on it.
     */
    ArrayList<StokHaraketModel> stokHaraketModelArrayList;

    public StokHaraketAdapter(ArrayList<StokHaraketModel> stokHaraketModels){
        stokHaraketModelArrayList = stokHaraketModels;
    }
    /**
     * Only replaces the reference and makes no notify call, so rows already on screen keep their
     * old text until the caller notifies the adapter.
     */
    public void setStokHaraketModelArrayList(ArrayList<StokHaraketModel> stokHaraketModels){
        stokHaraketModelArrayList = stokHaraketModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself; the
        // parent is passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stokharaket_line,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The model is fetched once and reused for all eighteen views. A position outside the
        // current list throws IndexOutOfBoundsException from get.
        StokHaraketModel stokHaraketModel = stokHaraketModelArrayList.get(position);

        holder.Tarih.setText(stokHaraketModel.getTarih());
        holder.Balik_Adet.setText(stokHaraketModel.getBalik_Adet());
        holder.OLU_BALIK.setText(stokHaraketModel.getOLU_BALIK());
        holder.STOK_ADI.setText(stokHaraketModel.getSTOK_ADI());
        holder.CUVAL.setText(stokHaraketModel.getCUVAL());
        holder.OO_KONTOR.setText(stokHaraketModel.getOO_KONTOR());
        holder.OO_KONTOR_ORAN.setText(stokHaraketModel.getOO_KONTOR_ORAN());
        holder.OS_KONTOR.setText(stokHaraketModel.getOS_KONTOR());
        holder.OS_KONTOR_ORAN.setText(stokHaraketModel.getOS_KONTOR_ORAN());
        holder.CUVAL_AGIRLIGI.setText(stokHaraketModel.getCUVAL_AGIRLIGI());
        holder.YEM.setText(stokHaraketModel.getYEM());
        holder.YEM_BIRIMFIYAT.setText(stokHaraketModel.getYEM_BIRIMFIYAT());
        holder.YEMTUTARI.setText(stokHaraketModel.getYEMTUTARI());
        holder.ILAC_MIKTARI.setText(stokHaraketModel.getILAC_MIKTARI());
        holder.ILAC_BIRIMFIYAT.setText(stokHaraketModel.getILAC_BIRIMFIYAT());
        holder.ILAC_TUTARI.setText(stokHaraketModel.getILAC_TUTARI());
        holder.TUTAR.setText(stokHaraketModel.getTUTAR());
        holder.TOPLAM2.setText(stokHaraketModel.getTOPLAM2());

    }

    @Override
    public int getItemCount() {
        return stokHaraketModelArrayList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter instance that
     * created it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * One field per value shown in the row. Each field is matched to the view id of the same
         * name in stokharaket_line by the constructor below.
         */
        TextView Tarih ,Balik_Adet, OLU_BALIK, STOK_ADI, CUVAL, OO_KONTOR, OO_KONTOR_ORAN, OS_KONTOR, OS_KONTOR_ORAN, CUVAL_AGIRLIGI,
                YEM, YEM_BIRIMFIYAT, YEMTUTARI, ILAC_MIKTARI, ILAC_BIRIMFIYAT, ILAC_TUTARI, TUTAR, TOPLAM2 ;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // These lookups run once per holder, so binding a recycled row only calls setText and
            // never searches the view tree again.
            Tarih = itemView.findViewById(R.id.Tarih);
            Balik_Adet = itemView.findViewById(R.id.Balik_Adet);
            OLU_BALIK = itemView.findViewById(R.id.OLU_BALIK);
            STOK_ADI = itemView.findViewById(R.id.STOK_ADI);
            CUVAL = itemView.findViewById(R.id.CUVAL);
            OO_KONTOR = itemView.findViewById(R.id.OO_KONTOR);
            OO_KONTOR_ORAN = itemView.findViewById(R.id.OO_KONTOR_ORAN);
            OS_KONTOR = itemView.findViewById(R.id.OS_KONTOR);
            OS_KONTOR_ORAN = itemView.findViewById(R.id.OS_KONTOR_ORAN);
            CUVAL_AGIRLIGI = itemView.findViewById(R.id.CUVAL_AGIRLIGI);
            YEM = itemView.findViewById(R.id.YEM);
            YEM_BIRIMFIYAT = itemView.findViewById(R.id.YEM_BIRIMFIYAT);
            YEMTUTARI = itemView.findViewById(R.id.YEMTUTARI);
            ILAC_MIKTARI = itemView.findViewById(R.id.ILAC_MIKTARI);
            ILAC_BIRIMFIYAT = itemView.findViewById(R.id.ILAC_BIRIMFIYAT);
            ILAC_TUTARI = itemView.findViewById(R.id.ILAC_TUTARI);
            TUTAR = itemView.findViewById(R.id.TUTAR);
            TOPLAM2 = itemView.findViewById(R.id.TOPLAM2);

        }
    }
}
