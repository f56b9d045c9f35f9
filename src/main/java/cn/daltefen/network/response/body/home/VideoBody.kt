/*
 * Holds one video item that Gson fills from a network response and that Android passes between
 * components through a Parcel. Gson maps JSON keys to the constructor fields, and two of those
 * fields accept a second key spelling. getPlayUrl and isVertical each reduce a pair of fields to a
 * single answer. writeToParcel writes every field in constructor order, and createFromParcel reads
 * them back in that same order, passing them to the constructor by position. Because of this, the
 * two lists must always change together.
 */
package cn.daltefen.network.response.body.home

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import cn.daltefen.paper.bean.ImageObject
import com.google.gson.annotations.SerializedName
@Keep
data class VideoBody @JvmOverloads constructor(
    @SerializedName(alternate = ["hdUrl"], value = "hdurl") val hdUrl: String? = null,
    var url: String? = null,
    val duration: String = "",
    val coverUrl: String = "",
    val verticalCoverUrl: String = "",
    val bytes: String = "",
    val hdBytes: String = "",
    val coverUrlFirstFrame: String = "",
    val verticalVideo: Boolean = false,
    val durationNum: Int = -1,
    val videoDes: String = "",
    var videoSize: String? = null,
    var title: String? = null,
    // 教育视频相关
    val courseId: String? = null, // 课程id
    val chapterId: String? = null, // 课程章节id
    val paymentStatus: String? = null, // 章节是否付费
    val progress: Long? = 0L, // 章节学习进度
    val hasNextVideoNeedPay: Boolean = false, // 下一个视频是否需要付费
    val uri: Uri? = null,
    val name: String? = null,
    val desc: String? = null,
    val tags: String? = null,
    val url2: String? = null,
    val durationStr: String? = null,
    val outLink: Boolean = false,
    val sizeStr: String? = null,
    val format: String? = null,
    val level: String? = null,
    val playTimes: String? = null,
    val shareUrl: String? = null,
    val sharePic: String? = null,
    val summary: String? = null,
    var videoPic: String? = null,
    val shortVideoPic: String? = null,
    val coverPic: String? = null,
    var pic: String? = null,
    val hideVideoFlag: String? = null,
    val isDesExpand: Boolean = false,
    var hasShowed: Boolean = false,
    val imageObj: ImageObject? = null,
    val width: String? = null,
    val height: String? = null,
    var contId: String? = null,
    @SerializedName(alternate = ["forwardType"], value = "forwordType") val forwardType: String? = null,
    val picHeight: String? = null,
    val picWidth: String? = null,
    val vertical: Boolean = false,
    val videoUrl: String? = null,
    var shortVideoName: String? = null,
    var episodes: String? = null,
) : Body(), Parcelable {

    /**
     * hdurl为空时，播放url
     */
    fun getPlayUrl(): String? {
        // isNullOrEmpty treats both null and "" as absent, so hdUrl = "" with url = "a.mp4"
        // returns "a.mp4". The result is null only when hdUrl is absent and url is also null.
        return if (hdUrl.isNullOrEmpty()) url else hdUrl
    }

    fun isVertical() : Boolean {
        // Either flag alone marks the video vertical: verticalVideo = false with vertical = true
        // gives true, and both false gives false.
        return if (verticalVideo) true else vertical
    }

    companion object CREATOR : Parcelable.Creator<VideoBody> {
        override fun createFromParcel(parcel: Parcel): VideoBody {
            // Arguments are positional and must match writeToParcel one for one, because a single
            // read out of step shifts every later field. The !! reads cover the non-null String
            // parameters, which writeToParcel always writes as non-null. Booleans come back from
            // ints, where any nonzero value means true. The int read just before progress is a
            // presence flag, and 0 yields null.
            return VideoBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readParcelable(VideoBody::class.java.classLoader),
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(VideoBody::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Slots start null, and the framework fills them.
         */
        override fun newArray(size: Int): Array<VideoBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here defines the layout that createFromParcel reads. A new constructor
    // field needs a write and a read at the same position in both methods.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hdUrl)
        dest.writeString(url)
        dest.writeString(duration)
        dest.writeString(coverUrl)
        dest.writeString(verticalCoverUrl)
        dest.writeString(bytes)
        dest.writeString(hdBytes)
        dest.writeString(coverUrlFirstFrame)
        // Booleans are stored as 1 or 0 ints here, and are read back with != 0.
        dest.writeInt(if (verticalVideo) 1 else 0)
        dest.writeInt(durationNum)
        dest.writeString(videoDes)
        dest.writeString(videoSize)
        dest.writeString(title)
        dest.writeString(courseId)
        dest.writeString(chapterId)
        dest.writeString(paymentStatus)
        // The local copy lets the compiler smart-cast the nullable property to Long. A 0 flag
        // marks null, and a 1 flag is followed by the value, so 0L comes back as 0L rather than
        // null.
        val progress = this.progress
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(progress)
        }
        dest.writeInt(if (hasNextVideoNeedPay) 1 else 0)
        // writeParcelable records the class name before the contents, so the reader can rebuild
        // the Uri here, and later the ImageObject, with the class loader it is given.
        dest.writeParcelable(uri, flags)
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeString(tags)
        dest.writeString(url2)
        dest.writeString(durationStr)
        dest.writeInt(if (outLink) 1 else 0)
        dest.writeString(sizeStr)
        dest.writeString(format)
        dest.writeString(level)
        dest.writeString(playTimes)
        dest.writeString(shareUrl)
        dest.writeString(sharePic)
        dest.writeString(summary)
        dest.writeString(videoPic)
        dest.writeString(shortVideoPic)
        dest.writeString(coverPic)
        dest.writeString(pic)
        dest.writeString(hideVideoFlag)
        dest.writeInt(if (isDesExpand) 1 else 0)
        dest.writeInt(if (hasShowed) 1 else 0)
        dest.writeParcelable(imageObj, flags)
        dest.writeString(width)
        dest.writeString(height)
        dest.writeString(contId)
        dest.writeString(forwardType)
        dest.writeString(picHeight)
        dest.writeString(picWidth)
        dest.writeInt(if (vertical) 1 else 0)
        dest.writeString(videoUrl)
        dest.writeString(shortVideoName)
        dest.writeString(episodes)
    }
}
