/*
 * Holds titles and subtitles, pictures, editors, node and content ids, sharing fields, an optional
 * NewsTimeline, an AdInfo and a top ListContObject, and parcels all thirty fields. writeToParcel
 * and the Parcel constructor share one order, which differs from the declaration order at the
 * start (bigTitle before bigPic). The two methods, not the field list, therefore define the
 * format. The two string lists use the string-list calls, while the three nested objects travel as
 * tagged values that may be null.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SpecialInfo implements Parcelable {

    /**
     * Sent with writeStringList and read back with createStringArrayList. This keeps null as null
     * and an empty list as empty, and every element must be a String.
     */
    ArrayList<String> bigSubTitles;
    String bigPic;
    String bigTitle;
    String bottomPic;
    String contId;
    String desc;
    String insetPic;
    String isOrder;
    String isUpdateNotify;
    String logo2;
    String majorEditor;
    String name;
    String naming;
    /**
     * Written with writeValue, so NewsTimeline must be a type Parcel can encode. A null timeline
     * is written as a null marker and read back as null.
     */
    NewsTimeline newsTimeline;
    String nodeId;
    String nodeSummary;
    String pic;
    String realTitle;
    String responEditor;
    /**
     * Set from outside through setShareCoverAdInfo and parcelled as a tagged value. It sits next
     * to shareCoverAdUrl, which is a separate string and is not derived from the ad here.
     */
    AdInfo shareCoverAdInfo;
    String shareCoverAdUrl;
    ArrayList<String> shareCoverContentTitles;
    String shareName;
    String sharePic;
    String shareTitle;
    String shareUrl;
    String siteTextPic;
    String sloganPic2;
    String title;
    ListContObject topContInfo;

    public SpecialInfo() {
    }

    public ArrayList<String> getBigSubTitles() {
        return bigSubTitles;
    }

    public String getBigPic() {
        return bigPic;
    }

    public String getBigTitle() {
        return bigTitle;
    }

    public String getBottomPic() {
        return bottomPic;
    }

    public String getContId() {
        return contId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getInsetPic() {
        return insetPic;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getIsUpdateNotify() {
        return isUpdateNotify;
    }

    public String getLogo2() {
        return logo2;
    }

    public String getMajorEditor() {
        return majorEditor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNaming() {
        return naming;
    }

    public NewsTimeline getNewsTimeline() {
        return newsTimeline;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeSummary() {
        return nodeSummary;
    }

    public String getPic() {
        return pic;
    }

    public String getRealTitle() {
        return realTitle;
    }

    public String getResponEditor() {
        return responEditor;
    }

    public AdInfo getShareCoverAdInfo() {
        return shareCoverAdInfo;
    }

    public void setShareCoverAdInfo(AdInfo shareCoverAdInfo) {
        this.shareCoverAdInfo = shareCoverAdInfo;
    }

    public String getShareCoverAdUrl() {
        return shareCoverAdUrl;
    }

    public ArrayList<String> getShareCoverContentTitles() {
        return shareCoverContentTitles;
    }

    public String getShareName() {
        return shareName;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getSiteTextPic() {
        return siteTextPic;
    }

    public String getSloganPic2() {
        return sloganPic2;
    }

    public String getTitle() {
        return title;
    }

    public ListContObject getTopContInfo() {
        return topContInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first two items are bigSubTitles and bigTitle, not bigPic. The constructor mirrors
        // this exact order, so any new field must be added at the same position in both methods.
        dest.writeStringList(bigSubTitles);
        dest.writeString(bigTitle);
        dest.writeString(bigPic);
        dest.writeString(bottomPic);
        dest.writeString(contId);
        dest.writeString(desc);
        dest.writeString(insetPic);
        dest.writeString(isOrder);
        dest.writeString(isUpdateNotify);
        dest.writeString(logo2);
        dest.writeString(majorEditor);
        dest.writeString(name);
        dest.writeString(naming);
        // writeValue writes a type tag before the object, which is why the constructor can cast
        // the result of readValue back to NewsTimeline.
        dest.writeValue(newsTimeline);
        dest.writeString(nodeId);
        dest.writeString(nodeSummary);
        dest.writeString(pic);
        dest.writeString(realTitle);
        dest.writeString(responEditor);
        dest.writeValue(shareCoverAdInfo);
        dest.writeString(shareCoverAdUrl);
        dest.writeStringList(shareCoverContentTitles);
        dest.writeString(shareName);
        dest.writeString(sharePic);
        dest.writeString(shareTitle);
        dest.writeString(shareUrl);
        dest.writeString(siteTextPic);
        dest.writeString(sloganPic2);
        dest.writeString(title);
        dest.writeValue(topContInfo);
    }

    /**
     * Reads the thirty items in the same sequence writeToParcel wrote them. Passing SpecialInfo's
     * class loader lets readValue load NewsTimeline, AdInfo and ListContObject from this app's
     * classes.
     */
    protected SpecialInfo(Parcel in) {
        // createStringArrayList is the counterpart of writeStringList. readArrayList would instead
        // expect per-element type tags, which were never written here.
        bigSubTitles = in.createStringArrayList();
        bigTitle = in.readString();
        bigPic = in.readString();
        bottomPic = in.readString();
        contId = in.readString();
        desc = in.readString();
        insetPic = in.readString();
        isOrder = in.readString();
        isUpdateNotify = in.readString();
        logo2 = in.readString();
        majorEditor = in.readString();
        name = in.readString();
        naming = in.readString();
        newsTimeline = (NewsTimeline) in.readValue(SpecialInfo.class.getClassLoader());
        nodeId = in.readString();
        nodeSummary = in.readString();
        pic = in.readString();
        realTitle = in.readString();
        responEditor = in.readString();
        shareCoverAdInfo = (AdInfo) in.readValue(SpecialInfo.class.getClassLoader());
        shareCoverAdUrl = in.readString();
        shareCoverContentTitles = in.createStringArrayList();
        shareName = in.readString();
        sharePic = in.readString();
        shareTitle = in.readString();
        shareUrl = in.readString();
        siteTextPic = in.readString();
        sloganPic2 = in.readString();
        title = in.readString();
        topContInfo = (ListContObject) in.readValue(SpecialInfo.class.getClassLoader());
    }

    /**
     * The CREATOR builds each SpecialInfo through the protected Parcel constructor, and newArray
     * lets Parcel create typed arrays of it.
     */
    public static final Parcelable.Creator<SpecialInfo> CREATOR = new Parcelable.Creator<SpecialInfo>() {
        @Override
        public SpecialInfo createFromParcel(Parcel in) {
            return new SpecialInfo(in);
        }

        @Override
        public SpecialInfo[] newArray(int size) {
            return new SpecialInfo[size];
        }
    };
}
