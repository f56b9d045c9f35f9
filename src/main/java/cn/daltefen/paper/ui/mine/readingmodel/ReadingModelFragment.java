/*
 * Shows a screen with two radio buttons for choosing between two reading-model values that
 * PaperApp stores. bindView looks up the views and attaches the click handlers. initViews then
 * sets the title and checks the button that matches the stored value, so it relies on the fields
 * bindView assigns. Each click first passes through CallGuard, keyed by that button's id. Only
 * then does it write the new value and send an analytics event.
 */
package cn.daltefen.paper.ui.mine.readingmodel;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

public class ReadingModelFragment extends MineBaseFragment {

    public TextView mTitleView;
    public ViewGroup mTitleBarFrame;
    public RadioButton mSmallModeButton;
    public RadioButton mBigModeButton;
    public RadioGroup mModeGroup;

    public static ReadingModelFragment newInstance() {
        Bundle bundle = new Bundle();
        ReadingModelFragment fragment = new ReadingModelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reading_model;
    }

    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is requested only when the app theme is not dark, and
        // mTitleBarFrame must already be bound here.
        immersionBar.titleBar(mTitleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTitleView.setText(R.string.reading_model);
        // Called after super.initViews so the radio buttons assigned in bindView are available to
        // be checked.
        updateModeChecked();
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        mTitleView = rootView.findViewById(R.id.title);
        mTitleBarFrame = rootView.findViewById(R.id.title_bar_frame);
        mSmallModeButton = rootView.findViewById(R.id.read_mode_small);
        mBigModeButton = rootView.findViewById(R.id.read_mode_big);
        mModeGroup = rootView.findViewById(R.id.read_mode_group);
        // The listeners sit on the buttons rather than on mModeGroup, so clicking the button that
        // is already checked still reaches its handler and stores the value again.
        mSmallModeButton.setOnClickListener(ReadingModelFragment.this::onSmallModeClick);
        mBigModeButton.setOnClickListener(ReadingModelFragment.this::onBigModeClick);
    }

    void onBigModeClick(View v) {
        selectBigReadingMode();
    }

    void onSmallModeClick(View v) {
        selectSmallReadingMode();
    }

    public void selectSmallReadingMode() {
        // When the guard reports a repeat for this button's id, nothing is stored and no event is
        // tracked.
        if (CallGuard.isRepeatedCall(R.id.read_mode_small)) {
            return;
        }
        // "3" is the value updateModeChecked maps back to the small button.
        PaperApp.setReadingModel("3");
        AnalyticsHelper.trackEvent("");
    }

    public void selectBigReadingMode() {
        if (CallGuard.isRepeatedCall(R.id.read_mode_big)) {
            return;
        }
        // "2" is the only value updateModeChecked maps to the big button.
        PaperApp.setReadingModel("2");
        AnalyticsHelper.trackEvent("");
    }

    /**
     * Any stored value other than "2" checks the small button, so the small mode is what a fresh
     * or unrecognised setting shows.
     */
    public void updateModeChecked() {
        switch (PaperApp.getReadingModel()) {
            case "3":
                mSmallModeButton.setChecked(true);
                break;
            case "2":
                mBigModeButton.setChecked(true);
                break;
            default:
                mSmallModeButton.setChecked(true);
                break;
        }
    }
}
