/*
 * Wraps an optional UserBody for parceling. A leading 0 or 1 flag records whether the user is
 * present, and both the write and the read side delegate the user itself to UserBody. For a
 * non-null user the stream holds two ints, 1 and then UserBody's marker 1.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class UserEditBody(
    var userInfo : UserBody? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag must be written before the delegated data, because createFromParcel reads it
        // first to decide whether to call UserBody's creator at all.
        if(userInfo == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            userInfo!!.writeToParcel(dest, flags)
        }
    }

    class UserEditBodyCreator : Parcelable.Creator<UserEditBody> {
        override fun createFromParcel(parcel: Parcel): UserEditBody {
            return UserEditBody(
                if(parcel.readInt()==0) null else UserBody.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<UserEditBody?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEditBody> = UserEditBodyCreator()
    }

}
