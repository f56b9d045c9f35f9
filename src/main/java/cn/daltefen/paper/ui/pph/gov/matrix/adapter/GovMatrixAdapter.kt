/*
 * Feeds a RecyclerView with the user accounts of a government matrix, one row per UserBody, and
 * opens a user's page when a row is tapped. Rows are kept in a local list: the constructor seeds
 * it from the first page, setData replaces it and appendData extends it, and every change ends in
 * a full refresh. Binding stores the row's UserBody under the R.id.bJ tag on the click area, and
 * the inner holder's listener reads it back from there.
 */
package cn.daltefen.paper.ui.pph.gov.matrix.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.GovMatrixDetailBody
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class GovMatrixAdapter(cxt: Context?, detail: GovMatrixDetailBody?) :
    RecyclerAdapter<GovMatrixDetailBody>(cxt) {

    /**
     * Entries may be null; binding passes the nulls on to the views rather than skipping the row.
     */
    private val items: ArrayList<UserBody?> = ArrayList()

    init {
        items.clear()
        detail?.pageInfo?.list?.let {
            items.addAll(it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun bindHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderItem) {
            val item = items[position]
            ImageLoader.getInstance().load(item?.pic, holder.avatarView, ImageLoader.avatarOptions())
            // INVISIBLE rather than GONE, so the icon keeps its space in the layout on unverified
            // rows.
            holder.verifyIcon?.visibility = if (UserUtils.isVerifiedUser(item)) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            holder.nameView?.text = item?.sname
            // The label and description are set to GONE when empty, so rows without them take less
            // room.
            if (TextUtils.isEmpty(item?.userLable)) {
                holder.labelView?.visibility = View.GONE
            } else {
                holder.labelView?.visibility = View.VISIBLE
                holder.labelView?.text = item?.userLable
            }
            if (TextUtils.isEmpty(item?.desc)) {
                holder.descView?.visibility = View.GONE
            } else {
                holder.descView?.visibility = View.VISIBLE
                holder.descView?.text = item?.desc
            }
            holder.orderView?.setOrderState(item)
            // The tag is keyed, so it must be read back with getTag(R.id.bJ), not from the view's
            // plain tag.
            holder.clickLayout?.setTag(R.id.bJ, item)
        }
    }

    /**
     * The next page goes after the rows already shown; a null page adds nothing but still
     * refreshes.
     */
    override fun appendData(detail: GovMatrixDetailBody?) {
        detail?.pageInfo?.list?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun setData(detail: GovMatrixDetailBody?) {
        // The clear sits inside let, so a null detail or list keeps the old rows instead of
        // emptying the list: two rows shown before stay two rows.
        detail?.pageInfo?.list?.let {
            items.clear()
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * There is only one row layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = inflater().inflate(R.layout.wb, parent, false)
        return ViewHolderItem(rootView)
    }

    inner class ViewHolderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var avatarView: ImageView? = null
            private set
        var verifyIcon: ImageView? = null
            private set
        var nameView: TextView? = null
            private set
        var labelView: TextView? = null
            private set
        var orderView: PengPaiHaoCommonUserOrderView? = null
            private set
        var clickLayout: LinearLayout? = null
            private set
        var descView: TextView? = null
            private set

        init {
            bindViews(itemView)
        }

        private fun bindViews(itemView: View) {
            avatarView = itemView.findViewById(R.id.Pk)
            verifyIcon = itemView.findViewById(R.id.th)
            nameView = itemView.findViewById(R.id.Sk)
            labelView = itemView.findViewById(R.id.Qk)
            orderView = itemView.findViewById(R.id.H3)
            clickLayout = itemView.findViewById(R.id.Rk)
            descView = itemView.findViewById(R.id.NS)
            clickLayout?.setOnClickListener {
                // When ClickUtil reports a fast click for this id, the tap is dropped before the
                // tag is read.
                if (ClickUtil.isFastClick(
                        R.id.Rk
                    )
                ) {
                    return@setOnClickListener
                }
                // Only a UserBody tag opens a page; a null item bound to the row makes the tap do
                // nothing.
                val item = it.getTag(R.id.bJ)
                if (item is UserBody) {
                    ContentJumper.toUserPage(item)
                }
            }
        }
    }

}
