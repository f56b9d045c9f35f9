/*
 * Response body holding a nullable list of ListContObject, made Parcelable through a hand-written
 * creator.
 */
package cn.daltefen.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import cn.daltefen.network.response.body.BaseBody
import cn.daltefen.paper.bean.ListContObject

@Keep
@StabilityInferred(parameters = 0)
class FuWuPaiBody : BaseBody(), Parcelable {
    val list: ArrayList<ListContObject>? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuWuPaiBody> = FuWuPaiBodyCreator()
    }

    class FuWuPaiBodyCreator : Parcelable.Creator<FuWuPaiBody> {
        override fun createFromParcel(parcel: Parcel): FuWuPaiBody {
            // Reads back the one int that writeToParcel writes, keeping the parcel position
            // matched. The list is not carried, so the result has list null.
            parcel.readInt()
            return FuWuPaiBody()
        }

        override fun newArray(size: Int): Array<FuWuPaiBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
