/*
 * Holds the data behind one special-topic page as a Parcelable BaseInfo subtype: topic info, child
 * nodes, related items, several ad slots and URLs, date objects for paging in both directions,
 * audio, a gradient colour, a comment entrance, a virtual anchor and voice data. The getters and
 * setters only store and return references, with no copying or checks. equals and hashCode first
 * defer to BaseInfo and then go through the same nineteen fields in the same order, leaving out
 * virtualAnchor and voiceInfo. The Parcel constructor must read back exactly what writeToParcel
 * wrote: BaseInfo's part first, then this class's twenty-one fields in one fixed sequence.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SpecialObject extends BaseInfo implements Parcelable, Cloneable {
    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel passes the
     * parcel to the protected constructor, and newArray only allocates an array whose slots are
     * all null.
     */
    public static final Parcelable.Creator<SpecialObject> CREATOR = new Parcelable.Creator<SpecialObject>() {
        @Override
        public SpecialObject createFromParcel(Parcel source) {
            return new SpecialObject(source);
        }

        @Override
        public SpecialObject[] newArray(int size) {
            return new SpecialObject[size];
        }
    };
    /**
     * Fields are package-private, so any class in this package can read or replace them directly
     * without going through the setters.
     */
    SpecialInfo specialInfo;

    String adUrl;
    /**
     * Lists are kept by reference, so adding to the list returned by its getter changes this
     * object's contents and its hashCode.
     */
    ArrayList<NodeObject> childNodeList;
    ArrayList<ListContObject> relateSpecial;
    AdInfo adInfo;
    String nextUrl;

    String floatingAdUrl;
    String wholeTitleAdUrl;

    // 语音新闻
    ArrayList<AudioObject> audioList;
    // 全局时间对象
    DateInfo dateInfo;
    //向上拉加载更多日期对象(下一页)
    DateInfo maxDateInfo;
    //向下拉加载更多日期对象(上一页)
    DateInfo minDateInfo;
    //专题页面默认的渐变色
    GradationColor gradationColor;
    //专题页面顶部广告图
    String topAdUrl;
    //专题页面底部广告图
    String bottomAdUrl;
    /**
     * Kept as a String, so equals compares it as text and no status values are checked here.
     */
    String wonderfulCommentsStatus;
    //专题页面顶部广告对象
    AdInfo topAdInfo;
    //专题页面底部广告对象
    AdInfo bottomAdInfo;
    //精彩评论入口
    ListContObject wonderfulCommentEntrance;
    //虚拟主播
    VideoObject virtualAnchor;
    // 语音
    VoiceObject voiceInfo;

    public VoiceObject getVoiceInfo() {
        return voiceInfo;
    }

    public void setVoiceInfo(VoiceObject voiceInfo) {
        this.voiceInfo = voiceInfo;
    }

    public VideoObject getVirtualAnchor() {
        return virtualAnchor;
    }

    public void setVirtualAnchor(VideoObject virtualAnchor) {
        this.virtualAnchor = virtualAnchor;
    }

    public ListContObject getWonderfulCommentEntrance() {
        return wonderfulCommentEntrance;
    }

    public void setWonderfulCommentEntrance(ListContObject wonderfulCommentEntrance) {
        this.wonderfulCommentEntrance = wonderfulCommentEntrance;
    }

    public String getFloatingAdUrl() {
        return floatingAdUrl;
    }

    public void setFloatingAdUrl(String floatingAdUrl) {
        this.floatingAdUrl = floatingAdUrl;
    }

    public String getWholeTitleAdUrl() {
        return wholeTitleAdUrl;
    }

    public void setWholeTitleAdUrl(String wholeTitleAdUrl) {
        this.wholeTitleAdUrl = wholeTitleAdUrl;
    }

    public SpecialInfo getSpecialInfo() {
        return specialInfo;
    }

    public void setSpecialInfo(SpecialInfo specialInfo) {
        this.specialInfo = specialInfo;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    /**
     * Returns the live list, which may be null, not a copy.
     */
    public ArrayList<NodeObject> getChildNodeList() {
        return childNodeList;
    }

    public void setChildNodeList(ArrayList<NodeObject> childNodeList) {
        this.childNodeList = childNodeList;
    }

    public ArrayList<ListContObject> getRelateSpecial() {
        return relateSpecial;
    }

    public void setRelateSpecial(ArrayList<ListContObject> relateSpecial) {
        this.relateSpecial = relateSpecial;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public ArrayList<AudioObject> getAudioList() {
        return audioList;
    }

    public void setAudioList(ArrayList<AudioObject> audioList) {
        this.audioList = audioList;
    }

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(DateInfo dateInfo) {
        this.dateInfo = dateInfo;
    }

    public DateInfo getMaxDateInfo() {
        return maxDateInfo;
    }

    public void setMaxDateInfo(DateInfo maxDateInfo) {
        this.maxDateInfo = maxDateInfo;
    }

    public DateInfo getMinDateInfo() {
        return minDateInfo;
    }

    public void setMinDateInfo(DateInfo minDateInfo) {
        this.minDateInfo = minDateInfo;
    }

    public GradationColor getGradationColor() {
        return gradationColor;
    }

    public void setGradationColor(GradationColor gradationColor) {
        this.gradationColor = gradationColor;
    }

    public String getTopAdUrl() {
        return topAdUrl;
    }

    public void setTopAdUrl(String topAdUrl) {
        this.topAdUrl = topAdUrl;
    }

    public String getBottomAdUrl() {
        return bottomAdUrl;
    }

    public void setBottomAdUrl(String bottomAdUrl) {
        this.bottomAdUrl = bottomAdUrl;
    }

    public String getWonderfulCommentsStatus() {
        return wonderfulCommentsStatus;
    }

    public void setWonderfulCommentsStatus(String wonderfulCommentsStatus) {
        this.wonderfulCommentsStatus = wonderfulCommentsStatus;
    }

    public AdInfo getTopAdInfo() {
        return topAdInfo;
    }

    public void setTopAdInfo(AdInfo topAdInfo) {
        this.topAdInfo = topAdInfo;
    }

    public AdInfo getBottomAdInfo() {
        return bottomAdInfo;
    }

    public void setBottomAdInfo(AdInfo bottomAdInfo) {
        this.bottomAdInfo = bottomAdInfo;
    }

    /**
     * Every field declared here starts as null, so each getter can return null until its setter or
     * the Parcel constructor fills it.
     */
    public SpecialObject() {
    }


    /**
     * Compares BaseInfo's state first, then nineteen fields one by one, and returns false at the
     * first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass is never equal to a
        // plain SpecialObject, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // BaseInfo must agree before any field of this class is looked at.
        if (!super.equals(o)) {
            return false;
        }

        SpecialObject object = (SpecialObject) o;

        // Each check is null-safe. Two nulls count as equal, while a null on only one side counts
        // as a difference.
        if (specialInfo != null ? !specialInfo.equals(object.specialInfo) : object.specialInfo != null) {
            return false;
        }
        if (adUrl != null ? !adUrl.equals(object.adUrl) : object.adUrl != null) {
            return false;
        }
        if (childNodeList != null ? !childNodeList.equals(object.childNodeList) : object.childNodeList != null) {
            return false;
        }
        if (relateSpecial != null ? !relateSpecial.equals(object.relateSpecial) : object.relateSpecial != null) {
            return false;
        }
        if (adInfo != null ? !adInfo.equals(object.adInfo) : object.adInfo != null) {
            return false;
        }
        if (nextUrl != null ? !nextUrl.equals(object.nextUrl) : object.nextUrl != null) {
            return false;
        }
        if (floatingAdUrl != null ? !floatingAdUrl.equals(object.floatingAdUrl) : object.floatingAdUrl != null) {
            return false;
        }
        if (wholeTitleAdUrl != null ? !wholeTitleAdUrl.equals(object.wholeTitleAdUrl) : object.wholeTitleAdUrl != null) {
            return false;
        }
        if (audioList != null ? !audioList.equals(object.audioList) : object.audioList != null) {
            return false;
        }
        if (dateInfo != null ? !dateInfo.equals(object.dateInfo) : object.dateInfo != null) {
            return false;
        }
        if (maxDateInfo != null ? !maxDateInfo.equals(object.maxDateInfo) : object.maxDateInfo != null) {
            return false;
        }
        if (minDateInfo != null ? !minDateInfo.equals(object.minDateInfo) : object.minDateInfo != null) {
            return false;
        }
        if (gradationColor != null ? !gradationColor.equals(object.gradationColor) : object.gradationColor != null) {
            return false;
        }
        if (topAdUrl != null ? !topAdUrl.equals(object.topAdUrl) : object.topAdUrl != null) {
            return false;
        }
        if (bottomAdUrl != null ? !bottomAdUrl.equals(object.bottomAdUrl) : object.bottomAdUrl != null) {
            return false;
        }
        if (wonderfulCommentsStatus != null ? !wonderfulCommentsStatus.equals(object.wonderfulCommentsStatus) : object.wonderfulCommentsStatus != null) {
            return false;
        }
        if (topAdInfo != null ? !topAdInfo.equals(object.topAdInfo) : object.topAdInfo != null) {
            return false;
        }
        if (bottomAdInfo != null ? !bottomAdInfo.equals(object.bottomAdInfo) : object.bottomAdInfo != null) {
            return false;
        }
        // This is the last comparison. virtualAnchor and voiceInfo are never compared, so two
        // objects that differ only in those two fields are equal.
        return wonderfulCommentEntrance != null ? wonderfulCommentEntrance.equals(object.wonderfulCommentEntrance) : object.wonderfulCommentEntrance == null;

    }

    /**
     * Covers the same fields as equals, in the same order, so objects that are equal always get
     * the same hash.
     */
    @Override
    public int hashCode() {
        // A null field adds 0, but the running value is still multiplied by 31 at that step, so
        // field order changes the result. For example, a super hash of 1 followed by one null
        // field gives 31. Overflow wraps silently in int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (specialInfo != null ? specialInfo.hashCode() : 0);
        result = 31 * result + (adUrl != null ? adUrl.hashCode() : 0);
        result = 31 * result + (childNodeList != null ? childNodeList.hashCode() : 0);
        result = 31 * result + (relateSpecial != null ? relateSpecial.hashCode() : 0);
        result = 31 * result + (adInfo != null ? adInfo.hashCode() : 0);
        result = 31 * result + (nextUrl != null ? nextUrl.hashCode() : 0);
        result = 31 * result + (floatingAdUrl != null ? floatingAdUrl.hashCode() : 0);
        result = 31 * result + (wholeTitleAdUrl != null ? wholeTitleAdUrl.hashCode() : 0);
        result = 31 * result + (audioList != null ? audioList.hashCode() : 0);
        result = 31 * result + (dateInfo != null ? dateInfo.hashCode() : 0);
        result = 31 * result + (maxDateInfo != null ? maxDateInfo.hashCode() : 0);
        result = 31 * result + (minDateInfo != null ? minDateInfo.hashCode() : 0);
        result = 31 * result + (gradationColor != null ? gradationColor.hashCode() : 0);
        result = 31 * result + (topAdUrl != null ? topAdUrl.hashCode() : 0);
        result = 31 * result + (bottomAdUrl != null ? bottomAdUrl.hashCode() : 0);
        result = 31 * result + (wonderfulCommentsStatus != null ? wonderfulCommentsStatus.hashCode() : 0);
        result = 31 * result + (topAdInfo != null ? topAdInfo.hashCode() : 0);
        result = 31 * result + (bottomAdInfo != null ? bottomAdInfo.hashCode() : 0);
        result = 31 * result + (wonderfulCommentEntrance != null ? wonderfulCommentEntrance.hashCode() : 0);
        return result;
    }

    /**
     * Casts whatever super.clone() returns. No list or nested object is copied here, so the clone
     * shares those references with this object.
     */
    @Override
    public SpecialObject clone() {
        SpecialObject o = null;
        try {
            o = (SpecialObject) super.clone();
        } catch (CloneNotSupportedException e) {
            // If CloneNotSupportedException is thrown, the stack trace is printed and the method
            // returns null instead of throwing.
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Returns 0, so no special objects such as file descriptors are flagged for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor's read order exactly. A field that is
     * added, removed or moved in one method but not the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's data goes first because the constructor calls super(in) before it reads
        // anything of its own.
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name before its contents. A null reference
        // writes a null marker that readParcelable turns back into null.
        dest.writeParcelable(this.specialInfo, flags);
        dest.writeString(this.adUrl);
        // writeTypedList writes -1 for a null list, so createTypedArrayList returns null for it.
        // An empty list comes back as an empty list.
        dest.writeTypedList(this.childNodeList);
        dest.writeTypedList(this.relateSpecial);
        dest.writeParcelable(this.adInfo, flags);
        dest.writeString(this.nextUrl);
        dest.writeString(this.floatingAdUrl);
        dest.writeString(this.wholeTitleAdUrl);
        dest.writeTypedList(this.audioList);
        dest.writeParcelable(this.dateInfo, flags);
        dest.writeParcelable(this.maxDateInfo, flags);
        dest.writeParcelable(this.minDateInfo, flags);
        dest.writeParcelable(this.gradationColor, flags);
        dest.writeString(this.topAdUrl);
        dest.writeString(this.bottomAdUrl);
        dest.writeString(this.wonderfulCommentsStatus);
        dest.writeParcelable(this.topAdInfo, flags);
        dest.writeParcelable(this.bottomAdInfo, flags);
        dest.writeParcelable(this.wonderfulCommentEntrance, flags);
        // virtualAnchor and voiceInfo are written last. Any new field has to be appended at the
        // same position in both this method and the constructor.
        dest.writeParcelable(this.virtualAnchor, flags);
        dest.writeParcelable(this.voiceInfo, flags);
    }

    /**
     * Reads the values back in writeToParcel's order, starting with BaseInfo's part through
     * super(in).
     */
    protected SpecialObject(Parcel in) {
        super(in);
        // The class loader is used to load the class whose name writeParcelable recorded.
        this.specialInfo = in.readParcelable(SpecialInfo.class.getClassLoader());
        this.adUrl = in.readString();
        // Each element is built with NodeObject.CREATOR. Typed lists store no class name per
        // element, so that creator decides what type comes back.
        this.childNodeList = in.createTypedArrayList(NodeObject.CREATOR);
        this.relateSpecial = in.createTypedArrayList(ListContObject.CREATOR);
        this.adInfo = in.readParcelable(AdInfo.class.getClassLoader());
        this.nextUrl = in.readString();
        this.floatingAdUrl = in.readString();
        this.wholeTitleAdUrl = in.readString();
        this.audioList = in.createTypedArrayList(AudioObject.CREATOR);
        this.dateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        // The same DateInfo loader serves dateInfo, maxDateInfo and minDateInfo, which are read in
        // the order they were written.
        this.maxDateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        this.minDateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        this.gradationColor = in.readParcelable(GradationColor.class.getClassLoader());
        this.topAdUrl = in.readString();
        this.bottomAdUrl = in.readString();
        this.wonderfulCommentsStatus = in.readString();
        this.topAdInfo = in.readParcelable(AdInfo.class.getClassLoader());
        this.bottomAdInfo = in.readParcelable(AdInfo.class.getClassLoader());
        this.wonderfulCommentEntrance = in.readParcelable(ListContObject.class.getClassLoader());
        this.virtualAnchor = in.readParcelable(VideoObject.class.getClassLoader());
        this.voiceInfo = in.readParcelable(VoiceObject.class.getClassLoader());
    }
}
