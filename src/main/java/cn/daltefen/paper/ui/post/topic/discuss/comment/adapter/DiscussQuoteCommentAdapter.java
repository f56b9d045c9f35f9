/*
 * Feeds a RecyclerView with a growing window over a list of quote comments, plus one placeholder
 * row whose empty comment id marks it as the expand control. updateList builds that window: on the
 * first call it takes initialCount comments from the tail (sortType "1") or the head (sortType
 * "0") and adds the placeholder if more remain. Each later call, triggered by tapping the
 * placeholder, adds up to pageSize more and drops the placeholder once everything is shown.
 * getItemViewType maps the placeholder to the expand layout and every other row to the quote
 * layout. Quote rows read their comment back from view tags in click handlers that route to pages,
 * EventBus events or popups, and menuDialog holds the popup most recently opened by any row.
 */
package cn.daltefen.paper.ui.post.topic.discuss.comment.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.custom.view.CommentVotePopupWindow;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.discuss.DiscussImageView;
import cn.daltefen.paper.ui.base.discuss.DiscussTextView;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ViewLocationUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.cache.RecentHistory;
import cn.daltefen.paper.util.cache.SearchHistory;
import cn.daltefen.sharesdk.content.CommentTopicShare;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

// 圆桌讨论评论页的引用评论适配器
public class DiscussQuoteCommentAdapter extends RecyclerView.Adapter {

    /**
     * "1" fills from the end of comments with the placeholder at the top, "0" fills from the start
     * with the placeholder at the bottom; any other value leaves displayedComments empty, so no
     * rows are shown.
     */
    private final Context context;
    private final String sortType;
    /**
     * Number of comments shown before the first expand tap.
     */
    private final int initialCount;
    /**
     * How many more comments each tap on the placeholder reveals.
     */
    private final int pageSize;

    /**
     * Source list as handed in by the caller; updateList indexes into it by size, so its size and
     * order decide which comments the window covers.
     */
    private final ArrayList<CommentObject> comments;
    /**
     * Rows actually bound: a contiguous run of comments plus at most one placeholder whose
     * commentId is empty; getItemCount and every position lookup go through this list.
     */
    private final ArrayList<CommentObject> displayedComments;

    /**
     * Passed to the comment-detail page when a quote's reply icon is tapped.
     */
    private String contId;
    /**
     * Popup most recently opened by showMenu from any row; the menu item handlers dismiss through
     * this field.
     */
    private MenuPopup menuDialog;

    /**
     * Builds the first window right away, so the adapter already has rows before any expand tap.
     */
    public DiscussQuoteCommentAdapter(Context context, String sortType, ArrayList<CommentObject> comments, String initialCount, String pageSize, String contId) {
        this.context = context;
        this.sortType = sortType;
        this.contId = contId;
        this.comments = comments;
        // Both counts arrive as strings and are parsed with Integer.valueOf, which throws
        // NumberFormatException on non-numeric text.
        this.initialCount = Integer.valueOf(initialCount);
        this.pageSize = Integer.valueOf(pageSize);
        this.displayedComments = new ArrayList<>();
        updateList();
    }

