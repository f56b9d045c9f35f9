/*
 * Shows a city report list for one node. A header, title bar and node name fade in as the list
 * scrolls, and there is a share action. initData reads the node id from the arguments and resolves
 * a display title, falling back to a fixed label. The same id is passed to the presenter and the
 * adapter. When data arrives, onDataLoaded reveals the share icon, sets the node name, builds the
 * share info and tracks the user's login and subscription state. The fragment listens for login
 * changes from initViews to onDestroyView and reloads after a login. Any request error also
 * triggers a reload.
 */
package cn.daltefen.paper.ui.post.cityreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.activity.ActivityStackManager;

import cn.daltefen.paper.cityreportmvp.CityReportPresenter;
import cn.daltefen.paper.cityreportmvp.CityReportPresenterImpl;
import cn.daltefen.paper.cityreportmvp.CityReportView;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.bean.CityReportInfo;
import cn.daltefen.paper.bean.CityReportList;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.ShareNodeInfo;
import cn.daltefen.paper.bean.SubInfoModel;
import cn.daltefen.paper.share.helper.ShareNodeHelper;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.post.cityreport.adapter.CityReportAdapter;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.lib.login.LoginChangeListener;
import cn.daltefen.paper.lib.login.LoginManager;

import cn.daltefen.paper.node.NodeTitles;

import cn.daltefen.paper.skin.DayNightSkinManager;

import cn.daltefen.paper.lib.tracker.EventTracker;

public class CityReportFragment extends RecyclerFragment<CityReportInfo, CityReportAdapter, CityReportPresenter> implements CityReportView, LoginChangeListener {
    /**
     * Scroll distance over which the header goes from transparent to opaque: 150dp converted to
     * pixels with the app context.
     */
    private final float headerHeight = DensityUtils.dpToPx(150.0f, ActivityStackManager.getAppContext());
    /**
     * Alpha at which the icons and the status-bar font switch style.
     */
    private final float alphaMidpoint = 0.5f;
    private TextView nodeNameView;
    private String nodeTitle;
    /**
     * Stays "" when there are no arguments. Bundle.getString returns null if the key is missing,
     * so this can become null.
     */
    String nodeId = "";
    private View titleBarView;
    /**
     * Running total of the vertical deltas received by the scroll listener. It is never recomputed
     * from the list position.
     */
    private float scrolledDistance = 0.0f;
    private View headerView;
    private ImageView topLeftIcon;
    /**
     * Null until data with share info has loaded. Until then, a share click only tracks the
     * action.
     */
    private ShareNodeInfo shareNodeInfo;
    private ImageView shareIcon;
    /**
     * True while the header alpha is at or above the midpoint. Only the scroll listener flips it,
     * and initImmersionBar and updateIcons read it.
     */
    private boolean subscribed;

