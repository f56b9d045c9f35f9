/*
 * Describes a content detail page: ad objects and URLs, the body in two ContentObject fields,
 * tags, related content and topics, reward data, watermark settings, subtitle lines and a linked
 * live page. It is a Parcelable on top of BaseInfo. writeToParcel writes BaseInfo's part and then
 * each field in declaration order, and the Parcel constructor reads them back in that same order.
 * Most members are plain accessors, and a few have setters for values changed after loading.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContDetailPage extends BaseInfo {

    /**
     * The three ad objects and four ad URLs are separate fields, each parceled on its own. Another
     * slot would need a new field plus matching lines at the same position in both writeToParcel
     * and the constructor.
     */
    AdInfo adInfo;
    AdInfo adInfo2;
    AdInfo adInfo3;
    String adUrl;
    String adUrl2;
    String adUrl3;
    String adUrl4;
    String checkUser;
    String cltWaterMarkFlag;
    /**
     * Like the other list fields, contTags comes back from readArrayList without element type
     * checks, so the declared element type holds only if what was written matched it.
     */
    ArrayList<NodeObject> contTags;
    ContentObject content;
    ContentObject contentDetail;
    ArrayList<SrtBody> srtList;
    String coverPic;
    String floatingAdUrl;
    String fullScreen;
    NodeObject govAffairsNum;
    /**
     * An int written with writeInt, so it reads back as 0 when never set, never null like the
     * string fields.
     */
    int hideHighlightFilter;
    ListContObject hotPyqNote;
    String imageEditor;
    LiveDetailPage liveDetail;
    String referer;
    ArrayList<ListContObject> relateConts;
    ArrayList<TopicInfo> relateTopics;
    String responEditor;
    RewardObject rewardObject;
    ArrayList<ListContObject> strongRelateConts;
    String supportReward;
    ArrayList<WdRelation> topicwdRelationArr;
    String waterMarkPicUrl;
    ArrayList<WdRelation> wdRelationArr;
    String wdRelationPos;
    String wholeTitleAdUrl;
    String winAdUrl;
    /**
     * offline is the only boolean here. It travels as one byte, 1 or 0, and any nonzero byte reads
     * back as true.
     */
    boolean offline;

    public ContDetailPage() {
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public AdInfo getAdInfo2() {
        return adInfo2;
    }

    public void setAdInfo2(AdInfo adInfo2) {
        this.adInfo2 = adInfo2;
    }

    public AdInfo getAdInfo3() {
        return adInfo3;
    }

    public void setAdInfo3(AdInfo adInfo3) {
        this.adInfo3 = adInfo3;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdUrl2() {
        return adUrl2;
    }

    public String getAdUrl3() {
        return adUrl3;
    }

    public String getAdUrl4() {
        return adUrl4;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public String getCltWaterMarkFlag() {
        return cltWaterMarkFlag;
    }

    public ArrayList<NodeObject> getContTags() {
        return contTags;
    }

    public ContentObject getContent() {
        return content;
    }

    public ContentObject getContentDetail() {
        return contentDetail;
    }

    /** A podcast program's subtitles, line by line. */
    public ArrayList<SrtBody> getSrtList() {
        return srtList;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getFloatingAdUrl() {
        return floatingAdUrl;
    }

    public String getFullScreen() {
        return fullScreen;
    }

    public NodeObject getGovAffairsNum() {
        return govAffairsNum;
    }

    public int getHideHighlightFilter() {
        return hideHighlightFilter;
    }

    public void setHideHighlightFilter(int hideHighlightFilter) {
        this.hideHighlightFilter = hideHighlightFilter;
    }

    public ListContObject getHotPyqNote() {
        return hotPyqNote;
    }

    public String getImageEditor() {
        return imageEditor;
    }

    public LiveDetailPage getLiveDetail() {
        return liveDetail;
    }

    public String getReferer() {
        return referer;
    }

    public ArrayList<ListContObject> getRelateConts() {
        return relateConts;
    }

    public void setRelateConts(ArrayList<ListContObject> relateConts) {
        this.relateConts = relateConts;
    }

    public ArrayList<TopicInfo> getRelateTopics() {
        return relateTopics;
    }

    public String getResponEditor() {
        return responEditor;
    }

    public RewardObject getRewardObject() {
        return rewardObject;
    }

    public void setRewardObject(RewardObject rewardObject) {
        this.rewardObject = rewardObject;
    }

    public ArrayList<ListContObject> getStrongRelateConts() {
        return strongRelateConts;
    }

    public String getSupportReward() {
        return supportReward;
    }

    public ArrayList<WdRelation> getTopicwdRelationArr() {
        return topicwdRelationArr;
    }

    public String getWaterMarkPicUrl() {
        return waterMarkPicUrl;
    }

    public ArrayList<WdRelation> getWdRelationArr() {
        return wdRelationArr;
    }

    public String getWdRelationPos() {
        return wdRelationPos;
    }

    public String getWholeTitleAdUrl() {
        return wholeTitleAdUrl;
    }

    public String getWinAdUrl() {
        return winAdUrl;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's data comes first, so super(in) in the constructor consumes exactly those
        // bytes before the reads below begin.
        super.writeToParcel(dest, flags);
        // A null AdInfo is allowed: writeValue stores a null marker, readValue returns null, and
        // the cast lets it through.
        dest.writeValue(adInfo);
        dest.writeValue(adInfo2);
        dest.writeValue(adInfo3);
        dest.writeString(adUrl);
        dest.writeString(adUrl2);
        dest.writeString(adUrl3);
        dest.writeString(adUrl4);
        dest.writeString(checkUser);
        dest.writeString(cltWaterMarkFlag);
        // writeList stores each element with its type, so the constructor can rebuild nested
        // Parcelables from a class loader alone.
        dest.writeList(contTags);
        dest.writeValue(content);
        dest.writeValue(contentDetail);
        // srtList sits between contentDetail and coverPic on both sides. Moving it on one side
        // only would shift every later read; coverPic, for example, would then be read from the
        // list's bytes.
        dest.writeList(srtList);
        dest.writeString(coverPic);
        dest.writeString(floatingAdUrl);
        dest.writeString(fullScreen);
        dest.writeValue(govAffairsNum);
        dest.writeInt(hideHighlightFilter);
        dest.writeValue(hotPyqNote);
        dest.writeString(imageEditor);
        dest.writeValue(liveDetail);
        dest.writeString(referer);
        dest.writeList(relateConts);
        dest.writeList(relateTopics);
        dest.writeString(responEditor);
        dest.writeValue(rewardObject);
        dest.writeList(strongRelateConts);
        dest.writeString(supportReward);
        dest.writeList(topicwdRelationArr);
        dest.writeString(waterMarkPicUrl);
        dest.writeList(wdRelationArr);
        dest.writeString(wdRelationPos);
        dest.writeString(wholeTitleAdUrl);
        dest.writeString(winAdUrl);
        // Written last, so it must stay the last read in the constructor.
        dest.writeByte(offline ? (byte) 1 : (byte) 0);
    }

    protected ContDetailPage(Parcel in) {
        super(in);
        adInfo = (AdInfo) in.readValue(ContDetailPage.class.getClassLoader());
        adInfo2 = (AdInfo) in.readValue(ContDetailPage.class.getClassLoader());
        adInfo3 = (AdInfo) in.readValue(ContDetailPage.class.getClassLoader());
        adUrl = in.readString();
        adUrl2 = in.readString();
        adUrl3 = in.readString();
        adUrl4 = in.readString();
        checkUser = in.readString();
        cltWaterMarkFlag = in.readString();
        contTags = in.readArrayList(ContDetailPage.class.getClassLoader());
        content = (ContentObject) in.readValue(ContDetailPage.class.getClassLoader());
        contentDetail = (ContentObject) in.readValue(ContDetailPage.class.getClassLoader());
        // Unlike the other lists, this one is read with SrtBody's loader, which must be able to
        // reach every class recorded for the list's elements.
        srtList = in.readArrayList(SrtBody.class.getClassLoader());
        coverPic = in.readString();
        floatingAdUrl = in.readString();
        fullScreen = in.readString();
        govAffairsNum = (NodeObject) in.readValue(ContDetailPage.class.getClassLoader());
        hideHighlightFilter = in.readInt();
        hotPyqNote = (ListContObject) in.readValue(ContDetailPage.class.getClassLoader());
        imageEditor = in.readString();
        liveDetail = (LiveDetailPage) in.readValue(ContDetailPage.class.getClassLoader());
        referer = in.readString();
        relateConts = in.readArrayList(ContDetailPage.class.getClassLoader());
        relateTopics = in.readArrayList(ContDetailPage.class.getClassLoader());
        responEditor = in.readString();
        rewardObject = (RewardObject) in.readValue(ContDetailPage.class.getClassLoader());
        strongRelateConts = in.readArrayList(ContDetailPage.class.getClassLoader());
        supportReward = in.readString();
        topicwdRelationArr = in.readArrayList(ContDetailPage.class.getClassLoader());
        waterMarkPicUrl = in.readString();
        wdRelationArr = in.readArrayList(ContDetailPage.class.getClassLoader());
        wdRelationPos = in.readString();
        wholeTitleAdUrl = in.readString();
        winAdUrl = in.readString();
        offline = in.readByte() != 0;
    }

    /**
     * Android looks up this field by name to rebuild a ContDetailPage, including when it is nested
     * inside CommentList through writeValue.
     */
    public static final Parcelable.Creator<ContDetailPage> CREATOR = new Parcelable.Creator<ContDetailPage>() {
        @Override
        public ContDetailPage createFromParcel(Parcel in) {
            return new ContDetailPage(in);
        }

        @Override
        public ContDetailPage[] newArray(int size) {
            return new ContDetailPage[size];
        }
    };
}
