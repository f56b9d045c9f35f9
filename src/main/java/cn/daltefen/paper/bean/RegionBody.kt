/*
 * Holds one region entry that Gson fills from JSON, with three fields read from keys of other
 * names, and lets a list adapter pick a row layout through a settable item type. writeToParcel
 * writes nine fields in a fixed order and CREATOR reads them back in that same order, so both
 * sides must change together.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.Body

import com.chad.library.adapter.base.entity.MultiItemEntity

import com.google.gson.annotations.SerializedName
@Keep
data class RegionBody(
    @SerializedName("firstPinyin")
    var firstChar: String? = null,
    val level: String? = null,
    val name: String? = null,
    val parentId: Long = 0,
    val pinyin: String? = null,
    val provinceName: String? = null,
    @SerializedName("provinceSname")
    val provinceShotName: String? = null,
    val regionId: String? = null,
    @SerializedName("sname")
    var shortName: String? = null
) : Body(), MultiItemEntity {

    // Not part of equals/hashCode/parcel; only used by the list adapter
    private var itemType: Int = 0

    override fun getItemType(): Int {
        return itemType
    }

    /**
     * Defaults to 0, so a copy rebuilt by CREATOR needs this set again before it is shown.
     */
    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * parentId is the only Long; the other eight fields are nullable strings written in
     * constructor order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstChar)
        parcel.writeString(level)
        parcel.writeString(name)
        parcel.writeLong(parentId)
        parcel.writeString(pinyin)
        parcel.writeString(provinceName)
        parcel.writeString(provinceShotName)
        parcel.writeString(regionId)
        parcel.writeString(shortName)
    }

    companion object CREATOR : Parcelable.Creator<RegionBody> {
        /**
         * Arguments are positional, so each read must match the index of its write; swapping two
         * string reads would swap their values without any error.
         */
        override fun createFromParcel(parcel: Parcel) =
            RegionBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<RegionBody?> = arrayOfNulls(size)
    }

}
