/*
 * Binds a list of report rows to a RecyclerView. onCreateViewHolder inflates R.layout.raporitem,
 * and MayHolder looks up twenty-one TextViews once per row view. onBindViewHolder then copies one
 * kumulatifRaporadapterList entry into them, one getter per TextView. The adapter keeps the
 * caller's list by reference, so the item count and bound values follow whatever that list holds
 * when RecyclerView asks. Both binding and view lookup catch any exception and only print its
 * message.
 */
package com.mitavan.pool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.R;
import com.mitavan.pool.classs.kumulatifRaporadapterList;

import java.util.ArrayList;

public class raporAdapter extends RecyclerView.Adapter<raporAdapter.MayHolder> {

    /**
     * Held by reference, not copied. It must be non-null before RecyclerView calls getItemCount,
     * which reads its size.
     */
    ArrayList<kumulatifRaporadapterList> raporadapterLists;

    /**
     * Swaps the backing list but raises no change notification. The caller has to call one of the
     * adapter's notify methods for the RecyclerView to redraw with the new rows.
     */
    public void setRaporadapterLists(ArrayList<kumulatifRaporadapterList> raporadapterLists) {
        this.raporadapterLists = raporadapterLists;
    }

    public raporAdapter(ArrayList<kumulatifRaporadapterList> raporadapterLists) {

        this.raporadapterLists = raporadapterLists;


    }

    @NonNull
    @Override
    public MayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout parameters the row is measured with.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raporitem, parent, false);
        MayHolder mayHolder = new MayHolder(view);


        return mayHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MayHolder holder, int position) {
        // All twenty-one assignments share one try, so an exception at any field skips the fields
        // after it. On a recycled holder, those skipped TextViews keep the text of the row that
        // was bound there before.
        try {


            // Each line looks the entry up again by position, so for position 3 every getter below
            // reads raporadapterLists.get(3).
            holder.islemno.setText(raporadapterLists.get(position).getISLEMNO());
            holder.tarih.setText(raporadapterLists.get(position).getTARIH());
            holder.kfesbolgeId.setText(raporadapterLists.get(position).getKAFES_BOLGE_ID());
            holder.stokad.setText(raporadapterLists.get(position).getSTOK_ADI());
            holder.adet.setText(raporadapterLists.get(position).getADET());
            holder.miktar.setText(raporadapterLists.get(position).getMIKTAR());
            holder.geldigiyer.setText(raporadapterLists.get(position).getGELDIGI_YER());
            holder.gelismaliyeti.setText(raporadapterLists.get(position).getGELIS_MALIYETI());
            holder.balikgelismaliyeti.setText(raporadapterLists.get(position).getBalik_Gelis_Maliyeti());
            holder.balikbirimMaliyeti.setText(raporadapterLists.get(position).getBalik_Birim_Maliyet());
            holder.yemkg.setText(raporadapterLists.get(position).getYEM_KG());
            holder.ilactutar.setText(raporadapterLists.get(position).getILAC_TUTARI());
            holder.yemtutar.setText(raporadapterLists.get(position).getYEM_TUTARI());
            holder.toplammaliyet.setText(raporadapterLists.get(position).getTOPLAM_MALIYET());
            holder.hasattarih.setText(raporadapterLists.get(position).getHASAT_TARIH());
            holder.hasatkg.setText(raporadapterLists.get(position).getHASAT_KG());
            holder.olusuz.setText(raporadapterLists.get(position).getOLUSUZ());
            holder.olulu.setText(raporadapterLists.get(position).getOLULU());
            holder.fcr.setText(raporadapterLists.get(position).getFCR());
            holder.nakliye.setText(raporadapterLists.get(position).getNAKLIYE());
            holder.olubalikmic.setText(raporadapterLists.get(position).getOLU_BALIK_MIKTARI());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        // Sets how many positions RecyclerView will bind, 0 through size minus 1; an empty list
        // shows no rows.
        return raporadapterLists.size();
    }

    /**
     * Non-static inner holder. Its fields are filled once in the constructor and then rewritten on
     * every bind.
     */
    public class MayHolder extends RecyclerView.ViewHolder {
        TextView islemno,
                tarih,
                kfesbolgeId,
                stokad,
                adet,
                miktar,
                geldigiyer,
                gelismaliyeti,
                balikgelismaliyeti,
                balikbirimMaliyeti,
                yemkg,
                ilactutar,
                yemtutar,
                toplammaliyet,
                hasattarih,
                hasatkg,
                olusuz,
                olulu,
                fcr,
                nakliye,
                olubalikmic;


        public MayHolder(@NonNull View itemView) {
            super(itemView);

            // findViewById returns null for an id missing from the inflated layout. That null is
            // not caught here; it surfaces later as a NullPointerException from setText in
            // onBindViewHolder, which that method's catch prints.
            try {
                islemno = itemView.findViewById(R.id.islemNo);
                tarih = itemView.findViewById(R.id.tarih);
                kfesbolgeId = itemView.findViewById(R.id.kafesıd);
                stokad = itemView.findViewById(R.id.stokAd);
                adet = itemView.findViewById(R.id.adet);
                miktar = itemView.findViewById(R.id.miktar);
                geldigiyer = itemView.findViewById(R.id.geldigiyer);
                gelismaliyeti = itemView.findViewById(R.id.gelismaliyeti);
                balikgelismaliyeti = itemView.findViewById(R.id.balikgelismaliyeti);
                balikbirimMaliyeti = itemView.findViewById(R.id.balikbirimmaliyeti);
                yemkg = itemView.findViewById(R.id.yemkg);
                ilactutar = itemView.findViewById(R.id.ilactutari);
                yemtutar = itemView.findViewById(R.id.yemtutari);
                toplammaliyet = itemView.findViewById(R.id.toplamNakliye);
                hasattarih = itemView.findViewById(R.id.hasattarih);
                hasatkg = itemView.findViewById(R.id.hasatkg);
                olusuz = itemView.findViewById(R.id.olusuz);
                olulu = itemView.findViewById(R.id.olulu);
                fcr = itemView.findViewById(R.id.fcr);
                nakliye = itemView.findViewById(R.id.nakliye);
                olubalikmic = itemView.findViewById(R.id.olubalikmic);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }


        }
    }
}
