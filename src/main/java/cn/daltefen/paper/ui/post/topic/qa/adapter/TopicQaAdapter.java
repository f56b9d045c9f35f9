/*
 * Adapts a topic's Q&A page into a list with a header row showing replyNumText, one card per
 * question with its first answer, and, when enabled, a related-topics block after the last card.
 * getItemCount and getItemViewType work out the layout from the question count and relateVisible.
 * onCreateViewHolder turns each type into one of three holders, and bindItemViewHolder fills them.
 * setData replaces the page and addData appends a later page's questions to it. Card views carry
 * the question or a user object as their tag, and the click handlers read it back to open
 * profiles, the Q&A page, or a copy/share/report menu.
 */
package cn.daltefen.paper.ui.post.topic.qa.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.recycler.ScrollVCtrlLinearLayoutManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.topic.base.adapter.RelatedTopicContAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.sharesdk.content.CommentShare;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

public class TopicQaAdapter extends RecyclerAdapter<TopicQaList> {
    private final String topicSort;
    private TopicQaList qaList;
    private final ArrayList<TopicInfo> relateTopics;
    private final String replyNumText;
    private final String source;
    /**
     * Whether the related-topics block is counted and shown; the fragment sets it from its footer
     * state.
     */
    private boolean relateVisible;
    // 评论的弹出菜单
    private MenuPopup popupMenu;

    public TopicQaAdapter(final Context context, final String topicSort, final TopicQaList qaList, ArrayList<TopicInfo> relateTopics, String replyNumText, String source) {
        super(context);
        this.topicSort = topicSort;
        this.qaList = qaList;
        this.relateTopics = relateTopics;
        this.replyNumText = replyNumText;
        this.source = source;
    }

    /**
     * Stores whether the related-topics block shows and rebinds every row, because both the item
     * count and the last row's type depend on it.
     */
    public void setRelateVisible(boolean hasFooter) {
        relateVisible = hasFooter;
        notifyDataSetChanged();
    }

    @Override
    public void setData(final TopicQaList data) {
        qaList = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(final TopicQaList data) {
        // Only the new page's questions are merged into the page held since setData; its other
        // fields are not copied, so qaList must already be set.
        qaList.getQaList().addAll(data.getQaList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Type 0 is the reply-count header, 1 a question card and 2 the related-topics block; any
        // other type falls back to a question card.
        switch (viewType) {
            case 0:
                return new ViewHolderReplyNum(inflater.inflate(R.layout.item_topic_num, parent, false));
            case 1:
                return new CommentViewHolder(inflater.inflate(R.layout.item_wenba_topic_user, parent, false));
            case 2:
                return new RelateTopicViewHolder2(inflater.inflate(R.layout.item_topic_qa_relate_topic, parent, false));
            default:
                return new CommentViewHolder(inflater.inflate(R.layout.item_wenba_topic_user, parent, false));
        }
    }

    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CommentViewHolder) {
            final CommentViewHolder viewHolder = (CommentViewHolder) holder;
            // Position 0 holds the header, so adapter position 1 maps to question index 0.
            bindComment(viewHolder, position - 1);
        }
        else if (holder instanceof RelateTopicViewHolder2) {
            final RelateTopicViewHolder2 viewHolder = (RelateTopicViewHolder2) holder;
            bindRelateTopics(viewHolder);
        }
        else if (holder instanceof ViewHolderReplyNum) { // 评论全部xxx条
            final ViewHolderReplyNum viewHolder = (ViewHolderReplyNum) holder;
            bindReplyNum(viewHolder);
        }
    }

    private void bindReplyNum(final ViewHolderReplyNum viewHolder) {
        // The header hides its text when replyNumText is null or empty.
        final boolean replyNusmVisible = !TextUtils.isEmpty(replyNumText);
        viewHolder.replyNumView.setVisibility(replyNusmVisible ? View.VISIBLE : View.GONE);
        viewHolder.replyNumView.setText(replyNumText);
    }

