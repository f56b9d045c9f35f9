/*
 * Holds one voting option and flattens it into an Android Parcel field by field, and Creator
 * rebuilds it by reading in the same order. Each nullable Int is written as a presence flag
 * followed by its value only when present, so any reader must consume the flag first.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OptionListBody(
    val name: String? = null,
    val optionId: String? = null,
    val optionType: Int? = null,
    val voteCount: Int? = null,
    val voteId: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(optionId)
        // Example: optionType 3 writes 1 then 3; a null optionType writes just 0 and no value.
        optionType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        voteCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        voteId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OptionListBody> {
        override fun createFromParcel(parcel: Parcel): OptionListBody {
            // Reads mirror writeToParcel; a 0 flag yields null without reading a further int.
            return OptionListBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<OptionListBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to unparcel the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OptionListBody> = Creator()
    }
}
