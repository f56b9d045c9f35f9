/*
 * Shows a channel node's web link inside a fragment. initData reads the node from the arguments
 * that newInstance wrote. bindView sets up the WebView and its client, and makes every retry click
 * on the state layout reload the page. initViews then either loads node.linkH5 or switches the
 * state layout to state 2 when there is no link. The url field holds what was loaded so that
 * refresh can load it again, and the inner client moves the state layout between states as pages
 * start and finish.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.external_link_by_h5

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.bratetia.android.util.NetworkUtil
import cn.daltefen.paper.base.BaseFragment
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.ui.post.news.base.web.WebViewHelper
import com.bribetec.stateswitchlayout.StateSwitchLayout
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.calnolor.paper.R
import cn.daltefen.paper.base.RefreshableFragment
import cn.daltefen.paper.lib.toast.ToastUtil

class ExternalLinkByH5Fragment : BaseFragment(), RefreshableFragment {

  private var stateLayout: StateSwitchLayout? = null
  private var webView: WebView? = null
  private var node: NodeObject? = null
  private var shadowView: ImageView? = null
  private var url = ""
  /**
   * Created on first use, which is the setWebViewClient call in bindView.
   */
  private val client: H5WebViewClient by lazy {
    H5WebViewClient()
  }

  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    val arguments = requireArguments()
    // The key must match the one newInstance writes; a missing entry leaves node null, which
    // initViews handles.
    node = arguments.getParcelable("key_node_object")
    arguments.getInt("KEY_POSITION_FROM_FRAGMENT")
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_external_link_by_h5
  }

  override fun bindView(itemView: View) {
    super.bindView(itemView)
    shadowView = itemView.findViewById(R.id.solar_tab_shadow)
    stateLayout = itemView.findViewById(R.id.state_switch_layout)
    webView = itemView.findViewById(R.id.web_view)
    // The helper gets the view and context before the custom client is attached.
    WebViewHelper.setup(webView, requireContext())
    webView?.setWebViewClient(client)
    stateLayout?.apply {
      // Error, empty and server-message taps all do the same thing: reload whatever page the
      // WebView holds.
      setErrorClickListener { webView?.reload() }
      setEmptyClickListener { webView?.reload() }
      setSvrMsgClickListener { webView?.reload() }
    }
  }

  override fun initViews(bundle: Bundle?) {
    super.initViews(bundle)
    val node = node
    if (node == null) {
      stateLayout?.switchState(2)
      return
    }
    // A null, empty or whitespace-only link is treated the same as a missing node, so nothing is
    // loaded.
    if (node.linkH5.isNullOrBlank()) {
      stateLayout?.switchState(2)
      return
    }
    shadowView?.apply {
      setImageResource(R.drawable.mask_375x22_ffffff)
      // INVISIBLE, unlike GONE, hides the shadow but still keeps its space in the layout.
      visibility =
        if (this@ExternalLinkByH5Fragment.node?.displayEffect == 1) View.INVISIBLE else View.VISIBLE
    }
    // Stored so refresh reloads the same address; it stays "" when initViews returned early.
    url = node.linkH5.orEmpty()
    webView?.loadUrl(url)
  }

  override fun refresh() {
    // A hidden fragment ignores the request, and the toast below is shown only after a reload.
    if (!isVisible) return
    webView?.loadUrl(url)
    ToastUtil.show("刷新webView")
  }

  private inner class H5WebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)
      // The network is checked only once loading ends, so a load that finishes while offline
      // leaves the layout in state 2.
      if (NetworkUtil.isNetworkAvailable()) {
        stateLayout?.showContent()
      } else {
        stateLayout?.switchState(2)
      }
    }

    override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
      super.onPageStarted(view, pageUrl, favicon)
      // Only state 2 is changed to state 1 here; any other current state is left as it is.
      if (stateLayout?.state == 2) {
        stateLayout?.switchState(1)
      }
    }
  }

  companion object {

    @JvmStatic
    fun newInstance(node: NodeObject?, position: Int): ExternalLinkByH5Fragment {
      val fragment = ExternalLinkByH5Fragment()
      val bundle = Bundle()
      bundle.putParcelable("key_node_object", node)
      bundle.putInt("KEY_POSITION_FROM_FRAGMENT", position)
      fragment.arguments = bundle
      return fragment
    }
  }

  fun onRefreshRequest() {
    refresh()
  }

  fun isLazyLoad(): Boolean {
    return false
  }
}
