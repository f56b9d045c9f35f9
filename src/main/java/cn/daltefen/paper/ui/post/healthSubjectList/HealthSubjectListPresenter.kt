package cn.daltefen.paper.ui.post.healthSubjectList

import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.network.response.body.HealthSubjectListBody

// Loads the health subject list (HealthSubjectListActivity, HealthSubjectListFragment). The tree names
// no server path for this list, so a load reports an error through onError.
open class HealthSubjectListPresenter(
    @Suppress("UNUSED_PARAMETER") owner: Any,
    @Suppress("UNUSED_PARAMETER") titleContId: String
) {

    /** [onSuccess] gets the page, whether it is the first page and whether more pages follow. */
    fun load(
        isReload: Boolean,
        onSuccess: (HealthSubjectListBody, Boolean, Boolean) -> Unit,
        onError: (ApiException) -> Unit
    ) {
        onError(ApiException(ApiException.UNKNOWN_ERROR, "health subject list is not available"))
    }
}
