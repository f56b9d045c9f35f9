/*
 * Pairs an author's UserBody with a page of UserBody entries and parcels both: the author is
 * written inline behind a presence flag, and the page is written as a self-describing Parcelable.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody

/**
 * desc   : GovMatrixDetailBody
 */
@Keep
class GovMatrixDetailBody(
    val authorInfo: UserBody? = null,
    val pageInfo: PageBody<ArrayList<UserBody>>? = null
) : Body(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().run { if (this == 0) null else UserBody.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(
            GovMatrixDetailBody::class.java.classLoader
        )
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Calling writeToParcel directly records no class name, so the reader must already know
        // the type. The constructor reads the 0 or 1 flag and, on 1, calls UserBody.CREATOR
        // directly.
        if (authorInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            authorInfo.writeToParcel(dest, flags)
        }
        dest.writeParcelable(pageInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GovMatrixDetailBody> {

        override fun createFromParcel(parcel: Parcel): GovMatrixDetailBody {
            return GovMatrixDetailBody(parcel)
        }

        override fun newArray(size: Int): Array<GovMatrixDetailBody?> {
            return arrayOfNulls(size)
        }

    }
}
