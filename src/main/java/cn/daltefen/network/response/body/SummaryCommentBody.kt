/*
 * Holds a comment summary response made of three paged comment lists and share data. godList,
 * hotList and shareInfo can be set only inside the class, while nowList is publicly writable.
 * Parceling carries only a one-int marker.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody

@Keep
class SummaryCommentBody : Body(), Parcelable {
    var godList: PageBody<ArrayList<CommentBody>>? = null
        private set
    var hotList: PageBody<ArrayList<CommentBody>>? = null
        private set
    var nowList: PageBody<ArrayList<CommentBody>>? = null
    var shareInfo: ShareBody? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the int 1 is written and no property is, so a parceled copy comes back with every list
     * and shareInfo null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SummaryCommentBody> {
        override fun createFromParcel(parcel: Parcel): SummaryCommentBody {
            // The marker is read back so the parcel position lines up with what writeToParcel
            // wrote.
            parcel.readInt()
            return SummaryCommentBody()
        }

        override fun newArray(size: Int): Array<SummaryCommentBody?> {
            return arrayOfNulls(size)
        }
    }
}
