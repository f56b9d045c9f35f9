/*
 * Groups banner courses, a course list, a sales ranking and special info into one parcelable
 * response body. The two CourseBody lists use a manual layout of presence flag, count, then each
 * element. The course list goes through writeParcelable, and special info uses a presence flag.
 * The constructor must read these four parts in the same order that writeToParcel writes them.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.CourseBody

@Keep
data class BoutiqueCourseListData(
    val bannerList: ArrayList<CourseBody>? = null,
    val courseList: CourseListInfo? = null,
    val salesRankList: ArrayList<CourseBody>? = null,
    val specialInfo: SpecialInfo? = null
) : Body(), Parcelable {

    /**
     * For example, a banner list of two courses is read as flag 1, size 2, then two CourseBody
     * payloads; a null list is a lone 0 with no size, and an empty list is 1 then 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() != 0) {
                val size = readInt()
                ArrayList<CourseBody>(size).apply {
                    repeat(size) {
                        add(CourseBody.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readParcelable(BoutiqueCourseListData::class.java.classLoader),
        parcel.run {
            if (readInt() != 0) {
                val size = readInt()
                ArrayList<CourseBody>(size).apply {
                    repeat(size) {
                        add(CourseBody.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        if (parcel.readInt() == 0) null else SpecialInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Elements carry no per-item null flag, so every entry must be a non-null CourseBody.
        bannerList.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeParcelable(courseList, flags)
        salesRankList.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (specialInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            specialInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoutiqueCourseListData> {
        override fun createFromParcel(parcel: Parcel): BoutiqueCourseListData =
            BoutiqueCourseListData(parcel)

        override fun newArray(size: Int): Array<BoutiqueCourseListData?> = arrayOfNulls(size)
    }
}
