package cn.daltefen.paper.util.ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import cn.daltefen.paper.lib.image.ImageLoader;

import java.io.File;

public class ImageViewUtils {

    /**
     * 计算按2的倍数缩小到目标尺寸以下后的尺寸
     * 如:原图 240*240 320*320 以160为目标
     * the sample size is the number of pixels to sample for every count pixels in the source image. For example, if the sample size is set to 3, the decoder will read every third pixel in the source and discard other pixels in between.
     */
    public static int calcInSampleSize(int sourceSize, int targetSize) {
        // Returns a size, not a sample factor. Sources below target come back unchanged. Otherwise
        // the size is halved until it falls below target, and halved again for odd or non-dividing
        // sources: 240→120, 320→80, 241→60 with target 160.
        if (sourceSize < targetSize) {
            return sourceSize;
        } else {
            int _size = 1;
            while (true) {
                if ((sourceSize / _size) >= targetSize) {
                    _size *= 2;
                } else {
                    break;
                }
            }
            int number = sourceSize % _size;
            int _number = 1;
            if (number != 0) _number = 2;

            return sourceSize / (_size * _number);
        }
    }

    public static void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, false);
    }

    /**
     * Acts only when ImageLoader already has a downloaded file; otherwise the view is unchanged.
     * Head mode reads measured size, and an unmeasured 0x0 view skips scaling.
     */
    public static void loadImage(ImageView imageView, String url, boolean isHead) {
        File file = ImageLoader.getInstance().getDownloadFile(url);
        if (file != null) {
            if (isHead) {
                Drawable drawable = BitmapUtils.createRoundedDrawable(imageView.getContext(), file.getPath(), BitmapUtils.CropShape.CIRCLE, imageView.getMeasuredWidth(), imageView.getMeasuredHeight(), 0);
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setImageURI(Uri.fromFile(file));
            }
        }
    }

    /**
     * Truncates toward zero: scaleToRatio(100, 16, 9) = 56.
     */
    public static int scaleToRatio(int origin, int originRatio, int toRatio) {
        return (int) (origin * toRatio * 1f / originRatio);
    }

    public static int scaleToRatio2(int valueWidget, int originRotio, int toRotio) {
        return (int) (valueWidget * toRotio * 1f / originRotio);
    }

    public static int scaleToRatio(int valueWidget, String originRotio, String toRotio) {
        // Non-numeric ratio strings throw NumberFormatException.
        return scaleToRatio(valueWidget, Integer.valueOf(originRotio), Integer.valueOf(toRotio));
    }
}
