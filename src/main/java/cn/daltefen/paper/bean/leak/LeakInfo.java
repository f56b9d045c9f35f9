/*
 * Adds an OssResp to the fields BaseInfo parcels. writeToParcel lets the superclass write first
 * and then appends ossResp, and the Parcel constructor reads back in that same order, so
 * BaseInfo's data must be consumed before the nested object.
 */
package cn.daltefen.paper.bean.leak;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.BaseInfo;

/**
 * 爆料
 */
public class LeakInfo extends BaseInfo {
    OssResp ossResp;

    public OssResp getOssResp() {
        return ossResp;
    }

    public void setOssResp(OssResp ossResp) {
        this.ossResp = ossResp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.ossResp, flags);
    }

    public LeakInfo() {
    }

    protected LeakInfo(Parcel in) {
        super(in);
        // Reads from the position that writeToParcel wrote to; a null ossResp round-trips as null.
        this.ossResp = in.readParcelable(OssResp.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LeakInfo> CREATOR = new Parcelable.Creator<LeakInfo>() {
        @Override
        public LeakInfo createFromParcel(Parcel source) {
            return new LeakInfo(source);
        }

        @Override
        public LeakInfo[] newArray(int size) {
            return new LeakInfo[size];
        }
    };
}
