/*
 * Holds a skin resource's name, file location and change time, and writes them to a Parcel in a
 * fixed order: name, skinFileUrl, then updateTimeLong.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class AppSkinSolarTermInfo(
    var name: String? = "",//名称
    var skinFileUrl: String? = "",//资源路径
    var updateTimeLong: Long? = null,//信息变更时间
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(skinFileUrl)
        // The nullable Long is written as an int flag, followed by the value only when it is
        // present. So null writes just 0, and 42L writes 1 and then 42.
        updateTimeLong.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(it)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppSkinSolarTermInfo> {
            override fun createFromParcel(parcel: Parcel): AppSkinSolarTermInfo {
                // Kotlin evaluates arguments left to right, so the reads follow the write order,
                // and the long is read only when the flag is non-zero.
                return AppSkinSolarTermInfo(
                    parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<AppSkinSolarTermInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
