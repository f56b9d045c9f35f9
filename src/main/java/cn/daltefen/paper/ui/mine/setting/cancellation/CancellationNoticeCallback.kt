/*
 * Receives the cancellation presenter's results and writes them into CancellationNoticeActivity.
 * These are the notice content, the load error state and the outcome of a cancellation request.
 */
package cn.daltefen.paper.ui.mine.setting.cancellation

import android.view.View

import androidx.core.text.HtmlCompat

import cn.bratetia.http.model.IResult
import cn.daltefen.paper.bean.AboutPaperBody
import cn.daltefen.paper.ui.mine.login.CancellationCallback

import com.calnolor.paper.R

import cn.daltefen.paper.util.ContentJumper

class CancellationNoticeCallback(private val activity: CancellationNoticeActivity) : CancellationCallback {
    override fun onContentLoaded(body: AboutPaperBody?) {
        activity.binding?.run {
            // Newlines become <br /> because the text is rendered as HTML, where plain newlines
            // collapse. A missing introduction gives an empty subtitle.
            val introduction = body?.introduction?.let {
                it.replace("\n", "<br />")
            } ?: ""
            titleBinding.mItemTitle.text = body?.topTitle ?: activity.getString(R.string.v0)
            subtitleText.text = HtmlCompat.fromHtml(introduction, HtmlCompat.FROM_HTML_MODE_LEGACY)
            contentText.text = body?.title
            noticeText.visibility = View.VISIBLE
        }
    }

    override fun onLoadError(state: Int, error: Throwable?) {
        activity.binding?.run {
            stateLayout?.switchState(state)
        }
        error?.run {
            // Only state 5 puts the error's message into the state layout. Other states only
            // switch the view.
            if (state == 5) {
                activity.binding?.run {
                    stateLayout?.setSvrMsgContent(message)
                }
            }
        }
    }

    override fun onResult(iResult: IResult<*>) {
        // A failed result shows its displayMessage in a dialog instead of moving on to the confirm
        // step.
        if (iResult.isOk()) {
            ContentJumper.openCancellationConfirm()
        } else {
            activity.showCannotCancellationDialog(iResult.displayMessage)
        }
    }
}
