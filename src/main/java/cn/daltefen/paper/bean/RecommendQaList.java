/*
 * Wraps a single RecommendQaListData payload on top of BaseInfo and parcels it after the base
 * fields.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel, so instances are built by CREATOR or from within this
 * package or a subclass.
 */
public class RecommendQaList extends BaseInfo implements Parcelable{

    RecommendQaListData data;

    public RecommendQaListData getData() {
        return data;
    }

    public void setData(RecommendQaListData data) {
        this.data = data;
    }

    protected RecommendQaList(Parcel in) {
        super(in);
        // A null payload written by writeParcelable comes back as null.
        data = in.readParcelable(RecommendQaListData.class.getClassLoader());
    }

    public static final Creator<RecommendQaList> CREATOR = new Creator<RecommendQaList>() {
        @Override
        public RecommendQaList createFromParcel(Parcel in) {
            return new RecommendQaList(in);
        }

        @Override
        public RecommendQaList[] newArray(int size) {
            return new RecommendQaList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so that super(in) in the constructor consumes them before the
        // data object is read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }
}
