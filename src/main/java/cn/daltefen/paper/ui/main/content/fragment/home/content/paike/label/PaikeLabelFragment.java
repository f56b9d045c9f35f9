/*
 * Shows a topic page for one content id: a collapsing header with image, title and description, a
 * list of nodes below it, and a top bar whose look changes as the header scrolls. The presenter is
 * built in onCreate from the id in the arguments and loads data from initViews and on error retry,
 * with results arriving through showContent or switchState. showContent fills the views and starts
 * page logging. After that, onSupportVisible and onSupportInvisible report page enter and exit
 * through LogEvents, sharing logObject, pvId and startTime. Load-more has no paging behind it and
 * only says there is nothing more.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.custom.view.widget.PassTouchToolbar;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.adapter.PaikeLabelNodeListAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.StatusBarUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.sharesdk.ShareDialog;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.EmptyFooterView;

public class PaikeLabelFragment extends BaseFragment implements PaikeLabelContract.PaikeLabelView {

    @BindView(R.id.refresh_layout)
    protected SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar)
    PassTouchToolbar mToolbar;
    @BindView(R.id.fake_statues_bar)
    View mFakeStatuesBar;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_other)
    ImageView mTopOther;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_bar_container)
    ViewGroup mTopBarContainer;
    @BindView(R.id.header_large_img)
    ImageView mHeaderLargeImg;
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_content)
    TextView mHeaderContent;
    @BindView(R.id.header_container)
    ViewGroup mHeaderContainer;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.paike_recycler_view)
    RecyclerView mPaikeRecyclerView;
    @BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;
    private PaikeLabelPresenter presenter;
    /**
     * True means white icons on a transparent bar; it starts true, so a first
     * updateTopBarStyle(true) does nothing and the layout's initial look stays.
     */
    private boolean topBarDark = true;
    /**
     * Null until showContent runs; page logging, the header reload and sharing all skip while it
     * is null.
     */
    private NodeContList nodeContList;
    //埋点相关页面信息
    private String pvId = "";
    private String contId;
    private LogObject logObject;
    /**
     * Zero means no visit has been started, which onPageHide checks before reporting an exit.
     */
    private Long startTime = 0L;
    private Long endTime = startTime;

    /**
     * onCreate reads key_cont_id back from these arguments, so the fragment needs them to be
     * present.
     */
    public static PaikeLabelFragment newInstance(String contId) {
        Bundle data = new Bundle();
        data.putString("key_cont_id", contId);
        PaikeLabelFragment paikeLabelFragment = new PaikeLabelFragment();
        paikeLabelFragment.setArguments(data);
        return paikeLabelFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_label;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contId = getArguments().getString("key_cont_id");
        presenter = new PaikeLabelPresenter(this, contId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.release();
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // ButterKnife.bind creates PaikeLabelFragment_ViewBinding, which fills the @BindView
        // fields and attaches the back and share click handlers.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Retry and back from the state layout reuse the top bar handlers, including their
        // fast-click filter.
        mStateSwitchLayout.setErrorClickListener(this::onErrorRetry);
        mStateSwitchLayout.setBackListener(true, this::topBackClick);

        // The server-message view has its own back button, shown so the user can leave even when
        // no content loads.
        ImageView backBtn = mStateSwitchLayout.getSvrMsgView().findViewById(R.id.ssl_back);
        backBtn.setVisibility(View.VISIBLE);
        // 沉浸式时补齐状态栏的高度
        if (ImmersionCompat.enableImmersionBar()) {
            BarUtils.addMarginTopEqualStatusBarHeight(backBtn);
        }

        // The cast picks the OnOffsetChangedListener overload for the method reference.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No paging exists, so a pull-up only shows a toast and marks the footer as having
                // no more data.
                ToastUtils.showShort(R.string.no_more_contents);
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        // Refresh is off and its header has zero height. Load-more stays on but never triggers by
        // itself, so only a manual pull at the list end reaches onLoadMore.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setHeaderHeight(0.0f);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(false);

        mRefreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        mRefreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        presenter.requestData();
    }

    private void onErrorRetry(View view) {
        // Repeated taps on the same view id within the ClickFilter window are dropped, so one tap
        // sends one request.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        presenter.requestData();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Switches once the header has scrolled past 55% of the image height. For a 400 px image
        // the limit is 220: an offset of -100 keeps the dark style, while -300 gives the white bar
        // with black icons.
        if (Math.abs(offset) < mHeaderLargeImg.getHeight() * 0.55) {
            updateTopBarStyle(true);
        } else if (Math.abs(offset) >= mHeaderLargeImg.getHeight() * 0.55) {
            updateTopBarStyle(false);
        }
    }

    protected void updateTopBarStyle(boolean topBarDark) {
        // Offset callbacks fire on every scroll frame; returning early when the style is unchanged
        // avoids resetting drawables each time.
        if (this.topBarDark == topBarDark) {
            return;
        }
        if (topBarDark) {
            mTopBack.setImageResource(R.drawable.ic_back_white_no_circle);
            mTopOther.setImageResource(R.drawable.ic_more_white_no_circle);
            mTopBarContainer.setBackground(getResources().getDrawable(R.color.transparent));
        } else {
            mTopBack.setImageResource(R.drawable.ic_back_black_no_circle);
            mTopOther.setImageResource(R.drawable.ic_more_black_no_circle);
            mTopBarContainer.setBackgroundResource(R.color.C_BG_FFFFFFFF);
        }
        this.topBarDark = topBarDark;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Reloads the header image on return, but only when the fragment is attached and content
        // exists.
        if (isAdded() && nodeContList != null) {
            ImageOptions options = ImageLoader.pictureOptions(true, true);
            ImageLoader.getInstance().load(nodeContList.getSpecialInfo().getPic(), mHeaderLargeImg, options);
        }
        onPageShow();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onPageHide();
    }

    private void onPageShow() {
        // Nothing is logged before content loads; showContent reports its own enter event.
        if (nodeContList != null) {
            if (logObject == null) {
                // Fetched lazily from PageLogCache by contId and then kept for later show and hide
                // calls.
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            startTime = System.currentTimeMillis();
            LogEvents.reportPageEnter(nodeContList, pvId, contId, "special", "sparker");
            PageLogCache.cacheLogForCurrentPage(contId, logObject);
        }
    }

    private void onPageHide() {
        // Exit is reported only for a visit with a recorded start. For example, a startTime of
        // 1000 and an endTime of 4500 give pvTime "3500".
        if (nodeContList != null && !(startTime.longValue() == 0L)) {
            if (logObject == null) {
                logObject = PageLogCache.getCachedLog(contId);
            }
            fillPageInfo(logObject.getPageInfo());
            endTime = System.currentTimeMillis();
            String pvTime = String.valueOf(endTime - startTime);
            LogEvents.reportPageExitLog(logObject, pvTime);
        }
    }

    /**
     * Writes the fixed type special/sparker, this page's id and the current pvId, so every report
     * carries the same identity.
     */
    private void fillPageInfo(PageInfo pageInfo) {
        pageInfo.setPage_type("special");
        pageInfo.setPage_sub_type("sparker");
        pageInfo.setPage_id(contId);
        pageInfo.setPv_id(pvId);
    }

    @Override
    public void showContent(NodeContList nodeContList) {
        this.nodeContList = nodeContList;

        if (logObject == null) {
            logObject = PageLogCache.getCachedLog(contId);
        }
        //生成新的 pv id
        pvId = "pv_" + System.nanoTime();
        // The new pvId tags this enter event and is also handed to the adapter below.
        fillPageInfo(logObject.getPageInfo());
        // Starts the timer and reports enter directly, as onPageShow does, since content can
        // arrive while the page is already visible.
        startTime = System.currentTimeMillis();
        LogEvents.reportPageEnter(nodeContList, pvId, contId, "special", "sparker");
        PageLogCache.cacheLogForCurrentPage(contId, logObject);

        ImageOptions options = ImageLoader.pictureOptions(true, true);
        ImageLoader.getInstance().load(nodeContList.getSpecialInfo().getPic(), mHeaderLargeImg, options);
        mHeaderTitle.setText(nodeContList.getSpecialInfo().getName());
        mHeaderContent.setText(nodeContList.getSpecialInfo().getDesc());
        mTopTitle.setText(nodeContList.getSpecialInfo().getName());
        mPaikeRecyclerView.setFocusableInTouchMode(false);
        mPaikeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every showContent call builds a new adapter instead of updating the old one.
        mPaikeRecyclerView.setAdapter(new PaikeLabelNodeListAdapter(getContext(), nodeContList, pvId));
    }

    @Override
    public void switchState(int state, Object msg) {
        super.switchState(state, msg);
        mStateSwitchLayout.switchState(state);
        // Error text is shown only for state 5 with a Throwable; other cases just switch the
        // layout.
        if (state == 5 && msg instanceof Throwable) {
            mStateSwitchLayout.setSvrMsgContent(((Throwable) msg).getMessage());
        }
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Either hides the status bar, or lets mFakeStatuesBar take its height with dark icons on
        // a light theme.
        if (!StatusBarUtils.shouldShowStatusBar()) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        } else {
            immersionBar.statusBarView(mFakeStatuesBar).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
        }
    }

    @OnClick
    void topBackClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @OnClick
    void topShareClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // 内容尚未加载时无可分享的信息
        if (nodeContList == null) {
            return;
        }
        // reportShare receives the chosen channel; nodeContList is non-null there because the
        // dialog is built only after the check above.
        ShareDialog shareDialog = new ShareDialog(getContext(), nodeContList.getSpecialInfo(), this::reportShare);
        shareDialog.show(getContext());
    }

    private void reportShare(String shareChannel) {
        AccountManager.getInstance().reportShare(shareChannel, "3", "2", nodeContList.getSpecialInfo().getNodeId());
    }
}
