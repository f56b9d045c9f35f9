/*
 * Describes a card with ids, text, a link, a picture and two integer fields, and carries it
 * through a Parcel. Strings are non-null and default to empty, and both ints default to -1.
 * writeToParcel writes eight values, and Creator reads them back in the same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class EpidemicBody @JvmOverloads constructor(
    val cardMode: String = "",
    val objId: String = "",
    val name: String = "",
    val desc: String = "",
    val forwardType: Int = -1,
    val link: String = "",
    val pic: String = "",
    val picHeight: Int = -1
) :
    Body(),
    Parcelable {
    /**
     * Returns 0 because no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardMode)
        dest.writeString(objId)
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeInt(forwardType)
        dest.writeString(link)
        dest.writeString(pic)
        dest.writeInt(picHeight)
    }

    class Creator : Parcelable.Creator<EpidemicBody> {
        override fun createFromParcel(parcel: Parcel): EpidemicBody {
            // Each readString result is asserted non-null with !!. This holds because every string
            // field is non-null when it is written. If the parcel is read out of step with
            // writeToParcel, this throws NullPointerException.
            return EpidemicBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EpidemicBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpidemicBody> = Creator()
    }
}
