/*
 * Binds LoginFragment to its layout. The constructor fills eight view fields by id with type
 * checks and gives seven views debouncing click listeners that call the fragment's handlers. The
 * three platform buttons both fill a field and share onViewClicked(View). unbind reverses all of
 * this once; a second call throws.
 */
package cn.daltefen.paper.ui.mine.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which also makes it the marker that bindings have been cleared.
     */
    private LoginFragment target;

    /**
     * These hold the clickable views only so unbind can remove their listeners; four of them also
     * sit in fragment fields.
     */
    private View viewQqLogin;
    private View viewWeChatLogin;
    private View viewSinaLogin;
    private View viewAffirm;
    private View viewRegister;
    private View viewForgetPassword;
    private View viewBack;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is missing or the view is not of the
        // requested class; the quoted description names the field in that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTitleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
        target.mLoginAcc = Utils.findRequiredViewAsType(source, R.id.login_acc, "field 'mLoginAcc'", EditText.class);
        target.mLoginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'mLoginPwd'", EditText.class);
        target.mLoginThirdParty = Utils.findRequiredViewAsType(source, R.id.login_third_party, "field 'mLoginThirdParty'", LinearLayout.class);
        // One lookup serves two roles: the view is cast to FrameLayout for mQQLogin and also
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.qq_framelayout, "field 'mQQLogin' and method 'onViewClicked'");
        target.mQQLogin = Utils.castView(view, R.id.qq_framelayout, "field 'mQQLogin'", FrameLayout.class);
        viewQqLogin = view;
        // The debouncing listener ignores a click that arrives while a previous one is still
        // pending. This sits in front of the fragment's own ClickGuard check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechar_framelayout, "field 'mWeChatLogin' and method 'onViewClicked'");
        target.mWeChatLogin = Utils.castView(view, R.id.wechar_framelayout, "field 'mWeChatLogin'", FrameLayout.class);
        viewWeChatLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.weibo_framelayout, "field 'mSinaLogin' and method 'onViewClicked'");
        target.mSinaLogin = Utils.castView(view, R.id.weibo_framelayout, "field 'mSinaLogin'", FrameLayout.class);
        viewSinaLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The confirm, register, forget-password and back views have no field in the fragment;
        // they are kept here only for their listeners.
        view = Utils.findRequiredView(source, R.id.affirm_button, "method 'buttonLogin'");
        viewAffirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_register, "method 'registerClick'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.registerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_forget_password, "method 'forgetPasswordClick'");
        viewForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forgetPasswordClick();
            }
        });
        // Back is wired to the no-argument onViewClicked overload, distinct from the View-taking
        // one shared by the platform buttons.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and nulled before anything else, so a repeated unbind throws
        // IllegalStateException instead of clearing twice.
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every @BindView field in the fragment is null, so fragment code must not
        // touch those views after unbind.
        target.mTitle = null;
        target.mTitleBarFrame = null;
        target.mLoginAcc = null;
        target.mLoginPwd = null;
        target.mLoginThirdParty = null;
        target.mQQLogin = null;
        target.mWeChatLogin = null;
        target.mSinaLogin = null;

        // Removing each listener breaks the link from the view back to the fragment through the
        // anonymous listener; the field is then dropped.
        viewQqLogin.setOnClickListener(null);
        viewQqLogin = null;
        viewWeChatLogin.setOnClickListener(null);
        viewWeChatLogin = null;
        viewSinaLogin.setOnClickListener(null);
        viewSinaLogin = null;
        viewAffirm.setOnClickListener(null);
        viewAffirm = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
