/*
 * Feeds a banner of StreamBody pages. onCreateHolder builds each page holder from the enclosing
 * card holder, the child layout and the lifecycle owner. onBindView passes each page its item
 * together with a copy of the full data list, and isChanged lets a caller test a new list against
 * the current one.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component104

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.main.adapter.holder.Card104VH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card104ChildAdapter(
    private val viewHolder: Card104VH,
    private val lifecycleOwner: LifecycleOwner,
    private val nodeBody: NodeBody?,
) : BannerAdapter<StreamBody, Card104ChildVH>() {

    // 数据是否有变化
    fun isChanged(list: ArrayList<StreamBody>): Boolean {
        // List inequality compares elements, so a new list with equal items in the same order
        // counts as unchanged.
        return list != datas
    }

    override fun onBindView(
        holder: Card104ChildVH?,
        body: StreamBody?,
        position: Int,
        itemCount: Int,
    ) {
        // Each bind hands the holder its own new ArrayList built from datas, so the holder never keeps
        // the adapter's list object.
        holder?.bindData(body, Lists.newArrayList(datas))
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int,
    ): Card104ChildVH {
        return Card104ChildVH(viewHolder, R.layout.item_card104_child, parent, lifecycleOwner)
    }
}
