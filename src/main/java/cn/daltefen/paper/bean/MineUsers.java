/*
 * Bundles four nested objects, a MinePopularize, a RedMarkData, a Seashell and a UserInfo, on top
 * of BaseInfo's fields and carries them through a Parcel. Three of them have setters, so callers
 * can assemble the bundle piece by piece; userInfo has only a getter. Each nested object is
 * written with writeValue after the base fields and read back in the same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MineUsers extends BaseInfo {

    MinePopularize minePopularize;
    RedMarkData redMarkData;
    Seashell seashell;
    UserInfo userInfo;

    public MineUsers() {
    }

    public MinePopularize getMinePopularize() {
        return minePopularize;
    }

    public void setMinePopularize(MinePopularize minePopularize) {
        this.minePopularize = minePopularize;
    }

    public RedMarkData getRedMarkData() {
        return redMarkData;
    }

    public void setRedMarkData(RedMarkData redMarkData) {
        this.redMarkData = redMarkData;
    }

    public Seashell getSeashell() {
        return seashell;
    }

    public void setSeashell(Seashell seashell) {
        this.seashell = seashell;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue records a type tag before each object, so any of the four may be null. A
        // non-null value must be of a type Parcel supports, such as a Parcelable, or the write
        // throws.
        dest.writeValue(minePopularize);
        dest.writeValue(redMarkData);
        dest.writeValue(seashell);
        dest.writeValue(userInfo);
    }

    protected MineUsers(Parcel in) {
        super(in);
        minePopularize = (MinePopularize) in.readValue(MineUsers.class.getClassLoader());
        redMarkData = (RedMarkData) in.readValue(MineUsers.class.getClassLoader());
        seashell = (Seashell) in.readValue(MineUsers.class.getClassLoader());
        userInfo = (UserInfo) in.readValue(MineUsers.class.getClassLoader());
    }

    public static final Parcelable.Creator<MineUsers> CREATOR = new Parcelable.Creator<MineUsers>() {
        @Override
        public MineUsers createFromParcel(Parcel in) {
            return new MineUsers(in);
        }

        @Override
        public MineUsers[] newArray(int size) {
            return new MineUsers[size];
        }
    };
}
