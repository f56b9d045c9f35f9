/*
 * Holds one node record from a network response, using -1 or an empty value to mark a missing
 * field, and passes it between Android components through a Parcel. writeToParcel writes the
 * fields in constructor order, and ParcelCreator reads them back in that same order. A Parcel
 * stores no field names, so both sides must be changed together.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NodeBody @JvmOverloads constructor(
    val nodeId: Long = -1L,
    val name: String = "",
    val publishTime: Long = -1L,
    val desc: String = "",
    val pic: String = "",
    val nodeType: Int = -1,
    val forwardType: String = "",
    val liveType: String = "",
    val parentId: Long = -1L,
    val isOrder: String = "",
    val mobForwardType: String = "",
    val recommendIds: MutableList<Long> = mutableListOf(),
    val summarize: String = "",
    val color: String = "",
    val dataType: String = "",
    val shareName: String = "",
    val videoLivingRoomDes: String = "",
    val wwwSpecNodeAlign: Int = -1,
    val nickName: String = "",
    val bigDataCode: String = "",
    val govAffairsType: String = "",
    var tagId: String = ""
) : BaseBody(), Parcelable {

    class ParcelCreator : Parcelable.Creator<NodeBody> {
        override fun createFromParcel(parcel: Parcel): NodeBody {
            // The !! on each readString relies on writeToParcel only ever writing non-null String
            // properties. A null would throw here.
            return NodeBody(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) { parcel.readLong() },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<NodeBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NodeBody> = ParcelCreator()
    }

    /**
     * Maps the -1 sentinel to an empty string. For example, -1 gives "" and 42 gives "42".
     */
    val nodeIdToString: String
        get() = if (nodeId == -1L) "" else nodeId.toString()

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(nodeId)
            writeString(name)
            writeLong(publishTime)
            writeString(desc)
            writeString(pic)
            writeInt(nodeType)
            writeString(forwardType)
            writeString(liveType)
            writeLong(parentId)
            writeString(isOrder)
            writeString(mobForwardType)
            // The size goes first so the creator knows how many longs follow. For example, a count
            // of 2 makes it read two longs.
            writeInt(recommendIds.size)
            recommendIds.forEach { writeLong(it) }
            writeString(summarize)
            writeString(color)
            writeString(dataType)
            writeString(shareName)
            writeString(videoLivingRoomDes)
            writeInt(wwwSpecNodeAlign)
            writeString(nickName)
            writeString(bigDataCode)
            writeString(govAffairsType)
            // tagId is a var, so the value it holds at the time of writing is the one sent.
            writeString(tagId)
        }
    }
}
