/*
 * Builds a fresh ImageAtlasStateBody and reads the single marker int only to consume what
 * writeToParcel wrote.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class ImageAtlasStateBodyCreator : Parcelable.Creator<ImageAtlasStateBody> {
    override fun createFromParcel(parcel: Parcel): ImageAtlasStateBody {
        return ImageAtlasStateBody().apply {
            parcel.readInt()
        }
    }

    override fun newArray(size: Int): Array<ImageAtlasStateBody?> {
        return arrayOfNulls(size)
    }
}
