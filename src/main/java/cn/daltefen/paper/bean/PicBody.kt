/*
 * Holds a picture's url and isFixed strings and flattens them into a Parcel. writeToParcel and
 * CREATOR must keep the same field order.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PicBody(val url: String? = null, val isFixed: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(url)
        writeString(isFixed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PicBody> = object : Parcelable.Creator<PicBody> {
            // Reads the two strings back in the order writeToParcel wrote them, so a null written
            // for either property comes back as null.
            override fun createFromParcel(parcel: Parcel): PicBody = parcel.run {
                PicBody(
                    readString(),
                    readString(),
                )
            }

            override fun newArray(size: Int): Array<PicBody?> = arrayOfNulls(size)
        }
    }
}
