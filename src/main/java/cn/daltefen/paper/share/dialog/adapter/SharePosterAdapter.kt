/*
 * Keeps its own copy of poster bodies and shows each one as a scrollable poster page. While a body
 * has no posterPath, the page shows only a progress bar. Once a path is set, the image loads
 * through ImageLoader with both memory and disk caches off, so every bind reads the file again.
 * updatePoster refreshes a body already in the list, and setPosters replaces the whole list.
 */
package cn.daltefen.paper.share.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.share.body.SharePosterBody
import com.calnolor.paper.databinding.ShareItemScrollPosterBinding
import com.bumptech.glide.request.RequestOptions
import cn.daltefen.paper.lib.image.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * 海报 Adapter
 *
 */
internal class SharePosterAdapter : RecyclerView.Adapter<SharePosterAdapter.SharePosterViewHolder>() {
    /**
     * Filled by setPosters, so adding to or removing from the caller's list later changes nothing
     * here until setPosters is called again.
     */
    private val posters = ArrayList<SharePosterBody>()

    fun updatePoster(body: SharePosterBody) {
        // indexOf matches by equals, and a body with no match is ignored. A non-zero width redraws
        // every item, while zero redraws only that one: width 720 calls notifyDataSetChanged,
        // width 0 calls notifyItemChanged(index).
        val index = posters.indexOf(body)
        if (index > -1) {
            if (body.width != 0) {
                notifyDataSetChanged()
            } else {
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(
        holder: SharePosterViewHolder,
        position: Int
    ) = holder.bind(posters[position])

    override fun getItemCount() = posters.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SharePosterViewHolder(
        ShareItemScrollPosterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun setPosters(posters: ArrayList<SharePosterBody>?) {
        // Null empties the list, and a non-null list replaces the contents; either way
        // everything is redrawn.
        this.posters.clear()
        posters?.let {
            this.posters.addAll(it)
        }
        notifyDataSetChanged()
    }

    inner class SharePosterViewHolder(
        private val binding: ShareItemScrollPosterBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var body: SharePosterBody? = null

        private fun onPosterScrolled(
            f: SharePosterViewHolder, view: View, x: Int,
            y: Int, x1: Int, y1: Int
        ) {
            if (f.body?.isShowMoreView == true) {
                if (!f.body?.posterPath.isNullOrEmpty()) {
                    if (f.binding.scrollView.childCount > 0) {
                        f.binding.scrollView.getChildAt(0).measuredHeight
                        f.binding.scrollView.measuredHeight
                    }
                }
            }
        }

        init {
            binding.scrollView.setOnScrollChangeListener { v, x, y, oldX, oldY ->
                onPosterScrolled(
                    this@SharePosterViewHolder,
                    v,
                    x,
                    y,
                    oldX,
                    oldY
                )
            }
        }

        /**
         * 绑定数据
         *
         * @param sharePosterBody SharePosterBody
         */
        fun bind(sharePosterBody: SharePosterBody) {
            this.body = sharePosterBody
            binding.progressBar.visibility =
                if (sharePosterBody.posterPath.isNullOrEmpty()) View.VISIBLE else View.GONE
            // With no path, the bind stops after showing the spinner, so the image, QR and overlay
            // keep whatever a recycled holder last had; a later bind with a path fills them in.
            if (sharePosterBody.posterPath.isNullOrEmpty()) {
                return
            }

            ImageLoader.with(binding.backgroundImage)
                .load(sharePosterBody.posterPath)
                .apply((RequestOptions().skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE))
                .dontAnimate().into(binding.backgroundImage)

            binding.qrImage.visibility = View.GONE
            // The overlay copies the QR image's visibility, which is GONE at this point.
            binding.overlayView.visibility = binding.qrImage.visibility

            if (sharePosterBody.isShowMoreView) {
                // Added on every bind while isShowMoreView is true; it removes itself only after a
                // layout pass in which the scroll view has height, so passes with zero height keep
                // it registered.
                binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val childViewHeight = binding.scrollView.getChildAt(0).height
                        val viewAreaHeight = binding.scrollView.height
                        Logger.tag("SharePosterAdapter")
                            .d("childViewHeight :$childViewHeight , viewAreaHeight :$viewAreaHeight")
                        if (viewAreaHeight > 0) {
                            binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )
                            // Writes to the shared body: equal heights give false (child 1200,
                            // area 1200), any difference gives true (1500 against 1200). Once this
                            // is false, later binds skip the listener.
                            sharePosterBody.isShowMoreView = childViewHeight - viewAreaHeight != 0
                            binding.qrImage.visibility = View.GONE
                            binding.overlayView.visibility = binding.qrImage.visibility
                        }
                    }
                })
            }

        }

    }

}
