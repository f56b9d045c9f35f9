/*
 * Share dialog that shows posters in a horizontal pager, up to two of them: the special cover
 * picture and a generated QR image file. It tracks which poster is on screen. showPoster builds
 * the SpecialPosterAdapter and adds a page listener that keeps coverPath and currentPage in step
 * with the selected page. It also sets a touch listener that closes the dialog on a tap that did
 * not move. getCoverPath gives callers the path of the poster currently shown.
 */
package cn.daltefen.sharesdk.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.sharesdk.view.adapter.SpecialPosterAdapter;
import cn.daltefen.sharesdk.view.base.BaseShareDialogFragment;

import com.blankj.utilcode.util.SizeUtils;

import java.io.File;

public class CommonShareDialogFragment extends BaseShareDialogFragment {

    public HorizontallyBannerViewPager bannerPager2;
    public ImageView coverImage;  // note: 封面分享图
    public ProgressBar loadingView; // note: 封面图片加载中

    // 按下时的触摸坐标
    private float touchDownX;
    private float touchDownY;
    /**
     * Path of the poster on screen: the cover picture for page 0, the QR file path for any later
     * page.
     */
    protected String coverPath;
    /**
     * Index of the selected pager page, reset to 0 by each showPoster.
     */
    private int currentPage;

    public static CommonShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        CommonShareDialogFragment fragment = new CommonShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void showPoster(ShareInfo shareInfo, File dstQrPic) {
        // The single-image view is removed from layout because the pager shows the posters; the
        // spinner turns invisible but keeps its space.
        coverImage.setVisibility(View.GONE);
        loadingView.setVisibility(View.INVISIBLE);

        final String specialCoverPic = shareInfo.getSpecialCoverPic();
        // The pager starts on page 0, so the path starts as the cover picture, matching what the
        // page listener sets for position 0.
        coverPath = shareInfo.getSpecialCoverPic();
        currentPage = 0;
        SpecialPosterAdapter adapter = new SpecialPosterAdapter(context, specialCoverPic, Uri.fromFile(dstQrPic));
        // The adapter's listener closes the dialog.
        adapter.setListener(this::dismiss);

        bannerPager2.setAdapter(adapter);
        bannerPager2.addOnPageChangeListener(new HorizontallyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Position 0 is the cover picture; position 1 or higher gives dstQrPic's path.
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
        // With one page, scrolling is off and children stay clipped. With more, clipping is turned
        // off so neighbouring pages can show inside the padding, spaced 30dp apart.
        boolean noScroll = adapter.getCount() == 1;
        bannerPager2.setNoScroll(noScroll);
        bannerPager2.setClipToPadding(noScroll);
        bannerPager2.setClipChildren(noScroll);
        bannerPager2.setPageMargin(SizeUtils.dp2px(30));

        // 点击（未滑动）时关闭弹窗
        bannerPager2.setOnTouchListener(this::onPosterTouch);

        // Sharing is enabled only once the posters are in place; showLoading turns it off again.
        setShareEnabled(true);
    }

    /**
     * A tap is an ACTION_UP at exactly the ACTION_DOWN coordinates, compared as floats, so any
     * movement counts as a drag. Only that case consumes the event and dismisses. Every other
     * event returns false and reaches the pager, so swipes still work.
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

    /**
     * Shows the spinner, hides the single image while keeping its space, and disables sharing
     * until showPoster runs.
     */
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        coverImage.setVisibility(View.INVISIBLE);
        setShareEnabled(false);
    }

    public String getCoverPath() {
        return coverPath;
    }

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
        bannerPager2 = root.findViewById(R.id.banner_view_pager);
        coverImage = root.findViewById(R.id.image_view);
        loadingView = root.findViewById(R.id.loading_view);
    }

    @Override
    protected float getDimAmount() {
        // Dims the window behind the dialog to 70% darkness.
        return 0.7f;
    }

}
