/*
 * Describes one top image entry for a subject: card mode, content type, forward type, image info,
 * content id and link. writeToParcel writes the fields in constructor order and CREATOR reads them
 * back in the same order. Strings rely on writeString and readString to carry null, while the
 * nested image gets its own presence flag.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.paper.bean.ImageBody

@Keep
data class SubjectImageBody(
    val cardMode: String?,
    val contType: Int,
    val forwardType: String?,
    var imageInfo: ImageBody?,
    var contId: String?,
    var link: String?
) : Body(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubjectImageBody> {
            override fun createFromParcel(parcel: Parcel): SubjectImageBody {
                return SubjectImageBody(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.run {
                        // The image info is preceded by a flag, where 0 gives null and 1 means an
                        // ImageBody follows inline.
                        if (readInt() == 0) null else ImageBody.CREATOR.createFromParcel(this)
                    },
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SubjectImageBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardMode)
        // contType is a non-null Int, so it is written raw with no presence flag.
        dest.writeInt(contType)
        dest.writeString(forwardType)
        dest.run {
            if (imageInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A safe call is needed because imageInfo is a mutable property, so Kotlin cannot
                // smart-cast it after the null check.
                imageInfo?.writeToParcel(dest, flags)
            }
        }
        dest.writeString(contId)
        dest.writeString(link)
    }
}
