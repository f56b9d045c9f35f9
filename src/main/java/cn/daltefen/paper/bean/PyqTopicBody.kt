/*
 * Describes a topic card with scalar fields, an optional author and an optional list of users, and
 * serializes it field by field to a Parcel. writeToParcel and the private constructor must keep
 * the same order. Each nullable object is preceded by an int flag, 0 for null and 1 for present,
 * and the list also writes its size before the elements.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody

class PyqTopicBody(
    var cardMode: Int,
    var forwardType: Int,
    var title: String?,
    var topicId: Long,
    var topicType: Int,
    var userInfo: UserBody?,
    var userList: ArrayList<UserBody>?
) : Body(), Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { UserBody.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let {
            // Reached only when the flag was non-zero; for example, flag 1 and size 2 are followed
            // by two UserBody records.
            val size = parcel.readInt()
            ArrayList<UserBody>(size).apply {
                repeat(size) {
                    this.add(UserBody.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardMode)
        parcel.writeInt(forwardType)
        parcel.writeString(title)
        parcel.writeLong(topicId)
        parcel.writeInt(topicType)
        // Writes the flag, then the user's fields inline with no class name, so reading must call
        // UserBody.CREATOR directly.
        userInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let {
            parcel.writeInt(0)
        }
        userList?.let {
            parcel.writeInt(1)
            it.size.run {
                parcel.writeInt(this)
            }
            it.forEach { element -> element.writeToParcel(parcel, flags) }
        } ?: let {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PyqTopicBody> {
        override fun createFromParcel(parcel: Parcel) = PyqTopicBody(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PyqTopicBody>(size)
    }
}
