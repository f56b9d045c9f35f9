/*
 * Runs the "load more" row of a subject detail column. Tapping it swaps the row for a Lottie
 * loading indicator and requests the next page of child content. bind must run first: it stores
 * the child list, article, page info and special id that loadMore reads to build the request's
 * nodeId, specialId, pageNum and startTime. The request is sent only if setListener has supplied a
 * Listener. On success the listener gets the page through onPageLoaded and then, after each item
 * takes the bound article's image card mode, through onPageAppended. On failure the row comes back
 * and a toast appears.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder

import android.view.View
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.PageBody0
import cn.daltefen.network.response.body.ArticleBody
import cn.daltefen.network.response.body.SpecialInfoChildListBody
import cn.daltefen.network.response.body.SubjectDetailChildContListBody
import cn.daltefen.paper.app.AppSettings

import com.airbnb.lottie.LottieAnimationView
import com.calnolor.paper.R

import io.reactivex.disposables.Disposable
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.network.RequestParams
import cn.daltefen.paper.callback.ResponseCallback
import cn.daltefen.paper.transformer.ResponseTransformer
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.bratetia.utils.ToastUtils
import cn.daltefen.paper.lib.click.ClickFilter

@StabilityInferred(parameters = 0)
class SubjectExpandMoreViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val moreLayout: LinearLayout
    private val loadingLayout: LinearLayout
    private val animateView: LottieAnimationView
    /**
     * State copied in by bind and read by loadMore on tap, so it always reflects the most recent
     * bind of this recycled holder.
     */
    private var childList: SpecialInfoChildListBody?
    private var article: ArticleBody?
    private var pageInfo: PageBody0<ArrayList<ArticleBody>>?
    private var specialId: String?

    private fun loadMore(view: View) {
        // Returns early when ClickFilter reports a fast repeat click for this view id, so quick
        // repeated taps do not start overlapping requests.
        if (ClickFilter.isFastClick(view.id)) {
            return
        }
        Analytics.onEvent("610")
        val newLogObject = childList?.newLogObject
        ChannelTracker.reportLoadMoreClick(newLogObject, childList?.getNodeIdToString())
        // The row is swapped for the loader before the check below; both success and error
        // callbacks set the two layouts again.
        loadingLayout.visibility = View.VISIBLE
        moreLayout.visibility = View.GONE
        if (this::listener.isInitialized) {
            val b = RequestParams.ParamsBuilder()
            b.put("nodeId", childList?.getNodeIdToString())
            b.put("specialId", specialId)
            // Paging comes from the pageInfo passed to bind when present. pageNum is sent only
            // when positive, else 0: null or -2 sends 0, and 3 sends 3. A startTime of -1 is sent
            // as the string "0", and any other value is sent as is.
            pageInfo?.let {
                if (it.pageNum != null && it.pageNum!! > 0) {
                    b.put("pageNum", it.pageNum)
                } else {
                    b.put("pageNum", 0)
                }
                if (it.startTime == -1L) {
                    b.put("startTime", "0")
                } else {
                    b.put("startTime", it.startTime)
                }

            } ?: run {
                // Fallback when bind got no pageInfo, applying the same rules to childList's own
                // pageInfo. If childList or its pageInfo is null, pageNum becomes 0 and startTime
                // is put as null.
                if (childList?.pageInfo?.pageNum != null && childList?.pageInfo?.pageNum!! > 0) {
                    b.put("pageNum", childList?.pageInfo?.pageNum)
                } else {
                    b.put("pageNum", 0)
                }
                if (childList?.pageInfo?.startTime == -1L) {
                    b.put("startTime", "0")
                } else {
                    b.put("startTime", childList?.pageInfo?.startTime)
                }
            }
            // The response passes through ResponseTransformer before reaching the callback below.
            ApiClient.getService().loadSubjectChildContList(b.build()).compose(ResponseTransformer())
                .subscribe(object : ResponseCallback<SubjectDetailChildContListBody>() {
                    override fun onSuccess(body: SubjectDetailChildContListBody) {
                        loadingLayout.visibility = View.GONE
                        val page = body.pageInfo
                        // With no page info the tap row is restored so the user can try again.
                        if (page == null) {
                            moreLayout.visibility = View.VISIBLE
                            loadingLayout.visibility = View.GONE
                        } else {
                            // onPageLoaded receives the page before its items are changed;
                            // onPageAppended later receives the same page object.
                            listener.onPageLoaded(page)
                            // The row stays visible only when the returned page reports another
                            // page after it.
                            moreLayout.visibility =
                                if (page.hasNext) View.VISIBLE else View.GONE
                            page.list?.let {
                                for (musicNews in it) {
                                    // Every new item copies the card mode of the article bound to
                                    // this holder, so appended items render like that article.
                                    musicNews.imgCardMode = article!!.imgCardMode
                                }
                            }
                            listener.onPageAppended(page)
                        }
                    }

                    // Restores the tap target for a retry; isNetError picks which of the two
                    // string resources the toast shows.
                    override fun onError(apiException: Throwable, isNetError: Boolean) {
                        loadingLayout.visibility = View.GONE
                        moreLayout.visibility = View.VISIBLE
                        if (isNetError) {
                            ToastUtils.show(R.string.network_fail)
                        } else {
                            ToastUtils.show(R.string.network_error)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}
                })
        }
    }

    /**
     * Stores the data that loadMore will use and picks the night or day loading animation from
     * AppSettings.
     */
    fun bind(
        childList: SpecialInfoChildListBody?,
        article: ArticleBody?,
        pageInfo: PageBody0<ArrayList<ArticleBody>>?,
        cateTitle: String?,
        specialId: String?
    ) {
        this.childList = childList
        if (AppSettings.isNightMode()) {
            animateView.setAnimation("loading_n.json")
        } else {
            animateView.setAnimation("loading.json")
        }
        // Row visibility changes only when childList has page info; otherwise it keeps the state
        // left by the previous binding.
        childList?.pageInfo?.let {
            moreLayout.visibility = if (it.hasNext) View.VISIBLE else View.GONE
        }
        this.article = article
        this.pageInfo = pageInfo
        this.specialId = specialId
    }

    /**
     * Must be called before a tap for loadMore to send anything, since loadMore checks
     * isInitialized on the lateinit listener.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private lateinit var listener: Listener

    /**
     * Looks up the three views once per holder and wires the row's click to loadMore.
     */
    init {
        moreLayout = itemView.findViewById(R.id.ll_expand_more)
        loadingLayout = itemView.findViewById(R.id.ll_expand_more_loading)
        animateView = itemView.findViewById(R.id.animate_view)
        childList = null
        article = null
        pageInfo = null
        specialId = ""
        moreLayout.setOnClickListener { view: View -> loadMore(view) }
    }

    /**
     * For each successful page with page info, onPageLoaded fires and then onPageAppended, both
     * with the same page.
     */
    interface Listener {
        fun onPageLoaded(page: PageBody0<ArrayList<ArticleBody>>)
        fun onPageAppended(page: PageBody0<ArrayList<ArticleBody>>)
    }
}
