/*
 * Link span whose look depends on colorId. With 0 it keeps the platform's link styling. Any other
 * value draws the link in that color resource, resolved through SkinCompatResources against
 * App.get(), with an underline.
 */
package cn.daltefen.paper.widget.text.style;

import android.text.TextPaint;
import android.text.style.URLSpan;

import cn.daltefen.paper.app.App;

import skin.support.content.res.SkinCompatResources;

public class PaperUrlSpan extends URLSpan {
    private final int colorId;

    public PaperUrlSpan(String url, int colorId) {
        super(url);
        this.colorId = colorId;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (colorId == 0) {
            super.updateDrawState(ds);
        } else {
            ds.setColor(SkinCompatResources.getColor(App.get(), colorId));
            ds.setUnderlineText(true);
        }
    }
}
