/*
 * Holds one read-history entry from a network response and lets Android pass it between components
 * as a Parcelable. The Parcel constructor reads values in exactly the order writeToParcel writes
 * them, so both must change together. The nested NodeBody, VideoBody and WaterMarkBody and the
 * ExpBody list are each preceded by an int flag, where 0 means null. CREATOR rebuilds instances
 * through the Parcel constructor.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.VideoBody
import cn.daltefen.network.response.body.home.WaterMarkBody
import cn.daltefen.paper.bean.log.ExpBody
import kotlinx.parcelize.parcelableCreator

/**
 * String defaults are empty and Boolean defaults are false, but the nullable fields can still
 * become null, for example after reading a parcel that held a null string.
 */
@Keep
class ReadHistoryBody(
    var adLabel: String? = "",
    var cardMode: String? = "",
    var closeComment: Boolean = false,
    var closeFrontComment: Boolean = false,
    var closePraise: String? = "",
    var contId: String? = "",
    var contType: String? = "",
    var dataObjId: String? = "",
    var forwardType: String? = "",
    var hideVideoFlag: Boolean = false,
    var interactionNum:String? = "",
    var isOutForword: String? = "",
    var isSupInteraction: Boolean = false,
    var mobForwardType: String? = "",
    var name: String? = "",
    var nodeId: String? = "",
    var nodeInfo: NodeBody? = null,
    var pic: String? = "",
    var praiseStyle: String? = "",
    var praiseTimes: String? = "",
    var pubTime: String? = "",
    var sharePic: String? = "",
    var smallPic: String? = "",
    var videos: VideoBody? = null,
    var isSelected: Boolean = false,
    var waterMark: WaterMarkBody? = null,
    var link: String? = "",

    /**
     * 大数据相关
     */
    var bigdataNodeId:String? = "",
    var objectType:String? = "",
    var expIDList:ArrayList<ExpBody>? = null
) : Body(), Parcelable {
    /**
     * Read values go to the primary constructor by position, so each read must match both the
     * parameter order and the write order. For example, the third and fourth ints become
     * closeComment and closeFrontComment, and any nonzero value decodes as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<NodeBody>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else VideoBody.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else WaterMarkBody.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // 先读数量，再逐个读取
            val size = parcel.readInt()
            val list = ArrayList<ExpBody>(size)
            var i = 0
            // A size of 0 skips the loop and yields an empty list, which stays distinct from a
            // null list.
            while (i != size) {
                // Each ExpBody is read inline, right after the previous one, so its own parcel
                // format has to match ExpBody's writeToParcel.
                list.add(parcelableCreator<ExpBody>().createFromParcel(parcel))
                i++
            }
            list
        }
    )

    /**
     * Every write here has a matching read in the Parcel constructor at the same position, and
     * moving one line shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adLabel)
        parcel.writeString(cardMode)
        // Booleans are stored as 1 or 0 because the reader turns any nonzero int into true.
        parcel.writeInt(if (closeComment) 1 else 0)
        parcel.writeInt(if (closeFrontComment) 1 else 0)
        parcel.writeString(closePraise)
        parcel.writeString(contId)
        parcel.writeString(contType)
        parcel.writeString(dataObjId)
        parcel.writeString(forwardType)
        parcel.writeInt(if (hideVideoFlag) 1 else 0)
        parcel.writeString(interactionNum)
        parcel.writeString(isOutForword)
        parcel.writeInt(if (isSupInteraction) 1 else 0)
        parcel.writeString(mobForwardType)
        parcel.writeString(name)
        parcel.writeString(nodeId)
        // The flag is written before the body so the reader knows whether NodeBody data follows.
        nodeInfo.let {
            if (it == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(pic)
        parcel.writeString(praiseStyle)
        parcel.writeString(praiseTimes)
        parcel.writeString(pubTime)
        parcel.writeString(sharePic)
        parcel.writeString(smallPic)
        videos.let {
            if (it == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // isSelected sits between videos and waterMark, which matches the argument order in the
        // Parcel constructor.
        parcel.writeInt(if (isSelected) 1 else 0)
        waterMark.let {
            if (it == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(link)
        parcel.writeString(bigdataNodeId)
        parcel.writeString(objectType)
        // A non-null list writes 1, then its size, then each element. An empty list therefore
        // writes just 1 and 0.
        expIDList.let {
            if (it == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { expBody ->
                    expBody.writeToParcel(parcel,flags)
                }
            }
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR, so the companion keeps that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<ReadHistoryBody> {
        override fun createFromParcel(parcel: Parcel): ReadHistoryBody {
            return ReadHistoryBody(parcel)
        }

        /**
         * Array slots start as null, and the framework fills them.
         */
        override fun newArray(size: Int): Array<ReadHistoryBody?> {
            return arrayOfNulls(size)
        }
    }
}
