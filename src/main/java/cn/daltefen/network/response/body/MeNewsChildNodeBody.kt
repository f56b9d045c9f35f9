/*
 * Carries a named child node with an optional list of StreamBody items and a card mode, and
 * flattens it into an Android Parcel. The nullable parts, the list and nodeId, are each preceded
 * by a 0/1 presence flag, so writeToParcel and ChildNodeBodyCreator must keep the same field order
 * and flag layout.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.StreamBody

@Keep
data class MeNewsChildNodeBody(
    var contList: ArrayList<StreamBody>? = null,
    var name: String? = "",
    var nodeId: Int? = 0,
    var cardMode: Int = 0
) : Body(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val subList = contList
        if (subList == null) {
            dest.writeInt(0)
        } else {
            // For a list of two items the layout is flag 1, count 2, then each item's own fields
            // written back to back.
            dest.writeInt(1)
            dest.writeInt(subList.size)
            subList.forEach {
                it.writeToParcel(dest, flags)
            }

        }
        dest.writeString(name)
        val id = nodeId
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeInt(cardMode)
    }

    class ChildNodeBodyCreator : Parcelable.Creator<MeNewsChildNodeBody> {
        override fun createFromParcel(parcel: Parcel) = MeNewsChildNodeBody(
            if (parcel.readInt() == 0) null else arrayListOf<StreamBody>().apply {
                repeat(parcel.readInt()) {
                    add(StreamBody.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<MeNewsChildNodeBody?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeNewsChildNodeBody> = ChildNodeBodyCreator()
    }
}
