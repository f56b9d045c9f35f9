/*
 * Shows one topic discussion comment with its replies. CommentDetailPresenter loads the data for
 * the comment id passed in the arguments. bindComment fills the author header and tags the comment
 * onto the bottom-bar buttons, and the click handlers read those tags back. Reply, post and delete
 * requests arrive as EventBus events, which are received only between onFragmentVisible and
 * onFragmentInvisible. Posting and deleting go through a CommonPresenter, and the input dialog
 * reports back through onActivityResult with request code 4.
 */
package cn.daltefen.paper.ui.post.topic.discuss;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.CommentDeleteRequest;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.event.DeleteCommentEvent;
import cn.daltefen.paper.event.DiscussVsEvent;
import cn.daltefen.paper.event.PostCommentEvent;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.custom.view.CommentVotePopupWindow;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.CommentOrderManager;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.topic.discuss.adapter.TopicDiscussCommentDetailedAdapter;
import cn.daltefen.paper.ui.post.topic.qa.detail.comment.TopicDiscussCommentInputFragment;
import cn.daltefen.paper.util.CommentOpposeStore;
import cn.daltefen.paper.util.CommentPraiseStore;
import cn.daltefen.paper.util.ContentUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.sharesdk.content.CommentTopicShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDiscussCommentDetailedFragment extends RecyclerFragment<CommentObject>
        implements CommentDetailContract.CommentDetailView {
    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;
    @BindView(R.id.post_comment)
    FancyButton mPostComment;
    @BindView(R.id.post_share_img)
    ImageView mPostShareImg;
    @BindView(R.id.post_vs_img)
    ImageView mPostVsImg;
    @BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.user_container)
    ViewGroup mUserContainer;
    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.user_icon_vip)
    ImageView mUserIconVip;
    @BindView(R.id.user_name)
    TextView mUserName;

    /**
     * Created in initData and released in onDestroyView; used to post and delete comments.
     */
    private CommonPresenter commonPresenter;
    /**
     * Null until initData reads it from the "key_comment" argument; the detail presenter is built
     * from it.
     */
    private String commentId;

    /**
     * Set in bindComment. showCommentInput reads topicInfo, so bindComment must have run before a
     * reply can be opened.
     */
    private TopicInfo topicInfo;
    private CommentObject commentObject;

    @Override
    protected RecyclerPresenter createPresenter() {
        return createDetailPresenter();
    }

    @Override
    protected RecyclerAdapter createAdapter(CommentObject list) {
        return createCommentAdapter(list);
    }

    /**
     * Stores the comment id under "key_comment", the key initData reads back.
     */
    public static TopicDiscussCommentDetailedFragment newInstance(@NonNull String commentId) {
        Bundle args = new Bundle();
        args.putString("key_comment", commentId);
        TopicDiscussCommentDetailedFragment commentDetailedFragment =
                new TopicDiscussCommentDetailedFragment();
        commentDetailedFragment.setArguments(args);
        return commentDetailedFragment;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        commentId = getArguments().getString("key_comment");
        commonPresenter = new CommonPresenter(mContext);
    }

    /**
     * Uses commentId, so it must be called after initData has set it.
     */
    protected CommentDetailPresenter createDetailPresenter() {
        return new CommentDetailPresenter(this, commentId);
    }

    protected TopicDiscussCommentDetailedAdapter createCommentAdapter(
            CommentObject mCommentObject) {
        return new TopicDiscussCommentDetailedAdapter(mContext, mCommentObject);
    }

    /**
     * Stops the presenter's subscriptions and releases the CommonPresenter together with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((CommentDetailPresenter) mPresenter).unsubscribe();
        commonPresenter.release();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The state layout's retry and back actions reuse the screen's own handlers.
        mStateSwitchLayout.setErrorClickListener(view -> onRetryClick(view));
        mStateSwitchLayout.setBackListener(true, view -> topBackClick(view));
    }

    /**
     * Fast repeated taps on the same view id are ignored before the presenter reloads.
     */
    private void onRetryClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        ((CommentDetailPresenter) mPresenter).reload();
    }

    @Override
    public void onStateChanged(int state, Object extra) {
        super.onStateChanged(state, extra);
        mStateSwitchLayout.switchState(state);
        // For state 5, when the extra is a Throwable, its message is shown as the server message
        // text.
        if (state == 5 && extra instanceof Throwable) {
            mStateSwitchLayout.setSvrMsgContent(((Throwable) extra).getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4 is the request code handed to TopicDiscussCommentInputFragment
        if (requestCode == 4) {
            // Missing extras default to false, 0 or null. If result is false, or the sort value is
            // null or unknown, nothing happens.
            boolean result = data.getBooleanExtra(
                    "RESULT",
                    false);
            int mCurrentBindId = data.getIntExtra(
                    "COMMENT_BIND_ID",
                    0);
            String commentSort = data.getStringExtra(
                    "COMMENT_SORT");
            if (result) {
                // Sort "0" reloads the whole comment from the presenter. Sort "1" only passes the
                // posted comment's bind id to CommentOrderManager.
                if (TextUtils.equals(commentSort, "0")) {
                    ((CommentDetailPresenter) mPresenter).reload();
                } else if (TextUtils.equals(commentSort, "1")) {
                    CommentOrderManager.getInstance().onCommentPosted(mCurrentBindId);
                }
            }
        }
    }

    @Override
    protected void initStatusBar() {
        // Uses the fake status bar view as the status bar spacer, with dark status bar icons
        // unless the app is in night mode.
        mImmersionBar.statusBarView(mFakeStatuesBar)
                .statusBarDarkFont(!PaperApp.isNightMode(), 0.2f)
                .init();
    }

    /**
     * Paired with unregister in onFragmentInvisible. EventBus throws if the same subscriber
     * registers twice, so these calls must stay balanced.
     */
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Copies the loaded comment into commentObject and fills in what the bottom bar needs. quoteId
     * and parentId are both set to its own id, which makes showCommentInput choose reply type "0"
     * for it. contId, the title and the share fields come from the topic, and the praise and
     * oppose flags come from local stores keyed by comment id.
     */
    @Override
    public void bindComment(CommentObject comment) {
        super.bindComment(comment);

        commentObject = comment.getCommentInfo();

        topicInfo = comment.getTopicInfo();
        commentObject.setQuoteId(commentObject.getCommentId());
        commentObject.setParentId(commentObject.getCommentId());
        commentObject.setContId(topicInfo.getTopicId());
        commentObject.setContName(topicInfo.getTitle());
        commentObject.setSharePic(topicInfo.getSharePic());
        commentObject.setShareUrl(topicInfo.getShareUrl());
        commentObject.setPraised(
                CommentPraiseStore.isPraised(commentObject.getCommentId()));
        commentObject.setOpposed(
                CommentOpposeStore.isOpposed(commentObject.getCommentId()));

        UserInfo userInfo = commentObject.getUserInfo();

        ImageLoader.getInstance().load(userInfo.getPic(), mUserIcon,
                ImageLoader.avatarOptions());
        // Auth users show the VIP badge; INVISIBLE rather than GONE keeps the badge's space in the
        // layout.
        if (ContentUtils.isAuthUser(userInfo.getIsAuth())) {
            mUserIconVip.setVisibility(View.VISIBLE);
        } else {
            mUserIconVip.setVisibility(View.INVISIBLE);
        }
        mUserName.setText(userInfo.getSname());
        mUserContainer.setTag(userInfo);

        // The click handlers cast these tags back to CommentObject, and the user container's tag
        // back to UserInfo.
        mPostComment.setTag(commentObject);
        mPostShareImg.setTag(commentObject);
        mPostComment.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // Without welcome info the discuss icon URL is the empty string.
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        String discussIcon = welcomeInfo != null ? welcomeInfo.getReqAddressInfo().getDiscussIcon() :
                "";
        ImageLoader.getInstance().load(discussIcon, mPostVsImg, ImageLoader.discussIconOptions());
        mPostVsImg.setTag(commentObject);
    }

    /**
     * Also used as the state layout's back listener set in initView.
     */
    @OnClick
    void topBackClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @OnClick
    void userContainerClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        UserInfo userInfo = (UserInfo) view.getTag();
        PageJumper.openUserPage(userInfo.getUserId());
    }

    @OnClick
    void postCommentClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }

        showCommentInput((CommentObject) view.getTag());
    }

    /**
     * Opens the vote popup for the tagged comment, anchored at the tapped view.
     */
    @OnClick
    void postVsImgClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        CommentObject commentObject = (CommentObject) view.getTag();
        new CommentVotePopupWindow(mContext, commentObject, false).showAt(view);
    }

    /**
     * The share dialog's callback receives the chosen channel and passes it to reportShare along
     * with the tagged comment.
     */
    @OnClick
    void postShareClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        CommentObject commentObject = (CommentObject) view.getTag();
        new CommentTopicShare(mContext, commentObject, channel -> reportShare(commentObject, channel)).showInActivity(mContext);
    }

    /**
     * Passes the channel and the comment's contId, which bindComment set to the topic id, to
     * AccountManager.loginThirdParty.
     */
    private static void reportShare(final CommentObject commentObject, final String channel) {
        AccountManager.getInstance().loginThirdParty(channel, "3", "3",
                commentObject.getContId());
    }

    /**
     * Handled on the main thread because it opens a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(CommentReplyEvent commentReplyEvent) {
        CommentObject commentObject = commentReplyEvent.comment;
        showCommentInput(commentObject);
    }

    /**
     * The type is "0" when parentId equals quoteId, as for the header comment after bindComment,
     * and "1" otherwise, for example parent "A" with quote "B". Request code 4 is the one
     * onActivityResult checks for. When canComment returns false, nothing is shown.
     */
    public void showCommentInput(CommentObject commentObject) {
        if (canComment()) {
            String type = TextUtils.equals(commentObject.getParentId(), commentObject.getQuoteId()) ? "0" : "1";
            TopicDiscussCommentInputFragment f =
                    TopicDiscussCommentInputFragment.newInstance(topicInfo.getTopicId(),
                            commentObject, commentObject.getObjectType(), 4, type);
            f.show(getChildFragmentManager(), TopicDiscussCommentInputFragment.class.getSimpleName());
        }
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void postComment(PostCommentEvent commentEvent) {
        commonPresenter.postComment(commentEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(DeleteCommentEvent event) {
        // onDeleteResult receives the server response to the delete request.
        CommentDeleteRequest request = new CommentDeleteRequest("1", event.commentId,
                baseInfo -> onDeleteResult(baseInfo));
        commonPresenter.deleteComment(request);
    }

    private void onDeleteResult(BaseInfo baseInfo) throws Exception {
        // Result code "1" shows a success toast and reloads. Any other code shows the server's
        // message, or the default failure text when that message is empty.
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            showDeleteSuccess();
            ((CommentDetailPresenter) mPresenter).reload();
        } else {
            showDeleteError(baseInfo);
        }
    }

    /**
     * Dims the activity window while event.isShowing is true and restores it otherwise.
     */
    @Subscribe
    public void postDiscussVsEvent(DiscussVsEvent event) {
        if (event.isShowing) {
            setWindowDim(true);
        } else {
            setWindowDim(false);
        }
    }

    /**
     * Sets the window alpha to 0.5 and adds FLAG_DIM_BEHIND, or sets it back to 1.0 and clears the
     * flag; setAttributes applies the changed parameters.
     */
    private void setWindowDim(boolean bDarken) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        if (bDarken) {
            lp.alpha = 0.5f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            lp.alpha = 1.0f;
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getActivity().getWindow().setAttributes(lp);
    }

    private void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteError(BaseInfo baseInfo) {
        if (!StringUtils.isEmpty(
                baseInfo.getResultMsg())) {
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_discuss_comment_detailed;
    }
}
