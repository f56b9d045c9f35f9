/*
 * Holds the home configuration's solarTermSkin and makes the object Parcelable, with a parcel form
 * that is a single int marker.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class HomeConfigBody : Body(), Parcelable {
  var solarTermSkin: SolarTermSkinBody? = null
    private set

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HomeConfigBody> {
    override fun createFromParcel(parcel: Parcel): HomeConfigBody {
      // Reads back the int that writeToParcel wrote, so the parcel's read position stays aligned
      // for any data that follows.
      parcel.readInt()
      return HomeConfigBody()
    }

    override fun newArray(size: Int): Array<HomeConfigBody?> {
      return arrayOfNulls(size)
    }
  }
}
