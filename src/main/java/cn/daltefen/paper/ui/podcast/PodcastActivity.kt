/*
 * Shows a paged list of podcast stream items, loading pages through PodcastPresenter and mirroring
 * the loaded list into the global audio playlist under channelId. Pull-to-refresh, load-more, the
 * retry views and the first call in onAfterCreated all go through doSubscribe, whose callbacks end
 * in onDataLoaded or onLoadError. Those two settle the refresh layout and switch stateFrameLayout
 * among its loading, empty, aborted and none views, depending on whether the adapter holds data. A
 * play tap either pauses the item already playing or hands the whole list to the player with the
 * tapped position.
 */
package cn.daltefen.paper.ui.podcast

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityPodcastBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.bratetia.android.util.NetworkUtil
import cn.daltefen.paper.stream.StreamParamsBuilder
import cn.daltefen.paper.presenter.PodcastPresenter
import cn.daltefen.paper.lib.refresh.RefreshUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.toast.ToastUtil

@SuppressLint("WrongConstant")
class PodcastActivity : SkinCompatActivity<ActivityPodcastBinding>() {

    private val presenter by lazy { createPresenter() }

    private val adapter by lazy { createAdapter() }

    private val channelId by lazy { createChannelId() }

    /**
     * createAdapter reads this, so it is created on the adapter's first access.
     */
    private val playClickListenerSupplier by lazy { createPlayClickListenerSupplier() }

    /**
     * Held as a field so every presenter call receives the same function; it only forwards to
     * onDataLoaded.
     */
    private val loadCallback: (Boolean, ArrayList<StreamBody>, Boolean, String) -> Unit =
        { isRefresh, streamList, hasMore, title ->
            onDataLoaded(isRefresh, streamList, hasMore, title)
        }

    /**
     * The ApiException is dropped, so every error takes the same path.
     */
    private val loadErrorCallback: (ApiException) -> Unit = { _ ->
        onLoadError()
    }

    override fun getGenericClass() = ActivityPodcastBinding::class.java

    override fun getLayoutResId() = R.layout.activity_podcast

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)

        val binding = this.binding ?: return
        with(binding) {
            // The status bar gets dark icons only in day mode, and the navigation bar color
            // follows the same night-mode check.
            ImmersionBar.with(this@PodcastActivity, false).run {
                titleBar(constraintLayout)
                navigationBarColor(
                    if (DayNightSkinManager.Instance.isNightMode()) R.color.status_bar_night
                    else R.color.status_bar_day
                )
                statusBarDarkFont(!DayNightSkinManager.Instance.isNightMode())
                init()
            }

            // Default heading until a load returns a title; onDataLoaded falls back to the same
            // text.
            titleText.text = "听播客"

            coverImage.setOnClickListener(::onBackClick)
            recyclerView.layoutManager = LinearLayoutManager(this@PodcastActivity, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Offline pulls show a toast, end the pull and send no request.
                    if (!NetworkUtil.isConnected(App.get())) {
                        ToastUtil.showShortToast(R.string.network_unavailable)
                        refreshLayout.finishRefresh(false)
                        return
                    }

                    doSubscribe(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (!NetworkUtil.isConnected(App.get())) {
                        ToastUtil.showShortToast(R.string.network_unavailable)
                        refreshLayout.finishLoadMore(false)
                        return
                    }

                    doSubscribe(false)
                }
            })

            stateFrameLayout.registerOnClickListener(
                emptyListener = ::onEmptyRetryClick,
                abortedListener = ::onErrorRetryClick
            )
        }

        doSubscribe(true)
    }

    private fun createPresenter() = PodcastPresenter(this)

    private fun createAdapter() = PodcastAdapter(18, playClickListenerSupplier)

    private fun createChannelId() = "18"

    /**
     * Routes each play tap to onPlayClick with the tapped view as receiver, so the fast-click
     * check runs against that view.
     */
    private fun createPlayClickListenerSupplier(): (View, Int, StreamBody?) -> Unit = { view, position, body ->
        view.onPlayClick(position, body)
    }

    private fun View.onPlayClick(position: Int, body: StreamBody?) {
        if (ClickUtil.isFastClick(this)) {
            return
        }

        // A click on the item that is already playing pauses it
        if (GlobalAudioManager.getInstance().isContentPlaying(body?.contId)) {
            GlobalAudioManager.getInstance().pause()
            return
        }

        // With no top activity the tap is ignored; otherwise the whole adapter list is handed over
        // together with the tapped position.
        ActivityStackManager.getTopActivity()?.let { activity ->
            GlobalAudioManager.getInstance().playList(
                activity,
                StreamParamsBuilder.build(adapter.getDataList(), position, 1),
                channelId
            )
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onEmptyRetryClick(view: View) {
        doSubscribe(true)
    }

    private fun onErrorRetryClick(view: View) {
        doSubscribe(true)
    }

    /**
     * The loading view appears only when nothing is listed and it is not already showing, so a
     * refresh or page load over existing items keeps them on screen; the request is sent either
     * way.
     */
    private fun doSubscribe(isRefresh: Boolean) {
        val binding = this.binding

        if (binding != null) {
            with(binding) {
                if (adapter.isDataEmpty() && !stateFrameLayout.isLoading()) {
                    stateFrameLayout.displayLoading()
                }
            }
        }

        presenter.loadData(isRefresh, loadCallback, loadErrorCallback)
    }

    private fun onLoadError() {
        val binding = this.binding ?: return

        with(binding) {
            RefreshUtil.finishOnError(refreshLayout)
            // Existing items stay visible after a failed refresh or page load; the aborted view
            // replaces only an empty list.
            if (adapter.isDataEmpty() && !stateFrameLayout.isAborted()) {
                stateFrameLayout.displayAborted()
            }
        }
    }

    private fun onDataLoaded(
        isRefresh: Boolean,
        streamList: ArrayList<StreamBody>,
        hasMore: Boolean,
        title: String
    ) {
        val binding = this.binding ?: return

        with(binding) {
            // An empty title keeps the default heading.
            titleText.text = title.ifEmpty { "听播客" }
            RefreshUtil.finishOnLoaded(refreshLayout, hasMore)

            if (isRefresh) {
                // A refresh with no items shows the empty view and returns before the adapter and
                // playlist change; if the empty view is already up, the empty list falls through
                // to setNewData.
                if (!stateFrameLayout.isEmpty() && streamList.isEmpty()) {
                    stateFrameLayout.displayEmpty()
                    return
                }

                adapter.setNewData(streamList, hasMore)
                // A refresh replaces the channel's global playlist with the whole new list.
                GlobalAudioManager.getInstance().putPlaylist(
                    channelId,
                    StreamParamsBuilder.build(adapter.getDataList(), 0, 1)
                )
            } else {
                // For example, with 10 items listed and 5 more arriving, oldSize is 10, and index
                // 9, the last of the old items, is passed to the builder along with the grown
                // list.
                val oldSize = adapter.getDataList().size
                adapter.addMoreData(streamList, hasMore)
                GlobalAudioManager.getInstance().appendPlaylist(
                    channelId,
                    StreamParamsBuilder.build(adapter.getDataList(), oldSize - 1, 1)
                )
            }

            // Any data clears the loading or empty view left by doSubscribe or by an earlier
            // refresh.
            if (adapter.hasData() && !stateFrameLayout.isNone()) {
                stateFrameLayout.displayNone()
            }
        }
    }
}
