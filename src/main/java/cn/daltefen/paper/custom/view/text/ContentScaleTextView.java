/*
 * Keeps this skinnable text view's size, in sp, in step with the app-wide font size level. The
 * size is set once in the constructor, checked again on each attach, and updated live from a
 * preference listener while the view is attached. The level held in fontSizeLevel is what decides
 * the size.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;
import cn.daltefen.paper.app.PaperApp;

import skin.support.widget.SkinCompatTextView;

/**
 * Text view sized in sp from the app-wide font size level, looked up in
 * FontSizes.sizes14To22Body.
 */
public class ContentScaleTextView extends SkinCompatTextView {

    private int fontSizeLevel;
    private SharedPreferences preferences;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    public ContentScaleTextView(Context context) {
        this(context, null);
    }

    public ContentScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupScaling();
    }

    private void setupScaling() {
        // The listener is kept in a field so the same instance is both registered and
        // unregistered. SharedPreferences holds its listeners only weakly, so this field is also
        // what keeps the listener alive.
        preferenceListener = this::onPreferenceChanged;
        preferences = getContext().getSharedPreferences("paper.prop", Context.MODE_PRIVATE);
        fontSizeLevel = PaperApp.getFontSizeIndex();
        setTextSize(getContentSize());
    }

    private void onPreferenceChanged(SharedPreferences preferences, String key) {
        if (TextUtils.equals("font_size_key", key)) {
            // If the key has no stored value, the level falls back to 2.
            fontSizeLevel = preferences.getInt(key, 2);
            setTextSize(getContentSize());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        // The listener is not registered while the view is detached, so this call picks up any
        // level change made in that time.
        refreshTextSize();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    protected void refreshTextSize() {
        int local = PaperApp.getFontSizeIndex();
        if (fontSizeLevel != local) {
            fontSizeLevel = local;
            setTextSize(getContentSize());
        }
    }

    private float getContentSize() {
        // The level is used as a list index, so a level outside the list's range throws here.
        return FontSizes.sizes14To22Body.get(fontSizeLevel).floatValue();
    }
}
