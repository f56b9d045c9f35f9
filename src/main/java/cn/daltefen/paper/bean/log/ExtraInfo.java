/*
 * Collects the optional extra attributes of one log entry as plain Strings plus one list of ExpId.
 * The object can be cloned, which LogObject.clone does for each copied entry, and it can be
 * parcelled. writeToParcel emits the 37 Strings and then the list, and the Parcel constructor
 * reads them back in exactly that order. Nothing checks or converts values: every setter stores
 * what it is given, null included, and every getter returns the stored field as it is.
 */
package cn.daltefen.paper.bean.log;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 扩展信息
 */
public class ExtraInfo implements Parcelable, Cloneable {
    // 分享信息
    private String share_type;
    /**
     * The share fields, like every String field here except is_new_user, have no initializer and
     * stay null until set.
     */
    private String share_title;
    private String share_pic;
    private String share_url;

    //广告类型
    private String ad_type;
    /**
     * ad_url is parcelled right after ad_type and before ad_provider, as the 6th String.
     */
    private String ad_url;
    //广告提供方
    private String ad_provider;
    //广告展示时长
    private String ad_show_duration;

    // 视频分辨率
    private String video_resolution;
    // 视频时长
    private String media_duration;
    // 播放到的视频时间
    private String media_time;

    // 播放视频信息
    // 失败的错误码
    private String play_error_code;
    /**
     * play_id sits between play_error_code and play_duration in both parcel methods, as the 13th
     * String.
     */
    private String play_id;
    /**
     * Durations and times in this class are kept as String, so their units and number format are
     * whatever the caller supplies.
     */
    private String play_duration;

    // 数据请求结果
    private String request_result;
    private String request_url;
    private String request_ua;
    // 数据请求时长
    private String request_time;
    // 接口请求总耗时
    private String request_duration;

    // APP 启动时长
    private String app_duration;
    // 上次 crash log
    private String app_crash_log;

    // PV 时长（pv 总时长，非有效时长）
    private String pv_duration;
    // PV 有效时长
    private String pv_valid_duration;

    // 搜索 query
    private String input_word;
    private String search_word;
    private String search_word_type;
    private String search_user_type;

    /**
     * refer_enter_source and refer_enter_type are parcelled after search_user_type and before
     * recommend_type, as the 28th and 29th Strings.
     */
    private String refer_enter_source;
    private String refer_enter_type;
    // 推荐的内容类型
    private String recommend_type;

    // 推送类型
    private String push_type;

    // 请求结果
    private String result_code;
    private String message;

    //付款相关 对象id
    private String object_id;
    /**
     * Payment values such as pay_value are Strings too, so an amount is neither parsed nor rounded
     * here.
     */
    private String pay_value;
    private String pay_type;

    // 是否属于新增用户
    private String is_new_user = "0";

    //实验
    private ArrayList<ExpId> g_exp_ids;

    /**
     * Getters return the stored reference directly and never fill in a default, so an unset field
     * reads as null.
     */
    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public String getAd_provider() {
        return ad_provider;
    }

    public void setAd_provider(String ad_provider) {
        this.ad_provider = ad_provider;
    }

    public String getAd_show_duration() {
        return ad_show_duration;
    }

    public void setAd_show_duration(String ad_show_duration) {
        this.ad_show_duration = ad_show_duration;
    }

    public String getVideo_resolution() {
        return video_resolution;
    }

    public void setVideo_resolution(String video_resolution) {
        this.video_resolution = video_resolution;
    }

    public String getMedia_duration() {
        return media_duration;
    }

    public void setMedia_duration(String media_duration) {
        this.media_duration = media_duration;
    }

    public String getMedia_time() {
        return media_time;
    }

    public void setMedia_time(String media_time) {
        this.media_time = media_time;
    }

    public String getPlay_error_code() {
        return play_error_code;
    }

    public void setPlay_error_code(String play_error_code) {
        this.play_error_code = play_error_code;
    }

    public String getPlay_id() {
        return play_id;
    }

