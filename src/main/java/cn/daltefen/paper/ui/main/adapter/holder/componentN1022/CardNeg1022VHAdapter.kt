/*
 * Feeds up to three stream items into CardNeg1022ChildVH holders, passing the same dataSource,
 * node and audio listener to each holder it creates.
 */
package cn.daltefen.paper.ui.main.adapter.holder.componentN1022

import android.view.View

import android.view.ViewGroup
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import com.calnolor.paper.R

class CardNeg1022VHAdapter(
    private val dataSource: Int,
    private val nodeBody: NodeBody?,
    private val audioClickListener: ((View, Int, StreamBody?) -> Unit)?
): AbsRAdapter<CardNeg1022ChildVH>() {
    private val data = arrayListOf<StreamBody>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CardNeg1022ChildVH, position: Int) {
        holder.bindData(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardNeg1022ChildVH {
        return CardNeg1022ChildVH(
            R.layout.fa,
            parent,
            audioClickListener,
            dataSource,
            nodeBody
        )
    }

    /**
     * A null body or null list leaves the current items untouched. Otherwise the new list replaces
     * them, keeping only its first three entries, so five incoming items show as items one to
     * three. The whole list is then redrawn.
     */
    fun setData(body: StreamBody?) {
        val list = body?.serializeStreamBodyList()?:return
        if (itemCount>0){
            data.clear()
        }
        data.addAll(list.take(3))
        notifyDataSetChanged()
    }
}
