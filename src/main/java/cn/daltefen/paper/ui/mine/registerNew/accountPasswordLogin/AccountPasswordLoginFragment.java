/*
 * Runs the account-and-password login screen. It binds views in bindView, wires click, long-click,
 * touch and text listeners, and sends a validated account and password to
 * AccountPasswordLoginPresenter, which reports back through onLoginResult. That result either
 * sends a user without a mobile number into one-key login, logs the user in on result code 1, or
 * opens one of two dialogs that route to phone login or password reset. Third-party buttons go
 * through loginWith from PlatformAuthFragment, and its onAuthSuccess callback either logs in or
 * starts one-key login. phoneNumber is shared state: launch arguments seed it, confirm and
 * forgot-password taps overwrite it, and the dialogs read it later.
 */
package cn.daltefen.paper.ui.mine.registerNew.accountPasswordLogin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.Login;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.custom.view.ClearEditText;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.auth.PlatformAuthFragment;
import cn.daltefen.paper.ui.mine.registerNew.oneKeyBind.OneKeyLoginManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.debug.DebugUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

public class AccountPasswordLoginFragment extends PlatformAuthFragment implements AccountPasswordLoginContract.View2 {

    /**
     * Created in onCreate and disposed in onDestroyView. Both the login request and the delayed
     * icon setup go through it.
     */
    private AccountPasswordLoginPresenter presenter7;
    /**
     * Account text that the dialogs and routes reuse. It is seeded from the key_phone_number
     * argument and replaced by the trimmed input on each confirm or forgot-password tap, so it may
     * hold an email rather than a phone number.
     */
    private String phoneNumber;
    /**
     * Read once in initViews, so later drawable choices follow this value even if the app theme
     * changes while the screen is open.
     */
    private boolean isDarkTheme;
    protected View backContainer;

