/*
 * Holds a flat topic summary of ten fields and carries it through a Parcel. Unlike TopicInfo, it
 * implements Parcelable directly rather than extending BaseInfo, so the parcel has no superclass
 * fields before categoryName.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicList implements Parcelable {

    /**
     * Most field names match TopicInfo fields, but the class stands alone and its parcel format is
     * unrelated.
     */
    String categoryName;
    String forwordType;
    String newNums;
    String publishTime;
    String rejectReson;
    String replyedNum;
    String status;
    String title;
    String topicId;
    UserInfo userInfo;

    public TopicList() {
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getNewNums() {
        return newNums;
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

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No super call here: categoryName is the first value in the parcel. The constructor
        // therefore starts reading with it and makes no super(in) call.
        dest.writeString(categoryName);
        dest.writeString(forwordType);
        dest.writeString(newNums);
        dest.writeString(publishTime);
        dest.writeString(rejectReson);
        dest.writeString(replyedNum);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(topicId);
        // The nested UserInfo goes last through writeValue, so a null user is written as null.
        dest.writeValue(userInfo);
    }

    protected TopicList(Parcel in) {
        categoryName = in.readString();
        forwordType = in.readString();
        newNums = in.readString();
        publishTime = in.readString();
        rejectReson = in.readString();
        replyedNum = in.readString();
        status = in.readString();
        title = in.readString();
        topicId = in.readString();
        // readValue returns null when null was written; otherwise the result is cast to UserInfo.
        userInfo = (UserInfo) in.readValue(TopicList.class.getClassLoader());
    }

    /**
     * Android looks up this static field to recreate TopicList instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TopicList> CREATOR = new Parcelable.Creator<TopicList>() {
        @Override
        public TopicList createFromParcel(Parcel in) {
            return new TopicList(in);
        }

        @Override
        public TopicList[] newArray(int size) {
            return new TopicList[size];
        }
    };
}
