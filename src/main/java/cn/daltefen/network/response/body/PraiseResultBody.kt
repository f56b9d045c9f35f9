/*
 * Holds the like and noLike values and copies both strings through a Parcel in a fixed order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @desc : 赞 踩
 */
@Keep
data class PraiseResultBody(
    var like: String? = "",
    var noLike: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(like)
        dest.writeString(noLike)
    }

    override fun describeContents(): Int = 0

    class PraiseResultCreator : Parcelable.Creator<PraiseResultBody> {
        override fun createFromParcel(parcel: Parcel): PraiseResultBody {
            // Kotlin evaluates arguments left to right, so the first string read becomes like and
            // the second becomes noLike; a null written for either comes back as null rather than
            // as the constructor default.
            return PraiseResultBody(parcel.readString(), parcel.readString())

        }

        override fun newArray(size: Int): Array<PraiseResultBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PraiseResultBody> = PraiseResultCreator()
    }
}
