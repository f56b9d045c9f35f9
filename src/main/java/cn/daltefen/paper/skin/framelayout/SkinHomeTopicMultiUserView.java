/*
 * Lets HomeTopicMultiUserView's background follow the active skin. Its SkinCompatBackgroundHelper
 * is loaded from the view's attributes after the superclass constructor, reloads that background
 * each time applySkin is called, and is kept current by setBackgroundResource.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserView;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatBackgroundHelper;

public class SkinHomeTopicMultiUserView extends HomeTopicMultiUserView implements SkinCompatSupportable {

    /**
     * Initialised only after super returns, so any setBackgroundResource call made by the
     * superclass constructor finds it null and skips the helper.
     */
    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinHomeTopicMultiUserView(Context context) {
        this(context, null);
    }

    public SkinHomeTopicMultiUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinHomeTopicMultiUserView(Context context, AttributeSet attrs, int defStyleAttr) {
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
