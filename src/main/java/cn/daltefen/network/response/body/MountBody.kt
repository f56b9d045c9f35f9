/*
 * Holds six optional strings filled from JSON by Gson and passes them between components as a
 * Parcelable. forwardType is filled from the JSON key "forwordType" or, as an alternate,
 * "forwardType". The parcel writer and reader use the same six-field order, and null strings come
 * back as null.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MountBody(
    val contId: String? = null,
    val haveVideo: String? = null,
    val name: String? = null,
    val cornerLabel: String? = null,
    val prefixName: String? = null,
    @SerializedName(alternate = ["forwardType"], value = "forwordType")
    val forwardType: String? = null
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contId)
        parcel.writeString(haveVideo)
        parcel.writeString(name)
        parcel.writeString(cornerLabel)
        parcel.writeString(prefixName)
        parcel.writeString(forwardType)
    }

    companion object CREATOR : Parcelable.Creator<MountBody> {
        override fun createFromParcel(parcel: Parcel): MountBody {
            val contId = parcel.readString()
            val haveVideo = parcel.readString()
            val name = parcel.readString()
            val cornerLabel = parcel.readString()
            val prefixName = parcel.readString()
            val forwardType = parcel.readString()
            // Arguments go in by position, in constructor order, so a field added to the class
            // must go in the same slot in the writer, the reader and this call.
            return MountBody(
                contId,
                haveVideo,
                name,
                cornerLabel,
                prefixName,
                forwardType
            )
        }

        override fun newArray(size: Int): Array<MountBody?> {
            return arrayOfNulls(size)
        }
    }
}
