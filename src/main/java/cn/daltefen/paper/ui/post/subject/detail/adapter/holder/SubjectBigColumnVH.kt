/*
 * Shows a horizontally scrolling list of a StreamBody's child items and loads more pages when the
 * user drags past the list's end. bindWithSpecialId stores specialId and then bindBody fills the
 * adapter from the body's serialized list and the hasNext flag of the PageBody kept in the body's
 * ext. The refresh layout's threshold and release events are passed to the footer holder; its
 * completion calls loadNextPage. loadNextPage requests the next page with values from that same
 * PageBody. On success, the new page info and items are written back into the body and appended to
 * the adapter, so the body carries the paging state between loads.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.SubjectDetailChildContListBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.skin.HorizontalRefreshLayout
import cn.daltefen.paper.ui.main.adapter.holder.CardHorizontalRefreshFooterVH
import cn.daltefen.paper.ui.post.subject.detail.adapter.SubjectBigColumnAdapter
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemSubjectBigColumnBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.display.DimenHelper
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.http.subscriber.ApiSubscriber

class SubjectBigColumnVH(layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemSubjectBigColumnBinding, StreamBody>(layoutId, parent) {


    /**
     * Created lazily on first use, which happens in init when it is attached to the RecyclerView.
     */
    private val adapter: SubjectBigColumnAdapter by lazy { SubjectBigColumnAdapter() }

    /**
     * Kept as a field so the refresh callbacks can ask it for the last visible position.
     */
    private val layoutManager: LinearLayoutManager =
        LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

    /**
     * Set only by bindWithSpecialId and sent as a request parameter; it stays null when the holder
     * is bound through bindBody alone.
     */
    private var specialId: String? = null

    init {
        binding?.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(false)
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only the left offset is set. In a five-item list, position 0 gets
                    // firstItemMargin and positions 1 to 4 get itemMargin.
                    val pos = parent.getChildAdapterPosition(view)
                    val itemCount = parent.adapter?.itemCount ?: 0
                    when (pos) {
                        0 -> {
                            outRect.left = DimenHelper.Companion.getInstance().firstItemMargin()
                        }

                        itemCount - 1 -> {
                            outRect.left = DimenHelper.Companion.getInstance().itemMargin()
                        }

                        else -> {
                            outRect.left = DimenHelper.Companion.getInstance().itemMargin()
                        }
                    }

                }
            })
            refreshLayout.setHorizontalRefreshListener(object :
                HorizontalRefreshLayout.HorizontalRefreshListener {
                override fun onReachThreshold() {
                    // The footer is looked up at the last visible position; when that holder is
                    // not a CardHorizontalRefreshFooterVH, the event is dropped.
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val footer =
                        recyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition) as? CardHorizontalRefreshFooterVH
                            ?: return
                    footer.onReachThreshold()
                }

                override fun onRelease() {
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val footer =
                        recyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition) as? CardHorizontalRefreshFooterVH
                            ?: return
                    footer.onRelease()
                }

                override fun onComplete() {
                    // Finishing the pull-past-end gesture is what starts the next page request.
                    loadNextPage()
                }
            })
        }
    }

    private fun loadNextPage() {
        // Nothing is requested unless ext holds a PageBody, or when its hasNext is false.
        val pageBody = (body as? StreamBody)?.ext as? PageBody<*> ?: return
        if (!pageBody.hasNext) return
        // The body is captured here so the callback can compare identities and ignore the result
        // if the holder has been rebound to another body meanwhile.
        val requestBody = body

        val params = RequestParams.Builder()
        params.put("nodeId", body!!.nodeId)
        params.put("specialId", specialId)
        // pageNum and startTime both come from the stored PageBody, so each request continues from
        // the last page received.
        params.put("pageNum", pageBody.nextPageNum)
        params.put("startTime", pageBody.startTime)
        AppConfig.getApi()
            .getSubjectChildContList(params.build())
            .subscribe(object : ApiSubscriber<SubjectDetailChildContListBody>() {
                override fun onError(
                    code: Int,
                    message: String,
                    requestId: String,
                    detailException: ApiException
                ) {
                    // A failure only shows a toast, one string for network errors and another for
                    // other errors; ext is unchanged, so the next completion requests the same
                    // page again.
                    if (detailException.isNetworkError()) {
                        ToastUtil.show(R.string.X5)
                    } else {
                        ToastUtil.show(R.string.W5)
                    }
                }

                override fun onSuccess(
                    body: SubjectDetailChildContListBody?,
                    code: Int,
                    message: String,
                    requestId: String
                ) {
                    val listBody = body?.pageInfo ?: return
                    // The response is applied only if the holder still shows the body it was
                    // requested for.
                    val currentBody = this@SubjectBigColumnVH.body as? StreamBody ?: return
                    if (currentBody !== requestBody) return
                    // ext is replaced before the empty-list check, so a response with no items
                    // still updates hasNext and nextPageNum for the next load.
                    currentBody.ext = listBody.deepCopy()

                    val listData = listBody.list ?: Lists.newArrayList()

                    if (listData.isNullOrEmpty()) return
                    // Items go into the list that bindBody passes to setData as well as into the
                    // adapter, so a later rebind shows every page loaded so far.
                    currentBody.serializeStreamBodyList().addAll(listData)
                    adapter.appendData(listData, listBody.hasNext)
                }
            })

    }

    fun bindWithSpecialId(body: StreamBody, specialId: String?) {
        // specialId must be set before binding so that later page loads send it.
        this.specialId = specialId
        bindBody(body)
    }


    override fun getBindingClass(): Class<*> {
        return ItemSubjectBigColumnBinding::class.java
    }

    override fun bindBody(body: StreamBody?) {
        super.bindBody(body)
        if (body == null) return
        // If ext is not a PageBody, the adapter keeps whatever data it had before.
        val pageBody = body.ext as? PageBody<*> ?: return
        adapter.setData(body.serializeStreamBodyList(), pageBody.hasNext)
    }


}
