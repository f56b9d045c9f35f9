/*
 * Subclasses SmartRefreshLayout so that e, which a(int, boolean) writes, can open to the full view
 * height and stay there. dispatchTouchEvent averages the pointer positions and limits presses
 * while e is at or above the height. It turns vertical moves into a(float) calls, which damp the
 * drag before passing it to a(int, boolean). On release, a() either calls b(getHeight() + 2 * S)
 * or settles at the full height or 0, and otherwise falls back to the parent. touchInEdge and
 * actionPending carry state from a press, or from a(int, float), into the next release, and a()
 * clears both.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.core.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 智能刷新布局
 * 1.支持横向和纵向滚动
 * 2.支持越界回弹（大于实际高度）
 */
public class PaikeSmartRefreshLayout extends SmartRefreshLayout {
    /**
     * Set to e on each ACTION_DOWN and ACTION_MOVE while the layout handles the gesture itself.
     */
    protected int lastOffset;// 之前的偏移量

    /**
     * Set only for an ACTION_DOWN inside the bottom band of height S while e >= getHeight(). Every
     * later event through dispatchTouchEvent clears it, so it stays true only until the next
     * event; while true, b() calls super.f() instead of super.b().
     */
    protected boolean touchInEdge;// 是否于边缘位置按下
    /**
     * Set when a(int, float) defers to the parent; while set, a() skips its own ReleaseToRefresh
     * handling, and a() always clears it.
     */
    protected boolean actionPending;

    public PaikeSmartRefreshLayout(Context context) {
        super(context);
    }

