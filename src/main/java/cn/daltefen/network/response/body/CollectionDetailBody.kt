/*
 * Collection detail response combining descriptive fields, live and booking state, share and
 * logging info, and a page of CollectionBody items. Every property starts null, except subscribed,
 * which starts false. Some properties have private setters and others are publicly writable.
 * Parceling writes one int, which CollectionDetailBodyCreator reads back.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.ShareInfo
import cn.daltefen.paper.bean.log.ObjectInfo

@Keep
class CollectionDetailBody : Body(), Parcelable {
    //专题ID
    var collectionId: String? = null
        private set

    //专题名称
    var collectionName:String? = null

    // 专题类型
    var collType:String? = null

    var title:String? = null
        private set

    //描述/摘要
    var summary:String? = null

    //封面图
    var pic: String? = null
        private set

    //发布时间
    var time:String? = null
        private set

    // 直播状态
    var liveType: String? = null

    //直播开始时间
    var liveStartTime:String? = null
        private set

    //直播预告时间
    var liveForecastTime:String? = null

    // 分享
    var shareInfo: ShareInfo? = null

    // 详情卡片
    var cardMode: String? = null
        private set

    //预约场次前缀
    var scheduledPrefix: String? = null
        private set

    //预约状态（默认false：未预约，true：已预约）
    var subscribed: Boolean = false
        private set

    /**
     * Publicly writable, unlike collectionId, so callers can set it after construction.
     */
    var contId:String? = null

    // 联想词
    var wordCorrelations:ArrayList<StreamBody>? = null

    //对象信息
    var objectInfoDTO: ObjectInfo? = null
    /**
     * Plain name field, separate from collectionName and title. All three are independent and may
     * differ or be null.
     */
    var name:String?=null
    var bookingStatus:String?=null
    /**
     * Page of CollectionBody items. It can only be assigned inside the class, so outside code
     * reads it but cannot replace it.
     */
    var itemList: PageBody<ArrayList<CollectionBody>>? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only a single int marker is written here, and the creator consumes exactly that one int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionDetailBody> = CollectionDetailBodyCreator()
    }
}
