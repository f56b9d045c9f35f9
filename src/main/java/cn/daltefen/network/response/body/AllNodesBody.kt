/*
 * Holds two lists of channel nodes and an array of tab ids, and flattens them into an Android
 * Parcel and back. writeToParcel writes channelList, then tabIds, then pyqNodeList.
 * CREATOR.createFromParcel must read them in exactly that order, because a Parcel carries no field
 * names and one shifted read throws off every later read. Each node is written by its own
 * writeToParcel and read back by ChannelListNodeBody.CREATOR, so those two node formats must stay
 * paired.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class AllNodesBody(
    var channelList: ArrayList<ChannelListNodeBody>? = null,
    var tabIds: Array<String>? = null,
    var pyqNodeList: ArrayList<ChannelListNodeBody>? = null
) : BaseBody(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int marks presence: 0 means null, and 1 is followed by the size and then each
        // node. This way an empty list (1, 0) comes back as an empty list rather than null.
        channelList.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { node ->
                    node.writeToParcel(out, flags)
                }
            }
        }
        // This sits between the two lists, and the reader calls createStringArray at the matching
        // point.
        out.writeStringArray(tabIds)
        // Same layout as channelList. For example, three nodes write 1, 3 and then three node
        // records, while null writes only 0.
        pyqNodeList.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { node ->
                    node.writeToParcel(out, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AllNodesBody> {
            override fun createFromParcel(parcel: Parcel): AllNodesBody {
                // Reads the presence flag. On anything but 0 it reads the size, creates the
                // ArrayList with that capacity, and then reads that many nodes.
                val channelList: ArrayList<ChannelListNodeBody>? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt().let { size ->
                            ArrayList<ChannelListNodeBody>(size).apply {
                                if (size > 0) {
                                    (0 until size).forEach { _ ->
                                        add(ChannelListNodeBody.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            }
                        }
                    }
                val tabIds = parcel.createStringArray()
                val pyqNodeList: ArrayList<ChannelListNodeBody>? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt().let { size ->
                            ArrayList<ChannelListNodeBody>(size).apply {
                                if (size > 0) {
                                    (0 until size).forEach { _ ->
                                        add(ChannelListNodeBody.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            }
                        }
                    }

                return AllNodesBody(
                    channelList = channelList,
                    tabIds = tabIds,
                    pyqNodeList = pyqNodeList
                )
            }

            override fun newArray(size: Int): Array<AllNodesBody?> {
                return arrayOfNulls(size)
            }

        }
    }

}
