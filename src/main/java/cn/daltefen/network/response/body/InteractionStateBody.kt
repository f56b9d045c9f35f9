/*
 * Makes a set of interaction flags and strings Parcelable so Android can pass them between
 * components; writeToParcel and CREATOR.createFromParcel are a matched pair that move three
 * nullable strings and five booleans in one fixed order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class InteractionStateBody(
    val praiseTimes: String?,
    val isUpdateNotify: Boolean,
    val favorite: Boolean,
    val isOrder: Boolean,
    val closePraise: String?,
    val closeComment: Boolean,
    val isShowLiveRoom: Boolean,
    val location: String?
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(praiseTimes)
        // Booleans are written as 1 or 0, and the reader turns any nonzero int back into true, so
        // favorite = true writes 1 and reads back as true.
        dest.writeInt(if (isUpdateNotify) 1 else 0)
        dest.writeInt(if (favorite) 1 else 0)
        dest.writeInt(if (isOrder) 1 else 0)
        dest.writeString(closePraise)
        dest.writeInt(if (closeComment) 1 else 0)
        dest.writeInt(if (isShowLiveRoom) 1 else 0)
        dest.writeString(location)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InteractionStateBody> = object : Parcelable.Creator<InteractionStateBody> {
            override fun newArray(size: Int): Array<InteractionStateBody?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): InteractionStateBody {
                // Arguments are read in exactly the order writeToParcel wrote them; moving one
                // field in either method shifts every later read onto the wrong slot.
                return InteractionStateBody(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }
        }
    }
}
