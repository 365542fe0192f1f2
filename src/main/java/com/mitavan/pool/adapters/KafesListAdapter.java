/*
 * Shows one KAFES_BOLGE_ID value per row from a list of KafesListe. A LayoutInflater built once
 * from the constructor's Context inflates R.layout.layout_kafes_list_item for each new row. On
 * bind, the entry at the position is handed to MyViewHolder.setData, which writes the id into the
 * row's TextView.
 */
package com.mitavan.pool.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.R;
import com.mitavan.pool.classs.KafesListe;

import java.util.ArrayList;

public class KafesListAdapter extends RecyclerView.Adapter<KafesListAdapter.MyViewHolder> {

    private ArrayList<KafesListe> mModelExamples;
    private LayoutInflater inflater;

    /**
     * Replaces the backing list without notifying the RecyclerView, so the caller must trigger a
     * refresh afterwards.
     */
    public void setmModelExamples(ArrayList<KafesListe> mModelExamples) {
        this.mModelExamples = mModelExamples;
    }

    Context mContext;
    public KafesListAdapter(Context mContext, ArrayList<KafesListe> mModelExamples){
        // Created once here and reused for every row, rather than fetched from each parent in
        // onCreateViewHolder.
        inflater = LayoutInflater.from(mContext);
        this.mModelExamples = mModelExamples;
        this.mContext = mContext;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_kafes_list_item,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        KafesListe selectedModelExample = mModelExamples.get(position);
        holder.setData(selectedModelExample,position);


    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return mModelExamples.size();
    }

    class  MyViewHolder extends RecyclerView.ViewHolder{

        private TextView txt_kafesbolge_id;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_kafesbolge_id = itemView.findViewById(R.id.txt_kafesbolge_id);
        }
        /**
         * Reads the id from the entry and sets it on the cached TextView. The holder has only this
         * one view, so a recycled row is fully overwritten on every bind.
         */
        public void setData(final KafesListe selectedModelExample, int position){
            String txt_kafesbolge_id_ = selectedModelExample.getKAFES_BOLGE_ID();

            txt_kafesbolge_id.setText(txt_kafesbolge_id_);

        }
    }
}
