/*
 * Shows a live broadcast's introduction as a recycler list built from one CollectionDetailBody
 * passed in the arguments. providePresenter reads that body and hands it to the presenter, and
 * createAdapter wraps whatever body the base class supplies. Refresh is turned off in initViews,
 * and load-more is turned off after each load. Each time the fragment becomes visible, it logs the
 * body's log object.
 */
package cn.daltefen.paper.ui.post.live.tab.introdution

import android.os.Bundle
import cn.daltefen.network.response.body.CollectionDetailBody
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.post.live.tab.introdution.adapter.LiveIntroAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.ui.post.live.tab.introdution.LiveIntroPresenter
import cn.daltefen.paper.ui.post.live.tab.introdution.LiveIntroPresenterImpl
import cn.daltefen.paper.ui.post.live.tab.introdution.LiveIntroView
import cn.daltefen.paper.lib.newbigdata.BigDataHelper
import cn.daltefen.paper.lib.tracker.ChannelTracker

/**
 * 直播介绍fragment
 */
class LiveIntroFragment :
    RecyclerFragmentWithBigData<CollectionDetailBody, LiveIntroAdapter, LiveIntroPresenter, BigDataHelper>(),
    LiveIntroView {

    /**
     * Filled only inside providePresenter; until then, or if no body was stored, onSupportVisible
     * logs with a null body.
     */
    private var body: CollectionDetailBody? = null

    companion object {

        @JvmStatic
        fun newInstance(body: CollectionDetailBody?): LiveIntroFragment {
            val fragment = LiveIntroFragment()
            val args = Bundle()
            args.putParcelable("KEY_COLLECTION_DETAIL_BODY", body)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ph
    }

    override fun enableImmersionBar(): Boolean {
        return false
    }

    override fun providePresenter(): LiveIntroPresenter {
        // Reading the arguments here ties the field to presenter creation instead of to onCreate.
        body = arguments?.getParcelable("KEY_COLLECTION_DETAIL_BODY")
        return LiveIntroPresenterImpl(this, body)
    }

    /**
     * The body comes from the base class and may be null; the adapter receives it unchanged.
     */
    override fun createAdapter(body: CollectionDetailBody?): LiveIntroAdapter {
        return LiveIntroAdapter(context, body)
    }

    override fun createBigDataHelper(): BigDataHelper {
        return BigDataHelper("")
    }

    override fun onDataLoaded(detailBody: CollectionDetailBody?) {
        super.onDataLoaded(detailBody)
        // This is turned off again after every load, so no further page is requested once the
        // first result arrives.
        refreshLayout.setEnableLoadMore(false)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // With a null body, trackLogObject receives null.
        ChannelTracker.trackLogObject(body?.newLogObject)
        afterVisibleLog()
    }

    private fun afterVisibleLog() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Pull-to-refresh is disabled: the intro shows the one body it was given.
        refreshLayout.setEnableRefresh(false)
    }
}
