/*
 * Renders an expand item in a subject detail list that, when tapped, loads the next page of a
 * node's children and passes them to doOn. onClick calls loadMore, which reads paging state from
 * the bound item's SpecialInfoChildListBody ext, shows the loading container, builds the request
 * and subscribes a LoadCallback. LoadCallback restores the containers on either outcome; on
 * success it writes a copy of the returned pageInfo back into that ext, so the next tap continues
 * from the new page.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.click.ClickUtil
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.SpecialInfoChildListBody
import cn.daltefen.network.response.body.SubjectDetailChildContListBody
import cn.daltefen.network.response.body.home.StreamBody
import com.google.common.collect.Lists
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemSubjectExpandMoreBinding
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.http.subscriber.ApiSubscriber
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker

/**
 * doOn receives the ext, this holder's absolute adapter position, the page's hasNext flag and the
 * fetched items; the list is empty rather than null when the response has none.
 */
internal class SubjectExpandMoreVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val specialId: String?,
    lifecycleOwner: LifecycleOwner,
    private val doOn: (extBody: Any?, position: Int, hasNext: Boolean?, data: ArrayList<StreamBody>) -> Unit
) : ViewBindingWrapperVH<ItemSubjectExpandMoreBinding, StreamBody>(layoutId, parent, lifecycleOwner) {
    init {
        binding?.apply {
            firstContainer.setOnClickListener(::onClick)

            // The animation asset follows the night-mode setting read once, when the holder is
            // created.
            if (AppConfig.isNightMode()) {
                loadingAnimation.setAnimation("loading_n.json")
            } else {
                loadingAnimation.setAnimation("loading.json")
            }
        }
    }

    override fun getBindingClass(): Class<ItemSubjectExpandMoreBinding> =
        ItemSubjectExpandMoreBinding::class.java

    private fun onClick(view: View) {
        loadMore(view)
    }

    private fun loadMore(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        // Taps do nothing without a SpecialInfoChildListBody ext, because its nodeId and paging
        // state feed the request.
        val body = (body?.ext as? SpecialInfoChildListBody) ?: return
        Analytics.logEvent("610")
        ChannelTracker.trackNode(body.newLogObject, body.nodeId)

        binding?.run {
            secondContainer.visibility = View.VISIBLE
            // Hiding firstContainer removes the tap target until LoadCallback shows it again.
            firstContainer.visibility = View.GONE

            val requestParams = RequestParams.Builder()
                .add("nodeId", body.nodeId)
                .add("specialId", specialId)
                .apply {
                    // With no stored page state neither parameter is sent; after a page with
                    // nextPageNum 3 and startTime -1, only pageNum=3 is added.
                    body.body?.run {
                        if (nextPageNum > 1) add("pageNum", nextPageNum)
                        if (startTime > -1L) add("startTime", startTime)
                    }
                }
            // Results arrive on the main thread because LoadCallback changes view visibility.
            val observable = AppConfig.getApi()
                .getSpecialChildList(requestParams.build())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            val callback = LoadCallback(this, body, this@SubjectExpandMoreVH)
            // With an owner, the subscription is disposed at ON_DESTROY so the callback cannot
            // touch a destroyed screen.
            owner?.let {
                observable.`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(it, Lifecycle.Event.ON_DESTROY)
                    )
                ).subscribe(callback)
            } ?: observable.subscribe(callback)
        }
    }

    private class LoadCallback(
        private val binding: ItemSubjectExpandMoreBinding,
        private val listBody: SpecialInfoChildListBody,
        private val vh: SubjectExpandMoreVH
    ) : ApiSubscriber<SubjectDetailChildContListBody>() {
        override fun onError(
            code: Int,
            message: String,
            requestId: String,
            throwable: ApiException
        ) {
            binding.secondContainer.visibility = View.GONE
            binding.firstContainer.visibility = View.VISIBLE
            if (throwable.isNetworkError) {
                ToastUtil.show(R.string.network_error_tip)
            } else {
                ToastUtil.show(R.string.request_failed_tip)
            }
        }

        override fun onSuccess(
            body: SubjectDetailChildContListBody?,
            code: Int,
            message: String,
            requestId: String
        ) {
            binding.secondContainer.visibility = View.GONE
            binding.firstContainer.visibility = View.VISIBLE
            body?.pageInfo?.run {
                // The stored copy supplies nextPageNum and startTime to the next loadMore.
                listBody.body = deepCopy()
                vh.doOn(
                    vh.body?.ext,
                    vh.absoluteAdapterPosition,
                    hasNext,
                    list ?: Lists.newArrayList()
                )
            }
        }
    }
}
