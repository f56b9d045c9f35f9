/*
 * Keeps a text view's size in step with the app's stored font-size level. Construction reads the
 * level and applies it through the subclass's getRealFontSize. While attached, a
 * shared-preferences listener reapplies it when the font size key changes, and each attach
 * re-reads the level in case it changed while detached. Each change posts the optional callback.
 * In edit mode nothing is set up.
 */
package cn.daltefen.paper.widget.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.daltefen.paper.app.AppSettings;

public abstract class FontSizeScaleTextView extends BaseSupportTextView {
    private FontSizeChangeCallback callback;
    private SharedPreferences preferences;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    protected int fontSize;

    public FontSizeScaleTextView(Context context) {
        this(context, null);
    }

    private void setup() {
        // Kept in a field so the same listener instance can be unregistered on detach.
        preferenceListener = (sp, key) -> onPreferenceChanged(sp, key);
        preferences = getContext().getSharedPreferences("paper.prop",
            Context.MODE_PRIVATE);

        // 初始化字号
        fontSize = AppSettings.getFontSize();
        setTextSize(getRealFontSize());
    }

    /**
     * Maps the level in fontSize to a real text size; it runs from the constructor, before
     * subclass field initialisers.
     */
    protected abstract float getRealFontSize();

    private void notifyCallbackFromPrefs() {
        callback.onFontSizeChanged();
    }

    private void onPreferenceChanged(SharedPreferences p, String key) {
        if (TextUtils.equals("font_size_key", key)) {
            // 取出新的字号
            fontSize = p.getInt(key, 2);
            setTextSize(getRealFontSize());
            if (callback != null) {
                // Posted so the callback runs later from the view's message queue, not inside the
                // preference notification.
                post(this::notifyCallbackFromPrefs);
            }
        }
    }

    private void notifyCallback() {
        callback.onFontSizeChanged();
    }

    /**
     * invoke when onAttachedToWindow() called
     */
    protected void syncFontSize() {
        // 取出新的字号
        int newFontSize = AppSettings.getFontSize();
        // Only a changed level triggers resizing and the callback; stored 2 with the view still at
        // 2 does nothing.
        if (fontSize != newFontSize) {
            fontSize = newFontSize;
            setTextSize(getRealFontSize());
            if (callback != null) {
                post(this::notifyCallback);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // preferences stays null in edit mode because setup was skipped, so returning here avoids
        // dereferencing it.
        if (isInEditMode()) {
            // do nothing in edit mode
            return;
        }
        // 注册preference变化监听
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        syncFontSize();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            // do nothing in edit mode
            return;
        }
        // 取消注册preference变化监听
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    public void setCallback(FontSizeChangeCallback callback) {
        this.callback = callback;
    }

    public FontSizeScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontSizeScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            // do nothing in edit mode
            return;
        }
        setup();
    }

    public interface FontSizeChangeCallback {
        void onFontSizeChanged();
    }
}
