/*
 * Works like the content text view, but sets the text one sp smaller than the body size for the
 * current app font size level. The level is read in the constructor, checked again on attach, and
 * followed through a preference listener that is registered only while the view is attached to a
 * window.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.daltefen.paper.config.FontSizeConfig.FontSizes;
import cn.daltefen.paper.app.PaperApp;

import skin.support.widget.SkinCompatTextView;

public class DescriptionScaleTextView extends SkinCompatTextView {

    private int fontSizeLevel;
    private SharedPreferences preferences;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    public DescriptionScaleTextView(Context context) {
        this(context, null);
    }

    public DescriptionScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DescriptionScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupScaling();
    }

    private void setupScaling() {
        // The field keeps the listener strongly referenced, because SharedPreferences keeps
        // registered listeners only weakly; unregistering must also use this same instance.
        preferenceListener = this::onPreferenceChanged;
        preferences = getContext().getSharedPreferences("paper.prop", Context.MODE_PRIVATE);
        fontSizeLevel = PaperApp.getFontSizeIndex();
        setTextSize(getDescriptionSize());
    }

    private void onPreferenceChanged(SharedPreferences preferences, String key) {
        if (TextUtils.equals("font_size_key", key)) {
            // Only the font size key matters here; if it has no stored value, level 2 is used.
            fontSizeLevel = preferences.getInt(key, 2);
            setTextSize(getDescriptionSize());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        // Covers any level changes made while the view was detached and the listener was not
        // registered.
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
            setTextSize(getDescriptionSize());
        }
    }

    private float getDescriptionSize() {
        // For example, if the list entry for the current level is 16, the description is drawn at
        // 15 sp.
        return FontSizes.sizes14To22Body.get(fontSizeLevel).floatValue() - 1;
    }
}
