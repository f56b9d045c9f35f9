/*
 * Exposes a content card, an interaction card, a card type and name, and two start times where -1
 * marks an unset time; the two getters render those times as strings. Parcelling writes only a
 * marker int, so a restored instance holds the defaults.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.PyqCardBody

@Keep
class PersonalHomeChildBody : Body(), Parcelable {
    val contentCard: StreamBody? = null

    val interactionCard: PyqCardBody? = null

    /**
     * Maps the -1 default to "0", so 1700 yields "1700" and an unset time yields "0".
     */
    fun getContentStartTimeToString(): String {
        if (contentStartTime == -1L) {
            return "0"
        }
        return contentStartTime.toString()
    }

    fun getInteractionStartTimeToString(): String {
        if (interactionStartTime == -1L) {
            return "0"
        }
        return interactionStartTime.toString()
    }

    val cardType: Int = -1

    val cardName: String = ""

    val contentStartTime: Long = -1

    val interactionStartTime: Long = -1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PersonalHomeChildBody> {
        override fun createFromParcel(parcel: Parcel): PersonalHomeChildBody {
            parcel.readInt()
            return PersonalHomeChildBody()
        }

        override fun newArray(size: Int): Array<PersonalHomeChildBody?> {
            return arrayOfNulls(size)
        }
    }
}
