/*
 * Response wrapper for a list of RewardObj entries, together with a title and a nextUrl string.
 * The inherited fields go into the Parcel first, then nextUrl, then the list, then the title.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RewardList extends BaseInfo {

    String nextUrl;
    ArrayList<RewardObj> rewardObjList;
    String title;

    public RewardList() {
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ArrayList<RewardObj> getRewardObjList() {
        return rewardObjList;
    }

    /**
     * The only setter, so callers can replace the list while nextUrl and title keep the values
     * they were loaded with.
     */
    public void setRewardObjList(ArrayList<RewardObj> rewardObjList) {
        this.rewardObjList = rewardObjList;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nextUrl);
        dest.writeList(rewardObjList);
        dest.writeString(title);
    }

    protected RewardList(Parcel in) {
        super(in);
        nextUrl = in.readString();
        // readArrayList must come between the two string reads to match where writeList wrote the
        // list. A null list comes back as null.
        rewardObjList = in.readArrayList(RewardList.class.getClassLoader());
        title = in.readString();
    }

    public static final Parcelable.Creator<RewardList> CREATOR = new Parcelable.Creator<RewardList>() {
        @Override
        public RewardList createFromParcel(Parcel in) {
            return new RewardList(in);
        }

        @Override
        public RewardList[] newArray(int size) {
            return new RewardList[size];
        }
    };
}
