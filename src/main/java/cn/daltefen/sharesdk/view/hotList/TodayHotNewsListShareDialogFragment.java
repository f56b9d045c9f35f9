/*
 * Builds a share dialog around a cover image loaded from a file, alongside a SmartRefreshLayout,
 * and reveals the content group by scaling it up from nothing. initView must bind the refresh
 * layout and content group before setupDialog and showCover touch them. When the load completes,
 * the image's computed height plus its margins is compared with the content height. If the content
 * is taller, pulling is disabled. Every bound tap target leads to dismissal.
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

/**
 * 描   述：今日热闻
 */

public class TodayHotNewsListShareDialogFragment extends CoverQrShareDialogFragment {
    /**
     * One of the three tap targets that dismiss the dialog.
     */
    protected View imageView;
    protected View scrollView;
    public SmartRefreshLayout refreshLayout;
    public ViewGroup contentViewGroup;

    public static TodayHotNewsListShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        TodayHotNewsListShareDialogFragment fragment = new TodayHotNewsListShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_dialog_qr_pyq;
    }
    /**
     * Measured height, not laid-out height, of the inherited contentLayout; it reads 0 before
     * measurement.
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

        // Posting runs dismiss on the view's message queue after the current click is handled.
        v.post(this::dismiss);
    }

    /**
     * The calls below throw a NullPointerException unless initView has already set refreshLayout.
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
        // Each call reloads from the file with no disk or memory cache and registers
        // disableScrollWhenFits to run on completion.
        RequestOptions options = new ImageOptions()
                .setLoadImage(true)
                .setRoundedCorners(14)
                .setCompletedListener((ImageOptions.CompletedListener) this::disableScrollWhenFits)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        ImageLoader.getInstance().loadUrl(f.getPath(), coverImage, (ImageOptions) options);

        // Both scale animators run together for 500 ms, starting at once rather than after the
        // image loads.
        final ObjectAnimator animX = ObjectAnimator.ofFloat(contentViewGroup, "scaleX", 0f, 1f);
        final ObjectAnimator animY = ObjectAnimator.ofFloat(contentViewGroup, "scaleY", 0f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animX, animY);
        animSet.setDuration(500);
        // Overshoot tension 1.3 carries the scale just past 1 before it settles.
        animSet.setInterpolator(new OvershootInterpolator(1.3f));
        animSet.start();

    }

    /**
     * 比较图片高度和内容高度，若后者更高，则代表图片无需滚动，关闭 refreshLayout 的滚动
     */
    private void disableScrollWhenFits() {
        // A ClassCastException results unless coverImage's parent is a LinearLayout.
        LinearLayout.LayoutParams imgLp = (LinearLayout.LayoutParams) this.coverImage.getLayoutParams();
        Drawable imgDrawable = this.coverImage.getDrawable();
        if (imgDrawable != null) {
            int imageWidth = this.coverImage.getMeasuredWidth();
            // Scales the intrinsic size to the measured width: a width of 720 over a 360 x 640
            // drawable gives ratio 2 and height 1280.
            float ratio = 1.f * imageWidth / imgDrawable.getIntrinsicWidth();
            float imgHeight = ratio * imgDrawable.getIntrinsicHeight();
            int surplusHeight = imgLp.topMargin + imgLp.bottomMargin;

            // With margins of 24 and 24 the image needs 1328, so a content height of 1400 turns
            // off both refresh and load-more, while 1300 leaves them on.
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
        // Each listener funnels into onBackgroundClick.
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
