/*
 * Holds the share data for one piece of content, such as titles, images, share and QR URLs, poster
 * settings, live date and time, and subscription tag. acquireTitle and getSubscribeTagIdToString
 * turn these fields into display strings. Parceling carries no field values. writeToParcel writes
 * one int, and createFromParcel reads it back and returns a new ShareBody, so a restored object
 * holds only its declared defaults.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.share.body.SharePosterInfoBody
import java.util.ArrayList

@Keep
open class ShareBody : Body(), Parcelable {
    /**
     * Holds -1 until a value is assigned.
     */
    val shareContId: Long = -1
    var title: String? = null
    val name: String? = null
    var bigPic: String? = null
    var naming: String? = ""

    val shareContName: String = ""
    val qrCodeShareUrl: String = ""
    val shareTitle: String? = null
    val shareName: String = ""
    val livingDate: String? = null
    val livingTime: String? = null
    var type: String? = null
    val isSpecialCover: String? = null
    var liveType: String? = null

    val contId: String? = null
    val posterRecommendType: String = ""
    val hotspots: ArrayList<String>? = null
    val verticalCoverPic: String = ""
    val subscribeFlag = false
    val subscribeTagId: Int = -1
    val screenshotUrl: String = "" // 截屏分享图

    // 提交时候是否关闭海报分享
    var closePosterShare: String? = null

    // 提交时候需要提交的服务端的数据
    var sharePosterInfo: SharePosterInfoBody? = null

    val sharePosterOpen: String? = null

    val childList: ArrayList<StreamBody>? = null

    /**
     * Returns the first non-null of shareTitle, title and name, or "" if all are null. For
     * example, shareTitle null and title "A" gives "A". A non-null but empty shareTitle is still
     * returned, because only null falls through.
     */
    fun acquireTitle() = shareTitle ?: title ?: name ?: ""

    /**
     * -1, the declared default, becomes ""; any other value becomes its decimal text, for example
     * 12 gives "12".
     */
    fun getSubscribeTagIdToString() = if (subscribeTagId == -1) "" else "$subscribeTagId"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // This single marker int is the whole parcel payload, and createFromParcel must read
            // exactly one int to stay aligned.
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShareBody> {
        override fun createFromParcel(parcel: Parcel): ShareBody {
            return parcel.run {
                // Consumes the marker before building a default instance, so later reads from the
                // same parcel start at the right position.
                readInt()
                ShareBody()
            }
        }

        override fun newArray(size: Int): Array<ShareBody?> {
            return arrayOfNulls(size)
        }
    }

    val pubTimeLong: Long = 0
    val coverPic: String = ""
    val pubTime: String = ""
    val specialCoverPic: String = ""
    val summary: String = ""

    var pic: String? = ""
    val hideVideoFlag: String = ""
    var desc: String? = ""

    // 分享参数
    var shareUrl: String? = ""
    var position: Int = 0


    var titleSmallFont: String? = null
    var titleLargeFont: String? = null
    var titleLargeDate: String? = null
    var titleLargeMonth: String? = null
    var titleLargeDay: String? = null
    var titleLargeYear: String? = null

    var listName: String? = null
    var listBonusDes: String? = null
    var programNum: String? = null

    var sloganPic: String? = ""
    var sharePic: String = ""
}
