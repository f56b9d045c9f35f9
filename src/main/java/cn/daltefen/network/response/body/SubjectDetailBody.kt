/*
 * Holds a subject detail response: special info, share info, a type, two boolean flags, related
 * nodes, a timeline, a vote, top images and ad info. It is Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel handle the fields in constructor order, so adding or reordering a field
 * means editing both. Nullable objects written inline get an int presence flag. shareInfo and
 * newsTimeline instead go through writeParcelable and readParcelable, and lists are written as
 * flag, size and then elements.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.bean.NewsTimeline
import cn.daltefen.paper.bean.ShareInfo
import cn.daltefen.paper.bean.SpecialInfo
import cn.daltefen.paper.bean.VoteObjectBody

import java.util.ArrayList

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
@Keep
data class SubjectDetailBody(
    val specialInfo: SpecialInfo? = null,
    val shareInfo: ShareInfo? = null,
    val type: Int? = null,
    val isOrder: Boolean = false,
    val isUpdateNotify: Boolean = false,
    val relateSpecial: ArrayList<NodeBody>? = null,
    val newsTimeline: NewsTimeline? = null,
    val vote: VoteObjectBody? = null,
    val topImageList: ArrayList<SubjectImageBody>? = null,
    @SerializedName("adInfo") val mAdvertiseUrlBody: AdvertiseUrlBody? = null
) : Body(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubjectDetailBody> {
            override fun createFromParcel(parcel: Parcel): SubjectDetailBody {
                return SubjectDetailBody(
                    parcel.run {
                        // This is the first field in the parcel: a flag of 0 gives null, and
                        // otherwise SpecialInfo is read inline.
                        if (readInt() == 0) null else SpecialInfo.CREATOR.createFromParcel(this)
                    },
                    parcel.readParcelable(SubjectDetailBody::class.java.classLoader),
                    parcel.run {
                        // The nullable type uses a flag followed by the value, so null is written
                        // as 0 and 5 as 1, 5.
                        if (readInt() == 0) null else readInt()
                    },
                    parcel.run {
                        // The booleans are non-null and stored as plain 1 or 0, so any non-zero
                        // int reads back as true.
                        readInt() != 0
                    },
                    parcel.run {
                        readInt() != 0
                    },
                    parcel.run {
                        // The list layout is flag, size, then each element. Two nodes become 1, 2,
                        // node, node. An empty list is written as 1, 0 and comes back as an empty
                        // list, not null.
                        if (readInt() == 0) null else arrayListOf<NodeBody>().apply {
                            val size = readInt()
                            repeat(size) {
                                add(
                                    parcelableCreator<NodeBody>().createFromParcel(this@run)
                                )
                            }
                        }
                    },
                    parcel.readParcelable(SubjectDetailBody::class.java.classLoader),
                    parcel.run {
                        if (readInt() == 0) null else VoteObjectBody.CREATOR.createFromParcel(this)
                    },
                    parcel.run {
                        // topImageList uses the same flag, size and elements layout, with each
                        // entry decoded by SubjectImageBody.CREATOR.
                        if (readInt() == 0) null else arrayListOf<SubjectImageBody>().apply {
                            val size = readInt()
                            repeat(size) {
                                add(
                                    SubjectImageBody.CREATOR.createFromParcel(this@run)
                                )
                            }
                        }
                    },
                    parcel.run {
                        // The ad info is the last field in the parcel, read only when its flag is
                        // 1.
                        if (readInt() == 0) null else AdvertiseUrlBody.CREATOR.createFromParcel(
                            this
                        )
                    }
                )
            }

            override fun newArray(size: Int): Array<SubjectDetailBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must line up with the argument order in createFromParcel. One extra or
     * missing int shifts every later field and corrupts the rest of the read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (specialInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                specialInfo.writeToParcel(dest, flags)
            }
        }
        dest.writeParcelable(shareInfo, flags)
        dest.run {
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type)
            }
        }
        dest.run {
            writeInt(if (isOrder) 1 else 0)
        }
        dest.run {
            writeInt(if (isUpdateNotify) 1 else 0)
        }
        dest.run {
            if (relateSpecial == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size is written before the elements so the reader knows how many entries to
                // decode.
                writeInt(relateSpecial.size)
                relateSpecial.forEach {
                    // Elements are written inline with no per-element null flag or class name,
                    // matching the reader's direct creator calls.
                    it.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeParcelable(newsTimeline, flags)
        dest.run {
            if (vote == null) {
                writeInt(0)
            } else {
                writeInt(1)
                vote.writeToParcel(dest, flags)
            }
        }
        dest.run {
            if (topImageList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(topImageList.size)
                topImageList.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        dest.run {
            if (mAdvertiseUrlBody == null) {
                writeInt(0)
            } else {
                writeInt(1)
                mAdvertiseUrlBody.writeToParcel(dest, flags)
            }
        }
    }
}