    private void bindRelateTopics(final RelateTopicViewHolder2 viewHolder) {
        // Null or empty related topics hide the block whatever relateVisible says.
        if (relateTopics != null && relateTopics.size() > 0) {
            viewHolder.relateContLayout.setVisibility(relateVisible ? View.VISIBLE : View.GONE);
            if (relateVisible) {
                // The inner list's adapter and layout manager are set up once per holder; a
                // recycled holder only swaps in the current topic list.
                if (viewHolder.relateRecycler.getAdapter() == null) {
                    viewHolder.relateRecycler.setAdapter(new RelatedTopicContAdapter(context, relateTopics));
                    viewHolder.relateRecycler.setNestedScrollingEnabled(false);
                    // Scrolling and nested scrolling are turned off on the inner list, so it does
                    // not scroll on its own inside the outer list.
                    final ScrollVCtrlLinearLayoutManager layoutManager = new ScrollVCtrlLinearLayoutManager(context);
                    layoutManager.setScrollEnabled(false);
                    viewHolder.relateRecycler.setLayoutManager(layoutManager);
                    viewHolder.relateRecycler.setFocusable(false);
                }
                else {
                    ((RelatedTopicContAdapter) viewHolder.relateRecycler.getAdapter()).setTopicList(relateTopics);
                }
            }
        }
        else {
            viewHolder.relateContLayout.setVisibility(View.GONE);
        }
    }

    private void bindComment(final CommentViewHolder viewHolder, final int position) {
        // With no page or no questions the card keeps whatever it showed before.
        if (qaList == null || qaList.getQaList() == null || qaList.getQaList().size() <= 0) {
            return;
        }
        final CommentObject commentObject = qaList.getQaList().get(position);
        // Copies the page's object info onto each question and the question's content id onto its
        // answer, so code given only one of the two still has them.
        commentObject.setObjInfo(qaList.getObjInfo());
        final ArrayList<CommentObject> answerList = commentObject.getAnswerList();
        // Only the first answer is shown, so each question is expected to carry at least one.
        final CommentObject answer = answerList.get(0);
        answer.setContId(commentObject.getContId());

        final boolean hasUserName = !TextUtils.isEmpty(commentObject.getUserInfo().getSname());
        viewHolder.userName.setVisibility(hasUserName ? View.VISIBLE : View.GONE);
        viewHolder.userName.setText(commentObject.getUserInfo().getSname());

        final boolean hasTime = !TextUtils.isEmpty(commentObject.getPubTime());
        viewHolder.timeView.setVisibility(hasTime ? View.VISIBLE : View.GONE); // 发布时间
        viewHolder.timeView.setText(commentObject.getPubTime());

        // 回复数量
        if (TextUtils.isEmpty(commentObject.getAnswerNums())) {
            viewHolder.replyNumView.setVisibility(View.GONE);
            viewHolder.replyIcon.setImageResource(R.drawable.discuss_comment_default);
        }
        else {
            viewHolder.replyNumView.setVisibility(View.VISIBLE);
            viewHolder.replyIcon.setImageResource(R.drawable.discuss_comment);
        }
        viewHolder.replyNumView.setText(commentObject.getAnswerNums());

        // Both write buttons carry the question, which onQuestionCommentClick and
        // onAnswerCommentClick read back.
        viewHolder.questionWriteCommentView.setTag(commentObject);
        viewHolder.answerWriteCommentView.setTag(commentObject);

        final boolean hasContent = !TextUtils.isEmpty(commentObject.getContent());
        viewHolder.userComment.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        viewHolder.userComment.setText(commentObject.getContent()); // 贴子内容

        // topic
        final boolean hasTopicName = !TextUtils.isEmpty(answer.getUserInfo().getSname());
        viewHolder.topicName.setVisibility(hasTopicName ? View.VISIBLE : View.GONE); // 用户名
        viewHolder.topicName.setText(answer.getUserInfo().getSname());
        final boolean hasTopicTime = !TextUtils.isEmpty(answer.getPubTime());
        viewHolder.topicTimeView.setVisibility(hasTopicTime ? View.VISIBLE : View.GONE); // 发布时间
        viewHolder.topicTimeView.setText(answer.getPubTime());

        //点赞
        viewHolder.praiseView.setSubmitBigData(true);
        // Praise state and count come from the answer.
        viewHolder.praiseView.setHasPraised(answer.getPraised());
        viewHolder.praiseView.setCommentObject(answer);
        viewHolder.praiseView.bindPraiseData(answer.getCommentId(), answer.getPraiseTimes(), false, 1);

        final boolean hasTopicContent = !TextUtils.isEmpty(answer.getContent());
        viewHolder.topicComment.setVisibility(hasTopicContent ? View.VISIBLE : View.GONE);
        viewHolder.topicComment.setText(answer.getContent()); // 贴子内容
        viewHolder.topicComment.setTag(commentObject);

        // Each badge shows only when PaperCheckUtils.isAuthenticated accepts that user.
        final boolean hasUserVip = PaperCheckUtils.isAuthenticated(commentObject.getUserInfo());
        viewHolder.userVip.setVisibility(hasUserVip ? View.VISIBLE : View.GONE);
        final boolean hasTopicVip = PaperCheckUtils.isAuthenticated(answer.getUserInfo());
        viewHolder.topicVip.setVisibility(hasTopicVip ? View.VISIBLE : View.GONE);

        ImageLoader.getInstance().loadUrl(commentObject.getUserInfo().getPic(), viewHolder.userIcon, ImageLoader.headOptions());
        ImageLoader.getInstance().loadUrl(answer.getUserInfo().getPic(), viewHolder.topicIcon, ImageLoader.headOptions());

        // tag
        viewHolder.itemLayout.setTag(commentObject);
        viewHolder.topicComment.setTag(commentObject);
        viewHolder.userIcon.setTag(commentObject.getUserInfo());
        viewHolder.topicIcon.setTag(answer.getUserInfo());
        viewHolder.userName.setTag(commentObject.getUserInfo());
        viewHolder.topicName.setTag(answer.getUserInfo());
    }

