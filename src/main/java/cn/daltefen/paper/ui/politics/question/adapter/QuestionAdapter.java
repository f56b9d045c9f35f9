/*
 * Drives a RecyclerView that shows one question, its answer and the comments under it. Position 0
 * is always the question and position 1 the answer, and both use the same ContentHolder layout.
 * Positions from 2 on hold one CommentHolder per comment, or a single empty-state row when there
 * are no comments. Bind methods store model objects in view tags, and the holders' click handlers
 * read those tags back to open profiles, expand or collapse text, show popup menus, or post
 * CommentReplyEvent and DeleteCommentEvent on the default EventBus. Long text is cut to three
 * lines from one-shot pre-draw listeners, because the line count is known only after layout.
 */
package cn.daltefen.paper.ui.politics.question.adapter;

import cn.daltefen.paper.lib.text.TextLinkUtil;
import cn.daltefen.paper.util.cache2.LoginGuard;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.widget.BetterTextViewCompat;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.DeleteCommentEvent;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ContCommentList;
import cn.daltefen.paper.bean.GovAnwObj;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.QuestionInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

public class QuestionAdapter extends RecyclerView.Adapter {

    /**
     * Source for rows 0 and 1. setQuestionInfo ignores null, so once set this value is only ever
     * replaced.
     */
    private QuestionInfo questionInfo;
    /**
     * Backs the rows from position 2 on; comment i sits at adapter position i + 2.
     */
    private ArrayList<CommentObject> comments;
    /**
     * Fixed adapter positions of the question and answer rows. The TYPE values below are what
     * getItemViewType returns and onCreateViewHolder switches on.
     */
    private static int POSITION_QUESTION = 0;
    private static int POSITION_ANSWER = 1;
    private static int TYPE_QUESTION = 1;
    private static int TYPE_ANSWER = 2;
    private static int TYPE_COMMENT = 3;
    private static int TYPE_EMPTY = 4;
    private Context context;
    /**
     * Shared by every holder. Each click on question, answer or comment text replaces it with a
     * new menu, and the item listeners dismiss whichever popup is stored here.
     */
    private MenuPopup popupMenu;

    public QuestionAdapter(QuestionInfo questionInfo, Context context) {
        this.context = context;
        comments = new ArrayList<>();
        this.questionInfo = questionInfo;
    }

