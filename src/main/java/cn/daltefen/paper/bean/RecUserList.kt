/*
 * Holds an optional list of recommended users plus a card mode that defaults to 10000. It writes
 * them to a Parcel as a presence flag, the list size, each user inline, and finally the card mode.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody

@Keep
data class RecUserList(
    val userList: ArrayList<UserBody>? = null,
    val cardMode: Int = 10000
) : Body() {

    /**
     * The card mode is read only after the whole list, so the flag, size and every user must be
     * consumed first or the int would come from the wrong position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            ArrayList<UserBody>(size).apply {
                repeat(size) {
                    this.add(UserBody.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { element -> element.writeToParcel(parcel, flags) }
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeInt(cardMode)
    }

    companion object CREATOR : Parcelable.Creator<RecUserList> {
        override fun createFromParcel(parcel: Parcel) = RecUserList(parcel)

        override fun newArray(size: Int) = arrayOfNulls<RecUserList>(size)
    }
}
