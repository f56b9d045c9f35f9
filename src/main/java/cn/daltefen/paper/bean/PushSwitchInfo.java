package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * BaseInfo response holding a list of PushSwitchBean entries, which is parceled after the base
 * fields.
 */
public class PushSwitchInfo extends BaseInfo {

    ArrayList<PushSwitchBean> switches;

    public PushSwitchInfo() {
    }

    public ArrayList<PushSwitchBean> getSwitches() {
        return switches;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each bean is written with its type tag so readArrayList can recreate it through
        // PushSwitchBean.CREATOR. A null list stays null.
        dest.writeList(switches);
    }

    protected PushSwitchInfo(Parcel in) {
        super(in);
        // The class loader must resolve PushSwitchBean. The list is assigned unchecked to
        // ArrayList<PushSwitchBean>.
        switches = in.readArrayList(PushSwitchInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<PushSwitchInfo> CREATOR = new Parcelable.Creator<PushSwitchInfo>() {
        @Override
        public PushSwitchInfo createFromParcel(Parcel in) {
            return new PushSwitchInfo(in);
        }

        @Override
        public PushSwitchInfo[] newArray(int size) {
            return new PushSwitchInfo[size];
        }
    };
}
