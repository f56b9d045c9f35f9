/*
 * Extends SmartRefreshLayout so the header can be pulled open to the full view height and left
 * there, and adapts drag mapping, release snapping and touch handling around that. onFinishInflate
 * installs FloorKernel. onSizeChanged sets the header max drag rate to height divided by header
 * height, which lets a plain pull in moveSpinnerInfinitely reach the full height. Two flags carry
 * one gesture's context: dispatchTouchEvent sets touchInEdge and FloorKernel.setState reads it,
 * while autoRefresh sets skipNextRefresh. overSpinner reads both flags and clears them at the end
 * of each release.
 */
package cn.daltefen.paper.widget.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FloorSmartRefreshLayout extends SmartRefreshLayout {
    /**
     * Set by autoRefresh when it starts a normal refresh. It makes the next overSpinner use the
     * base handling, and is then cleared.
     */
    protected boolean skipNextRefresh;
    /**
     * True when the gesture began in the bottom header-height band while the spinner was near full
     * height. FloorKernel.setState uses it to turn ReleaseToRefresh into PullDownToRefresh.
     */
    protected boolean touchInEdge;

    public FloorSmartRefreshLayout(Context context) {
        super(context);
    }

    public FloorSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void moveSpinnerInfinitely(float dragDistance) {
        // During a nested scroll that pulls up, with load-more on unfilled content disabled and
        // content that cannot load more, the drag is zeroed so the spinner goes back to 0.
        if (mNestedInProgress && !mEnableLoadMoreWhenContentNotFull && dragDistance < 0 && !mRefreshContent.canLoadMore()) {
            dragDistance = 0;
        }

        // The tag doubles as a once-only marker: after the toast, the tag is non-null, so later
        // over-pulls show nothing while it stays set. Example: on a 2000-pixel screen, the toast
        // fires past 10000 pixels of drag.
        if (dragDistance > mScreenHeightPixels * 5 && getTag() == null) {
            String toast = "你这么死拉，臣妾做不到啊！";
            Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
            setTag(toast);
        }


        // In TwoLevel, the spinner follows the drag one to one, capped at the measured height.
        if (mState == com.scwang.smart.refresh.layout.constant.RefreshState.TwoLevel && dragDistance > 0) {
            mKernel.moveSpinner(Math.min((int) dragDistance, getMeasuredHeight()), true);
        } else if (mState == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing && dragDistance >= 0) {
            // Within the header height, the spinner follows the drag without easing.
            if (dragDistance < mHeaderHeight) {
                mKernel.moveSpinner((int) dragDistance, true);
            } else {
                // Drag beyond mHeaderHeight is eased toward M and never exceeds y. Example: mHeaderHeight=100, mHeaderMaxDragRate=2,
                // x=900, mDragRate=0.5, drag 550 give y=225 and 100*(1-100^-0.25)≈68, so the spinner goes
                // to 168.
                double M = (mHeaderMaxDragRate - 1) * mHeaderHeight;
                int p = Math.max(mScreenHeightPixels * 4 / 3, getHeight());
                int H = mHeaderHeight;
                double x = p - H;
                double y = Math.max(0, (dragDistance - H) * mDragRate);
                double pow = (1 - Math.pow(100, -y / (x == 0 ? 1 : x)));
                double tan = M * pow;
                mKernel.moveSpinner((int) Math.min(tan, y) + mHeaderHeight, true);
            }
        } else if (dragDistance < 0 && (mState == com.scwang.smart.refresh.layout.constant.RefreshState.Loading
                || ((mEnableFooterFollowWhenNoMoreData && mFooterNoMoreData && mFooterNoMoreDataEffective && isEnableRefreshOrLoadMore(mEnableLoadMore)) || (mEnableAutoLoadMore && !mFooterNoMoreData && isEnableRefreshOrLoadMore(mEnableLoadMore))))) {
            // Within the footer height, the spinner follows the upward drag one to one.
            if (dragDistance > -mFooterHeight) {
                mKernel.moveSpinner((int) dragDistance, true);
            } else {
                double M = (mFooterMaxDragRate - 1) * mFooterHeight;
                int p = Math.max(mScreenHeightPixels * 4 / 3, getHeight());
                int I = mFooterHeight;
                double x = p - I;
                // Mirror of the header branch, using the footer height and drag rate with negative offsets.
                double y = -Math.min(0, (dragDistance + I) * mDragRate);
                double pow = (1 - Math.pow(100, -y / (x == 0 ? 1 : x)));
                double tan = M * pow;
                mKernel.moveSpinner((int) -Math.min(tan, y) - mFooterHeight, true);
            }
        } else if (dragDistance >= 0) {
            // A plain pull scales the drag by mDragRate and caps it at mHeaderMaxDragRate *
            // mHeaderHeight, which after onSizeChanged equals the view height. Example: height
            // 1000, mDragRate 0.5: a drag of 600 gives 300, and a drag of 2400 is capped at 1000.
            double M = mHeaderMaxDragRate * mHeaderHeight;
            double max = Math.max(mScreenHeightPixels / 2, getHeight());
            double dragRate = Math.max(0, dragDistance * mDragRate);
            mKernel.moveSpinner((int) Math.min(M, dragRate), true);
        } else {
            // Upward mirror of the branch above: the scaled drag is capped at mFooterMaxDragRate *
            // mFooterHeight and applied as a negative offset.
            double M = mFooterMaxDragRate * mFooterHeight;
            double max = Math.max(mScreenHeightPixels / 2, getHeight());
            double dragRate = -Math.min(0, dragDistance * mDragRate);
            mKernel.moveSpinner((int) -Math.min(M, dragRate), true);
        }

        // Auto-load starts when pulling up outside Refreshing, Loading and LoadFinish.
        if (mEnableAutoLoadMore && !mFooterNoMoreData && isEnableRefreshOrLoadMore(mEnableLoadMore) && dragDistance < 0
                && mState != com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing
                && mState != com.scwang.smart.refresh.layout.constant.RefreshState.Loading
                && mState != com.scwang.smart.refresh.layout.constant.RefreshState.LoadFinish) {

            // With content disabled while loading, any pending animation is dropped and the
            // spinner is animated to show the whole footer.
            if (mDisableContentWhenLoading) {
                animationRunnable = null;
                mKernel.animSpinner(-mFooterHeight);
            }

            // Once mState is Loading, the check above keeps later drags from entering this block
            // again.
            setStateDirectLoading(false);
            // 自动加载
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When both listeners are set, both are called.
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore(FloorSmartRefreshLayout.this);
                    } else if (mOnMultiListener == null) {
                        // 如果没有加载监听器，那就要延迟自己关闭加载
                        FloorSmartRefreshLayout.this.finishLoadMore(2000);
                    }
                    if (mOnMultiListener != null) {
                        mOnMultiListener.onLoadMore(FloorSmartRefreshLayout.this);
                    }
                }
            }, mReboundDuration);
        }
    }

    @Override
    protected void overSpinner() {
        // A release that follows autoRefresh goes straight to the base handling.
        if (!skipNextRefresh) {
            if (mState == com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh || mState == com.scwang.smart.refresh.layout.constant.RefreshState.PullDownToRefresh) {
                // mTouchSpinner of 0 means the drag started from closed. mTouchSpinner equal to
                // the height means the drag started fully open.
                if (mTouchSpinner == 0) {
                    // Example: with a height of 900, any mSpinner above 300 sends the spinner to 900 +
                    // 2*mHeaderHeight.
                    if (mSpinner > getHeight() * 1.0f / 3) {
                        mKernel.animSpinner(getHeight() + mHeaderHeight * 2);
                    } else {
                        super.overSpinner();
                    }
                } else if (mTouchSpinner == getHeight()) {
                    // A drag that started open stays open if the spinner is still at or past full
                    // height; any pull back closes it. Example: with height 900, a release at 880
                    // animates to 0.
                    if (mSpinner >= getHeight()) {
                        mKernel.animSpinner(getHeight());
                    } else {
                        mKernel.animSpinner(0);
                    }
                } else {
                    super.overSpinner();
                }
            } else {
                super.overSpinner();
            }
        } else {
            super.overSpinner();
        }
        // Both flags are reset after every release, so each one applies to a single gesture.
        touchInEdge = false;
        skipNextRefresh = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // x and y are the average over all pointers, leaving out the one being lifted. Example:
        // pointers at y 100 and 300 give 200; when the second one lifts, only 100 is summed, so y
        // is 100.
        int action = event.getActionMasked();
        boolean pointerUp = (action == MotionEvent.ACTION_POINTER_UP);
        int skipIndex = pointerUp ? event.getActionIndex() : -1;

        float sumX = 0, sumY = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        // The lifted pointer was skipped in the sums, so it is also dropped from the divisor.
        if (pointerUp) {
            count--;
        }
        final float x = sumX / count;
        final float y = sumY / count;

        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (mIsBeingDragged) {
                    // mTouchY shifts by how far the averaged y moved since the last event.
                    mTouchY += y - mLastTouchY;
                }
                break;
        }
        mLastTouchX = x;
        mLastTouchY = y;

        if (action == MotionEvent.ACTION_DOWN) {
            // While the spinner is within mHeaderHeight of full height, a down outside the bottom mHeaderHeight band is
            // rejected and returns false.
            if (mSpinner >= getHeight() - mHeaderHeight) {
                // Example: with height 900 and mHeaderHeight 100, a down at y 850 sets touchInEdge
                // true and is passed on, while a down at y 500 is dropped.
                if (y < getHeight() && y > getHeight() - mHeaderHeight) {
                    touchInEdge = y <= getHeight() && y >= getHeight() - mHeaderHeight;
                } else {
                    touchInEdge = false;
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns the rate that onSizeChanged sets to height divided by header height.
     */
    public float getHeaderMaxDragRate() {
        return mHeaderMaxDragRate;
    }

    /**
     * Installed as mKernel by onFinishInflate, so the mKernel calls in this layout go through
     * these overrides.
     */
    public class FloorKernel extends RefreshKernelImpl {
        @Override
        public com.scwang.smart.refresh.layout.api.RefreshKernel moveSpinner(int offset, boolean relative) {
            // A request for the current offset is ignored unless mSpinner is at full height or the header or
            // footer supports horizontal drag.
            if (mSpinner == offset && mSpinner != getHeight()
                    && ((mRefreshHeader == null || !mRefreshHeader.isSupportHorizontalDrag())
                    && (mRefreshFooter == null || !mRefreshFooter.isSupportHorizontalDrag()))) {
                return this;
            }
            return super.moveSpinner(offset, relative);
        }

        @Override
        public com.scwang.smart.refresh.layout.api.RefreshKernel setState(com.scwang.smart.refresh.layout.constant.RefreshState state) {
            // ReleaseToRefresh is turned into PullDownToRefresh when the touch began in the edge band.
            if (state == com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh) {
                if (touchInEdge) {
                    // If the current state is opening or refresh is disabled, only the vice state
                    // is set; otherwise the main state change is notified.
                    if (mState.isOpening || !isEnableRefreshOrLoadMore(mEnableRefresh)) {
                        setViceState(com.scwang.smart.refresh.layout.constant.RefreshState.PullDownToRefresh);
                    } else {
                        notifyStateChanged(com.scwang.smart.refresh.layout.constant.RefreshState.PullDownToRefresh);
                    }
                } else {
                    if (mState.isOpening || !isEnableRefreshOrLoadMore(mEnableRefresh)) {
                        setViceState(com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh);
                    } else {
                        notifyStateChanged(com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh);
                    }
                }
            } else {
                super.setState(state);
            }
            return null;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Replaces the kernel after the base inflation work has run.
        mKernel = new FloorKernel();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: h=1000 with mHeaderHeight=100 passes 10.
        setHeaderMaxDragRate(h * 1.0f / mHeaderHeight);
        // A spinner sitting exactly at the old height is animated by the height change so it stays
        // fully open. Example: with oldh 900 and h 1000, it moves from 900 to 1000.
        if (mSpinner != 0 && mSpinner == oldh) {
            mKernel.animSpinner(mSpinner + h - oldh);
        }
    }

    @Override
    public boolean autoRefresh(int delay, int duration, float dragRate, boolean animationOnly) {
        // Only None with refresh enabled is handled here. When fully open it collapses to 0 and returns
        // true, otherwise the next release is flagged to use the default handling.
        if (mState == com.scwang.smart.refresh.layout.constant.RefreshState.None && isEnableRefreshOrLoadMore(mEnableRefresh)) {
            if (mSpinner == getHeight()) {
                mKernel.animSpinner(0);
                return true;
            } else {
                // Flags the coming release so that overSpinner leaves it to the base logic instead
                // of the floor snapping.
                skipNextRefresh = true;
                return super.autoRefresh(delay, duration, dragRate, animationOnly);
            }
        } else {
            return false;
        }
    }

    /**
     * True at or past the view height, the level that overSpinner keeps open after a drag that
     * began fully open.
     */
    public boolean isSpinnerFullyOpen(){
        return mSpinner >= getHeight();
    }
}
