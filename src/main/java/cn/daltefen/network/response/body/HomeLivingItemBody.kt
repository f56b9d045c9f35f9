/*
 * Models a live item with an image URL, a name and a content id, and parcels the three nullable
 * strings in constructor order for HomeLivingItemBodyCreator to read back.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeLivingItemBody(var cltImageUrl: String? = "", var liveName: String? = "", var contId: String? = "") : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the creator's reads: cltImageUrl, then liveName, then contId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cltImageUrl)
        dest.writeString(liveName)
        dest.writeString(contId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeLivingItemBody> = HomeLivingItemBodyCreator()
    }
}
