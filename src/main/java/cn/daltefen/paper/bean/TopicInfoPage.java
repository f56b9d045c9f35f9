/*
 * Groups what a topic detail page shows and carries it through a Parcel after the BaseInfo fields.
 * The page holds the topic itself, two question-and-answer lists, related content and topics, the
 * user's own topics and live nodes, and several ad and watermark strings. Nested TopicInfo and
 * TopicQaList objects are written with writeValue, so each embeds its own parcel format inside
 * this one. The Parcel constructor reads everything back in the same order it was written.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TopicInfoPage extends BaseInfo {

    String cltWaterMarkFlag;
    String floatingAdUrl;
    /**
     * Has the same type as topicQaList but is a separate field, written and read at its own
     * position in the parcel.
     */
    TopicQaList myTopicQaList;
    ArrayList<ListContObject> relateConts;
    /**
     * Has the same element type as userTopicList; the two lists are parcelled independently.
     */
    ArrayList<TopicInfo> relateTopics;
    String sort;
    TopicInfo topicInfo;
    TopicQaList topicQaList;
    ArrayList<LiveNodeInfo> userLiveNodeList;
    ArrayList<TopicInfo> userTopicList;
    String waterMarkPicUrl;
    String wholeTitleAdUrl;
    String winAdUrl;

    public TopicInfoPage() {
    }

    public String getCltWaterMarkFlag() {
        return cltWaterMarkFlag;
    }

    public String getFloatingAdUrl() {
        return floatingAdUrl;
    }

    public TopicQaList getMyTopicQaList() {
        return myTopicQaList;
    }

    public void setMyTopicQaList(TopicQaList myTopicQaList) {
        this.myTopicQaList = myTopicQaList;
    }

    public ArrayList<ListContObject> getRelateConts() {
        return relateConts;
    }

    public ArrayList<TopicInfo> getRelateTopics() {
        return relateTopics;
    }

    public String getSort() {
        return sort;
    }

    public TopicInfo getTopicInfo() {
        return topicInfo;
    }

    public TopicQaList getTopicQaList() {
        return topicQaList;
    }

    public void setTopicQaList(TopicQaList topicQaList) {
        this.topicQaList = topicQaList;
    }

    public ArrayList<LiveNodeInfo> getUserLiveNodeList() {
        return userLiveNodeList;
    }

    public ArrayList<TopicInfo> getUserTopicList() {
        return userTopicList;
    }

    public String getWaterMarkPicUrl() {
        return waterMarkPicUrl;
    }

    public String getWholeTitleAdUrl() {
        return wholeTitleAdUrl;
    }

    public String getWinAdUrl() {
        return winAdUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(cltWaterMarkFlag);
        dest.writeString(floatingAdUrl);
        // writeValue records a type tag, so a null myTopicQaList survives the round trip as null.
        dest.writeValue(myTopicQaList);
        dest.writeList(relateConts);
        dest.writeList(relateTopics);
        dest.writeString(sort);
        // The whole nested TopicInfo, including its own superclass fields and lists, is written
        // inline at this point, so its format must stay symmetric for this page to decode.
        dest.writeValue(topicInfo);
        dest.writeValue(topicQaList);
        dest.writeList(userLiveNodeList);
        dest.writeList(userTopicList);
        dest.writeString(waterMarkPicUrl);
        dest.writeString(wholeTitleAdUrl);
        dest.writeString(winAdUrl);
    }

    protected TopicInfoPage(Parcel in) {
        super(in);
        cltWaterMarkFlag = in.readString();
        floatingAdUrl = in.readString();
        // Each read here must stay in step with the write above it. A mismatch shifts every later
        // field or makes a cast fail.
        myTopicQaList = (TopicQaList) in.readValue(TopicInfoPage.class.getClassLoader());
        relateConts = in.readArrayList(TopicInfoPage.class.getClassLoader());
        relateTopics = in.readArrayList(TopicInfoPage.class.getClassLoader());
        sort = in.readString();
        topicInfo = (TopicInfo) in.readValue(TopicInfoPage.class.getClassLoader());
        topicQaList = (TopicQaList) in.readValue(TopicInfoPage.class.getClassLoader());
        userLiveNodeList = in.readArrayList(TopicInfoPage.class.getClassLoader());
        userTopicList = in.readArrayList(TopicInfoPage.class.getClassLoader());
        waterMarkPicUrl = in.readString();
        wholeTitleAdUrl = in.readString();
        winAdUrl = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild the page from a Parcel.
     */
    public static final Parcelable.Creator<TopicInfoPage> CREATOR = new Parcelable.Creator<TopicInfoPage>() {
        @Override
        public TopicInfoPage createFromParcel(Parcel in) {
            return new TopicInfoPage(in);
        }

        @Override
        public TopicInfoPage[] newArray(int size) {
            return new TopicInfoPage[size];
        }
    };
}
