/*
 * Binds a looping banner that pairs a title pager with an image pager over one entry's children.
 * bind reads the timing config and initialises the loop only on first use. It then wires exposure
 * tracking, builds both adapters from childList and restarts looping. startLoop and stopLoop let
 * outside code resume or pause it, and setFromCard150 must be called before bind for its styling
 * and time-label rule to apply.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner

import android.text.TextUtils
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.bean.ScrollConf
import cn.daltefen.paper.databinding.ItemCard150Binding
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.adapter.Card150ImagesPagerAdapter
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.adapter.Card150TitlesPagerAdapter

import com.calnolor.paper.R

import cn.daltefen.paper.lib.content.AdLabelHelper

import cn.daltefen.paper.lib.analytics.Analytics

class Card150ViewHolder(private val binding: ItemCard150Binding) : RecyclerView.ViewHolder(binding.root) {
  private var scrollConf: ScrollConf? = null
  /**
   * Set after the first bind, so initData runs at most once per holder even when the holder is
   * rebound.
   */
  private var done = false

  private var fromCard150 = false

  fun setFromCard150(fromCard150: Boolean) {
    this.fromCard150 = fromCard150
  }

  fun bind(
    cardContConfBean: ScrollConf?,
    listContObject: ListContObject,
    nodeBean: NodeObject?,
    position: Int,
    canReport: Boolean
  ) {
    val context = itemView.context
    val canShow = AdLabelHelper.isShowTimeEnabled()

    // Looping is paused before the new adapters go in, and it is started again once they are set.
    binding.bannerLayout.pauseAutoLoop()
    // 如果是图集组件150的样式，则进行样式设置
    if (fromCard150) {
      // 去除阴影
      binding.viewShadow.visibility = View.INVISIBLE
      binding.grayRoot.setBackgroundColor(ResourcesCompat.getColor(App.get().resources, R.color.transparent, null))
    }

    cardContConfBean?.also { scrollConfig ->
      val firFreq = scrollConfig.firFreq
      val secFreg = scrollConfig.secFreg

      // The defaults are 5000 ms for the first item and 3000 ms for the others. A digits-only
      // string replaces them, so "8" gives 8000 ms, while "" or "2.5" keeps the default.
      var firTime = 5 * 1000
      var secTime = 3 * 1000
      if (!TextUtils.isEmpty(firFreq) && TextUtils.isDigitsOnly(firFreq)) {
        firTime = firFreq.toInt() * 1000
      }
      if (!TextUtils.isEmpty(secFreg) && TextUtils.isDigitsOnly(secFreg)) {
        secTime = secFreg.toInt() * 1000
      }

      // Delays reach the layout only when the config is not equal to the last one stored. A null
      // config keeps the stored one, which canLoopNext still uses below.
      if (scrollConf != scrollConfig) {
        scrollConf = scrollConfig

        binding.bannerLayout.setLoopFirstMs(firTime)
        binding.bannerLayout.setLoopOtherMs(secTime)
      }
    }

    if (!done) {
      // 设置自动滚动
      binding.bannerLayout.initData()
      done = true
    }

    // 卡位曝光埋点
    binding.umengCardExposureLayout.setCallback {
      if (AdLabelHelper.shouldReportExposure(nodeBean)) {
        Analytics.trackEvent("412")
      }
    }
    binding.cardExposureLayout.setListContObject(listContObject)

    val childConts = listContObject.childList
    val canNext = AdLabelHelper.canLoopNext(scrollConf)
    // Time labels are always off when fromCard150 is set; otherwise they follow the global check.
    val adapter150Title = Card150TitlesPagerAdapter(context, childConts, nodeBean, canNext, if (fromCard150) false else canShow)
    val adapter150Img = Card150ImagesPagerAdapter(context, childConts)
    binding.bannerLayout.setLoopData(adapter150Title, adapter150Img, 5, childConts)

    //开启轮播
    binding.bannerLayout.startAutoLoop()

    binding.grayRoot.setGrayState(position, canReport)
  }

  fun startLoop() {
    binding.bannerLayout.startAutoLoop()
  }

  fun stopLoop() {
    binding.bannerLayout.pauseAutoLoop()
  }
}
