/*
 * Holds a response that pairs a user's data with a paged list of comments and share data. JSON
 * keys userInfo and pageInfo map onto the prefixed properties. Parceling writes and reads back a
 * single marker int, and the creator returns an instance with default values.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody

import com.google.gson.annotations.SerializedName
@Keep
class UserWonderfulCommentBody : Body(), Parcelable {

    @SerializedName("userInfo")
    var mUserBody: UserBody? = null

    @SerializedName("pageInfo")
    var mPage: PageBody<ArrayList<CommentBody>>? = null

    var shareInfo: ShareBody? = null

    override fun describeContents(): Int = 0

    /**
     * Only this marker int enters the parcel. mUserBody, mPage and shareInfo are not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class UserWonderfulCommentBodyCreator : Parcelable.Creator<UserWonderfulCommentBody> {
        override fun createFromParcel(parcel: Parcel): UserWonderfulCommentBody {
            // Reads back the marker so the parcel position stays matched to the write side, then
            // returns an instance whose three properties are null.
            parcel.readInt()
            return UserWonderfulCommentBody()
        }

        override fun newArray(size: Int): Array<UserWonderfulCommentBody?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserWonderfulCommentBody> = UserWonderfulCommentBodyCreator()
    }
}
