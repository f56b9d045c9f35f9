package cn.daltefen.network.response.body;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertisingBody extends Body implements Parcelable {

    String adtype;
    String adflag;
    String adtitle;
    String adDate;
    String adText;
    String actionButton;
    String creative;
    String creativeBig;
    String creativeExtra;
    /** Slots of the multi-picture (heel) ad, in order; any may be null. */
    String creative1, creative2, creative3, creative4, creative5, creative6, creative7, creative8;
    String gifUrl;
    String smallImgURL;
    String videoURL;
    String width;
    String authenticHeight;
    String duration;
    String vertical;
    String feedFlag;
    String feedColumn;
    String feedSize;
    String feedDuration;
    String click;
    String linkAdUrl;
    String originalUrl;
    String targetType;
    String popType;
    String autoSound;
    String fullShow;
    String isMoveable;
    String appletId;
    String appletPath;
    String showMiniProgramAlert;
    String pushItemContent;
    String needShowThirdPushItem;
    String onlyCanClickPushItem;
    String supportApp;
    boolean show;
    boolean autoStartVideo;

    public AdvertisingBody() {
    }

    public String getAdtype() {
        return adtype;
    }

    public String getAdflag() {
        return adflag;
    }

    public String getAdtitle() {
        return adtitle;
    }

    public String getAdDate() {
        return adDate;
    }

    public String getAdText() {
        return adText;
    }

    public String getActionButton() {
        return actionButton;
    }

    public String getCreative() {
        return creative;
    }

    public String getCreativeBig() {
        return creativeBig;
    }

    public String getCreative1() {
        return creative1;
    }

    public String getCreative2() {
        return creative2;
    }

    public String getCreative3() {
        return creative3;
    }

    public String getCreative4() {
        return creative4;
    }

    public String getCreative5() {
        return creative5;
    }

    public String getCreative6() {
        return creative6;
    }

    public String getCreative7() {
        return creative7;
    }

    public String getCreative8() {
        return creative8;
    }

    public String getCreativeExtra() {
        return creativeExtra;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getSmallImgURL() {
        return smallImgURL;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getWidth() {
        return width;
    }

    public String getAuthenticHeight() {
        return authenticHeight;
    }

    public String getDuration() {
        return duration;
    }

    public String getVertical() {
        return vertical;
    }

    public String getFeedFlag() {
        return feedFlag;
    }

    public String getFeedColumn() {
        return feedColumn;
    }

    public String getFeedSize() {
        return feedSize;
    }

    public String getFeedDuration() {
        return feedDuration;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getLinkAdUrl() {
        return linkAdUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getPopType() {
        return popType;
    }

    public String getAutoSound() {
        return autoSound;
    }

    public String getFullShow() {
        return fullShow;
    }

    public String getIsMoveable() {
        return isMoveable;
    }

    public String getAppletId() {
        return appletId;
    }

    public String getAppletPath() {
        return appletPath;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public void setAppletPath(String appletPath) {
        this.appletPath = appletPath;
    }

    public String getShowMiniProgramAlert() {
        return showMiniProgramAlert;
    }

    public String getPushItemContent() {
        return pushItemContent;
    }

    public String getNeedShowThirdPushItem() {
        return needShowThirdPushItem;
    }

    public String getOnlyCanClickPushItem() {
        return onlyCanClickPushItem;
    }

    public String getSupportApp() {
        return supportApp;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isAutoStartVideo() {
        return autoStartVideo;
    }

    public void setAutoStartVideo(boolean autoStartVideo) {
        this.autoStartVideo = autoStartVideo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adtype);
        dest.writeString(adflag);
        dest.writeString(adtitle);
        dest.writeString(adDate);
        dest.writeString(adText);
        dest.writeString(actionButton);
        dest.writeString(creative);
        dest.writeString(creativeBig);
        dest.writeString(creativeExtra);
        dest.writeString(gifUrl);
        dest.writeString(smallImgURL);
        dest.writeString(videoURL);
        dest.writeString(width);
        dest.writeString(authenticHeight);
        dest.writeString(duration);
        dest.writeString(vertical);
        dest.writeString(feedFlag);
        dest.writeString(feedColumn);
        dest.writeString(feedSize);
        dest.writeString(feedDuration);
        dest.writeString(click);
        dest.writeString(linkAdUrl);
        dest.writeString(originalUrl);
        dest.writeString(targetType);
        dest.writeString(popType);
        dest.writeString(autoSound);
        dest.writeString(fullShow);
        dest.writeString(isMoveable);
        dest.writeString(appletId);
        dest.writeString(appletPath);
        dest.writeString(showMiniProgramAlert);
        dest.writeString(pushItemContent);
        dest.writeString(needShowThirdPushItem);
        dest.writeString(onlyCanClickPushItem);
        dest.writeString(supportApp);
        dest.writeString(creative1);
        dest.writeString(creative2);
        dest.writeString(creative3);
        dest.writeString(creative4);
        dest.writeString(creative5);
        dest.writeString(creative6);
        dest.writeString(creative7);
        dest.writeString(creative8);
        dest.writeByte(show ? (byte) 1 : (byte) 0);
        dest.writeByte(autoStartVideo ? (byte) 1 : (byte) 0);
    }

    protected AdvertisingBody(Parcel in) {
        adtype = in.readString();
        adflag = in.readString();
        adtitle = in.readString();
        adDate = in.readString();
        adText = in.readString();
        actionButton = in.readString();
        creative = in.readString();
        creativeBig = in.readString();
        creativeExtra = in.readString();
        gifUrl = in.readString();
        smallImgURL = in.readString();
        videoURL = in.readString();
        width = in.readString();
        authenticHeight = in.readString();
        duration = in.readString();
        vertical = in.readString();
        feedFlag = in.readString();
        feedColumn = in.readString();
        feedSize = in.readString();
        feedDuration = in.readString();
        click = in.readString();
        linkAdUrl = in.readString();
        originalUrl = in.readString();
        targetType = in.readString();
        popType = in.readString();
        autoSound = in.readString();
        fullShow = in.readString();
        isMoveable = in.readString();
        appletId = in.readString();
        appletPath = in.readString();
        showMiniProgramAlert = in.readString();
        pushItemContent = in.readString();
        needShowThirdPushItem = in.readString();
        onlyCanClickPushItem = in.readString();
        supportApp = in.readString();
        creative1 = in.readString();
        creative2 = in.readString();
        creative3 = in.readString();
        creative4 = in.readString();
        creative5 = in.readString();
        creative6 = in.readString();
        creative7 = in.readString();
        creative8 = in.readString();
        show = in.readByte() != 0;
        autoStartVideo = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AdvertisingBody> CREATOR = new Parcelable.Creator<AdvertisingBody>() {
        @Override
        public AdvertisingBody createFromParcel(Parcel in) {
            return new AdvertisingBody(in);
        }

        @Override
        public AdvertisingBody[] newArray(int size) {
            return new AdvertisingBody[size];
        }
    };
}
