/*
 * Restores a CategoryBody by reading two strings. Kotlin evaluates arguments left to right, so the
 * first read fills categoryId and the second fills categoryName.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class CategoryBodyCreator : Parcelable.Creator<CategoryBody> {
    override fun createFromParcel(parcel: Parcel): CategoryBody {
        return CategoryBody(
            parcel.readString(),parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CategoryBody?> {
        return arrayOfNulls(size)
    }
}
