/*
 * Shows a paged feed of cards for one tag taken from the intent, with a subscription card above
 * the list. The tag is read in onAfterCreated before any lazy member is first used, so the
 * presenter and adapter capture it. Refresh, load-more, both retry listeners and login changes all
 * go through doSubscribe, which passes two callbacks to the presenter. The data callback syncs the
 * order state, rebuilds the subscription card, picks a footer and fills the list, while the error
 * callback shows either an error screen or a toast.
 */
package cn.daltefen.paper.ui.post.tag

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.lib.bean.BeanCopier
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.post.tag.adapter.ArticleTagsAdapter
import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout
import cn.daltefen.paper.widget.refresh.NewEmptyFooterView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityArticleTagsBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.lib.refresh.RefreshUtil
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.LoginStateListener
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.ui.post.tag.TagAnalytics
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.post.tag.TagPresenter

/**
 * Registered as a login listener from onPreCreate until onDestroy, so a login change while the
 * page is alive reloads the feed.
 */
class ArticleTagsActivity : SkinCompatActivity<ActivityArticleTagsBinding>(), LoginStateListener {

    /**
     * Null until onAfterCreated reads the extra, and it stays null if the intent lacks one; the
     * presenter, adapter and subscription card then all receive null.
     */
    private var nodeBody: NodeBody? = null

    /**
     * Lazy so that creation waits for nodeBody; the first access is the doSubscribe call at the
     * end of onAfterCreated.
     */
    private val presenter: TagPresenter by lazy { createPresenter() }
    private val layoutManager: LinearLayoutManager by lazy { createLayoutManager() }
    private val adapter: ArticleTagsAdapter by lazy { createAdapter() }

    private val emptyFooter: NewEmptyFooterView by lazy { createEmptyFooter() }
    private val classicsFooter: ClassicsFooterLayout by lazy { createClassicsFooter() }

    private val dataCallback: (Boolean, NodeBody?, java.util.ArrayList<*>, Boolean) -> Unit =
        { isRefresh, data, items, isEnd ->
            data?.run {
                // Runs only when both the new data and the stored tag are non-null; tagId, name
                // and the three flags come from data, the run receiver, and are synced onto the
                // stored nodeBody.
                nodeBody?.let {
                    TagAnalytics.syncOrderState(
                        it,
                        tagId,
                        name,
                        isOrder(),
                        isUpdateNotify(),
                        isWonderfulComments()
                    )
                }
            }
            bindOrderCard()
            binding?.run {
                // When isEnd is true the classic footer is used; otherwise the empty footer is
                // used, and releasing it shows the no-more-content toast.
                val targetFooter = if (isEnd) {
                    classicsFooter
                } else {
                    emptyFooter
                }
                // The footer is set only when it differs from the current one, so consecutive
                // pages with the same end flag keep it.
                if (targetFooter != refreshLayout.refreshFooter) {
                    refreshLayout.setRefreshFooter(targetFooter)
                }
                RefreshUtil.finishLoading(refreshLayout)

                // Items that toStreamBody cannot convert are dropped, so fewer cards than items
                // can be added.
                val cards = items.mapNotNullTo(ArrayList<StreamBody>()) { ContentUtils.toStreamBody(it) }
                if (isRefresh) {
                    adapter.replaceAll(cards)
                } else {
                    adapter.appendData(cards)
                }
                // A filled list is checked before an empty one. The state guards skip re-displaying a
                // state that is already shown.
                if (adapter.isNotEmpty() && !stateLayout.isNone()) {
                    stateLayout.displayNone()
                } else if (adapter.isEmpty() && !stateLayout.isEmpty()) {
                    stateLayout.displayEmpty()
                }
            }
        }
    /**
     * With no cards listed, the error view and its retry listener are shown; with cards present
     * they stay visible and only the message is toasted. An empty list whose error view is already
     * shown also gets the toast.
     */
    private val errorCallback: (ApiException) -> Unit = {
        binding?.run {
            RefreshUtil.finishLoading(refreshLayout)
            if (adapter.isEmpty() && !stateLayout.isAborted()) {
                stateLayout.displayAborted()
            } else {
                ToastUtil.show(it.message)
            }
        }
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        EventBusHelper.attach(this)

        // Must run before any lazy member is first read, because the presenter and adapter capture
        // nodeBody when they are built.
        nodeBody = BundleHelper.getExtra(intent, "key_node_object", NodeBody::class.java)

        binding?.run {
            val tagName = nodeBody?.name ?: ""
            emptyText.text = getString(R.string.article_tags_title, tagName)

            backImage.setOnClickListener { onBackClick(it) }

            // Both retry paths reload from the first page.
            stateLayout.registerOnClickListener(
                abortedListener = { onErrorRetry(it) },
                loadingListener = { onLoadingRetry(it) },
            )

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    doSubscribe(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    doSubscribe(false)
                }
            })

