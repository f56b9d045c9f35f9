/*
 * Gson-mapped holder for a download URL and type, read from the snake_case keys download_url and
 * download_type.
 */
package cn.daltefen.paper.ui.web.js.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 下载bean
 */
public class DownloadBean {

    @SerializedName("download_url")
    public String downloadUrl;
    @SerializedName("download_type")
    public String downloadType;
}
