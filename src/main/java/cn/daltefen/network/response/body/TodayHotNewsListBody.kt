/*
 * Holds one list entry of a network response, with plain strings and optional nested bodies, and
 * moves it across Android Parcels by hand. writeToParcel writes the fields in constructor order.
 * Each nullable nested body (adInfo, waterMark, nodeInfo, adContInfo) is preceded by an int
 * marker: 0 when absent, 1 when present. HotNewsListCreator, published as the static CREATOR,
 * reads the same sequence back by position into the constructor, so the two methods must always
 * change together.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.WaterMarkBody
import cn.daltefen.paper.bean.VoiceInfo
import kotlinx.parcelize.parcelableCreator

@Keep
data class TodayHotNewsListBody(

    var adInfo: AdvertiseUrlBody? = null,
    var waterMark: WaterMarkBody? = null,
    var name: String? = "",
    var contId: String? = "",
    var pic: String? = "",
    var cardMode: String,
    var adLabel: String? = "",
    var nodeInfo: NodeBody? = null,
    var pubTime: String? = null,
    var interactionNum: String? = null,
    var adContInfo: AdContInfoBody? = null,
    var forwardType: String? = null,
    var isOutForward: String? = null,
    var link: String? = null,
    var voiceInfo: VoiceInfo? = null

) : Body(), Parcelable {

    /**本地追加的广告数据，不参与序列化*/
    var localAdvertisingBody: AdvertisingBody? = null

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TodayHotNewsListBody> = HotNewsListCreator()
    }

    class HotNewsListCreator : Parcelable.Creator<TodayHotNewsListBody> {

        override fun createFromParcel(parcel: Parcel): TodayHotNewsListBody {
            // Arguments are read in exactly the order writeToParcel wrote them, and each int read
            // before a nested body is its presence marker. For example, with only waterMark null
            // the parcel starts 1, adInfo's data, 0, then name. cardMode uses !! because its type
            // is non-null, so a null string there would throw NullPointerException.
            return TodayHotNewsListBody(
                if (parcel.readInt() == 0) null else AdvertiseUrlBody.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else WaterMarkBody.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<NodeBody>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AdContInfoBody.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(TodayHotNewsListBody::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<TodayHotNewsListBody?> {
            // Elements start as null for the caller to fill.
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares no special contents such as file descriptors in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the format HotNewsListCreator relies on. localAdvertisingBody sits
     * outside the constructor, so an instance rebuilt from a parcel has it null, and the data
     * class's equals, hashCode and copy ignore it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (adInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adInfo!!.writeToParcel(dest, flags)
        }
        if (waterMark == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            waterMark!!.writeToParcel(dest, flags)
        }
        dest.writeString(name)
        dest.writeString(contId)
        dest.writeString(pic)
        // Written without a marker because the type is non-null, which matches the !! on the read
        // side.
        dest.writeString(cardMode)
        dest.writeString(adLabel)
        if (nodeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nodeInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(pubTime)
        dest.writeString(interactionNum)
        if (adContInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adContInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(forwardType)
        dest.writeString(isOutForward)
        dest.writeString(link)
        // writeParcelable stores the class name before the data, or a null marker, which is why
        // the read side passes a class loader.
        dest.writeParcelable(voiceInfo, flags)
    }
}
