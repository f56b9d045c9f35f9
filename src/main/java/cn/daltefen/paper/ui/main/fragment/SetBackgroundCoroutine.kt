/*
 * Loads the background drawable from the given URL on the IO dispatcher and waits for it. The
 * fragment's binding is then updated: the result or the skin default becomes the header frame
 * background, and the same URL is shown in the first icon. After that the upload dialog gets the
 * URL and a debug line is logged.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.bean.ImageObject
import com.calnolor.paper.R
import cn.daltefen.paper.lib.image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import cn.daltefen.paper.lib.log.Logger
import skin.support.content.res.SkinCompatResources

internal suspend fun CoroutineScope.setBackgroundCoroutine(
    fragment: MineFragment,
    imgUrl: String
) {
    val netOrLocalAnim = async(Dispatchers.IO) {
        fragment.loadBackgroundDrawable(imgUrl)
    }.await()

    // If the binding is null, the frame and icon are left alone, but the dialog update and the log
    // still run.
    fragment.binding?.run {
        if (netOrLocalAnim != null) {
            loginHeadBinding.frame.background = netOrLocalAnim
        } else {
            loginHeadBinding.frame.background =
                SkinCompatResources.getDrawable(fragment.context, R.drawable.mine_head_default_bg)
        }
        ImageLoader.getInstance().displayUrl(imgUrl, loginHeadBinding.firstIcon, ImageLoader.defaultOptions())
    }

    fragment.getUploadImageDialog()?.updateImage(ImageObject().apply {
        url = imgUrl
    })

    Logger.debug("模糊处理背景图片")
}
