/*
 * Rebuilds a ShortVideoDetailContentBody from a Parcel by reading its fields in the order
 * writeToParcel wrote them.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class ShortVideoDetailContentBodyCreator : Parcelable.Creator<ShortVideoDetailContentBody> {
    override fun createFromParcel(parcel: Parcel): ShortVideoDetailContentBody {
        // Arguments are passed by position, so each read fills the constructor slot at the same
        // index. shareInfo is read with this class's loader so that the nested Parcelable type can
        // be resolved.
        return ShortVideoDetailContentBody(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ShortVideoDetailContentBody::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<ShortVideoDetailContentBody?> {
        return arrayOfNulls(size)
    }
}
