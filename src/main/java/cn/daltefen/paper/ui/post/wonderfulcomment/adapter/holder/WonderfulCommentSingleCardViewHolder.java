/*
 * Shows one featured comment as a card: the title of the item it belongs to, the author's avatar,
 * badge and name, the publish time, a count line, a level icon, the comment text, an optional
 * quote and a praise control. The constructor finds the views and wires each click to a private
 * forwarder. The forwarders pass through CallGuard and then either open a page through PageRouter
 * or PageJumper, or post an event on EventBus. bind must run before any click is handled, because
 * every handler reads the comment that bind stores. The inDialog flag picks other image-loading
 * paths and hides the praise and write controls.
 */
package cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CommentHolder;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.ui.ImageViewUtils;
import cn.daltefen.paper.util.ui.WonderfulLevelUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.sc.framework.component.popup.MenuPopup;

import org.greenrobot.eventbus.EventBus;

public class WonderfulCommentSingleCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Taken from the item view in the constructor. Used to build popups, for the login check and
     * to load the level drawable.
     */
    protected Context context;

    /**
     * Set only by bind. Every click handler dereferences it, so a click that arrives before bind
     * would throw a NullPointerException.
     */
    protected CommentObject comment;
    protected ListContObject listContent;

    /**
     * A new popup is created on each menu tap. The item listeners dismiss it through this field,
     * so the field always points at the popup that is currently shown.
     */
    protected MenuPopup menuPopup;

    protected View detailContainer;
    protected View moreMenuContainer;

    public ImageView userIcon;
    public ImageView userIconVip;
    public TextView userName;
    public ImageView levelImage;
    public TextView timeText;
    public TextView levelText;

    public TextView title;

    public TextView commentText;

    public LinearLayout quoteContainer;
    public TextView quoteText;

    public PostPraiseView praiseView;
    public ImageView writeButton;

    /**
     * Each handler first asks CallGuard, keyed on the tapped view's id, whether this is a repeated
     * call, and returns early if so. This one opens the attached item unchanged.
     */
    public void openObject(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openListContent(comment.getObjInfo());
    }

    public void openUserInfo(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openUserHome(comment.getUserInfo());
    }

    public void postCommentEvent(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        EventBus.getDefault().post(new CommentInputRequest(comment));
    }

    /**
     * Opens the item on the object returned by clone() rather than on the comment's own instance,
     * then sets the to-comment flag on that copy. A comment with no attached item does nothing.
     */
    public void openCommentObject(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        ListContObject extraOb = comment.getObjInfo();
        if (extraOb != null) {
            ListContObject listContObj = extraOb.clone();
            listContObj.setToComment(true);
            PageRouter.openListContent(listContObj);
        }
    }

    /**
     * Binds in the normal list style (not in a dialog).
     */
    public void bind(ListContObject listContObject) {
        this.bind(listContObject, false);
    }

    /**
     * Reads the comment from cardContent.getWonderfulComment(). It then dereferences the comment,
     * its attached item and its user info without null checks, so all three must be present.
     */
    public void bind(ListContObject cardContent, boolean inDialog) {
        this.listContent = cardContent;
        this.comment = listContent.getWonderfulComment();
        ListContObject objInfo = comment.getObjInfo();

        title.setText(objInfo.getName());

        UserInfo userInfo = comment.getUserInfo();
        userName.setText(userInfo.getSname());
        // In a dialog the avatar goes through ImageViewUtils. Otherwise it goes through
        // ImageLoader with head options and the animation turned off.
        if (inDialog) {
            ImageViewUtils.loadImage(userIcon, userInfo.getPic(), true);
        } else {
            ImageLoader.getInstance().loadUrl(userInfo.getPic(), userIcon, ImageLoader.headOptions().setAnimated(false));
        }
        // The badge is reset to INVISIBLE before the check, so a recycled holder never keeps the
        // badge from a previous author. INVISIBLE keeps the badge's space in the layout.
        userIconVip.setVisibility(View.INVISIBLE);
        if (PaperCheckUtils.isAuthenticated(userInfo)) {
            userIconVip.setVisibility(View.VISIBLE);
        }

        // TextUtils.isEmpty is true for both null and "", and in either case the time view is
        // removed with GONE.
        if (!TextUtils.isEmpty(comment.getPubTime())) {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(comment.getPubTime());
        } else {
            timeText.setVisibility(View.GONE);
        }

        // The count is formatted into an HTML string resource and rendered with Html.fromHtml. A
        // dialog always uses the first resource. Outside a dialog the night resource is used when
        // the app theme is dark.
        if (!TextUtils.isEmpty(userInfo.getWonderfulCount())) {
            levelText.setVisibility(View.VISIBLE);
            int hotCommentStr;
            if (inDialog || !PaperApp.getThemeDark()) {
                hotCommentStr = R.string.already_wonderful_comment;
            } else {
                hotCommentStr = R.string.already_wonderful_comment_night;
            }
            levelText.setText(Html.fromHtml(PaperApp.appContext.getString(hotCommentStr, userInfo.getWonderfulCount())));
        } else {
            levelText.setVisibility(View.GONE);
        }
        // A dialog loads the level icon as a Drawable through the holder's context. Otherwise it
        // sets a resource id. Both are chosen from the comment's level.
        if (inDialog) {
            levelImage.setImageDrawable(WonderfulLevelUtils.getWonderfulLevelDrawable(context, comment.getWonderfulLevel()));
        } else {
            levelImage.setImageResource(WonderfulLevelUtils.getWonderfulLevelIcon(comment.getWonderfulLevel()));
        }

        commentText.setText(comment.getContent());

        // The quote shows only when a quoted comment exists and has a non-empty name. Its text is
        // that name followed directly by the quoted content.
        CommentObject quoteComment = comment.getQuoteInfo();
        if (quoteComment != null && !TextUtils.isEmpty(quoteComment.getSname())) {
            quoteContainer.setVisibility(View.VISIBLE);
            quoteText.setText(quoteComment.getSname() + "" + quoteComment.getContent());
        } else {
            quoteContainer.setVisibility(View.GONE);
        }

        //praise
        praiseView.setHasPraised(comment.getPraised());
        // The praise view gets the comment and its praised state before bindPraiseData receives
        // the id and the count.
        praiseView.setCommentObject(comment);
        praiseView.bindPraiseData(comment.getCommentId(), comment.getPraiseTimes(), false, 1);

        // Only dialog mode hides these two controls. This method never sets them back to visible.
        if (inDialog) {
            praiseView.setVisibility(View.GONE);
            writeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores the tapped view and passes commentText to the menu listener. The repeat guard
     * therefore keys on the comment text's id, and the popup anchors to the comment text.
     */
    public void showMoreMenu(View view) {
        menuClickListener.onClick(commentText);
    }

    /**
     * The author of the comment gets the own-comment menu, with 0 reply, 1 copy and 2 an analytics
     * call plus a CommentHolder event. Everyone else gets the other menu, where reply first needs
     * a login check and 3 opens the report page for this comment id. The case numbers are item
     * positions, so they must stay in the same order as the items in each menu resource.
     */
    protected View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            if (PaperCheckUtils.isCurrentUser(comment.getUserInfo())) {
                menuPopup = new MenuPopup(context, R.menu.menu_wonderful_comment_own, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((menuView, position) -> {
                    switch (position) {
                        case 0:
                            EventBus.getDefault().post(new CommentInputRequest(comment));
                            break;
                        case 1:
                            copyText(comment.getContent());
                            break;
                        case 2:
                            AnalyticsHelper.trackEvent("");
                            EventBus.getDefault().post(new CommentHolder(comment));
                            break;
                        default:
                            break;
                    }
                    // The popup is dismissed after every position, including ones that match no
                    // case.
                    menuPopup.dismiss();
                });
            } else {
                menuPopup = new MenuPopup(context, R.menu.menu_wonderful_comment_other, new MenuBuilder(context));
                menuPopup.setOnItemClickListener((menuView, position1) -> {
                    switch (position1) {
                        case 0:
                            // Only if the login check passes is the reply request posted.
                            if (LoginGuard.checkLoginForContext(context)) {
                                EventBus.getDefault().post(new CommentInputRequest(comment));
                            }
                            break;
                        case 1:
                            copyText(comment.getContent());
                            break;
                        case 2:
                            AnalyticsHelper.trackEvent("");
                            EventBus.getDefault().post(new CommentHolder(comment));
                            break;
                        case 3:
                            PageJumper.openCommentReport(comment.getCommentId());
                            break;
                        default:
                            break;
                    }
                    menuPopup.dismiss();
                });
            }
            menuPopup.showAnchored(view);
        }
    };

    /**
     * Copies the text to the clipboard and confirms with a short toast.
     */
    private void copyText(String content) {
        ClipboardUtils.copy(content);
        ToastUtils.showShort(R.string.copy_already);
    }


    /**
     * context is set before bindViews so that it is already available when the listeners later
     * run.
     */
    public WonderfulCommentSingleCardViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        bindViews(itemView);
    }

    /**
     * Every id must exist in the item layout, because each view is used without a null check. The
     * avatar and the name both open the author's home page.
     */
    public void bindViews(View itemView) {

        this.title = itemView.findViewById(R.id.wonderful_comment_detail_title);

        this.userIcon = itemView.findViewById(R.id.wonderful_comment_user_icon);
        this.userIconVip = itemView.findViewById(R.id.wonderful_comment_user_icon_vip);
        this.userName = itemView.findViewById(R.id.wonderful_comment_user_name);
        this.levelImage = itemView.findViewById(R.id.wonderful_comment_level_image);
        this.commentText = itemView.findViewById(R.id.wonderful_comment_comment);

        this.quoteText = itemView.findViewById(R.id.wonderful_comment_quote_comment);
        this.quoteContainer = itemView.findViewById(R.id.wonderful_comment_quote_container);

        this.timeText = itemView.findViewById(R.id.wonderful_comment_time);
        this.levelText = itemView.findViewById(R.id.wonderful_comment_level);
        praiseView = itemView.findViewById(R.id.wonderful_comment_post_praise);
        writeButton = itemView.findViewById(R.id.wonderful_comment_write_comment);
        detailContainer = itemView.findViewById(R.id.wonderful_comment_detail_container);
        moreMenuContainer = itemView.findViewById(R.id.wonderful_comment_more_menu_container);

        detailContainer.setOnClickListener(this::onDetailClick);
        userIcon.setOnClickListener(this::onUserIconClick);
        userName.setOnClickListener(this::onUserNameClick);
        writeButton.setOnClickListener(this::onWriteClick);
        commentText.setOnClickListener(this::onCommentTextClick);

        moreMenuContainer.setOnClickListener(this::onMoreMenuClick);
    }

    void onDetailClick(View view) {
        this.openObject(view);
    }

    void onUserIconClick(View view) {
        this.openUserInfo(view);
    }

    private void onUserNameClick(View view) {
        this.openUserInfo(view);
    }

    void onWriteClick(View view) {
        this.postCommentEvent(view);
    }

    void onCommentTextClick(View view) {
        this.openCommentObject(view);
    }

    void onMoreMenuClick(View view) {
        this.showMoreMenu(view);
    }
}
