/*
 * Holds four optional strings and moves them through an Android Parcel. writeToParcel flattens
 * them in a fixed order, and ParcelCreator rebuilds an instance by reading four strings back in
 * that same order.
 */
package cn.daltefen.network.response.body.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class WaterMarkBody @JvmOverloads constructor(
    var type: String? = null,
    var value: String? = null,
    var videoSize: String? = null,
    val bigPicValue: String?=null,
):Body(),Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores these strings by position, not by name. So this write order must match the
     * constructor argument order read in createFromParcel, or the values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
        dest.writeString(videoSize)
        dest.writeString(bigPicValue)
    }
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<WaterMarkBody> = ParcelCreator()
    }

    class ParcelCreator:Parcelable.Creator<WaterMarkBody>{
        override fun createFromParcel(parcel: Parcel): WaterMarkBody {
            return WaterMarkBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WaterMarkBody?> {
            return arrayOfNulls(size)
        }

    }
}
