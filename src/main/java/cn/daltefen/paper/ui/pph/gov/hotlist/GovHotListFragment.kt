/*
 * Shows a ranked hot list of government accounts on top of RecyclerFragment, with
 * GovHotListPresenterImpl loading data and GovHotListAdapter rendering it. bindView wires the
 * header views and back button, and showData labels the list with its time range from the body's
 * type.
 */
package cn.daltefen.paper.ui.pph.gov.hotlist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.daltefen.network.response.body.HotGovBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment
import cn.daltefen.paper.ui.pph.gov.hotlist.adapter.GovHotListAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter
import cn.daltefen.paper.ui.pph.gov.hotlist.GovHotListPresenterImpl
import cn.daltefen.paper.ui.pph.gov.hotlist.GovHotListView

class GovHotListFragment :
    RecyclerFragment<HotGovBody, GovHotListAdapter, RecyclerPresenter>(),
    GovHotListView {

    companion object {

        /**
         * Arguments are an empty Bundle; the fragment takes no parameters.
         */
        fun newInstance(): GovHotListFragment {
            return GovHotListFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun createAdapter(body: HotGovBody?): GovHotListAdapter {
        return GovHotListAdapter(requireContext(), body)
    }

    override fun createPresenter(): RecyclerPresenter {
        return GovHotListPresenterImpl(this)
    }

    override fun showData(body: HotGovBody?) {
        super.showData(body)
        // Type 1, 2 or 3 formats R.string.U3 with this week's, month's or year's label. Any other
        // value or a null type leaves the header text unchanged.
        body?.type?.let {
            when (it) {
                1 -> {
                    timeRangeView?.text = getString(R.string.U3, "本周")
                }
                2 -> {
                    timeRangeView?.text = getString(R.string.U3, "本月")
                }
                3 -> {
                    timeRangeView?.text = getString(R.string.U3, "本年")
                }
            }
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.D3
    }

    private var immersionBarView: ViewGroup? = null

    private var timeRangeView: TextView? = null

    private var backView: View? = null

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        immersionBarView = itemView.findViewById(R.id.tM)
        timeRangeView = itemView.findViewById(R.id.PM)
        backView = itemView.findViewById(R.id.UL)
        backView?.setOnClickListener {
            goBack(it)
        }
    }

    /**
     * Status-bar font is dark in day mode and light in night mode, with immersionBarView as the
     * title bar.
     */
    override fun initImmersionBar() {
        mImmersionBar.titleBar(immersionBarView).statusBarDarkFont(!DayNightSkinManager.isNightMode()).init()
    }

    override fun onViewCreatedExpand(savedInstanceState: Bundle?) {
        super.onViewCreatedExpand(savedInstanceState)
        // Assumes bindView has already set timeRangeView; the !! throws otherwise.
        timeRangeView!!.text = ""
    }

    fun goBack(view: View) {
        requireActivity().onBackPressed()
    }
}
