/*
 * Holds a node and a page of stream items for a subject's child content list. Its Parcelable
 * support carries only a single marker int, so parcelling does not keep either field.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody

import java.util.ArrayList

@Keep
class SubjectDetailChildContListBody : Body(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubjectDetailChildContListBody> {
            override fun createFromParcel(parcel: Parcel): SubjectDetailChildContListBody {
                return SubjectDetailChildContListBody().apply {
                    // The marker int from writeToParcel is read and discarded to keep the parcel
                    // position in step. The returned instance keeps nodeInfo and pageInfo at their
                    // initial null.
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<SubjectDetailChildContListBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    var nodeInfo: NodeBody? = null
    /**
     * Only this class can assign pageInfo; callers outside it can read it but not set it.
     */
    var pageInfo: PageBody<ArrayList<StreamBody>>? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; nodeInfo and pageInfo are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
