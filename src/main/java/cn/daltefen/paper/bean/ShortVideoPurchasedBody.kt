/*
 * Parcelable Body holding an optional list of StreamBody items and an optional PageBody. The list
 * is written by hand with a presence flag and a count, while pageInfo goes through
 * writeParcelable. CREATOR.createFromParcel reads both back in the same order.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.home.StreamBody

@Keep
data class ShortVideoPurchasedBody(
    val hotList: ArrayList<StreamBody>?,
    val pageInfo: PageBody<ArrayList<StreamBody>>? = null,
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The layout is a presence flag, then the item count, then each item inline. A
            // two-item list writes 1, 2, item, item; an empty list writes 1, 0; null writes only
            // 0, so empty and null stay distinct after a round trip.
            hotList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { tag -> tag.writeToParcel(parcel, flags) }
            } ?: writeInt(0)
            // writeParcelable also stores the class name, which is why the reader has to pass a
            // class loader.
            writeParcelable(pageInfo, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideoPurchasedBody> =
            object : Parcelable.Creator<ShortVideoPurchasedBody> {
                override fun createFromParcel(parcel: Parcel): ShortVideoPurchasedBody =
                    ShortVideoPurchasedBody(
                        hotList = parcel.readInt().let {
                            if (it == 0) null else {
                                val size = parcel.readInt()
                                val array = ArrayList<StreamBody>(size).apply {
                                    repeat(size) {
                                        add(StreamBody.CREATOR.createFromParcel(parcel))
                                    }
                                }
                                array
                            }
                        },
                        pageInfo = parcel.readParcelable(ShortVideoPurchasedBody::class.java.classLoader)
                    )

                override fun newArray(size: Int): Array<ShortVideoPurchasedBody?> =
                    arrayOfNulls(size)
            }
    }
}
