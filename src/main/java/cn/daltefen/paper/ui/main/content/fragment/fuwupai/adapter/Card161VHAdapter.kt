/*
 * Lists ListContObject entries in one of two layouts chosen by the mode given to setItems:
 * TYPE_HOME rows use CommonViewHolder, TYPE_GRID rows use Card161ChildGridVH, and any other mode
 * yields placeholder rows. In grid mode setItems also records the longest non-empty name, and
 * every grid row receives it so all cells can size against the same text. onCreateViewHolder reads
 * mMode and onBindViewHolder reads longestName, so setItems must set both before the view redraws.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCard161ChildGridBinding
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.holder.Card161ChildGridVH
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard.CommonViewHolder

import com.google.common.collect.Lists
import com.calnolor.paper.R

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class Card161VHAdapter internal constructor(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        private const val TYPE_HOME = 1

        private const val TYPE_GRID = 2
    }

    private var mMode = 0

    private val mItems = Lists.newArrayList<ListContObject>()

    private var longestName: String = ""

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: ArrayList<ListContObject>?, mode: Int) {
        mMode = mode
        // Reset first so that switching from grid to home mode, or passing a null list, leaves no
        // stale name behind.
        longestName = ""
        if (items != null) {
            if (itemCount > 0) {
                mItems.clear()
            }
            mItems.addAll(items)
            if (mode == TYPE_GRID) {
                //计算固定宽度的字符串
                mItems.forEach {
                    // Keeps the first strictly longest name. For names "ab", "", "abcd", "xyz" it
                    // takes "ab", skips "", takes "abcd", and skips "xyz" because 3 is not more
                    // than 4.
                    if (TextUtils.isEmpty(it.name) || it.name.length <= longestName.length) {
                        return@forEach
                    }
                    longestName = it.name
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A DefaultUnknownViewHolder matches neither branch and gets nothing bound.
        when (holder) {
            is Card161ChildGridVH -> {
                holder.bind(mItems[position], longestName)
            }

            is CommonViewHolder -> {
                holder.bind(
                    mContext,
                    null,
                    null,
                    mItems[position],
                    false,
                    false
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is unused because getItemViewType is not overridden, so the current mode picks
        // the layout for every row.
        return when (mMode) {
            TYPE_HOME -> CommonViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_common_mixture_card_view, parent, false)
            )

            TYPE_GRID -> Card161ChildGridVH(
                ItemCard161ChildGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            else -> DefaultUnknownViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_default_unknown, parent, false)
            )
        }
    }
}
