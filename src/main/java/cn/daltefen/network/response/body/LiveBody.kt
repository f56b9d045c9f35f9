/*
 * Holds five string fields and round-trips them through a Parcel, writing and reading them in
 * constructor order so createFromParcel can pass the reads straight to the constructor.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LiveBody(
    val contId: String? = "",
    var title: String? = "",
    val url: String? = "",
    val coverUrl: String? = "",
    val forwardType: String? = ""
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null and readString returns it as null again, so a null field comes back
     * null rather than taking the empty-string default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contId)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(coverUrl)
        dest.writeString(forwardType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveBody> = object : Parcelable.Creator<LiveBody> {
            override fun createFromParcel(parcel: Parcel): LiveBody {
                return LiveBody(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LiveBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
