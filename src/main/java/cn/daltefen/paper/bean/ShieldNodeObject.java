/*
 * Parcelable node record of name, type and nodeId strings, with null-safe equality and hashing
 * over exactly those three. The parcel holds only the three strings, written and read in the order
 * name, type, nodeId. The Parcel constructor leaves newLogObject null.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.newlog.NewLogObject;

public class ShieldNodeObject extends BaseInfo implements Parcelable {
    String name;
    String type;
    String nodeId;
    NewLogObject newLogObject;

    protected ShieldNodeObject(Parcel in) {
        name = in.readString();
        type = in.readString();
        nodeId = in.readString();
    }

    public static final Creator<ShieldNodeObject> CREATOR = new Creator<ShieldNodeObject>() {
        @Override
        public ShieldNodeObject createFromParcel(Parcel in) {
            return new ShieldNodeObject(in);
        }

        @Override
        public ShieldNodeObject[] newArray(int size) {
            return new ShieldNodeObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Worked example: name "a" with type and nodeId null gives 97, then 31*97 = 3007, then
        // 31*3007 = 93217.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (nodeId != null ? nodeId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison keeps a subclass instance from ever equaling a plain
        // ShieldNodeObject.
        if (o == null || getClass() != o.getClass()) return false;

        ShieldNodeObject that = (ShieldNodeObject) o;

        // A field that is null on both sides counts as equal. A field that is null on only one
        // side fails the comparison.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return nodeId != null ? nodeId.equals(that.nodeId) : that.nodeId == null;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: name, then type, then nodeId.
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.nodeId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    /** What the event log records when the node is blocked or unblocked; not parcelled. */
    public NewLogObject getNewLogObject() {
        return newLogObject;
    }
}
