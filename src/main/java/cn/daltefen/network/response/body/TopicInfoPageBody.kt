/*
 * Holds the data for a topic's page, with nested lists of related topics, content and users. It
 * implements Parcelable, but writeToParcel puts only a single int 1 into the parcel.
 * TopicInfoPageCreator reads that int and returns a fresh instance. As a result, every field comes
 * back at its initial value ("", null, false or 0), whatever it held before parceling.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.network.response.body.home.VideoBody

@Keep
class TopicInfoPageBody : Body(),Parcelable {

    var category: String? = ""

    var categoryName: String? = ""

    var desc: String? = ""

    var description: String? = ""

    // 是否关注了该话题
    var attention: Boolean = false

    /**
     * Unlike most string fields here, this one starts as null rather than "".
     */
    var commentNum: String? = null

    var floatingAdUrl: String? = ""

    var liveNodeInfo:LiveNodeBody? = null

    var location: String? = ""

    var myTopicQaList: TopicQaListBody? = null

    var otherTopicList:ArrayList<TopicBody>? = null

    var otherLiveNodeList:ArrayList<LiveNodeBody>? = null

    var pic: String? = ""

    var playUrl: String? = ""

    var praiseTimes: String? = ""

    var publishTime: String? = ""

    var statusDesc: String? = ""

    var stickerAdUrl: String? = ""

    // 该标签下关联内容页
    var relateContentList: ArrayList<StreamBody>? = null

    var relateTopicList: ArrayList<TopicBody>? = null

    var topicQaList: TopicQaListBody? = null

    //分享信息
    var shareInfo: ShareBody? = null

    // 是否是自己
    var selfFlag: Boolean = false

    var sort: Int = 0

    var speak: Int = 0

    var status: Int = 0

    var title: String? = ""

    var topicId: Int = 0

    var topicType: Int = 0

    var userId: Int = 0

    var userInfo: UserBody? = null

    var userInfoList:ArrayList<UserBody>?=null

    var videoInfo: VideoBody? = null

    var winAdUrl: String? = ""

    var closePraise:String?=""


    override fun describeContents(): Int {
        return 0;
    }
    class TopicInfoPageCreator : Parcelable.Creator<TopicInfoPageBody> {
        override fun createFromParcel(parcel: Parcel): TopicInfoPageBody? {
            // Consumes the marker int written by writeToParcel so the parcel's read position stays
            // aligned; its value is not checked.
            parcel.readInt()
            // A new instance is returned, so nothing set on the sender survives the trip.
            return TopicInfoPageBody()
        }
        override fun newArray(size: Int): Array<TopicInfoPageBody?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only this marker goes into the parcel; none of the fields above are written.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicInfoPageBody> = TopicInfoPageCreator()
    }
}
