/*
 * Gives the same cover display as the plain comment variant: the file is decoded, cut from the top
 * to the picture view's aspect ratio when it is taller, and the shadow overlay is shown only with
 * that cut bitmap, using the same layout.
 */
package cn.daltefen.sharesdk.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.daltefen.paper.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class WonderfulCommentCoverQrShareDialogFragment extends CoverQrShareDialogFragment {

  @BindView(R.id.image_shadow)
  ImageView mImageShadow;

  public static WonderfulCommentCoverQrShareDialogFragment newInstance() {
    Bundle bundle = new Bundle();
    WonderfulCommentCoverQrShareDialogFragment fragment = new WonderfulCommentCoverQrShareDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void showCoverImage(File file) {
    mLoadingView.setVisibility(View.INVISIBLE);
    mImagePic.setVisibility(View.VISIBLE);
    Bitmap cropBmp = null;
    // createFromPath yields null for an unreadable or undecodable file; cropBmp then stays null,
    // and the else branch loads the file by URI with no shadow.
    Drawable drawable = Drawable.createFromPath(file.getPath());
    if (drawable != null) {
      Bitmap sourceBmp = ConvertUtils.drawable2Bitmap(drawable);
      // 根据容器高度动态裁剪封面图片
      float widthScale = sourceBmp.getWidth() * 1.0F / mImagePic.getWidth();
      if (sourceBmp.getHeight() > mImagePic.getHeight() * widthScale) {
        // 符合裁剪条件，才裁剪
        cropBmp = ImageUtils.clip(sourceBmp, 0, 0, sourceBmp.getWidth(),
            (int) (mImagePic.getHeight() * widthScale));
      }
    }

    if (cropBmp != null) {
      mImagePic.setImageBitmap(cropBmp);
      mImageShadow.setVisibility(View.VISIBLE);
    } else {
      mImagePic.setImageURI(Uri.fromFile(file));
      mImageShadow.setVisibility(View.INVISIBLE);
    }
    // The loaded flag and the stored path are set on both branches, so they hold even when the
    // image is shown uncropped.
    setImageLoaded(true);
    mImagePath = file.getPath();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_share_comment_dialog_qr;
  }
}
