/*
 * Carries a share title and message through a Parcel as two nullable strings, which CREATOR reads
 * back in the order they were written, title first.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ShareHotBody(
    val title: String?,
    val message: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes without changing createFromParcel would swap title and message.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.message)
    }

    companion object CREATOR : Parcelable.Creator<ShareHotBody> {
        override fun createFromParcel(parcel: Parcel): ShareHotBody {
            return ShareHotBody(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ShareHotBody?> {
            return arrayOfNulls(size)
        }

    }

}
