/*
 * Response wrapper around one RedMark. It writes the inherited fields to the Parcel first and the
 * RedMark after them through writeValue, and reads them back in the same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedMarkData extends BaseInfo {

    RedMark data;

    public RedMarkData() {
    }

    public RedMark getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Because writeValue writes a type tag, a null data field is kept, and readValue returns
        // null for it.
        dest.writeValue(data);
    }

    protected RedMarkData(Parcel in) {
        super(in);
        data = (RedMark) in.readValue(RedMarkData.class.getClassLoader());
    }

    public static final Parcelable.Creator<RedMarkData> CREATOR = new Parcelable.Creator<RedMarkData>() {
        @Override
        public RedMarkData createFromParcel(Parcel in) {
            return new RedMarkData(in);
        }

        @Override
        public RedMarkData[] newArray(int size) {
            return new RedMarkData[size];
        }
    };
}
