package cn.daltefen.paper.ui.main.dialog

import cn.daltefen.network.response.body.home.RecommendBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.BaseInfo
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import io.reactivex.Observable

// DislikeNormalDialog: sends the dislike reason the user tapped for one feed item. A reason whose
// operType is 2 dislikes the reason itself (recDislikeAppoint), any other is sent as the item's
// reason (recDislike). A reply whose result code is not "1" goes to the error callback.
class DislikeRequestHelper {

    fun requestDislike(
        contData: StreamBody?,
        reason: RecommendBody?,
        onError: (ApiException) -> Unit,
        onSuccess: () -> Unit
    ) {
        val tag = reason?.tag.orEmpty()
        val request: Observable<BaseInfo> = if (reason?.operation == 2) {
            RemoteDataSource.getInstance().recDislikeAppoint(tag)
        } else {
            RemoteDataSource.getInstance().recDislike(contData?.contId, listOf(tag))
        }
        request.subscribe({ info ->
            if (info.resultCode == "1") {
                onSuccess()
            } else {
                onError(ApiException(info.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, info.resultMsg))
            }
        }, { error -> onError(error.toApiException()) })
    }
}
