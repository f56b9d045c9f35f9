/*
 * Hosts two comment tabs for a course, each a CourseCommentContentFragment, inside a refresh
 * layout whose pull-to-refresh and load-more gestures go to whichever tab is current. onAttach
 * reads the course from the arguments. initView builds the TabLayoutManager that refreshCurrentTab
 * and refreshComments rely on, so both do nothing before initView runs. The two tabs differ only
 * in the key_topic_sort value written into the shared arguments Bundle. Selecting a tab swaps the
 * text shown in textView.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.paper.util.TabLayoutManager
import com.google.android.material.tabs.TabLayout
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPengyouquanCourseCommentLayoutBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.config.AppConfig

class CourseCommentFragment : VBLazyXCompatFragment<FragmentPengyouquanCourseCommentLayoutBinding>() {

    private var courseBody: CourseBody? = null
    private var tabLayoutManager: TabLayoutManager? = null

    override fun getBindingClass(): Class<FragmentPengyouquanCourseCommentLayoutBinding> {
        return FragmentPengyouquanCourseCommentLayoutBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.w4
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.apply {
            courseBody = BundleHelper.getParcelableCompat(this, "key_course_data", CourseBody::class.java)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            refreshLayout.apply {
                setOnRefreshListener {
                    refreshCurrentTab(true)
                }
                setOnLoadMoreListener {
                    refreshCurrentTab(false)
                }
            }
            tabLayoutManager = TabLayoutManager(
                requireContext(),
                tabLayout,
                viewPager,
                childFragmentManager,
                lifecycle
            )
            // With no arguments, a new Bundle carrying courseBody is built; courseBody is also
            // null in that case, since onAttach reads it from the arguments.
            val args = arguments ?: Bundle().apply {
                putParcelable("key_course_data", courseBody)
            }
            // key_topic_sort is set to 1 before the first addTab and overwritten with 2 on the
            // same Bundle before the second.
            args.putInt("key_topic_sort", 1)
            tabLayoutManager?.apply {
                val newestTab = createTab()
                val newestTabTextView = newestTab?.customView
                // Only the first tab's custom view and the tab strip get night or day backgrounds;
                // the second tab's view keeps its layout default.
                if (AppConfig.isNightMode()) {
                    newestTabTextView?.setBackgroundResource(R.drawable.la)
                    this@CourseCommentFragment.binding?.tabLayout?.setBackgroundResource(R.drawable.B9)
                } else {
                    newestTabTextView?.setBackgroundResource(R.drawable.ka)
                    this@CourseCommentFragment.binding?.tabLayout?.setBackgroundResource(R.drawable.A9)
                }
                addTab(
                    0,
                    newestTab?.setText(R.string.Ld),
                    CourseCommentContentFragment::class.java,
                    args,
                    false
                )
                args.putInt("key_topic_sort", 2)
                addTab(
                    1,
                    createTab()?.setText(R.string.Nd),
                    CourseCommentContentFragment::class.java,
                    args,
                    false
                )
                setOnTabSelectListener(object : TabLayoutManager.TabSelectListener {
                    override fun onTabSelected(position: Int, title: String) {
                        // Position 0 shows T3 and any other position shows b6.
                        binding?.textView?.text =
                            ActivityStackManager.getAppContext().getText(if (position == 0) R.string.T3 else R.string.b6)
                    }
                })
            }
        }
    }

    private fun refreshCurrentTab(isRefresh: Boolean) {
        tabLayoutManager?.getCurrentFragment()?.let {
            // Any other fragment type is ignored, so this call does not end the refresh or
            // load-more indicator.
            if (it is CourseCommentContentFragment) {
                it.loadComments(isRefresh)
            }
        }
    }

    fun finishRefresh() {
        binding?.apply {
            RefreshUtil.finishRefresh(refreshLayout)
        }
    }

    /**
     * Both finish methods do nothing once the binding is null; hasNext is passed straight to
     * RefreshUtil.
     */
    fun finishLoadMore(hasNext: Boolean) {
        binding?.apply {
            RefreshUtil.finishLoadMore(refreshLayout, hasNext)
        }
    }

    fun refreshComments() {
        tabLayoutManager?.getCurrentFragment()?.let {
            // Calls showCommentInput on the current tab with two null arguments, the
            // Page_CourseComment page name and false.
            if (it is CourseCommentContentFragment) {
                it.showCommentInput(null, null, "Page_CourseComment",false)
            }
        }
    }

    private fun createTab(): TabLayout.Tab? {
        return binding?.tabLayout?.newTab()?.let {
            // A fresh tab gets the R.layout.rl custom view and is returned. A tab that already has
            // a custom view makes this return null, and so does a null binding.
            if (it.customView == null) {
                it.setCustomView(R.layout.rl)
            } else {
                null
            }
        }
    }
}
