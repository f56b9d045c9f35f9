/*
 * Shows one image from a live post at an aspect ratio taken from its reported size, adds an
 * optional HTML caption, and opens a preview gallery when tapped. bind sizes the ImageView through
 * its ConstraintLayout ratio. It then hands loading to ImageLoader with click and completion
 * callbacks, and the completion callback records on the ImageObject that a load finished. A tap
 * finds the clicked image's index among the post's text images and passes the list and index to
 * the preview page.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.base.BaseHolder;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.ImageLiveContItem;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.ImageViewUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class ContentImageHolder extends BaseHolder {

    public ImageView imageView;
    public TextView annotationView;

    public ContentImageHolder(View itemView) {
        super(itemView);
    }

    public void bind(ImageLiveContItem item) {
        // These give a 16:9 fallback ratio for when the image reports no usable size; maxWidth is
        // the fixed reference width that a real ratio is scaled against.
        int scaleW = 16;
        int scaleH = 9;
        int maxWidth = 690;
        int picWidth;
        int picHeight;
        final ImageObject image = item.getImage();
        final LiveCont liveCont = item.getLiveCont();
        picWidth = NumberParser.parseInt(image.getWidth());
        picHeight = NumberParser.parseInt(image.getHeight());
        // If either dimension parses to 0, the 16:9 default stays, so the ratio never gets a zero
        // term. Otherwise the ratio becomes 690 : scaleToRatio(690, w, h).
        if (picWidth != 0 && picHeight != 0) {
            scaleW = maxWidth;
            scaleH = ImageViewUtils.scaleToRatio(maxWidth, picWidth, picHeight);
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // The "h," prefix makes ConstraintLayout work out the height from the width: "h,16:9" on a
        // 360-wide view gives a height of 202.5.
        layoutParams.dimensionRatio = "h," + scaleW + ":" + scaleH;
        imageView.setLayoutParams(layoutParams);
        // setLoadImage gets the hasShowed flag, and markShowed sets that flag on completion, so
        // the same ImageObject binds with true after one load has finished.
        ImageOptions options = new ImageOptions()
                .setLoadImage(image.isHasShowed())
                .setFitXY(true)
                .setHidden(false)
                .setScaleType(ImageView.ScaleType.FIT_XY)
                .setClickListener(view -> onImageClick(liveCont, image, view))
                .setCompletedListener(() -> markShowed(image))
                .setRetryOnClick(true)
                .setDefaultImage(R.drawable.image_default_pic_click)
                .setPlaceholder(R.drawable.image_default_pic_loading)
                .setSize(scaleW, scaleH)
                .setOverrideSize(scaleW, scaleH)
                .asBitmap();
        ImageLoader.getInstance().loadUrl(image.getUrl(), imageView, options);
        String annotationText = image.getDesc();
        if (!StringUtils.isTrimEmpty(annotationText)) {
            // Each newline becomes two line breaks because Html.fromHtml treats raw newlines as
            // whitespace. LinkMovementMethod below makes links in the caption tappable.
            annotationText = annotationText.replace("\n", "<br /><br />");
            annotationView.setText(Html.fromHtml(annotationText));
            annotationView.setLinkTextColor(context.getResources().getColor(R.color.FF00A5EB));
            annotationView.setMovementMethod(LinkMovementMethod.getInstance());
            annotationView.setVisibility(View.VISIBLE);
        } else {
            annotationView.setVisibility(View.GONE);
        }
    }

    private void onImageClick(LiveCont liveCont, ImageObject image, View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        ArrayList<ImageObject> textImages = liveCont.getTextImages();
        // position ends as the index of the last entry with the same URL, or -1 if there is none.
        // Every entry's origin width is reset to 0 along the way.
        int position = -1;
        if (textImages != null) {
            for (int i = 0; i < textImages.size(); i++) {
                if (StringUtils.equals(image.getUrl(), textImages.get(i).getUrl())) {
                    position = i;
                }
                textImages.get(i).setOriginW(0);
            }
        }
        // If the list is null or does not contain the URL, the gallery falls back to one item
        // holding just the clicked image.
        if (position < 0) {
            textImages = new ArrayList<>();
            textImages.add(image);
            position = 0;
        }
        ViewDialogUtils.saveImageOriginWithScale(imageView, textImages.get(position), ImageView.ScaleType.FIT_XY);
        PageRouter.openImagePreview(itemView.getContext(), position, textImages);
    }

    private static void markShowed(ImageObject object) {
        object.setHasShowed(true);
    }

    @Override
    public void bindMargins(View view) {
        super.bindMargins(view);
        imageView = view.findViewById(R.id.vtv_image);
        annotationView = view.findViewById(R.id.ilc_annotation);
    }
}
