/*
 * Adapts a paged comment list into RecyclerView rows; each row type has its own layout, but all of
 * them share one holder class. Pages are kept in a CommentCellList as typed cells. Binding reads
 * the cell at the adapter position minus the header count, fills the views for that type, and
 * stores comments or cells in view tags for the click handlers. Tapping comment text or a floor
 * item records the current cell and comment in shared fields and opens an own or other menu. The
 * menu's choices read those fields to post events, copy text, open pages or ask for deletion.
 */
package cn.daltefen.paper.ui.main.base;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CommentTextView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CommentActionEvent;
import cn.daltefen.paper.event.CommentCellEvent;
import cn.daltefen.paper.event.CommentDeleteEvent;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.VoteOptionObject;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.CommentMenuManager;
import cn.daltefen.paper.ui.base.order.NewTagOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.comment.CommentCellList;
import cn.daltefen.paper.ui.main.comment.CommentFloorView;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.ui.VoteUtils;
import cn.daltefen.paper.util.ui.WonderfulLevelUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sc.framework.component.popup.MenuPopup;

import org.greenrobot.eventbus.EventBus;

public abstract class CommentAdapter extends RecyclerAdapter<CommentList> {
    /**
     * The popup currently on screen. Each tap replaces it with a new one, and every menu handler
     * dismisses it after acting.
     */
    protected MenuPopup menuPopup;
    /**
     * Order passed to CommentCellList on construction and on every refresh; it is forced to 0 when
     * isHighLevel is set.
     */
    protected int commentOrder;
    /**
     * Cell and comment picked by the last tap on comment text or a floor item. The menu handlers
     * and confirmDelete read them later, so they always hold the most recently tapped comment.
     */
    protected CommentCell currentCell;
    protected CommentObject currentComment;
    public CommentCellList commentData;
    /**
     * Shared by every empty-state row bound as type 106.
     */
    protected View.OnClickListener commentInputClickListener = (v) -> commentInputClick(v);
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Installed on the floor view of type 104 rows. Its menu acts on one comment inside the cell's
     * comment list rather than on the cell's main comment.
     */
    protected CommentFloorView.OnItemClickListener floorClickListener = new CommentFloorView.OnItemClickListener() {
        @Override
        public void onReply(CommentObject comment) {
            EventBus.getDefault().post(new CommentActionEvent(comment));
        }

        @Override
        public void onItemClick(View anchor, CommentCell cell, int index) {
            // shareIndex records which comment of the cell the menu applies to; for example, index
            // 2 selects the third entry of getCommentList().
            currentCell = cell;
            currentCell.setShareIndex(index);
            currentComment = cell.getCommentList().get(index);
            // The author check picks either the own-comment menu, whose handler offers deletion,
            // or the other-user menu, whose handler offers reporting.
            if (CommonUtils.isSelf(currentComment.getUserInfo())) {
                menuPopup = new MenuPopup(context, R.menu.menu_video_own, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((v, itemId) -> onOwnMenuSelected(v, itemId));
            } else {
                menuPopup = new MenuPopup(context, R.menu.menu_video_other, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((v, itemId) -> onOtherMenuSelected(v, itemId));
            }
            menuPopup.showAnchored(anchor);
        }

        private void onOwnMenuSelected(View view, int item) {
            // Items are handled by position: 0 asks to delete, 1 posts a comment action once login
            // is confirmed, 2 copies the text and 3 posts a cell event. Any other value only
            // dismisses the popup.
            switch (item) {
                case 0:
                    showDeleteDialog();
                    break;
                case 1:
                    if (LoginGuard.checkLoginForContext(context)) {
                        EventBus.getDefault().post(new CommentActionEvent(currentComment));
                    }
                    break;
                case 2:
                    copyText(currentComment.getContent());
                    break;
                case 3:
                    EventTracker.track("");
                    EventBus.getDefault().post(new CommentCellEvent(currentCell));
                    break;
            }
            menuPopup.dismiss();
        }

        private void onOtherMenuSelected(View view, int item) {
            // Positions here are 0 for a comment action after the login check, 1 to copy, 2 for a
            // cell event and 3 to open the report page for the comment id.
            switch (item) {
                case 0:
                    if (LoginGuard.checkLoginForContext(context)) {
                        EventBus.getDefault().post(new CommentActionEvent(currentComment));
                    }
                    break;
                case 1:
                    copyText(currentComment.getContent());
                    break;
                case 2:
                    EventTracker.track("");
                    EventBus.getDefault().post(new CommentCellEvent(currentCell));
                    break;
                case 3:
                    PageJumper.openCommentReport(currentComment.getCommentId());
                    break;
            }
            menuPopup.dismiss();
        }

        @Override
        public void onUserClick(CommentObject comment) {
            PageJumper.openUserPage(comment.getUserInfo());
        }
    };
    /**
     * Attached to comment text in type 105 and 108 rows. The view's tag must be the CommentCell
     * set during binding, and the menu always targets the cell's main comment through shareIndex
     * 0.
     */
    protected View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if (ClickGuard.isFastClick(v.getId())) {
                // Exit is called on the early return too, so every enter call is paired with an
                // exit.
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            currentCell = (CommentCell) v.getTag();
            currentCell.setShareIndex(0);
            currentComment = currentCell.getCommentObject();
            if (CommonUtils.isSelf(currentComment.getUserInfo())) {
                menuPopup = new MenuPopup(context, R.menu.menu_video_own, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((view, item) -> onOwnMenuSelected(view, item));
            } else {
                menuPopup = new MenuPopup(context, R.menu.menu_video_other, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((view, item) -> onOtherMenuSelected(view, item));
            }
            menuPopup.showAnchored(v);
            NBSActionInstrumentation.onClickEventExit();
        }

        private void onOwnMenuSelected(View view, int item) {
            switch (item) {
                case 0:
                    showDeleteDialog();
                    break;
                case 1:
                    // This position posts the comment action with no login check; special comments
                    // are also tracked first.
                    if (CommonUtils.isSpecialComment(currentComment)) {
                        EventTracker.track("");
                    }
                    EventBus.getDefault().post(new CommentActionEvent(currentComment));
                    break;
                case 2:
                    copyText(currentComment.getContent());
                    break;
                case 3:
                    EventTracker.track("");
                    // Special comments post a CommentReplyEvent with the comment; all others post
                    // a CommentCellEvent with the whole cell.
                    if (CommonUtils.isSpecialComment(currentComment)) {
                        EventBus.getDefault().post(new CommentReplyEvent(currentComment));
                    } else {
                        EventBus.getDefault().post(new CommentCellEvent(currentCell));
                    }
                    break;
            }
            menuPopup.dismiss();
        }

        private void onOtherMenuSelected(View view, int item) {
            switch (item) {
                case 0:
                    if (CommonUtils.isSpecialComment(currentComment)) {
                        EventTracker.track("");
                    }
                    if (LoginGuard.checkLoginForContext(context)) {
                        EventBus.getDefault().post(new CommentActionEvent(currentComment));
                    }
                    break;
                case 1:
                    copyText(currentComment.getContent());
                    break;
                case 2:
                    EventTracker.track("");
                    if (CommonUtils.isSpecialComment(currentComment)) {
                        EventBus.getDefault().post(new CommentReplyEvent(currentComment));
                    } else {
                        EventBus.getDefault().post(new CommentCellEvent(currentCell));
                    }
                    break;
                case 3:
                    PageJumper.openCommentReport(currentComment.getCommentId());
                    break;
            }
            menuPopup.dismiss();
        }
    };
    private boolean isHighLevel;
    private boolean showFloors;

    /**
     * When isHighLevel is true, the order is reset to 0 before the cell list is built; for
     * example, an order of 2 becomes 0, and later refreshes also use that 0. isHighLevel also
     * selects the empty-state layout, and showFloors is handed to each floor view.
     */
    public CommentAdapter(Context context, CommentList data, int commentOrder, boolean isHighLevel, boolean showFloors) {
        super(context);
        this.commentOrder = commentOrder;
        this.isHighLevel = isHighLevel;
        if (isHighLevel) {
            this.commentOrder = 0;
        }
        this.commentData = new CommentCellList(data, this.commentOrder);
        this.showFloors = showFloors;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 101 and 102 share the title layout and differ only in the text bound later. Type
        // 106 picks its layout from isHighLevel, and any type not listed returns null.
        switch (viewType) {
            case 101:
            case 102:
                return new CommentViewHolder(inflater.inflate(R.layout.item_comment_title, parent, false));
            case 103:
                return new CommentViewHolder(inflater.inflate(R.layout.item_comment_info, parent, false));
            case 104:
                return new CommentViewHolder(inflater.inflate(R.layout.item_comment_quote, parent, false));
            case 105:
                return new CommentViewHolder(inflater.inflate(R.layout.item_comment_content, parent, false));
            case 106:
                if (isHighLevel) {
                    return new CommentViewHolder(inflater.inflate(R.layout.item_comment_empty_high, parent, false));
                } else {
                    return new CommentViewHolder(inflater.inflate(R.layout.item_comment_empty_low, parent, false));
                }
            case 107:
                return new CommentViewHolder(inflater.inflate(R.layout.item_comment_title_wonderful, parent, false));
            case 108:
                return new CommentViewHolder(inflater.inflate(R.layout.item_comment_content_wonderful, parent, false));
            case 100:
                return new CommentViewHolder(inflater.inflate(R.layout.item_comment_fake_title, parent, false));
        }
        return null;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCommentCell((CommentViewHolder) holder, position);
    }

    /**
     * The cell index is the adapter position minus the header count; for example, with one header,
     * position 3 reads cell 2, and its predecessor is cell 1. If the predecessor is a type 104
     * cell, it is attached to this cell as its quote cell before the type switch.
     */
    public void bindCommentCell(CommentViewHolder holder, int position) {
        CommentCell cell = commentData.getCells().get(position - commentData.getHeaderCount());
        //取出上一个cell
        CommentCell preCell = null;
        int prePosition = position - commentData.getHeaderCount() - 1;
        // The first cell has no predecessor: prePosition is -1 there, so the lookup is skipped.
        if (prePosition >= 0) {
            preCell = commentData.getCells().get(prePosition);
            if (preCell.getType() == 104) {
                //处理引用数据
                cell.setQuoteCommentCell(preCell);
            }
        }
        switch (cell.getType()) {
            case 101: {
                holder.commentTitle.setText(context.getString(R.string.comment_hot_comment));
                break;
            }
            case 102: {
                holder.commentTitle.setText(context.getString(R.string.comment_new_comment));
                break;
            }
            case 103: {
                // Info rows take the first comment of the cell's list.
                CommentObject comment = cell.getCommentList().get(0);
                holder.commentInfoUserName.setText(comment.getUserInfo().getSname());
                //用户标签
                if (!TextUtils.isEmpty(comment.getLabel())) {
                    holder.commentInfoLabel.setVisibility(View.VISIBLE);
                    holder.commentInfoLabel.setText(comment.getLabel());
                    // The name is limited to 7 ems when a label shares the row, and to 9 ems
                    // without one.
                    holder.commentInfoUserName.setMaxEms(7);
                } else {
                    holder.commentInfoLabel.setVisibility(View.GONE);
                    holder.commentInfoUserName.setMaxEms(9);
                }
                //时间
                holder.commentInfoTime.setText(comment.getPubTime());
                // Reset on every bind because holders are reused; it becomes visible only when an
                // avatar is loaded and the user is a VIP.
                holder.commentInfoUserIconVip.setVisibility(View.INVISIBLE);
                holder.commentInfoUserIcon.setTag(comment);
                holder.commentInfoUserName.setTag(comment);
                // With no picture URL, or when images may not load, the avatar load is skipped and
                // the VIP badge stays hidden.
                if (!StringUtils.isEmpty(comment.getUserInfo().getPic()) && NetworkUtils.canLoadImage(context)) {
                    ImageOptions options = (ImageOptions) new ImageOptions()
                            .setPlaceholder(R.drawable.icon_morentouxiang)
                            .error(R.drawable.icon_morentouxiang)
                            .skipMemoryCache(false).circleCrop();
                    ImageLoader.getInstance().load(comment.getUserInfo().getPic(), holder.commentInfoUserIcon, options);
                    if (CommonUtils.isVip(comment.getUserInfo())) {
                        holder.commentInfoUserIconVip.setVisibility(View.VISIBLE);
                    }
                }
                holder.mWriteCommentTv.setTag(comment);
                holder.commentPostPraise.setHasPraised(comment.getPraised());
                holder.commentPostPraise.setCommentObject(comment);
                holder.commentPostPraise.bindPraiseData(comment.getCommentId(), comment.getPraiseTimes(), false, 1);
                // The holder's click handlers read the tags set here: the comment for the name,
                // avatar and write views, and the cell for the more-menu container.
                holder.moreMenuContainer.setTag(cell);
                break;
            }
            case 104: {
                holder.floorsParent.setOnItemClickListener(floorClickListener);
                holder.floorsParent.setData(cell, showFloors);
                break;
            }
            case 105: {
                VoteOptionObject voteOption = cell.getCommentObject().getVoteOptionObject();
                // A null vote option or one with an empty name hides the whole vote area.
                boolean isGoneVoteOption = voteOption == null || TextUtils.isEmpty(voteOption.getName());
                holder.votePoint.setVisibility(isGoneVoteOption ? View.GONE : View.VISIBLE);
                if (!isGoneVoteOption) {
                    //设置投票信息
                    holder.votePointIcon.setImageResource(VoteUtils.isTextOption(voteOption) ? R.drawable.icon_voted_red : R.drawable.icon_voted_blue);
                    holder.votePointName.setText(voteOption.getName());
                }
                holder.commentContent.setText(cell.getCommentObject().getContent());
                // The content view's hash code is stored on the comment so moreMenuClick can hand
                // it to CommentMenuManager.
                cell.getCommentObject().setBindViewHashCode(holder.commentContent.hashCode());
                holder.commentContent.setTag(cell);
                holder.commentContent.setOnClickListener(commentClickListener);
                break;
            }
            case 106: {
                holder.commentInput.setOnClickListener(commentInputClickListener);
                break;
            }
            case 107: {
                holder.wonderfulCommentOrder.setOrderState(cell.getWonderfulCommentsNodeInfo());
                break;
            }
            case 108: {
                CommentObject comment = cell.getCommentObject();
                //判断是否有引用数据
                CommentObject quoteObject = comment.getQuoteInfo();
                // A quote is shown only when the quoted comment has a non-empty name. Both
                // branches set the background, margins, padding and quote visibility, so a reused
                // holder keeps nothing from its previous row.
                if (quoteObject != null && !TextUtils.isEmpty(quoteObject.getSname())) {
                    if (!PaperApp.getThemeDark()) {
                        holder.wonderfulCommentContainer.setBackgroundResource(R.drawable.wonderful_comment_shadow);
                    } else {
                        holder.wonderfulCommentContainer.setBackgroundResource(R.drawable.wonderful_comment_shadow_night);
                    }
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.wonderfulCommentContainer.getLayoutParams();
                    // Quoted rows use 12 dp side margins with 15 dp horizontal and 20 dp vertical
                    // padding; plain rows use 15 dp margins and only 20 dp top padding.
                    marginLayoutParams.leftMargin = SizeUtils.dp2px(12);
                    marginLayoutParams.rightMargin = SizeUtils.dp2px(12);
                    holder.wonderfulCommentContainer.setLayoutParams(marginLayoutParams);
                    holder.wonderfulCommentContainer.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(20), SizeUtils.dp2px(15), SizeUtils.dp2px(20));
                    holder.wonderfulCommentQuoteContainer.setVisibility(View.VISIBLE);
                    holder.wonderfulCommentQuoteUserName.setText(context.getString(R.string.wonderful_comment_quote_user_name, quoteObject.getSname()));
                    holder.wonderfulCommentQuoteComment.setText(quoteObject.getContent());
                } else {
                    holder.wonderfulCommentContainer.setPadding(0, SizeUtils.dp2px(20), 0, 0);
                    holder.wonderfulCommentContainer.setBackground(null);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.wonderfulCommentContainer.getLayoutParams();
                    marginLayoutParams.leftMargin = SizeUtils.dp2px(15);
                    marginLayoutParams.rightMargin = SizeUtils.dp2px(15);
                    holder.wonderfulCommentContainer.setLayoutParams(marginLayoutParams);
                    holder.wonderfulCommentQuoteContainer.setVisibility(View.GONE);
                }

                //头像
                holder.wonderfulCommentUserIcon.setTag(comment);
                holder.wonderfulCommentUserName.setTag(comment);
                holder.wonderfulCommentUserIconVip.setVisibility(View.INVISIBLE);
                // Here the avatar is loaded with no check on the picture URL or network state, and
                // the VIP badge depends only on the user.
                ImageOptions options = (ImageOptions) new ImageOptions()
                        .setPlaceholder(R.drawable.icon_morentouxiang)
                        .error(R.drawable.icon_morentouxiang)
                        .skipMemoryCache(false).circleCrop();
                ImageLoader.getInstance().load(comment.getUserInfo().getPic(), holder.wonderfulCommentUserIcon, options);
                if (CommonUtils.isVip(comment.getUserInfo())) {
                    holder.wonderfulCommentUserIconVip.setVisibility(View.VISIBLE);
                }
                //用户信息
                holder.wonderfulCommentUserName.setText(comment.getUserInfo().getSname());
                boolean isTimeEmpty = TextUtils.isEmpty(comment.getPubTime());
                if (!isTimeEmpty) {
                    holder.wonderfulCommentTime.setVisibility(View.VISIBLE);
                    holder.wonderfulCommentTime.setText(comment.getPubTime());
                } else {
                    holder.wonderfulCommentTime.setVisibility(View.GONE);
                }
                // The level line appears only when the user's wonderful count string is non-empty;
                // that count fills the HTML-formatted string resource.
                boolean isLevelEmpty = TextUtils.isEmpty(comment.getUserInfo().getWonderfulCount());
                if (!isLevelEmpty) {
                    holder.wonderfulCommentLevel.setVisibility(View.VISIBLE);
                    holder.wonderfulCommentLevel.setText(Html.fromHtml(PaperApp.appContext.getString(R.string.already_wonderful_comment, comment.getUserInfo().getWonderfulCount())));
                } else {
                    holder.wonderfulCommentLevel.setVisibility(View.GONE);
                }
                // The separator shows only when both time and level are visible; for example, a
                // time with an empty wonderful count hides both the level and the separator.
                if (isTimeEmpty || isLevelEmpty) {
                    holder.wonderfulCommentSeparate.setVisibility(View.GONE);
                } else {
                    holder.wonderfulCommentSeparate.setVisibility(View.VISIBLE);
                }
                holder.wonderfulCommentLevelImage.setImageResource(WonderfulLevelUtils.getWonderfulLevelIcon(comment.getWonderfulLevel()));
                holder.wonderfulCommentComment.setText(comment.getContent());
                holder.wonderfulCommentComment.setTag(cell);
                // Same listener as the type 105 content, so the wonderful comment text opens the
                // same menus.
                holder.wonderfulCommentComment.setOnClickListener(commentClickListener);

                holder.wonderfulCommentWriteComment.setTag(comment);
                holder.wonderfulCommentPostPraise.setHasPraised(comment.getPraised());
                holder.wonderfulCommentPostPraise.setCommentObject(comment);
                holder.wonderfulCommentPostPraise.bindPraiseData(comment.getCommentId(), comment.getPraiseTimes(), false, 1);
                break;
            }
        }
    }

    /**
     * Posts a comment action with no comment attached, the same event type the menus post with a
     * target comment.
     */
    private static void commentInputClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) return;
        //发表评论
        EventBus.getDefault().post(new CommentActionEvent(null));
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the cell type at the position; these types are the view types onCreateViewHolder
        // switches on.
        return commentData.getCells().get(position).getType();
    }

