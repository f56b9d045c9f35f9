/*
 * Parcelable wrapper for the featured-topic response, holding a ChannelContList after the BaseInfo
 * fields. writeToParcel and the Parcel constructor use the same order, base first and then the
 * payload.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 精选话题
 */
public class SelectedTopicInfo extends BaseInfo implements Parcelable {

  public static final Parcelable.Creator<SelectedTopicInfo> CREATOR = new Parcelable.Creator<SelectedTopicInfo>() {
    public SelectedTopicInfo createFromParcel(Parcel source) {
      return new SelectedTopicInfo(source);
    }

    public SelectedTopicInfo[] newArray(int size) {
      return new SelectedTopicInfo[size];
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
    dest.writeParcelable(this.data, flags);
  }

  public SelectedTopicInfo() {
  }

  protected SelectedTopicInfo(Parcel in) {
    super(in);
    // The payload's loader lets readParcelable find its CREATOR; a null payload round-trips as
    // null.
    this.data = (ChannelContList) in.readParcelable(ChannelContList.class.getClassLoader());
  }
}
