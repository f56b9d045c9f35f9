/*
 * Shows a subject's publicity images in one of three layouts picked by how many there are: one
 * large image, a pair side by side, or a horizontal list for three or more. The init block sets up
 * the list's adapter, layout manager, spacing decoration and click listeners once per holder.
 * bindItems stores the list in items, which the listeners read when tapped, then hides every
 * layout and reveals only the one matching the count. Single and paired images are sized from
 * their reported dimensions with fixed fallbacks, while the list case passes the adapter the size
 * chosen by getMaxImageSize.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.SubjectImageBody
import cn.daltefen.paper.ui.post.subject.detail.adapter.SubjectOperationAdapter
import com.calnolor.paper.databinding.ItemSubjectOperationBinding
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.ext.setOnlySize
import cn.daltefen.paper.config.AppConfig

/**
 * 专题头部公示的ViewHolder
 */
class SubjectDetailHeaderPublicityVH(
    private val binding: ItemSubjectOperationBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last list given to bindItems; the click listeners read it at tap time, and while it is null
     * they pass null to ContentJumper.openSubjectImage.
     */
    private var items: ArrayList<SubjectImageBody>? = null

    private val adapter: SubjectOperationAdapter = SubjectOperationAdapter()

    init {
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The first item gets the edge margin on its left, the last gets item spacing on its left
        // and the edge margin on its right, and the rest get item spacing on the left, so the row
        // is inset at both ends with equal gaps between items.
        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Branches are tested in order, so with one item position 0 matches the first
                // branch and gets only the left edge margin.
                when (position) {
                    0 -> {
                        outRect.set(
                            AppConfig.getInstance().getEdgeMargin(),
                            0,
                            0,
                            0
                        )
                    }

                    (parent.adapter?.itemCount ?: 0) - 1 -> {
                        outRect.set(
                            AppConfig.getInstance().getItemSpacing(),
                            0,
                            AppConfig.getInstance().getEdgeMargin(),
                            0
                        )
                    }

                    else -> {
                        outRect.set(
                            AppConfig.getInstance().getItemSpacing(),
                            0,
                            0,
                            0
                        )
                    }
                }
            }

        })

        //点击公示图
        binding.ivOne.setOnClickListener { ContentJumper.openSubjectImage(items?.get(0)) }
        binding.ivFirst.setOnClickListener { ContentJumper.openSubjectImage(items?.get(0)) }
        // In the two-image layout ivFirst opens index 0 and ivLast index 1; ivOne, used for a
        // single image, also opens index 0.
        binding.ivLast.setOnClickListener { ContentJumper.openSubjectImage(items?.get(1)) }
    }

    /**
     * 找出图片比例最大的图片
     */
    private fun getMaxImageSize(
        list: ArrayList<SubjectImageBody>,
    ): Pair<Int, Int> {
        // The height-to-width ratio decides, so proportionally taller images win. Example: 150x71
        // scores about 0.47, so a 100x100 item scoring 1.0 replaces it.
        var maxWidth = list[0].imageInfo?.width ?: 150 // 默认宽度
        var maxHeight = list[0].imageInfo?.height ?: 71 // 默认高度
        var maxRatio = maxHeight.toFloat() / maxWidth // 图片比例
        for (item in list) {
            val width = item.imageInfo?.width ?: 150
            val height = item.imageInfo?.height ?: 71
            // The search stops at the first item meeting this test, leaving later items unchecked.
            if (maxHeight == 0 || width == height && width == 0) {
                break // 没有有效的图片尺寸时，结束查找
            }
            // With width 0 and a nonzero height the float division gives Infinity, which beats any
            // finite ratio.
            val ratio = height.toFloat() / width
            if (ratio > maxRatio) {
                maxWidth = width
                maxHeight = height
                maxRatio = ratio
            }
        }
        return Pair(maxWidth, maxHeight)
    }

    /**
     * Options object built on first use and shared by every image load in this holder.
     */
    private val imageLoaderLazy by lazy { createImageLoader() }

    private fun getImageLoader(): ImageOptions {
        return imageLoaderLazy
    }

    private fun createImageLoader() = ImageLoader.createPublicityOptions()

    fun bindItems(itemList: ArrayList<SubjectImageBody>?) {
        this.items = itemList
        // Hides all three layouts and returns when there is nothing to show.
        if (itemList.isNullOrEmpty()) {
            binding.rvList.isVisible = false
            binding.ivOne.isVisible = false
            binding.llTwo.isVisible = false
            return
        }

        with(binding) {
            // All three layouts are hidden first because a recycled holder may still show the
            // layout from a previous, differently sized list.
            rvList.isVisible = false
            ivOne.isVisible = false
            llTwo.isVisible = false

            if (itemList?.size == 1) {
                // Width falls back to 375 when imageInfo is null or width is 0; height falls back
                // to 100 when it is 0 and to 375 when imageInfo is null. Example: null imageInfo
                // gives 375x375, a 0x0 size gives 375x100.
                ivOne.isVisible = true
                val imageInfo = itemList[0].imageInfo
                ivOne.setOnlySize(
                    if (imageInfo?.width == 0 || imageInfo == null) {
                        375
                    } else {
                        imageInfo.width
                    },
                    if (imageInfo?.height == 0) {
                        100
                    } else {
                        imageInfo?.height ?: 375
                    }
                )
                ImageLoader.getInstance().load(imageInfo?.url, ivOne, getImageLoader())
            } else if (itemList?.size == 2) {
                // Each dimension falls back on its own, to 168 wide or 80 high when missing or
                // zero: a 300x0 image is sized 300x80.
                llTwo.isVisible = true
                val imageInfo = itemList[0].imageInfo
                val imageInfo1 = itemList[1].imageInfo
                ivFirst.setOnlySize(
                    if (imageInfo?.width == 0 || imageInfo == null) {
                        168
                    } else {
                        imageInfo.width
                    },
                    if (imageInfo?.height == 0 || imageInfo == null) {
                        80
                    } else {
                        imageInfo.height
                    }
                )
                ivLast.setOnlySize(
                    if (imageInfo1?.width == 0 || imageInfo1 == null) {
                        168
                    } else {
                        imageInfo1.width
                    },
                    if (imageInfo1?.height == 0 || imageInfo1 == null) {
                        80
                    } else {
                        imageInfo1.height
                    }
                )
                ImageLoader.getInstance().load(imageInfo?.url, ivFirst, getImageLoader())
                ImageLoader.getInstance().load(imageInfo1?.url, ivLast, getImageLoader())
            } else {
                // Three or more images go to the horizontal list; the !! cannot fail because null
                // and empty lists returned earlier.
                rvList.isVisible = true
                adapter.setData(itemList, getMaxImageSize(itemList!!))
            }
        }
    }
}
