/*
 * Describes one image by pixel height and width, a numeric id and two nullable strings, with
 * height, width and url left mutable, and writes its Parcelable support by hand.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ImageBody(
    var height: Int,
    var width: Int,
    val imgId: Long,
    val src: String?,
    var url: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order is int, int, long, string, string, and createFromParcel must read in exactly
     * this order or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        parcel.writeInt(width)
        parcel.writeLong(imgId)
        parcel.writeString(src)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ImageBody> {
        override fun createFromParcel(parcel: Parcel): ImageBody {
            return ImageBody(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework calls this to size arrays for parcelled lists, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<ImageBody?> {
            return arrayOfNulls(size)
        }
    }
}