    @Override
    public int getItemCount() {
        // Example: 3 questions with relateVisible on and related topics present give 3 cards + 1
        // header + 1 block = 5 rows; with no questions the count is 0, so there is no header
        // either.
        int count = 0;
        if (!qaList.getQaList().isEmpty()) {
            count += qaList.getQaList().size();
            count++;// replyNum
            if (relateVisible && !relateTopics.isEmpty()) {
                // 第一个是reply
                // 最后一个是relate
                count++;
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors getItemCount: with 3 questions and the block shown, position 0 is the header, 1
        // to 3 are cards and 4 (size + 1) is the block; without the block, every position past 0
        // is a card.
        int size = qaList.getQaList().size();
        if (!relateVisible) {
            if (position == 0) {
                return 0;
            }
            else {
                return 1;
            }
        }
        else {
            if (!relateTopics.isEmpty()) {
                if (position == 0) {
                    return 0;
                }
                else if (position == size + 1) {
                    return 2;
                }
                else {
                    return 1;
                }
            }
            else {
                if (position == 0) {
                    return 0;
                }
                else {
                    return 1;
                }
            }
        }
    }

    public class ViewHolderReplyNum extends RecyclerView.ViewHolder {
        public TextView replyNumView; // 回复

        public ViewHolderReplyNum(final View itemView) {
            super(itemView);
            // Overwrites the adapter's context field with this row's view context.
            context = itemView.getContext();
            findViews(itemView);
        }

        public void findViews(final View itemView) {
            replyNumView = itemView.findViewById(R.id.reply_num);
        }
    }

    class RelateTopicViewHolder2 extends RecyclerView.ViewHolder {
        public ViewGroup relateContLayout;
        public RecyclerView relateRecycler;

        public RelateTopicViewHolder2(final View itemView) {
            super(itemView);
            findViews(itemView);

            //去除自动加载焦点
            relateRecycler.setFocusableInTouchMode(false);
        }

        public void findViews(final View itemView) {
            relateContLayout = itemView.findViewById(R.id.relate_cont_layout);
            relateRecycler = itemView.findViewById(R.id.recycler_view);
        }
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        public ImageView userIcon; // 头像
        public TextView userName; // 姓名
        public ImageView userVip; // 徽章
        public TextView timeView; // 时间
        public ImageView replyIcon; // 回复图标
        public TextView userComment; // 提问内容
        public TextView replyNumView; // 回复
        public TextView topicName; // 回答者姓名
        public ImageView topicVip; // 徽章
        public TextView topicTimeView; // 时间
        public ImageView topicIcon; // 回答者头像
        public TextView topicComment; // 回答内容
        public PostPraiseView praiseView; // 点赞
        public TextView answerWriteCommentView; // 回答问题
        public TextView questionWriteCommentView; // 写评论
        public LinearLayout itemLayout;

        public CommentViewHolder(final View itemView) {
            super(itemView);
            findViews(itemView);
        }

        public void findViews(final View itemView) {
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            timeView = itemView.findViewById(R.id.time_tv);

            replyIcon = itemView.findViewById(R.id.reply_topic);
            topicComment = itemView.findViewById(R.id.topic_comment);
            topicIcon = itemView.findViewById(R.id.topic_icon);
            topicName = itemView.findViewById(R.id.topic_name);
            topicTimeView = itemView.findViewById(R.id.topic_time_tv);
            praiseView = itemView.findViewById(R.id.post_praise);

            answerWriteCommentView = itemView.findViewById(R.id.answer_write_comment_tv);
            replyNumView = itemView.findViewById(R.id.reply_num);
            questionWriteCommentView = itemView.findViewById(R.id.question_write_comment_tv);
            userComment = itemView.findViewById(R.id.user_comment);
            itemLayout = itemView.findViewById(R.id.item_linear);
            userVip = itemView.findViewById(R.id.user_vip);
            topicVip = itemView.findViewById(R.id.topic_vip);
            // All card click handlers are attached once here; the data they act on comes from the
            // view tags set in bindComment.
            topicName.setOnClickListener(this::onTopicNameClick);
            topicIcon.setOnClickListener(this::onTopicIconClick);
            userName.setOnClickListener(this::onUserNameClick);
            userIcon.setOnClickListener(this::onUserIconClick);
            itemLayout.setOnClickListener(this::onItemLayoutClick);
            questionWriteCommentView.setOnClickListener(this::onQuestionWriteClick);
            answerWriteCommentView.setOnClickListener(this::onAnswerWriteClick);
            topicComment.setOnClickListener(this::onCommentTextClick);
        }

        private void onTopicNameClick(View view) {
            openUserProfile(view);
        }

        private void onTopicIconClick(View view) {
            openUserProfile(view);
        }

        private void onUserNameClick(View view) {
            openUserProfile(view);
        }

        private void onUserIconClick(View view) {
            openUserProfile(view);
        }

        private void onItemLayoutClick(View view) {
            onItemClick(view);
        }

        private void onQuestionWriteClick(View view) {
            onQuestionCommentClick(view);
        }

        private void onAnswerWriteClick(View view) {
            onAnswerCommentClick(view);
        }

        private void onCommentTextClick(View view) {
            showCommentMenu((TextView) view);
        }

        /**
         * Ignores repeated taps on the same view id, then opens the home page of the UserInfo
         * stored in the view's tag.
         */
        public void openUserProfile(final View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            PageRouter.openUserHome((UserInfo) v.getTag());
        }

        public void onItemClick(final View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }

            // Reads the question from itemLayout's tag and opens it with the "noPopup" position
            // label.
            trackCommentClick((CommentObject) itemLayout.getTag(), "noPopup");
        }

        public void onQuestionCommentClick(final View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }

            // Proceeds only once LoginGuard accepts the login check for the context.
            if (LoginGuard.checkLoginForContext(context)) {
                trackCommentClick((CommentObject) view.getTag(), "popupQuestion");
            }

        }

        public void onAnswerCommentClick(final View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }

            if (LoginGuard.checkLoginForContext(context)) {
                trackCommentClick((CommentObject) view.getTag(), "popup");
            }

        }

