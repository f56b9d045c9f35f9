/*
 * Supplies pager pages from a fixed list of image items, giving every holder the same click
 * callback and binding each page to the item at its position.
 */
package cn.daltefen.paper.ui.preview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.preview.adapter.holder.ImagePreviewVH
import cn.daltefen.paper.ui.preview.data.ImagePreviewBody
import com.calnolor.paper.R
import java.util.ArrayList

class ImagePreviewAdapter(
    private val mList: ArrayList<ImagePreviewBody>,
    private val onItemClick: () -> Unit
) : RecyclerView.Adapter<ImagePreviewVH>() {

    fun getItem(position: Int): ImagePreviewBody? {
        // A bounds check that lets callers pass any index. For example, with 3 items, position 3
        // gives 3+1 > 3 and returns null.
        return if (position >= 0 && position + 1 <= itemCount) {
            mList[position]
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: ImagePreviewVH, position: Int) {
        holder.setBody(mList[position])
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePreviewVH {
        return ImagePreviewVH(R.layout.item_image_preview, parent, onItemClick)
    }
}
