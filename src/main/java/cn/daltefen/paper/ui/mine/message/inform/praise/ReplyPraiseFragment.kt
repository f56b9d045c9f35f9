package cn.daltefen.paper.ui.mine.message.inform.praise

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.daltefen.network.response.ReplyPraisePageBody
import cn.daltefen.network.response.body.ReplyPraiseBody
import cn.daltefen.paper.app.PaperApp
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter
import cn.daltefen.paper.ui.main.common.CommonPresenter
import cn.daltefen.paper.ui.mine.message.inform.praise.adapter.ReplyPraiseAdapter
import cn.daltefen.paper.lib.click.ClickUtil
import com.calnolor.paper.R
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter
import cn.daltefen.paper.ui.mine.message.inform.praise.ReplyPraisePresenter
import cn.daltefen.paper.lib.newbigdata.BigDataHelper

/**
 * Reply-praise list screen whose data pages, adapter, presenter and helper types are fixed by the
 * generic base class; each create and provide method below supplies one of those pieces to the
 * base.
 */
class ReplyPraiseFragment :
    RecyclerFragmentWithBigData<ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>, ReplyPraiseAdapter, ReplyPraisePresenter, BigDataHelper>() {

    companion object {
        /**
         * The fragment starts with an empty arguments bundle, so nothing is passed in at creation.
         */
        fun newInstance(): ReplyPraiseFragment {
            val bundle = Bundle()
            return ReplyPraiseFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * These four views stay null until bindView looks them up, so every use goes through a safe
     * call.
     */
    private var retryLayout: FrameLayout? = null
    private var hintText: TextView? = null
    private var commonPresenter: CommonPresenter? = null
    private var actionView: View? = null

    override fun createEmptyAdapter(context: Context): EmptyAdapter {
        return EmptyAdapter(context, R.layout.Km)
    }

    /**
     * The page body may be null, and the adapter receives it exactly as the base passes it.
     */
    override fun createAdapter(body: ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>?): ReplyPraiseAdapter {
        return ReplyPraiseAdapter(context, body)
    }

    override fun createBigDataHelper(): BigDataHelper {
        return BigDataHelper("")
    }

    /**
     * The presenter gets this fragment as its view to report results back to.
     */
    override fun providePresenter(): ReplyPraisePresenter {
        return ReplyPraisePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.m4
    }

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        // The list, its refresh layout and its states under this layout's ids
        recyclerView = itemView.findViewById(R.id.JC)
        // These three fields belong to the base class, which relies on bindView filling them in.
        refreshLayout = itemView.findViewById(R.id.PC)
        stateSwitchLayout = itemView.findViewById(R.id.nI)
        retryLayout = itemView.findViewById(R.id.FI)
        hintText = itemView.findViewById(R.id.DI)
        actionView = itemView.findViewById(R.id.L1)
        // A tap on the action view runs the same throttled reload as onRetryClick.
        actionView?.setOnClickListener(::onActionClick)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        hintText?.setText(R.string.d9)
        // Pull-to-refresh is switched off here.
        refreshLayout.setEnableRefresh(false)
        // A tap on the retry layout only switches the state layout to state 0 and starts no
        // request.
        retryLayout?.setOnClickListener(::onEmptyClick)
    }

    // Dark bar content unless the night skin is active
    override fun initImmersionBar() {
        immersionBar.statusBarDarkFont(!PaperApp.getThemeDark()).init()
    }

    override fun refreshDelayed() {
        super.refreshDelayed()
        val praiseAdapter = adapter
        // The adapter may not exist yet, so the item refresh is skipped in that case.
        praiseAdapter?.refreshItems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commonPresenter = CommonPresenter(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is created once in onCreate but cancelled every time the view is
        // destroyed.
        commonPresenter?.cancelAll()
    }

    private fun onActionClick(view: View) {
        onRetryClick()
    }

    private fun onEmptyClick(view: View) {
        switchState(0)
    }

    fun onRetryClick() {
        // Ignore repeated taps in quick succession
        if (ClickUtil.isFastClick(R.id.L1)) return
        presenter.start()
    }
}
