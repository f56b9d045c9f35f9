/*
 * ButterKnife binding for VotePkFrameLayout. The constructor finds eight views under the given
 * root and assigns them to the layout's fields, and unbind nulls the same eight so the layout
 * drops its view references. A binding can be unbound only once.
 */
package cn.daltefen.paper.custom.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class VotePkFrameLayout_ViewBinding implements Unbinder {
    private VotePkFrameLayout target;

    public VotePkFrameLayout_ViewBinding(VotePkFrameLayout votePkFrameLayout, View view) {
        this.target = votePkFrameLayout;
        votePkFrameLayout.leftLayout = Utils.findRequiredViewAsType(view, R.id.vote_pk_option_left_layout, "field 'votePkOptionLeftLayout'", FrameLayout.class);
        votePkFrameLayout.rightLayout = Utils.findRequiredViewAsType(view, R.id.vote_pk_option_right_layout, "field 'votePkOptionRightLayout'", FrameLayout.class);
        votePkFrameLayout.leftPercent = Utils.findRequiredViewAsType(view, R.id.vote_pk_option_left_percent, "field 'votePkOptionLeftPercent'", TextView.class);
        votePkFrameLayout.rightPercent = Utils.findRequiredViewAsType(view, R.id.vote_pk_option_right_percent, "field 'votePkOptionRightPercent'", TextView.class);
        // The two padding views are bound with findRequiredView, without a type check, as plain
        // View fields. The other six are checked against their declared classes.
        votePkFrameLayout.leftPadding = Utils.findRequiredView(view, R.id.vote_pk_option_left_padding, "field 'votePkOptionLeftPadding'");
        votePkFrameLayout.rightPadding = Utils.findRequiredView(view, R.id.vote_pk_option_right_padding, "field 'votePkOptionRightPadding'");
        votePkFrameLayout.voteVs = Utils.findRequiredViewAsType(view, R.id.vote_vs, "field 'voteVs'", ImageView.class);
        votePkFrameLayout.optionLayout = Utils.findRequiredViewAsType(view, R.id.vote_pk_option, "field 'votePkOption'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VotePkFrameLayout target = this.target;
        // target is copied to a local and the field is cleared before the views are nulled. A
        // repeated unbind therefore throws IllegalStateException rather than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftLayout = null;
        target.rightLayout = null;
        target.leftPercent = null;
        target.rightPercent = null;
        target.leftPadding = null;
        target.rightPadding = null;
        target.voteVs = null;
        target.optionLayout = null;
    }
}
