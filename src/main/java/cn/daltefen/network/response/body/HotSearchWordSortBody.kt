/*
 * Holds optional ad info, a nullable list of SearchWordBody, optional share info and a system
 * time. It writes them to a Parcel in the sequence that HotSearchWordSortBodyCreator reads them.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HotSearchWordSortBody(
    val adInfo: AdvertiseUrlBody? = null,
    var list: ArrayList<SearchWordBody>? = null,
    val shareInfo: ShareBody? = null,
    var systemTime: Long = -1
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            adInfo
                .also { cacheAdInfo ->
                    if (cacheAdInfo == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        cacheAdInfo.writeToParcel(dest, flags)
                    }
                }
            // A null list writes only 0, while an empty list writes 1 and then a size of 0, so the
            // reader can restore null and empty differently.
            list.also { listCache ->
                if (listCache == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(listCache.size)
                    listCache.forEach { body ->
                        body.writeToParcel(dest, flags)
                    }
                }
            }
            // writeParcelable stores the class name together with the data, or a null marker, so
            // shareInfo needs no separate flag.
            writeParcelable(shareInfo, flags)
            writeLong(systemTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR = HotSearchWordSortBodyCreator()
    }
}
