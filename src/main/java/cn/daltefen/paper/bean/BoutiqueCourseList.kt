/*
 * Response body that pairs a result code and message with optional course list data, parcelable
 * for passing between Android components. Fields are written and read in the order code, data,
 * message.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.Body

@Keep
data class BoutiqueCourseList(
    val resultCode: String? = null,
    val data: BoutiqueCourseListData? = null,
    var resultMsg: String? = null
) : Body(), Parcelable {

    /**
     * Data is guarded by an int flag: 0 means null and nothing follows, otherwise the nested
     * object's bytes come next.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else BoutiqueCourseListData.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultCode)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(resultMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoutiqueCourseList> {
        override fun createFromParcel(parcel: Parcel): BoutiqueCourseList = BoutiqueCourseList(parcel)

        override fun newArray(size: Int): Array<BoutiqueCourseList?> = arrayOfNulls(size)
    }
}
