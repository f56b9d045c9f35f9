/*
 * Presents a share dialog that loads a cover image from a file, scales its content group in with a
 * springy animation, and uses a SmartRefreshLayout for pulling. Views are bound in initView.
 * setupDialog then configures the refresh layout, and showCover loads the image and starts the
 * animation, so both depend on initView having run. After the load completes,
 * disableScrollWhenFits turns pulling off if the content is taller than the displayed image.
 * Tapping any of three bound views dismisses the dialog.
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

public class HotSearchShareDialogFragment extends CoverQrShareDialogFragment {
    protected View imageView;
    protected View scrollView;
    /**
     * Public, and null until initView binds it.
     */
    public SmartRefreshLayout refreshLayout;

    /**
     * Scaled in by showCover; bound in initView.
     */
    public ViewGroup contentViewGroup;

    public static HotSearchShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        HotSearchShareDialogFragment fragment = new HotSearchShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_dialog_qr_pyq;
    }

    /**
     * Returns 0 while contentLayout is still unmeasured.
     */
    public int getContentHeight() {
        return contentLayout.getMeasuredHeight();
    }
    /**
     * 按钮、容器点击事件处理
     */
    public void onBackgroundClick(View v) {
        // A call that CallGuard flags as repeated for this view is ignored.
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }

        // Dismissal is posted rather than run inline, so it happens after this click handler
        // returns.
        v.post(this::dismiss);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The header and footer are the library's empty views, and the rebound after a pull eases
        // out with deceleration.
        refreshLayout.setRefreshHeader(new EmptyHeaderView(getContext()));
        refreshLayout.setRefreshFooter(new EmptyFooterView(getContext()));
        refreshLayout.setReboundInterpolator(new DecelerateInterpolator());
    }

    @Override
    public void showCover(File f) {
        super.showCover(f);
        // With disk and memory caching off, a file rewritten at the same path is not served from
        // an older cached copy. The cast in loadUrl turns Glide's RequestOptions back into
        // ImageOptions.
        RequestOptions options = new ImageOptions()
                .setLoadImage(true)
                .setRoundedCorners(14)
                .setCompletedListener((ImageOptions.CompletedListener) this::disableScrollWhenFits)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        ImageLoader.getInstance().loadUrl(f.getPath(), coverImage, (ImageOptions) options);

        final ObjectAnimator animX = ObjectAnimator.ofFloat(contentViewGroup, "scaleX", 0f, 1f);
        final ObjectAnimator animY = ObjectAnimator.ofFloat(contentViewGroup, "scaleY", 0f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(animX, animY);
        // Tension 1.3 lets the scale pass 1 briefly before it settles back at full size.
        animSet.setDuration(500);
        animSet.setInterpolator(new OvershootInterpolator(1.3f));
        animSet.start();
    }

    /**
     * 比较图片高度和内容高度，若后者更高，则代表图片无需滚动，关闭 refreshLayout 的滚动
     */
    private void disableScrollWhenFits() {
        // The cast requires coverImage's parent to be a LinearLayout. With no drawable yet,
        // nothing changes.
        LinearLayout.LayoutParams imgLp = (LinearLayout.LayoutParams) this.coverImage.getLayoutParams();
        Drawable imgDrawable = this.coverImage.getDrawable();
        if (imgDrawable != null) {
            int imageWidth = this.coverImage.getMeasuredWidth();
            // An intrinsic width of 0 makes the ratio infinite, so the comparison below is false
            // and pulling stays enabled.
            float ratio = 1.f * imageWidth / imgDrawable.getIntrinsicWidth();
            float imgHeight = ratio * imgDrawable.getIntrinsicHeight();
            int surplusHeight = imgLp.topMargin + imgLp.bottomMargin;

            // Example: a content height of 1500 against a 1000-pixel image with margins of 16 and
            // 16 gives 1500 > 1032, so refresh and load-more are both turned off.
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
        // Taps on the image, the refresh layout and the scroll view all end in onBackgroundClick.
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
