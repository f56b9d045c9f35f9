/*
 * Subclasses GovWaveSideBarView so its three drawing colors follow the active skin. No helper is
 * kept: each applySkin re-reads the p0, b and x color resources and passes them to the matching
 * setters.
 */
package cn.daltefen.paper.skin.slidebar;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.ui.main.pph.widget.GovWaveSideBarView;

import com.calnolor.paper.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class SkinGovWaveSideBarView extends GovWaveSideBarView implements SkinCompatSupportable {
    public SkinGovWaveSideBarView(Context context) {
        super(context);
    }

    @Override // skinsupport.Skinnable
    public void applySkin() {
        // SkinCompatResources resolves each id against the current skin, so the same ids yield new
        // colors after a switch.
        setTextColor(SkinCompatResources.getColor(getContext(), R.color.p0));
        setWaveColor(SkinCompatResources.getColor(getContext(), R.color.b));
        setTextColorChoose(SkinCompatResources.getColor(getContext(), R.color.x));
        // invalidate forces a redraw, because the setters alone may not repaint with the new
        // colors.
        invalidate();
    }

    public SkinGovWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinGovWaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
