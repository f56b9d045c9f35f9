/*
 * Holds a subject name and a page of HealthSubjectListChildBody entries, and parcels the name as a
 * string followed by the page.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody

/**
 * desc   : HealthSubjectListBody
 */
@Keep
class HealthSubjectListBody(
    val name: String? = null,
    val pageInfo: PageBody<ArrayList<HealthSubjectListChildBody>>? = null
) : Body(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(HealthSubjectListBody::class.java.classLoader)
    ) {
    }

    /**
     * writeParcelable also records the page's class name, which readParcelable in the constructor
     * uses with this class's loader to rebuild it. A null page is written as null and read back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(pageInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthSubjectListBody> {

        override fun createFromParcel(parcel: Parcel): HealthSubjectListBody {
            return HealthSubjectListBody(parcel)
        }

        override fun newArray(size: Int): Array<HealthSubjectListBody?> {
            return arrayOfNulls(size)
        }
    }
}
