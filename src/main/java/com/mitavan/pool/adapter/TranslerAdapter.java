/*
 * Lists transfer records in a RecyclerView and lets the user accept or cancel each transfer, with
 * a confirmation dialog followed by a Retrofit call. Each adapter instance builds its own Retrofit
 * client against APIUrl.BASE_URL with a Gson converter. onBindViewHolder fills the row and uses
 * the item's islem value to choose which facility name to show and whether the accept button is
 * visible. It also stores today's date in the shared Tarih field through tarih(). Confirming
 * accept sends that date and the item's region, facility, stock and amount fields to
 * YemTransferOnay; confirming cancel sends the item's ISLEMNO to yemtransfersil. When either call
 * succeeds, it opens kayit_basarili with the item's session values as extras.
 */
package com.mitavan.pool.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavan.pool.Api.APIService;
import com.mitavan.pool.Api.APIUrl;
import com.mitavan.pool.R;
import com.mitavan.pool.Transfer_listesi;
import com.mitavan.pool.classs.TransferadapterList;
import com.mitavan.pool.classs.Trasferonay;
import com.mitavan.pool.classs.transferiptalclass;
import com.mitavan.pool.kayit_basarili;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TranslerAdapter extends RecyclerView.Adapter<TranslerAdapter.TransferViewHolder> {

    private TranslerAdapter adapter;

  /**
   * Read by binding and by every click callback; the callbacks fetch their item by position only
   * when the user confirms. It must not be null, because getItemCount calls size() on it.
   */
  private ArrayList<TransferadapterList> transferadapterListArrayList;
    /**
     * Written by tarih() on each bind and read when an accept is confirmed. The date sent is
     * therefore the one stored by the most recent bind of any row, not the time of the click.
     */
    String Tarih;

    /**
     * Field initializers run for every new adapter before the constructor body, so each instance
     * builds its own Retrofit client and APIService proxy.
     */
    Retrofit.Builder builder =  new  Retrofit.Builder()
            .baseUrl(APIUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());
    Retrofit retrofit = builder.build();
    APIService api = retrofit.create(APIService.class);

    public TranslerAdapter(ArrayList<TransferadapterList> translerList) {
        transferadapterListArrayList = translerList;
    }

    /**
     * Only swaps the reference and makes no notify call here, so the rows redraw from the new list
     * once the caller notifies the adapter.
     */
    public void setTransferadapterListArrayList(ArrayList<TransferadapterList> arrayList) {
        transferadapterListArrayList = arrayList;
    }

    @NonNull
    @Override
    public TransferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        try{

            // If inflation throws, the error is printed and null is passed to the holder, whose
            // ViewHolder constructor then throws.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transferitem, parent, false);
            System.out.println("girdi");


        } catch (Exception e){

            System.out.println("hata" + e.getMessage());
        }



        // The holder is built from whatever the try block left in view; on success this is the
        // inflated transferitem row, not yet attached to the parent.
        return new TransferViewHolder(view);
    }

    /**
     * Gets today's date as year, month and day joined by dashes. SimpleDateFormat writes the parts
     * with slashes in the device's default time zone, split("/") yields exactly three parts, and
     * these are rejoined with "-". The result goes into the Tarih field rather than being
     * returned, which is why accept relies on a bind having run first.
     */
    private void tarih(){
        SimpleDateFormat sekil = new SimpleDateFormat("yyyy/MM/dd");
        Date tarih = new Date();
        String[] tarihsp = sekil.format(tarih).split("/");
        Tarih = tarihsp[0] + "-" + tarihsp[1] + "-" + tarihsp[2];
    }

    @Override
    public void onBindViewHolder(@NonNull TranslerAdapter.TransferViewHolder holder, int position) {


        // Everything in this block, including attaching the click listeners, is skipped after the
        // first exception, so a failing row can keep listeners from an earlier bind of the same
        // holder.
        try{

        Transfer_listesi transfer_listesi = new Transfer_listesi();
        Integer islem = transferadapterListArrayList.get(position).getIslem();
        System.out.println("islem : " + transferadapterListArrayList.get(position).getIslem()) ;
      // Only the text before the first space is shown, so a value holding a date and a time, such
      // as "D T", displays as "D". A null TARIH throws here, and the outer catch ends binding for
      // this row.
      String tarihspl =  transferadapterListArrayList.get(position).getTARIH().split(" ")[0];
        holder.Tarih.setText(tarihspl);

        // When islem is 1 (outgoing) the receiving facility is shown, otherwise the sending one; a
        // null islem throws on unboxing and is caught below.
        if (islem == 1){
            holder.Tesis.setText(transferadapterListArrayList.get(position).getTESIS_ADI2());
        }
        else{
        holder.Tesis.setText(transferadapterListArrayList.get(position).getTESIS_ADI());

        }

        holder.Stok.setText(transferadapterListArrayList.get(position).getSTOK_ADI());
        holder.miktar.setText(transferadapterListArrayList.get(position).getMIKTAR());

        // Rows with islem 1 hide the accept button; other rows show it again, since a recycled
        // holder may have hidden it.
        if (islem == 1){
            holder.kabul.setVisibility(View.GONE);
        } else {
            holder.kabul.setVisibility(View.VISIBLE);
        }
        // Runs on every bind to refresh the shared Tarih field that the accept call sends.
        tarih();



        // Each bind sets a new listener that replaces the one from the previous bind. It captures
        // this bind's position and reads every item field at that position only when the user
        // confirms.
        holder.kabul.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //dialog başlıyor.........
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("");
                builder.setMessage("Transfer Onaylansın mı ?");
                builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The token gets a "Bearer " prefix and is followed by Tarih and twelve
                        // item fields: ISLEMNO, both BOLGE and TESIS pairs, STOK_KODU, STOK_ADI
                        // and MIKTAR. Their order must match the parameter order of
                        // APIService.YemTransferOnay.
                        Call<Trasferonay> call = api.YemTransferOnay
                                ("Bearer " + transferadapterListArrayList.get(position).getTOKEN(),
                                        Tarih,
                                        transferadapterListArrayList.get(position).getISLEMNO(),
                                        transferadapterListArrayList.get(position).getBOLGE_ID(),
                                        transferadapterListArrayList.get(position).getBOLGE_ADI(),
                                        transferadapterListArrayList.get(position).getTESIS_ID(),
                                        transferadapterListArrayList.get(position).getTESIS_ADI(),
                                        transferadapterListArrayList.get(position).getBOLGE_ID2(),
                                        transferadapterListArrayList.get(position).getBOLGE_ADI2(),
                                        transferadapterListArrayList.get(position).getTESIS_ID2(),
                                        transferadapterListArrayList.get(position).getTESIS_ADI2(),
                                        transferadapterListArrayList.get(position).getSTOK_KODU(),
                                        transferadapterListArrayList.get(position).getSTOK_ADI(),
                                        transferadapterListArrayList.get(position).getMIKTAR());

                        // enqueue sends the request on a background thread. Retrofit on Android
                        // delivers onResponse and onFailure on the main thread, so the toasts and
                        // startActivity below can touch the UI.
                        call.enqueue(new Callback<Trasferonay>() {
                            @Override
                            public void onResponse(Call<Trasferonay> call, Response<Trasferonay> response) {

                                // A successful response prints a line and goes on to the screen
                                // change below; an error status shows a toast and stays here.
                                if (response.isSuccessful()) {
                                    System.out.println("girdi");

                                } else {
                                    // v is the clicked accept view captured from the outer
                                    // listener; its context is used both for this toast and for
                                    // starting the next screen.
                                    Toast.makeText(v.getContext(), "Kayıt Başarısız", Toast.LENGTH_LONG).show();
                                    System.out.println("Hata 1:" + response.body());
                                    System.out.println("Hata 2:" + response.code());
                                    System.out.println("Hata 3:" + response.toString());
                                    System.out.println("Hata 4:" + response.message());
                                    System.out.println("Hata 5:" + response.isSuccessful());
                                    System.out.println("Hata 6:" + response.toString());
                                    // Returning here skips the Intent below and leaves the user on
                                    // the list.
                                    return;
                                }
                                // Opens the result screen carrying the session values from the
                                // clicked item.
                                Intent intent = new Intent(v.getContext(), kayit_basarili.class);                                intent.putExtra("Token", transferadapterListArrayList.get(position).getTOKEN());
                                intent.putExtra("Personel", transferadapterListArrayList.get(position).getPersonel());
                                intent.putExtra("Bolge_id", transferadapterListArrayList.get(position).getBolge_id());
                                intent.putExtra("Bolge_adi", transferadapterListArrayList.get(position).getBolge_adi());
                                intent.putExtra("Tesis_id", transferadapterListArrayList.get(position).getTesis_id());
                                intent.putExtra("Tesis_adi", transferadapterListArrayList.get(position).getTesis_adi());
                                intent.putExtra("yetki", transferadapterListArrayList.get(position).getYetki());
                                // Starting the activity from the view's context uses the hosting
                                // screen's context; the body of the Trasferonay response is never
                                // read.
                                v.getContext().startActivity(intent);
                            }

                            // Network failures show a message, and the screen stays as it is.
                            @Override
                            public void onFailure(Call<Trasferonay> call, Throwable t) {
                                Toast.makeText(v.getContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                // Choosing "Hayır" only closes the dialog, and no request is sent.
                builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();

            }
        });

        // Cancel follows the same dialog flow as accept, but sends only the bearer token and
        // ISLEMNO and never reads Tarih.
        holder.iptal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle("");
                builder.setMessage("Transfer İptal Edilsin mi ?");
                builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        // Exceptions thrown while reading the item or building the call, such as a
                        // position no longer inside the list, are caught and printed here. The
                        // dialog then closes without sending a request.
                        try{
                            Call<transferiptalclass> call = api.yemtransfersil("Bearer " + transferadapterListArrayList.get(position).getTOKEN(),
                                    transferadapterListArrayList.get(position).getISLEMNO());

                            // A raw Callback is used, so the response is untyped; only
                            // isSuccessful is checked and the body is never parsed.
                            call.enqueue(new Callback() {
                                @Override
                                public void onResponse(Call call, Response response) {

                                    // Like accept, cancel opens the result screen only when the
                                    // response succeeds; otherwise a failure toast is shown.
                                    if (response.isSuccessful()) {

                                        // Passes the same seven extras as the accept path, each
                                        // read from the item at the captured position.
                                        Intent intent = new Intent(v.getContext(), kayit_basarili.class);
                                        intent.putExtra("Token", transferadapterListArrayList.get(position).getTOKEN());
                                        intent.putExtra("Personel", transferadapterListArrayList.get(position).getPersonel());
                                        intent.putExtra("Bolge_id", transferadapterListArrayList.get(position).getBolge_id());
                                        intent.putExtra("Bolge_adi", transferadapterListArrayList.get(position).getBolge_adi());
                                        intent.putExtra("Tesis_id", transferadapterListArrayList.get(position).getTesis_id());
                                        intent.putExtra("Tesis_adi", transferadapterListArrayList.get(position).getTesis_adi());
                                        intent.putExtra("yetki", transferadapterListArrayList.get(position).getYetki());
                                        v.getContext().startActivity(intent);

                                    } else {
                                        Toast.makeText(v.getContext(), "Kayıt Başarısız", Toast.LENGTH_LONG).show();
                                        System.out.println("Hata 1:" + response.body());
                                        System.out.println("Hata 2:" + response.code());
                                        System.out.println("Hata 3:" + response.toString());
                                        System.out.println("Hata 4:" + response.message());
                                        System.out.println("Hata 5:" + response.isSuccessful());
                                        System.out.println("Hata 6:" + response.toString());
                                    }


                                }

                                // Network failures here also show a message.
                                @Override
                                public void onFailure(Call call, Throwable t) {
                                    Toast.makeText(v.getContext(), "Bağlantı hatası: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });


                        } catch (Exception e){
                            System.out.println("hata = " + e.getMessage());
                        }

                    }
                });
                builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {



                    }
                });

                builder.show();

            }
        });

    } catch (Exception e){
            // Binding errors are printed and swallowed, so the row shows whatever was set before
            // the failing step.
            System.out.println("hata = " + e.getMessage());
    }

    }

    @Override
    public int getItemCount() {
        // Reads the size of whichever list was set last.
        return transferadapterListArrayList.size();
    }

    public class TransferViewHolder extends RecyclerView.ViewHolder {

        TextView Bolge,
                Tarih,
                Tesis,
                  Stok,
                miktar;
        ImageView kabul,iptal;

        public TransferViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each field is taken from the view id named here, which differs from the field's own
            // name: Tarih shows in islemNo, Tesis in tarih, Stok in kafesıd and miktar in stokAd.
            Tarih = itemView.findViewById(R.id.islemNo);
            Tesis = itemView.findViewById(R.id.tarih);
            Stok = itemView.findViewById(R.id.kafesıd);
            miktar = itemView.findViewById(R.id.stokAd);
            // kabul and iptal are the accept and cancel images that onBindViewHolder wires to
            // confirmation dialogs.
            kabul = itemView.findViewById(R.id.kabul);
            iptal = itemView.findViewById(R.id.iptal);
            System.out.println("girdi5");



        }
    }


}
