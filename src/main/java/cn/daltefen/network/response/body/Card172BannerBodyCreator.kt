/*
 * Rebuilds a Card172BannerBody from a parcel by reading the one int that writeToParcel wrote, then
 * returning a newly constructed instance.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

class Card172BannerBodyCreator : Parcelable.Creator<Card172BannerBody> {
    override fun createFromParcel(parcel: Parcel): Card172BannerBody {
        parcel.readInt()
        return Card172BannerBody()
    }

    override fun newArray(size: Int): Array<Card172BannerBody?> {
        return arrayOfNulls(size)
    }
}