    public void setQuestionInfo(QuestionInfo questionInfo) {
        if (questionInfo != null) {
            this.questionInfo = questionInfo;
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list wholesale; commentList itself must not be null. A null or empty inner list
     * still clears the comments, so the adapter falls back to the single empty-state row.
     */
    public void refreshComments(ContCommentList commentList) {
        if (commentList.getCommentList() != null && commentList.getCommentList().size() > 0) {
            comments.clear();
            comments.addAll(commentList.getCommentList());
            notifyDataSetChanged();
        } else {
            comments.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Adds a page of comments after the existing ones. A null or empty page changes nothing and
     * triggers no refresh.
     */
    public void appendComments(ContCommentList commentList) {
        if (commentList.getCommentList() != null && commentList.getCommentList().size() > 0) {
            comments.addAll(commentList.getCommentList());
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The empty row reuses CommentHolder even though its layout lacks most comment views,
        // which is why that holder's fields and handlers are all optional.
        if (viewType == TYPE_COMMENT) {
            return new CommentHolder(inflater.inflate(R.layout.item_politics_qa_comment, parent, false));
        }

        if (viewType == TYPE_EMPTY) {
            return new CommentHolder(inflater.inflate(R.layout.item_comment_empty, parent, false));
        }
        // TYPE_QUESTION and TYPE_ANSWER share one layout; bindQuestion and bindAnswer differ only
        // in what they fill in and what they hide.
        return new ContentHolder(inflater.inflate(R.layout.item_question_ask_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty-state row is also a CommentHolder but has no comment to show, so comment
        // binding is skipped while the list is empty.
        if (!isCommentEmpty()) {
            if (holder instanceof CommentHolder) {
//            从第一条评论开始遍历
                int commentPosition = position - 2;
                // Rows 0 and 1 are the question and the answer, so adapter position 4 maps to
                // comments.get(2).
                bindComment(((CommentHolder) holder), commentPosition);
            }
        }
        // Both of these rows use ContentHolder, so the position, not the holder type alone, picks
        // the bind method.
        if (holder instanceof ContentHolder && position == POSITION_QUESTION) {
            bindQuestion(((ContentHolder) holder));
        }
        if (holder instanceof ContentHolder && position == POSITION_ANSWER) {
            bindAnswer(((ContentHolder) holder));
        }
    }

    /**
     * Must run after layout, because getLineCount and getLayout depend on the measured TextView;
     * callers run it from a pre-draw listener. If the text takes more than three lines, it is
     * replaced by TextLinkUtil.trimToLines' three-line cut at the layout width, and the more link
     * is shown. Otherwise the link becomes INVISIBLE, which keeps its space.
     */
    private void ellipsizeContent(TextView content, TextView more) {
        if (content.getLineCount() > 3) {
            Layout layout = content.getLayout();
            TextPaint paint = content.getPaint();
            String ellipsize = TextLinkUtil.trimToLines(content.getText().toString(),
                    paint, 3, layout.getWidth());
            // Drops the last four characters of the cut and appends an ellipsis so the result
            // still fits. For example, a 120-character cut becomes 116 characters plus "...", 119
            // in all.
            String ellipsisContent = ellipsize.substring(0, ellipsize.length() - 4) + "...";
            // This overwrites the full text, so expanding must restore it from the CommentObject
            // stored in the more link's tag.
            content.setText(ellipsisContent);
            content.setMaxLines(3);
            content.setVisibility(View.VISIBLE);
            more.setVisibility(View.VISIBLE);
            content.refreshDrawableState();
            more.refreshDrawableState();
        } else {
            more.setVisibility(View.INVISIBLE);
            more.refreshDrawableState();
        }
    }

    /**
     * Fills in the asker's avatar, auth badge, name, time and label, plus the full question text,
     * and hides the praise control.
     */
    private void bindQuestion(ContentHolder holder) {
        UserInfo userInfo = questionInfo.getUserInfo();
        if (context != null) {
            ImageLoader.getInstance().load(userInfo.getPic(), holder.icon, ImageLoader.defaultOptions());
            // The badge shows only when getIsAuth() is "1"; INVISIBLE keeps its space in the row.
            if (TextUtils.equals(userInfo.getIsAuth(), "1")) {
                holder.iconVip.setVisibility(View.VISIBLE);
            } else {
                holder.iconVip.setVisibility(View.INVISIBLE);
            }
        }
        holder.name.setText(userInfo.getSname());

        holder.time.setText(questionInfo.getPubTime());
        //问题不可点赞
        holder.mPostPraiseAnswer.setVisibility(View.GONE);

        holder.label.setText(userInfo.getUserLable());
        holder.label.setTextColor(context.getResources().getColor(R.color.live_post_timeline_color));
        holder.label.setBorderColor(context.getResources().getColor(R.color.live_post_timeline_color));
        // A blank or whitespace-only label hides the label button but keeps its space.
        boolean noNumber = StringUtils.isTrimEmpty(userInfo.getUserLable());
        holder.label.setVisibility(noNumber ? View.INVISIBLE : View.VISIBLE);

        // Lifts any earlier line limit so the question always shows in full.
        holder.content.setMaxLines(Integer.MAX_VALUE);
        holder.content.setText(questionInfo.getContent());

        BetterTextViewCompat.setTextAppearance(holder.content, R.style.SkinTabUnSelect);
        // A new CommentObject carrying only the asker's user info and name is tagged on the
        // content and write-comment views. Replying to the question therefore posts a
        // CommentReplyEvent aimed at its author.
        CommentObject commentObject = new CommentObject();
        commentObject.setUserInfo(userInfo);
        commentObject.setUserName(userInfo.getSname());

        holder.content.setTag(commentObject);
        holder.name.setTag(userInfo);
        holder.icon.setTag(userInfo);
        holder.diver.setVisibility(View.GONE);
        // clickContent reads this tag to choose the question menu; bindAnswer sets TYPE_ANSWER on
        // the same tag id.
        holder.content.setTag(R.id.tag_type, TYPE_QUESTION);
        holder.mAnswerWriteCommentTv.setTag(commentObject);
        holder.mAnswerWriteCommentTv.setVisibility(View.VISIBLE);
    }

    private void bindAnswer(ContentHolder holder) {
        GovAnwObj anwObj = questionInfo.getAnwObj();
        // The auth badge is never shown on the answer row.
        holder.iconVip.setVisibility(View.INVISIBLE);
        //匹配不到正确的答案政要(未找到政要、系统默认图标)
        boolean isSameNode = anwObj.getAnsType().equals("1");
        // Answer type "1" shows the system message string as the name and hides the icon. Any
        // other type shows the answering account's name and face picture.
        if (isSameNode) {
            holder.name.setText(context.getResources().getString(R.string.politics_system_message));
            holder.icon.setVisibility(View.INVISIBLE);
        } else {
            holder.name.setText(anwObj.getGovAffairsNum().getName());
            ImageLoader.getInstance().load(anwObj.getGovAffairsNum().getFacePic(), holder.icon, ImageLoader.defaultOptions());
            holder.icon.setVisibility(View.VISIBLE);
        }

        holder.time.setText(anwObj.getAnwTime());
        // The praise control gets the question id, the answer's praise count, whether praise is
        // closed, and the value 2; comment praise views pass 1 in that slot.
        boolean isClosePraise = ContentUtils.isClosePraise(anwObj.getClosePraise());
        holder.mPostPraiseAnswer.setHasPraised(questionInfo.isPraise());
        holder.mPostPraiseAnswer.setQuestionInfo(questionInfo);
        holder.mPostPraiseAnswer.bindPraiseData(questionInfo.getQuesId(), questionInfo.getAnwObj().getPraiseTimes(), isClosePraise, 2);

        holder.label.setText(anwObj.getAnsLableDesc());
        holder.label.setTextColor(context.getResources().getColor(R.color.color_item_press));
        holder.label.setBorderColor(context.getResources().getColor(R.color.color_item_press));
        // The label also stays hidden for type "1" answers, whatever their label text.
        boolean noNumber = StringUtils.isTrimEmpty(anwObj.getAnsLableDesc()) || isSameNode;
        holder.label.setVisibility(noNumber ? View.INVISIBLE : View.VISIBLE);


        holder.content.setMaxLines(Integer.MAX_VALUE);
        holder.content.setText(anwObj.getAnswer());

        holder.content.setTextColor(context.getResources().getColor(R.color.live_post_timeline_color));
        // These tags feed jumpToUnity, which opens a page only when the tag is a UserInfo or a
        // NodeObject.
        holder.name.setTag(anwObj.getGovAffairsNum());
        holder.icon.setTag(anwObj.getGovAffairsNum());
        holder.diver.setVisibility(View.VISIBLE);
        holder.oneLine.setVisibility(View.GONE);
        // Marks the row so clickContent shows the answer menu; answers get no write-comment entry.
        holder.content.setTag(R.id.tag_type, TYPE_ANSWER);
        holder.mAnswerWriteCommentTv.setVisibility(View.GONE);
    }

    /**
     * position is the index into comments, already shifted down by two. The comment's quote info
     * must be non-null, because it is read without a check.
     */
    private void bindComment(CommentHolder holder, int position) {
        CommentObject commentObject = comments.get(position);
        CommentObject innerObject = commentObject.getQuoteInfo();
        // Copies the quote id into the quoted object's comment id, so clickQuoteName and the reply
        // praise view address the quoted comment by that id.
        innerObject.setCommentId(innerObject.getQuoteId());
        holder.icon.setTag(commentObject);
        holder.name.setTag(commentObject);

        ImageLoader.getInstance().load(commentObject.getUserInfo().getPic(), holder.icon, ImageLoader.defaultOptions());

        holder.name.setText(commentObject.getUserName());
        holder.time.setText(commentObject.getPubTime());

        holder.mPostPraiseComment.setHasPraised(commentObject.getPraised());
        holder.mPostPraiseComment.setCommentObject(commentObject);
        holder.mPostPraiseComment.bindPraiseData(commentObject.getCommentId(), commentObject.getPraiseTimes(), false, 1);

        // The quote block is shown only when the quoted text is not blank.
        holder.quoteLayout.setVisibility(StringUtils.isTrimEmpty(commentObject.getQuoteInfo().getContent()) ? View.GONE : View.VISIBLE);
        holder.quoteName.setTag(commentObject);
        holder.quoteName.setText(commentObject.getQuoteInfo().getUserName());

        holder.quoteContentExpandMore.setTag(commentObject);
        // Holders are recycled, so any expanded state from an earlier row is reset here. The close
        // link is hidden and the quoted text goes back to full length before the next draw trims
        // it.
        holder.quoteContentClose.setVisibility(View.GONE);

        holder.quoteContent.setText(commentObject.getQuoteInfo().getContent());
        holder.quoteContent.setMaxLines(Integer.MAX_VALUE);
        holder.quoteContent.refreshDrawableState();

        // One-shot listener: it removes itself before trimming, so later redraws don't cut the
        // already cut text again. It returns true so the frame still draws.
        holder.quoteContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                holder.quoteContent.getViewTreeObserver().removeOnPreDrawListener(this);
                ellipsizeContent(holder.quoteContent, holder.quoteContentExpandMore);
                return true;
            }
        });

        holder.label.setText(commentObject.getUserInfo().getUserLable());
        holder.label.setVisibility(StringUtils.isTrimEmpty(commentObject.getUserInfo().getUserLable()) ? View.INVISIBLE : View.VISIBLE);


        // The second praise view acts on the quoted comment, using its quote id and parent praise
        // count.
        holder.mPostPraiseCommentReply.setHasPraised(innerObject.getPraised());
        holder.mPostPraiseCommentReply.setCommentObject(innerObject);
        holder.mPostPraiseCommentReply.bindPraiseData(innerObject.getQuoteId(), innerObject.getParentPraiseTimes(), false, 1);

        // The more link's tag holds the comment so contentExpandMore can put the full text back.
        holder.contentExpandMore.setTag(commentObject);
        holder.contentClose.setVisibility(View.GONE);

        holder.content.setText(commentObject.getContent());
        holder.content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                holder.content.getViewTreeObserver().removeOnPreDrawListener(this);
                ellipsizeContent(holder.content, holder.contentExpandMore);
                return true;
            }
        });

        holder.content.setTag(commentObject);
        holder.mCommentWriteCommentTv.setTag(commentObject);
    }

    @Override
    public int getItemViewType(int position) {
        // With three comments, positions 0 to 4 give types 1, 2, 3, 3, 3; with none, position 2
        // gives TYPE_EMPTY.
        if (position == POSITION_QUESTION) {
            return TYPE_QUESTION;
        } else if (position == POSITION_ANSWER) {
            return TYPE_ANSWER;
        } else {
            return isCommentEmpty() ? TYPE_EMPTY : TYPE_COMMENT;
        }
    }

    private boolean isCommentEmpty() {
        return comments.size() == 0;
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus either the comments or one empty-state row. Zero comments gives 3
        // items, and five comments give 7.
        int commentCount;
        if (isCommentEmpty()) {
            commentCount = 1;
        } else {
            commentCount = comments.size();
        }

        return commentCount + 2;
    }

    /**
     * Row for the question or its answer; every view it binds is required in the layout.
     */
    class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.icon_vip)
        ImageView iconVip;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.answer_time)
        TextView time;
        @BindView(R.id.answer_write_comment_tv)
        TextView mAnswerWriteCommentTv;
        @BindView(R.id.post_praise_answer)
        PostPraiseView mPostPraiseAnswer;
        @BindView(R.id.answer_user_corner)
        FancyButton label;
        @BindView(R.id.answer_content)
        TextView content;
        @BindView(R.id.answer_container)
        LinearLayout answerContainer;
        @BindView(R.id.content_diver)
        View diver;
        @BindView(R.id.one_line)
        View oneLine;


        public ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The bind methods set these tags. A UserInfo tag on the question row opens that user's
         * home page. On the answer row, the tag opens as a node only if it is a NodeObject, and
         * any other tag is ignored.
         */
        @OnClick({R.id.icon, R.id.name})
        void jumpToUnity(View v) {
            Object object = v.getTag();
            if (object instanceof UserInfo) {
                PageJumper.openUserHome(((UserInfo) object).getUserId());

            } else if (object instanceof NodeObject) {
                PageJumper.openNode((NodeObject) object);
            }
        }

        @OnClick(R.id.answer_write_comment_tv)
        void writeCommentTvClick(View v) {
            // Skips repeated taps on the same view id in quick succession.
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            CommentObject commentObject = (CommentObject) v.getTag();
            // The reply event is posted only after the login check passes.
            if (LoginGuard.checkLoginForContext(context)) {
                EventBus.getDefault().post(new CommentReplyEvent(commentObject));
            }

        }

        /**
         * The lint suppression covers MenuBuilder, a restricted AppCompat API.
         */
        @SuppressLint("RestrictedApi")
        @OnClick(R.id.answer_content)
        void clickContent(TextView content) {
            CommentObject tag = (CommentObject) content.getTag();
            // The tag_type tag must have been set by bindQuestion or bindAnswer before this
            // unboxes it.
            int type = (int) content.getTag(R.id.tag_type);
            // Question menu: item 0 posts a reply event for the asker once the user is logged in,
            // and item 1 copies the text.
            if (type == TYPE_QUESTION) {

                popupMenu = new MenuPopup(context, R.menu.menu_q_a_question, new MenuBuilder(context));
                popupMenu.setOnItemClickListener((menu, index) -> {
                    if (index == 0 && LoginGuard.checkLoginForContext(context)) {
                        EventBus.getDefault().post(new CommentReplyEvent(tag));
                    }
                    if (index == 1) {
                        copyText(content);
                    }
                    popupMenu.dismiss();
                });
            }
            // Answer menu: item 0 copies the text, and item 1 praises by performing a click on the
            // praise view.
            if (type == TYPE_ANSWER) {
                popupMenu = new MenuPopup(context, R.menu.menu_q_a_answer, new MenuBuilder(context));
                popupMenu.setOnItemClickListener((menu, index) -> {
                    if (index == 0) {
                        copyText(content);
                    }
                    if (index == 1) {
                        mPostPraiseAnswer.callOnClick();
                    }
                    popupMenu.dismiss();
                });
            }
            if (popupMenu != null) {
                popupMenu.showAnchored(content);
            }
        }

    }

    class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        @Nullable
        ImageView icon;
        @BindView(R.id.comment_info_user_icon_vip)
        @Nullable
        ImageView vip;
        @BindView(R.id.comment_info_user_name)
        @Nullable
        TextView name;
        @BindView(R.id.comment_info_time)
        @Nullable
        TextView time;
        @BindView(R.id.comment_write_comment_tv)
        @Nullable
        TextView mCommentWriteCommentTv;
        @BindView(R.id.post_praise_comment)
        @Nullable
        PostPraiseView mPostPraiseComment;
        @BindView(R.id.answer_user_corner)
        @Nullable
        FancyButton label;
        @BindView(R.id.quote_name)
        @Nullable
        TextView quoteName;
        @BindView(R.id.quote_content)
        @Nullable
        TextView quoteContent;
        @BindView(R.id.quote_content_expand_more)
        @Nullable
        TextView quoteContentExpandMore;
        @BindView(R.id.quote_content_close)
        @Nullable
        TextView quoteContentClose;
        @BindView(R.id.quote_layout)
        @Nullable
        LinearLayout quoteLayout;
        @BindView(R.id.content)
        @Nullable
        TextView content;
        @BindView(R.id.content_expand_more)
        @Nullable
        TextView contentExpandMore;
        @BindView(R.id.content_close)
        @Nullable
        TextView contentClose;
        @BindView(R.id.post_praise_comment_reply)
        @Nullable
        PostPraiseView mPostPraiseCommentReply;

        public CommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Opens the commenter's page from the CommentObject tagged by bindComment; clickUserName
         * does the same from the name view.
         */
        @Optional
        @OnClick({R.id.icon})
        void clickIcon(View v) {
            CommentObject commentObject = (CommentObject) v.getTag();
            PageJumper.openCommentUser(commentObject.getUserInfo().getUserId(), commentObject.getCommentId());
        }

        @Optional
        @OnClick(R.id.comment_info_user_name)
        void clickUserName(View v) {
            CommentObject commentObject = (CommentObject) v.getTag();
            PageJumper.openCommentUser(commentObject.getUserInfo().getUserId(), commentObject.getCommentId());
        }

        @Optional
        @OnClick(R.id.quote_name)
        void clickQuoteName(View v) {
            // Uses the quoted object, whose comment id bindComment copied from its quote id.
            CommentObject commentObject = ((CommentObject) v.getTag()).getQuoteInfo();
            PageJumper.openCommentUser(commentObject.getUserInfo().getUserId(), commentObject.getCommentId());
        }

        /**
         * Expands the quoted text. It restores the full text that ellipsizeContent replaced, lifts
         * the line limit, and swaps the more link for the close link.
         */
        @Optional
        @OnClick(R.id.quote_content_expand_more)
        void quoteContentExpandMore(View v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            CommentObject commentObject = (CommentObject) v.getTag();
            quoteContentExpandMore.setVisibility(View.INVISIBLE);
            quoteContent.setText(commentObject.getQuoteInfo().getContent());
            quoteContent.setMaxLines(Integer.MAX_VALUE);
            quoteContentClose.setVisibility(View.VISIBLE);
        }

        /**
         * Collapses the quoted text. It shows the more link and defers trimming to the next
         * pre-draw, when the full text's line count is known; ellipsizeContent hides the link
         * again if three lines suffice.
         */
        @Optional
        @OnClick(R.id.quote_content_close)
        void quoteContentCloseClick(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            quoteContentExpandMore.setVisibility(View.VISIBLE);
            quoteContentClose.setVisibility(View.GONE);
            quoteContent.refreshDrawableState();

            quoteContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    quoteContent.getViewTreeObserver().removeOnPreDrawListener(this);
                    ellipsizeContent(quoteContent, quoteContentExpandMore);
                    return true;
                }
            });

        }

        /**
         * Same expand step as for the quote, applied to the comment's own text and its
         * CommentObject tag.
         */
        @Optional
        @OnClick(R.id.content_expand_more)
        void contentExpandMore(View v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            CommentObject commentObject = (CommentObject) v.getTag();
            contentExpandMore.setVisibility(View.INVISIBLE);
            content.setText(commentObject.getContent());
            content.setMaxLines(Integer.MAX_VALUE);
            contentClose.setVisibility(View.VISIBLE);
        }

        /**
         * Same collapse step as for the quote, applied to the comment's own text.
         */
        @Optional
        @OnClick(R.id.content_close)
        void contentCloseClick(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            contentExpandMore.setVisibility(View.VISIBLE);
            contentClose.setVisibility(View.GONE);
            content.refreshDrawableState();

            content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    content.getViewTreeObserver().removeOnPreDrawListener(this);
                    ellipsizeContent(content, contentExpandMore);
                    return true;
                }
            });
        }

        /**
         * Tap on the empty-state row. It posts a reply event with a new CommentObject whose only
         * set field is its comment id, with no fast-click or login check.
         */
        @Optional
        @OnClick(R.id.comment_none)
        void clickTip() {
            CommentObject commentObject = new CommentObject();
            commentObject.setCommentId("");
            EventBus.getDefault().post(new CommentReplyEvent(commentObject));
        }

        @Optional
        @OnClick(R.id.comment_write_comment_tv)
        void commentWriteCommentTvClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            CommentObject commentObject = (CommentObject) v.getTag();
            EventBus.getDefault().post(new CommentReplyEvent(commentObject));
        }

        /**
         * The commenter decides the menu. The current user's own comments get delete, reply, copy
         * and praise; other people's comments get reply, copy and praise.
         */
        @SuppressLint("RestrictedApi")
        @Optional
        @OnClick(R.id.content)
        void clickComment(TextView content) {
            CommentObject tag = (CommentObject) content.getTag();
            if (ContentUtils.isCurrentUser(tag.getUserInfo())) {
                popupMenu = new MenuPopup(context, R.menu.menu_q_a_comment_own, new MenuBuilder(context));
                popupMenu.setOnItemClickListener((menu, index) -> onOwnCommentMenuClick(tag, content, menu, index));
            } else {
                popupMenu = new MenuPopup(context, R.menu.menu_q_a_comment_other, new MenuBuilder(context));
                popupMenu.setOnItemClickListener((menu, index) -> onOtherCommentMenuClick(tag, content, menu, index));
            }
            popupMenu.showAnchored(content);
        }

        /**
         * Index follows the own-comment menu order: 0 deletes after confirmation, 1 replies, 2
         * copies, 3 praises. Every choice then dismisses the shared popup.
         */
        private void onOwnCommentMenuClick(CommentObject tag, TextView content, View menu, int index) {
            if (index == 0) {
                showDeleteDialog(tag);
            }
            if (index == 1) {
                EventBus.getDefault().post(new CommentReplyEvent(tag));
            }
            if (index == 2) {
                copyText(content);
            }
            if (index == 3) {
                mPostPraiseComment.callOnClick();
            }
            popupMenu.dismiss();
        }

        /**
         * Index 0 replies after the login check, 1 copies, and 2 praises through a click on the
         * comment's praise view. The popup is then dismissed.
         */
        private void onOtherCommentMenuClick(CommentObject tag, TextView content, View menu, int index) {
            if (index == 0 && LoginGuard.checkLoginForContext(context)) {
                EventBus.getDefault().post(new CommentReplyEvent(tag));
            }
            if (index == 1) {
                copyText(content);
            }
            if (index == 2) {
                mPostPraiseComment.callOnClick();
            }
            popupMenu.dismiss();
        }

    }

    /**
     * Copies whatever the TextView currently shows, so a collapsed text copies its trimmed version
     * with the ellipsis. A short toast confirms the copy.
     */
    private void copyText(TextView tvComment) {
        ClipboardUtils.copy((String) tvComment.getText());
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Confirmation dialog. Cancel only closes it; OK closes it and posts a DeleteCommentEvent with
     * the comment id, leaving the deletion to the event's subscribers.
     */
    private void showDeleteDialog(CommentObject tag) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();
            EventBus.getDefault().post(new DeleteCommentEvent(tag.getCommentId()));
        });
        dialog.show();
    }
}
