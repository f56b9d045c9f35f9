/*
 * Holds a title, a key, a list of string values and one selected value, and carries them through
 * an Android Parcel. writeToParcel writes the four fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class DictListBody(
    var title: String? = null,
    val key: String? = null,
    val selectedValue: String? = null,
    val value: ArrayList<String>? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(key)
        dest.writeString(selectedValue)
        // A null list is written as a null marker, and createStringArrayList then returns null for
        // it, so a missing value list survives the round trip as null.
        dest.writeStringList(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DictListBody> {
        override fun createFromParcel(parcel: Parcel): DictListBody {
            return DictListBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<DictListBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Parcelable mechanism finds
         * the Creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DictListBody> = Creator()
    }
}
