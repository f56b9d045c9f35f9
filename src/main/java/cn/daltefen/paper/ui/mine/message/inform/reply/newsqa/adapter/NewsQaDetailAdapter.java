/*
 * Shows a question and its answers as a flat list of comment rows, each of which can also show the
 * comment it quotes in a nested block. loadComments rebuilds the row list from the held AnswerList
 * with the question first, and the constructor, setData and addData all go through it. Binding
 * fills a row from one CommentObject and stores that object, or its user id, as view tags. The
 * holder's click methods read those tags back to expand trimmed text, open a user page, or show a
 * menu to delete, reply, copy, report or praise. Replies and deletions are not carried out here:
 * they are posted as EventBus events for other code to handle.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply.newsqa.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.DeleteCommentEvent;
import cn.daltefen.paper.bean.AnswerList;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.lib.login.LoginUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.ui.TextHelper;
import cn.daltefen.sharesdk.ShareDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NewsQaDetailAdapter extends RecyclerAdapter<AnswerList> {

    /**
     * Rows in display order, with the question at index 0 and the answers after it; every
     * loadComments call replaces the whole list, and getItemCount and bindComment read it.
     */
    public ArrayList<CommentObject> comments;
    /**
     * Source data; appendAnswers grows its answer list in place, and its objInfo is copied onto
     * every row as it is bound.
     */
    public AnswerList answer;
    /**
     * Menu for the most recently tapped comment; the item listener dismisses it through this
     * field, so opening a new menu replaces the reference.
     */
    private MenuPopup popupMenu;

    @Override
    public void setData(AnswerList info) {
        refreshAnswer(info);
    }

    @Override
    public void addData(AnswerList info) {
        appendAnswers(info);
    }

    public NewsQaDetailAdapter(Context context, AnswerList answer) {
        super(context);
        this.answer = answer;
        loadComments(this.answer);
    }

    /**
     * Builds a new list instead of clearing the old one. For example, a question with two answers
     * yields three rows.
     */
    public void loadComments(AnswerList answerList) {
        comments = new ArrayList<>();
        comments.add(answerList.getQuestion());
        // A null or empty answer list leaves only the question row.
        if (answerList.getAnswerList() != null && answerList.getAnswerList().size() > 0) {
            comments.addAll(answerList.getAnswerList());
        }
        for (CommentObject c : comments) {
            // A row with no user name takes the sname from its user info, so getUserInfo must not
            // be null for such a row.
            if (TextUtils.isEmpty(c.getUserName())) {
                c.setUserName(c.getUserInfo().getSname());
            }
        }
    }

    public void refreshAnswer(AnswerList answer) {
        this.answer = answer;
        loadComments(this.answer);
        notifyDataSetChanged();
    }

    /**
     * Adds the new page's answers to the held answer list in place, then rebuilds every row from
     * it, so the held list must not be null. For example, 10 held answers plus 10 new ones gives
     * 21 rows, counting the question.
     */
    public void appendAnswers(AnswerList answers) {
        this.answer.getAnswerList().addAll(answers.getAnswerList());
        loadComments(this.answer);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderComment(
                inflater.inflate(R.layout.item_topic_more_comment, parent, false)
        );
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindComment((ViewHolderComment) holder, position);
    }

    private void bindComment(final ViewHolderComment holder, int position) {
        CommentObject bean = comments.get(position);
        // The answer's objInfo is applied again each time a row is bound, the question row
        // included.
        bean.setObjInfo(answer.getObjInfo());
        boolean isEmpty = TextUtils.isEmpty(bean.getUserInfo().getSname());
        holder.commentName.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        holder.commentName.setText(bean.getUserInfo().getSname());
        isEmpty = TextUtils.isEmpty(bean.getPubTime());
        holder.commentTimeTv.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        holder.commentTimeTv.setText(bean.getPubTime());
        // The expand link holds the whole comment, so a tap can restore the full content after the
        // trim below.
        holder.replyCommentExpandMore.setTag(bean);
        isEmpty = TextUtils.isEmpty(bean.getContent());
        holder.replyComment.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        holder.replyComment.setText(bean.getContent());
        // Rows are recycled, and an earlier bind may have limited this view to 3 lines of
        // shortened text. Resetting to unlimited lines lets the line count below reflect the full
        // content.
        holder.replyComment.setMaxLines(Integer.MAX_VALUE);
        holder.replyComment.refreshDrawableState();
        // The line count is known only after layout, so the check runs in a one-shot pre-draw
        // listener. It removes itself first and returns true so the frame still draws.
        holder.replyComment.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        holder.replyComment.getViewTreeObserver().removeOnPreDrawListener(this);
                        int lineNum = holder.replyComment.getLineCount();
                        // More than 3 lines (for example 4) trims the text to 3 lines and shows
                        // the expand link. With 3 or fewer lines the link is set INVISIBLE, so it
                        // keeps its space in the layout.
                        if (lineNum > 3) {
                            //超过3行裁剪
                            Layout hLayout = holder.replyComment.getLayout();
                            TextPaint tPaint = holder.replyComment.getPaint();
                            String desc = TextHelper.ellipsizeToLines(
                                    holder.replyComment.getText().toString(),
                                    tPaint, 3, hLayout.getWidth());
                            // Replaces the last 4 characters with three dots: a 20-character desc
                            // becomes its first 16 characters plus "...", 19 characters in all.
                            desc = desc.substring(0, desc.length() - 4) + "...";
                            holder.replyComment.setText(desc);
                            holder.replyComment.setMaxLines(3);
                            holder.replyComment.setVisibility(View.VISIBLE);
                            holder.replyCommentExpandMore.setVisibility(View.VISIBLE);
                            holder.replyComment.refreshDrawableState();
                            holder.replyCommentExpandMore.refreshDrawableState();
                        } else {
                            holder.replyCommentExpandMore.setVisibility(View.INVISIBLE);
                            holder.replyCommentExpandMore.refreshDrawableState();
                        }
                        return true;
                    }
                }
        );
        holder.mPostPraiseComment.setHasPraised(bean.getPraised());
        holder.mPostPraiseComment.setCommentObject(bean);
        holder.mPostPraiseComment.bindPraiseData(bean.getCommentId(), bean.getPraiseTimes(), false, 1);
        boolean isLegal = ContentUtils.isAuthUser(bean.getUserInfo().getIsAuth());
        holder.userVip.setVisibility(isLegal ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().load(
                bean.getUserInfo().getPic(),
                holder.commentIcon,
                ImageLoader.avatarOptions());
        // The nested quote block is shown only when the quoted comment exists and has a user name;
        // otherwise the whole block is GONE.
        if (bean.getQuoteInfo() != null && !TextUtils.isEmpty(bean.getQuoteInfo().getUserName())) {
            holder.doubleDeck.setVisibility(View.VISIBLE);
            CommentObject commentReply = bean.getQuoteInfo();
            isEmpty = TextUtils.isEmpty(commentReply.getUserName());
            holder.commentReplyName.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            holder.commentReplyName.setText(commentReply.getUserName());
            // Like the outer text, the quoted text is reset to unlimited lines and trimmed after
            // layout, and its own expand link holds the quoted comment.
            holder.commentExpandMore.setTag(commentReply);
            isEmpty = TextUtils.isEmpty(commentReply.getContent());
            holder.commentTv.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            holder.commentTv.setText(commentReply.getContent());
            holder.commentTv.setMaxLines(Integer.MAX_VALUE);
            holder.commentTv.refreshDrawableState();
            holder.commentTv.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            holder.commentTv.getViewTreeObserver().removeOnPreDrawListener(this);
                            int lineNum = holder.commentTv.getLineCount();
                            if (lineNum > 3) {
                                //超过3行裁剪
                                Layout hLayout = holder.commentTv.getLayout();
                                TextPaint tPaint = holder.commentTv.getPaint();
                                String desc = TextHelper.ellipsizeToLines(
                                        holder.commentTv.getText().toString(),
                                        tPaint, 3, hLayout.getWidth());
                                desc = desc.substring(0, desc.length() - 4) + "...";
                                holder.commentTv.setText(desc);
                                holder.commentTv.setMaxLines(3);
                                holder.commentTv.setVisibility(View.VISIBLE);
                                holder.commentExpandMore.setVisibility(View.VISIBLE);
                                holder.commentTv.refreshDrawableState();
                                holder.commentExpandMore.refreshDrawableState();
                            } else {
                                holder.commentExpandMore.setVisibility(View.INVISIBLE);
                                holder.commentExpandMore.refreshDrawableState();
                            }
                            return true;
                        }
                    }
            );

            // Overwrites the quoted comment's id with this row's parent id before its praise view
            // is bound, so praising the quoted block uses the parent id. This changes the stored
            // CommentObject itself.
            commentReply.setCommentId(bean.getParentId());
            holder.mPostPraiseCommentReply.setHasPraised(commentReply.getPraised());
            holder.mPostPraiseCommentReply.setCommentObject(commentReply);
            holder.mPostPraiseCommentReply.bindPraiseData(commentReply.getCommentId(), commentReply.getPraiseTimes(), false, 1);
        } else {
            holder.doubleDeck.setVisibility(View.GONE);
        }
        // These tags are read back by the click handlers: commentClick expects the CommentObject
        // on replyComment, and commentIconClick expects the user id String on both the icon and
        // the name.
        holder.replyComment.setTag(bean);
        holder.commentIcon.setTag(bean.getUserInfo().getUserId());
        holder.commentName.setTag(bean.getUserInfo().getUserId());

    }

    @Override
    public int getItemCount() {
        // The question row is counted too, so an answer list of n items gives n + 1 rows.
        return comments.size();
    }

    /**
     * 评论的viewholder
     */
    class ViewHolderComment extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_reply_name)
        TextView commentReplyName;
        @BindView(R.id.comment_time_tv)
        TextView commentTimeTv;
        @BindView(R.id.comment_tv)
        TextView commentTv;
        @BindView(R.id.comment_icon)
        ImageView commentIcon;
        @BindView(R.id.comment_name)
        TextView commentName;
        @BindView(R.id.post_praise_comment)
        PostPraiseView mPostPraiseComment;
        @BindView(R.id.reply_comment)
        TextView replyComment;
        @BindView(R.id.comment_expand_more)
        TextView commentExpandMore;
        @BindView(R.id.reply_comment_expand_more)
        TextView replyCommentExpandMore;
        @BindView(R.id.double_deck)
        RelativeLayout doubleDeck;
        @BindView(R.id.post_praise_comment_reply)
        PostPraiseView mPostPraiseCommentReply;
        @BindView(R.id.user_v)
        ImageView userVip;

        public ViewHolderComment(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        void setCommentExpandMoreClick(View v) {
            // Repeated taps on the same view id that ClickGuard flags as too fast are dropped.
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            // The tag is the quoted comment set during binding; showing its full content with
            // unlimited lines undoes the 3-line trim.
            CommentObject bean = (CommentObject) v.getTag();
            commentExpandMore.setVisibility(View.INVISIBLE);
            commentTv.setText(bean.getContent());
            commentTv.setMaxLines(Integer.MAX_VALUE);
        }

        @OnClick
        void setReplyCommentExpandMoreClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            CommentObject bean = (CommentObject) v.getTag();
            replyCommentExpandMore.setVisibility(View.INVISIBLE);
            replyComment.setText(bean.getContent());
            replyComment.setMaxLines(Integer.MAX_VALUE);
        }

        @OnClick
        public void commentNameClick(View v) {
            // The name shares the icon's handler, which works because both views carry the same
            // user id tag.
            commentIconClick(v);
        }

        @OnClick
        public void commentIconClick(View v) {
            String userId = (String) v.getTag();
            PageJumper.toUserPage(userId);
        }

        @SuppressLint("RestrictedApi")
        @OnClick
        public void commentClick(final TextView v) {
            final CommentObject tag = (CommentObject) v.getTag();
            // The comment's author gets a five-item menu with delete first. Anyone else gets four
            // items with no delete, and replying also needs a passing login check.
            if (ContentUtils.isMine(tag.getUserInfo())) {
                popupMenu = new MenuPopup(context, R.menu.menu_topic_reply, new MenuBuilder(context));
                popupMenu.setOnItemClickListener((view, index) -> {
                    //删除
                    if (index == 0) {
                        showDeleteDialog(tag);
                    }
                    //回复
                    if (index == 1) {
                        // The reply is not handled here: the comment is flagged and posted on
                        // EventBus for whichever screen listens for CommentReplyEvent.
                        tag.setIsQuoteId(true);
                        EventBus.getDefault().post(new CommentReplyEvent(tag));
                    }
                    //复制
                    if (index == 2) {
                        copyComment(v);
                    }
                    //举报
                    if (index == 3) {
                        new ShareDialog(context, tag, reason -> {
                            AccountManager.getInstance().reportShare(reason, "3", "1", tag.getContId());
                        }).show(context);
                    }
                    //赞
                    if (index == 4) {
                        // Praise simulates a tap on the row's own praise view, so it always
                        // praises the row's comment, never the quoted one.
                        mPostPraiseComment.callOnClick();
                    }
                    popupMenu.dismiss();
                });
            } else {
                popupMenu = new MenuPopup(context, R.menu.menu_mine_reply_me, new MenuBuilder(context));
                popupMenu.setOnItemClickListener((view, index) -> {
                    //回复
                    if (index == 0 && LoginUtils.checkLogin()) {
                        tag.setIsQuoteId(true);
                        EventBus.getDefault().post(new CommentReplyEvent(tag));
                    }
                    //复制
                    if (index == 1) {
                        copyComment(v);
                    }
                    //举报
                    if (index == 2) {
                        new ShareDialog(context, tag, reason -> {
                            AccountManager.getInstance().reportShare(reason, "3", "1", tag.getContId());
                        }).show(context);
                    }
                    //赞
                    if (index == 3) {
                        mPostPraiseComment.callOnClick();
                    }
                    popupMenu.dismiss();

                });
            }
            popupMenu.showAnchored(v);
        }

        private void showDeleteDialog(final CommentObject comment) {
            // Cancel only closes the dialog. OK closes it and posts the comment id on EventBus, so
            // removing the row depends on a subscriber of DeleteCommentEvent.
            final Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
            dialog.setContentView(R.layout.dialog_delete_content);

            View cancel = dialog.findViewById(R.id.cancel);
            View ok = dialog.findViewById(R.id.ok);
            cancel.setOnClickListener(v -> dialog.dismiss());
            ok.setOnClickListener(v -> {
                dialog.dismiss();
                EventBus.getDefault().post(new DeleteCommentEvent(comment.getCommentId()));
            });
            dialog.show();
        }

        private void copyComment(TextView v) {
            // Copies the text as it is currently shown, so a trimmed comment is copied with its
            // trailing dots; a short toast then confirms the copy.
            ClipboardUtils.copy((String) v.getText());
            ToastUtils.showShort(R.string.copy_already);
        }

    }
}
