/*
 * Builds a pull-down header from an inflated layout with an idle panel and a release panel, and
 * swaps them as the refresh layout reports pull-down states. init runs once, from the
 * three-argument constructor that the shorter ones chain to. It fetches the vibrator, looks up the
 * views and adds the inflated root as a child. onStateChanged shows the idle panel for None and
 * PullDownToRefresh, and shows the release panel with a 50 ms vibration for ReleaseToRefresh.
 * Unlike PaperNextFooter, it has no state listener.
 */
package cn.daltefen.paper.widget.smartrefresh.header;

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

import cn.daltefen.paper.lib.display.ViewHelper;

public class PaperPreHeader extends SimpleComponent implements RefreshHeader {
    TextView preTitle;
    TextView checkTitle;
    ViewGroup idleContainer;
    ViewGroup vibrateContainer;
    private Vibrator vibrator;


    public PaperPreHeader(Context context) {
        this(context, null);
    }

    public PaperPreHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperPreHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewHelper.apply(this);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // The ids are looked up on the inflated root before addView, so the fields are set before
        // the root is attached.
        View view = LayoutInflater.from(context).inflate(R.layout.bj, this, false);
        idleContainer = view.findViewById(R.id.IA);
        vibrateContainer = view.findViewById(R.id.L5);
        preTitle = view.findViewById(R.id.JA);
        checkTitle = view.findViewById(R.id.N5);
        addView(view);
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Other states, such as Refreshing, leave the panels as the last listed state left them.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                idleContainer.setVisibility(VISIBLE);
                vibrateContainer.setVisibility(INVISIBLE);
                break;

            case ReleaseToRefresh:
                idleContainer.setVisibility(INVISIBLE);
                vibrateContainer.setVisibility(VISIBLE);
                vibrator.vibrate(50);
                break;
        }
    }

    /**
     * Both setters only change text, and they need init to have run, which every constructor
     * ensures.
     */
    public void setCheckTitle(String title) {
        checkTitle.setText(title);
    }

    public void setPreTitle(String title) {
        preTitle.setText(title);
    }
}
