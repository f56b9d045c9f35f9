/*
 * Builds a load-more footer from an inflated layout with two panels, an idle one and a release
 * one, and switches between them as the refresh layout reports pull-up states. init runs once,
 * from the three-argument constructor that the shorter ones chain to. It fetches the vibrator,
 * finds the views and adds the inflated root as a child. onStateChanged then drives panel
 * visibility, gives a short vibration at the release threshold and forwards every new state to an
 * optional listener. The two title setters only change text in the inflated views.
 */
package cn.daltefen.paper.widget.smartrefresh.footer;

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

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import cn.daltefen.paper.lib.display.ViewHelper;

public class PaperNextFooter extends SimpleComponent implements RefreshFooter {
    TextView moreTitle;
    TextView checkTitle;
    ViewGroup idleContainer;
    ViewGroup vibrateContainer;
    private Vibrator vibrator;
    OnStateChangeListener stateListener;


    public PaperNextFooter(Context context) {
        this(context, null);
    }

    public PaperNextFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperNextFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewHelper.apply(this);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Inflated with attachToRoot false and then attached by addView, so the views can be
        // looked up on the root before it becomes a child of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.aj, this, false);
        idleContainer = view.findViewById(R.id.Iv);
        vibrateContainer = view.findViewById(R.id.L5);
        moreTitle = view.findViewById(R.id.Nv);
        checkTitle = view.findViewById(R.id.N5);
        addView(view);
        // Set here so that getSpinnerStyle, which returns this field, reports Translate.
        mSpinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed, such as Loading, leave both panels as they were. The listener below
        // still receives them.
        switch (newState) {
            case None:
            case PullUpToLoad:
                idleContainer.setVisibility(VISIBLE);
                vibrateContainer.setVisibility(INVISIBLE);
                break;
            case ReleaseToLoad:
                idleContainer.setVisibility(INVISIBLE);
                vibrateContainer.setVisibility(VISIBLE);
                // Vibrates for 50 milliseconds each time ReleaseToLoad is reported.
                vibrator.vibrate(50);
                break;
        }
        // Runs for every newState, after the panels have been updated.
        if (stateListener != null) {
            stateListener.onStateChange(newState);
        }
    }

    public void setCheckTitle(String title) {
        checkTitle.setText(title);
    }

    public void setMoreTitle(String title) {
        moreTitle.setText(title);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    public interface OnStateChangeListener {
        void onStateChange(RefreshState refreshState);
    }
}
