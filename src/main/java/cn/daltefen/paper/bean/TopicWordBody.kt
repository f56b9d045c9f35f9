/*
 * Topic word with a nullable type and text plus a Long ID, written to and read from a Parcel by
 * hand.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

/**
 * 话题词语
 * @param type  	词语类型
 * @param word  	词语内容
 * @param wordId  	词语ID
 */
@Keep
class TopicWordBody(
    val type: String?,
    val word: String?,
    val wordId: Long
) : Body(), Parcelable {

    /**
     * The order used here fixes the read order in createFromParcel: two strings, then the Long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(word)
        dest.writeLong(wordId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicWordBody> = Creator()
    }

    class Creator : Parcelable.Creator<TopicWordBody> {
        override fun createFromParcel(parcel: Parcel): TopicWordBody {
            // Both strings are read as nullable, so a null type or word makes the round trip
            // without error.
            return TopicWordBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TopicWordBody?> {
            return arrayOfNulls(size)
        }
    }
}
