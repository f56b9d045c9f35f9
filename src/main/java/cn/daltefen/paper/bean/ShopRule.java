/*
 * Adds two strings, content and updateTime, to BaseInfo and parcels them after BaseInfo's own
 * data.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopRule extends BaseInfo {

    String content;
    String updateTime;

    public ShopRule() {
    }

    public String getContent() {
        return content;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo writes first, and the Parcel constructor reads it first through super(in).
        // content and updateTime must then follow in this order, or they would swap, since both
        // are strings.
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeString(updateTime);
    }

    protected ShopRule(Parcel in) {
        super(in);
        content = in.readString();
        updateTime = in.readString();
    }

    public static final Parcelable.Creator<ShopRule> CREATOR = new Parcelable.Creator<ShopRule>() {
        @Override
        public ShopRule createFromParcel(Parcel in) {
            return new ShopRule(in);
        }

        @Override
        public ShopRule[] newArray(int size) {
            return new ShopRule[size];
        }
    };
}
