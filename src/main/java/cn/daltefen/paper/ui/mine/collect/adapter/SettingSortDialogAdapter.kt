/*
 * Shows sorts as checkable rows and tracks the checked ones by favoritesClassificationUserId in
 * checkList. Row toggles from SettingSortDialogVH update checkList through the lambda built in
 * onCreateViewHolder. onBindViewHolder reads checkList to restore each row's state, and
 * getCheckList hands the ids to the caller.
 */
package cn.daltefen.paper.ui.mine.collect.adapter

import android.text.TextUtils
import android.view.ViewGroup
import cn.daltefen.network.response.body.FavoritesClassificationBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.ui.mine.collect.holder.SettingSortDialogVH
import com.google.common.collect.Lists
import com.calnolor.paper.R

class SettingSortDialogAdapter : AbsRAdapter<SettingSortDialogVH>() {

    private val list: ArrayList<FavoritesClassificationBody> = Lists.newArrayList()
    private var checkList: ArrayList<String> = Lists.newArrayList()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SettingSortDialogVH, position: Int) {
        val body = list[position]
        val checked = checkList.contains(body.favoritesClassificationUserId)
        holder.bind(body, checked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingSortDialogVH {
        // Checking adds the id only once and skips null ids. Unchecking removes the id and does
        // nothing if it was not there.
        return SettingSortDialogVH(R.layout.Xe, parent) { body: FavoritesClassificationBody, _checked: Boolean ->
            val classifyId = body.favoritesClassificationUserId
            if (_checked) {
                if (classifyId != null && !checkList.contains(classifyId)){
                    checkList.add(classifyId)
                }
            } else {
                checkList.remove(classifyId)
            }
        }
    }

    /**
     * Replaces the rows but keeps the ids already in checkList. With needSelected, the first row's
     * id is also added when it is non-null and non-empty, so rows [A, B] get A checked.
     */
    fun setData(needSelected: Boolean, list: ArrayList<FavoritesClassificationBody>) {
        if (this.list.isNotEmpty()) {
            this.list.clear()
        }
        this.list.addAll(list)
        if (needSelected) {
            //默认选中第一个
            if (this.list.size > 0) {
                val defaultSelect = this.list[0]
                val classifyId = defaultSelect.favoritesClassificationUserId
                if (classifyId != null && !TextUtils.isEmpty(classifyId)) {
                    checkList.add(classifyId)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, so a caller that changes it also changes which rows show as
     * checked on the next bind.
     */
    fun getCheckList(): ArrayList<String> {
        return checkList
    }
    /**
     * An empty list returns before anything changes, checks included. A null checkList keeps the
     * current checks. Otherwise its ids replace them.
     */
    fun setDataWithChecks(list: List<FavoritesClassificationBody>, checkList: ArrayList<String>?) {
        if (list.isEmpty()) {
            return
        }
        if (checkList!=null){
            this.checkList.clear()
            this.checkList.addAll(checkList)
        }
        if (this.list.isNotEmpty()) {
            this.list.clear()
        }

        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
