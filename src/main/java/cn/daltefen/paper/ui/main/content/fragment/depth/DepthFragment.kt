/*
 * Shows the depth-channel list for one NodeObject and passes that list's top content to an outside
 * TopContentPresenter. newInstance puts the node into the arguments, and initData reads it into
 * nodeObject, which providePresenter and createAdapter then pass on. createBigDataHelper reads the
 * arguments itself instead of the field. When a DepthBody arrives through onDepthLoaded, or
 * through a refresh in onListDataLoaded, any non-null topContent is cached and forwarded.
 * onThemeChanged forwards the cached value again, and it is still null if nothing has loaded.
 */
package cn.daltefen.paper.ui.main.content.fragment.depth

import android.os.Bundle
import android.view.View
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.network.response.body.DepthBody
import cn.daltefen.network.response.body.DepthTopContentBody
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.databinding.FragmentDepthBinding
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.main.content.fragment.depth.adapter.DepthAdapter
import cn.daltefen.paper.widget.smartrefresh.header.NoSkinRefreshViewHeader
import com.calnolor.paper.R
import cn.daltefen.paper.ui.main.content.fragment.depth.DepthDataCallback
import cn.daltefen.paper.ui.main.content.fragment.depth.DepthPresenter
import cn.daltefen.paper.ui.main.content.fragment.depth.TopContentPresenter
import cn.daltefen.paper.ui.main.content.fragment.depth.DepthModel

class DepthFragment : RecyclerFragmentWithBigData<DepthBody?, DepthAdapter, DepthPresenter, DepthModel>(),
    DepthDataCallback {
    private var binding: FragmentDepthBinding? = null
    private var topContentListener: TopContentPresenter? = null
    private var topContent: DepthTopContentBody? = null

    private var nodeObject: NodeObject? = null

    private var refreshHeader: NoSkinRefreshViewHeader? = null

    companion object FragmentFactory {
        @JvmStatic
        fun newInstance(nodeObject: NodeObject): DepthFragment {
            val arguments = Bundle()
            val fragment = DepthFragment()
            // The key must match the one read in createBigDataHelper and initData, or nodeObject
            // comes back null there.
            arguments.putParcelable("key_node_object", nodeObject)
            fragment.arguments = arguments
            return fragment
        }
    }

    fun setTopContentListener(listener: TopContentPresenter?) {
        topContentListener = listener
    }

    override fun createBigDataHelper(): DepthModel {
        // Reads the arguments directly rather than the nodeObject field, so the model gets the
        // node whether or not initData has run yet.
        val nodeObject =
            BundleHelper.getParcelable(arguments, "key_node_object", NodeObject::class.java)
        return DepthModel(nodeObject)
    }

    override fun getLayoutId() = R.layout.fragment_depth

    override fun onThemeChanged(night: Boolean) {
        super.onThemeChanged(night)
        // After a theme change the header keeps the no_skin_white color that onViewCreated set
        // when it created it.
        refreshHeader?.setTextColor(getSkinColor(R.color.no_skin_white))
        topContentListener?.showTopContent(topContent)
    }

    override fun providePresenter(): DepthPresenter {
        // nodeObject is only set in initData, so the presenter receives null if this is called
        // before that.
        return DepthPresenter(this, nodeObject)
    }

    override fun createAdapter(body: DepthBody?): DepthAdapter? {
        return DepthAdapter(requireContext(), body, nodeObject)
    }

    override fun onDepthLoaded(body: DepthBody?) {
        super.onDepthLoaded(body)
        // A body without top content keeps the previously cached value instead of clearing it.
        if (body != null) {
            val topContent = body.topContent
            if (topContent != null) {
                this.topContent = topContent
                topContentListener?.showTopContent(
                    topContent
                )
            }
        }
    }

    override fun onListDataLoaded(isRefresh: Boolean, data: Any?) {
        super.onListDataLoaded(isRefresh, data)
        val body = data as? DepthBody

        // Only refreshes replace the top content, so later pages that are appended leave it as it
        // is.
        if (isRefresh && body !== null) {
            val topContent = body.topContent
            if (topContent != null) {
                this.topContent = topContent
                topContentListener?.showTopContent(topContent)
            }
        }
    }

    fun isCacheEnabled(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        nodeObject =
            BundleHelper.getParcelable(arguments, "key_node_object", NodeObject::class.java)
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        // The binding is taken from the swipeBackLayout's first child, so the fragment_depth
        // content must sit there.
        binding = FragmentDepthBinding.bind(swipeBackLayout.getChildAt(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            refreshHeader = NoSkinRefreshViewHeader(activity).apply {
                setTextColor(getSkinColor(R.color.no_skin_white))
            }
            // The !! cannot fail because refreshHeader was assigned just above.
            it.refreshLayout.setRefreshHeader(refreshHeader!!)
        }
    }
}
