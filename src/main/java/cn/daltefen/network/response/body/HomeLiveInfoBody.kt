/*
 * Holds a live entry's id, title, url, cover image url and forwardType as nullable strings, and
 * moves them through a Parcel. Only title is a var; the other fields are fixed once the object is
 * created.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeLiveInfoBody(
    /**
     * 直播id
     */
    val contId: String? = "",
    /**
     * 标题
     */
    var title: String? = "",
    /**
     * url
     */
    val url: String? = "",
    /**
     * 图片
     */
    val coverUrl: String? = "",
    val forwardType: String? = "",
) : Parcelable {

    /**
     * The write order contId, title, url, coverUrl, forwardType is the contract that
     * createFromParcel depends on, since it passes each read string to the constructor by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contId)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(coverUrl)
        parcel.writeString(forwardType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeLiveInfoBody> =
            object : Parcelable.Creator<HomeLiveInfoBody> {
                override fun createFromParcel(parcel: Parcel): HomeLiveInfoBody {
                    return HomeLiveInfoBody(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Allocates a null-filled array for the Parcelable framework to fill when it reads
                // arrays.
                override fun newArray(size: Int): Array<HomeLiveInfoBody?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
