/*
 * Mutable content record whose scalar fields start at -1, empty strings or false rather than null,
 * alongside nested share, image and node bodies. Parceling writes and reads back only one integer
 * marker, so an instance rebuilt from a parcel carries these defaults.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.NodeBody

@Keep
class ContentBody : Body(), Parcelable {

    var contId: Long? = -1
    var name: String? = ""
    var originalFlag: String? = ""
    var trackKeyword: String? = ""
    var author: String? = ""
    var contType: Int? = -1
    var pubTime: String? = ""
    var publishTime: Long? = -1
    var interactionNum: String? = ""
    var praiseTimes: String? = ""
    var closePraise: String? = ""
    var checkUser: String? = ""
    var imageEditor: String? = ""
    var responEditor: String? = ""
    var shareInfo: ShareBody? = null
    var images: ArrayList<ImageListBody>? = null
    var tagList: List<NodeBody>? = null
    var nodeInfo: NodeBody? = null
    var closeFrontComment: Boolean? = false
    var isPublished: Boolean? = false
    var tags: String? = ""
    var wdRelationPos: Int? = -1
    var favorite: Boolean? = false
    var channelId: Int? = -1
    var sharePic: String? = ""
    var pic: String? = ""
    var praiseStyle: Int? = -1
    var isSustainedFly: Int? = -1
    var updateTime: Long? = -1
    var fileUpdateTime: Long? = -1
    var hideVideoFlag = false
    var isWechatVideo: Int? = -1
    var closeComment: Boolean? = false
    var forwardType: Int? = -1

    /**
     * Returns an empty string when contId still holds the -1 default; otherwise its text, so 42
     * gives "42" and a null contId gives "null".
     */
    fun getContIdToString(): String {
        return if (contId == -1L) {
            ""
        } else "$contId"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; no field goes into the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * The companion object is the CREATOR that the Parcelable framework looks up.
     */
    companion object CREATOR : ContentBody.ParcelCreator()

    open class ParcelCreator : Parcelable.Creator<ContentBody> {
        override fun createFromParcel(parcel: Parcel): ContentBody {
            // Consumes the marker so the read matches writeToParcel.
            parcel.readInt()
            return ContentBody()
        }

        override fun newArray(size: Int): Array<ContentBody?> {
            return arrayOfNulls(size)
        }
    }
}
