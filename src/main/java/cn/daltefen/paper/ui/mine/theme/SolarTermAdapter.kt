/*
 * Lists solar term skins and tracks the selected one through each item's localSelect flag.
 * updateList replaces the list and marks the item whose name matches the saved solar term name. A
 * holder's apply callback moves the selection through selectByName, and clearSelection unmarks
 * every item. Each of these changes redraws the whole list.
 */
package cn.daltefen.paper.ui.mine.theme

import android.view.ViewGroup

import cn.daltefen.network.response.body.SolarTermListInfo
import cn.daltefen.network.response.body.SolarTermSkinBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.skin.SkinManager.SkinChangeListener

import com.google.common.collect.Lists
import com.calnolor.paper.R

import cn.daltefen.paper.config.AppConfig

class SolarTermAdapter(private val observer: SkinChangeListener) :
    AbsRAdapter<SolarTermVH>() {
    private val mList = Lists.newArrayList<SolarTermSkinBody>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolarTermVH {
        return SolarTermVH(R.layout.Hk, parent, observer) {
            vh ->
            run {
                selectByName(vh)
            }
        }
    }

    override fun onBindViewHolder(holder: SolarTermVH, position: Int) {
        holder.bindData(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Uses an exact, case-sensitive name match, unlike updateList. Every item with an equal name
     * is marked.
     */
    private fun selectByName(body: SolarTermSkinBody) {
        mList.forEach { info ->
            info.localSelect = info.name == body.name
        }
        notifyDataSetChanged()
    }

    fun clearSelection() {
        mList.forEach { info ->
            info.localSelect = false
        }
        notifyDataSetChanged()
    }

    /**
     * Returns an empty string when nothing is selected, and the first match when several items are
     * marked.
     */
    fun getSelectedName(): String = mList.firstOrNull { it.localSelect }?.name ?: ""

    fun updateList(body: SolarTermListInfo?) {
        if (isNotEmpty()) mList.clear()
        val solarName = body?.list?.let { items ->
            mList.addAll(items)
            // A blank saved name falls back to the stored fallback name. If the body or its list
            // is null, solarName stays empty, the list ends up empty and no item is marked.
            AppConfig.getSolarTermName().takeUnless { it.isBlank() } ?: AppConfig.getFallbackSolarTermName()
        }.orEmpty()
        body?.list?.forEach { solarTerm ->
            solarTerm.localSelect =
                solarName.isNotEmpty() && (solarTerm.name?.equals(solarName, true) ?: false)
        }
        notifyDataSetChanged()
    }
}
