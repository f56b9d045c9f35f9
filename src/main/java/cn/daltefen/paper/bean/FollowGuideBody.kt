/*
 * A follow entry that extends Body and is Parcelable; each of its three nullable Int fields is
 * written behind a presence flag. @Keep keeps the class through code shrinking. Gson reads the
 * label from either the "label" or the "lable" key and writes it as "label".
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import com.google.gson.annotations.SerializedName
@Keep
data class FollowGuideBody(
    val createTime: String? = null,//创建时间
    var followId: Int? = null,
    var name: String? = null,//名称
    @field:SerializedName(value = "label", alternate = ["lable"])
    var label: String? = null,//标签
    var userType: Int? = null,//用户类型
    var followType: Int? = null//关注类型
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createTime)
        // Each nullable Int is encoded as a flag: 0 means null with nothing after it, and 1 means
        // the value follows. For example, followId = 7 writes 1 then 7, while null writes only 0.
        if (followId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // followId is a var property and cannot be smart-cast, so the ?: 0 only satisfies the
            // compiler inside this non-null branch.
            dest.writeInt(followId ?: 0)
        }
        dest.writeString(name)
        dest.writeString(label)
        if (userType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userType ?: 0)
        }
        if (followType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(followType ?: 0)
        }
    }

    class Creator : Parcelable.Creator<FollowGuideBody> {
        override fun createFromParcel(parcel: Parcel): FollowGuideBody {
            // Each flag read decides whether a second readInt runs. A flag of 0 yields null
            // without reading any value, which keeps the reads in step with the sequence
            // writeToParcel produced.
            return FollowGuideBody(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FollowGuideBody?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowGuideBody> = Creator()
    }
}