        /**
         * Builds a new popup on every tap and replaces the one held in popupMenu; onMenuItemClick
         * dismisses it after acting.
         */
        public void showCommentMenu(final TextView contentView) {
            if (CallGuard.isRepeatedCall(contentView.getId())) {
                return;
            }
            final CommentObject commentObject = (CommentObject) contentView.getTag();
            popupMenu = new MenuPopup(context, R.menu.menu_mine_reply_me, new MenuBuilder(context));
            popupMenu.setOnItemClickListener((v, index) -> onMenuItemClick(commentObject, contentView, v, index));
            popupMenu.showAnchored(contentView);
        }

        private void onMenuItemClick(final CommentObject commentObject, final TextView contentView, final View v, final int index) {
            // 跳转
            if (index == 0) {
                // Index 0 opens the Q&A page with the "popup" label, provided the login check
                // passes.
                if (LoginGuard.checkLoginForContext(context)) {
                    trackCommentClick(commentObject, "popup");
                }
            }

            if (index == 1) {
                // Index 1 copies the answer text shown in the tapped view.
                ClipboardUtils.copy((String) contentView.getText()); // 复制
                ToastUtils.showShort(R.string.copy_already);
            }

            if (index == 2) {
                // Index 2 marks the comment as the author's and opens the share sheet; the channel
                // id picked there is passed with the topic id to loginThirdParty.
                commentObject.setAuthor(true);
                new CommentShare(context, commentObject, channelId -> reportComment(commentObject, channelId)).showInActivity(context);
            }

            if (index == 3) {
                // Index 3 opens the report page for the comment id.
                PageRouter.openReportReason(commentObject.getCommentId());
            }
            // Dismissed after any index, including ones not handled above.
            popupMenu.dismiss();
        }

        private void reportComment(final CommentObject commentObject, final String channelId) {
            AccountManager.getInstance().loginThirdParty(channelId, "3", "3", commentObject.getTopicId());
        }

        private void trackCommentClick(final CommentObject contentObject, final String position) {
            // 设置点击日志关联
            final LogObject logObject = PageLogCache.getCachedLog(contentObject.getContId());
            PageLogCache.setPendingLog(contentObject.getCommentId(), logObject);
            PageRouter.openTopicQaByVote(contentObject.getCommentId(), position, topicSort, "话题详情页", source);
        }
    }

}
