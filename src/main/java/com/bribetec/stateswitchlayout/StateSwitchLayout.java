package com.bribetec.stateswitchlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A FrameLayout whose own children are the content. Over them it shows one of four state views:
 * loading (state 1), error (2), empty (3) and server message (5); state 4 shows the content.
 * State views are inflated on first use from the layouts of {@link #setLayoutFactory}, or built
 * plainly when no factory is set. A new layout starts in the loading state.
 */
public class StateSwitchLayout extends FrameLayout {

    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_CONTENT = 4;
    public static final int STATE_SVR_MSG = 5;

    /** Layout ids of the four state views, set once for the whole app. */
    public interface LayoutFactory {
        int getLoadingLayout();

        int getErrorLayout();

        int getEmptyLayout();

        int getSvrMsgLayout();
    }

    /** Gives the status bar height that the back button of a state view keeps clear of. */
    public interface StatusBarHeightProvider {
        int getStatusBarHeight();
    }

    private static LayoutFactory layoutFactory;
    private static StatusBarHeightProvider barUtils;

    private final View[] stateViews = new View[6];
    private final OnClickListener[] stateListeners = new OnClickListener[6];
    private int state = STATE_LOADING;
    private View keptView;
    private OnClickListener backListener;
    private boolean backVisible;
    private CharSequence svrMsgContent;
    private int childClickId = View.NO_ID;
    private OnClickListener childClickListener;

    public StateSwitchLayout(Context context) {
        this(context, null);
    }

    public StateSwitchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setLayoutFactory(LayoutFactory factory) {
        layoutFactory = factory;
    }

    public static void setBarUtils(StatusBarHeightProvider provider) {
        barUtils = provider;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyState();
    }

    public int getState() {
        return state;
    }

    /** Shows the view of the given state (1 loading, 2 error, 3 empty, 4 content, 5 server message). */
    public void switchState(int newState) {
        if (newState < STATE_LOADING || newState > STATE_SVR_MSG) {
            return;
        }
        state = newState;
        applyState();
    }

    public void showContent() {
        switchState(STATE_CONTENT);
    }

    public boolean isContentShowing() {
        return state == STATE_CONTENT;
    }

    public boolean isLoadingShowing() {
        return state == STATE_LOADING;
    }

    public boolean isErrorShowing() {
        return state == STATE_ERROR;
    }

    public boolean isSvrMsgShowing() {
        return state == STATE_SVR_MSG;
    }

    /** True while a state view (loading, error, empty or server message) covers the content. */
    public boolean isStateShowing() {
        return state != STATE_CONTENT;
    }

    /**
     * Keeps the content child holding this view visible under the state views, so it still takes
     * gestures such as pull to refresh.
     */
    public void keepVisible(View view) {
        keptView = view;
    }

    public View getLoadingView() {
        return obtainStateView(STATE_LOADING);
    }

    public View getSvrMsgView() {
        return obtainStateView(STATE_SVR_MSG);
    }

    public void setSvrMsgContent(CharSequence content) {
        svrMsgContent = content;
        View view = stateViews[STATE_SVR_MSG];
        if (view != null) {
            bindSvrMsg(view);
        }
    }

    public void setErrorClickListener(OnClickListener listener) {
        setStateClickListener(STATE_ERROR, listener);
    }

    public void setEmptyClickListener(OnClickListener listener) {
        setStateClickListener(STATE_EMPTY, listener);
    }

    public void setSvrMsgClickListener(OnClickListener listener) {
        setStateClickListener(STATE_SVR_MSG, listener);
    }

    /** Sets a click listener on the view with this id inside the state views (e.g. an empty page button). */
    public void setChildClickListener(int id, OnClickListener listener) {
        childClickId = id;
        childClickListener = listener;
        for (View view : stateViews) {
            if (view != null) {
                bindChildClick(view);
            }
        }
    }

    public void setBackListener(OnClickListener listener) {
        setBackListener(true, listener);
    }

    /** Shows or hides the back button of the state views and sets what it does. */
    public void setBackListener(boolean visible, OnClickListener listener) {
        backVisible = visible;
        backListener = listener;
        for (View view : stateViews) {
            if (view != null) {
                bindBack(view);
            }
        }
    }

    private void setStateClickListener(int which, OnClickListener listener) {
        stateListeners[which] = listener;
        View view = stateViews[which];
        if (view != null) {
            view.setOnClickListener(listener);
            view.setClickable(true);
        }
    }

    private void applyState() {
        View shown = state == STATE_CONTENT ? null : obtainStateView(state);
        View keptChild = directChildOf(keptView);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int visibility;
            if (isStateView(child)) {
                visibility = child == shown ? VISIBLE : GONE;
            } else {
                visibility = shown == null || child == keptChild ? VISIBLE : INVISIBLE;
            }
            if (child.getVisibility() != visibility) {
                child.setVisibility(visibility);
            }
        }
        if (shown != null) {
            shown.bringToFront();
        }
    }

    private boolean isStateView(View child) {
        for (View view : stateViews) {
            if (view == child) {
                return true;
            }
        }
        return false;
    }

    private View directChildOf(View view) {
        while (view != null && view.getParent() != this) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    private View obtainStateView(int which) {
        View view = stateViews[which];
        if (view != null) {
            return view;
        }
        int layoutId = layoutFactory == null ? 0 : layoutOf(which);
        view = layoutId != 0
                ? LayoutInflater.from(getContext()).inflate(layoutId, this, false)
                : createPlainView(which);
        view.setVisibility(GONE);
        if (stateListeners[which] != null) {
            view.setOnClickListener(stateListeners[which]);
        }
        // A state view takes the touches, so the content below gets none while it shows.
        view.setClickable(true);
        stateViews[which] = view;
        addView(view);
        if (which == STATE_SVR_MSG) {
            bindSvrMsg(view);
        }
        bindBack(view);
        bindChildClick(view);
        return view;
    }

    private static int layoutOf(int which) {
        switch (which) {
            case STATE_LOADING:
                return layoutFactory.getLoadingLayout();
            case STATE_ERROR:
                return layoutFactory.getErrorLayout();
            case STATE_EMPTY:
                return layoutFactory.getEmptyLayout();
            default:
                return layoutFactory.getSvrMsgLayout();
        }
    }

    /** The state view used when the app has set no layouts: a progress bar or a message line. */
    private View createPlainView(int which) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams center = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        if (which == STATE_LOADING) {
            frame.addView(new ProgressBar(getContext()), center);
        } else {
            TextView text = new TextView(getContext());
            text.setId(which == STATE_SVR_MSG ? R.id.ssl_id_svr_msg : R.id.b);
            frame.addView(text, center);
        }
        return frame;
    }

    private void bindSvrMsg(View view) {
        View text = view.findViewById(R.id.ssl_id_svr_msg);
        if (text instanceof TextView && svrMsgContent != null) {
            ((TextView) text).setText(svrMsgContent);
        }
    }

    private void bindBack(View view) {
        View back = view.findViewById(R.id.ssl_back);
        if (back == null) {
            return;
        }
        back.setVisibility(backVisible ? VISIBLE : GONE);
        back.setOnClickListener(backListener);
        if (backVisible && barUtils != null && back.getTag(R.id.ssl_back) == null
                && back.getLayoutParams() instanceof MarginLayoutParams) {
            // The back button sits below the status bar of a full-screen page; the offset is added once.
            back.setTag(R.id.ssl_back, Boolean.TRUE);
            ((MarginLayoutParams) back.getLayoutParams()).topMargin += barUtils.getStatusBarHeight();
        }
    }

    private void bindChildClick(View view) {
        if (childClickId == View.NO_ID) {
            return;
        }
        View child = view.findViewById(childClickId);
        if (child != null) {
            child.setOnClickListener(childClickListener);
        }
    }
}
