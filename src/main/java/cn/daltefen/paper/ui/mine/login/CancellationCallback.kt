package cn.daltefen.paper.ui.mine.login

import cn.bratetia.http.model.IResult
import cn.daltefen.paper.bean.AboutPaperBody

/**
 * What [CancellationPresenter] reports to the account-cancellation notice screen.
 */
interface CancellationCallback {
    /** The notice arrived; [body] holds its title and text. */
    fun onContentLoaded(body: AboutPaperBody?)

    /** The notice could not be loaded: [state] is 5 for a server refusal, 2 for a network error. */
    fun onLoadError(state: Int, error: Throwable?)

    /** The server's answer to the cancellation request. */
    fun onResult(iResult: IResult<*>)
}
