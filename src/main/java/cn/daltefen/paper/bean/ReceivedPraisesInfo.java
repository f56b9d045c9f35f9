/*
 * Parcelable response wrapper that carries a ReceivedPraisesList after the BaseInfo fields. The
 * Parcel constructor and writeToParcel keep that order, base fields first and then the list.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceivedPraisesInfo extends BaseInfo {

  ReceivedPraisesList data;

  protected ReceivedPraisesInfo(Parcel in) {
    super(in);
    // The list class's loader is needed so that readParcelable can find its CREATOR; a null list
    // written earlier comes back as null.
    this.data = in.readParcelable(ReceivedPraisesList.class.getClassLoader());
  }

  public static final Parcelable.Creator<ReceivedPraisesInfo> CREATOR = new Parcelable.Creator<ReceivedPraisesInfo>() {
    @Override
    public ReceivedPraisesInfo createFromParcel(Parcel source) {
      return new ReceivedPraisesInfo(source);
    }

    @Override
    public ReceivedPraisesInfo[] newArray(int size) {
      return new ReceivedPraisesInfo[size];
    }
  };

  public ReceivedPraisesList getData() {
    return data;
  }

  public void setData(ReceivedPraisesList data) {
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
}
