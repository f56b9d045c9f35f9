/*
 * Declares fixed default fields together with a Parcelable contract whose whole payload is one
 * int. The Parcel constructor reads that int and keeps the declared defaults, so a rebuilt
 * instance carries only those defaults.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class MatrixListBody() : Parcelable {

    val userLable: String = ""
    val desc: String = ""
    val authInfo: String = ""
    val pic: String = ""
    val isAuth: Int = -1
    val mobForwardType: Int = -1
    val isOrder: String = ""
    val sname: String = ""
    val userType: String = ""
    val userId: Long = -1
    val isSpecial: Boolean = false

    constructor(parcel: Parcel) : this() {
        // Consumes the int that writeToParcel wrote, keeping the parcel position aligned, and
        // discards its value.
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatrixListBody> {
        override fun createFromParcel(parcel: Parcel): MatrixListBody {
            return MatrixListBody(parcel)
        }

        override fun newArray(size: Int): Array<MatrixListBody?> {
            return arrayOfNulls(size)
        }
    }
}
