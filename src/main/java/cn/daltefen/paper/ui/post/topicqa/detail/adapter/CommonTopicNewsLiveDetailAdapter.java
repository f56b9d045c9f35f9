/*
 * Rows are fixed by position: 0 is the question with the first answer, 1 the reply count, and each
 * row from 2 is one entry of comments. answerList holds the page given to setData, and the
 * question, first answer and record total are always read from it; addData only appends to
 * comments. Holders bind through the static bindPraise and reply and through the user, clamp,
 * expand and openUser helpers of TopicQaDetailAdapter. A reply's menu is a MenuPopup, and deleting
 * asks first through a dialog.
 */
package cn.daltefen.paper.ui.post.topicqa.detail.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AnswerList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.event.CommentDeleteEvent;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

/**
 * The detail list of a question under a topic, news item or live: the question with its first answer, the
 * reply count, then the other entries of the answer list as replies (pages appended). Praise goes through
 * the praise views; replies go out as {@link CommentReplyEvent}s and deletes as {@link CommentDeleteEvent}s
 * for the page.
 */
public class CommonTopicNewsLiveDetailAdapter extends RecyclerAdapter<AnswerList> {
    /**
     * Page given to setData. addData leaves it unchanged, so rows 0 and 1 keep showing the
     * question, first answer and total of that page.
     */
    private AnswerList answerList;
    /**
     * Replies shown from row 2: the first page's answers without its first entry, then every later
     * page's answers appended in full.
     */
    private final List<CommentObject> comments = new ArrayList<>();
    /**
     * Latest reply menu; each tap on a reply replaces it, and its item listener dismisses it.
     */
    private MenuPopup popupMenu;

    public CommonTopicNewsLiveDetailAdapter(Context context, AnswerList answerList) {
        super(context);
        // The page is bound at construction, so answerList must be non-null here; setData reads
        // its answer list at once.
        setData(answerList);
    }

    @Override
    public void setData(AnswerList data) {
        answerList = data;
        comments.clear();
        List<CommentObject> all = data.getAnswerList();
        // Example: a first page of 5 answers puts entries 1 to 4 into comments. With 0 or 1
        // answers comments stays empty, since entry 0 is shown in row 0.
        if (all != null && all.size() > 1) {
            comments.addAll(all.subList(1, all.size()));
        }
        notifyDataSetChanged();
    }

