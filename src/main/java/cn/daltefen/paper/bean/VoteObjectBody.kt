/*
 * VoteObjectBody moves a vote's option list, title, type, count, id, chosen option id and status
 * through a Parcel, and the nested Creator rebuilds it in the same order. The order differs from
 * VoteAddBody: here type is a String and voteNum follows it. Reordering either side alone would
 * shift every later read onto the wrong field.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.VoteOptionBody

@Keep
class VoteObjectBody(
    val optionList: ArrayList<VoteOptionBody>? = null,
    val title: String? = null,
    val type: String? = null,
    var voteNum: Int = 0,
    val voteId: String? = null,
    var askOptionId: String? = null,
    val voteStatus: Int? = -1
) : Body(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (optionList == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(optionList.size)
            for (option in optionList) {
                option.writeToParcel(dest, flags)
            }
        }
        dest.writeString(title)
        dest.writeString(type)
        dest.writeInt(voteNum)
        dest.writeString(voteId)
        dest.writeString(askOptionId)
        // voteStatus defaults to -1 rather than null, so it is normally written as 1 followed by
        // -1; only an explicitly passed null writes the single 0.
        if (voteStatus == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(voteStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VoteObjectBody> {
        override fun createFromParcel(parcel: Parcel): VoteObjectBody {
            // a leading 0 marks a null option list
            val optionList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // size comes from the parcel itself, and each VoteOptionBody consumes its own
                // bytes before the next one is read.
                ArrayList<VoteOptionBody>(size).apply {
                    for (i in 0 until size) {
                        add(VoteOptionBody.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return VoteObjectBody(
                optionList,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<VoteObjectBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoteObjectBody> = Creator()
    }
}
