/*
 * Models one live-stream card as a data class of nullable fields and carries it between Android
 * components through the Parcelable contract. writeToParcel flattens the fields in a fixed order.
 * CREATOR.createFromParcel reads that same sequence and passes each value positionally into the
 * constructor. The write order, the read order and the constructor parameter order must therefore
 * stay identical. Adding, removing or reordering a field means changing all three places together.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.WaterMarkBody
import cn.daltefen.paper.bean.LiveInfoBody
import cn.daltefen.paper.bean.ShareInfo

@Keep
data class HomeLiveItemBody(
    var cardMode: String? = null,
    var closeComment: Boolean? = null,
    var closeFrontComment: Boolean? = null,
    var closePraise: String? = null,
    var contId: String? = null,
    var contType: Int? = null,
    var dataObjId: Int? = null,
    var forwardType: String? = null,
    var hideVideoFlag: Boolean? = null,
    var interactionNum: String? = null,
    var isOutForword: String? = null,
    var isSupInteraction: Boolean? = null,
    var liveInfo: LiveInfoBody? = null,
    var mobForwardType: Int? = null,
    var name: String? = null,
    var title: String? = null,
    var nodeId: Int? = null,
    var nodeInfo: HomeLiveNodeInfo? = null,
    var pic: String? = null,
    var praiseStyle: Int? = null,
    var praiseTimes: String? = null,
    var pubTime: String? = null,
    var pubTimeNew: String? = null,
    var shareInfo: ShareInfo? = null,
    var pubTimeLong: Long? = null,
    var sharePic: String? = null,
    var smallPic: String? = null,
    var softLocType: Int? = null,
    var specialNodeId: Int? = null,
    var waterMark: WaterMarkBody? = null,
    var collectionId: String? = "",
    var liveCollectionDTO: LiveCollectionData? = null,
    var adUrl: String? = null
) : Body(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeLiveItemBody> =
            object : Parcelable.Creator<HomeLiveItemBody> {
                // Each expression consumes exactly what the matching block in writeToParcel
                // produced. For a nullable Boolean, Int, Long or nested object, a leading int of 0
                // means null and nothing more is read. Strings and shareInfo carry their own null
                // handling. One read out of step shifts every later field.
                override fun createFromParcel(source: Parcel): HomeLiveItemBody {
                    // Nullable values are preceded by a presence flag (0 = null)
                    return HomeLiveItemBody(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else LiveInfoBody.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else HomeLiveNodeInfo.CREATOR.createFromParcel(source),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readParcelable<ShareInfo>(HomeLiveItemBody::class.java.classLoader),
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else WaterMarkBody.CREATOR.createFromParcel(source),
                        source.readString(),
                        if (source.readInt() != 0) LiveCollectionData.CREATOR.createFromParcel(source) else null,
                        source.readString()
                    )
                }
                // Returns an array of the requested length with every slot null, so a size of 0
                // gives an empty array.
                override fun newArray(size: Int): Array<HomeLiveItemBody?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * The live-state codes are Strings rather than Ints, so compare them with string equality.
         */
        const val LIVE_TYPE_PREPARE = "0"

        const val LIVE_TYPE_LIVING = "1"

        const val LIVE_TYPE_END = "2"
    }

    private var advertisingBody: AdvertisingBody? = null

    /**
     * Nullable primitives and nested Parcelables are written as a presence int followed by the
     * value. For example, closeComment = true writes 1 then 1, false writes 1 then 0, and null
     * writes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardMode)
        // The null check must come first because the else branch writes a second int that
        // createFromParcel only reads after it sees the flag 1.
        if (closeComment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (closeComment == true) 1 else 0)
        }
        if (closeFrontComment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (closeFrontComment == true) 1 else 0)
        }
        dest.writeString(closePraise)
        dest.writeString(contId)
        if (contType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! cannot fail here because the null case was handled just above. On the read
            // side, the flag 1 is followed by this raw value.
            dest.writeInt(contType!!)
        }
        if (dataObjId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dataObjId!!)
        }
        dest.writeString(forwardType)
        if (hideVideoFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hideVideoFlag == true) 1 else 0)
        }
        dest.writeString(interactionNum)
        dest.writeString(isOutForword)
        if (isSupInteraction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSupInteraction == true) 1 else 0)
        }
        // Nested bodies are written inline through their own writeToParcel with no class name. The
        // read side must call the matching CREATOR (LiveInfoBody.CREATOR here) directly.
        if (liveInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            liveInfo!!.writeToParcel(dest, flags)
        }
        if (mobForwardType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mobForwardType!!)
        }
        dest.writeString(name)
        dest.writeString(title)
        if (nodeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nodeId!!)
        }
        if (nodeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nodeInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(pic)
        if (praiseStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(praiseStyle!!)
        }
        dest.writeString(praiseTimes)
        dest.writeString(pubTime)
        dest.writeString(pubTimeNew)
        // Unlike the other nested objects, shareInfo goes through writeParcelable, which records
        // the class and handles null itself. This is why it has no presence flag and why the
        // reader passes a class loader to readParcelable.
        dest.writeParcelable(shareInfo, flags)
        if (pubTimeLong == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // pubTimeLong is the only 64-bit value, so it is written with writeLong and must be
            // read back with readLong.
            dest.writeLong(pubTimeLong!!)
        }
        dest.writeString(sharePic)
        dest.writeString(smallPic)
        if (softLocType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(softLocType!!)
        }
        if (specialNodeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(specialNodeId!!)
        }
        if (waterMark == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            waterMark!!.writeToParcel(dest, flags)
        }
        // collectionId defaults to "" in the constructor, but writeString and readString carry
        // whatever value it holds, including null.
        dest.writeString(collectionId)
        // The reader tests this flag with != 0 and puts null in the else branch, which is the same
        // meaning as the == 0 checks used for the other fields.
        if (liveCollectionDTO == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            liveCollectionDTO!!.writeToParcel(dest, flags)
        }
        // adUrl is the final value in the stream and the last constructor argument in
        // createFromParcel.
        dest.writeString(adUrl)
    }

    /**
     * Returning 0 declares that the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
