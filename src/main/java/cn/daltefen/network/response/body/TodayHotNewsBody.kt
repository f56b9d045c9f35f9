/*
 * Wraps a paged list of TodayHotNewsListBody items together with share info so the two can pass
 * between Android components. Both fields go through writeParcelable, so a null stays null after
 * the round trip.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.paper.bean.ShareInfo

@Keep
data class TodayHotNewsBody(
    var pageInfo: PageBody<ArrayList<TodayHotNewsListBody>>? = null,
    var shareInfo: ShareInfo? = null
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // pageInfo is written before shareInfo and createFromParcel reads them in that same order;
        // reversing one side would hand each value to the wrong constructor parameter.
        dest.writeParcelable(pageInfo, flags)
        dest.writeParcelable(shareInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<TodayHotNewsBody> {
        override fun createFromParcel(parcel: Parcel): TodayHotNewsBody {
            // Each nested class is resolved by its recorded name through this class's loader.
            return TodayHotNewsBody(
                parcel.readParcelable(TodayHotNewsBody::class.java.classLoader),
                parcel.readParcelable(TodayHotNewsBody::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TodayHotNewsBody?> {
            return arrayOfNulls(size)
        }
    }
}
