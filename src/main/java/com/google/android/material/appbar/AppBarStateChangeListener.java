/*
 * Maps each offset to EXPANDED at 0, COLLAPSED once its magnitude reaches the total scroll range
 * (a range of 300 and an offset of -300), and IDLE otherwise. onStateChanged fires only on a
 * change. Because the state starts at IDLE, a first offset in between reports nothing.
 */
package com.google.android.material.appbar;

/** Turns an app bar's offset into three states and reports only when the state changes. */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