    /**
     * Hands the launching intent's extras to the fragment as its arguments, so onCreate can read
     * key_phone_number from them.
     */
    public static AccountPasswordLoginFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        AccountPasswordLoginFragment fragment = new AccountPasswordLoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_password_login;
    }

    protected boolean enableLazyLoad() {
        return false;
    }

    @Override
    protected boolean showDefaultLoading() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty default when the argument is absent; initViews then has nothing
        // to prefill.
        phoneNumber = getArguments().getString("key_phone_number", "");
        presenter7 = new AccountPasswordLoginPresenter(this);
    }

    @Override
    protected void initImmersionBar() {
        // Requests dark status-bar text only when the app is not in dark theme, so the text
        // contrasts with the title bar.
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // setupThirdPartyIcons runs about 100 ms after lazy init rather than during it, scheduled
        // through the presenter.
        presenter7.postDelayed(100L, this::setupThirdPartyIcons);
    }

    private void setupThirdPartyIcons() {
        // LoginGuard sets the visibility of the WeChat, QQ and Weibo buttons in one call.
        LoginGuard.setShareVisibility(weixinButton, qqButton, weiboButton);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        isDarkTheme = PaperApp.getThemeDark();

        phoneInput.setCursorVisible(true);
        // When a number was passed in, the cursor is placed after its last character so typing
        // continues at the end.
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneInput.setText(phoneNumber);
            phoneInput.setSelection(phoneNumber.length());
        }
        passwordInput.setCursorVisible(true);

        // Both editors consume hardware Enter key events, so pressing Enter does nothing; IME
        // actions that arrive without a KeyEvent are left to default handling.
        phoneInput.setOnEditorActionListener(AccountPasswordLoginFragment::onPhoneEditorAction);
        passwordInput.setOnEditorActionListener(AccountPasswordLoginFragment::onPasswordEditorAction);
        // Only the password length drives the confirm button: any non-empty password enables it
        // even if the account field is empty, and the account is checked later in onConfirmClick.
        // The button's state before the first edit comes from the layout.
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    confirmButton.setEnabled(true);
                    confirmButton.setBackground(getResources().getDrawable(isDarkTheme ? R.drawable.register_night : R.drawable.register));
                } else {
                    confirmButton.setEnabled(false);
                    confirmButton.setBackground(getResources().getDrawable(isDarkTheme ? R.drawable.register_disable_night : R.drawable.register_disable));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // This touch listener only swaps the background; onConfirmTouch returns false, so the
        // normal click, and with it onConfirmClick, still happens.
        confirmButton.setOnTouchListener(this::onConfirmTouch);
    }

    /**
     * Returns true, consuming the event, only for a key event whose key code is Enter. A null
     * event means an IME action, which returns false.
     */
    private static boolean onPhoneEditorAction(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    private static boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * ACTION_DOWN shows the pressed drawable and ACTION_UP restores the enabled drawable for the
     * cached theme; other actions leave the background unchanged. Returning false keeps the
     * button's click handling.
     */
    private boolean onConfirmTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            confirmButton.setBackground(getResources().getDrawable(isDarkTheme ? R.drawable.register_pressed_night : R.drawable.register_pressed));
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            confirmButton.setBackground(getResources().getDrawable(isDarkTheme ? R.drawable.register_night : R.drawable.register));
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released together with the view, because the presenter holds this fragment as its view
        // and keeps the login subscription in its composite disposable.
        presenter7.dispose();
    }

    /**
     * Debounced by CallGuard. The trimmed account is saved to phoneNumber and then passed to the
     * forgot-password page with false, whereas the no-password dialog passes true.
     */
    public void onForgetPasswordClick(View view) {
        if (CallGuard.isRepeatedCall(view)) return;
        hideSoftInput();
        phoneNumber = phoneInput.getText().toString().trim();
        PageRouter.openForgetPassword(phoneNumber, false);
    }

    /**
     * Opens phone login prefilled with the raw, untrimmed field text. Unlike forgot-password, it
     * does not update phoneNumber.
     */
    public void onMessageVerifyClick(View view) {
        if (CallGuard.isRepeatedCall(view)) return;
        hideSoftInput();
        PageRouter.openPhoneLogin(phoneInput.getText().toString());
    }

    /**
     * Each check returns early, in this order: a repeated tap, no network (toast), then an account
     * that is neither a simple mobile number nor an email, for example 12345, which shows
     * phone_or_email_incorrect. The password is only trimmed here, not validated.
     */
    public void onConfirmClick(View view) {
        if (CallGuard.isRepeatedCall(view)) return;
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        // The analytics event is sent before validation, so it also counts taps that then fail the
        // format check.
        AnalyticsHelper.trackEvent("");
        // The account is stored before validation, so the result dialogs later see exactly what
        // was submitted.
        phoneNumber = phoneInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();

        if (!RegexUtils.isMobileSimple(phoneNumber) && !RegexUtils.isEmail(phoneNumber)) {
            ToastUtils.showShort(getString(R.string.phone_or_email_incorrect));
            return;
        }

        presenter7.loginWithAccount(phoneNumber, password);
    }

    /**
     * Debug-only. It empties both fields and clicks confirm, which then runs the full
     * onConfirmClick checks. Outside debug mode the long press does nothing.
     */
    public void clearDebugCredentials(View view){
        if (DebugUtils.isDebugMode()) {
            phoneInput.setText("");
            passwordInput.setText("");
            confirmButton.performClick();
        }
    }

    /**
     * Debug-only. It fills a test password and clicks confirm so the normal confirm path runs;
     * outside debug mode nothing happens.
     */
    public void fillDebugCredentials(View view){
        if (DebugUtils.isDebugMode()) {
            phoneInput.setText("");
            passwordInput.setText("111111");
            confirmButton.performClick();
        }
    }

    /**
     * Back pops nothing itself. It only passes the host activity to trackActivity, the same call
     * that ends a successful login.
     */
    public void onBackClick(View view) {
        if (CallGuard.isRepeatedCall(view)) return;
        trackActivity(getActivity());
    }

    /**
     * Debounced by view id rather than by view. Each recognised button checks the network and then
     * calls loginWith with the ShareSDK platform name, and the answer returns through
     * onAuthSuccess. Any other id is ignored.
     */
    public void onThirdPartyLoginClick(View view) {
        if (CallGuard.isRepeatedCallById(view.getId())) return;
        int viewID = view.getId();
        if (viewID == R.id.qq_login) {
            if (!PaperApp.isNetConnected()) {
                ToastUtils.showShort(R.string.network_fail);
                return;
            }
            loginWith(QQ.NAME);
        } else if (viewID == R.id.weixin_login) {
            if (!PaperApp.isNetConnected()) {
                ToastUtils.showShort(R.string.network_fail);
                return;
            }
            loginWith(Wechat.NAME);
        } else if (viewID == R.id.weibo_login) {
            if (!PaperApp.isNetConnected()) {
                ToastUtils.showShort(R.string.network_fail);
                return;
            }
            loginWith(SinaWeibo.NAME);
        }
    }

    @Override
    public void onLoginResult(Login login) {
        UserInfo userInfo = login.getUserInfo();
        if (userInfo != null && TextUtils.isEmpty(userInfo.getMobile())) {//未绑定手机号
            // The first callback opens the register page, and the second opens bind-phone with the
            // user's third-party login type. The third argument is true here, while
            // ThirdPartyLoginHelper passes false.
            OneKeyLoginManager.startOneKeyLogin(AccountPasswordLoginFragment::openOneKeyBindPage,
                    () -> reportThirdPartyBind(userInfo), true);
        } else {
            // Success path: analytics, then an auto logIn action log with act_id account and the
            // result code, an optional toast, and UserManager.login when user info exists. With
            // null user info and code 1, the flow still ends through trackActivity without logging
            // anyone in.
            if (TextUtils.equals(login.getResultCode(), "1")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "");
                AnalyticsHelper.trackEventWithMap("", map);

                LogObject logObject = LogEvents.newAppActionLog();
                logObject.getActionInfo().setAct_type("auto");
                logObject.getActionInfo().setAct_semantic("logIn");
                logObject.getActionInfo().setAct_id("account");
                logObject.getExtraInfo().setResult_code(login.getResultCode());
                LogEvents.sendLifecycleLog(logObject);
                if (!TextUtils.isEmpty(login.getResultMsg()))
                    ToastUtils.showShort(login.getResultMsg());
                if (userInfo != null) {
                    UserManager.login(userInfo);
                }
                trackActivity(getActivity());
            } else if (TextUtils.equals(login.getResultCode(), "8")) {
                // Uses the dialog_account_no_password layout, with quick login, set new password
                // and cancel. Each button's handler dismisses the dialog itself. hostContext comes
                // from the base fragment.
                final Dialog dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
                dialog.setContentView(R.layout.dialog_account_no_password);
                dialog.findViewById(R.id.quick_login)
                        .setOnClickListener(v -> onQuickLoginClick(dialog, v));
                dialog.findViewById(R.id.set_new_password)
                        .setOnClickListener(v -> onSetNewPasswordClick(dialog, v));
                dialog.findViewById(R.id.cancel)
                        .setOnClickListener(v -> onCancelPasswordDialog(dialog, v));
                dialog.show();
            } else if (TextUtils.equals(login.getResultCode(), "11")) {
                // Uses the dialog_account_no_registered layout, with cancel and quick register.
                // Quick register routes by the format of the stored account.
                final Dialog dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
                dialog.setContentView(R.layout.dialog_account_no_registered);
                dialog.findViewById(R.id.cancel)
                        .setOnClickListener(v -> onCancelRegisterDialog(dialog, v));
                dialog.findViewById(R.id.quick_register)
                        .setOnClickListener(v -> onQuickRegisterClick(dialog, v));
                dialog.show();
            } else {
                if (!TextUtils.isEmpty(login.getResultMsg())) {
                    ToastUtils.showShort(login.getResultMsg());
                }
            }
        }
    }

    private static void openOneKeyBindPage() {
        PageRouter.openRegister("1", "");
    }

    private static void reportThirdPartyBind(UserInfo userInfo) {
        PageRouter.openBindPhone("5", "3", userInfo.getThreePartyLogin());
    }

    /**
     * Dismisses the dialog first. It then opens phone login prefilled with the account stored at
     * the last confirm and ends through trackActivity.
     */
    private void onQuickLoginClick(Dialog dialog, View v) {
        dialog.dismiss();
        hideSoftInput();
        PageRouter.openPhoneLogin(phoneNumber);
        trackActivity(getActivity());
    }

    /**
     * Same steps as quick login, but it opens forgot-password with true instead of false.
     */
    private void onSetNewPasswordClick(Dialog dialog, View v) {
        dialog.dismiss();
        hideSoftInput();
        PageRouter.openForgetPassword(phoneNumber, true);
        trackActivity(getActivity());
    }

    private static void onCancelPasswordDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void onCancelRegisterDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * A mobile account prefills phone login, and an email account opens phone login with no
     * prefill. An account matching neither pattern only dismisses the dialog and stays on this
     * screen.
     */
    private void onQuickRegisterClick(Dialog dialog, View v) {
        dialog.dismiss();
        if (RegexUtils.isMobileSimple(phoneNumber)) {
            hideSoftInput();
            PageRouter.openPhoneLogin(phoneNumber);
            trackActivity(getActivity());
        } else if (RegexUtils.isEmail(phoneNumber)) {
            hideSoftInput();
            PageRouter.openPhoneLogin("");
            trackActivity(getActivity());
        }
    }

    @Override
    protected void onAuthSuccess(MineUsers mineUsers) {
        UserInfo userInfo = mineUsers.getUserInfo();
        if (userInfo == null) return;
        if (!TextUtils.isEmpty(userInfo.getMobile())) {// 已绑定手机号，直接登录
            UserManager.login(userInfo);
            String msg = mineUsers.getResultMsg();
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(msg);
            }
            trackActivity(getActivity());
        } else {// 未注册需要绑定
            HashMap<String, String> map = new HashMap<>();
            String piDisplayName = "";
            String type = "";
            if (TextUtils.equals(userInfo.getThreePartyLogin(), "TENCENT")) {
                type = "qq";
                piDisplayName = "QQ";
            } else if (TextUtils.equals(userInfo.getThreePartyLogin(), "WEIXIN")) {
                type = "wechat";
                piDisplayName = "";
            } else if (TextUtils.equals(userInfo.getThreePartyLogin(), "SINA")) {
                type = "sina";
                piDisplayName = "";
            }
            map.put("type", piDisplayName);
            AnalyticsHelper.trackEventWithMap("", map);

            LogObject logObject = LogEvents.newAppActionLog();
            logObject.getActionInfo().setAct_type("auto");
            logObject.getActionInfo().setAct_semantic("logIn");
            logObject.getActionInfo().setAct_id(type);
            logObject.getExtraInfo().setResult_code(mineUsers.getResultCode());
            LogEvents.sendLifecycleLog(logObject);

            hideSoftInput();

            OneKeyLoginManager.startOneKeyLogin(() -> reportThirdPartyLoginEvent(userInfo),
                    () -> reportBindEvent(userInfo),
                    true);
            // trackActivity runs right after one-key login starts, without waiting for either
            // callback.
            trackActivity(getActivity());
        }
    }

    private static void reportThirdPartyLoginEvent(UserInfo userInfo) {
        PageRouter.openRegister("3", userInfo.getThreePartyLogin());
    }

    private static void reportBindEvent(UserInfo userInfo) {
        PageRouter.openBindPhone("5", "3", userInfo.getThreePartyLogin());
    }

    /**
     * These view fields are filled only in bindView and are null before it runs. initViews, the
     * listeners and setupThirdPartyIcons all read them, so bindView must run first.
     */
    public ViewGroup titleBarFrame;
    public TextView titleText;
    public ClearEditText phoneInput;
    public ClearEditText passwordInput;
    public TextView forgetPasswordText;
    public Button confirmButton;
    public ImageView weixinButton;
    public ImageView qqButton;
    public ImageView weiboButton;
    public View messageVerifyView;

    @Override
    public void bindView(View source) {
        super.bindView(source);
        titleBarFrame = (ViewGroup) source.findViewById(R.id.title_bar_frame);
        titleText = (TextView) source.findViewById(R.id.title);
        phoneInput = (ClearEditText) source.findViewById(R.id.input_phone);
        passwordInput = (ClearEditText) source.findViewById(R.id.input_password);
        forgetPasswordText = (TextView) source.findViewById(R.id.forget_password);
        confirmButton = (Button) source.findViewById(R.id.confirm);
        weixinButton = (ImageView) source.findViewById(R.id.weixin_login);
        qqButton = (ImageView) source.findViewById(R.id.qq_login);
        weiboButton = (ImageView) source.findViewById(R.id.weibo_login);
        messageVerifyView = source.findViewById(R.id.message_verify);
        backContainer = source.findViewById(R.id.back_container);
        forgetPasswordText.setOnClickListener(this::handleForgetPasswordClick);
        messageVerifyView.setOnClickListener(this::handleMessageVerifyClick);
        confirmButton.setOnClickListener(this::handleConfirmClick);
        backContainer.setOnClickListener(this::handleBackClick);
        weixinButton.setOnClickListener(this::handleWeixinClick);
        qqButton.setOnClickListener(this::handleQqClick);
        weiboButton.setOnClickListener(this::handleWeiboClick);
        // Long presses are debug hooks: message_verify clears the fields and submits, and weibo
        // fills a test password and submits. Their handlers return true, which consumes the long
        // press so no normal click follows.
        messageVerifyView.setOnLongClickListener(this::handleMessageVerifyLongClick);
        weiboButton.setOnLongClickListener(this::handleWeiboLongClick);
    }

    private void handleForgetPasswordClick(View view) {
        onForgetPasswordClick(view);
    }

    void handleMessageVerifyClick(View view) {
        onMessageVerifyClick(view);
    }

    private void handleConfirmClick(View view) {
        onConfirmClick(view);
    }

    private void handleBackClick(View view) {
        onBackClick(view);
    }

    void handleWeixinClick(View view) {
        onThirdPartyLoginClick(view);
    }

    void handleQqClick(View view) {
        onThirdPartyLoginClick(view);
    }

    void handleWeiboClick(View view) {
        onThirdPartyLoginClick(view);
    }

    boolean handleMessageVerifyLongClick(View view) {
        clearDebugCredentials(view);
        return true;
    }

    private boolean handleWeiboLongClick(View view) {
        fillDebugCredentials(view);
        return true;
    }
}
