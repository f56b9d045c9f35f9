/*
 * Displays a downloaded cover file in the share dialog's picture view, cropping it from the top
 * when it is taller than the view's shape, and shows the shadow overlay only for a cropped cover.
 * The loading view, picture view, loaded flag and path field it uses come from
 * CoverQrShareDialogFragment, and the layout it supplies must contain image_shadow.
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

public class CommentCoverQrShareDialogFragment extends CoverQrShareDialogFragment {

  @BindView(R.id.image_shadow)
  ImageView mImageShadow;

  public static CommentCoverQrShareDialogFragment newInstance() {
    Bundle bundle = new Bundle();
    CommentCoverQrShareDialogFragment fragment = new CommentCoverQrShareDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void showCoverImage(File file) {
    mLoadingView.setVisibility(View.INVISIBLE);
    mImagePic.setVisibility(View.VISIBLE);
    Bitmap cropBmp = null;
    Drawable drawable = Drawable.createFromPath(file.getPath());
    if (drawable != null) {
      Bitmap sourceBmp = ConvertUtils.drawable2Bitmap(drawable);
      // 根据容器高度动态裁剪封面图片
      float widthScale = sourceBmp.getWidth() * 1.0F / mImagePic.getWidth();
      // Example: a 1080x2400 file in a 540x600 view gives widthScale 2.0, and 2400 > 1200, so the
      // top 1080x1200 region is kept. A 1080x1000 file is left uncropped.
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
    setImageLoaded(true);
    mImagePath = file.getPath();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_share_comment_dialog_qr;
  }
}
