/*
 * Holds a live watch card made of an item list, a typeWatch int and a mutable height, and carries
 * it across components as a Parcelable. The list goes first as flag, size and items, followed by
 * typeWatch and height. createFromParcel reads them back in that same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder

@Keep
data class HomeLiveWatchBody(
    val list: ArrayList<HomeLiveItemBody>? = null,
    val typeWatch: Int = 1,
    var height: Int = 0
) : BaseBody(),
    Parcelable,
    AdInfoHolder {

    /**
     * Always 7, regardless of typeWatch or the list contents.
     */
    override val itemType: Int
        get() = 7

    override val advertisingUri
        get() = ""

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flags) }
        }
        writeInt(typeWatch)
        // height is a var, so the value written is whatever was last assigned, not necessarily the
        // constructor value.
        writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<HomeLiveWatchBody> {
        override fun createFromParcel(parcel: Parcel): HomeLiveWatchBody = parcel.run {
            HomeLiveWatchBody(
                if (readInt() == 0) null else ArrayList(List(readInt()) { HomeLiveItemBody.CREATOR.createFromParcel(this) }),
                readInt(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeLiveWatchBody?> = arrayOfNulls(size)
    }
}
