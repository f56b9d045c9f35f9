/*
 * A RecyclerView adapter for the personal home child list, where a card type from CardTypeHelper
 * is both the view type and the key for binding. onCreateViewHolder maps each type to a holder
 * class, with 62–64 and 66–67 sharing a class and unknown types falling back to Card0VH.
 * onBindViewHolder casts the holder back by the same type and passes the interaction card, card
 * name, "personal_home_page" and the position. Type-65 holders' animation views are gathered in
 * mCommentSet so the start and pause methods can drive them all. resetData pauses those animations
 * and clears the set before the list changes.
 */
package cn.daltefen.paper.ui.mine.personHome.child.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.cardtype.CardTypeHelper
import cn.daltefen.network.response.body.PersonalHomeChildBody
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView2
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.main.adapter.holder.Card101VH
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PersonalHomeCard61ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard60ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard62ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard65ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard66ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard72ViewHolder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqCard73ViewHolder
import cn.daltefen.paper.ui.mine.personHome.child.holder.Personal45ViewHolder
import cn.daltefen.paper.ui.mine.personHome.child.holder.Personal46ViewHolder
import com.google.common.collect.Lists
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemPersonalCard45Binding
import com.calnolor.paper.databinding.ItemPersonalCard46Binding
import com.calnolor.paper.databinding.PersonalHomeCard61Binding

class ChildPersonalContAdapter : AbsRAdapter<RecyclerView.ViewHolder>() {
    /**
     * Handed to holders only when they are created, for types 61, 60 and 73, so it must be set
     * before the list first shows; later changes do not reach holders that already exist.
     */
    private var mCallback: ((PyqCardBody, Int) -> Unit)? = null
    private val mContList = Lists.newArrayList<PersonalHomeChildBody>()
    /**
     * A set, so a recycled type-65 holder bound again adds its view only once; it grows until
     * resetData clears it.
     */
    private val mCommentSet = HashSet<TopicMultiUserAnimationView2>()
    override fun getItemCount(): Int {
        return mContList.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = mContList[position]
        return CardTypeHelper.getCardType(data)
    }


    /**
     * An empty list is a no-op. The insert starts at the old count: with 10 items, appending 5
     * reports 5 inserted at position 10.
     */
    fun append(cardData: MutableList<PersonalHomeChildBody>) {
        if (cardData.isNotEmpty()) {
            val indexOfAdded = itemCount
            mContList.addAll(cardData)
            notifyItemRangeInserted(indexOfAdded, cardData.size)
        }
    }

    /**
     * Out-of-range positions are ignored. The range change rebinds every item after the removed
     * one, because holders received their position at bind time: removing 3 from 8 items rebinds
     * positions 3 to 6.
     */
    fun remove(postion: Int) {
        if (postion >= 0 && postion < itemCount) {
            mContList.removeAt(postion)
            //这里调用刷新布局刷新布局
            notifyItemRemoved(postion)
            //这里刷新正确的内容
            notifyItemRangeChanged(postion, mContList.size - postion)
        }
    }

    /**
     * Returns the last matching position, since the loop does not stop early, or -1 if none match.
     * Items without an interaction card are compared against the text "null".
     */
    fun findIndex(contId: String?): Int {
        var i = -1
        mContList.forEachIndexed { pos, data ->
            if (TextUtils.equals(contId, data.interactionCard?.contId.toString())) {
                i = pos
            }
        }
        return i
    }

    /**
     * Negative positions are ignored, so findIndex's -1 can be passed straight in.
     */
    fun update(pos: Int) {
        if (pos < 0) return
        notifyItemChanged(pos)
    }

