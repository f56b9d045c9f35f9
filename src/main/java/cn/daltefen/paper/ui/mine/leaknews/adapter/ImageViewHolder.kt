/*
 * Shows one upload-grid cell for a MediaUploadItem. For the placeholder it shows the add icon and
 * hides the delete image. Otherwise secondImage loads the item's path and firstImage is visible as
 * the delete target. Taps on secondImage call the add callback or the preview callback. Both
 * listeners act on the item stored by the latest bind.
 */
package cn.daltefen.paper.ui.mine.leaknews.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.image.ImageLoader
import com.calnolor.paper.R
import com.calnolor.paper.databinding.LeakNewsItemImageLayoutBinding
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem
import cn.daltefen.paper.lib.click.ClickUtil

class ImageViewHolder(
    private val binding: LeakNewsItemImageLayoutBinding,
    private var addEvent: (() -> Unit)?,
    private var previewEvent: ((MediaUploadItem) -> Unit)?,
    private var deleteEvent: ((MediaUploadItem) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bind, so taps before that do nothing.
     */
    private var item: MediaUploadItem? = null

    init {
        binding.firstImage.setOnClickListener {
            deleteItem(it)
        }

        binding.secondImage.setOnClickListener {
            onItemClick()
        }
    }

    private fun deleteItem(v: View) {
        // The fast-click guard is keyed on the view's string form rather than its id.
        if (ClickUtil.isFastClick(v.toString())) {
            return
        }
        item?.let {
            deleteEvent?.invoke(it)
        }
    }

    /**
     * Placeholder taps call addEvent without an item. Real items go to previewEvent.
     */
    private fun onItemClick() {
        if (TextUtils.equals(item?.fromSource, "emptyAdd")) {
            addEvent?.invoke()
        } else {
            item?.let { previewEvent?.invoke(it) }
        }
    }

    fun bind(body: MediaUploadItem) {
        item = body
        // Resets visibility and clears the drawable first, so a recycled cell does not keep its
        // previous picture while the new one loads.
        binding.firstImage.isVisible = true
        binding.secondImage.setImageDrawable(null)
        if (TextUtils.equals(body.fromSource, "emptyAdd")) {
            binding.firstImage.isVisible = false
            binding.secondImage.setImageResource(R.drawable.Z7)
            binding.secondImage.isClickable = true
        } else {
            binding.firstImage.isVisible = true
            val options = ImageOptions()
                .highDefinition(true)
                .defaultPic(R.drawable.s5)
                .smallPicFileRoundedCorners(true)
                .build() as ImageOptions
            ImageLoader.getInstance().display(body.path, binding.secondImage, options)
        }
    }
}
