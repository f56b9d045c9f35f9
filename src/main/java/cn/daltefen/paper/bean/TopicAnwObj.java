/*
 * Holds a commentId, content, a praise count, the author's UserInfo and a praised flag, and
 * parcels them in declaration order. praiseTimes and praised have setters, so the count and the
 * flag can change after the object is built. The parcel carries whatever they hold at write time.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicAnwObj implements Parcelable {

    String commentId;
    String content;
    String praiseTimes;
    UserInfo userInfo;
    boolean praised;

    public TopicAnwObj() {
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentId);
        dest.writeString(content);
        // The praise count is kept and parcelled as a string, not a number, so any arithmetic on
        // it means parsing it first.
        dest.writeString(praiseTimes);
        dest.writeValue(userInfo);
        // The flag is sent as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(praised ? (byte) 1 : (byte) 0);
    }

    protected TopicAnwObj(Parcel in) {
        commentId = in.readString();
        content = in.readString();
        praiseTimes = in.readString();
        userInfo = (UserInfo) in.readValue(TopicAnwObj.class.getClassLoader());
        praised = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TopicAnwObj> CREATOR = new Parcelable.Creator<TopicAnwObj>() {
        @Override
        public TopicAnwObj createFromParcel(Parcel in) {
            return new TopicAnwObj(in);
        }

        @Override
        public TopicAnwObj[] newArray(int size) {
            return new TopicAnwObj[size];
        }
    };
}
