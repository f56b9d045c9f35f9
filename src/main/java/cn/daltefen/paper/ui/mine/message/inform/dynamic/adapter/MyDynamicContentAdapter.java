/*
 * Shows the entries of a MyDynamicList as RecyclerView rows of four kinds: comments under content,
 * replies to discussion posts, answers, and discussion posts. getItemViewType picks the kind from
 * string codes on each entry, and onCreateViewHolder inflates the matching layout.
 * bindItemViewHolder dispatches on the holder's class to a bind method, which fills the texts,
 * sets up the praise view and stores the entry's QaList in view tags. The holders' click handlers
 * read those tags back, either to navigate through PageJumper or, for comment and answer text, to
 * open a popup menu that replies, copies, shares or praises. mDynamicList is read by every row
 * method and is replaced or extended by setData and addData.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.ClickCommentEvent;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.DynamicData;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MyDynamicList;
import cn.daltefen.paper.bean.ObjInfo;
import cn.daltefen.paper.bean.QaList;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.sharesdk.content.CommentShare;
import cn.daltefen.sharesdk.ShareDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 我的内容动态
 */
public class MyDynamicContentAdapter extends RecyclerAdapter<MyDynamicList> {

    /**
     * Source for item count, view type and binding. It and its getDynamicData() must be non-null,
     * since getItemCount dereferences both.
     */
    private MyDynamicList mDynamicList;
    /**
     * The popup most recently opened by showPopupMenu; each opening replaces it, and
     * onMenuItemClick dismisses whichever one is current.
     */
    private MenuPopup mPopupMenu;

    public MyDynamicContentAdapter(Context context, MyDynamicList dynamicList) {
        super(context);
        this.mDynamicList = dynamicList;
    }

