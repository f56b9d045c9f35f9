/*
 * Holds three nullable strings, pre, cur and next, and moves them across Android Parcel
 * boundaries. writeToParcel and Creator.createFromParcel must keep the same order: pre, then cur,
 * then next.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CustomWebShareData(
    val pre: String? = "",
    var cur: String? = "",
    val next: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pre)
        dest.writeString(cur)
        dest.writeString(next)
    }

    /**
     * Values read from the parcel are passed by position. The constructor defaults therefore never
     * apply here, so a string written as null comes back as null.
     */
    class Creator : Parcelable.Creator<CustomWebShareData> {
        override fun createFromParcel(parcel: Parcel): CustomWebShareData {
            return CustomWebShareData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomWebShareData?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomWebShareData> = Creator()
    }

}
