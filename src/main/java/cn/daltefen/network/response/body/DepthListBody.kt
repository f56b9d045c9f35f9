/*
 * Adds an optional list of child articles to an article entry and moves that list through a
 * Parcel. The list is written and read as a presence flag, then a count, then each child as a
 * Parcelable in turn.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
@Suppress("MemberVisibilityCanBePrivate")
class DepthListBody(
    val childList: ArrayList<ArticleBody>? = null
) : ArticleBody() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0 or 1 flag keeps a null list apart from an empty one. A list of two children writes
        // 1, then 2, then the two children, while a null list writes only 0.
        if (childList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childList.size)
            childList.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DepthListBody> {

            override fun createFromParcel(parcel: Parcel): DepthListBody {
                val list: ArrayList<ArticleBody>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size: Int = parcel.readInt()
                    // null entries are kept so the list keeps its written size
                    val tempDataList = ArrayList<ArticleBody?>(size)
                    repeat(size) {
                        tempDataList.add(
                            parcel.readParcelable<ArticleBody>(
                                DepthListBody::class.java.classLoader
                            )
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    list = tempDataList as ArrayList<ArticleBody>
                }
                return DepthListBody(list)
            }

            override fun newArray(size: Int): Array<DepthListBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
