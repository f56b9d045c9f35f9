/*
 * Extends the home channel adapter with a card type 101, bound by DislikeCommonViewHolder, and
 * lets callers edit two parallel lists in place: sourceList, which holds the items, and
 * displayList, which is what gets bound. insertRecContList and removeCont change sourceList, call
 * buildDisplayList and prepareTracking on it, and then notify the RecyclerView.
 * sortChildListsByComponent reorders the children of the first ad-mode card in both lists,
 * following the component order cached in YaoWenComponentsCache. It runs at construction and after
 * each replaceData.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.recommend.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.ChannelContList
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.bean.RecContList
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.HomeBaseContAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.recommend.adapter.holder.DislikeCommonViewHolder
import com.calnolor.paper.R
import cn.daltefen.paper.ui.mine.yaowmanager.YaoWenComponentsCache
import cn.daltefen.paper.lib.content.AdLabelHelper
import java.util.ArrayList

open class HomeYaowContAdapter(
    context: Context?,
    list: ChannelContList?,
    node: NodeObject?,
    tabPosition: Int,
    isChannelPage: Boolean,
    lifecycle: Lifecycle,
) : HomeBaseContAdapter(context, list, node, tabPosition, isChannelPage, lifecycle) {

    /**
     * Runs after the base class constructor, so whatever lists it set up are already ordered by
     * component when first shown.
     */
    init {
        sortChildListsByComponent()
    }

    /**
     * 将 recContList 的 req_id 赋给列表中的每个条目。
     */
    private fun assignReqId(contList: ArrayList<ListContObject>, recContList: RecContList) {
        contList.forEach {
            it.req_id = recContList.req_id
        }
    }

    /**
     * 过滤 客户端 contList中已经存在过的。
     */
    private fun filterDuplicateConts(addList: ArrayList<ListContObject>?): ArrayList<ListContObject>? {
        // Null and empty lists are returned as they are. Removal happens in place through the
        // iterator, so recContList.contList itself loses the duplicates. The check is against
        // displayList, not sourceList, and scans it once per new item.
        if (addList.isNullOrEmpty()) return addList
        val iterator = addList.iterator()
        while (iterator.hasNext()) {
            val cont = iterator.next()
            for (showCont in displayList) {
                // TextUtils.equals treats two null ids as equal.
                if (TextUtils.equals(cont.contId, showCont.contId)) {
                    iterator.remove()
                    break
                }
            }
        }
        return addList
    }

    /**
     * 从 sourceList 中删除对应的条目；带 childList 的按 childList 匹配。
     */
    private fun removeOrgCont(contObject: ListContObject?) {
        // An item without children is removed by equals. A card with children is instead matched
        // by an equal childList, so a different card object built from the same children is still
        // found. Only the first match is removed.
        if (contObject == null) return
        val orgList = contObject.childList
        // 删掉 sourceList 中的。
        if (orgList.isNullOrEmpty()) {
            sourceList.remove(contObject)
        } else {
            val iterator: MutableIterator<ListContObject> = sourceList.iterator()
            while (iterator.hasNext()) {
                val cont = iterator.next()
                // List == compares elements in order, e.g. [a, b] matches [a, b] but not [b, a].
                if (orgList == cont.childList) {
                    iterator.remove()
                    break
                }

            }
        }
    }

    /**
     * Both comparators order by sortIndex through compareValues, which also accepts null and
     * places it first.
     */
    private fun compareShowSortIndex(o1: ListContObject, o2: ListContObject): Int {
        return compareValues(o1.sortIndex, o2.sortIndex)
    }

    private fun compareOrgSortIndex(o1: ListContObject, o2: ListContObject): Int {
        return compareValues(o1.sortIndex, o2.sortIndex)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun insertRecContList(pos: ListContObject?, recContList: RecContList?) {
        // A null batch, a batch left empty by the duplicate filter, or a pos not found in
        // sourceList leaves the lists unchanged.
        recContList ?: return
        val addList = filterDuplicateConts(recContList.contList)
        // 过滤后为空则不插入
        if (addList.isNullOrEmpty()) return
        addList.let {
            assignReqId(it, recContList)
        }
        // The lookup uses plain equals, unlike removeCont's childList matching. Example: with pos
        // at index 3 and two new items, they land at 4 and 5 and everything after shifts by two.
        val targetIndex = sourceList.indexOf(pos)
        if (targetIndex == -1) {
            return
        }
        // 帖子中插入
        sourceList.addAll(targetIndex + 1, addList)
        //源数据处理
        buildDisplayList(sourceList)
        prepareTracking(sourceList, "")
        //更新
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun removeCont(pos: ListContObject?) {
        // The index is taken in displayList, the list the RecyclerView shows, so notifyItemRemoved
        // animates the row that was actually bound.
        val index = indexOfCont(displayList, pos)
        if (index == -1) return

        // Size before any change, compared against the rebuilt displayList below.
        val beforeListSize = displayList.size
        removeOrgCont(pos)
        // 显示
        displayList.removeAt(index)
        notifyItemRemoved(index)
        // 源数据处理
        buildDisplayList(sourceList)
        prepareTracking(sourceList, "")
        // removeAt already shrank displayList by one, but buildDisplayList runs afterward. If the
        // result is not smaller than before, the single removal notice no longer matches the data.
        // Example: 10 rows before and 10 after the rebuild gives 10 <= 10, so everything is
        // refreshed; with 9 after, notifyItemRemoved alone stands.
        if (beforeListSize <= displayList.size) {
            // 列表大小未减少时整体刷新
            notifyDataSetChanged()
        }

    }

    /**
     * 查找条目位置；带 childList 的条目在找不到同一对象时按 childList 匹配。
     */
    protected fun indexOfCont(contList: ArrayList<ListContObject>, pos: ListContObject?): Int {
        // A null pos gives -1. equals lookup comes first; only for cards with children does a
        // second pass return the first index whose childList equals pos.childList.
        if (pos == null) return -1
        val childList = pos.childList
        // 正常判断。
        if (childList.isNullOrEmpty()) return contList.indexOf(pos)
        val index = contList.indexOf(pos)
        if (index != -1) return index

        contList.forEachIndexed { index, listContObject ->
            if (childList == listContObject.childList) {
                return index
            }
        }
        return -1
    }

    /**
     * 按组件配置的顺序对卡片的 childList 排序。
     */
    fun sortChildListsByComponent() {
        // Returns unchanged when the configured order is empty, or when either list lacks an
        // ad-mode card with children. The first ad-mode card is taken from each list separately,
        // and their children are paired by position, so both must have the same size.
        val orderedConfigLis = YaoWenComponentsCache.getInstance().getOrderedComponents()
        if (orderedConfigLis.isNullOrEmpty()) return
        val orgCard = sourceList.find { AdLabelHelper.isAdMode(it.cardMode) }
        val showCard = displayList.find { AdLabelHelper.isAdMode(it.cardMode) }
        if (orgCard == null || orgCard.childList == null || showCard == null || showCard.childList == null) return
        val orgList = orgCard.childList!!
        val showList = showCard.childList!!
        if (orgList.size != showList.size) return
        // The component at config index k sets sortIndex = k on the first child in orgList with
        // that componentKey, and on the showList child at the same position. Example: config [B,
        // A] with children [A, B, C] gives B=0 and A=1, while C keeps its previous sortIndex.
        orderedConfigLis.forEachIndexed { index, componentsObject ->
            // 遍历 childList 找出匹配项
            val key = componentsObject.componentKey
            for (i in 0 until orgList.size) {
                if (key == orgList[i].componentKey) {
                    orgList[i].sortIndex = index
                    showList[i].sortIndex = index
                    break
                }
            }
        }
        // sortWith is stable, so children with equal sortIndex keep their relative order.
        orgList.sortWith(Comparator { o1, o2 -> compareOrgSortIndex(o1, o2) })
        showList.sortWith(Comparator { o1, o2 -> compareShowSortIndex(o1, o2) })
        // 更新
        val index = displayList.indexOf(showCard)
        if (index == -1) return
        notifyItemChanged(index)
    }

    override fun bindContViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The cast relies on rows with itemType 101 having been created by the view type 101
        // branch of onCreateViewHolder.
        if (displayList[i].itemType == 101) {
            val commonCardViewHolder = viewHolder as DislikeCommonViewHolder
            commonCardViewHolder.bindCard(
                mContext, channelNode, displayList,
                displayList[i], nodeType, isAutoPlay
            )
        } else {
            super.bindContViewHolder(viewHolder, i)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        if (i == 101) {
            val view = mInflater.inflate(R.layout.item_home_common_mixture_card_view, viewGroup, false)
            return DislikeCommonViewHolder(view)
        } else {
            return super.onCreateViewHolder(viewGroup, i)
        }
    }

    /**
     * Re-sorts after every data replacement, so a reloaded list follows the component order too.
     */
    override fun replaceData(list: ChannelContList?) {
        super.replaceData(list)
        sortChildListsByComponent()
    }

}
