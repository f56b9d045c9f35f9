/*
 * A field-less entry implementing AdInfoHolder that still travels through a Parcel. It writes one
 * placeholder int, which createFromParcel reads and discards before returning a fresh instance.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.AdInfoHolder

@Keep
class HomeLiveMoreTitleBody : Parcelable, AdInfoHolder {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every instance reports the same constant item type and an empty advertisingUri, since the
     * class holds no state.
     */
    override val itemType: Int
        get() = 4
    override val advertisingUri: String
        get() = ""

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeLiveMoreTitleBody> =
            object : Parcelable.Creator<HomeLiveMoreTitleBody> {
                override fun createFromParcel(parcel: Parcel): HomeLiveMoreTitleBody {
                    parcel.readInt()
                    return HomeLiveMoreTitleBody()
                }

                override fun newArray(size: Int): Array<HomeLiveMoreTitleBody?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
