/*
 * Holds one topic card's data, filled from JSON by field name and passed between Android
 * components as a Parcelable. The JSON key "forwordType" or "forwardType" fills forwardType.
 * writeToParcel writes the primary-constructor properties in declaration order, and CREATOR reads
 * them back in that same order straight into the constructor. Nullable objects and nullable
 * primitives are preceded by an int flag (0 absent, 1 present), and lists are also preceded by a
 * count. Properties declared in the class body are never parceled, so a round trip resets them to
 * their initial values. serializeUserBodyList builds and caches a separate copy of userList on its
 * first non-empty call.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.VideoBody
import cn.daltefen.paper.bean.CommentObject
import cn.daltefen.paper.bean.LiveNodeInfo
import cn.daltefen.paper.bean.log.ExtraInfo
import cn.daltefen.paper.bean.log.PageInfo

import com.google.common.collect.Lists

import kotlin.jvm.Transient

import com.google.gson.annotations.SerializedName
import cn.daltefen.paper.lib.json.JsonUtil

/**
 * Keeps the class and its members through code shrinking, so reflection-based JSON mapping by
 * field name still finds them.
 */
@Keep
data class TopicBody(
    var topicId: String? = null,
    var commentNum: String? = null,
    var replyNum: String? = null,
    var noReplyNum: String? = null,
    var topicStatus: Int? = null,
    var topicType: String? = null,
    var title: String? = null,
    var attention: Boolean? = null,
    var cardMode: String? = null,
    @field:SerializedName(alternate = ["forwardType"], value = "forwordType")
    var forwardType: String? = null,
    var category: String? = null,
    var categoryName: String? = null,
    var description: String? = null,
    var message: String? = null,
    var status: String? = null,
    var statusDesc: String? = null,
    var rejectReson: String? = null,
    var rejectReason: String? = null,
    var imageId: String? = null,
    var userInfo: UserBody? = null,
    var isTop: String? = null,
    var unNums: String? = null,
    var praiseTimes: String? = null,
    var pic: String? = null,
    var isAttented: String? = null,
    var showVideoIcon: Boolean = false,
    var shareUrl: String? = null,
    var sharePic: String? = null,
    var publishTime: String? = null,
    var replyedNum: String? = null,
    var waitReplyNum: String? = null,
    var interactionNum: String? = null,
    var cornerLabel: String? = null,
    var cornerLabelDesc: String? = null,
    var isFirstCard: String? = null,
    var videos: VideoBody? = null,
    var liveNodeInfo: LiveNodeInfo? = null,
    var childList: ArrayList<UserBody>? = null,
    var userList: ArrayList<UserBody>? = null,
    var userInfoList: ArrayList<UserBody>? = null,
    var adUrl: String? = null,
    var fansNum: String? = null,
    var closePraise: String? = null,
    var desc: String? = null,
    var haveVideo: String? = null,
    var talkNum: String? = null,
    var duration: String? = null,
    var newNums: String? = null,
    var childNum: String? = null,
    var openFrom: String? = null,
    var askNum: String? = null,
    var hotScoreDesc: String? = null,
    var commentContent: String? = null,
    var recommend: Boolean = false,
    var isSelect: Boolean = false,
    var showComment: Boolean = false,
    var commentList: ArrayList<CommentObject>? = null,
    var commentId: String? = null,
    var location: String? = null,
    var trbstxt: String? = null,
    var videoTime: String? = null,
    var pageInfo: PageInfo? = null,
    var extraInfo: ExtraInfo? = null,
) : Body(), Parcelable {
    // Body-declared properties are left out of the data-class equals, hashCode, copy and toString,
    // and are not written to the parcel.
    var advertisingBody: AdvertisingBody? = null
    // Declared nullable but starts as false, and reads back as false after unparceling whatever it
    // held before.
    var isPraised: Boolean? = false
    // Gives an empty string instead of null, so callers can compare or switch on it without a null
    // check.
    val forwardTypeToString: String
        get() = forwardType.orEmpty()
    // Like itemType below, this is not parceled and comes back as 0 after a round trip.
    var position: Int = 0
    var itemType: Int = 0

    // The JVM transient modifier makes Gson's default settings skip this field, so the cache never
    // appears in serialized JSON.
    @Transient
    private var listByUserBody: ArrayList<UserBody>? = null

    // Builds the cached user list by round-tripping userList through JSON.
    fun serializeUserBodyList(): ArrayList<UserBody> {
        // The cache is filled only while it is null or empty and userList has entries, so later
        // changes to userList are not seen. For example, if userList held 2 users on the first
        // call and then gets 5, the method still returns the 2 cached copies.
        if (listByUserBody.isNullOrEmpty() && !userList.isNullOrEmpty()) {
            // If the conversion returns null, the let block is skipped and the cache stays null,
            // so the next call retries.
            JsonUtil.fromJsonArray(JsonUtil.toJson(userList), UserBody::class.java)?.let {
                // Guava copies the elements into a new mutable ArrayList, which becomes the cached
                // instance.
                listByUserBody = Lists.newArrayList(it)
            }
        }
        // A filled cache is returned as the same instance, so caller edits change it. When the
        // cache is empty, a new empty list is returned on each call and is not stored.
        return listByUserBody ?: Lists.newArrayList()
    }

    // 0 means no special objects such as file descriptors are in the flattened data.
    override fun describeContents() = 0

    // The write order here must match the argument order in createFromParcel exactly. A field
    // added or moved in one place but not the other shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(commentNum)
        parcel.writeString(replyNum)
        parcel.writeString(noReplyNum)
        // A nullable Int is written as a flag plus a value: topicStatus = 7 writes 1 then 7, and
        // null writes only 0.
        if (topicStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicStatus!!)
        }
        parcel.writeString(topicType)
        parcel.writeString(title)
        if (attention == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean uses the same flag, then 1 or 0: true writes 1,1, false writes
            // 1,0, and null writes 0.
            parcel.writeInt(if (attention == true) 1 else 0)
        }
        parcel.writeString(cardMode)
        parcel.writeString(forwardType)
        parcel.writeString(category)
        parcel.writeString(categoryName)
        parcel.writeString(description)
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeString(statusDesc)
        parcel.writeString(rejectReson)
        parcel.writeString(rejectReason)
        parcel.writeString(imageId)
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The user is written inline through its own writeToParcel, with no class name, so the
            // reader must call UserBody.CREATOR directly at this position.
            userInfo?.writeToParcel(parcel, flags)
        }
        parcel.writeString(isTop)
        parcel.writeString(unNums)
        parcel.writeString(praiseTimes)
        parcel.writeString(pic)
        parcel.writeString(isAttented)
        parcel.writeInt(if (showVideoIcon) 1 else 0)
        parcel.writeString(shareUrl)
        parcel.writeString(sharePic)
        parcel.writeString(publishTime)
        parcel.writeString(replyedNum)
        parcel.writeString(waitReplyNum)
        parcel.writeString(interactionNum)
        parcel.writeString(cornerLabel)
        parcel.writeString(cornerLabelDesc)
        parcel.writeString(isFirstCard)
        if (videos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videos?.writeToParcel(parcel, flags)
        }
        // writeParcelable records the class name and handles null by itself, so no presence flag
        // is written here.
        parcel.writeParcelable(liveNodeInfo, flags)
        if (childList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list is written as flag, count, then each element inline. A 2-user childList
            // writes 1, 2, user, user. An empty list writes 1, 0 and reads back as an empty list,
            // not null.
            parcel.writeInt(childList?.size ?: 0)
            childList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (userList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userList?.size ?: 0)
            userList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (userInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userInfoList?.size ?: 0)
            userInfoList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(adUrl)
        parcel.writeString(fansNum)
        parcel.writeString(closePraise)
        parcel.writeString(desc)
        parcel.writeString(haveVideo)
        parcel.writeString(talkNum)
        parcel.writeString(duration)
        parcel.writeString(newNums)
        parcel.writeString(childNum)
        parcel.writeString(openFrom)
        parcel.writeString(askNum)
        parcel.writeString(hotScoreDesc)
        parcel.writeString(commentContent)
        parcel.writeInt(if (recommend) 1 else 0)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (showComment) 1 else 0)
        if (commentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentList?.size ?: 0)
            commentList?.forEach {
                // Each comment goes through writeParcelable, so every entry carries its own class
                // name and null marker.
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(commentId)
        parcel.writeString(location)
        parcel.writeString(trbstxt)
        parcel.writeString(videoTime)
        if (pageInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // PageInfo and ExtraInfo are written inline after a flag, matching the CREATOR calls
            // at the end of createFromParcel.
            pageInfo?.writeToParcel(parcel, flags)
        }
        if (extraInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extraInfo?.writeToParcel(parcel, flags)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where the Android Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TopicBody> = object : Parcelable.Creator<TopicBody> {
            // Kotlin evaluates arguments left to right, so each read happens in
            // constructor-parameter order, mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel) = TopicBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The flag was already consumed by the condition, so this read returns the
                    // stored value.
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero stored value becomes true, undoing the 1/0 encoding from
                    // writeToParcel.
                    parcel.readInt() != 0
                },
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
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the inline user written at this position, valid only when the
                    // preceding flag was 1.
                    UserBody.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    VideoBody.CREATOR.createFromParcel(parcel)
                },
                parcel.readParcelable(TopicBody::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<UserBody>().apply {
                        // The count is read once by repeat, and then that many inline UserBody
                        // entries are read.
                        repeat(parcel.readInt()) {
                            add(UserBody.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<UserBody>().apply {
                        repeat(parcel.readInt()) {
                            add(UserBody.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<UserBody>().apply {
                        repeat(parcel.readInt()) {
                            add(UserBody.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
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
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Null entries are kept as written.
                    @Suppress("UNCHECKED_CAST")
                    (ArrayList<CommentObject?>().apply {
                        // The count is followed by one writeParcelable record per comment, each
                        // read with this class's loader.
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable<CommentObject>(TopicBody::class.java.classLoader))
                        }
                    } as ArrayList<CommentObject>)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the inline PageInfo only when its flag was 1, so the read order
                    // matches writeToParcel.
                    PageInfo.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ExtraInfo.CREATOR.createFromParcel(parcel)
                }
            )

            // Gives a null-filled array of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<TopicBody?> = arrayOfNulls(size)
        }
    }
}
