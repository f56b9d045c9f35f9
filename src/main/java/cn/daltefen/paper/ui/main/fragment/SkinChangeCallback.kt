package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.skin.SkinManager.SkinChangeListener
import cn.daltefen.paper.skin.SkinManager.ThemeDownloadResult
import cn.daltefen.paper.skin.SkinManager.ThemeErrorType
import cn.daltefen.paper.skin.SkinManager.ThemePattern
import com.calnolor.paper.R
import cn.daltefen.paper.util.DisplayUtils
import cn.daltefen.paper.lib.toast.ToastUtil

class SkinChangeCallback internal constructor(private val fragment: MineFragment) :
    SkinChangeListener() {

    override fun onDownloadComplete(
        complete: ThemeDownloadResult,
        url: String,
        fileName: String,
        themeName: String,
        pattern: ThemePattern,
        dataName: String?
    ) {
        // Super is called before any UI work, as in every override here.
        super.onDownloadComplete(complete, url, fileName, themeName, pattern, dataName)
        fragment.dismissSkinLoading()
        // A null binding skips both the toast and bottomBanner.start(). Results other than THEME and
        // NullOrBlank show no toast.
        fragment.binding?.let {
            if (complete == ThemeDownloadResult.THEME) {
                ToastUtil.showSuccess("设置成功")
            } else if (complete == ThemeDownloadResult.NullOrBlank) {
                ToastUtil.showError("下载失败，请点击重试")
            }
            // start() runs only on non-tablet devices, pairing with the stop() call in onDownloadStart.
            if (!DisplayUtils.isTablet(it.bottomBanner.context)) {
                it.bottomBanner.start()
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
        fragment.dismissSkinLoading()
        // The == true check treats a null binding, banner or context as a tablet, so start() is
        // skipped.
        if (fragment.binding?.bottomBanner?.context?.let { !DisplayUtils.isTablet(it) } == true) {
            fragment.binding?.bottomBanner?.start()
        }

        // The error toast shows even when the binding is null. A null or unlisted errorType gets
        // the generic message.
        when (errorType) {
            ThemeErrorType.RED -> {
                ToastUtil.showErrorRes(R.string.skin_red_download_failed)
            }

            ThemeErrorType.HEAVY -> {
                ToastUtil.showErrorRes(R.string.skin_heavy_download_failed)
            }

            else -> {
                ToastUtil.showErrorRes(R.string.skin_download_failed)
            }
        }
    }

    override fun onDownloadStart(url: String, fileName: String, themeName: String, pattern: ThemePattern) {
        super.onDownloadStart(url, fileName, themeName, pattern)
        // stop() here is undone by start() in both completion callbacks. Loading is shown whether or not
        // the binding exists.
        if (fragment.binding?.bottomBanner?.context?.let { !DisplayUtils.isTablet(it) } == true) {
            fragment.binding?.bottomBanner?.stop()
        }
        fragment.showSkinLoading()
    }

}
