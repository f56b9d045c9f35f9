/*
 * Wraps a paged list of search entries together with share info and a time string, and parcels it
 * manually. writeToParcel writes pageInfo and shareInfo through writeParcelable and then
 * systemTime. SearchCreator, published as CREATOR, reads them back in that same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody
import cn.daltefen.paper.bean.ShareInfo
import java.util.ArrayList

@Keep
data class TodaySearchBody(
    var pageInfo: PageBody<ArrayList<TodaySearchListBody>>? = null,
    var shareInfo: ShareInfo? = null,
    var systemTime: String? = System.currentTimeMillis().toString()
) : Body(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TodaySearchBody> = SearchCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each writeParcelable records the object's class name or a null marker, so readParcelable
        // needs a class loader and returns null for an absent value.
        dest.writeParcelable(pageInfo, flags)
        dest.writeParcelable(shareInfo, flags)
        dest.writeString(systemTime)
    }

    class SearchCreator : Parcelable.Creator<TodaySearchBody> {

        /**
         * Passing the read string explicitly keeps the stored systemTime, null included, instead
         * of the default current-millis string.
         */
        override fun createFromParcel(parcel: Parcel): TodaySearchBody {
            return TodaySearchBody(
                parcel.readParcelable(TodaySearchBody::class.java.classLoader),
                parcel.readParcelable(TodaySearchBody::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TodaySearchBody?> {
            return arrayOfNulls(size)
        }
    }
}
