/*
 * Describes an item made of title, detail, link, link type, publication time, image, user and an
 * unread count. Its childList nests further Letter objects, so one instance can be the root of a
 * tree. writeToParcel writes the fields in a fixed order and the Parcel constructor reads them
 * back in that order. Because the children go through writeList, each child is flattened by this
 * same writeToParcel in turn, and each is rebuilt by this same constructor.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Letter implements Parcelable {

    /**
     * Nested letters are parcelled depth-first. A chain of children that led back to an ancestor
     * would never finish writing. After a read, the children are new instances, not the ones that
     * were written.
     */
    ArrayList<Letter> childList;
    String detail;
    ImageObject image;
    String isPolicy;
    String letterId;
    String link;
    String linkType;
    String pubTime;
    String title;
    String unReadNum;
    UserInfo userInfo;

    public Letter() {
    }

    public ArrayList<Letter> getChildList() {
        return childList;
    }

    public String getDetail() {
        return detail;
    }

    public ImageObject getImage() {
        return image;
    }

    public String getIsPolicy() {
        return isPolicy;
    }

    public String getLetterId() {
        return letterId;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getTitle() {
        return title;
    }

    public String getUnReadNum() {
        return unReadNum;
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
        // Written first, so the whole child tree sits in the parcel ahead of this letter's own
        // fields; the constructor reads it first for the same reason.
        dest.writeList(childList);
        dest.writeString(detail);
        // writeValue stores a type tag before the image, so a null image is recorded as null and
        // is not confused with the next field.
        dest.writeValue(image);
        dest.writeString(isPolicy);
        dest.writeString(letterId);
        dest.writeString(link);
        dest.writeString(linkType);
        dest.writeString(pubTime);
        dest.writeString(title);
        dest.writeString(unReadNum);
        dest.writeValue(userInfo);
    }

    protected Letter(Parcel in) {
        // Each child is rebuilt through CREATOR, which runs this constructor again. A null list
        // stays null, and an empty list reads back as an empty list.
        childList = in.readArrayList(Letter.class.getClassLoader());
        detail = in.readString();
        image = (ImageObject) in.readValue(Letter.class.getClassLoader());
        isPolicy = in.readString();
        letterId = in.readString();
        link = in.readString();
        linkType = in.readString();
        pubTime = in.readString();
        title = in.readString();
        unReadNum = in.readString();
        // The last read matches the last write. A field added to writeToParcel needs a read at the
        // same position here.
        userInfo = (UserInfo) in.readValue(Letter.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR, both at the top level and for each Letter
     * nested in childList.
     */
    public static final Parcelable.Creator<Letter> CREATOR = new Parcelable.Creator<Letter>() {
        @Override
        public Letter createFromParcel(Parcel in) {
            return new Letter(in);
        }

        @Override
        public Letter[] newArray(int size) {
            return new Letter[size];
        }
    };
}
