/*
 * Holds an ask-and-answer list response with a topic status, three count strings and an optional
 * list of UserBody entries, and is made Parcelable through AskAnswerListBodyCreator.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class AskAnswerListBody : Body(), Parcelable {

    var topicStatus: Int = 0
    var commentNum: String = ""
    var noReplyNum: String = ""
    var replyNum: String = ""
    var askAnswerList: ArrayList<UserBody>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 goes into the parcel and none of the fields are written, so an instance
        // rebuilt by the creator has its default values.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AskAnswerListBody> = AskAnswerListBodyCreator()
    }
}
