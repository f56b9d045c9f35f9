/*
 * Shows one comment in detail as a single card, with its replies listed in a nested list. The
 * adapter always reports one item. Binding copies topic-level data (topic id, title, share picture
 * and URL, request id) onto the main comment and onto each reply, then hands the replies to a
 * TopicDiscussCommentDetailedQuoteAdapter. setData replaces the wrapper and addData appends
 * replies, and both then refresh the whole list. Tapping the comment text opens an own or other
 * popup menu that can delete, reply, copy, share or report, and tapping the input view posts a
 * reply request on EventBus.
 */
package cn.daltefen.paper.ui.post.topic.discuss.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.content.CommentTopicShare;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TopicDiscussCommentDetailedAdapter extends RecyclerAdapter<CommentObject> {

    /**
     * Wrapper object: the comment itself comes from getCommentInfo(), its topic from
     * getTopicInfo() and the replies from getChildList(). setData replaces it and addData extends
     * its child list.
     */
    private CommentObject commentInfo;
    /**
     * Stored only so it can be passed to the nested reply adapter, which uses it when opening a
     * quoted comment's detail page.
     */
    private String fromPage;

    public TopicDiscussCommentDetailedAdapter(Context context, CommentObject commentInfo, String fromPage) {
        super(context);
        this.commentInfo = commentInfo;
        this.fromPage = fromPage;
    }

    @Override
    public void setData(CommentObject data) {
        // The whole wrapper is swapped. Because the item count stays at one, a full refresh
        // rebinds the single card, which builds a new nested reply adapter.
        commentInfo = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(CommentObject data) {
        // A null or empty page of replies changes nothing and triggers no refresh. Otherwise the
        // replies are appended in place, so 10 existing plus 5 new gives 15 rows after the rebind.
        if (data.getChildList() != null && data.getChildList().size() > 0) {
            commentInfo.getChildList().addAll(data.getChildList());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // There is exactly one card. Replies are rows of the nested RecyclerView, not rows of this
        // adapter.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(context).inflate(
                R.layout.item_topic_discuss_comment_detailed,
                parent,
                false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CommentHolder commentHolder = (CommentHolder) holder;
        // All of the card's binding is done by setLoadMoreListener.
        setLoadMoreListener(commentHolder);
    }

    private void setLoadMoreListener(final CommentHolder holder) {
        // This local shadows the field: it is the inner comment, while this.commentInfo is still
        // the wrapper.
        CommentObject commentInfo = this.commentInfo.getCommentInfo();
        TopicInfo topicInfo = this.commentInfo.getTopicInfo();
        // The quote id is set to the comment's own id, so a reply started from this card quotes
        // the main comment.
        commentInfo.setQuoteId(commentInfo.getCommentId());
        // A parent id of "0" marks a top-level comment, which becomes its own parent. For example,
        // commentId "57" with parentId "0" ends up with parentId "57", while a non-"0" parent is
        // kept.
        if (TextUtils.equals(commentInfo.getParentId(), "0")) {
            commentInfo.setParentId(commentInfo.getCommentId());
        }
        // The request id and topic fields are copied onto the comment because the menu, share and
        // login paths read them from the comment itself. For example, loginThirdParty uses
        // getContId().
        commentInfo.setReq_id(this.commentInfo.getReq_id());
        commentInfo.setContId(topicInfo.getTopicId());
        commentInfo.setContName(topicInfo.getTitle());
        commentInfo.setSharePic(topicInfo.getSharePic());
        commentInfo.setShareUrl(topicInfo.getShareUrl());
        // The tag is how the click handlers get the comment back: showMoreMenu reads it from this
        // view, and openMoreReplies reads it from the input view.
        holder.contentView.setTag(commentInfo);
        holder.contentView.setText(commentInfo.getContent());

        holder.commentInput.setTag(commentInfo);

        ArrayList<CommentObject> quoteList = this.commentInfo.getChildList();
        if (quoteList != null && quoteList.size() > 0) {
            // Each reply quotes its own id and takes the parent id decided above, so this loop
            // must run after the "0" check. It also gets the topic fields and a link back to the
            // main comment.
            for (CommentObject commentObject : quoteList) {
                commentObject.setReq_id(this.commentInfo.getReq_id());
                commentObject.setQuoteId(commentObject.getCommentId());
                commentObject.setParentId(commentInfo.getParentId());
                commentObject.setContId(topicInfo.getTopicId());
                commentObject.setContName(topicInfo.getTitle());
                commentObject.setSharePic(topicInfo.getSharePic());
                commentObject.setShareUrl(topicInfo.getShareUrl());
                commentObject.setParentComment(commentInfo);
            }
            holder.quoteRecycler.setVisibility(View.VISIBLE);
            holder.quoteRecycler.setFocusableInTouchMode(false);
            holder.quoteRecycler.setNestedScrollingEnabled(false);
            holder.quoteRecycler.setLayoutManager(new LinearLayoutManager(context));
            // A new nested adapter is built on every bind. It wraps the same list instance that
            // addData appends to.
            holder.quoteRecycler.setAdapter(new TopicDiscussCommentDetailedQuoteAdapter(context, quoteList, fromPage));
            holder.emptyContainer.setVisibility(View.GONE);
        } else {
            // With no replies, the list is hidden and the empty placeholder is shown in its place.
            holder.quoteRecycler.setVisibility(View.GONE);
            // 加载为空时，填充空白view
            holder.emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the card's views and handles its clicks. The comment it acts on always comes from a
     * view tag, never from a field.
     */
    class CommentHolder extends RecyclerView.ViewHolder {

        public TextView contentView;
        public RecyclerView quoteRecycler;
        public ViewGroup emptyContainer;
        public TextView commentInput;

        public CommentHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void openMoreReplies(View view) {
            // CallGuard drops repeated taps on the same view id, so one quick double tap posts
            // only one request.
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            CommentObject object = (CommentObject) view.getTag();
            EventBus.getDefault().post(new CommentInputRequest(object,
                    "\u66f4\u591a\u56de\u590d\u9875\uff08\u5305\u62ec\u5e95\u90e8\u8bc4\u8bba\u6846\u3001\u8bc4\u8bba\u533a\u5165\u53e3\u3001\u65e0\u8bc4\u8bba\u65f6\u7684\u56de\u590d\u4e00\u4e0b\u5427btn\uff09",
                    null));
        }

        public void showMoreMenu(TextView view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            CommentObject object = (CommentObject) view.getTag();
            // The menu depends on whether the author is the current user. The two menus order
            // their items differently, so the same position means different actions in
            // handleOwnMenu and handleOtherMenu.
            if (PaperCheckUtils.isCurrentUser(object.getUserInfo())) {
                // The popup is kept in the outer field so the item handlers can dismiss it. Each
                // tap replaces the reference with a new popup.
                menuPopup = new MenuPopup(context, R.menu.menu_discuss_comment_own, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((menuView, position) -> handleOwnMenu(object, view, menuView, position));
            } else {
                menuPopup = new MenuPopup(context, R.menu.menu_discuss_comment_other, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((menuView, position) -> handleOtherMenu(object, view, menuView, position));
            }
            menuPopup.showAnchored(view);
        }

        /**
         * Own-comment menu: position 0 asks to delete, 1 replies, 2 copies and 3 shares. Any other
         * position only dismisses the popup.
         */
        private void handleOwnMenu(CommentObject object, TextView copyView, View menuView, int position) {
            if (position == 0) {
                showDeleteDialog(object);
            } else if (position == 1) {
                EventBus.getDefault().post(new CommentInputRequest(object,
                        "\u66f4\u591a\u56de\u590d\u9875\uff08\u5305\u62ec\u5e95\u90e8\u8bc4\u8bba\u6846\u3001\u8bc4\u8bba\u533a\u5165\u53e3\u3001\u65e0\u8bc4\u8bba\u65f6\u7684\u56de\u590d\u4e00\u4e0b\u5427btn\uff09",
                        null));
            } else if (position == 2) {
                copyText(copyView);
            } else if (position == 3) {
                // Share sheet for the comment. Its callback starts a third-party login for the
                // platform the user chose.
                new CommentTopicShare(context, object, shareType -> loginThirdParty(shareType, object)).showInActivity(context);
            }
            menuPopup.dismiss();
        }

        /**
         * Other-user menu: position 0 replies, 1 copies, 2 shares and 3 opens the report page for
         * the comment id.
         */
        private void handleOtherMenu(CommentObject object, TextView copyView, View menuView, int position) {
            if (position == 0) {
                EventBus.getDefault().post(new CommentInputRequest(object,
                        "\u66f4\u591a\u56de\u590d\u9875\uff08\u5305\u62ec\u5e95\u90e8\u8bc4\u8bba\u6846\u3001\u8bc4\u8bba\u533a\u5165\u53e3\u3001\u65e0\u8bc4\u8bba\u65f6\u7684\u56de\u590d\u4e00\u4e0b\u5427btn\uff09",
                        null));
            } else if (position == 1) {
                copyText(copyView);
            } else if (position == 2) {
                new CommentTopicShare(context, object, shareType -> loginThirdParty(shareType, object)).showInActivity(context);
            } else if (position == 3) {
                PageRouter.openReportReason(object.getCommentId());
            }
            menuPopup.dismiss();
        }

        public void bindViews(View itemView) {
            contentView = itemView.findViewById(R.id.user_comment);
            quoteRecycler = itemView.findViewById(R.id.recycler_view_quote);
            emptyContainer = itemView.findViewById(R.id.empty_container);
            commentInput = itemView.findViewById(R.id.comment_input);
            // Tapping the input view goes to openMoreReplies, and tapping the text goes to
            // showMoreMenu.
            commentInput.setOnClickListener((view) -> {
                onInputClick(view);
            });
            contentView.setOnClickListener((view) -> {
                onContentClick(view);
            });
        }

        private void onInputClick(View view) {
            openMoreReplies(view);
        }

        private void onContentClick(View view) {
            showMoreMenu((TextView) view);
        }
    }

    private void copyText(TextView copyView) {
        // Copies the tapped view's displayed text, then confirms with a short toast.
        ClipboardUtils.copy((String) copyView.getText());
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Shared by showMoreMenu and both menu handlers. It holds only the most recently shown popup.
     */
    private MenuPopup menuPopup;

    /**
     * Asks for confirmation before deleting. Cancel only closes the dialog, while OK closes it and
     * then posts a NameEvent carrying the comment id.
     */
    private void showDeleteDialog(CommentObject object) {
        PaperDialog deleteDialog = new PaperDialog(context, R.style.PaperRoundDialog);
        deleteDialog.setContentView(R.layout.dialog_delete_content);
        deleteDialog.findViewById(R.id.cancel).setOnClickListener((view) -> deleteDialog.dismiss());
        deleteDialog.findViewById(R.id.ok).setOnClickListener((view) -> {
            deleteDialog.dismiss();
            EventBus.getDefault().post(new NameEvent(object.getCommentId()));
        });
        deleteDialog.show();
    }

    /**
     * Forwards the chosen platform and the comment's content id, set earlier during binding,
     * together with two fixed "3" arguments.
     */
    private void loginThirdParty(String platform, CommentObject object) {
        AccountManager.getInstance().loginThirdParty(platform,
                "3",
                "3",
                object.getContId());
    }
}
