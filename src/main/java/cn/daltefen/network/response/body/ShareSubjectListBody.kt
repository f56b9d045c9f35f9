/*
 * Carries a node's id, name and data type with an optional list of StreamBody children, and
 * flattens them to a Parcel. writeToParcel and createFromParcel must use the same order: three
 * strings, a presence flag, then a count and each child record.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.home.StreamBody
import java.util.ArrayList

@Keep
data class ShareSubjectListBody(
    val nodeId: String? = null,
    val name: String? = null,
    val dataType: String? = null,
    val childList: ArrayList<StreamBody>? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(nodeId)
            writeString(name)
            writeString(dataType)
            // A non-null list writes 1, its size, then each child. A null list writes only 0. An
            // empty list writes 1 and 0, so it reads back as an empty list, not null.
            childList?.run {
                writeInt(1)
                writeInt(childList.size)
                childList.forEach {
                    it.writeToParcel(dest, flags)
                }
            } ?: kotlin.run {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShareSubjectListBody> {
        override fun createFromParcel(parcel: Parcel): ShareSubjectListBody {
            return parcel.run {
                ShareSubjectListBody(
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else {
                        // Reached only when the flag was not 0. The count sizes the list and sets
                        // how many child records to read.
                        val count = readInt()
                        ArrayList<StreamBody>(count).apply {
                            repeat(count) {
                                // Each child is read by StreamBody's creator, which must consume
                                // exactly what StreamBody.writeToParcel wrote, or every later read
                                // shifts.
                                add(StreamBody.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<ShareSubjectListBody?> {
            return arrayOfNulls(size)
        }
    }
}
