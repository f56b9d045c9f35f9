package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * BaseInfo response holding a list of ProvincesInfo entries, which is parceled after the base
 * fields.
 */
public class ProvinceList extends BaseInfo {

    ArrayList<ProvincesInfo> provinces;

    public ProvinceList() {
    }

    public ArrayList<ProvincesInfo> getProvinces() {
        return provinces;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList tags each ProvincesInfo so readArrayList can recreate it. A null list
        // round-trips as null.
        dest.writeList(provinces);
    }

    protected ProvinceList(Parcel in) {
        super(in);
        // The class loader must reach ProvincesInfo's CREATOR. The result is assigned unchecked to
        // ArrayList<ProvincesInfo>.
        provinces = in.readArrayList(ProvinceList.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProvinceList> CREATOR = new Parcelable.Creator<ProvinceList>() {
        @Override
        public ProvinceList createFromParcel(Parcel in) {
            return new ProvinceList(in);
        }

        @Override
        public ProvinceList[] newArray(int size) {
            return new ProvinceList[size];
        }
    };
}
