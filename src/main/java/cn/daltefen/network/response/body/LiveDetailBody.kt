/*
 * Holds a nullable LiveDetailPage and three string fields with empty defaults, and is Parcelable
 * only in form, since just one marker int is written and read.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.bean.LiveDetailPage

@Keep
class LiveDetailBody : Body(), Parcelable {
    var liveDetail: LiveDetailPage? = null
    val forwardType: String = ""
    val contId: String = ""
    val contType: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveDetailBody> = object : Parcelable.Creator<LiveDetailBody> {
            override fun createFromParcel(parcel: Parcel): LiveDetailBody {
                // The marker is read to keep the parcel position in step, then a new instance is
                // built, so liveDetail comes back null and the strings come back empty.
                parcel.readInt()
                return LiveDetailBody()
            }

            override fun newArray(size: Int): Array<LiveDetailBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
