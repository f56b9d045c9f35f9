/*
 * Supplies image pages to a looping pager for the children of a banner entry. The constructor
 * filters the list once, dropping ad-mode items that have no adInfo, and getCount reports the
 * filtered size. instantiateItem reuses views that destroyItem has parked in a pool before it
 * inflates new ones, and it records which view sits at each position.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter

import com.calnolor.paper.R

import cn.daltefen.paper.lib.content.AdLabelHelper

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder.BigBannerTopImageViewHolder

class Card150ImagesPagerAdapter(
  private val mContext: Context,
  contList: ArrayList<ListContObject>?
) : LoopPagerAdapter() {

  private var showContList = arrayListOf<ListContObject>()

  /**
   * Pool of views handed back by destroyItem, which instantiateItem takes oldest first.
   */
  private val junkViews = arrayListOf<View>()

  /**
   * Maps a page position to its current view; entries are added on instantiate and removed on
   * destroy.
   */
  private val positionViews = SparseArray<View>()

  init {
    setContents(contList)
  }

  private fun bindChild(baseViewHolder: BigBannerTopImageViewHolder, position: Int) {
    // A position past the filtered list leaves the view unbound, still showing whatever it last
    // held.
    if (position >= showContList.size) {
      return
    }
    baseViewHolder.bind(mContext, showContList[position], position)
  }

  private fun inflateView(container: ViewGroup): View {
    return LayoutInflater.from(container.context)
      .inflate(R.layout.item_150_child_image_view, container, false)
  }

  override fun getCount(): Int {
    return showContList.size
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view === obj
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val junkView = if (junkViews.isEmpty()) null else junkViews.removeAt(0)
    val cardContView: View
    val viewHolder: BigBannerTopImageViewHolder

    if (junkView == null) { //没有可复用的卡位 新建之
      cardContView = inflateView(container)
      viewHolder = BigBannerTopImageViewHolder(cardContView)
    } else { //有可以复用的卡位，拿出来使用
      // Reuse depends on the view's tag holding its image holder.
      viewHolder = junkView.tag as BigBannerTopImageViewHolder
      cardContView = junkView
    }

    bindChild(viewHolder, position)

    container.addView(cardContView)
    positionViews.append(position, cardContView)
    return cardContView
  }

  override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
    junkViews.add(item as View)
    positionViews.remove(position)
    container.removeView(item)
  }

  private fun setContents(contList: ArrayList<ListContObject>?) {
    // A null or empty list leaves showContList as it was, which is empty at construction.
    if (contList != null && contList.size > 0) {
      showContList.clear()
      contList.forEach {
        val card = it.cardMode
        // For example, three children where the second is in ad mode with no adInfo give a count
        // of two.
        if (AdLabelHelper.isAdCardMode(card) && it.adInfo == null) {
          return@forEach
        } else {
          showContList.add(it)
        }
      }
    }
  }

  override fun onPageSelected(position: Int) {}
}
