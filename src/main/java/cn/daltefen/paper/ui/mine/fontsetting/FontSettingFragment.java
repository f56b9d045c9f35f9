/*
 * Lets the user pick the app's font family and one of five font sizes with radio buttons, storing
 * each choice through PaperApp. bindView looks up the buttons and attaches click handlers, and
 * initData then checks the buttons that match the stored font and size index. Family clicks store
 * the font and re-apply typefaces to the two family buttons. Size clicks store an index from 1 to
 * 5 and report it to analytics. Each handler first asks CallGuard about a repeated call and
 * returns early when it reports one.
 */
package cn.daltefen.paper.ui.mine.fontsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class FontSettingFragment extends MineBaseFragment {

    /**
     * The arguments bundle is empty; the screen reads all its state from PaperApp.
     */
    public static FontSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        FontSettingFragment fragment = new FontSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Swipe-to-go-back is turned off for this screen.
     */
    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    /**
     * Must bind the title and every button before initViews and initData use them. The two family
     * buttons share onViewClicked, while each size button has its own handler.
     */
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        this.title = rootView.findViewById(R.id.title);
        this.songFontButton = rootView.findViewById(R.id.song_font);
        this.systemFontButton = rootView.findViewById(R.id.system_font);

        this.fontHugeButton = rootView.findViewById(R.id.font_huge);
        this.fontBigButton = rootView.findViewById(R.id.font_big);
        this.fontMiddleButton = rootView.findViewById(R.id.font_middle);
        this.fontSmallButton = rootView.findViewById(R.id.font_small);
        this.fontExtraButton = rootView.findViewById(R.id.font_extra);
        songFontButton.setOnClickListener(this::onSongFontClick);

        systemFontButton.setOnClickListener(this::onSystemFontClick);

        fontExtraButton.setOnClickListener(this::onFontExtraClick);

        fontHugeButton.setOnClickListener(this::onFontHugeClick);

        fontBigButton.setOnClickListener(this::onFontBigClick);

        fontMiddleButton.setOnClickListener(this::onFontMiddleClick);

        fontSmallButton.setOnClickListener(this::onFontSmallClick);
    }

    void onSongFontClick(View v) {
        onViewClicked(v);
    }

    void onSystemFontClick(View v) {
        onViewClicked(v);
    }

    /**
     * The size handlers ignore the clicked view and call methods tied to a fixed index.
     */
    void onFontExtraClick(View v) {
        onExtraFontClick();
    }

    void onFontHugeClick(View v) {
        onHugeFontClick();
    }

    void onFontBigClick(View v) {
        onBigFontClick();
    }

    void onFontMiddleClick(View v) {
        onMiddleFontClick();
    }

    void onFontSmallClick(View v) {
        onSmallFontClick();
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        this.title.setText(R.string.font_setting);
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The stored app font decides which family button starts checked.
        if (TextUtils.equals(PaperApp.getAppFont(), "")) {
            systemFontButton.setChecked(true);
        } else {
            songFontButton.setChecked(true);
        }

        // Applies the typefaces once on entry, the same step onViewClicked repeats after each
        // family change.
        applyTypeface();

        // Font size index runs from 1 (small) to 5 (extra)
        int fontSizeIndex = PaperApp.getFontSizeIndex();
        // An index outside 1 to 5 matches no case, so no size button is checked.
        switch (fontSizeIndex) {
            case 1:
                fontSmallButton.setChecked(true);
                break;

            case 2:
                fontMiddleButton.setChecked(true);
                break;

            case 3:
                fontBigButton.setChecked(true);
                break;

            case 4:
                fontHugeButton.setChecked(true);
                break;

            case 5:
                fontExtraButton.setChecked(true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_font_setting;
    }

    public void onViewClicked(View view) {
        // The guard is keyed by the clicked button's id, so the two family buttons are throttled
        // separately.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.song_font) {
            PaperApp.setAppFont("");
        } else if (viewId == R.id.system_font) {
            AnalyticsHelper.trackEvent("");
            PaperApp.setAppFont("");
        }
        // Runs even when the id matches neither family button, re-applying the current typefaces.
        applyTypeface();
    }

    /**
     * Every size handler follows this pattern, using its own button id as the guard key and its
     * own index. It stores the index in PaperApp, then sends the same index to analytics. For
     * example, tapping the small button stores 1 and reports 1.
     */
    public void onExtraFontClick() {
        if (CallGuard.isRepeatedCall(R.id.font_extra)) {
            return;
        }
        PaperApp.setFontSizeIndex(5);
        AnalyticsHelper.trackChoice("", 5);
    }

    public void onHugeFontClick() {
        if (CallGuard.isRepeatedCall(R.id.font_huge)) {
            return;
        }
        PaperApp.setFontSizeIndex(4);
        AnalyticsHelper.trackChoice("", 4);
    }

    public void onBigFontClick() {
        if (CallGuard.isRepeatedCall(R.id.font_big)) {
            return;
        }
        PaperApp.setFontSizeIndex(3);
        AnalyticsHelper.trackChoice("", 3);
    }

    public void onMiddleFontClick() {
        if (CallGuard.isRepeatedCall(R.id.font_middle)) {
            return;
        }
        PaperApp.setFontSizeIndex(2);
        AnalyticsHelper.trackChoice("", 2);
    }

    /**
     * Lowest size index; initData maps a stored 1 back to this button.
     */
    public void onSmallFontClick() {
        if (CallGuard.isRepeatedCall(R.id.font_small)) {
            return;
        }
        PaperApp.setFontSizeIndex(1);
        AnalyticsHelper.trackChoice("", 1);
    }

    /**
     * Sets the typeface of both family buttons from asset fonts loaded with Calligraphy's
     * TypefaceUtils, reading the assets through the app context.
     */
    private void applyTypeface() {
        systemFontButton.setTypeface(
                TypefaceUtils.load(PaperApp.appContext.getAssets(), ""));
        songFontButton.setTypeface(TypefaceUtils
                .load(PaperApp.appContext.getAssets(), ""));
    }


    /**
     * View fields are public and filled in bindView; they stay null until bindView runs.
     */
    public TextView title;
    public RadioButton songFontButton;
    public RadioButton systemFontButton;
    public RadioButton fontHugeButton;
    public RadioButton fontBigButton;
    public RadioButton fontMiddleButton;
    public RadioButton fontSmallButton;
    public RadioButton fontExtraButton;
}
