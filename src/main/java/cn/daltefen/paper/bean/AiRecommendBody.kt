/*
 * Describes one recommended question and makes it parcelable. It holds the display text, the text
 * placed into the input box, an icon and two nullable flags. Each nullable boolean is written as a
 * presence int followed by a value int, and the Creator decodes them in the same sequence.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class AiRecommendBody(
    /**
     * 问题id
     */
    val id: Int = 0,
    /**
     * 问题文本
     */
    val content: String? = null,
    /**
     * 点击后，填入输入框中的文本
     */
    val inputContent: String? = null,
    /**
     * 问题前的图标
     */
    val icon: String? = null,
    /**
     * 是否高亮
     */
    val highlight: Boolean? = null,
    /**
     * 是否为动态数据
     */
    val dynamicData: Boolean? = null,
) : Body(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(content)
        dest.writeString(inputContent)
        dest.writeString(icon)
        // A null flag takes one int, which is 0. A set flag takes two: highlight=true writes 1
        // then 1, and false writes 1 then 0.
        if (highlight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (highlight) 1 else 0)
        }
        if (dynamicData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (dynamicData) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AiRecommendBody> {
        override fun createFromParcel(parcel: Parcel): AiRecommendBody {
            // Kotlin evaluates arguments left to right, so the reads happen in write order. The
            // second int of each flag pair is read only when its presence int is nonzero.
            return AiRecommendBody(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AiRecommendBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiRecommendBody> = Creator()
    }
}
