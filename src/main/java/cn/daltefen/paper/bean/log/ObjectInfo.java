/*
 * Holds six string attributes and a nested SInfo, carries them across Android Parcels, compares
 * and hashes them by value, and copies them. writeToParcel and the Parcel constructor must keep
 * the same field order, because Parcel data holds no field names. A new instance and a cleared one
 * both have null strings and an empty SInfo, so they compare equal. clone copies field references
 * only, so the original and the copy share one SInfo until setSinfo or clear replaces it on one
 * side.
 */
package cn.daltefen.paper.bean.log;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjectInfo implements Parcelable, Cloneable {

    private String object_type;
    private String object_sub_type;
    private String object_id;
    private String area_id;
    private String pos_index;
    private String ui_style;

    /**
     * Starts non-null so a new instance's getSinfo returns an empty SInfo; setSinfo(null) or a
     * Parcel that held a null Parcelable can still leave it null.
     */
    private SInfo sinfo = new SInfo();

    protected ObjectInfo(Parcel in) {
        object_type = in.readString();
        object_sub_type = in.readString();
        object_id = in.readString();
        area_id = in.readString();
        pos_index = in.readString();
        ui_style = in.readString();
        // The class loader lets readParcelable resolve the SInfo class name that writeParcelable
        // stored; this read stays last to match writeToParcel.
        sinfo = in.readParcelable(SInfo.class.getClassLoader());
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

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getPos_index() {
        return pos_index;
    }

    public void setPos_index(String pos_index) {
        this.pos_index = pos_index;
    }

    public String getUi_style() {
        return ui_style;
    }

    public void setUi_style(String ui_style) {
        this.ui_style = ui_style;
    }

    public SInfo getSinfo() {
        // Replaces a null with an empty SInfo so callers can chain setters; this changes equals,
        // since a null sinfo never equals an empty one.
        if (sinfo == null) {
            sinfo = new SInfo();
        }
        return sinfo;
    }

    public void setSinfo(SInfo sinfo) {
        this.sinfo = sinfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an ObjectInfo, even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ObjectInfo that = (ObjectInfo) o;

        if (object_type != null ? !object_type.equals(that.object_type)
                : that.object_type != null) {
            return false;
        }
        if (object_sub_type != null ? !object_sub_type.equals(that.object_sub_type)
                : that.object_sub_type != null) {
            return false;
        }
        if (object_id != null ? !object_id.equals(that.object_id) : that.object_id != null) {
            return false;
        }
        if (area_id != null ? !area_id.equals(that.area_id) : that.area_id != null) {
            return false;
        }
        if (pos_index != null ? !pos_index.equals(that.pos_index) : that.pos_index != null) {
            return false;
        }
        if (ui_style != null ? !ui_style.equals(that.ui_style) : that.ui_style != null) {
            return false;
        }
        // Delegates to SInfo.equals, so distinct SInfo objects holding the same four strings count
        // as equal.
        return sinfo != null ? sinfo.equals(that.sinfo) : that.sinfo == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares, with null as 0; a new instance gives 0
        // because an empty SInfo also hashes to 0.
        int result = object_type != null ? object_type.hashCode() : 0;
        result = 31 * result + (object_sub_type != null ? object_sub_type.hashCode() : 0);
        result = 31 * result + (object_id != null ? object_id.hashCode() : 0);
        result = 31 * result + (area_id != null ? area_id.hashCode() : 0);
        result = 31 * result + (pos_index != null ? pos_index.hashCode() : 0);
        result = 31 * result + (ui_style != null ? ui_style.hashCode() : 0);
        result = 31 * result + (sinfo != null ? sinfo.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(object_type);
        dest.writeString(object_sub_type);
        dest.writeString(object_id);
        dest.writeString(area_id);
        dest.writeString(pos_index);
        dest.writeString(ui_style);
        dest.writeParcelable(sinfo, flags);
    }

    public static final Creator<ObjectInfo> CREATOR = new Creator<ObjectInfo>() {
        @Override
        public ObjectInfo createFromParcel(Parcel in) {
            return new ObjectInfo(in);
        }

        @Override
        public ObjectInfo[] newArray(int size) {
            return new ObjectInfo[size];
        }
    };

    public ObjectInfo() {
    }

    @Override
    public ObjectInfo clone() {
        ObjectInfo str = null;
        try {
            // A shallow copy: the strings are immutable, but sinfo is the same object, so
            // getSinfo().setReq_id on the clone also changes the original.
            str = (ObjectInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return str;
    }

    public void clear() {
        object_type = null;
        object_sub_type = null;
        object_id = null;
        area_id = null;
        pos_index = null;
        ui_style = null;
        // Assigns a new SInfo instead of emptying the old one, so a clone sharing the previous
        // SInfo keeps its values.
        sinfo = new SInfo();
    }
}
