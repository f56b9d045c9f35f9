/*
 * A refresh layout whose header can be pulled open to the full view height and then handled from a
 * band at the bottom. dispatchTouchEvent averages the pointer positions and, while the spinner is
 * open at least to the height minus the header height, accepts a press only inside the bottom
 * header-height band and records it in touchInFloorZone. FloorKernel, installed after inflation,
 * reads that flag in setState and skips repeated spinner moves. On release, overSpinner chooses
 * where the spinner lands from mTouchSpinner, and autoRefresh collapses a fully open layout.
 * moveSpinnerInfinitely maps drag distance to spinner offset, and onSizeChanged keeps the drag
 * limit and a fully open spinner in step with the height.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class FloorSmartRefreshLayout extends BetterSmartRefreshLayout {

    public FloorSmartRefreshLayout(Context context) {
        super(context);
    }

    public FloorSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Installed as mKernel in onFinishInflate. A ReleaseToRefresh request made inside the floor zone is
     * turned into PullDownToRefresh. a() always returns null.
     */
    public class FloorKernel extends RefreshKernelImpl {
        @Override
        public RefreshKernel setState(@NonNull RefreshState toLevel) {
            // The touch zone only decides which state is requested. Whether the state is opening,
            // or refresh is disabled, decides between changing just the vice state and notifying a
            // full state change.
            if (toLevel == RefreshState.ReleaseToRefresh) {
                if (touchInFloorZone) {
                    if (mState.isOpening || !isEnableRefreshOrLoadMore(mEnableRefresh)) {
                        setViceState(RefreshState.PullDownToRefresh);
                    } else {
                        notifyStateChanged(RefreshState.PullDownToRefresh);
                    }
                } else {
                    if (mState.isOpening || !isEnableRefreshOrLoadMore(mEnableRefresh)) {
                        setViceState(RefreshState.ReleaseToRefresh);
                    } else {
                        notifyStateChanged(RefreshState.ReleaseToRefresh);
                    }
                }
            } else {
                super.setState(toLevel);
            }
            return null;
        }

        @Override
        public RefreshKernel moveSpinner(int offset, boolean spinner) {
            // The call is skipped when offset already equals mSpinner and mSpinner is not the full height,
            // unless the header's or the footer's isSupportHorizontalDrag() returns true.
            if (mSpinner == offset && mSpinner != getHeight() && (mRefreshHeader == null || !mRefreshHeader.isSupportHorizontalDrag()) && (mRefreshFooter == null || !mRefreshFooter.isSupportHorizontalDrag())) {
                return this;
            }
            return super.moveSpinner(offset, spinner);
        }
    }

    /**
     * Set on ACTION_DOWN in dispatchTouchEvent, read by FloorKernel.setState, and cleared at the
     * end of every overSpinner call.
     */
    protected boolean touchInFloorZone;
    /**
     * Set by autoRefresh before it delegates. While set, overSpinner uses only the parent
     * behaviour, and the flag is cleared at the end of that call.
     */
    protected boolean holdState;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes the height-to-mHeaderHeight ratio; for example, h 1200 with mHeaderHeight 100 gives 12.
        setHeaderMaxDragRate(h * 1.0f / mHeaderHeight);
        // When mSpinner matched the old height it follows the resize. For example, mSpinner 1000 with height
        // 1000 changing to 1200 gives mKernel.animSpinner(1200).
        if (mSpinner != 0 && mSpinner == oldh) {
            mKernel.animSpinner(mSpinner + (h - oldh));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mKernel = new FloorKernel();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The focal point is the average of the pointers still down, leaving out the one lifting
        // on ACTION_POINTER_UP. For example, pointers at y 100, 200 and 600 with the third lifting
        // give ny 150.
        int index = ev.getActionIndex();
        int upIndex = ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? index : -1;
        int count = ev.getPointerCount();
        float sumY = 0;
        float sumX = 0;

        for (int i = 0; i < count; i++) {
            if (upIndex != i) {
                sumY += ev.getY(i);
                sumX += ev.getX(i);
            }
        }

        float count1 = ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? count - 1 : count;
        float nx = sumX / count1;
        float ny = sumY / count1;

        boolean actionMultipleDown = ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP || ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN;
        // When a pointer joins or leaves mid-drag, mTouchY shifts by the same amount the average
        // jumped. For example, an average moving from 150 to 300 adds 150.
        if (actionMultipleDown && mIsBeingDragged) {
            mTouchY += ny - mLastTouchY;
        }

        // Stored before the parent handles the event, so it sees the averaged position as the last
        // touch.
        mLastTouchX = nx;
        mLastTouchY = ny;

        // With a height of 1000 and mHeaderHeight 100, a down press is kept only for y strictly between 900
        // and 1000. Any other press returns false and the gesture is dropped.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && mSpinner >= getHeight() - mHeaderHeight) {
            if (ny < getHeight() && ny > getHeight() - mHeaderHeight) {
                // Given the enclosing check, this always evaluates to true.
                touchInFloorZone = ny <= getHeight() && ny >= getHeight() - mHeaderHeight;
            } else {
                touchInFloorZone = false;
                return false;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public float getHeaderMaxDragRate() {
        return mHeaderMaxDragRate;
    }

    @Override
    protected void moveSpinnerInfinitely(float offsetY) {
        // During a nested scroll, when content that is not full may not load more and cannot load
        // more, an upward offset is clamped to 0.
        if (mNestedInProgress && !mEnableLoadMoreWhenContentNotFull && offsetY < 0 && !mRefreshContent.canLoadMore()) {
            offsetY = 0;
        }
        // A toast is shown once the offset passes five screen heights. Setting the tag keeps it
        // from showing again while the tag remains set.
        if (offsetY > mScreenHeightPixels * 5 && getTag() == null) {
            Toast.makeText(getContext(), "你这么死拉，臣妾做不到啊！", Toast.LENGTH_SHORT).show();
            setTag("你这么死拉，臣妾做不到啊！");
        }
        // In TwoLevel, a downward offset is clamped to the measured height.
        if (mState == RefreshState.TwoLevel && offsetY > 0) {
            mKernel.moveSpinner(Math.min((int) offsetY, getMeasuredHeight()), true);
        } else if (mState == RefreshState.Refreshing && offsetY >= 0) {
            // Within the header height, the spinner follows the offset one to one.
            if (offsetY < mHeaderHeight) {
                mKernel.moveSpinner((int) offsetY, true);
            } else {
                // Beyond mHeaderHeight, the extra pull H approaches M through M*(1-100^(-H/maxX)) and never
                // exceeds H; a maxX of 0 counts as 1. With M 100 and H equal to maxX, the result
                // is min(99, H).
                double M = (mHeaderMaxDragRate - 1) * mHeaderHeight;
                int maxX = Math.max(mScreenHeightPixels * 4 / 3, getHeight()) - mHeaderHeight;
                double H = Math.max(0, (offsetY - mHeaderHeight) * mDragRate);
                double pullUpY = Math.min(M * (1 - Math.pow(100, -H / (maxX == 0 ? 1 : maxX))), H);
                mKernel.moveSpinner((int) pullUpY + mHeaderHeight, true);
            }
        } else if (offsetY < 0 && (mState == RefreshState.Loading
                || (mEnableFooterFollowWhenNoMoreData && mFooterNoMoreData && mFooterNoMoreDataEffective && isEnableRefreshOrLoadMore(mEnableLoadMore))
                || (mEnableAutoLoadMore && !mFooterNoMoreData && isEnableRefreshOrLoadMore(mEnableLoadMore)))) {
            // Within the footer height, the spinner follows the offset one to one.
            if (offsetY > -mFooterHeight) {
                mKernel.moveSpinner((int) offsetY, true);
            } else {
                // Mirrors the damping above for negative offsets, using mFooterHeight and mFooterMaxDragRate.
                double P = (mFooterMaxDragRate - 1) * mFooterHeight;
                int maxX = Math.max(mScreenHeightPixels * 4 / 3, getHeight()) - mFooterHeight;
                double K = -Math.min(0, (offsetY + mFooterHeight) * mDragRate);
                double pullDownY = -Math.min(P * (1 - Math.pow(100, -K / (maxX == 0 ? 1 : maxX))), K);
                mKernel.moveSpinner((int) pullDownY - mFooterHeight, true);
            }
        } else if (offsetY >= 0) {
            // A plain pull scales by mDragRate and is capped at mHeaderMaxDragRate times
            // mHeaderHeight. For example, rate 0.5, offset 600, max rate 2 and header 100 give
            // min(200, 300) = 200.
            double M = mHeaderMaxDragRate * mHeaderHeight;
            Math.max(mScreenHeightPixels / 2, getHeight());
            double pullUpY = Math.min(M, Math.max(0, mDragRate * offsetY));
            mKernel.moveSpinner((int) pullUpY, true);
        } else {
            // Mirror of the branch above for upward drags. For example, rate 0.5, offset -600, max
            // rate 2 and footer 100 give -min(200, 300) = -200.
            double P = mFooterMaxDragRate * mFooterHeight;
            Math.max(mScreenHeightPixels / 2, getHeight());
            double pullDownY = -Math.min(P, -Math.min(0, mDragRate * offsetY));
            mKernel.moveSpinner((int) pullDownY, true);
        }
        // An upward drag with auto load-more on and more data available starts loading. The
        // spinner optionally snaps to the footer height, the state goes straight to loading, and
        // the listeners run after mReboundDuration.
        if (mEnableAutoLoadMore && !mFooterNoMoreData && isEnableRefreshOrLoadMore(mEnableLoadMore) && offsetY < 0
                && mState != RefreshState.Refreshing
                && mState != RefreshState.Loading
                && mState != RefreshState.LoadFinish) {
            if (mDisableContentWhenLoading) {
                animationRunnable = null;
                mKernel.animSpinner(-mFooterHeight);
            }
            setStateDirectLoading(false);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // With neither listener set, loading is finished with a 2000 delay, so the
                    // state does not stay in loading.
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore(FloorSmartRefreshLayout.this);
                    } else if (mOnMultiListener == null) {
                        finishLoadMore(2000);
                    }
                    if (mOnMultiListener != null) {
                        mOnMultiListener.onLoadMore(FloorSmartRefreshLayout.this);
                    }
                }
            }, mReboundDuration);
        }
    }

    /**
     * True once the spinner has reached or passed the full view height.
     */
    public boolean isPulledBeyondHeight() {
        return mSpinner >= getHeight();
    }

    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        // Acts only in None with refresh enabled. When mSpinner equals the height it snaps to 0 and consumes
        // the auto refresh. Otherwise holdState makes the next overSpinner() skip the floor handling.
        if (mState == RefreshState.None && isEnableRefreshOrLoadMore(mEnableRefresh)) {
            if (mSpinner == getHeight()) {
                mKernel.animSpinner(0);
                return true;
            } else {
                holdState = true;
                return super.autoRefresh(delayed, duration, dragRate, animationOnly);
            }
        }
        // Any state other than None, or refresh disabled, makes the auto refresh a no-op.
        return false;
    }

    /**
     * The landing point depends on mTouchSpinner. At 0, a spinner past a third of the height
     * launches beyond the height. At exactly the height, the spinner returns to the height if
     * still at or beyond it, and otherwise to 0. Every other case uses the parent behaviour.
     */
    @Override
    protected void overSpinner() {
        if (!holdState && (mState == RefreshState.ReleaseToRefresh || mState == RefreshState.PullDownToRefresh)) {
            boolean launch = false;
            // With a height of 900 the limit is 300, and passing it moves to 900 + 2*mHeaderHeight.
            if (mTouchSpinner == 0) {
                float limit = 1f * getHeight() / 3;
                if (mSpinner > limit) {
                    mKernel.animSpinner(getHeight() + mHeaderHeight * 2);
                    launch = true;
                }
            } else if (mTouchSpinner == getHeight()) {
                if (mSpinner >= getHeight()) {
                    mKernel.animSpinner(getHeight());
                    launch = true;
                } else {
                    mKernel.animSpinner(0);
                    launch = true;
                }
            }
            if (!launch) {
                super.overSpinner();
            }
        } else {
            super.overSpinner();
        }

        // Both flags are reset after every release, whichever branch ran.
        touchInFloorZone = false;
        holdState = false;
    }
}
