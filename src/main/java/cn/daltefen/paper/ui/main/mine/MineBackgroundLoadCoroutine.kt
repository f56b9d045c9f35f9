/*
 * Builds the mine header from a remote image URL. activity.blurBackground makes the blurred
 * drawable on the IO dispatcher, and a null result falls back to the skin's default header
 * background. The URL image is loaded into the first icon, the upload dialog receives the URL, and
 * a log line records the blur.
 */
package cn.daltefen.paper.ui.main.mine

import cn.daltefen.paper.bean.ImageObject
import com.calnolor.paper.R
import cn.daltefen.paper.lib.image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import cn.daltefen.paper.lib.log.Logger
import skin.support.content.res.SkinCompatResources

suspend fun CoroutineScope.MineBackgroundLoadCoroutine(activity: MineActivity, imageUrl: String) {
    val blurDrawable = async(Dispatchers.IO) {
        activity.blurBackground(imageUrl)
    }.await()
    activity.binding?.apply {
        if (blurDrawable != null) {
            loginHeadBinding.frame.background = blurDrawable
        } else {
            loginHeadBinding.frame.background =
                SkinCompatResources.getDrawable(activity, R.drawable.mine_head_background)
        }
        ImageLoader.getInstance().loadUrl(imageUrl, loginHeadBinding.firstIcon, ImageLoader.defaultOptions())
    }
    activity.uploadDialog?.setImageObject(ImageObject().apply {
        url = imageUrl
    })
    Logger.log("模糊处理背景图片")
}
