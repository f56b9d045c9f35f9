package cn.daltefen.paper.widget.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FloorSmartRefreshLayout extends SmartRefreshLayout {
    protected boolean skipNextRefresh;
    protected boolean touchInEdge;

    public FloorSmartRefreshLayout(Context context) {
        super(context);
    }

    public FloorSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void E(float dragDistance) {
        if (A1 && !P && dragDistance < 0 && !R1.a()) {
            dragDistance = 0;
        }

        // The tag marks the toast as shown, so it appears only while the tag is still null.
        if (dragDistance > g * 5 && getTag() == null) {
            String toast = "你这么死拉，臣妾做不到啊！";
            Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
            setTag(toast);
        }


        if (V1 == com.scwang.smart.refresh.layout.constant.RefreshState.TwoLevel && dragDistance > 0) {
            U1.d(Math.min((int) dragDistance, getMeasuredHeight()), true);
        } else if (V1 == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing && dragDistance >= 0) {
            if (dragDistance < E1) {
                U1.d((int) dragDistance, true);
            } else {
                // Drag beyond E1 is eased toward M and never exceeds y. Example: E1=100, K1=2,
                // x=900, l=0.5, drag 550 give y=225 and 100*(1-100^-0.25)≈68, so the spinner goes
                // to 168.
                double M = (K1 - 1) * E1;
                int p = Math.max(g * 4 / 3, getHeight());
                int H = E1;
                double x = p - H;
                double y = Math.max(0, (dragDistance - H) * l);
                // A zero span is replaced by 1 to avoid dividing by zero.
                double pow = (1 - Math.pow(100, -y / (x == 0 ? 1 : x)));
                double tan = M * pow;
                U1.d((int) Math.min(tan, y) + E1, true);
            }
        } else if (dragDistance < 0 && (V1 == com.scwang.smart.refresh.layout.constant.RefreshState.Loading
                || ((H && T && U && A(C)) || (L && !T && A(C))))) {
            if (dragDistance > -G1) {
                U1.d((int) dragDistance, true);
            } else {
                double M = (L1 - 1) * G1;
                int p = Math.max(g * 4 / 3, getHeight());
                int I = G1;
                double x = p - I;
                // Mirror of the header branch, using G1 and L1 with negative offsets.
                double y = -Math.min(0, (dragDistance + I) * l);
                double pow = (1 - Math.pow(100, -y / (x == 0 ? 1 : x)));
                double tan = M * pow;
                U1.d((int) -Math.min(tan, y) - G1, true);
            }
        } else if (dragDistance >= 0) {
            double M = K1 * E1;
            double max = Math.max(g / 2, getHeight());
            double dragRate = Math.max(0, dragDistance * l);
            U1.d((int) Math.min(M, dragRate), true);
        } else {
            double M = L1 * G1;
            double max = Math.max(g / 2, getHeight());
            double dragRate = -Math.min(0, dragDistance * l);
            U1.d((int) -Math.min(M, dragRate), true);
        }

        // Auto-load starts when pulling up outside states l, m and p.
        if (L && !T && A(C) && dragDistance < 0
                && V1 != com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing
                && V1 != com.scwang.smart.refresh.layout.constant.RefreshState.Loading
                && V1 != com.scwang.smart.refresh.layout.constant.RefreshState.LoadFinish) {

            if (S) {
                j2 = null;
                U1.b(-G1);
            }

            setStateDirectLoading(false);
            // 自动加载
            T1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // When both w1 and x1 are set, both are called.
                    if (w1 != null) {
                        w1.onLoadMore(FloorSmartRefreshLayout.this);
                    } else if (x1 == null) {
                        // 如果没有加载监听器，那就要延迟自己关闭加载
                        FloorSmartRefreshLayout.this.b(2000);
                    }
                    if (x1 != null) {
                        x1.onLoadMore(FloorSmartRefreshLayout.this);
                    }
                }
            }, f);
        }
    }

    @Override
    protected void G() {
        if (!skipNextRefresh) {
            if (V1 == com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh || V1 == com.scwang.smart.refresh.layout.constant.RefreshState.PullDownToRefresh) {
                if (d == 0) {
                    // Example: with a height of 900, any b above 300 sends the spinner to 900 +
                    // 2*E1.
                    if (b > getHeight() * 1.0f / 3) {
                        U1.b(getHeight() + E1 * 2);
                    } else {
                        super.G();
                    }
                } else if (d == getHeight()) {
                    if (b >= getHeight()) {
                        U1.b(getHeight());
                    } else {
                        U1.b(0);
                    }
                } else {
                    super.G();
                }
            } else {
                super.G();
            }
        } else {
            super.G();
        }
        // Both flags are cleared on every release, so a skip covers only one gesture.
        touchInEdge = false;
        skipNextRefresh = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        boolean pointerUp = (action == MotionEvent.ACTION_POINTER_UP);
        int skipIndex = pointerUp ? event.getActionIndex() : -1;

        // The pointer being lifted is left out of the averaged focus, so with fingers at y=100 and
        // y=300, lifting the second gives y=100.
        float sumX = 0, sumY = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            if (skipIndex == i) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        if (pointerUp) {
            count--;
        }
        final float x = sumX / count;
        final float y = sumY / count;

        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (n) {
                    // i shifts by how far the averaged y moved since the last event, stored in k.
                    i += y - k;
                }
                break;
        }
        j = x;
        k = y;

        if (action == MotionEvent.ACTION_DOWN) {
            // While the spinner is within E1 of full height, a down outside the bottom E1 band is
            // rejected and returns false.
            if (b >= getHeight() - E1) {
                if (y < getHeight() && y > getHeight() - E1) {
                    touchInEdge = y <= getHeight() && y >= getHeight() - E1;
                } else {
                    touchInEdge = false;
                    return false;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public float getHeaderMaxDragRate() {
        return K1;
    }

    public class FloorKernel extends l_2 {
        @Override
        public com.scwang.smart.refresh.layout.api.RefreshKernel d(int offset, boolean relative) {
            // A request for the current offset is ignored unless b is at full height or P1 or Q1
            // reports h().
            if (b == offset && b != getHeight()
                    && ((P1 == null || !P1.h())
                    && (Q1 == null || !Q1.h()))) {
                return this;
            }
            return super.d(offset, relative);
        }

        @Override
        public com.scwang.smart.refresh.layout.api.RefreshKernel e(com.scwang.smart.refresh.layout.constant.RefreshState state) {
            // State f is turned into b when the touch began in the edge band.
            if (state == com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh) {
                if (touchInEdge) {
                    if (V1.isOpening || !A(B)) {
                        setViceState(com.scwang.smart.refresh.layout.constant.RefreshState.PullDownToRefresh);
                    } else {
                        F(com.scwang.smart.refresh.layout.constant.RefreshState.PullDownToRefresh);
                    }
                } else {
                    if (V1.isOpening || !A(B)) {
                        setViceState(com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh);
                    } else {
                        F(com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh);
                    }
                }
            } else {
                super.e(state);
            }
            // Always returns null, including after the super call.
            return null;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Assigned after super.onFinishInflate, so this kernel is the one left in place.
        U1 = new FloorKernel();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: h=1000 with E1=100 passes 10.
        M(h * 1.0f / E1);
        // A spinner that was fully open at the old height follows the new height, for example 800
        // to 1000.
        if (b != 0 && b == oldh) {
            U1.b(b + h - oldh);
        }
    }

    @Override
    public boolean s(int delay, int duration, float dragRate, boolean animationOnly) {
        // Only state a with A(B) is handled here. When fully open it collapses to 0 and returns
        // true, otherwise the next release is flagged to use the default handling.
        if (V1 == com.scwang.smart.refresh.layout.constant.RefreshState.None && A(B)) {
            if (b == getHeight()) {
                U1.b(0);
                return true;
            } else {
                skipNextRefresh = true;
                return super.s(delay, duration, dragRate, animationOnly);
            }
        } else {
            return false;
        }
    }

    public boolean isSpinnerFullyOpen(){
        return b >= getHeight();
    }
}
