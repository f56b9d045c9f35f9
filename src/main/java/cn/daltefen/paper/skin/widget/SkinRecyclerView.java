/*
 * A FeedRootRecyclerView whose background colour follows the skin. A BackgroundHelper reads the
 * colour resource from the layout attributes when the view is built and re-resolves it on every
 * applySkin call.
 */
package cn.daltefen.paper.skin.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;

import cn.daltefen.paper.skin.widget.background.BackgroundHelper;

import skin.support.widget.SkinCompatSupportable;

public class SkinRecyclerView extends FeedRootRecyclerView implements SkinCompatSupportable {
    private BackgroundHelper backgroundHelper;

    public SkinRecyclerView(Context context) {
        this(context,null);
    }

    public SkinRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SkinRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        backgroundHelper =new BackgroundHelper(this);
        backgroundHelper.loadAttributes(attrs,defStyleAttr);
    }

    /**
     * The id is applied at once and kept for later skin changes; the helper resolves it with
     * getColor, so it must name a colour resource.
     */
    public void setBackgroundColorRes(int resId) {
        if(backgroundHelper!=null){
            backgroundHelper.setBackgroundResId(resId);
        }
    }

    @Override
    public void applySkin() {
        // The null check covers calls made before the constructor has assigned the helper.
        if(backgroundHelper!=null){
            backgroundHelper.applySkin();
        }
    }
}
