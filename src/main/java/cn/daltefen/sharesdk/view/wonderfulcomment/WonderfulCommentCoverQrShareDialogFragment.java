/*
 * Shows a wonderful-comment cover in the cover-and-QR share dialog, replacing the parent's
 * showCover without calling it. The cover file is decoded. If it is taller than coverImage's
 * aspect allows, its top part is cropped to fit and a shadow image is shown. Otherwise the whole
 * file is shown by URI and the shadow is hidden. It then enables sharing, records the path and
 * scales the content in. initView must run first so that shadowImage and contentGroup exist.
 */
package cn.daltefen.sharesdk.view.wonderfulcomment;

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

public class WonderfulCommentCoverQrShareDialogFragment extends CoverQrShareDialogFragment {
    public ImageView shadowImage;
    public ViewGroup contentGroup;

    public static WonderfulCommentCoverQrShareDialogFragment newInstance() {

        // No arguments are passed; the bundle stays empty.
        Bundle args = new Bundle();

        WonderfulCommentCoverQrShareDialogFragment fragment =
                new WonderfulCommentCoverQrShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showCover(File cover) {
        // The loading indicator is hidden but keeps its space, because INVISIBLE does not collapse
        // it.
        loadingView.setVisibility(View.INVISIBLE);
        coverImage.setVisibility(View.VISIBLE);

        final String coverPath = cover.getPath();
        Drawable image = Drawable.createFromPath(coverPath);
        Bitmap temp = null;
        if (image != null) {
            Bitmap bitmap = ConvertUtils.drawable2Bitmap(image);
            // Example: a 1080x3000 bitmap in a 360x600 view gives scale 3.0. 3000 > 1800, so the
            // top 1080x1800 is kept. If the view has width 0, scale is infinite or NaN, the test
            // fails, and no crop happens.
            float scale = bitmap.getWidth() * 1.0F / coverImage.getWidth();
            if (bitmap.getHeight() > scale * coverImage.getHeight()) {
                int height = (int) (scale * coverImage.getHeight());
                temp = ImageUtils.clip(bitmap, 0, 0, bitmap.getWidth(), height);
            }
        }

        // temp stays null when the file could not be decoded or already fits, and the uncropped
        // file is shown.
        if (temp != null) {
            coverImage.setImageBitmap(temp);
            shadowImage.setVisibility(View.VISIBLE);
        } else {
            coverImage.setImageURI(Uri.fromFile(cover));
            shadowImage.setVisibility(View.INVISIBLE);
        }
        // Sharing is enabled only once a cover is on screen. coverPath is the inherited field that
        // holds the shown file.
        setShareEnabled(true);
        this.coverPath = coverPath;

        // Same 500 ms overshoot scale-in as the card variant, from 0 to full size.
        ObjectAnimator x = ObjectAnimator.ofFloat(contentGroup, "scaleX", 0, 1.0F);
        ObjectAnimator y = ObjectAnimator.ofFloat(contentGroup, "scaleY", 0, 1.0F);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        set.setDuration(500);
        set.setInterpolator(new OvershootInterpolator(1.3F));
        set.start();
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        shadowImage = root.findViewById(R.id.image_shadow);
        contentGroup = root.findViewById(R.id.content_layout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_comment_dialog_qr;
    }
}
