package cn.daltefen.paper.ui.post.trading.loader

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.TradeRecordObject
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

/**
 * Loads the user's subscribe records. No service of this tree declares the request that answers
 * them, so every load answers an empty last page and the list shows its empty state.
 */
class TradeRecordLoader(owner: LifecycleOwner) {

    fun load(
        isRefresh: Boolean,
        onSuccess: (Boolean, ArrayList<TradeRecordObject>, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onSuccess(isRefresh, ArrayList(), false)
    }
}
