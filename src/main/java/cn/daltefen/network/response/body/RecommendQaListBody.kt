/*
 * Bundles a paged list of QA items with three optional integer ids and moves them through a
 * Parcel. The page is written as a nested Parcelable and each id as a presence flag plus a value.
 * CREATOR reads them back in the same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody

@Keep
data class RecommendQaListBody(
    val page: PageBody<ArrayList<QaListBody>>? = null,
    val seedId: Int? = null,
    val startId: Int? = null,
    val topicId: Int? = null,
) : Body(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the page's class along with its data, which is why the reader
        // passes a class loader to readParcelable to rebuild it.
        parcel.writeParcelable(page, flags)
        // Each id is a flag followed by the value, so seedId 12 writes 1 then 12. A null id writes
        // only 0 and reads back as null.
        if (seedId != null) {
            parcel.writeInt(1)
            parcel.writeInt(seedId)
        } else {
            parcel.writeInt(0)
        }
        if (startId != null) {
            parcel.writeInt(1)
            parcel.writeInt(startId)
        } else {
            parcel.writeInt(0)
        }
        if (topicId != null) {
            parcel.writeInt(1)
            parcel.writeInt(topicId)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendQaListBody> {
        override fun createFromParcel(parcel: Parcel): RecommendQaListBody {
            return RecommendQaListBody(
                parcel.readParcelable<PageBody<ArrayList<QaListBody>>>(RecommendQaListBody::class.java.classLoader) as PageBody<ArrayList<QaListBody>>?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RecommendQaListBody?> {
            return arrayOfNulls(size)
        }
    }
}
