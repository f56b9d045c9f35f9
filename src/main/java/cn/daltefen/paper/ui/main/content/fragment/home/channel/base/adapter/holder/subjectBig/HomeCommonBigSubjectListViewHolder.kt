/*
 * Binds a RecyclerView row that shows a horizontally paged list of child items. The constructor
 * looks up views, wires the click handlers and sets up the pager once, with a shared transformer
 * and page callback. bind stores the node and list object and sends analytics. It also waits for
 * the next pre-draw before creating the adapter, so that the pager's measured width is known. When
 * a page is selected, the callback reads the adapter's items and reports the selected one to the
 * trackers.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectBig

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout

import com.calnolor.paper.R

import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.util.ContentJumper

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.lib.tracker.ContVoteTracker

import kotlin.math.abs

import cn.daltefen.paper.event.ChildClickEvent

import org.greenrobot.eventbus.EventBus

import cn.daltefen.paper.lib.tracker.ChannelTracker

import cn.daltefen.paper.lib.click.ClickFilter

open class HomeCommonBigSubjectListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  // 容器
  private var umengCardExposureLayout: UmengCardExposureVerticalLayout? = itemView.findViewById(R.id.umeng_card_exposure_layout)
  private var cardExposureLayout: CardExposureVerticalLayout? = itemView.findViewById(R.id.card_exposure_layout)
  private var titleContainer: ViewGroup? = itemView.findViewById(R.id.card_title_container)

  // 标题
  private var titleView: TextView? = itemView.findViewById(R.id.card_title)
  private var moreText: TextView? = itemView.findViewById(R.id.more_txt)

  // 主体
  private var pager: ViewPager2? = itemView.findViewById(R.id.pager)
  private var cardMore: View? = itemView.findViewById(R.id.card_more)
  private var titleLayout: LinearLayout? = itemView.findViewById(R.id.ll_card_title)
  private var deleteView: ImageView? = itemView.findViewById(R.id.iv_delete)

  /**
   * Set in bind and read later by the exposure tracking and the delete event, so both use the row
   * bound most recently.
   */
  private var nodeObject: NodeObject? = null

  private var listContObject: ListContObject? = null

  /**
   * Each lazy is created on first use in init and then reused for every later bind of this holder.
   */
  private val pageTransformerLazy = lazy {
    PageTransformer()
  }

  private val pageChangeListenerLazy = lazy {
    PageChangeListener(this)
  }

  private val compositeTransformerLazy = lazy {
    CompositePageTransformer().apply {
      addTransformer(getPageTransformer())
    }
  }

  private fun getPageTransformer(): ViewPager2.PageTransformer {
    return pageTransformerLazy.value
  }

  private fun getCompositeTransformer(): CompositePageTransformer {
    return compositeTransformerLazy.value
  }

  private fun getPageChangeListener(): ViewPager2.OnPageChangeCallback {
    return pageChangeListenerLazy.value
  }

  init {
    titleLayout?.setOnClickListener {
      onCardClick(it)
    }
    moreText?.setOnClickListener {
      onCardClick(it)
    }
    deleteView?.setOnClickListener {
      postDeleteEvent(it)
    }
    pager?.apply {
      // With clipping off, the pages that are scaled or translated can draw outside their bounds,
      // and three pages on each side stay attached.
      clipChildren = false
      clipToPadding = false
      offscreenPageLimit = 3
      orientation = ViewPager2.ORIENTATION_HORIZONTAL
      setPageTransformer(getCompositeTransformer())
      // The callback is registered only in init, not in bind, so rebinding never adds a second
      // callback.
      registerOnPageChangeCallback(getPageChangeListener())
    }
  }

  private fun postDeleteEvent(it: View) {
    if (ClickFilter.isFastClick(it.id)) return
    // absoluteAdapterPosition tells the receiver which row to act on, and the bound list object
    // goes with it.
    EventBus.getDefault().post(ChildClickEvent(absoluteAdapterPosition, listContObject))
    Analytics.trackEvent("588")
  }

  fun bind(node: NodeObject?, listCont: ListContObject?) {
    val context = itemView.context
    this.nodeObject = node
    this.listContObject = listCont

    cardExposureLayout?.setListContObject(listCont)
    // This closure keeps the listCont passed to this bind, but the channel check reads the
    // nodeObject field.
    umengCardExposureLayout?.setCallback {
      trackBigSubjectExposure(listCont)
    }

    if (AdLabelHelper.isTopicForward(listCont?.forwordType)) {
      val params = hashMapOf<String, String?>()
      // The home check runs first; if neither check matches, params has no "channel" key and only
      // topicid is sent.
      if (AdLabelHelper.isHomeChannel(nodeObject)) {
        params["channel"] = "首页-${nodeObject?.name}"
      } else if (AdLabelHelper.isVideoChannel(nodeObject)) {
        params["channel"] = "视频-${nodeObject?.name}"
      }
      params["topicid"] = listCont?.contId

      Analytics.trackEventWithParams("572", params)
    }

    // The listener removes itself on its first pre-draw, so the adapter is built once, after
    // layout has given the pager a width.
    pager?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
      override fun onPreDraw(): Boolean {
        pager?.viewTreeObserver?.removeOnPreDrawListener(this)
        val adapter =
          BigSubjectListAdapter(
            pager?.measuredWidth ?: 0, context, node, listCont?.childList
          )
        pager?.adapter = adapter

        // The title container is hidden only when there is exactly one page. For example, 1 gives
        // GONE, while 0 or 3 gives VISIBLE.
        titleContainer?.visibility = if (adapter.itemCount == 1) View.GONE else View.VISIBLE
        return true
      }
    })

    titleView?.text = listCont?.name
    val showDelete = AdLabelHelper.isDeletable(listContObject)
    // The delete icon needs both the node id match and AdLabelHelper's permission; if either is
    // missing, it stays GONE.
    deleteView?.visibility = if (TextUtils.equals(
        node?.nodeId,
        "25949"
      ) && showDelete
    ) View.VISIBLE else View.GONE
  }

  private fun trackBigSubjectExposure(listCont: ListContObject?) {
    // Reports only for the home channel, using the first child's id; an empty or null child list
    // sends a null topicid.
    if (AdLabelHelper.isHomeChannel(nodeObject)) {
      val childList = listCont?.childList
      val firstItem = childList?.firstOrNull()
      val params = hashMapOf<String, String?>()
      params["topicid"] = firstItem?.contId
      params["style"] = "大卡片合集"
      Analytics.trackEventWithParams("426", params)
    }
  }

  /**
   * Shared by the title layout and the more text; ClickFilter drops repeated fast clicks on the
   * same view id.
   */
  fun onCardClick(view: View) {
    if (ClickFilter.isFastClick(view.id)) return
    ContentJumper.jumpTo("-5")
  }

  private class PageTransformer : ViewPager2.PageTransformer {
    private val minScale = 0.8f
    /**
     * At position -0.5, alpha is 0.5 and translationX is half a width, which cancels the slide so
     * the page stays in place; the scale is 0.8 + 0.2 × 0.5 = 0.9. Pages in (0, 1] are reset to
     * normal, and pages below -1 are left as they are.
     */
    override fun transformPage(page: View, position: Float) {
      val pageWidth = page.width
      when {
        position < -1 -> {

        }
        position <= 0 -> {
          page.alpha = 1 + position // 慢慢变透明
          page.translationX = -position * pageWidth
          val scaleFactor = minScale + (1 - minScale) * (1 - abs(position))
          page.scaleX = scaleFactor
          page.scaleY = scaleFactor
        }
        position <= 1 -> {
          page.alpha = 1f
          page.translationX = 0f
          page.scaleX = 1f
          page.scaleY = 1f
        }
      }
    }
  }

  private class PageChangeListener(private val holder: HomeCommonBigSubjectListViewHolder) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      val adapter = holder.pager?.adapter
      if (adapter is BigSubjectListAdapter) {
        val list = adapter.getItems()
        // The same selected item is passed to the vote tracker, then to the shown and selected
        // channel reports, in that order.
        ContVoteTracker.track(list[position])
        ChannelTracker.reportPageShown(list[position])
        ChannelTracker.reportPageSelected(list[position])
      }
    }
  }
}
