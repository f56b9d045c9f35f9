package cn.daltefen.network.response.body.home

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.bean.SponsorBody

import ru.JsonName

/**
 * @className NodeBody
 *
 * @description  节点体
 */
@Keep
class NodeBody : Body(), Parcelable {

    private var nodeId: String? = null

    /**
     * Binds the JSON key "name" and also accepts "tag" as an alternate key.
     */
    @JsonName(value = "name", alternate = ["tag"])
    private var name: String? = null

    private val publishTime: Long = 0L

    //描述
    private var desc: String? = null
    private val pic: String? = null

    //节点类型
    private var nodeType: String? = null

    //跳转类型
    @JsonName(value = "forwordType", alternate = ["forwardType"])
    private var forwardType: String? = null
    private val liveType: String? = null

    // 指定上级
    private val parentId: Long = 0L

    private var isOrder: String? = null

    private val mobForwardType: String? = null

    // 推荐ids
    private val recommendIds: ArrayList<Long>? = null
    private val summarize: String? = null

    private var color: String? = null

    // 数据类型
    private val dataType: String? = null
    private val shareName: String? = null

    private val videoLivingRoomDes: String? = null

    private val wwwSpecNodeAlign: Int = 0
    private val nickName: String? = null

    private var bigDataCode: String? = null

    // 政务类型
    private val govAffairsType: String? = null

    // 广告外链
    @JsonName("adInfo")
    private var advertiseUrlBody: AdvertiseUrlBody? = null

    // 栏目类型
    private val channelType: Int? = null

    //  专题id
    private var relatedSpecialId: Long = 0
    private var linkH5: String? = null

    private val logoColor: String? = null

    private val channelColor: String? = null

    /**
     * Both "topbarColor" and "topBarColor" map to this field, so either casing in the response
     * fills it.
     */
    @JsonName(value = "topbarColor", alternate = ["topBarColor"])
    private val topBarColor: String? = null

    private var displayEffect: Int = 0

    private val channelSelectedColor: String? = null

    // 子列表
    @JsonName("childNodeList")
    private var childList: ArrayList<NodeBody>? = null

    private var tagId: String? = null
    private var showVideoBottomRightBtn = false

    private var authorInfo: UserBody? = null

    private val isNew: String? = null

    // 精彩跟帖
    private var isWonderfulComments: String? = null

    private var adUrl: String? = null

    private var adUrl2: String? = null

    // 标题区域贴标广告
    private var wholeTitleAdUrl: String? = null
    private var sponsorAdUrl: String? = null
    private var userType: String? = null

    // 本栏目是否更新的标志
    private var isUpdateNotify: String? = null

    // 本栏目是否忽略更新的标志
    private var ignoreUpdateNotify: String? = null

    private val nextUrl: String? = null

    private var wordPre: String? = null

    private var source: String? = null
    private var sponsor: SponsorBody? = null
    private var contList: ArrayList<StreamBody>? = null

    private var analyticsId: String? = null
    private var newestTab: String? = null

    private var from = 0
    private var position = 0
    private var subjectType: String? = null
    private var subjectChannelType: String? = null

    private val type: String? = null

    private val showSpecialBanner = false

    private val showSpecialTopDesc = false

    private val topBarTypeCustomColor = false

    private val attentionId: String? = null
    private val attentionName: String? = null
    private val followType: String? = null
    private val isHideNode: String? = null

    private var localType: Int? = null
    private var virtualNodeId: String? = null

    /**
     * The output nests the full text of childList and contList entries, so it can get long for
     * nodes with deep or large lists.
     */
    override fun toString(): String {
        return "NodeBody(nodeId=$nodeId, name=$name, publishTime=$publishTime, desc=$desc, pic=$pic, nodeType=$nodeType, forwardType=$forwardType, liveType=$liveType, parentId=$parentId, isOrder=$isOrder, mobForwardType=$mobForwardType, recommendIds=$recommendIds, summarize=$summarize, color=$color, dataType=$dataType, shareName=$shareName, videoLivingRoomDes=$videoLivingRoomDes, wwwSpecNodeAlign=$wwwSpecNodeAlign, nickName=$nickName, bigDataCode=$bigDataCode, govAffairsType=$govAffairsType, advertiseUrlBody=$advertiseUrlBody, channelType=$channelType, relatedSpecialId=$relatedSpecialId, linkH5=$linkH5, logoColor=$logoColor, channelColor=$channelColor, topBarColor=$topBarColor, displayEffect=$displayEffect, channelSelectedColor=$channelSelectedColor, childList=$childList, tagId=$tagId, showVideoBottomRightBtn=$showVideoBottomRightBtn, authorInfo=$authorInfo, isNew=$isNew, isWonderfulComments=$isWonderfulComments, adUrl=$adUrl, adUrl2=$adUrl2, wholeTitleAdUrl=$wholeTitleAdUrl, sponsorAdUrl=$sponsorAdUrl, userType=$userType, isUpdateNotify=$isUpdateNotify, ignoreUpdateNotify=$ignoreUpdateNotify, nextUrl=$nextUrl, wordPre=$wordPre, source=$source, sponsor=$sponsor, contList=$contList, analyticsId=$analyticsId, newestTab=$newestTab, from=$from, position=$position, subjectType=$subjectType, subjectChannelType=$subjectChannelType, type=$type, showSpecialBanner=$showSpecialBanner, showSpecialTopDesc=$showSpecialTopDesc, topBarTypeCustomColor=$topBarTypeCustomColor, attentionId=$attentionId, attentionName=$attentionName, followType=$followType, isHideNode=$isHideNode, localType=$localType, virtualNodeId=$virtualNodeId)"
    }

