/*
 * Holds a StreamBody list but parcels only a single marker int: writeToParcel writes 1, and
 * createFromParcel returns a new instance whose list is null.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.StreamBody

@Keep
class AudioVisualBody : Body(), Parcelable {
    val list: ArrayList<StreamBody>? = null

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AudioVisualBody> {
        override fun createFromParcel(parcel: Parcel): AudioVisualBody {
            // Consumes the marker so the Parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return AudioVisualBody()
        }

        override fun newArray(size: Int): Array<AudioVisualBody?> {
            return arrayOfNulls(size)
        }
    }
}
