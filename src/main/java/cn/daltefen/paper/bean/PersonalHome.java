package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BaseInfo response combining a ShareInfo and a UserInfo. Both are parceled as tagged values after
 * the base fields.
 */
public class PersonalHome extends BaseInfo {

    ShareInfo shareInfo;
    UserInfo userInfo;

    public PersonalHome() {
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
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
        // shareInfo is written before userInfo, and the constructor reads them in that order.
        // Swapping only one side would make the casts fail on non-null values.
        dest.writeValue(shareInfo);
        dest.writeValue(userInfo);
    }

    protected PersonalHome(Parcel in) {
        super(in);
        // Both reads use this class's loader to resolve the nested types.
        shareInfo = (ShareInfo) in.readValue(PersonalHome.class.getClassLoader());
        userInfo = (UserInfo) in.readValue(PersonalHome.class.getClassLoader());
    }

    public static final Parcelable.Creator<PersonalHome> CREATOR = new Parcelable.Creator<PersonalHome>() {
        @Override
        public PersonalHome createFromParcel(Parcel in) {
            return new PersonalHome(in);
        }

        @Override
        public PersonalHome[] newArray(int size) {
            return new PersonalHome[size];
        }
    };
}