            recyclerView.run {
                layoutManager = this@ArticleTagsActivity.layoutManager
                adapter = this@ArticleTagsActivity.adapter
            }
        }
        doSubscribe(true)
    }

    private fun onErrorRetry(view: View) {
        doSubscribe(true)
    }

    private fun onLoadingRetry(view: View) {
        doSubscribe(true)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun changed(login: Boolean) {
        // Waits 500 ms, then starts a refresh through the listener set in onAfterCreated, which
        // reloads the first page.
        binding?.refreshLayout?.autoRefresh(500)
    }

    override fun onDestroy() {
        LoginManager.getInstance().removeLoginListener(this)
        super.onDestroy()
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        super.onPreCreate(savedInstanceState)
        LoginManager.getInstance().addLoginListener(this)
    }

    private fun createPresenter() = TagPresenter(nodeBody, this)

    private fun createLayoutManager() = LinearLayoutManager(this)

    private fun createAdapter() =
        ArticleTagsAdapter(nodeBody, this, layoutManager, supportFragmentManager)

    private fun createEmptyFooter() = NewEmptyFooterView(this).apply {
        onReleased = ::onEmptyReleased
    }

    private fun createClassicsFooter() = ClassicsFooterLayout(this)

    override fun getLayoutResId(): Int {
        return R.layout.activity_article_tags
    }

    override fun getGenericClass(): Class<ActivityArticleTagsBinding> {
        return ActivityArticleTagsBinding::class.java
    }

    private fun bindOrderCard() {
        binding?.run {
            tagOrderView.visibility = View.VISIBLE
            // Copied again on every call, so the card sees the order state that the data callback
            // has just synced.
            val tag = BeanCopier.copy(nodeBody, NodeObject::class.java)
            tagOrderView.setOrderState(tag)
            tagOrderView.setPageType(2)
            // The update card and its listener are reset on each call, so a later call leaves no
            // old listener attached when the condition below is false.
            tagOrderUpdateView.visibility = View.GONE
            tagOrderView.setOnCardOrderOnlyForUpdateListener(null)
            // 未忽略更新提醒且不是频道时，才监听仅更新提醒的订阅变化
            if (!UserUtils.isEnable(nodeBody?.ignoreUpdateNotify) && !UserUtils.isChannel(nodeBody)) {
                // Subscribing shows the update card for this tag; unsubscribing hides it, and
                // first clears its state for the tag id when update is true.
                tagOrderView.setOnCardOrderOnlyForUpdateListener { orderNew, update ->
                    if (orderNew) {
                        tagOrderUpdateView.visibility = View.VISIBLE
                        tagOrderUpdateView.setData(
                            tag,
                            "标签页"
                        )
                    } else {
                        if (update) {
                            tagOrderUpdateView.refreshState(tag?.tagId, false)
                        }
                        tagOrderUpdateView.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun onEmptyReleased() {
        ToastUtil.showRes(R.string.no_more_content)
    }

    private fun doSubscribe(isRefresh: Boolean) {
        binding?.run {
            // Only an empty list gets the loading state; a pull-to-refresh or load-more over
            // existing cards keeps them visible.
            if (adapter.isEmpty() && !stateLayout.isLoading()) {
                stateLayout.displayLoading()
            }
        }
        presenter.load(isRefresh, dataCallback, errorCallback)
    }


}
