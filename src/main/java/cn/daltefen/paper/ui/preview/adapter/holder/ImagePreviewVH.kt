/*
 * Binds one preview item to a zoomable photo view. The image loads from the preview address, or
 * from the full address when there is no preview address, and the progress bar is hidden once the
 * load completes.
 */
package cn.daltefen.paper.ui.preview.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.paper.ui.preview.data.ImagePreviewBody
import com.github.chrisbanes.photoview.PhotoView
import com.calnolor.paper.databinding.ItemImagePreviewBinding
import cn.daltefen.paper.lib.image.ImageLoader
import com.bumptech.glide.load.DecodeFormat

class ImagePreviewVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
    private val onClick: () -> Unit,
) : ViewBindingWrapperVH<ItemImagePreviewBinding, ImagePreviewBody>(layoutId, parent) {

    init {
        // A tap on an unzoomed image closes the preview, otherwise it resets the zoom
        binding?.photoView?.setOnClickListener {
            (it as? PhotoView)?.run {
                if (scale == 1f) {
                    onClick.invoke()
                } else {
                    scale = 1f
                }
            }
        }
    }


    /**
     * Built lazily and reused across binds, so the completion listener is attached once per
     * holder. Each setBody call also sets RGB_565 decoding on these same options before loading.
     */
    private val requestOptions by lazy {
        ImageLoader.createOptions()
            .apply {
                setCompletedListener {
                    hideProgress()
                }
            }
    }

    private fun hideProgress() {
        binding?.progressBar?.visibility = View.GONE
    }

    override fun setBody(body: ImagePreviewBody?) {
        super.setBody(body)
        // A null body leaves the views as they were after super.setBody and starts no load.
        body ?: return
        binding?.run {
            requestOptions.format(DecodeFormat.PREFER_RGB_565)
            ImageLoader.getInstance().load(body.previewUrl ?: body.url, photoView, requestOptions)
        }
    }

    override fun getBindingClass(): Class<ItemImagePreviewBinding> {
        return ItemImagePreviewBinding::class.java
    }

}