    public PaikeSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes the ratio of the new height to getHeaderHeight(), e.g. h 1200 with a header of
        // 100 gives 12.0.
        c((h * 1.0f) / getHeaderHeight());
        // If e equalled the old height, it is shifted by the same amount so it still equals the
        // new height, e.g. old 1000 and new 1200 gives b(1200). A zero e is left alone.
        if (e != 0 && e == oldh) {
            b(e + (h - oldh));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        final boolean isMultiPointer = action == MotionEvent.ACTION_POINTER_UP;
        // On ACTION_POINTER_UP the lifting pointer is still reported, so its index is skipped and
        // the count lowered, and the average covers only the pointers that remain.
        final int pointerUpIndex = isMultiPointer ? ev.getActionIndex() : -1;
        int pointerCount = ev.getPointerCount();
        float sumX = 0, sumY = 0;
        for (int i = 0; i < pointerCount; i++) {
            if (pointerUpIndex == i) {
                continue;
            }
            sumX += ev.getX(i);
            sumY += ev.getY(i);
        }
        if (isMultiPointer) {
            --pointerCount;
        }
        // x and y are the centroid of the active pointers, e.g. pointers at y 100 and 300 give y
        // 200.
        float x = sumX / pointerCount;
        float y = sumY / pointerCount;

        // When a pointer joins or leaves during a claimed drag (o set), k shifts by the centroid's
        // jump so offsetY = y - k does not jump with it.
        if (action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_POINTER_DOWN) {
            if (o) {
                k += y - m;
            }
        }
        // l and m keep the latest centroid: m serves as the previous y on the next pointer change,
        // and l is later divided by the width to give a horizontal fraction.
        l = x;
        m = y;
        // Returning false for ACTION_DOWN makes Android skip the rest of that gesture for this
        // view.
        if (action == MotionEvent.ACTION_DOWN && e >= getHeight()) {
            // when fully open, presses outside the band of height S at the bottom are ignored
            if (y >= getHeight() || y <= getHeight() - S) {
                touchInEdge = false;
                return false;
            }
            if (y < getHeight() && y > getHeight() - S) {
                touchInEdge = true;
            } else {
                touchInEdge = false;
            }
        } else {
            touchInEdge = false;
        }
        // ae gets the raw down, and h() on up or cancel, before the checks below can drop the
        // event.
        if (ae != null) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    ae.a(ev);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ae.h();
                    break;
            }
        }
        // Handling continues only when az is null or a(action) returns true, and not during
        // Loading with E set or Refreshing with D set; otherwise the event is dropped with false.
        if ((az == null || a(action))
                && (ak != RefreshState.Loading || !E)
                && (ak != RefreshState.Refreshing || !D)) {
            // With P set the event goes to a(ev) as is. A move that leaves O unchanged also sends
            // ad (when e > 0) or af (when e < 0) the horizontal fraction of l, if their a() is
            // true, e.g. l 270 on a width of 1080 gives 0.25.
            if (P) {//如果事件被拦截
                int originState = O;
                boolean dispatchTouchEventSupper = a(ev);
                if (action == MotionEvent.ACTION_MOVE && originState == O) {//如果在移动的时候事件未发生改变
                    int offset = (int) l;
                    int width = getWidth();
                    float percent = l / width;
                    if (e > 0 && ad != null && ad.a()) {
                        ad.a(percent, offset, width);
                    } else if (e < 0 && af != null && af.a()) {
                        af.a(percent, offset, width);
                    }
                }
                return dispatchTouchEventSupper;
            }
            // The layout tracks the gesture itself only when it is enabled, t or u is set, and aq
            // or ar does not lock the current state.
            if (isEnabled() && (t || u)
                    && (!aq || (ak != RefreshState.Refreshing && ak != RefreshState.RefreshFinish))
                    && (!ar || (ak != RefreshState.Loading && ak != RefreshState.LoadFinish))) {
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // A down records the anchor j, k, copies e into g so later moves build on
                        // it, and clears o so direction is decided anew; the down still reaches
                        // a(ev), and true keeps the gesture.
                        j = x;
                        k = y;
                        m = y;
                        f = 0;
                        g = e;
                        lastOffset = e;
                        o = false;
                        a(ev);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // If a synthetic down was sent (ay), it is closed at x j with ACTION_UP
                        // when e is 0 and with ACTION_CANCEL otherwise.
                        o = false;
                        if (ay != null) {
                            ay = null;
                            final long time = ev.getEventTime();
                            final int cancel;
                            if (e == 0) {
                                cancel = MotionEvent.ACTION_UP;
                            } else {
                                cancel = MotionEvent.ACTION_CANCEL;
                            }
                            a(MotionEvent.obtain(time, time, cancel, j, y, 0));
                        }
                        // a() may take the release itself, in which case the event is consumed
                        // here.
                        if (a()) {
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        //计算位移
                        float offsetX = x - j;
                        // Both offsets are measured from the anchor j, k, not from the previous
                        // event.
                        float offsetY = y - k;
                        m = y;
                        lastOffset = e;
                        final float originScrollY = offsetY;

                        //重新确认方向
                        if (!o
                                && Math.abs(offsetY) >= d_3
                                && Math.abs(offsetX) < Math.abs(offsetY)) {
                            // A mostly vertical move of at least d_3 claims the gesture: downward
                            // when e < 0 or t and ae.a() hold, upward when e > 0 or u and ae.b()
                            // hold. k is moved so offsetY restarts at d_3 or -d_3, and this event
                            // goes to a(ev) as ACTION_CANCEL; any other qualifying move goes to
                            // a(ev) untouched.
                            if (originScrollY > 0 && (e < 0 || (t && ae.a()))) {
                                if (e < 0) {
                                    d();
                                } else {
                                    f();
                                }
                                o = true;
                                k = y - d_3;
                                offsetY = y - k;
                                ev.setAction(MotionEvent.ACTION_CANCEL);
                                a(ev);
                            } else if (originScrollY < 0 && (e > 0 || (u && ae.b()))) {
                                if (e > 0) {
                                    f();
                                } else {
                                    d();
                                }
                                o = true;
                                k = y + d_3;
                                offsetY = y - k;
                                ev.setAction(MotionEvent.ACTION_CANCEL);
                                a(ev);
                            } else {
                                return a(ev);
                            }
                        }

                        if (o) {
                            // Adding g makes offsetY absolute, e.g. g 200 plus 50 px of downward
                            // travel gives 250.
                            offsetY = offsetY + g;
                            // When getViceState().b() holds and the drag is negative, or c() holds
                            // and it is positive, the motion is replayed through a(...) as one
                            // synthetic down, kept in ay, followed by moves; f keeps the last such
                            // offset.
                            if (ae != null && ((getViceState().b() && (offsetY < 0 || f < 0))
                                    || (getViceState().c() && (offsetY > 0 || f > 0)))) {
                                //分发按下事件
                                final long time = ev.getEventTime();
                                if (ay == null) {
                                    ay = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN,
                                            j + offsetX, k, 0);
                                    a(ay);
                                }
                                a(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE,
                                        j + offsetX, k + offsetY, 0));
                                // While the drag stays on that side, e is brought to 0 and the
                                // event consumed. Once it crosses back, ay is cleared, a synthetic
                                // CANCEL is sent, and the drag continues below.
                                if ((getViceState().b() && offsetY < 0) || (getViceState().c() && offsetY > 0)) {
                                    f = (int) offsetY;
                                    if (e != 0) {
                                        a(0.0F);
                                    }
                                    return true;
                                } else {
                                    f = (int) offsetY;
                                    ay = null;
                                    a(MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL,
                                            j, k + offsetY, 0));
                                }
                            }
                            // Only when getViceState().a() holds does the drag reach a(float) and
                            // move e.
                            if (getViceState().a()) {
                                a(offsetY);
                                return true;
                            }
                        }
                        break;
                    }
                }
                return a(ev);
            }
            return a(ev);
        }
        return false;
    }

    /**
     * Maps a drag distance to e through a(int, false). While Refreshing (drag >= 0) or Loading
     * (drag < 0), up to S or U passes 1:1; past that, the surplus scaled by n follows
     * M·(1−100^(−x/H)), capped at x, and is added on. E.g. S 100, n 0.5, W 300, H 900: a drag of
     * 150 gives x 25 and a curve of 36, so e is 125.
     */
    @Override
    protected void a(float maxDragHeight) {
        if (ak == RefreshState.Refreshing && maxDragHeight >= 0) {
            if (maxDragHeight < S) {
                a((int) maxDragHeight, false);
            } else {
                double M = W * 1.0;
                double H = (Math.max(i * 4 / 3, getHeight()) - S) * 1.0;
                double x = Math.max(0, (maxDragHeight - S) * n);
                a((int) Math.min(M * (1 - Math.pow(100, -x / H)), x) + S, false);
            }
        } else if (ak == RefreshState.Loading && maxDragHeight < 0) {
            if (maxDragHeight > -U) {
                a((int) maxDragHeight, false);
            } else {
                double M = aa * 1.0;
                double H = (Math.max(i * 4 / 3, getHeight()) - U) * 1.0;
                double x = -Math.min(0, (maxDragHeight + U) * n);
                a((int) -Math.min(M * (1 - Math.pow(100, -x / H)), x) - U, false);
            }
        } else if (maxDragHeight >= 0) {
            // Outside those states the drag is only scaled and clamped, e.g. n 0.5, W 300, S 100:
            // a drag of 1000 gives min(400, 500) = 400.
            double M = W + S;
            double H = Math.max(i / 2, getHeight());
            double x = Math.max(0, maxDragHeight * n);
            a((int) Math.min(M, x), false);
        } else {
            double M = aa + U;
            double H = Math.max(i / 2, getHeight()) * 1.0;
            double x = -Math.min(0, maxDragHeight * n);
            a((int) -Math.min(M, x), false);
        }
    }

    /**
     * In ReleaseToRefresh without actionPending: a drag that began at e 0 and passed a third of
     * the height calls b(getHeight() + 2 * S), e.g. height 900 needs e above 300. A drag that
     * began at full height calls b(getHeight()) if e is still at or above it, and b(0) otherwise.
     * In any other case super.a() runs; the return tells whether the release was taken here.
     */
    @Override
    protected boolean a() {
        boolean rs = false;
        if (!actionPending && ak == RefreshState.ReleaseToRefresh) {
            if (g == 0) {
                float maxLimit = (getHeight() * 1.0f) / 3;
                if (e > maxLimit) {
                    b(getHeight() + 2 * S);
                    rs = true;
                }
            } else if (g == getHeight()) {
                if (e >= getHeight()) {
                    b(getHeight());
                } else {
                    b(0);
                }
                rs = true;
            }
        }
        if (!rs) {
            super.a();
        }

        touchInEdge = false;
        actionPending = false;
        return rs;
    }

    /**
     * Returns the existing az without restarting when e already equals endValue, except at full
     * height, where a new animator still runs. Otherwise az is cancelled and replaced by an int
     * animator from e that runs for h ms with the given delay and interpolator.
     */
    @Override
    protected ValueAnimator a(final int endValue, int startDelay, Interpolator interpolator) {
        if (e == endValue && e != getHeight()) {
            return az;
        }
        if (az != null) {
            az.cancel();
        }
        az = ValueAnimator.ofInt(e, endValue);
        az.setDuration(h);
        az.setInterpolator(interpolator);
        az.addUpdateListener(aB);
        az.addListener(aA);
        az.setStartDelay(startDelay);
        az.start();
        return az;
    }

    /**
     * A press in the bottom band, while touchInEdge is set, calls super.f() instead of super.b().
     */
    @Override
    protected void b() {
        if (touchInEdge) {
            super.f();
        } else {
            super.b();
        }
    }

    /**
     * At full height it calls b(0) and reruns itself after h ms, repeating while e still equals
     * the height. Otherwise it sets actionPending so the next a() leaves the release to the
     * parent.
     */
    @Override
    public boolean a(final int delayed, final float dragRate) {
        if (e == getHeight()) {
            b(0);
            postDelayed(() -> scrollAfterDelay(delayed, dragRate), h);
            return true;
        } else {
            actionPending = true;
            return super.a(delayed, dragRate);
        }
    }

    /**
     * Target of the posted runnable; it reenters a(int, float) with the same arguments.
     */
    private void scrollAfterDelay(int delayed, float dragRate) {
        a(delayed, dragRate);
    }

    /**
     * Stores newY in e and notifies ae, ad, af and K. An unchanged value returns early, except at
     * full height or while ad.a() or af.a() is true.
     */
    @Override
    protected void a(int newY, boolean isDragging) {
        if (e == newY && e != getHeight()
                && !(ad != null && ad.a())
                && !(af != null && af.a())) {
            return;
        }
        int oldY = e;
        e = newY;
        // Outside a drag, the new e picks the call: above S calls b(), below -U without F calls
        // e(), other negative values without F call d(), other positive values call f(), and 0
        // calls none.
        if (!isDragging && getViceState().a()) {
            if (e > S) {
                b();
            } else if (-e > U && !F) {
                e();
            } else if (e < 0 && !F) {
                d();
            } else if (e > 0) {
                f();
            }
        }

        // ae follows the offset only when v or w is set, ad or af is absent, or its spinner style
        // is FixedBehind; invalidate() follows when ao is nonzero.
        if (ae != null) {
            if (newY > 0) {
                if (v || ad == null || ad.getSpinnerStyle() == SpinnerStyle.FixedBehind) {
                    ae.a(newY);
                    if (ao != 0) {
                        invalidate();
                    }
                }
            } else {
                if (w || af == null || af.getSpinnerStyle() == SpinnerStyle.FixedBehind) {
                    ae.a(newY);
                    if (ao != 0) {
                        invalidate();
                    }
                }
            }
        }

        // Runs while the new or old value is positive, so a return to 0 still reports percent 0,
        // e.g. S 100 and newY 150 give percent 1.5.
        if ((newY > 0 || oldY > 0) && ad != null) {
            int height = S;
            int maxDragHeight = W;
            int dragHeight = Math.max(newY, 0);
            float percent = dragHeight * 1.0f / S;
            // Scale and Translate header styles are laid out again whenever e changes.
            if (t || (isDragging && ak == RefreshState.RefreshFinish)) {
                if (oldY != e && (ad.getSpinnerStyle() == SpinnerStyle.Scale || ad.getSpinnerStyle() == SpinnerStyle.Translate)) {
                    ad.getView().requestLayout();
                }
            }
            if (isDragging) {
                ad.b_(percent, dragHeight, height, maxDragHeight);//将滚动过程中的下拉实时传递给Header使用
                if (K != null) {
                    K.b(ad, percent, dragHeight, height, maxDragHeight);
                }
            } else {
                // Outside a drag, ad first gets l as a fraction of the width when ad.a() is true,
                // then the percent through a(...), where a drag uses b_(...); K gets the same
                // values.
                if (ad.a()) {
                    int offset = (int) l;
                    int width = getWidth();
                    float originalDragPercent = l / width;
                    ad.a(originalDragPercent, offset, width);
                }
                ad.a(percent, dragHeight, height, maxDragHeight);//将滚动过程中的下拉实时传递给Header使用
                if (K != null) {
                    K.a(ad, percent, dragHeight, height, maxDragHeight);
                }
            }
        }
        // The footer side mirrors this with U and aa; dragHeight is the magnitude, e.g. U 80 and
        // newY -40 give percent 0.5.
        if ((newY < 0 || oldY < 0) && af != null) {
            int minAB = Math.min(newY, 0);
            int maxDragHeight = U;
            int dragHeight = -minAB;
            float percent = dragHeight * 1.0f / U;
            if (u || (isDragging && ak == RefreshState.LoadFinish)) {
                if (oldY != e && (af.getSpinnerStyle() == SpinnerStyle.Scale || af.getSpinnerStyle() == SpinnerStyle.Translate)) {
                    af.getView().requestLayout();
                }
            }
            if (isDragging) {
                int backgroundHeight = aa;
                af.b(percent, dragHeight, maxDragHeight, backgroundHeight);
                if (K != null) {
                    K.b(af, percent, dragHeight, maxDragHeight, backgroundHeight);
                }
            } else {
                if (af.a()) {
                    int offset = (int) l;
                    int width = getWidth();
                    float originalDragPercent = l / width;
                    af.a(originalDragPercent, offset, width);
                }
                af.a_(percent, dragHeight, maxDragHeight, aa);
                if (K != null) {
                    K.a(af, percent, dragHeight, maxDragHeight, aa);
                }
            }
        }
    }

    public float getHeaderMaxDragRate() {
        return ab;
    }

    /**
     * True once e reaches the view height, the same test dispatchTouchEvent uses to limit presses.
     */
    public boolean isFullyOpen() {
        return e >= getHeight();
    }
}
