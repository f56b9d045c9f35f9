/*
 * Gives NewBannerOrderView a skinnable background through a SkinCompatBackgroundHelper. The
 * constructor reads the background from XML, setBackgroundResource keeps the helper up to date
 * with each new id, and applySkin reapplies that id under the active skin.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.ui.base.order.column.NewBannerOrderView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinNewBannerOrderView extends NewBannerOrderView implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinNewBannerOrderView(Context context) {
        this(context, null);
    }

    public SkinNewBannerOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinNewBannerOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        // skinHelper is still null if the parent constructor triggers this, because field
        // initializers run only after super(...) returns.
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // super applies the drawable, and the helper then keeps resId so applySkin can resolve it
        // again under the next skin.
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }
}
