/*
 * Holds an id, text fields, a width, a height and two address strings. A recreated object keeps
 * the defaults: -1 for imgId, width and height, and "" for every string.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ImageListBody : Body(), Parcelable {
    var imgId: Long? = -1
    var name: String? = ""
    var author: String? = ""
    var description: String? = ""
    var tags: String? = ""
    var width: Int = -1
    var height: Int = -1
    var src: String? = ""
    var url: String? = ""
    var desc: String? = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 仅序列化一个空的 body ，抛弃本地化属性
        dest.run {
            writeInt(1)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ImageListBodyCreator()
    }
}
