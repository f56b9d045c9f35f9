/*
 * Frame layout that, when marked as the first home tab and while a skin is active, looks up its
 * enclosing RecyclerView on attach. On detach, it asks that list's LinearLayoutManager for the
 * first completely visible item position. Both steps start from the parent view and go through
 * ViewDialogUtils.findRecyclerView.
 */
package cn.daltefen.paper.skin.banner.rec;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.skin.SkinManager;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import skin.support.widget.SkinCompatFrameLayout;

public class BannerRecFrameLayout extends SkinCompatFrameLayout {

    /**
     * False by default, so the attach and detach lookups stay off until setFirstHomeTab(true) is
     * called.
     */
    boolean firstHomeTab;

    public BannerRecFrameLayout(Context context) {
        this(context, null);
    }

    public BannerRecFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerRecFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySkin();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both the flag and an active skin are required; either one being false skips the lookup.
        if (firstHomeTab && SkinManager.getInstance().hasSkin()) {
            findParentRecyclerView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (firstHomeTab && SkinManager.getInstance().hasSkin()) {
            checkFirstItemVisible();
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        SkinManager.getInstance().hasSkin();
    }

    private void checkFirstItemVisible() {
        RecyclerView recyclerView = ViewDialogUtils.findRecyclerView(getParent());
        // The search starts from the parent. When no RecyclerView is found, nothing happens. When
        // one is found, its layout manager must be a LinearLayoutManager, or the cast throws.
        if (recyclerView != null) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
    }

    private void findParentRecyclerView() {
        ViewDialogUtils.findRecyclerView(getParent());
    }

    public void setFirstHomeTab(boolean firstHomeTab) {
        this.firstHomeTab = firstHomeTab;
    }
}
