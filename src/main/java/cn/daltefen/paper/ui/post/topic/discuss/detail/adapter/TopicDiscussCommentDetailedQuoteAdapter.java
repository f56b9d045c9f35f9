/*
 * Shows the replies to a comment as rows inside the detail card, one row per entry of the list it
 * is given. Each bind sets the praised and opposed flags from RecentHistory and SearchHistory by
 * comment id. It also tags the row's views with the reply or its author so the click handlers can
 * read them back, and pairs the reply icon with the count view through the icon's hash code. Taps
 * open the author's page, the quoted comment's detail page, a reply request on EventBus, a vote
 * popup, or an own or other menu. The list reference is kept as given, so entries the caller
 * appends show up once rows are rebound.
 */
package cn.daltefen.paper.ui.post.topic.discuss.detail.adapter;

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
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.custom.view.CommentVotePopupWindow;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.discuss.DiscussImageView;
import cn.daltefen.paper.ui.base.discuss.DiscussTextView;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.RecentHistory;
import cn.daltefen.paper.util.cache.SearchHistory;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ViewLocationUtils;
import cn.daltefen.sharesdk.content.CommentTopicShare;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TopicDiscussCommentDetailedQuoteAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * The list is stored as a reference, not a copy. getItemCount reads its size directly, so it
     * must not be null.
     */
    private final ArrayList<CommentObject> quoteList;
    /**
     * Passed along with the quote id when a quoted comment's detail page is opened.
     */
    private String fromPage;

    public TopicDiscussCommentDetailedQuoteAdapter(Context context, ArrayList<CommentObject> quoteList, String fromPage) {
        this.context = context;
        this.quoteList = quoteList;
        this.fromPage = fromPage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuoteHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_discuss_comment_detailed_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuoteHolder quoteHolder = (QuoteHolder) holder;
        bindItem(quoteHolder, position);
    }

    private void bindItem(QuoteHolder holder, int position) {
        // 用户评论
        CommentObject commentObject = quoteList.get(position);

        // set like status
        commentObject.setPraised(RecentHistory.contains(commentObject.getCommentId()));
        // Both flags are recomputed on every bind from local records keyed by comment id. Any
        // value the reply carried before is overwritten.
        commentObject.setOpposed(SearchHistory.contains(commentObject.getCommentId()));

        // user info
        UserInfo userInfo = commentObject.getUserInfo();

        // 设置点击事件的参数data
        holder.userName.setTag(userInfo);
        // The tags let the click handlers recover their data: the user info for the profile tap,
        // and the reply for the content, reply, vote and icon taps.
        holder.contentView.setTag(commentObject);

        holder.replyComment.setTag(commentObject);
        holder.replyVs.setTag(commentObject);
        holder.replyTopic.setTag(commentObject);
        // The same hash code, taken from the reply icon, is stored on the comment and given to the
        // count view, which ties the pair to this reply. Both views have needNotify turned on.
        commentObject.setBindViewHashCode(holder.replyTopic.hashCode());
        holder.replyTopic.setTag(commentObject);
        holder.replyNum.setTag(commentObject);
        holder.replyNum.setHashCode(holder.replyTopic.hashCode());
        holder.replyTopic.setNeedNotify(true);
        holder.replyNum.setNeedNotify(true);

        // 设置user info
        holder.userName.setText(commentObject.getUserInfo().getSname());
        // The time label is hidden when the publish time is empty.
        holder.timeView.setVisibility(TextUtils.isEmpty(commentObject.getPubTime()) ? View.GONE : View.VISIBLE);
        holder.timeView.setText(commentObject.getPubTime());
        // An empty answer count hides the count and uses the default icon, while a value such as
        // "12" shows the count and the icon for comments that have replies.
        if (TextUtils.isEmpty(commentObject.getAnswerNums())) {
            holder.replyNum.setVisibility(View.GONE);
            holder.replyTopic.setImageResource(R.drawable.discuss_comment_default);
        } else {
            holder.replyNum.setVisibility(View.VISIBLE);
            // 设置评论回复按钮有回复的样式
            holder.replyTopic.setImageResource(R.drawable.discuss_comment);
        }
        // The count text is set even while hidden, so it is already current if a later bind makes
        // the view visible.
        holder.replyNum.setText(NumberParser.formatCount(commentObject.getAnswerNums()));
        holder.contentView.setVisibility(TextUtils.isEmpty(commentObject.getContent()) ? View.GONE : View.VISIBLE);
        holder.contentView.setText(commentObject.getContent());
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        // If welcome info is not loaded, an empty URL is passed to the loader, which avoids
        // calling getReqAddressInfo on null.
        String url = welcomeInfo != null ? welcomeInfo.getReqAddressInfo().getDiscussIcon() : "";
        ImageLoader.getInstance().loadUrl(url, holder.replyVs, ImageLoader.discussVsOptions());
    }

    @Override
    public int getItemCount() {
        // There is one row for each reply in the shared list.
        return quoteList.size();
    }

    /**
     * Holds a reply row's views and handles its clicks. Each handler first filters repeated taps
     * through CallGuard.
     */
    class QuoteHolder extends RecyclerView.ViewHolder {

        public TextView contentView;
        public TextView timeView;
        public DiscussImageView replyTopic;
        public DiscussTextView replyNum;
        public TextView replyComment;
        public TextView userName;
        public ImageView replyVs;

        public QuoteHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void openUserProfile(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            // The tag is the author's user info, set during binding.
            PageRouter.openUserHome((UserInfo) view.getTag());
        }

        public void openQuoteComment(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            CommentObject commentObject = (CommentObject) view.getTag();
            // The detail page opens by quote id. When this adapter is built by
            // TopicDiscussCommentDetailedAdapter, that id is the reply's own comment id.
            PageRouter.openCommentDetail(commentObject.getQuoteId(), fromPage);
        }

        public void openCommentReply(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            CommentObject object = (CommentObject) view.getTag();
            // Posts a reply request for the tapped reply, using the same fixed label string as the
            // card's input view.
            EventBus.getDefault().post(new CommentInputRequest(object,
                    "\u66f4\u591a\u56de\u590d\u9875\uff08\u5305\u62ec\u5e95\u90e8\u8bc4\u8bba\u6846\u3001\u8bc4\u8bba\u533a\u5165\u53e3\u3001\u65e0\u8bc4\u8bba\u65f6\u7684\u56de\u590d\u4e00\u4e0b\u5427btn\uff09",
                    null));
        }

        public void showCommentPopup(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            CommentObject commentObject = (CommentObject) view.getTag();
            // The vote popup gets the reply and the tapped view's on-screen location, and is shown
            // on that view.
            new CommentVotePopupWindow(context, commentObject, ViewLocationUtils.getLocation(view)).showAt(view);
        }

        public void showMoreMenu(TextView view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            CommentObject object = (CommentObject) view.getTag();
            // The menu depends on whether the reply's author is the current user. The two menus
            // use different position orders.
            if (PaperCheckUtils.isCurrentUser(object.getUserInfo())) {
                // The popup goes into the outer field so the item handler can dismiss it. Each tap
                // replaces the reference.
                menuPopup = new MenuPopup(context, R.menu.menu_discuss_comment_own, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((menuView, position) -> handleOwnMenu(object, view, menuView, position));
            } else {
                menuPopup = new MenuPopup(context, R.menu.menu_discuss_comment_other, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((menuView, position) -> handleOtherMenu(object, view, menuView, position));
            }
            menuPopup.showAnchored(view);
        }

        /**
         * Own-reply menu: position 0 asks to delete, 1 replies, 2 copies and 3 shares. Any other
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
                // Share sheet for the reply. Its callback starts a third-party login for the
                // chosen platform.
                new CommentTopicShare(context, object, shareType -> loginThirdParty(shareType, object)).showInActivity(context);
            }
            menuPopup.dismiss();
        }

        /**
         * Other-user menu: position 0 replies, 1 copies, 2 shares and 3 opens the report page for
         * the reply's id.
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
            userName = itemView.findViewById(R.id.user_name);
            timeView = itemView.findViewById(R.id.time_tv);
            replyTopic = itemView.findViewById(R.id.reply_topic);
            replyNum = itemView.findViewById(R.id.reply_num);
            replyComment = itemView.findViewById(R.id.reply_comment);
            replyVs = itemView.findViewById(R.id.reply_vs);
            contentView = itemView.findViewById(R.id.user_comment);
            // Click wiring: the name opens the profile, the reply icon opens the quoted comment,
            // the reply text posts a reply request, the image opens the vote popup and the content
            // opens the menu. The time and count views get no listener here.
            userName.setOnClickListener((view) -> {
                onUserNameClick(view);
            });
            replyTopic.setOnClickListener((view) -> {
                onReplyTopicClick(view);
            });
            replyComment.setOnClickListener((view) -> {
                onReplyCommentClick(view);
            });
            replyVs.setOnClickListener((view) -> {
                onReplyVsClick(view);
            });
            contentView.setOnClickListener((view) -> {
                onContentClick(view);
            });
        }

        private void onUserNameClick(View view) {
            openUserProfile(view);
        }

        private void onReplyTopicClick(View view) {
            openQuoteComment(view);
        }

        private void onReplyCommentClick(View view) {
            openCommentReply(view);
        }

        private void onReplyVsClick(View view) {
            showCommentPopup(view);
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
     * Shared by showMoreMenu and both menu handlers in every row. It holds only the most recently
     * shown popup.
     */
    private MenuPopup menuPopup;

    /**
     * Confirmation dialog for deleting a reply. Cancel only closes it, while OK closes it and then
     * posts a NameEvent with the reply's comment id.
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
     * Forwards the chosen platform and the reply's content id, copied from the topic by the outer
     * adapter, with two fixed "3" arguments.
     */
    private void loginThirdParty(String platform, CommentObject object) {
        AccountManager.getInstance().loginThirdParty(platform,
                "3",
                "3",
                object.getContId());
    }

}
