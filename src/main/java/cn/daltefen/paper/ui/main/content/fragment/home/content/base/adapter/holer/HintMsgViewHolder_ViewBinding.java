/*
 * Looks up the four HintMsgViewHolder views by id for the holder and nulls them on unbind; a
 * layout lacking any of these ids fails at construction.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class HintMsgViewHolder_ViewBinding implements Unbinder {
    private HintMsgViewHolder target;

    /**
     * Runs on the main thread only. The text view and the layout are checked for type, while the
     * two spacers are taken as plain views.
     */
    @UiThread
    public HintMsgViewHolder_ViewBinding(HintMsgViewHolder target, View source) {
        this.target = target;


        target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");

        target.mCardText = Utils.findRequiredViewAsType(source, R.id.card_text, "field 'mCardText'", TextView.class);

        target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");

        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target is nulled before the fields are
     * cleared.
     */
    public void unbind() {
        HintMsgViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCardTopMargin = null;
        target.mCardText = null;
        target.mCardBottomMargin = null;
        target.mCardLayout = null;
    }
}
