package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class AboutPaperBody(
    val introduction: String?,
    val copyright: String?,
    val filing: String?,
    val filingLink: String?,
    val title: String? = null,
    val topTitle: String? = null
) : Body(), Parcelable {

    /**
     * The six strings are written in constructor order. createFromParcel reads them in that same
     * order, so reordering either side silently swaps field values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(introduction)
        dest.writeString(copyright)
        dest.writeString(filing)
        dest.writeString(filingLink)
        dest.writeString(title)
        dest.writeString(topTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AboutPaperBody> {
        override fun createFromParcel(parcel: Parcel): AboutPaperBody {
            return AboutPaperBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AboutPaperBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR is exposed as a static Java field because the Android Parcelable mechanism looks
         * it up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AboutPaperBody> = Creator()
    }
}
