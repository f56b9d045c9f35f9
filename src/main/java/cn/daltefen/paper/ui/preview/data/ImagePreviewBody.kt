/*
 * Carries one image's id, its full and preview addresses, and its size, offset and text fields. It
 * implements Parcelable so it can travel inside a Bundle.
 */
package cn.daltefen.paper.ui.preview.data

import android.os.Parcel
import android.os.Parcelable

data class ImagePreviewBody(
    val imgId: String,
    val url: String?,
    val previewUrl: String?,
    private val originW: Int = 0,
    private val originH: Int = 0,
    private val originX: Int = 0,
    private val originY: Int = 0,
    private val name: String = "",
    private val desc: String = "",
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The `!!` on imgId, name and
     * desc holds for parcels written by this class, because those properties are non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgId)
        parcel.writeString(url)
        parcel.writeString(previewUrl)
        parcel.writeInt(originW)
        parcel.writeInt(originH)
        parcel.writeInt(originX)
        parcel.writeInt(originY)
        parcel.writeString(name)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android parcel framework can find it when rebuilding items.
     */
    companion object CREATOR : Parcelable.Creator<ImagePreviewBody> {
        override fun createFromParcel(parcel: Parcel): ImagePreviewBody {
            return ImagePreviewBody(parcel)
        }

        override fun newArray(size: Int): Array<ImagePreviewBody?> {
            return arrayOfNulls(size)
        }
    }
}
