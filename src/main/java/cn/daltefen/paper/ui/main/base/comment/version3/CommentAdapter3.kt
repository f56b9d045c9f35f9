/*
 * Shows comments in a RecyclerView as flat rows. Each row is a CommentHolderBody that pairs a
 * comment with a view-type code. setSummary replaces all rows with the converter's output and
 * resets the share data, while appendSummary and appendComments add rows at the end for later
 * pages. getItemViewType reads each row's code, onCreateViewHolder maps that code to a holder and
 * layout, and onBindViewHolderChild gives the holder the row's comment along with shareBody,
 * contentId and position.
 */
package cn.daltefen.paper.ui.main.base.comment.version3

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.network.response.body.CommentHolderBody
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.SummaryCommentBody
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter
import cn.daltefen.paper.ui.main.base.comment.holder.CommentContentViewHolder
import cn.daltefen.paper.ui.main.base.comment.holder.CommentNoneViewHolder
import cn.daltefen.paper.ui.main.base.comment.holder.CommentTitleFakeViewHolder
import cn.daltefen.paper.ui.main.base.comment.holder.CommentTitleHotOrNewViewHolder
import cn.daltefen.paper.ui.main.base.comment.holder.CommentTitleWonderfulViewHolder
import cn.daltefen.paper.ui.main.base.comment.holder.CommentUnknownViewHolder
import cn.daltefen.paper.ui.main.base.comment.holder.CommentWonderfulViewHolder
import com.google.common.collect.Lists
import com.calnolor.paper.R
import cn.daltefen.paper.ui.main.base.comment.version3.SummaryCommentConverter

/**
 * [RecyclerView.Adapter]使用
 *
 */
open class CommentAdapter3(
    context: Context?,
    summaryCommentBody: SummaryCommentBody?,
    private val onlyComment: Boolean //是否只有展示评论
) : RecyclerAdapter<SummaryCommentBody>(context) {

    /**
     * Taken from the summary's share info and passed to content, wonderful and wonderful-title
     * holders on bind.
     */
    private var shareBody: ShareBody? = null
    /**
     * Holds one row per list position. A row's viewType picks both its holder and the data bound
     * to it.
     */
    private val commentList = Lists.newArrayList<CommentHolderBody>()
    private var contentId: String? = null

    /**
     * This block must stay below the field declarations. Kotlin runs initializers in order, so
     * commentList has to exist before setSummary fills it.
     */
    init {
        initWithSummary(summaryCommentBody)
    }

    private fun initWithSummary(summaryCommentBody: SummaryCommentBody?) {
        setSummary(summaryCommentBody)
    }

    override fun getItemCount(): Int {
        return commentList.size
    }

    /**
     * The stored code, for example 105 for a plain comment row, is what onCreateViewHolder
     * receives.
     */
    override fun getItemViewType(position: Int): Int {
        return commentList[position].viewType
    }

    override fun onBindViewHolderChild(holder: RecyclerView.ViewHolder, position: Int) {
        val body = commentList[position]
        when (holder) {
            is CommentTitleWonderfulViewHolder -> holder.bindData(body.body, shareBody)

            is CommentWonderfulViewHolder -> holder.bindData(
                body.body,
                contentId,
                shareBody,
                position
            )

            // 101: 热评标题, 其余: 最新评论标题
            is CommentTitleHotOrNewViewHolder -> holder.bindTitle(
                context.getString(
                    if (body.viewType == 101) {
                        R.string.g1
                    } else {
                        R.string.l1
                    }
                )
            )

            is CommentContentViewHolder -> holder.bindData(
                body.body,
                shareBody, contentId, position
            )

            else -> {
                // Holders for codes 100 and 106, and for unknown codes, end up here. They get no
                // data, only a log line.
                Logger.log("onBindViewHolderChild, CommentCommon.TYPE_COMMENT_TITLE_FAKE ingore")
            }
        }
    }

    override fun appendSummary(summaryCommentBody: SummaryCommentBody?) {
        // Only the summary's nowList entries are appended. They are copied into a new ArrayList to
        // match the parameter type of appendComments.
        summaryCommentBody?.nowList?.list?.let {
            // 评论列表
            appendComments(
                Lists.newArrayList(it)
            )
        }

        // The first non-null share info is kept, and later pages never replace it.
        if (shareBody == null) {
            // 分享数据
            shareBody = summaryCommentBody?.shareInfo
        }
    }

    /**
     * 追加评论列表
     *
     * @param newList 新评论列表
     */
    fun appendComments(newList: ArrayList<CommentBody>?) {
        // A null or empty list adds no rows and sends no notification.
        if (newList.isNullOrEmpty()) {
            // 最新列表为空 直接舍弃
            return
        }

        // 已经展示的数量
        val mOldSize = itemCount
        // 增加的数量
        var mNewSize = newList.size
        // 添加数据
        val item = commentList.find { it.viewType == 102 }
        // A single 102 title row is added before the first appended batch. Later batches find that
        // row and skip this step.
        if (item == null) {
            // Counting the title keeps the notified range equal to the rows actually added. With 5
            // existing rows, no 102 row and 3 comments, the insert starts at 5 with a count of 4.
            mNewSize++
            val comment = CommentBody()
            commentList.add(
                CommentHolderBody(
                    comment,
                    102
                )
            )
        }
        newList.forEach {
            // Comments whose commentId is 1203 become 106 rows; all others become 105 rows.
            commentList.add(
                CommentHolderBody(
                    it,
                    if (it.commentId == 1203L) {
                        106
                    } else {
                        105
                    }
                )
            )
        }
        // 通知更新数据
        notifyItemRangeInserted(mOldSize, mNewSize)
    }

    /**
     * Each code maps to one layout. Codes 101 and 102 share a holder, and any code not listed gets
     * CommentUnknownViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            100 -> {
                // 默认占位标题
                CommentTitleFakeViewHolder(inflater().inflate(R.layout.Ra, parent, false))
            }

            101, 102 -> {
                // 热评或最新评论标题
                CommentTitleHotOrNewViewHolder(inflater().inflate(R.layout.Wa, parent, false))
            }

            105 -> {
                // 评论内容
                CommentContentViewHolder(inflater().inflate(R.layout.La, parent, false))
            }

            106 -> {
                CommentNoneViewHolder(
                    inflater().inflate(
                        if (onlyComment) {
                            R.layout.Na
                        } else {
                            R.layout.Oa
                        }, parent, false
                    )
                )
            }

            107 -> {
                // 神评标题
                CommentTitleWonderfulViewHolder(
                    inflater().inflate(
                        R.layout.Ya,
                        parent,
                        false
                    )
                )
            }

            108 -> {
                // 神评
                CommentWonderfulViewHolder(
                    inflater().inflate(
                        R.layout.Ma,
                        parent,
                        false
                    )
                )
            }

            else -> CommentUnknownViewHolder(
                inflater().inflate(R.layout.H6, parent, false)
            )
        }

    /**
     * Replaces every row. With a null summary, the list is left empty and shareBody is cleared;
     * otherwise rows come from SummaryCommentConverter and shareBody from the summary's share
     * info.
     */
    override fun setSummary(summaryCommentBody: SummaryCommentBody?) {
        //复位
        if (commentList.isNotEmpty()) {
            commentList.clear()
        }
        summaryCommentBody?.let {
            // 评论摘要
            commentList.addAll(
                SummaryCommentConverter.convert(summaryCommentBody)
            )
            shareBody = summaryCommentBody.shareInfo
        } ?: run {
            shareBody = null
        }

        // A full refresh is sent because old and new rows are not compared.
        notifyDataSetChanged()
    }
}
