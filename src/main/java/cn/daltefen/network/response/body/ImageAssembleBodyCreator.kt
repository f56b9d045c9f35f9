/*
 * Recreates an ImageAssembleBody with default field values, reading and discarding the one marker
 * int that writeToParcel wrote.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class ImageAssembleBodyCreator : Parcelable.Creator<ImageAssembleBody> {
    override fun createFromParcel(parcel: Parcel): ImageAssembleBody {
        return ImageAssembleBody().apply { parcel.readInt() }
    }

    override fun newArray(size: Int): Array<ImageAssembleBody?> {
        return arrayOfNulls(size)
    }
}
