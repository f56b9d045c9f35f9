/*
 * Carries a list of items together with the URL for the next page and a log object, stored after
 * BaseInfo's own data and parcelled that way. Equality and hashing combine BaseInfo's result with
 * nextUrl and nodeList, and newLogObject plays no part in either.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import cn.daltefen.paper.bean.newlog.NewLogObject;

public class SubjectNodeList extends BaseInfo {
    String nextUrl;
    ArrayList<ListContObject> nodeList;
    NewLogObject newLogObject;

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public ArrayList<ListContObject> getNodeList() {
        return nodeList;
    }

    public void setNodeList(ArrayList<ListContObject> nodeList) {
        this.nodeList = nodeList;
    }

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public void setNewLogObject(NewLogObject newLogObject) {
        this.newLogObject = newLogObject;
    }

    /**
     * nextUrl, nodeList and newLogObject start as null.
     */
    public SubjectNodeList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * BaseInfo's part is written first, then nextUrl, nodeList and newLogObject, and the Parcel
     * constructor reads them in that order. A null nodeList comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nextUrl);
        dest.writeTypedList(this.nodeList);
        dest.writeParcelable(this.newLogObject, flags);
    }

    /**
     * super(in) first reads BaseInfo's part, so the reads below start exactly where
     * writeToParcel's own writes began.
     */
    protected SubjectNodeList(Parcel in) {
        super(in);
        this.nextUrl = in.readString();
        this.nodeList = in.createTypedArrayList(ListContObject.CREATOR);
        // A null newLogObject was written as a null marker and is read back as null.
        this.newLogObject = in.readParcelable(NewLogObject.class.getClassLoader());
    }

    /**
     * Uses instanceof, so subclass instances can pass the type check. BaseInfo's equals must then
     * also agree before nextUrl and nodeList are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubjectNodeList)) return false;
        if (!super.equals(o)) return false;

        SubjectNodeList that = (SubjectNodeList) o;

        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        // ArrayList equality compares elements pairwise in order, so lists holding the same items
        // in a different order are not equal.
        return getNodeList() != null ? getNodeList().equals(that.getNodeList()) : that.getNodeList() == null;

    }

    /**
     * Combines BaseInfo's hash with nextUrl and nodeList, the same fields that equals uses, so
     * equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getNodeList() != null ? getNodeList().hashCode() : 0);
        return result;
    }

    /**
     * Used by Android and by typed-list reads to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SubjectNodeList> CREATOR = new Parcelable.Creator<SubjectNodeList>() {
        @Override
        public SubjectNodeList createFromParcel(Parcel source) {
            return new SubjectNodeList(source);
        }

        @Override
        public SubjectNodeList[] newArray(int size) {
            return new SubjectNodeList[size];
        }
    };
}
