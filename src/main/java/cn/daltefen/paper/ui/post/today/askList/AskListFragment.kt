package cn.daltefen.paper.ui.post.today.askList

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.paper.ui.post.today.adapter.AskListAdapter
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentAskListBinding

/**
 * The ask list page: the "2" page of the hot list pager and the "2" tab of the topic pager.
 *
 * No service of this tree declares a request that answers [cn.daltefen.network.response.body.TodayAskListBody]
 * rows, so the page loads nothing and shows its empty state.
 */
class AskListFragment : VBLazyXCompatFragment<FragmentAskListBinding>() {

    companion object {
        private const val KEY_OPEN_FROM = "open_from"
        private const val KEY_FROM_HOT_LIST = "key_from_hot_list"

        @JvmStatic
        fun newInstance(openFrom: String?, fromHotList: Boolean): AskListFragment {
            val args = Bundle()
            args.putString(KEY_OPEN_FROM, openFrom)
            args.putBoolean(KEY_FROM_HOT_LIST, fromHotList)
            return AskListFragment().apply { arguments = args }
        }
    }

    private val adapter by lazy {
        AskListAdapter(
            arguments?.getBoolean(KEY_FROM_HOT_LIST) ?: false,
            arguments?.getString(KEY_OPEN_FROM)
        )
    }

    override fun getBindingClass(): Class<*> {
        return FragmentAskListBinding::class.java
    }

    override fun layoutId(): Int = R.layout.U2

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val vb = binding as? FragmentAskListBinding ?: return
        vb.recyclerView.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        vb.recyclerView.adapter = adapter
        // Nothing to load: no refresh or load-more gestures.
        vb.refreshLayout.setEnableRefresh(false)
        vb.refreshLayout.setEnableLoadMore(false)
        if (adapter.isEmpty()) {
            vb.stateLayout.displayEmpty()
        } else {
            vb.stateLayout.displayNone()
        }
    }

    /**
     * Called by the hot list pager's share button. The list carries no share info (see the class
     * comment), so there is nothing to share.
     */
    fun share() {
    }
}
