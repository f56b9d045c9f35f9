/*
 * Pairs a content id with an optional list of series tags and moves them through a Parcel. The
 * writer emits the id, then a presence flag, then a count and each TagBody in turn. CREATOR reads
 * the same sequence back and hands each tag to TagBody.CREATOR.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SeriesRecContBody(
    val contId: String?,
    val seriesTagList: ArrayList<TagBody>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.contId)
        // A flag of 0 means null; an empty list writes 1 then 0, so it comes back as an empty list
        // rather than null.
        if (this.seriesTagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.seriesTagList.size)
            for (tag in this.seriesTagList) {
                tag.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SeriesRecContBody> {
        override fun createFromParcel(parcel: Parcel): SeriesRecContBody {
            return SeriesRecContBody(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count also sets the list's initial capacity.
                    val readInt = parcel.readInt()
                    ArrayList<TagBody>(readInt).also {
                        for (i in 0 until readInt) {
                            it.add(TagBody.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SeriesRecContBody?> {
            return arrayOfNulls(size)
        }

    }


}
