/*
 * Holds four strings that ObjectInfo keeps as a nested value. It moves them across Parcels and
 * compares and hashes them by value. The class is not Cloneable, so ObjectInfo.clone shares one
 * instance instead of copying it. A new instance has all four fields null and hashes to 0.
 */
package cn.daltefen.paper.bean.log;

import android.os.Parcel;
import android.os.Parcelable;

public class SInfo implements Parcelable {

    private String object_id;
    private String req_id;
    private String object_type;
    private String object_sub_type;

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getObject_sub_type() {
        return object_sub_type;
    }

    public void setObject_sub_type(String object_sub_type) {
        this.object_sub_type = object_sub_type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SInfo sInfo = (SInfo) o;

        // Null-safe comparisons: two null fields count as equal, and a null never equals a
        // non-null value.
        if (object_id != null ? !object_id.equals(sInfo.object_id)
                : sInfo.object_id != null) {
            return false;
        }
        if (req_id != null ? !req_id.equals(sInfo.req_id) : sInfo.req_id != null) {
            return false;
        }
        if (object_type != null ? !object_type.equals(sInfo.object_type)
                : sInfo.object_type != null) {
            return false;
        }
        return object_sub_type != null ? object_sub_type.equals(sInfo.object_sub_type)
                : sInfo.object_sub_type == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields, in the same order, as equals, with null as 0. An empty SInfo
        // therefore hashes to 0.
        int result = object_id != null ? object_id.hashCode() : 0;
        result = 31 * result + (req_id != null ? req_id.hashCode() : 0);
        result = 31 * result + (object_type != null ? object_type.hashCode() : 0);
        result = 31 * result + (object_sub_type != null ? object_sub_type.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, request id, type, subtype, which differs from the declaration order;
        // the Parcel constructor reads in exactly this order.
        dest.writeString(object_id);
        dest.writeString(req_id);
        dest.writeString(object_type);
        dest.writeString(object_sub_type);
    }

    public SInfo() {
    }

    /**
     * Must read in the order writeToParcel writes, or values land in the wrong fields.
     */
    protected SInfo(Parcel in) {
        object_id = in.readString();
        req_id = in.readString();
        object_type = in.readString();
        object_sub_type = in.readString();
    }

    public static final Creator<SInfo> CREATOR = new Creator<SInfo>() {
        @Override
        public SInfo createFromParcel(Parcel in) {
            return new SInfo(in);
        }

        @Override
        public SInfo[] newArray(int size) {
            return new SInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
