package cn.daltefen.network.response.body.home

import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.AdvertiseUrlBody
import cn.daltefen.network.response.body.Body

@Keep
data class NodeBody(
    var id: String?,
    var name: String?,//标题
    var time: Long,
    var desc: String,//摘要
    var pic: String,//图片
    val url: String?,
    var shareUrl: String?,
    var liveType: String,// 直播状态 1：预热 2：直播中 3：回放（1、2不可点击，3可点击进入视频详情页）
    var duration: Long,//直播预告时间
    var forwardUrl: String?, //跳转
    var mobForwardType: String,
    var relatedIds: ArrayList<Long>?,
    var summarize: String,
    var subtitle: String?,//帖子副标题
    var dataType: String,
    var shareName: String,//分享副标题
    var videoLivingRoomDes: String,//视频直播间说明
    var index: Int = 0,
    var nickName: String,
    var bigDataCode: String,
    var govAffairsType: String,
    var advertise: AdvertiseUrlBody?,
    var count: Int?, //标签下新闻数
    var extra: Long,
    var tag1: String?,
    var tag2: String?,
    var tag3: String?,

    ) : Body(), Parcelable {
    // Shorter overloads: parameters left out get empty strings, null or zero.
    constructor(
        id: String?, name: String?, time: Long, desc: String,
        pic: String, url: String?, shareUrl: String?,
        liveType: String, duration: Long
    ) : this(id, name, time, desc, pic, url, shareUrl, liveType, duration, null)

    /**
     * Each overload takes the same leading parameters in the same order and forwards to the one
     * with exactly one more. Parameter count alone therefore picks the overload. For example, a
     * nine-argument call passes through all 18 secondary constructors and ends with forwardUrl,
     * relatedIds, subtitle, advertise, count and tag1 to tag3 null. Every other String becomes "",
     * index becomes 0 and extra becomes 0L.
     */
    constructor(
        id: String?, name: String?, time: Long, desc: String,
        pic: String, url: String?, shareUrl: String?, liveType: String,
        duration: Long, forwardUrl: String?
    ) : this(id, name, time, desc, pic, url, shareUrl, liveType, duration, forwardUrl, "")

    /**
     * mobForwardType is non-null, so it is "" rather than null when the shorter overload is used.
     */
    constructor(
        id: String?, name: String?, time: Long, desc: String,
        pic: String, url: String?, shareUrl: String?,
        liveType: String, duration: Long, forwardUrl: String?,
        mobForwardType: String,
    ) : this(
        id, name, time, desc, pic, url, shareUrl, liveType, duration,
        forwardUrl, mobForwardType, null
    )

    /**
     * relatedIds is passed on as given. This ArrayList reference is then the one held by the
     * object.
     */
    constructor(
        id: String?, name: String?, time: Long, desc: String,
        pic: String, url: String?, shareUrl: String?,
        liveType: String, duration: Long, forwardUrl: String?,
        mobForwardType: String, relatedIds: ArrayList<Long>?,
    ) : this(
        id, name, time, desc, pic, url, shareUrl, liveType,
        duration, forwardUrl, mobForwardType, relatedIds, ""
    )

    constructor(
        id: String?, name: String?, time: Long, desc: String,
        pic: String, url: String?, shareUrl: String?, liveType: String,
        duration: Long, forwardUrl: String?, mobForwardType: String,
        relatedIds: ArrayList<Long>?, summarize: String,
    ) : this(
        id, name, time, desc, pic, url, shareUrl,
        liveType, duration, forwardUrl, mobForwardType,
        relatedIds, summarize, null
    )

    constructor(
        id: String?, name: String?, time: Long, desc: String,
        pic: String, url: String?, shareUrl: String?,
        liveType: String, duration: Long,
        forwardUrl: String?, mobForwardType: String,
        relatedIds: ArrayList<Long>?, summarize: String,
        subtitle: String?,
    ) : this(
        id, name, time, desc, pic, url, shareUrl,
        liveType, duration, forwardUrl, mobForwardType,
        relatedIds, summarize, subtitle, ""
    )

    constructor(
        id: String?, name: String?, time: Long, desc: String,
        pic: String, url: String?, shareUrl: String?, liveType: String,
        duration: Long, forwardUrl: String?, mobForwardType: String,
        relatedIds: ArrayList<Long>?, summarize: String, subtitle: String?,
        dataType: String,
    ) : this(
        id, name, time, desc, pic, url, shareUrl, liveType, duration, forwardUrl,
        mobForwardType, relatedIds, summarize, subtitle, dataType, ""
    )

    constructor(
        id: String?, name: String?, time: Long, desc: String,
        pic: String, url: String?, shareUrl: String?,
        liveType: String, duration: Long,
        forwardUrl: String?, mobForwardType: String, relatedIds: ArrayList<Long>?,
        summarize: String, subtitle: String?, dataType: String,
        shareName: String,
    ) : this(
        id, name, time, desc, pic, url, shareUrl, liveType, duration, forwardUrl,
        mobForwardType, relatedIds, summarize, subtitle, dataType, shareName, ""
    )

    /**
     * This passes 0 for index, the same as the primary's default. That default can't be used
     * positionally because none of the parameters after index has a default. Only a named-argument
     * call to the primary can leave index out.
     */
    constructor(
        id: String?, name: String?, time: Long, desc: String, pic: String, url: String?,
        shareUrl: String?, liveType: String, duration: Long, forwardUrl: String?,
        mobForwardType: String, relatedIds: ArrayList<Long>?,
        summarize: String, subtitle: String?, dataType: String, shareName: String,
        videoLivingRoomDes: String,
    ) : this(
        id, name, time, desc, pic, url, shareUrl, liveType, duration, forwardUrl,
        mobForwardType, relatedIds, summarize, subtitle, dataType, shareName,
        videoLivingRoomDes, 0
    )

    constructor(
        id: String?, name: String?, time: Long, desc: String, pic: String, url: String?,
        shareUrl: String?, liveType: String, duration: Long, forwardUrl: String?,
        mobForwardType: String, relatedIds: ArrayList<Long>?, summarize: String,
        subtitle: String?, dataType: String, shareName: String, videoLivingRoomDes: String,
        index: Int,
    ) : this(
        id, name, time, desc, pic, url, shareUrl, liveType, duration, forwardUrl,
        mobForwardType, relatedIds, summarize, subtitle, dataType,
        shareName, videoLivingRoomDes, index, ""
    )

    constructor(
        id: String?, name: String?, time: Long, desc: String, pic: String,
        url: String?, shareUrl: String?, liveType: String, duration: Long,
        forwardUrl: String?, mobForwardType: String,
        relatedIds: ArrayList<Long>?, summarize: String, subtitle: String?,
        dataType: String, shareName: String, videoLivingRoomDes: String,
        index: Int, nickName: String,
    ) : this(
        id, name, time, desc, pic, url, shareUrl, liveType, duration, forwardUrl,
        mobForwardType, relatedIds, summarize, subtitle, dataType,
        shareName, videoLivingRoomDes, index, nickName, ""
    )

    constructor(
        id: String?, name: String?, time: Long, desc: String, pic: String,
        url: String?, shareUrl: String?, liveType: String, duration: Long,
        forwardUrl: String?, mobForwardType: String, relatedIds: ArrayList<Long>?,
        summarize: String, subtitle: String?, dataType: String, shareName: String,
        videoLivingRoomDes: String, index: Int, nickName: String, bigDataCode: String,
    ) : this(
        id, name, time, desc, pic, url, shareUrl, liveType, duration, forwardUrl,
        mobForwardType, relatedIds, summarize, subtitle, dataType,
        shareName, videoLivingRoomDes, index, nickName, bigDataCode, ""
    )

    /**
     * advertise defaults to null here. Like the other nullable properties, it has to be
     * null-checked by readers, while left-out non-null Strings arrive as "" rather than null.
     */
    constructor(
        id: String?, name: String?, time: Long, desc: String, pic: String, url: String?,
        shareUrl: String?, liveType: String, duration: Long, forwardUrl: String?,
        mobForwardType: String, relatedIds: ArrayList<Long>?, summarize: String, subtitle: String?,
        dataType: String, shareName: String, videoLivingRoomDes: String, index: Int,
        nickName: String, bigDataCode: String, govAffairsType: String,
    ) : this(
        id, name, time, desc, pic, url, shareUrl, liveType, duration, forwardUrl,
        mobForwardType, relatedIds, summarize, subtitle, dataType,
        shareName, videoLivingRoomDes, index, nickName, bigDataCode, govAffairsType, null
    )

    constructor(
        id: String?, name: String?, time: Long, desc: String, pic: String, url: String?,
        shareUrl: String?, liveType: String, duration: Long, forwardUrl: String?,
        mobForwardType: String, relatedIds: ArrayList<Long>?, summarize: String,
        subtitle: String?, dataType: String, shareName: String, videoLivingRoomDes: String,
        index: Int, nickName: String, bigDataCode: String, govAffairsType: String,
        advertise: AdvertiseUrlBody?,
    ) : this(
        id, name, time, desc, pic, url, shareUrl,
        liveType, duration, forwardUrl, mobForwardType, relatedIds,
        summarize, subtitle, dataType, shareName,
        videoLivingRoomDes, index, nickName, bigDataCode, govAffairsType, advertise, null
    )

    /**
     * count stays nullable, so leaving it out gives null, not 0. extra is a non-null Long and gets
     * 0L instead.
     */
    constructor(
        id: String?, name: String?, time: Long, desc: String, pic: String,
        url: String?, shareUrl: String?, liveType: String, duration: Long,
        forwardUrl: String?, mobForwardType: String, relatedIds: ArrayList<Long>?,
        summarize: String, subtitle: String?,
        dataType: String, shareName: String, videoLivingRoomDes: String,
        index: Int, nickName: String, bigDataCode: String, govAffairsType: String,
        advertise: AdvertiseUrlBody?, count: Int?,
    ) : this(
        id, name, time, desc, pic, url, shareUrl, liveType, duration, forwardUrl,
        mobForwardType, relatedIds, summarize, subtitle,
        dataType, shareName, videoLivingRoomDes, index, nickName, bigDataCode,
        govAffairsType, advertise, count, 0L
    )

    constructor(
        id: String?, name: String?, time: Long, desc: String, pic: String,
        url: String?, shareUrl: String?, liveType: String, duration: Long,
        forwardUrl: String?, mobForwardType: String,
        relatedIds: ArrayList<Long>?, summarize: String, subtitle: String?,
        dataType: String, shareName: String, videoLivingRoomDes: String,
        index: Int, nickName: String, bigDataCode: String, govAffairsType: String,
        advertise: AdvertiseUrlBody?, count: Int?, extra: Long,
    ) : this(
        id, name, time, desc, pic, url,
        shareUrl, liveType, duration, forwardUrl, mobForwardType, relatedIds,
        summarize, subtitle, dataType, shareName, videoLivingRoomDes,
        index, nickName, bigDataCode, govAffairsType, advertise, count, extra, null
    )

    /**
     * tag1 is set here, while tag2 and tag3 are left to the next overloads, which pass null.
     */
    constructor(
        id: String?, name: String?, time: Long, desc: String, pic: String, url: String?,
        shareUrl: String?, liveType: String, duration: Long, forwardUrl: String?,
        mobForwardType: String, relatedIds: ArrayList<Long>?, summarize: String, subtitle: String?,
        dataType: String, shareName: String, videoLivingRoomDes: String, index: Int,
        nickName: String, bigDataCode: String, govAffairsType: String, advertise: AdvertiseUrlBody?,
        count: Int?, extra: Long, tag1: String?,
    ) : this(
        id, name, time, desc, pic, url,
        shareUrl, liveType, duration, forwardUrl, mobForwardType, relatedIds,
        summarize, subtitle, dataType,
        shareName, videoLivingRoomDes, index, nickName, bigDataCode, govAffairsType,
        advertise, count, extra, tag1, null
    )

    /**
     * This is the longest overload, with 26 parameters, and the only one that calls the primary
     * constructor; it sets tag3 to null. A property added to the primary must be filled in here. A
     * secondary constructor with all 27 parameters would clash with the primary's signature.
     */
    constructor(
        id: String?, name: String?, time: Long, desc: String, pic: String, url: String?,
        shareUrl: String?, liveType: String, duration: Long, forwardUrl: String?,
        mobForwardType: String, relatedIds: ArrayList<Long>?, summarize: String,
        subtitle: String?, dataType: String, shareName: String, videoLivingRoomDes: String,
        index: Int, nickName: String, bigDataCode: String, govAffairsType: String,
        advertise: AdvertiseUrlBody?, count: Int?, extra: Long, tag1: String?, tag2: String?,
    ) : this(
        id, name, time, desc, pic, url,
        shareUrl, liveType, duration, forwardUrl,
        mobForwardType, relatedIds,
        summarize, subtitle, dataType, shareName,
        videoLivingRoomDes, index, nickName, bigDataCode,
        govAffairsType, advertise, count, extra, tag1, tag2, null
    )


}
