/*
 * Holds a card mode and an optional rank string and round-trips them through an Android Parcel,
 * writing the int then the string and reading them back in that same order.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
class PyqHotBody(
    var cardMode: Int,
    var rank: String?
) : Body(), Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardMode)
        parcel.writeString(rank)
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it; PyqTopicContentBody also calls it
     * directly to read an inline copy.
     */
    companion object CREATOR : Parcelable.Creator<PyqHotBody> {
        override fun createFromParcel(parcel: Parcel) = PyqHotBody(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PyqHotBody>(size)
    }
}
