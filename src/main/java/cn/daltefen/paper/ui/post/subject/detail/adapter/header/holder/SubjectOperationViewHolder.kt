package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder

import android.graphics.Rect
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.lib.display.DensityUtils

import cn.daltefen.paper.bean.ImageBody
import cn.daltefen.paper.bean.SubjectImageBody
import cn.daltefen.paper.databinding.ItemSubjectOperationBinding
import cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.adapter.SubjectOperationAdapter

import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.display.ViewSizeUtils

import cn.daltefen.paper.lib.image.ImageLoader

/**
 * 运营图
 */
@StabilityInferred(parameters = 0)
class SubjectOperationViewHolder(private val binding: ItemSubjectOperationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val adapter: SubjectOperationAdapter
    /**
     * Kept from the last bind for the click listeners; it is assigned even when null or empty,
     * before bind returns early.
     */
    private var images: ArrayList<SubjectImageBody>? = null

    /**
     * 寻找最大的比例图
     */
    private fun findLargestRatio(list: ArrayList<SubjectImageBody>): Pair<Int, Int> {
        // Starts from the first image, using 150 by 71 for missing sizes, and keeps the size whose
        // height/width ratio is largest. Example: 300x100, 200x100 and 100x100 give ratios 0.33,
        // 0.5 and 1.0, so Pair(100, 100) is returned.
        var width: Int =
            list[0].imageInfo?.width ?: 150
        var height: Int =
            list[0].imageInfo?.height ?: 71
        var currentRatioInt = height * 1.0f / width
        for (i in list.indices) {
            val tmpWidth: Int =
                list[i].imageInfo?.width ?: 150
            val tmpHeight: Int =
                list[i].imageInfo?.height ?: 71
            // The loop stops, returning the best size so far, when the current best height is 0 or
            // when an image has both width and height 0.
            if (height == 0) break
            if (tmpWidth == tmpHeight && tmpWidth == 0) break
            val tmpRatio = tmpHeight * 1.0f / tmpWidth
            if (tmpRatio > currentRatioInt) {
                currentRatioInt = tmpRatio
                width = tmpWidth
                height = tmpHeight
            }
        }
        return Pair(width, height)
    }

    /**
     * Lays out the operation images in one of three ways by count: one image, a side-by-side pair,
     * or a horizontal RecyclerView for three or more. The list is stored so the click listeners
     * set up in init can report which image was tapped. Each image view is sized from its image's
     * width and height, with defaults for missing or zero values.
     */
    fun bind(list: ArrayList<SubjectImageBody>?) {
        images = list
        // Null or empty input leaves all three layouts as they were; otherwise all are hidden so
        // only the chosen layout shows.
        if (list == null || list.isEmpty()) return
        binding.rvList.visibility = View.GONE
        binding.ivOne.visibility = View.GONE
        binding.llTwo.visibility = View.GONE
        if (list.size == 1) {
            binding.ivOne.visibility = View.VISIBLE
            val image: ImageBody? = list[0].imageInfo
            // Single image: a missing image gives 375 by 375, while a present one with zero width
            // gets 375 and with zero height gets 100.
            val width: Int =
                if (image == null || image.width == 0) 375 else image.width
            val height: Int =
                if (image == null) 375 else if (image.height == 0) 100 else image.height
            ViewSizeUtils.setSize(
                binding.ivOne,
                width,
                height
            )
            ImageLoader.getInstance().load(image?.url, binding.ivOne, ImageLoader.defaultOptions())
        } else if (list.size == 2) {
            binding.llTwo.visibility = View.VISIBLE
            val imageFirst: ImageBody? = list[0].imageInfo
            val imageLast: ImageBody? = list[1].imageInfo
            // Each of the pair falls back to 168 by 80 when its image is missing, with zero width
            // or height defaulted independently.
            ViewSizeUtils.setSize(
                binding.ivFirst,
                if (imageFirst == null || imageFirst.width == 0) 168 else imageFirst.width,
                if (imageFirst == null || imageFirst.height == 0) 80 else imageFirst.height
            )
            ViewSizeUtils.setSize(
                binding.ivLast,
                if (imageLast == null || imageLast.width == 0) 168 else imageLast.width,
                if (imageLast == null || imageLast.height == 0) 80 else imageLast.height
            )
            ImageLoader.getInstance().load(
                imageFirst?.url,
                binding.ivFirst,
                ImageLoader.defaultOptions()
            )
            ImageLoader.getInstance().load(imageLast?.url, binding.ivLast, ImageLoader.defaultOptions())
        } else {
            binding.rvList.visibility = View.VISIBLE
            // The adapter receives the whole list together with the largest-ratio size, such as
            // Pair(100, 100) in the findLargestRatio example.
            adapter.setData(
                list,
                findLargestRatio(list)
            )
        }
    }

    init {
        adapter = SubjectOperationAdapter()
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Position 0 gets a 15dp left inset. The last position gets 10dp left and 15dp
                // right. Every other item gets 10dp left. With a single item only the position 0
                // rule applies.
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    // 边距
                    outRect[DensityUtils.dp2px(15f, view.context), 0, 0] = 0
                } else {
                    if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                        outRect[DensityUtils.dp2px(10f, view.context), 0, DensityUtils.dp2px(15f, view.context)] =
                            0
                    } else {
                        outRect[DensityUtils.dp2px(10f, view.context), 0, 0] = 0
                    }
                }
            }
        })
        // Each click reports the image at the index its view shows, read from the last bind: ivOne
        // and ivFirst report index 0, and ivLast reports index 1.
        binding.ivOne.setOnClickListener {
            Analytics.onOperationImageClick(images?.get(0))
        }
        binding.ivFirst.setOnClickListener {
            Analytics.onOperationImageClick(images?.get(0))
        }
        binding.ivLast.setOnClickListener {
            Analytics.onOperationImageClick(images?.get(1))
        }
    }
}
