/*
 * Shows a health subject list in a recycler under a title bar with a back button, through the
 * RecyclerFragmentWithBigData callbacks. newInstance uses the launching intent's extras as the
 * arguments. initData takes the list id from them for the presenter, and initViews puts the title
 * string into the title bar. bindView has to run before initViews and initImmersionBar, because
 * both reach the title views through the binding it creates.
 */
package cn.daltefen.paper.ui.post.healthSubjectList

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.daltefen.paper.lib.click.ClickFilter
import cn.daltefen.network.response.body.HealthSubjectListBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.databinding.FragmentHealthSubjectListBinding
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.post.healthSubjectList.adapter.HealthSubjectListAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.lib.newbigdata.BigDataHelper
import cn.daltefen.paper.ui.post.healthSubjectList.HealthSubjectListPresenter
import cn.daltefen.paper.ui.post.healthSubjectList.HealthSubjectListPresenterImpl
import cn.daltefen.paper.ui.post.healthSubjectList.HealthSubjectListView

class HealthSubjectListFragment :
    RecyclerFragmentWithBigData<
            HealthSubjectListBody,
            HealthSubjectListAdapter,
            HealthSubjectListPresenter,
            BigDataHelper,
            >(),
    HealthSubjectListView {
    /**
     * Null until bindView; every use goes through safe calls, so code that runs before bindView
     * leaves the views untouched.
     */
    private var binding: FragmentHealthSubjectListBinding? = null

    /**
     * Defaults to an empty string so the presenter never receives null.
     */
    private var titleId: String = ""

    override fun createAdapter(body: HealthSubjectListBody): HealthSubjectListAdapter {
        // The adapter receives the whole response body.
        return HealthSubjectListAdapter(requireContext(), body)
    }

    override fun createBigDataHelper(): BigDataHelper {
        return BigDataHelper("")
    }

    override fun providePresenter(): HealthSubjectListPresenter {
        return HealthSubjectListPresenterImpl(this, titleId)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // A missing id becomes an empty string. providePresenter passes titleId as it is at that
        // moment; initData runs before it, in onCreate.
        this.titleId = arguments?.getString("key_health_subject_list_title_cont_id") ?: ""
    }

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)
        // binding is set in bindView, which runs just before.
        binding?.includeTitle?.titleText?.text = arguments?.getString("key_health_subject_list_title")
    }

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        this.binding = FragmentHealthSubjectListBinding.bind(itemView)

        // When ClickFilter reports a fast click for R.id.back, the tap is dropped; otherwise
        // backPressed runs.
        binding?.includeTitle?.backButton?.setOnClickListener {
            if (ClickFilter.isFastClick(R.id.back)) {
                return@setOnClickListener
            }
            backPressed()
        }
    }

    override fun initImmersionBar() {
        // Uses the title frame as the title bar and chooses dark status-bar text only when the app
        // is not in dark mode.
        immersionBar?.titleBar(binding?.includeTitle?.rootFrame)
            ?.statusBarDarkFont(!AppSettings.isDarkMode(), 0.2f)
            ?.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_health_subject_list
    }

    companion object {
        fun newInstance(intent: Intent): HealthSubjectListFragment {
            val fragment = HealthSubjectListFragment()
            // The intent extras are used as arguments unchanged. Null extras leave arguments null,
            // and initData then falls back to an empty id and no title.
            fragment.arguments = intent.extras
            return fragment
        }
    }
}
