/*
 * Holds the nullable strings contId, contType, forwardType, link and name, and lets Android pass
 * them between components through a Parcel. The CREATOR rebuilds an instance by reading the five
 * strings back in the same order writeToParcel writes them.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.body.Body

class LinkContBody(
    val contId: String?,
    val contType: String?,
    val forwardType: String?,
    val link: String?,
    val name: String? = null
) : Body(), Parcelable {
    companion object CREATOR : Parcelable.Creator<LinkContBody> {
        override fun createFromParcel(parcel: Parcel): LinkContBody {
            return LinkContBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LinkContBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel format. Reordering or adding a field here without the same
     * change in createFromParcel shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contId)
        dest.writeString(contType)
        dest.writeString(forwardType)
        dest.writeString(link)
        dest.writeString(name)
    }
}
