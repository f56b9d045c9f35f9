/*
 * Binds a ChangeCommonFragment's views from a layout root on top of the
 * NameAddressSignCommonFragment binding, and sends affirm-button clicks to the fragment's onClick.
 * The parent constructor runs first and fills nickNameEdit, titleView and userPromptView. This
 * constructor then looks up the title and nick_name ids again, so titleView2 and nickNameEdit2
 * hold the same views as the parent's fields.
 */
package cn.daltefen.paper.ui.mine.userinfo.change;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class ChangeCommonFragment_ViewBinding extends NameAddressSignCommonFragment_ViewBinding {
    private ChangeCommonFragment target;

    /**
     * Raw affirm view that gets the click listener in this constructor.
     */
    private View affirmButton;

    public ChangeCommonFragment_ViewBinding(final ChangeCommonFragment target, View source) {
        super(target, source);

        this.target = target;

        target.titleView2 = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.nickNameEdit2 = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickname'", EditText.class);
        // Fetched once as a plain View so it can be cast for the fragment's field and also be
        // given the listener.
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
        target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mToolBarContainer'", FrameLayout.class);
    }
}
