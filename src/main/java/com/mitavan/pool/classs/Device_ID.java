/*
 * Receives a JSON object through Gson: each @SerializedName maps an upper-case JSON key onto a
 * field, and @Expose keeps that field included when Gson is built to skip unannotated fields. Only
 * device_id has a setter. The other seven fields are read through getters and change only through
 * Gson's reflection or same-package code. A key missing from the JSON leaves its field null.
 */
package com.mitavan.pool.classs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device_ID {
    @SerializedName("DEVICEID")
    @Expose
    String device_id;

    @SerializedName("DEVICENAME")
    @Expose
    String device_name;

    @SerializedName("E_POSTA")
    @Expose
    String e_posta;

    @SerializedName("TICARI_UNVAN")
    @Expose
    String ticari_unvan;

    @SerializedName("DURUM")
    @Expose
    String durum;

    @SerializedName("LOGO")
    @Expose
    String logo;

    @SerializedName("LOGIN_RESIM")
    @Expose
    String login_resim;

    @SerializedName("LOGIN_BACKGROUND")
    @Expose
    String login_background;


    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getE_posta() {
        return e_posta;
    }

    public String getTicari_unvan() {
        return ticari_unvan;
    }

    public String getDurum() {
        return durum;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogin_resim() {
        return login_resim;
    }

    public String getLogin_background() {
        return login_background;
    }

}
