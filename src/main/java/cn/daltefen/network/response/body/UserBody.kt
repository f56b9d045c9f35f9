/*
 * Holds one user's profile and account data parsed from a network response, mostly as nullable
 * strings, plus nested lists of nodes, matrix entries and further UserBody objects. Outside this
 * class most fields can only be read, and nothing in this class assigns them after construction. A
 * local viewType tag is set and read through a pair of methods. Parceling carries only a marker
 * int, and shallowCopy builds a separate instance through a JSON round trip.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.SubInfoModel
import cn.daltefen.paper.bean.TopicStatDetail
import cn.daltefen.paper.bean.log.PageInfo

import cn.daltefen.paper.lib.json.JsonUtil

import com.google.gson.annotations.SerializedName
@Keep
class UserBody : Body(), Parcelable {

    var userId: String? = null

    /**
     * Gson fills this from either the key wonderfulCount or the key wonderfulCommentCount in the
     * input, and writes it back out under wonderfulCount.
     */
    @SerializedName(alternate = ["wonderfulCommentCount"], value = "wonderfulCount")
    var wonderfulCount: String? = null
        private set
    var isLogin: String? = null
        private set
    val isAuth: String = ""
    var desc: String? = null
    var statDesc: String? = null
        private set
    val perDesc: String = ""
    var praiseTimes: String? = null
        private set
    var loginType: String? = null
        private set
    val sex: String = ""
    val attentionNum: String = ""
    val fansNum: String = ""
    val praiseNum: String = ""
    val pphImpactNum: String = ""
    /**
     * Stays -1 unless the parsed input supplies a value for it.
     */
    val mobForwardType: Int = -1
    var password: String? = null
        private set
    var address: String? = null
        private set
    var isSetPwd: String? = null
        private set
    var haveAttention: String? = null
        private set
    var isSparker: String? = null
        private set
    var mobile: String? = null
        private set
    var encMobile: String? = null
        private set
    var integralDoc: String? = null
        private set
    var token: String? = null
        private set
    var weiboIdMap: Map<String, String>? = null
        private set
    var allowThirdPartyGetInfo: Map<String, String>? = null
        private set
    var isOrder: String? = null
    var fakeUser: String? = null
        private set
    var h5Token: String? = null
        private set
    var isSpecial: String? = null
        private set
    var isFree: String? = null
        private set
    var isMedia: String? = null
        private set
    var userType: String? = null
    var isUpdateNotify: String? = null
    var extDesc: String? = ""
    var unsupportFollow: String? = null
        private set
    var haveCreateTopic: String? = null
        private set
    var haveCreateVote: String? = null
        private set
    var cornerLabelDesc: String? = null
        private set
    var isNewUser: String? = null
        private set
    var isSocialLogin: String? = null
        private set

    var referer: String? = null
        private set

    var isGov: String? = null
        private set
    var authorUrl: String? = null
        private set
    var latestTopicId: String? = null
        private set
    var tabList: ArrayList<NodeBody>? = null
        private set
    var matrixList: ArrayList<MatrixListBody>? = null
        private set
    /**
     * Entries are UserBody objects themselves, so one user's data can nest further users, each
     * with their own lists.
     */
    var govMatrixList: ArrayList<UserBody>? = null
        private set
    var fansNumStr: String? = null
        private set
    var praiseNumStr: String? = null
        private set
    var powerNum: String? = null
        private set
    val authInfo: String = ""
    var sname: String? = ""
    var totalLoginTimes: String? = null
        private set
    var attendNum: String? = null
        private set
    var endTime: String? = null
        private set
    var area: String? = null
        private set
    val name: String = ""
    val pic: String = ""
    var profession: String? = null
        private set
    var introduction: String? = null
        private set
    var constellation: String? = null
        private set
    var blood: String? = null
        private set
    var birthday: String? = null
        private set
    var mail: String? = null
        private set
    var avatar: String? = null
        private set
    var location: String = ""
    var pageInfo: PageInfo? = null
        private set
    var userLable: String? = ""
    var praisePeopleDesc: String? = ""
    var pushRedDotSwitch: String? = null
        private set
    var totalSeashells: String? = null
        private set
    var topicStatDetail: TopicStatDetail? = null
        private set
    var subInfo: SubInfoModel? = null
        private set

    /**
     * A local tag, 0 by default, kept apart from the response fields. Only bindViewType changes it
     * and only fromViewType reads it, and it is not written to the parcel.
     */
    private var viewType: Int = 0

    fun bindViewType(viewType: Int) {
        this.viewType = viewType
    }

    fun fromViewType(): Int {
        return viewType
    }

    /**
     * Serializes this object to JSON and parses that text back into a new UserBody. If parsing
     * yields null, an empty UserBody with default values is returned instead, so callers never
     * receive null.
     */
    fun shallowCopy(): UserBody = JsonUtil.fromJson(JsonUtil.toJson(this), UserBody::class.java) ?: UserBody()

    override fun describeContents(): Int = 0

    // Only a marker is parceled; the fields are not restored from the parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class UserBodyCreator : Parcelable.Creator<UserBody> {
        override fun createFromParcel(parcel: Parcel): UserBody {
            // Consumes the marker int written by writeToParcel so the read position matches the
            // write side. UserEditBody relies on this, because it goes on reading after this call.
            // A new instance with default values is returned.
            parcel.readInt()
            return UserBody()
        }

        override fun newArray(size: Int): Array<UserBody?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBody> = UserBodyCreator()
    }

}
