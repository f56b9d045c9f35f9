/*
 * Carries one search result item across Android parcels, holding five scalar fields plus an
 * optional list of UserBody entries. writeToParcel writes the fields in declaration order, then
 * the user list, and CREATOR.createFromParcel reads them back in that same order. The two methods
 * must stay in step, because a Parcel holds no field names and any change in order shifts every
 * later read.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class SearchInventorCollectionBody @JvmOverloads constructor(
    val forwardType: Int = -1,
    val objId: Int = -1,
    val pubTime: String = "",
    val title: String = "",
    val contId: String = "",
    val userList: ArrayList<UserBody>? = null
) :
    Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(forwardType)
        dest.writeInt(objId)
        dest.writeString(pubTime)
        dest.writeString(title)
        dest.writeString(contId)
        // A null list is written as a single 0, while a non-null list is written as 1, then its
        // size, then each entry. This keeps null apart from empty, so two users give 1, 2, user,
        // user and an empty list gives 1, 0.
        userList.also {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { body -> body.writeToParcel(dest, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchInventorCollectionBody> {
        override fun createFromParcel(parcel: Parcel): SearchInventorCollectionBody {
            val forwardType = parcel.readInt()
            val objId = parcel.readInt()
            // writeToParcel only writes non-null strings here, so the non-null assertions hold for
            // parcels this class produced.
            val pubTime = parcel.readString()!!
            val title = parcel.readString()!!
            val contId = parcel.readString()!!
            var userList: ArrayList<UserBody>? = null
            // A flag of 0 leaves userList null, and any other value makes the code read a count
            // and then that many UserBody records.
            if (parcel.readInt() == 0) {

            } else {
                val size = parcel.readInt()
                userList = ArrayList(size)
                repeat(size) {
                    userList.add(UserBody.CREATOR.createFromParcel(parcel))
                }
            }
            return SearchInventorCollectionBody(forwardType, objId, pubTime, title, contId, userList)
        }

        override fun newArray(size: Int): Array<SearchInventorCollectionBody?> {
            return arrayOfNulls(size)
        }
    }
}
