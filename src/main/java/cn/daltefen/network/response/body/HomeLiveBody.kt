package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder

@Keep
data class HomeLiveBody(
  var nextPlay: LiveBody? = null,
  var nextTime: Long,
  var nowPlay: LiveBody? = null,
  var imgUrl: String?
) :
  Body(), Parcelable, AdInfoHolder {

  // The live channel's main live window (LiveAdapter's view type 0).
  override val itemType: Int
    get() = 0

  override val advertisingUri: String?
    get() = ""

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Writes a 1 followed by the LiveBody's own fields, or a lone 0 when nextPlay is null; the
    // creator checks this flag before it reads a LiveBody.
    nextPlay?.let { dest.writeInt(1);it.writeToParcel(dest, flags) } ?: run { dest.writeInt(0) }
    dest.writeLong(nextTime)
    nowPlay?.let { dest.writeInt(1);it.writeToParcel(dest, flags) } ?: run { dest.writeInt(0) }
    dest.writeString(imgUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HomeLiveBody> {
    override fun createFromParcel(parcel: Parcel): HomeLiveBody {
      // Kotlin evaluates constructor arguments left to right, which reproduces the write order;
      // reordering them would misread the parcel.
      return HomeLiveBody(
        if (parcel.readInt() == 0) null else LiveBody.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else LiveBody.CREATOR.createFromParcel(parcel),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<HomeLiveBody?> {
      return arrayOfNulls(size)
    }
  }
}
