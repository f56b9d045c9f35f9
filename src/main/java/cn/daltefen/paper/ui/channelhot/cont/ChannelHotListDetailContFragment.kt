/*
 * Shows the child list of one hot-list entry in a RecyclerView, with refresh and load-more turned
 * off. newInstance packs the body and the channel name into the arguments. initData reads them
 * back into fields and then builds the presenter from the body, and initViews builds the adapter
 * from the same fields. The binding exists only after bindView, so if initViews ran first every
 * binding?. call would be skipped. Likewise, the adapter and presenter copy the fields when they
 * are created, so the arguments must be read before either is made.
 */
package cn.daltefen.paper.ui.channelhot.cont

import cn.daltefen.paper.ui.channelhot.cont.ChannelHotListDetailContPresenter

import android.os.Bundle
import android.view.View

import cn.daltefen.network.response.body.ChannelHotListDetailChildListBody
import cn.daltefen.paper.base.BaseFragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.ui.channelhot.cont.adapter.ChannelHotListDetailContAdapter

import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentChannelHotListDetailContBinding

import cn.daltefen.paper.lib.bundle.BundleHelper

/**
 * Shows one hot-list entry. Its data arrives only through the arguments written by
 * Factory.newInstance, so it requests nothing: its list is set up once the views are bound.
 */
class ChannelHotListDetailContFragment : BaseFragment() {
    /**
     * Null until bindView runs; every use goes through ?. for that reason.
     */
    private var binding: FragmentChannelHotListDetailContBinding? = null
    private var childListBody: ChannelHotListDetailChildListBody? = null
    /**
     * Stays "" when there are no arguments at all.
     */
    private var channelName: String? = ""
    private var presenter: ChannelHotListDetailContPresenter? = null

    /**
     * channelName is read at call time, so it must already hold the value from the arguments.
     */
    private fun createAdapter(responseBody: ChannelHotListDetailChildListBody?): ChannelHotListDetailContAdapter {
        return ChannelHotListDetailContAdapter(context, responseBody, channelName)
    }

    private fun createPresenter(): ChannelHotListDetailContPresenter {
        // Receives whatever childListBody holds now; initData calls this after handleArguments, so
        // the parsed body (or null) is passed.
        return ChannelHotListDetailContPresenter(this@ChannelHotListDetailContFragment, childListBody)
    }

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        // BaseFragment hands over its swipe-back layout; the page's own root is its child.
        binding = FragmentChannelHotListDetailContBinding.bind(swipeBackLayout.getChildAt(0))
    }

    override fun getLayoutId(): Int {
        return R.layout.b3
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // With no arguments, the body stays null and the name stays "", which leads to an empty
        // list.
        arguments?.let { handleArguments(it) }
        presenter = createPresenter()
    }

    private fun handleArguments(arguments: Bundle) {
        childListBody = BundleHelper.getParcelable(arguments, Factory.KEY_CHANNEL_HOT_LIST_DATA, ChannelHotListDetailChildListBody::class.java)
        // getString with a default returns "" both for a missing key and for a stored null, so
        // newInstance(data, null) ends up as "".
        channelName = arguments.getString(Factory.KEY_CHANNEL_HOT_LIST_CHANNEL_NAME, "")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // A null body still gives a working adapter with zero rows.
        binding?.recyclerView?.adapter = createAdapter(childListBody)
        // The list is in the arguments: the page shows it at once.
        binding?.stateLayout?.switchState(4)
    }

    companion object Factory {

        /**
         * Private, so newInstance and handleArguments are the only writer and reader of these
         * keys; both must use the same constants.
         */
        private const val KEY_CHANNEL_HOT_LIST_DATA = "channel_hot_list_data"
        private const val KEY_CHANNEL_HOT_LIST_CHANNEL_NAME = "channel_hot_list_channel_name"
        fun newInstance(data: ChannelHotListDetailChildListBody, cName: String?): ChannelHotListDetailContFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_CHANNEL_HOT_LIST_DATA, data)
            bundle.putString(KEY_CHANNEL_HOT_LIST_CHANNEL_NAME, cName)
            val fragment = ChannelHotListDetailContFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
