/*
 * Shows a paged list of subject nodes for a subject id read from the arguments in onAttach,
 * defaulting to -15. That id goes to the adapter, the SubjectModel helper and the presenter's
 * NodeObject. It also picks the title text and sets the page source of an analytics event. Before
 * a loaded page reaches the base class, onDataLoaded ends it with one node of item type -3 when no
 * next URL is present.
 */
package cn.daltefen.paper.ui.pph.subject

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.bean.SubjectNodeList
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.pph.subject.adapter.SubjectAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.tracking.ListContHelper
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.ui.main.content.fragment.home.content.subject.SubjectPresenter
import cn.daltefen.paper.ui.main.content.fragment.home.content.subject.SubjectContract.View2
import cn.daltefen.paper.ui.pph.subject.SubjectModel
import cn.daltefen.paper.lib.click.ClickFilter

class SubjectFragment :
    RecyclerFragmentWithBigData<SubjectNodeList, SubjectAdapter, SubjectPresenter, SubjectModel>(),
    View2 {
    private var titleView: TextView? = null
    private var titleBarFrame: FrameLayout? = null

    /**
     * Empty until onAttach sets it from the arguments; the adapter, helper and presenter all take
     * this value.
     */
    var subjectId: String = ""
        private set

    override fun initImmersionBar() {
        immersionBar?.titleBar(titleBarFrame)?.statusBarDarkFont(!AppSettings.isNightMode(), 0.2f)
            ?.init()
    }

    override fun createAdapter(list: SubjectNodeList) = SubjectAdapter(requireContext(), list, subjectId)

    override fun createBigDataHelper() = SubjectModel("", subjectId)

    override fun providePresenter(): SubjectPresenter = SubjectPresenter(this, NodeObject().apply { nodeId = subjectId })

    override fun onDataLoaded(bean: SubjectNodeList?) {
        if (bean != null && TextUtils.isEmpty(bean.nextUrl)) {
            // Handles a non-empty list whose last node isn't already -3, so types [0, 0] become
            // [0, 0, -3]. A list already ending in -3 gets nothing added here, which keeps the
            // node from appearing twice.
            if (!bean.nodeList.isNullOrEmpty() && bean.nodeList?.lastOrNull()?.itemType != -3) {
                //没有更多文案
                val emptyHintNode = ListContObject()
                emptyHintNode.newLogObject = bean.newLogObject
                emptyHintNode.itemType = -3
                bean.nodeList?.add(emptyHintNode)
            } else if (bean.nodeList == null) {
                bean.nodeList = arrayListOf()
                val emptyHintNode = ListContObject()
                emptyHintNode.newLogObject = bean.newLogObject
                emptyHintNode.itemType = -3
                bean.nodeList?.add(emptyHintNode)
            } else {
                // Reached for an empty list or one already ending in -3; only the empty case gets
                // the node.
                if (bean.nodeList?.isEmpty() == true) {
                    val emptyHintNode = ListContObject()
                    emptyHintNode.newLogObject = bean.newLogObject
                    emptyHintNode.itemType = -3
                    bean.nodeList?.add(emptyHintNode)
                }
            }
        }

        super.onDataLoaded(bean)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Only these three ids change the title; any other id keeps the layout's text.
        if (TextUtils.equals(subjectId, "-15")) {
            titleView?.text = this.resources?.getText(R.string.paike_subject)
        } else if (TextUtils.equals(subjectId, "-16")) {
            titleView?.text = this.resources?.getText(R.string.media_subject)
        } else if (TextUtils.equals(subjectId, "-14")) {
            titleView?.text = this.resources?.getText(R.string.gov_subject)
        }

        var source = ListContHelper.getPageInfo(subjectId)
        // Falls back to a fixed label when ListContHelper returns no page info for this id.
        if (TextUtils.isEmpty(source)) source = "其他"
        val map = HashMap<String, String>()
        map["source"] = source
        Analytics.onEvent("609", map)
    }

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        titleView = itemView.findViewById(cn.daltefen.paper.R.id.title)
        titleBarFrame = itemView.findViewById(R.id.title_bar_frame)
        itemView.findViewById<View>(R.id.back)?.setOnClickListener { onBackClick() }
    }

    fun onBackClick() {
        // Returns early when ClickFilter reports a fast repeat click on the back id, so
        // backPressed is skipped for it.
        if (ClickFilter.isFastClick(R.id.back)) return
        backPressed()
    }

    override fun getLayoutId(): Int = R.layout.fragment_phh_subject_recycler

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = arguments
        // Missing arguments or a missing key give -15, the same default that newInstance writes.
        subjectId = bundle?.getString("key_phh_subject") ?: "-15"
    }

    companion object {
        fun newInstance(intent: Intent?): SubjectFragment {
            // With an Intent, its extras become the arguments as they are, so the id is expected
            // under key_phh_subject. Without one, a bundle holding -15 is built instead.
            return if (intent != null) {
                SubjectFragment().apply {
                    arguments = intent.extras
                }
            } else {
                SubjectFragment().apply {
                    val bundle = Bundle()
                    bundle.putString(
                        "key_phh_subject",
                        "-15"
                    )
                    arguments = bundle
                }
            }
        }
    }

}
