/*
 * Binds the font-setting screen's widgets to its fragment: a title TextView and six RadioButtons,
 * two for the typeface and four for text size. The constructor first lets the base binding wire
 * its own views. It then looks each button up in the inflated layout by id, stores it on the
 * fragment and attaches a debounced click listener that passes the clicked view to a matching
 * handler on the fragment. Every listener captures the fragment, so the fragment stays reachable
 * from these views for as long as they keep their listeners.
 */
package cn.daltefen.paper.ui.mine.fontsetting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FontSettingFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    /**
     * The fragment whose fields are filled in here; the listeners below call back into it.
     */
    private FontSettingFragment target;
    /**
     * Each view that gets a listener is also kept here, so it can still be reached after
     * construction.
     */
    private View songFontView;
    private View systemFontView;
    private View fontHugeView;
    private View fontBigView;
    private View fontMiddleView;
    private View fontSmallView;
    private View fontExtraView;

    public FontSettingFragment_ViewBinding(FontSettingFragment target, View source) {
        // Runs before any lookup in this class, so the base binding's fields are set first and a
        // missing base view fails before this class touches its own views.
        super(target, source);

        this.target = target;

        // The quoted text only names the binding in the IllegalStateException thrown when no view
        // with this id exists, so it need not match the field it fills.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.song_font, "field 'mSongFont' and method 'onViewClicked'");
        // The view just found is cast and stored; if the widget under this id is not a
        // RadioButton, the cast fails with an IllegalStateException rather than a bare
        // ClassCastException.
        target.songFontButton = Utils.castView(view, R.id.song_font, "field 'mSongFont'", RadioButton.class);
        songFontView = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the handler, so the monitoring library sees the
                // click begin and end around the fragment's own work.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onSongFontClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.system_font, "field 'mSystemFont' and method 'onViewClicked'");
        target.systemFontButton = Utils.castView(view, R.id.system_font, "field 'mSystemFont'", RadioButton.class);
        systemFontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onSystemFontClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.font_huge, "field 'mFontHuge' and method 'clickFontHuge'");
        target.fontHugeButton = Utils.castView(view, R.id.font_huge, "field 'mFontHuge'", RadioButton.class);
        fontHugeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onFontHugeClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.font_big, "field 'mFontBig' and method 'clickFontBig'");
        target.fontBigButton = Utils.castView(view, R.id.font_big, "field 'mFontBig'", RadioButton.class);
        fontBigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onFontBigClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.font_middle, "field 'mFontMiddle' and method 'clickFontMiddle'");
        target.fontMiddleButton = Utils.castView(view, R.id.font_middle, "field 'mFontMiddle'", RadioButton.class);
        fontMiddleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onFontMiddleClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.font_small, "field 'mFontSmall' and method 'clickFontSmall'");
        target.fontSmallButton = Utils.castView(view, R.id.font_small, "field 'mFontSmall'", RadioButton.class);
        fontSmallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onFontSmallClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.font_extra, "field 'mFontExtra' and method 'clickFontExtra'");
        target.fontExtraButton = Utils.castView(view, R.id.font_extra, "field 'mFontExtra'", RadioButton.class);
        fontExtraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onFontExtraClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
