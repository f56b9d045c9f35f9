/*
 * Describes a live room: cover and top images, share links and share info, video sources, booking
 * and favourite status, praise and bullet-comment settings, and the host user. Its fields are
 * added to BaseInfo's, so both Parcel directions start with the base class. writeToParcel calls
 * super first and the Parcel constructor calls super(in) first; after that, both walk the same
 * twenty-three fields in the same order. clone returns the object made by super.clone(), cast to
 * this type.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.newlog.NewLogObject;

import java.util.ArrayList;

public class LivingRoomInfo extends BaseInfo implements Cloneable {

    /**
     * Status and flag values are all kept as Strings rather than booleans; what their values mean
     * is left to the code that reads them.
     */
    String bookingStatus;
    String closePraise;
    String contId;
    String coverPic;
    String hideVideoFlag;
    String interactionNum;
    String isFavorited;
    String liveStartTime;
    String liveType;
    String name;
    NewLogObject newLogObject;
    String praiseStyle;
    String praiseTimes;
    String qrCodeShareUrl;
    ShareInfo shareInfo;
    String sharePic;
    String shareUrl;
    String showBulletComments;
    /**
     * topPic and userInfo are objects, not Strings, so they go through writeValue/readValue
     * instead of writeString/readString.
     */
    ImageObject topPic;
    UserInfo userInfo;
    String videoLivingRoomDes;
    String videoLivingRoomNewImage;
    /**
     * The only list field, written with writeList and read back as an untyped ArrayList.
     */
    ArrayList<VideoLivingRoomSrc> videoLivingRoomSrcs;

    public LivingRoomInfo() {
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getHideVideoFlag() {
        return hideVideoFlag;
    }

    public void setHideVideoFlag(String hideVideoFlag) {
        this.hideVideoFlag = hideVideoFlag;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public String getIsFavorited() {
        return isFavorited;
    }

    public void setIsFavorited(String isFavorited) {
        this.isFavorited = isFavorited;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public String getPraiseStyle() {
        return praiseStyle;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public String getQrCodeShareUrl() {
        return qrCodeShareUrl;
    }

    public void setQrCodeShareUrl(String qrCodeShareUrl) {
        this.qrCodeShareUrl = qrCodeShareUrl;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShowBulletComments() {
        return showBulletComments;
    }

    public ImageObject getTopPic() {
        return topPic;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getVideoLivingRoomDes() {
        return videoLivingRoomDes;
    }

    public void setVideoLivingRoomDes(String videoLivingRoomDes) {
        this.videoLivingRoomDes = videoLivingRoomDes;
    }

    public String getVideoLivingRoomNewImage() {
        return videoLivingRoomNewImage;
    }

    public ArrayList<VideoLivingRoomSrc> getVideoLivingRoomSrcs() {
        return videoLivingRoomSrcs;
    }

    /**
     * Because the class implements Cloneable, the CloneNotSupportedException from super.clone() is
     * not expected, so it is turned into an AssertionError instead of being declared; this method
     * does no deeper copying of the lists or nested objects.
     */
    @Override
    public LivingRoomInfo clone() {
        try {
            return (LivingRoomInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's data has to come first, because the Parcel constructor reads it first
        // through super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(bookingStatus);
        dest.writeString(closePraise);
        dest.writeString(contId);
        dest.writeString(coverPic);
        dest.writeString(hideVideoFlag);
        dest.writeString(interactionNum);
        dest.writeString(isFavorited);
        dest.writeString(liveStartTime);
        dest.writeString(liveType);
        dest.writeString(name);
        // writeValue records a type tag, so a null or the concrete class of each nested object
        // survives the round trip.
        dest.writeValue(newLogObject);
        dest.writeString(praiseStyle);
        dest.writeString(praiseTimes);
        dest.writeString(qrCodeShareUrl);
        dest.writeValue(shareInfo);
        dest.writeString(sharePic);
        dest.writeString(shareUrl);
        dest.writeString(showBulletComments);
        dest.writeValue(topPic);
        dest.writeValue(userInfo);
        dest.writeString(videoLivingRoomDes);
        dest.writeString(videoLivingRoomNewImage);
        dest.writeList(videoLivingRoomSrcs);
    }

    /**
     * Reads the twenty-three fields in the same order writeToParcel wrote them; a mismatch shifts
     * every later read and can make the casts below throw.
     */
    protected LivingRoomInfo(Parcel in) {
        // Must stay first so the read position has moved past the base class's data before this
        // class's fields are read.
        super(in);
        bookingStatus = in.readString();
        closePraise = in.readString();
        contId = in.readString();
        coverPic = in.readString();
        hideVideoFlag = in.readString();
        interactionNum = in.readString();
        isFavorited = in.readString();
        liveStartTime = in.readString();
        liveType = in.readString();
        name = in.readString();
        // A stored null comes back as null; a value of another class makes the cast throw a
        // ClassCastException.
        newLogObject = (NewLogObject) in.readValue(LivingRoomInfo.class.getClassLoader());
        praiseStyle = in.readString();
        praiseTimes = in.readString();
        qrCodeShareUrl = in.readString();
        shareInfo = (ShareInfo) in.readValue(LivingRoomInfo.class.getClassLoader());
        sharePic = in.readString();
        shareUrl = in.readString();
        showBulletComments = in.readString();
        topPic = (ImageObject) in.readValue(LivingRoomInfo.class.getClassLoader());
        userInfo = (UserInfo) in.readValue(LivingRoomInfo.class.getClassLoader());
        videoLivingRoomDes = in.readString();
        videoLivingRoomNewImage = in.readString();
        // Elements are found through this class's loader and are not type-checked; a null list is
        // restored as null.
        videoLivingRoomSrcs = in.readArrayList(LivingRoomInfo.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LivingRoomInfo> CREATOR = new Parcelable.Creator<LivingRoomInfo>() {
        @Override
        public LivingRoomInfo createFromParcel(Parcel in) {
            return new LivingRoomInfo(in);
        }

        @Override
        public LivingRoomInfo[] newArray(int size) {
            return new LivingRoomInfo[size];
        }
    };
}
