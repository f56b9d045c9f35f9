/*
 * Cover-QR dialog with its own layout. It shows either a single QR cover or a pager of posters,
 * the special cover picture and the QR file. It binds its own view fields and reuses the inherited
 * coverPath, so getCoverPath reports the image on screen in either mode. currentPage is 1 when
 * only the QR cover is shown and follows the pager otherwise. A tap on the pager that did not move
 * closes the dialog.
 */
package cn.daltefen.sharesdk.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.adapter.SpecialPosterAdapter;

import com.blankj.utilcode.util.SizeUtils;

import java.io.File;

public class NormDetailsCoverQrShareDialogFragment extends CoverQrShareDialogFragment {

    /**
     * Looked up from the same ids as the inherited coverImage and loadingView after
     * super.initView, so each pair refers to the same view.
     */
    public ImageView coverImage2;
    public ProgressBar loadingView2;
    public HorizontallyBannerViewPager posterPager;

    // 按下时的触摸坐标
    private float touchDownX;
    private float touchDownY;
    private int currentPage;

    public static NormDetailsCoverQrShareDialogFragment newNormDetailsInstance() {
        Bundle args = new Bundle();
        NormDetailsCoverQrShareDialogFragment fragment = new NormDetailsCoverQrShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_sepcial_share_dialog_qr;
    }

    @Override
    public void showLoadingFragment() {
        loadingView2.setVisibility(View.VISIBLE);
        coverImage2.setVisibility(View.INVISIBLE);
        setShareEnabled(false);
    }

    @Override
    public void showCover(File dstQrPic) {
        loadingView2.setVisibility(View.INVISIBLE);
        // The pager is removed from layout so only the single cover is visible.
        posterPager.setVisibility(View.GONE);
        coverImage2.setVisibility(View.VISIBLE);
        coverImage2.setImageURI(Uri.fromFile(dstQrPic));
        setShareEnabled(true);
        coverPath = dstQrPic.getPath();
        // Uses 1 because showPoster numbers the QR page 1, so getCurrentPage means the QR image in
        // both modes.
        currentPage = 1;

        // 动画：封面在0.5s内放大到原始尺寸
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(coverImage2, "scaleX", 0, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(coverImage2, "scaleY", 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(500);
        set.setInterpolator(new OvershootInterpolator(1.3f));
        set.start();
    }

    public void showPoster(final String specialCoverPic, File dstQrPic) {
        loadingView2.setVisibility(View.INVISIBLE);
        coverImage2.setVisibility(View.GONE);
        // The pager starts on page 0, the cover picture, so the path starts there.
        coverPath = specialCoverPic;
        currentPage = 0;
        SpecialPosterAdapter adapter = new SpecialPosterAdapter(context, specialCoverPic, Uri.fromFile(dstQrPic));
        adapter.setListener(this::dismiss);

        posterPager.setAdapter(adapter);
        posterPager.addOnPageChangeListener(new HorizontallyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Position 0 maps to the cover picture; any later position maps to the QR file
                // path.
                if (position < 1) {
                    coverPath = specialCoverPic;
                }else {
                    coverPath = dstQrPic.getPath();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // One page keeps scrolling off and clipping on. More pages allow swiping and show
        // neighbours in the padding, 30dp apart.
        boolean noScroll = adapter.getCount() == 1;
        posterPager.setNoScroll(noScroll);
        posterPager.setClipToPadding(noScroll);
        posterPager.setClipChildren(noScroll);
        posterPager.setPageMargin(SizeUtils.dp2px(30));

        // 点击（未滑动）时关闭弹窗
        posterPager.setOnTouchListener(this::onPosterTouch);

        setShareEnabled(true);
    }

    /**
     * Dismisses only when ACTION_UP lands on exactly the float coordinates of ACTION_DOWN, and
     * consumes only that event. Everything else returns false so the pager still scrolls.
     */
    private boolean onPosterTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (touchDownX == event.getX()
                    && touchDownY == event.getY()) {
                dismiss();
                return true;
            }
        }
        return false;
    }

    @Override
    public String getCoverPath() {
        return coverPath;
    }

    /**
     * 0 while the cover picture page is selected; 1 or higher for the QR image, including the
     * single-cover mode.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.alpha_dialog_animation_half;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        coverImage2 = root.findViewById(R.id.image_view);
        loadingView2 = root.findViewById(R.id.loading_view);
        // All three lookups run on the same root after super.initView.
        posterPager = root.findViewById(R.id.view_pager);
    }

    @Override
    protected float getDimAmount() {
        return 0.7f;
    }

    @Override
    protected boolean isPlayerEnabled() {
        return false;
    }

}
