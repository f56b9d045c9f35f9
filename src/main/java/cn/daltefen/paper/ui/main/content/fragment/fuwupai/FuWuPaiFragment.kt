/*
 * Hosts a refreshable page that loads a FuWuPaiBody through its presenter and hands it to
 * FuWuPaiAdapter for a vertical list that contains banners. The view binding is taken from the
 * swipe-back layout's first child in bindView, so it exists only after that call; every later use
 * goes through a null check. Banner playback is paused and resumed from two sources: fragment
 * visibility and the list's drag state. A scroll listener on the outer scroll view shows or hides
 * a top bar and tints the status bar spacer once the scroll passes a fixed threshold.
 */
package cn.daltefen.paper.ui.main.content.fragment.fuwupai

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.FuWuPaiBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.base.pagedetail.BasePageFragmentWithBigData
import cn.daltefen.paper.databinding.FragmentFuwupaiBinding
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.adapter.FuWuPaiAdapter
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.FuWuPaiPresenter
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.FuWuPaiView
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.FuWuPaiModel
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.ext.getColorCompat

class FuWuPaiFragment : BasePageFragmentWithBigData<FuWuPaiBody, FuWuPaiPresenter, FuWuPaiModel>(), FuWuPaiView {

    private var binding: FragmentFuwupaiBinding? = null

    /**
     * The same text color is applied whether the fragment becomes visible or hidden.
     */
    private fun onVisibleChanged(visible: Boolean) {
        binding?.refreshHeader?.setTextColor(requireContext().getColorCompat(R.color.C_TEXT_FF000000_FFFFFFFF))
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        onVisibleChanged(false)
        adapter.pauseBanner()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        onVisibleChanged(true)
        adapter.resumeBanner()
    }

    fun isRefreshEnabled() = true

    fun isLoadMoreEnabled() = false

    /**
     * Only pull-to-refresh is used; load-more is switched off on the refresh layout in
     * onViewCreated as well.
     */
    override fun getLayoutId() = R.layout.fragment_fuwupai

    override fun createBigDataHelper() = FuWuPaiModel(null)

    override fun createPresenter() = FuWuPaiPresenter(this)

    private val adapter by lazy { FuWuPaiAdapter() }

    // Scroll distance past which the top bar is shown
    private val scrollThreshold by lazy { DensityUtils.dpToPx(42F, App.get()) }

    /**
     * If the binding is still null, neither the refresh is finished nor the adapter updated.
     */
    override fun onLoadSuccess(body: FuWuPaiBody?) {
        super.onLoadSuccess(body)
        binding?.run {
            refreshLayout.finishRefresh()
            adapter.setData(body)
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // The binding wraps the swipe-back layout's child rather than the root view passed in.
        binding = FragmentFuwupaiBinding.bind(swipeBackLayout.getChildAt(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The spacer is sized to the status bar height so content starts below it.
            stateBar.layoutParams.height = ImmersionBar.getStatusBarHeight(requireActivity())
            refreshLayout.setEnableLoadMore(false)
            // A pull triggers the presenter directly; the cast assumes createPresenter's type.
            refreshLayout.setOnRefreshListener { (presenter as FuWuPaiPresenter).refresh(true) }
            refreshHeader.setTextColor(requireContext().getColorCompat(R.color.C_TEXT_FF000000_FFFFFFFF))
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(this@FuWuPaiFragment, this, v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
            // Banners stop while the user drags and restart when scrolling ends; the settling
            // state leaves them as they are.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> adapter.resumeBanner()
                        RecyclerView.SCROLL_STATE_DRAGGING -> adapter.pauseBanner()
                    }
                }
            })
        }
    }

    /**
     * Scrolls back to the top and starts both the header's refresh animation and a presenter
     * refresh.
     */
    fun scrollToTop() {
        binding?.run {
            scrollView.smoothScrollTo(0, 0)
            refreshLayout.autoRefresh()
            (presenter as FuWuPaiPresenter).refresh(true)
        }
    }

    companion object {

        /**
         * Changes are made only when the top bar's visibility actually has to flip, so repeated
         * scroll events inside one range do nothing. Example: on a density of 2 the threshold is
         * 84 px, so scrollY 100 shows the bar with the light background, and scrolling back to 84
         * or less hides it and makes the spacer transparent.
         */
        private val onScrollChanged: (FuWuPaiFragment, FragmentFuwupaiBinding, View, Int, Int, Int, Int) -> Unit =
            { fragment, binding, _, _, scrollY, _, _ ->
                if (scrollY > fragment.scrollThreshold) {
                    if (binding.topView.visibility == View.GONE) {
                        binding.stateBar.setBackgroundResource(R.color.C_BG_FFF8F9F9)
                        binding.topView.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.topView.visibility == View.VISIBLE) {
                        binding.stateBar.setBackgroundResource(R.color.transparent)
                        binding.topView.visibility = View.GONE
                    }
                }
            }

        /**
         * The arguments bundle is empty; the fragment needs no parameters.
         */
        fun newInstance(): FuWuPaiFragment {
            val args = Bundle()
            val fragment = FuWuPaiFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
