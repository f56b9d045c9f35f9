/*
 * Carries one praise-or-reply record between components as a Parcelable, made of eight string
 * fields, three optional nested bodies and an optional ExpBody list. writeToParcel writes the
 * fields in a fixed order and CREATOR.createFromParcel reads them back in exactly that order, so
 * any field added or moved must change both places identically. A mismatch shifts every later read
 * onto the wrong bytes.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.log.ExpBody
import kotlinx.parcelize.parcelableCreator

/**
 * The empty-string defaults apply only when the class is built without arguments, because
 * createFromParcel passes every value explicitly, so restored strings can be null.
 */
@Keep
class ReplyPraiseBody(
    var contId: String? = "",
    var forwardType: String? = "",
    var isOutForward: String? = "",
    var link: String? = "",
    var name: String? = "",
    var praiseType: String? = "",
    var pubTime: String? = "",
    var cardMode: String? = "",
    var nodeInfo: NodeBody? = null,
    var objInfo: StreamBody? = null,
    var userInfo: UserBody? = null,
    var expIDList: ArrayList<ExpBody>? = null
) : Body(), Parcelable {

    /**
     * The write order here is the contract that createFromParcel below reads against, field for
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contId)
        dest.writeString(forwardType)
        dest.writeString(isOutForward)
        dest.writeString(link)
        dest.writeString(name)
        dest.writeString(praiseType)
        dest.writeString(pubTime)
        dest.writeString(cardMode)
        // each nested object is preceded by a 0/1 presence flag
        val node = this.nodeInfo
        if (node == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested body appends its own fields inline, so the reader must call that type's
            // creator at this same position.
            node.writeToParcel(dest, flags)
        }
        val obj = this.objInfo
        if (obj == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            obj.writeToParcel(dest, flags)
        }
        val user = this.userInfo
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        // A list is encoded as flag, size, then the elements. For example, null writes just 0,
        // while an empty list writes 1 then 0 and reads back as an empty list rather than null.
        val expList = this.expIDList
        if (expList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expList.size)
            for (body in expList) {
                body.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyPraiseBody> = object : Parcelable.Creator<ReplyPraiseBody> {
            override fun createFromParcel(parcel: Parcel): ReplyPraiseBody {
                val contId = parcel.readString()
                val forwardType = parcel.readString()
                val isOutForward = parcel.readString()
                val link = parcel.readString()
                val name = parcel.readString()
                val praiseType = parcel.readString()
                val pubTime = parcel.readString()
                val cardMode = parcel.readString()
                // A 0 flag yields null and consumes nothing more. Otherwise the nested creator
                // reads exactly what that type's writeToParcel wrote.
                val nodeInfo = if (parcel.readInt() == 0) null else parcelableCreator<NodeBody>().createFromParcel(parcel)
                val objInfo = if (parcel.readInt() == 0) null else StreamBody.CREATOR.createFromParcel(parcel)
                val userInfo = if (parcel.readInt() == 0) null else UserBody.CREATOR.createFromParcel(parcel)
                var expIDList: ArrayList<ExpBody>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The capacity comes from the stored size, so the loop reads exactly that many
                    // ExpBody entries.
                    val list = ArrayList<ExpBody>(size)
                    for (i in 0 until size) {
                        list.add(parcelableCreator<ExpBody>().createFromParcel(parcel))
                    }
                    expIDList = list
                }
                return ReplyPraiseBody(
                    contId,
                    forwardType,
                    isOutForward,
                    link,
                    name,
                    praiseType,
                    pubTime,
                    cardMode,
                    nodeInfo,
                    objInfo,
                    userInfo,
                    expIDList
                )
            }

            override fun newArray(size: Int): Array<ReplyPraiseBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
