/*
 * Shows one solar term skin row and applies that skin when the row is tapped. A tap passes the
 * bound body to SkinManager.applyTheme together with a new ThemeApplyObserver. That observer
 * forwards each download event to the shared observer the adapter supplied. Only a THEME
 * completion calls applyComplete, which lets the adapter move the selection to this body. An error
 * of type RED becomes such a completion plus a tip, so the shared observer never receives that
 * error.
 */
package cn.daltefen.paper.ui.mine.theme

import android.view.ViewGroup

import cn.daltefen.paper.lib.toast.ToastUtil

import cn.daltefen.paper.lib.image.ImageLoader

import cn.daltefen.network.response.body.SolarTermSkinBody
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.SkinManager.SkinChangeListener
import cn.daltefen.paper.skin.SkinManager.ThemeDownloadResult
import cn.daltefen.paper.skin.SkinManager.ThemeErrorType
import cn.daltefen.paper.skin.SkinManager.ThemePattern
import cn.daltefen.paper.ui.base.VBWrapperVH

import com.calnolor.paper.R
import com.calnolor.paper.databinding.SettingSolartermItemBinding

class SolarTermVH(layoutId: Int, parent: ViewGroup, private val observer: SkinChangeListener, private val applyComplete: (SolarTermSkinBody) -> Unit) :
    VBWrapperVH<SettingSolartermItemBinding, SolarTermSkinBody>(layoutId, parent) {

    override fun getBindingClass() = SettingSolartermItemBinding::class.java

    override fun bindData(body: SolarTermSkinBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.run {
            ImageLoader.getInstance().load(body.previewImageUrl, iconImage)
            // The arrow icon follows localSelect, which only the adapter sets: M1 when selected,
            // L1 otherwise.
            arrowImage.setImageResource(if (body.localSelect) R.drawable.M1 else R.drawable.L1)
            solarTermText.text = body.name
        }
    }

    /**
     * Keeps the body captured at tap time. If the holder is later rebound to another item,
     * applyComplete still receives the tapped body.
     */
    class ThemeApplyObserver(private val vh: SolarTermVH, private val body: SolarTermSkinBody) :
        SkinChangeListener() {

        override fun onDownloadComplete(
            complete: ThemeDownloadResult,
            url: String,
            fileName: String,
            themeName: String,
            pattern: ThemePattern,
            saveFilePath: String?,
        ) {
            super.onDownloadComplete(complete, url, fileName, themeName, pattern, saveFilePath)
            // Other result kinds still reach the shared observer but leave the selection
            // unchanged.
            if (complete == ThemeDownloadResult.THEME) vh.applyComplete(body)
            vh.observer.onDownloadComplete(complete, url, fileName, themeName, pattern, saveFilePath)
        }

        override fun onDownloadStart(url: String, fileName: String, themeName: String, pattern: ThemePattern) {
            super.onDownloadStart(url, fileName, themeName, pattern)
            vh.observer.onDownloadStart(url, fileName, themeName, pattern)
        }

        override fun onDownloadError(
            throwable: Throwable,
            url: String,
            fileName: String,
            themeName: String,
            pattern: ThemePattern,
            errorType: ThemeErrorType?,
        ) {
            super.onDownloadError(throwable, url, fileName, themeName, pattern, errorType)
            // A RED error is handled as success: it re-enters onDownloadComplete as THEME with an empty
            // path, so the selection moves and the observer gets a result, not a failure.
            if (errorType == ThemeErrorType.RED) {
                onDownloadComplete(ThemeDownloadResult.THEME, url, fileName, themeName, pattern, "")
                ToastUtil.showTip(R.string.H2)
            }else {
                vh.observer.onDownloadError(
                    throwable,
                    url,
                    fileName,
                    themeName,
                    pattern,
                    errorType,
                )
            }
        }
    }

    init {
        // Reads body on each click, so a holder with no bound body ignores taps.
        itemView.setOnClickListener {
            body?.let { body ->
                SkinManager.getInstance().applyTheme(body, ThemeApplyObserver(this, body))
            }
        }
    }
}
