/*
 * Frame layout that inflates a layout holding one TextView and forwards setText to it, while its
 * own background follows the skin library. The background helper reads its attributes during
 * construction. The view is registered with DayNightSkinManager only while attached, so applySkin
 * is reached through skin changes in that window. Each background resource set later is reported
 * to the helper, so the next applySkin reapplies that resource and not the one from attributes.
 */
package cn.daltefen.paper.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.daltefen.paper.skin.DayNightSkinManager;

import com.calnolor.paper.R;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class CornerLabelTextView extends FrameLayout implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);
    private final TextView label;

    public CornerLabelTextView(@NonNull Context context) {
        this(context, null);
    }

    public CornerLabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Background attributes are read from the same attrs and default style before the child
        // layout is inflated into this frame.
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_corner_label_text_view, this);
        label = (TextView) findViewById(R.id.corner_label_text);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) skinHelper.applySkin();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DayNightSkinManager.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DayNightSkinManager.getInstance().unregister(this);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // If the superclass constructor calls this override, the field initializer has not yet run
        // and skinHelper is still null, so the check skips the helper then.
        if (skinHelper != null) skinHelper.onSetBackgroundResource(resid);
    }

    public void setText(String text) {
        if (label != null) label.setText(text);
    }
}