    fun resetData(dataList: MutableList<PersonalHomeChildBody>) {
        // Animations are paused and the set is cleared before the list is replaced, since those
        // views belonged to the old items.
        pauseTopLevelCommentAnimation()
        mCommentSet.clear()
        if (mContList.isNotEmpty()) {
            mContList.clear()
        }
        if (dataList.isNotEmpty()) {
            mContList.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    fun setDialogActionListener(callback: ((PyqCardBody, Int) -> Unit)?) {
        mCallback = callback
    }

    fun startTopLevelCommentAnimation() {
        if (mCommentSet.size == 0) return
        for (commentView in mCommentSet) {
            commentView.scheduleLoop()
        }
    }

    fun pauseTopLevelCommentAnimation() {
        if (mCommentSet.size == 0) return
        for (commentView in mCommentSet) {
            commentView.cancelLoop()
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val data: PersonalHomeChildBody = mContList[position]
        // Each cast relies on onCreateViewHolder having built the matching holder for the same
        // type. Types with no branch bind nothing to their Card0VH.
        when (CardTypeHelper.getCardType(data)) {
            45 -> (holder as Personal45ViewHolder).bind(data)

            46 -> (holder as Personal46ViewHolder).bindTopics(data)

            61 -> (holder as PersonalHomeCard61ViewHolder).bindCardWithPage(
                data.interactionCard,
                data.cardName,
                "personal_home_page",
                position
            )
            60 -> (holder as PyqCard60ViewHolder).bindCard(
                data.interactionCard,
                data.cardName,
                "personal_home_page",
                position
            )

            62, 63, 64 -> (holder as PyqCard62ViewHolder).bindCard(
                data.interactionCard,
                data.cardName,
                "personal_home_page",
                position
            )



            66,67 -> (holder as PyqCard66ViewHolder).bindCard(
                data.interactionCard,
                data.cardName,
                "personal_home_page",
                position
            )

            65 -> {
                val card65Holder = holder as PyqCard65ViewHolder
                // Only cards that have a comment list register an animation view, and only when
                // the holder provides one.
                if (data.interactionCard != null && data.interactionCard!!.commentList != null)
                    card65Holder.getTopicAnimationView()?.let { mCommentSet.add(it) }
                card65Holder.bindWithPageType(
                    data.interactionCard,
                    data.cardName,
                    "personal_home_page",
                    position
                )
            }


            72 -> (holder as PyqCard72ViewHolder).bindCardData(
                data.interactionCard,
                data.cardName,
                "personal_home_page",
                position
            )

            73 -> (holder as PyqCard73ViewHolder).bindCardItem(
                data.interactionCard,
                data.cardName,
                "personal_home_page",
                position
            )





            // Type 101 checks the holder type instead of casting, and binds the content card
            // rather than the interaction card.
            101 -> if (holder is Card101VH) {
                holder.setCardName(data.cardName)
                holder.bindData(data.contentCard)
            }

            else -> {

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            // Type 61 uses view binding and gets the callback through setItemActionListener; types
            // 45 and 46 below also use bindings.
            61 -> {
                val itemBinding = PersonalHomeCard61Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                viewHolder = PersonalHomeCard61ViewHolder(itemBinding)
                viewHolder.setItemActionListener(mCallback)
            }

            60 -> {
                // Types 60 and 73 receive mCallback; 62–67 and 72 get no callback here.
                viewHolder = PyqCard60ViewHolder(R.layout.oe, parent, null)
                viewHolder.dialogActionListener = mCallback
            }

            62, 63, 64 -> viewHolder =
                PyqCard62ViewHolder(R.layout.qe, parent, null)

            66,67 -> viewHolder =
                PyqCard66ViewHolder(R.layout.te, parent, null)

            65 -> viewHolder = PyqCard65ViewHolder(R.layout.se, parent, null)

            72 -> viewHolder =
                PyqCard72ViewHolder(R.layout.ue, parent, null)

            73 -> {
                viewHolder = PyqCard73ViewHolder(R.layout.we, parent, null)
                viewHolder.setActionListener(mCallback)
            }

            45 -> {
                val item45Binding = ItemPersonalCard45Binding.inflateAndBind(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                viewHolder = Personal45ViewHolder(item45Binding)
            }

            46 -> {
                val item46Binding = ItemPersonalCard46Binding.inflateAndBind(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                viewHolder = Personal46ViewHolder(item46Binding)
            }


            101 -> {
                viewHolder = Card101VH(R.layout.I6, parent, null, 11)
            }

            else -> {
                // Any type not listed above, including ones CardTypeHelper may return that have no
                // branch, gets a plain Card0VH.
                viewHolder = Card0VH(R.layout.H6, parent)
            }
        }
        return viewHolder
    }
}
