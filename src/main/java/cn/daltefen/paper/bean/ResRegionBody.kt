/*
 * Wraps a region response made of an optional default province and an optional list of regions,
 * both read by Gson from renamed keys. When parceled, each part gets a 0/1 presence flag followed
 * by its nested RegionBody data, so the reader can tell null apart from an empty list.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.Body

import com.google.gson.annotations.SerializedName
@Keep
data class ResRegionBody(
    @SerializedName("defaultProvince")
    val province: RegionBody? = null,
    @SerializedName("regionList")
    val list: ArrayList<RegionBody>? = null
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The province has no size or end marker of its own, so the reader must call
        // RegionBody.CREATOR at exactly this point in the stream.
        if (province == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            province.writeToParcel(parcel, flags)
        }
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (body in list) {
                body.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ResRegionBody> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the province is read before the
         * list flag; with a province and two regions the stream holds 1, province fields, 1, 2,
         * then two region records.
         */
        override fun createFromParcel(parcel: Parcel) = ResRegionBody(
            (if (parcel.readInt() == 0) null else RegionBody.CREATOR.createFromParcel(parcel)),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<RegionBody>(size)
                for (i in 0 until size) {
                    list.add(RegionBody.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        override fun newArray(size: Int): Array<ResRegionBody?> = arrayOfNulls(size)
    }

}
