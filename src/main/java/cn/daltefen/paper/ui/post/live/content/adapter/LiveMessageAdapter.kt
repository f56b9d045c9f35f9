/*
 * Feeds a RecyclerView from a mixed list of Any: a LiveDetailPage becomes a title row, a
 * CommentBody becomes a message row, and a Pair carries its view type as first and its payload as
 * second (258 for ads). getItemViewType maps each item to a type code, onCreateViewHolder builds
 * the holder for that code, and onBindViewHolder casts the item according to the holder's class,
 * so item and type must stay in step. addAdvertising and remove change the list object that was
 * passed in.
 */
package cn.daltefen.paper.ui.post.live.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.bean.LiveDetailPage
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.post.live.content.viewholder.LiveAdHolder
import cn.daltefen.paper.ui.post.live.content.viewholder.LiveMessageTitleViewHolder
import cn.daltefen.paper.ui.post.live.content.viewholder.LiveMessageViewHolder
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemLiveMessageBinding
import com.calnolor.paper.databinding.ItemLiveMessageTitleBinding
import com.calnolor.paper.databinding.ItemVerticalVideoAdBinding

class LiveMessageAdapter(private val itemList: ArrayList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    private var attachListener: ((holder: RecyclerView.ViewHolder) -> Unit)? = null

    /**
     * A null body is ignored, and at most one ad is kept at the head; an existing ad is left in
     * place, not replaced.
     */
    fun addAdvertising(advertisingBody: AdvertisingBody?) {
        if (advertisingBody == null) return
        // Skip when an ad entry already sits at the top of the list
        if (itemList.size > 0) {
            val body = itemList[0]
            if (body is Pair<*, *> && body.first == 258) return
        }
        // Inserting at index 0 moves every row down, so the whole list is refreshed rather than a
        // single item.
        itemList.add(0, Pair(258, advertisingBody))
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemList.size
    override fun getItemViewType(position: Int): Int {
        // Example: [Pair(258, ad), page, comment] gives 258, 256, 257. A Pair whose first value is
        // not an Int throws ClassCastException. Other types get the base value 0 and fall to the
        // else branch of onCreateViewHolder.
        return when (val body = itemList[position]) {
            is Pair<*, *> -> body.first as Int
            is LiveDetailPage -> 256
            is CommentBody -> 257
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Card0VH and any other holder not listed here are left unbound.
        when (holder) {
            is LiveMessageViewHolder -> {
                holder.bind(itemList[position] as CommentBody)
            }

            is LiveMessageTitleViewHolder -> {
                holder.bindDetail(itemList[position] as LiveDetailPage)
            }

            is LiveAdHolder -> holder.bind((itemList[position] as Pair<*, *>).second as AdvertisingBody)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            256 -> {
                LiveMessageTitleViewHolder(
                    ItemLiveMessageTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            257 -> {
                LiveMessageViewHolder(
                    ItemLiveMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            258 -> {
                LiveAdHolder(
                    ItemVerticalVideoAdBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Fallback for every code other than 256–258, including 0 for unknown item types.
                Card0VH(R.layout.H6, parent)
            }
        }
    }

    /**
     * Runs after the base call each time a holder's view is attached, so the callback fires again
     * when a row scrolls back into view.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachListener?.invoke(holder)
    }

    /**
     * Passing null removes the callback.
     */
    fun setAttachListener(listener: ((holder: RecyclerView.ViewHolder) -> Unit)?) {
        attachListener = listener
    }

    /**
     * Negative positions are ignored, but a position at or past the size makes removeAt throw;
     * only the removed row is animated.
     */
    fun remove(position: Int) {
        if (position < 0) {
            return
        }
        itemList.removeAt(position)
        notifyItemRemoved(position)
    }
}
