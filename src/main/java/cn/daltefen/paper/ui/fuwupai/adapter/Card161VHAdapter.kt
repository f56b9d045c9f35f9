/*
 * Shows StreamBody children either as a list with Card101VH or as a grid with Card161ChildGridVH.
 * The genre passed to setItems decides which. In grid mode, the longest non-empty name among the
 * items is computed once and handed to every grid holder. dataSource is passed through only to the
 * list holders.
 */
package cn.daltefen.paper.ui.fuwupai.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.fuwupai.adapter.holder.Card161ChildGridVH
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.adapter.holder.Card101VH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card161VHAdapter(private val dataSource: Int) : AbsRAdapter<RecyclerView.ViewHolder>() {
    /** 数据源  */
    private val items = Lists.newArrayList<StreamBody>()

    /** 展现形式：1 列表，2 网格 */
    private var genre // 数据展现形式
        : Int = 1

    /** 网格展示时列表中最长的名字 */
    private var rankName = ""

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position reports the same genre. After setItems changes the genre, all rows get the
     * new view type, and RecyclerView creates holders of the matching class.
     */
    override fun getItemViewType(position: Int): Int {
        return genre
    }

    /**
     * @param childList 新数据
     * @param genre 展现形式
     */
    fun setItems(childList: ArrayList<StreamBody>?, genre: Int) {
        this.genre = genre
        // rankName is cleared before the null check. A null list therefore resets it but keeps the
        // old items and sends no notify.
        rankName = ""
        if (childList != null) {
            if (itemCount > 0) {
                items.clear()
            }
            items.addAll(childList)
            if (genre == 2) {
                // Only a strictly longer name replaces rankName, so the first of equal-length
                // names wins. For names "ab", "", "abcd" and "wxyz", rankName ends as "abcd".
                for (nodeBody in items) {
                    if (!TextUtils.isEmpty(nodeBody.name)) {
                        rankName =
                            if (nodeBody.name!!.length > rankName.length) nodeBody.name!! else rankName
                    }
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Card0VH rows, created for unknown genres, fall through both branches and stay unbound.
        if (holder is Card161ChildGridVH) {
            holder.bind(items[position], rankName)
        } else if (holder is Card101VH) {
            holder.bindData(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder type follows viewType, which carries the genre. Genres other than 1 and 2 get Card0VH,
        // which onBindViewHolder leaves unbound.
        return when (viewType) {
            1 -> Card101VH(R.layout.I6, parent, null, dataSource)
            2 -> Card161ChildGridVH(R.layout.d8, parent)
            else -> Card0VH(R.layout.H6, parent)
        }
    }
}