    @Override
    public void setData(MyDynamicList data) {
        this.mDynamicList = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(MyDynamicList data) {
        mDynamicList.getDynamicData().addAll(data.getDynamicData());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new ViewHolderComment(inflater.inflate(R.layout.item_dynamic_comment, parent, false));
                break;
            case 2:
                //答讨论帖
                holder = new ViewHolderAsk(inflater.inflate(R.layout.item_dynamic_ask, parent, false));
                break;
            case 3:
                //回答
                holder = new ViewHolderAnswer(inflater.inflate(R.layout.item_dynamic_answer, parent, false));
                break;
            case 4:
                //讨论帖
                holder = new ViewHolderTopic(inflater.inflate(R.layout.item_dynamic_topic, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderTopic) {
            bindTopic((ViewHolderTopic) holder, position);
            return;
        }
        if (holder instanceof ViewHolderAnswer) {
            bindAnswer((ViewHolderAnswer) holder, position);
            return;
        }
        if (holder instanceof ViewHolderAsk) {
            bindAsk((ViewHolderAsk) holder, position);
            return;
        }
        if (holder instanceof ViewHolderComment) {
            bindComment((ViewHolderComment) holder, position);
        }
    }

    private void bindTopic(ViewHolderTopic holder, int position) {
        // Tags on mDynamicContent and mItemAll carry the entry to the click handlers; clickTopic
        // reads mItemAll's tag.
        QaList qaList = mDynamicList.getDynamicData().get(position).getObject();
        holder.mDynamicContent.setTag(qaList);
        holder.mItemAll.setTag(qaList);

        // Set on every bind because recycled holders keep whatever image the previous row left.
        holder.mDynamicImg.setImageResource(R.drawable.icon_ask_logo);
        holder.mDynamicTitle.setText(qaList.getTitle());
        holder.mDynamicContent.setText(qaList.getDescription());
        holder.mDynamicTime.setText(qaList.getPublishTime());
        holder.mPostPraise.setHasPraised(qaList.getPraised());
        holder.mPostPraise.setQaList(qaList);
        // Topic rows pass the topic id and 3 to the praise view, while the other three kinds pass
        // the comment id and 1.
        holder.mPostPraise.bindPraiseData(qaList.getTopicId(), qaList.getPraiseTimes(), false, 3);
    }

    private void bindAnswer(ViewHolderAnswer holder, int position) {
        // The title tag feeds clickTopic and the content tag feeds clickContent's popup. The
        // suspensionBar tag has no reader here.
        QaList qaList = mDynamicList.getDynamicData().get(position).getObject();
        holder.mDynamicAnswerTitle.setTag(qaList);
        holder.mDynamicAnswerContent.setTag(qaList);
        holder.suspensionBar.setTag(qaList);
        holder.mDynamicAnswerTime.setText(qaList.getPubTime());
        holder.mDynamicAnswerContent.setText(qaList.getContent());
        // getParent() must be non-null here, since the parent's content fills the title format.
        holder.mDynamicAnswerTitle.setText(context.getString(R.string.my_dynamic_ask_question, qaList.getParent().getContent()));
        holder.mPostPraise.setHasPraised(qaList.getPraised());
        holder.mPostPraise.setQaList(qaList);
        holder.mPostPraise.bindPraiseData(qaList.getCommentId(), qaList.getPraiseTimes(), false, 1);
    }

    /**
     * getObjInfo() must be non-null, because its name fills the content line. Ask-type forward
     * types get the discussion label; others get the layout's label back.
     */
    private void bindAsk(ViewHolderAsk holder, int position) {
        QaList qaList = mDynamicList.getDynamicData().get(position).getObject();
        if (ContentUtils.isAskType(qaList.getForwordType())) {
            holder.mAskLabel.setText(context.getString(R.string.dynamic_discuss));
        } else {
            // Restores the label read from the layout at holder creation, undoing the discussion
            // label a recycled holder may still show.
            holder.mAskLabel.setText(holder.mDefaultAskLabel);
        }
        holder.mDynamicAskContent.setTag(qaList);
        holder.mItemTopic.setTag(qaList);
        holder.mDynamicAskTitle.setTag(qaList);
        holder.mDynamicAskContent.setText(context.getString(R.string.my_dynamic_raw_topic, qaList.getObjInfo().getName()));
        holder.mDynamicAskTime.setText(qaList.getPubTime());
        holder.mDynamicAskTitle.setText(qaList.getContent());
        holder.mDynamicAskImg.setImageResource(R.drawable.icon_ask_logo);
        holder.mPostPraise.setHasPraised(qaList.getPraised());
        holder.mPostPraise.setQaList(qaList);
        holder.mPostPraise.bindPraiseData(qaList.getCommentId(), qaList.getPraiseTimes(), false, 1);
    }

    private void bindComment(ViewHolderComment holder, int position) {
        // The title tag is read by clickTopic and the content tag by clickItem.
        QaList qaList = mDynamicList.getDynamicData().get(position).getObject();
        holder.mDynamicCommentTitle.setTag(qaList);
        holder.mDynamicCommentContent.setTag(qaList);
        holder.mDynamicCommentTitle.setTag(qaList);
        holder.suspensionBar.setTag(qaList);
        holder.mDynamicCommentTime.setText(qaList.getPubTime());
        holder.mDynamicCommentContent.setText(qaList.getContent());
        // The title's format string depends on whether the forward type counts as SMS; either way
        // the content name fills it.
        holder.mDynamicCommentTitle.setText(context.getString(ContentUtils.isSmsType(qaList.getForwordType())
                ? R.string.my_dynamic_raw_sms : R.string.my_dynamic_raw_new, qaList.getContName()));
        holder.mPostPraise.setHasPraised(qaList.getPraised());
        holder.mPostPraise.setQaList(qaList);
        holder.mPostPraise.bindPraiseData(qaList.getCommentId(), qaList.getPraiseTimes(), false, 1);
    }

    @Override
    public int getItemCount() {
        return mDynamicList.getDynamicData().size();
    }

    @Override
    public int getItemViewType(int position) {
        DynamicData data = mDynamicList.getDynamicData().get(position);
        QaList qaList = data.getObject();
        if (TextUtils.equals(data.getObjectType(), "4")) {
            //4是讨论帖
            return 4;
        }
        if (TextUtils.equals(qaList.getType(), "3")) {
            //3是回答
            return 3;
        }
        if (TextUtils.equals(qaList.getObjectType(), "3")) {
            //3是答讨论帖
            return 2;
        }
        //在内容下评论
        return 1;
    }

    @SuppressLint("RestrictedApi")
    private void showPopupMenu(TextView textView, PostPraiseView postPraiseView, QaList qaList) {
        // Builds a new popup on every call, so the listener below captures this row's QaList,
        // anchor text and praise view.
        mPopupMenu = new MenuPopup(context, R.menu.menu_mine_reply_me,
                new MenuBuilder(context));
        mPopupMenu.setOnItemClickListener((menuView, position) -> onMenuItemClick(qaList, textView, postPraiseView, menuView, position));
        mPopupMenu.showAnchored(textView);
    }

    private void onMenuItemClick(QaList qaList, TextView textView, PostPraiseView postPraiseView, View menuView, int position) {
        // position is the index of the chosen popup item: 0 posts a ClickCommentEvent for this
        // entry with "1", 1 copies the anchor's text, 2 shares, and 3 praises.
        switch (position) {
            case 0:
                EventBus.getDefault().post(new ClickCommentEvent(qaList, "1"));
                break;
            case 1:
                ClipboardUtils.copy(((String) textView.getText()));
                ToastUtils.showShort(R.string.copy_already);
                break;
            case 2:
                final CommentObject commentObject = new CommentObject();
                // An entry with a parent is shared as the parent comment with a one-item answer
                // list holding this entry, through CommentShare. An entry without one is shared as
                // the current user's own comment on the content, through ShareDialog.
                if (qaList.getParent() != null) {
                    commentObject.setContName(qaList.getContName());
                    commentObject.setUserInfo(qaList.getParent().getUserInfo());
                    commentObject.setContent(qaList.getParent().getContent());
                    final ArrayList<CommentObject> answerList = new ArrayList<>();
                    final CommentObject answer = new CommentObject();
                    answer.setUserInfo(qaList.getUserInfo());
                    answer.setContent(qaList.getContent());
                    answerList.add(answer);
                    commentObject.setAnswerList(answerList);
                    // The author flag is true only when the content's user id equals this entry's
                    // user id; getObjInfo() and getUserInfo() must both be non-null.
                    commentObject.setAuthor(TextUtils.equals(qaList.getObjInfo().getUserId(), qaList.getUserInfo().getUserId()));
                    // Only the share URL is copied into a fresh ObjInfo; the rest of the entry's
                    // ObjInfo does not go into the shared object.
                    ObjInfo info = new ObjInfo();
                    info.setShareUrl(qaList.getObjInfo().getShareUrl());
                    commentObject.setObjInfo(info);
                    commentObject.setObjectType("3");
                    new CommentShare(context, commentObject, type1 -> reportShareResult(commentObject, type1)).showInActivity(context);
                } else {
                    // Falls back to an empty name when there is no user or no name, so setUserName
                    // always gets a non-null value.
                    if (UserManager.getUser() != null
                            && UserManager.getUser().getSname() != null) {
                        commentObject.setUserName(UserManager.getUser().getSname());
                    } else {
                        commentObject.setUserName("");
                    }
                    commentObject.setContName(qaList.getObjInfo().getName());
                    commentObject.setContent(qaList.getContent());
                    ObjInfo info = new ObjInfo();
                    info.setShareUrl(qaList.getObjInfo().getShareUrl());
                    commentObject.setObjInfo(info);
                    new ShareDialog(context, commentObject, type -> reportSharedItem(commentObject, type)).show(context);
                }

                break;
            case 3:
                //点赞
                postPraiseView.callOnClick();
                break;
            default:
                break;
        }
        // Runs after every position, including unmatched ones, so the popup always closes once an
        // item is chosen.
        mPopupMenu.dismiss();
    }

    /**
     * Forwards the share result with the fixed codes "3" and "3" and the shared object's content
     * id.
     */
    private static void reportShareResult(CommentObject bean, String result) {
        AccountManager.getInstance().loginThirdParty(result, "3", "3", bean.getContId());
    }

    /**
     * Same call as reportShareResult, used as the ShareDialog callback.
     */
    private static void reportSharedItem(CommentObject bean, String result) {
        AccountManager.getInstance().loginThirdParty(result, "3", "3", bean.getContId());
    }

    /**
     * Row for a comment under content. ButterKnife.bind in the constructor fills the fields and
     * click handlers through the matching binding class.
     */
    class ViewHolderComment extends RecyclerView.ViewHolder {
        @BindView(R.id.dynamic_comment_time)
        TextView mDynamicCommentTime;
        @BindView(R.id.dynamic_comment_title)
        TextView mDynamicCommentTitle;
        @BindView(R.id.dynamic_comment_content)
        TextView mDynamicCommentContent;
        @BindView(R.id.post_praise)
        PostPraiseView mPostPraise;
        @BindView(R.id.item_all)
        LinearLayout suspensionBar;

        public ViewHolderComment(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.dynamic_comment_title})
        void clickTopic(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }

            QaList qaList = (QaList) view.getTag();
            ListContObject contObject = new ListContObject();
            contObject.setContId(qaList.getContId());
            contObject.setForwordType(qaList.getForwordType());
            if (!TextUtils.isEmpty(qaList.getObjInfo().getLink()) && TextUtils.equals(qaList.getForwordType(), "4")) {
                contObject.setLink(qaList.getObjInfo().getLink());
            }
            PageJumper.jumpToContent(contObject);
        }

        @OnClick({R.id.dynamic_comment_content})
        public void clickItem(TextView textView) {
            if (ClickGuard.isFastClick(textView.getId())) {
                return;
            }
            QaList qaList = (QaList) textView.getTag();
            showPopupMenu(textView, mPostPraise, qaList);
        }
    }

