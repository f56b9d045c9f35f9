/*
 * Holds one piece of an article's body, a text string and the images attached to it, and lets
 * Android copy it through a Parcel. writeToParcel writes the two fields, and the Parcel
 * constructor reads them back in the same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContentItem implements Parcelable {

    String content;
    ArrayList<ImageObject> imageInfoList;

    public ContentItem() {
    }

    public String getContent() {
        return content;
    }

    public ArrayList<ImageObject> getImageInfoList() {
        return imageInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeList(imageInfoList);
    }

    protected ContentItem(Parcel in) {
        content = in.readString();
        // Uses this class's loader so the list's elements can be rebuilt; a list written as null
        // comes back null, so getImageInfoList can return null.
        imageInfoList = in.readArrayList(ContentItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContentItem> CREATOR = new Parcelable.Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel in) {
            return new ContentItem(in);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };
}
