/*
 * Holds up to nine ad URLs from a response, and fetchAdvertiseUrlKey turns them plus a class name
 * into one string key. The Parcelable code writes and reads the nine fields in constructor order.
 * CREATOR hands that code to Android. Any field added or moved has to change writeToParcel,
 * createFromParcel and the key together.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AdvertiseUrlBody(
  val adUrl: String? = "",
  var adUrl2: String? = "",
  val adUrl3: String? = "",
  val adUrl4: String? = "",
  val wholeTitleAdUrl: String? = "",
  val floatingAdUrl: String? = "",
  val linkAdUrl: String? = "",
  val stickerAdUrl: String? = "",
  val winAdUrl: String? = "",
): Parcelable {

  /**
   * Builds the key as the class name followed by every URL field, with "ççç" after each one. So
   * two instances with equal URLs give the same key only for the same class. A null field is
   * appended as the text null.
   */
  fun fetchAdvertiseUrlKey(clazz: Class<*>): String {
    return StringBuilder(clazz.name).append("ççç").append(adUrl).append("ççç")
      .append(adUrl2).append("ççç")
      .append(adUrl3).append("ççç")
      .append(adUrl4).append("ççç")
      .append(wholeTitleAdUrl).append("ççç")
      .append(floatingAdUrl).append("ççç")
      .append(linkAdUrl).append("ççç")
      .append(stickerAdUrl).append("ççç")
      .append(winAdUrl)
      .append("ççç").toString()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(adUrl)
    dest.writeString(adUrl2)
    dest.writeString(adUrl3)
    dest.writeString(adUrl4)
    dest.writeString(wholeTitleAdUrl)
    dest.writeString(floatingAdUrl)
    dest.writeString(linkAdUrl)
    dest.writeString(stickerAdUrl)
    dest.writeString(winAdUrl)
  }

  class ParcelCreator : Parcelable.Creator<AdvertiseUrlBody> {
    /**
     * Passes nine positional reads to the constructor. Their order is the only thing that maps
     * each string back to its field, so it must match writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): AdvertiseUrlBody {
      return AdvertiseUrlBody(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<AdvertiseUrlBody?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
     @JvmField
    val CREATOR: Parcelable.Creator<AdvertiseUrlBody> = ParcelCreator()
  }

}
