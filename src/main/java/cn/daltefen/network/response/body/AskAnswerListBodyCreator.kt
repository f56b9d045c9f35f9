/*
 * Rebuilds AskAnswerListBody from a parcel and allocates arrays of it for Android's Parcelable
 * machinery.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class AskAnswerListBodyCreator : Parcelable.Creator<AskAnswerListBody> {
    override fun createFromParcel(parcel: Parcel): AskAnswerListBody {
        // Consumes the single int that writeToParcel wrote, which keeps the parcel position in
        // step.
        parcel.readInt()
        return AskAnswerListBody()
    }

    override fun newArray(size: Int): Array<AskAnswerListBody?> {
        return arrayOfNulls(size)
    }
}
