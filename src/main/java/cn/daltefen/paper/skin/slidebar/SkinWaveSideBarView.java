/*
 * Subclasses WaveSideBarView so its text, wave and chosen-text colors are reloaded from the active
 * skin. The constructors chain down to the three-argument one, and applySkin pushes the three
 * resolved colors into the view and then redraws it.
 */
package cn.daltefen.paper.skin.slidebar;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.custom.view.widget.WaveSideBarView;

import com.calnolor.paper.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class SkinWaveSideBarView extends WaveSideBarView implements SkinCompatSupportable {
    public SkinWaveSideBarView(Context context) {
        this(context, null);
    }

    @Override // skinsupport.Skinnable
    public void applySkin() {
        // Each color is looked up through SkinCompatResources at call time, so only the skin
        // current at that moment counts.
        setTextColor(SkinCompatResources.getColor(getContext(), R.color.p0));
        setWaveColor(SkinCompatResources.getColor(getContext(), R.color.b));
        setTextColorChoose(SkinCompatResources.getColor(getContext(), R.color.x));
        // The redraw lets the new colors show without waiting for some other invalidation.
        invalidate();
    }

    public SkinWaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinWaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
