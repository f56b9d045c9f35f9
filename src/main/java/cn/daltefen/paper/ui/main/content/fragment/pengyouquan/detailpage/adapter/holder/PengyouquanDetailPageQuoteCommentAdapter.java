/*
 * Shows the replies nested under one comment, first as a short preview and then in full.
 * refreshComments builds visibleComments from allComments, and getItemViewType maps each entry to
 * either a quote row or an expand row. Tapping the expand row calls refreshComments again and
 * notifies the adapter, which then shows every reply. Quote rows open a popup menu that depends on
 * ownership, and its actions post EventBus events, copy text or open the report screen.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage.adapter.holder;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.RecentHistory;
import cn.daltefen.paper.util.cache.SearchHistory;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.PyqSpanHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PengyouquanDetailPageQuoteCommentAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * The full reply list as passed in. It is never modified here, and after expansion
     * visibleComments refers to this same list.
     */
    private final ArrayList<CommentObject> allComments;
    /**
     * What the list actually shows: a preview plus an optional placeholder before expansion, and
     * allComments itself afterwards.
     */
    private ArrayList<CommentObject> visibleComments;
    /**
     * The preview length, read only by the first refreshComments call.
     */
    private int showLevelNum;
    private MenuPopup popupMenu;

    public PengyouquanDetailPageQuoteCommentAdapter(Context context, ArrayList<CommentObject> allComments, String showLeverNum) {
        this.context = context;
        this.allComments = allComments;
        // A parsed value of zero or below falls back to a preview of 3 replies.
        this.showLevelNum = NumberParser.parseInt(showLeverNum);
        this.showLevelNum = this.showLevelNum > 0 ? this.showLevelNum : 3;
        this.visibleComments = new ArrayList<>();
        refreshComments();
    }

    /**
     * The first call, made while visibleComments is empty, copies up to showLevelNum replies and
     * appends a placeholder when some are left out. Any later call switches to the whole list. For
     * example, showLevelNum 3 with 5 replies gives 3 rows plus the expand row, then 5 rows after
     * expanding. With no replies the list stays empty, so a later call runs the first branch
     * again.
     */
    public void refreshComments() {
        if (visibleComments.size() == 0) {
            for (int i = 0; i < showLevelNum && i < allComments.size(); i++) {
                this.visibleComments.add(allComments.get(i));
            }
            if (visibleComments.size() < allComments.size()) {
                // getItemViewType checks this placeholder's comment id to pick the expand layout.
                CommentObject expendObject = new CommentObject();
                expendObject.setCommentId("");
                visibleComments.add(expendObject);
            }
        } else {
            this.visibleComments = allComments;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the expand row, while type 1 and any other type get a quote row.
        switch (viewType) {
            case 0: {
                View view =  LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_detail_page_comment_quote_expend, parent, false);
                return new ExpandViewHolder(view);
            }
            case 1: {
                View view =  LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_detail_page_comment_quote, parent, false);
                return new QuoteViewHolder(view);
            }
            default:
                View view =  LayoutInflater.from(context).inflate(R.layout.item_pengyouquan_detail_page_comment_quote, parent, false);
                return new QuoteViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuoteViewHolder) {
            bindQuoteHolder(( QuoteViewHolder ) holder, position);
        } else if (holder instanceof ExpandViewHolder) {
            bindExpand(( ExpandViewHolder ) holder);
        }
    }

    private void bindQuoteHolder(QuoteViewHolder holder, int position) {
        CommentObject comment = visibleComments.get(position);

        // Overwrites the comment's praised and opposed flags from the RecentHistory and
        // SearchHistory lookups on every bind, before the praise view reads them.
        comment.setPraised(RecentHistory.contains(comment.getCommentId()));
        comment.setOpposed(SearchHistory.contains(comment.getCommentId()));

        holder.contentView.setTag(comment);
        holder.replyView.setTag(comment);

        // 点赞
        holder.praiseView.setSubmitBigData(true);
        holder.praiseView.setHasPraised(comment.getPraised());
        holder.praiseView.setCommentObject(comment);
        holder.praiseView.bindPraiseData(comment.getCommentId(), comment.getPraiseTimes(), false, 1);

        // 时间
        boolean hasTime = !TextUtils.isEmpty(comment.getPubTime());
        holder.timeView.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        holder.timeView.setText(comment.getPubTime());

        // 内容
        boolean hasContent = !TextUtils.isEmpty(comment.getContent());
        holder.contentView.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        // The listener is kept on the holder and handed to PyqSpanHelper.bindComment.
        // onMoreMenuClick casts the clicked view's tag to CommentObject, so it relies on the tag
        // set on contentView above.
        holder.contentClickListener = this::onMoreMenuClick;
        PyqSpanHelper.bindComment(context, holder.contentView, holder.expandMoreView, comment, holder.contentClickListener);
    }

    /**
     * Same ownership split as the top-level card: the current user's reply gets the own menu and
     * anyone else's gets the other menu. A new popup replaces the field each time, so the item
     * handlers dismiss the one that is showing.
     */
    private void onMoreMenuClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        CommentObject commentObject = (CommentObject) view.getTag();
        if (PaperCheckUtils.isCurrentUser(commentObject.getUserInfo())) {
            popupMenu = new MenuPopup(context, R.menu.menu_pengyouquan_comment_own, new MenuBuilder(context));
            popupMenu.setOnItemClickListener(
            (mItem, mPosition) -> onOwnMenuItemClick(commentObject, mItem, mPosition));

        } else {
            popupMenu = new MenuPopup(context, R.menu.menu_pengyouquan_comment_other, new MenuBuilder(context));
            popupMenu.setOnItemClickListener(
            (mItem, mPosition) -> onOtherMenuItemClick(commentObject, mItem, mPosition));

        }
        popupMenu.showAnchored(view);
    }

    /**
     * Positions follow the own menu's item order: 0 asks to confirm deletion, 1 logs an analytics
     * event and then requests a reply, and 2 copies the text.
     */
    private void onOwnMenuItemClick(CommentObject commentObject, View item, int position) {
        if (position == 0) {
            showDeleteDialog(commentObject);
        } else if (position == 1) {
            AnalyticsHelper.trackEvent("");
            EventBus.getDefault().post(new CommentInputRequest(commentObject));
        } else if (position == 2) {
            copyContent(commentObject.getContent());
        }
        popupMenu.dismiss();
    }

    /**
     * 0 requests a reply, 1 copies the text and 2 opens the report screen for the comment id.
     * Every path ends by dismissing the popup.
     */
    private void onOtherMenuItemClick(CommentObject commentObject, View item, int position) {
        if (position == 0) {
            EventBus.getDefault().post(new CommentInputRequest(commentObject));
        } else if (position == 1) {
            copyContent(commentObject.getContent());
        } else if (position == 2) {
            PageRouter.openReportReasonWithType(commentObject.getCommentId(), "0");
        }
        popupMenu.dismiss();
    }

    /**
     * The label counts all replies, including those already shown, so 5 replies with a preview of
     * 3 read as 5, not 2.
     */
    private void bindExpand(ExpandViewHolder holder) {
        holder.hideText.setText(
        context.getString(R.string.comment_expand_comments, String.valueOf(allComments.size())));
    }

    @Override
    public int getItemCount() {
        return visibleComments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Entries whose comment id is empty by TextUtils.isEmpty are the expand placeholder (type
        // 0), and all the rest are replies (type 1).
        if (TextUtils.isEmpty(visibleComments.get(position).getCommentId())) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * The reply button posts a CommentInputRequest for the comment that bindQuoteHolder tagged on
     * it. The other views are filled by bindQuoteHolder.
     */
    class QuoteViewHolder extends RecyclerView.ViewHolder {

        public PostPraiseView praiseView;
        public TextView contentView;
        public View expandMoreView;
        public TextView timeView;
        public ImageView replyView;

        View.OnClickListener contentClickListener;

        public QuoteViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void onReplyClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            CommentObject commentObject = (CommentObject) view.getTag();
            EventBus.getDefault().post(new CommentInputRequest(commentObject));
        }

        public void bindViews(View view) {
            praiseView = view.findViewById(R.id.comment_post_praise);
            contentView = view.findViewById(R.id.user_comment);
            expandMoreView = view.findViewById(R.id.comment_expand_more);
            timeView = view.findViewById(R.id.time);
            replyView = view.findViewById(R.id.reply_comment);

            replyView.setOnClickListener(this::handleReplyClick);
        }

        private void handleReplyClick(View view) {
            QuoteViewHolder.this.onReplyClick(view);
        }
    }

    /**
     * Non-static so that onExpandClick can call the adapter's refreshComments and
     * notifyDataSetChanged directly. The whole container is the tap target.
     */
    class ExpandViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup expandContainer;
        public TextView hideText;

        public ExpandViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void onExpandClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            // refreshComments must run before the notify so the adapter reports the new count.
            // Since visibleComments is non-empty here, it switches to the full list and the
            // placeholder row disappears.
            refreshComments();
            notifyDataSetChanged();
        }

        public void bindViews(View view) {
            expandContainer = view.findViewById(R.id.expend_container);
            hideText = view.findViewById(R.id.hide_text);

            expandContainer.setOnClickListener(this::onContainerClick);
        }

        private void onContainerClick(View view) {
            ExpandViewHolder.this.onExpandClick(view);
        }
    }

    private void copyContent(String content) {
        ClipboardUtils.copyText(content);
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Same flow as the top-level card: cancel only dismisses, and ok dismisses and then posts a
     * NameEvent with the reply's id.
     */
    private void showDeleteDialog(CommentObject commentObject) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);

        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();

            NameEvent event = new NameEvent(commentObject.getCommentId());
            EventBus.getDefault().post(event);
        });

        dialog.show();
    }
}
