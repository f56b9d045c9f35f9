/*
 * Parcels a page of StreamBody items together with a nullable next-page URL. writeToParcel writes
 * the list and then the URL, and CREATOR reads the list first and the URL last. Both methods must
 * keep this order, because the URL sits after a variable-length list and can only be found once
 * the whole list has been read.
 */
package cn.daltefen.network.response.body.home

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.paper.bean.BaseInfo

@Keep
data class FollowStreamBody(
    var contList: ArrayList<StreamBody>? = null,
    val nextUrl: String? = null
) : BaseInfo(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list is written as a 0 flag when null, or as 1, its size, and each StreamBody in
        // turn, so that null and empty stay distinct on the receiving side.
        contList.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { body -> body.writeToParcel(dest, flags) }
            }
        }
        dest.writeString(nextUrl)
    }

    companion object CREATOR : Parcelable.Creator<FollowStreamBody> {
        override fun createFromParcel(parcel: Parcel): FollowStreamBody {
            var contList: ArrayList<StreamBody>? = null
            if (parcel.readInt() == 0) {

            } else {
                val size = parcel.readInt()
                contList = ArrayList(size)
                repeat(size) {
                    contList.add(StreamBody.CREATOR.createFromParcel(parcel))
                }
            }
            // readString runs after the list loop, so nextUrl is read last, matching the write
            // order. It may come back null, since writeString accepts null.
            return FollowStreamBody(contList, parcel.readString())
        }

        override fun newArray(size: Int): Array<FollowStreamBody?> {
            return arrayOfNulls(size)
        }
    }
}
