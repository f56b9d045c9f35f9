/*
 * Shows a pre-refresh header whose inflated layout holds two panels, one containing pre_title and
 * the other check_title. As the refresh layout moves between None or PullDownToRefresh and
 * ReleaseToRefresh, onStateChanged swaps which panel is visible and vibrates briefly on reaching
 * release. The two titles are set from outside through setPreTitle and setCheckTitle.
 */
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.calnolor.paper.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import cn.daltefen.paper.lib.skin.SkinInjector;

/**
 * 预刷新
 */
public class PaperPreHeader extends SimpleComponent implements RefreshHeader {

    private Vibrator vibrator;

    ViewGroup preLayout;
    ViewGroup checkLayout;
    TextView preTitleView;
    TextView checkTitleView;

    public PaperPreHeader(Context context) {
        this(context, null);
    }

    public PaperPreHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperPreHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs, defStyleAttr);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        SkinInjector.inject(this);

        // The vibrator is looked up once here and used on every change to ReleaseToRefresh.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Passing this as parent with attachToRoot false lets the root take its layout params from
        // the XML, and addView below then attaches it once.
        View header = LayoutInflater.from(context).inflate(R.layout.paper_pre_header, this, false);

        preLayout = header.findViewById(R.id.pre_layout);
        checkLayout = header.findViewById(R.id.check_layout);
        preTitleView = header.findViewById(R.id.pre_title);
        checkTitleView = header.findViewById(R.id.check_title);

        addView(header);

        // mSpinnerStyle is inherited from SimpleComponent. It is set to Translate here and
        // returned by getSpinnerStyle.
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // INVISIBLE, not GONE, keeps the hidden panel's space in the layout while the panels swap.
        // Each entry into ReleaseToRefresh vibrates for 50 ms. Any other state leaves both panels
        // as they were.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                preLayout.setVisibility(VISIBLE);
                checkLayout.setVisibility(INVISIBLE);
                break;
            case ReleaseToRefresh:
                preLayout.setVisibility(INVISIBLE);
                checkLayout.setVisibility(VISIBLE);
                vibrator.vibrate(50L);
                break;
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    /**
     * Changes only the text, and it needs initViews to have found the view. onStateChanged decides
     * which panel is visible.
     */
    public void setCheckTitle(String text) {
        checkTitleView.setText(text);
    }

    public void setPreTitle(String text) {
        preTitleView.setText(text);
    }
}
