/*
 * Puts one nested MinePopularizeData on top of the fields inherited from BaseInfo and carries both
 * through an Android Parcel. The base class's fields are written and read first, then the nested
 * object, so writeToParcel and the parcel constructor must keep the same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MinePopularize extends BaseInfo {

    MinePopularizeData data;

    public MinePopularize() {
    }

    public MinePopularizeData getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }

    protected MinePopularize(Parcel in) {
        super(in);
        // readValue reads back the type tag that writeValue stored, so a null data field returns
        // as null. The app's class loader lets it resolve MinePopularizeData's CREATOR.
        data = (MinePopularizeData) in.readValue(MinePopularize.class.getClassLoader());
    }

    public static final Parcelable.Creator<MinePopularize> CREATOR = new Parcelable.Creator<MinePopularize>() {
        @Override
        public MinePopularize createFromParcel(Parcel in) {
            return new MinePopularize(in);
        }

        @Override
        public MinePopularize[] newArray(int size) {
            return new MinePopularize[size];
        }
    };
}
