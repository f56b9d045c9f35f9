/*
 * Generic paging response body: a list of type T plus page counters that default to -1, null or
 * false. It goes into a Parcel as a single int only.
 */
package cn.daltefen.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import cn.daltefen.network.response.body.BaseBody

@Keep
@StabilityInferred(parameters = 0)
open class PageBody0<T> : BaseBody(), Parcelable {
    val contCount: Int? = null
    val list: T? = null
    /**
     * These -1 defaults stay on any instance built from a parcel, because only a marker int is
     * read.
     */
    val pageSize = -1
    val pageNum = -1
    val hasNext = false
    var filterIdArray: ArrayList<String>? = null
    val prevPageNum = -1
    val nextPageNum = -1
    val total = -1
    val pages = -1
    val startTime = -1L
    val filterIds = ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageBody0<*>> = PageBodyCreator()
    }

    class PageBodyCreator : Parcelable.Creator<PageBody0<*>> {
        override fun createFromParcel(parcel: Parcel): PageBody0<*> {
            parcel.readInt()
            // Always builds a plain PageBody0 with Any? for T, so a parcelled subclass comes back
            // as the base class holding only defaults.
            return PageBody0<Any?>()
        }

        override fun newArray(size: Int): Array<PageBody0<*>?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
