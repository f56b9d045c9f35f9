/*
 * Shows one comment card in a RecyclerView. bind copies a CommentCell's CommentObject into the
 * author, vote, time, praise and content views, and nests a QuoteCommentAdapter list when the
 * comment has replies. Tapping the comment text, or the more-menu container, which forwards a
 * click to it, opens a MenuPopup whose items depend on whether the author is the current user and
 * on pengyouquanMode. Reply, delete and report actions go out as EventBus posts or page routes. A
 * finished reply comes back through onReplyAdded, which either creates the child list or appends
 * to it. Handlers that read comment or context depend on bind having run first.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CellHolder;
import cn.daltefen.paper.event.CommentHolder;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VoteOptionObject;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.base.comment.holder.quote.QuoteCommentAdapter;
import cn.daltefen.paper.ui.post.news.base.view.CommentScaleContTextView;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.VoteUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sc.framework.component.popup.MenuPopup;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class CommentContentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Picks the menu resources the popup inflates, changes what position 2 does in the other-user
     * menu, and is passed to every QuoteCommentAdapter; each bind overwrites it, so a recycled
     * holder follows the newest cell.
     */
    private boolean pengyouquanMode;

    public ImageView userIcon;

    public ImageView userVip;

    public TextView userName;

    public TextView time;

    public ViewGroup moreMenuContainer;

    public ImageView moreMenu;

    public PostPraiseView praiseView;

    public ImageView replyComment;

    public ImageView userIdentity;

    public ViewGroup votePoint;

    public ImageView votePointIcon;

    public TextView votePointName;

    public TextView userComment;

    public TextView commentExpandMore;

    public View commentLine;

    public RecyclerView recyclerView;

    public View cardBottomMargin;

    /**
     * The comment from the latest bind; onReplyAdded and handleExpandClick read it, so it is null
     * until bind runs.
     */
    protected CommentObject comment;

    /**
     * Taken from itemView in bind; used for the child adapter and the layout manager.
     */
    protected Context context;

    /**
     * Views are looked up and click listeners attached only once, here; bind afterwards changes
     * only data, tags and visibility.
     */
    public CommentContentViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    /**
     * Expects a cell whose CommentObject and UserInfo are non-null, since both are dereferenced
     * without checks. Each visibility it touches is set on both branches, so a recycled card
     * doesn't keep its previous state.
     */
    public void bind(CommentCell commentCell, boolean pengyouquanMode) {
        context = itemView.getContext();
        this.pengyouquanMode = pengyouquanMode; // 是否彭友圈

        comment = commentCell.getCommentObject();
        UserInfo userInfo = comment.getUserInfo();

        // click related
        userIcon.setTag(comment.getUserInfo());
        userName.setTag(comment.getUserInfo());
        // This tag is temporary: later in bind userComment is re-tagged with the whole
        // CommentCell, which is what the menu listener casts to. replyComment keeps the
        // CommentObject for handleReplyClick.
        userComment.setTag(comment); // menu click
        replyComment.setTag(comment);

        // vote point
        VoteOptionObject voteOptionObject = comment.getVoteOptionObject();
        // A vote option with a null or empty name counts as no vote and hides the whole badge. A
        // text option gets the red icon; any other option gets the blue one.
        boolean noVoteInfo = voteOptionObject == null || TextUtils.isEmpty(voteOptionObject.getName());
        votePoint.setVisibility(noVoteInfo ? View.GONE : View.VISIBLE);
        if (!noVoteInfo) {
            votePointIcon.setImageResource(VoteUtils.isTextOption(voteOptionObject) ? R.drawable.icon_voted_red : R.drawable.icon_voted_blue);
            votePointName.setText(voteOptionObject.getName());
        }

        // user info
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), userIcon, ImageLoader.headOptions());
        // Shows the badge only when PaperCheckUtils reports the author as authenticated.
        boolean authenticated = PaperCheckUtils.isAuthenticated(comment.getUserInfo());
        userVip.setVisibility(authenticated ? View.VISIBLE : View.GONE);

        userName.setText(userInfo.getSname());

        // INVISIBLE rather than GONE keeps the identity slot's space whether or not the user has a
        // label.
        boolean noUserLable = TextUtils.isEmpty(userInfo.getUserLable());
        userIdentity.setVisibility(noUserLable ? View.INVISIBLE : View.VISIBLE);

        // time
        boolean noPubTime = TextUtils.isEmpty(comment.getPubTime());
        time.setVisibility(noPubTime ? View.GONE : View.VISIBLE);
        time.setText(comment.getPubTime());

        // praise
        praiseView.setSubmitBigData(true);
        praiseView.setHasPraised(comment.getPraised());
        praiseView.setCommentObject(comment);
        praiseView.bindPraiseData(comment.getCommentId(), comment.getPraiseTimes(), false, 1);

        // content
        boolean noContent = TextUtils.isEmpty(comment.getContent());
        userComment.setVisibility(noContent ? View.GONE : View.VISIBLE);
        userComment.setText(comment.getContent());

        // A fresh listener is made on each bind, but it reads the cell from the view tag at click
        // time. That is why the tag set next must be the CommentCell.
        userComment.setOnClickListener(createMenuClickListener());
        userComment.setTag(commentCell);

        String nextUrl = comment.getNextUrl();
        String reply = comment.getChildNums();

        ArrayList<CommentObject> commentObjects = comment.getChildList();
        // Replies count as present when childNums is non-empty and parses to non-zero and a
        // nextUrl exists, or when a non-empty child list is already loaded. E.g. childNums "0"
        // with a nextUrl and an empty list hides them; childNums "3" with a nextUrl shows them
        // with no children loaded.
        boolean showReply = !TextUtils.isEmpty(reply) && (NumberParser.parseNumber(reply) != 0);
        boolean hasOriginReply = (!TextUtils.isEmpty(nextUrl) && showReply) || (commentObjects != null && !commentObjects.isEmpty());

        // Runs on both branches, so the layout manager and animator are set again for the recycled
        // list. The else branch clears the adapter, so a later onReplyAdded finds null and builds
        // the list.
        setupChildRecyclerView();
        if (hasOriginReply) {
            commentLine.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            QuoteCommentAdapter adapter = new QuoteCommentAdapter(context, comment, pengyouquanMode);
            recyclerView.setAdapter(adapter);
        } else {
            commentLine.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            recyclerView.setAdapter(null);
        }

        // When the text view changes font size, every row of the nested quote list is rebound. The
        // adapter is read when the callback fires, so it follows adapter swaps.
        if (userComment instanceof CommentScaleContTextView) {
            ((CommentScaleContTextView) userComment).setCallback(new FontSizeScaleTextView.FontSizeChangeCallback() {
                @Override
                public void onFontSizeChanged() {
                    RecyclerView.Adapter childAdapter = recyclerView.getAdapter();
                    if (childAdapter instanceof QuoteCommentAdapter) {
                        childAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        cardBottomMargin.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the listener for the comment text. It works on a clone of the tagged comment with its
     * child list set to null, so menu actions carry the comment without its replies and the bound
     * comment keeps its own list.
     */
    protected View.OnClickListener createMenuClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // CallGuard drops repeated taps on the same view id; the instrumentation exit call
                // must still run on this early return, as it does at the end.
                if (CallGuard.isRepeatedCall(view.getId())) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                Context context = view.getContext();

                CommentCell tag = (CommentCell) view.getTag();
                tag.setShareIndex(-1);

                CommentObject comment = tag.getCommentObject();
                CommentObject currentCommentObject = comment.clone();
                currentCommentObject.setChildList(null);

                MenuPopup popup;

                // Cases map to item positions in the inflated menu resource, so reordering a
                // menu's items means changing these cases. Own comment: 0 delete after
                // confirmation, 1 reply, 2 copy, 3 post CommentHolder for a comment with wonderful
                // level, else CellHolder with the whole cell.
                if (PaperCheckUtils.isCurrentUser(currentCommentObject.getUserInfo())) { // 自己
                    popup = new MenuPopup(context, pengyouquanMode ? R.menu.menu_pengyouquan_comment_own : R.menu.menu_video_own, new MenuBuilder(context));

                    popup.setOnItemClickListener((adapterView, position) -> {
                        switch (position) {
                            case 0:
                                showDeleteDialog(context, currentCommentObject);
                                break;

                            case 1:
                                if (PaperCheckUtils.hasWonderfulLevel(currentCommentObject)) {
                                    AnalyticsHelper.trackEvent("");
                                }

                                // The reply request carries the child-less copy and routes the new
                                // reply back to onReplyAdded on this holder.
                                EventBus.getDefault().post(new CommentInputRequest(currentCommentObject, "", CommentContentViewHolder.this::onReplyAdded));

                                break;

                            case 2:
                                copyContent(currentCommentObject.getContent());
                                break;

                            case 3:
                                AnalyticsHelper.trackEvent("");
                                if (PaperCheckUtils.hasWonderfulLevel(currentCommentObject)) {
                                    EventBus.getDefault().post(new CommentHolder(currentCommentObject));
                                } else {
                                    EventBus.getDefault().post(new CellHolder(tag));
                                }

                                break;

                            default:
                                break;
                        }

                        popup.dismiss();
                    });
                } else { // 别人
                    // Other user's comment: 0 reply, 1 copy, 2 report in pengyouquanMode, else the
                    // same holder event as case 3 of the own menu, 3 report. The cases are written
                    // out of order, but dispatch is by position alone.
                    popup = new MenuPopup(context, pengyouquanMode ? R.menu.menu_pengyouquan_comment_other : R.menu.menu_video_other, new MenuBuilder(context));
                    popup.setOnItemClickListener((adapterView, position) -> {
                        switch (position) {
                            case 3:
                                PageRouter.openReportReason(currentCommentObject.getCommentId());
                                break;

                            case 2:
                                if (pengyouquanMode) {
                                    PageRouter.openReportReason(currentCommentObject.getCommentId());
                                } else {
                                    AnalyticsHelper.trackEvent("");
                                    if (PaperCheckUtils.hasWonderfulLevel(currentCommentObject)) {
                                        EventBus.getDefault().post(new CommentHolder(currentCommentObject));
                                    } else {
                                        EventBus.getDefault().post(new CellHolder(tag));
                                    }
                                }

                                break;

                            case 1:
                                copyContent(currentCommentObject.getContent());
                                break;

                            case 0:
                                if (PaperCheckUtils.hasWonderfulLevel(currentCommentObject)) {
                                    AnalyticsHelper.trackEvent("");
                                }

                                EventBus.getDefault().post(new CommentInputRequest(currentCommentObject, "", CommentContentViewHolder.this::onReplyAdded));

                                break;

                            default:
                                break;
                        }

                        popup.dismiss();
                    });
                }
                // The popup is anchored to the tapped view, which is userComment even when the
                // more-menu container was pressed.
                popup.showAnchored(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
    }

    /**
     * Puts the text on the clipboard, then confirms with a short toast.
     */
    protected void copyContent(String content) {
        ClipboardUtils.copyText(content);
        ToastUtils.showShort(R.string.copy_already);
    }

    /**
     * Only the ok button acts: it closes the dialog and posts a NameEvent with the comment id.
     * Cancel just closes it, and this holder never removes the row itself.
     */
    private void showDeleteDialog(Context context, CommentObject commentObject) {
        PaperDialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_delete_content);

        dialog.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();

            EventBus.getDefault().post(new NameEvent(commentObject.getCommentId()));
        });
        dialog.show();
    }

    /**
     * A null adapter means bind found no replies. In that case the reply becomes a one-item child
     * list on the bound comment, and a new QuoteCommentAdapter replaces the divider line.
     * Otherwise the reply is appended to the existing quote adapter; any other adapter type is
     * ignored.
     */
    private void onReplyAdded(CommentObject commentObject) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            ArrayList<CommentObject> childList = new ArrayList<>();
            childList.add(commentObject);

            comment.setChildList(childList);

            commentLine.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            setupChildRecyclerView();
            recyclerView.setAdapter(new QuoteCommentAdapter(context, comment, pengyouquanMode));
        } else if (adapter instanceof QuoteCommentAdapter) {
            QuoteCommentAdapter quoteAdapter = (QuoteCommentAdapter) adapter;
            quoteAdapter.addComment(commentObject);
        }
    }

    /**
     * The tag is the UserInfo set in bind on both the icon and the name.
     */
    public void handleUserClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        PageRouter.openUserHome((UserInfo) view.getTag());
    }

    /**
     * Unlike the menu's reply item, this sends the bound CommentObject itself, children included,
     * taken from replyComment's tag.
     */
    public void handleReplyClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        CommentObject commentObject = (CommentObject) view.getTag();
        EventBus.getDefault().post(new CommentInputRequest(commentObject, "", new Consumer<CommentObject>() {
                    @Override
                    public void accept(CommentObject obj) throws Exception {
                        onReplyAdded(obj);
                    }
                }));
    }

    /**
     * Simulates a click on userComment, so the menu shows the same popup; that listener then runs
     * its own CallGuard check with userComment's id.
     */
    public void handleMoreMenuClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        userComment.performClick();
    }

    /**
     * Lifts the line limit and sets the text again so the full content shows, then hides the
     * expand link with INVISIBLE, keeping its space. bind does not restore maxLines or the link's
     * visibility.
     */
    public void handleExpandClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        userComment.setMaxLines(Integer.MAX_VALUE);
        userComment.setText(comment.getContent());
        userComment.refreshDrawableState();

        commentExpandMore.setVisibility(View.INVISIBLE);
        commentExpandMore.refreshDrawableState();
    }

    /**
     * Turns off nested scrolling and focus-in-touch for the inner list and gives it a new
     * LinearLayoutManager. Zero animator durations and no change animations make appends from
     * onReplyAdded and font-size rebinds appear at once, without animation.
     */
    private void setupChildRecyclerView() {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            itemAnimator.setAddDuration(0);
            itemAnimator.setMoveDuration(0);
            itemAnimator.setChangeDuration(0);
            itemAnimator.setRemoveDuration(0);
        }
    }

    /**
     * Every id must exist in the item layout; a missing one makes findViewById return null, and
     * the listener setup below then throws. userComment's listener is set in bind instead.
     */
    public void bindViews(View itemView) {
        userIcon = itemView.findViewById(R.id.user_icon);
        userVip = itemView.findViewById(R.id.user_vip);
        userName = itemView.findViewById(R.id.user_name);
        time = itemView.findViewById(R.id.time);
        moreMenuContainer = itemView.findViewById(R.id.more_menu_container);
        moreMenu = itemView.findViewById(R.id.more_menu);
        praiseView = itemView.findViewById(R.id.comment_post_praise);
        replyComment = itemView.findViewById(R.id.reply_comment);
        userIdentity = itemView.findViewById(R.id.user_identity);
        votePoint = itemView.findViewById(R.id.vote_point);
        votePointIcon = itemView.findViewById(R.id.vote_point_icon);
        votePointName = itemView.findViewById(R.id.vote_point_name);
        userComment = itemView.findViewById(R.id.user_comment);
        commentExpandMore = itemView.findViewById(R.id.comment_expand_more);
        commentLine = itemView.findViewById(R.id.comment_line);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        cardBottomMargin = itemView.findViewById(R.id.card_bottom_margin);

        userIcon.setOnClickListener(v -> handleUserClick(v));
        userName.setOnClickListener(v -> handleUserClick(v));
        replyComment.setOnClickListener(v -> handleReplyClick(v));
        moreMenuContainer.setOnClickListener(v -> handleMoreMenuClick(v));
        commentExpandMore.setOnClickListener(v -> handleExpandClick(v));
    }
}
