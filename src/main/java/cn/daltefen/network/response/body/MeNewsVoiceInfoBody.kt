/*
 * Holds a voice item's content id, description, nested ObjectInfo and voice source, and implements
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel handle the four values in the
 * same order. If the order changes on only one side, every later value is read into the wrong
 * field.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.bean.log.ObjectInfo

@Keep
data class MeNewsVoiceInfoBody(
    var contId: String? = "",
    var desc: String? = "",
    var objectInfo: ObjectInfo? = ObjectInfo(),
    var voiceSrc: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contId)
        parcel.writeString(desc)
        parcel.writeParcelable(objectInfo, flags)
        parcel.writeString(voiceSrc)
    }

    companion object CREATOR : Parcelable.Creator<MeNewsVoiceInfoBody> {
        override fun createFromParcel(parcel: Parcel): MeNewsVoiceInfoBody {
            val contId = parcel.readString()
            val desc = parcel.readString()
            // readParcelable uses this class's class loader to find ObjectInfo's creator. A null
            // written by writeParcelable comes back as null, so the default ObjectInfo() is not
            // restored.
            val objectInfo = parcel.readParcelable<ObjectInfo>(MeNewsVoiceInfoBody::class.java.classLoader)
            val voiceSrc = parcel.readString()
            return MeNewsVoiceInfoBody(contId, desc, objectInfo, voiceSrc)
        }

        override fun newArray(size: Int): Array<MeNewsVoiceInfoBody?> {
            return arrayOfNulls(size)
        }
    }
}
