/*
 * Shows a share dialog whose cover image, read from a file, is loaded into coverImage while the
 * content group pops in with a scale animation, next to a SmartRefreshLayout fitted with empty
 * header and footer views. initView binds the views that setupDialog and showCover use later, so
 * it has to run first. When the image load completes, the image's scaled height is compared with
 * the content height, and pulling is switched off if everything fits. Taps on the image, the
 * refresh layout or the scroll view dismiss the dialog.
 */
package cn.daltefen.sharesdk.view.hotList;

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

public class AskListShareDialogFragment extends CoverQrShareDialogFragment {

    protected View imageView;
    protected View scrollView;
    public SmartRefreshLayout refreshLayout;
    /**
     * The argument bundle is empty; no values are passed in.
     */
    public static AskListShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        AskListShareDialogFragment fragment = new AskListShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public ViewGroup contentViewGroup;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_dialog_qr_pyq;
    }
    /**
     * Measured height of the inherited contentLayout, which is 0 until that view has been
     * measured.
     */
    public int getContentHeight() {
        return contentLayout.getMeasuredHeight();
    }

    /**
     * 按钮、容器点击事件处理
     */
    public void onBackgroundClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }

        // Posting defers dismissal to the view's message queue, so it runs after the current click
        // has finished dispatching.
        v.post(this::dismiss);
    }

    /**
     * Needs refreshLayout already bound by initView, or these calls throw a NullPointerException.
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
        // Both caches are skipped, so the file is decoded afresh on every call.
        // disableScrollWhenFits is registered as the completion listener.
        RequestOptions options = new ImageOptions()
                .setLoadImage(true)
                .setRoundedCorners(14)
                .setCompletedListener((ImageOptions.CompletedListener) this::disableScrollWhenFits)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        ImageLoader.getInstance().loadUrl(f.getPath(), coverImage, (ImageOptions) options);

        // Grows contentViewGroup from 0 to full size on both axes over 500 ms, overshooting
        // slightly before settling. It starts at once, without waiting for the image.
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
        LinearLayout.LayoutParams imgLp = (LinearLayout.LayoutParams) coverImage.getLayoutParams();
        Drawable imgDrawable = coverImage.getDrawable();
        if (imgDrawable != null) {
            int imageWidth = coverImage.getMeasuredWidth();
            // Example: a measured width of 900 and a 600 x 1200 drawable give ratio 1.5 and height
            // 1800. With margins of 20 and 20 the image needs 1840, so a content height of 2000
            // disables pulling.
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
        imageView = view.findViewById(R.id.image_view);
        scrollView = view.findViewById(R.id.scroll_view);
        // All three listeners lead to onBackgroundClick, so any of these taps closes the dialog.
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
