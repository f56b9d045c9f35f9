package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @desc : 个人账号Live信息Body
 */
@Keep
class PersonalLiveInfoBody : Body(), Parcelable {

    val contId: String = ""
    val nodeId: String = ""
    val name: String = ""
    val nodeType: String = ""
    var verticalVideo: Boolean = false
        private set
    val liveType: String = ""

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is written; no fields are parcelled
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class PersonalLiveInfoCreator : Parcelable.Creator<PersonalLiveInfoBody> {

        override fun createFromParcel(parcel: Parcel): PersonalLiveInfoBody {
            // Consumes the marker int so the parcel position stays aligned; the returned object
            // carries only default field values.
            parcel.readInt()
            return PersonalLiveInfoBody()
        }

        override fun newArray(size: Int): Array<PersonalLiveInfoBody?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalLiveInfoBody> = PersonalLiveInfoCreator()
    }
}
