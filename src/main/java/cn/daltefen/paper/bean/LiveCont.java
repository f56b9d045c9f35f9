/*
 * Holds one content item (text items, images, videos, answers, a user, publishing date and time,
 * and praise state) and lets Android copy it across a Parcel. writeToParcel flattens every field
 * in a fixed sequence. The protected Parcel constructor, reached through CREATOR, reads them back
 * in that same sequence, so both must change together. Lists go through writeList/readArrayList,
 * nested objects through writeValue/readValue, and the two flags as single bytes.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.newlog.NewLogObject;

import java.util.ArrayList;

public class LiveCont implements Parcelable {

    /**
     * Fields are package-private, so other classes in this package can assign them directly, not
     * only through the four setters below.
     */
    ArrayList<TopicAnwObj> answerList;
    String closePraise;
    String commentId;
    String contId;
    String contType;
    ArrayList<ContentItem> content;
    ArrayList<ImageObject> images;
    String name;
    NewLogObject newLogObject;
    String praiseTimes;
    String pubDate;
    String pubTime;
    GovContObject quesProp;
    ListContObject strongRelateCont;
    ArrayList<ImageObject> textImages;
    UserInfo userInfo;
    ArrayList<VideoObject> videos;
    /**
     * These two flags have no null state; they default to false and each travels through the
     * Parcel as one byte.
     */
    boolean praised;
    boolean topCont;

    public LiveCont() {
    }

    public ArrayList<TopicAnwObj> getAnswerList() {
        return answerList;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContId() {
        return contId;
    }

    public String getContType() {
        return contType;
    }

    public ArrayList<ContentItem> getContent() {
        return content;
    }

    public ArrayList<ImageObject> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    /**
     * praiseTimes is kept as a String, so any count arithmetic is left to the caller.
     */
    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getPubTime() {
        return pubTime;
    }

    public GovContObject getQuesProp() {
        return quesProp;
    }

    public ListContObject getStrongRelateCont() {
        return strongRelateCont;
    }

    public ArrayList<ImageObject> getTextImages() {
        return textImages;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ArrayList<VideoObject> getVideos() {
        return videos;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public boolean isTopCont() {
        return topCont;
    }

    public void setTopCont(boolean topCont) {
        this.topCont = topCont;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records a null list so readArrayList returns null again, and an empty list
        // comes back empty; each element must be a type the Parcel can write, such as a Parcelable
        // or a String.
        dest.writeList(answerList);
        dest.writeString(closePraise);
        dest.writeString(commentId);
        dest.writeString(contId);
        dest.writeString(contType);
        dest.writeList(content);
        dest.writeList(images);
        dest.writeString(name);
        // writeValue stores a type tag before the object, which lets readValue restore either a
        // null or the concrete Parcelable class.
        dest.writeValue(newLogObject);
        dest.writeString(praiseTimes);
        dest.writeString(pubDate);
        dest.writeString(pubTime);
        dest.writeValue(quesProp);
        dest.writeValue(strongRelateCont);
        dest.writeList(textImages);
        dest.writeValue(userInfo);
        dest.writeList(videos);
        // true is written as 1 and false as 0; the constructor treats any non-zero byte as true.
        dest.writeByte(praised ? (byte) 1 : (byte) 0);
        dest.writeByte(topCont ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; adding, removing or reordering a field on
     * one side shifts every later read and yields wrong values or a ClassCastException on the
     * casts below.
     */
    protected LiveCont(Parcel in) {
        // This class's loader is passed so the element classes in the list can be found while
        // unparcelling; readArrayList returns an untyped list, so the element type is not checked
        // here.
        answerList = in.readArrayList(LiveCont.class.getClassLoader());
        closePraise = in.readString();
        commentId = in.readString();
        contId = in.readString();
        contType = in.readString();
        content = in.readArrayList(LiveCont.class.getClassLoader());
        images = in.readArrayList(LiveCont.class.getClassLoader());
        name = in.readString();
        // The cast fails if the stored value is of another class; a stored null comes back as
        // null.
        newLogObject = (NewLogObject) in.readValue(LiveCont.class.getClassLoader());
        praiseTimes = in.readString();
        pubDate = in.readString();
        pubTime = in.readString();
        quesProp = (GovContObject) in.readValue(LiveCont.class.getClassLoader());
        strongRelateCont = (ListContObject) in.readValue(LiveCont.class.getClassLoader());
        textImages = in.readArrayList(LiveCont.class.getClassLoader());
        userInfo = (UserInfo) in.readValue(LiveCont.class.getClassLoader());
        videos = in.readArrayList(LiveCont.class.getClassLoader());
        praised = in.readByte() != 0;
        topCont = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LiveCont> CREATOR = new Parcelable.Creator<LiveCont>() {
        @Override
        public LiveCont createFromParcel(Parcel in) {
            return new LiveCont(in);
        }

        @Override
        public LiveCont[] newArray(int size) {
            return new LiveCont[size];
        }
    };
}