    // Fades the header in while the list scrolls and switches the icon style at the midpoint
    private class HeaderScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            CityReportFragment cityReportFragment = CityReportFragment.this;
            // For example, with headerHeight 450px (150dp at density 3) and 225px scrolled, alpha
            // is 0.5, which reaches the midpoint. Alpha is clamped to 0..1, so overscrolling past
            // the header keeps it opaque.
            cityReportFragment.scrolledDistance = cityReportFragment.scrolledDistance + dy;
            float alpha = CityReportFragment.this.scrolledDistance / CityReportFragment.this.headerHeight;
            if (alpha < 0.0f) {
                alpha = 0.0f;
            } else if (alpha > 1.0d) {
                alpha = 1.0f;
            }
            CityReportFragment.this.headerView.setAlpha(alpha);
            CityReportFragment.this.titleBarView.setAlpha(alpha);
            CityReportFragment.this.nodeNameView.setAlpha(alpha);
            // The flag flips only when alpha crosses the midpoint. The immersion bar is
            // re-initialised and the icons swapped once per crossing, not on every scroll event.
            if (alpha < CityReportFragment.this.alphaMidpoint && CityReportFragment.this.subscribed) {
                CityReportFragment.this.subscribed = false;
                CityReportFragment.this.reinitImmersionBar();
                CityReportFragment fragment = CityReportFragment.this;
                fragment.updateIcons(fragment.subscribed);
            } else if (alpha >= CityReportFragment.this.alphaMidpoint && !CityReportFragment.this.subscribed) {
                CityReportFragment.this.subscribed = true;
                CityReportFragment.this.reinitImmersionBar();
                CityReportFragment fragment = CityReportFragment.this;
                fragment.updateIcons(fragment.subscribed);
            }
        }
    }

    private void onShareClick(View view) {
        // Debounced by the clicked view's id.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        // The action is tracked even when there is no share info to share yet.
        EventTracker.trackAction("分享");
        if (this.shareNodeInfo != null) {
            new ShareNodeHelper().share(getChildFragmentManager(), this.shareNodeInfo);
        }
    }

    /**
     * Dark icons appear only in day mode with the header at or past the midpoint. In night mode
     * the light variants are always used.
     */
    private void updateIcons(boolean subscribed) {
        boolean darkIcons = true;
        if (DayNightSkinManager.isNightMode() || !subscribed) {
            darkIcons = false;
        }
        int backIconRes = darkIcons ? R.drawable.c1 : R.drawable.i0;
        int shareIconRes = darkIcons ? R.drawable.T1 : R.drawable.V1;
        this.topLeftIcon.setImageResource(backIconRes);
        this.shareIcon.setImageResource(shareIconRes);
    }

    private void trackSubscribeState(CityReportList data) {
        if (data == null) {
            return;
        }
        // The label is "未登录" when there is no user info. With user info it is "已订阅" when buy type
        // is 1 or 2, and otherwise "未订阅"; for example, buy type 3 or a null subInfo gives "未订阅".
        String name = "未登录";
        UserBody userInfo = data.getUserInfo();
        if (userInfo != null) {
            SubInfoModel subInfo = userInfo.getSubInfo();
            name = (subInfo == null || !(subInfo.getBuyType() == 1 || subInfo.getBuyType() == 2)) ? "未订阅" : "已订阅";
        }
        EventTracker.trackCityReport(name, this.nodeTitle);
    }

    private void onTopLeftClick(View view) {
        goBack();
    }

    public static CityReportFragment newInstance(Intent intent) {
        CityReportFragment instance = new CityReportFragment();
        // The arguments are the intent's extras. If the extras are null, the arguments are null,
        // which initData tolerates.
        instance.setArguments(intent.getExtras());
        return instance;
    }

    @Override
    protected void initImmersionBar() {
        // Dark font only in day mode with the header past the midpoint, matching updateIcons.
        immersionBar.titleBar(this.titleBarView).statusBarDarkFont(!DayNightSkinManager.isNightMode() && this.subscribed).init();
    }

    @Override
    public void onDataLoaded(CityReportInfo cityReportInfo) {
        super.onDataLoaded(cityReportInfo);
        // The share icon becomes visible after a load even when no share info came back.
        this.shareIcon.setVisibility(View.VISIBLE);
        CityReportList data = cityReportInfo.getData();
        if (data != null) {
            NodeBody nodeInfo = data.getNodeInfo();
            if (nodeInfo != null) {
                this.nodeNameView.setText(nodeInfo.getName());
            }
            ShareInfo shareInfo = data.getShareInfo();
            if (shareInfo != null) {
                // nodeInfo may be null here; it is passed along as is.
                this.shareNodeInfo = new ShareNodeInfo(shareInfo, nodeInfo);
            }
        }
        trackSubscribeState(data);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            this.nodeId = getArguments().getString("key_node_id");
        }
        // The title is resolved from the node id. An empty result falls back to "其他" so tracking
        // always has a label.
        this.nodeTitle = NodeTitles.getTitle(this.nodeId);
        if (TextUtils.isEmpty(this.nodeTitle)) {
            this.nodeTitle = "其他";
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Registered here and removed in onDestroyView, so login changes are only handled while
        // the view exists.
        LoginManager.getInstance().addListener(this);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Starts transparent to match a scrolled distance of 0. From here the scroll listener
        // drives the alpha.
        this.headerView.setAlpha(0.0f);
        this.nodeNameView.setAlpha(0.0f);
        this.titleBarView.setAlpha(0.0f);
        this.recyclerView.addOnScrollListener(new HeaderScrollListener());
    }

    @Override
    public void onRequestError(String error, boolean requestCityFinding) {
        ((CityReportPresenter) this.presenter).reload();
    }

    @Override
    public void bindView(View view) {
        this.headerView = view.findViewById(R.id.JH);
        this.titleBarView = view.findViewById(R.id.QO);
        ViewGroup topLeftView = (ViewGroup) view.findViewById(R.id.EH);
        this.topLeftIcon = (ImageView) view.findViewById(R.id.ql);
        this.nodeNameView = (TextView) view.findViewById(R.id.eM);
        this.shareIcon = (ImageView) view.findViewById(R.id.sl);
        this.stateSwitchLayout = (StateSwitchLayout) view.findViewById(R.id.zE);
        this.refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.mz);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.fz);
        topLeftView.setOnClickListener(v -> onTopLeftClick(v));
        this.shareIcon.setOnClickListener(v -> onShareClick(v));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LoginManager.getInstance().removeListener(this);
    }

    @Override
    public void onLoginChange(boolean isLogin) {
        // Only a login reloads. A logout leaves the current data shown.
        if (isLogin) {
            ((CityReportPresenter) this.presenter).reload();
        }
    }

    public void goBack() {
        // Debounced with the fixed id R.id.KH rather than the clicked view's id.
        if (ClickUtil.isFastClick(R.id.KH)) {
            return;
        }
        requireActivity().onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.F2;
    }

    @Override
    protected CityReportAdapter createAdapter(CityReportInfo cityReportInfo) {
        return new CityReportAdapter(getContext(), cityReportInfo, this.nodeId);
    }

    @Override
    protected CityReportPresenter providePresenter() {
        return new CityReportPresenterImpl(this, this.nodeId);
    }
}
