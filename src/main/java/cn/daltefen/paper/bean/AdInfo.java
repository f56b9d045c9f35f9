/*
 * An ad record that adds sixty string fields, four boolean flags and one untyped payload to
 * BaseInfo, with a shallow clone and Parcel support. writeToParcel and the Parcel constructor must
 * stay in lockstep: BaseInfo's part first, then the strings in declaration order, then the four
 * flags as bytes, then the payload. Fields are package-private; from outside, only the eleven
 * setters and clone change or copy state after creation, and the payload can be set but has no
 * getter here.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Cloneable is what lets clone() reach Object.clone without an exception; the Parcel methods
 * override BaseInfo's and each handles BaseInfo's part first.
 */
public class AdInfo extends BaseInfo implements Cloneable {

    /**
     * Any string may be null, for example after the no-arg constructor; writeString and readString
     * carry null across a parcel unchanged.
     */
    String ad;
    String adDate;
    String adSize;
    String adclick;
    String adflag;
    String adtitle;
    String adtype;
    String ap;
    String appletId;
    String appletPath;
    String autoSound;
    /**
     * One of six strings with a public setter (click, isHideHovering, isMoveable, originalUrl,
     * showMiniProgramAlert, supportApp); the other fifty-four change only through package access.
     */
    String click;
    String clickImpression;
    String clickMonitor;
    String closeMonitor;
    String correctHeight;
    String correctWidth;
    String creative;
    String creative1;
    String creative2;
    String creative3;
    String creative4;
    String creative5;
    String creative6;
    String creative7;
    String creative8;
    String creativeBig;
    String duration;
    String exposureMonitor;
    String feedColumn;
    String feedDuration;
    String feedFlag;
    String feedSize;
    String fullShow;
    String gifUrl;
    String impression;
    String internallink;
    /**
     * Yes-or-no style fields such as this one are strings, not booleans; nothing in this class
     * parses them, so they hold whatever text was set.
     */
    String isDeepLink;
    String isHideHovering;
    String isMoveable;
    String linkType;
    String needShowThirdPushItem;
    String newImgURL;
    /**
     * Offsets, sizes and durations are text as well; no numeric conversion happens in this class.
     */
    String offsetX;
    String offsetY;
    String onlyCanClickPushItem;
    String optType;
    String originalUrl;
    String popType;
    String pushItemContent;
    String schemeUrl;
    String showMiniProgramAlert;
    String smallImgURL;
    String supportApp;
    String supportShare;
    String vertical;
    String videoURL;
    String videopd;
    String webLink;
    String webType;
    /**
     * The only primitive fields; each defaults to false, has a getter and a setter, and crosses
     * the parcel as a single byte.
     */
    boolean autoStartVideo;
    boolean exposure;
    boolean imageDowned;
    boolean show;
    /**
     * Untyped payload, settable through setObject but with no getter in this class. It is
     * parcelled with writeValue, so it must be null or a type Parcel can marshal, or writeToParcel
     * throws; clone shares the same reference.
     */
    Object object;

    /**
     * Leaves every field at its default: strings and payload null, flags false.
     */
    public AdInfo() {
    }

    public String getAd() {
        return ad;
    }

    public String getAdDate() {
        return adDate;
    }

    public String getAdSize() {
        return adSize;
    }

    public String getAdclick() {
        return adclick;
    }

    public String getAdflag() {
        return adflag;
    }

    public String getAdtitle() {
        return adtitle;
    }

    public String getAdtype() {
        return adtype;
    }

    public String getAp() {
        return ap;
    }

    public String getAppletId() {
        return appletId;
    }

    public String getAppletPath() {
        return appletPath;
    }

