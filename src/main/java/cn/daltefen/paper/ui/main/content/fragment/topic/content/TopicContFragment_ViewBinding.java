/*
 * Wires a TopicContFragment's ask-new and ask-hot buttons and its switch layout to the fragment's
 * fields, on top of the ad-fragment bindings the superclass sets up. Debounced clicks on both
 * buttons go to the one onViewClicked handler, which must tell them apart by the view it receives.
 * The constructor fails if any view is missing or of the wrong type. unbind works in reverse: it
 * clears the fields and listeners here before handing off to the superclass.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.content;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.base.BaseAdFragment_ViewBinding;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicContFragment_ViewBinding extends BaseAdFragment_ViewBinding {
    private TopicContFragment target;

    /**
     * Kept so unbind can still reach the buttons to remove their listeners once the fragment's
     * fields are nulled.
     */
    private View ask_new;
    private View ask_hot;

    @UiThread
    public TopicContFragment_ViewBinding(final TopicContFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ask_new, "field 'mAskNew' and method 'onViewClicked'");
        target.mAskNew = Utils.castView(view, R.id.ask_new, "field 'mAskNew'", FancyButton.class);
        ask_new = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ask_hot, "field 'mAskHot' and method 'onViewClicked'");
        target.mAskHot = Utils.castView(view, R.id.ask_hot, "field 'mAskHot'", FancyButton.class);
        ask_hot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAskSwitchLayout = Utils.findRequiredViewAsType(source, R.id.ask_switch_layout, "field 'mAskSwitchLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TopicContFragment target = this.target;
        // A second call finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAskNew = null;
        target.mAskHot = null;
        target.mAskSwitchLayout = null;

        ask_new.setOnClickListener(null);
        ask_new = null;
        ask_hot.setOnClickListener(null);
        ask_hot = null;

        super.unbind();
    }
}
