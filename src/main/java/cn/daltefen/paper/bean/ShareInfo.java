/*
 * Gathers what a share uses (pictures, links, texts, flags, and a list of cover options with an
 * int beside it) and parcels it. Twenty-seven items travel in a fixed order that writeToParcel and
 * the Parcel constructor share. Only some fields have setters, for example title, links, position,
 * page and the cover index. The rest can be set only from inside the package or through the Parcel
 * constructor.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShareInfo implements Parcelable {

    /** The log record a share of this content reports (set by the card that shows it; not parcelled). */
    private cn.daltefen.paper.bean.newlog.NewLogObject newLogObject;

    public cn.daltefen.paper.bean.newlog.NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public void setNewLogObject(cn.daltefen.paper.bean.newlog.NewLogObject newLogObject) {
        this.newLogObject = newLogObject;
    }


    String bigPic;
    String checkedUrl;
    String closePosterShare;
    String coverPic;
    String defaultPic;
    String desc;
    String hideVideoFlag;
    String isSpecialCover;
    String liveType;
    String livingDate;
    String livingTime;
    String pic;
    String position;
    String posterPic;
    String qrCodeShareUrl;
    /**
     * Each element is written with its own type tag, so entries must be ShareCoverInfo or another
     * type Parcel can write. shareCoverPosition, the int beside the list, stays 0 until it is set.
     */
    ArrayList<ShareCoverInfo> shareCoverList;
    int shareCoverPosition;
    String sharePic;
    String shareType;
    String shareUrl;
    String specialCoverPic;
    String summary;
    String title;
    String verticalCoverPic;
    String page;
    String screenSharePic;
    /**
     * single is parcelled as one byte, 1 for true and 0 for false.
     */
    boolean single;
    /** The contents shown with the share (a podcast's programs); not parcelled. */
    transient ArrayList<cn.daltefen.network.response.body.home.StreamBody> contList;

    public ShareInfo() {
    }

    public ArrayList<cn.daltefen.network.response.body.home.StreamBody> getContList() {
        return contList;
    }

    public void setContList(ArrayList<cn.daltefen.network.response.body.home.StreamBody> contList) {
        this.contList = contList;
    }

    public String getBigPic() {
        return bigPic;
    }

    public String getCheckedUrl() {
        return checkedUrl;
    }

    public void setCheckedUrl(String checkedUrl) {
        this.checkedUrl = checkedUrl;
    }

    // Setters read by BeanCopier when a ShareBody is handed to the share panels.
    public void setTitle(String title) {
        this.title = title;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public void setQrCodeShareUrl(String qrCodeShareUrl) {
        this.qrCodeShareUrl = qrCodeShareUrl;
    }

    public String getClosePosterShare() {
        return closePosterShare;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public String getDesc() {
        return desc;
    }

    public String getHideVideoFlag() {
        return hideVideoFlag;
    }

    public String getIsSpecialCover() {
        return isSpecialCover;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getLivingDate() {
        return livingDate;
    }

    public String getLivingTime() {
        return livingTime;
    }

    public String getPic() {
        return pic;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosterPic() {
        return posterPic;
    }

    public String getQrCodeShareUrl() {
        return qrCodeShareUrl;
    }

    public ArrayList<ShareCoverInfo> getShareCoverList() {
        return shareCoverList;
    }

    public int getShareCoverPosition() {
        return shareCoverPosition;
    }

    public void setShareCoverPosition(int shareCoverPosition) {
        this.shareCoverPosition = shareCoverPosition;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareType() {
        return shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSpecialCoverPic() {
        return specialCoverPic;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getVerticalCoverPic() {
        return verticalCoverPic;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getScreenSharePic() {
        return screenSharePic;
    }

    public void setScreenSharePic(String screenSharePic) {
        this.screenSharePic = screenSharePic;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. Each read in the Parcel constructor consumes the next
        // item, so adding, removing or reordering a line on one side only shifts every later
        // field. A String read where the int or the list was written corrupts everything after it.
        dest.writeString(bigPic);
        dest.writeString(checkedUrl);
        dest.writeString(closePosterShare);
        dest.writeString(coverPic);
        dest.writeString(defaultPic);
        dest.writeString(desc);
        dest.writeString(hideVideoFlag);
        dest.writeString(isSpecialCover);
        dest.writeString(liveType);
        dest.writeString(livingDate);
        dest.writeString(livingTime);
        dest.writeString(pic);
        dest.writeString(position);
        dest.writeString(posterPic);
        dest.writeString(qrCodeShareUrl);
        // writeList stores the size first and writes null as a distinct marker, so readArrayList
        // returns null for a null list and an empty list for an empty one.
        dest.writeList(shareCoverList);
        dest.writeInt(shareCoverPosition);
        dest.writeString(sharePic);
        dest.writeString(shareType);
        dest.writeString(shareUrl);
        dest.writeString(specialCoverPic);
        dest.writeString(summary);
        dest.writeString(title);
        dest.writeString(verticalCoverPic);
        dest.writeString(page);
        dest.writeString(screenSharePic);
        // The boolean goes out as one byte, 1 or 0. The constructor treats any nonzero byte as
        // true, so the two sides agree.
        dest.writeByte(single ? (byte) 1 : (byte) 0);
    }

    /**
     * Protected, so only the CREATOR, code in the same package or a subclass can call it.
     */
    protected ShareInfo(Parcel in) {
        bigPic = in.readString();
        checkedUrl = in.readString();
        closePosterShare = in.readString();
        coverPic = in.readString();
        defaultPic = in.readString();
        desc = in.readString();
        hideVideoFlag = in.readString();
        isSpecialCover = in.readString();
        liveType = in.readString();
        livingDate = in.readString();
        livingTime = in.readString();
        pic = in.readString();
        position = in.readString();
        posterPic = in.readString();
        qrCodeShareUrl = in.readString();
        // ShareInfo's class loader is passed so that the list entries, written with their class
        // names, can be loaded when the parcel is read in another context.
        shareCoverList = in.readArrayList(ShareInfo.class.getClassLoader());
        shareCoverPosition = in.readInt();
        sharePic = in.readString();
        shareType = in.readString();
        shareUrl = in.readString();
        specialCoverPic = in.readString();
        summary = in.readString();
        title = in.readString();
        verticalCoverPic = in.readString();
        page = in.readString();
        screenSharePic = in.readString();
        single = in.readByte() != 0;
    }

    /**
     * CREATOR is the public static field Android looks up to rebuild a ShareInfo. It is used
     * whether the object arrives in an Intent, in a Bundle or nested inside another bean such as
     * Seashell.
     */
    public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
