/*
 * Adds a name to a generic page of results and parcels both. The page is written as a nested
 * Parcelable, followed by the name string, and Creator reads them back in that order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody

@Keep
data class ExtraNameBody<T>(
    val pageInfo: PageBody<T>? = null,
    val name: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pageInfo, flags)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<ExtraNameBody<*>> {
        /**
         * The type argument T is never written, so the result is ExtraNameBody<out Any?> and
         * CREATOR uses a star projection. Callers get the page's content type back only by
         * casting.
         */
        override fun createFromParcel(parcel: Parcel): ExtraNameBody<out Any?> {
            return ExtraNameBody(
                parcel.readParcelable(ExtraNameBody::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExtraNameBody<*>?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraNameBody<*>> = Creator()
    }
}
