/*
 * Flattens an article's extra details into a Parcel and rebuilds them, so the object can pass
 * between Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order: pyqNote, rewardData, relationConts, relationTopics, interactionState, then
 * hideHighlightFilter. Each nullable nested body is written as an int flag (0 absent, 1 present)
 * followed by that body's own payload, and each list adds its size after the flag. Fields
 * inherited from Body are not written here, so a rebuilt instance has them unset.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.RewardObject

@Keep
class ArticleDetailsExtraInfoBody(
    val pyqNote: StreamBody? = null,
    val rewardData: RewardObject? = null,
    val relationConts: ArrayList<StreamBody>? = null,
    val relationTopics: ArrayList<StreamBody>? = null,
    val interactionState: InteractionStateBody? = null,
    val hideHighlightFilter: Int = 1,
) : Body(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The flag lets the reader tell an absent value from a present one. StreamBody is written
        // without a class name, so the reader must call StreamBody.CREATOR directly.
        if (pyqNote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pyqNote.writeToParcel(parcel, flags)
        }
        // writeParcelable handles null itself and records the class name, which is why the reader
        // uses readParcelable with a class loader instead of a flag.
        parcel.writeParcelable(rewardData, flags)
        // A list of two items writes 1, 2, then two StreamBody payloads. An empty list writes 1, 0
        // and reads back as an empty list, not null.
        if (relationConts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relationConts.size)
            relationConts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (relationTopics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relationTopics.size)
            relationTopics.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (interactionState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            interactionState.writeToParcel(parcel, flags)
        }
        parcel.writeInt(hideHighlightFilter)
    }

    companion object CREATOR : Parcelable.Creator<ArticleDetailsExtraInfoBody> {
        override fun createFromParcel(parcel: Parcel): ArticleDetailsExtraInfoBody {
            // Any nonzero flag counts as present. Reads must follow the write order exactly, or
            // every later field is read from the wrong position.
            val pyqNote: StreamBody? = if (parcel.readInt() == 0) {
                null
            } else {
                StreamBody.CREATOR.createFromParcel(parcel)
            }
            val rewardData: RewardObject? = parcel.readParcelable(ArticleDetailsExtraInfoBody::class.java.classLoader)
            val relationConts: ArrayList<StreamBody>? = if (parcel.readInt() == 0) {
                null
            } else {
                // The size is used as the initial capacity, and then exactly that many StreamBody
                // payloads are read.
                val anInt = parcel.readInt()
                val temp = ArrayList<StreamBody>(anInt)
                for (i in 0 until anInt) {
                    temp.add(StreamBody.CREATOR.createFromParcel(parcel))
                }
                temp
            }
            val relationTopics: ArrayList<StreamBody>? = if (parcel.readInt() == 0) {
                null
            } else {
                val anInt = parcel.readInt()
                val temp = ArrayList<StreamBody>(anInt)
                for (i in 0 until anInt) {
                    temp.add(StreamBody.CREATOR.createFromParcel(parcel))
                }
                temp
            }
            val interactionState: InteractionStateBody? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    InteractionStateBody.CREATOR.createFromParcel(parcel)
                }
            val hideHighlightFilter = parcel.readInt()
            return ArticleDetailsExtraInfoBody(
                pyqNote,
                rewardData,
                relationConts,
                relationTopics,
                interactionState,
                hideHighlightFilter
            )
        }

        override fun newArray(size: Int): Array<ArticleDetailsExtraInfoBody?> {
            return arrayOfNulls(size)
        }
    }
}
