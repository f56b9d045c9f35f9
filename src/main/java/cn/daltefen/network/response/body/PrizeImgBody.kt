/*
 * Holds an image description and URL and writes both strings to a Parcel, description first; the
 * creator rebuilds an instance by reading them in the same order, and either value may be null on
 * the way out and on the way back.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

data class PrizeImgBody(
    private val imgDesc: String?,
    private val imgUrl: String?
) : Body(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imgDesc)
        dest.writeString(imgUrl)
    }

    override fun describeContents() = 0

    class PrizeImgCreator : Parcelable.Creator<PrizeImgBody> {
        override fun createFromParcel(parcel: Parcel) = PrizeImgBody(
            parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<PrizeImgBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeImgBody> = PrizeImgCreator()
    }

}
