/*
 * Carries thirteen string fields for one shopping entry or its configuration, and writes them into
 * an Android Parcel as a flat sequence of strings. MinePopularizeData uses this type both for its
 * single config object and for the elements of its shopping list. There are no setters, so values
 * arrive through the parcel constructor or through field access from the same package or by
 * reflection.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MineShoppingInfo implements Parcelable {

    String des;
    String entranceHide;
    String entranceHideSite;
    String imageUrl;
    String indexTargetType;
    String indexUrl;
    String name;
    String popularizeTitle;
    String position;
    String targetType;
    String url;
    String weixinappId;
    String weixinappPopup;

    public MineShoppingInfo() {
    }

    public String getDes() {
        return des;
    }

    public String getEntranceHide() {
        return entranceHide;
    }

    public String getEntranceHideSite() {
        return entranceHideSite;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIndexTargetType() {
        return indexTargetType;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public String getName() {
        return name;
    }

    public String getPopularizeTitle() {
        return popularizeTitle;
    }

    public String getPosition() {
        return position;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getUrl() {
        return url;
    }

    public String getWeixinappId() {
        return weixinappId;
    }

    public String getWeixinappPopup() {
        return weixinappPopup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All thirteen fields are written as strings in declaration order. Adding or reordering a
        // field here needs the same change in the parcel constructor, because readString just
        // takes the next entry in the parcel.
        dest.writeString(des);
        dest.writeString(entranceHide);
        dest.writeString(entranceHideSite);
        dest.writeString(imageUrl);
        dest.writeString(indexTargetType);
        dest.writeString(indexUrl);
        dest.writeString(name);
        dest.writeString(popularizeTitle);
        dest.writeString(position);
        dest.writeString(targetType);
        dest.writeString(url);
        dest.writeString(weixinappId);
        dest.writeString(weixinappPopup);
    }

    protected MineShoppingInfo(Parcel in) {
        // Each read here matches one write in writeToParcel. A read that falls out of step does
        // not throw; it gives each later string to the field before it.
        des = in.readString();
        entranceHide = in.readString();
        entranceHideSite = in.readString();
        imageUrl = in.readString();
        indexTargetType = in.readString();
        indexUrl = in.readString();
        name = in.readString();
        popularizeTitle = in.readString();
        position = in.readString();
        targetType = in.readString();
        url = in.readString();
        weixinappId = in.readString();
        weixinappPopup = in.readString();
    }

    /**
     * Parcel looks up this public static field by the exact name CREATOR when it rebuilds
     * instances, including elements of MinePopularizeData's lists.
     */
    public static final Parcelable.Creator<MineShoppingInfo> CREATOR = new Parcelable.Creator<MineShoppingInfo>() {
        @Override
        public MineShoppingInfo createFromParcel(Parcel in) {
            return new MineShoppingInfo(in);
        }

        @Override
        public MineShoppingInfo[] newArray(int size) {
            return new MineShoppingInfo[size];
        }
    };
}
