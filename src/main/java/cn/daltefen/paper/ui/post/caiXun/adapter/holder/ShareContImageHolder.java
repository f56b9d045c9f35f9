/*
 * Binds an image entry for a share layout. It shows the locally cached file for the image URL and
 * sizes the view through a ConstraintLayout ratio built on a 690 base width.
 */
package cn.daltefen.paper.ui.post.caiXun.adapter.holder;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;

import com.calnolor.paper.R;

import java.io.File;

import cn.daltefen.paper.ui.post.caiXun.data.ContImageItem;

import cn.daltefen.paper.util.number.NumberParser;

import cn.daltefen.paper.lib.display.SizeUtils;

public class ShareContImageHolder extends BaseHolder {

    public ImageView image;

    public ShareContImageHolder(View itemView) {
        super(itemView);
    }

    public void bindData(ContImageItem item) {
        ImageObject imageObject = item.getImage();
        String url = imageObject.getUrl();
        File cacheFile = ImageLoader.getInstance().getCacheFile(url);

        int imgWidth = NumberParser.toInt(imageObject.getWidth());
        int imgHeight = NumberParser.toInt(imageObject.getHeight());

        // A zero dimension falls back to a square 16:16 ratio; otherwise the ratio becomes 690
        // against the height that SizeUtils scales for a 690 width.
        if (imgWidth == 0 || imgHeight == 0) {
            imgWidth = 16;
            imgHeight = 16;
        } else {
            imgHeight = SizeUtils.scaleHeight(690, imgWidth, imgHeight);
            imgWidth = 690;
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
        // The "h," prefix tells ConstraintLayout to derive the height from the width using this
        // ratio; the top margin of 32 is in pixels.
        layoutParams.dimensionRatio = "h," + imgWidth + ":" + imgHeight;
        layoutParams.topMargin = 32;
        image.setLayoutParams(layoutParams);
        image.setImageURI(Uri.fromFile(cacheFile));
    }

    @Override
    public void bindMargins(View itemView) {
        super.bindMargins(itemView);
        image = itemView.findViewById(R.id.zX);
    }
}
