/*
 * Describes a topic node with name, nickname, id and type values, and parcels it field by field.
 * Strings are written and read in declaration order. nodeId is nullable, so it is written as a
 * presence flag followed by the value only when present.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TopicNodeBody(
    var bigdataEventCode: String? = "",
    var bigdataNodeId: String? = "",
    var name: String? = "",
    var nickName: String? = "",
    var nodeId: Int? = 0,
    var nodeType: String? = "",
) : Body(), Parcelable {
    class TopicNodeCreator : Parcelable.Creator<TopicNodeBody> {
        override fun createFromParcel(parcel: Parcel): TopicNodeBody {
            // Reads in write order; for nodeId, a flag of 0 yields null, otherwise the next int is
            // the id, e.g. flag 1 then 7 gives nodeId 7.
            return TopicNodeBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcel.readInt(),

                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TopicNodeBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bigdataEventCode)
        dest.writeString(bigdataNodeId)
        dest.writeString(name)
        dest.writeString(nickName)
        if (nodeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // nodeId is a mutable property and can't be smart-cast, so ?: 0 only satisfies the
            // type; the null case was handled above.
            dest.writeInt(nodeId ?: 0)
        }
        dest.writeString(nodeType)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicNodeBody> = TopicNodeCreator()
    }
}
