/*
 * Parcelable bag of optional logging extras: one list of ExpBody exposure entries plus strings.
 * Each field is set on its own and stays null until set. clear() resets every field to null, so
 * one instance can be refilled for another event. writeToParcel and the Parcel constructor walk
 * the same 52 values in the same fixed order; adding, removing or reordering a field means
 * changing both, or every later value lands in the wrong field. clone() gives a shallow copy.
 */
package cn.daltefen.paper.bean.newlog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import cn.daltefen.paper.bean.log.ExpBody;

import java.util.List;

/**
 * Implementing Cloneable is what lets Object.clone in clone() succeed. Parcelable ties
 * writeToParcel, the Parcel constructor and CREATOR together.
 */
public class NewExtraInfo implements Parcelable, Cloneable {
    // 曝光参数
    private List<ExpBody> g_exp_ids;
    // 分享平台
    private String share_place;
    // 内容分享类别
    private String share_type;
    // 分享内容title
    private String share_title;
    // 分享内容封面url
    private String share_pic;
    // 分享内容url
    private String share_url;
    // 启动速度，统计启动耗时，单位毫秒
    private String speed_result;
    // 闪退日志，发生闪退时直接上报相关描述
    private String app_crash_log;
    // 停留时间，当前内容停留时间，秒（不含投屏时间）
    private String duration;
    // 搜索关键词
    private String search_word;
    // 搜索词类型 默认：空   1 玩梗//->   dig(挖梗)
    private String search_word_type;
    // 搜索用户类型 1 作者//->  writer(创作者)
    private String search_user_type;
    // 常出现的场景
    private String refer_enter_source;
    // 常出现场景关联值
    private String refer_enter_type;
    // 是否新用户
    private String is_new_user;
    // 内容形态
    private String flow_type;
    // 推荐位
    private String recommend_type;
    // 推送类型
    private String push_type;
    // 支付结果1：支付成功；2：支付失败 ->关联obj_flused
    private String result_code;
    // 反馈信息
    private String message;
    // 支付价格
    private String pay_value;
    // 支付方式
    private String pay_type;
    // 页面url
    private String url;
    // 动作对象id
    private String act_object_id;
    // 动作对象类型
    private String act_object_type;
    // 行为页面(页面对象/页面媒介）媒体/页面/视频
    private String page_object_id;
    // 行为页面(页面对象/页面媒介）媒体/页面/视频
    private String page_object_type;
    // 投票结果 1、赞成 2、反对
    private String vote_result;
    // VS对战图结果 1、上方 2、下方
    private String vs_result;
    // 特效样式 点赞/评论
    private String special_style;
    // 观看视频数目
    private String video_cnt;
    // 点赞显示样式  1、数字+icon   2、icon+数字  3
    private String praise_style;
    // 夜间模式 1、日间模式  2、夜间模式   3、其他关联oid_flush  4、跟随系统
    private String result;
    // 作者id
    private String authorid;
    // 直播状态
    private String live_status;
    // 直播类型 ->关联obj_flush
    private String live_type;
    // 事由	1、拒绝 2、屏蔽 ->关联obj_flush
    private String reason;
    // 表征操作结果 1:成功 2:失败
    private String result_text;
    // 页面标签
    private String page_tab;
    // 是否发布到朋友圈 ->关联obj_flush
    private String pub_pyq;
    // 表征开关结果 1：开 2：关  ->关联obj_flush
    private String remind_result;
    // 读完对象id	比如作者id，音乐id，视频id
    private String next_object_id;
    // 读完对象类型
    private String next_object_type;
    // 视频播放样式 1.全屏，2.半屏
    private String play_style;
    // 唤起评论样式  1：全屏页唤起，2:半屏页唤起
    private String comment_style;
    // 切换主题名称 1、默认模式 2、护眼模式
    private String theme_style;
    // 切换范围  1：日间模式  2：夜间模式
    private String theme_name;
    // 切换前主题范围  1：日间模式  2：夜间模式
    private String pre_theme_style;
    // 切换前主题名称 1、默认模式 2、护眼模式
    private String pre_theme_name;
    // 二级召回id
    private String subRecallId;
    // 召回id
    private String recallId;
    /**
     * ua is the last field in every ordered pass: it is cleared, written and read last.
     */
    private String ua;

