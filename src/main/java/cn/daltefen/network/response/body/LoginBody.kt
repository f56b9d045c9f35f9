/*
 * Holds afsCheckUrl, a nested UserBody and tempToken as nullable mutable properties, and moves
 * them through a Parcel in that order. An int flag ahead of the UserBody lets a null user survive
 * the round trip. This class does not extend Body, unlike the other bodies here.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class LoginBody() : Parcelable {
    var afsCheckUrl: String? = null
    var userInfo: UserBody? = null
    var tempToken: String? = null

    /**
     * Sets all three properties after the no-arg constructor has left them null.
     */
    constructor(afsCheckUrl: String?, userInfo: UserBody?, tempToken: String?) : this() {
        this.afsCheckUrl = afsCheckUrl
        this.userInfo = userInfo
        this.tempToken = tempToken
    }

    constructor(parcel: Parcel) : this() {
        afsCheckUrl = parcel.readString()
        // Only a nonzero flag means UserBody data follows. Skipping the flag check would shift the
        // position where tempToken is read.
        userInfo = if (parcel.readInt() == 0) null else UserBody.CREATOR.createFromParcel(parcel)
        tempToken = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(afsCheckUrl)
        // presence flag before the nested body
        val userInfo = this.userInfo
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(tempToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginBody> {
        override fun createFromParcel(parcel: Parcel): LoginBody {
            return LoginBody(parcel)
        }

        override fun newArray(size: Int): Array<LoginBody?> {
            return arrayOfNulls(size)
        }
    }
}
