/*
 * Carries thirteen optional text fields as a Body subtype that can also be passed through an
 * Android Parcel. writeToParcel writes every field as a string in declaration order, and
 * CREATOR.createFromParcel reads them back by position into the primary constructor. The two
 * sequences must therefore stay aligned whenever a field is added, removed or reordered.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class MineShopBody(
    val entranceHide : String? = null,
    val entranceHideSite : String? = null,
    val indexTargetType : String? = null,
    val indexUrl : String? = null,
    val popularizeTitle : String? = null,
    val weixinappId : String? = null,
    val weixinappPopup : String? = null,
    val des : String? = null,
    var imageUrl : String? = null,
    val name : String? = null,
    val position : String? = null,
    val targetType : String? = null,
    val url : String? = null,
) : Body(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entranceHide)
        parcel.writeString(entranceHideSite)
        parcel.writeString(indexTargetType)
        parcel.writeString(indexUrl)
        parcel.writeString(popularizeTitle)
        parcel.writeString(weixinappId)
        parcel.writeString(weixinappPopup)
        parcel.writeString(des)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(position)
        parcel.writeString(targetType)
        parcel.writeString(url)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineShopBody> {
        /**
         * The thirteen reads are passed positionally, so the nth read fills the nth constructor
         * parameter. A null written by writeString reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): MineShopBody {
            return MineShopBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MineShopBody?> {
            return arrayOfNulls(size)
        }
    }
}
