/*
 * Shows a live text page whose data comes from the presenter made in buildPresenter. showComments
 * receives the comment list with the room details attached, sends a page-enter log, and fills the
 * header: the user avatar, the order view, the praise view and the share controls. It can also
 * jump to the second pager page. When the presenter switches the state to 4 after delivering
 * comments, this fragment starts the presenter's polling, and each result reaches showHotVideo.
 * onResume and onPause pair enter and exit log events through one cached LogObject. Icon and share
 * clicks are skipped while CallGuard reports a repeated call.
 */
package cn.daltefen.paper.ui.post.live.text.gov;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.listener.TouchEventListener;
import cn.daltefen.paper.ui.base.order.people.common.OnlyGovUserOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.live.tab.adpter.LivePagerAdapter;
import cn.daltefen.paper.ui.post.live.tab.adpter.content.gov.GovPagerAdapter;
import cn.daltefen.paper.ui.post.live.text.base.BaseTextFragment;
import cn.daltefen.paper.ui.post.live.text.base.LiveTextPresenter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.paper.util.ui.GuideTipHelper;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.sharesdk.content2.LiveSpecialShare;

import com.google.android.material.appbar.AppBarLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovTextFragment extends BaseTextFragment implements GovTextContract.ViewContract {

    /**
     * The intent's extras become the fragment arguments; onCreate later reads key_to_comment from
     * them, and buildPresenter reads key_report_object.
     */
    public static GovTextFragment newInstance(Intent intent) {
        Bundle args = intent.getExtras();
        GovTextFragment fragment = new GovTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ImageView govIcon;
    public OnlyGovUserOrderView orderView;
    public View topContainer;
    public ImageView backButton;
    public View toolbar;
    public View topLine;
    public View govIconLayout;
    public View orderLayout;
    public FancyButton editButton2;
    public ImageView askButton;
    public TextView askText;
    public PostPraiseView praiseView;
    public ImageView shareButton;
    public View bottomOptions;
    public View hotContainer;
    public TextView hotVideoText;
    public TextView tipToast;
    public AppBarLayout appBarLayout;
    protected ShareInfoShare shareHelper;

    /**
     * Read once from the arguments and cleared in showComments, so only the first data load moves
     * the pager.
     */
    private boolean scrollToComment;
    /**
     * Empty until showComments assigns a fresh value; onResume and onPause then reuse that value
     * in every log they send.
     */
    private String pvId = "";
    /**
     * Stays null until the first showComments, and while it is null onResume and onPause send no
     * log, because the req_id comes from it.
     */
    private CommentList commentList;
    /**
     * Taken from PageLogCache by contId on first use, then reused by showComments, onResume and
     * onPause.
     */
    private LogObject logObject;
    /**
     * A start time of 0 means no enter log has been sent yet, and onPause sends no exit log in
     * that case.
     */
    private Long lastStartTime = 0L, lastEndTime = 0L;

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        askButton.setVisibility(View.GONE);
        askText.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            scrollToComment = getArguments().getBoolean("key_to_comment", false);
        }
    }

    /**
     * The report object may be absent, and the presenter then requests data with a null referer.
     */
    protected GovTextPresenter buildPresenter() {
        ReportObject report = getArguments().getParcelable("key_report_object");
        return new GovTextPresenter(this, contId, report);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        editButton2.setTextGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_gov_text;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        govIcon = rootView.findViewById(R.id.top_gov_icon);
        orderView = rootView.findViewById(R.id.top_order_view);
        topContainer = rootView.findViewById(R.id.layout_container_top);
        backButton = rootView.findViewById(R.id.vlp_back_normal);
        toolbar = rootView.findViewById(R.id.toolbar);
        topLine = rootView.findViewById(R.id.top_line);
        govIconLayout = rootView.findViewById(R.id.layout_top_gov_icon);
        orderLayout = rootView.findViewById(R.id.layout_top_order_view);
        editButton2 = rootView.findViewById(R.id.fhc_edit);
        askButton = rootView.findViewById(R.id.fhc_ask);
        askText = rootView.findViewById(R.id.fhc_ask_text);
        praiseView = rootView.findViewById(R.id.post_praise);
        shareButton = rootView.findViewById(R.id.fhc_share);
        bottomOptions = rootView.findViewById(R.id.layout_bottom_option);
        hotContainer = rootView.findViewById(R.id.layout_container_hot);
        hotVideoText = rootView.findViewById(R.id.video_hot);
        tipToast = rootView.findViewById(R.id.tip_toast);
        appBarLayout = rootView.findViewById(R.id.appbar_layout);

        // The icon click goes through onStateBack to onGovIconClick, and the share click goes
        // through onShareButtonClicked to onShareClick.
        govIcon.setOnClickListener(this::onStateBack);
        shareButton.setOnClickListener(this::onShareButtonClicked);
    }

    @Override
    protected LivePagerAdapter createPagerAdapter(String contId, CommentList commentList) {
        // Goes through the overridable newGovPagerAdapter, so a subclass can replace the adapter
        // without overriding this method.
        return newGovPagerAdapter(contId, commentList);
    }

    @Override
    protected LiveTextPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected TouchEventListener getTouchListener() {
        // Any touch-down hides the comment tip that showComments displayed through GuideTipHelper.
        return ev -> {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (tipToast.getVisibility() == View.VISIBLE) {
                    tipToast.setVisibility(View.GONE);
                }
            }
            return true;
        };
    }

    @Override
    public void switchState(int state, Object tag) {
        super.switchState(state, tag);
        // The presenter sets state 4 right after it calls showComments, so polling for hot items
        // begins only once page data is on screen.
        if (state == 4) {
            ((GovTextPresenter) presenter).startPolling();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first load, showComments sends the enter log, and commentList is still null here.
        // Later resumes, such as coming back from another screen, send a new enter log here.
        if (commentList != null) {
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(commentList.getLiveDetailPage().getReq_id());
            // Restarting the clock here means the next exit log measures only this visible
            // stretch.
            this.lastStartTime = System.currentTimeMillis();
            LogEvents.reportPageEnterLog(logObject);
            PageLogCache.cacheLogForCurrentPage(contId, logObject);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A start time of 0 means no enter log has been sent, so no exit log is sent either.
        if (commentList != null && lastStartTime != 0) {

            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            logObject.getRequestInfo().setReq_id(commentList.getLiveDetailPage().getReq_id());
            this.lastEndTime = System.currentTimeMillis();
            // The duration is in milliseconds; for example, a start of 1000 and an end of 4500
            // give "3500".
            String dur = String.valueOf(lastEndTime - lastStartTime);
            LogEvents.reportPageExitLog(logObject, dur);
        }
    }

    /**
     * Sets the same page type and subtype in every log, with contId as the page id and the current
     * pvId.
     */
    private void fillPageInfo(PageInfo pageInfo) {
        pageInfo.setPage_type("article");
        pageInfo.setPage_sub_type("live_text_gov");
        pageInfo.setPage_id(contId);
        pageInfo.setPv_id(this.pvId);
    }

    @Override
    public void showComments(CommentList commentList) {
        super.showComments(commentList);
        this.commentList = commentList;
        if (logObject == null) {
            logObject = PageLogCache.getCachedLog(contId);
        }
        // A new pv id for each data load makes each load count as a new page view; the value is
        // "pv_" followed by System.nanoTime().
        pvId = "pv_" + System.nanoTime();
        fillPageInfo(logObject.getPageInfo());
        logObject.getRequestInfo().setReq_id(commentList.getLiveDetailPage().getReq_id());
        this.lastStartTime = System.currentTimeMillis();
        LogEvents.reportPageEnterLog(logObject);
        PageLogCache.cacheLogForCurrentPage(contId, logObject);

        // Moves to the second page and collapses the app bar only once; clearing the flag keeps
        // later reloads from moving the user.
        if (scrollToComment) {
            scrollToComment = false;
            viewPager.setCurrentItem(1);
            appBarLayout.setExpanded(false);
        }
        // onShareClick reads this tag back and clones it before building the share sheet.
        shareButton.setTag(liveDetailPage);
        UserInfo userInfo = liveDetailPage.getUserInfo();
        // The avatar and the tag that onGovIconClick needs are set only for a present, non-special
        // user; otherwise the icon and order view are hidden, so there is nothing to click.
        if (userInfo != null && !PaperCheckUtils.isSpecialFlag(userInfo.getIsSpecial())) {
            govIcon.setTag(userInfo);
            ImageLoader.getInstance()
                    .loadUrl(userInfo.getPic(), govIcon,
                            ImageLoader.avatarOptions());
            orderView.setOrderState(userInfo);
        } else {
            govIcon.setVisibility(View.GONE);
            orderView.setVisibility(View.GONE);
        }
        // The praise view and shareHelper are set up only when live info exists; while shareHelper
        // stays null, doShare does nothing.
        if (liveDetailPage.getLiveInfo() != null) {
            boolean isClosePraise = PaperCheckUtils.isClosePraiseFlag(liveDetailPage.getLiveInfo().getClosePraise());
            praiseView.setSubmitBigData(true);
            praiseView.bindPraiseData(contId, liveDetailPage.getLiveInfo().getPraiseTimes(), isClosePraise, 0);
            // 初始化分享组件
            shareHelper = createShareHelper(liveDetailPage.getLiveInfo());
        }
        topLine.setVisibility(View.VISIBLE);
        if (toolbar != null) {
            // The toolbar is null-checked here, unlike the other bound views.
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        }
        GuideTipHelper.showCommentTip(tipToast);
    }

    protected GovPagerAdapter newGovPagerAdapter(String contId, CommentList commentList) {
        // Child fragment manager, so the pager's pages belong to this fragment.
        return new GovPagerAdapter(getChildFragmentManager(), contId, commentList);
    }

    @Override
    public void showHotVideo(NodeObject nodeObject) {
        // A null or empty node list hides the hot bar; otherwise only the first item's name is
        // shown. Single line, the selected state and focusability let the marquee scroll.
        if (nodeObject.getContList() != null && nodeObject.getContList().size() > 0) {
            hotVideoText.setText(((ListContObject) nodeObject.getContList().get(0)).getName());
            hotVideoText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            hotVideoText.setSingleLine(true);
            hotVideoText.setSelected(true);
            hotVideoText.setFocusable(true);
            hotVideoText.setFocusableInTouchMode(true);
            hotContainer.setVisibility(View.VISIBLE);
        } else {
            hotContainer.setVisibility(View.GONE);
        }
    }

    public void onGovIconClick(View v) {
        // The repeat guard is keyed by the icon's view id; the tag is missing when no user was
        // bound, and then nothing opens.
        if (!cn.daltefen.paper.lib.click.CallGuard.isRepeatedCall(R.id.top_gov_icon)) {
            if (v.getTag() != null) {
                PageRouter.openUserHome(((UserInfo) v.getTag()));
            }
        }
    }

    public void onShareClick(View view) {
        if (CallGuard.isRepeatedCall(R.id.fhc_share)) {
            return;
        }
        // The tagged page is cloned before the hide-video flag is set on it, so the share sheet
        // gets a page with that flag while the tag itself is not changed.
        LiveDetailPage data = view.getTag() != null ? ((LiveDetailPage) view.getTag()).clone() : null;
        if (data != null) {
            if (data.getLiveInfo() != null) {
                data.getLiveInfo().setHideVideoFlag("1");
            }
            // Sharing from this sheet reports with "3","2" and the live info's contId; its QR
            // click goes to doShare, whose sheet reports "3","1".
            new LiveSpecialShare(hostContext, data, channel -> {
                if (data.getLiveInfo() != null) {
                    AccountManager.getInstance().reportShare(channel, "3", "2", data.getLiveInfo().getContId());
                }
            }).setQrClickListener(this::doShare).showInActivity(hostContext);
        }
    }

    /**
     * Ignores its argument and shows the sheet built from live info in showComments.
     */
    private void doShare(LiveDetailPage liveDetailPage) {
        if (shareHelper != null) {
            shareHelper.showInActivity(hostContext);
        }
    }

    protected ShareInfoShare createShareHelper(LivingRoomInfo livingRoomInfo) {
        return new ShareInfoShare(this.getContext(), livingRoomInfo.getShareInfo(), channel -> {
            AccountManager.getInstance().reportShare(channel, "3", "1", livingRoomInfo.getContId());
        });
    }

    /**
     * The icon's click listener; it only forwards to onGovIconClick.
     */
    void onStateBack(View v) {
        onGovIconClick(v);
    }

    void onShareButtonClicked(View v) {
        onShareClick(v);
    }
}
