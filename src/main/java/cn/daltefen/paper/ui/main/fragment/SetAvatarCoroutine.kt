/*
 * Reads the picked image, decodes it, crops it to the header's second layout, blurs it and rounds
 * its corners on the IO dispatcher, then awaits the result before touching views. Any failed
 * decode yields null, and the header then falls back to the skin's default background. The raw Uri
 * is also shown in the first icon. The upload dialog receives the file path rather than the Uri.
 */
package cn.daltefen.paper.ui.main.fragment

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import jp.wasabeef.glide.transformations.internal.FastBlur
import cn.daltefen.paper.bean.ImageObject
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import skin.support.content.res.SkinCompatResources

// Builds a blurred, rounded header background from the picked image off the main thread
internal suspend fun CoroutineScope.setAvatarCoroutine(
    fragment: MineFragment, imgUrl: Uri, path: String
) {
    val localLoadingAnim = async(Dispatchers.IO) {
        val inputStream = fragment.context?.contentResolver?.openInputStream(imgUrl)
        val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        // A stream that decodes to nothing ends the block early with null, so no crop or blur
        // runs.
        if (bitmap == null) return@async null
        val b = fragment.cropBitmapToView(bitmap, fragment.binding?.loginHeadBinding?.secondLayout)
        val tempB = FastBlur.blur(b, 200, false)
        RoundedBitmapDrawableFactory.create(fragment.resources, tempB).also {
            // The corner radius comes from app config, so every rounded header uses the same
            // value.
            it.cornerRadius = AppConfig.getInstance().getMineHeadCornerRadius()
        }
    }.await()
    // A null binding skips all view updates, but the upload dialog below is still updated.
    fragment.binding?.run {
        if (localLoadingAnim != null) {
            loginHeadBinding.frame.background = localLoadingAnim
        } else {
            loginHeadBinding.frame.background =
                SkinCompatResources.getDrawable(fragment.context, R.drawable.mine_head_default_bg)
        }
        ImageLoader.getInstance().displayUri(imgUrl, loginHeadBinding.firstIcon, ImageLoader.defaultOptions())
    }
    fragment.getUploadImageDialog()?.updateImage(ImageObject().apply { url = path })
}
