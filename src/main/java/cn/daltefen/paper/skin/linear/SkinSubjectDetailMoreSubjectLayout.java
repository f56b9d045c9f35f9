/*
 * Lets the more-subjects layout on the subject detail screen follow skin changes. The helper loads
 * the background attribute when the view is built and re-applies it on applySkin. Later background
 * resources are passed on so that a skin switch re-resolves them.
 */
package cn.daltefen.paper.skin.linear;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.SubjectDetailMoreSubjectLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

// 注意是skin包
public class SkinSubjectDetailMoreSubjectLayout extends SubjectDetailMoreSubjectLayout implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinSubjectDetailMoreSubjectLayout(Context context) {
        this(context, null);
    }

    public SkinSubjectDetailMoreSubjectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinSubjectDetailMoreSubjectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        skinHelper.loadFromAttributes(attrs, defStyle);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        // This guard covers calls from the superclass constructor, which runs before the helper
        // field is assigned.
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resid);
        }
    }
}
