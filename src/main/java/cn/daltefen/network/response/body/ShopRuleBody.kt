/*
 * Holds a points rule's title, update time and content, and parcels them as three strings in a
 * fixed order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @desc 积分规则
 */
@Keep
data class ShopRuleBody(
    val title: String? = null,
    val updateTime: String? = null,
    val content: String? = null
) : Body(), Parcelable {
    override fun describeContents() = 0

    /**
     * The order title, updateTime, content must match the reads in createFromParcel. A null string
     * is written and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(title)
            writeString(updateTime)
            writeString(content)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopRuleBody> {
        override fun createFromParcel(parcel: Parcel): ShopRuleBody {
            return parcel.run {
                ShopRuleBody(
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ShopRuleBody?> {
            return arrayOfNulls(size)
        }
    }
}
