/*
 * Binds one highlighted comment row in a RecyclerView and turns taps on it into app-wide events.
 * bindViews runs once from the constructor to find the child views and wire the click handlers.
 * bindData runs on each bind and stores the CommentObject or CommentCell in view tags, which every
 * click handler later reads back, so bindData must run before any click. Taps on the comment text
 * or on the more-menu container open a MenuPopup whose items post EventBus events, copy the text
 * or open the report page. Reply requests carry a CallbackConsumer that calls refresh() when a
 * result arrives.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CellHolder;
import cn.daltefen.paper.event.CommentHolder;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.ui.WonderfulLevelUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class CommentWonderfulViewHolder extends RecyclerView.ViewHolder {
    public ImageView userIcon;
    public ImageView vipIcon;
    public TextView userName;
    public ImageView levelImage;
    public TextView commentText;
    public TextView quoteText;
    public LinearLayout quoteContainer;
    public TextView timeText;
    public TextView levelText;
    public PostPraiseView praiseView;
    public ImageView writeCommentIcon;
    protected View moreMenuContainer;
    /**
     * Set in bindData. It picks the menu resources and, for other users' comments, whether item 2
     * opens the report page.
     */
    private boolean isMomentComment;

    /**
     * Passed with every CommentInputRequest from this holder. It ignores the delivered
     * CommentObject and only calls refresh().
     */
    private class CallbackConsumer implements Consumer<CommentObject> {
        @Override
        public void accept(CommentObject commentObject) throws Exception {
            refresh();
        }
    }


    public CommentWonderfulViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * Must run on every bind, since holders are recycled. Each branch below sets visibility both
     * ways, so no state leaks from the comment shown before. isMomentComment is stored for the
     * click listener, which runs later.
     */
    public void bindData(final CommentCell commentCell, boolean isMomentComment) {
        this.isMomentComment = isMomentComment;
        final CommentObject commentObject = commentCell.getCommentObject();
        // Copies the content id from the object info onto the comment itself before the object
        // goes into tags and later events.
        commentObject.setContId(commentObject.getObjInfo().getContId());
        CommentObject quoteInfo = commentObject.getQuoteInfo();
        // The quote block appears only when a quoted comment exists and has a non-empty author
        // name. Its text is that name followed directly by the quoted content.
        if (quoteInfo != null && !TextUtils.isEmpty(quoteInfo.getSname())) {
            quoteContainer.setVisibility(View.VISIBLE);
            quoteText.setText(quoteInfo.getSname() + "" + quoteInfo.getContent());
        } else {
            quoteContainer.setVisibility(View.GONE);
        }
        // onUserInfoClick reads these tags. The comment text is tagged with the whole cell
        // instead, because the menu listener needs the cell too.
        userIcon.setTag(commentObject);
        userName.setTag(commentObject);
        // Reset to INVISIBLE before the check, so an authenticated badge from a recycled row does
        // not stay visible. INVISIBLE keeps the badge's layout space.
        vipIcon.setVisibility(View.INVISIBLE);
        ImageLoader.getInstance().loadUrl(commentObject.getUserInfo().getPic(),
                userIcon, ImageLoader.headOptions().setCrossFade(false));
        if (PaperCheckUtils.isAuthenticated(commentObject.getUserInfo())) {
            vipIcon.setVisibility(View.VISIBLE);
        }
        userName.setText(commentObject.getUserInfo().getSname());
        if (!TextUtils.isEmpty(commentObject.getPubTime())) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(commentObject.getPubTime());
        } else {
            timeText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(commentObject.getUserInfo().getWonderfulCount())) {
            levelText.setVisibility(View.VISIBLE);
            // The formatted string is parsed as HTML, so markup in the resource renders as styled
            // text.
            levelText.setText(Html.fromHtml(PaperApp.appContext.getString(R.string.already_wonderful_comment,
                    commentObject.getUserInfo().getWonderfulCount())));
        } else {
            levelText.setVisibility(View.GONE);
        }
        levelImage.setImageResource(WonderfulLevelUtils.getWonderfulLevelIcon(commentObject.getWonderfulLevel()));
        commentText.setText(commentObject.getContent());
        commentText.setTag(commentCell);
        commentText.setOnClickListener(commentClickListener);
        writeCommentIcon.setTag(commentObject);
        praiseView.setSubmitBigData(true);
        praiseView.setHasPraised(commentObject.getPraised());
        praiseView.setCommentObject(commentObject);
        // The praise count and praised state come straight from the comment. The false and 1
        // arguments are passed unchanged.
        praiseView.bindPraiseData(commentObject.getCommentId(),
                commentObject.getPraiseTimes(), false, 1);
    }

    void refresh() {

    }

    /**
     * Reads the CommentCell tag set in bindData, so it only works on commentText, which is also
     * the view onCommentTextClick forwards to. The user's own comments and other users' comments
     * get different menus. Each switch position maps to an item of the chosen menu resource.
     */
    protected View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Drops repeated taps on the same view id, as decided by CallGuard.
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            final Context context = v.getContext();
            CommentCell commentCell = (CommentCell) v.getTag();
            // Resets the share index to -1 before any CellHolder is posted from this menu. The
            // quote adapter stores a child position there instead.
            commentCell.setShareIndex(-1);
            final CommentObject commentObject = commentCell.getCommentObject();
            MenuPopup menuPopup;
            if (PaperCheckUtils.isCurrentUser(commentObject.getUserInfo())) {
                menuPopup = new MenuPopup(context, (isMomentComment ? R.menu.menu_pengyouquan_comment_own : R.menu.menu_video_own), new MenuBuilder(context));
                menuPopup.setOnItemClickListener((view, position) -> {
                    switch (position) {
                        case 0:
                            showDeleteDialog(context, commentObject);
                            break;
                        case 1:
                            // Tracking happens only for comments with a wonderful level. The reply
                            // request is posted either way.
                            if (PaperCheckUtils.hasWonderfulLevel(commentObject)) {
                                AnalyticsHelper.trackEvent("");
                            }
                            EventBus.getDefault().post(new CommentInputRequest(commentObject, new CallbackConsumer()));
                            break;
                        case 2:
                            copyContent(commentObject.getContent());
                            break;
                        case 3:
                            AnalyticsHelper.trackEvent("");
                            // Comments with a wonderful level are posted as a CommentHolder. All
                            // others are posted as the whole cell in a CellHolder.
                            if (PaperCheckUtils.hasWonderfulLevel(commentObject)) {
                                EventBus.getDefault().post(new CommentHolder(commentObject));
                            } else {
                                EventBus.getDefault().post(new CellHolder(commentCell));
                            }
                            break;
                    }
                    // Runs after every item, including positions the switch does not handle.
                    menuPopup.dismiss();
                });
            } else {
                menuPopup = new MenuPopup(context, (isMomentComment ? R.menu.menu_pengyouquan_comment_other : R.menu.menu_video_other), new MenuBuilder(context));
                menuPopup.setOnItemClickListener((view, position) -> {
                    switch (position) {
                        case 0:
                            if (PaperCheckUtils.hasWonderfulLevel(commentObject)) {
                                AnalyticsHelper.trackEvent("");
                            }
                            // Replying to another user's comment requires a login. Without one, no
                            // request is posted.
                            if (LoginGuard.checkLoginForContext(context)) {
                                EventBus.getDefault().post(new CommentInputRequest(commentObject, new CallbackConsumer()));
                            }
                            break;
                        case 1:
                            copyContent(commentObject.getContent());
                            break;
                        case 2:
                            // In moment mode, position 2 opens the report page, as position 3
                            // does. Otherwise it posts the comment the same way as position 3 of
                            // the own menu.
                            if (isMomentComment) {
                                PageRouter.openReportReason(commentObject.getCommentId());
                            } else {
                                AnalyticsHelper.trackEvent("");
                                if (PaperCheckUtils.hasWonderfulLevel(commentObject)) {
                                    EventBus.getDefault().post(new CommentHolder(commentObject));
                                } else {
                                    EventBus.getDefault().post(new CellHolder(commentCell));
                                }
                            }
                            break;
                        case 3:
                            PageRouter.openReportReason(commentObject.getCommentId());
                            break;
                    }
                    menuPopup.dismiss();
                });
            }
            menuPopup.showAnchored(v);
        }
    };

    private void copyContent(String content) {
        ClipboardUtils.copy(content);
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Deletion is not done here. Confirming only dismisses the dialog and posts a NameEvent with
     * the comment id for a subscriber to act on. Cancel dismisses without posting.
     */
    private void showDeleteDialog(Context context, CommentObject commentObject) {
        final Dialog deleteDialog = new PaperDialog(context, R.style.PaperRoundDialog);
        deleteDialog.setContentView(R.layout.dialog_delete_content);
        deleteDialog.findViewById(R.id.cancel)
                .setOnClickListener(view -> deleteDialog.dismiss());
        deleteDialog.findViewById(R.id.ok).setOnClickListener(view -> {
            deleteDialog.dismiss();
            EventBus.getDefault().post(new NameEvent(commentObject.getCommentId()));
        });
        deleteDialog.show();
    }

    /**
     * Wired to writeCommentIcon, whose tag is the bound CommentObject. It posts a reply request
     * whose result triggers refresh().
     */
    public void onCommentPraise(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        final CommentObject commentObject = (CommentObject) view.getTag();
        EventBus.getDefault().post(new CommentInputRequest(commentObject, new CallbackConsumer()));
    }

    /**
     * Forwards the more-menu container tap to commentText. The menu listener then gets commentText
     * as its view and finds the CommentCell tag. CallGuard is checked here on the container id and
     * again on the comment text id.
     */
    public void onCommentTextClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        if (commentText != null) {
            commentText.callOnClick();
        }
    }

    /**
     * Used by both userIcon and userName, which bindData tags with the same CommentObject.
     */
    public void onUserInfoClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        CommentObject commentObject = (CommentObject) view.getTag();
        PageRouter.openUserHome(commentObject.getUserInfo());
    }

    /**
     * Called once, from the constructor. commentText is found here, but its click listener is set
     * in bindData.
     */
    public void bindViews(View view) {
        userIcon = view.findViewById(R.id.wonderful_comment_user_icon);
        vipIcon = view.findViewById(R.id.wonderful_comment_user_icon_vip);
        userName = view.findViewById(R.id.wonderful_comment_user_name);
        levelImage = view.findViewById(R.id.wonderful_comment_level_image);
        commentText = view.findViewById(R.id.wonderful_comment_comment);
        quoteText = view.findViewById(R.id.wonderful_comment_quote_comment);
        quoteContainer = view.findViewById(R.id.wonderful_comment_quote_container);
        timeText = view.findViewById(R.id.wonderful_comment_time);
        levelText = view.findViewById(R.id.wonderful_comment_level);
        praiseView = view.findViewById(R.id.wonderful_comment_post_praise);
        writeCommentIcon = view.findViewById(R.id.wonderful_comment_write_comment);
        moreMenuContainer = view.findViewById(R.id.wonderful_comment_more_menu_container);

    writeCommentIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onCommentPraise(v);
        }
    });
    moreMenuContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onCommentTextClick(v);
        }
    });
    userIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onUserInfoClick(v);
        }
    });
    userName.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onUserInfoClick(v);
        }
    });
    }
}
