package cn.daltefen.paper.ui.mine.helpandfeedback

import cn.daltefen.network.response.body.FeqListBody
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

/**
 * What [FeqPresenter] tells the help list: a page of questions (first load, pull-to-refresh or
 * next page), a failed request, and the state the list's switch layout shows.
 */
interface FeqCallback {
    fun onDataLoaded(isLoad: Boolean, isRefresh: Boolean, body: FeqListBody)

    fun onLoadFailed(isLoad: Boolean, isRefresh: Boolean, throwable: ApiException)

    fun onStateChanged(state: Int, throwable: ApiException?)
}
