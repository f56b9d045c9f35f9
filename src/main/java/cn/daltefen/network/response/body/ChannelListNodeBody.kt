/*
 * Holds one channel node from a network response and lets Android pass it between components
 * through a Parcel. The private constructor reads values in exactly the order writeToParcel writes
 * them. The nullable adInfo, channelType and childNodeList each get an int flag first (0 for null,
 * 1 for present). Booleans travel as ints. CREATOR is the hook the platform calls to rebuild
 * instances.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class ChannelListNodeBody(
    var adInfo: AdInfoBody? = null,
    var nodeId: String? = "",
    var nodeType: String? = "",
    var name: String? = "",
    var color: String? = "",
    var desc: String? = null,
    var bigDataCode: String? = null, //点击埋点标识
    var channelType: Int? = 0,
    var relatedSpecialId: Long = 0,// 关联专题id
    var linkH5: String? = "",// 频道详情H5页
    var logoColor: String? = "",  // 频道slogan颜色
    var channelColor: String? = "",// 频道名称/favicon颜色
    var topbarColor: String? = "",  // 频道头部颜色配置项
    var displayEffect: Int = 0, // 展示效果：0 : 新效果;1: 旧效果;
    var channelSelectedColor: String? = "", // icon选中颜色
    var childNodeList: ArrayList<ChildNodeListBody>? = ArrayList(),
    var showVideoBottomRightBtn: Boolean = false,  //是否显示频道右下角发视频按钮
    var showSpecialBanner: Boolean = false, // 是否显示专题 banner
    var showSpecialTopDesc: Boolean = false, // 是否展示专题页线上线下的 top 描述
    var topBarTypeCustomColor: Boolean = false, // topBarType 为 0 时, 是否走自定义颜色
) : BaseBody(), Parcelable {

    /**
     * Each read must line up with the matching write. A field added or moved on only one side
     * shifts every later value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().run {
            // Flag 0 means nothing else was written for adInfo. Otherwise AdInfoBody reads its own
            // fields starting at the current position.
            if (this == 0) null else AdInfoBody.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            // A null channelType survives the round trip; for example, a flag of 1 followed by 5
            // gives 5.
            if (this == 0) null else parcel.readInt()
        },
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().run {
            // Layout is flag, size, then each child; for example, 1, 2, child, child gives a list
            // of two. Flag 0 gives null, not the default empty list.
            if (this == 0) null else {
                val size = parcel.readInt()
                val newList = ArrayList<ChildNodeListBody>(size)
                repeat(size) {
                    newList.add(ChildNodeListBody.CREATOR.createFromParcel(parcel))
                }
                newList
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        adInfo.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(nodeId)
        parcel.writeString(nodeType)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(desc)
        parcel.writeString(bigDataCode)
        channelType.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeLong(relatedSpecialId)
        parcel.writeString(linkH5)
        parcel.writeString(logoColor)
        parcel.writeString(channelColor)
        parcel.writeString(topbarColor)
        parcel.writeInt(displayEffect)
        parcel.writeString(channelSelectedColor)
        childNodeList.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // The size goes before the children so the reader knows how many to read. An empty
                // list writes 1, 0 and comes back empty, which differs from null.
                parcel.writeInt(it.size)
                it.forEach { childNode ->
                    childNode.writeToParcel(parcel, flags)
                }

            }
        }
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (showVideoBottomRightBtn) 1 else 0)
        parcel.writeInt(if (showSpecialBanner) 1 else 0)
        parcel.writeInt(if (showSpecialTopDesc) 1 else 0)
        parcel.writeInt(if (topBarTypeCustomColor) 1 else 0)
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<ChannelListNodeBody> {
        override fun createFromParcel(parcel: Parcel): ChannelListNodeBody {
            return ChannelListNodeBody(parcel)
        }

        override fun newArray(size: Int): Array<ChannelListNodeBody?> {
            return arrayOfNulls(size)
        }
    }

}
