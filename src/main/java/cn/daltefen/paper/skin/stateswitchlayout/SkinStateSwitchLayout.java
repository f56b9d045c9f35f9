/*
 * Subclasses StateSwitchLayout only so that its background follows the active skin. A
 * SkinCompatBackgroundHelper reads the background attribute at inflation, is told about every
 * setBackgroundResource call, and reloads that background from the current skin in applySkin.
 */
package cn.daltefen.paper.skin.stateswitchlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * 多种状态切换布局
 *
 */
public class SkinStateSwitchLayout extends StateSwitchLayout implements SkinCompatSupportable {

    /**
     * Created after super(...). The null checks in the overrides cover calls made while the
     * superclass is still constructing.
     */
    private SkinCompatBackgroundHelper skinHelper;

    public SkinStateSwitchLayout(Context context) {
        this(context, null);
    }

    public SkinStateSwitchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinStateSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Keeps the helper's id current, so a later reskin does not bring back the inflated
        // background.
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }
}
