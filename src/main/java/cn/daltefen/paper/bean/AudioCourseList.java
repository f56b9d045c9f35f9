/*
 * Wraps one AudioCourseListData object on top of BaseInfo so it can cross a Parcel. writeToParcel
 * puts the BaseInfo part first and the data object after it, and the Parcel constructor, used by
 * CREATOR, reads them back in that order. It defines no equals or hashCode of its own.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioCourseList extends BaseInfo {

    AudioCourseListData data;


    public AudioCourseListData getData() {
        return data;
    }

    public void setData(AudioCourseListData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public AudioCourseList() {
    }

    protected AudioCourseList(Parcel in) {
        super(in);
        // readParcelable returns null where null was written, so a missing data object comes back
        // as null.
        this.data = in.readParcelable(AudioCourseListData.class.getClassLoader());
    }

    public static final Parcelable.Creator<AudioCourseList> CREATOR = new Parcelable.Creator<AudioCourseList>() {
        @Override
        public AudioCourseList createFromParcel(Parcel source) {
            return new AudioCourseList(source);
        }

        @Override
        public AudioCourseList[] newArray(int size) {
            return new AudioCourseList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
