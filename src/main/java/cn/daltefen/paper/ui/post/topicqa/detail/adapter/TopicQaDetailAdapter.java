/*
 * Flattens an AnswerList into a RecyclerView: row 0 shows the question with the first answer-list
 * entry as its answer, row 1 the record total, and each later row one reply from the comments
 * field. The header rows always read the AnswerList given to the last setData, while addData only
 * grows the reply rows. Static helpers shared by both holder kinds fill in the user, praise and
 * three-line text views. Praise results come back through a callback that checks the icon's tag,
 * because the row may have been rebound while the request was running.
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
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.CommentPraiseEvent;
import cn.daltefen.paper.event.CommentSelectEvent;
import cn.daltefen.paper.event.RemoveCommentEvent;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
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
 * A topic question's detail list: the question with its first answer, the reply count, then the other
 * entries of the answer list as replies (pages appended). Praise taps go out as type-1
 * {@link CommentPraiseEvent}s, replies as {@link CommentSelectEvent}s and deletes as
 * {@link RemoveCommentEvent}s for the page to send.
 */
public class TopicQaDetailAdapter extends RecyclerAdapter<AnswerList> {
    /**
     * Set only by setData, so the header rows keep showing the question and answer of the first
     * page after later pages are appended.
     */
    private AnswerList answerList;
    /**
     * Reply rows in display order, with adapter position p showing comments.get(p - 2).
     */
    private final List<CommentObject> comments = new ArrayList<>();
    /**
     * Kept in a field so the item listener can dismiss it; each commentClick replaces it with a
     * new popup.
     */
    private MenuPopup popupMenu;

    /**
     * setData runs before any bind so answerList is never null while rows are drawn; a null
     * answerList here throws in setData.
     */
    public TopicQaDetailAdapter(Context context, AnswerList answerList) {
        super(context);
        setData(answerList);
    }

    @Override
    public void setData(AnswerList data) {
        // Entry 0 is held back for the header row, so a list of 4 entries gives 3 replies and 5
        // rows; a null or one-entry list gives no replies.
        answerList = data;
        comments.clear();
        List<CommentObject> all = data.getAnswerList();
        if (all != null && all.size() > 1) {
            comments.addAll(all.subList(1, all.size()));
        }
        notifyDataSetChanged();
    }

    @Override
    public void addData(AnswerList data) {
        // Unlike setData, every entry of the page is appended, including index 0, and the header
        // stays unchanged.
        if (data.getAnswerList() != null) {
            comments.addAll(data.getAnswerList());
        }
        notifyDataSetChanged();
    }

    private CommentObject answer() {
        // Returns null for a null or empty list, which makes ViewHolderAnswer hide the answer
        // block.
        List<CommentObject> all = answerList.getAnswerList();
        return all == null || all.isEmpty() ? null : all.get(0);
    }

