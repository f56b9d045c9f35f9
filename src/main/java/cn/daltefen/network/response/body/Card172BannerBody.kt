/*
 * Response body holding an optional list of StreamBody banner items. It is made Parcelable through
 * a separate creator, which must read back the single int that writeToParcel writes.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.StreamBody

@Keep
class Card172BannerBody : Body(), Parcelable {
    var list: ArrayList<StreamBody>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card172BannerBody> = Card172BannerBodyCreator()
    }
}