    /**
     * Sets every field, the list included, to null, which restores the state a new NewExtraInfo()
     * starts in. A field added later needs a line here too, or its value would carry over into the
     * next event when an instance is refilled.
     */
    public void clear() {
        // This drops only this object's reference to the list. A list passed in through
        // setG_exp_ids is not emptied, so any other holder of it still sees its entries.
        g_exp_ids = null;
        share_place = null;
        share_type = null;
        share_title = null;
        share_pic = null;
        share_url = null;
        speed_result = null;
        app_crash_log = null;
        duration = null;
        search_word = null;
        search_word_type = null;
        search_user_type = null;
        refer_enter_source = null;
        refer_enter_type = null;
        is_new_user = null;
        flow_type = null;
        recommend_type = null;
        push_type = null;
        result_code = null;
        message = null;
        pay_value = null;
        pay_type = null;
        url = null;
        act_object_id = null;
        act_object_type = null;
        page_object_id = null;
        page_object_type = null;
        vote_result = null;
        vs_result = null;
        special_style = null;
        video_cnt = null;
        praise_style = null;
        result = null;
        authorid = null;
        live_status = null;
        live_type = null;
        reason = null;
        result_text = null;
        page_tab = null;
        pub_pyq = null;
        remind_result = null;
        next_object_id = null;
        next_object_type = null;
        play_style = null;
        comment_style = null;
        theme_style = null;
        theme_name = null;
        // Order does not matter here, unlike in the two parcel passes below.
        pre_theme_name = null;
        pre_theme_style = null;
        subRecallId = null;
        recallId = null;
        ua = null;
    }

    /**
     * Getters hand back the stored value as is, with no copy and no default, so a field that was
     * never set reads as null.
     */
    public String getAct_object_id() {
        return act_object_id;
    }

    public String getAct_object_type() {
        return act_object_type;
    }

    public String getApp_crash_log() {
        return app_crash_log;
    }

    public String getAuthorid() {
        return authorid;
    }

    public String getComment_style() {
        return comment_style;
    }

    public String getDuration() {
        return duration;
    }

    public String getFlow_type() {
        return flow_type;
    }

    /**
     * Returns the live list, not a copy. Adding or removing entries through it changes what this
     * object later writes to a parcel.
     */
    public List<ExpBody> getG_exp_ids() {
        return g_exp_ids;
    }

