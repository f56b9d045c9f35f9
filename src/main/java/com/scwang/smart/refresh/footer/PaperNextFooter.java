/*
 * A footer that inflates paper_next_footer and switches between two layouts. The "more" layout
 * shows while the list is idle or being pulled up. The "check" layout shows once release would
 * load, along with a 50ms vibration. After the views are updated, every state change is forwarded
 * to an optional StateChangeListener. Both titles can be set from outside, and the spinner style
 * is fixed to Translate at construction.
 */
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.skin.SkinInjector;

public class PaperNextFooter extends SimpleComponent implements RefreshFooter {

    public interface StateChangeListener {
        void onStateChanged(@NonNull RefreshState state);
    }

    ViewGroup checkLayout;
    ViewGroup moreLayout;
    TextView checkTitle;
    TextView moreTitle;
    StateChangeListener stateChangeListener;

    /**
     * Fetched from the system vibrator service at construction and used when the state becomes
     * ReleaseToLoad.
     */
    private Vibrator vibrator;

    public PaperNextFooter(Context context) {
        this(context, null);
    }

    public PaperNextFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperNextFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        SkinInjector.inject(this);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Inflated with this as parent so that layout params resolve, but not attached yet. It is
        // added explicitly once its child views have been looked up.
        View itemView = LayoutInflater.from(context).inflate(R.layout.paper_next_footer, this, false);

        moreLayout = itemView.findViewById(R.id.more_layout);
        checkLayout = itemView.findViewById(R.id.check_layout);
        moreTitle = itemView.findViewById(R.id.more_title);
        checkTitle = itemView.findViewById(R.id.check_title);

        addView(itemView);

        // mSpinnerStyle is inherited from SimpleComponent, and getSpinnerStyle returns it.
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                moreLayout.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden layout's space, so the footer's size
                // does not change when the two swap.
                checkLayout.setVisibility(View.INVISIBLE);
                break;
            case ReleaseToLoad:
                moreLayout.setVisibility(View.INVISIBLE);
                checkLayout.setVisibility(View.VISIBLE);
                // This runs on every entry into ReleaseToLoad, so dragging back and forth across
                // the threshold vibrates each time.
                vibrator.vibrate(50);
                break;
        }

        // Called for every new state, including states the switch ignores.
        if (stateChangeListener != null) stateChangeListener.onStateChanged(newState);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }


    public void setCheckTitle(String text) {
        checkTitle.setText(text);
    }

    public void setMoreTitle(String text) {
        moreTitle.setText(text);
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnStateChangeListener(StateChangeListener listener) {
        this.stateChangeListener = listener;
    }
}
