/*
 * Renders a topic's discussion comments as rows, one per CommentObject, each with its own nested
 * list of child comments, plus an optional trailing row of related topics. The fragment supplies
 * the first CommentList, later pages replace or extend it through setData and addData, and
 * setShowRelatedTopics toggles the trailing row. Binding copies topic and parent data onto each
 * comment, so the view tags carry what the click handlers need. Row actions open pages through
 * PageRouter, post EventBus events, copy text or start sharing; delete posts a NameEvent that the
 * hosting fragment turns into a server request.
 */
package cn.daltefen.paper.ui.post.topic.discuss.comment.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.recycler.ScrollVCtrlLinearLayoutManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.custom.view.CommentVotePopupWindow;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.discuss.DiscussImageView;
import cn.daltefen.paper.ui.base.discuss.DiscussTextView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.topic.base.adapter.RelatedTopicContAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ViewLocationUtils;
import cn.daltefen.paper.util.cache.RecentHistory;
import cn.daltefen.paper.util.cache.SearchHistory;
import cn.daltefen.sharesdk.content.CommentTopicShare;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论列表的adapter，里面存在子评论的recyclerView
 */
public class DiscussCommentAdapter extends RecyclerAdapter<CommentList> {

    /**
     * Current page set; addData appends into its inner list in place, so that list must be
     * non-null and mutable.
     */
    private CommentList commentList;
    private final ArrayList<TopicInfo> relateTopics;
    /**
     * Must stay false while relateTopics is null, because getItemCount and getItemViewType call
     * isEmpty on it once this is true.
     */
    private boolean showRelatedTopics;
    private String openFrom;
    /**
     * Shared by all comment holders; each showMoreMenu call replaces it, and the item handlers
     * dismiss whichever popup the field holds at that moment.
     */
    private MenuPopup menuPopup;
    private final String topicSort;
    private final TopicInfo topicInfo;


    public DiscussCommentAdapter(Context context, TopicInfo topicInfo, CommentList commentList,
                                 String topicSort, ArrayList<TopicInfo> relateTopics, String openFrom) {
        super(context);
        this.topicInfo = topicInfo;
        this.commentList = commentList;
        this.topicSort = topicSort;
        this.openFrom = openFrom;
        this.relateTopics = relateTopics;
    }

    public void setShowRelatedTopics(boolean showRelatedTopics) {
        this.showRelatedTopics = showRelatedTopics;
        notifyDataSetChanged();
    }

    @Override
    public void setData(CommentList bean) {
        this.commentList = bean;
        notifyDataSetChanged();
    }

    /**
     * Merges a following page into the existing list; notifyDataSetChanged redraws every row,
     * including the related-topics row.
     */
    @Override
    public void addData(CommentList bean) {
        this.commentList.getCommentList().addAll(bean.getCommentList());
        notifyDataSetChanged();
    }

