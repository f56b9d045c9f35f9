/*
 * Holds one image entry with a sequence number, an image URL and the forward type, id and link,
 * and passes them through a Parcel with seq first and the four strings after it, read back in that
 * order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Description: 朋友圈轮播图Body
 */
@Keep
class PyqCarouseBody(
    /**何处的图 */
    val seq: Int = 0,
    val imageUrl: String = "",
    /**how to jump */
    val forwardType: String = "",
    val forwardId: String = "",
    val forwardLink: String = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(seq)
        dest.writeString(imageUrl)
        dest.writeString(forwardType)
        dest.writeString(forwardId)
        dest.writeString(forwardLink)
    }

    override fun describeContents(): Int = 0

    class PyqCarouselCreator : Parcelable.Creator<PyqCarouseBody> {
        override fun createFromParcel(parcel: Parcel): PyqCarouseBody {
            return PyqCarouseBody(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PyqCarouseBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PyqCarouseBody> = PyqCarouselCreator()
    }

}
