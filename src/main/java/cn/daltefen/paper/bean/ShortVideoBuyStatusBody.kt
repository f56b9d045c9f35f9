/*
 * Parcelable Body holding a nullable buy flag and a shortPlayId. writeToParcel and
 * CREATOR.createFromParcel share one layout, with buy first and shortPlayId second. A field added
 * to one side must be added to the other at the same position.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import cn.daltefen.network.response.body.Body

data class ShortVideoBuyStatusBody(
    var buy: Boolean? = false,
    var shortPlayId: String? = null,
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Nullable Boolean: a presence flag, then the value when present
            writeInt(buy?.let {
                // For example, buy = false writes 1 then 0, buy = true writes 1 then 1, and null
                // writes a single 0.
                writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            writeString(shortPlayId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideoBuyStatusBody> = object : Parcelable.Creator<ShortVideoBuyStatusBody> {
            override fun createFromParcel(parcel: Parcel): ShortVideoBuyStatusBody =
                ShortVideoBuyStatusBody(
                    buy = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    shortPlayId = parcel.readString(),
                )
            override fun newArray(size: Int): Array<ShortVideoBuyStatusBody?> = arrayOfNulls(size)
        }
    }
}