    @Override
    public int getItemCount() {
        // The question row and the count row are counted even when there are no replies.
        return 2 + comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are their own view types and every later position is type 2, so
        // position 5 gives type 2.
        return position < 2 ? position : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ViewHolderAnswer(inflater.inflate(R.layout.item_topic_qa_detail_answer, parent, false));
        } else if (viewType == 1) {
            return new ViewHolderAnswerNum(inflater.inflate(R.layout.item_topic_qa_detail_answer_num, parent, false));
        }
        return new ViewHolderComment(inflater.inflate(R.layout.item_topic_qa_detail_comment, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the view type, so
        // each type keeps its own binding.
        if (holder instanceof ViewHolderAnswer) {
            ((ViewHolderAnswer) holder).bind(answerList.getQuestion(), answer());
        } else if (holder instanceof ViewHolderAnswerNum) {
            ((ViewHolderAnswerNum) holder).answerNum.setText(answerList.getRecordTotal());
        } else {
            ((ViewHolderComment) holder).bind(comments.get(position - 2));
        }
    }

    /** Shows the text on three lines, with the expand control when it has more. */
    static void clamp(TextView text, String content, View expand, View close) {
        // Both controls are hidden first so that a recycled row does not keep the expand or close
        // state of its previous text.
        text.setText(content);
        text.setMaxLines(3);
        close.setVisibility(View.GONE);
        expand.setVisibility(View.GONE);
        // The line count is only known after layout, so the check is posted; the expand control
        // appears only when the text reports more than 3 lines.
        text.post(() -> expand.setVisibility(text.getLineCount() > 3 ? View.VISIBLE : View.GONE));
    }

    static void expand(TextView text, View expand, View close, boolean open) {
        // Open lifts the line limit and shows only the close control, and closed goes back to 3
        // lines with only the expand control shown.
        text.setMaxLines(open ? Integer.MAX_VALUE : 3);
        expand.setVisibility(open ? View.GONE : View.VISIBLE);
        close.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    static void user(CommentObject c, ImageView icon, TextView name, ImageView vip) {
        UserInfo user = c.getUserInfo();
        // Falls back to the comment's own user name when it has no UserInfo; the badge needs a
        // UserInfo whose auth flag ContentUtils accepts.
        name.setText(user == null ? c.getUserName() : user.getSname());
        vip.setVisibility(user != null && ContentUtils.isAuthUser(user.getIsAuth()) ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().loadUrl(user == null ? null : user.getPic(), icon, ImageLoader.headOptions());
        // The tags carry the UserInfo, or null, for openUser to read when the icon or name is
        // tapped.
        icon.setTag(user);
        name.setTag(user);
    }

    static void openUser(View v) {
        // A null tag fails the instanceof check, so tapping a user without UserInfo does nothing.
        if (v.getTag() instanceof UserInfo) {
            PageRouter.openUserHome((UserInfo) v.getTag());
        }
    }

    /** Sends the praise through the page; on success the icon turns selected with the server's count. */
    static void praise(CommentObject c, ImageView icon, TextView num) {
        // A null comment (no answer) or an icon already shown as praised ends here, so a second
        // tap posts no second event.
        if (c == null || icon.isSelected()) {
            return;
        }
        EventBus.getDefault().post(new CommentPraiseEvent(1, c.getCommentId(), result -> {
            // The model is updated even when the row has moved on, so a later bindPraise shows the
            // server's count.
            c.setPraised(true);
            c.setPraiseTimes(result.getPraiseTimes());
            // bindPraise tags the icon with its comment; if the row was rebound during the request
            // the tag differs and the views are left alone.
            if (icon.getTag() == c) {
                icon.setSelected(true);
                num.setText(result.getPraiseTimes());
            }
        }));
    }

    static void bindPraise(CommentObject c, ImageView icon, TextView num) {
        // This tag is what praise compares against, so it must be set on every bind.
        icon.setTag(c);
        icon.setSelected(c.getPraised());
        num.setText(c.getPraiseTimes());
    }

    static void reply(CommentObject c) {
        // The comment is flagged before it is posted, so whoever receives the event sees it marked
        // as the quote target.
        c.setIsQuoteId(true);
        CommentSelectEvent event = new CommentSelectEvent();
        event.comment = c;
        EventBus.getDefault().post(event);
    }

    /**
     * The count row, filled with the record total of the list.
     */
    public class ViewHolderAnswerNum extends RecyclerView.ViewHolder {
        TextView answerNum;

        ViewHolderAnswerNum(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The question row; question and answer are kept so the click handlers act on the items of the
     * last bind.
     */
    public class ViewHolderAnswer extends RecyclerView.ViewHolder {
        ImageView userIcon;
        TextView userName;
        TextView timeTv;
        ImageView userPraiseIcon;
        TextView topicComment;
        ImageView topicIcon;
        TextView topicName;
        TextView topicTimeTv;
        ImageView praiseIcon;
        TextView praiseNum;
        TextView userPraiseNum;
        TextView userComment;
        ImageView userVip;
        ImageView topicVip;
        FancyButton answerTopicMan;
        LinearLayout topicAnswerLayout;
        View divideLine;
        private CommentObject question;
        private CommentObject answer;

        ViewHolderAnswer(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Question must not be null, since its time and content are read without a check; a null
         * answer only hides the answer block.
         */
        void bind(CommentObject question, CommentObject answer) {
            this.question = question;
            this.answer = answer;
            user(question, userIcon, userName, userVip);
            timeTv.setText(question.getPubTime());
            userComment.setText(question.getContent());
            bindPraise(question, userPraiseIcon, userPraiseNum);
            // The answer block and its divider share one visibility, so both hide together when
            // there is no answer.
            int shown = answer == null ? View.GONE : View.VISIBLE;
            topicAnswerLayout.setVisibility(shown);
            divideLine.setVisibility(shown);
            if (answer != null) {
                user(answer, topicIcon, topicName, topicVip);
                topicTimeTv.setText(answer.getPubTime());
                topicComment.setText(answer.getContent());
                // The author badge follows the answer's author flag and is reset on every bind.
                answerTopicMan.setVisibility(answer.getAuthor() ? View.VISIBLE : View.GONE);
                bindPraise(answer, praiseIcon, praiseNum);
            }
        }

        void userIconClick(View v) {
            openUser(v);
        }

        void userNameClick(View v) {
            openUser(v);
        }

        void topicIconClick(View v) {
            openUser(v);
        }

        void topicNameClick(View v) {
            openUser(v);
        }

        void userPraiseClick(ImageView v) {
            // Praises the question, not the answer, with the question's count view.
            praise(question, v, userPraiseNum);
        }

        void replyPraiseClick(ImageView v) {
            praise(answer, v, praiseNum);
        }

        /** A tap on the answer replies to it. */
        void topicUserClick(TextView v) {
            // With no answer there is nothing to reply to, so the tap is ignored.
            if (answer != null) {
                reply(answer);
            }
        }

        void replyCopyClick(View v) {
            // Copies what the question text view shows, which bind set from the question's
            // content.
            ClipboardUtils.copy(userComment.getText().toString());
            ToastUtils.showShort(R.string.copy_already);
        }
    }

    /**
     * A reply row, with an optional quoted comment shown in the double-deck block that has its own
     * text clamp and praise.
     */
    public class ViewHolderComment extends RecyclerView.ViewHolder {
        ImageView commentIcon;
        TextView commentName;
        TextView commentTimeTv;
        ImageView commentPraise;
        TextView commentPraiseNum;
        TextView commentReplyName;
        TextView commentTv;
        TextView commentExpandMore;
        TextView commentClose;
        TextView replyComment;
        TextView replyCommentExpandMore;
        TextView replyCommentClose;
        RelativeLayout doubleDeck;
        FancyButton topicMan;
        ImageView doubleDeckPraise;
        TextView doubleDeckPraiseNum;
        ImageView userVip;
        private CommentObject comment;

        ViewHolderComment(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(CommentObject comment) {
            this.comment = comment;
            user(comment, commentIcon, commentName, userVip);
            commentTimeTv.setText(comment.getPubTime());
            topicMan.setVisibility(comment.getAuthor() ? View.VISIBLE : View.GONE);
            // The reply's own text goes in replyComment; commentTv is used only for the quoted
            // comment.
            clamp(replyComment, comment.getContent(), replyCommentExpandMore, replyCommentClose);
            bindPraise(comment, commentPraise, commentPraiseNum);
            CommentObject quote = comment.getQuoteInfo();
            // A reply without a quote hides the whole block, and its old views are left as they
            // were.
            doubleDeck.setVisibility(quote == null ? View.GONE : View.VISIBLE);
            if (quote != null) {
                commentReplyName.setText(quote.getUserName());
                clamp(commentTv, quote.getContent(), commentExpandMore, commentClose);
                bindPraise(quote, doubleDeckPraise, doubleDeckPraiseNum);
            }
        }

        void commentIconClick(View v) {
            openUser(v);
        }

        void commentNameClick(View v) {
            openUser(v);
        }

        void commentPraiseClick(ImageView v) {
            praise(comment, v, commentPraiseNum);
        }

        void doubleDeckPraiseClick(ImageView v) {
            // The quote is read again at tap time; when it is null, praise returns without
            // posting.
            praise(comment.getQuoteInfo(), v, doubleDeckPraiseNum);
        }

        void setCommentExpandMoreClick(View v) {
            expand(commentTv, commentExpandMore, commentClose, true);
        }

        void setCommentCloseClick(View v) {
            expand(commentTv, commentExpandMore, commentClose, false);
        }

        void setReplyCommentExpandMoreClick(View v) {
            expand(replyComment, replyCommentExpandMore, replyCommentClose, true);
        }

        void setReplyCommentCloseClick(View v) {
            expand(replyComment, replyCommentExpandMore, replyCommentClose, false);
        }

        /** The reply's menu: delete (own replies), reply, copy, report. */
        @SuppressLint("RestrictedApi")
        void commentClick(TextView v) {
            // Own replies get a menu with delete at index 0, which moves every other item down by
            // one index.
            boolean mine = ContentUtils.isMine(comment.getUserInfo());
            int shift = mine ? 1 : 0;
            popupMenu = new MenuPopup(context, mine ? R.menu.menu_topic_reply : R.menu.menu_mine_reply_me, new MenuBuilder(context));
            // For others' replies index 0 is reply, 1 copy and 2 report; for own replies 0 is
            // delete, then 1, 2 and 3.
            popupMenu.setOnItemClickListener((view, index) -> {
                if (mine && index == 0) {
                    confirmDelete(comment);
                } else if (index == shift) {
                    reply(comment);
                } else if (index == shift + 1) {
                    ClipboardUtils.copy(comment.getContent());
                    ToastUtils.showShort(R.string.copy_already);
                } else if (index == shift + 2) {
                    PageRouter.openReportReason(comment.getCommentId());
                }
                // Runs after every index, so the popup closes even when no branch matched.
                popupMenu.dismiss();
            });
            popupMenu.showAnchored(v);
        }
    }

    /**
     * Only the OK button posts the remove event with the comment id; the rows themselves are not
     * changed here.
     */
    private void confirmDelete(CommentObject comment) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();
            RemoveCommentEvent event = new RemoveCommentEvent();
            event.commentId = comment.getCommentId();
            EventBus.getDefault().post(event);
        });
        dialog.show();
    }
}
