/*
 * Renders offline stream items as cards. Each item's `viewType` string is turned into an int by
 * `CharUtil.toIntOrDefault`, and that int picks the holder. Type 101 gets a `Card101VH` that is
 * bound to its item. Every other type gets a `Card0VH`, which is created but never bound, so it
 * shows its layout as inflated.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.offlinereadingnews.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.adapter.holder.Card101VH
import com.calnolor.paper.R
import cn.daltefen.paper.lib.text.CharUtil

class OfflineReadingRecAdapter(private val mList: ArrayList<StreamBody>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = mList.size

    override fun getItemViewType(position: Int): Int {
        // A null or unparsable `viewType` becomes the helper's default. That default lands in the
        // `else` branch unless it equals 101.
        return CharUtil.toIntOrDefault(mList[position].viewType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            101 -> Card101VH(
                R.layout.I6,
                parent,
                null,
                Int.MAX_VALUE
            )

            else -> Card0VH(R.layout.H6, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only `Card101VH` receives data. `Card0VH` holders fall through this `when` untouched.
        when (holder) {
            is Card101VH -> holder.bind(mList[position])
        }
    }
}
