/*
 * Shows a newly chosen avatar in the mine header and passes its URL to the upload dialog. The
 * image is decoded, blurred and corner-rounded on the IO dispatcher. The awaited result becomes
 * the header frame background, and the dialog gets the URL last.
 */
package cn.daltefen.paper.ui.main.mine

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

suspend fun CoroutineScope.MineAvatarUploadCoroutine(
    activity: MineActivity,
    uri: Uri,
    imageUrl: String
) {
    val blurDrawable = async(Dispatchers.IO) {
        val orgBitmap = activity.contentResolver?.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return@async null
        val secondLayout = activity.binding?.loginHeadBinding?.secondLayout
        val bitmap =
            FastBlur.blur(orgBitmap.run { activity.fitToLayout(orgBitmap, secondLayout) }, 200, false)
        RoundedBitmapDrawableFactory.create(activity.resources, bitmap).apply {
            this.cornerRadius = AppConfig.getInstance().avatarCornerRadius
        }
    }.await()
    activity.binding?.apply {
        if (blurDrawable != null) {
            loginHeadBinding.frame.background = blurDrawable
        } else {
            loginHeadBinding.frame.background =
                SkinCompatResources.getDrawable(activity, R.drawable.mine_head_background)
        }
        ImageLoader.getInstance().loadUri(uri, loginHeadBinding.firstIcon, ImageLoader.defaultOptions())
    }
    activity.uploadDialog?.setImageObject(ImageObject().apply {
        url = imageUrl
    })
}
