/*
 * Shows one topic comment with its replies: the presenter loads the page by the comment key from
 * the arguments, and showComment fills the header, prepares the comment for replying and tags the
 * bottom buttons with the comment or its author. Click handlers read those view tags to open the
 * author's home, the reply input, the vote popup or the share sheet. While resumed, the fragment
 * listens on EventBus for reply, post, delete and dim events and hands network work to a
 * CommonPresenter. A successful reply reported back through request code 4 either reloads the page
 * or notifies DiscussNotifier.
 */
package cn.daltefen.paper.ui.post.topic.discuss.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.custom.view.CommentVotePopupWindow;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.event.ToggleEvent;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.discuss.DiscussNotifier;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.topic.discuss.detail.adapter.TopicDiscussCommentDetailedAdapter;
import cn.daltefen.paper.ui.post.topic.qa.detail.comment.TopicDiscussCommentInputLauncher;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.RecentHistory;
import cn.daltefen.paper.util.cache.SearchHistory;
import cn.daltefen.sharesdk.content.CommentTopicShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题--评论--评论回复详情
 *
 */
public class TopicDiscussCommentDetailedFragment
        extends RecyclerFragment<CommentObject, TopicDiscussCommentDetailedAdapter, TopicDiscussCommentDetailedPresenter>
        implements TopicDiscussCommentContract.View2 {

    /**
     * Header and bottom-bar views are looked up in bindView; the clickable ones carry their data
     * as view tags set in showComment.
     */
    public View fakeStatusBar;
    public ViewGroup userContainer;
    public ImageView topBack;
    public ImageView userIcon;
    public ImageView userIconVip;
    public TextView userName;

    public StateSwitchLayout stateSwitchLayout4;

    public FancyButton postCommentButton;
    public ImageView postVsImg;
    public ImageView postShareImg;

    /**
     * Top comment and its topic from the latest load; showReplyDialog reads topicInfo, so a page
     * must have been shown before a reply can start.
     */
    private CommentObject commentInfo;
    private TopicInfo topicInfo;
    /**
     * Comment key from the "key_comment" argument, passed to the presenter as the id to load.
     */
    private String commentArg;
    /**
     * Source page from "open_from", used for source tracking, by the adapter and as firstsource in
     * reply analytics.
     */
    private String openFrom;

    /**
     * Optional "key_report_object" argument; when present, its referer goes with the load request.
     */
    private ReportObject reportObject;
    /**
     * Sends comments and delete requests outside the list presenter; its calls are cancelled in
     * onDestroyView.
     */
    private CommonPresenter commonPresenter;

    /**
     * Copies all intent extras into the fragment arguments, so the keys read in initData must be
     * put on the launching intent.
     */
    public static TopicDiscussCommentDetailedFragment newInstance(Intent intent) {
        Bundle args = intent.getExtras();

        TopicDiscussCommentDetailedFragment fragment = new TopicDiscussCommentDetailedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_discuss_comment_detailed;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // These fields are read here and not in newInstance; providePresenter and createAdapter
        // use them afterwards.
        commentArg = getArguments().getString("key_comment");
        openFrom = getArguments().getString("open_from");
        reportObject = getArguments().getParcelable("key_report_object");
        commonPresenter = new CommonPresenter(hostContext);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        fakeStatusBar = rootView.findViewById(R.id.fake_statues_bar);
        userContainer = (ViewGroup) rootView.findViewById(R.id.user_container);
        topBack = (ImageView) rootView.findViewById(R.id.top_back);
        userIcon = (ImageView) rootView.findViewById(R.id.user_icon);
        userIconVip = (ImageView) rootView.findViewById(R.id.user_icon_vip);
        userName = (TextView) rootView.findViewById(R.id.user_name);
        stateSwitchLayout4 = (StateSwitchLayout) rootView.findViewById(R.id.state_switch_layout);
        postCommentButton = (FancyButton) rootView.findViewById(R.id.post_comment);
        postVsImg = (ImageView) rootView.findViewById(R.id.post_vs_img);
        postShareImg = (ImageView) rootView.findViewById(R.id.post_share_img);
        // Each button except top back is wired to a handler that reads the view's tag; top back
        // only triggers the activity's back handling.
        topBack.setOnClickListener(this::onActionClick);
        userContainer.setOnClickListener(this::onErrorClick);
        postCommentButton.setOnClickListener(this::onEmptyClick);
        postVsImg.setOnClickListener(this::onMoreClick);
        postShareImg.setOnClickListener(this::onShareClick);
    }


    /**
     * Builds the presenter from commentArg and reportObject, so it relies on initData having read
     * the arguments before it.
     */
    @Override
    protected TopicDiscussCommentDetailedPresenter providePresenter() {
        return new TopicDiscussCommentDetailedPresenter(this, commentArg, reportObject);
    }

    /**
     * Creates the adapter for the loaded comment object and passes openFrom along.
     */
    @Override
    protected TopicDiscussCommentDetailedAdapter createAdapter(CommentObject object) {
        return new TopicDiscussCommentDetailedAdapter(hostContext, object, openFrom);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        AnalyticsHelper.trackSource(openFrom);

        // The error view retries a full load, and the state layout's back button behaves like the
        // top back button.
        stateSwitchLayout4.setErrorClickListener(this::onErrorRetry);
        stateSwitchLayout4.setBackListener(true,this::onActionClick);

    }

    @Override
    public void onDestroyView() {
        // Stops the presenter's pending loads and the CommonPresenter's requests so that no result
        // arrives after the views are gone.
        super.onDestroyView();
        presenter.dispose();
        commonPresenter.cancelAll();
    }

    /**
     * Reloads the whole page through presenter.start, ignoring repeated taps that CallGuard flags
     * on the same view id.
     */
    private void onErrorRetry(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 4 is the one given to TopicDiscussCommentInputLauncher in showReplyDialog.
        // On success, sort "0" reloads the whole page and sort "1" only tells DiscussNotifier that
        // the comment with the returned bind id changed; any other sort or a failed result does
        // nothing.
        if (requestCode == 4) {
            boolean isSuccess = intent.getBooleanExtra("RESULT", false);
            int bindId = intent.getIntExtra("COMMENT_BIND_ID", 0);
            String commentSort = intent.getStringExtra("COMMENT_SORT");
            if (isSuccess) {
                if (TextUtils.equals("0", commentSort)) {
                    presenter.start();
                } else if (TextUtils.equals("1", commentSort)) {
                    DiscussNotifier.getInstance().notifyCommentChanged(bindId);
                }
            }
        }
    }


    @Override
    protected void initImmersionBar() {
        // Pads the fake status bar view and uses dark status icons only when the app theme is not
        // dark.
        immersionBar
                .statusBarView(fakeStatusBar)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is tied to resume and pause, so reply, post, delete and dim events are
        // handled only while this page is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 页面数据
     *
     * @param commentObject commentObject
     */
    @Override
    public void showComment(CommentObject commentObject) {
        // Hands the object to the recycler base first, then prepares the top comment.
        super.onDataLoaded(commentObject);
        commentInfo = commentObject.getCommentInfo();
        topicInfo = commentObject.getTopicInfo();
        // Quote and parent id both become the comment's own id, so a reply started from the bottom
        // button gets opposeStatus "0" in showReplyDialog; content id, name and share data are
        // copied from the topic for replying and sharing.
        commentInfo.setQuoteId(commentInfo.getCommentId());
        commentInfo.setParentId(commentInfo.getCommentId());
        commentInfo.setContId(topicInfo.getTopicId());
        commentInfo.setContName(topicInfo.getTitle());
        commentInfo.setSharePic(topicInfo.getSharePic());
        commentInfo.setShareUrl(topicInfo.getShareUrl());
        // Praised and opposed flags are restored from the local RecentHistory and SearchHistory
        // caches by comment id.
        commentInfo.setPraised(RecentHistory.contains(commentInfo.getCommentId()));
        commentInfo.setOpposed(SearchHistory.contains(commentInfo.getCommentId()));


        UserInfo userInfo = commentInfo.getUserInfo();
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), userIcon, ImageLoader.headOptions());
        // The VIP badge is set to INVISIBLE rather than GONE, so it keeps its layout space.
        if (PaperCheckUtils.isAuthenticated(userInfo)) {
            userIconVip.setVisibility(View.VISIBLE);
        } else {
            userIconVip.setVisibility(View.INVISIBLE);
        }
        userName.setText(userInfo.getSname());
        // These tags are read later by onErrorClick, onEmptyClick, onShareClick and onMoreClick.
        userContainer.setTag(userInfo);
        postCommentButton.setTag(commentInfo);
        postShareImg.setTag(commentInfo);

        postCommentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        // When no WelcomeInfo is cached, an empty URL is passed instead of reading its address
        // info.
        String discussVs = welcomeInfo != null ? welcomeInfo.getReqAddressInfo().getDiscussIcon() : "";
        ImageLoader.getInstance().loadUrl(discussVs, postVsImg, ImageLoader.discussVsOptions());
        postVsImg.setTag(commentInfo);
    }

    /**
     * 点击
     */
    public void onActionClick(View view) {
        // Guarded against repeated taps, then behaves like the system back key.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    /**
     * Opens the home page of the author whose UserInfo showComment stored on the user container.
     */
    public void onErrorClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        UserInfo userInfo = (UserInfo) view.getTag();
        PageRouter.openUserHome(userInfo);
    }

    /**
     * 评论
     *
     * @param view view
     */
    public void onEmptyClick(View view) {
        // Opens the reply input for the tagged top comment with an empty click item.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        CommentObject commentObject = (CommentObject) view.getTag();
        showReplyDialog(commentObject,"");
    }

    /**
     * Shows CommentVotePopupWindow for the tagged comment, anchored at the tapped icon and passing
     * false.
     */
    public void onMoreClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        CommentObject commentObject = (CommentObject) view.getTag();
        new CommentVotePopupWindow(hostContext, commentObject,
                false).showAt(view);
    }

    /**
     * 分享
     *
     * @param view view
     */
    public void onShareClick(View view) {
        // Opens the share sheet for the tagged comment; the chosen share type is passed on to
        // sendReport.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        CommentObject commentObject = (CommentObject) view.getTag();
        new CommentTopicShare(hostContext, commentObject,
                content -> sendReport(commentObject, content)).showInActivity(hostContext);
    }

    /**
     * Passes the share type, the fixed values "3" and "3", and the comment's content id (the topic
     * id set in showComment) to AccountManager.loginThirdParty.
     */
    private static void sendReport(CommentObject commentObject, String shareType) {
        AccountManager.getInstance()
                .loginThirdParty(shareType, "3", "3", commentObject.getContId());
    }

    /**
     * Reply requests from list items arrive on the main thread and open the same input as the
     * bottom button, with the request's reply text as the click item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(CommentInputRequest commentRequest) {
        showReplyDialog(commentRequest.comment, commentRequest.reply);
    }

    public void showReplyDialog(CommentObject commentObject, String clickItem){
        // opposeStatus is "0" when the target's parent and quote ids match, as for the top comment
        // prepared in showComment, and "1" for a nested reply; commentObject is read here before
        // any null check, so it must not be null.
        String opposeStatus = TextUtils.equals(commentObject.getParentId(), commentObject.getQuoteId()) ? "0" : "1";

        String objType = "1";
        // objType is "3" when PaperCheckUtils accepts the object type, otherwise "1".
        if (PaperCheckUtils.isObjectTypeThree(commentObject.getObjectType())) {
            objType = "3";
        }
        String type = commentObject != null && commentObject.getParentComment() != null ? "" : "";

        String firstsource = openFrom;
        // Each result from the input records an analytics event with the click item, type and
        // source captured here.
        Consumer<CommentResource> callback = new Consumer<CommentResource>() {
            @Override
            public void accept(CommentResource object) throws Exception {
                trackResource(object);
            }

            public void trackResource(CommentResource object) throws Exception {
                HashMap<String,String> map = new HashMap<>();
                map.put("click_item",clickItem);
                map.put("type",type);
                map.put("firstsource",firstsource);
                AnalyticsHelper.trackEventWithMap("",map);

            }
        };

        // One launcher is kept and re-armed with new arguments and a new callback, so repeated
        // replies reuse the same dialog; topicInfo must already be set by showComment.
        if (commentDialog == null) {
            commentDialog = new TopicDiscussCommentInputLauncher(topicInfo.getTopicId(), commentObject, objType, 4, opposeStatus);
        } else {
            commentDialog.setArguments(topicInfo.getTopicId(), commentObject, objType, 4, opposeStatus);
        }
        commentDialog.setCallback(callback);
        commentDialog.show(getChildFragmentManager());
    }

    private TopicDiscussCommentInputLauncher commentDialog;

    /**
     * Without a thread mode, EventBus calls this on the posting thread; the send goes through
     * commonPresenter.
     */
    @Subscribe
    public void postComment(CommentRequest request) {
        commonPresenter.sendComment(request);
    }

    /**
     * A delete request for the named comment goes out as a UrlNameRequest of type "1", and
     * onDeleteResult handles the reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(NameEvent nameEvent) {
        Consumer<BaseInfo> con3 = this::onDeleteResult;
        UrlNameRequest req = new UrlNameRequest("1", nameEvent.name, con3);
        commonPresenter.reportComment(req);

    }

    /**
     * Result code "1" means success: show a toast and reload the page so the deleted comment
     * disappears; otherwise show the server message, or a generic failure text when it is empty.
     */
    private void onDeleteResult(BaseInfo deleteResult) throws Exception {
        //删除成功
        if (TextUtils.equals(deleteResult.getResultCode(), "1")) {
            showDeleteSuccess();
            presenter.start();
        } else {
            showDeleteError(deleteResult);
        }
    }

    /**
     * Dims or restores the window according to ToggleEvent.enabled; without a thread mode it runs
     * on the posting thread.
     */
    @Subscribe
    public void postDiscussVsEvent(ToggleEvent discussVsEvent) {
        setWindowDim(discussVsEvent.enabled);
    }


    /**
     * Alpha 0.5 with FLAG_DIM_BEHIND darkens the window and alpha 1.0 clears it; setAttributes
     * must come last, because editing lp alone does not update the window.
     */
    private void setWindowDim(boolean isDim) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        if (isDim) {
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

    private void showDeleteError(BaseInfo deleteResult) {
        // 错误提示
        if (!StringUtils.isEmpty(deleteResult.getResultMsg())) {
            ToastUtils.showShort(deleteResult.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }
}
