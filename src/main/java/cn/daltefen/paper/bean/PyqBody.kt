/*
 * Holds one feed response: the follow and update counts, paged cards or users, topic words and
 * carousel items. hasNext decides whether paging should go on. The parcel code writes both page
 * wrappers with writeParcelable and each list as a flag, then a count, then its records. The reads
 * in createFromParcel must follow writeToParcel field by field.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.Body
import cn.daltefen.network.response.body.PyqCarouseBody
import cn.daltefen.network.response.body.UserBody

class PyqBody(
    // 关注数量
    var attentionCount: Long = 0,
    // 卡片分页信息
    var pageInfo: PageBody<ArrayList<PyqCardBody>>? = null,
    // 更新数量
    var updateCount: Int = 0,
    // 用户分页信息
    var userPageInfo: PageBody<ArrayList<UserBody>>? = null,
    // 话题词列表
    var topicWordList: ArrayList<TopicWordBody>? = null,
    // 轮播列表
    var carouselList: ArrayList<PyqCarouseBody>? = null,
) : Body(), Parcelable {

    // 是否有下一页
    fun hasNext(): Boolean {
        // Card paging wins. If pageInfo is non-null, its hasNext is returned even when
        // userPageInfo is also set.
        pageInfo?.run {
            return hasNext
        }
        userPageInfo?.run {
            return hasNext
        }
        // When neither page wrapper is present, it returns true, so callers treat such a response
        // as having more to load.
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attentionCount)
        // writeParcelable stores the object's class name with its data, or a null marker. This is
        // why the reading side passes a class loader.
        parcel.writeParcelable(pageInfo, flags)
        parcel.writeInt(updateCount)
        parcel.writeParcelable(userPageInfo, flags)
        if (topicWordList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, three topic words write 1, then 3, then three records, so the reader
            // loops exactly three times.
            parcel.writeInt(topicWordList!!.size)
            topicWordList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (carouselList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The carousel uses the same flag, count and records layout as the topic words, right
            // after them.
            parcel.writeInt(carouselList!!.size)
            carouselList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PyqBody> {
        override fun createFromParcel(parcel: Parcel): PyqBody {
            return PyqBody(
                parcel.readLong(),
                parcel.readParcelable(PyqBody::class.java.classLoader),
                parcel.readInt(),
                parcel.readParcelable(PyqBody::class.java.classLoader),
                if (parcel.readInt() == 0) null else
                    arrayListOf<TopicWordBody>().apply {
                        // This runs only when the flag read just before was non-zero, and it takes
                        // the count written in writeToParcel.
                        val size = parcel.readInt()
                        (0 until size).forEach {
                            add(TopicWordBody.CREATOR.createFromParcel(parcel))
                        }
                    },
                if (parcel.readInt() == 0) null else
                    arrayListOf<PyqCarouseBody>().apply {
                        // This reads the carousel count, which comes after all the topic word
                        // records.
                        val size = parcel.readInt()
                        (0 until size).forEach {
                            add(PyqCarouseBody.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<PyqBody?> {
            return arrayOfNulls(size)
        }
    }
}
