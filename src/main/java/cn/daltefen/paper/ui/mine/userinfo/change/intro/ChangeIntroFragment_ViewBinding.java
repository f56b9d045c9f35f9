/*
 * Binds the intro-change fragment on top of the NameAddressSignCommonFragment binding and sends
 * affirm-button clicks to the fragment's onClick. The parent constructor has already stored the
 * nick_name, title and user_prompt views. This constructor looks those three ids up again into
 * introEdit, titleView3 and userPromptView2, so each pair of fields refers to one view.
 */
package cn.daltefen.paper.ui.mine.userinfo.change.intro;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.userinfo.change.NameAddressSignCommonFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class ChangeIntroFragment_ViewBinding extends NameAddressSignCommonFragment_ViewBinding {
    private ChangeIntroFragment target;

    private View affirmButton;

    public ChangeIntroFragment_ViewBinding(final ChangeIntroFragment target, View source) {
        super(target, source);

        this.target = target;

        target.titleView3 = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.introEdit = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickname'", EditText.class);
        target.userPromptView2 = Utils.findRequiredViewAsType(source, R.id.user_prompt, "field 'mUserPrompt'", TextView.class);
        // The text argument appears only in the error raised when the view is missing or has the
        // wrong type.
        View view = Utils.findRequiredView(source, R.id.affirm_button, "field 'mAffirm' and method 'onAffirmClicked'");
        target.affirmButton = Utils.castView(view, R.id.affirm_button, "field 'mAffirm'", FancyButton.class);
        affirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Looked up after the listener is installed, so a missing title_bar_frame throws with the
        // affirm listener already attached.
        target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mToolBarContainer'", FrameLayout.class);
    }
}
