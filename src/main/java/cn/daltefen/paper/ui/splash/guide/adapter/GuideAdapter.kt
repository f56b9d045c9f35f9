/*
 * Feeds a fixed list of four Lottie animation file names to a RecyclerView, one page per name, and
 * binds each name into an ItemGuideHolder by position. When a page's view leaves the window, the
 * holder pauses its animation.
 */
package cn.daltefen.paper.ui.splash.guide.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.paper.R

class GuideAdapter : RecyclerView.Adapter<ItemGuideHolder>() {

    companion object {
        /**
         * Array order is page order. The size sets the item count, and the last index is how
         * ItemGuideHolder recognises the final page.
         */
        private val animationFiles = arrayOf(
            "boot1.json",
            "boot2.json",
            "boot3.json",
            "boot4.json"
        )

        fun getAnimationFiles(): Array<String> {
            return animationFiles
        }
    }

    override fun onBindViewHolder(holder: ItemGuideHolder, position: Int) {
        holder.bindAnimation(animationFiles[position])
    }

    override fun getItemCount(): Int {
        return animationFiles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemGuideHolder {
        return ItemGuideHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.yb, parent, false)
        )
    }

    override fun onViewAttachedToWindow(holder: ItemGuideHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ItemGuideHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.stopAnimation()
    }
}
