package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.home.StreamBody

import java.util.ArrayList

@Keep
data class PodcastInfoBody(
    val contId: String? = null,
    val name: String? = null,
    val pic: String? = null,
    val summary: String? = null,
    val html: String? = null,
    val podcastNewsSubtitles: String? = null,
    val cornerLabelDesc: String? = null,
    var forwardType: String? = null,
    val pageInfo: PageBody<ArrayList<StreamBody>>? = null,
    var isOrder: String? = null,
    var shareInfo: ShareInfo? = null,
    var isHideList: String? = "",
    var isUpdateNotify: String? = null,
    var cardMode: Int = 0,
    var streamBody: StreamBody? = null,
) : Body() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contId)
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeString(summary)
        parcel.writeString(html)
        parcel.writeString(podcastNewsSubtitles)
        parcel.writeString(cornerLabelDesc)
        parcel.writeString(forwardType)
        // writeParcelable records the concrete class name, so readParcelable can rebuild the
        // object with the given class loader, and a null value is allowed.
        parcel.writeParcelable(pageInfo, flags)
        parcel.writeString(isOrder)
        parcel.writeParcelable(shareInfo, flags)
        parcel.writeString(isHideList)
        parcel.writeString(isUpdateNotify)
        parcel.writeInt(cardMode)
        // A leading int marks presence: 0 means null, and 1 is followed by the StreamBody's own
        // fields, which the reader checks before calling StreamBody.CREATOR.
        if (streamBody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            streamBody?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on PodcastInfoBody,
     * which is where the Parcelable machinery looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<PodcastInfoBody> {
        override fun createFromParcel(parcel: Parcel): PodcastInfoBody {
            return PodcastInfoBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PodcastInfoBody::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(PodcastInfoBody::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    StreamBody.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<PodcastInfoBody?> {
            return arrayOfNulls(size)
        }
    }
}
