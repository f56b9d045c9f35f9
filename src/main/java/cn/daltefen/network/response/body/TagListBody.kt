/*
 * Holds a tag's id, text and order marker, which default to -1, empty and empty, and implements
 * Parcelable.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class TagListBody : BaseBody(), Parcelable {

    var tagId: Int? = -1

    var tag: String? = ""

    private var isOrder: String? = ""
    /**
     * These accessors are the only way to read or set the private isOrder field.
     */
    fun isOrder() = isOrder
    fun setOrder(isOrder: String?) {
        this.isOrder = isOrder
    }

    override fun describeContents(): Int = 0

    /**
     * Only a constant int 1 is written; none of the fields are put in the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagListBody> = TagListCreator()
    }

    class TagListCreator : Parcelable.Creator<TagListBody> {
        /**
         * Consumes that one int and returns a fresh instance, so the result always carries the
         * default field values.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            readInt()
            TagListBody()
        }

        override fun newArray(size: Int): Array<TagListBody?> = arrayOfNulls(size)
    }
}
