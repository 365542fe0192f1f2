/*
 * Lets the user type a number for each KafesListe row and stores it in that row's
 * KafesOrtalamaModel as it is typed. Each bind shows the model's KAFES_BOLGE_ID and its current
 * value. It then attaches a TextWatcher tied to that model. Edits therefore flow straight into the
 * list that getListe hands back to the caller.
 */
package com.mitavan.pool.adapters;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.R;
import com.mitavan.pool.classs.KafesListe;
import com.mitavan.pool.classs.KafesOrtalamaModel;

import java.util.ArrayList;

public class KafesOrtalamaAdapter extends RecyclerView.Adapter<KafesOrtalamaAdapter.ViewHolder> {

    private ArrayList<KafesOrtalamaModel> liste;

    public KafesOrtalamaAdapter(ArrayList<KafesOrtalamaModel> liste) {
        this.liste = liste;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kafes_ortalama, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final KafesOrtalamaModel model = liste.get(position);
        KafesListe kafes = model.getKafes();
        holder.txtKafesAdi.setText(kafes.getKAFES_BOLGE_ID());
        // önce varsa eski watcher'ı kaldır
        if (holder.textWatcher != null) {
            // The previous watcher still points at the model this holder showed before it was
            // recycled. Removing it first stops the setText calls below from overwriting that
            // other model's value.
            holder.edtOrtalama.removeTextChangedListener(holder.textWatcher);
        }
        // önce boş metinle sıfırla
        holder.edtOrtalama.setText("");
// eğer bir ortalama varsa göster (null değilse)
        if (model.getOrtalama() != null) {
            // A stored 12.5 appears as "12.5". The new watcher is attached only after this point,
            // so this programmatic text is not written back into the model.
            holder.edtOrtalama.setText(String.valueOf(model.getOrtalama()));
        }
        // yeni watcher oluştur
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Virgülü noktaya çevir ve boşluk kırp
                String text = s.toString().trim().replace(",", ".");
                // Input "12,5" becomes "12.5" and is stored as 12.5. Text such as "1.2.3" throws
                // NumberFormatException and clears the value. Null, rather than 0, marks a row
                // with no usable number.
                if (!text.isEmpty()) {
                    try {
                        Double ortalama = Double.parseDouble(text);
                        model.setOrtalama(ortalama);
                    } catch (NumberFormatException e) {
                        model.setOrtalama(null); // parse hatasında null yap
                    }
                } else {
                    model.setOrtalama(null); // boş ise null
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };

// watcher'ı ekle
        holder.edtOrtalama.addTextChangedListener(holder.textWatcher);


    }
    /**
     * Returns the bottom coordinate of the visible display frame of the window that the given view
     * is attached to.
     */
    private int getWindowVisibleDisplayFrameBottom(View view) {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }

    @Override
    public int getItemCount() {
        return liste.size();
    }

    /**
     * Returns the same list instance the adapter binds. It carries every value typed so far, with
     * null for rows left empty or unparseable.
     */
    public ArrayList<KafesOrtalamaModel> getListe() {
        return liste;
    }

    /**
     * Static holder. textWatcher remembers the listener attached to edtOrtalama so the next bind
     * can detach it before reusing the view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtKafesAdi;
        EditText edtOrtalama;
        TextWatcher textWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            txtKafesAdi = itemView.findViewById(R.id.txtKafesAdi);
            edtOrtalama = itemView.findViewById(R.id.edtOrtalama);

        }
    }
}
