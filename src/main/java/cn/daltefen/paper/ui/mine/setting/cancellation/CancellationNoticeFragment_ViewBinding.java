/*
 * Binds the cancellation-notice screen. After the base binding runs, four required views and a
 * state-switch layout are assigned to the fragment. The agreement-notice view gets a debounced
 * click listener that forwards to the fragment's onConfirmClick. The root view must already
 * contain every referenced id, or the constructor throws before the fragment is usable.
 */
package cn.daltefen.paper.ui.mine.setting.cancellation;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * @Package cn.daltefen.paper.ui.mine.setting.cancellation
 */
public class CancellationNoticeFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private CancellationNoticeFragment fragment;
    private View agreementNoticeView;

    public CancellationNoticeFragment_ViewBinding(CancellationNoticeFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;
        fragment.contentView = Utils.findRequiredViewAsType(view, R.id.cancellation_notice_tv, "field 'mCancellationNoticeTv'", TextView.class);
        fragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        fragment.noticeTitleView = Utils.findRequiredViewAsType(view, R.id.notice_title, "field 'mNoticeTitle'", TextView.class);
        // Found once as a plain View so the same instance can be cast into the fragment field and
        // also receive the click listener. The description names both the field and a click method
        // for the error message.
        View agreementNoticeView = Utils.findRequiredView(view, R.id.agreement_notice, "field 'mAgreementNotice' and method 'clickAgreementNotice'");
        fragment.agreementNoticeView = Utils.castView(agreementNoticeView, R.id.agreement_notice, "field 'mAgreementNotice'", TextView.class);
        this.agreementNoticeView = agreementNoticeView;
        agreementNoticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                fragment.onConfirmClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        fragment.stateSwitchLayout = Utils.findRequiredViewAsType(view, R.id.state_switch_layout, "field 'stateSwitchLayout'", StateSwitchLayout.class);
    }

}
