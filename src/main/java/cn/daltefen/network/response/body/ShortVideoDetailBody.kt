/*
 * Groups a short video's detail content, its program list, related items and an episode count, and
 * moves them through a Parcel. Each nullable part is preceded by a flag int, 1 when present and 0
 * when null. Each list adds its size before its elements, and episodesNum comes last with no flag.
 * createFromParcel reads in exactly this order, so any change to one side must be mirrored on the
 * other.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.StreamBody
import java.util.ArrayList

/**
 * @desc 短视频详情
 */
@Keep
data class ShortVideoDetailBody(
    val contentDetail: ShortVideoDetailContentBody?,
    val programList: ArrayList<VideoDetailBody>? = null,
    val relateContent: ArrayList<StreamBody>? = null,
    var episodesNum: Int = 0
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Inside this run the innermost receiver is contentDetail, so the unqualified
            // writeToParcel call writes contentDetail rather than this object.
            contentDetail?.run {
                writeInt(1)
                writeToParcel(dest,flags)
            } ?: kotlin.run {
                writeInt(0)
            }
            // An empty list writes 1 then 0 and reads back as an empty list. Only null writes a
            // lone 0.
            programList?.run {
                writeInt(1)
                writeInt(programList.size)
                programList.forEach {
                    it.writeToParcel(dest,flags)
                }
            } ?: kotlin.run {
                writeInt(0)
            }
            relateContent?.run {
                writeInt(1)
                writeInt(relateContent.size)
                relateContent.forEach {
                    it.writeToParcel(dest,flags)
                }
            } ?: kotlin.run {
                writeInt(0)
            }
            // Always written, so the final readInt in createFromParcel always has a value to read.
            writeInt(episodesNum)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShortVideoDetailBody> {
        override fun createFromParcel(parcel: Parcel): ShortVideoDetailBody {
            return parcel.run {
                ShortVideoDetailBody(
                    if (readInt() == 0) null else ShortVideoDetailContentBody.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else {
                        // For two programs the stream holds 1, 2, then two VideoDetailBody
                        // records, and this count drives that many creator calls.
                        val count = readInt()
                        ArrayList<VideoDetailBody>(count).apply {
                            repeat(count) {
                                add(VideoDetailBody.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (readInt() == 0) null else {
                        // Read only after the program records have been consumed, because the
                        // related-content flag sits right after them.
                        val count2 = readInt()
                        ArrayList<StreamBody>(count2).apply {
                            repeat(count2) {
                                add(StreamBody.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<ShortVideoDetailBody?> {
            return arrayOfNulls(size)
        }
    }
}
