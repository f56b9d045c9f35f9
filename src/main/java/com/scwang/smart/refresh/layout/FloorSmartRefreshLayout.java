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
     * Installed as F0 in onFinishInflate. A ReleaseToRefresh request made inside the floor zone is
     * turned into PullDownToRefresh. a() always returns null.
     */
    public class FloorKernel extends RefreshKernelImpl {
        @Override
        public RefreshKernel a(@NonNull RefreshState toLevel) {
            if (toLevel == RefreshState.ReleaseToRefresh) {
                if (touchInFloorZone) {
                    if (G0.isOpening || !y(B)) {
                        setViceState(RefreshState.PullDownToRefresh);
                    } else {
                        D(RefreshState.PullDownToRefresh);
                    }
                } else {
                    if (G0.isOpening || !y(B)) {
                        setViceState(RefreshState.ReleaseToRefresh);
                    } else {
                        D(RefreshState.ReleaseToRefresh);
                    }
                }
            } else {
                super.a(toLevel);
            }
            return null;
        }

        @Override
        public RefreshKernel d(int offset, boolean spinner) {
            // The call is skipped when offset already equals b and b is not the full height,
            // unless A0.f() or B0.f() returns true.
            if (b == offset && b != getHeight() && (A0 == null || !A0.f()) && (B0 == null || !B0.f())) {
                return this;
            }
            return super.d(offset, spinner);
        }
    }

    protected boolean touchInFloorZone;
    protected boolean holdState;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes the height-to-p0 ratio; for example, h 1200 with p0 100 gives 12.
        J(h * 1.0f / p0);
        // When b matched the old height it follows the resize. For example, b 1000 with height
        // 1000 changing to 1200 gives F0.c(1200).
        if (b != 0 && b == oldh) {
            F0.c(b + (h - oldh));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        F0 = new FloorKernel();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The focal point is the mean of all pointers, leaving out the one lifting on
        // ACTION_POINTER_UP. For example, y values of 100 and 300 give 200.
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
        // When a pointer joins or leaves, i is shifted by the jump in focal y.
        if (actionMultipleDown && n) {
            i += ny - k;
        }

        j = nx;
        k = ny;

        // With a height of 1000 and p0 100, a down press is kept only for y strictly between 900
        // and 1000. Any other press returns false and the gesture is dropped.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && b >= getHeight() - p0) {
            if (ny < getHeight() && ny > getHeight() - p0) {
                touchInFloorZone = ny <= getHeight() && ny >= getHeight() - p0;
            } else {
                touchInFloorZone = false;
                return false;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public float getHeaderMaxDragRate() {
        return v0;
    }

    @Override
    protected void C(float offsetY) {
        if (l0 && !P && offsetY < 0 && !C0.g()) {
            offsetY = 0;
        }
        // Shown once per view; the tag serves as the flag, so a view that already has a tag never
        // shows it.
        if (offsetY > g * 5 && getTag() == null) {
            Toast.makeText(getContext(), "你这么死拉，臣妾做不到啊！", Toast.LENGTH_SHORT).show();
            setTag("你这么死拉，臣妾做不到啊！");
        }
        if (G0 == RefreshState.TwoLevel && offsetY > 0) {
            F0.d(Math.min((int) offsetY, getMeasuredHeight()), true);
        } else if (G0 == RefreshState.Refreshing && offsetY >= 0) {
            if (offsetY < p0) {
                F0.d((int) offsetY, true);
            } else {
                // Beyond p0, the extra pull H approaches M through M*(1-100^(-H/maxX)) and never
                // exceeds H; a maxX of 0 counts as 1. With M 100 and H equal to maxX, the result
                // is min(99, H).
                double M = (v0 - 1) * p0;
                int maxX = Math.max(g * 4 / 3, getHeight()) - p0;
                double H = Math.max(0, (offsetY - p0) * l);
                double pullUpY = Math.min(M * (1 - Math.pow(100, -H / (maxX == 0 ? 1 : maxX))), H);
                F0.d((int) pullUpY + p0, true);
            }
        } else if (offsetY < 0 && (G0 == RefreshState.Loading
                || (H && T && U && y(C))
                || (L && !T && y(C)))) {
            if (offsetY > -r0) {
                F0.d((int) offsetY, true);
            } else {
                // Mirrors the damping above for negative offsets, using r0 and w0.
                double P = (w0 - 1) * r0;
                int maxX = Math.max(g * 4 / 3, getHeight()) - r0;
                double K = -Math.min(0, (offsetY + r0) * l);
                double pullDownY = -Math.min(P * (1 - Math.pow(100, -K / (maxX == 0 ? 1 : maxX))), K);
                F0.d((int) pullDownY - r0, true);
            }
        } else if (offsetY >= 0) {
            double M = v0 * p0;
            Math.max(g / 2, getHeight());
            double pullUpY = Math.min(M, Math.max(0, l * offsetY));
            F0.d((int) pullUpY, true);
        } else {
            double P = w0 * r0;
            Math.max(g / 2, getHeight());
            double pullDownY = -Math.min(P, -Math.min(0, l * offsetY));
            F0.d((int) pullDownY, true);
        }
        if (L && !T && y(C) && offsetY < 0
                && G0 != RefreshState.Refreshing
                && G0 != RefreshState.Loading
                && G0 != RefreshState.LoadFinish) {
            if (S) {
                R0 = null;
                F0.c(-r0);
            }
            setStateDirectLoading(false);
            // Runs after f milliseconds.
            E0.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (h0 != null) {
                        h0.K3(FloorSmartRefreshLayout.this);
                    } else if (i0 == null) {
                        b(2000);
                    }
                    if (i0 != null) {
                        i0.K3(FloorSmartRefreshLayout.this);
                    }
                }
            }, f);
        }
    }

    public boolean isPulledBeyondHeight() {
        return b >= getHeight();
    }

    @Override
    public boolean q(int velocityX, int velocityY, float velocityRate, boolean reverse) {
        // Acts only in None with y(B) true. When b equals the height it snaps to 0 and consumes
        // the fling. Otherwise holdState makes the next E() skip the floor handling.
        if (G0 == RefreshState.None && y(B)) {
            if (b == getHeight()) {
                F0.c(0);
                return true;
            } else {
                holdState = true;
                return super.q(velocityX, velocityY, velocityRate, reverse);
            }
        }
        return false;
    }

    @Override
    protected void E() {
        if (!holdState && (G0 == RefreshState.ReleaseToRefresh || G0 == RefreshState.PullDownToRefresh)) {
            boolean launch = false;
            // With a height of 900 the limit is 300, and passing it moves to 900 + 2*p0.
            if (d == 0) {
                float limit = 1f * getHeight() / 3;
                if (b > limit) {
                    F0.c(getHeight() + p0 * 2);
                    launch = true;
                }
            } else if (d == getHeight()) {
                if (b >= getHeight()) {
                    F0.c(getHeight());
                    launch = true;
                } else {
                    F0.c(0);
                    launch = true;
                }
            }
            if (!launch) {
                super.E();
            }
        } else {
            super.E();
        }

        // Both flags reset after every release, whichever branch ran.
        touchInFloorZone = false;
        holdState = false;
    }
}
