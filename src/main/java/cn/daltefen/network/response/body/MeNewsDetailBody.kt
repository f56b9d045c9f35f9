/*
 * Holds the detail payload together with two local ad bodies, and hand-writes its Android Parcel
 * form. writeToParcel and createFromParcel must handle the fields in exactly the same order:
 * bottomAdUrl, childNodeList, relateSpecial, dateInfo, gradationColor, specialInfo, topAdUrl,
 * voiceInfo, videoInfo, wonderfulCommentEntrance, audioList. Each nullable object or list is
 * preceded by an int flag, 0 for null and 1 for present, and each list also writes its size after
 * the flag. Adding, removing or reordering a field in one method without the other shifts every
 * later read.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.AudioObject
import cn.daltefen.paper.bean.GradationColor
import cn.daltefen.paper.bean.MeNewsVideoBody
import cn.daltefen.paper.bean.SpecialInfo
import java.util.ArrayList

/**
 * 详情数据
 */
@Keep
data class MeNewsDetailBody(
    var bottomAdUrl: String? = "",
    var childNodeList: ArrayList<MeNewsChildNodeBody>? = arrayListOf(),
    var relateSpecial: List<StreamBody?>? = null,
    var dateInfo: MeNewsDateInfoBody? = MeNewsDateInfoBody(),
    //渐变色
    var gradationColor: GradationColor? = null,
    var specialInfo: SpecialInfo? = null,
    var topAdUrl: String? = "",
    var voiceInfo: MeNewsVoiceInfoBody? = null,
    var videoInfo: MeNewsVideoBody? = null,
    var wonderfulCommentEntrance: WonderfulCommentEntranceBody? = WonderfulCommentEntranceBody(),
    var audioList: ArrayList<AudioObject>? = null,
) : Body(), Parcelable {

    /**
     * These two properties are neither constructor parameters nor written to the parcel, so after
     * a parcel round trip they are always null.
     */
    var localTopAdvertisingBody: AdvertisingBody? = null
    var localBottomAdvertisingBody: AdvertisingBody? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bottomAdUrl)
        // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null
        // inside the else branch.
        val childNodeList = childNodeList
        if (childNodeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the presence flag; for example, two child nodes write 1, then 2,
            // then the two node bodies back to back.
            parcel.writeInt(childNodeList.size)
            for (body in childNodeList) {
                // Child nodes have a non-null element type, so no per-element flag is written, and
                // the reader reads the nodes directly.
                body.writeToParcel(parcel, flags)
            }
        }
        val relateSpecial = relateSpecial
        if (relateSpecial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relateSpecial.size)
            for (body in relateSpecial) {
                // relateSpecial allows null elements, so each element gets its own 0/1 flag; a
                // list [a, null] writes 1, 2, 1, a, 0.
                if (body == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                body.writeToParcel(parcel, flags)
            }
        }
        val dateInfo = dateInfo
        if (dateInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dateInfo.writeToParcel(parcel, flags)
        }
        val gradationColor = gradationColor
        if (gradationColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gradationColor.writeToParcel(parcel, flags)
        }
        val specialInfo = specialInfo
        if (specialInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            specialInfo.writeToParcel(parcel, flags)
        }
        // topAdUrl sits between specialInfo and voiceInfo here, and createFromParcel reads it at
        // the same position.
        parcel.writeString(topAdUrl)
        val voiceInfo = voiceInfo
        if (voiceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            voiceInfo.writeToParcel(parcel, flags)
        }
        val videoInfo = videoInfo
        if (videoInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoInfo.writeToParcel(parcel, flags)
        }
        val wonderfulCommentEntrance = wonderfulCommentEntrance
        if (wonderfulCommentEntrance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wonderfulCommentEntrance.writeToParcel(parcel, flags)
        }
        val audioList = audioList
        if (audioList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(audioList.size)
            for (audio in audioList) {
                // writeParcelable also records the element's class name, which is why the reader
                // must supply a class loader.
                parcel.writeParcelable(audio, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, which a companion object
     * with that name provides.
     */
    companion object CREATOR : Parcelable.Creator<MeNewsDetailBody> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MeNewsDetailBody {
            val bottomAdUrl = parcel.readString()
            // A 0 flag yields a null list, which differs from an empty list written as 1 followed
            // by a size of 0.
            val childNodeList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<MeNewsChildNodeBody>(size)
                repeat(size) { list.add(MeNewsChildNodeBody.CREATOR.createFromParcel(parcel)) }
                list
            }
            val relateSpecial = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<StreamBody?>(size)
                repeat(size) {
                    // Reads the per-element flag that writeToParcel wrote for relateSpecial before
                    // deciding whether to parse a StreamBody.
                    list.add(if (parcel.readInt() == 0) null else StreamBody.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val dateInfo = if (parcel.readInt() == 0) null else MeNewsDateInfoBody.CREATOR.createFromParcel(parcel)
            val gradationColor = if (parcel.readInt() == 0) null else GradationColor.CREATOR.createFromParcel(parcel)
            val specialInfo = if (parcel.readInt() == 0) null else SpecialInfo.CREATOR.createFromParcel(parcel)
            val topAdUrl = parcel.readString()
            val voiceInfo = if (parcel.readInt() == 0) null else MeNewsVoiceInfoBody.CREATOR.createFromParcel(parcel)
            val videoInfo = if (parcel.readInt() == 0) null else MeNewsVideoBody.CREATOR.createFromParcel(parcel)
            val wonderfulCommentEntrance = if (parcel.readInt() == 0) {
                null
            } else {
                WonderfulCommentEntranceBody.CREATOR.createFromParcel(parcel)
            }
            val audioList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<AudioObject?>(size)
                repeat(size) {
                    // This class's class loader resolves the class name that writeParcelable
                    // stored for each element.
                    list.add(parcel.readParcelable<AudioObject>(MeNewsDetailBody::class.java.classLoader))
                }
                // 元素按写入时原样读回，可能为 null
                list as ArrayList<AudioObject>
            }
            // Arguments are positional and follow the constructor's parameter order; the two local
            // advertising bodies keep their null defaults.
            return MeNewsDetailBody(
                bottomAdUrl,
                childNodeList,
                relateSpecial,
                dateInfo,
                gradationColor,
                specialInfo,
                topAdUrl,
                voiceInfo,
                videoInfo,
                wonderfulCommentEntrance,
                audioList
            )
        }

        override fun newArray(size: Int): Array<MeNewsDetailBody?> {
            return arrayOfNulls(size)
        }
    }
}
