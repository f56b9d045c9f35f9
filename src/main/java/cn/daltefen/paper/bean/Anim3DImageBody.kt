/*
 * Holds a background picture and three more pictures, each an optional PicBody, and lets Android
 * pass them between components through a Parcel. Both directions use one fixed order: background,
 * pic1, pic2, pic3, each slot preceded by an int presence flag.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Anim3DImageBody(
    val bgPicInfo: PicBody?,
    val pic1Info: PicBody?,
    val pic2Info: PicBody?,
    val pic3Info: PicBody?
) : Parcelable {

    /**
     * Reads the four slots in the same order writeToParcel writes them; a 0 flag yields null and
     * nothing more is read for that slot.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PicBody.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PicBody.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PicBody.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PicBody.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Writes 1 before a payload, or 0 alone for null; for example, a null background and a
            // set pic1 write 0, 1, then pic1's data.
            if (bgPicInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bgPicInfo.writeToParcel(parcel, flags)
            }
            if (pic1Info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pic1Info.writeToParcel(parcel, flags)
            }
            if (pic2Info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pic2Info.writeToParcel(parcel, flags)
            }
            if (pic3Info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                pic3Info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Anim3DImageBody> {
        override fun createFromParcel(parcel: Parcel): Anim3DImageBody = Anim3DImageBody(parcel)

        override fun newArray(size: Int): Array<Anim3DImageBody?> = arrayOfNulls(size)
    }
}
