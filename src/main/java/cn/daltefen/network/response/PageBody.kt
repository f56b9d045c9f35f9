/*
 * Paging data for a list response: the list itself, whether a next page exists, page numbers and
 * counts, filter ids, and ad, content and vertical counters. deepCopy makes a new instance that
 * carries the paging fields but not the list. The Parcelable pair writes and reads a single int.
 */
package cn.daltefen.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body

@Keep
open class PageBody<T> : Body(), Parcelable {

    var list: T? = null
        private set

    var hasNext = false

    /**
     * These six start at -1 rather than 0 until they are assigned.
     */
    var pageSize = -1
    var pageNum = -1
    var prevPageNum = -1
    var nextPageNum = -1
    var total = -1
    var pages = -1

    var startTime: Long = -1
    var filterIds = ""
    var filterIdArray: ArrayList<String>? = null

    var adCount = 0
    var contCount = 0

    var verticalCount = 0
    var verticalTime: Long = 0

    /**
     * 瀑布流开屏广告位置
     */
    var waterfallSpecialIndex = 0


    /**
     * 浅拷贝
     * 只copy了最常用和需要返回的字段
     */
    fun deepCopy(): PageBody<T> {
        // Always builds a plain PageBody, so subclass fields such as extObj or tagInfo are
        // dropped. The list stays null. filterIdArray points to the same ArrayList as this
        // instance, so a change to one shows in the other.
        val pageBody = PageBody<T>()
        pageBody.hasNext = this.hasNext
        pageBody.startTime = this.startTime
        pageBody.prevPageNum = this.prevPageNum
        pageBody.pages = this.pages
        pageBody.pageSize = this.pageSize
        pageBody.pageNum = this.pageNum
        pageBody.nextPageNum = this.nextPageNum
        pageBody.total = this.total
        pageBody.filterIds = this.filterIds
        pageBody.filterIdArray = this.filterIdArray
        pageBody.adCount = this.adCount
        pageBody.contCount = this.contCount
        pageBody.verticalCount = this.verticalCount
        pageBody.verticalTime = this.verticalTime
        pageBody.waterfallSpecialIndex = this.waterfallSpecialIndex
        return pageBody
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageBody<*>> = PageBodyCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(Parcelable.CONTENTS_FILE_DESCRIPTOR)
    }

    class PageBodyCreator : Parcelable.Creator<PageBody<*>> {
        override fun createFromParcel(source: Parcel): PageBody<*> {
            source.readInt()
            return PageBody<Any?>()
        }

        override fun newArray(size: Int): Array<PageBody<*>?> {
            return arrayOfNulls(size)
        }
    }
}
