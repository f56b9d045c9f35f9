/*
 * Wires a UserSubmitFragment to its layout after the base binding: it fills the title, input and
 * submit-button fields and attaches click listeners that call submitClick and performBack. Each
 * listener is a DebouncingOnClickListener whose doClick places the fragment call between
 * NBSActionInstrumentation enter and exit calls. The views that received listeners are kept in
 * nextStepView and backView.
 */
package cn.daltefen.paper.ui.mine.setting.feedback;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserSubmitFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private UserSubmitFragment target;
    private View nextStepView;
    private View backView;

    @UiThread
    public UserSubmitFragment_ViewBinding(UserSubmitFragment target, View source) {
        // Runs the base binding before this class binds its own fields.
        super(target, source);
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mFeedBackPhoneMail = Utils.findRequiredViewAsType(source, R.id.feedback_phone_mail, "field 'mFeedBackPhoneMail'", EditText.class);
        // The submit button is found once as a plain View and then cast to FancyButton, so the
        // same view serves as both the field and the click source; a missing view or wrong type
        // fails here.
        View view = Utils.findRequiredView(source, R.id.next_step_feed, "field 'mNextStepFeed' and method 'submitClick'");
        target.mNextStepFeed = Utils.castView(view, R.id.next_step_feed, "field 'mNextStepFeed'", FancyButton.class);
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView,this);
                // The clicked view is passed through, so submitClick uses the submit button's id
                // for its fast-click check.
                target.submitClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The back view only gets a listener; the fragment keeps no field for it.
        view = Utils.findRequiredView(source, R.id.back, "method 'performBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView,this);
                target.performBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
