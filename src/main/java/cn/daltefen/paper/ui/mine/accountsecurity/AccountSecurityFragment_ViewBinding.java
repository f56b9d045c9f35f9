/*
 * Connects an account security fragment to its layout in two stages. First it stores eight display
 * widgets (title, contact texts and three binding switches) on the fragment. Then it wires five
 * tappable views to the fragment's click handlers. Each handler call is wrapped in a pair of
 * instrumentation enter and exit calls. The views that carry listeners are kept here so that
 * unbind can detach those listeners. Unbind also nulls every field it set, and it can succeed only
 * once.
 */
package cn.daltefen.paper.ui.mine.accountsecurity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.kyleduo.switchbutton.SwitchButton;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AccountSecurityFragment_ViewBinding implements Unbinder {
    private AccountSecurityFragment target;

    /**
     * These references exist only so unbind can remove the listeners. The fragment itself never
     * receives these five views as fields.
     */
    private View changePasswordView;
    private View changePhoneView;
    private View changeEmailView;
    private View editDataView;
    private View backView;

    public AccountSecurityFragment_ViewBinding(final AccountSecurityFragment target, View source) {
        this.target = target;

        // Every lookup below is required: a layout lacking any of these ids makes construction
        // throw, so the source view must be the full inflated layout.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'", FrameLayout.class);
        target.phoneNumView = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'mPhoneNum'", TextView.class);
        target.emailAddressView = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'mEmailAddress'", TextView.class);
        target.changeEmailText = Utils.findRequiredViewAsType(source, R.id.change_email, "field 'mChangeEmail'", TextView.class);
        target.wechatSwitch = Utils.findRequiredViewAsType(source, R.id.user_bind_wechat, "field 'mUserBindWechat'", SwitchButton.class);
        target.weiboSwitch = Utils.findRequiredViewAsType(source, R.id.user_bind_weibo, "field 'mUserBindWeibo'", SwitchButton.class);
        target.qqSwitch = Utils.findRequiredViewAsType(source, R.id.user_bind_qq, "field 'mUserBindQq'", SwitchButton.class);

        changePasswordView = Utils.findRequiredView(source, R.id.change_password, "method 'onChangePasswordClick'");
        // The debouncing listener drops a quick repeat tap until it is re-enabled on the main
        // thread. The enter and exit calls bracket the handler, so the exit is reached only when
        // the handler returns normally.
        changePasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onChangePasswordClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        changePhoneView = Utils.findRequiredView(source, R.id.change_of_phone, "method 'onChangePhoneClick'");
        changePhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onChangePhoneClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        changeEmailView = Utils.findRequiredView(source, R.id.change_of_email, "method 'onChangeEmailClick'");
        changeEmailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onChangeEmailClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        editDataView = Utils.findRequiredView(source, R.id.edit_data, "method 'onEditDataClick'");
        editDataView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onEditDataClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The back view is wired like the others; the fragment receives the tapped view as its
        // argument.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onBackClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSecurityFragment target = this.target;
        // Clearing this.target before touching any fields makes a repeated unbind fail fast
        // instead of acting on a stale fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.titleBarFrame = null;
        target.phoneNumView = null;
        target.emailAddressView = null;
        target.changeEmailText = null;
        target.wechatSwitch = null;
        target.weiboSwitch = null;
        target.qqSwitch = null;

        // Removing each listener releases the anonymous class, which captures the final target.
        // Otherwise the retained view would keep the fragment reachable after unbind.
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;

        changePhoneView.setOnClickListener(null);
        changePhoneView = null;

        changeEmailView.setOnClickListener(null);
        changeEmailView = null;

        editDataView.setOnClickListener(null);
        editDataView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