    @Override
    public int getItemCount() {
        return commentData.getCells().size();
    }

    @Override
    public void setData(CommentList data) {
        refreshComments(data);
    }

    @Override
    public void addData(CommentList data) {
        appendComments(data);
    }

    /**
     * Rebuilds the cell list from the new page with the stored order and rebinds every row.
     */
    public void refreshComments(CommentList data) {
        commentData.reset(data, commentOrder);
        notifyDataSetChanged();
    }

    /**
     * Adds a page to the existing cells; notifyDataSetChanged rebinds all rows, not only the new
     * ones.
     */
    public void appendComments(CommentList data) {
        //处理评论数据
        commentData.appendPage(data);
        notifyDataSetChanged();
    }

    private void copyText(String content) {
        ClipboardUtils.copy(content);
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Each call builds a new dialog: cancel only dismisses it, while ok dismisses it and posts the
     * delete event.
     */
    private void showDeleteDialog() {
        Dialog deleteDialog = new PaperDialog(context, R.style.PaperRoundDialog);
        deleteDialog.setContentView(R.layout.dialog_delete_content);
        deleteDialog.findViewById(R.id.cancel).setOnClickListener((v) -> dismissDialog(deleteDialog, v));
        deleteDialog.findViewById(R.id.ok).setOnClickListener((v) -> confirmDelete(deleteDialog, v));
        deleteDialog.show();
    }

    private static void dismissDialog(Dialog deleteDialog, View v) {
        deleteDialog.dismiss();
    }

    private void confirmDelete(Dialog deleteDialog, View v) {
        deleteDialog.dismiss();
        // The id is read from currentComment when ok is pressed, so it belongs to the last comment
        // whose menu was opened.
        EventBus.getDefault().post(new CommentDeleteEvent(currentComment.getCommentId()));
    }

    /**
     * One holder class serves every row layout; the bind code touches only the fields that belong
     * to the cell's type.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_title)
        public TextView commentTitle;
        @BindView(R.id.comment_info_user_name)
        public TextView commentInfoUserName;
        @BindView(R.id.comment_info_user_icon)
        public ImageView commentInfoUserIcon;
        @BindView(R.id.comment_info_user_icon_vip)
        public ImageView commentInfoUserIconVip;
        @BindView(R.id.comment_info_label)
        public TextView commentInfoLabel;
        @BindView(R.id.comment_info_time)
        public TextView commentInfoTime;

        @BindView(R.id.comment_post_praise)
        public PostPraiseView commentPostPraise;
        @BindView(R.id.vote_point)
        public ViewGroup votePoint;
        @BindView(R.id.vote_point_icon)
        public ImageView votePointIcon;
        @BindView(R.id.vote_point_name)
        public TextView votePointName;
        @BindView(R.id.comment_content)
        public CommentTextView commentContent;
        @BindView(R.id.floors_parent)
        public CommentFloorView floorsParent;
        @BindView(R.id.comment_input)
        public TextView commentInput;
        @BindView(R.id.more_menu)
        public ImageView moreMenu;
        @BindView(R.id.more_menu_container)
        public ViewGroup moreMenuContainer;
        @BindView(R.id.write_comment_tv)
        public TextView mWriteCommentTv;

        @BindView(R.id.wonderful_comment_title)
        public ImageView wonderfulCommentTitle;
        @BindView(R.id.wonderful_comment_order)
        public NewTagOrderView wonderfulCommentOrder;
        @BindView(R.id.wonderful_comment_quote_container)
        public ViewGroup wonderfulCommentQuoteContainer;
        @BindView(R.id.wonderful_comment_quote_user_name)
        public TextView wonderfulCommentQuoteUserName;
        @BindView(R.id.wonderful_comment_quote_comment)
        public TextView wonderfulCommentQuoteComment;
        @BindView(R.id.wonderful_comment_container)
        public ViewGroup wonderfulCommentContainer;
        @BindView(R.id.wonderful_comment_user_icon)
        public ImageView wonderfulCommentUserIcon;
        @BindView(R.id.wonderful_comment_user_icon_vip)
        public ImageView wonderfulCommentUserIconVip;
        @BindView(R.id.wonderful_comment_user_name)
        public TextView wonderfulCommentUserName;
        @BindView(R.id.wonderful_comment_time)
        public TextView wonderfulCommentTime;
        @BindView(R.id.wonderful_comment_separate)
        public View wonderfulCommentSeparate;
        @BindView(R.id.wonderful_comment_level)
        public TextView wonderfulCommentLevel;
        @BindView(R.id.wonderful_comment_level_image)
        public ImageView wonderfulCommentLevelImage;
        @BindView(R.id.wonderful_comment_comment)
        public TextView wonderfulCommentComment;
        @BindView(R.id.wonderful_comment_write_comment)
        public TextView wonderfulCommentWriteComment;
        @BindView(R.id.wonderful_comment_post_praise)
        public PostPraiseView wonderfulCommentPostPraise;
        @BindView(R.id.wonderful_comment_more_menu_container)
        public ViewGroup wonderfulCommentMoreMenuContainer;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields and click methods to this row's views.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.write_comment_tv, R.id.wonderful_comment_write_comment})
        @Optional
        void writeCommentTVClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) return;
            // The tag is the CommentObject that bindCommentCell set for type 103 or 108 rows.
            CommentObject commentObject = (CommentObject) v.getTag();
            //评论
            EventBus.getDefault().post(new CommentActionEvent(commentObject));
        }

        @OnClick(R.id.more_menu_container)
        @Optional
        void moreMenuClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) return;
            CommentCell cell = (CommentCell) v.getTag();
            // Passes the hash code that type 105 binding stored on the comment, which lets
            // CommentMenuManager find the matching content view.
            CommentMenuManager.getInstance().onMenuClick(cell.getCommentObject().getBindViewHashCode());
        }

        @OnClick(R.id.wonderful_comment_more_menu_container)
        @Optional
        void wonderfulCommentMoreMenuClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) return;
            // Forwards the tap to the comment text, whose listener opens the same own or other
            // menu as tapping the text directly.
            if (wonderfulCommentComment != null) {
                wonderfulCommentComment.callOnClick();
            }
        }

        @OnClick({R.id.comment_info_user_name, R.id.comment_info_user_icon})
        @Optional
        void commentInfoUserIconClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) return;
            // Name and avatar both carry the comment as their tag, so either one opens the same
            // user page.
            CommentObject commentObject = (CommentObject) v.getTag();
            PageJumper.openUserPage(commentObject.getUserInfo());
        }

        @OnClick({R.id.wonderful_comment_user_icon, R.id.wonderful_comment_user_name})
        @Optional
        void wonderfulCommentInfoUserIconClick(View v) {
            if (ClickGuard.isFastClick(v.getId())) return;
            CommentObject commentObject = (CommentObject) v.getTag();
            PageJumper.openUserPage(commentObject.getUserInfo());
        }
    }
}