    public String getAutoSound() {
        return autoSound;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getClickImpression() {
        return clickImpression;
    }

    public String getClickMonitor() {
        return clickMonitor;
    }

    public String getCloseMonitor() {
        return closeMonitor;
    }

    public String getCorrectHeight() {
        return correctHeight;
    }

    public String getCorrectWidth() {
        return correctWidth;
    }

    public String getCreative() {
        return creative;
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

    public String getCreativeBig() {
        return creativeBig;
    }

    public String getDuration() {
        return duration;
    }

    public String getExposureMonitor() {
        return exposureMonitor;
    }

    public String getFeedColumn() {
        return feedColumn;
    }

    public String getFeedDuration() {
        return feedDuration;
    }

    public String getFeedFlag() {
        return feedFlag;
    }

    public String getFeedSize() {
        return feedSize;
    }

    public String getFullShow() {
        return fullShow;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getImpression() {
        return impression;
    }

    public String getInternallink() {
        return internallink;
    }

    public String getIsDeepLink() {
        return isDeepLink;
    }

    public String getIsHideHovering() {
        return isHideHovering;
    }

    public void setIsHideHovering(String isHideHovering) {
        this.isHideHovering = isHideHovering;
    }

    public String getIsMoveable() {
        return isMoveable;
    }

    public void setIsMoveable(String isMoveable) {
        this.isMoveable = isMoveable;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getNeedShowThirdPushItem() {
        return needShowThirdPushItem;
    }

    public String getNewImgURL() {
        return newImgURL;
    }

    public String getOffsetX() {
        return offsetX;
    }

    public String getOffsetY() {
        return offsetY;
    }

    public String getOnlyCanClickPushItem() {
        return onlyCanClickPushItem;
    }

    public String getOptType() {
        return optType;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getPopType() {
        return popType;
    }

    public String getPushItemContent() {
        return pushItemContent;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public String getShowMiniProgramAlert() {
        return showMiniProgramAlert;
    }

    public void setShowMiniProgramAlert(String showMiniProgramAlert) {
        this.showMiniProgramAlert = showMiniProgramAlert;
    }

    public String getSmallImgURL() {
        return smallImgURL;
    }

    public String getSupportApp() {
        return supportApp;
    }

    public void setSupportApp(String supportApp) {
        this.supportApp = supportApp;
    }

    public String getSupportShare() {
        return supportShare;
    }

    public String getVertical() {
        return vertical;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getVideopd() {
        return videopd;
    }

    public String getWebLink() {
        return webLink;
    }

    public String getWebType() {
        return webType;
    }

    public boolean isAutoStartVideo() {
        return autoStartVideo;
    }

    public void setAutoStartVideo(boolean autoStartVideo) {
        this.autoStartVideo = autoStartVideo;
    }

    public boolean isExposure() {
        return exposure;
    }

    public void setExposure(boolean exposure) {
        this.exposure = exposure;
    }

    public boolean isImageDowned() {
        return imageDowned;
    }

    public void setImageDowned(boolean imageDowned) {
        this.imageDowned = imageDowned;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Returns a field-by-field copy from Object.clone, BaseInfo's fields included. Strings are
     * immutable, so setters on the copy never touch the original, but the payload object is
     * shared, and changes to its contents show through both.
     */
    @Override
    public AdInfo clone() {
        try {
            return (AdInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable; wrapping in AssertionError keeps
            // the checked exception out of the signature, so callers need no try block.
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        // Zero reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's fields must go first, because the Parcel constructor reads them first through
        // super(in).
        super.writeToParcel(dest, flags);
        // The sixty strings follow in declaration order. Adding, removing or moving a field needs
        // the same change at the same spot in the Parcel constructor; otherwise every later read
        // picks up its neighbour's value, with no error raised.
        dest.writeString(ad);
        dest.writeString(adDate);
        dest.writeString(adSize);
        dest.writeString(adclick);
        dest.writeString(adflag);
        dest.writeString(adtitle);
        dest.writeString(adtype);
        dest.writeString(ap);
        dest.writeString(appletId);
        dest.writeString(appletPath);
        dest.writeString(autoSound);
        dest.writeString(click);
        dest.writeString(clickImpression);
        dest.writeString(clickMonitor);
        dest.writeString(closeMonitor);
        dest.writeString(correctHeight);
        dest.writeString(correctWidth);
        dest.writeString(creative);
        dest.writeString(creative1);
        dest.writeString(creative2);
        dest.writeString(creative3);
        dest.writeString(creative4);
        dest.writeString(creative5);
        dest.writeString(creative6);
        dest.writeString(creative7);
        dest.writeString(creative8);
        dest.writeString(creativeBig);
        dest.writeString(duration);
        dest.writeString(exposureMonitor);
        dest.writeString(feedColumn);
        dest.writeString(feedDuration);
        dest.writeString(feedFlag);
        dest.writeString(feedSize);
        dest.writeString(fullShow);
        dest.writeString(gifUrl);
        dest.writeString(impression);
        dest.writeString(internallink);
        dest.writeString(isDeepLink);
        dest.writeString(isHideHovering);
        dest.writeString(isMoveable);
        dest.writeString(linkType);
        dest.writeString(needShowThirdPushItem);
        dest.writeString(newImgURL);
        dest.writeString(offsetX);
        dest.writeString(offsetY);
        dest.writeString(onlyCanClickPushItem);
        dest.writeString(optType);
        dest.writeString(originalUrl);
        dest.writeString(popType);
        dest.writeString(pushItemContent);
        dest.writeString(schemeUrl);
        dest.writeString(showMiniProgramAlert);
        dest.writeString(smallImgURL);
        dest.writeString(supportApp);
        dest.writeString(supportShare);
        dest.writeString(vertical);
        dest.writeString(videoURL);
        dest.writeString(videopd);
        dest.writeString(webLink);
        dest.writeString(webType);
        // Flags go out as one byte each, 1 for true and 0 for false, in the order autoStartVideo,
        // exposure, imageDowned, show.
        dest.writeByte(autoStartVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(exposure ? (byte) 1 : (byte) 0);
        dest.writeByte(imageDowned ? (byte) 1 : (byte) 0);
        dest.writeByte(show ? (byte) 1 : (byte) 0);
        // writeValue writes a type tag before the value, which is how readValue knows what to
        // rebuild; null is allowed and comes back as null.
        dest.writeValue(object);
    }

    /**
     * Rebuilds an AdInfo from a parcel made by writeToParcel; it is protected and called by
     * CREATOR below.
     */
    protected AdInfo(Parcel in) {
        // Consumes BaseInfo's part of the parcel before any AdInfo field is read.
        super(in);
        // Strings are read in the same order writeToParcel wrote them, one call per field.
        ad = in.readString();
        adDate = in.readString();
        adSize = in.readString();
        adclick = in.readString();
        adflag = in.readString();
        adtitle = in.readString();
        adtype = in.readString();
        ap = in.readString();
        appletId = in.readString();
        appletPath = in.readString();
        autoSound = in.readString();
        click = in.readString();
        clickImpression = in.readString();
        clickMonitor = in.readString();
        closeMonitor = in.readString();
        correctHeight = in.readString();
        correctWidth = in.readString();
        creative = in.readString();
        creative1 = in.readString();
        creative2 = in.readString();
        creative3 = in.readString();
        creative4 = in.readString();
        creative5 = in.readString();
        creative6 = in.readString();
        creative7 = in.readString();
        creative8 = in.readString();
        creativeBig = in.readString();
        duration = in.readString();
        exposureMonitor = in.readString();
        feedColumn = in.readString();
        feedDuration = in.readString();
        feedFlag = in.readString();
        feedSize = in.readString();
        fullShow = in.readString();
        gifUrl = in.readString();
        impression = in.readString();
        internallink = in.readString();
        isDeepLink = in.readString();
        isHideHovering = in.readString();
        isMoveable = in.readString();
        linkType = in.readString();
        needShowThirdPushItem = in.readString();
        newImgURL = in.readString();
        offsetX = in.readString();
        offsetY = in.readString();
        onlyCanClickPushItem = in.readString();
        optType = in.readString();
        originalUrl = in.readString();
        popType = in.readString();
        pushItemContent = in.readString();
        schemeUrl = in.readString();
        showMiniProgramAlert = in.readString();
        smallImgURL = in.readString();
        supportApp = in.readString();
        supportShare = in.readString();
        vertical = in.readString();
        videoURL = in.readString();
        videopd = in.readString();
        webLink = in.readString();
        webType = in.readString();
        // Any nonzero byte reads as true, so the 1 and 0 written above map back exactly.
        autoStartVideo = in.readByte() != 0;
        exposure = in.readByte() != 0;
        imageDowned = in.readByte() != 0;
        show = in.readByte() != 0;
        // AdInfo's class loader resolves the payload's class when the tag marks it as Parcelable
        // or Serializable, so that class must be visible to this loader.
        object = in.readValue(AdInfo.class.getClassLoader());
    }

    /**
     * Parcel looks up this static field by name to rebuild AdInfo objects, for example as the
     * elements of AdInfoList's list.
     */
    public static final Parcelable.Creator<AdInfo> CREATOR = new Parcelable.Creator<AdInfo>() {
        @Override
        public AdInfo createFromParcel(Parcel in) {
            return new AdInfo(in);
        }

        @Override
        public AdInfo[] newArray(int size) {
            // Gives Parcel a typed array of the requested size with every slot null.
            return new AdInfo[size];
        }
    };
}
