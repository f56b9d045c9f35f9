/*
 * Builds the ShareIconBody rows of the share dialogs from drawable, string and type. Each entry is
 * built fresh on every call, with its title read from the app context at that moment. The type
 * strings are the ones SharePlatform switches on; POSTER_SHARE is not one of those constants.
 */
package cn.daltefen.paper.share.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.share.body.ShareIconBody
import com.calnolor.paper.R

// The platform rows of the link share dialogs (ShareLinkDialogFragment, ShareLinkPosterDialogFragment).
object ShareIconUtils {

    /**
     * Internal, so ShareIconConfig in the same module builds its rows from these same entries.
     */
    internal fun icon(@DrawableRes iconRes: Int, @StringRes titleRes: Int, type: String): ShareIconBody =
        ShareIconBody(iconRes, ActivityStackManager.getAppContext().getString(titleRes), type)

    /**
     * WeChat and Moments share one drawable, as QQ and QZone do; only the title tells them apart.
     */
    internal fun wechat() = icon(R.drawable.icon_bangdingweixin, R.string.share_wechat, "WECHAT")
    internal fun moments() = icon(R.drawable.icon_bangdingweixin, R.string.share_circle_friend_, "WECHAT_MOMENTS")
    internal fun weibo() = icon(R.drawable.icon_bangdingweibo, R.string.share_weibo, "WEIBO")
    internal fun qq() = icon(R.drawable.icon_bangdingqq, R.string.share_qq, "QQ")
    internal fun qzone() = icon(R.drawable.icon_bangdingqq, R.string.share_zone, "QZONE")
    internal fun system() = icon(R.drawable.ic_more_black_no_circle, R.string.share_system, "SYSTEM")
    internal fun copyLink() = icon(R.drawable.icon_link, R.string.share_copy_link, "COPY_LINK")
    internal fun poster() = icon(R.drawable.icon_link, R.string.share_poster, "POSTER_SHARE")

    @JvmStatic
    fun defaultIcons(): List<ShareIconBody> =
        listOf(wechat(), moments(), weibo(), qq(), qzone(), system(), copyLink())

    /**
     * Has the same seven slots as defaultIcons, with the poster entry in place of QZone.
     */
    @JvmStatic
    fun videoNewIcons(): List<ShareIconBody> =
        listOf(wechat(), moments(), weibo(), qq(), poster(), system(), copyLink())

    /**
     * Has no system entry, and liveIcons below also drops QZone.
     */
    @JvmStatic
    fun videoCommonIcons(): List<ShareIconBody> =
        listOf(wechat(), moments(), weibo(), qq(), qzone(), copyLink())

    @JvmStatic
    fun liveIcons(): List<ShareIconBody> =
        listOf(wechat(), moments(), weibo(), qq(), copyLink())
}
