/*
 * Full-screen page listing trade records with a header bar. It subclasses RecyclerFragment with a
 * TradingRecordContAdapter and a TradingRecordPresenter, and uses R.layout.L4 as its layout.
 * bindView finds the header container, title and back button, wires the back button to
 * backPressed() and sets the title text. initImmersionBar uses the header container as the
 * status-bar title bar, with the font shade chosen by the app theme.
 */
package cn.daltefen.paper.ui.post.tradingRecord.tradingrecordcontent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.post.tradingRecord.tradingrecordcontent.adapter.TradingRecordContAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.ui.post.tradingRecord.TradingRecordPresenter;
import cn.daltefen.paper.ui.post.tradingRecord.TradingRecordContract;

public class TradingRecordContFragment extends RecyclerFragment<TradeRecord, TradingRecordContAdapter, TradingRecordPresenter> implements TradingRecordContract.View2 {
    /**
     * Header container, handed to the immersion bar in initImmersionBar; it is assigned in
     * bindView.
     */
    private FrameLayout container;
    private ImageView leftButton;
    private TextView midText;

    private void onLeftButtonClick(View v) {
        backPressed();
    }

    public static TradingRecordContFragment newInstance() {
        Bundle args = new Bundle();
        TradingRecordContFragment fragment = new TradingRecordContFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar font is requested only when PaperApp reports a non-dark theme, so the
        // font contrasts with the background; 0.2f is passed as the second argument.
        immersionBar.titleBar(this.container).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context, R.layout.Fh);
    }

    @Override
    protected TradingRecordContAdapter createAdapter(TradeRecord data) {
        // getContext() returns null when the fragment is not attached, and that null goes straight
        // to the adapter.
        return new TradingRecordContAdapter(getContext(), data);
    }

    @Override
    protected TradingRecordPresenter providePresenter() {
        // The presenter receives this fragment, typed through TradingRecordContract.View2.
        return new TradingRecordPresenter(this);
    }

    @Override
    public void bindView(View view) {
        // The base implementation runs first, then this layout's header views are looked up.
        super.bindView(view);
        this.container = (FrameLayout) view.findViewById(R.id.cn);
        this.midText = (TextView) view.findViewById(R.id.xI);
        ImageView imageView = (ImageView) view.findViewById(R.id.DH);
        this.leftButton = imageView;
        // Clicks go to onLeftButtonClick, which calls backPressed().
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                TradingRecordContFragment.this.onLeftButtonClick(view2);
            }
        });
        // The title is fixed from a string resource once the view is bound.
        this.midText.setText(R.string.ud);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.L4;
    }
}
