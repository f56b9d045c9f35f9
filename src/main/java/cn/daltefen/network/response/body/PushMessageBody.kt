/*
 * Carries seven string fields and an optional list of ExpBody entries across a Parcel. The strings
 * are written first, in constructor order, and the list follows as a presence flag, a count and
 * each element inline. PushMessageCreator reads the same sequence back and relies on Kotlin's
 * left-to-right argument evaluation to match each value to its parameter.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.bean.log.ExpBody
import kotlinx.parcelize.parcelableCreator

@Keep
class PushMessageBody(
    var cid: String? = "",
    var link: String? = "",
    var linkType: String? = "",
    var outOpen: String? = "",
    var pubTime: String? = "",
    var summary: String? = "",
    var title: String? = "",
    var expIDList: ArrayList<ExpBody>? = null
) : Body(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cid)
        dest.writeString(link)
        dest.writeString(linkType)
        dest.writeString(outOpen)
        dest.writeString(pubTime)
        dest.writeString(summary)
        dest.writeString(title)
        // The flag keeps null apart from empty: null writes only 0, while an empty list writes 1
        // and then a count of 0 and reads back as an empty list.
        if (expIDList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expIDList?.size ?: 0)
            // Elements are written without a class name, so the reader has to build them with the
            // ExpBody creator directly rather than through readParcelable.
            expIDList?.forEach { it.writeToParcel(dest, flags) }
        }
    }

    class PushMessageCreator : Parcelable.Creator<PushMessageBody> {
        override fun createFromParcel(parcel: Parcel): PushMessageBody {
            return PushMessageBody(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<ExpBody>(size).apply {
                        for (i in 0 until size) {
                            add(parcelableCreator<ExpBody>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PushMessageBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushMessageBody> = PushMessageCreator()
    }

}
