package cn.daltefen.paper.skin.slidebar;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.ui.main.pph.widget.GovWaveSideBarView;

import com.calnolor.paper.R;

import skinres.ColorResolver;
import skinsupport.Skinnable;

/**
 * Colors come from the skin only when applySkin runs. Construction keeps whatever colors the
 * superclass set.
 */
public class SkinGovWaveSideBarView extends GovWaveSideBarView implements Skinnable {
    public SkinGovWaveSideBarView(Context context) {
        super(context);
    }

    @Override // skinsupport.Skinnable
    public void applySkin() {
        setTextColor(ColorResolver.getColor(getContext(), R.color.p0));
        setWaveColor(ColorResolver.getColor(getContext(), R.color.b));
        setTextColorChoose(ColorResolver.getColor(getContext(), R.color.x));
        // Redraws so the next frame uses the three colors just resolved.
        invalidate();
    }

    public SkinGovWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinGovWaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
