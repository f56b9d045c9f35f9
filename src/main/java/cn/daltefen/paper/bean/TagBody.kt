/*
 * Carries a tag ID and name, with a hand-written Parcelable that writes the Long first and then
 * the String, and reads them back in that order.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @param tagId 标识
 * @param tag 标签名称
 */
@Keep
data class TagBody(
    val tagId: Long,
    val tag: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(tagId)
        dest.writeString(tag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagBody> = Creator()
    }

    class Creator : Parcelable.Creator<TagBody> {
        override fun createFromParcel(parcel: Parcel): TagBody {
            // The non-null assertion throws if the parcel holds a null string where tag was
            // written.
            return TagBody(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TagBody?> {
            return arrayOfNulls(size)
        }
    }
}
