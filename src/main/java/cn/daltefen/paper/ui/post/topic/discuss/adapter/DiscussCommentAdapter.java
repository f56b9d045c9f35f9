/*
 * Feeds a topic's discussion screen: top-level comments appear as rows, each showing its replies
 * in a nested list, optionally followed by one row of related topics. getItemCount and
 * getItemViewType decide whether that trailing row exists, and onCreateViewHolder inflates the
 * matching layout. bindItem fills a comment row, copying topic details onto the comment and its
 * children and storing the comment in view tags. The holder's click methods read those tags back
 * to open pages, post reply or delete events on the EventBus, or show a popup menu of reply, copy,
 * share and, for own comments, delete actions.
 */
package cn.daltefen.paper.ui.post.topic.discuss.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.recycler.ScrollVCtrlLinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DiscussImageView;
import android.widget.DiscussTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.custom.view.CommentVotePopupWindow;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.DeleteCommentEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.topic.base.adapter.RelatedTopicContAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.CommentOpposeStore;
import cn.daltefen.paper.util.CommentPraiseStore;
import cn.daltefen.paper.util.ContentUtils;
import cn.daltefen.paper.util.NumberFormatUtil;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.ViewLocationUtils;
import cn.daltefen.sharesdk.content.CommentTopicShare;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DiscussCommentAdapter extends RecyclerAdapter<CommentList> {

    private TopicInfo topicInfo;
    private CommentList commentList;
    /**
     * Sort mode fixed at construction: "0" turns on the notify flags of the reply views, and "1"
     * enables the new-comment marker in bindItem.
     */
    private String sortType;
    private ArrayList<TopicInfo> relateTopics;
    /**
     * Popup of the most recently tapped comment text; it is shared by all holders and replaced on
     * each tap, so the item listener dismisses whichever popup was shown last.
     */
    private MenuPopup menuDialog;

    /**
     * When false, getItemViewType reports every position as a comment row and getItemCount leaves
     * out the related-topics row.
     */
    private boolean showRelate;

    public DiscussCommentAdapter(Context context, TopicInfo topicInfo, CommentList commentList, String sortType, ArrayList<TopicInfo> relateTopics) {
        super(context);
        this.topicInfo = topicInfo;
        this.commentList = commentList;
        this.sortType = sortType;
        this.relateTopics = relateTopics;
    }

    public void setShowRelate(boolean showRelate) {
        this.showRelate = showRelate;
        // A full refresh is needed because toggling adds or removes the trailing row and changes
        // view types.
        notifyDataSetChanged();
    }

    @Override
    public void setCommentList(CommentList commentList) {
        this.commentList = commentList;
        notifyDataSetChanged();
    }

    @Override
    public void appendComments(CommentList commentList) {
        // Appends into the list object already held, so the CommentList passed in earlier is
        // modified in place; commentList must be non-null here.
        this.commentList.getCommentList().addAll(commentList.getCommentList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the comment row and 2 the related-topics row, matching getItemViewType;
        // unknown types fall back to a comment row.
        switch (viewType) {
            case 0:
                return new ViewHolderHint(inflater.inflate(R.layout.item_topic_discuss_hint_last_place, parent, false));
            case 1:
                return new ViewHolderItem(inflater.inflate(R.layout.item_topic_discuss_comment, parent, false));
            case 2:
                return new ViewHolderRelate(inflater.inflate(R.layout.item_topic_qa_relate_topic, parent, false));
            default:
                return new ViewHolderItem(inflater.inflate(R.layout.item_topic_discuss_comment, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class; hint rows have nothing to bind.
        if (holder instanceof ViewHolderItem) {
            bindItem((ViewHolderItem) holder, position);
        } else if (holder instanceof ViewHolderRelate) {
            bindRelate((ViewHolderRelate) holder);
        }
    }

    private void bindRelate(ViewHolderRelate holder) {
        if (relateTopics != null && relateTopics.size() > 0) {
            holder.mRelateContLayout.setVisibility(showRelate ? View.VISIBLE : View.GONE);
            if (showRelate) {
                // The inner list is set up only on the first bind; later binds reuse its adapter
                // and hand it the current topic list.
                if (holder.relateTopicRecyclerView.getAdapter() == null) {
                    holder.relateTopicRecyclerView.setAdapter(new RelatedTopicContAdapter(context, relateTopics));
                    // Scrolling of the inner list is turned off at both the nested-scrolling and
                    // layout-manager level, leaving movement to the outer comment list.
                    holder.relateTopicRecyclerView.setNestedScrollingEnabled(false);

                    ScrollVCtrlLinearLayoutManager verticalManager = new ScrollVCtrlLinearLayoutManager(context);
                    verticalManager.setScrollEnabled(false);
                    holder.relateTopicRecyclerView.setLayoutManager(verticalManager);
                    holder.relateTopicRecyclerView.setFocusable(false);
                } else {
                    RelatedTopicContAdapter relatedTopicContAdapter = (RelatedTopicContAdapter) holder.relateTopicRecyclerView.getAdapter();
                    relatedTopicContAdapter.setTopics(relateTopics);
                }
            }
        } else {
            // With no related topics the container is hidden whatever showRelate says.
            holder.mRelateContLayout.setVisibility(View.GONE);
        }
    }



    private void bindItem(ViewHolderItem holder, int position) {
        // Guards against an absent or empty list; in the empty case getItemCount already reports
        // zero rows.
        if (commentList == null || commentList.getCommentList() == null || commentList.getCommentList().size() <= 0) {
            return;
        }
        CommentObject commentObject = commentList.getCommentList().get(position);
        UserInfo userInfo = commentObject.getUserInfo();

        // A top-level comment is its own parent and quote target, and the topic's id, title and
        // share data are copied onto it so handlers and the share dialog need only the comment.
        // This runs on every bind and overwrites earlier values.
        commentObject.setParentId(commentObject.getCommentId());
        commentObject.setQuoteId(commentObject.getCommentId());
        commentObject.setContId(topicInfo.getTopicId());
        commentObject.setContName(topicInfo.getTitle());
        commentObject.setSharePic(topicInfo.getSharePic());
        commentObject.setShareUrl(topicInfo.getShareUrl());
        // The reply button's hash code links the comment to this row; the same value is given to
        // mReplyNum below.
        commentObject.setBindViewHashCode(holder.mReplyTopic.hashCode());
        // Praise and oppose state are re-read from the local stores on each bind, replacing
        // whatever the comment object carried.
        commentObject.setPraised(CommentPraiseStore.isPraised(commentObject.getCommentId()));
        commentObject.setOpposed(CommentOpposeStore.isOpposed(commentObject.getCommentId()));

        // Avatar and name carry the user id string, and the other clickable views carry the whole
        // comment; the click handlers cast these tags back, so a row's clicks depend on it having
        // been bound.
        holder.mUserIcon.setTag(commentObject.getUserInfo().getUserId());
        holder.mUserName.setTag(commentObject.getUserInfo().getUserId());
        holder.mUserComment.setTag(commentObject);
        holder.mReplyComment.setTag(commentObject);
        holder.mReplyVs.setTag(commentObject);
        holder.mReplyTopic.setTag(commentObject);
        holder.mReplyNum.setTag(commentObject);
        holder.mReplyNum.setHashCode(holder.mReplyTopic.hashCode());

        // sortType never changes after construction, so a holder never needs these flags switched
        // back off.
        if (TextUtils.equals(sortType, "0")) {
            holder.mReplyTopic.setNeedNotify(true);
            holder.mReplyNum.setNeedNotify(true);
        }

        String userIconUrl = userInfo.getPic();
        ImageLoader.getInstance().load(userIconUrl, holder.mUserIcon, ImageLoader.avatarOptions());
        boolean isVipUser = ContentUtils.isVip(commentObject.getUserInfo().getIsAuth());
        holder.mUserVip.setVisibility(isVipUser ? View.VISIBLE : View.GONE);
        holder.mUserName.setText(userInfo.getSname());

        boolean childListNone = (commentObject.getChildList() == null || commentObject.getChildList().size() == 0);
        // The marker shows only in sort mode "1" for comments without replies: sortType "1" with
        // an empty child list gives VISIBLE, while two children give GONE.
        boolean isNewMsg = TextUtils.equals(sortType, "1") && childListNone;
        holder.mImgNew.setVisibility(isNewMsg ? View.VISIBLE : View.GONE);

        holder.mTimeTv.setVisibility(TextUtils.isEmpty(commentObject.getPubTime()) ? View.GONE : View.VISIBLE);
        holder.mTimeTv.setText(commentObject.getPubTime());
        holder.mReplyNum.setVisibility(TextUtils.isEmpty(commentObject.getAnswerNums()) ? View.GONE : View.VISIBLE);
        holder.mReplyNum.setText(NumberFormatUtil.formatCount(commentObject.getAnswerNums()));

        boolean visible = TextUtils.isEmpty(commentObject.getContent());
        holder.mUserComment.setVisibility(visible ? View.GONE : View.VISIBLE);
        holder.mUserComment.setText(commentObject.getContent());

        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        String url;
        // The vote icon comes from app-wide welcome info rather than from the comment, so every
        // row loads the same image.
        url = welcomeInfo != null ? welcomeInfo.getReqAddressInfo().getDiscussIcon() : "";
        ImageLoader.getInstance().load(url, holder.mReplyVs, ImageLoader.discussIconOptions());

        if (commentObject.getChildList() != null && commentObject.getChildList().size() > 0) {
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            int i = 1;
            // Each child gets its own id as quote target but the top-level comment as parent, plus
            // a floor label numbered from 1 in list order; three replies get floor strings
            // formatted with 1, 2 and 3.
            for (CommentObject childComment : commentObject.getChildList()) {
                childComment.setQuoteId(childComment.getCommentId());
                childComment.setParentId(commentObject.getCommentId());
                childComment.setContId(topicInfo.getTopicId());
                childComment.setContName(topicInfo.getTitle());
                childComment.setSharePic(topicInfo.getSharePic());
                childComment.setShareUrl(topicInfo.getShareUrl());
                childComment.setFloorNum(context.getResources().getString(R.string.comment_floor, i));
                i++;
            }

            holder.mRecyclerView.setFocusableInTouchMode(false);
            holder.mRecyclerView.setNestedScrollingEnabled(false);

            // A new layout manager and child adapter are created on every bind, so a recycled row
            // never shows the previous comment's replies; the list-wide showed and expand level
            // numbers are passed straight through.
            LinearLayoutManager manager = new LinearLayoutManager(context);

            holder.mRecyclerView.setLayoutManager(manager);
            DiscussQuoteCommentAdapter discussQuoteCommentAdapter = new DiscussQuoteCommentAdapter(context, sortType, commentObject.getChildList(), commentList.getShowedLevelNum(),
                    commentList.getExpandLevelNum());
            holder.mRecyclerView.setAdapter(discussQuoteCommentAdapter);
        } else {
            holder.mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // No comments means zero rows, so the related-topics row cannot appear on its own; for
        // example, 5 comments with showRelate on and 3 related topics give 6 rows.
        boolean commentEmpty = commentList.getCommentList().isEmpty();
        if (commentEmpty) {
            return 0;
        }
        int commentSize = commentList.getCommentList().size();
        // one extra row at the end for the related topics
        if (showRelate && !relateTopics.isEmpty()) {
            commentSize++;
        }
        return commentSize;
    }

    @Override
    public int getItemViewType(int position) {
        int size = commentList.getCommentList().size();
        if (!showRelate) {
            return 1;
        }
        // The trailing row sits at index size: with 5 comments and related topics shown, positions
        // 0 to 4 are type 1 and position 5 is type 2.
        if (!relateTopics.isEmpty()) {
            if (position < size) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }

    /**
     * Row for layout type 0; its constructor overwrites the adapter's context field with the item
     * view's context.
     */
    public class ViewHolderHint extends RecyclerView.ViewHolder {
        public ViewHolderHint(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Comment row; its fields are filled through ButterKnife.bind by the ViewHolderItem binding
     * class, which also routes the clicks below.
     */
    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.user_icon)
        ImageView mUserIcon;
        @BindView(R.id.user_vip)
        ImageView mUserVip;
        @BindView(R.id.user_name)
        TextView mUserName;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.reply_topic)
        DiscussImageView mReplyTopic;
        @BindView(R.id.reply_num)
        DiscussTextView mReplyNum;
        @BindView(R.id.reply_comment)
        TextView mReplyComment;
        @BindView(R.id.reply_vs)
        ImageView mReplyVs;
        @BindView(R.id.user_comment)
        TextView mUserComment;
        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;
        @BindView(R.id.img_new)
        ImageView mImgNew;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void userIconClick(View view) {
            // Each handler first asks ClickGuard, keyed by the view id, whether to ignore the tap
            // as too fast.
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            PageJumper.openUserPage((String) view.getTag());
        }

        @OnClick
        public void replyTopicClick(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            // For top-level rows the quote id set in bindItem equals the comment's own id.
            PageJumper.openTopicReply(((CommentObject) view.getTag()).getQuoteId());
        }

        @OnClick
        public void replyCommentClick(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            EventTracker.track("");
            CommentObject commentObject = (CommentObject) view.getTag();
            // The reply itself is not handled here; a CommentReplyEvent carries the comment to
            // whichever subscriber handles it.
            EventBus.getDefault().post(new CommentReplyEvent(commentObject));
        }

        @OnClick
        public void replyVsClick(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            CommentObject commentObject = (CommentObject) view.getTag();
            // The popup is positioned from the tapped view's on-screen location.
            CommentVotePopupWindow popupMenu = new CommentVotePopupWindow(context, commentObject, ViewLocationUtils.getLocation(view));
            popupMenu.showAt(view);
        }

        @SuppressLint("RestrictedApi")
        @OnClick
        public void userCommentClick(TextView textView) {
            if (ClickGuard.isFastClick(textView.getId())) {
                return;
            }

            CommentObject commentObject = (CommentObject) textView.getTag();

            // Own comments get four actions (delete, reply, copy, share) and others get three
            // (reply, copy, share), so the same action sits at different positions in the two
            // listeners, and each listener must change along with its menu resource.
            if (ContentUtils.isMine(commentObject.getUserInfo())) {
                menuDialog = new MenuPopup(context, R.menu.menu_discuss_comment_own, new MenuBuilder(context));
                menuDialog.setOnItemClickListener((view, position) -> {
                    if (position == 0) {
                        DiscussCommentAdapter.this.showDeleteDialog(commentObject);
                    } else if (position == 1) {
                        EventTracker.track("");
                        EventBus.getDefault().post(new CommentReplyEvent(commentObject));
                    } else if (position == 2) {
                        DiscussCommentAdapter.this.copyText(textView);
                    } else if (position == 3) {
                        CommentTopicShare shareDialog = new CommentTopicShare(DiscussCommentAdapter.this.context, commentObject, reported -> {
                            reportOwnComment(commentObject, reported);
                        });
                        shareDialog.showInActivity(context);
                    }
                    // Every selection, including an unmatched position, dismisses the popup
                    // through the shared field.
                    menuDialog.dismiss();
                });
            } else {
                menuDialog = new MenuPopup(context, R.menu.menu_discuss_comment_other, new MenuBuilder(context));
                menuDialog.setOnItemClickListener((view, position) -> {
                    if (position == 0) {
                        EventTracker.track("");
                        EventBus.getDefault().post(new CommentReplyEvent(commentObject));
                    } else if (position == 1) {
                        DiscussCommentAdapter.this.copyText(textView);
                    } else if (position == 2) {
                        CommentTopicShare shareDialog = new CommentTopicShare(DiscussCommentAdapter.this.context, commentObject, reported -> {
                            reportOtherComment(commentObject, reported);
                        });
                        shareDialog.showInActivity(context);
                    }
                    menuDialog.dismiss();
                });
            }

            menuDialog.showAnchored(textView);
        }

        /**
         * Both report helpers pass the share dialog's callback string and the comment's content id
         * to the same AccountManager call with fixed arguments.
         */
        private void reportOwnComment(CommentObject commentObject, String reported) {
            AccountManager.getInstance().loginThirdParty(reported, "3", "3", commentObject.getContId());
        }

        private void reportOtherComment(CommentObject commentObject, String reported) {
            AccountManager.getInstance().loginThirdParty(reported, "3", "3", commentObject.getContId());
        }


    }

    private void copyText(TextView textView) {
        // Copies the text currently shown, which is the comment content that bindItem put in the
        // view.
        String str = (String) textView.getText();
        ClipboardUtils.copy(str);
        ToastUtils.showShort(R.string.copy_already);
    }

    private void showDeleteDialog(CommentObject commentObject) {
        // Deletion happens only on the OK button: the adapter posts a DeleteCommentEvent with the
        // comment id and leaves removing the row to the event's subscriber, while Cancel just
        // dismisses.
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        dialog.findViewById(R.id.cancel).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.ok).setOnClickListener(view -> {
            dialog.dismiss();
            EventBus.getDefault().post(new DeleteCommentEvent(commentObject.getCommentId()));
        });
        dialog.show();
    }

    class ViewHolderRelate extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        public RecyclerView relateTopicRecyclerView;

        @BindView(R.id.relate_cont_layout)
        public ViewGroup mRelateContLayout;

        public ViewHolderRelate(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Touch focus is turned off on the nested topic list once at creation; bindRelate also
            // turns off plain focus on first setup.
            relateTopicRecyclerView.setFocusableInTouchMode(false);
        }
    }
}