    /**
     * Grows displayedComments in place and does not refresh the view; the caller must notify the
     * RecyclerView afterwards, as handleExpendClick does. An empty window counts as a first call,
     * so with an empty comments list every call redoes the initial fill and still adds nothing.
     */
    public void updateList() {
        //排序方式 1倒序，0正序
        if (TextUtils.equals(sortType, "1")) {
            // First fill from the tail: inserting each earlier comment at index 0 keeps source
            // order. For 10 comments and initialCount 3 it walks i = 9, 8, 7 and yields c7, c8,
            // c9.
            if (displayedComments == null || displayedComments.size() == 0) {//刚进入页面，逻辑用到了size()
                int count = 0;
                int i = comments.size() - 1;
                while (i >= 0) {
                    if (count >= initialCount) {
                        break;
                    }
                    displayedComments.add(0, comments.get(i));
                    count++;
                    i--;
                }
                // The placeholder goes on top because the unseen comments lie before the window;
                // the example above becomes placeholder, c7, c8, c9.
                if (displayedComments.size() < comments.size()) {
                    // 空 commentId 表示展开项
                    CommentObject expend = new CommentObject();
                    expend.setCommentId("");
                    displayedComments.add(0, expend);
                }
            } else {
                // The window size includes the placeholder at index 0, so this difference is the
                // index just before the first shown comment: 10 - 4 = 6 in the example, giving c6
                // then c5 for pageSize 2, each inserted at index 1 right under the placeholder.
                int i = comments.size() - displayedComments.size();
                int count = 0;
                while (i >= 0) {
                    if (count >= pageSize) {
                        break;
                    }
                    displayedComments.add(1, comments.get(i));
                    i--;
                    count++;
                }
                // Size exceeds comments.size() only once every comment is shown alongside the
                // placeholder; e.g. with c1 to c9 shown (size 10) the next tap adds c0, reaching
                // 11, and the placeholder at index 0 is removed.
                if (displayedComments.size() > comments.size()) {
                    displayedComments.remove(0);
                }
            }
        } else if (TextUtils.equals(sortType, "0")) {
            // First fill from the head; for 10 comments and initialCount 3 this gives c0, c1, c2,
            // then the placeholder is appended.
            if (displayedComments == null || displayedComments.size() == 0) {
                int i = 0;
                int count = 0;
                while (i < comments.size()) {
                    if (count >= initialCount) {
                        break;
                    }
                    displayedComments.add(comments.get(i));
                    count++;
                    i++;
                }
                if (displayedComments.size() < comments.size()) {
                    // 空 commentId 表示展开项
                    CommentObject expend = new CommentObject();
                    expend.setCommentId("");
                    displayedComments.add(expend);
                }
            } else {
                // The placeholder is last, so size minus one equals the number of comments shown
                // and thus the next source index; each new comment goes just before the
                // placeholder, keeping it at the end.
                int i = displayedComments.size() - 1;
                int count = 0;
                while (i < comments.size()) {
                    if (count >= pageSize) {
                        break;
                    }
                    displayedComments.add(displayedComments.size() - 1, comments.get(i));
                    count++;
                    i++;
                }
                // Reached when the last comment has been added: for 10 comments, c0 to c8 plus
                // placeholder (size 10) gains c9, becomes 11, and the trailing placeholder is
                // dropped.
                if (displayedComments.size() > comments.size()) {
                    displayedComments.remove(displayedComments.size() - 1);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the placeholder as decided by getItemViewType; 1 and any other value get
        // the quote layout.
        switch (viewType) {
            case 0: {
                View expendView = LayoutInflater.from(context).inflate(
                        R.layout.item_discuss_comment_quote_expend, parent, false);
                return new ExpendViewHolder(expendView);
            }
            case 1:
            default: {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.item_topic_discuss_comment_quote, parent, false);
                return new QuoteViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type, so each binder only receives
        // the holder it casts to.
        if (holder instanceof QuoteViewHolder) {
            bindQuoteHolder((QuoteViewHolder) holder, position);
        } else if (holder instanceof ExpendViewHolder) {
            bindExpendHolder((ExpendViewHolder) holder, position);
        }
    }

    private void bindQuoteHolder(QuoteViewHolder holder, int position) {
        // Praised and opposed flags are refreshed on every bind from caches keyed by comment id:
        // praised from RecentHistory, opposed from SearchHistory.
        CommentObject cObject = displayedComments.get(position);

        cObject.setPraised(RecentHistory.contains(cObject.getCommentId()));
        cObject.setOpposed(SearchHistory.contains(cObject.getCommentId()));

        UserInfo userInfo = cObject.getUserInfo();
        // Only row 0 shows the top arrow container; every other row shows the regular one.
        if (position == 0) {
            holder.topArrowContainer.setVisibility(View.VISIBLE);
            holder.arrowContainer.setVisibility(View.GONE);
        } else {
            holder.topArrowContainer.setVisibility(View.GONE);
            holder.arrowContainer.setVisibility(View.VISIBLE);
        }

        // 用户名
        holder.userNameView.setTag(userInfo);
        // 评论内容
        holder.userCommentView.setTag(cObject);
        // Tags carry what the click handlers cast back: userNameView holds the UserInfo, the other
        // clickable views the CommentObject; they are reset on each bind, so a recycled holder's
        // handlers read the row's current item.
        holder.replyCommentView.setTag(cObject);
        holder.replyVsImage.setTag(cObject);
        // The comment records the hash code of this row's replyTopicImage, and replyNumView is
        // given the same value, tying the comment to this pair of views.
        cObject.setBindViewHashCode(holder.replyTopicImage.hashCode());
        holder.replyTopicImage.setTag(cObject);
        // 回复数
        holder.replyNumView.setTag(cObject);

        holder.replyNumView.setHashCode(holder.replyTopicImage.hashCode());
        // 正序时可以通知更新
        if (TextUtils.equals(sortType, "0")) {
            // setNeedNotify is only ever set to true, and only in sortType "0"; sortType is final,
            // so a recycled holder never needs it cleared.
            holder.replyTopicImage.setNeedNotify(true);
            holder.replyNumView.setNeedNotify(true);
        }


        holder.userNameView.setText(cObject.getUserInfo().getSname());

        // 最新评论
        boolean isLatest = TextUtils.equals(sortType, "1") && position == displayedComments.size() - 1;
        // The latest marker goes on the last row only in sortType "1", where the window always
        // ends at the tail of comments.
        holder.newImage.setVisibility(isLatest ? View.VISIBLE : View.GONE);

        // 发布时间
        boolean gone = TextUtils.isEmpty(cObject.getPubTime());
        // Time and floor views are hidden when their text is null or empty, but the text is still
        // set either way.
        holder.timeView.setVisibility(gone ? View.GONE : View.VISIBLE);
        holder.timeView.setText(cObject.getPubTime());

        // 楼层
        gone = TextUtils.isEmpty(cObject.getFloorNum());
        holder.floorNumView.setVisibility(gone ? View.GONE : View.VISIBLE);
        holder.floorNumView.setText(cObject.getFloorNum());

        // An empty answer count hides the count view and swaps in the default reply icon; the
        // count text is still formatted and set below.
        if (TextUtils.isEmpty(cObject.getAnswerNums())) {
            holder.replyNumView.setVisibility(View.GONE);
            holder.replyTopicImage.setImageResource(R.drawable.discuss_comment_default);
        } else {
            holder.replyNumView.setVisibility(View.VISIBLE);
            holder.replyTopicImage.setImageResource(R.drawable.discuss_comment);
        }

        holder.replyNumView.setText(NumberParser.formatCount(cObject.getAnswerNums()));

        gone = TextUtils.isEmpty(cObject.getContent());
        holder.userCommentView.setVisibility(gone ? View.GONE : View.VISIBLE);
        holder.userCommentView.setText(cObject.getContent());
        String discussIcon = "";
        // The icon URL comes from the app-wide welcome info; when that is null the URL stays empty
        // and is still handed to the loader.
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
            discussIcon = welcomeInfo.getReqAddressInfo().getDiscussIcon();
        }
        ImageLoader.getInstance().loadUrl(discussIcon, holder.replyVsImage, ImageLoader.discussVsOptions());
    }

    private void bindExpendHolder(ExpendViewHolder holder, int position) {
        // Stores the position on the container tag; handleExpendClick does not read it.
        holder.expendContainer.setTag(position);
        // In sortType "1" the placeholder sits at row 0 and shows the top arrow; at the end of a
        // "0" list it shows the regular arrow.
        if (position == 0) {
            holder.onExpendClick.setVisibility(View.VISIBLE);
            holder.arrowContainer.setVisibility(View.GONE);
        } else {
            holder.onExpendClick.setVisibility(View.GONE);
            holder.arrowContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return displayedComments.size();
    }

    /**
     * One quote row; bindViews wires name to the user's home page, reply icon to the quoted
     * comment, reply text to a reply-input event, vote icon to the vote popup and comment body to
     * the action menu, while replyNumView gets no listener.
     */
    class QuoteViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup topArrowContainer;
        public ViewGroup arrowContainer;

        //用户信息
        public TextView userNameView;
        //评论时间
        public TextView timeView;
        //最新图标
        public ImageView newImage;
        //楼高
        public TextView floorNumView;

        //回复图标
        public DiscussImageView replyTopicImage;
        //回复数
        public DiscussTextView replyNumView;
        //回复的评论文案
        public TextView replyCommentView;
        //评论赞/踩图标
        public ImageView replyVsImage;

        //用户评论
        public TextView userCommentView;

        public QuoteViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void onUserClick(View view) {
            // Returns early when CallGuard reports a repeated call for this view id, which is the
            // same for that view in every row.
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            UserInfo userInfo = (UserInfo) view.getTag();
            PageRouter.openUserHome(userInfo);
        }

        public void onQuoteClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }

            CommentObject cObject = (CommentObject) view.getTag();
            // Opens the quoted comment by getQuoteId, not this row's own comment id, together with
            // the adapter's contId.
            PageRouter.openCommentDetail(cObject.getQuoteId(), contId);
        }

        public void onReplyClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            CommentObject cObject = (CommentObject) view.getTag();
            // No input is opened here; a CommentInputRequest is posted for whatever EventBus
            // subscriber handles comment input.
            EventBus.getDefault().post(new CommentInputRequest(cObject, "圆桌页-评论区入口", null));
        }

        public void onShareClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            CommentObject cObject = (CommentObject) view.getTag();
            // The vote popup is placed from the tapped view's on-screen location.
            new CommentVotePopupWindow(context, cObject, ViewLocationUtils.getLocation(view)).showAt(view);
        }

