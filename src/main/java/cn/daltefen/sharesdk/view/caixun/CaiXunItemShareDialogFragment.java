/*
 * Shows the share cover inside a pull-to-rebound container, scales the content in when the cover
 * arrives, and dismisses on taps. initView captures the root, the SmartRefreshLayout and the
 * content layout, and makes the image, the refresh layout and the scroll view all dismiss when
 * tapped. setupDialog then gives the refresh layout empty header and footer views, so pulls only
 * bounce. showCover loads the file into the cover image, and once loading completes, adjustScroll
 * turns off both pull directions when the scaled cover and its margins fit inside the root's
 * measured height.
 */
package cn.daltefen.sharesdk.view.caixun;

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

public class CaiXunItemShareDialogFragment extends CoverQrShareDialogFragment {

    public SmartRefreshLayout refreshLayout;

    public ViewGroup contentLayout2;
    protected View imageView;
    protected View scrollView;
    protected View rootLayout;

    /**
     * The arguments bundle stays empty, because the layout comes from getLayoutId and not from
     * arguments.
     */
    public static CaiXunItemShareDialogFragment newCaiXunItemInstance() {

        Bundle args = new Bundle();

        CaiXunItemShareDialogFragment fragment = new CaiXunItemShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_dialog_qr_pyq;
    }

    public int getImageHeight() {
        // Measured height of the whole root view, which adjustScroll uses as the space available
        // for the cover.
        return rootLayout.getMeasuredHeight();
    }

    public void onBackgroundClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        // Dismiss is posted to the view, so it runs after the current click has finished
        // dispatching.
        view.post(this::dismiss);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Uses the refreshLayout found in initView, so initView must already have run.
        refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void showCover(File file) {
        super.showCover(file);
        // Caching is skipped on disk and in memory, so a cover written again to the same path is
        // read afresh instead of being served from cache.
        RequestOptions options = new ImageOptions().setLoadImage(true).setRoundedCorners(14)
                .setCompletedListener((ImageOptions.CompletedListener) () -> CaiXunItemShareDialogFragment.this.adjustScroll()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        ImageLoader.getInstance().loadUrl(file.getPath(), coverImage, (ImageOptions) options);
        /**
         * 执行缩放动画，分别操作X轴和Y轴
         */
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(contentLayout2, "scaleX", 0, 1);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(contentLayout2, "scaleY", 0, 1);
        /**
         * 组合动画
         */
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new OvershootInterpolator(1.3f));
        /**
         * 开始执行动画
         */
        animatorSet.start();
    }

    private void adjustScroll() {
        // The cast requires the cover image to sit directly inside a LinearLayout.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) coverImage.getLayoutParams();
        Drawable drawable = coverImage.getDrawable();

        if (drawable != null) {
            // Height the cover takes when scaled to the view's width; for example, a 500x1500
            // drawable in a 1000-pixel-wide view gives 1000 / 500 * 1500 = 3000.
            float height = 1.0f * coverImage.getMeasuredWidth() / drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight();
            // 判断展示的内容是否超过一个屏幕，否则取消上拉和下拉操作
            if (getImageHeight() > height + para.topMargin + para.bottomMargin) {
                // Continuing the example, a root 3200 tall with margins of 50 each gives 3200 >
                // 3100, so both pulls are turned off; otherwise they stay as configured.
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }


    @Override
    public void initView(View rootView) {

        super.initView(rootView);

        rootLayout = rootView;
        refreshLayout = rootView.findViewById(R.id.refresh_view);
        contentLayout2 = rootView.findViewById(R.id.content_layout);

        imageView = rootView.findViewById(R.id.image_view);
        scrollView = rootView.findViewById(R.id.scroll_view);

        // All three targets lead to onBackgroundClick, so a tap on the image, the content or the
        // surrounding layout closes the dialog; each lookup must find its id or these calls throw.
        imageView.setOnClickListener(this::onImageClick);
        refreshLayout.setOnClickListener(this::onCancelClick);
        scrollView.setOnClickListener(this::onContentClick);
    }

    private void onImageClick(View image) {
        onBackgroundClick(image);
    }

    private void onCancelClick(View refreshLayout) {
        onBackgroundClick(refreshLayout);
    }

    private void onContentClick(View scrollView) {
        onBackgroundClick(scrollView);
    }

}
