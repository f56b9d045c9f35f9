/*
 * Parcelable holder for one cardMode string, empty by default, that the creator reads back from
 * the same position it was written.
 */
package cn.daltefen.paper.layout.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Card0x001(
    val cardMode:String = ""
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(cardMode)
    }


    companion object CREATOR : Parcelable.Creator<Card0x001> {
        /**
         * The !! throws if the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): Card0x001 {
            return Card0x001(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Card0x001?> {
            return arrayOfNulls(size)
        }
    }

}
