/*
 * Wraps one WeChatSubmitOrderObject on top of the fields BaseInfo holds, and moves both through a
 * Parcel. writeToParcel and the Parcel constructor must keep the same order: BaseInfo's part
 * first, through super, then data. Android rebuilds the object through CREATOR.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeChatSubmitOrderInfo extends BaseInfo {

    /**
     * Written with writeValue, so it may be null and comes back as null.
     */
    WeChatSubmitOrderObject data;

    public WeChatSubmitOrderInfo() {
    }

    public WeChatSubmitOrderObject getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first because the Parcel constructor reads it back with
        // super(in) before data. Swapping either side would misread every later value.
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }

    protected WeChatSubmitOrderInfo(Parcel in) {
        super(in);
        // The cast fails with ClassCastException if the value written at this spot was of another
        // type.
        data = (WeChatSubmitOrderObject) in.readValue(WeChatSubmitOrderInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeChatSubmitOrderInfo> CREATOR = new Parcelable.Creator<WeChatSubmitOrderInfo>() {
        @Override
        public WeChatSubmitOrderInfo createFromParcel(Parcel in) {
            return new WeChatSubmitOrderInfo(in);
        }

        @Override
        public WeChatSubmitOrderInfo[] newArray(int size) {
            return new WeChatSubmitOrderInfo[size];
        }
    };
}