    /**
     * Row for a discussion post; the whole item_all container is its single click target.
     */
    class ViewHolderTopic extends RecyclerView.ViewHolder {

        @BindView(R.id.dynamic_time)
        TextView mDynamicTime;
        @BindView(R.id.dynamic_title)
        TextView mDynamicTitle;
        @BindView(R.id.dynamic_content)
        TextView mDynamicContent;
        @BindView(R.id.dynamic_img)
        ImageView mDynamicImg;
        @BindView(R.id.post_praise)
        PostPraiseView mPostPraise;
        @BindView(R.id.item_all)
        LinearLayout mItemAll;

        public ViewHolderTopic(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.item_all})
        void clickTopic(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }

            QaList qaList = (QaList) view.getTag();
            if (ContentUtils.isArticleType(qaList.getForwordType())) {
                PageJumper.jumpToArticle(qaList.getContId());
            } else if (ContentUtils.isAskType(qaList.getForwordType())) {
                PageJumper.jumpToAsk(qaList.getContId());
            } else if (ContentUtils.isTopicType(qaList.getForwordType())) {
                PageJumper.jumpToTopic(qaList.getContId());
            }
        }
    }

    /**
     * Row for a reply to a discussion post, with a label that bindAsk switches per entry.
     */
    class ViewHolderAsk extends RecyclerView.ViewHolder {

        @BindView(R.id.ask_label)
        TextView mAskLabel;
        @BindView(R.id.dynamic_ask_time)
        TextView mDynamicAskTime;
        @BindView(R.id.dynamic_ask_title)
        TextView mDynamicAskTitle;
        @BindView(R.id.dynamic_ask_img)
        ImageView mDynamicAskImg;
        @BindView(R.id.dynamic_ask_content)
        TextView mDynamicAskContent;
        @BindView(R.id.post_praise)
        PostPraiseView mPostPraise;
        @BindView(R.id.item_topic)
        LinearLayout mItemTopic;
        /**
         * Captured right after binding, before any bind call, so it always holds the layout's own
         * label text.
         */
        CharSequence mDefaultAskLabel;

        public ViewHolderAsk(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultAskLabel = mAskLabel.getText();
        }

        @OnClick({R.id.dynamic_ask_title})
        void clickTopic(TextView view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }

            QaList qaList = (QaList) view.getTag();
            if (ContentUtils.isArticleType(qaList.getForwordType()) || ContentUtils.isTopicType(qaList.getForwordType())) {
                //文章和讨论帖
                PageJumper.jumpToComment(qaList.getCommentId(), "noPopup");
            } else {
                PageJumper.jumpToReply(qaList.getCommentId());
            }
        }

        @OnClick({R.id.item_topic})
        public void clickContent(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }

            QaList qaList = (QaList) view.getTag();
            if (ContentUtils.isArticleType(qaList.getForwordType())) {
                PageJumper.jumpToArticle(qaList.getContId());
            } else if (ContentUtils.isAskType(qaList.getForwordType())) {
                PageJumper.jumpToAsk(qaList.getContId());
            } else if (ContentUtils.isTopicType(qaList.getForwordType())) {
                PageJumper.jumpToTopic(qaList.getContId());
            }
        }
    }

    /**
     * Row for an answer, whose title links to the parent comment and whose text opens the popup
     * menu.
     */
    class ViewHolderAnswer extends RecyclerView.ViewHolder {

        @BindView(R.id.dynamic_answer_time)
        TextView mDynamicAnswerTime;
        @BindView(R.id.dynamic_answer_title)
        TextView mDynamicAnswerTitle;
        @BindView(R.id.dynamic_answer_content)
        TextView mDynamicAnswerContent;
        @BindView(R.id.post_praise)
        PostPraiseView mPostPraise;
        @BindView(R.id.item_all)
        LinearLayout suspensionBar;

        public ViewHolderAnswer(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.dynamic_answer_title})
        void clickTopic(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }

            QaList qaList = (QaList) view.getTag();
            PageJumper.jumpToComment(qaList.getParent().getCommentId(), "noPopup");
        }

        @OnClick({R.id.dynamic_answer_content})
        public void clickContent(TextView textView) {
            if (ClickGuard.isFastClick(textView.getId())) {
                return;
            }

            QaList qaList = (QaList) textView.getTag();
            showPopupMenu(mDynamicAnswerContent, mPostPraise, qaList);
        }
    }
}
