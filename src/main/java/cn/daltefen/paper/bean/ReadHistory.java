/*
 * Holds one page of reading history: a link to the next page, a total count kept as a string, a
 * list of content items and a collection object. The BaseInfo fields are parcelled first, then
 * these four fields in a fixed order. equals, hashCode and toString are built from the same four
 * fields.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReadHistory extends BaseInfo {

  private String nextUrl;
  private String recordTotal;
  private List<ListContObject> dataList;
  private MyCollect myCollect;

  public String getNextUrl() {
    return nextUrl;
  }

  public void setNextUrl(String nextUrl) {
    this.nextUrl = nextUrl;
  }

  public String getRecordTotal() {
    return recordTotal;
  }

  public void setRecordTotal(String recordTotal) {
    this.recordTotal = recordTotal;
  }

  public List<ListContObject> getDataList() {
    return dataList;
  }

  public void setDataList(List<ListContObject> dataList) {
    this.dataList = dataList;
  }

  public MyCollect getMyCollect() {
    return myCollect;
  }

  public void setMyCollect(MyCollect myCollect) {
    this.myCollect = myCollect;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass rather than instanceof, so a subclass instance never equals a ReadHistory,
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    ReadHistory that = (ReadHistory) o;

    if (nextUrl != null ? !nextUrl.equals(that.nextUrl) : that.nextUrl != null) return false;
    if (recordTotal != null ? !recordTotal.equals(that.recordTotal) : that.recordTotal != null) {
      return false;
    }
    // List.equals compares the items pairwise in order, so the same items in a different order
    // make the histories unequal.
    if (dataList != null ? !dataList.equals(that.dataList) : that.dataList != null) return false;
    return myCollect != null ? myCollect.equals(that.myCollect) : that.myCollect == null;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (nextUrl != null ? nextUrl.hashCode() : 0);
    result = 31 * result + (recordTotal != null ? recordTotal.hashCode() : 0);
    // The list hash is built from each item's hashCode in order, which keeps it consistent with
    // the list comparison in equals.
    result = 31 * result + (dataList != null ? dataList.hashCode() : 0);
    result = 31 * result + (myCollect != null ? myCollect.hashCode() : 0);
    return result;
  }

  /**
   * Leaves out BaseInfo's fields, so two histories that print alike may still differ in their base
   * state.
   */
  @Override public String toString() {
    return "ReadHistory{" +
        "nextUrl='" + nextUrl + '\'' +
        ", recordTotal='" + recordTotal + '\'' +
        ", dataList=" + dataList +
        ", myCollect=" + myCollect +
        '}';
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.nextUrl);
    dest.writeString(this.recordTotal);
    // writeTypedList stores an item count and then each item without its class name, so the reader
    // must use ListContObject.CREATOR. A null list is written as -1 and read back as null.
    dest.writeTypedList(this.dataList);
    dest.writeParcelable(this.myCollect, flags);
  }

  public ReadHistory() {
  }

  /**
   * Must mirror writeToParcel: base fields, then nextUrl, recordTotal, dataList and myCollect.
   */
  protected ReadHistory(Parcel in) {
    super(in);
    this.nextUrl = in.readString();
    this.recordTotal = in.readString();
    this.dataList = in.createTypedArrayList(ListContObject.CREATOR);
    this.myCollect = in.readParcelable(MyCollect.class.getClassLoader());
  }

  public static final Parcelable.Creator<ReadHistory> CREATOR
      = new Parcelable.Creator<ReadHistory>() {
    @Override public ReadHistory createFromParcel(Parcel source) {
      return new ReadHistory(source);
    }

    @Override public ReadHistory[] newArray(int size) {
      return new ReadHistory[size];
    }
  };
}
