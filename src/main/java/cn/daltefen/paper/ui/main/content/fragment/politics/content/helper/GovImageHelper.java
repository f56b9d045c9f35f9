package cn.daltefen.paper.ui.main.content.fragment.politics.content.helper;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;

/** Picture sizing and placeholders shared by the gov-affairs cards. */
public class GovImageHelper {

    /** Gov-affairs card pictures keep a 16:9 frame over the width the card gives them. */
    public static void adjustImageSize(ImageView imageView) {
        imageView.post(() -> {
            int width = imageView.getWidth();
            if (width <= 0) {
                return;
            }
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            int height = width * 9 / 16;
            if (params != null && params.height != height) {
                params.height = height;
                imageView.setLayoutParams(params);
            }
        });
    }

    /** Shows the default picture of the current theme until the real one loads. */
    public static void setPlaceholder(ImageView imageView) {
        imageView.setImageResource(PaperApp.getThemeDark()
                ? R.drawable.image_default_pic_night : R.drawable.image_default_pic);
    }
}
