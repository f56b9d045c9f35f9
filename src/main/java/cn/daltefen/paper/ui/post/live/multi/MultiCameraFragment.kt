/*
 * Builds a horizontal list of camera sources for one live page and smooth-scrolls to whichever
 * camera the user selects. newInstance stores the page and a mall URL in the arguments, and
 * initViews reads them back under the same keys, then builds the adapter and layout manager around
 * the list that bindView found. If there is no page, nothing is attached. The presenter is created
 * in onCreate and released in every onDestroyView.
 */
package cn.daltefen.paper.ui.post.live.multi

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.base.BaseFragmentWithBigData
import cn.daltefen.paper.bean.LiveDetailPage
import cn.daltefen.paper.ui.post.live.multi.adapter.MultiCameraAdapter
import cn.daltefen.paper.ui.post.live.timeline.CenterSmoothScroller
import com.calnolor.paper.R
import cn.daltefen.paper.ui.post.live.multi.MultiCameraPresenter
import cn.daltefen.paper.ui.post.live.multi.MultiCameraView
import cn.daltefen.paper.lib.newbigdata.BigDataHelper

/**
 * 多机位fragment
 */
class MultiCameraFragment : BaseFragmentWithBigData<BigDataHelper>(), MultiCameraView {

    /**
     * Looked up in bindView and used in initViews and the selection callback; if it is null, the
     * manager and adapter are never attached to it.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Built in initViews only when a page is present; its item count also sets the prefetch count.
     */
    private var adapter: MultiCameraAdapter? = null
    private var presenter: MultiCameraPresenter? = null
    /**
     * Kept so the selection callback can start a smooth scroll on the same manager the list uses.
     */
    private var layoutManager: LinearLayoutManager? = null

    companion object {
        @JvmStatic
        fun newInstance(liveDetailPage: LiveDetailPage?, mallUrl: String?): MultiCameraFragment {
            val fragment = MultiCameraFragment()
            val args = Bundle()
            args.putParcelable("key_timeline_data", liveDetailPage)
            args.putString("key_mall_url", mallUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        recyclerView = itemView.findViewById(R.id.GC)
    }

    override fun getLayoutId(): Int {
        return R.layout.n4
    }

    override fun enableImmersionBar(): Boolean {
        return false
    }

    override fun createBigDataHelper(): BigDataHelper {
        return BigDataHelper("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, since onCreate precedes view creation, so the presenter
        // outlives each view it is released with.
        presenter = MultiCameraPresenter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.release()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val liveDetailPage =
            if (arguments != null) {
                requireArguments().getParcelable<LiveDetailPage>("key_timeline_data")
            } else {
                null
            }
        // When arguments exist but hold no URL, getString gives null, and that null goes to the
        // adapter.
        val mallUrl =
            if (arguments != null) {
                requireArguments().getString("key_mall_url")
            } else {
                ""
            }
        if (liveDetailPage == null) {
            return
        }
        // Set only after the null check, so the helper never receives a null page here.
        mBigDataHelper.liveDetailPage = liveDetailPage
        // 初始化多机位观察的适配器
        adapter = MultiCameraAdapter(requireContext(), liveDetailPage.liveInfo?.videoLivingRoomSrcs, mallUrl)
        layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                .apply {
                    // Inside apply, this is the new manager; it is attached and the adapter set
                    // before the result is stored in layoutManager.
                    recyclerView?.layoutManager = this
                    recyclerView?.adapter = adapter
                    // The prefetch count equals the whole list, so four camera sources ask for
                    // four items; this takes effect when the list is nested in another scrolling
                    // list.
                    setInitialPrefetchItemCount(adapter!!.itemCount)
                }
        //选中机位后平滑滚动到该位置
        adapter?.setOnCameraSelectedListener(
            object : MultiCameraAdapter.OnCameraSelectedListener {
                override fun onCameraSelected(index: Int) {
                    // Posting queues the scroll on the list's handler, so it starts after the
                    // current callback has returned.
                    recyclerView?.post {
                        val recyclerView = this@MultiCameraFragment.recyclerView!!
                        val smoothScroller = CenterSmoothScroller(recyclerView.context)
                        // This is the adapter's own index, so picking the third camera targets
                        // position 2.
                        smoothScroller.targetPosition = index
                        this@MultiCameraFragment.layoutManager?.startSmoothScroll(
                            smoothScroller
                        )
                    }
                }
            }
        )
    }
}
