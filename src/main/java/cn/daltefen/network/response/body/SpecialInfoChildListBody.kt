/*
 * Describes one column node and its page of StreamBody items. It is filled from JSON, where the
 * key pageInfo maps to body, and it can be parcelled through SpecialInfoChildListBodyCreator. copy
 * builds a new instance with a deep-copied page and carries over four fields from Body.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.StreamBody

import com.google.gson.annotations.SerializedName
@Keep
class SpecialInfoChildListBody(
    val nodeId: String? = null,//栏目id
    var name: String? = null,//栏目名称
    var dataType: Int = -1, //数据类型
    val newestTab: Boolean = false,
    @field:SerializedName("pageInfo") var body: PageBody<ArrayList<StreamBody>>? = null,
    val nodeStyle: Int = -1, //节点样式
    var cardMode: Int = 0,
) :
    Body(),
    Parcelable {

    /**
     * In the copy, cardMode is set to 0 and is not taken from this instance. newLogObject,
     * objectInfo, requestId and requestUrl are assigned after construction.
     */
    fun copy(): SpecialInfoChildListBody {
        return SpecialInfoChildListBody(
            nodeId, name, dataType, newestTab, deepCopy(), nodeStyle, 0
        ).also {
            it.newLogObject = newLogObject
            it.objectInfo = objectInfo
            it.requestId = requestId
            it.requestUrl = requestUrl
        }
    }

    /**
     * Returns null when body is null; otherwise it delegates to PageBody.deepCopy.
     */
    fun deepCopy(): PageBody<ArrayList<StreamBody>>? {
        return body?.deepCopy()
    }

    /**
     * Only the constructor fields are written, in the order that SpecialInfoChildListBodyCreator
     * reads them by position. The Body fields that copy carries over are not part of the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nodeId)
        parcel.writeString(name)
        parcel.writeInt(dataType)
        parcel.writeInt(if (newestTab) 1 else 0)
        parcel.writeParcelable(body, flags)
        parcel.writeInt(nodeStyle)
        parcel.writeInt(cardMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialInfoChildListBody> = SpecialInfoChildListBodyCreator()
    }
}
