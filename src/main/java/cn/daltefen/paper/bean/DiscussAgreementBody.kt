/*
 * Pairs a nullable title with nullable content, and extends Body. writeToParcel writes title and
 * then content, and Creator reads them back in that same order, so the two methods must change
 * together.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.body.Body

data class DiscussAgreementBody(
    val title: String?,
    val content: String?
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
    }

    /**
     * The reads are positional: the first readString fills title and the second fills content.
     * Swapping them would silently exchange the two fields.
     */
    class Creator : Parcelable.Creator<DiscussAgreementBody> {
        override fun createFromParcel(parcel: Parcel): DiscussAgreementBody {
            return DiscussAgreementBody(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiscussAgreementBody?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * CREATOR is the static field that the Parcel framework finds by name when it rebuilds
     * instances.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscussAgreementBody> = Creator()
    }
}
