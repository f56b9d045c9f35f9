/*
 * Gson-mapped holder for a single QR URL taken from the qr_url key.
 */
package cn.daltefen.paper.ui.web.js.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 二维码bean
 */
public class QrBean {

    @SerializedName("qr_url")
    public String qrUrl;
}
