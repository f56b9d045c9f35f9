/*
 * Holds one subtitle entry: a line number, start and end times, and optional text. It has a
 * hand-written Parcelable form so it can be passed between Android components, which means
 * writeToParcel and Creator must keep the same field order.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.body.Body

data class SrtBody(
    val lineNum: Int,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var content: String? = null
) : Body(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lineNum)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SrtBody> = Creator()
    }

    class Creator : Parcelable.Creator<SrtBody> {
        override fun createFromParcel(parcel: Parcel): SrtBody {
            // Reads the fields back in the order writeToParcel wrote them, and content may come
            // back null.
            return SrtBody(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SrtBody?> {
            return arrayOfNulls(size)
        }
    }
}
