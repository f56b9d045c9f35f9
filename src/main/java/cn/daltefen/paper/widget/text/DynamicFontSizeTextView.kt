/*
 * Abstract text view whose size follows a font size index stored in shared preferences. Subclasses
 * supply realFontSize, which is applied in the constructor. It is applied again on attach when
 * AppConfig.fontSizeIndex differs from the cached index, and whenever the key font_size_key
 * changes while the view is attached. After a change, the optional FontSizeCallback runs in a post
 * to the view's queue, so it runs after the new size has been set.
 */
package cn.daltefen.paper.widget.text

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.AttributeSet
import cn.daltefen.paper.config.AppConfig

/**
 * 支持动态字号的TextView
 */
abstract class DynamicFontSizeTextView : CompatTextView {
    private var preferences: SharedPreferences? = null
    /**
     * This is the cached index; a change is detected by comparing the current value against it.
     */
    private var textSizeIndex = AppConfig.fontSizeIndex()
    private var callback: FontSizeCallback? = null

    /**
     * The listener is held in a field because SharedPreferences keeps registered listeners only
     * through weak references.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        onPreferenceChanged(this@DynamicFontSizeTextView, prefs, key)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        preferences = context.getSharedPreferences("paper.prop", Context.MODE_PRIVATE)
        setTextSize(realFontSize)
    }

    /**
     * 子类实现:获取真实调整过的字号值
     */
    abstract val realFontSize: Float

    private fun refreshTextSize() {
        AppConfig.fontSizeIndex().also {
            if (textSizeIndex != it) {
                textSizeIndex = it
                setTextSize(realFontSize)
                post {
                    notifyFontSizeChanged(this@DynamicFontSizeTextView)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        preferences?.registerOnSharedPreferenceChangeListener(preferenceListener)
        // This catches a size change made while the view was detached, since the listener is
        // removed on detach.
        refreshTextSize()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        preferences?.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    /**
     * Returns the cached index, which refreshTextSize or the preference listener keeps current.
     */
    fun getTextSizeIndex(): Int {
        return textSizeIndex
    }

    fun setCallback(cb: FontSizeCallback?) {
        callback = cb
    }

    companion object {
        private fun onPreferenceChanged(
            view: DynamicFontSizeTextView,
            preferences: SharedPreferences,
            key: String?
        ) {
            if (TextUtils.equals("font_size_key", key)) {
                // Reads the new index straight from the changed preferences, falling back to 2
                // when the key has no value.
                view.textSizeIndex = preferences.getInt(key, 2)
                view.setTextSize(view.realFontSize)
                view.post {
                    notifyFontSizeChangedLater(view)
                }
            }
        }

        private fun notifyFontSizeChanged(view: DynamicFontSizeTextView) {
            view.callback?.onFontSizeChanged()
        }

        private fun notifyFontSizeChangedLater(view: DynamicFontSizeTextView) {
            view.callback?.onFontSizeChanged()
        }
    }

    /**
     * fontsize回调
     */
    interface FontSizeCallback {
        /**
         * fontsize改变
         */
        fun onFontSizeChanged()
    }
}