    public void setPlay_id(String play_id) {
        this.play_id = play_id;
    }

    public String getPlay_duration() {
        return play_duration;
    }

    public void setPlay_duration(String play_duration) {
        this.play_duration = play_duration;
    }

    public String getRequest_result() {
        return request_result;
    }

    public void setRequest_result(String request_result) {
        this.request_result = request_result;
    }

    public String getRequest_url() {
        return request_url;
    }

    /**
     * This setter's name differs from its getter's. It still writes the same request_url field
     * that getRequest_url returns and that writeToParcel emits as the 16th String.
     */
    public void setRequst_url(String request_url) {
        this.request_url = request_url;
    }

    public String getRequest_ua() {
        return request_ua;
    }

    public void setRequest_ua(String request_ua) {
        this.request_ua = request_ua;
    }

    public String getRequest_time() {
        return request_time;
    }

    public void setRequest_time(String request_time) {
        this.request_time = request_time;
    }

    public String getRequest_duration() {
        return request_duration;
    }

    public void setRequest_duration(String request_duration) {
        this.request_duration = request_duration;
    }

    public String getApp_duration() {
        return app_duration;
    }

    public void setApp_duration(String app_duration) {
        this.app_duration = app_duration;
    }

    public String getApp_crash_log() {
        return app_crash_log;
    }

    public void setApp_crash_log(String app_crash_log) {
        this.app_crash_log = app_crash_log;
    }

    public String getPv_duration() {
        return pv_duration;
    }

    public void setPv_duration(String pv_duration) {
        this.pv_duration = pv_duration;
    }

    public String getPv_valid_duration() {
        return pv_valid_duration;
    }

    public void setPv_valid_duration(String pv_valid_duration) {
        this.pv_valid_duration = pv_valid_duration;
    }

    public String getInput_word() {
        return input_word;
    }

    public void setInput_word(String input_word) {
        this.input_word = input_word;
    }

    public String getSearch_word() {
        return search_word;
    }

    public void setSearch_word(String search_word) {
        this.search_word = search_word;
    }

    public String getSearch_word_type() {
        return search_word_type;
    }

    public void setSearch_word_type(String search_word_type) {
        this.search_word_type = search_word_type;
    }

    public String getSearch_user_type() {
        return search_user_type;
    }

    public void setSearch_user_type(String search_user_type) {
        this.search_user_type = search_user_type;
    }

    public String getRefer_enter_source() {
        return refer_enter_source;
    }

    public void setRefer_enter_source(String refer_enter_source) {
        this.refer_enter_source = refer_enter_source;
    }

    public String getRefer_enter_type() {
        return refer_enter_type;
    }

    public void setRefer_enter_type(String refer_enter_type) {
        this.refer_enter_type = refer_enter_type;
    }

    public String getRecommend_type() {
        return recommend_type;
    }

