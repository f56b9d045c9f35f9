/*
 * Share dialog that shows one generated QR cover image, with a loading state before the image is
 * ready. showLoadingFragment shows the spinner and disables sharing. showCover loads the image
 * from its file, enables sharing, records the path for getCoverPath and plays a scale-in
 * animation. Subclasses replace the layout through getLayoutId or the views used for these states.
 */
package cn.daltefen.sharesdk.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.base.BaseShareDialogFragment;

import java.io.File;

public class CoverQrShareDialogFragment extends BaseShareDialogFragment {

    public ImageView coverImage;  // note: 封面分享图
    public ProgressBar loadingView; // note: 封面图片加载中
    /**
     * Null until showCover runs; BaseCoverQrShare reads it through getCoverPath to choose what to
     * save.
     */
    protected String coverPath;

    public static CoverQrShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        CoverQrShareDialogFragment fragment = new CoverQrShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoadingFragment() {
        loadingView.setVisibility(View.VISIBLE);
        coverImage.setVisibility(View.INVISIBLE);
        setShareEnabled(false);
    }

    public void showCover(File dstQrPic) {
        loadingView.setVisibility(View.INVISIBLE);
        coverImage.setVisibility(View.VISIBLE);
        // The image is set before the animation starts, so it grows from scale 0 already showing.
        coverImage.setImageURI(Uri.fromFile(dstQrPic));
        setShareEnabled(true);
        coverPath = dstQrPic.getPath();

        // 动画：封面在0.5s内放大到原始尺寸
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(coverImage, "scaleX", 0, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(coverImage, "scaleY", 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(500);
        // An overshoot tension of 1.3 lets the scale pass 1 briefly before settling, giving a
        // small bounce within the 500 ms.
        set.setInterpolator(new OvershootInterpolator(1.3f));
        set.start();
    }

    public void setCoverPadding() {
        // Raw pixel values, not dp: 40 px on the left and right, none on top and bottom.
        coverImage.setPadding(40, 0, 40, 0);
    }

    public String getCoverPath() {
        return coverPath;
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.alpha_dialog_animation_half;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        coverImage = root.findViewById(R.id.image_view);
        loadingView = root.findViewById(R.id.loading_view);
    }

    @Override
    protected float getDimAmount() {
        return 0.7f;
    }

    @Override
    protected boolean isPlayerEnabled() {
        // Returns false to turn off the base dialog's player feature here.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_dialog_qr;
    }
}
