/*
 * Fills the header row of a live message list with the live's collection entry, summary and
 * author, and wires its taps. bindDetail stores the page and decides which parts are shown. The
 * click listeners set up in init read that stored page, and the separators and author margin
 * depend on the visibility chosen just before. Tapping the summary opens a one-item copy menu.
 * Tapping the collection entry opens the collection and records an analytics event.
 */
package cn.daltefen.paper.ui.post.live.content.viewholder

import android.view.View

import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.lib.toast.ToastUtil

import cn.daltefen.paper.bean.LiveDetailPage
import cn.daltefen.paper.event.LiveCommentScrollerEvent

import me.kareluo.ui.PopupMenuView
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemLiveMessageTitleBinding

import cn.daltefen.paper.lib.display.DensityUtils

import cn.daltefen.paper.widget.ListPopupMenu

import cn.daltefen.paper.lib.analytics.Analytics

import org.greenrobot.eventbus.EventBus

import cn.daltefen.paper.util.ClipboardUtils
import cn.daltefen.paper.util.ContentJumper

import cn.daltefen.paper.util.ViewUtils

class LiveMessageTitleViewHolder(private val binding: ItemLiveMessageTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var popupMenu: PopupMenuView? = null
    private var liveDetail: LiveDetailPage? = null

    /**
     * The listeners are set once per holder and read the liveDetail field when tapped, so a
     * recycled holder acts on whichever page was bound last.
     */
    init {
        binding.tvIntroduction.setOnClickListener {
            this.showMenu(
                binding.vSpace,
                binding.tvIntroduction.text.toString()
            )
        }

        // fourthText passes its taps on to the summary view, so both open the same copy menu.
        binding.fourthText.setOnClickListener {
            binding.tvIntroduction.performClick()
        }

        binding.clCollection.setOnClickListener {
            // Nothing happens before bindDetail has run or when the page has no collection.
            liveDetail?.liveCollectionDTO?.let { collection ->
                val collectionId = collection.collectionId
                ContentJumper.openLiveCollection(collectionId.toString())
                val map = hashMapOf<String, String>()
                map["topicid"] = collectionId.toString()
                map["source"] = "系列直播页-合集入口"
                val mode = liveDetail?.shareInfo?.cardMode
                // The type label depends only on whether the share card mode is exactly the string
                // "146". A null mode falls to the other label.
                if ("146" == mode) {
                    map["type"] = "定期"
                } else {
                    map["type"] = "不定期"
                }
                Analytics.trackEvent("628", map)
            }
        }

    }

    private fun copyToClipboard(text: String?) {
        ClipboardUtils.copy(text)
        ToastUtil.show(R.string.D1)
    }


    /**
     * Each call builds a new popup and replaces the field. The item listener dismisses through
     * that field, so it reaches this popup unless another menu was opened since.
     */
    private fun showMenu(v: View, msg: String) {
        // Posting false first tells whatever listens for LiveCommentScrollerEvent before the menu
        // appears.
        EventBus.getDefault().post(LiveCommentScrollerEvent(false))
        popupMenu = ListPopupMenu(
            itemView.context,
            R.menu.c, MenuBuilder(itemView.context)
        ).also { popup ->
            popup.setBackgroundColorRes(R.color.m)
            popup.setTextColorRes(R.color.V0)
            // Any item in the menu copies msg, the summary text captured when the menu was opened.
            popup.setOnItemClickListener { _, _ ->
                copyToClipboard(msg)
                popupMenu?.dismiss()
            }
        }
        popupMenu?.show(v)
    }


    fun bindDetail(liveDetailPage: LiveDetailPage) {
        this.liveDetail = liveDetailPage
        binding.clCollection.visibility =
            if (liveDetailPage.liveCollectionDTO == null) View.GONE else View.VISIBLE

        liveDetailPage.liveCollectionDTO?.let { collection ->
            val name = collection.name
            // This leaves only the let block. The two collection texts keep whatever they showed
            // before, while the rest of bindDetail still runs.
            if (name.isNullOrEmpty()) {
                return@let
            }
            val builder = StringBuilder()
            // A collType of "1" yields "·系列直播". Otherwise, a prefix "P" and start time "T" yield
            // "·PT直播", and missing parts are skipped.
            if ("1" == collection.collType) {
                builder.append("·系列直播")
            } else {
                collection.scheduledPrefix?.let {
                    builder.append("·$it")
                }
                collection.liveStartTime?.let {
                    builder.append("${it}直播")
                }
            }
            binding.secondText.text = collection.name
            binding.thirdText.text = builder
        }


        binding.tvIntroduction.text = liveDetailPage.summary
        binding.tvIntroduction.visibility =
            if (liveDetailPage.summary.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvIntroductionTag.visibility =
            if (liveDetailPage.summary.isNullOrEmpty()) View.GONE else View.VISIBLE
        // vLine shows only when both the collection entry and the summary are visible.
        val hasOtherInfo =
            binding.clCollection.visibility != View.GONE && binding.tvIntroduction.visibility != View.GONE
        binding.vLine.visibility = if (hasOtherInfo) View.VISIBLE else View.GONE

        binding.tvAuthor.text = liveDetailPage.author
        binding.tvAuthor.visibility =
            if (liveDetailPage.author.isNullOrEmpty()) View.GONE else View.VISIBLE

        // This must come after the visibility assignments above, because it reads them back from
        // the views. Unlike the check for vLine, one visible part is enough here.
        val hasIntroOrCollection =
            binding.clCollection.visibility == View.VISIBLE || binding.tvIntroduction.visibility == View.VISIBLE
        val hasAuthor = binding.tvAuthor.visibility == View.VISIBLE
        binding.vLine2.visibility =
            if (hasAuthor && hasIntroOrCollection) View.VISIBLE else View.GONE

        // Indent the author when the collection entry or the introduction is shown
        val margin = if (hasIntroOrCollection) 32.0f else 0.0f
        // The 32dp indent (0 otherwise) goes through DensityUtils, so the pixel value depends on
        // the screen density.
        ViewUtils.setMarginStart(binding.tvAuthor, DensityUtils.dpToPx(margin, itemView.context))

    }

}
