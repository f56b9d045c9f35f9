/*
 * Shows a two-column grid of live items and keeps media playback tied to the first visible item,
 * but only when that item has view type 0. Playback is checked again after data loads, after
 * scrolling stops, on resume and when an ad hides. Playback is paused or released on pause and
 * when an ad shows. The shown flag is shared by the ad callbacks and createAdapter so the
 * adapter's expanded state follows the ad. Pulling the refresh header moves a tab shadow down by
 * the pull offset, and theme events reapply that shadow. Live updates replace item 0 in place,
 * either switching the stream or changing only its title.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.live

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import cn.daltefen.network.response.body.HomeLiveBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.skin.SkinManager
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.ui.advertise.view.WinBottomAdvertiseView
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.LiveAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.adapter.holder.LiveViewHolder
import cn.daltefen.paper.ui.main.content.fragment.home.channel.live.view.GridItemDivider
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.event.ThemeChangeEvent
import com.scwang.smart.refresh.layout.api.RefreshHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import com.bratetia.player.VideoManager
import cn.daltefen.paper.vb.NewLogPresenter
import java.util.ArrayList

class LiveFragment :
  RecyclerFragmentWithBigData<ArrayList<AdInfoHolder>, LiveAdapter, LiveBigDataHelper, NewLogPresenter>(),
  LiveUpdateListener {

  private var node: NodeObject? = null
  private var bottomAd: WinBottomAdvertiseView? = null
  private var hoveringAdLayout: FrameLayout? = null
  private var shown = false
  /**
   * Base top margin of the tab shadow in pixels; at a density of 3 this is 69 px, so a 100 px
   * header pull gives a margin of 169.
   */
  private val marginTop = DensityUtils.dpToPx(23f, Utils.getApp())

  // Handed to the ad manager: runs when an advertisement is shown
  private val showAction: () -> Unit = {
    shown = true
    (adapter as? LiveAdapter)?.setExpanded(true)
    findFirstVisibleView()?.let {
      (recyclerView?.getChildViewHolder(it) as? LiveViewHolder)?.release()
    }
  }

  // Handed to the ad manager: runs when the advertisement goes away
  private val hideAction: () -> Unit = {
    shown = false
    (adapter as? LiveAdapter)?.setExpanded(false)
    postHolderCheck()
  }

  /**
   * Does nothing while global audio or the video manager is playing, so other media is not
   * interrupted. Otherwise the check runs at least 50 ms later on the RecyclerView's queue.
   */
  private fun postHolderCheck() {
    if (!GlobalAudioManager.getInstance().isPlaying() && !VideoManager.getInstance().isPlaying()) {
      recyclerView.postDelayed({ checkHolderPlay() }, 50L)
    }
  }

  private fun checkHolderPlay() {
    // togglePlay is called on the holder of the first visible type-0 item; when there is none,
    // nothing happens.
    val view = findFirstVisibleView() ?: return
    (recyclerView?.getChildViewHolder(view) as? LiveViewHolder)?.togglePlay()
  }

  /**
   * Returns null when the layout manager is not a GridLayoutManager, when no item is visible, or
   * when the first visible item's view type is not 0.
   */
  private fun findFirstVisibleView(): View? {
    return (recyclerView?.layoutManager as? GridLayoutManager)?.run {
      val firstVisibleItemPosition = findFirstVisibleItemPosition()
      firstVisibleItemPosition.takeIf {
        it != RecyclerView.NO_POSITION && adapter?.getItemViewType(it) == 0
      }?.let {
        findViewByPosition(it)
      }
    }
  }

  /**
   * A playback check is posted first; then the popup and floating ads are requested with the same
   * show and hide callbacks, and finally the big-data helper is told the page is visible.
   */
  override fun onResume() {
    super.onResume()
    postHolderCheck()
    LiveAdManager.getInstance().showPopupAd(node, childFragmentManager, showAction, hideAction)
    LiveAdManager.getInstance()
      .showFloatingAds(node, requireActivity(), childFragmentManager, bottomAd, hoveringAdLayout, showAction, hideAction)
    bigDataHelper?.onVisible()
  }

  private var shadowView: ImageView? = null
  /**
   * Called for every header move; the shadow is found lazily and its top margin follows the header
   * offset.
   */
  fun onOffsetChanged(
    refreshHeader: RefreshHeader?,
    isDragging: Boolean,
    percent: Float,
    offset: Int,
    headerHeight: Int,
    refreshHeight: Int,
  ) {
    if (!AppSettings.isTabShadowShown()) return
    if (shadowView == null) {
      shadowView = requireView().findViewById(R.id.solar_tab_shadow)
    }
    val params = shadowView!!.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = marginTop + offset
    shadowView?.layoutParams = params
  }

  /**
   * Mirrors checkHolderPlay but pauses instead of toggling.
   */
  private fun pauseHolder() {
    val view = findFirstVisibleView() ?: return
    (recyclerView?.getChildViewHolder(view) as? LiveViewHolder)?.pause()
  }

  /**
   * Applies the current shown flag so that a newly created adapter matches whether an ad is on
   * screen.
   */
  override fun createAdapter(dataList: ArrayList<AdInfoHolder>): LiveAdapter {
    return LiveAdapter(requireContext(), dataList, node).apply {
      setExpanded(shown)
    }
  }

  override fun createBigDataHelper(): NewLogPresenter {
    return NewLogPresenter(node)
  }

  override fun providePresenter(): LiveBigDataHelper {
    return LiveBigDataHelper(this, node)
  }

  /**
   * Pauses the first visible player before the big-data helper is told the page is hidden.
   */
  override fun onPause() {
    super.onPause()
    pauseHolder()
    bigDataHelper?.onInvisible()
  }

  /**
   * Ad views are looked up only when a view is passed; refreshShadowView runs either way.
   */
  override fun bindView(view: View?) {
    super.bindView(view)
    if (view != null) {
      bottomAd = view.findViewById(R.id.win_bottom_ad)
      hoveringAdLayout = view.findViewById(R.id.hovering_advertise_layout)
    }
    refreshShadowView()
  }

  override fun initRecyclerView() {
    // Items of type 5 take 1 of the 2 spans, so two of them share a row; every other type spans
    // the full width.
    val manager = GridLayoutManager(context, 2).apply {
      spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          return if (recyclerView.adapter?.getItemViewType(position) == 5) {
            1
          } else {
            2
          }
        }
      }
    }
    recyclerView.layoutManager = manager
    // Zero change duration with change animations off makes item changes, such as updateItem(0) in
    // onLiveUpdate, show without a change animation.
    val itemAnimator = DefaultItemAnimator().apply {
      changeDuration = 0
      supportsChangeAnimations = false
    }
    recyclerView.itemAnimator = itemAnimator
    recyclerView.addItemDecoration(GridItemDivider())
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // Runs only when scrolling has fully stopped, so playback is not toggled mid-fling.
          postHolderCheck()
        }
      }
    })
    // Holders reload when attached and, on detach, release and cancel their disposables so
    // off-screen items hold no running work.
    recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
      override fun onChildViewAttachedToWindow(view: View) {
        (recyclerView.getChildViewHolder(view) as? LiveViewHolder)?.apply {
          reload()
        }
      }

      override fun onChildViewDetachedFromWindow(view: View) {
        (recyclerView.getChildViewHolder(view) as? LiveViewHolder)?.apply {
          release()
          cancelDisposables()
        }
      }
    })
  }

  override fun initViews(bundle: Bundle?) {
    super.initViews(bundle)
    // Lets the header be dragged up to five times its height; the resulting offsets drive
    // onOffsetChanged.
    refreshLayout.setHeaderMaxDragRate(5.0f)
    SkinManager.applyRefreshHeader(refreshLayout)
    SkinManager.applyRefreshFooter(refreshLayout)
    refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
      override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
        onOffsetChanged(header, isDragging, percent, offset, headerHeight, maxDragHeight)
      }
    })
    // Registered here and unregistered in onDestroyView, which ties EventBus delivery to the
    // view's lifetime; registering twice without unregistering makes EventBus throw.
    EventBus.getDefault().register(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    EventBus.getDefault().unregister(this)
  }

  override fun onDataLoaded(list: ArrayList<AdInfoHolder>?) {
    super.onDataLoaded(list)
    postHolderCheck()
  }

  override fun handleLoadResult(refreshed: Boolean, list: ArrayList<AdInfoHolder>?) {
    // The watch animation flag is set before the base class handles the refreshed list.
    if (refreshed) {
      (adapter as? LiveAdapter)?.setAnimateWatch(true)
    }
    super.handleLoadResult(refreshed, list)
    postHolderCheck()
  }

  /**
   * Acts only when the list is non-empty and item 0 has view type 0. If the content id differs,
   * item 0 is replaced, and an attached view at position 0 gets the new url played and reloaded.
   * The cover is set to the new cover url, or "" when it is null. With the same id, only the
   * stored item and the title text are changed, without notifying the adapter.
   */
  override fun onLiveUpdate(body: HomeLiveBody) {
    adapter?.apply {
      if (getDataList().isNotEmpty() && getItemViewType(0) == 0) {
        val oldBean = getDataList()[0] as HomeLiveBody
        if (oldBean.nowPlay?.contId != body.nowPlay?.contId) {
          updateItem(0, body)
          var holder: LiveViewHolder? = null
          recyclerView.layoutManager?.findViewByPosition(0)?.apply {
            holder = recyclerView?.getChildViewHolder(this) as? LiveViewHolder
            body.nowPlay?.url?.let {
              holder?.play(it)
              holder?.reload()
            }
          }
          holder?.setCover(body.nowPlay?.coverUrl ?: "")
        } else {
          getDataList()[0] = body
          recyclerView.layoutManager?.findViewByPosition(0)?.apply {
            findViewById<TextView>(cn.daltefen.paper.R.id.title)?.apply {
              text = body.nowPlay?.title
            }
          }
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun themeChangeEvent(event: ThemeChangeEvent) {
    refreshShadowView()
  }

  private fun refreshShadowView() {
    shadowView = view?.findViewById(R.id.solar_tab_shadow)
    if (AppSettings.isTabShadowShown()) {
      shadowView?.apply {
        visibility = View.VISIBLE
        setImageResource(R.drawable.mask_375x22_ffffff)
      }
    } else {
      shadowView?.visibility = View.GONE
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    node = arguments?.getParcelable("key_node_object")
  }

  /**
   * Returns early when there is no adapter or the refresh header is opening. It scrolls when
   * forced or when the list is not animating, and with forceScrollTop it also starts an auto
   * refresh 50 ms later.
   */
  override fun scrollTo(position: Int, forceScrollTop: Boolean, forceMove: Boolean) {
    if (adapter == null) {
      return
    }
    if (refreshLayout.state.isOpening) {
      return
    }
    if (forceMove || !recyclerView.isAnimating) {
      recyclerView.stopScroll()
      recyclerView.layoutManager?.scrollToPosition(position)
      if (forceScrollTop) {
        postDelayedRefresh()
      }
    }
  }

  private fun postDelayedRefresh() {
    postDelayedIfAdded(
      {
        refreshLayout.autoRefresh()
      },
      50,
    )
  }

  fun isLazyLoad(): Boolean {
    return false
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_home_live
  }

  companion object {

    @JvmStatic
    fun newInstance(node: NodeObject, position: Int): LiveFragment {
      val bundle = Bundle()
      bundle.putParcelable("key_node_object", node)
      bundle.putInt("KEY_POSITION_FROM_FRAGMENT", position)
      val fragment = LiveFragment()
      fragment.arguments = bundle
      return fragment
    }
  }
}
