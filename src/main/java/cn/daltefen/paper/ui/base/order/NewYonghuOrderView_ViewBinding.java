/*
 * Binds the seven child views of a NewYonghuOrderView by resource id and casts each to its widget
 * type, including the mutual-follow text that the other order views lack. Each of the five layouts
 * NewYonghuOrderView can inflate must therefore contain all seven ids, or binding throws. unbind
 * only clears this object's target reference.
 */
package cn.daltefen.paper.ui.base.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class NewYonghuOrderView_ViewBinding implements Unbinder {
    private NewYonghuOrderView target;

    public NewYonghuOrderView_ViewBinding(NewYonghuOrderView target, View source) {
        this.target = target;

        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        target.mOrderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIcon'", ImageView.class);
        target.mOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_txt, "field 'mOrderTxt'", TextView.class);
        target.mOrderedIcon = Utils.findRequiredViewAsType(source, R.id.ordered_icon, "field 'mOrderedIcon'", ImageView.class);
        target.mOrderedTxt = Utils.findRequiredViewAsType(source, R.id.ordered_txt, "field 'mOrderedTxt'", TextView.class);
        // This extra lookup is why these layouts need an ordered_eachother_txt view that the tag
        // and topic layouts don't.
        target.mOrderedEachOtherTxt = Utils.findRequiredViewAsType(source, R.id.ordered_eachother_txt, "field 'mOrderedEachOtherTxt'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        target = null;
    }
}
