/*
 * Makes the line view follow skin changes. The helper handles the view's own background, and
 * applySkin also re-resolves the inherited backgroundResId and paints that theme color onto the
 * solid line. Later background resources reach the helper so the next skin switch uses them.
 */
package cn.daltefen.paper.skin.linear;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.parse.line.Line;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

import cn.daltefen.paper.util.ui.ThemeHelper;

public class SkinLine extends Line implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinLine(Context context) {
        this(context, null);
    }

    public SkinLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
            // 查找换肤后的线条颜色
            backgroundResId = SkinCompatHelper.checkResourceId(backgroundResId);
            // When the checked id comes back as 0, the solid line keeps its current color.
            if (backgroundResId != 0) {
                solidLine.setBackgroundColor(ThemeHelper.getThemeColor(getContext(), backgroundResId));
            }
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // The field initializer runs only after the superclass constructor, so a call made during
        // construction sees a null helper.
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resid);
        }
    }
}
