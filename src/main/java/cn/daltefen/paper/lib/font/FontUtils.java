package cn.daltefen.paper.lib.font;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.util.ui.FontHelper;
import io.github.inflationx.calligraphy3.TypefaceUtils;

/**
 * The app's font files (under assets/fonts) on text views. The font setting is a font path; the
 * system font is {@link #SYSTEM_FONT}. A font file that cannot be loaded leaves the text as it is.
 */
public final class FontUtils {

    public static final String SYSTEM_FONT = "fonts/SYSTEM.TTF";
    public static final String BIAOYA_FONT = "fonts/FZBIAOYSK.TTF";
    public static final String SONGYA_FONT = "fonts/FZCYSJW.TTF";
    public static final String DIN_FONT = "fonts/DIN_Alternate_Bold.ttf";

    private FontUtils() {
    }

    /** The typeface of a font file, or null when it cannot be loaded. */
    public static Typeface load(String fontPath) {
        if (TextUtils.isEmpty(fontPath)) {
            return null;
        }
        return TypefaceUtils.load(Utils.getApp().getAssets(), fontPath);
    }

    /** Sets the font file on the view, keeping its bold/italic style. */
    public static void setFont(TextView view, String fontPath) {
        Typeface typeface = load(fontPath);
        if (view == null || typeface == null) {
            return;
        }
        Typeface current = view.getTypeface();
        view.setTypeface(typeface, current != null ? current.getStyle() : Typeface.NORMAL);
    }

    public static void applyFont(TextView view, String fontPath) {
        setFont(view, fontPath);
    }

    /** Sets the font chosen in the settings. */
    public static void applyFont(TextView view) {
        setFont(view, PaperApp.getAppFont());
    }

    public static void applyDefaultFont(TextView view) {
        setFont(view, PaperApp.getAppFont());
    }

    public static void setCustomFont(TextView view, String fontPath) {
        setFont(view, fontPath);
    }

    public static void setTypeface(TextView view, String fontPath) {
        setFont(view, fontPath);
    }

    /** The typeface of the font chosen in the settings. */
    public static Typeface getTypeface() {
        return FontHelper.getAppTypeface();
    }

    public static Typeface typeface() {
        return getTypeface();
    }

    public static Typeface getFont() {
        return getTypeface();
    }

    public static Typeface getTitleTypeface() {
        return FontHelper.getTitleTypeface();
    }

    public static Typeface getSystemTypeface() {
        return load(SYSTEM_FONT);
    }

    public static Typeface getCustomTypeface() {
        return load(BIAOYA_FONT);
    }

    public static Typeface dinTypeface() {
        return load(DIN_FONT);
    }

    public static Typeface alternateBoldTypeface() {
        return load(DIN_FONT);
    }

    public static Typeface songYaTypeface() {
        return load(SONGYA_FONT);
    }

    public static Typeface getSongTypeface() {
        return load(SONGYA_FONT);
    }

    /** True when the font setting names a font of the app rather than the system font. */
    public static boolean isCustomFont(String fontSetting) {
        return !TextUtils.isEmpty(fontSetting) && !TextUtils.equals(SYSTEM_FONT, fontSetting);
    }

    public static boolean isEnabled(String fontSetting) {
        return isCustomFont(fontSetting);
    }

    public static boolean isFontEnabled(String fontSetting) {
        return isCustomFont(fontSetting);
    }

    public static boolean needsCustomFont(String fontSetting) {
        return isCustomFont(fontSetting);
    }
}
