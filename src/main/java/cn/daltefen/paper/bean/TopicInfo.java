/*
 * Describes one topic and carries it through a Parcel after the BaseInfo fields. The topic
 * includes its text, author and user lists, ad, live-node, video and log objects, and several
 * counts kept as strings. writeToParcel and the Parcel constructor together define one sequential
 * format. The superclass goes first, then the same 37 fields in the same order. Nested objects go
 * through writeValue/readValue and lists through writeList/readArrayList, so a null in either
 * comes back as null. A few setters, such as those for praise state, reply count, share links,
 * item type and user, let callers change the object after it is built.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.paper.bean.log.PageInfo;

import java.util.ArrayList;

public class TopicInfo extends BaseInfo {

    AdInfo adInfo;
    String adUrl;
    String cardMode;
    String category;
    String categoryName;
    /**
     * Holds UserInfo items, the same element type as userList, and is parcelled separately from
     * it.
     */
    ArrayList<UserInfo> childList;
    String closePraise;
    String cornerLabelDesc;
    String description;
    String duration;
    String fansNum;
    String forwordType;
    String haveVideo;
    String isAttented;
    /**
     * The only int field here, so an instance made with the no-arg constructor starts at 0 rather
     * than null.
     */
    int itemType;
    LiveNodeInfo liveNodeInfo;
    String message;
    String newNums;
    ObjectInfo objectInfo;
    PageInfo pageInfo;
    String pic;
    String praiseTimes;
    /**
     * Travels as a single byte, because the write and read code here handles it as 1 or 0.
     */
    boolean praised;
    String publishTime;
    String rejectReson;
    String replyedNum;
    String sharePic;
    String shareUrl;
    String status;
    String talkNum;
    String title;
    String topicId;
    String topicType;
    UserInfo userInfo;
    ArrayList<UserInfo> userList;
    VideoObject videos;
    String waitReplyNum;

    public TopicInfo() {
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getCardMode() {
        return cardMode;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<UserInfo> getChildList() {
        return childList;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public String getCornerLabelDesc() {
        return cornerLabelDesc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public String getHaveVideo() {
        return haveVideo;
    }

    public String getIsAttented() {
        return isAttented;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public LiveNodeInfo getLiveNodeInfo() {
        return liveNodeInfo;
    }

    public String getMessage() {
        return message;
    }

    public String getNewNums() {
        return newNums;
    }

    public ObjectInfo getObjectInfo() {
        return objectInfo;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public String getPic() {
        return pic;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public boolean getPraised() {
        return praised;
    }

    /**
     * Changes only the flag; praiseTimes is a separate string and is not adjusted here, so a
     * caller that toggles praise must update both.
     */
    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getRejectReson() {
        return rejectReson;
    }

    public String getReplyedNum() {
        return replyedNum;
    }

    public void setReplyedNum(String replyedNum) {
        this.replyedNum = replyedNum;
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

    public String getStatus() {
        return status;
    }

    public String getTalkNum() {
        return talkNum;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicType() {
        return topicType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public VideoObject getVideos() {
        return videos;
    }

    public String getWaitReplyNum() {
        return waitReplyNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first; the Parcel constructor calls super(in) first so that it
        // consumes the same bytes before reading adInfo.
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag with the object, so a null adInfo is written as null and
        // readValue can restore it. It throws if the object's class is not one Parcel can write,
        // such as a Parcelable.
        dest.writeValue(adInfo);
        dest.writeString(adUrl);
        dest.writeString(cardMode);
        dest.writeString(category);
        dest.writeString(categoryName);
        // writeList writes each element with writeValue. A null list is recorded as null rather
        // than as empty.
        dest.writeList(childList);
        dest.writeString(closePraise);
        dest.writeString(cornerLabelDesc);
        dest.writeString(description);
        dest.writeString(duration);
        dest.writeString(fansNum);
        dest.writeString(forwordType);
        dest.writeString(haveVideo);
        dest.writeString(isAttented);
        // A primitive int, so it has no null case; every position after this depends on exactly
        // four bytes being written here.
        dest.writeInt(itemType);
        dest.writeValue(liveNodeInfo);
        dest.writeString(message);
        dest.writeString(newNums);
        dest.writeValue(objectInfo);
        dest.writeValue(pageInfo);
        dest.writeString(pic);
        dest.writeString(praiseTimes);
        // The boolean becomes a byte, so true is written as 1 and false as 0.
        dest.writeByte(praised ? (byte) 1 : (byte) 0);
        dest.writeString(publishTime);
        dest.writeString(rejectReson);
        dest.writeString(replyedNum);
        dest.writeString(sharePic);
        dest.writeString(shareUrl);
        dest.writeString(status);
        dest.writeString(talkNum);
        dest.writeString(title);
        dest.writeString(topicId);
        dest.writeString(topicType);
        dest.writeValue(userInfo);
        dest.writeList(userList);
        dest.writeValue(videos);
        dest.writeString(waitReplyNum);
    }

    protected TopicInfo(Parcel in) {
        super(in);
        // Reads mirror the write order one for one. If the two sequences ever differ, later values
        // shift into the wrong fields or a cast such as this one throws ClassCastException.
        adInfo = (AdInfo) in.readValue(TopicInfo.class.getClassLoader());
        adUrl = in.readString();
        cardMode = in.readString();
        category = in.readString();
        categoryName = in.readString();
        // readArrayList returns an untyped list, so nothing here checks at runtime that the
        // elements really are UserInfo.
        childList = in.readArrayList(TopicInfo.class.getClassLoader());
        closePraise = in.readString();
        cornerLabelDesc = in.readString();
        description = in.readString();
        duration = in.readString();
        fansNum = in.readString();
        forwordType = in.readString();
        haveVideo = in.readString();
        isAttented = in.readString();
        // readInt consumes the four bytes written for itemType, keeping the following string reads
        // aligned.
        itemType = in.readInt();
        liveNodeInfo = (LiveNodeInfo) in.readValue(TopicInfo.class.getClassLoader());
        message = in.readString();
        newNums = in.readString();
        objectInfo = (ObjectInfo) in.readValue(TopicInfo.class.getClassLoader());
        pageInfo = (PageInfo) in.readValue(TopicInfo.class.getClassLoader());
        pic = in.readString();
        praiseTimes = in.readString();
        // Any non-zero byte counts as true. For example, 1 written for true reads back as 1 != 0,
        // which is true.
        praised = in.readByte() != 0;
        publishTime = in.readString();
        rejectReson = in.readString();
        replyedNum = in.readString();
        sharePic = in.readString();
        shareUrl = in.readString();
        status = in.readString();
        talkNum = in.readString();
        title = in.readString();
        topicId = in.readString();
        topicType = in.readString();
        userInfo = (UserInfo) in.readValue(TopicInfo.class.getClassLoader());
        userList = in.readArrayList(TopicInfo.class.getClassLoader());
        videos = (VideoObject) in.readValue(TopicInfo.class.getClassLoader());
        waitReplyNum = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild a TopicInfo from a Parcel; newArray
     * supplies typed arrays for array unparcelling.
     */
    public static final Parcelable.Creator<TopicInfo> CREATOR = new Parcelable.Creator<TopicInfo>() {
        @Override
        public TopicInfo createFromParcel(Parcel in) {
            return new TopicInfo(in);
        }

        @Override
        public TopicInfo[] newArray(int size) {
            return new TopicInfo[size];
        }
    };
}
