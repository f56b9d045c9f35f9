/*
 * Shows the children of one section of a source StreamBody. The section is the first child whose
 * forwardType is "119" or "135". setSourceStream must run before onResume. onResume then fills
 * CoefficientAdapter once, using the host HotListActivity's health-hot flag, and switches the
 * state layout between loading and content. A click shares the tapped child through
 * HotListActivity, using the section's share info and forward type.
 */
package cn.daltefen.paper.ui.hotlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.viewbinding.fragment.VBLazyXCompatFragment
import cn.daltefen.network.response.body.home.StreamBody
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentCoefficientBinding

class CoefficientFragment :
    VBLazyXCompatFragment<FragmentCoefficientBinding>() {

    override fun getBindingClass(): Class<*> = FragmentCoefficientBinding::class.java

    override fun layoutId(): Int = R.layout.fragment_coefficient

    private var sourceStream: StreamBody? = null
    private var selectedBody: StreamBody? = null
    /**
     * Runs at click time and copies the section's shareInfo onto the child before sharing. If no
     * section was chosen it falls back to forward type "119". Outside a HotListActivity it does
     * nothing.
     */
    private val clickListener: (StreamBody) -> Unit = {
        it.shareInfo = selectedBody?.shareInfo
        val activity = activity as? HotListActivity

        activity?.shareChild(it, selectedBody?.forwardType ?: "119")

    }
    /**
     * Lazy, so clickListener is already set when the adapter is created.
     */
    private val adapter by lazy {
        CoefficientAdapter(clickListener)
    }

    override fun onResume() {
        super.onResume()
        // Without a source stream nothing is shown and nothing changes. Once the adapter reports
        // loaded, later resumes return early and do not rebuild the list.
        val sourceStream = sourceStream ?: return
        if (adapter.isLoaded()) {
            return
        }
        val sourceSelectedBody =
            sourceStream.serializeStreamBodyList().firstOrNull {
                it.forwardType == "119"||it.forwardType == "135"
            }

        // With no matching section the loading view stays up, and the next resume tries again.
        if (sourceSelectedBody == null) {
            binding?.stateLayout?.displayLoading()
            return
        }

        selectedBody = sourceSelectedBody

        val activity = activity as? HotListActivity
        // Outside a HotListActivity the flag defaults to false.
        val healthHot = activity?.isHealthHot ?: false
        adapter.setData(
            selectedBody?.serializeStreamBodyList() ?: Lists.newArrayList(),
            healthHot
        )
        // An empty section also leaves the loading view showing.
        if (adapter.isEmpty()) {
            binding?.stateLayout?.displayLoading()
        } else {
            binding?.stateLayout?.displayNone()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
        }
    }

    fun setSourceStream(data: StreamBody?) {
        sourceStream = data
    }

    companion object {
        fun newInstance(): CoefficientFragment {
            return CoefficientFragment()
        }
    }

}