    /**
     * getItemViewType returns 1 for comments and 2 for related topics; unknown types fall back to
     * a comment row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ViewHolderHint(inflater.inflate(R.layout.item_topic_discuss_hint_last_place, parent, false));
            case 1:
                return new CommentViewHolder(inflater.inflate(R.layout.item_topic_discuss_comment, parent, false));
            case 2:
                return new RelatedTopicViewHolder(inflater.inflate(R.layout.item_topic_qa_relate_topic, parent, false));
            default:
                return new CommentViewHolder(inflater.inflate(R.layout.item_topic_discuss_comment, parent, false));
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            bindCommentHolder((CommentViewHolder) holder, position);
        } else if (holder instanceof RelatedTopicViewHolder) {
            bindRelateHolder((RelatedTopicViewHolder) holder);
        }
    }

    /**
     * Fills one comment row, first enriching the CommentObject itself. Its parent and quote ids
     * become its own id, and topic id, title and share data come from topicInfo, so the reply,
     * share and detail actions that read the view tag find them.
     */
    private void bindCommentHolder(CommentViewHolder holder, int position) {
        if (commentList == null || commentList.getCommentList() == null || commentList.getCommentList().size() <= 0) {
            return;
        }

        // The position is used directly as the list index; the related-topics row never reaches
        // here because it uses RelatedTopicViewHolder.
        CommentObject obj = commentList.getCommentList().get(position);

        UserInfo userInfo = obj.getUserInfo();
        obj.setParentId(obj.getCommentId());
        obj.setQuoteId(obj.getCommentId());
        obj.setReq_id(commentList.getReq_id());
        obj.setContId(topicInfo.getTopicId());
        obj.setContName(topicInfo.getTitle());
        obj.setSharePic(topicInfo.getSharePic());
        obj.setShareUrl(topicInfo.getShareUrl());
        // The reply image's hash code is stored on the comment and also given to replyNum below,
        // linking the two views to this comment.
        obj.setBindViewHashCode(holder.replyTopicImage.hashCode());

        // The praised and opposed flags are recomputed on each bind from RecentHistory and
        // SearchHistory lookups by comment id.
        obj.setPraised(RecentHistory.contains(obj.getCommentId()));
        obj.setOpposed(SearchHistory.contains(obj.getCommentId()));
        // The icon and name carry the UserInfo as tag, while the other views carry the
        // CommentObject; openUserProfile and the comment handlers cast to those types.
        holder.userIcon.setTag(obj.getUserInfo());
        holder.userName.setTag(obj.getUserInfo());
        holder.commentContent.setTag(obj);
        holder.replyComment.setTag(obj);
        holder.replyVs.setTag(obj);
        holder.replyTopicImage.setTag(obj);
        holder.replyNum.setTag(obj);
        holder.replyNum.setHashCode(holder.replyTopicImage.hashCode());
        // The notify flag on the reply image and count is switched on only for topic sort "0".
        if (TextUtils.equals(topicSort, "0")) {
            holder.replyTopicImage.setNeedNotify(true);
            holder.replyNum.setNeedNotify(true);
        }

        ImageLoader.getInstance().loadUrl(userInfo.getPic(), holder.userIcon, ImageLoader.headOptions());
        boolean isAuth = PaperCheckUtils.isAuthenticated(obj.getUserInfo());
        holder.userVip.setVisibility(isAuth ? View.VISIBLE : View.GONE);
        holder.userName.setText(userInfo.getSname());

        // The new icon shows only in sort "1" and only for comments with no child replies; for
        // example, a sort "1" comment with two children hides it.
        boolean showLatestHint = TextUtils.equals(topicSort, "1") && (obj.getChildList() == null || obj.getChildList().size() == 0);
        holder.newIcon.setVisibility(showLatestHint ? View.VISIBLE : View.GONE);
        boolean timeVisible = !TextUtils.isEmpty(obj.getPubTime());
        holder.timeText.setVisibility(timeVisible ? View.VISIBLE : View.GONE);
        holder.timeText.setText(obj.getPubTime());
        // An empty answer count hides the count and switches to the default reply drawable; the
        // count text is still set below, while hidden.
        if (TextUtils.isEmpty(obj.getAnswerNums())) {
            holder.replyNum.setVisibility(View.GONE);
            holder.replyTopicImage.setImageResource(R.drawable.discuss_comment_default);
        } else {
            holder.replyNum.setVisibility(View.VISIBLE);
            holder.replyTopicImage.setImageResource(R.drawable.discuss_comment);
        }
        holder.replyNum.setText(NumberParser.formatCount(obj.getAnswerNums()));
        boolean contentVisible = !TextUtils.isEmpty(obj.getContent());
        holder.commentContent.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
        holder.commentContent.setText(obj.getContent());

        // The VS icon URL comes from the app-wide welcome info; when getWelcomeInfo returns null,
        // an empty URL is passed to the image loader.
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        String discussIcon = welcomeInfo != null ? welcomeInfo.getReqAddressInfo().getDiscussIcon() : "";
        ImageLoader.getInstance().loadUrl(discussIcon, holder.replyVs, ImageLoader.discussVsOptions());

        //这个recyclerview用来展示子评论
        if (obj.getChildList() != null && obj.getChildList().size() > 0) {
            // Each child gets the parent's id as parentId, its own id as quoteId, the topic data
            // and a floor label. obj's req_id is read here, so the setReq_id call earlier in this
            // method must come first.
            holder.quoteRecycler.setVisibility(View.VISIBLE);

            CommentObject child;
            // Floors count from 1 in list order; for example, the third child is labelled with
            // comment_floor formatted with 3.
            int floorNum = 1;
            for (int i = 0; i < obj.getChildList().size(); i++) {
                child = obj.getChildList().get(i);
                child.setReq_id(obj.getReq_id());
                child.setQuoteId(child.getCommentId());
                child.setParentId(obj.getCommentId());

                child.setContId(topicInfo.getTopicId());
                child.setContName(topicInfo.getTitle());
                child.setSharePic(topicInfo.getSharePic());
                child.setShareUrl(topicInfo.getShareUrl());
                child.setFloorNum(context.getResources().getString(R.string.comment_floor, floorNum));
                child.setParentComment(obj);
                floorNum++;
            }
            holder.quoteRecycler.setFocusableInTouchMode(false);
            holder.quoteRecycler.setNestedScrollingEnabled(false);
            // A fresh layout manager and DiscussQuoteCommentAdapter are built on every bind, so a
            // recycled holder never keeps another comment's children; the shown and expand level
            // numbers come from the page.
            holder.quoteRecycler.setLayoutManager(new LinearLayoutManager(context));
            holder.quoteRecycler.setAdapter(new DiscussQuoteCommentAdapter(context, topicSort,
                    obj.getChildList(), commentList.getShowedLevelNum(), commentList.getExpandLevelNum(), openFrom));
        } else {
                holder.quoteRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the row when there are no related topics or the flag is off. Otherwise the inner
     * adapter is created once per holder and afterwards only given the current topic list.
     */
    private void bindRelateHolder(RelatedTopicViewHolder holder) {
        if (relateTopics == null || relateTopics.size() <= 0) {
            holder.relateLayout.setVisibility(View.GONE);
            return;
        }
        holder.relateLayout.setVisibility(showRelatedTopics ? View.VISIBLE : View.GONE);
        if (!showRelatedTopics) {
            return;
        }

        if (holder.relateRecycler.getAdapter() == null) {
            holder.relateRecycler.setAdapter(new RelatedTopicContAdapter(context, relateTopics));
            holder.relateRecycler.setNestedScrollingEnabled(false);
            // Scrolling is disabled on the inner layout manager and nested scrolling is turned
            // off, so the related list does not scroll on its own inside the comment list.
            ScrollVCtrlLinearLayoutManager layoutManager = new ScrollVCtrlLinearLayoutManager(context);
            layoutManager.setScrollEnabled(false);
            holder.relateRecycler.setLayoutManager(layoutManager);
            holder.relateRecycler.setFocusable(false);
        } else {
            ((RelatedTopicContAdapter) holder.relateRecycler.getAdapter()).setTopicList(relateTopics);
        }
    }

    /**
     * With no comments the count is 0, which also hides the related-topics row. Otherwise one
     * extra row is added when the flag is on and topics exist; for example, 5 comments plus
     * related topics give 6 rows.
     */
    @Override
    public int getItemCount() {
        //最后一个item是“关联被讨论内容”的布局
        return commentList.getCommentList().isEmpty() ? 0 :
                commentList.getCommentList().size() + ((showRelatedTopics && !relateTopics.isEmpty()) ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the comment count are the related-topics row: with 5 comments,
        // position 5 returns 2 and positions 0 to 4 return 1.
        int topicPos = commentList.getCommentList().size();
        if (!showRelatedTopics) {
            return 1;
        }
        return !relateTopics.isEmpty() && position >= topicPos ? 2 : 1;
    }

    /**
     * Holds one comment row's views; bindViews wires each click listener, and every handler first
     * passes the view id to CallGuard.shouldIgnoreClick to drop repeated clicks.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {

        public CommentViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public ImageView userIcon; //头像
        public ImageView userVip; //V标
        public TextView userName;//名字
        public TextView timeText;//更新时间

        public ImageView newIcon;//最新icon

        public DiscussImageView replyTopicImage;
        public DiscussTextView replyNum;//回复数目

        //回复二字
        public TextView replyComment;
        public ImageView replyVs; //VS
        public TextView commentContent; //回复内容

        //子评论
        public RecyclerView quoteRecycler;

        public void openUserProfile(View view) {
            if (CallGuard.shouldIgnoreClick(view.getId())) {
                return;
            }
            UserInfo userInfo = (UserInfo) view.getTag();
            PageRouter.openUserHome(userInfo);
        }

        /**
         * Opens the detail page for the tagged comment's quote id, which bindCommentHolder set to
         * the comment's own id.
         */
        public void openQuote(View view) {
            if (CallGuard.shouldIgnoreClick(view.getId())) {
                return;
            }
            CommentObject comObj = (CommentObject) view.getTag();
            PageRouter.openCommentDetail(comObj.getQuoteId(), openFrom);
        }

        /**
         * Posts a CommentInputRequest carrying the tagged comment and a fixed source label.
         */
        public void openReplyPage(View view) {
            if (CallGuard.shouldIgnoreClick(view.getId())) {
                return;
            }
            CommentObject comObj = (CommentObject) view.getTag();
            EventBus.getDefault().post(new CommentInputRequest(comObj, "圆桌页-评论区入口", null));
        }

        /**
         * Shows the vote popup for the tagged comment at the location ViewLocationUtils reports
         * for the tapped view.
         */
        public void showActionPopup(View view) {
            if (CallGuard.shouldIgnoreClick(view.getId())) {
                return;
            }
            CommentObject comObj = (CommentObject) view.getTag();
            new CommentVotePopupWindow(context, comObj,
                    ViewLocationUtils.getLocation(view)).showAt(view);
        }

        /**
         * The comment's author decides the menu: the current user's own comments get
         * menu_discuss_comment_own and others get menu_discuss_comment_other, each with its own
         * item-id handler.
         */
        public void showMoreMenu(TextView view) {
            if (CallGuard.shouldIgnoreClick(view.getId())) {
                return;
            }
            CommentObject obj = (CommentObject) view.getTag();
            if (PaperCheckUtils.isCurrentUser(obj.getUserInfo())) {
                menuPopup = new MenuPopup(context, R.menu.menu_discuss_comment_own, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((v, itemId) -> {
                    onOwnMenuItemClick(obj, view, v, itemId);
                });
            } else {
                menuPopup = new MenuPopup(context, R.menu.menu_discuss_comment_other, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((v, itemId) -> {
                    onOtherMenuItemClick(obj, view, v, itemId);
                });
            }
            menuPopup.showAnchored(view);
        }

        /**
         * Item ids for own comments are 0 delete through a confirmation dialog, 1 reply, 2 copy
         * and 3 share; the popup is dismissed for any id.
         */
        private void onOwnMenuItemClick(CommentObject obj, TextView view, View v, int itemId) {
            if (itemId == 0) {
                //删除
                showDeleteDialog(obj);
            } else if (itemId == 1) {
                //回复
                EventBus.getDefault().post(new CommentInputRequest(obj, "圆桌页-评论区入口", null));
            } else if (itemId == 2) {
                //复制
                copyText(view);
            } else if (itemId == 3) {
                //分享
                CommentTopicShare commentTopicShare = new CommentTopicShare(context, obj, s -> reportOwnComment(obj, s));
                commentTopicShare.showInActivity(context);
            }
            menuPopup.dismiss();
        }

        /**
         * Called back by the share dialog with the chosen channel string, which is passed on
         * together with the topic id set on the comment during binding.
         */
        private static void reportOwnComment(CommentObject obj, String channelId) {
            AccountManager.getInstance().loginThirdParty(channelId, "3", "3", obj.getContId());
        }


        /**
         * Item ids for others' comments shift because there is no delete: 0 reply, 1 copy, 2 share
         * and 3 report by comment id.
         */
        private void onOtherMenuItemClick(CommentObject obj, TextView view, View v, int itemId) {
            if (itemId == 0) {
                //回复
                EventBus.getDefault().post(new CommentInputRequest(obj, "圆桌页-评论区入口", null));
            } else if (itemId == 1) {
                //复制
                copyText(view);
            } else if (itemId == 2) {
                //分享
                CommentTopicShare commentTopicShare = new CommentTopicShare(context, obj, s -> reportOtherComment(obj, s));
                commentTopicShare.showInActivity(context);
            } else if (itemId == 3) {
                //举报
                PageRouter.openReportReason(obj.getCommentId());
            }

            menuPopup.dismiss();
        }

        private static void reportOtherComment(CommentObject obj, String channelId) {
            AccountManager.getInstance().loginThirdParty(channelId, "3", "3", obj.getContId());
        }

        /**
         * Views are looked up once per holder; the listeners read their data from tags that
         * bindCommentHolder refreshes on every bind.
         */
        public void bindViews(View view) {
            userIcon = view.findViewById(R.id.user_icon);
            userVip = view.findViewById(R.id.user_vip);
            userName = view.findViewById(R.id.user_name);
            timeText = view.findViewById(R.id.time_tv);

            newIcon = view.findViewById(R.id.img_new);
            replyTopicImage = view.findViewById(R.id.reply_topic);
            replyNum = view.findViewById(R.id.reply_num);

            replyComment = view.findViewById(R.id.reply_comment);
            replyVs = view.findViewById(R.id.reply_vs);
            commentContent = view.findViewById(R.id.user_comment);
            quoteRecycler = view.findViewById(R.id.recycler_view);

            userIcon.setOnClickListener(this::onIconClick);
            userName.setOnClickListener(this::onNameClick);
            replyTopicImage.setOnClickListener(this::onReplyImageClick);
            replyComment.setOnClickListener(this::onReplyCommentClick);
            replyVs.setOnClickListener(this::onReplyVsClick);
            commentContent.setOnClickListener(this::onCommentClick);
        }

        private void onCommentClick(View v) {
            showMoreMenu((TextView) v);
        }

        private void onReplyVsClick(View v) {

            showActionPopup(v);
        }

        private void onReplyCommentClick(View v) {

            openReplyPage(v);
        }

        private void onReplyImageClick(View v) {
            openQuote(v);
        }

        private void onNameClick(View v) {

            openUserProfile(v);
        }

        private void onIconClick(View v) {

            openUserProfile(v);
        }

    }  //End of CommentViewHolder


    class RelatedTopicViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup relateLayout;
        public RecyclerView relateRecycler;  //相关话题的recyclerView

        public RelatedTopicViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
            relateRecycler.setFocusableInTouchMode(false);
        }

        public void findViews(View itemView) {
            relateLayout = itemView.findViewById(R.id.relate_cont_layout);
            relateRecycler = itemView.findViewById(R.id.recycler_view);
        }
    }

    public class ViewHolderHint extends RecyclerView.ViewHolder {

        public ViewHolderHint(View itemView) {
            super(itemView);
            // Overwrites the adapter's context field with this row's context.
            context = itemView.getContext();
        }

    }


    /**
     * Copies the text shown in the tapped content view, which is the comment text set during
     * binding.
     */
    private void copyText(TextView commentContent) {
        ClipboardUtils.copy((String) commentContent.getText());
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Both buttons dismiss the dialog; only ok goes on to confirmDelete.
     */
    private void showDeleteDialog(CommentObject comObj) {
        Dialog contentDialog = new PaperDialog(context, R.style.PaperRoundDialog);
        contentDialog.setContentView(R.layout.dialog_delete_content);
        View cancel = contentDialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(view -> dismissDialog(contentDialog, view));
        View ok = contentDialog.findViewById(R.id.ok);
        ok.setOnClickListener(view -> confirmDelete(contentDialog, comObj, view));
        contentDialog.show();
    }

    private static void dismissDialog(Dialog contentDialog, View view) {
        contentDialog.dismiss();
    }

    /**
     * Nothing is deleted here: the NameEvent with the comment id reaches
     * DiscussCommentFragment.removeComment, which is registered only while that fragment is
     * resumed, sends the request and refreshes the list on success.
     */
    private static void confirmDelete(Dialog contentDialog, CommentObject comObj, View view) {
        contentDialog.dismiss();
        EventBus.getDefault().post(new NameEvent(comObj.getCommentId()));
    }
}