    public void setRecommend_type(String recommend_type) {
        this.recommend_type = recommend_type;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getPay_value() {
        return pay_value;
    }

    public void setPay_value(String pay_value) {
        this.pay_value = pay_value;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * Starts as "0" from the field initializer. LogObject's constructor overwrites it with
     * LogEvents.defaultDuration, and the Parcel constructor overwrites it with whatever was
     * parcelled, null included.
     */
    public String getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(String is_new_user) {
        this.is_new_user = is_new_user;
    }

    /**
     * Returns the stored list itself, so callers that add or remove ExpId entries change this
     * object. The list is null until set, because no initializer or constructor creates it.
     */
    public ArrayList<ExpId> getG_exp_ids() {
        return g_exp_ids;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setG_exp_ids(ArrayList<ExpId> g_exp_ids) {
        this.g_exp_ids = g_exp_ids;
    }

    @Override
    public ExtraInfo clone() {
        ExtraInfo extra = null;
        try {
            // Object.clone copies each field reference. The Strings then act independently, but
            // g_exp_ids points at the same ArrayList and ExpId objects, so a list change made
            // through the clone shows in the original, and the reverse.
            extra = (ExtraInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Reached only if Cloneable were dropped; clone would then return null.
            e.printStackTrace();
        }
        return extra;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one. It
     * leaves every field at its initializer, so everything is null except is_new_user, which is
     * "0".
     */
    public ExtraInfo() {
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 37 Strings and then the list, each at a fixed position. A new field must be added
        // at the same spot here and in the Parcel constructor, or every value after it shifts into
        // the wrong field.
        dest.writeString(share_type);
        dest.writeString(share_title);
        dest.writeString(share_pic);
        dest.writeString(share_url);
        dest.writeString(ad_type);
        dest.writeString(ad_url);
        dest.writeString(ad_provider);
        dest.writeString(ad_show_duration);
        dest.writeString(video_resolution);
        dest.writeString(media_duration);
        dest.writeString(media_time);
        dest.writeString(play_error_code);
        dest.writeString(play_id);
        dest.writeString(play_duration);
        dest.writeString(request_result);
        dest.writeString(request_url);
        dest.writeString(request_ua);
        dest.writeString(request_time);
        dest.writeString(request_duration);
        dest.writeString(app_duration);
        dest.writeString(app_crash_log);
        dest.writeString(pv_duration);
        dest.writeString(pv_valid_duration);
        dest.writeString(input_word);
        dest.writeString(search_word);
        dest.writeString(search_word_type);
        dest.writeString(search_user_type);
        dest.writeString(refer_enter_source);
        dest.writeString(refer_enter_type);
        dest.writeString(recommend_type);
        dest.writeString(push_type);
        dest.writeString(result_code);
        dest.writeString(message);
        dest.writeString(object_id);
        dest.writeString(pay_value);
        dest.writeString(pay_type);
        // writeString accepts null, so a null is_new_user is carried as null rather than reset to
        // "0".
        dest.writeString(is_new_user);
        // writeTypedList writes the size and then each ExpId through its own writeToParcel; a null
        // list is written as size -1 and an empty one as size 0.
        dest.writeTypedList(g_exp_ids);
    }

    protected ExtraInfo(Parcel in) {
        // Reads in writeToParcel's order; share_type is the first String written, so it must be
        // the first one read.
        share_type = in.readString();
        share_title = in.readString();
        share_pic = in.readString();
        share_url = in.readString();
        ad_type = in.readString();
        ad_url = in.readString();
        ad_provider = in.readString();
        ad_show_duration = in.readString();
        video_resolution = in.readString();
        media_duration = in.readString();
        media_time = in.readString();
        play_error_code = in.readString();
        play_id = in.readString();
        play_duration = in.readString();
        request_result = in.readString();
        request_url = in.readString();
        request_ua = in.readString();
        request_time = in.readString();
        request_duration = in.readString();
        app_duration = in.readString();
        app_crash_log = in.readString();
        pv_duration = in.readString();
        pv_valid_duration = in.readString();
        input_word = in.readString();
        search_word = in.readString();
        search_word_type = in.readString();
        search_user_type = in.readString();
        refer_enter_source = in.readString();
        refer_enter_type = in.readString();
        recommend_type = in.readString();
        push_type = in.readString();
        result_code = in.readString();
        message = in.readString();
        object_id = in.readString();
        pay_value = in.readString();
        pay_type = in.readString();
        // Replaces the "0" set by the field initializer, which runs before this constructor body.
        is_new_user = in.readString();
        // Uses ExpId.CREATOR for each element. Size -1 gives back null and size 0 an empty
        // ArrayList, so null and empty lists stay distinct after the round trip.
        g_exp_ids = in.createTypedArrayList(ExpId.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to rebuild ExtraInfo objects from a Parcel.
     */
    public static final Parcelable.Creator<ExtraInfo> CREATOR = new Parcelable.Creator<ExtraInfo>() {
        @Override
        public ExtraInfo createFromParcel(Parcel in) {
            return new ExtraInfo(in);
        }

        @Override
        public ExtraInfo[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new ExtraInfo[size];
        }
    };
}
