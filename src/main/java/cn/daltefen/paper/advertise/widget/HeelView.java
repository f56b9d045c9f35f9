/*
 * Swaps this image view through a list of image URLs according to how far its enclosing
 * RecyclerView item has moved up the visible area, so the picture changes as the list scrolls.
 * Once laid out it walks up its parents to find the RecyclerView, adds a scroll listener, and
 * registers with the refresh header and footer and, when enabled, the app bar. Every path computes
 * the item's top inside the viewport and passes it to updateHeelImage, which maps it to an index
 * and loads that URL only when the index changes. setImageUrls must run before any update can load
 * an image.
 */
package cn.daltefen.paper.advertise.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.log.Logger;

import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout;
import cn.daltefen.paper.widget.refresh.ClassicsHeaderLayout;
import cn.daltefen.paper.widget.refresh.RefreshListener;

import com.blankj.utilcode.util.ImageUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.daltefen.paper.lib.image.ImageLoader;


import cn.daltefen.paper.lib.image.options.ImageOptions;

import java.util.ArrayList;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.lib.settings.SettingsNavigator;

public class HeelView extends ShapeableImageView
        implements ViewTreeObserver.OnGlobalLayoutListener, RefreshListener {

    /**
     * Index of the image last requested; -1 forces the next update to load even if its index is 0.
     */
    private int lastIndex = -1;
    private ArrayList imageUrls;
    /**
     * Distance added to the item view's top to reach this view's top within the item.
     */
    private int topOffset = 0;
    private RecyclerView recyclerView;
    private HeelScrollListener scrollListener;
    private boolean supportAppBar;
    private AppBarLayout boundAppBar;
    private AppBarLayout.OnOffsetChangedListener appBarListener;

    public HeelView(Context context) {
        this(context, null);
    }

    public HeelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Rounds all four corners to the app-wide corner size.
        ShapeAppearanceModel shapeAppearanceModel =
                new ShapeAppearanceModel().toBuilder().setAllCorners(0, AppConfig.getInstance().getCornerSize()).build();
        setShapeAppearanceModel(shapeAppearanceModel);
    }

    /**
     * Binds once a RecyclerView ancestor exists; recyclerView stays null otherwise, so onMeasure
     * and onGlobalLayout retry later.
     */
    private void bindRecyclerView() {
        RecyclerView view = findRecyclerView(getParent());
        if (view != null) {
            // The listener copies topOffset now; later changes reach it only through setTarget in
            // onGlobalLayout.
            view.addOnScrollListener(scrollListener = new HeelScrollListener(this, topOffset));
            recyclerView = view;
            bindRefreshChildren();
            scrollListener.updateHeel(view);
        }
        if (supportAppBar) {
            bindAppBarListener();
        }
    }

    private void bindAppBarListener() {
        // Guards against adding a second offset listener; onDetachedFromWindow clears boundAppBar
        // so a later attach binds again.
        if (boundAppBar != null) {
            return;
        }
        AppBarLayout appBarLayout = SettingsNavigator.findAppBarLayout(getParent());
        SmartRefreshLayout refreshLayout = SettingsNavigator.findRefreshLayout(getParent());
        // Binds only when both an AppBarLayout and a SmartRefreshLayout are found among the
        // ancestors, because the refresh layout's height serves as the viewport height.
        if (appBarLayout != null && refreshLayout != null) {
            appBarListener =
                    (appBarLayout1, verticalOffset) ->
                            onAppBarOffsetChanged(refreshLayout, appBarLayout1, verticalOffset);
            appBarLayout.addOnOffsetChangedListener(appBarListener);
            boundAppBar = appBarLayout;
        }
    }

    private RecyclerView findRecyclerView(ViewParent parent) {
        if (parent == null) {
            return null;
        }
        if (parent instanceof RecyclerView) {
            return (RecyclerView) parent;
        }
        return findRecyclerView(parent.getParent());
    }

    /**
     * verticalOffset is zero or negative as the app bar collapses, so adding it moves the computed
     * top up with the list content.
     */
    private void onAppBarOffsetChanged(
            SmartRefreshLayout refreshLayout, AppBarLayout appBarLayout, int verticalOffset) {
        if (getVisibility() != VISIBLE || !ViewCompat.isAttachedToWindow(this)) {
            return;
        }
        View itemView = findRecyclerChild(this);
        // 图片的top距离recyclerView的margin top为frame的top
        int targetTop =
                itemView == null ? -1 : itemView.getTop() + topOffset + verticalOffset;
        // An item still below the bottom of the refresh layout keeps its current image.
        if (targetTop > refreshLayout.getHeight()) {
            return;
        }
        int recyclerHeight = refreshLayout.getHeight();
        int frameHeight = getHeight();
        updateHeelImage(recyclerHeight, frameHeight, targetTop);
    }

    /**
     * Registers this view with every classic header and footer so pull and load gestures also
     * drive the image.
     */
    private void bindRefreshChildren() {
        ViewGroup refreshLayout = SettingsNavigator.findRefreshLayout(getParent());
        if (refreshLayout == null) {
            return;
        }
        for (int i = 0; i < refreshLayout.getChildCount(); i++) {
            View child = refreshLayout.getChildAt(i);
            if (child instanceof ClassicsHeaderLayout) {
                ((ClassicsHeaderLayout) child).addListener(this);
            }
            if (child instanceof ClassicsFooterLayout) {
                ((ClassicsFooterLayout) child).addListener(this);
            }
        }
    }

    @Override
    public void onRefreshMoving(
            RefreshListener.RefreshSide side,
            boolean includeOtherSide,
            float percent,
            int offset,
            int headerHeight,
            int footerHeight) {
        switch (side) {
            case HEADER:
                if (recyclerView != null && ViewCompat.isAttachedToWindow(this)) {
                    int targetTop = computeTargetTop(recyclerView, topOffset);
                    // Only applies while the whole view fits inside the RecyclerView; the pull
                    // distance then shifts it down for the header and up for the footer.
                    if (targetTop >= 0 && targetTop <= recyclerView.getHeight() - getHeight()) {
                        updateHeelImage(recyclerView.getHeight(), getHeight(), targetTop + offset);
                    }
                }
                break;
            case FOOTER:
                if (recyclerView != null && ViewCompat.isAttachedToWindow(this)) {
                    int targetTop = computeTargetTop(recyclerView, topOffset);
                    if (targetTop >= 0 && targetTop <= recyclerView.getHeight() - getHeight()) {
                        updateHeelImage(recyclerView.getHeight(), getHeight(), targetTop - offset);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Climbs from the given view to the ancestor whose direct parent is a RecyclerView, i.e. the
     * item view; returns null when no RecyclerView is above.
     */
    protected View findRecyclerChild(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            if (parent instanceof RecyclerView) {
                return view;
            }
            return findRecyclerChild((View) parent);
        }
        return null;
    }

    /**
     * Renders the current drawable into a bitmap and hands it to the loader as placeholder, so the
     * previous image is shown while the next one loads.
     */
    protected Drawable getPlaceholder() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Bitmap bitmap = Bitmap.createBitmap(ImageUtils.drawable2Bitmap(drawable));
            return new BitmapDrawable(getResources(), bitmap);
        }
        return null;
    }

    /**
     * The recycler argument is not read; -1 means the item view was not found.
     */
    public int computeTargetTop(RecyclerView recycler, int offset) {
        View itemView = findRecyclerChild(this);
        return itemView == null ? -1 : itemView.getTop() + offset;
    }

    /**
     * Resets lastIndex so the new list always triggers a load, then defers binding and the first
     * update until the next layout pass.
     */
    public void setImageUrls(ArrayList imageUrls, int topOffset) {
        lastIndex = -1;
        this.imageUrls = imageUrls;
        this.topOffset = topOffset;
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(this);
    }

    /**
     * Maps the item top to an index; diff is the distance from the top to the viewport bottom.
     * Example with recyclerHeight 1000, frameHeight 200 and 5 images: top 900 gives diff 100,
     * index 0; top 700 gives (100*3/800)+1 = 1; top 100 gives (700*3/800)+1 = 3; top -100 gives
     * diff 1100 above 1000, index 4.
     */
    public void updateHeelImage(int recyclerHeight, int frameHeight, int targetTop) {
        try {
            int imageCount = imageUrls.size();
            int diff = (recyclerHeight - targetTop);
            int middleHeight = recyclerHeight - frameHeight;
            int currentIndex;
            // Until the whole frame has entered from the bottom, the first image is shown.
            if (diff < frameHeight) {
                currentIndex = 0;
            } else if (diff > frameHeight + middleHeight) {
                currentIndex = imageCount - 1;
            } else {
                // Spreads the middle images evenly over the middleHeight travel; integer division
                // rounds down.
                currentIndex =
                        (diff - frameHeight) * (imageCount - 2) / middleHeight + 1;
            }
            // Caps the index at the last image.
            if (currentIndex >= imageCount) {
                currentIndex = imageCount - 1;
            }
            // A hidden view keeps lastIndex unchanged, so it loads the right image once an update
            // arrives while visible.
            if (lastIndex != currentIndex && getVisibility() == VISIBLE) {
                lastIndex = currentIndex;
                ImageOptions options =
                        ImageLoader.newOptions()
                                .placeholder(getPlaceholder());
                ImageLoader.getInstance()
                        .load((String) imageUrls.get(currentIndex), this, options);
            }
        } catch (Exception e) {
            // Any exception, for example imageUrls not yet set, is only logged and leaves the
            // current image in place.
            Logger.d("update heel drawable error");
        }
    }

    /**
     * One-shot: the listener removes itself, so each setImageUrls call gets exactly one layout
     * callback.
     */
    @Override
    public void onGlobalLayout() {
        ViewTreeObserver vto = getViewTreeObserver();
        vto.removeOnGlobalLayoutListener(this);

        if (recyclerView == null) {
            bindRecyclerView();
            return;
        }
        // Already bound: pushes the new topOffset to the scroll listener and refreshes the image
        // immediately.
        if (scrollListener != null) {
            scrollListener.setTarget(this, topOffset);
            scrollListener.updateHeel(recyclerView);
            bindRefreshChildren();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the height from the measure spec, so binding starts with the first pass that offers
        // a nonzero height.
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (recyclerView == null && measuredHeight > 0) {
            bindRecyclerView();
        }
    }

    public void setSupportAppBar(boolean supportAppBar) {
        this.supportAppBar = supportAppBar;
    }

    /**
     * Re-adds the app bar listener after a detach removed it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (supportAppBar) {
            bindAppBarListener();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (boundAppBar != null) {
            boundAppBar.removeOnOffsetChangedListener(appBarListener);
            boundAppBar = null;
            appBarListener = null;
        }
    }

    /**
     * Scroll callback that holds its own copy of the offset and forwards the item top to the view
     * on every scroll.
     */
    static class HeelScrollListener extends RecyclerView.OnScrollListener {

        private HeelView heelView;
        private int topOffset;

        public HeelScrollListener(HeelView heelView, int topOffset) {
            setTarget(heelView, topOffset);
        }

        public void setTarget(HeelView heelView, int topOffset) {
            this.heelView = heelView;
            this.topOffset = topOffset;
        }

        public void updateHeel(RecyclerView recyclerView) {
            int top = heelView.computeTargetTop(recyclerView, topOffset);
            // A top of -1, from an item view that was not found, passes this check and selects the
            // last image.
            if (top <= recyclerView.getHeight()) {
                heelView.updateHeelImage(recyclerView.getHeight(), heelView.getHeight(), top);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Skips work while hidden or detached; lastIndex keeps the last loaded image.
            if (heelView.getVisibility() != VISIBLE || !ViewCompat.isAttachedToWindow(heelView)) {
                return;
            }
            updateHeel(recyclerView);
        }
    }
}
