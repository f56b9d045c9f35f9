/*
 * Holds one solar-term list entry, with its carousel, preview and skin file addresses plus its id
 * and update time, and moves it through a Parcel. writeToParcel and ListInfoCreator share one
 * field order. Both nullable numbers travel as an int presence flag, followed by the value when it
 * is present.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SolarTermListInfoBody(
    var carouselImageUrl: String? = null,
    var name: String? = null,
    var previewImageUrl: String? = null,
    var skinFileUrl: String? = null,
    var solarTermId: Int? = null,
    var updateTimeLong: Long? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(carouselImageUrl)
        writeString(name)
        writeString(previewImageUrl)
        writeString(skinFileUrl)
        // With solarTermId 5 and updateTimeLong null, the tail written is 1, 5, 0.
        solarTermId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        updateTimeLong?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolarTermListInfoBody> = ListInfoCreator()
    }

    class ListInfoCreator : Parcelable.Creator<SolarTermListInfoBody> {
        /**
         * Each flag is read before its value, so the two conditional reads must stay in this order
         * to match the writes.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            SolarTermListInfoBody(
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readLong()
            )
        }

        override fun newArray(size: Int): Array<SolarTermListInfoBody?> = arrayOfNulls(size)
    }
}
