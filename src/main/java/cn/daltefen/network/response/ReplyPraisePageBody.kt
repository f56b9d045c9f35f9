/*
 * Reply-praise response that wraps a PageBody in pageInfo and carries the all and last praise
 * counts and the bottom tips as strings.
 */
package cn.daltefen.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
class ReplyPraisePageBody<T> : Body(), Parcelable {

    var pageInfo: PageBody<T>? = null
        private set

    /**
     * These three vals start as empty strings and have no setter, so code here cannot change them.
     */
    val allPraiseCount: String = ""

    val lastPraiseCount: String = ""

    val bottomTips: String = ""

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyPraisePageBody<*>> = ReplyPraisePageBodyCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(Parcelable.CONTENTS_FILE_DESCRIPTOR)
    }

    class ReplyPraisePageBodyCreator : Parcelable.Creator<ReplyPraisePageBody<*>> {
        override fun createFromParcel(source: Parcel): ReplyPraisePageBody<*> {
            source.readInt()
            // Consumes the single int and returns an instance with pageInfo null.
            return ReplyPraisePageBody<Any?>()
        }

        override fun newArray(size: Int): Array<ReplyPraisePageBody<*>?> {
            return arrayOfNulls(size)
        }
    }
}
