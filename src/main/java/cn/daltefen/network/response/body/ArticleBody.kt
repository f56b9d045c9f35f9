/*
 * Describes one feed item, such as an article, video or live entry, with display, interaction and
 * sharing fields plus nested node, author, video, voice, share and ad objects. Most fields are val
 * or have private setters, so code outside the class can change only the public var fields such as
 * contId, itemType, isPraised, praiseTimes, cardMode and adContInfo. The class is open and
 * Parcelable, but its parcel form carries none of these field values.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import cn.daltefen.paper.bean.VideoObject
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.bean.WaterMark

@Keep
@StabilityInferred(parameters = 0)
open class ArticleBody : BaseBody, Parcelable {
    var contId: String = ""
    var itemType/* 1文章 2视频 3直播 4您问我答 5专栏 */ = 0
    var tabPosition: Int = 0
    var isPraised: Boolean = false
    val closePraise: String = ""
    var praiseTimes: String = ""
    val contType: Int = -1
    val pic: String? = ""
    var smallPic: String = ""
    val sharePic: String? = ""
    val pubTime: String? = ""
    val pubTimeLong: Long = -1L
    var waterMark: WaterMark? = null
    val name: String? = ""

    val nodeId: Long = -1L
    val nodeIdToString: String
        get() {
            // -1 stands for no node and maps to an empty string, while nodeId 1024 gives "1024".
            return if (nodeId == -1L) "" else nodeId.toString()
        }
    var nodeInfo: NodeBody? = null
        private set

    var cardMode: String = ""
    val dataObjId: Int = -1
    var videos: VideoObject? = null
        private set

    //点赞动画 0：普通点赞, 1:客户端动画 ,2:三方动画
    val praiseStyle: Int = -1


    val softLocType: Int = -1
    var voiceInfo: VoiceInfo? = null
        private set
    var shareInfo: ShareBody? = null
        private set
    var liveInfo: PersonalLiveInfoBody? = null
        private set
    val summary: String? = ""

    var picHeight: Int? = null
        private set
    val specialNodeId: Int = -1

    var specialNewsPaperId: String? = null //所属专题id
        private set
    val isSustainedFly: Int = -1//是否显示持续抛射动画
    val link: String? = ""
    val desc: String? = ""
    val weixinappId: String? = ""

    // 外部分享URL
    val indexUrl: String? = ""
    var tagList: List<TagListBody>? = null
        private set
    val isOutForword: String? = ""
    val forwardType: String? = ""
    val mobForwardType: Int = -1
    val objId: Long = -1L
    val interactionNum: String? = ""
    var authorInfo: UserBody? = null
        private set
    var isSupInteraction: Boolean = false
        private set
    val isOutForward: String? = ""
    var imgCardMode: Int = -1

    val pubTimeNew: String? = ""

    var hotTopics: ArrayList<HotTopicsBody>? = null
        private set

    var hideVideoFlag: Boolean = false
        private set

    val adLabel: String? = ""

    val cornerLabelDesc: String? = ""

    //是否关闭评论
    var closeComment: Boolean = false
        private set

    //是否关闭前台评论
    var closeFrontComment: Boolean = false
        private set

    var adContInfo: AdContInfoBody? = null

    //当前用户是否收藏
    var favorite: Boolean = false
        private set

    /**
     * This no-arg constructor delegates to BaseBody's no-arg constructor and is what CREATOR uses.
     */
    constructor() : super()

    /**
     * Only the marker 1 is written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleBody> = object : Parcelable.Creator<ArticleBody> {
            override fun createFromParcel(parcel: Parcel): ArticleBody {
                // Consumes the marker so the parcel position stays aligned for any following data,
                // then returns a fresh instance that holds only the declared defaults.
                parcel.readInt()
                return ArticleBody()
            }

            override fun newArray(size: Int): Array<ArticleBody?> = arrayOfNulls(size)

        }
    }
}
