/*
 * Carries three optional strings for a topic word and parcels them in the fixed order wordId,
 * word, type. The private constructor reads them in the same order, and a null string comes back
 * as null.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class PyqTopicWordBody(
    var wordId: String? = null,
    var word: String? = null,
    var type: String? = null
) : Body(), Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wordId)
        parcel.writeString(word)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<PyqTopicWordBody> {
        override fun createFromParcel(parcel: Parcel) = PyqTopicWordBody(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PyqTopicWordBody?>(size)
    }
}
