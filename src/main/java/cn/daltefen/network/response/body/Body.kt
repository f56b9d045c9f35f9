/*
 * Open base for response bodies, holding request and logging fields. Its own parceling writes only
 * a marker int and restores an empty Body, so these four fields are not carried across.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.paper.bean.log.ObjectInfo
import cn.daltefen.paper.bean.newlog.NewLogObject

@Keep
open class Body : Parcelable {
    var requestUrl: String? = null
    var objectInfo: ObjectInfo? = null
    var requestId: String? = null
    var newLogObject: NewLogObject? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(1)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Body> {
        override fun createFromParcel(parcel: Parcel): Body {
            parcel.readInt()
            return Body()
        }

        override fun newArray(size: Int): Array<Body?> = arrayOfNulls(size)
    }
}
