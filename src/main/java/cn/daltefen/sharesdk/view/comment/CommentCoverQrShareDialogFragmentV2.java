/*
 * Shows a generated cover image in a share dialog, crops a cover that is too tall for its view,
 * and pops the content in with a scale animation. initView looks up the shadow and content views
 * after the parent's own setup, and showCover uses both of them, so initView has to run before any
 * cover is shown. A cropped cover is drawn as a bitmap with the shadow visible. A cover that fits
 * is loaded from its file URI with the shadow hidden.
 */
package cn.daltefen.sharesdk.view.comment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;

import com.calnolor.paper.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class CommentCoverQrShareDialogFragmentV2 extends CoverQrShareDialogFragment {

    /**
     * Frame that the entry animation in showCover scales. It is null until initView assigns it.
     */
    public ViewGroup contentLayout;
    /**
     * Overlay that is visible only while a cropped cover is shown.
     */
    public ImageView imageShadow;

    /**
     * Sets an empty argument bundle, so getArguments returns a bundle rather than null.
     */
    public static CommentCoverQrShareDialogFragmentV2 newInstance() {
        Bundle args = new Bundle();
        CommentCoverQrShareDialogFragmentV2 fragment = new CommentCoverQrShareDialogFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showCover(File file) {
        loadingView.setVisibility(View.INVISIBLE);
        coverImage.setVisibility(View.VISIBLE);
        // 检测背景图的高是否超出布局,并防止溢出背景
        Bitmap bitmap = null;
        // If the file cannot be decoded, drawable is null, cropping is skipped, and the cover is
        // loaded by URI below.
        Drawable drawable = Drawable.createFromPath(file.getPath());
        if (drawable != null) {
            bitmap = ConvertUtils.drawable2Bitmap(drawable);
            // scale converts view pixels to bitmap pixels, so layoutH is the view height measured
            // in bitmap pixels. Example: a 1080x3000 bitmap in a 540x1200 view gives scale 2 and
            // layoutH 2400. Since 3000 > 2400, the top 1080x2400 of the bitmap is kept.
            float scale = bitmap.getWidth() * 1.0f / coverImage.getWidth();
            float bgH = bitmap.getHeight();
            float layoutH = coverImage.getHeight() * scale;
            if (bgH > layoutH) {
                bitmap = ImageUtils.clip(bitmap, 0, 0, bitmap.getWidth(), (int) (coverImage.getHeight() * scale));
            } else {
                // The image fits, so the bitmap is dropped and the branch below loads the file by
                // URI and hides the shadow.
                bitmap = null;
            }
        }
        if (bitmap != null) {
            coverImage.setImageBitmap(bitmap);
            imageShadow.setVisibility(View.VISIBLE);
        } else {
            coverImage.setImageURI(Uri.fromFile(file));
            imageShadow.setVisibility(View.INVISIBLE);
        }
        setShareEnabled(true);
        // coverPath is set only after the image has been shown.
        coverPath = file.getPath();
        //组合动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 1f);
        // contentLayout grows from 0 to full size on both axes together over 500 ms. An overshoot
        // tension of 1.3 makes it pass full size briefly before it settles.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.playTogether(scaleX, scaleY); //设置动画
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new OvershootInterpolator(1.3f));
        animatorSet.start();
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        // The parent's initView runs first, then the two views this layout adds are looked up.
        imageShadow = contentView.findViewById(R.id.image_shadow);
        contentLayout = contentView.findViewById(R.id.content_layout);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain image_shadow and content_layout for initView's lookups to
        // succeed.
        return R.layout.layout_share_comment_dialog_qr;
    }
}
