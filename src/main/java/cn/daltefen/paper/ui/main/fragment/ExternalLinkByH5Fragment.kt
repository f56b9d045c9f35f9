/*
 * Shows a node's H5 link in a WebView inside a state layout, loading the page lazily the first
 * time the fragment is initialised and showing a no-network state when no node was passed. The
 * fragment observes its own lifecycle: on create it registers for skin changes, on resume it
 * reapplies the skin, tries to show an ad and passes its node to the host listener, and on destroy
 * it unregisters. An ad is shown only when its key has not been marked shown and the host's
 * current node id equals this node's id. The key is marked by AdCallback once an ad loads. A
 * private WebViewClient moves the state layout between loading, finished and no-network as pages
 * start and finish.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.advertise.AdCallbackFactory
import cn.daltefen.paper.advertise.AdListener
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.advertise.AdManager
import cn.daltefen.paper.advertise.AdPresenter
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.SkinStatus
import cn.daltefen.paper.ui.post.news.base.web.WebViewSettings
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentExternalLinkByH5Binding
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.ui.main.fragment.HomeChildHost.Listener
import java.util.HashMap
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.util.NetworkUtil
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.ext.setPaddingHorizontal

/**
 *
 * @Description h5链接
 */
class ExternalLinkByH5Fragment : VBLazyXCompatFragment<FragmentExternalLinkByH5Binding>(),
    RefreshListener,
    SkinCompatSupportable,
    LifecycleEventObserver,
    HomeChildHost {

    companion object {

        /**
         * The node is stored under "key_node_object", the same key onAttach reads back, so both
         * must change together.
         */
        fun newInstance(body: NodeBody): ExternalLinkByH5Fragment {
            return ExternalLinkByH5Fragment().apply {
                arguments = bundleOf("key_node_object" to body)
            }
        }
    }

    /**
     * Null until onAttach reads the arguments, and stays null if they carry no node.
     */
    private var nodeBody: NodeBody? = null
    private var listener: Listener? = null
    /**
     * Lazy, so one client is created on first use in initView and kept for the fragment's life.
     */
    private val webViewClient: WebViewClient by lazy {
        H5WebViewClient(this)
    }

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getBindingClass(): Class<FragmentExternalLinkByH5Binding> =
        FragmentExternalLinkByH5Binding::class.java

    override fun layoutId(): Int = R.layout.fragment_external_link_by_h5

    override fun onVisible() {
        super.onVisible()
        loadAdvertise()
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // A null node skips the load and falls through the elvis to the no-network state.
        nodeBody?.run {
            binding?.let {
                it.mStateLayout.start()
                it.webView.loadUrl("$linkH5")
            }
        } ?: let { binding?.mStateLayout?.noNetwork() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added here and removed in onDetach, so the observer spans attach to detach and can
        // receive ON_CREATE and ON_DESTROY.
        addLifecycleObserver(this)
        nodeBody = BundleHelper.getTypedValue(arguments, "key_node_object", NodeBody::class.java)
    }

    override fun onDetach() {
        super.onDetach()
        removeLifecycleObserver(this)
    }

    override fun onRefresh(command: String?, map: HashMap<String, Any?>) {
        super.onRefresh(command, map)
    }

    /**
     * Reloads the node's link whatever isRefreshScroll is, and uses an empty URL when the node or
     * its link is null.
     */
    override fun onRefreshOrScroll(isRefreshScroll: Boolean) {
        binding?.webView?.loadUrl(nodeBody?.linkH5 ?: "")
        ToastUtil.show("刷新webView")
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.log("onStateChanged, event:${event.name}")
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                SkinManager.getInstance().register(this)
            }

            // loadAdvertise also runs from onVisible, so an ad request can come from either path.
            Lifecycle.Event.ON_RESUME -> {
                applySkin()
                loadAdvertise()
                listener?.apply(nodeBody, null, null)
            }

            Lifecycle.Event.ON_DESTROY -> {
                SkinManager.getInstance().unregister(this)
            }

            else -> {
                println("")
            }
        }
    }

    override fun applySkin() {
        binding?.apply {
            // In the special skin the shadow shows only when isDisplayEffect() is false. A null
            // node compares as null, not false, so the shadow stays invisible.
            if (SkinStatus.isSpecialSkin()) {
                shadowImageView.visibility =
                    if (nodeBody?.isDisplayEffect() == false) View.VISIBLE else View.INVISIBLE
                val paddingH = resources.getDimensionPixelOffset(R.dimen.content_padding_horizontal)
                mStateLayout.setPaddingHorizontal(paddingH)
            } else {
                mStateLayout.setPaddingHorizontal(0)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            BundleHelper.attach(
                fragment = this@ExternalLinkByH5Fragment,
                attachView = root
            )

            webView.apply {
                WebViewSettings.setup(this, requireContext())
                webViewClient = this@ExternalLinkByH5Fragment.webViewClient
            }

            // Each action looks up the binding when clicked, so a destroyed view leads to no
            // reload.
            mStateLayout.startLoad(
                reloadListener = {
                    binding?.webView?.reload()
                },
                emptyClickListener = {
                    binding?.webView?.reload()
                },
                noNetworkClickListener = {
                    binding?.webView?.reload()
                }
            )
        }
    }

    private fun loadAdvertise() {
        val contextBinding = binding ?: return
        // A null node gives an empty key through orEmpty.
        val advertiseKey = nodeBody?.fetchAdvertiseUrlKey(ExternalLinkByH5Fragment::class.java).orEmpty()
        // TextUtils.equals counts two nulls as equal, so a null current id and a null nodeId pass
        // this check.
        val sameNodeId = TextUtils.equals(listener?.currentNodeId(), nodeBody?.nodeId)
        // For example, with the host on node "a" and this node "b", no ad is shown even if the key
        // is unmarked.
        if (AdManager.getInstance().hasShown(advertiseKey) || !sameNodeId) return

        AdPresenter.create(viewLifecycleOwner).show(
            childFragmentManager,
            contextBinding.root,
            nodeBody,
            0L,
            2,
            AdCallbackFactory.create(
                AdCallback(advertiseKey = advertiseKey, fragment = this),
                listener,
                nodeBody?.nodeId
            )
        )
    }

    private class H5WebViewClient(
        private val fragment: ExternalLinkByH5Fragment,
    ) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            fragment.binding?.apply {
                // Restarts only from the aborted state, so a page start during an ongoing load
                // leaves the layout alone.
                if (mStateLayout.isAborted) {
                    mStateLayout.start()
                }
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            fragment.binding?.apply {
                // Connectivity at finish time chooses between the finished state and the
                // no-network state.
                if (NetworkUtil.isConnected(App.get())) {
                    mStateLayout.end()
                } else {
                    mStateLayout.noNetwork()
                }
            }
        }
    }

    private class AdCallback(
        private val advertiseKey: String,
        private val fragment: ExternalLinkByH5Fragment,
    ) : AdListener() {

        /**
         * Reports the fragment's current visibility to the ad code.
         */
        override fun isVisible(): Boolean = fragment.isVisible

        override fun onAdLoaded(body: AdvertisingBody?) {
            super.onAdLoaded(body)
            // The key is marked only when an ad loads, so a failed load leaves it unmarked and a
            // later resume or visible call tries again.
            AdManager.getInstance().markShown(advertiseKey)
        }
    }
}
