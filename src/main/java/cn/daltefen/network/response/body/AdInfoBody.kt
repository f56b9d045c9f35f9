/*
 * Data class of nine nullable ad URL strings that parcels every field as a string, in declaration
 * order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * The "" defaults apply only when arguments are omitted; a field set to null is written and read
 * back as null, not replaced by "".
 */
@Keep
@StabilityInferred(parameters = 0)
data class AdInfoBody(
    val adUrl: String? = "",
    val adUrl2: String? = "",
    val adUrl3: String? = "",
    val adUrl4: String? = "",
    val wholeTitleAdUrl: String? = "",
    val floatingAdUrl: String? = "",
    val linkAdUrl: String? = "",
    val stickerAdUrl: String? = "",
    val winAdUrl: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdInfoBody> = AdInfoBodyCreator()
    }

    class AdInfoBodyCreator : Parcelable.Creator<AdInfoBody> {
        override fun createFromParcel(parcel: Parcel): AdInfoBody {
            // Arguments are read by position, so this order must match the writeString calls in
            // writeToParcel, and adding a field means editing both in step.
            return AdInfoBody(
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

        override fun newArray(size: Int): Array<AdInfoBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 marks that no file descriptors are among the flattened values.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(adUrl)
        out.writeString(adUrl2)
        out.writeString(adUrl3)
        out.writeString(adUrl4)
        out.writeString(wholeTitleAdUrl)
        out.writeString(floatingAdUrl)
        out.writeString(linkAdUrl)
        out.writeString(stickerAdUrl)
        out.writeString(winAdUrl)
    }
}
