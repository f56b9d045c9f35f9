/*
 * Gives TopicMultiUserAnimationView a skinnable background through a SkinCompatBackgroundHelper.
 * The constructor reads the background attribute, setBackgroundResource records each new id, and
 * applySkin applies the recorded id again when the skin changes.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.topic.TopicMultiUserAnimationView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinTopicMultiUserAnimationView extends TopicMultiUserAnimationView implements SkinCompatSupportable {

    /**
     * The field initializer runs after the parent constructor, so this is null during any call
     * made from there.
     */
    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinTopicMultiUserAnimationView(Context context) {
        this(context, null);
    }

    public SkinTopicMultiUserAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinTopicMultiUserAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The drawable is set by the parent first, and then the helper stores resId so later skin
        // changes can reapply it.
        super.setBackgroundResource(resId);
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }
}
