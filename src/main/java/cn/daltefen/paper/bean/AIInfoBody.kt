/*
 * Holds AI feature settings and image limits from a server response and moves them through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle fields in the same order,
 * because a Parcel carries no field names. Each nullable nested body or nullable Boolean is
 * written as an int presence flag, 0 for null and 1 for present, followed by the value only when
 * present, and the reader checks that flag first.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
data class AIInfoBody(
    // 小程序信息
    val aiAppletInfo: AIAppletInfoBody? = null,
    // 半悬浮图标
    val aiAskIcon: String? = null,
    // 是否开启互动浮层
    val aiAskSwitch: Boolean = false,
    // 服务端未返回时默认值false
    val aiAvatarSwitch: Boolean? = false,
    val aiScript: AiScriptBody? = null,
    // 是否开启提问新入口
    val olympicAskSwitch: Boolean? = false,
    // 相册入口图片最大限制多少m
    val picFileSize: Int = 10,
    // avatar图片需要压缩的最小文件大小
    val aiAvatarCmpMinFileSize: Double = 4.7,
    // 分辨率上限
    val maxWidth: Int = 4096,
    val maxHeight: Int = 4096,
    // 分辨率下限
    val minWidth: Int = 320,
    val minHeight: Int = 320,
    ) : Body(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AIInfoBody> {
            // Reads in exactly the order writeToParcel writes, so a change to one side must be
            // matched on the other or every later value shifts. For example, a null aiAvatarSwitch
            // was written as a single 0, so the reader returns null without reading a second int.
            override fun createFromParcel(parcel: Parcel): AIInfoBody = AIInfoBody(
                if (parcel.readInt() == 0) null else AIAppletInfoBody.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else AiScriptBody.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
            override fun newArray(size: Int): Array<AIInfoBody?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (aiAppletInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            aiAppletInfo.writeToParcel(dest, flags)
        }
        dest.writeString(aiAskIcon)
        dest.writeInt(if (aiAskSwitch) 1 else 0)
        // Unlike aiAskSwitch, null must stay distinct from false here: true writes 1 then 1, false
        // writes 1 then 0, and null writes just 0.
        if (aiAvatarSwitch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (aiAvatarSwitch) 1 else 0)
        }
        if (aiScript == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            aiScript.writeToParcel(dest, flags)
        }
        if (olympicAskSwitch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (olympicAskSwitch) 1 else 0)
        }
        dest.writeInt(picFileSize)
        dest.writeDouble(aiAvatarCmpMinFileSize)
        dest.writeInt(maxWidth)
        dest.writeInt(maxHeight)
        dest.writeInt(minWidth)
        dest.writeInt(minHeight)
    }
}
