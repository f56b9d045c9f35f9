/*
 * Holds a lighter live card with only a name, card mode, item list and collection id. It is built
 * by HomeLiveScheduleBody.convertToUnScheduleBody or rebuilt from a parcel. Its parcel uses the
 * same flag, size and items pattern as the schedule body, and createFromParcel must read fields in
 * the order writeToParcel writes them.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder

@Keep
data class HomeLiveUnScheduleBody(
    val name: String? = "",
    val cardMode: String? = "",
    val items: ArrayList<HomeLiveItemBody>? = null,
    val collectionId: String? = ""
) : BaseBody(),
    Parcelable,
    AdInfoHolder {

    /**
     * Always 3, whatever cardMode holds.
     */
    override val itemType: Int
        get() = 3

    /**
     * Always the empty string, never null.
     */
    override val advertisingUri
        get() = ""

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(cardMode)
        // Writes 0 for a null list, otherwise 1, the size and each item.
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
        writeString(collectionId)
    }

    companion object CREATOR : Parcelable.Creator<HomeLiveUnScheduleBody> {
        override fun createFromParcel(parcel: Parcel): HomeLiveUnScheduleBody = parcel.run {
            HomeLiveUnScheduleBody(
                readString(),
                readString(),
                if (readInt() == 0) null else ArrayList(List(readInt()) { HomeLiveItemBody.CREATOR.createFromParcel(this) }),
                readString()
            )
        }

        override fun newArray(size: Int): Array<HomeLiveUnScheduleBody?> = arrayOfNulls(size)
    }
}
