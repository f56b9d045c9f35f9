/*
 * A text view sized like the body text but one unit smaller, driven by the app's font-size index.
 * The size is set at construction. While the view is attached, a listener on "font_size_key" in
 * the "paper.prop" preferences keeps it current. It is re-checked on attach in case the setting
 * changed while the view was detached.
 */
package android.text.widget;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.config.FontSizeConfig;

public class DescriptionScaleTextView extends AppCompatTextView {

  private SharedPreferences preferences;
  private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
  /**
   * The index into FontSizeConfig.FontSizes.sizes14To22Body; the size actually shown is one less
   * than the entry at this index.
   */
  int fontSize;

  public DescriptionScaleTextView(Context context) {
    this(context, null);
  }

  public DescriptionScaleTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DescriptionScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  private void init() {
    // 字号设置变化时更新文字大小
    preferenceListener = (sharedPreferences, key) -> {
      if (TextUtils.equals("font_size_key", key)) {
        // Falls back to index 2 when the key has been removed.
        fontSize = sharedPreferences.getInt(key, 2);
        setTextSize(getDescriptionSize());
      }
    };
    preferences = getContext()
        .getSharedPreferences("paper.prop", Context.MODE_PRIVATE);
    fontSize = PaperApp.getFontSizeIndex();
    setTextSize(getDescriptionSize());
  }


  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    // The listener is only registered while attached, so this catches updates missed while
    // detached.
    updateTextSize();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
  }


  protected void updateTextSize() {
    int data = PaperApp.getFontSizeIndex();
    // Calls setTextSize only when the stored index differs from the app's current one.
    if (fontSize != data) {
      fontSize = data;
      setTextSize(getDescriptionSize());
    }

  }


  final float getDescriptionSize() {
    // For example, an entry of 16 gives a description size of 15.
    return FontSizeConfig.FontSizes.sizes14To22Body.get(fontSize) - 1;
  }
}
