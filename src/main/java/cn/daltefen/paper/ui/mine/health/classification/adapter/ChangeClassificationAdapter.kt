/*
 * Shows CategoryBody entries by typeName and marks the entry whose name equals selectedName with a
 * check icon and the selected colour. Taps on a row go to an OnCategoryClickListener. The caller
 * fills the list with setItems and sets the listener. selectedName is fixed at construction, so
 * showing a different selection needs a new adapter.
 */
package cn.daltefen.paper.ui.mine.health.classification.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.CategoryBody
import com.calnolor.paper.R

class ChangeClassificationAdapter(private val selectedName: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<CategoryBody>()
    private var listener: OnCategoryClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the elements of allNodes into the adapter's own list, and a null argument leaves the
     * list empty. Every row is then rebound.
     */
    fun setItems(allNodes: ArrayList<CategoryBody>?) {
        items.clear()
        if (allNodes != null) {
            items.addAll(allNodes)
        }
        notifyDataSetChanged()
    }

    fun setListener(listener: OnCategoryClickListener?) {
        this.listener = listener
    }

    /**
     * The cast holds because onCreateViewHolder only creates ViewHolderItem. TextUtils.equals
     * treats two nulls as equal, so with a null selectedName any item with a null typeName is
     * shown as selected. Several items sharing the selected name are all checked.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = holder as ViewHolderItem
        val bean = items[position]
        holderItem.titleView?.text = bean.typeName
        if (TextUtils.equals(selectedName, bean.typeName)) {
            holderItem.checkView?.setVisibility(View.VISIBLE)
            holderItem.titleView?.setTextColor(holder.itemView.context.getColor(R.color.selected_text))
        } else {
            holderItem.checkView?.setVisibility(View.GONE)
            holderItem.titleView?.setTextColor(holder.itemView.context.getColor(R.color.unselected_text))
        }
        // The listener is read at tap time, so one set after binding still gets clicks, and the
        // bean captured here is the one bound to this row.
        holderItem.clickArea?.setOnClickListener {
            if (listener != null) {
                listener!!.onCategoryClick(bean)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_change_classification, parent, false)
        return ViewHolderItem(view)
    }

    inner class ViewHolderItem(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var titleView: TextView? = null
            private set

        var checkView: ImageView? = null
            private set

        var clickArea: View? = null
            private set

        init {
            bindViews(itemView)
        }

        private fun bindViews(bindSource: View) {
            titleView = bindSource.findViewById(R.id.classification_name)
            checkView = bindSource.findViewById(R.id.classification_check)
            clickArea = bindSource.findViewById(R.id.classification_item)
        }
    }

    interface OnCategoryClickListener {
        fun onCategoryClick(body: CategoryBody?)
    }
}
