/*
 * Builds a horizontal timeline from a live page's time list and scrolls to the entry the user
 * selects. The page comes from the arguments written by newInstance; initViews reads it, then
 * creates the adapter and layout manager around the list that bindView found. Other callers reach
 * the adapter through getAdapter. The presenter is created in onCreate and released in every
 * onDestroyView.
 */
package cn.daltefen.paper.ui.post.live.timeline

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.base.BaseFragmentWithBigData
import cn.daltefen.paper.bean.LiveDetailPage
import cn.daltefen.paper.ui.post.live.timeline.adapter.MultiTimelineAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.ui.post.live.timeline.MultiTimelinePresenter
import cn.daltefen.paper.ui.post.live.timeline.MultiTimelineView
import cn.daltefen.paper.lib.newbigdata.BigDataHelper

/**
 * 时间轴fragment
 */
class MultiTimelineFragment : BaseFragmentWithBigData<BigDataHelper>(), MultiTimelineView {

    private var recyclerView: RecyclerView? = null
    private var adapter: MultiTimelineAdapter? = null
    private var presenter: MultiTimelinePresenter? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Returns null before initViews runs, or when the arguments carried no page.
     */
    fun getAdapter(): MultiTimelineAdapter? {
        return adapter
    }

    companion object {
        @JvmStatic
        fun newInstance(liveDetailPage: LiveDetailPage?): MultiTimelineFragment {
            val fragment = MultiTimelineFragment()
            val args = Bundle()
            args.putParcelable("key_timeline_data", liveDetailPage)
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
        presenter = MultiTimelinePresenter(this)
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
        if (liveDetailPage == null) {
            return
        }
        // Set only after the null check, so the helper never sees a null page.
        mBigDataHelper.liveDetailPage = liveDetailPage
        // 初始化时间轴的适配器
        adapter = MultiTimelineAdapter(requireContext(), liveDetailPage.timeList)
        layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                .apply {
                    recyclerView?.layoutManager = this
                    recyclerView?.adapter = adapter
                    // The prefetch count equals the number of time entries, and it applies when
                    // this list is nested in another scrolling list.
                    setInitialPrefetchItemCount(adapter!!.itemCount)
                }
        //滚动到选中的位置
        adapter?.setOnItemSelectedListener(
            object : MultiTimelineAdapter.OnItemSelectedListener {
                override fun onItemSelected(position: Int, isCustomTime: Boolean) {
                    // Without a list the handler returns without scrolling; before layout, the
                    // width is 0 and the offset is computed from 0.
                    val recyclerViewWidth = recyclerView?.width ?: return
                    val startOffset = recyclerViewWidth / 2
                    // A custom time always jumps back to the first entry, whatever position was
                    // passed.
                    if (isCustomTime) {
                        layoutManager?.scrollToPosition(0)
                    } else {
                        // This jump is immediate and not posted, unlike the camera list's smooth
                        // scroll. For example, with a 1080 px list the start offset is 540; if
                        // dp2px(71f) gives 213, the item's start edge lands 327 px from the list's
                        // start edge.
                        layoutManager?.scrollToPositionWithOffset(
                            position,
                            startOffset - DensityUtils.dp2px(71f, requireContext())
                        )
                    }
                }
            }
        )
    }
}
