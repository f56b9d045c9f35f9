/*
 * Shows a share cover inside a pull-to-refresh frame and closes the dialog when the user taps
 * around the content. showCover lets the parent show the file, then reloads it through
 * ImageLoader. Once loading finishes, updateRefreshState turns off refresh and over-scroll
 * dragging when the fitted image is shorter than the frame. initView wires the views and their
 * click listeners, and setupDialog then installs the header, the footer and the rebound
 * interpolator on the same refreshLayout. Every tap target goes through dismissWithDebounce.
 */
package cn.daltefen.sharesdk.view.crosswords;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.daltefen.paper.widget.smartrefresh.footer.EmptyFooterView;
import cn.daltefen.paper.widget.smartrefresh.header.EmptyHeaderView;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.image.options.ImageOptions;


import cn.daltefen.paper.lib.click.ClickUtils;

public class CrosswordsShareDialogFragment extends CoverQrShareDialogFragment {

    /**
     * Pull frame. Its measured height is the space that updateRefreshState compares against the
     * image.
     */
    public SmartRefreshLayout refreshLayout;
    public ViewGroup contentLayout;
    /**
     * imageView and scrollView are used only as tap targets that close the dialog.
     */
    protected View imageView;
    protected View scrollView;

    public static CrosswordsShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        CrosswordsShareDialogFragment fragment = new CrosswordsShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each of the three click handlers passes its view to dismissWithDebounce.
     */
    private void onImageViewClick(View v) {
        dismissWithDebounce(v);
    }

    private void onScrollViewClick(View v) {
        dismissWithDebounce(v);
    }

    private void onRefreshLayoutClick(View v) {
        dismissWithDebounce(v);
    }

    @Override
    public void showCover(File file) {
        super.showCover(file);
        // Reloads the same file over what super.showCover set, fitted to the view width with
        // corner radius 14.
        ImageOptions config = new ImageOptions()
                .setFitWidth(true)
                .setRadius(14)
                .setOnLoadedListener(() -> {
                    // Runs only once loading is done, because updateRefreshState needs coverImage's
                    // drawable and measured width.
                    updateRefreshState();
                }).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .setSkipMemoryCache(true);
        // The memory cache is skipped, so each call decodes the file again instead of reusing an
        // in-memory copy for this path. Disk caching is left to the AUTOMATIC strategy.
        ImageLoader.getInstance().load(file.getPath(), coverImage, config);
        //组合动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 1f);
        // contentLayout scales from 0 to 1 on both axes for 500 ms, and the overshoot of 1.3 lets
        // it pass full size briefly.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.playTogether(scaleX, scaleY); //设置动画
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new OvershootInterpolator(1.3f));
        animatorSet.start();
    }

    /**
     * Scales the drawable's intrinsic height to coverImage's measured width. If the frame is
     * taller than that height plus the view's top and bottom margins, refresh and over-scroll
     * dragging are turned off. Example: a 700x1400 drawable in a 350-pixel-wide view gives a
     * layoutH of 700. With 20-pixel margins and a 900-pixel frame, 900 > 740, so dragging is
     * turned off. Nothing here turns dragging back on.
     */
    private void updateRefreshState() {
        float layoutH;
        // The cast requires coverImage's parent to be a LinearLayout.
        LinearLayout.LayoutParams qrImageLayoutParams = (LinearLayout.LayoutParams) coverImage.getLayoutParams();
        Drawable drawable = coverImage.getDrawable();
        // With no drawable, the frame stays draggable.
        if (drawable != null) {
            layoutH = drawable.getIntrinsicHeight() * (coverImage.getMeasuredWidth() * 1.0f / drawable.getIntrinsicWidth());

            // If the frame has not been measured yet, getContentHeight is 0, the test fails, and
            // dragging stays on.
            if (getContentHeight() > (layoutH + qrImageLayoutParams.topMargin + qrImageLayoutParams.bottomMargin)) {
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableOverScrollDrag(false);
            }
        }
    }

    /**
     * When ClickUtils reports a fast repeat click, the tap is ignored. Otherwise dismiss is posted
     * to the view's message queue, so it runs after the current click dispatch returns rather than
     * inside it.
     */
    public void dismissWithDebounce(View view) {
        if (ClickUtils.isFastClick(view)) return;

        view.post(this::dismiss);
    }

    public int getContentHeight() {
        // This is 0 until the refresh frame has been measured.
        return refreshLayout.getMeasuredHeight();
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        refreshLayout = contentView.findViewById(R.id.refresh_view);
        contentLayout = contentView.findViewById(R.id.content_layout);
        imageView = contentView.findViewById(R.id.image_view);
        scrollView = contentView.findViewById(R.id.scroll_view);
        // Taps on the image, the refresh frame and the scroll view all close the dialog.
        imageView.setOnClickListener(this::onImageViewClick);
        refreshLayout.setOnClickListener(this::onRefreshLayoutClick);
        scrollView.setOnClickListener(this::onScrollViewClick);

    }

    @Override
    protected int getLayoutId() {
        // This layout must hold refresh_view, content_layout, image_view and scroll_view.
        return R.layout.layout_share_dialog_qr_pyq;
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // These calls dereference refreshLayout, so initView must already have assigned it.
        refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        // The decelerating interpolator makes the frame slow down as it springs back after a drag.
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
    }
}
