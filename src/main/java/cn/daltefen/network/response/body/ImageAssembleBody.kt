/*
 * Carries contType, forwardType and contentDetail, but its Parcel form is a single marker int.
 * After a round trip those fields come back as -1, -1 and null.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ImageAssembleBody : Body(), Parcelable {
    var contType: Int? = -1

    var forwardType: Int? = -1

    var contentDetail: ContentBody? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(1)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ImageAssembleBodyCreator()
    }
}
