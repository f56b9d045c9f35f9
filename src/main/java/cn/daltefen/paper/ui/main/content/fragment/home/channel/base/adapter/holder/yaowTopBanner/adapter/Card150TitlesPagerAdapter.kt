/*
 * Supplies title pages to a looping pager. It applies the same filter as the image adapter,
 * dropping ad-mode children that lack adInfo. Views returned by destroyItem are pooled and reused
 * by instantiateItem. Each title is bound with the node, the full filtered list, and the next and
 * showTime flags given at construction.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter

import com.calnolor.paper.R

import cn.daltefen.paper.lib.content.AdLabelHelper

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder.BigBannerTopTitleViewHolder

class Card150TitlesPagerAdapter(
  private val context: Context,
  contList: ArrayList<ListContObject>?,
  private val nodeBean: NodeObject?,
  private val next: Boolean,
  private val showTime: Boolean
) : LoopPagerAdapter() {

  /**
   * Holds only the children that pass the filter in setContents. getCount and bindChild both index
   * into it, so the two stay in step.
   */
  private var showContList = arrayListOf<ListContObject>()
  private val inflater: LayoutInflater = LayoutInflater.from(context)
  /**
   * Reusable views, taken back first-in first-out.
   */
  private val junkViews = arrayListOf<View>()

  init {
    setContents(contList)
  }

  private fun bindChild(baseViewHolder: BigBannerTopTitleViewHolder, position: Int) {
    if (position >= showContList.size) {
      return
    }
    val listContObj = showContList[position]
    // Each title holder gets the whole filtered list along with its own position.
    baseViewHolder.bind(context, nodeBean, listContObj, position, showContList, next, showTime)
  }

  private fun inflateView(container: ViewGroup): View {
    return inflater.inflate(R.layout.item_card_150_child_titles_view, container, false)
  }

  override fun getCount(): Int {
    return showContList.size
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view === obj
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val junkView = if (junkViews.isEmpty()) null else junkViews.removeAt(0)

    var viewHolder: BigBannerTopTitleViewHolder?
    var cardContView: View

    if (junkView == null) { //没有可复用的卡位 新建之
      cardContView = inflateView(container)
      viewHolder = BigBannerTopTitleViewHolder(cardContView)
    } else { //有可以复用的卡位，拿出来使用
      // A reused view hands back its holder through its tag.
      viewHolder = junkView.tag as BigBannerTopTitleViewHolder
      cardContView = junkView
    }

    bindChild(viewHolder, position)

    container.addView(cardContView)
    return cardContView
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    // Removing the view before pooling it means the view has no parent when addView takes it
    // again; adding a child that still has a parent throws.
    container.removeView(obj as View)
    junkViews.add(obj)
  }

  private fun setContents(contList: ArrayList<ListContObject>?) {
    // A null or empty list keeps the current contents, which start out empty.
    if (contList != null && contList.size > 0) {
      showContList.clear()
      contList.forEach {
        val card = it.cardMode
        if (AdLabelHelper.isAdCardMode(card) && it.adInfo == null) {
          return@forEach
        } else {
          showContList.add(it)
        }
      }
    }
  }
}
