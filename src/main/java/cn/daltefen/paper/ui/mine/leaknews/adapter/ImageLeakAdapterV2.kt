/*
 * Backs the upload media grid. It keeps a list of real items and appends one shared "add"
 * placeholder whenever the list holds fewer than maxCount entries. setMediaItems and removeItem
 * both keep that rule and then refresh the whole list. getMediaItems returns only the real items.
 * Each holder receives the three event callbacks when it is created.
 */
package cn.daltefen.paper.ui.mine.leaknews.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.daltefen.paper.base.AbsRAdapter
import com.calnolor.paper.databinding.LeakNewsItemImageLayoutBinding
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem

open class ImageLeakAdapterV2 : AbsRAdapter<ImageViewHolder>() {
    private val items = ArrayList<MediaUploadItem>()

    // Placeholder entry that is shown as the "add" button
    private val addItem = MediaUploadItem().apply {
        this.fromSource = "emptyAdd"
    }

    override fun getItemCount() = items.size

    fun getMediaItems() = ArrayList(items.filterNot { isAddItem(it) })

    /**
     * The item must be in the list, because indexOf returns -1 otherwise and removeAt throws.
     * Example: with 10 real items and no placeholder, removing one leaves 9, then the placeholder
     * is appended, giving 10 entries.
     */
    fun removeItem(item: MediaUploadItem) {
        val position = items.indexOf(item)
        items.removeAt(position)
        if (items.size < maxCount && !hasAddItem()) {
            items.add(addItem)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val body = items[position]
        holder.bind(body)
    }

    /**
     * These callbacks are copied into holders in onCreateViewHolder, so they must be set before
     * holders are created. Later reassignment does not reach existing holders.
     */
    var addMediaItemEvent: (() -> Unit)? = null

    var previewMediaItemEvent: ((MediaUploadItem) -> Unit)? = null

    var deleteMediaItemEvent: ((MediaUploadItem) -> Unit)? = null

    /**
     * Replaces the contents. Example: 3 items become 3 plus the placeholder, while 10 or more
     * items get no placeholder.
     */
    fun setMediaItems(mediaItems: ArrayList<MediaUploadItem>) {
        if (this.itemCount > 0) {
            items.clear()
        }
        items.addAll(mediaItems)
        if (items.size < maxCount && !hasAddItem()) {
            items.add(addItem)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(LeakNewsItemImageLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false),
            addMediaItemEvent, previewMediaItemEvent, deleteMediaItemEvent)
    }

    private fun hasAddItem(): Boolean {
        items.forEach {
            if (isAddItem(it)) {
                return true
            }
        }
        return false
    }

    private fun isAddItem(item: MediaUploadItem) = TextUtils.equals(item.fromSource, "emptyAdd")

    companion object {
        // Counts every entry, placeholder included: 9 real items plus the placeholder make 10.
        val maxCount: Int = 10
    }

}
