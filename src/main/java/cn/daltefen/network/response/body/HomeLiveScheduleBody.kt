/*
 * Holds one live schedule card from a network response and carries it across components as a
 * Parcelable. The card has items, tomorrow, yesterday and nested newsroom lists. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, since the parcel holds no field names.
 * convertToUnScheduleBody reduces the card to a HomeLiveUnScheduleBody.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.bean.AdInfo
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder

@Keep
data class HomeLiveScheduleBody(
    val name: String? = "",
    val cardMode: String? = "",
    val items: ArrayList<HomeLiveItemBody>? = null,
    val tomorrow: ArrayList<HomeLiveItemBody>? = null,
    val yesterday: ArrayList<HomeLiveItemBody>? = null,
    val collectionId: String? = "",
    val collType: String? = "",
    val forwardType: String? = "",
    val adUrl: String? = null,
    var newsroomList: ArrayList<ArrayList<HomeLiveItemBody>>? = null,
    val top: Boolean = true
) : BaseBody(),
    Parcelable,
    AdInfoHolder {

    /**
     * Returns 6 only when cardMode is exactly "5"; any other value, null included, gives 2.
     */
    override val itemType: Int
        get() = if (cardMode == "5") {
            6
        } else {
            2
        }

    override val advertisingUri: String?
        get() = adUrl

    /**
     * Not written to the parcel, so an instance rebuilt by createFromParcel starts with adInfo
     * null.
     */
    override var adInfo: AdInfo? = null

    /**
     * Keeps only name, cardMode, items and collectionId; the new body shares the same items list
     * object, not a copy.
     */
    fun convertToUnScheduleBody(): HomeLiveUnScheduleBody {
        return HomeLiveUnScheduleBody(this.name, this.cardMode, this.items, this.collectionId).apply {
            // objectInfo is set after construction because the HomeLiveUnScheduleBody constructor
            // takes no such parameter.
            this.objectInfo = this@HomeLiveScheduleBody.objectInfo
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(cardMode)
        // A null list is a single 0; otherwise 1, the size, then the items, so two items write 1,
        // 2, item, item.
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
        if (tomorrow == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tomorrow.size)
            tomorrow.forEach { it.writeToParcel(this, flags) }
        }
        if (yesterday == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(yesterday.size)
            yesterday.forEach { it.writeToParcel(this, flags) }
        }
        writeString(collectionId)
        writeString(collType)
        writeString(forwardType)
        writeString(adUrl)
        // newsroomList is a var, so !! stands in for a smart cast. Each inner list writes its own
        // size first: [[a, b], [c]] writes 1, 2, 2, a, b, 1, c.
        if (newsroomList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(newsroomList!!.size)
            newsroomList!!.forEach {
                writeInt(it.size)
                it.forEach { sub -> sub.writeToParcel(this, flags) }
            }
        }
        // Read back as readInt() != 0, so any nonzero value restores true.
        writeInt(if (top) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HomeLiveScheduleBody> {
        /**
         * Each list reads its flag first and reads a size and items only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): HomeLiveScheduleBody = parcel.run {
            HomeLiveScheduleBody(
                readString(),
                readString(),
                if (readInt() == 0) null else ArrayList(List(readInt()) { HomeLiveItemBody.CREATOR.createFromParcel(this) }),
                if (readInt() == 0) null else ArrayList(List(readInt()) { HomeLiveItemBody.CREATOR.createFromParcel(this) }),
                if (readInt() == 0) null else ArrayList(List(readInt()) { HomeLiveItemBody.CREATOR.createFromParcel(this) }),
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else ArrayList(
                    List(readInt()) {
                        ArrayList(List(readInt()) { HomeLiveItemBody.CREATOR.createFromParcel(this) })
                    }
                ),
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HomeLiveScheduleBody?> = arrayOfNulls(size)
    }
}
