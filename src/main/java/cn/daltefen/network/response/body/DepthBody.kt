/*
 * Wraps a paged list of depth items together with an optional top content block, and parcels them
 * in a fixed order: the page first, then a flag-prefixed top content.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody

@Keep
class DepthBody(
    val pageInfo: PageBody<ArrayList<DepthListBody>>? = null,
    var topContent: DepthTopContentBody? = null
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the page's class name along with its data, so the reader can
        // rebuild it through readParcelable with this class's loader; a null page is recorded too
        // and comes back as null.
        dest.writeParcelable(pageInfo, flags)
        if (topContent != null)  {
            dest.writeInt(1)
            topContent!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DepthBody> {
        override fun createFromParcel(parcel: Parcel): DepthBody {
            // Arguments are read in write order, so the page is consumed before the flag for
            // topContent.
            return DepthBody(
                parcel.readParcelable(DepthBody::class.java.classLoader),
                if (parcel.readInt() == 0) null else DepthTopContentBody.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DepthBody?> {
            return arrayOfNulls(size)
        }
    }
}
