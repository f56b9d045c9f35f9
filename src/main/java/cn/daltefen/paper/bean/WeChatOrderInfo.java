/*
 * Holds six strings, read through getters only, and carries them through an Android Parcel in the
 * order appid, noncestr, partnerid, prepayid, sign, timestamp.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeChatOrderInfo implements Parcelable {

    /**
     * Package-private with no setters, so code outside this package gets values into these by
     * rebuilding the object from a Parcel through CREATOR.
     */
    String appid;
    String noncestr;
    String partnerid;
    String prepayid;
    String sign;
    String timestamp;

    public WeChatOrderInfo() {
    }

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appid);
        dest.writeString(noncestr);
        dest.writeString(partnerid);
        dest.writeString(prepayid);
        dest.writeString(sign);
        dest.writeString(timestamp);
    }

    /**
     * Each string is read in the order written; a swap would not fail but would exchange values,
     * and timestamp stays text, not a number.
     */
    protected WeChatOrderInfo(Parcel in) {
        appid = in.readString();
        noncestr = in.readString();
        partnerid = in.readString();
        prepayid = in.readString();
        sign = in.readString();
        timestamp = in.readString();
    }

    public static final Parcelable.Creator<WeChatOrderInfo> CREATOR = new Parcelable.Creator<WeChatOrderInfo>() {
        @Override
        public WeChatOrderInfo createFromParcel(Parcel in) {
            return new WeChatOrderInfo(in);
        }

        @Override
        public WeChatOrderInfo[] newArray(int size) {
            return new WeChatOrderInfo[size];
        }
    };
}
