/*
 * Shows a captured screenshot file as the share cover inside a SmartRefreshLayout, scales the
 * content in, and offers an auto-share toggle saved in AppConfig. initView runs the parent's setup
 * first, then finds this layout's own views. setupDialog gives the refresh layout empty header and
 * footer views. showCover loads the file and, once the image has loaded, adjustContentHeight
 * either fixes the layout in place or limits the image height. Taps on the image, the refresh
 * layout or the scroll view close the dialog through dismissDebounced.
 */
package cn.daltefen.sharesdk.view.screenshot;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.widget.smartrefresh.footer.EmptyFooterView;
import cn.daltefen.paper.widget.smartrefresh.header.EmptyHeaderView;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

import java.io.File;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.image.options.ImageOptions;


import cn.bratetia.utils.ToastUtils;

public class ScreenshotShareDialogFragment extends CoverQrShareDialogFragment {

    public SmartRefreshLayout refreshLayout;

    protected View imageView;
    protected View scrollView;
    protected View autoShareLayout;
    protected ImageView autoShareImage;

    private void onRefreshClick(View view) {
        dismissDebounced(view);
    }

    private void onScrollClick(View view) {
        dismissDebounced(view);
    }

    private void onAutoShareClick(View view) {
        // Flips the saved flag and updates the icon to match. The toast shows only when the flag
        // is turned off.
        if (AppConfig.isAutoShare()) {
            autoShareImage.setImageResource(R.drawable.auto_share_unselect);
            AppConfig.setAutoShare(false);
            ToastUtils.show(R.string.you_can_open_auto_share_in_setting);
        } else {
            autoShareImage.setImageResource(R.drawable.auto_share_select);
            AppConfig.setAutoShare(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_dialog_screenshot;
    }

    public static ScreenshotShareDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        ScreenshotShareDialogFragment fragment = new ScreenshotShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        // super runs first so the views set up by the parent exist before this layout's own views
        // are looked up.
        super.initView(rootView);
        refreshLayout = rootView.findViewById(R.id.refresh_view);
        contentLayout = rootView.findViewById(R.id.content_layout);
        imageView = rootView.findViewById(R.id.image_view);
        scrollView = rootView.findViewById(R.id.scroll_view);
        autoShareLayout = rootView.findViewById(R.id.auto_share_layout);
        autoShareImage = rootView.findViewById(R.id.auto_share_image);
        imageView.setOnClickListener(this::onImageClick);
        refreshLayout.setOnClickListener(this::onRefreshClick);
        scrollView.setOnClickListener(this::onScrollClick);
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The empty header and footer let a pull rebound with a decelerating curve but show no
        // indicator.
        refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
        autoShareLayout.setVisibility(View.VISIBLE);
        // The listener goes on the icon, not on the whole auto-share row.
        autoShareImage.setOnClickListener(this::onAutoShareClick);
    }

    private void onImageClick(View view) {
        dismissDebounced(view);
    }

    @Override
    public void showCover(File file) {
        super.showCover(file);
        // Disk and memory caching are both off, so each call decodes the file again.
        // adjustContentHeight runs once the image has loaded.
        ImageOptions optionInfo = new ImageOptions()
                .setAdjustBounds(true)
                .setRadius(14)
                .setOnLoadedListener(this::adjustContentHeight)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        ImageLoader.getInstance().load(file.getPath(), coverImage, optionInfo);

        // contentLayout grows from zero to full size on both axes over 500 ms. The overshoot
        // tension of 1.3 makes it pass full size slightly before settling.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(
                contentLayout,
                "scaleX",
                0f, 1f
        );
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(
                contentLayout,
                "scaleY",
                0f, 1f
        );
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new OvershootInterpolator(1.3f));
        animatorSet.start();
    }

    // 图片能完整放下时关闭刷新和加载，否则限制图片高度
    private void adjustContentHeight() {
        // The cast needs coverImage's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) coverImage.getLayoutParams();
        Drawable drawable = coverImage.getDrawable();
        if (drawable != null) {
            // Example: a measured width of 1000 and a 500x800 drawable give a height of 1600. With
            // content height 2000 and margins 20+20, 2000 > 1640, so pull and over-scroll are
            // turned off. A 500x1500 drawable gives 3000, so the height becomes 2000 - 40*1.8 =
            // 1928.
            float imageHeight = coverImage.getMeasuredWidth() * 1.0f / drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight();
            if (getContentHeight() > imageHeight + params.topMargin + params.bottomMargin) {
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableOverScrollDrag(false);
            } else {
                params.height = (int) (getContentHeight() - (params.topMargin + params.bottomMargin) * 1.8f);
            }
        }
    }

    /**
     * Assigned in initView; this is the view that showCover's animation scales.
     */
    public ViewGroup contentLayout;

    public void dismissDebounced(View v) {
        // A click that ClickUtil.isFastClick flags is ignored. Otherwise dismiss is posted so it
        // runs after the current touch dispatch ends.
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        v.post(this::dismiss);
    }

    public int getContentHeight() {
        // Measured height is 0 before the first layout pass, and adjustContentHeight's comparison
        // relies on this value.
        return refreshLayout.getMeasuredHeight();
    }
}
