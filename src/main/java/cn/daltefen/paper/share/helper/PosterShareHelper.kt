/*
 * Builds a share bean from the skin's name and index poster, then opens the common share panel for
 * it. The poster address is used as both the picture and the link.
 */
package cn.daltefen.paper.share.helper

import android.content.Context
import androidx.fragment.app.FragmentManager
import cn.daltefen.network.response.body.SolarTermSkinBody
import cn.daltefen.paper.ui.web.js.bean.ShareBean
import cn.daltefen.sharesdk.content.WebJsShare

/** Shares the poster of a solar-term skin through the common share panel. */
class PosterShareHelper {

    fun showPosterDialog(context: Context, fragmentManager: FragmentManager, body: SolarTermSkinBody?) {
        // A null skin opens nothing.
        body ?: return
        val bean = ShareBean().apply {
            shareTitle = body.name
            sharePic = body.indexSharePoster
            shareUrl = body.indexSharePoster
        }
        WebJsShare(context, bean).showDialog(fragmentManager)
    }
}
