/*
 * Bundles four feedback strings (tag, value, type and operation type) into a Parcelable data
 * class. They are written and read back in that field order, and JvmOverloads gives Java callers
 * shorter constructors.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 反馈参数
 */
@Keep
data class FeedBackBody @JvmOverloads constructor(
    val tag: String = "",
    val value: String = "",
    val type: String = "",
    val operType: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeString(value)
        dest.writeString(type)
        dest.writeString(operType)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedBackBody> {
        override fun createFromParcel(parcel: Parcel): FeedBackBody {

            // Every field is a non-null String that defaults to empty, so the !! assertions hold
            // for data written by writeToParcel. A parcel from any other source with a null in one
            // of these slots would throw.
            return FeedBackBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeedBackBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedBackBody> = Creator()
    }
}
