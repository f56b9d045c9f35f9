/*
 * Hosts the live forecast list in a recycler page that has its own title bar and immersive status
 * bar. The base class loads data through the presenter from providePresenter and builds rows with
 * createAdapter. This class only wires the title bar views, sets the title text and picks the
 * status bar font from the app theme.
 */
package cn.daltefen.paper.ui.post.live.forecast;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.live.forecast.adapter.LiveForecastContAdapter;

/**
 * Live forecast list page with its own title bar. The back button calls goBack, which closes
 * the page.
 */
public class LiveForecastContFragment extends RecyclerFragment<ChannelContList, LiveForecastContAdapter, LiveForecastContPresenter> implements LiveForecastContract.View {

    /**
     * One empty NodeObject is created with the fragment and passed to every adapter that
     * createAdapter builds.
     */
    NodeObject nodeObject = new NodeObject();

    public FrameLayout titleBarFrame;
    public TextView titleView;

    protected View backView;

    public static LiveForecastContFragment newInstance() {
        Bundle args = new Bundle();
        LiveForecastContFragment instance = new LiveForecastContFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Creates a new presenter on every call. providePresenter hands it to the base class.
     */
    protected LiveForecastContPresenter createPresenter() {
        return new LiveForecastContPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_forecast_list;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Uses the titleView assigned in bindView; the text comes from a string resource rather
        // than from loaded data.
        titleView.setText(R.string.live_forecast_banner_title);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status bar font is requested exactly when PaperApp.getThemeDark() is false, and
        // titleBarFrame is the view the bar is laid out against.
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    public void goBack() {
        backPressed();
    }

    @Override
    protected LiveForecastContAdapter createAdapter(ChannelContList data) {
        return new LiveForecastContAdapter(getContext(), data, false, false, false, nodeObject);
    }

    @Override
    protected boolean enableImmersionBar() {
        return true;
    }

    @Override
    public void bindView(View view) {
        // super.bindView runs first so the base recycler views are bound before the title bar
        // lookups.
        super.bindView(view);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        titleView = view.findViewById(R.id.title);
        backView = view.findViewById(R.id.back);
        backView.setOnClickListener(this::onActionClick);
    }

    @Override
    protected LiveForecastContPresenter providePresenter() {
        return createPresenter();
    }

    void onActionClick(View view) {
        goBack();
    }
}
