/*
 * Binds one horizontal column of articles inside a subject detail list and loads further pages
 * when the user pulls past its end. bind stores the column's first page and its paging info. A
 * pull on the horizontal refresh layout reaches onLoadMore, which requests the page after
 * pageInfo; on success it appends that page, replaces pageInfo and scrolls. The item decoration
 * and the pull header share this state: the decoration checks pageInfo.hasNext for the last item's
 * right margin, and the header's gesture callbacks drive the adapter's load-more state. bind has
 * to be called before any load-more, because requestNextPage dereferences specialInfo.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.network.response.PageBody0
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.network.response.body.SpecialInfoChildListBody
import cn.daltefen.network.response.body.SubjectDetailChildContListBody
import cn.daltefen.paper.databinding.ItemSubjectBigColumnBinding
import cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.SubjectBigColumnAdapter
import cn.daltefen.paper.widget.horizontalrefreshlayout.SwipeGestureHelper
import com.calnolor.paper.R
import cn.daltefen.paper.observer.ApiObserver
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.refresh.RefreshCallback
import cn.daltefen.paper.lib.network.RequestParams
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.transformer.ResponseTransformer
import cn.daltefen.paper.lib.display.DensityUtils

class SubjectBigColumnViewHolder(
    private val binding: ItemSubjectBigColumnBinding,
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root), RefreshCallback {
    /**
     * Set by bind. specialInfo and specialId feed the next-page request, and pageInfo holds the
     * latest page's paging fields, replaced on every successful load.
     */
    private var specialInfo: SpecialInfoChildListBody? = null
    private var pageInfo: PageBody0<ArrayList<ArticleBody>>? = null
    private var specialId: String? = null

    private val adapter: SubjectBigColumnAdapter by lazy { SubjectBigColumnAdapter() }
    private val layoutManager: LinearLayoutManager

    /**
     * All of this is set up once per holder, so bind only swaps data and never rewires the list.
     */
    init {
        layoutManager =
            LinearLayoutManager(this.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.setLayoutManager(this.layoutManager)
        this.layoutManager.setAutoMeasureEnabled(true)
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.setAdapter(this.adapter)
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item gets a left gap, 15dp for the first and 10dp for the rest. With a
                    // single item, pos 0 takes the first branch, so that item gets no right
                    // margin.
                    val pos = parent.getChildAdapterPosition(view)
                    val count = parent.adapter?.itemCount ?: 0
                    if (pos == 0) {
                        outRect.left = DensityUtils.dp2px(15f, view.context)
                    } else if (pos == count - 1) {
                        outRect.left = DensityUtils.dp2px(10f, view.context)
                        // trailing margin only when there is no further page to pull in
                        outRect.right =
                            if (pageInfo == null || !pageInfo!!.hasNext) DensityUtils.dp2px(
                                15f,
                                view.context,
                            ) else 0
                    } else {
                        outRect.left = DensityUtils.dp2px(10f, view.context)
                    }
                }
            },
        )

        binding.horizontalRefreshLayout.setRefreshCallback(this)
        binding.horizontalRefreshLayout
            .setRefreshHeader(
                SwipeGestureHelper(
                    this.itemView.context,
                    object : SwipeGestureHelper.SwipeListener {
                        // The gesture stages map to load-more states: release-to-load sets 2,
                        // pulling sets 1 and loading sets 3.
                        override fun onReleaseToLoad() {
                            adapter.updateLoadMoreState(2)
                        }

                        override fun onPulling() {
                            adapter.updateLoadMoreState(1)
                        }

                        override fun onLoading() {
                            adapter.updateLoadMoreState(3)
                        }
                    },
                  ),
                1,
            )
    }

    private fun requestNextPage() {
        // Without paging info there is no page to continue from, so the method returns without a
        // request and finishRefresh is not called.
        if (pageInfo == null) {
            return
        }

        // The request names the column by nodeId and specialId and asks for nextPageNum with the
        // startTime of the last loaded page; specialInfo must already have been set by bind.
        val params = RequestParams.Builder()
        params.put("nodeId", this.specialInfo!!.nodeIdToString)
        params.put("specialId", specialId)
        params.put("pageNum", pageInfo!!.nextPageNum)
        params.put("startTime", pageInfo!!.startTime)

        ApiClient.getService().getSubjectDetailChildContList(params.build()).compose(
            ResponseTransformer<SubjectDetailChildContListBody>(),
          ).subscribe(
            object : ApiObserver<SubjectDetailChildContListBody>() {
                public override fun onSubscribed(d: Disposable) {}

                // finishRefresh runs first on both outcomes so the pull header is released, and
                // the toast only tells whether the network itself failed.
                public override fun onFailure(
                    e: Throwable,
                    isNetworkError: Boolean,
                ) {
                    binding.horizontalRefreshLayout.finishRefresh()
                    if (isNetworkError) {
                        ToastUtil.show(R.string.network_fail)
                    } else {
                        ToastUtil.show(R.string.network_error)
                    }
                }

                public override fun onSuccess(body: SubjectDetailChildContListBody) {
                    binding.horizontalRefreshLayout.finishRefresh()
                    val pageInfo1 = body.pageInfo
                    // A response without pageInfo only ends the pull and leaves the list and the
                    // paging state as they were.
                    if (pageInfo1 != null) {
                        pageInfo = pageInfo1

                        // Read before appendData, so it equals the old item count. With 8 items
                        // shown, the new page lands from index 8 and the scroll below targets
                        // index 7.
                        val nextStartIndex = adapter.getItemList().size
                        adapter.appendData(pageInfo1.list, pageInfo?.hasNext ?: false)
                        // Load-more stays on only while the server reports another page.
                        binding.horizontalRefreshLayout.setEnableMore(pageInfo1.hasNext)
                        // scroll so the first newly loaded item comes into view
                        binding.recyclerView.postDelayed(
                            { scrollToChild(nextStartIndex - 1) },
                            50,
                        )
                    }
                }
            },
          )
    }

    /**
     * Replaces whatever the holder showed before, so a recycled holder carries no items or paging
     * state over from an earlier column.
     */
    fun bind(
        specialInfo: SpecialInfoChildListBody,
        specialId: String,
    ) {
        this.specialInfo = specialInfo
        this.pageInfo = specialInfo.pageInfo
        this.specialId = specialId
        binding.titleText.text = specialInfo.name
        adapter.replaceData(specialInfo.pageInfo?.list, pageInfo?.hasNext ?: false)

        // A column without pageInfo gets load-more switched off, because hasNext falls back to
        // false.
        binding.horizontalRefreshLayout.setEnableMore(pageInfo?.hasNext ?: false)
    }

    /**
     * Left empty: this holder only reacts to load-more.
     */
    override fun onRefresh() {
    }

    override fun onLoadMore() {
        requestNextPage()
    }

    /**
     * If the target is among the laid-out children, the list scrolls by that child's left edge
     * minus 15dp, so the item settles 15dp from the start like the first item's gap; otherwise
     * RecyclerView scrolls to the position itself. Example: with children at positions 3 to 6 and
     * a target of 5, child index 2 is measured. If its left edge is 300px and 15dp comes to 45px,
     * the list scrolls by 255px.
     */
    fun scrollToChild(position: Int) {
        val first = binding.recyclerView.getChildLayoutPosition(binding.recyclerView.getChildAt(0))
        val last =
            binding.recyclerView.getChildLayoutPosition(
                binding.recyclerView.getChildAt(
                    binding.recyclerView.childCount - 1,
                ),
            )
        if (position in first..last) {
            val moveTo =
                binding.recyclerView.getChildAt(position - first).left -
                    DensityUtils
                        .dp2px(
                            15f,
                            this.itemView.context,
                        )
            binding.recyclerView.smoothScrollBy(moveTo, 0)
        } else {
            binding.recyclerView.smoothScrollToPosition(position)
        }
    }
}