    @Override
    public void addData(AnswerList data) {
        // Later pages are appended whole, without skipping the first entry and with no check for
        // entries already in the list.
        if (data.getAnswerList() != null) {
            comments.addAll(data.getAnswerList());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The question and count rows are always counted, so 4 replies make 6 rows and an empty
        // list still makes 2.
        return 2 + comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are their own types; every later position is type 2.
        return position < 2 ? position : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ViewHolderAnswer(inflater.inflate(R.layout.item_common_topic_detail_answer, parent, false));
        } else if (viewType == 1) {
            return new ViewHolderAnswerNum(inflater.inflate(R.layout.item_topic_qa_detail_answer_num, parent, false));
        }
        return new ViewHolderComment(inflater.inflate(R.layout.item_common_topic_detail_comment, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderAnswer) {
            // The first answer is null when the list is null or empty, which hides the answer
            // block in the holder.
            List<CommentObject> all = answerList.getAnswerList();
            ((ViewHolderAnswer) holder).bind(answerList.getQuestion(), all == null || all.isEmpty() ? null : all.get(0));
        } else if (holder instanceof ViewHolderAnswerNum) {
            ((ViewHolderAnswerNum) holder).answerNum.setText(answerList.getRecordTotal());
        } else {
            ((ViewHolderComment) holder).bind(comments.get(position - 2));
        }
    }

    /**
     * Shared by both holders. It sets the praised state first, then the comment object, then binds
     * the comment id and praise count, passing false and 1 as they stand.
     */
    static void bindPraise(CommentObject c, PostPraiseView praise) {
        praise.setHasPraised(c.getPraised());
        praise.setCommentObject(c);
        praise.bindPraiseData(c.getCommentId(), c.getPraiseTimes(), false, 1);
    }

    /**
     * The quote flag is written onto the comment object itself before the event is posted, and the
     * CommentReplyEvent carries that same object.
     */
    static void reply(CommentObject c, boolean quote) {
        c.setIsQuoteId(quote);
        EventBus.getDefault().post(new CommentReplyEvent(c));
    }

    public class ViewHolderAnswerNum extends RecyclerView.ViewHolder {
        TextView answerNum;

        ViewHolderAnswerNum(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderAnswer extends RecyclerView.ViewHolder {
        ImageView userIcon;
        TextView userName;
        TextView timeTv;
        TextView topicComment;
        ImageView topicIcon;
        TextView topicName;
        TextView topicTimeTv;
        PostPraiseView mPostPraiseQuestion;
        TextView mQuestionWriteCommentTv;
        TextView mAnswerWriteCommentTv;
        PostPraiseView mPostPraiseAnswer;
        TextView userComment;
        ImageView userVip;
        ImageView topicVip;
        FancyButton answerTopicMan;
        LinearLayout topicAnswerLayout;
        View divideLine;
        /**
         * Kept from the last bind for the click handlers; answer is null when the page has no
         * answers.
         */
        private CommentObject question;
        private CommentObject answer;

        ViewHolderAnswer(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * question must be non-null, since its time and content are read without a check.
         */
        void bind(CommentObject question, CommentObject answer) {
            this.question = question;
            this.answer = answer;
            TopicQaDetailAdapter.user(question, userIcon, userName, userVip);
            timeTv.setText(question.getPubTime());
            userComment.setText(question.getContent());
            bindPraise(question, mPostPraiseQuestion);
            // One visibility value drives both the answer block and its divider.
            int shown = answer == null ? View.GONE : View.VISIBLE;
            topicAnswerLayout.setVisibility(shown);
            divideLine.setVisibility(shown);
            if (answer != null) {
                TopicQaDetailAdapter.user(answer, topicIcon, topicName, topicVip);
                topicTimeTv.setText(answer.getPubTime());
                topicComment.setText(answer.getContent());
                // The author badge shows only for answers whose getAuthor is true.
                answerTopicMan.setVisibility(answer.getAuthor() ? View.VISIBLE : View.GONE);
                bindPraise(answer, mPostPraiseAnswer);
            }
        }

        /**
         * All four user taps pass the tapped view to TopicQaDetailAdapter.openUser.
         */
        void userIconClick(View v) {
            TopicQaDetailAdapter.openUser(v);
        }

        void userNameClick(View v) {
            TopicQaDetailAdapter.openUser(v);
        }

        void topicIconClick(View v) {
            TopicQaDetailAdapter.openUser(v);
        }

        void topicNameClick(View v) {
            TopicQaDetailAdapter.openUser(v);
        }

        void questionWriteCommentTvClick(View v) {
            // Replies to the question go out with quote false, replies to the answer with quote
            // true.
            reply(question, false);
        }

        void answerWriteCommentTvClick(View v) {
            if (answer != null) {
                reply(answer, true);
            }
        }

        /** A tap on the answer replies to it. */
        void topicUserClick(TextView v) {
            answerWriteCommentTvClick(v);
        }

        void replyCopyClick(View v) {
            // Copies the question text as currently shown in userComment.
            ClipboardUtils.copy(userComment.getText().toString());
            ToastUtils.showShort(R.string.copy_already);
        }
    }

    public class ViewHolderComment extends RecyclerView.ViewHolder {
        ImageView commentIcon;
        TextView commentName;
        TextView commentTimeTv;
        TextView mWriteCommentTv;
        PostPraiseView mPostPraiseComment;
        TextView commentReplyName;
        TextView commentTv;
        TextView commentExpandMore;
        TextView commentClose;
        TextView replyComment;
        TextView replyCommentExpandMore;
        TextView replyCommentClose;
        RelativeLayout doubleDeck;
        FancyButton topicMan;
        PostPraiseView mPostPraiseCommentReply;
        ImageView userVip;
        /**
         * Reply bound last, used by every click handler of this holder.
         */
        private CommentObject comment;

        ViewHolderComment(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(CommentObject comment) {
            this.comment = comment;
            TopicQaDetailAdapter.user(comment, commentIcon, commentName, userVip);
            commentTimeTv.setText(comment.getPubTime());
            topicMan.setVisibility(comment.getAuthor() ? View.VISIBLE : View.GONE);
            // The reply's own text goes into replyComment with the replyComment expand and close
            // views; the quoted text goes into commentTv with the comment ones.
            TopicQaDetailAdapter.clamp(replyComment, comment.getContent(), replyCommentExpandMore, replyCommentClose);
            bindPraise(comment, mPostPraiseComment);
            CommentObject quote = comment.getQuoteInfo();
            // The quoted block and the quote's praise are filled only when the reply carries quote
            // info.
            doubleDeck.setVisibility(quote == null ? View.GONE : View.VISIBLE);
            if (quote != null) {
                commentReplyName.setText(quote.getUserName());
                TopicQaDetailAdapter.clamp(commentTv, quote.getContent(), commentExpandMore, commentClose);
                bindPraise(quote, mPostPraiseCommentReply);
            }
        }

        void commentIconClick(View v) {
            TopicQaDetailAdapter.openUser(v);
        }

        void commentNameClick(View v) {
            TopicQaDetailAdapter.openUser(v);
        }

        void writeCommentTvClick(View v) {
            reply(comment, true);
        }

        /**
         * The four expand handlers pair each text view with its own more and close views; true
         * expands, false collapses.
         */
        void setCommentExpandMoreClick(View v) {
            TopicQaDetailAdapter.expand(commentTv, commentExpandMore, commentClose, true);
        }

        void setCommentCloseClick(View v) {
            TopicQaDetailAdapter.expand(commentTv, commentExpandMore, commentClose, false);
        }

        void setReplyCommentExpandMoreClick(View v) {
            TopicQaDetailAdapter.expand(replyComment, replyCommentExpandMore, replyCommentClose, true);
        }

        void setReplyCommentCloseClick(View v) {
            TopicQaDetailAdapter.expand(replyComment, replyCommentExpandMore, replyCommentClose, false);
        }

        /** The reply's menu: delete (own replies), reply, copy, report. */
        @SuppressLint("RestrictedApi")
        void commentClick(TextView v) {
            // For own replies index 0 opens the delete confirmation and the other branches shift
            // by one. Example: for an own reply indexes 0 to 3 mean delete, reply, copy, report;
            // for others 0 to 2 mean reply, copy, report.
            boolean mine = ContentUtils.isMine(comment.getUserInfo());
            int shift = mine ? 1 : 0;
            popupMenu = new MenuPopup(context, mine ? R.menu.menu_topic_reply : R.menu.menu_mine_reply_me, new MenuBuilder(context));
            popupMenu.setOnItemClickListener((view, index) -> {
                if (mine && index == 0) {
                    confirmDelete(comment);
                } else if (index == shift) {
                    reply(comment, true);
                } else if (index == shift + 1) {
                    ClipboardUtils.copy(comment.getContent());
                    ToastUtils.showShort(R.string.copy_already);
                } else if (index == shift + 2) {
                    PageRouter.openReportReason(comment.getCommentId());
                }
                // Dismissed after every item, including an index that matches no branch.
                popupMenu.dismiss();
            });
            popupMenu.showAnchored(v);
        }
    }

    /**
     * Only the confirm button posts CommentDeleteEvent with the comment id; the adapter does not
     * remove the row itself.
     */
    private void confirmDelete(CommentObject comment) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        // Cancel only closes the dialog.
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();
            EventBus.getDefault().post(new CommentDeleteEvent(comment.getCommentId()));
        });
        dialog.show();
    }
}
