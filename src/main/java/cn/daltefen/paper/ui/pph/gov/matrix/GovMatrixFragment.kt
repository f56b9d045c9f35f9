/*
 * Shows the paged list of accounts that belong to one government matrix, with the author's name in
 * a title bar that scrolls the list to the top when tapped. The matrix id arrives in the fragment
 * arguments and is read when the component is created. It is then passed to the presenter, which
 * loads pages that the base recycler fragment hands to GovMatrixAdapter. The back view leads to
 * back navigation and the error view to a presenter reload.
 */
package cn.daltefen.paper.ui.pph.gov.matrix

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.daltefen.network.response.body.GovMatrixDetailBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment
import cn.daltefen.paper.ui.pph.gov.matrix.adapter.GovMatrixAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter
import cn.daltefen.paper.ui.politics.matrix.GovMatrixPresenter
import cn.daltefen.paper.lib.click.ClickUtil

class GovMatrixFragment : RecyclerFragment<GovMatrixDetailBody, GovMatrixAdapter, RecyclerPresenter>(), Analytics {

    companion object {
        /**
         * The intent extras become the arguments, so the caller must put the id under
         * "key_gov_matrix_id" for onCreateComponent to find it.
         */
        fun createFromIntent(intent: Intent) = GovMatrixFragment().apply {
            arguments = intent.extras
        }
    }

    private var matrixId: String? = null
    private var authorNameView: TextView? = null
    private var contentLayout: FrameLayout? = null
    private var backView: View? = null

    fun navigateBack() {
        // Repeat taps on the back view that ClickUtil reports as fast are dropped, so back is not
        // pressed twice.
        if (ClickUtil.isFastClick(R.id.W1)) {
            return
        }
        onBackPressed()
    }

    override fun createAdapter(detail: GovMatrixDetailBody?): GovMatrixAdapter {
        return GovMatrixAdapter(context, detail)
    }

    override fun createPresenter(): RecyclerPresenter {
        // matrixId is still null here unless onCreateComponent has already read the arguments.
        return GovMatrixPresenter(this, matrixId)
    }

    override fun showContent(detail: GovMatrixDetailBody?) {
        super.showContent(detail)
        // A missing author name leaves the previous title text in place.
        detail?.authorInfo?.sname?.let {
            authorNameView?.text = it
        }
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        authorNameView = rootView.findViewById(R.id.XK)
        contentLayout = rootView.findViewById(R.id.ZK)
        backView = rootView.findViewById(R.id.W1)
        backView?.setOnClickListener { navigateBack() }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.E3
    }

    override fun initImmersionBar() {
        mImmersionBar.titleBar(contentLayout)
            .statusBarDarkFont(!DayNightSkinManager.Instance.isNightMode())
            .init()
    }

    override fun onCreateComponent(savedInstanceState: Bundle?) {
        super.onCreateComponent(savedInstanceState)
        matrixId = arguments?.getString("key_gov_matrix_id")
    }

    override fun onViewCreatedExpand(savedInstanceState: Bundle?) {
        super.onViewCreatedExpand(savedInstanceState)
        // After a failed load, tapping the error view asks the presenter to load again.
        stateSwitchLayout.setErrorClickListener {
            presenter?.reload()
        }
        contentLayout?.setOnClickListener {
            scrollToTop()
        }
        loadFirstPage()
    }

}
