/*
 * Holds a content summary nested in PyqCardBody as its contentInfo and noteInfo, and moves it
 * through Parcelable by writing six fields in a fixed order and reading them back in that order.
 * No null flags are used, because writeString and readString carry null strings themselves.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.body.Body

class PyqContentInfo(
    val contId: Long,
    val contType: Int,
    // 标题
    val name: String?,
    val link: String?,
    val forwardType: Int,
    // 内容
    val content: String?
) : Body(), Parcelable {

    /**
     * -1 yields an empty string, and any other id gives its decimal text, so 0 gives "0".
     */
    val contIdToString: String
        get() = if (contId == -1L) {
            ""
        } else {
            contId.toString()
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PyqContentInfo> = Creator()
    }

    class Creator : Parcelable.Creator<PyqContentInfo> {
        override fun createFromParcel(parcel: Parcel): PyqContentInfo {
            // Arguments are read in writeToParcel's order: contId, contType, name, link,
            // forwardType, content.
            return PyqContentInfo(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PyqContentInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(contId)
        dest.writeInt(contType)
        dest.writeString(name)
        dest.writeString(link)
        dest.writeInt(forwardType)
        dest.writeString(content)
    }
}
