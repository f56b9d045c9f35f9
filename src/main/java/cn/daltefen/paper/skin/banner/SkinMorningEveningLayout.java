/*
 * Adds skin support to the morning and evening layout. A background helper follows the background
 * resource so that it can be swapped on a skin change. applySkin then reapplies that background
 * and picks day or night versions of the content background, logo, entrance icon, festival text
 * color and festival border color, based on PaperApp.getThemeDark(). Each part is updated only
 * once the view or data it needs is set, so applySkin can run before any data is bound.
 */
package cn.daltefen.paper.skin.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MorningEveningLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.ui.ColorUtils;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinMorningEveningLayout extends MorningEveningLayout implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper;

    public SkinMorningEveningLayout(Context context) {
        this(context, null);
    }

    public SkinMorningEveningLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinMorningEveningLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The helper is created only after the superclass constructor returns, so a
        // setBackgroundResource call made during that constructor finds it null, which is why it
        // is null-checked.
        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // Tells the helper about the new background so the next applySkin reloads that resource
        // for the current skin.
        if (skinHelper != null) skinHelper.onSetBackgroundResource(resid);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) skinHelper.applySkin();

        if (contentLayout != null) {
            // The bottom background has separate drawables for night and day.
            contentLayout.setBackgroundResource(PaperApp.getThemeDark() ? R.drawable.morning_evening_bottom_night : R.drawable.morning_evening_bottom);
        }

        // The logo and entrance icon are reloaded only when the view, its load options and the
        // bound data all exist, reusing the stored options.
        if (logoView != null && logoOptions != null && data != null) {
            ImageLoader.getInstance().load(PaperApp.getThemeDark() ? data.getNightLogo() : data.getLogo(), logoView, logoOptions);
        }
        if (entranceIconView != null && entranceIconOptions != null && data != null) {
            ImageLoader.getInstance().load(PaperApp.getThemeDark() ? data.getNightEntranceIcon() : data.getEntranceIcon(), entranceIconView, entranceIconOptions);
        }

        if (festivalView != null && dateInfo != null) {
            // The festival color string from the data is parsed; ColorUtils.parseColor is given
            // the theme's FF333333 color as its second argument.
            festivalView.setTextColor(ColorUtils.parseColor(
                    PaperApp.getThemeDark() ? dateInfo.getNightFestivalColor() : dateInfo.getFestivalColor(),
                    getResources().getColor(PaperApp.getThemeDark() ? R.color.FF333333_night : R.color.FF333333)));
        }
        if (festivalBorder != null && dateInfo != null) {
            // The festival border is redrawn as a 1 px stroke in the day or night border color,
            // again with the theme's FF333333 color as the second argument.
            festivalBorder.setStroke(1, ColorUtils.parseColor(
                    PaperApp.getThemeDark() ? dateInfo.getNightBorderColor() : dateInfo.getBorderColor(),
                    getResources().getColor(PaperApp.getThemeDark() ? R.color.FF333333_night : R.color.FF333333)));

        }
    }
}
