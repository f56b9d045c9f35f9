/*
 * Holds a saved item's publish time, an optional MyCollectContentBody and an optional ExpBody
 * list, and parcels them by hand. Each nested value is preceded by a 0/1 presence flag and written
 * inline. The reader checks each flag before it calls the matching creator. Writer and reader must
 * keep the same order: time, content, list.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.bean.log.ExpBody
import kotlinx.parcelize.parcelableCreator

@Keep
class MyCollectBody(
    var pubTime: String? = "",
    var content: MyCollectContentBody? = null,
    var expIDList: ArrayList<ExpBody>? = null
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pubTime)
        // Content is written by its own writeToParcel with no class name, so the reader must use
        // MyCollectContentBody.CREATOR directly.
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content!!.writeToParcel(parcel, flags)
        }
        // The layout is flag, size, items. For three items that is 1, 3 and then three inline
        // records. An empty list gives 1, 0 and reads back as an empty list.
        if (expIDList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expIDList!!.size)
            expIDList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MyCollectBody> {
        override fun createFromParcel(parcel: Parcel): MyCollectBody {
            val pubTime = parcel.readString()
            val content = if (parcel.readInt() == 0) {
                null
            } else {
                MyCollectContentBody.CREATOR.createFromParcel(parcel)
            }
            val expIDList = if (parcel.readInt() == 0) {
                null
            } else {
                // The size read here decides how many ExpBody records the loop consumes, so it
                // must match the count written by writeToParcel.
                val size = parcel.readInt()
                val list = ArrayList<ExpBody>(size)
                repeat(size) {
                    list.add(parcelableCreator<ExpBody>().createFromParcel(parcel))
                }
                list
            }
            return MyCollectBody(pubTime, content, expIDList)
        }

        override fun newArray(size: Int): Array<MyCollectBody?> {
            return arrayOfNulls(size)
        }
    }
}
