/*
 * Lists videos for picking under a leading capture entry and tracks two separate things: the one
 * previewed video and the ordered multi-selection. Callers set the limit and earlier choices with
 * setAlreadySelected, fill the list with setItems and add recorded videos with addVideo. A click
 * on a cell's bottom bar toggles selection within the limit, while a click on the cover only
 * changes the preview. Both clicks report through the registered callbacks and redraw the whole
 * list. Earlier choices stay in the selection and clicks cannot remove them.
 */
package cn.daltefen.paper.lib.mediapicker.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.app.App
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemImagePickerTakeBinding
import com.calnolor.paper.databinding.ItemVideoPickerBinding
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.lib.analytics.Analytics

class VideoAdapterV2: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    /**
     * The three callbacks can only be replaced through the setOn... methods below; a null callback
     * is skipped.
     */
    var takeCallback: (() -> Unit)? = null
        private set
    var selectCallback: (() -> Unit)? = null
        private set
    var itemCallback: ((VideoItem) -> Unit)? = null
        private set

    /**
     * Stays 0 until setAlreadySelected is called, and while it is 0 every addItem is refused.
     */
    private var maxCount = 0
    /**
     * Index 0 holds null for the capture entry; the videos follow it.
     */
    private val items = ArrayList<VideoItem?>()
    private var selectedItem: VideoItem? = null
    val selectedItems = ArrayList<VideoItem>()
    /**
     * Holds the earlier choices passed to setAlreadySelected; these are also in selectedItems, and
     * clicks never remove them.
     */
    private var enabledItems = ArrayList<VideoItem>()

    /**
     * Earlier choices count toward the limit: with limit 3 and 3 already selected, the item is not
     * added, a toast naming the limit is shown and an event is tracked.
     */
    private fun addItem(item:VideoItem){
        if (selectedItems.size < maxCount) {
            selectedItems.add(item)
        } else {
            ToastUtil.show(
                String.format(
                    App.get().getString(R.string.video_picker_max_count),
                    maxCount
                )
            )
            Analytics.trackEvent("266")
        }
    }

    /**
     * Numbers follow selection order: the first selected video shows 1, and an unselected one
     * shows nothing.
     */
    private fun getSelectionLabel(item: VideoItem): String {
        val index = selectedItems.indexOf(item)
        return if(index >= 0){
            "${index + 1}"
        } else {
            ""
        }
    }

    private fun isEnabledItem(item: VideoItem): Boolean {
        return enabledItems.contains(item)
    }

    private fun isCurrent(item: VideoItem): Boolean {
        return selectedItem != null && selectedItem == item
    }

    private fun isSelected(item: VideoItem): Boolean {
        return selectedItems.contains(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // null 项为拍摄入口(4)，其余为视频(8)
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item == null) {
            4
        } else {
            8
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoHolder) {
            val binding = holder.binding
            val item = items[position] ?: return
            ImageLoader.getInstance().load(
                item.path,
                binding.coverImage,
                ImageOptions().setVideo(true)
            )
            // Newly selected videos show as selected, earlier choices show as enabled, and the
            // rest show as neither; the click handler reads these two flags back.
            binding.titleText.isSelected = isSelected(item) && !enabledItems.contains(item)
            binding.titleText.isEnabled = enabledItems.contains(item)
            binding.titleText.text = getSelectionLabel(item)
            binding.maskView.visibility = if(isCurrent(item)) View.VISIBLE else View.GONE
            binding.countText.text = ActivityUtils.formatDuration(item.duration)
            // The tag tells the holder's click listeners which video this reused view currently
            // shows.
            holder.itemView.tag = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 4) {
            val binding =
                ItemImagePickerTakeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TakeHolder(binding)
        } else {
            val binding =
                ItemVideoPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VideoHolder(binding)
        }
    }

    inner class TakeHolder(binding: ItemImagePickerTakeBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.takeContainer.setOnClickListener {
                takeCallback?.invoke()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class VideoHolder(val binding: ItemVideoPickerBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.bottomLayout.setOnClickListener {
                val item = itemView.tag as VideoItem
                var isCanceled = false
                // A cell with neither flag is not yet selected, so this click adds it; otherwise
                // the click removes only a newly selected video, and an earlier choice stays.
                if (!binding.titleText.isSelected && !binding.titleText.isEnabled) {
                    addItem(item)
                } else {
                    // 已选中的item，即为取消选中操作，不在enabledItems中的才可取消
                    if (!isEnabledItem(item)) {
                        selectedItems.remove(item)
                        isCanceled = true
                    }
                }
                // The clicked video becomes the preview even when adding it was refused at the
                // limit.
                this@VideoAdapterV2.setSelectedItem(item)
                // itemCallback is skipped when the click deselected the video.
                if (!isCanceled) {
                    this@VideoAdapterV2.itemCallback?.invoke(item)
                }
                selectCallback?.invoke()
                notifyDataSetChanged()

            }
            // The cover only moves the preview and leaves the selection untouched.
            binding.coverImage.setOnClickListener {
                val item = itemView.tag as VideoItem
                this@VideoAdapterV2.setSelectedItem(item)
                itemCallback?.invoke(item)
                notifyDataSetChanged()
            }
        }
    }

    fun setSelectedItem(item: VideoItem?) {
        this.selectedItem = item
    }

    fun setOnCameraClick(callback: () -> Unit) {
        takeCallback = callback
    }

    fun setOnSelectChanged(callback: () -> Unit) {
        selectCallback = callback
    }

    fun setOnItemClick(callback: (VideoItem) -> Unit) {
        itemCallback = callback
    }

    /** The videos chosen before (kept selected, never deselected) and how many may be chosen. */
    fun setAlreadySelected(items: ArrayList<VideoItem>?, limit: Int) {
        if (items != null) {
            // Keeps the caller's list itself, not a copy.
            enabledItems = items
            selectedItems.addAll(items)
        }
        // The limit covers the earlier choices as well: limit 5 with 2 given leaves room for 3
        // more.
        maxCount = limit
    }

    /** The capture entry, then [videos]; the first video is the one previewed. [onLoaded] gets the videos. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(videos: ArrayList<VideoItem>, onLoaded: (List<VideoItem>) -> Unit) {
        items.clear()
        items.add(null)
        items.addAll(videos)
        // The first video becomes the preview, or nothing is previewed when the list is empty.
        selectedItem = videos.firstOrNull()
        notifyDataSetChanged()
        onLoaded(videos)
    }

    fun getPreviewItem(): VideoItem? = selectedItem

    /** The previewed video can't be played: it leaves the selection. */
    @SuppressLint("NotifyDataSetChanged")
    fun onPreviewError() {
        // With nothing previewed, nothing in the selection matches, so the selection stays as it
        // is.
        selectedItems.remove(selectedItem)
        notifyDataSetChanged()
    }

    /** A video just recorded: listed first after the capture entry, previewed and selected. */
    @SuppressLint("NotifyDataSetChanged")
    fun addVideo(item: VideoItem) {
        // Restores the capture entry first so that the insert at index 1 stays within bounds.
        if (items.isEmpty()) {
            items.add(null)
        }
        items.add(1, item)
        selectedItem = item
        // At the limit the new video is still listed and previewed but not selected.
        addItem(item)
        notifyDataSetChanged()
    }
}
