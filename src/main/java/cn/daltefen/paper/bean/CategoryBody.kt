/*
 * Response body that names a category by a numeric type and an optional name, parcelable in the
 * order type, then name.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.Body

@Keep
data class CategoryBody(
    val type: Int = 0,
    val typeName: String? = null
) : Body(), Parcelable {

    /**
     * The named arguments are still evaluated top to bottom, so the reads match writeToParcel's
     * int-then-string sequence.
     */
    constructor(parcel: Parcel) : this(
        type = parcel.readInt(),
        typeName = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryBody> {
        override fun createFromParcel(parcel: Parcel): CategoryBody = CategoryBody(parcel)

        override fun newArray(size: Int): Array<CategoryBody?> = arrayOfNulls(size)
    }
}
