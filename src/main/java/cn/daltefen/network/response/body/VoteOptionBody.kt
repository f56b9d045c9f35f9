/*
 * Carries one vote option's id, names, type, count and parent vote id, and moves them through an
 * Android Parcel by writing and reading the six fields in the same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class VoteOptionBody(
    //投票选项id
    var optionId: String? = null,
    //投票选项名称
    val optionName: String = "",
    //投票选项名称
    var name: String? = null,
    //投票选项类型
    var optionType: Int = -1,
    //投票数量
    var voteCount: Int = 0,
    //投票id
    val voteId: Long = 0
) : Parcelable {
    /**
     * Maps the -1 default to an empty string and any other value to its digits, so an optionType
     * of 2 gives "2".
     */
    val optionTypeToString: String
        get() = if (optionType == -1) "" else optionType.toString()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in createFromParcel, because swapping two
     * writes of the same type would silently swap their values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionId)
        parcel.writeString(optionName)
        parcel.writeString(name)
        parcel.writeInt(optionType)
        parcel.writeInt(voteCount)
        parcel.writeLong(voteId)
    }

    companion object CREATOR : Parcelable.Creator<VoteOptionBody> {
        /**
         * optionName is asserted non-null with !!, which holds because writeToParcel always writes
         * a non-null String for it.
         */
        override fun createFromParcel(parcel: Parcel): VoteOptionBody {
            return VoteOptionBody(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<VoteOptionBody?> {
            return arrayOfNulls(size)
        }
    }
}
