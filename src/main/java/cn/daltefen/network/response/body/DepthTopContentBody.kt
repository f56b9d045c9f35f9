/*
 * Adds a colour string to an article entry and moves it through a Parcel as a single string.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@Suppress("MemberVisibilityCanBePrivate")
class DepthTopContentBody(
    val color: String? = null,
) : ArticleBody() {

    /**
     * Only color is written, and createFromParcel reads exactly that one string back, so the two
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DepthTopContentBody> {

            override fun createFromParcel(parcel: Parcel): DepthTopContentBody {
                return DepthTopContentBody(parcel.readString())
            }

            override fun newArray(size: Int): Array<DepthTopContentBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
