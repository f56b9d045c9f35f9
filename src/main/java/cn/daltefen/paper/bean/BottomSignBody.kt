/*
 * Wraps a single message string as a response body that can travel through a Parcel.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.Body

@Keep
data class BottomSignBody(var msg: String = "") : Body(), Parcelable {

    /**
     * The non-null assertion holds for parcels written here, since msg is non-nullable and is
     * always written as a string.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BottomSignBody> {
        override fun createFromParcel(parcel: Parcel): BottomSignBody =
            BottomSignBody(parcel)

        override fun newArray(size: Int): Array<BottomSignBody?> = arrayOfNulls(size)
    }
}
