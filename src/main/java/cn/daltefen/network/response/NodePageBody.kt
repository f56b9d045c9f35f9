/*
 * Page body that adds moreNodeInfo and tagInfo to PageBody's paging fields and has its own
 * Parcelable creator.
 */
package cn.daltefen.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.NodeBody

@Keep
/** 单独定义[moreNodeInfo]与[tagInfo]来扩展结点 */
class NodePageBody<T> : PageBody<T>(), Parcelable {

    var moreNodeInfo: Any? = null
        private set

    var tagInfo: NodeBody? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int and no fields. The creator's createFromParcel reads that one int back and
     * returns a fresh NodePageBody with moreNodeInfo and tagInfo null, so the write and the read
     * must stay paired.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(Parcelable.CONTENTS_FILE_DESCRIPTOR)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NodePageBody<*>> = NodePageBodyCreator()
    }

    class NodePageBodyCreator : Parcelable.Creator<NodePageBody<*>> {
        override fun createFromParcel(source: Parcel): NodePageBody<*> {
            source.readInt()
            return NodePageBody<Any?>()
        }

        override fun newArray(size: Int): Array<NodePageBody<*>?> {
            return arrayOfNulls(size)
        }
    }
}
