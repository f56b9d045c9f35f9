/*
 * RecyclerView holder base that keeps the bound data item in body, with an optional lifecycle
 * owner.
 */
package cn.bratetia.android.widget.recyclerview.holder

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ViewHolder 包装类
 *
 * body 是数据实体
 */
abstract class ViewHolderWrapper<T : Any?>(itemView: View, val owner: LifecycleOwner? = null) :
    RecyclerView.ViewHolder(itemView) {

    @JvmField
    var body: T? = null

    /**
     * Overrides must still assign body, or getBody returns stale data.
     */
    open fun setBody(data: T?) {
        this.body = data
    }

    fun getBody(): T? {
        return body
    }
}
