/*
 * Carries the applet page paths, appId and forwardType of a response Body, and implements
 * Parcelable by hand so the object can be written to and rebuilt from a Parcel.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class AIAppletInfoBody(
    val aiAvatarGalleryPagePath: String? = null,
    val aiAvatarGeneratePagePath: String? = null,
    val aiOlympicAskPagePath: String? = null,
    val aiAskPagePath: String?,
    val appId: String? = null,
    val forwardType: Int = 0,
) : Body(), Parcelable {

    /**
     * The write order must match the read order in createFromParcel, because a Parcel stores
     * values by position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(aiAvatarGalleryPagePath)
        dest.writeString(aiAvatarGeneratePagePath)
        dest.writeString(aiOlympicAskPagePath)
        dest.writeString(aiAskPagePath)
        dest.writeString(appId)
        dest.writeInt(forwardType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AIAppletInfoBody> {
        /**
         * Reads five strings and then one int, passed positionally to the constructor in declared
         * order; a null written by writeString reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): AIAppletInfoBody {
            return AIAppletInfoBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AIAppletInfoBody?> {
            return arrayOfNulls(size)
        }
    }
}
