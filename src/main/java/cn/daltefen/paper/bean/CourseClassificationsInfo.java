/*
 * Parcelable response wrapper that carries a ChannelContList payload on top of the BaseInfo
 * fields. Its parcel layout writes the BaseInfo fields through super first, then the payload, and
 * the Parcel constructor reads them back in the same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseClassificationsInfo extends BaseInfo implements Parcelable {

    public static final Parcelable.Creator<CourseClassificationsInfo> CREATOR = new Parcelable.Creator<CourseClassificationsInfo>() {
        public CourseClassificationsInfo createFromParcel(Parcel source) {
            return new CourseClassificationsInfo(source);
        }

        public CourseClassificationsInfo[] newArray(int size) {
            return new CourseClassificationsInfo[size];
        }
    };

    ChannelContList data;

    public ChannelContList getData() {
        return data;
    }

    public void setData(ChannelContList data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null payload is written as a null parcelable and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    public CourseClassificationsInfo() {
    }

    protected CourseClassificationsInfo(Parcel in) {
        super(in);
        // The payload class's loader is passed so that readParcelable can find its CREATOR.
        this.data = (ChannelContList) in.readParcelable(ChannelContList.class.getClassLoader());
    }
}
