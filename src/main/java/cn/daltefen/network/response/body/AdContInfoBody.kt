/*
 * Holds the four string fields of an ad content response and moves them through a Parcel:
 * writeToParcel writes them in declaration order, and ParcelCreator, exposed to Android as
 * CREATOR, reads them back in that same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AdContInfoBody(
  var contId: String? = "",
  var forwardType: String? = "",
  var isOutForward: String? = "",
  var link: String? = ""
) : Body(), Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(contId)
    dest.writeString(forwardType)
    dest.writeString(isOutForward)
    dest.writeString(link)
  }

  class ParcelCreator : Parcelable.Creator<AdContInfoBody> {
    /**
     * The four reads must match the write order exactly. A field written as null comes back as
     * null, not as the empty-string default.
     */
    override fun createFromParcel(parcel: Parcel): AdContInfoBody {
      return AdContInfoBody(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<AdContInfoBody?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
     @JvmField
    val CREATOR: Parcelable.Creator<AdContInfoBody> = ParcelCreator()
  }

}
