/*
 * Holds a list of node ids together with a link and a picture, and parcels the three fields by
 * hand in declaration order, which CREATOR reads back positionally into the constructor.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NodeBottomRightConfigBody(
    /**
     * 可展示标志的栏目 id 数组
     */
    val nodeIds: ArrayList<String>? = null,

    /**
     * 跳转链接
     */
    val href: String? = "",

    /**
     * 图片
     */
    val pic: String? = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * writeStringList pairs with createStringArrayList, which returns a null list as null, so the
     * writes and reads must keep the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(nodeIds)
        writeString(href)
        writeString(pic)
    }

    companion object CREATOR : Parcelable.Creator<NodeBottomRightConfigBody> {
        override fun createFromParcel(parcel: Parcel): NodeBottomRightConfigBody =
            with(parcel) {
                NodeBottomRightConfigBody(
                    createStringArrayList(),
                    readString(),
                    readString()
                )
            }

        override fun newArray(size: Int): Array<NodeBottomRightConfigBody?> = arrayOfNulls(size)
    }
}
