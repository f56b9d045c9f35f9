/*
 * Wraps a NodeObject as one row of a multi-type list, implementing the adapter library's
 * MultiItemEntity so that getItemType can choose a layout from the three constants. Instances are
 * made through Builder, whose build passes the builder to the constructor. That constructor copies
 * the node and the type, and derives shortName, wordPre and nextUrl from the node's own fields.
 * The same values go into and come back out of a Parcel in matching order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GovProvincesInfo implements Parcelable , MultiItemEntity {
    /**
     * These are the values getItemType returns. Builder's itemType defaults to 0, so a row whose
     * type was never set is a MINISTRIES_ITEM row.
     */
    public static final int MINISTRIES_ITEM = 0;
    public static final int LETTER_ITEM = 1;
    public static final int CITY_ITEM = 2;

    /**
     * shortName, wordPre and nextUrl start as copies of the node's name, wordPre and nextUrl. The
     * setters change only these copies, not the node.
     */
    private String shortName;
    private String wordPre;
    private String nextUrl;
    private int    itemType;

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getWordPre() {
        return wordPre;
    }

    public void setWordPre(String wordPre) {
        this.wordPre = wordPre;
    }

    public NodeObject getNodeObject() {
        return nodeObject;
    }

    public void setNodeObject(NodeObject nodeObject) {
        this.nodeObject = nodeObject;
    }

    private NodeObject nodeObject;

    /**
     * builder.nodeObject must be non-null because the three derived fields are read from it. A
     * Builder on which setNodeObject was never called makes this throw NullPointerException.
     */
    public GovProvincesInfo(Builder builder) {
        this.nodeObject = builder.nodeObject;
        this.itemType = builder.itemType;
        this.wordPre = nodeObject.wordPre;
        this.nextUrl = nodeObject.nextUrl;
        this.shortName = nodeObject.name;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Compares the item type first, then the three copied strings and the node. Since the strings
     * are copies, two rows built from equal nodes with the same type are equal unless a setter
     * changed one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GovProvincesInfo that = (GovProvincesInfo)o;

        if (itemType != that.itemType) return false;
        if (shortName != null ? !shortName.equals(that.shortName) : that.shortName != null)
            return false;
        if (wordPre != null ? !wordPre.equals(that.wordPre) : that.wordPre != null) return false;
        if (nextUrl != null ? !nextUrl.equals(that.nextUrl) : that.nextUrl != null) return false;
        return nodeObject != null ? nodeObject.equals(that.nodeObject) : that.nodeObject == null;
    }

    /**
     * Starts from shortName's hash and folds in wordPre, nextUrl, the raw itemType and the node,
     * using multiplier 31 and 0 for nulls. For example, every reference field null with type
     * CITY_ITEM gives 0, 0, 0, then 31*0+2=2, then 31*2+0=62.
     */
    @Override
    public int hashCode() {
        int result = shortName != null ? shortName.hashCode() : 0;
        result = 31 * result + (wordPre != null ? wordPre.hashCode() : 0);
        result = 31 * result + (nextUrl != null ? nextUrl.hashCode() : 0);
        result = 31 * result + itemType;
        result = 31 * result + (nodeObject != null ? nodeObject.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GovProvincesInfo{" +
                "shortName='" + shortName + '\'' +
                ", wordPre='" + wordPre + '\'' +
                ", nextUrl='" + nextUrl + '\'' +
                ", itemType=" + itemType +
                ", nodeObject=" + nodeObject +
                '}';
    }

    /**
     * Collects the node and the item type before construction, and each setter returns the builder
     * for chaining. build may be called more than once, and each call creates a new row from the
     * current values.
     */
    public static class Builder{
        private NodeObject nodeObject;
        private int itemType;

        public Builder setNodeObject(NodeObject nodeObject) {
            this.nodeObject = nodeObject;
            return this;
        }

        public Builder setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public GovProvincesInfo build(){
            return new GovProvincesInfo(this);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the derived strings and the type before the node. The Parcel constructor reads them
     * back in this order and restores the stored copies rather than deriving them again from the
     * node.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shortName);
        dest.writeString(this.wordPre);
        dest.writeString(this.nextUrl);
        dest.writeInt(this.itemType);
        dest.writeParcelable(this.nodeObject, flags);
    }

    /**
     * Unlike the Builder constructor, this one accepts a null node, because it only reads stored
     * values and readParcelable returns null for a null that writeParcelable wrote.
     */
    protected GovProvincesInfo(Parcel in) {
        this.shortName = in.readString();
        this.wordPre = in.readString();
        this.nextUrl = in.readString();
        this.itemType = in.readInt();
        this.nodeObject = in.readParcelable(NodeObject.class.getClassLoader());
    }

    /**
     * Gives Android the Parcel constructor so it can recreate rows, or arrays of them, from a
     * Parcel.
     */
    public static final Creator<GovProvincesInfo> CREATOR = new Creator<GovProvincesInfo>() {
        @Override
        public GovProvincesInfo createFromParcel(Parcel source) {
            return new GovProvincesInfo(source);
        }

        @Override
        public GovProvincesInfo[] newArray(int size) {
            return new GovProvincesInfo[size];
        }
    };
}
