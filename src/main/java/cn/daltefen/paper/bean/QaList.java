/*
 * Holds one Q&A list entry: its ids, text fields, counters, timestamps, the nested objects it
 * refers to, and a praised flag. Counters such as answer and praise numbers are stored as strings,
 * not numbers. Only the praise count and the praised flag have setters, so they are the only two
 * values public methods can change after construction. writeToParcel and the Parcel constructor
 * handle the same 21 fields in the same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QaList implements Parcelable {

    /**
     * A count stored as text. Any arithmetic on it needs parsing first, and the caller must handle
     * null or non-numeric values.
     */
    String answerNums;
    String commentId;
    String contId;
    String contName;
    String content;
    String description;
    String floor;
    String forwordType;
    String newNums;
    ObjInfoMine objInfo;
    String objectType;
    /**
     * parent and parentInfo are two separate CommentObject references, each written to the Parcel
     * on its own; either one may be null.
     */
    CommentObject parent;
    CommentObject parentInfo;
    String praiseTimes;
    /**
     * A primitive, so it defaults to false and can never be null, unlike the string fields.
     */
    boolean praised;
    String pubTime;
    String publishTime;
    String title;
    String topicId;
    String type;
    UserInfo userInfo;

    public QaList() {
    }

    public String getAnswerNums() {
        return answerNums;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContId() {
        return contId;
    }

    public String getContName() {
        return contName;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getFloor() {
        return floor;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getNewNums() {
        return newNums;
    }

    public ObjInfoMine getObjInfo() {
        return objInfo;
    }

    public String getObjectType() {
        return objectType;
    }

    public CommentObject getParent() {
        return parent;
    }

    public CommentObject getParentInfo() {
        return parentInfo;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    /**
     * Setting the count does not change praised, so callers must keep the two consistent
     * themselves.
     */
    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public boolean getPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getType() {
        return type;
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
        dest.writeString(answerNums);
        dest.writeString(commentId);
        dest.writeString(contId);
        dest.writeString(contName);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(floor);
        dest.writeString(forwordType);
        dest.writeString(newNums);
        // Nested objects go through writeValue, which adds a type tag and accepts null; plain
        // strings go through writeString.
        dest.writeValue(objInfo);
        dest.writeString(objectType);
        dest.writeValue(parent);
        dest.writeValue(parentInfo);
        dest.writeString(praiseTimes);
        // The flag is stored as one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte(praised ? (byte) 1 : (byte) 0);
        dest.writeString(pubTime);
        dest.writeString(publishTime);
        dest.writeString(title);
        dest.writeString(topicId);
        dest.writeString(type);
        dest.writeValue(userInfo);
    }

    /**
     * Reads must match writeToParcel one for one. Adding or moving a field in only one of the two
     * methods shifts every later value; for example, an extra string before objInfo would make
     * readValue read the wrong bytes.
     */
    protected QaList(Parcel in) {
        answerNums = in.readString();
        commentId = in.readString();
        contId = in.readString();
        contName = in.readString();
        content = in.readString();
        description = in.readString();
        floor = in.readString();
        forwordType = in.readString();
        newNums = in.readString();
        objInfo = (ObjInfoMine) in.readValue(QaList.class.getClassLoader());
        objectType = in.readString();
        parent = (CommentObject) in.readValue(QaList.class.getClassLoader());
        parentInfo = (CommentObject) in.readValue(QaList.class.getClassLoader());
        praiseTimes = in.readString();
        praised = in.readByte() != 0;
        pubTime = in.readString();
        publishTime = in.readString();
        title = in.readString();
        topicId = in.readString();
        type = in.readString();
        userInfo = (UserInfo) in.readValue(QaList.class.getClassLoader());
    }

    public static final Parcelable.Creator<QaList> CREATOR = new Parcelable.Creator<QaList>() {
        @Override
        public QaList createFromParcel(Parcel in) {
            return new QaList(in);
        }

        @Override
        public QaList[] newArray(int size) {
            return new QaList[size];
        }
    };
}
