/*
 * Drives the login screen. The presenter is created in onCreate and detached in onDestroyView.
 * initData and initViews adapt the page to the layout type from the arguments: "easyLayout" hides
 * the third-party row and asks only for a phone number. Account logins and third-party buttons
 * each pass a fast-click guard and a network check before work starts. Results arrive through
 * onLoginResult, either directly or through loadUserInfo.
 */
package cn.daltefen.paper.ui.mine.login;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.login.LoginManager;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.ui.mine.base.LoginBaseFragment;
import cn.daltefen.paper.util.LoginNavigator;
import cn.daltefen.paper.util.ViewUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 登录主页面.
 */

public class LoginFragment extends LoginBaseFragment implements LoginContract.View {

    /**
     * Stores the type under the same key initData reads back. Null is accepted and behaves like
     * any non-easy value.
     */
    public static LoginFragment newInstance(String loginLayoutType) {

        Bundle args = new Bundle();
        args.putString("key_login_layout_type", loginLayoutType);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_bar_frame)
    ViewGroup mTitleBarFrame;
    @BindView(R.id.login_acc)
    EditText mLoginAcc;
    @BindView(R.id.login_pwd)
    EditText mLoginPwd;
    @BindView(R.id.qq_framelayout)
    FrameLayout mQQLogin;
    @BindView(R.id.weibo_framelayout)
    FrameLayout mSinaLogin;
    @BindView(R.id.wechar_framelayout)
    FrameLayout mWeChatLogin;
    @BindView(R.id.login_third_party)
    LinearLayout mLoginThirdParty;


    /**
     * Lives from onCreate to onDestroyView, where detach is called; initData and the login button
     * both use it in between.
     */
    private LoginContract.Presenter presenter;
    private String layoutType;
    /**
     * Cached in initViews and read later by buttonLogin to pick the error message.
     */
    private boolean isEasyLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LoginPresenter(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTitle.setText(R.string.prompt_login);
        layoutType = getArguments().getString("key_login_layout_type");
        // Example: "easyLayout" hides the row and schedules nothing. Any other value, null
        // included, shows the row and animates the buttons in after 100 ms through the presenter.
        boolean isEasy = TextUtils.equals(layoutType, "easyLayout");
        mLoginThirdParty.setVisibility(isEasy ? View.GONE : View.VISIBLE);
        if (!isEasy) {
            presenter.schedule(100L, this::showThirdPartyLogins);
        }
    }

    private void showThirdPartyLogins() {
        // Animates the three third-party platform buttons in together.
        ViewUtils.animateIn(mWeChatLogin, mQQLogin, mSinaLogin);
    }

    @Override
    protected void setupTitleBar() {
        // Status bar text is dark exactly when the app theme is not dark.
        immersionBar.titleBar(mTitleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The cursor stays hidden until the first touch on the field.
        mLoginAcc.setCursorVisible(false);
        // Reads layoutType, which initData assigns from the arguments.
        isEasyLayout = TextUtils.equals(layoutType, "easyLayout");
        mLoginAcc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mLoginAcc.setCursorVisible(true);
                // Returning false leaves the touch unconsumed, so the field still takes focus and
                // handles the event normally.
                return false;
            }
        });
        // Easy layout asks for a phone number; the other layout asks for phone or email, matching
        // the validation in buttonLogin.
        mLoginAcc.setHint(isEasyLayout ? R.string.input_phone : R.string.login_phone_em);
        mLoginPwd.setOnEditorActionListener(LoginFragment::onPwdEditorAction);
        mLoginAcc.setOnEditorActionListener(LoginFragment::onAccEditorAction);
        Analytics.onEvent("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * Returns true only for a KeyEvent carrying the Enter key, which consumes it. IME actions sent
     * without a KeyEvent arrive with null and return false. Neither case submits the login.
     */
    private static boolean onPwdEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    private static boolean onAccEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after super lets the presenter drop its reference to this view once the views
        // are gone.
        presenter.detach();
    }

    @Override
    public void onLoginResult(UserInfo userInfo) {
        // A null result does nothing. With a non-empty mobile, the user is saved, a success toast
        // shows and the page closes. With a null or empty mobile, the navigator opens page 5 and
        // this page stays open.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getMobile())) {
                LoginManager.getInstance().saveUserInfo(userInfo);
                ToastUtils.showShort(R.string.login_success);
                closePage();
            } else {
                LoginNavigator.startPage(5);
            }
        }
    }

    @OnClick(R.id.affirm_button)
    void buttonLogin() {
        // The guard is keyed by the button id, so rapid repeat taps on login are ignored.
        if (ClickGuard.isFastClick(R.id.affirm_button)) {
            return;
        }
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        String userName = mLoginAcc.getText().toString();
        String pwd = mLoginPwd.getText().toString();
        // The account must pass the simple mobile or the email pattern; the password is passed as
        // typed, with no check here.
        if (RegexUtils.isMobileSimple(userName) || RegexUtils.isEmail(userName)) {
            presenter.login(userName, pwd);
        } else {
            // The error wording follows the layout: phone only in easy layout, phone or email
            // otherwise.
            if (isEasyLayout) {
                ToastUtils.showShort(R.string.phone_incorrect);
            } else {
                ToastUtils.showShort(R.string.phone_or_email_incorrect);
            }
        }
    }

    /**
     * 注册点击.
     */
    @OnClick(R.id.login_register)
    void registerClick() {
        if (ClickGuard.isFastClick(R.id.login_register)) {
            return;
        }
        // Opens navigator page 1 after the fast-click guard lets the tap through.
        LoginNavigator.startPage(1);
    }

    /**
     * 忘记密码点击.
     */
    @OnClick(R.id.login_forget_password)
    void forgetPasswordClick() {
        if (ClickGuard.isFastClick(R.id.login_forget_password)) {
            return;
        }
        // Opens navigator page 3, guarded the same way as the other buttons.
        LoginNavigator.startPage(3);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        if (ClickGuard.isFastClick(R.id.back)) {
            return;
        }
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    protected void loadUserInfo(MineUsers mine) {
        onLoginResult(mine.getUserInfo());
    }

    @OnClick({R.id.qq_framelayout, R.id.wechar_framelayout, R.id.weibo_framelayout})
    public void onViewClicked(View view) {
        // Each platform button has its own guard key. Each case shows the network toast and
        // returns when offline; otherwise it starts loginByPlatform with that platform's NAME
        // constant and logs an event.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.qq_framelayout:
                if (!PaperApp.isNetConnected()) {
                    ToastUtils.showShort(R.string.network_fail);
                    return;
                } else {
                    loginByPlatform(QQ.NAME);
                    Analytics.onEvent("");
                }
                break;
            case R.id.wechar_framelayout:
                if (!PaperApp.isNetConnected()) {
                    ToastUtils.showShort(R.string.network_fail);
                    return;
                } else {
                    loginByPlatform(Wechat.NAME);
                    Analytics.onEvent("");
                }
                break;
            case R.id.weibo_framelayout:
                if (!PaperApp.isNetConnected()) {
                    ToastUtils.showShort(R.string.network_fail);
                    return;
                } else {
                    Analytics.onEvent("");
                    loginByPlatform(SinaWeibo.NAME);
                }
                break;
            default:
                break;
        }
    }

    protected boolean isLazyLoad() {
        return false;
    }
}
