/*
 * Wraps a paged list of TodayAskListBody items together with share info, and parcels both as
 * nested Parcelables. The write side and the read side must keep the same order: pageInfo first,
 * then shareInfo.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.paper.bean.ShareInfo

@Keep
data class TodayAskBody(
    var pageInfo: PageBody<ArrayList<TodayAskListBody>>? = null,
    var shareInfo: ShareInfo? = null
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the class name before the object, and a null field is written as
        // a null marker that reads back as null.
        dest.writeParcelable(pageInfo, flags)
        dest.writeParcelable(shareInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<TodayAskBody> {
        override fun createFromParcel(parcel: Parcel): TodayAskBody {
            // Both nested objects are resolved with this class's class loader, and the constructor
            // arguments follow the write order.
            return TodayAskBody(
                parcel.readParcelable(TodayAskBody::class.java.classLoader),
                parcel.readParcelable(TodayAskBody::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TodayAskBody?> {
            return arrayOfNulls(size)
        }
    }
}
