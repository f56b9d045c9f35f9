package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of strings, a name and its isOpen flag. It can be built directly from both
 * values or rebuilt from a Parcel.
 */
public class PushSwitchBean implements Parcelable {

    String isOpen;
    String name;

    public PushSwitchBean() {
    }

    /**
     * The argument order is name then isOpen, the reverse of the parcel order. Example: new
     * PushSwitchBean("x", "1") sets name to "x" and isOpen to "1".
     */
    public PushSwitchBean(String name, String isOpen) {
        this.name = name;
        this.isOpen = isOpen;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is isOpen then name, and the parcel constructor reads them in this
        // order.
        dest.writeString(isOpen);
        dest.writeString(name);
    }

    protected PushSwitchBean(Parcel in) {
        isOpen = in.readString();
        name = in.readString();
    }

    public static final Parcelable.Creator<PushSwitchBean> CREATOR = new Parcelable.Creator<PushSwitchBean>() {
        @Override
        public PushSwitchBean createFromParcel(Parcel in) {
            return new PushSwitchBean(in);
        }

        @Override
        public PushSwitchBean[] newArray(int size) {
            return new PushSwitchBean[size];
        }
    };
}
