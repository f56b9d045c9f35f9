/*
 * Adds skin support to the today hot news layout. A background helper follows the background
 * resource so that it can be swapped on a skin change. applySkin reapplies that background and
 * reloads the picture from the ListContObject stored in the image view's tag, choosing the night
 * or day URL by theme.
 */
package cn.daltefen.paper.skin.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TodayHotNewsLayout;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.image.ImageLoader;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinTodayHotNewsLayout extends TodayHotNewsLayout implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper;

    public SkinTodayHotNewsLayout(Context context) {
        this(context, null);
    }

    public SkinTodayHotNewsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinTodayHotNewsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        if (skinHelper != null) skinHelper.onSetBackgroundResource(resid);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) skinHelper.applySkin();

        ImageView imageView = getImageView();
        if (imageView != null) {
            // The bound item is read from the view's tag; if the tag holds anything else, the
            // image is left as it is.
            Object object = imageView.getTag();
            if (object instanceof ListContObject) {
                ListContObject listContObject = (ListContObject) object;

                String url = listContObject.getPic();
                String nightUrl = listContObject.getNightPic();
                // The ad pictures replace the normal ones only when both the day and night ad URLs
                // are non-empty, so the day and night images always come from the same set.
                if (!TextUtils.isEmpty(listContObject.getAdPic()) && !TextUtils.isEmpty(listContObject.getAdPicN())) {
                    url = listContObject.getAdPic();
                    nightUrl = listContObject.getAdPicN();
                }
                // In a dark theme the night URL is used, otherwise the day URL.
                url = PaperApp.getThemeDark() ? nightUrl : url;

                ImageLoader.with(imageView).load(url).into(imageView);
            }
        }
    }
}
