/*
 * Describes one live node card on top of BaseInfo: id, link, name, labels, forwarding data,
 * publish time, type, picture, counts and status, all as strings, plus praise state and log
 * objects for page, object and extra info. The getters for the three log objects create and store
 * an empty instance on their first call, so they never return null, while equals and hashCode read
 * those fields directly. The Parcelable part writes its own fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. BaseInfo's state, extraInfo and
 * newLogObject are not written to the Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.log.ExtraInfo;
import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.paper.bean.newlog.NewLogObject;

public class LiveNodeInfo extends BaseInfo implements Parcelable {

    /**
     * Every string field, counts and flags included, holds text as received; any of them may be
     * null, and nothing here parses them.
     */
    String contId;
    String link;
    /**
     * Boxed, so it can become null through setPraised(null) or from a Parcel that held null; a
     * freshly constructed node starts with false.
     */
    Boolean isPraised = false;
    String name;

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getCornerLabel() {
        return cornerLabel;
    }

    public void setCornerLabel(String cornerLabel) {
        this.cornerLabel = cornerLabel;
    }

    String cornerLabel;

    public String getCardMode() {
        return cardMode;
    }

    public void setCardMode(String cardMode) {
        this.cardMode = cardMode;
    }

    String cardMode;

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public String getForwordNodeId() {
        return forwordNodeId;
    }

    public void setForwordNodeId(String forwordNodeId) {
        this.forwordNodeId = forwordNodeId;
    }

    String forwordType;
    String forwordNodeId;

    public String getIsOutForword() {
        return isOutForword;
    }

    public void setIsOutForword(String isOutForword) {
        this.isOutForword = isOutForword;
    }

    String isOutForword;

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    String pubTime;

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    String liveType;

    public String getLiveTypeStr() {
        return liveTypeStr;
    }

    public void setLiveTypeStr(String liveTypeStr) {
        this.liveTypeStr = liveTypeStr;
    }

    String liveTypeStr;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    String pic;

    public String getInteractionNum() {
        return interactionNum;
    }

    public void setInteractionNum(String interactionNum) {
        this.interactionNum = interactionNum;
    }

    String interactionNum;

    public String getReplyedNum() {
        return replyedNum;
    }

    public void setReplyedNum(String replyedNum) {
        this.replyedNum = replyedNum;
    }

    String replyedNum;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    String status;

    public String getCornerLabelDesc() {
        return cornerLabelDesc;
    }

    public void setCornerLabelDesc(String cornerLabelDesc) {
        this.cornerLabelDesc = cornerLabelDesc;
    }

    String cornerLabelDesc;
    /**
     * closePraise and praiseTimes are plain strings as well; equals, hashCode and the Parcel
     * methods treat them like the other text fields.
     */
    String closePraise;
    String praiseTimes;

    public String getClosePraise() {
        return closePraise;
    }

    public void setClosePraise(String closePraise) {
        this.closePraise = closePraise;
    }

    /**
     * Returns the boxed value, which may be null, so unboxing it directly in a condition can throw
     * NullPointerException.
     */
    public Boolean getPraised() {
        return isPraised;
    }

    public void setPraised(Boolean praised) {
        isPraised = praised;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }
    /**
     * Creates and stores an empty PageInfo on the first call, so this never returns null. The call
     * therefore changes the node: afterwards equals and hashCode see a non-null pageInfo.
     */
    public cn.daltefen.paper.bean.log.PageInfo getPageInfo() {
        if (pageInfo == null) {
            pageInfo = new cn.daltefen.paper.bean.log.PageInfo();
        }
        return pageInfo;
    }
    public void setPageInfo(cn.daltefen.paper.bean.log.PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    cn.daltefen.paper.bean.log.PageInfo pageInfo;

    /**
     * Same lazy creation for objectInfo. A node built with the no-argument constructor gets its
     * ObjectInfo here on first access.
     */
    public ObjectInfo getObjectInfo() {
        if (objectInfo == null){
            objectInfo = new ObjectInfo();
        }
        return objectInfo;
    }

    public void setObjectInfo(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    ObjectInfo objectInfo;
    /**
     * Same lazy creation. extraInfo is not parceled, so the first call on a node rebuilt from a
     * Parcel creates a fresh empty ExtraInfo.
     */
    public ExtraInfo getExtraInfo() {
        if (extraInfo == null){
            extraInfo = new ExtraInfo();
        }
        return extraInfo;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    ExtraInfo extraInfo;

    /**
     * Leaves every field null except isPraised, which its initializer sets to false.
     */
    public LiveNodeInfo() {
    }

    /**
     * Compares field by field and ignores BaseInfo and newLogObject. By the equals contract a
     * non-null log object never equals null, so if a lazy getter was called on only one of two
     * nodes with identical strings, the nodes compare unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LiveNodeInfo)) return false;

        LiveNodeInfo that = (LiveNodeInfo) obj;

        if (getContId() != null ? !getContId().equals(that.getContId()) : that.getContId() != null)
            return false;
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        if (getCornerLabel() != null ? !getCornerLabel().equals(that.getCornerLabel()) : that.getCornerLabel() != null)
            return false;
        if (getCardMode() != null ? !getCardMode().equals(that.getCardMode()) : that.getCardMode() != null)
            return false;
        if (getForwordType() != null ? !getForwordType().equals(that.getForwordType()) : that.getForwordType() != null)
            return false;
        if (getForwordNodeId() != null ? !getForwordNodeId().equals(that.getForwordNodeId()) : that.getForwordNodeId() != null)
            return false;
        if (getIsOutForword() != null ? !getIsOutForword().equals(that.getIsOutForword()) : that.getIsOutForword() != null)
            return false;
        if (getPubTime() != null ? !getPubTime().equals(that.getPubTime()) : that.getPubTime() != null)
            return false;
        if (getLiveType() != null ? !getLiveType().equals(that.getLiveType()) : that.getLiveType() != null)
            return false;
        if (getLiveTypeStr() != null ? !getLiveTypeStr().equals(that.getLiveTypeStr()) : that.getLiveTypeStr() != null)
            return false;
        if (getPic() != null ? !getPic().equals(that.getPic()) : that.getPic() != null)
            return false;
        if (getInteractionNum() != null ? !getInteractionNum().equals(that.getInteractionNum()) : that.getInteractionNum() != null)
            return false;
        if (getReplyedNum() != null ? !getReplyedNum().equals(that.getReplyedNum()) : that.getReplyedNum() != null)
            return false;
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null)
            return false;
        if (getCornerLabelDesc() != null ? !getCornerLabelDesc().equals(that.getCornerLabelDesc()) : that.getCornerLabelDesc() != null)
            return false;
        if (getClosePraise() != null ? !getClosePraise().equals(that.getClosePraise()) : that.getClosePraise() != null)
            return false;
        if (isPraised != null ? !isPraised.equals(that.isPraised) : that.isPraised != null)
            return false;
        if (pageInfo != null ? !pageInfo.equals(that.pageInfo) : that.pageInfo != null)
            return false;
        if (objectInfo != null ? !objectInfo.equals(that.objectInfo) : that.objectInfo != null)
            return false;
        if (extraInfo != null ? !extraInfo.equals(that.extraInfo) : that.extraInfo != null)
            return false;
        return getPraiseTimes() != null ? getPraiseTimes().equals(that.getPraiseTimes()) : that.getPraiseTimes() == null;

    }

    /**
     * Reads the three log objects directly from their fields, as equals does, so calling hashCode
     * does not create or store empty instances in the object.
     */
    @Override
    public int hashCode() {
        // Folds in the same fields equals checks, in its own order, multiplying by 31 each step,
        // so equal nodes get equal hashes. A node's hash changes once a lazy getter fills a null
        // log field, so those getters should not be called on a node while it is a key in a
        // hash-based set or map.
        int result = (getContId() != null ? getContId().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getCornerLabel() != null ? getCornerLabel().hashCode() : 0);
        result = 31 * result + (getCardMode() != null ? getCardMode().hashCode() : 0);
        result = 31 * result + (getForwordType() != null ? getForwordType().hashCode() : 0);
        result = 31 * result + (getForwordNodeId() != null ? getForwordNodeId().hashCode() : 0);
        result = 31 * result + (getIsOutForword() != null ? getIsOutForword().hashCode() : 0);
        result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
        result = 31 * result + (getLiveType() != null ? getLiveType().hashCode() : 0);
        result = 31 * result + (getLiveTypeStr() != null ? getLiveTypeStr().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        result = 31 * result + (getInteractionNum() != null ? getInteractionNum().hashCode() : 0);
        result = 31 * result + (getReplyedNum() != null ? getReplyedNum().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getCornerLabelDesc() != null ? getCornerLabelDesc().hashCode() : 0);
        result = 31 * result + (getClosePraise() != null ? getClosePraise().hashCode() : 0);
        result = 31 * result + (isPraised != null ? isPraised.hashCode() : 0);
        result = 31 * result + (getPraiseTimes() != null ? getPraiseTimes().hashCode() : 0);
        result = 31 * result + (pageInfo != null ? pageInfo.hashCode() : 0);
        result = 31 * result + (objectInfo != null ? objectInfo.hashCode() : 0);
        result = 31 * result + (extraInfo != null ? extraInfo.hashCode() : 0);
        return result;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the strings, then isPraised through
     * readValue, then praiseTimes, objectInfo and pageInfo. It reads no BaseInfo state, and
     * extraInfo and newLogObject stay null. A new field must go at the same position here and in
     * writeToParcel.
     */
    protected LiveNodeInfo(Parcel in) {
        this.contId = in.readString();
        this.link = in.readString();
        this.name = in.readString();
        this.cornerLabel = in.readString();
        this.cardMode = in.readString();
        this.forwordType = in.readString();
        this.forwordNodeId = in.readString();
        this.isOutForword = in.readString();
        this.pubTime = in.readString();
        this.liveType = in.readString();
        this.liveTypeStr = in.readString();
        this.pic = in.readString();
        this.interactionNum = in.readString();
        this.replyedNum = in.readString();
        this.status = in.readString();
        this.cornerLabelDesc = in.readString();
        this.closePraise = in.readString();
        // readValue returns the Boolean, or null, exactly as writeValue stored it; the cast holds
        // because only a Boolean field is ever written at this position.
        this.isPraised = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.praiseTimes = in.readString();
        this.objectInfo = in.readParcelable(ObjectInfo.class.getClassLoader());
        this.pageInfo = in.readParcelable(cn.daltefen.paper.bean.log.PageInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirror of the Parcel constructor: this order is the format shared by the two methods.
     * Reordering one without the other shifts every later read onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contId);
        dest.writeString(this.link);
        dest.writeString(this.name);
        dest.writeString(this.cornerLabel);
        dest.writeString(this.cardMode);
        dest.writeString(this.forwordType);
        dest.writeString(this.forwordNodeId);
        dest.writeString(this.isOutForword);
        dest.writeString(this.pubTime);
        dest.writeString(this.liveType);
        dest.writeString(this.liveTypeStr);
        dest.writeString(this.pic);
        dest.writeString(this.interactionNum);
        dest.writeString(this.replyedNum);
        dest.writeString(this.status);
        dest.writeString(this.cornerLabelDesc);
        dest.writeString(this.closePraise);
        // writeValue stores a type tag with the value, so a null isPraised survives the round trip
        // as null instead of failing.
        dest.writeValue(this.isPraised);
        dest.writeString(this.praiseTimes);
        dest.writeParcelable(this.objectInfo, flags);
        dest.writeParcelable(this.pageInfo, flags);

    }

    /**
     * Used by the framework to rebuild nodes from a Parcel through the protected constructor;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<LiveNodeInfo> CREATOR = new Creator<LiveNodeInfo>() {
        @Override
        public LiveNodeInfo createFromParcel(Parcel in) {
            return new LiveNodeInfo(in);
        }

        @Override
        public LiveNodeInfo[] newArray(int size) {
            return new LiveNodeInfo[size];
        }
    };

    /**
     * Has only a getter and is neither parceled nor compared in equals or hashCode, so a node
     * rebuilt from a Parcel has it null.
     */
    NewLogObject newLogObject;

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }
}
