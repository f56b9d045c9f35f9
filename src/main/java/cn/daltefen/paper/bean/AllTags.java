/*
 * Holds one page of tags as NodeObject entries plus the URL of the next page, on top of BaseInfo.
 * It parcels the list and then the URL and rebuilds them through CREATOR in the same order. equals
 * and hashCode cover both fields and the BaseInfo part.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AllTags extends BaseInfo implements Parcelable {
    ArrayList<NodeObject> tagList;
    String nextUrl;

    public ArrayList<NodeObject> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<NodeObject> tagList) {
        this.tagList = tagList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.tagList);
        dest.writeString(this.nextUrl);
    }

    public AllTags() {
        super();
    }

    protected AllTags(Parcel in) {
        // Must read the list before the string to match writeToParcel; a null list comes back as
        // null.
        this.tagList = in.createTypedArrayList(NodeObject.CREATOR);
        this.nextUrl = in.readString();
    }

    public static final Creator<AllTags> CREATOR = new Creator<AllTags>() {
        @Override
        public AllTags createFromParcel(Parcel source) {
            return new AllTags(source);
        }

        @Override
        public AllTags[] newArray(int size) {
            return new AllTags[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AllTags)) return false;
        if (!super.equals(o)) return false;

        AllTags allTags = (AllTags) o;

        if (getNextUrl() != null ? !getNextUrl().equals(allTags.getNextUrl()) : allTags.getNextUrl() != null)
            return false;
        return getTagList() != null ? getTagList().equals(allTags.getTagList()) : allTags.getTagList() == null;

    }

    @Override
    public int hashCode() {
        // Worked example: with a super hash of 1, a null tagList and nextUrl "a" (hash 97), the
        // steps give 31*1+0=31, then 31*31+97=1058.
        int result = super.hashCode();
        result = 31 * result + (getTagList() != null ? getTagList().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
