/*
 * Carries four nullable string flags, each defaulting to "0", and makes them Parcelable so they
 * can be passed between Android components.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class GrayInfo @JvmOverloads constructor(
    // 全局灰度标
    val grayFlag: String? = "0",
    // 热榜列表灰度标
    val hotListFlag: String? = "0",
    // 搜索结果列表灰度标
    val searchListFlag: String? = "0",
    // 专题列表灰度标
    val topicListFlag: String? = "0"
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel, which reads the strings back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(grayFlag)
        parcel.writeString(hotListFlag)
        parcel.writeString(searchListFlag)
        parcel.writeString(topicListFlag)
    }

    companion object CREATOR : Parcelable.Creator<GrayInfo> {
        override fun createFromParcel(parcel: Parcel): GrayInfo {
            // Each read is passed explicitly, so a null written to the parcel stays null rather
            // than taking the "0" default.
            return GrayInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GrayInfo?> {
            return arrayOfNulls(size)
        }
    }

}
