/*
 * Base text view whose text size follows a stored font-size index; subclasses map the index to a
 * size through getRealFontSize. The index is read at construction. It is read again on attach,
 * which covers changes made while detached. While attached, it is also read on each change of
 * font_size_key in the paper.prop preferences. After a change, the optional callback is posted so
 * it runs once the current message has finished.
 */
package cn.daltefen.paper.custom.view.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.daltefen.paper.app.PaperApp;

import skin.support.widget.SkinCompatTextView;

/**
 * 字号随设置变化的 TextView。
 */
public abstract class FontSizeScaleTextView extends SkinCompatTextView {

    protected int fontSizeIndex;
    private SharedPreferences preferences;
    private FontSizeCallback callback;

    public FontSizeScaleTextView(Context context) {
        this(context, null);
    }

    public FontSizeScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontSizeScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFontSize();
    }

    private void initFontSize() {
        // The listener is kept in a field because SharedPreferences holds registered listeners
        // only weakly. A lambda passed inline could be garbage collected.
        preferenceListener = (sharedPreferences, key) -> onPreferenceChanged(sharedPreferences, key);
        preferences = getContext().getSharedPreferences("paper.prop", Context.MODE_PRIVATE);
        fontSizeIndex = PaperApp.getFontSizeIndex();
        setTextSize(getRealFontSize());
    }

    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    private void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (TextUtils.equals("font_size_key", key)) {
            // Falls back to index 2 when the key has no value.
            fontSizeIndex = sharedPreferences.getInt(key, 2);
            setTextSize(getRealFontSize());
            if (callback != null) {
                post(this::notifyCallback);
            }
        }
    }

    private void notifyCallback() {
        callback.onFontSizeChange();
    }

    public void setCallback(FontSizeCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        updateFontSize();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    protected void updateFontSize() {
        int indexNow = PaperApp.getFontSizeIndex();
        if (fontSizeIndex != indexNow) {
            fontSizeIndex = indexNow;
            setTextSize(getRealFontSize());
            if (callback != null) {
                post(this::notifyCallbackLater);
            }
        }
    }

    private void notifyCallbackLater() {
        callback.onFontSizeChange();
    }

    /**
     * Called from the base constructor, before subclass fields are set, so implementations must
     * depend only on fontSizeIndex and static data.
     */
    protected abstract float getRealFontSize();

    public interface FontSizeCallback {

        void onFontSizeChange();
    }
}
