/*
 * One reward record: a ListContObject, a reward time and a title stored as strings, and a
 * UserInfo. Callers can only read it through getters. In the Parcel the two nested objects are
 * written first and last, with the strings between them.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardObj implements Parcelable {

    ListContObject cont;
    String rewardTime;
    String title;
    UserInfo userInfo;

    public RewardObj() {
    }

    public ListContObject getCont() {
        return cont;
    }

    public String getRewardTime() {
        return rewardTime;
    }

    public String getTitle() {
        return title;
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
        // cont and userInfo go through writeValue, so either one can be null; the two strings
        // between them use writeString.
        dest.writeValue(cont);
        dest.writeString(rewardTime);
        dest.writeString(title);
        dest.writeValue(userInfo);
    }

    protected RewardObj(Parcel in) {
        // The class loader lets readValue locate ListContObject and UserInfo; the two reads must
        // stay at the start and end to match the writes.
        cont = (ListContObject) in.readValue(RewardObj.class.getClassLoader());
        rewardTime = in.readString();
        title = in.readString();
        userInfo = (UserInfo) in.readValue(RewardObj.class.getClassLoader());
    }

    public static final Parcelable.Creator<RewardObj> CREATOR = new Parcelable.Creator<RewardObj>() {
        @Override
        public RewardObj createFromParcel(Parcel in) {
            return new RewardObj(in);
        }

        @Override
        public RewardObj[] newArray(int size) {
            return new RewardObj[size];
        }
    };
}
