/*
 * Shows the cover-and-QR share dialog for a timeline card, built on the parent fragment's cover
 * handling. initView looks up the views and wires clicks on the image, the refresh layout and the
 * scroll view to the same background handler, which dismisses the dialog. setupDialog uses
 * refreshLayout, so it relies on initView having assigned it first. showCover reloads the cover
 * file into coverImage with rounded corners and scales the content in. When that load completes,
 * updateRefreshState turns off pull-to-refresh and load-more if the content is taller than the
 * image.
 */
package cn.daltefen.sharesdk.view.timeline;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.EmptyFooterView;
import com.scwang.smart.refresh.header.EmptyHeaderView;

import java.io.File;

public class TimelineCardShareDialogFragment extends CoverQrShareDialogFragment {
    public SmartRefreshLayout refreshLayout;
    public ViewGroup contentGroup;

    protected View imageView;
    protected View scrollView;

    /**
     * Image, refresh-layout and scroll-view clicks all go through onBackgroundClick, so tapping
     * any of them closes the dialog.
     */
    private void onImageClick(View view) {
        onBackgroundClick(view);
    }

    private void onCancelClick(View view) {
        onBackgroundClick(view);
    }

    private void onContentClick(View view) {
        onBackgroundClick(view);
    }

    /**
     * Measured height is 0 until contentLayout, inherited from the parent, has been through a
     * layout pass.
     */
    public int getContentHeight() {
        return contentLayout.getMeasuredHeight();
    }

    public void onBackgroundClick(View view) {
        // A click that CallGuard reports as repeated for this view is ignored, so a double tap
        // does not dismiss twice.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        // Posting defers dismiss until the current click dispatch has finished.
        view.post(() -> TimelineCardShareDialogFragment.this.dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_dialog_qr_pyq;
    }

    public static TimelineCardShareDialogFragment newInstance() {

        // The arguments bundle is empty; nothing is passed in.
        Bundle args = new Bundle();

        TimelineCardShareDialogFragment fragment = new TimelineCardShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Empty header and footer mean a pull shows no indicator and only stretches the content,
        // which then rebounds with deceleration.
        refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void showCover(File cover) {
        super.showCover(cover);
        //showCover 如果需要在展示完成之后，应该在ImageOptions.CompletedListener回调中进行
        final TimelineCardShareDialogFragment that = TimelineCardShareDialogFragment.this;
        // Disk and memory caches are bypassed, so a new file written at the same path is read
        // again rather than served from cache. The completion listener is where anything that
        // needs the loaded drawable must run.
        RequestOptions builder = new ImageOptions().setLoadImage(true)
                .setRoundedCorners(14)
                .setCompletedListener(() -> that.updateRefreshState()).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);

        // The cast expects the option chain to hand back the ImageOptions instance created above.
        ImageLoader.getInstance().loadUrl(cover.getPath(), coverImage, (ImageOptions) builder);

        // contentGroup grows from 0 to full size on both axes over 500 ms. Overshoot tension 1.3
        // lets it pass 1.0 briefly before settling.
        ObjectAnimator x = ObjectAnimator.ofFloat(contentGroup, "scaleX", 0, 1.0F);
        ObjectAnimator y = ObjectAnimator.ofFloat(contentGroup, "scaleY", 0, 1.0F);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        set.setDuration(500);
        set.setInterpolator(new OvershootInterpolator(1.3F));
        set.start();
    }

    /**
     * Example: coverImage measured 300 px wide with a 600x1200 drawable gives scale 0.5 and
     * imageHeight 600. With margins 20 and 20 the total is 640, so content 700 px tall disables
     * both pull directions. With no drawable nothing changes, and nothing here turns them back on.
     */
    private void updateRefreshState() {
        //动态调整下拉刷新的状态
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) coverImage.getLayoutParams();
        Drawable drawable = coverImage.getDrawable();
        if (drawable != null) {
            float scale = 1.0F * coverImage.getMeasuredWidth() / drawable.getIntrinsicWidth();
            float imageHeight = drawable.getIntrinsicHeight() * scale;
            int topMargin = params.topMargin;
            int bottomMargin = params.bottomMargin;

            int contentHeight = getContentHeight();
            // Only strictly taller content disables pulling; equal heights leave it on.
            if (contentHeight > imageHeight + topMargin + bottomMargin) {
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // These lookups fill the fields that setupDialog and showCover use.
        refreshLayout = root.findViewById(R.id.refresh_view);
        contentGroup = root.findViewById(R.id.content_layout);

        imageView = root.findViewById(R.id.image_view);
        scrollView = root.findViewById(R.id.scroll_view);

        imageView.setOnClickListener(v -> TimelineCardShareDialogFragment.this.onImageClick(v));
        refreshLayout.setOnClickListener(v -> TimelineCardShareDialogFragment.this.onCancelClick(v));
        scrollView.setOnClickListener(v -> TimelineCardShareDialogFragment.this.onContentClick(v));
    }
}
