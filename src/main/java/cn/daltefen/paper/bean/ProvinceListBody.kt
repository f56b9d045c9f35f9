/*
 * Holds the current province and the full province list that arrive in one response. When
 * parcelled, a 0/1 presence flag comes before each nullable part, and the list's size comes before
 * its elements. createFromParcel reads these values back in exactly the order writeToParcel wrote
 * them.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.body.Body
import com.google.gson.annotations.SerializedName

data class ProvinceListBody(
    /**
     * 当前省/市
     */
    @SerializedName("defaultProvince")
    val province: ProvinceBody? = null,

    /**
     * 全部省/市/自治区
     */
    @SerializedName(value = "provinceList", alternate = ["provinces"])
    val list: ArrayList<ProvinceBody>? = null,
    ) : Body(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 for null and a 1 before the nested record let the reader tell an absent province
        // apart from one whose fields are all defaults.
        if (province==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            province.writeToParcel(parcel,flags)
        }
        if (list==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            // The size goes first so the reader knows how many ProvinceBody records to consume. An
            // empty list writes 1 and then 0, and it reads back as an empty list, not null.
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProvinceListBody> {
        /**
         * Kotlin evaluates arguments left to right, so the province flag and its data are read
         * before the list flag. This matches the write order.
         */
        override fun createFromParcel(parcel: Parcel): ProvinceListBody {
            return ProvinceListBody(
                if (parcel.readInt()==0)  null else    ProvinceBody.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0)  null else
                    arrayListOf<ProvinceBody>().apply {
                        val size=parcel.readInt()
                        (0 until size).forEach {
                            add(ProvinceBody.CREATOR.createFromParcel(parcel))
                        }
                    },
            )
        }

        override fun newArray(size: Int): Array<ProvinceListBody?> {
            return arrayOfNulls(size)
        }
    }
}