        /**
         * Picks the own-comment or other-comment menu by whether the comment's author is the
         * current user; the item handlers dispatch on position, so positions must match the item
         * order in each menu resource.
         */
        public void showMenu(TextView view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }

            CommentObject cObject = (CommentObject) view.getTag();
            if (PaperCheckUtils.isCurrentUser(cObject.getUserInfo())) {
                menuDialog = new MenuPopup(context, R.menu.menu_discuss_comment_own,
                        new MenuBuilder(context));
                menuDialog.setOnItemClickListener((view1, position) ->
                        onOwnMenuItemClick(cObject, view, view1, position));
            } else {
                menuDialog = new MenuPopup(context, R.menu.menu_discuss_comment_other,
                        new MenuBuilder(context));
                menuDialog.setOnItemClickListener((view1, position) ->
                        onOtherMenuItemClick(cObject, view, view1, position));
            }
            menuDialog.showAnchored(view);
        }

        /**
         * Own menu: 0 deletes after confirmation, 1 posts a reply-input request, 2 copies the
         * comment text, 3 opens the share sheet whose callback forwards content to submitOwnReply.
         * The popup is dismissed after any position, including unmatched ones.
         */
        private void onOwnMenuItemClick(final CommentObject cObject, TextView view,
                                        View adapterView, int position) {
            if (position == 0) {
                showDeleteDialog(cObject);
            } else if (position == 1) {
                EventBus.getDefault().post(new CommentInputRequest(cObject,
                        "更多回复页（包括底部评论框、评论区入口、无评论时的回复一下吧btn）", null));
            } else if (position == 2) {
                copyText(view);
            } else if (position == 3) {
                new CommentTopicShare(context, cObject, content -> submitOwnReply(cObject, content))
                        .showInActivity(context);
            }
            menuDialog.dismiss();
        }

        private void submitOwnReply(final CommentObject cObject, String content) {
            // Forwards the content with the comment's own contId rather than the adapter's contId
            // field.
            AccountManager.getInstance().loginThirdParty(content, "3", "3", cObject.getContId());
        }

        /**
         * Other-user menu: 0 reply, 1 copy, 2 share, 3 opens the report page for this comment id;
         * dismissed the same way as the own menu.
         */
        private void onOtherMenuItemClick(final CommentObject cObject, TextView view,
                                          View adapterView, int position) {
            if (position == 0) {
                EventBus.getDefault().post(new CommentInputRequest(cObject,
                        "更多回复页（包括底部评论框、评论区入口、无评论时的回复一下吧btn）", null));
            } else if (position == 1) {
                copyText(view);
            } else if (position == 2) {
                new CommentTopicShare(context, cObject, content -> submitOtherReply(cObject, content))
                        .showInActivity(context);
            } else if (position == 3) {
                PageRouter.openReportReason(cObject.getCommentId());
            }
            menuDialog.dismiss();
        }

        private void submitOtherReply(final CommentObject cObject, String content) {
            AccountManager.getInstance().loginThirdParty(content, "3", "3", cObject.getContId());
        }

        /**
         * Looks up each view by id, then attaches listeners; the private handlers below only
         * forward, e.g. onReplyNumClick is attached to replyCommentView and calls onReplyClick.
         */
        public void bindViews(View itemView) {
            topArrowContainer = (ViewGroup) itemView.findViewById(R.id.top_arrow_container);
            arrowContainer = (ViewGroup) itemView.findViewById(R.id.arrow_container);
            //用户信息
            userNameView = (TextView) itemView.findViewById(R.id.user_name);
            //评论时间
            timeView = (TextView) itemView.findViewById(R.id.time_tv);
            //最新图标
            newImage = (ImageView) itemView.findViewById(R.id.img_new);
            //楼高
            floorNumView = (TextView) itemView.findViewById(R.id.floor_num);

            //回复图标
            replyTopicImage = (DiscussImageView) itemView.findViewById(R.id.reply_topic);
            //回复数
            replyNumView = (DiscussTextView) itemView.findViewById(R.id.reply_num);
            //回复的评论文案
            replyCommentView = (TextView) itemView.findViewById(R.id.reply_comment);
            //评论赞/踩图标
            replyVsImage = (ImageView) itemView.findViewById(R.id.reply_vs);

            //用户评论
            userCommentView = (TextView) itemView.findViewById(R.id.user_comment);

            userNameView.setOnClickListener(this::onNameClick);
            replyTopicImage.setOnClickListener(this::onReplyTopicClick);
            replyCommentView.setOnClickListener(this::onReplyNumClick);
            replyVsImage.setOnClickListener(this::onReplyVsClick);
            userCommentView.setOnClickListener(this::onCommentClick);
        }

        /**
         * 响应用户名点击
         */
        private void onNameClick(View v) {
            onUserClick(v);
        }


        /**
         * 响应回复主题图标点击
         */
        private void onReplyTopicClick(View v) {
            onQuoteClick(v);
        }

        /**
         * 响应回复的评论文案点击
         */
        private void onReplyNumClick(View v) {
            onReplyClick(v);
        }

        /**
         * 响应赞/踩图标点击
         */
        private void onReplyVsClick(View v) {
            onShareClick(v);
        }

        /**
         * 响应评论内容点击
         */
        private void onCommentClick(View v) {
            showMenu((TextView) v);
        }
    }

    /**
     * Placeholder row; tapping expend_container grows the window. Despite its name, onExpendClick
     * holds the top arrow container view.
     */
    class ExpendViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup onExpendClick;
        public ViewGroup arrowContainer;
        public ViewGroup expendContainer;

        public void handleExpendClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            // updateList must run before notifyDataSetChanged so the refresh sees the larger list;
            // a full refresh is used because rows are inserted mid-list, the placeholder may
            // vanish, and arrow visibility depends on position.
            updateList();
            notifyDataSetChanged();
        }

        public ExpendViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            onExpendClick = (ViewGroup) itemView.findViewById(R.id.top_arrow_container);
            arrowContainer = (ViewGroup) itemView.findViewById(R.id.arrow_container);
            expendContainer = (ViewGroup) itemView.findViewById(R.id.expend_container);

            expendContainer.setOnClickListener(this::onContainerClick);
        }

        private void onContainerClick(View v) {
            handleExpendClick(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any row whose commentId is null or empty counts as the placeholder; this is the only
        // marker, so a real comment without an id would also render as the expand row.
        if (TextUtils.isEmpty(displayedComments.get(position).getCommentId())) {
            return 0;
        }
        return 1;
    }

    private void copyText(TextView view) {
        // Copies the text shown in the tapped comment view, then toasts a confirmation.
        ClipboardUtils.copyToClipboard((String) view.getText());
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Cancel only dismisses; OK dismisses and posts a NameEvent with the comment id. The adapter
     * never removes the row itself, so deleting and refreshing are left to the event's subscriber.
     */
    private void showDeleteDialog(final CommentObject cObject) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.findViewById(R.id.ok).setOnClickListener(v -> confirmDelete(dialog, cObject, v));
        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void confirmDelete(Dialog dialog, final CommentObject cObject, View v) {
        dialog.dismiss();
        EventBus.getDefault().post(new NameEvent(cObject.getCommentId()));
    }
}
