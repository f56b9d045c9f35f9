/*
 * Shows a scrolling list built from GovMatrixDetail data, whose id arrives in the launching
 * Intent's extras under key_gov_matrix_id. initData reads that id, and the presenter built through
 * providePresenter carries it into its load requests. Loaded details reach onDataLoaded, which
 * hands them to the base list handling and copies the title into the header. Clicks on the back
 * view, the error state and the title bar are wired in bindView and onLazyInitView.
 */
package cn.daltefen.paper.ui.politics.matrix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.GovMatrixDetail;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.politics.matrix.adapter.GovMatrixAdapter;

public class GovMatrixFragment extends RecyclerFragment<GovMatrixDetail, GovMatrixAdapter, GovMatrixPresenter> implements GovMatrixContract.View2 {

    private String govMatrixId;
    protected View backView;
    public TextView titleView;
    public FrameLayout titleBarFrame;

    /**
     * All of the Intent's extras become the arguments, so the caller must put the id there; with
     * null extras getArguments() returns null and initData fails on getString.
     */
    public static GovMatrixFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        GovMatrixFragment f = new GovMatrixFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected GovMatrixPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * This method is protected so subclasses may override it, and it reads govMatrixId at call
     * time, so it has to run after initData has filled that field.
     */
    protected GovMatrixPresenter createPresenter() {
        return new GovMatrixPresenter(this, govMatrixId);
    }

    @Override
    public void onDataLoaded(GovMatrixDetail govMatrixDetail) {
        super.onDataLoaded(govMatrixDetail);
        // A null title leaves whatever text the title view already shows.
        if (govMatrixDetail.getTitle() != null) {
            titleView.setText(govMatrixDetail.getTitle());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        govMatrixId = getArguments().getString("key_gov_matrix_id");
    }

    @Override
    protected GovMatrixAdapter createAdapter(GovMatrixDetail data) {
        return new GovMatrixAdapter(getContext(), data);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Tapping the error state restarts loading through presenter.start(), while tapping the
        // title bar calls onShow().
        stateSwitchLayout.setErrorClickListener(this::onEmptyClick);
        titleBarFrame.setOnClickListener(this::onErrorClick);
        setEmptyHeader();
    }

    private void onEmptyClick(View view) {
        presenter.start();
    }

    private void onErrorClick(View view) {
        onShow();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    protected void initImmersionBar() {
        // Pads the title bar below the status bar and asks for dark status-bar icons only when the
        // app is not in the dark theme.
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    public void goBack() {
        // ignore repeated clicks on the back button
        if (CallGuard.isFastClick(R.id.back)) {
            return;
        }
        backPressed();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleView = view.findViewById(R.id.title);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        backView = view.findViewById(R.id.back);
        // The back view must exist in fragment_gov_matrix, or this setOnClickListener call throws.
        backView.setOnClickListener(this::onActionClick);
    }

    void onActionClick(View v) {
        goBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gov_matrix;
    }
}
