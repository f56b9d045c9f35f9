/*
 * Gives TopicCardMultiUserView a skinnable background through a SkinCompatBackgroundHelper. The
 * XML background is loaded in the constructor, later ids arrive through setBackgroundResource, and
 * applySkin resolves the latest id against the active skin.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.topic.TopicCardMultiUserView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinTopicCardMultiUserView extends TopicCardMultiUserView implements SkinCompatSupportable {

    /**
     * This is initialised after super(...) completes, so it is null for any override the parent
     * constructor calls.
     */
    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinTopicCardMultiUserView(Context context) {
        this(context, null);
    }

    public SkinTopicCardMultiUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinTopicCardMultiUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        // The null check protects calls made while the parent constructor runs, before the helper
        // exists.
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
