/*
 * Constraint layout whose side and top padding follow whether a skin is active. The padding is
 * recomputed at construction and again on every skin change.
 */
package cn.daltefen.paper.skin.banner.rec;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.skin.SkinManager;

import com.blankj.utilcode.util.SizeUtils;

import skin.support.constraint.SkinCompatConstraintLayout;

public class BannerRecConstraintLayout extends SkinCompatConstraintLayout {

    public BannerRecConstraintLayout(Context context) {
        this(context, null);
    }

    public BannerRecConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerRecConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs once during construction, so the padding matches the current skin before the first
        // layout.
        applySkin();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        int padding = 0;
        if (SkinManager.getInstance().hasSkin()) {
            padding = SizeUtils.dp2px(15);
        }
        int top = 0;
        if (SkinManager.getInstance().hasSkin()) {
            top = SizeUtils.dp2px(20);
        }
        // Left and right get 15dp and top gets 20dp only while a skin is set, and 0 otherwise.
        // Bottom keeps its current value, so left, top and right padding given in XML are
        // replaced.
        setPadding(padding, top, padding, getPaddingBottom());
    }
}
