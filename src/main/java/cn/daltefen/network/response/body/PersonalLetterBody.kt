/*
 * Describes a letter with text fields, an image, user info and child letters, and round-trips all
 * of it through a Parcel. writeToParcel and CREATOR keep one field order: eight strings around the
 * image, then flagged user info, then a flagged, size-prefixed child list.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.paper.bean.ImageObject

import java.util.ArrayList

@Keep
class PersonalLetterBody(
    val detail: String? = "",
    val image: ImageObject? = null,
    val letterId: String? = "",
    val pubTime: String? = "",
    val title: String? = "",
    val isPolicy: String? = "",
    val link: String? = "",
    val linkType: String? = "",
    var unReadNum: String? = "",
    val userInfo: UserBody? = null,
    val childList: ArrayList<LetterBody>? = null,
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
        // writeParcelable records the image's class, so createFromParcel reads it back with this
        // class's class loader.
        dest.writeParcelable(image, flags)
        dest.writeString(letterId)
        dest.writeString(pubTime)
        dest.writeString(title)
        dest.writeString(isPolicy)
        dest.writeString(link)
        dest.writeString(linkType)
        dest.writeString(unReadNum)
        // A 0/1 flag precedes user info so that null survives the round trip.
        if (userInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userInfo.writeToParcel(dest, flags)
        }
        // Writes a flag, then the size, then each element: a two-item list writes 1, 2 and two
        // LetterBody records, while an empty list writes 1, 0 and reads back as an empty list
        // rather than null.
        if (childList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childList.size)
            for (i in 0 until childList.size) {
                childList[i].writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PersonalLetterBody> {
        override fun createFromParcel(parcel: Parcel): PersonalLetterBody {
            val detail = parcel.readString()
            val image =
                parcel.readParcelable<ImageObject>(PersonalLetterBody::class.java.classLoader)
            val letterId = parcel.readString()
            val pubTime = parcel.readString()
            val title = parcel.readString()
            // The local named policy fills the isPolicy position.
            val policy = parcel.readString()
            val link = parcel.readString()
            val linkType = parcel.readString()
            val unReadNum = parcel.readString()
            val userInfo = if (parcel.readInt() == 0) {
                null
            } else {
                UserBody.CREATOR.createFromParcel(parcel)
            }
            val childList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Capacity is preset from the written size, and each LetterBody creator must read
                // exactly what its writeToParcel wrote, or later entries misalign.
                ArrayList<LetterBody>(size).apply {
                    for (i in 0 until size) {
                        add(LetterBody.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return PersonalLetterBody(
                detail, image, letterId, pubTime, title, policy, link, linkType, unReadNum, userInfo, childList
            )
        }

        override fun newArray(size: Int): Array<PersonalLetterBody?> {
            return arrayOfNulls(size)
        }
    }
}
