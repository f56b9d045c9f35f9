/*
 * Shows a live collection in a recycler list under a title bar that changes its look with the
 * scroll offset, with back and share buttons. providePresenter reads key_cont_id from the
 * arguments into contId, which goes to both the presenter and the model. When data arrives,
 * onDataLoaded sends an analytics event if the launching intent has key_source, keeps the share
 * info, and adds a scroll listener. Past 44dp of scroll, the listener shows the scrolled bar,
 * swaps the icons and background, and switches the status bar to dark font. Pull-to-refresh is
 * turned off in initViews.
 */
package cn.daltefen.paper.ui.post.live.collection

import cn.daltefen.paper.lib.analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.CollectionDetailBody
import cn.daltefen.paper.bean.ShareInfo
import cn.daltefen.sharesdk.content.ShareInfoShare
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.post.live.collection.adapter.LiveCollectionAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.ui.post.live.collection.LiveCollectionModel
import cn.daltefen.paper.ui.post.live.collection.LiveCollectionPresenter
import cn.daltefen.paper.ui.post.live.collection.LiveCollectionPresenterImpl
import cn.daltefen.paper.ui.post.live.collection.LiveCollectionView
import cn.daltefen.paper.lib.display.DensityUtils
import java.util.HashMap

class LiveCollectionFragment :
    RecyclerFragmentWithBigData<CollectionDetailBody, LiveCollectionAdapter, LiveCollectionPresenter, LiveCollectionModel>(),
    LiveCollectionView,
    View.OnClickListener {

    companion object {

        /**
         * A null intent gives null arguments, so contId ends up null.
         */
        fun newInstance(intent: Intent?): LiveCollectionFragment {
            val fragment = LiveCollectionFragment()
            fragment.arguments = intent?.extras
            return fragment
        }
    }

    // 标题栏
    private var topBar: View? = null
    /**
     * initViews gives this bar and scrolledTitleBar the status bar's height, and the scroll
     * listener shows only one at a time.
     */
    private var normalTitleBar: View? = null
    private var scrolledTitleBar: View? = null
    private var titleBarContainer: RelativeLayout? = null

    // 返回按钮
    private var backButton: ImageView? = null

    // 分享按钮
    private var shareButton: ImageView? = null
    private var shareInfo: ShareInfo? = null

    /**
     * createBigDataHelper reads this field, so it holds the argument value only after providePresenter has
     * run.
     */
    private var contId: String? = ""
    /**
     * True while the list is past the threshold; initImmersionBar reads it to pick dark status bar
     * font.
     */
    private var scrolled: Boolean = false

    override fun createAdapter(data: CollectionDetailBody?): LiveCollectionAdapter {
        return LiveCollectionAdapter(context, data)
    }

    override fun createBigDataHelper(): LiveCollectionModel {
        return LiveCollectionModel(contId)
    }

    override fun providePresenter(): LiveCollectionPresenter {
        contId = arguments?.getString("key_cont_id")
        return LiveCollectionPresenterImpl(this, contId)
    }

    override fun onDataLoaded(result: CollectionDetailBody?) {
        super.onDataLoaded(result)
        trackSource(result)
        shareInfo = result?.shareInfo
        // A new listener is added each time onDataLoaded runs.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This is the total distance scrolled, not this event's dy.
                val scrollY = this@LiveCollectionFragment.recyclerView.computeVerticalScrollOffset()
                // At a density of 3, the threshold is 132px: an offset of 200 takes this branch,
                // and 100 takes the else branch.
                if (scrollY > DensityUtils.dpToPx(44f, requireContext())) {
                    scrolledTitleBar?.visibility = View.VISIBLE
                    normalTitleBar?.visibility = View.GONE
                    scrolled = true
                    // Runs after scrolled is set, so the status bar font matches the new state.
                    initImmersionBar()
                    backButton?.setImageResource(R.drawable.B1)
                    shareButton?.setImageResource(R.drawable.V0)
                    titleBarContainer?.setBackgroundResource(R.color.b0)
                } else {
                    scrolledTitleBar?.visibility = View.GONE
                    normalTitleBar?.visibility = View.VISIBLE
                    scrolled = false
                    initImmersionBar()
                    backButton?.setImageResource(R.drawable.E1)
                    shareButton?.setImageResource(R.drawable.r3)
                    titleBarContainer?.setBackgroundResource(R.color.a)
                }
            }
        })
    }

    private fun trackSource(body: CollectionDetailBody?) {
        val activity = context as? Activity
        // The source comes from the host activity's intent, not the fragment arguments; with no
        // source, no event is sent.
        val source = activity?.intent?.getStringExtra("key_source")
        if (source != null) {
            val properties: MutableMap<String, String> = HashMap(3)
            properties["topicid"] = body?.collectionId ?: ""
            properties["source"] = source
            // The type key is set only for cardMode 146 or 147; any other mode sends only topicid
            // and source.
            if ("146" == body?.cardMode) {
                properties["type"] = "定期"
            }
            if ("147" == body?.cardMode) {
                properties["type"] = "不定期"
            }

            Analytics.track("628", properties)
        }
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        topBar = rootView.findViewById(R.id.Vb)
        backButton = rootView.findViewById(R.id.UL)
        shareButton = rootView.findViewById(R.id.IM)
        titleBarContainer= rootView.findViewById(R.id.cE)
        normalTitleBar = rootView.findViewById(R.id.gH)
        scrolledTitleBar = rootView.findViewById(R.id.JM)
        backButton?.setOnClickListener { v -> onBackClick(v) }
        // This is the same view as shareButton; the non-null assertion throws if the layout lacks
        // it, and clicks go to onClick.
        val share: View = rootView.findViewById(R.id.IM)!!
        share.setOnClickListener(this)
    }

    private fun onBackClick(v: View) {
        backPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.oh
    }

    override fun initImmersionBar() {
        immersionBar.statusBarDarkFont(scrolled).init()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Does nothing until loaded data has supplied shareInfo.
            R.id.IM -> shareInfo?.let {
                ShareInfoShare(requireContext(), it) {}.showDialog(childFragmentManager)
            }
        }
    }

    // The first page is asked for in onLazyInitView, after initViews has sized the bars.
    override fun isAutoLoadEnabled(): Boolean {
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // These casts fail if either bar is missing or its params are not FrameLayout ones.
        val layoutParams1 = normalTitleBar?.layoutParams as FrameLayout.LayoutParams
        val layoutParams2 = scrolledTitleBar?.layoutParams as FrameLayout.LayoutParams
        layoutParams1.height = DensityUtils.getStatusBarHeight(requireContext())
        layoutParams2.height = DensityUtils.getStatusBarHeight(requireContext())
        normalTitleBar?.layoutParams = layoutParams1
        scrolledTitleBar?.layoutParams = layoutParams2
        refreshLayout.setEnableRefresh(false)
    }
}
