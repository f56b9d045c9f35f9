/*
 * Holds one FAQ entry's content, id, title and type as nullable strings and makes it Parcelable.
 * It is the element type of the page held by FeqListBody, and CREATOR rebuilds it through the
 * Parcel constructor.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * desc   : FeqListDataBody
 */
@Keep
data class FeqListDataBody(
    var content: String? = "",
    var faqId: String? = "",
    var title: String? = "",
    var type: String? = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Strings are written in the same order the constructor reads them, so reordering either side
     * would swap field values between properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(faqId)
        dest.writeString(title)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeqListDataBody> {

        override fun createFromParcel(parcel: Parcel): FeqListDataBody {
            return FeqListDataBody(parcel)
        }

        override fun newArray(size: Int): Array<FeqListDataBody?> {
            return arrayOfNulls(size)
        }

    }
}
