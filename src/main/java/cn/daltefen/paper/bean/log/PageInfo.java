/*
 * Holds seven strings: an id, a page type, subtype and id, and a refer_ type, subtype and id. The
 * class carries them across Parcels, compares and hashes them by value, and copies them.
 * writeToParcel and the Parcel constructor use one fixed field order. Because every field is an
 * immutable String, the shallow clone is independent of the original.
 */
package cn.daltefen.paper.bean.log;

import android.os.Parcel;
import android.os.Parcelable;

public class PageInfo implements Parcelable, Cloneable {

    private String pv_id;
    private String page_type;
    private String page_sub_type;
    private String page_id;
    private String refer_page_type;
    private String refer_page_sub_type;
    private String refer_page_id;

    public String getPv_id() {
        return pv_id;
    }

    public void setPv_id(String pv_id) {
        this.pv_id = pv_id;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getPage_sub_type() {
        return page_sub_type;
    }

    public void setPage_sub_type(String page_sub_type) {
        this.page_sub_type = page_sub_type;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getRefer_page_type() {
        return refer_page_type;
    }

    public void setRefer_page_type(String refer_page_type) {
        this.refer_page_type = refer_page_type;
    }

    public String getRefer_page_sub_type() {
        return refer_page_sub_type;
    }

    public void setRefer_page_sub_type(String refer_page_sub_type) {
        this.refer_page_sub_type = refer_page_sub_type;
    }

    public String getRefer_page_id() {
        return refer_page_id;
    }

    public void setRefer_page_id(String refer_page_id) {
        this.refer_page_id = refer_page_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a PageInfo, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PageInfo pageInfo = (PageInfo) o;

        // Each check is null-safe: two nulls count as equal, and a null never equals a non-null
        // value.
        if (pv_id != null ? !pv_id.equals(pageInfo.pv_id) : pageInfo.pv_id != null) {
            return false;
        }
        if (page_type != null ? !page_type.equals(pageInfo.page_type)
                : pageInfo.page_type != null) {
            return false;
        }
        if (page_sub_type != null ? !page_sub_type.equals(pageInfo.page_sub_type)
                : pageInfo.page_sub_type != null) {
            return false;
        }
        if (page_id != null ? !page_id.equals(pageInfo.page_id) : pageInfo.page_id != null) {
            return false;
        }
        if (refer_page_type != null ? !refer_page_type.equals(pageInfo.refer_page_type)
                : pageInfo.refer_page_type != null) {
            return false;
        }
        if (refer_page_sub_type != null ? !refer_page_sub_type.equals(pageInfo.refer_page_sub_type)
                : pageInfo.refer_page_sub_type != null) {
            return false;
        }
        // The last field's comparison is returned directly, because every earlier field has
        // already matched.
        return refer_page_id != null ? refer_page_id.equals(pageInfo.refer_page_id)
                : pageInfo.refer_page_id == null;
    }

    @Override
    public int hashCode() {
        // Combines fields in the order equals checks them, with null as 0. If only refer_page_id
        // is set, the result is its own hashCode, because each earlier step is 31 times 0 plus 0.
        int result = pv_id != null ? pv_id.hashCode() : 0;
        result = 31 * result + (page_type != null ? page_type.hashCode() : 0);
        result = 31 * result + (page_sub_type != null ? page_sub_type.hashCode() : 0);
        result = 31 * result + (page_id != null ? page_id.hashCode() : 0);
        result = 31 * result + (refer_page_type != null ? refer_page_type.hashCode() : 0);
        result = 31 * result + (refer_page_sub_type != null ? refer_page_sub_type.hashCode() : 0);
        result = 31 * result + (refer_page_id != null ? refer_page_id.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor below. Adding or moving a field means changing
        // both, or every later field reads the wrong value.
        dest.writeString(pv_id);
        dest.writeString(page_type);
        dest.writeString(page_sub_type);
        dest.writeString(page_id);
        dest.writeString(refer_page_type);
        dest.writeString(refer_page_sub_type);
        dest.writeString(refer_page_id);
    }

    /**
     * Reads back in write order; a string that was written as null reads back as null.
     */
    protected PageInfo(Parcel in) {
        pv_id = in.readString();
        page_type = in.readString();
        page_sub_type = in.readString();
        page_id = in.readString();
        refer_page_type = in.readString();
        refer_page_sub_type = in.readString();
        refer_page_id = in.readString();
    }

    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo(in);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };

    public PageInfo() {
    }

    @Override
    public PageInfo clone() {
        PageInfo str = null;
        try {
            // Object.clone copies the seven String references. That is enough for an independent
            // copy, since setters replace strings rather than change them.
            str = (PageInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return str;
    }
}