    public String getIs_new_user() {
        return is_new_user;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getLive_type() {
        return live_type;
    }

    public String getMessage() {
        return message;
    }

    public String getPage_object_id() {
        return page_object_id;
    }

    public String getPage_object_type() {
        return page_object_type;
    }

    public String getPage_tab() {
        return page_tab;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPay_value() {
        return pay_value;
    }

    public String getPlay_style() {
        return play_style;
    }

    public String getPraise_style() {
        return praise_style;
    }

    public String getPre_theme_name() {
        return pre_theme_name;
    }

    public String getPre_theme_style() {
        return pre_theme_style;
    }

    public String getPub_pyq() {
        return pub_pyq;
    }

    public String getPush_type() {
        return push_type;
    }

    public String getReason() {
        return reason;
    }

    public String getRecallId() {
        return recallId;
    }

    public String getRecommend_type() {
        return recommend_type;
    }

    public String getRefer_enter_source() {
        return refer_enter_source;
    }

    public String getRefer_enter_type() {
        return refer_enter_type;
    }

    public String getRemind_result() {
        return remind_result;
    }

    /**
     * Reads only result. result_code and result_text are separate fields with their own accessors.
     */
    public String getResult() {
        return result;
    }

    public String getResult_code() {
        return result_code;
    }

    public String getResult_text() {
        return result_text;
    }

    public String getSearch_user_type() {
        return search_user_type;
    }

    public String getSearch_word() {
        return search_word;
    }

    public String getSearch_word_type() {
        return search_word_type;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public String getShare_place() {
        return share_place;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_type() {
        return share_type;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSpecial_style() {
        return special_style;
    }

    public String getSpeed_result() {
        return speed_result;
    }

    public String getSubRecallId() {
        return subRecallId;
    }

    public String getTheme_name() {
        return theme_name;
    }

    public String getTheme_style() {
        return theme_style;
    }

    public String getUa() {
        return ua;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo_cnt() {
        return video_cnt;
    }

    public String getVote_result() {
        return vote_result;
    }

    public String getVs_result() {
        return vs_result;
    }

    /**
     * Setters store the argument without checking it against the codes noted at each field. For
     * example, setVote_result("3") is kept and parcelled just like "1".
     */
    public void setAct_object_id(String act_object_id) {
        this.act_object_id = act_object_id;
    }

    public void setAct_object_type(String act_object_type) {
        this.act_object_type = act_object_type;
    }

    public void setApp_crash_log(String app_crash_log) {
        this.app_crash_log = app_crash_log;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setComment_style(String comment_style) {
        this.comment_style = comment_style;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFlow_type(String flow_type) {
        this.flow_type = flow_type;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes show up here. Null
     * is allowed and parcels as null.
     */
    public void setG_exp_ids(List<ExpBody> g_exp_ids) {
        this.g_exp_ids = g_exp_ids;
    }

    public void setIs_new_user(String is_new_user) {
        this.is_new_user = is_new_user;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNext_object_id(String next_object_id) {
        this.next_object_id = next_object_id;
    }

    public void setNext_object_type(String next_object_type) {
        this.next_object_type = next_object_type;
    }

    public void setPage_object_id(String page_object_id) {
        this.page_object_id = page_object_id;
    }

    public void setPage_object_type(String page_object_type) {
        this.page_object_type = page_object_type;
    }

    public void setPage_tab(String page_tab) {
        this.page_tab = page_tab;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPay_value(String pay_value) {
        this.pay_value = pay_value;
    }

    public void setPlay_style(String play_style) {
        this.play_style = play_style;
    }

    public void setPraise_style(String praise_style) {
        this.praise_style = praise_style;
    }

    public void setPre_theme_name(String pre_theme_name) {
        this.pre_theme_name = pre_theme_name;
    }

    public void setPre_theme_style(String pre_theme_style) {
        this.pre_theme_style = pre_theme_style;
    }

    public void setPub_pyq(String pub_pyq) {
        this.pub_pyq = pub_pyq;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecallId(String recallId) {
        this.recallId = recallId;
    }

    public void setRecommend_type(String recommend_type) {
        this.recommend_type = recommend_type;
    }

    public void setRefer_enter_source(String refer_enter_source) {
        this.refer_enter_source = refer_enter_source;
    }

    public void setRefer_enter_type(String refer_enter_type) {
        this.refer_enter_type = refer_enter_type;
    }

    public void setRemind_result(String remind_result) {
        this.remind_result = remind_result;
    }

    /**
     * Sets only result; result_code and result_text are left as they are.
     */
    public void setResult(String result) {
        this.result = result;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public void setResult_text(String result_text) {
        this.result_text = result_text;
    }

    public void setSearch_user_type(String search_user_type) {
        this.search_user_type = search_user_type;
    }

    public void setSearch_word(String search_word) {
        this.search_word = search_word;
    }

    public void setSearch_word_type(String search_word_type) {
        this.search_word_type = search_word_type;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public void setShare_place(String share_place) {
        this.share_place = share_place;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSpecial_style(String special_style) {
        this.special_style = special_style;
    }

    public void setSpeed_result(String speed_result) {
        this.speed_result = speed_result;
    }

    public void setSubRecallId(String subRecallId) {
        this.subRecallId = subRecallId;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }

    public void setTheme_style(String theme_style) {
        this.theme_style = theme_style;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_cnt(String video_cnt) {
        this.video_cnt = video_cnt;
    }

    public void setVote_result(String vote_result) {
        this.vote_result = vote_result;
    }

    public void setVs_result(String vs_result) {
        this.vs_result = vs_result;
    }

    /**
     * Leaves every field null, the same state clear() produces.
     */
    public NewExtraInfo() {
    }

    /**
     * Returns 0 because nothing parcelled here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the list first, then 51 strings. writeString accepts null, so unset fields need no
     * special handling and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores a null list as a -1 count, which createTypedArrayList turns back
        // into null. An empty list comes back as an empty list, not null.
        dest.writeTypedList(this.g_exp_ids);
        dest.writeString(this.share_place);
        dest.writeString(this.share_type);
        dest.writeString(this.share_title);
        dest.writeString(this.share_pic);
        dest.writeString(this.share_url);
        dest.writeString(this.speed_result);
        dest.writeString(this.app_crash_log);
        dest.writeString(this.duration);
        dest.writeString(this.search_word);
        dest.writeString(this.search_word_type);
        dest.writeString(this.search_user_type);
        dest.writeString(this.refer_enter_source);
        dest.writeString(this.refer_enter_type);
        dest.writeString(this.is_new_user);
        dest.writeString(this.flow_type);
        dest.writeString(this.recommend_type);
        dest.writeString(this.push_type);
        dest.writeString(this.result_code);
        dest.writeString(this.message);
        dest.writeString(this.pay_value);
        dest.writeString(this.pay_type);
        dest.writeString(this.url);
        dest.writeString(this.act_object_id);
        dest.writeString(this.act_object_type);
        dest.writeString(this.page_object_id);
        dest.writeString(this.page_object_type);
        dest.writeString(this.vote_result);
        dest.writeString(this.vs_result);
        dest.writeString(this.special_style);
        dest.writeString(this.video_cnt);
        dest.writeString(this.praise_style);
        dest.writeString(this.result);
        dest.writeString(this.authorid);
        dest.writeString(this.live_status);
        dest.writeString(this.live_type);
        dest.writeString(this.reason);
        dest.writeString(this.result_text);
        dest.writeString(this.page_tab);
        dest.writeString(this.pub_pyq);
        dest.writeString(this.remind_result);
        dest.writeString(this.next_object_id);
        dest.writeString(this.next_object_type);
        dest.writeString(this.play_style);
        dest.writeString(this.comment_style);
        // theme_name is written before theme_style, the reverse of their declaration order. The
        // constructor reads in the same reversed order, and the two must stay aligned.
        dest.writeString(this.theme_name);
        dest.writeString(this.theme_style);
        // Likewise, pre_theme_style is written before pre_theme_name in both passes.
        dest.writeString(this.pre_theme_style);
        dest.writeString(this.pre_theme_name);
        dest.writeString(this.subRecallId);
        dest.writeString(this.recallId);
        // A value appended after ua must also be read after ua in the constructor.
        dest.writeString(this.ua);
    }

    /**
     * Reads the 52 values in exactly the order writeToParcel wrote them. Each readString takes the
     * next string whatever its name, so a mismatch in order would assign one field's value to its
     * neighbour without any error.
     */
    protected NewExtraInfo(Parcel in) {
        // Rebuilds each entry through ExpBody.CREATOR into a new ArrayList, or returns null when a
        // null list was written.
        this.g_exp_ids = in.createTypedArrayList(ExpBody.CREATOR);
        this.share_place = in.readString();
        this.share_type = in.readString();
        this.share_title = in.readString();
        this.share_pic = in.readString();
        this.share_url = in.readString();
        this.speed_result = in.readString();
        this.app_crash_log = in.readString();
        this.duration = in.readString();
        this.search_word = in.readString();
        this.search_word_type = in.readString();
        this.search_user_type = in.readString();
        this.refer_enter_source = in.readString();
        this.refer_enter_type = in.readString();
        this.is_new_user = in.readString();
        this.flow_type = in.readString();
        this.recommend_type = in.readString();
        this.push_type = in.readString();
        this.result_code = in.readString();
        this.message = in.readString();
        this.pay_value = in.readString();
        this.pay_type = in.readString();
        this.url = in.readString();
        this.act_object_id = in.readString();
        this.act_object_type = in.readString();
        this.page_object_id = in.readString();
        this.page_object_type = in.readString();
        this.vote_result = in.readString();
        this.vs_result = in.readString();
        this.special_style = in.readString();
        this.video_cnt = in.readString();
        this.praise_style = in.readString();
        this.result = in.readString();
        this.authorid = in.readString();
        this.live_status = in.readString();
        this.live_type = in.readString();
        this.reason = in.readString();
        this.result_text = in.readString();
        this.page_tab = in.readString();
        this.pub_pyq = in.readString();
        this.remind_result = in.readString();
        this.next_object_id = in.readString();
        this.next_object_type = in.readString();
        this.play_style = in.readString();
        this.comment_style = in.readString();
        // Reads the reversed theme pair, matching writeToParcel.
        this.theme_name = in.readString();
        this.theme_style = in.readString();
        this.pre_theme_style = in.readString();
        this.pre_theme_name = in.readString();
        this.subRecallId = in.readString();
        this.recallId = in.readString();
        // The final read; the parcel position then sits just past this record.
        this.ua = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the given size.
     */
    public static final Parcelable.Creator<NewExtraInfo> CREATOR = new Parcelable.Creator<NewExtraInfo>() {
        @Override
        public NewExtraInfo createFromParcel(Parcel source) {
            return new NewExtraInfo(source);
        }

        @Override
        public NewExtraInfo[] newArray(int size) {
            return new NewExtraInfo[size];
        }
    };

    /**
     * Object.clone copies each field reference. The strings cannot change, so g_exp_ids is the
     * only shared mutable state: adding to the clone's list also changes the original's list.
     * Because the class implements Cloneable, the declared exception is not thrown here. Protected
     * access limits callers to this package and to subclasses.
     */
    @NonNull
    @Override
    protected NewExtraInfo clone() throws CloneNotSupportedException {
        // The cast holds because Object.clone returns an instance of the runtime class.
        return (NewExtraInfo) super.clone();
    }
}
