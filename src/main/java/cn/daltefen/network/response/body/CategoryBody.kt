/*
 * Category id and name pair carried in responses. writeToParcel writes both nullable strings in a
 * fixed order, and CategoryBodyCreator must read them back in that same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CategoryBody(
    val categoryId: String?,
    val categoryName: String?
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order matters here: categoryId is written first, then categoryName.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        dest.writeString(categoryName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryBody> = CategoryBodyCreator()
    }
}
