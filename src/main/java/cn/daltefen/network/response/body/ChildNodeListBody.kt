/*
 * Holds one child node's fields as five nullable strings and moves them through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because the values
 * are read back by position alone.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChildNodeListBody(
    /**
     * 节点id
     */
    var nodeId: String? = "",
    /**
     * 节点类型
     */
    var nodeType: String? = "",
    /**
     * 节点名称
     */
    var name: String? = "",
    var forwordType: String? = "",
    var bigDataCode: String? = ""
) : BaseBody(), Parcelable {

    /**
     * Only these five fields are written. A null field goes in as null and comes back as null, not
     * as the empty-string default, because createFromParcel passes each read value to the
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nodeId)
        parcel.writeString(nodeType)
        parcel.writeString(name)
        parcel.writeString(forwordType)
        parcel.writeString(bigDataCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChildNodeListBody> {

            override fun createFromParcel(parcel: Parcel): ChildNodeListBody {
                return ChildNodeListBody(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ChildNodeListBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
