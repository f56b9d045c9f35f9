/*
 * Shows a list of topics with a back button and a status bar that follows the day/night skin. The
 * layout, adapter, presenter and big-data helper are each supplied through an override of
 * RecyclerFragmentWithBigData. The adapter is built from whatever BaseInfo the base class passes
 * in. initImmersionBar reads the status bar view that bindView stores, so if it ran before
 * bindView it would pass null.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.selected

import android.os.Bundle
import android.view.View

import cn.daltefen.paper.lib.newbigdata.BigDataHelper

import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.main.content.fragment.topic.selected.adapter.SelectedTopicAdapter

import com.calnolor.paper.R

import cn.daltefen.paper.ui.main.content.fragment.topic.selected.SelectedTopicPresenter
import cn.daltefen.paper.ui.main.content.fragment.topic.selected.SelectedTopicView

import cn.daltefen.paper.lib.click.ClickUtil

class SelectedTopicFragment :
    RecyclerFragmentWithBigData<BaseInfo, SelectedTopicAdapter, SelectedTopicPresenter, BigDataHelper>(),
    SelectedTopicView {
    private var statusBarView: View? = null

    companion object {
        fun newInstance(): SelectedTopicFragment {
            // The bundle is empty, so the fragment is created without any arguments.
            val bundle = Bundle()
            val fragment = SelectedTopicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.N4
    }

    override fun initImmersionBar() {
        // Status bar text is dark outside dark mode and light in dark mode.
        immersionBar.statusBarView(statusBarView).statusBarDarkFont(!DayNightSkinManager.instance.isDarkMode()).init()
    }

    fun onBackClick(view: View) {
        // Ignore repeated quick clicks
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        backPressed()
    }

    override fun bindView(view: View) {
        super.bindView(view)
        statusBarView = view.findViewById(R.id.Vb)
        // The safe call means a layout without this view gets no back listener and does not fail.
        view.findViewById<View>(R.id.W1)?.setOnClickListener { onBackClick(it) }
    }

    override fun createAdapter(b: BaseInfo?): SelectedTopicAdapter {
        // b may be null or empty, and the adapter then starts with zero rows.
        return SelectedTopicAdapter(requireContext(), b)
    }

    override fun createBigDataHelper(): BigDataHelper {
        return BigDataHelper("selected_topic_more")
    }

    override fun providePresenter(): SelectedTopicPresenter {
        return SelectedTopicPresenter(this)
    }
}
