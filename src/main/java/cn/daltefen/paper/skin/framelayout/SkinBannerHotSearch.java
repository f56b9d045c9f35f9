/*
 * Adds skin support to BannerHotSearch by handing background work to a SkinCompatBackgroundHelper.
 * The constructor lets the helper read the background from the attributes, applySkin has it reload
 * that background from the current skin, and setBackgroundResource reports each new id to it.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.ui.main.content.fragment.home.adapter.BannerHotSearch;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatBackgroundHelper;

public class SkinBannerHotSearch extends BannerHotSearch implements SkinCompatSupportable {

    /**
     * Still null while the superclass constructor runs, which is why the methods below check it
     * before use.
     */
    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinBannerHotSearch(Context context) {
        this(context, null);
    }

    public SkinBannerHotSearch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinBannerHotSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);

        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }
}
