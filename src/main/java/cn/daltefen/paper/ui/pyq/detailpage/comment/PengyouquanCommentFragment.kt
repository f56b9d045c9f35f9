/*
 * Shows the paged comment list of one post inside its detail page and reports the comment total
 * back to that page. `create` packs the content id, topic sort and card into the fragment
 * arguments. `initData` reads them into fields that `createAdapter`, `createBigDataHelper` and
 * `providePresenter` then pass on, so those fields stay null until `initData` has run. The
 * `CommentRequester` made in `initData` goes to the adapter as its page listener and is released
 * in `onDestroyView`.
 */
package cn.daltefen.paper.ui.pyq.detailpage.comment

import android.content.Context
import android.os.Bundle

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter
import cn.daltefen.paper.ui.holder.comment.NewCommentAdapter
import cn.daltefen.paper.ui.pyq.detailpage.PengyouquanDetailPageFragment
import cn.daltefen.paper.ui.pyq.detailpage.comment.adapter.PengyouquanCommentEmptyAdapter

import java.util.ArrayList

import cn.daltefen.paper.requester.CommentRequester
import cn.daltefen.paper.ui.base.comment.CommentListPresenter
import cn.daltefen.paper.ui.pyq.detailpage.comment.PengyouquanCommentListPresenter
import cn.daltefen.paper.ui.pyq.detailpage.comment.PengyouquanCommentRecyclerPresenter

class PengyouquanCommentFragment : RecyclerFragmentWithBigData<PageBody<ArrayList<CommentBody>>, NewCommentAdapter, CommentListPresenter, PengyouquanCommentRecyclerPresenter>() {

    private var contId: String? = null
    private var topicSort: String? = null
    private var cardData: PyqCardBody? = null
    private var helper: CommentRequester? = null

    /**
     * Passes the total comment count to the parent detail page.
     */
    override fun onListDataLoaded(refresh: Boolean, body: Any?) {
        super.onListDataLoaded(refresh, body)
        // Any other body type, including null, ends here after the base class has handled it, so
        // no count is sent.
        if (body !is PageBody<*>) return

        val parent = parentFragment
        // The count is forwarded only when this fragment is nested in the detail page fragment;
        // under any other parent the total is dropped.
        if (parent is PengyouquanDetailPageFragment) {
            parent.setCommentCount(body.total)
        }
    }

    override fun createAdapter(commentList: PageBody<ArrayList<CommentBody>>): NewCommentAdapter {
        return NewCommentAdapter(
            this,
            contId,
            "Page_PYQ_DetailComment",
            commentList
        ).also {
            // Both values come from `initData`, so an adapter built before it runs gets a null
            // card and a null page listener.
            it.setPyqCard(cardData)
            it.setPageListener(helper)
        }
    }

    override fun createBigDataHelper(): PengyouquanCommentRecyclerPresenter {
        return PengyouquanCommentRecyclerPresenter(contId, cardData)
    }

    override fun providePresenter(): CommentListPresenter {
        return PengyouquanCommentListPresenter(this, contId, topicSort)
    }

    private fun handleArguments(arguments: Bundle) {
        // Only the card is read here; the id and sort are read separately in `initData` under
        // their own keys.
        cardData = arguments.getParcelable("key_cont_data")
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        arguments?.let { handleArguments(it) }
        contId = arguments?.getString("key_cont_id")
        topicSort = arguments?.getString("key_topic_sort")
        // A fresh requester is made on each `initData` call, and `onDestroyView` releases it.
        helper = CommentRequester()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        helper?.release()
    }

    override fun createEmptyAdapter(context: Context): EmptyAdapter {
        return PengyouquanCommentEmptyAdapter(context)
    }

    /**
     * Together with `enableImmersionBar` returning false, this empty body means the fragment sets
     * up no immersion bar of its own.
     */
    override fun initImmersionBar() {
    }

    override fun enableImmersionBar(): Boolean {
        return false
    }

    companion object Factory {
        /**
         * Lets Java callers use this as a static method; it only delegates to `create`.
         */
        @JvmStatic
        fun newInstance(
            contId: String?,
            topicSort: String?,
            cardData: PyqCardBody?
        ): PengyouquanCommentFragment = create(contId, topicSort, cardData)

        fun create(
            contId: String?,
            topicSort: String?,
            cardData: PyqCardBody?
        ): PengyouquanCommentFragment {
            // These keys must match the ones read back in `initData` and `handleArguments`, or the
            // fields stay null.
            val bundle = Bundle()
            bundle.putString("key_cont_id", contId)
            bundle.putString("key_topic_sort", topicSort)
            bundle.putParcelable("key_cont_data", cardData)
            val fragment = PengyouquanCommentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
