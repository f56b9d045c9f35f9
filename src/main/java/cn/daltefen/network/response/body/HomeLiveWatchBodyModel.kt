/*
 * Wraps a nullable list of HomeLiveWatchBody entries as a list item of type 7 with an empty
 * advertising URI, and makes it Parcelable. writeToParcel emits a presence flag, a count and then
 * each entry, and ParcelCreator reads them back in that same order, so both sides must change
 * together.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder

@Keep
data class HomeLiveWatchBodyModel(
    val body: ArrayList<HomeLiveWatchBody>?
) : BaseBody(), Parcelable, AdInfoHolder {

    override val itemType: Int
        get() = 7

    override val advertisingUri: String
        get() = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a null list, so createFromParcel rebuilds null rather than an empty
        // list. A 1 is followed by the size, so two entries write 1, 2 and then each entry's own
        // data.
        if (body == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(body.size)
            body.forEach { it.writeToParcel(out, flags) }
        }
    }

    class ParcelCreator : Parcelable.Creator<HomeLiveWatchBodyModel> {

        override fun createFromParcel(parcel: Parcel): HomeLiveWatchBodyModel {
            val body: ArrayList<HomeLiveWatchBody>? = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                ArrayList<HomeLiveWatchBody>(count)
                    .apply {
                        for (i in 0 until count) {
                            add(HomeLiveWatchBody.CREATOR.createFromParcel(parcel))
                        }
                    }
            }
            return HomeLiveWatchBodyModel(body)
        }

        override fun newArray(size: Int): Array<HomeLiveWatchBodyModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeLiveWatchBodyModel> = ParcelCreator()
    }
}
