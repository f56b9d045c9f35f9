/*
 * Holds one province, municipality or region entry that Gson parses from JSON. As a Parcelable, it
 * writes its five fields to a Parcel and reads them back in the same order, so Android can pass it
 * between components.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its fields. Gson finds them
 * by reflection, so it depends on this.
 */
@Keep
data class ProvinceBody(
    /**
     * 省/市/自治区全称
     */
    val fullName: String? = null,

    /**
     * 是否显示
     */
    val isDisplay: Int = 0,

    val nodeId: Long = 0,

    /**
     * 省/市/自治区首字母
     */
    @SerializedName(value = "preCharacter", alternate = ["wordPre"])
    val firstChar: String? = null,

    /**
     * 省/市/自治区简称
     */
    val shortName: String? = null
) : Body(), Parcelable {

    /**
     * The write order must match the constructor argument order in createFromParcel. If two writes
     * were swapped, the reader would fill the wrong fields or misread an Int as a Long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeInt(isDisplay)
        parcel.writeLong(nodeId)
        parcel.writeString(firstChar)
        parcel.writeString(shortName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it as the required
     * static creator.
     */
    companion object CREATOR : Parcelable.Creator<ProvinceBody> {
        override fun createFromParcel(parcel: Parcel): ProvinceBody {
            return ProvinceBody(
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProvinceBody?> {
            return arrayOfNulls(size)
        }
    }


}
