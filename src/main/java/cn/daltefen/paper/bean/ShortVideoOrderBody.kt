/*
 * Parcelable Body holding four strings and an optional nested ShortVideoDetailContentBody.
 * writeToParcel writes alertMsg, balance, purchaseNote and totalAmount in that order, then a
 * presence int. CREATOR.createFromParcel reads them back in exactly that sequence.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.ShortVideoDetailContentBody

data class ShortVideoOrderBody(
    var alertMsg: String? = null,
    var balance: String? = null,
    var purchaseNote: String? = null,
    var totalAmount: String? = null,
    var shortPlay: ShortVideoDetailContentBody? = null,
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(alertMsg)
            writeString(balance)
            writeString(purchaseNote)
            writeString(totalAmount)
            // The nested body is written inline through its own writeToParcel rather than
            // writeParcelable, so no class name is stored and the reader must call
            // ShortVideoDetailContentBody.CREATOR directly.
            shortPlay?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideoOrderBody> =
            object : Parcelable.Creator<ShortVideoOrderBody> {
                override fun createFromParcel(parcel: Parcel): ShortVideoOrderBody =
                    ShortVideoOrderBody(
                        alertMsg = parcel.readString(),
                        balance = parcel.readString(),
                        purchaseNote = parcel.readString(),
                        totalAmount = parcel.readString(),
                        shortPlay = parcel.readInt().let {
                            // A 0 flag means null; any other value means the nested fields follow
                            // immediately in the parcel.
                            if (it == 0) null else
                                ShortVideoDetailContentBody.CREATOR.createFromParcel(parcel)
                        },
                    )

                override fun newArray(size: Int): Array<ShortVideoOrderBody?> =
                    arrayOfNulls(size)
            }
    }
}
