package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.skin.SkinManager3.SkinChangeListener
import cn.daltefen.paper.skin.SkinManager3.ThemeDownloadResult
import cn.daltefen.paper.skin.SkinManager3.ThemeErrorType
import cn.daltefen.paper.skin.SkinManager3.ThemePattern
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
        // A null binding skips both the toast and bottomBanner.U(). Results other than THEME and
        // NullOrBlank show no toast.
        fragment.getBinding()?.let {
            if (complete == ThemeDownloadResult.THEME) {
                ToastUtil.showSuccess("设置成功")
            } else if (complete == ThemeDownloadResult.NullOrBlank) {
                ToastUtil.showError("下载失败，请点击重试")
            }
            // U() runs only on non-tablet devices, pairing with the V() call in onDownloadStart.
            if (!DisplayUtils.isTablet(it.bottomBanner.context)) {
                it.bottomBanner.U()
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
        // The == true check treats a null binding, banner or context as a tablet, so U() is
        // skipped.
        if (fragment.getBinding()?.bottomBanner?.context?.let { !DisplayUtils.isTablet(it) } == true) {
            fragment.getBinding()?.bottomBanner?.U()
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
        // V() here is undone by U() in both completion callbacks. Loading is shown whether or not
        // the binding exists.
        if (fragment.getBinding()?.bottomBanner?.context?.let { !DisplayUtils.isTablet(it) } == true) {
            fragment.getBinding()?.bottomBanner?.V()
        }
        fragment.showSkinLoading()
    }

}
