/*
 * Puts one header row in front of a news-card list held by the private Cards adapter, and once a
 * first page has been set every card position is shifted by one. Pages arrive either as plain
 * lists with the header's user and extra info, or as whole CityReportInfo pages that are unpacked
 * into those same calls. View types, holder creation, binding and attach/detach are forwarded to
 * Cards with the shifted position, while the header holder is created and bound here.
 */
package cn.daltefen.paper.ui.post.cityreport.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.CityExtraInfo
import cn.daltefen.paper.bean.CityReportInfo
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.main.adapter.AbsNewsCardAdapter
import cn.daltefen.paper.ui.post.cityreport.adapter.holder.HeaderViewHolder
import com.calnolor.paper.R

/**
 * City report list, for both pages that show it: the header row with the column and the subscriber at position 0
 * once the first page is set, then the column's news cards, drawn by the news-card adapter. [CityReportActivity]
 * hands it the pages in parts (`setData(list, extra, user)`, `addData(list)`); [CityReportFragment], a list page of
 * [cn.daltefen.paper.ui.base.recycler.RecyclerFragment], hands it whole [CityReportInfo] pages.
 */
class CityReportAdapter(
    context: Context,
    private val nodeId: String?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
) : RecyclerAdapter<CityReportInfo>(context) {

    /**
     * If the owner is itself a Context it serves as the context; otherwise the app context from
     * ActivityStackManager is used.
     */
    constructor(
        nodeId: String?,
        lifecycleOwner: LifecycleOwner,
        layoutManager: LinearLayoutManager,
        fragmentManager: FragmentManager,
    ) : this(
        lifecycleOwner as? Context ?: ActivityStackManager.getAppContext(),
        nodeId, lifecycleOwner, layoutManager, fragmentManager
    )

    /** The fragment's form: the owner and fragment manager are those of the page's activity. */
    constructor(context: Context, info: CityReportInfo?, nodeId: String?) : this(
        context, nodeId, context as FragmentActivity, LinearLayoutManager(context),
        (context as FragmentActivity).supportFragmentManager
    ) {
        // Kotlin runs the primary constructor, including cards and the observer in init, before
        // this body runs, so setData can already fill the cards.
        setData(info)
    }

    companion object {
        /**
         * getItemViewType returns this value only for position 0 when a header exists, and
         * onCreateViewHolder matches it to create the header holder.
         */
        private const val VIEW_TYPE_HEADER = -10001
    }

    private class Cards(owner: LifecycleOwner, layoutManager: LinearLayoutManager, fragmentManager: FragmentManager) :
        AbsNewsCardAdapter(0, null, owner, layoutManager, fragmentManager)

    private val cards = Cards(lifecycleOwner, layoutManager, fragmentManager)

    private var hasHeader = false
    private var extraInfo: CityExtraInfo? = null
    private var userBody: UserBody? = null

    /**
     * Card positions are off by one from this adapter's positions while a header is shown, so each
     * change is forwarded as a full refresh instead of a range.
     */
    init {
        // The cards' changes reach the list through this adapter.
        cards.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /** The first page: the header's info and the cards replace what was shown. */
    fun setData(list: ArrayList<Any>, extra: CityExtraInfo?, user: UserBody?) {
        // The header turns on with the first page even when the extra info and the user are null;
        // it is then bound with nulls.
        hasHeader = true
        extraInfo = extra
        userBody = user
        // Only StreamBody entries become cards; entries of any other type in the list are dropped.
        cards.replaceAll(ArrayList(list.filterIsInstance<StreamBody>()))
    }

    /** A later page's cards, below the ones shown. */
    fun addData(list: ArrayList<Any>) {
        // The same filter applies here, and the header state is not changed by later pages.
        cards.appendData(ArrayList(list.filterIsInstance<StreamBody>()))
    }

    override fun setData(data: CityReportInfo?) {
        // A null page leads to an empty card list with a null extra info and a null user, and the
        // header is still turned on.
        val page = data?.data
        val extra = page?.extraInfo
        // The extra info is built only when the page carries one, from its header picture, its
        // membership picture and the node's name.
        setData(
            ArrayList<Any>(page?.contList ?: ArrayList()),
            extra?.let { CityExtraInfo(it.headerPic, it.membershipInterestsPic, page?.nodeInfo?.name) },
            page?.userInfo
        )
    }

    override fun addData(data: CityReportInfo?) {
        addData(ArrayList<Any>(data?.data?.contList ?: ArrayList()))
    }

    /**
     * The header counts as an item, so after a first page with no cards itemCount is 1 and
     * hasContent() returns true.
     */
    fun hasContent(): Boolean = itemCount > 0

    fun isEmpty(): Boolean = !hasContent()

    private val offset: Int get() = if (hasHeader) 1 else 0

    override fun getItemCount(): Int = cards.itemCount + offset

    override fun getItemViewType(position: Int): Int {
        if (hasHeader && position == 0) return VIEW_TYPE_HEADER
        // With a header, list position 3 is card 2; without one the position is passed through
        // unchanged.
        return cards.getItemViewType(position - offset)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_HEADER) return HeaderViewHolder(R.layout.item_city_report_header, parent, nodeId)
        return cards.onCreateViewHolder(parent, viewType)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The header takes the user and extra info stored by the last setData call, not
            // anything from the card list.
            holder.bindWithExtraInfo(userBody, extraInfo)
            return
        }
        cards.onBindViewHolder(holder, position - offset)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only card holders are forwarded, because the header holder was never created by Cards.
        if (holder !is HeaderViewHolder) cards.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder !is HeaderViewHolder) cards.onViewDetachedFromWindow(holder)
    }
}
