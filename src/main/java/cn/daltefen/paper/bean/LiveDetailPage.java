/*
 * Holds the data of a live detail page on top of BaseInfo. That data is a LivingRoomInfo, lists of
 * LiveData and LiveCont, a next URL, two ad URLs, a UserInfo, a NodeObject and a TopicInfo, plus
 * getter-only fields and public fields filled in from outside. The Parcelable part writes
 * BaseInfo's state first and then its own fields, and the Parcel constructor reads them back in
 * that same order, so the two must change together. equals and hashCode use one shared set of
 * fields, and clone hands back what the superclass clone produces.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import cn.daltefen.network.response.body.CollectionDetailBody;
import cn.daltefen.network.response.body.LiveCollectionData;
import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.network.response.body.TimeBody;

public class LiveDetailPage extends BaseInfo implements Parcelable, Cloneable {

    /**
     * Rebuilds a page through the protected Parcel constructor; newArray only allocates an array
     * of nulls for the framework.
     */
    public static final Creator<LiveDetailPage> CREATOR = new Creator<LiveDetailPage>() {
        @Override
        public LiveDetailPage createFromParcel(Parcel in) {
            return new LiveDetailPage(in);
        }

        @Override
        public LiveDetailPage[] newArray(int size) {
            return new LiveDetailPage[size];
        }
    };
    /**
     * These fields, together with floatingAdUrl and wholeTitleAdUrl, are the ones carried through
     * a Parcel. Each may be null: writeParcelable, writeTypedList, writeString and the null checks
     * in equals and hashCode all accept null.
     */
    LivingRoomInfo liveInfo;
    String nextUrl;
    String floatingAdUrl;
    String wholeTitleAdUrl;
    UserInfo userInfo;
    ArrayList<LiveData> dateList;
    ArrayList<LiveCont> topList;
    NodeObject govAffairsNum;
    TopicInfo topicInfo;
    // A live of the live page's list (ui/post/live): its id, log object, collection, share info and timeline as served; the
    // request id of the page that carried it and the entry options of the first live are set by the page.
    public String contId;
    public ObjectInfo objectInfo;
    public LiveCollectionData liveCollectionDTO;
    public ShareInfo shareInfo;
    public boolean toComment;
    public String recordUrl;
    public long recordProgress;
    public NewsTimeline timeline;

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

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(TopicInfo topicInfo) {
        this.topicInfo = topicInfo;
    }

    public NodeObject getGovAffairsNum() {
        return govAffairsNum;
    }

    public void setGovAffairsNum(NodeObject govAffairsNum) {
        this.govAffairsNum = govAffairsNum;
    }

    public LivingRoomInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LivingRoomInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    public ArrayList<LiveData> getDateList() {
        return dateList;
    }

    public void setDateList(ArrayList<LiveData> dateList) {
        this.dateList = dateList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public ArrayList<LiveCont> getTopList() {
        return topList;
    }

    public void setTopList(ArrayList<LiveCont> topList) {
        this.topList = topList;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public LiveDetailPage() {
        super();
    }

    /**
     * Two pages are equal when BaseInfo's equals holds and liveInfo, dateList, nextUrl, topList,
     * govAffairsNum, topicInfo and userInfo are pairwise both null or equal. The list checks use
     * ArrayList.equals, so element order matters.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LiveDetailPage)) return false;

        LiveDetailPage that = (LiveDetailPage) obj;

        if (!super.equals(obj)) return false;
        if (getLiveInfo() != null ? !getLiveInfo().equals(that.getLiveInfo()) : that.getLiveInfo() != null)
            return false;
        if (getDateList() != null ? !getDateList().equals(that.getDateList()) : that.getDateList() != null)
            return false;
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getTopList() != null ? !getTopList().equals(that.getTopList()) : that.getTopList() != null)
            return false;
        if (getGovAffairsNum() != null ? !getGovAffairsNum().equals(that.getGovAffairsNum()) : that.getGovAffairsNum() != null)
            return false;
        if (getTopicInfo() != null ? !getTopicInfo().equals(that.getTopicInfo()) : that.getTopicInfo() != null)
            return false;
        return getUserInfo() != null ? getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() == null;

    }

    @Override
    public int hashCode() {
        // Starts from BaseInfo's hash and folds in the same seven fields equals compares,
        // multiplying by 31 each step, with a null field adding 0. Pages equal under equals
        // therefore hash alike, and int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (getLiveInfo() != null ? getLiveInfo().hashCode() : 0);
        result = 31 * result + (getDateList() != null ? getDateList().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getTopList() != null ? getTopList().hashCode() : 0);
        result = 31 * result + (getGovAffairsNum() != null ? getGovAffairsNum().hashCode() : 0);
        result = 31 * result + (getTopicInfo() != null ? getTopicInfo().hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        return result;
    }

    /**
     * Nothing is copied here beyond what super.clone does, so the lists and nested objects are
     * shared with the copy unless the superclass copies them. If CloneNotSupportedException is
     * thrown, the stack trace is printed and null is returned instead of an exception.
     */
    @Override
    public LiveDetailPage clone() {
        LiveDetailPage news = null;
        try {
            news = (LiveDetailPage) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return news;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * BaseInfo's state goes first, then nine fields in a fixed order. The Parcel constructor must
     * read them in exactly that order, because a Parcel carries no field names. The public fields
     * and the getter-only fields further down are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.liveInfo, flags);
        dest.writeTypedList(this.dateList);
        dest.writeString(this.nextUrl);
        dest.writeTypedList(this.topList);
        dest.writeParcelable(this.govAffairsNum, flags);
        dest.writeParcelable(this.topicInfo, flags);
        dest.writeString(this.floatingAdUrl);
        dest.writeString(this.wholeTitleAdUrl);
        dest.writeParcelable(this.userInfo, flags);
    }

    /**
     * super(in) must consume exactly what BaseInfo wrote before the reads below start.
     * createTypedArrayList returns null for a list that was written as null, and each
     * readParcelable uses the class loader of the declared type.
     */
    protected LiveDetailPage(Parcel in) {
        super(in);
        this.liveInfo = in.readParcelable(LivingRoomInfo.class.getClassLoader());
        this.dateList = in.createTypedArrayList(LiveData.CREATOR);
        this.nextUrl = in.readString();
        this.topList = in.createTypedArrayList(LiveCont.CREATOR);
        this.govAffairsNum = in.readParcelable(NodeObject.class.getClassLoader());
        this.topicInfo = in.readParcelable(TopicInfo.class.getClassLoader());
        this.floatingAdUrl = in.readString();
        this.wholeTitleAdUrl = in.readString();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    /**
     * closeComment and the fields below it have only getters. They are neither parceled nor part
     * of equals and hashCode, so after a Parcel round trip they hold false or null.
     */
    boolean closeComment;

    public boolean isCloseComment() {
        return closeComment;
    }

    ArrayList<ListContObject> wordCorrelations;

    public ArrayList<ListContObject> getWordCorrelations() {
        return wordCorrelations;
    }

    String winAdUrl;

    public String getWinAdUrl() {
        return winAdUrl;
    }

    ArrayList<TimeBody> timeList;

    public ArrayList<TimeBody> getTimeList() {
        return timeList;
    }

    String name;

    public String getName() {
        return name;
    }

    CollectionDetailBody brief;

    public CollectionDetailBody getBrief() {
        return brief;
    }
}
