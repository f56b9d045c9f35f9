/*
 * Adds an update count, excluded content ids, tag and node info and other page data to a paged
 * list of IpStudioInfoBody, with a minimal Parcelable implementation.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.NodeBody

@Keep
class IpStudioListBody :PageBody<ArrayList<IpStudioInfoBody>>() ,Parcelable {

    var updateCount: Long? = null
    var excludeContIds: ArrayList<String>? = null
    var tagInfo: NodeBody? = null
    var nodeInfo: NodeBody? = null
    var contCont: String? = null
    var moreNodeInfo: Any? = null

    /**
     * Writes one int and nothing else, so none of the declared properties go into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IpStudioListBody> {
        override fun createFromParcel(parcel: Parcel): IpStudioListBody {
            // Consumes that int so the parcel position stays aligned, then returns a newly
            // constructed instance.
            parcel.readInt()
            return IpStudioListBody()
        }

        override fun newArray(size: Int): Array<IpStudioListBody?> {
            return arrayOfNulls(size)
        }
    }


}