    /**
     * The write order here is the wire format. createFromParcel reads the same sequence, so
     * adding, removing or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nodeId)
        dest.writeString(name)
        dest.writeLong(publishTime)
        dest.writeString(desc)
        dest.writeString(pic)
        dest.writeString(nodeType)
        dest.writeString(forwardType)
        dest.writeString(liveType)
        dest.writeLong(parentId)
        dest.writeString(isOrder)
        dest.writeString(mobForwardType)
        // A nullable list is written as a presence flag, then a count, then its elements. For
        // recommendIds [5, 9] that is 1, 2, 5L, 9L. For null it is a single 0.
        if (recommendIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recommendIds.size)
            recommendIds.forEach {
                dest.writeLong(it)
            }
        }
        dest.writeString(summarize)
        dest.writeString(color)
        dest.writeString(dataType)
        dest.writeString(shareName)
        dest.writeString(videoLivingRoomDes)
        dest.writeInt(wwwSpecNodeAlign)
        dest.writeString(nickName)
        dest.writeString(bigDataCode)
        dest.writeString(govAffairsType)
        // Nested parcelables get the same 0/1 flag so the reader knows whether to call the
        // matching CREATOR at all.
        if (advertiseUrlBody == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            advertiseUrlBody?.writeToParcel(dest, flags)
        }
        // Without the flag a null Int could not be told apart from 0. With it, null and 0
        // round-trip as different values.
        if (channelType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(channelType)
        }
        dest.writeLong(relatedSpecialId)
        dest.writeString(linkH5)
        dest.writeString(logoColor)
        dest.writeString(channelColor)
        dest.writeString(topBarColor)
        dest.writeInt(displayEffect)
        dest.writeString(channelSelectedColor)
        // Each child writes itself with its own writeToParcel, so the tree is flattened
        // depth-first. The reader rebuilds it recursively in the same order.
        if (childList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // childList was checked for null just above, so this is the real size.
            dest.writeInt(childList?.size?:0)
            childList?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(tagId)
        // Booleans travel as 1/0 ints and are read back as != 0.
        dest.writeInt(if (showVideoBottomRightBtn) 1 else 0)
        if (authorInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            authorInfo?.writeToParcel(dest, flags)
        }
        dest.writeString(isNew)
        dest.writeString(isWonderfulComments)
        dest.writeString(adUrl)
        dest.writeString(adUrl2)
        dest.writeString(wholeTitleAdUrl)
        dest.writeString(sponsorAdUrl)
        dest.writeString(userType)
        dest.writeString(isUpdateNotify)
        dest.writeString(ignoreUpdateNotify)
        dest.writeString(nextUrl)
        dest.writeString(wordPre)
        dest.writeString(source)
        if (sponsor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sponsor?.writeToParcel(dest, flags)
        }
        // Each StreamBody writes its own fields in line here. A mismatch between its write and
        // read throws off contList and every field after it.
        if (contList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contList?.size?:0)
            contList?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(analyticsId)
        dest.writeString(newestTab)
        dest.writeInt(from)
        dest.writeInt(position)
        dest.writeString(subjectType)
        dest.writeString(subjectChannelType)
        dest.writeString(type)
        dest.writeInt(if (showSpecialBanner) 1 else 0)
        dest.writeInt(if (showSpecialTopDesc) 1 else 0)
        dest.writeInt(if (topBarTypeCustomColor) 1 else 0)
        dest.writeString(attentionId)
        dest.writeString(attentionName)
        dest.writeString(followType)
        dest.writeString(isHideNode)
        // The flag keeps a null localType distinct from a stored 0, as with channelType.
        if (localType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            localType?.let{dest.writeInt(it)}
        }
        dest.writeString(virtualNodeId)
    }
    /**
     * The companion is named CREATOR because the Parcelable framework looks up a static field of
     * that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<NodeBody> {
        /**
         * Arguments are passed in exactly the write order. Each readX consumes the next value, so
         * no read can be moved or dropped, even for a field nothing else uses.
         */
        override fun createFromParcel(parcel: Parcel): NodeBody {
            // 可空字段前先读一个标记，0 表示 null
            return NodeBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else {
                    // The count is read only when the flag was 1, and the list is presized to it.
                    // A count of 0 gives an empty list, not null.
                    val count = parcel.readInt()
                    ArrayList<Long>(count).apply {
                        (0 until count).forEach {
                            this.add(parcel.readLong())
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() ==0) null else AdvertiseUrlBody.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() ==0) null else parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() ==0) null else {
                    val count = parcel.readInt()
                    ArrayList<NodeBody>(count).apply {
                        (0 until count).forEach {
                            // This recursion mirrors the recursive write of childList, so each
                            // child consumes exactly its own portion of the parcel.
                            this.add(NodeBody.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() ==0) null else UserBody.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() ==0) null else SponsorBody.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() ==0) null else {
                    val count = parcel.readInt()
                    ArrayList<StreamBody>(count).apply {
                        (0 until count).forEach {
                            // StreamBody.CREATOR must read back exactly what
                            // StreamBody.writeToParcel wrote, or the fields after contList come
                            // out of step.
                            this.add(StreamBody.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() ==0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * The platform uses this to create typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<NodeBody?> {
            return arrayOfNulls(size)
        }
    }

}
