/*
 * Screen that lists trade records by plugging TradingRecordPresenter and TradingRecordAdapter into
 * the base RecyclerFragment. That base class calls the provide and create hooks here to get the
 * presenter, the list adapter and an empty-state adapter with its own layout. bindView runs the
 * base binding first, then finds the title bar frame and the back button. initImmersionBar uses
 * the frame to lay out the title bar, and the back button leads to refreshNow, which leaves the
 * screen through backPressed.
 */
package cn.daltefen.paper.ui.post.tradingRecord;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.tradingRecord.adapter.TradingRecordAdapter;

public class TradingRecordFragment extends RecyclerFragment<TradeRecord, TradingRecordAdapter, TradingRecordPresenter> implements TradingRecordContract.View2 {

    public LinearLayout titleBarFrame;

    protected View backButton;

    /**
     * The bundle is empty, but setting it means getArguments returns a bundle rather than null.
     */
    public static TradingRecordFragment newInstance() {
        Bundle args = new Bundle();
        TradingRecordFragment fragment = new TradingRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trading_record;
    }

    @Override
    public void bindView(View view) {
        // The base binding runs first, before this screen's own views are looked up.
        super.bindView(view);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);

        backButton = view.findViewById(R.id.back);
        // Clicks go through onActionClick to refreshNow, where repeated clicks are dropped.
        backButton.setOnClickListener(this::onActionClick);

    }

    @Override
    protected TradingRecordPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * providePresenter always delegates here, so a subclass can override this method alone to
     * supply another presenter.
     */
    protected TradingRecordPresenter createPresenter() {
        return new TradingRecordPresenter(this);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context, R.layout.paper_trading_record_empty);
    }

    /**
     * createAdapter always delegates here; the adapter starts with the first loaded TradeRecord.
     */
    protected TradingRecordAdapter newAdapter(TradeRecord data) {
        return new TradingRecordAdapter(getContext(), data);
    }

    @Override
    protected TradingRecordAdapter createAdapter(TradeRecord data) {
        return newAdapter(data);
    }

    @Override
    protected void initImmersionBar() {
        // Status-bar text is dark only when the app theme is not dark. titleBar places
        // titleBarFrame below the status bar.
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    public void refreshNow() {
        // ignore repeated clicks on the back button
        if (CallGuard.isRepeatedCall(R.id.back)) return;
        backPressed();
    }

    void onActionClick(View v){
        refreshNow();
    }

}
