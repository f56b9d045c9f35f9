/*
 * Groups a list of PushSwitchBody switches with three string values and parcels them with the list
 * first. Each switch is written inline through PushSwitchBody's own writeToParcel and rebuilt by
 * PushSwitchBody.CREATOR, so the two classes must agree on how a single switch is laid out.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @desc : 推送通知页面开关相关信息BODY
 */
@Keep
class PushSwitchInfoBody(
    val switches: ArrayList<PushSwitchBody>? = null,
    val attentionUpdateCount: String? = null,
    val lastReadTime: String? = null,
    val isModify: String? = null
) : Body(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With two switches the parcel holds 1, 2, the two switch records and then the three
        // strings. A null list writes only 0 and reads back as null, while an empty list writes 1
        // and 0 and reads back empty.
        if (switches == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(switches.size)
            switches.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(attentionUpdateCount)
        dest.writeString(lastReadTime)
        dest.writeString(isModify)
    }

    override fun describeContents(): Int = 0

    class PushSwitchInfoCreator : Parcelable.Creator<PushSwitchInfoBody> {
        override fun createFromParcel(parcel: Parcel): PushSwitchInfoBody {
            return PushSwitchInfoBody(parcel.readInt().takeIf { it != 0 }?.let {
                val size = parcel.readInt()
                ArrayList<PushSwitchBody>(size).apply {
                    for (i in 0 until size) {
                        add(PushSwitchBody.CREATOR.createFromParcel(parcel))
                    }
                }
            }, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PushSwitchInfoBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushSwitchInfoBody> = PushSwitchInfoCreator()
    }

}
