/*
 * Wraps an optional list of SeriesRecContBody items for a Parcel, written as a presence flag, then
 * a count, then each item's own encoding.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SeriesRecContListBody(
    val list: ArrayList<SeriesRecContBody>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (body in list) {
                body.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SeriesRecContListBody> {
        override fun createFromParcel(parcel: Parcel): SeriesRecContListBody {
            return SeriesRecContListBody(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val readInt = parcel.readInt()
                    ArrayList<SeriesRecContBody>(readInt).also {
                        for (i in 0 until readInt) {
                            it.add(SeriesRecContBody.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SeriesRecContListBody?> {
            return arrayOfNulls(size)
        }

    }
}
