/*
 * Gives InventoryMultiUserView a skinnable background through a SkinCompatBackgroundHelper. The
 * background id comes from the XML attributes at construction, or from setBackgroundResource
 * later, and applySkin resolves it again under the current skin.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.inventory.InventoryMultiUserView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinInventoryMultiUserView extends InventoryMultiUserView implements SkinCompatSupportable {

    /**
     * This is created after super(...) returns, so the overrides see null if the parent
     * constructor calls them.
     */
    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinInventoryMultiUserView(Context context) {
        this(context, null);
    }

    public SkinInventoryMultiUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinInventoryMultiUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must come after super(...), because only then does the helper exist. It reads the
        // background attribute that applySkin will resolve again.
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
