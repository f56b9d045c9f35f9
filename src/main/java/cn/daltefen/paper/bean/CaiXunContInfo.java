/*
 * Wraps a CaiXunCont and a publication date as one row of a multi-type list, where getItemType
 * from the MultiItemEntity interface tells the list adapter which layout to use. Instances come
 * only from the Builder or from a Parcel: the Builder collects the date, the item and the type,
 * and build copies them into a new object. Parcel order is date, type, then the nested item.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CaiXunContInfo implements Parcelable, MultiItemEntity {
    /**
     * These are the three row types getItemType can report; a Builder that never calls setItemType
     * leaves the type at 0, which matches none of them.
     */
    public static final int CAI_XUN_CONT_ITEM_LIMIT = 2;
    public static final int CAI_XUN_CONT_ITEM_NO_LIMIT = 3;
    public static final int CAI_XUN_DATE_ITEM = 1;
    private String pubDate;
    private CaiXunCont caiXunCont;
    private int itemType;


    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public CaiXunCont getCaiXunCont() {
        return caiXunCont;
    }

    public void setCaiXunCont(CaiXunCont caiXunCont) {
        this.caiXunCont = caiXunCont;
    }

    /**
     * Copies the builder's three fields at call time, so later builder changes do not reach this
     * object, though the CaiXunCont reference itself is shared.
     */
    public CaiXunContInfo(Builder builder) {
        this.caiXunCont = builder.caiXunCont;
        this.itemType = builder.itemType;
        this.pubDate = builder.pubDate;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CaiXunContInfo that = (CaiXunContInfo) o;

        // The int type is checked first, then the date and the nested item, each counting two
        // nulls as equal.
        if (itemType != that.itemType) {
            return false;
        }
        if (pubDate != null ? !pubDate.equals(that.pubDate) : that.pubDate != null) {
            return false;
        }
        return caiXunCont != null ? caiXunCont.equals(that.caiXunCont) : that.caiXunCont == null;
    }

    @Override
    public int hashCode() {
        // Folds in the date, the type and the item with multiplier 31: a null date, type 1 and a
        // null item give (0 * 31 + 1) * 31 + 0 = 31.
        int result = pubDate != null ? pubDate.hashCode() : 0;
        result = 31 * result + itemType;
        result = 31 * result + (caiXunCont != null ? caiXunCont.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CaiXunContInfo{" +
                "pubDate='" + pubDate + '\'' +
                ", itemType=" + itemType +
                ", caiXunCont=" + caiXunCont +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pubDate);
        // The type sits between the two other fields; the Parcel constructor must read the date,
        // the type and the item in this same order.
        dest.writeInt(this.itemType);
        dest.writeParcelable(this.caiXunCont, flags);
    }

    protected CaiXunContInfo(Parcel in) {
        this.pubDate = in.readString();
        this.itemType = in.readInt();
        this.caiXunCont = in.readParcelable(CaiXunCont.class.getClassLoader());
    }

    public static final Parcelable.Creator<CaiXunContInfo> CREATOR = new Parcelable.Creator<CaiXunContInfo>() {
        @Override
        public CaiXunContInfo createFromParcel(Parcel source) {
            return new CaiXunContInfo(source);
        }

        @Override
        public CaiXunContInfo[] newArray(int size) {
            return new CaiXunContInfo[size];
        }
    };

    public static class Builder {
        private String pubDate;
        private CaiXunCont caiXunCont;
        private int itemType;

        public Builder setCaiXunCont(CaiXunCont caiXunCont) {
            this.caiXunCont = caiXunCont;
            return this;
        }

        public Builder setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public Builder setPubDate(String pubDate) {
            this.pubDate = pubDate;
            return this;
        }

        /**
         * Each call makes a new CaiXunContInfo, so one builder can produce several rows.
         */
        public CaiXunContInfo build() {
            return new CaiXunContInfo(this);
        }
    }
}
