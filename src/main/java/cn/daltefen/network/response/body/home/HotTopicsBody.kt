/*
 * Holds one trending-topic entry from a response, with every field defaulting to "" or -1 so it
 * can be built with no arguments or from Java through the generated overloads. writeToParcel
 * flattens the fifteen fields in their declaration order. HotTopicsCreator reads them back in that
 * same order, so the two lists must always change together.
 */
package cn.daltefen.network.response.body.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

/**
 * 冲上热搜
 */
@Keep
data class HotTopicsBody @JvmOverloads constructor(
    val cardMode: String = "",
    val forwardType: String = "",
    val topicId: Int = -1,
    val title: String = "",
    val description: String = "",
    val status: Int = -1,
    val statusDesc: String = "",
    val praiseTimes: String = "",
    val replyNum: Int = -1,
    val publishTime: String = "",
    val topicType: Int = -1,
    val categoryId: Int = -1,
    val categoryName: String = "",
    val userId: Int = -1,
    val pic: String = "",
) : Body(), Parcelable {
    /**
     * There are no file descriptors among the fields, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values are written without tags, so this order must match createFromParcel exactly. Swapping
     * two entries of the same type silently mixes their values, and a swap across types misreads
     * the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardMode)
        dest.writeString(forwardType)
        dest.writeInt(topicId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(status)
        dest.writeString(statusDesc)
        dest.writeString(praiseTimes)
        dest.writeInt(replyNum)
        dest.writeString(publishTime)
        dest.writeInt(topicType)
        dest.writeInt(categoryId)
        dest.writeString(categoryName)
        dest.writeInt(userId)
        dest.writeString(pic)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotTopicsBody> = HotTopicsCreator()
    }
}
