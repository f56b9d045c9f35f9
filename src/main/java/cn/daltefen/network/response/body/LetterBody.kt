/*
 * Holds nullable fields, among them an ImageObject, a link with its type and a UserBody, and is
 * marked Parcelable, though its parcel form carries none of those fields.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.bean.ImageObject

@Keep
class LetterBody : Body(), Parcelable {
    val isPolicy: String? = null
    val letterId: String? = null
    val image: ImageObject? = null
    val link: String? = null
    val linkType: String? = null
    val detail: String? = null
    val title: String? = null
    val userInfo: UserBody? = null
    val pubTime: String? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a single marker int goes into the parcel, which createFromParcel reads back and
        // discards before it returns a fresh LetterBody whose fields are all null.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LetterBody> = object : Parcelable.Creator<LetterBody> {
            override fun createFromParcel(parcel: Parcel): LetterBody {
                parcel.readInt()
                return LetterBody()
            }

            override fun newArray(size: Int): Array<LetterBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
