/*
 * Returns a new ImageListBody with default values after reading and discarding the one marker int.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class ImageListBodyCreator : Parcelable.Creator<ImageListBody> {
    override fun createFromParcel(parcel: Parcel): ImageListBody {
        return ImageListBody().apply {
            parcel.readInt()
        }
    }

    override fun newArray(size: Int): Array<ImageListBody?> {
        return arrayOfNulls(size)
    }
}
