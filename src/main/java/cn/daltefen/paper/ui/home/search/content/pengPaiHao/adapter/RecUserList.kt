/*
 * Carries a list of UserBody entries and a cardMode as one parcelable Body. writeToParcel and
 * CREATOR must keep the same order: a 0/1 flag for whether the list exists, then its size and each
 * user, then cardMode.
 */
package cn.daltefen.paper.ui.home.search.content.pengPaiHao.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.UserBody

@Keep
data class RecUserList(val userList: ArrayList<UserBody>? = null, val cardMode: Int = 10000) :
    Body() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two users write 1, 2, both users, then cardMode; a null list writes only 0 and
            // cardMode.
            parcel.writeInt(userList.size)
            userList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(cardMode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecUserList> {
            override fun createFromParcel(parcel: Parcel): RecUserList {
                val userList: ArrayList<UserBody>?
                if (parcel.readInt() == 0) {
                    userList = null
                } else {
                    val size = parcel.readInt()
                    userList = ArrayList(size)
                    repeat(size) {
                        userList.add(UserBody.CREATOR.createFromParcel(parcel))
                    }
                }
                val cardMode = parcel.readInt()
                return RecUserList(userList, cardMode)
            }

            override fun newArray(size: Int): Array<RecUserList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
