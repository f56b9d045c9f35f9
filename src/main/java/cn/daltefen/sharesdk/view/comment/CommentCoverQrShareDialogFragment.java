/*
 * Shows a comment share cover from a file, clipping a tall image to the cover view's aspect ratio,
 * and then scales the content layout in. initView adds the shadow image and the content layout to
 * the views the superclass binds. showCover replaces the superclass display logic: it hides the
 * loading view, picks a clipped or unclipped image, shows the shadow only when clipping occurred,
 * enables sharing and records the cover path.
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

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * 评论分享封面弹窗
 */
public class CommentCoverQrShareDialogFragment extends CoverQrShareDialogFragment {

    public ImageView shadowImage;

    public ViewGroup contentLayout3;

    public static CommentCoverQrShareDialogFragment newCommentCoverInstance() {

        Bundle args = new Bundle();

        CommentCoverQrShareDialogFragment fragment = new CommentCoverQrShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_comment_dialog_qr;
    }

    @Override
    public void showCover(File file) {
        loadingView.setVisibility(View.INVISIBLE);
        coverImage.setVisibility(View.VISIBLE);

        // Null when the file cannot be decoded; in that case the image is set from its URI and no
        // shadow is shown.
        Drawable drawable = Drawable.createFromPath(file.getPath());
        Bitmap bitmap = null;
        if (drawable != null) {
            Bitmap coverBitmap = ConvertUtils.drawable2Bitmap(drawable);

            // Example: a 1080x3000 bitmap in a 540x1000 view gives ratio 2, so a height over 2000
            // is clipped to the top 1080x2000. This needs the view already laid out, so that its
            // width and height are set.
            float ratio = coverBitmap.getWidth() * 1f / coverImage.getWidth();
            if (coverBitmap.getHeight() > ratio * coverImage.getHeight()) {
                bitmap = ImageUtils.clip(coverBitmap, 0, 0, (int) coverBitmap.getWidth(), (int) (ratio * coverImage.getHeight()));
            }

        }

        if (bitmap != null) {
            coverImage.setImageBitmap(bitmap);
            // The shadow appears only when the bitmap was clipped, and the else branch hides it
            // again for an image that fits.
            shadowImage.setVisibility(View.VISIBLE);
        } else {
            coverImage.setImageURI(Uri.fromFile(file));
            shadowImage.setVisibility(View.INVISIBLE);
        }
        setShareEnabled(true);
        coverPath = file.getPath();

        /**
         * 执行缩放动画，分别操作X轴和Y轴
         */
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(contentLayout3, "scaleX", 0, 1);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(contentLayout3, "scaleY", 0, 1);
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

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        shadowImage = rootView.findViewById(R.id.image_shadow);
        contentLayout3 = rootView.findViewById(R.id.content_layout);
    }
}
