/*
 * Fills one shared comment card from either a CommentObject thread or a CommentBody with its
 * replies. The constructor looks up every child view once through bindView. After that,
 * bindComment or bindReply writes one entry's name, avatar, badge, time and text into those views.
 * When an index into the thread's child list is given, the card shows that child and builds a
 * quote list above it from the top entry plus the children before it. bindReply also shows or
 * hides a picture taken from the shown entry.
 */
package cn.daltefen.paper.share.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.paper.bean.CommentObject
import cn.daltefen.sharesdk.view.comment.CommonCommentSingleCardShareQuoteAdapter
import cn.daltefen.sharesdk.view.comment.CommonCommentSingleCardShareQuoteAdapterV2

import com.calnolor.paper.R

import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.util.CommentImageUtils
import cn.daltefen.paper.util.ImageUtils

import java.util.Collections

class CommonCommentSingleCardShareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * These are set only by bindView, which init runs before any bind call, so the bind methods
     * can dereference them with !!.
     */
    private var shareIcon: ImageView? = null
    private var contNameText: TextView? = null
    private var avatarImage: ImageView? = null
    private var authIcon: ImageView? = null
    private var userNameText: TextView? = null
    private var contentText: TextView? = null
    private var timeText: TextView? = null
    private var quoteRecycler: RecyclerView? = null
    private var pictureImage: ImageView? = null
    private val context: Context = itemView.context

    init {
        bindView(itemView)
    }

    /**
     * shareIndex picks which child of topComment fills the card, and -1 means the top comment
     * itself.
     */
    fun bindComment(shareIndex: Int, topComment: CommentObject, isHandleShare: Boolean) {
        if (isHandleShare) {
            shareIcon!!.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.Ua))
        } else {
            shareIcon!!.setImageResource(R.drawable.Ua)
        }

        val childList = topComment.childList
        // A child is shown only when the list has entries and shareIndex is not -1. Otherwise the
        // top comment fills the card.
        val useChild = !(childList.isNullOrEmpty() || shareIndex == -1)
        // Example: with three children and shareIndex 1, the card shows childList[1]. The index
        // must be below the list size.
        val shownComment = if (useChild && childList != null) childList[shareIndex] else topComment

        contNameText!!.text = topComment.contName

        val infoObject = shownComment.userInfo
        userNameText!!.text = if (useChild) {
            // The number passed to the string is shareIndex + 2, so child 0 gets 2 and child 1
            // gets 3, with the top comment counting as 1.
            context.resources.getString(R.string.f1, shareIndex + 2, infoObject.sname)
        } else {
            infoObject.sname
        }

        // Both paths load infoObject.pic into avatarImage. isHandleShare only chooses which loader
        // does it.
        if (isHandleShare) {
            ImageUtils.loadImage(avatarImage, infoObject.pic, true)
        } else {
            ImageLoader.getInstance().load(infoObject.pic, avatarImage, ImageLoader.avatarOptions().setFlag(false))
        }

        // The badge is reset to INVISIBLE first so a reused card does not keep it from an earlier
        // bind. INVISIBLE still keeps its space in the layout.
        authIcon!!.visibility = View.INVISIBLE
        if (UserUtils.isAuthUser(infoObject)) {
            authIcon!!.visibility = View.VISIBLE
        }

        // A null or empty time hides the view with GONE, so it takes no space.
        if (!TextUtils.isEmpty(shownComment.pubTime)) {
            timeText!!.visibility = View.VISIBLE
            timeText!!.text = shownComment.pubTime
        } else {
            timeText!!.visibility = View.GONE
        }

        contentText!!.text = shownComment.content

        if (useChild && childList != null) {
            quoteRecycler!!.visibility = View.VISIBLE
            quoteRecycler!!.layoutManager = LinearLayoutManager(context)
            // The quotes are the children before shareIndex, copied into a new list so that
            // inserting the top comment leaves childList unchanged. With shareIndex 1, the adapter
            // gets [topComment, childList[0]].
            val targetList = ArrayList(childList.subList(0, shareIndex))
            targetList.add(0, topComment)
            quoteRecycler!!.adapter = CommonCommentSingleCardShareQuoteAdapter(context, targetList)
        }
    }

    /**
     * This has the same flow as bindComment, but the thread comes from commentBody.commentReply
     * and floorIndex picks the reply, with -1 meaning commentBody itself.
     */
    fun bindReply(commentBody: CommentBody, shareBody: ShareBody, isHandleShare: Boolean, floorIndex: Int) {
        if (isHandleShare) {
            shareIcon!!.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.Ua))
        } else {
            shareIcon!!.setImageResource(R.drawable.Ua)
        }

        contNameText!!.text = shareBody.shareContName

        val replyList = commentBody.commentReply
        val useQuote = !(replyList.isNullOrEmpty() || floorIndex == -1)
        val shownReply = if (useQuote && replyList != null) replyList[floorIndex] else null
        val currentComment = shownReply ?: commentBody

        val infoObject = currentComment.userInfo
        // A missing userInfo gives an empty name, picture and auth value instead of a null
        // dereference.
        val user =
            if (infoObject == null) "" else infoObject.sname!!
        val userPic =
            if (infoObject == null) "" else infoObject.pic!!
        userNameText!!.text = if (useQuote) {
            context.resources.getString(R.string.f1, floorIndex + 2, user)
        } else {
            user
        }

        if (isHandleShare) {
            ImageUtils.loadImage(avatarImage, userPic, true)
        } else {
            ImageLoader.getInstance().load(userPic, avatarImage, ImageLoader.avatarOptions().setFlag(false))
        }

        authIcon!!.visibility = View.INVISIBLE
        val auth =
            if (infoObject == null) "" else infoObject.isAuth()!!
        if (UserUtils.isAuthFlag(auth)) {
            authIcon!!.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(currentComment.createTime)) {
            timeText!!.visibility = View.VISIBLE
            timeText!!.text = currentComment.createTime
        } else {
            timeText!!.visibility = View.GONE
        }

        contentText!!.text = currentComment.content

        if (useQuote && replyList != null) {
            quoteRecycler!!.visibility = View.VISIBLE
            quoteRecycler!!.layoutManager = LinearLayoutManager(context)
            // Top comment first, then the earlier floors in reverse order.
            val targetList = ArrayList(replyList.subList(0, floorIndex))
            // Example: with floorIndex 2, the adapter gets [commentBody, reply 1, reply 0].
            Collections.reverse(targetList)
            targetList.add(0, commentBody)
            quoteRecycler!!.adapter = CommonCommentSingleCardShareQuoteAdapterV2(context, targetList)
        }

        // Whether the picture is visible depends on currentComment's image URL, and the image
        // drawn also comes from currentComment.
        val url = currentComment.imageInfo?.url
        // A null or empty url hides the picture with GONE.
        if (url.isNullOrEmpty()) {
            pictureImage?.visibility = View.GONE
        } else {
            pictureImage?.visibility = View.VISIBLE
            CommentImageUtils.showImage(
                pictureImage?.context,
                pictureImage,
                currentComment.imageInfo,
                80 * 3
            )
        }
    }

    /**
     * Looks up each child by id inside bindSource. init calls this with itemView.
     */
    fun bindView(bindSource: View) {
        shareIcon = bindSource.findViewById(R.id.O4)
        contNameText = bindSource.findViewById(R.id.z7)
        avatarImage = bindSource.findViewById(R.id.T7)
        authIcon = bindSource.findViewById(R.id.U7)
        userNameText = bindSource.findViewById(R.id.W7)
        contentText = bindSource.findViewById(R.id.u7)
        timeText = bindSource.findViewById(R.id.Q7)
        quoteRecycler = bindSource.findViewById(R.id.JC)
        pictureImage = bindSource.findViewById(R.id.Dn)
    }
}
