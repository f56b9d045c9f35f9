/*
 * Shows one tall drawable scaled to the view's width and slides it inside the view as the
 * enclosing list item moves, giving a parallax window onto the image. The item is identified by
 * adapter position plus an offset; on the first layout after setItemPosition it finds the
 * RecyclerView, adds a scroll listener, and registers with refresh headers, footers and optionally
 * the app bar. Each of those sources computes the item top and calls setScrollOffset, which
 * requests layout; setFrame then turns scrollOffset into the image matrix translation.
 */
package cn.daltefen.paper.advertise.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.widget.refresh.ClassicsFooterLayout;
import cn.daltefen.paper.widget.refresh.ClassicsHeaderLayout;
import cn.daltefen.paper.widget.refresh.RefreshListener;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.daltefen.paper.lib.settings.SettingsNavigator;

public class ShowcaseView extends AppCompatImageView
        implements ViewTreeObserver.OnGlobalLayoutListener, RefreshListener {

    /**
     * Sticky part of the translation; it changes only when scrollOffset pushes it past one of its
     * bounds in setFrame.
     */
    private float imageOffset = 0;
    private float itemOffset = 0;
    /**
     * Current top of the item inside the visible area, in pixels.
     */
    private float scrollOffset = 0;
    private int itemPosition = 0;

    private RecyclerView recyclerView;
    private ShowcaseScrollListener scrollListener;
    private SmartRefreshLayout refreshLayout;
    private boolean supportAppBar;

    public ShowcaseView(Context context) {
        this(context, null);
    }

    public ShowcaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowcaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs both an AppBarLayout and a SmartRefreshLayout; the refresh layout is kept in a field
     * because setFrame uses its height when supportAppBar is set.
     */
    private void bindAppBarListener(RecyclerView recyclerView) {
        AppBarLayout appBarLayout = SettingsNavigator.findAppBarLayout(getParent());
        refreshLayout = SettingsNavigator.findRefreshLayout(getParent());
        if (appBarLayout != null && refreshLayout != null) {
            appBarLayout
                    .addOnOffsetChangedListener(
                            (AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) ->
                                    onAppBarOffsetChanged(recyclerView, appBarLayout1, verticalOffset));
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
     * Content height without padding, based on the measured size, so it is 0 before the first
     * measure.
     */
    private int getViewHeight() {
        return getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getViewWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Adds the app bar offset so the computed top follows content moved by collapsing; results
     * outside the refresh layout are ignored.
     */
    private void onAppBarOffsetChanged(
            RecyclerView recyclerView, AppBarLayout appBarLayout, int verticalOffset) {
        float radioTop = computeItemTop(recyclerView, itemPosition, itemOffset) + verticalOffset;
        if (radioTop < 0 || radioTop > refreshLayout.getHeight()) {
            return;
        }
        setScrollOffset(radioTop);
    }

    /**
     * Shifts the item top down by the pull distance for the header and up for the footer, only
     * while the whole view fits inside the RecyclerView.
     */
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
                if (recyclerView != null) {
                    float curItemTop = computeItemTop(recyclerView, itemPosition, itemOffset);
                    if (curItemTop >= 0 && curItemTop <= (recyclerView.getHeight() - getViewHeight())) {
                        setScrollOffset(curItemTop + offset);
                    }
                }
                break;
            case FOOTER:
                if (recyclerView != null) {
                    float curItemTop = computeItemTop(recyclerView, itemPosition, itemOffset);
                    if (curItemTop >= 0 && curItemTop <= (recyclerView.getHeight() - getViewHeight())) {
                        setScrollOffset(curItemTop - offset);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns -1 when the layout manager has no view for the position, for example when it is
     * scrolled off screen.
     */
    public float computeItemTop(RecyclerView recyclerView, int itemPosition, float itemOffset) {
        View itemView = recyclerView.getLayoutManager().findViewByPosition(itemPosition);
        return itemView == null ? -1 : itemView.getTop() + itemOffset;
    }

    /**
     * Before binding, re-registers the layout listener; removing first keeps a single registration
     * when this is called repeatedly.
     */
    public void setItemPosition(int itemPosition, float itemOffset) {
        this.itemPosition = itemPosition;
        this.itemOffset = itemOffset;
        if (recyclerView == null) {
            ViewTreeObserver vto = getViewTreeObserver();
            vto.removeOnGlobalLayoutListener(this);
            vto.addOnGlobalLayoutListener(this);
        } else if (scrollListener != null) {
            scrollListener.setPosition(itemPosition, itemOffset);
        }
    }

    /**
     * The new offset takes effect in setFrame during the requested layout.
     */
    public void setScrollOffset(float top) {
        scrollOffset = top;
        requestLayout();
    }

    /**
     * Removes itself after one call; if no RecyclerView is found, setItemPosition must be called
     * again to retry.
     */
    @Override
    public void onGlobalLayout() {
        ViewTreeObserver vto = getViewTreeObserver();
        vto.removeOnGlobalLayoutListener(this);
        RecyclerView view = findRecyclerView(getParent());
        if (view != null) {
            view.addOnScrollListener(scrollListener = new ShowcaseScrollListener(this, itemPosition, itemOffset));
            scrollListener.updateOffset(view);
            recyclerView = view;
            ViewGroup refreshLayout = SettingsNavigator.findRefreshLayout(getParent());
            if (refreshLayout != null) {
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
            // supportAppBar must be set before this layout callback for the app bar listener to be
            // added.
            if (supportAppBar) {
                bindAppBarListener(view);
            }
        }
    }

    /**
     * Recomputes the image matrix on every layout, before the frame is applied; without a drawable
     * there is nothing to scale.
     */
    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        if (getDrawable() == null) {
            return super.setFrame(l, t, r, b);
        }
        // The viewport is the refresh layout when app bar support is on, otherwise the
        // RecyclerView.
        View refreshView;
        if (supportAppBar) {
            refreshView = refreshLayout;
        } else {
            refreshView = recyclerView;
        }
        if (refreshView != null) {
            // Caps scrollOffset so the view never moves past the bottom of the viewport.
            float heelMaxHeight = refreshView.getHeight() - getViewHeight();
            if (scrollOffset > heelMaxHeight) {
                scrollOffset = heelMaxHeight;
            }
        }
        Matrix imageMatrix = getImageMatrix();
        // Despite its name this is the scale factor that fits the drawable's width to the view's
        // content width.
        float drawWidth = getViewWidth() * 1f / getDrawable().getIntrinsicWidth();
        float drawHeight = getViewHeight();
        // How much taller the scaled image is than the view; this is the most the image can slide.
        float overflowHeight = drawWidth * getDrawable().getIntrinsicHeight() - drawHeight;
        // Keeps imageOffset between scrollOffset - overflowHeight and scrollOffset. Example with
        // overflowHeight 600: scrollOffset 200 leaves imageOffset 0 and translates by -200;
        // scrollOffset 800 raises imageOffset to 200 and translates by -600, the image bottom.
        if (scrollOffset > overflowHeight && imageOffset < (scrollOffset - overflowHeight)) {
            imageOffset = scrollOffset - overflowHeight;
        }
        // Moving back to scrollOffset 100 pulls imageOffset down to 100, so the translation
        // becomes 0 and the image top is shown.
        if (imageOffset > scrollOffset) {
            imageOffset = scrollOffset;
        }
        imageMatrix.setScale(drawWidth, drawWidth);
        // With a scaled image taller than the view the translation lies between -overflowHeight
        // and 0, so the image always covers the view.
        float offset = imageOffset - scrollOffset;
        imageMatrix.postTranslate(0, Math.round(offset));
        setImageMatrix(imageMatrix);
        return super.setFrame(l, t, r, b);
    }

    public void setSupportAppBar(boolean supportAppBar) {
        this.supportAppBar = supportAppBar;
    }

    /**
     * Holds its own copy of the item position and offset, updated through setPosition, and
     * recomputes the offset on every scroll.
     */
    static class ShowcaseScrollListener extends RecyclerView.OnScrollListener {

        private final ShowcaseView showcaseView;
        private int itemPosition;
        private float itemOffset;

        public ShowcaseScrollListener(
                ShowcaseView showcaseView, int itemPosition, float itemOffset) {
            this.showcaseView = showcaseView;
            this.itemPosition = itemPosition;
            this.itemOffset = itemOffset;
        }

        public void setPosition(int itemPosition, float itemOffset) {
            this.itemPosition = itemPosition;
            this.itemOffset = itemOffset;
        }

        public void updateOffset(RecyclerView recyclerView) {
            float radioTop = showcaseView.computeItemTop(recyclerView, itemPosition, itemOffset);
            // Skips items not laid out (-1) or below the bottom edge, leaving the last offset in
            // place.
            if (radioTop < 0 || radioTop > recyclerView.getHeight()) {
                return;
            }
            showcaseView.setScrollOffset(radioTop);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateOffset(recyclerView);
        }
    }
}
