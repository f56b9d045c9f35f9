/*
 * Holds the link and image for the bottom-right small picture. Both fields are non-null, and its
 * Parcelable form writes href and then pic.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @param href 链接
 * @param pic 图片
 * 右下角小图
 */
@Keep
data class VideoBottomRightConfigBody(
    val href: String,
    val pic: String,
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(href)
        dest.writeString(pic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoBottomRightConfigBody> = Creator()
    }

    class Creator : Parcelable.Creator<VideoBottomRightConfigBody> {
        override fun createFromParcel(parcel: Parcel): VideoBottomRightConfigBody {
            // Reads href and then pic to match writeToParcel, and the non-null assertions throw if
            // either string was null in the parcel.
            return VideoBottomRightConfigBody(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoBottomRightConfigBody?> {
            return arrayOfNulls(size)
        }
    }

}
