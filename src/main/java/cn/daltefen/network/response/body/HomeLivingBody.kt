/*
 * Uses the same parcel layout as the live-watch model, but for a list of HomeLiveItemBody entries,
 * reported as item type 1 with an empty advertising URI.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder

/**
 * 直播模块
 */
@Keep
data class HomeLivingBody(
    val list: ArrayList<HomeLiveItemBody>? = ArrayList()
) : BaseBody(), Parcelable, AdInfoHolder {

    override val itemType: Int
        get() = 1

    override val advertisingUri: String
        get() = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only the flag 0 and comes back null, even though the constructor's
        // default is an empty list.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { it.writeToParcel(out, flags) }
        }
    }

    class ParcelCreator : Parcelable.Creator<HomeLivingBody> {

        override fun createFromParcel(parcel: Parcel): HomeLivingBody {
            val list: ArrayList<HomeLiveItemBody>? = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                // The count read from the parcel sets both the initial capacity and the loop
                // bound. HomeLiveItemBody.CREATOR must consume exactly what
                // HomeLiveItemBody.writeToParcel wrote, or every later value in the parcel is
                // misread.
                ArrayList<HomeLiveItemBody>(count)
                    .apply {
                        for (i in 0 until count) {
                            add(HomeLiveItemBody.CREATOR.createFromParcel(parcel))
                        }
                    }
            }
            return HomeLivingBody(list)
        }

        override fun newArray(size: Int): Array<HomeLivingBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeLivingBody> = ParcelCreator()
    }
}
