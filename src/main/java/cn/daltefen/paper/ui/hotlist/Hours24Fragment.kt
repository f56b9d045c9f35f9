/*
 * Shows an Hours24Adapter list as one pager page, fed from the StreamBody that
 * HotListPager2Adapter passes through setStreamBody right after creating the fragment.
 */
package cn.daltefen.paper.ui.hotlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.home.StreamBody
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentHours24Binding

class Hours24Fragment : VBLazyXCompatFragment<FragmentHours24Binding>() {
    private var streamBody: StreamBody? = null

    companion object {
        fun newInstance(): Hours24Fragment {
            return Hours24Fragment()
        }
    }

    private val adapter by lazy { Hours24Adapter() }

    override fun layoutId(): Int {
        return R.layout.fragment_hours24
    }

    override fun getBindingClass(): Class<FragmentHours24Binding> {
        return FragmentHours24Binding::class.java
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            list.layoutManager =
                LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
            list.adapter = adapter
        }
    }

    /**
     * Fills the list on the first resume that has data and skips it once the adapter has rows. The
     * rows are the children of the first child whose forward type is "117" or "133"; if there is
     * no such child, the state layout is left as it is. An empty row list shows the empty state.
     */
    override fun onResume() {
        super.onResume()
        if (streamBody == null) {
            return
        }
        if (adapter.isNotEmpty()) {
            return
        }
        val list =
            streamBody!!.serializeStreamBodyList().find { it.forwardType == "117" || it.forwardType == "133" }
                ?: return
        adapter.replaceItems(list.serializeStreamBodyList())
        if (adapter.isEmpty()) {
            binding?.stateLayout?.displayEmpty()
        } else {
            binding?.stateLayout?.displayNone()
        }
    }

    fun setStreamBody(streamBody: StreamBody?) {
        this.streamBody = streamBody
    }
}
