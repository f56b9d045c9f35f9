/*
 * Describes one item in a health subject list through eight nullable strings, from content id and
 * name to cover and publish details, and makes it Parcelable by writing and reading those strings
 * by position.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * desc   : HealthSubjectListChildBody
 */
@Keep
class HealthSubjectListChildBody(
    val contId: String? = null,
    val name: String? = null,
    val forwardType: String? = null,
    val pic: String? = null,
    val cardMode: String? = null,
    val coverType: String? = null,
    val pubTime: String? = null,
    val cornerLabelDesc: String? = null
) : Body(), Parcelable {

    /**
     * Each readString takes the next string in the parcel, so the argument positions here must
     * mirror the write order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Every field is a string, so a change in order would not fail at read time; it would put
     * values in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contId)
        dest.writeString(name)
        dest.writeString(forwardType)
        dest.writeString(pic)
        dest.writeString(cardMode)
        dest.writeString(coverType)
        dest.writeString(pubTime)
        dest.writeString(cornerLabelDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthSubjectListChildBody> {

        override fun createFromParcel(parcel: Parcel): HealthSubjectListChildBody {
            return HealthSubjectListChildBody(parcel)
        }

        override fun newArray(size: Int): Array<HealthSubjectListChildBody?> {
            return arrayOfNulls(size)
        }
    }
}
