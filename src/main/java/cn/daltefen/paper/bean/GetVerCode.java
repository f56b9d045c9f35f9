/*
 * Verification-code response bean that adds one string field to BaseInfo. Equality and hashing
 * combine the BaseInfo result with that field, and the parcel layout puts the base fields first,
 * then the string.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetVerCode extends BaseInfo {

  public static final Parcelable.Creator<GetVerCode> CREATOR = new Parcelable.Creator<GetVerCode>() {
    public GetVerCode createFromParcel(Parcel source) {
      return new GetVerCode(source);
    }

    public GetVerCode[] newArray(int size) {
      return new GetVerCode[size];
    }
  };
  private String afsCheckUrl;

  public String getAfsCheckUrl() {
    return afsCheckUrl;
  }

  public void setAfsCheckUrl(String afsCheckUrl) {
    this.afsCheckUrl = afsCheckUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GetVerCode)) {
      return false;
    }
    // Both objects must also pass BaseInfo's equality before the url field is compared; two null
    // urls count as equal.
    if (!super.equals(o)) {
      return false;
    }
    GetVerCode that = (GetVerCode) o;
    return this.getAfsCheckUrl() != null ? this.getAfsCheckUrl().equals(that.getAfsCheckUrl())
        : that.getAfsCheckUrl() == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null url adds 0, so the hash then is 31 times the BaseInfo hash.
    result = 31 * result + (
        this.getAfsCheckUrl() != null ? this.getAfsCheckUrl().hashCode() : 0
    );
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // Must stay after the base fields, because the Parcel constructor reads super first and then
    // this string.
    dest.writeString(this.afsCheckUrl);
  }

  public GetVerCode() {
  }

  protected GetVerCode(Parcel in) {
    super(in);
    this.afsCheckUrl = in.readString();
  }
}
