/*
 * Wraps a single post id and parcels it as one long; the private constructor reads exactly the one
 * value writeToParcel writes, so both must change together.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class PyqPublishBody(val postId: Long) : Body(), Parcelable {

    private constructor(parcel: Parcel) : this(parcel.readLong())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(postId)
    }

    companion object CREATOR : Parcelable.Creator<PyqPublishBody> {
        override fun createFromParcel(parcel: Parcel) = PyqPublishBody(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PyqPublishBody>(size)
    }
}
