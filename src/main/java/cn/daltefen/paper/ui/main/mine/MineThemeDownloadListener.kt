/*
 * Reacts to SkinManager theme download events for the mine screen. A start shows the loading
 * dialog, and a completion or an error dismisses it and shows a toast. On non-tablets it also
 * calls V() on bannerSide when a download starts and U() when it ends either way.
 */
package cn.daltefen.paper.ui.main.mine

import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.SkinManager.ThemeDownloadResult
import cn.daltefen.paper.skin.SkinManager.ThemeErrorType
import cn.daltefen.paper.skin.SkinManager.ThemePattern
import com.calnolor.paper.R
import cn.daltefen.paper.util.DisplayUtils
import cn.daltefen.paper.lib.toast.ToastUtil

class MineThemeDownloadListener(private val activity: MineActivity) : SkinManager.SkinChangeListener() {
    override fun onDownloadComplete(
        complete: ThemeDownloadResult,
        url: String,
        fileName: String,
        themeName: String,
        pattern: ThemePattern,
        s: String?
    ) {
        super.onDownloadComplete(complete, url, fileName, themeName, pattern, s)
        activity.dismissLoadingDialog()
        // With no binding, neither the toast nor U() runs, though the dialog has already been
        // dismissed.
        activity.binding?.run {
            // Only THEME and NullOrBlank results get a toast; any other result just dismisses the
            // dialog.
            if (complete == ThemeDownloadResult.THEME) {
                ToastUtil.showToast("设置成功")
            } else if (complete == ThemeDownloadResult.NullOrBlank) {
                ToastUtil.showError("下载失败，请点击重试")
            }
            if (!DisplayUtils.isTablet(bannerSide.context)) {
                bannerSide.U()
            }
        }
    }

    override fun onDownloadError(
        throwable: Throwable,
        url: String,
        fileName: String,
        themeName: String,
        pattern: ThemePattern,
        errorType: ThemeErrorType?
    ) {
        super.onDownloadError(throwable, url, fileName, themeName, pattern, errorType)
        activity.dismissLoadingDialog()
        // The == true comparison makes a missing binding, banner or context skip U() instead of
        // throwing.
        if (activity.binding?.bannerSide?.context?.run { !DisplayUtils.isTablet(this) } == true) {
            activity.binding?.bannerSide?.U()
        }
        // Known error types get specific messages; a null or any other type falls to the default
        // string.
        when (errorType) {
            ThemeErrorType.HEAVY -> ToastUtil.showToastRes(R.string.skin_error_heavy)
            ThemeErrorType.RED -> ToastUtil.showToastRes(R.string.skin_error_red)
            else -> ToastUtil.showToastRes(R.string.skin_error_default)
        }
    }

    override fun onDownloadStart(
        url: String,
        fileName: String,
        themeName: String,
        pattern: ThemePattern
    ) {
        super.onDownloadStart(url, fileName, themeName, pattern)
        if (activity.binding?.bannerSide?.context?.run { !DisplayUtils.isTablet(this) } == true) {
            activity.binding?.bannerSide?.V()
        }
        activity.showLoadingDialog()
    }
}
