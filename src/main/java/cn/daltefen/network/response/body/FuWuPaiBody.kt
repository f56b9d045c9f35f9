/*
 * Wraps a nullable list of StreamBody items as a response body and implements Parcelable with a
 * minimal format made of a single int.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.StreamBody

/**
 * desc   : 服务派
 */
@Keep
class FuWuPaiBody() : Body(), Parcelable {
    val list: ArrayList<StreamBody>? = null

    constructor(parcel: Parcel) : this() {
        // consumes the marker written by writeToParcel
        parcel.readInt()
    }

    /**
     * The parcel holds only this marker int, which the Parcel constructor reads and discards, so
     * the write and the read must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuWuPaiBody> {

        override fun createFromParcel(parcel: Parcel): FuWuPaiBody {
            return FuWuPaiBody(parcel)
        }

        override fun newArray(size: Int): Array<FuWuPaiBody?> {
            return arrayOfNulls(size)
        }

    }
}
