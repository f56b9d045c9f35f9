/*
 * Shows a floating snapshot of a cover view that the user can drag onto a drop area inside this
 * layout. showDrag must be called first: it lazily inflates the drag container, copies the cover
 * into the image, places it over the cover's screen position and hides the optional dismiss view.
 * While the container is visible, dispatchTouchEvent consumes every event, moves the image by each
 * finger delta and toggles the drop area as the image's centre crosses its right edge. On release
 * the image either shrinks away and reports the node, or slides back to its start, and either way
 * the container hides and the dismiss view returns.
 */
package cn.daltefen.paper.ui.main.section.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.AudioCompleteEvent;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.order.column.BannerOrderManager;
import cn.daltefen.paper.util.FastClickUtils;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class DragView extends FrameLayout{

    /**
     * Inflated once on the first showDrag and reused, and its visibility is the single flag that
     * isDragShowing reads.
     */
    private View dragContainer;

    ImageView dragImage;

    /**
     * The image's size from the layout, captured once so each showDrag can undo the shrinking done
     * by animateDismiss.
     */
    private int imageWidth, imageHeight;

    private View dragLayout;

    private View dismissView;

    private int touchSlop;

    /**
     * Down position for onTouchEvent's slop test, kept separate from lastX/lastY, which
     * dispatchTouchEvent overwrites on every move.
     */
    private float downX, downY;

    private boolean dragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initTouchSlop();
    }

    private void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext())
                .getScaledTouchSlop();
    }

    /**
     * Start position of the image in this view's coordinates and the point animateBack returns to.
     */
    private float targetX, targetY;

    /**
     * The node is stored as this view's tag so animateDismiss can read it back after the drag
     * ends.
     */
    public void showDrag(View cover, NodeObject node) {
        setTag(node);
        if (dragContainer == null) {
            dragContainer = LayoutInflater.from(getContext()).inflate(R.layout.item_section_drag, this, false);

            addView(dragContainer, ViewGroup.LayoutParams.MATCH_PARENT);

            dragLayout = findViewById(R.id.isd_layout_drag);

            dragImage = (ImageView) findViewById(R.id.isd_image);

            imageWidth = dragImage.getLayoutParams().width;
            imageHeight = dragImage.getLayoutParams().height;
        }

        // The snapshot is copied before the cache is destroyed, so the image keeps a bitmap that
        // the cover no longer owns.
        cover.setDrawingCacheEnabled(true);
        cover.buildDrawingCache();
        Bitmap bitmap = cover.getDrawingCache();
        if (bitmap != null) {
            bitmap = bitmap.copy(bitmap.getConfig(), false);
        }
        cover.destroyDrawingCache();
        cover.setDrawingCacheEnabled(false);

        dragImage.setImageDrawable(ConvertUtils.bitmap2Drawable(bitmap));

        // Restores the captured size, because a previous animateDismiss leaves the width and
        // height at 0.
        ViewGroup.LayoutParams imageParams = dragImage.getLayoutParams();
        imageParams.width = imageWidth;
        imageParams.height = imageHeight;
        dragImage.requestLayout();

        Rect bounds = new Rect();
        cover.getGlobalVisibleRect(bounds);

        // Converts the cover's global rect into this view's space with fixed dp offsets, e.g.
        // bounds.left 100 px at density 3 gives 100 + 6 = 106.
        targetX = (float) bounds.left + SizeUtils.dp2px(2);
        targetY = (float) bounds.top - SizeUtils.dp2px(45) - BarUtils.getStatusBarHeight() + SizeUtils.dp2px(2);

        dragImage.setX(targetX);
        dragImage.setY(targetY);

        dragContainer.setVisibility(VISIBLE);
        dragImage.setVisibility(VISIBLE);
        // The drop area stays invisible until a move brings the image over it.
        dragLayout.setVisibility(INVISIBLE);

        if (dismissView != null) {
            dismissView.setVisibility(GONE);
        }

        requestDisallowInterceptTouchEvent(true);
    }

    public void setDismissView(View dismissView) {
        this.dismissView = dismissView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // While the snapshot is up, every gesture is taken from the children.
        return isDragShowing() || super.onInterceptTouchEvent(ev);
    }

    private boolean isDragShowing() {
        return dragContainer != null && dragContainer.getVisibility() == VISIBLE;
    }

    private float lastX = 0, lastY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (dragContainer != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = ev.getX();
                    lastY = ev.getY();

                    break;
                case MotionEvent.ACTION_MOVE:
                    // A delta is applied only once a previous position has been recorded, meaning
                    // lastX is non-zero.
                    if (isDragShowing() && lastX != 0) {
                        dragImage.setX(dragImage.getX() + ev.getX() - lastX);
                        dragImage.setY(dragImage.getY() + ev.getY() - lastY);

                        updateDragLayoutVisibility();
                    }

                    lastX = ev.getX();
                    lastY = ev.getY();

                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isDragShowing()) {

                        // One listener serves both outcomes, and it hides the container only if it
                        // is still visible, which ends the consuming of events.
                        Animator.AnimatorListener listener = new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (isDragShowing()) {
                                    dragContainer.setVisibility(GONE);
                                }
                                if (dismissView != null) {
                                    dismissView.setVisibility(VISIBLE);
                                }
                            }
                        };

                        // The drop area's visibility after the last move decides the outcome:
                        // visible means dropped, so dismiss, otherwise the image slides back.
                        if (dragLayout.getVisibility() == VISIBLE) {
                            animateDismiss(listener);
                        } else {
                            animateBack(listener);
                        }
                    }

                    break;
            }
        }

        // While the container is visible, super is skipped, so the children and onTouchEvent
        // receive nothing. This lasts until the end animation hides the container.
        return isDragShowing() || super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Asks the parents not to intercept, so this view decides the gesture direction
                // itself.
                requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:

                float dx = Math.abs(event.getX() - downX);
                float dy = Math.abs(event.getY() - downY);

                if (dx > touchSlop || dy > touchSlop) {
                    // A mainly horizontal move past the slop, before any vertical drag has begun,
                    // hands the gesture back to the parents. Once dragging is set, later
                    // horizontal moves no longer release it.
                    if (dx > dy && !dragging) {
                        requestDisallowInterceptTouchEvent(false);
                        break;
                    } else {
                        dragging = true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
        }

        return super.onTouchEvent(event);
    }

    private void animateBack(Animator.AnimatorListener listener) {
        // X and Y run as two 300 ms animators, and only the Y animator carries the listener, so
        // the end callback fires once.
        ValueAnimator animatorX = ValueAnimator.ofFloat(dragImage.getX(), targetX);
        animatorX.addUpdateListener(animation -> {
            float x = (float) animation.getAnimatedValue();

            dragImage.setX(x);
        });

        animatorX.setInterpolator(new DecelerateInterpolator());
        animatorX.setDuration(300).start();


        ValueAnimator animatorY = ValueAnimator.ofFloat(dragImage.getY(), targetY);
        animatorY.addUpdateListener(animation -> {
            float y = (float) animation.getAnimatedValue();

            dragImage.setY(y);
        });

        animatorY.addListener(listener);

        animatorY.setInterpolator(new DecelerateInterpolator());
        animatorY.setDuration(300).start();
    }

    private void animateDismiss(Animator.AnimatorListener listener) {
        NodeObject tag = (NodeObject) getTag();
        // The node is reported at most once per fast-click window. A node that is already ordered
        // only gets a toast, and any other node posts a completion event.
        if (FastClickUtils.isAllowed(this)) {
            if (BannerOrderManager.getInstance().isOrdered(tag)) {
                ToastUtils.showShort(R.string.banner_order_success);
            } else {
                EventBus.getDefault().post(new AudioCompleteEvent().create(tag));
            }
        }

        int w = dragImage.getWidth();
        int h = dragImage.getHeight();
        float x = dragImage.getX();
        float y = dragImage.getY();

        // Shrinks the width to 0 and scales the height in proportion, keeping the centre fixed.
        // For example, w=120, h=160 and nw=60 give a height of 80 and offsets of 30 and 40 from
        // the start x and y.
        ValueAnimator animator = ValueAnimator.ofInt(w, 0);
        animator.addUpdateListener(animation -> {
            int nw = (int) animation.getAnimatedValue();

            ViewGroup.LayoutParams params = dragImage.getLayoutParams();
            params.width = nw;
            params.height = (int) (1.0f * nw / w * h);
            dragImage.setX((w - nw) / 2f + x);
            dragImage.setY((h - params.height) / 2f + y);

            dragImage.requestLayout();
        });

        animator.addListener(listener);

        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300).start();
    }

    private void updateDragLayoutVisibility() {
        Rect bounds = new Rect();
        dragLayout.getGlobalVisibleRect(bounds);

        // Compares the image's horizontal centre with the drop area's global right edge. For
        // example, x=200 and width=120 give a centre of 260, and with right=300 the area shows.
        if (dragImage.getX() + dragImage.getWidth() / 2f <= bounds.right) {
            dragLayout.setVisibility(VISIBLE);
        } else {
            dragLayout.setVisibility(INVISIBLE);
        }
    }
}
