/*
 * Holds a studio detail response: a page of stream items, an optional integer forward type and an
 * optional detail stream item, and makes it Parcelable. writeToParcel writes pageInfo, forwardType
 * and detail in that order, and CREATOR reads them back in the same order, so the two sides must
 * change together.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.StreamBody

import java.util.ArrayList

@Keep
class StudioDetailBody(
    val pageInfo: PageBody<ArrayList<StreamBody>>? = null,
    val forwardType: Int? = null,
    val detail: StreamBody? = null
) : Body(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StudioDetailBody> {
            override fun createFromParcel(parcel: Parcel): StudioDetailBody {
                return StudioDetailBody(
                    parcel.readParcelable(StudioDetailBody::class.java.classLoader),
                    parcel.run {
                        // An int presence flag comes first, where 0 means null; otherwise the
                        // value follows. For example, forwardType 3 is written as the ints 1, 3.
                        if (readInt() == 0) null else readInt()
                    },
                    parcel.run {
                        // After a flag of 1, detail is rebuilt inline through StreamBody.CREATOR.
                        // This matches writeToParcel, which calls detail.writeToParcel directly
                        // rather than writeParcelable, so no class name precedes it.
                        if (readInt() == 0) null else StreamBody.CREATOR.createFromParcel(this)
                    }
                )
            }

            override fun newArray(size: Int): Array<StudioDetailBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable handles a null pageInfo itself, so no presence flag is written for it;
        // it is read back with readParcelable.
        dest.writeParcelable(pageInfo, flags)
        dest.run {
            if (forwardType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(forwardType)
            }
        }
        dest.run {
            if (detail == null) {
                writeInt(0)
            } else {
                writeInt(1)
                detail.writeToParcel(dest, flags)
            }
        }
    }
}
