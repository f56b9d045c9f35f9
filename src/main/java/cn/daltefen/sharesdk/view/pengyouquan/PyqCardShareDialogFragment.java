/*
 * Opens a share dialog that loads a cover image from a file, uses a SmartRefreshLayout for
 * pulling, and pops the content group in with an overshooting scale animation. The views that
 * setupDialog and showCover use are bound in initView, so that call has to come first. After the
 * image load completes, disableScrollWhenFits disables pulling whenever the content is taller than
 * the image's computed height plus its margins. Taps on the image, the refresh layout and the
 * scroll view dismiss the dialog.
 */
package cn.daltefen.sharesdk.view.pengyouquan;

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

public class PyqCardShareDialogFragment extends CoverQrShareDialogFragment {
    protected View imageView;
    protected View scrollView;
    /**
     * Bound in initView, configured in setupDialog, and switched off by disableScrollWhenFits.
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * Animated by showCover.
     */
    public ViewGroup contentViewGroup;

    public static PyqCardShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        PyqCardShareDialogFragment fragment = new PyqCardShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_dialog_qr_pyq;
    }
    /**
     * Zero until contentLayout has been measured.
     */
    public int getContentHeight() {
        return contentLayout.getMeasuredHeight();
    }

    /**
     * 按钮、容器点击事件处理
     */
    public void onBackgroundClick(View v) {
        // Ignores a call that CallGuard flags as repeated for this view.
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }

        // Deferred through post, so dismissal runs after the click dispatch finishes.
        v.post(this::dismiss);
    }

    /**
     * Depends on initView having bound refreshLayout. The rebound after a pull eases out with
     * deceleration.
     */
    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void showCover(File f) {
        super.showCover(f);
        // Skipping both caches decodes the file anew each time, so a file rewritten at the same
        // path does not appear stale. The completion listener triggers the fit check.
        RequestOptions options = new ImageOptions()
                .setLoadImage(true)
                .setRoundedCorners(14)
                .setCompletedListener((ImageOptions.CompletedListener) this::disableScrollWhenFits)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        ImageLoader.getInstance().loadUrl(f.getPath(), coverImage, (ImageOptions) options);

        // Scales contentViewGroup from 0 to 1 on both axes over 500 ms, with slight overshoot,
        // beginning without waiting for the image.
        final ObjectAnimator animX = ObjectAnimator.ofFloat(contentViewGroup, "scaleX", 0f, 1f);
        final ObjectAnimator animY = ObjectAnimator.ofFloat(contentViewGroup, "scaleY", 0f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animX, animY);
        animSet.setDuration(500);
        animSet.setInterpolator(new OvershootInterpolator(1.3f));
        animSet.start();
    }

    /**
     * 比较图片高度和内容高度，若后者更高，则代表图片无需滚动，关闭 refreshLayout 的滚动
     */
    private void disableScrollWhenFits() {
        // Requires a LinearLayout parent for coverImage. When the drawable is still null, the
        // method does nothing.
        LinearLayout.LayoutParams imgLp = (LinearLayout.LayoutParams) coverImage.getLayoutParams();
        Drawable imgDrawable = coverImage.getDrawable();
        if (imgDrawable != null) {
            int imageWidth = coverImage.getMeasuredWidth();
            // Example: a width of 1080 over a 540 x 960 drawable gives ratio 2 and height 1920.
            // Margins of 30 and 30 make 1980, so a content height of 2100 disables pulling. A zero
            // intrinsic width yields an infinite ratio and leaves pulling on.
            float ratio = 1.f * imageWidth / imgDrawable.getIntrinsicWidth();
            float imgHeight = ratio * imgDrawable.getIntrinsicHeight();
            int surplusHeight = imgLp.topMargin + imgLp.bottomMargin;

            if (getContentHeight() > imgHeight + surplusHeight) {
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        refreshLayout = view.findViewById(R.id.refresh_view);
        contentViewGroup = (ViewGroup) view.findViewById(R.id.content_layout);
        imageView = (View) view.findViewById(R.id.image_view);
        scrollView = (View) view.findViewById(R.id.scroll_view);
        // All three taps route to onBackgroundClick and close the dialog.
        imageView.setOnClickListener(view1 -> onImageClick(view1));
        refreshLayout.setOnClickListener(view1 -> onCancelClick(view1));
        scrollView.setOnClickListener(view1 -> onContentClick(view1));
    }

    private void onImageClick(View view) {
        onBackgroundClick(view);
    }

    private void onCancelClick(View view) {
        onBackgroundClick(view);
    }

    private void onContentClick(View view) {
        onBackgroundClick(view);
    }
}
