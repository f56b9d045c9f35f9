/*
 * Holds nullable height, src, url and width strings for a comment image, all starting as null, and
 * parcels itself by writing and then reading back a single integer marker.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CommentImageInfoBody : Body(), Parcelable {
    val height: String? = null
    val src: String? = null
    val url: String? = null
    val width: String? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; no field goes into the parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : ParcelCreator()

    open class ParcelCreator : Parcelable.Creator<CommentImageInfoBody> {
        override fun createFromParcel(parcel: Parcel): CommentImageInfoBody {
            // Reading the marker keeps the parcel position in step with writeToParcel; the
            // returned instance has every field at its null starting value.
            parcel.readInt()
            return CommentImageInfoBody()
        }

        override fun newArray(size: Int): Array<CommentImageInfoBody?> {
            return arrayOfNulls(size)
        }
    }
}
