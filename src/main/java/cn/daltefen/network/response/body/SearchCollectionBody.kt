/*
 * Models a search collection result made of five nullable strings and an optional UserBody, and
 * writes them to a Parcel in declaration order for SearchCollectionBodyCreator to read back.
 * @JvmOverloads lets Java callers pass any leading subset of the arguments.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SearchCollectionBody @JvmOverloads constructor(

  val contId: String? = "",

  val forwardType: String? = "",

  val name: String? = "",

  val pubTime: String? = "",

  val summary: String? = "",

  val userInfo: UserBody? = null

) : Body(), Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(contId)
    dest.writeString(forwardType)
    dest.writeString(name)
    dest.writeString(pubTime)
    dest.writeString(summary)
    // A presence int comes before the user: 0 alone for null, or 1 followed by the user's own
    // parcel data, written inline into the same parcel.
    if (userInfo == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      userInfo.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchCollectionBody> = SearchCollectionBodyCreator()
  }
}
