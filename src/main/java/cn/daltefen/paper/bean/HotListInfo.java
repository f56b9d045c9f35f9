/*
 * Extends BaseInfo with one nested ChannelContList, written after BaseInfo's data and read back
 * after super(in).
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HotListInfo extends BaseInfo {

    ChannelContList data;

    public HotListInfo() {
    }

    public ChannelContList getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags the nested list object with its type, so a null data survives the round
        // trip as null.
        dest.writeValue(data);
    }

    protected HotListInfo(Parcel in) {
        super(in);
        // The class loader lets readValue find ChannelContList when it rebuilds it; the cast fails
        // for any other type.
        data = (ChannelContList) in.readValue(HotListInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<HotListInfo> CREATOR = new Parcelable.Creator<HotListInfo>() {
        @Override
        public HotListInfo createFromParcel(Parcel in) {
            return new HotListInfo(in);
        }

        @Override
        public HotListInfo[] newArray(int size) {
            return new HotListInfo[size];
        }
    };
}
