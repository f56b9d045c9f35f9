/*
 * Pure data holder: every field is stored and returned unchanged by its setter and getter, with no
 * checks, and getPlayUrl is the only derived value. Because the class is Serializable, Java
 * serialization of an instance or subclass succeeds only if non-null imageObj and newLogObject
 * values are serializable too.
 */
package com.bratetia.player.source;

import android.text.TextUtils;

import java.io.Serializable;

import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.newlog.NewLogObject;

/**
 * A playable video as the server describes it (the app's video bodies extend it): its address in
 * normal and high definition, its title and size, its cover, and the course it belongs to.
 */
public class PPVideoObject implements Serializable {

    /**
     * The normal-definition address; getUrl returns it as stored, even when a high-definition one
     * would be played.
     */
    private String url;
    private String hdurl;
    /**
     * Kept apart from title: neither getter falls back to the other.
     */
    private String name;
    private String title;
    private String videoSize;
    /**
     * pic and videoPic are separate covers; this class never picks between them or imageObj.
     */
    private String pic;
    private String videoPic;
    private ImageObject imageObj;
    private String courseId;
    private String chapterId;
    private String paymentStatus;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean hasNextVideoNeedPay;
    private boolean hasShowed;
    private NewLogObject newLogObject;

    /** The high-definition address when there is one, else the normal one. */
    public String getPlayUrl() {
        // TextUtils.isEmpty treats null and empty alike: with hdurl null and url set the normal
        // address comes back; with both set, hdurl wins; with neither, the result is url, so
        // possibly null.
        return TextUtils.isEmpty(hdurl) ? url : hdurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHdurl() {
        return hdurl;
    }

    public void setHdurl(String hdurl) {
        // Clearing this to null or empty makes getPlayUrl fall back to url.
        this.hdurl = hdurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public ImageObject getImageObj() {
        return imageObj;
    }

    public void setImageObj(ImageObject imageObj) {
        this.imageObj = imageObj;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public boolean isHasNextVideoNeedPay() {
        return hasNextVideoNeedPay;
    }

    public void setHasNextVideoNeedPay(boolean hasNextVideoNeedPay) {
        this.hasNextVideoNeedPay = hasNextVideoNeedPay;
    }

    public boolean isHasShowed() {
        return hasShowed;
    }

    public void setHasShowed(boolean hasShowed) {
        this.hasShowed = hasShowed;
    }

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public void setNewLogObject(NewLogObject newLogObject) {
        this.newLogObject = newLogObject;
    }
}
