/*
 * Holds a personal account's live-stream details as properties that only this class and its nested
 * creator can assign, and carries them across a Parcel. writeToParcel lays out a leading int and
 * then the six fields, and PersonalLiveInfoCreator reads them back in that same order. Any field
 * that is added or reordered must be changed in both methods together. The CREATOR field is what
 * the Android framework looks up to rebuild instances.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @desc : 个人账号Live信息Body
 */
@Keep
class PersonalLiveInfoBody : Body(), Parcelable {

    var contId: String = ""
        private set
    var nodeId: String = ""
        private set
    var name: String = ""
        private set
    var nodeType: String = ""
        private set
    /**
     * Travels through the parcel as an int, 1 for true and 0 for false, and is read back as true
     * for any non-zero value.
     */
    var verticalVideo: Boolean = false
        private set
    var liveType: String = ""
        private set

    override fun describeContents(): Int {
        return 0
    }

    // A marker value is written, followed by all fields
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeString(contId)
        dest.writeString(nodeId)
        dest.writeString(name)
        dest.writeString(nodeType)
        dest.writeInt(if (verticalVideo) 1 else 0)
        dest.writeString(liveType)
    }

    class PersonalLiveInfoCreator : Parcelable.Creator<PersonalLiveInfoBody> {

        override fun createFromParcel(parcel: Parcel): PersonalLiveInfoBody {
            // Consumes the marker int so the parcel position stays aligned, then restores the
            // fields in the order they were written.
            parcel.readInt()
            return PersonalLiveInfoBody().apply {
                // A null read from the parcel falls back to "" so that the non-null properties
                // keep their empty default.
                contId = parcel.readString() ?: ""
                nodeId = parcel.readString() ?: ""
                name = parcel.readString() ?: ""
                nodeType = parcel.readString() ?: ""
                verticalVideo = parcel.readInt() != 0
                liveType = parcel.readString() ?: ""
            }
        }

        override fun newArray(size: Int): Array<PersonalLiveInfoBody?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalLiveInfoBody> = PersonalLiveInfoCreator()
    }
}
