/*
 * Makes BetterSmartRefreshLayout follow the active skin, both for its view background and for its
 * primary color. The constructor hands the attributes to a SkinCompatBackgroundHelper and records
 * the primary color resource id from the SmartRefreshLayout styleable. applySkin first refreshes
 * the background and then resolves the stored id again, so a skin change updates both.
 */
package cn.daltefen.paper.skin.smartrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

import com.scwang.smart.refresh.layout.BetterSmartRefreshLayout;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinSmartRefreshLayout extends BetterSmartRefreshLayout implements SkinCompatSupportable {

    /**
     * Resource id of the primary color, read at inflation. 0 leaves the layout's own primary
     * colors untouched.
     */
    private int primaryColorResId = 0;

    private SkinCompatBackgroundHelper skinHelper;

    public SkinSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SkinSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        skinHelper = new SkinCompatBackgroundHelper(this);
        skinHelper.loadFromAttributes(attrs, 0);


        // The value is read by raw position in the SmartRefreshLayout array. Passing 0, 0 means no
        // default style and 0 when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshLayout, 0, 0);
        primaryColorResId = a.getResourceId(9, 0);
        a.recycle();

        applyPrimaryColor();
    }

    private void applyPrimaryColor() {
        primaryColorResId = SkinCompatHelper.checkResourceId(primaryColorResId);
        if (primaryColorResId != 0) {
            // The resolved color goes in as a one-element array, since setPrimaryColors takes a
            // list of colors.
            setPrimaryColors(new int[]{SkinCompatResources.getColor(getContext(), primaryColorResId)});
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
        applyPrimaryColor();
    }
}
