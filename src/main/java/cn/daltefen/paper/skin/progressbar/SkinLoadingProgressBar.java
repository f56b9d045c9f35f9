package cn.daltefen.paper.skin.progressbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.widget.LoadingProgressBar;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinLoadingProgressBar extends LoadingProgressBar implements SkinCompatSupportable {

    /**
     * Uses the background helper rather than SkinHelper. setBackgroundResource is not overridden
     * here, so later background changes are not passed to a skin helper.
     */
    private final SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinLoadingProgressBar(Context context) {
        this(context, null);
    }

    public SkinLoadingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinLoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }
}
