/*
 * Describes a tab by its name and a numeric node type, where -1 means no type is set; parceling
 * carries only a one-int marker.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class TabListBody : Body(), Parcelable {
    var name = ""
    var nodeType = -1
    /**
     * The -1 default becomes an empty string and any other value becomes its decimal text; for
     * example, 7 gives "7" and -1 gives "".
     */
    val nodeTypeToString get() = if (nodeType == -1) "" else nodeType.toString()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TabListBody> {
        override fun createFromParcel(parcel: Parcel): TabListBody {
            parcel.readInt()
            return TabListBody()
        }

        override fun newArray(size: Int): Array<TabListBody?> {
            return arrayOfNulls(size)
        }
    }
}
