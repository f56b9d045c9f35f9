package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.Body

@Keep
class PraiseAnimBody(
    /** 点赞总数*/
    var allPraiseCount: Long = 0,
    /** 上次点赞总数 原始字符串*/
    var lastPraiseCount: String = "",
    /** 点赞变化数*/
    var changeNumb: Long = 0,
) : Body(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(allPraiseCount)
        writeString(lastPraiseCount)
        writeLong(changeNumb)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PraiseAnimBody> = object : Parcelable.Creator<PraiseAnimBody> {
            override fun createFromParcel(parcel: Parcel): PraiseAnimBody = parcel.run {
                // lastPraiseCount is non-null, so a parcel written by writeToParcel always holds a
                // string at this position and the assertion does not throw.
                PraiseAnimBody(readLong(), readString()!!, readLong())
            }

            override fun newArray(size: Int): Array<PraiseAnimBody?> = arrayOfNulls(size)
        }
    }
}
