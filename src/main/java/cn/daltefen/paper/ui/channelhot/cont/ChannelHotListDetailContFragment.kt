package cn.daltefen.paper.ui.channelhot.cont

import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.ui.politics.hotlist.HotListPresenter
import cn.daltefen.paper.ui.channelhot.cont.ChannelHotListDetailContPresenter

import android.os.Bundle
import android.view.View

import cn.daltefen.paper.lib.newbigdata.BigDataHelper

import cn.daltefen.network.response.body.ChannelHotListDetailChildListBody
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.channelhot.cont.adapter.ChannelHotListDetailContAdapter

import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentChannelHotListDetailContBinding

import cn.daltefen.paper.lib.bundle.BundleHelper

/**
 * Shows one hot-list entry. Its data arrives only through the arguments written by
 * Factory.newInstance.
 */
class ChannelHotListDetailContFragment :
    RecyclerFragmentWithBigData<ChannelHotListDetailChildListBody, ChannelHotListDetailContAdapter, HotListPresenter, BigDataHelper>(),
    Analytics {
    private var binding: FragmentChannelHotListDetailContBinding? = null
    private var childListBody: ChannelHotListDetailChildListBody? = null
    private var channelName: String? = ""
    override fun createAdapter(responseBody: ChannelHotListDetailChildListBody?): ChannelHotListDetailContAdapter {
        // channelName is "" until handleArguments has run, and then it is the argument value.
        return ChannelHotListDetailContAdapter(context, responseBody, channelName)
    }

    override fun createBigDataHelper(): BigDataHelper {
        return BigDataHelper("")
    }

    override fun createPresenter(): HotListPresenter {
        // childListBody stays null if the arguments had no parcelable under the data key.
        return ChannelHotListDetailContPresenter(this@ChannelHotListDetailContFragment, childListBody)
    }

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        binding = FragmentChannelHotListDetailContBinding.bind(itemView)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.b3
    }

    override fun handleArguments(arguments: Bundle) {
        super.handleArguments(arguments)
        // These keys are private to Factory, so newInstance is the only writer of what is read
        // here.
        childListBody = BundleHelper.getParcelable(arguments, Factory.KEY_CHANNEL_HOT_LIST_DATA, ChannelHotListDetailChildListBody::class.java)
        // Bundle.getString with a default also returns "" when a null cName was stored, so
        // channelName ends up non-null in both cases.
        channelName = arguments.getString(Factory.KEY_CHANNEL_HOT_LIST_CHANNEL_NAME, "")
    }

    override fun onViewCreatedExpand(savedInstanceState: Bundle?) {
        super.onViewCreatedExpand(savedInstanceState)
        binding?.refreshLayout?.L(false)
        binding?.refreshLayout?.I(false)
    }

    companion object Factory {

        private const val KEY_CHANNEL_HOT_LIST_DATA = "channel_hot_list_data"
        private const val KEY_CHANNEL_HOT_LIST_CHANNEL_NAME = "channel_hot_list_channel_name"
        /**
         * Use this rather than the constructor, or handleArguments finds neither key.
         */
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
