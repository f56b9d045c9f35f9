/*
 * Rebuilds SearchCollectionBody from a parcel, reading the fields in the same order writeToParcel
 * wrote them.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description SearchCollectionBody.CREATOR
 */
class SearchCollectionBodyCreator : Parcelable.Creator<SearchCollectionBody> {

  override fun createFromParcel(parcel: Parcel): SearchCollectionBody {
    // The argument order matches the write order. The last argument reads the presence int; on a
    // non-zero value it hands the parcel to UserBody's creator to consume the inline user data,
    // and on 0 it gives null.
    return SearchCollectionBody(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          UserBody.CREATOR.createFromParcel(parcel)
        })
  }

  override fun newArray(size: Int): Array<SearchCollectionBody?> {
    return arrayOfNulls(size)
  }
}
