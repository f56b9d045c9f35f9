package cn.daltefen.paper.skin.linear;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.parse.line.Line;

import skinsupport.SkinHelper;
import skinsupport.SkinResIds;
import skinsupport.SkinAware;

import theme.ThemeUtils;

public class SkinLine extends Line implements SkinAware {

    private SkinHelper skinHelper = new SkinHelper(this);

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
        // Null while the Line constructor is still running, because field initializers run only
        // after super() returns.
        if (skinHelper != null) {
            skinHelper.applySkin();
            // 查找换肤后的线条颜色
            lineColorResId = SkinResIds.checkResourceId(lineColorResId);
            // The checked id is written back to the field, so later calls start from it. A result
            // of 0 leaves the line's current background color untouched.
            if (lineColorResId != 0) {
                lineView.setBackgroundColor(ThemeUtils.getColor(getContext(), lineColorResId));
            }
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resid);
        }
    }
}
