/*
 * Gives HomeTopicMultiUserAnimationView a skinnable background. A SkinCompatBackgroundHelper reads
 * the background from XML attributes once the superclass is built, re-resolves it from the active
 * skin whenever applySkin is called, and learns of each id later passed to setBackgroundResource.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserAnimationView;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatBackgroundHelper;

public class SkinHomeTopicMultiUserAnimationView extends HomeTopicMultiUserAnimationView implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinHomeTopicMultiUserAnimationView(Context context) {
        this(context, null);
    }

    public SkinHomeTopicMultiUserAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinHomeTopicMultiUserAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The superclass applies the background first. The helper then records resId, unless the
        // helper is still null because the superclass constructor is running.
        super.setBackgroundResource(resId);

        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }
}
