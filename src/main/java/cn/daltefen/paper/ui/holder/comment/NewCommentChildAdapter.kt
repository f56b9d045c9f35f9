/*
 * Shows the replies under one root comment as a nested list. Depending on `rootComment.expand`,
 * the list holds either all replies or a folded prefix followed by a footer row. `displayItems`
 * mixes CommentBody entries with the single footer Pair. getItemViewType maps replies to type 1
 * and the footer to the Pair's first value, 0. The listeners are handed to reply holders only in
 * onCreateViewHolder, so they must be set before rows are created. Adding, removing or expanding
 * updates `rootComment.commentReply` together with `displayItems`, and these changes persist on
 * the root comment.
 */
package cn.daltefen.paper.ui.holder.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import com.calnolor.paper.R
import cn.daltefen.paper.databinding.ItemNewCommentChildBinding
import cn.daltefen.paper.lib.click.ClickUtil

class NewCommentChildAdapter(
    mPageType: String,
    val rootComment: CommentBody
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * This and the next two callbacks, plus moreClickListener, are copied into each reply holder
     * when it is created. Setting them later does not reach holders that already exist.
     */
    private var replyClickListener: ((CommentBody, String, String, Boolean) -> Unit)? = null
    private var itemClickListener: ((CommentBody, String) -> Unit)? = null
    private var praiseListener: ((CommentBody, String, Boolean) -> Unit)? = null
    private val displayItems = ArrayList<Any>()
    private var pageType = mPageType
    /**
     * Read only by init. Expanding later changes `rootComment.expand`, not this field.
     */
    private var expanded = rootComment.expand
    /**
     * The one footer instance. remove and getItemViewType rely on this same value, and its first
     * element, 0, is the footer's view type.
     */
    private val footer = Pair(0, "")
    /**
     * When folded, the visible count is foldNum capped at the reply count, or 1 if foldNum is not
     * positive. For 5 replies: foldNum 3 shows three replies plus the footer, foldNum 8 shows all
     * five with no footer, and foldNum 0 shows one reply plus the footer.
     */
    init {
        if (expanded) {
            rootComment.commentReply?.let {
                displayItems.addAll(it)
            }
        } else {
            val commentReply = rootComment.commentReply
            if (!commentReply.isNullOrEmpty()) {
                val foldNum =
                    if (rootComment.foldNum > 0) {
                        if (rootComment.foldNum > commentReply.size) {
                            rootComment.commentReply!!.size
                        } else {
                            rootComment.foldNum
                        }
                    } else {
                        1
                    }
                for (i in 0 until foldNum) {
                    displayItems.add(rootComment.commentReply!![i])
                }
                if (rootComment.commentReply!!.size > foldNum) {
                    displayItems.add(footer)
                }
            }
        }
    }

    /**
     * When the footer was shown, the new reply is inserted into the backing list at the count of
     * visible replies. For example, with 3 of 5 visible it goes in at index 3, right after the
     * shown ones, and the footer is re-added below it. Otherwise the reply is appended to the end
     * of the backing list.
     */
    fun addReply(commentReplay: CommentBody) {
        val removeFooter: Boolean = displayItems.remove(footer)
        if (removeFooter) {
            rootComment.commentReply?.add(displayItems.size,commentReplay)
        } else {
            rootComment.commentReply?.add(commentReplay)
        }
        displayItems.add(commentReplay)
        if (removeFooter) {
            displayItems.add(footer)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return displayItems.size
    }


    /**
     * Any other item type falls back to the default view type, which is 0, the same as the footer.
     */
    override fun getItemViewType(position: Int): Int {
        val item = displayItems[position]
        return when(item) {
            is CommentBody -> {
                1
            }
            is Pair<*, *> -> {
                item.first as Int
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * The reply is always dropped from the backing list. Its row is removed only if it is
     * currently visible, so a reply hidden by folding disappears without a notification.
     */
    fun removeReply(comment: CommentBody) {
        rootComment.commentReply?.remove(comment)
        val indexOf = displayItems.indexOf(comment)
        if (indexOf > -1) {
            displayItems.removeAt(indexOf)
            notifyItemRemoved(indexOf)
        }
    }

    fun setItemClickListener(listener: ((CommentBody, String) -> Unit)?) {
        this.itemClickListener = listener
    }

    fun setReplyClickListener(listener: ((CommentBody, String, String, Boolean) -> Unit)?) {
        this.replyClickListener = listener
    }

    fun setPraiseListener(listener: ((CommentBody, String, Boolean) -> Unit)?) {
        this.praiseListener = listener
    }

    private var moreClickListener:((CommentBody, String) -> Unit)? = null
    fun setMoreClickListener(listener: ((CommentBody, String) -> Unit)?) {
        this.moreClickListener = listener
    }

    /**
     * Footer rows are rebound just to refresh the reply count.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewCommentChildViewHolder) {
            holder.bindComment(displayItems[position] as CommentBody, position)
        } else if (holder is ViewHolderExpend) {
            holder.updateCountText()
        }
    }

    /**
     * Type 0 inflates the footer and type 1 builds a reply row wired with the current listeners.
     * Any other type gets a Card0VH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val expendView = LayoutInflater.from(parent.context).inflate(
                    R.layout.sb, parent, false
                )
                ViewHolderExpend(expendView)
            }
            1 -> {
                val commentViewHolder = NewCommentChildViewHolder(pageType, ItemNewCommentChildBinding.inflate(LayoutInflater.from(parent.context),parent,false))
                commentViewHolder.setReplyCallback(this.itemClickListener)
                commentViewHolder.setQaReplyCallback(this.replyClickListener)
                commentViewHolder.setDeleteCallback(this.praiseListener)
                commentViewHolder.setMoreCallback(this.moreClickListener)
                commentViewHolder
            }
            else -> {
                Card0VH(
                    R.layout.H6, parent
                )
            }
        }
    }

    companion object {}

    /**
     * Footer row: clicking it expands the list to show every reply.
     */
    inner class ViewHolderExpend(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var container: ViewGroup? = null
        private var countView: TextView? = null

        init {
            bindViews(itemView)
        }

        private fun handleClick(expend: ViewHolderExpend, v: View) {
            expend.toggleExpand(v)
        }


        /**
         * Repeated fast clicks on the same view id are ignored. Setting `rootComment.expand` means
         * an adapter built later for this root starts out expanded. The display list is rebuilt
         * from all replies, which drops the footer.
         */
        private fun toggleExpand(view: View) {
            if (ClickUtil.isFastClick(view.id)) {
                return
            }
            this@NewCommentChildAdapter.rootComment.expand = true
            displayItems.clear()
            rootComment.commentReply?.let {
                displayItems.addAll(it)
            }
            this@NewCommentChildAdapter.notifyDataSetChanged()
        }

        /**
         * The count covers all replies, hidden ones included, and is 0 when the reply list is
         * null.
         */
        fun updateCountText() {
            countView?.let { it.text = "共" +
                    (rootComment.commentReply?.size?:0) + "条回复"
            }
        }

        /**
         * If either view id is missing from the layout, the field stays null. A missing container
         * means no click listener is attached.
         */
        fun bindViews(bindSource: View) {
            container = bindSource.findViewById(R.id.Qb)
            countView = bindSource.findViewById(R.id.Lb)

            container?.setOnClickListener {
                handleClick(this, it)
            }
        }
    }
}
