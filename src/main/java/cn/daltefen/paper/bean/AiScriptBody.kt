/*
 * Holds an auto-reply value, the question text, the input-box text and a script type, and passes
 * them through a Parcel. It is a plain class rather than a data class, so it gets no generated
 * equals, hashCode or copy, and equality is by identity.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
class AiScriptBody(
    /**
     * 自动回复
     */
    val autoReply: Int = 0,
    /**
     * 问题文本
     */
    val content: String? = null,
    /**
     * 点击后，填入输入框中的文本
     */
    val inputContent: String? = null,
    /**
     * 脚本类型
     */
    val scriptType: String? = null
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The int goes first, then the three strings. createFromParcel must read them in exactly this
     * order or the values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(autoReply)
        dest.writeString(content)
        dest.writeString(inputContent)
        dest.writeString(scriptType)
    }

    class Creator : Parcelable.Creator<AiScriptBody> {
        override fun createFromParcel(parcel: Parcel): AiScriptBody {
            return AiScriptBody(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AiScriptBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiScriptBody> = Creator()
    }
}
