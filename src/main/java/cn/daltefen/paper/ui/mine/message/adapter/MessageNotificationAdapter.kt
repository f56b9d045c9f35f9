package cn.daltefen.paper.ui.mine.message.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.PersonalLetterBody
import cn.daltefen.paper.bean.RedMark
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH
import cn.daltefen.paper.ui.mine.message.adapter.holder.MessageInformHolder
import cn.daltefen.paper.ui.mine.message.adapter.holder.PersonalLetterViewHolder

import com.calnolor.paper.R

import cn.daltefen.paper.lib.image.ImageLoader

import cn.daltefen.paper.lib.text.StringUtil

import cn.daltefen.paper.util.number.NumberParser

class MessageNotificationAdapter(
    context: Context?,
    private var pageBody: PageBody<ArrayList<PersonalLetterBody?>?>?,
    private val mRedMark: RedMark?
) : RecyclerAdapter<PageBody<ArrayList<PersonalLetterBody?>?>>(context) {


    /**
     * This is a mixed list. Position 0 is always a RedMark header, and the page's letters follow
     * it, so the item count is never below 1.
     */
    private val items = ArrayList<Any?>()

    init {
        rebuildItems(pageBody, mRedMark)
    }

    /**
     * Exactly one header is always added, even when pageBody or redMark is null. The header takes
     * the page's newLogObject, and a fresh RedMark stands in when none was given.
     */
    private fun rebuildItems(
        pageBody: PageBody<ArrayList<PersonalLetterBody?>?>?,
        redMark: RedMark?
    ) {
        items.clear()
        if (redMark == null) {
            val tempRedMark = RedMark()
            tempRedMark.newLogObject = pageBody?.getNewLogObject()
            items.add(tempRedMark)
        } else {
            redMark.newLogObject = pageBody?.getNewLogObject()
            items.add(redMark)
        }
        pageBody?.getList()?.let {
            items.addAll(it)
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    // 1: red mark header, 2: personal letter, 3: empty card
    override fun getItemViewType(position: Int): Int {
        // Null entries in the letter list match neither type, so they fall through to 3 and render
        // as empty cards.
        val item = items[position]
        return if (item is RedMark) {
            1
        } else if (item is PersonalLetterBody) {
            2
        } else {
            3
        }
    }

    public override fun bindHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                val messageInformHolder = holder as MessageInformHolder
                messageInformHolder.bindRedMark(mRedMark)
            }

            2 -> {
                val personalLetterViewHolder = holder as PersonalLetterViewHolder
                val letterInfo = items[position] as PersonalLetterBody
                personalLetterViewHolder.letterLayout?.tag = letterInfo

                val userBody = letterInfo.userInfo
                val childList = letterInfo.childList
                if (childList != null && childList.size > 0) {
                    personalLetterViewHolder.timeView.setText(childList[0].title)
                    personalLetterViewHolder.titleView.setText(childList[0].pubTime)
                }

                userBody?.let { userInfo ->
                    personalLetterViewHolder.nameView.text = userInfo.sname
                    ImageLoader.getInstance().load(
                        userInfo.pic,
                        personalLetterViewHolder.avatarView,
                        ImageLoader.avatarOptions()
                    )
                    //设置等级
                    personalLetterViewHolder.levelIconView.visibility =
                        if (StringUtil.isTrue(userInfo.isAuth)) View.VISIBLE else View.INVISIBLE
                } ?: run { personalLetterViewHolder.levelIconView.visibility = View.INVISIBLE }
                // A null, empty or "0" count hides the badge. The text below is still set for "0".
                val isEmptyUnReadNum = StringUtil.isEmptyOrZero(letterInfo.unReadNum)
                personalLetterViewHolder.unreadView.visibility =
                    if (isEmptyUnReadNum) View.GONE else View.VISIBLE
                // Counts above 99 show the P4 string instead of the number, so "120" shows P4
                // while "99" shows as is.
                if (!TextUtils.isEmpty(letterInfo.unReadNum)) {
                    val unReadNum = NumberParser.parseInt(letterInfo.unReadNum)
                    personalLetterViewHolder.unreadView.text = if (unReadNum > 99) {
                        context.getString(R.string.P4)
                    } else {
                        letterInfo.unReadNum
                    }
                }
                // The divider is hidden only on the final row of the whole list. With 5 items,
                // only position 4 hides it.
                if (items.size == position + 1) {
                    personalLetterViewHolder.dividerView.visibility = View.INVISIBLE
                } else {
                    personalLetterViewHolder.dividerView.visibility = View.VISIBLE
                }
            }

            else -> {}
        }
    }

    /**
     * Letters are appended after the existing rows and the header is left alone. A page with a
     * null list changes nothing and triggers no refresh.
     */
    override fun appendPage(body: PageBody<ArrayList<PersonalLetterBody?>?>) {
        body.getList()?.let {
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Everything is replaced, and the header is rebuilt with the new page's log object while the
     * same mRedMark is kept.
     */
    override fun updatePage(body: PageBody<ArrayList<PersonalLetterBody?>?>) {
        pageBody = body
        rebuildItems(body, mRedMark)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> MessageInformHolder(
                getInflater().inflate(R.layout.Yb, parent, false)
            )

            2 -> PersonalLetterViewHolder(
                getInflater().inflate(R.layout.zd, parent, false)
            )

            else -> Card0VH(R.layout.K6, parent)
        }
    }

    /**
     * Counters are reset in place on the RedMark instance the header binds. This triggers no
     * refresh, so rows change only when they are rebound.
     */
    fun clearMarks() {
        mRedMark?.questionMark = 0
        mRedMark?.attendMark = 0
        mRedMark?.replyedMark = 0
        mRedMark?.newLetterMark = 0
        mRedMark?.newPushMark = 0
        mRedMark?.praiseMark = 0
    }

    companion object
}
