/*
 * Builds and binds rows for a mixed list of ContTextItem and ContImageItem objects.
 * getItemViewType maps text items to 1 and image items to 2. onCreateViewHolder inflates the
 * matching layout for those codes, and onBindViewHolder casts each item according to the holder's
 * class.
 */
package cn.daltefen.paper.share.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calnolor.paper.R

import cn.daltefen.paper.ui.post.caiXun.data.ContImageItem
import cn.daltefen.paper.ui.post.caiXun.data.ContTextItem

/**
 * isImportantCaiXun is handed to each text holder, which uses it to choose the text colour.
 */
class ShareKuaiXunAdapter(private val list: ArrayList<Any>, private val isImportantCaiXun: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return when (item) {
            is ContTextItem -> {
                1
            }
            is ContImageItem -> {
                2
            }
            else -> {
                // Any other item type gets 0. onCreateViewHolder turns that into an empty
                // placeholder view, which onBindViewHolder leaves unbound.
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // Dispatch is on the holder's class, so the item cast only matches because the view type
        // and the holder were both chosen from the same item.
        when (holder) {
            is ShareKuaiXunTextHolder -> {
                holder.bind(item as ContTextItem)
            }
            is ShareKuaiXunImageHolder -> {
                holder.bind(item as ContImageItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ShareKuaiXunTextHolder(
                isImportantCaiXun,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.dn,
                    parent,
                    false
                )
            )
            2 -> ShareKuaiXunImageHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.cn,
                    parent,
                    false
                )
            )
            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }
}
