/*
 * Page body with a second type parameter for an extra object, extObj, alongside PageBody's paging
 * fields.
 */
package cn.daltefen.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PageBody1<T, T1> : PageBody<T>(), Parcelable {

    /** 单独定义[extObj]来扩展 */
    var extObj: T1? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageBody1<*, *>> = PageBody1Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(Parcelable.CONTENTS_FILE_DESCRIPTOR)
    }

    class PageBody1Creator : Parcelable.Creator<PageBody1<*, *>> {
        override fun createFromParcel(source: Parcel): PageBody1<*, *> {
            source.readInt()
            // Reads the one int that writeToParcel wrote and returns a new instance with extObj
            // null and every paging field at its default value.
            return PageBody1<Any?, Any?>()
        }

        override fun newArray(size: Int): Array<PageBody1<*, *>?> {
            return arrayOfNulls(size)
        }
    }
}
