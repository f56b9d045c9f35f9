/*
 * Rebuilds a SpecialInfoChildListBody from a Parcel, reading the seven constructor fields in the
 * order writeToParcel wrote them.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class SpecialInfoChildListBodyCreator : Parcelable.Creator<SpecialInfoChildListBody> {
    override fun createFromParcel(parcel: Parcel): SpecialInfoChildListBody {
        // dataType, nodeStyle and cardMode come back as plain ints, so defaults of -1 and 0
        // survive unchanged. newestTab is true for any non-zero int.
        return SpecialInfoChildListBody(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readParcelable(SpecialInfoChildListBody::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<SpecialInfoChildListBody?> {
        return arrayOfNulls(size)
    }
}
