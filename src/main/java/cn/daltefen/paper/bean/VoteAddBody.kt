/*
 * VoteAddBody moves a vote's option list, title, type, id and count through an Android Parcel, and
 * the nested Creator, exposed as CREATOR, rebuilds it. writeToParcel and createFromParcel must
 * touch the same fields in the same order. The nullable list and the nullable Int type each get a
 * 0 or 1 flag before their value, while strings rely on writeString to carry null.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class VoteAddBody(
    val optionList: ArrayList<OptionListBody>? = null,
    val title: String? = null,
    val type: Int? = null,
    val voteId: String? = null,
    var voteNum: Int = 0
) : Body(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // each OptionListBody writes itself in place right after the size, so the reader needs
        // that size to know how many to pull back; an empty list writes 1 then 0.
        if (optionList == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(optionList.size)
            for (option in optionList) {
                option.writeToParcel(dest, flags)
            }
        }
        dest.writeString(title)
        if (type == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(voteId)
        dest.writeInt(voteNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VoteAddBody> {
        override fun createFromParcel(parcel: Parcel): VoteAddBody {
            // a leading 0 marks a null option list
            val optionList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<OptionListBody>(size).apply {
                    for (i in 0 until size) {
                        add(OptionListBody.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return VoteAddBody(
                optionList,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VoteAddBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoteAddBody> = Creator()
    }
}
