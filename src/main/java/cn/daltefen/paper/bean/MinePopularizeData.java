/*
 * Groups a list of MinePopularizeInfo entries, one MineShoppingInfo config and a list of
 * MineShoppingInfo entries, and flattens them into a Parcel and back. Each list goes through
 * writeList, which tags every element with its type, and the single object goes through
 * writeValue. The constructor reads the three values back in exactly the order they were written.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MinePopularizeData implements Parcelable {

    ArrayList<MinePopularizeInfo> pengpaiSelectPopularizeList;
    MineShoppingInfo pengpaiShoppingConfig;
    ArrayList<MineShoppingInfo> pengpaiShoppingPopularizeList;

    public MinePopularizeData() {
    }

    public ArrayList<MinePopularizeInfo> getPengpaiSelectPopularizeList() {
        return pengpaiSelectPopularizeList;
    }

    public MineShoppingInfo getPengpaiShoppingConfig() {
        return pengpaiShoppingConfig;
    }

    public ArrayList<MineShoppingInfo> getPengpaiShoppingPopularizeList() {
        return pengpaiShoppingPopularizeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores the list size before the elements, or -1 for a null list, so a null
        // list survives the round trip as null rather than as an empty list.
        dest.writeList(pengpaiSelectPopularizeList);
        dest.writeValue(pengpaiShoppingConfig);
        dest.writeList(pengpaiShoppingPopularizeList);
    }

    protected MinePopularizeData(Parcel in) {
        // The class loader is needed so that each element's parcelled class name can be resolved
        // back to MinePopularizeInfo.
        pengpaiSelectPopularizeList = in.readArrayList(MinePopularizeData.class.getClassLoader());
        pengpaiShoppingConfig = (MineShoppingInfo) in.readValue(MinePopularizeData.class.getClassLoader());
        pengpaiShoppingPopularizeList = in.readArrayList(MinePopularizeData.class.getClassLoader());
    }

    public static final Parcelable.Creator<MinePopularizeData> CREATOR = new Parcelable.Creator<MinePopularizeData>() {
        @Override
        public MinePopularizeData createFromParcel(Parcel in) {
            return new MinePopularizeData(in);
        }

        @Override
        public MinePopularizeData[] newArray(int size) {
            return new MinePopularizeData[size];
        }
    };
}
