/*
 * Drives a screen where a user logs in or registers with a phone number and a verification code,
 * or through QQ, WeChat or Weibo. The fragment owns the views and the input rules, and calls
 * PhoneLoginAndRegisterPresenter, which answers through the View2 callbacks. onVericodeResult
 * stores a token, onBaseInfoResult reacts to a code request, and onCheckVerCodeResult finishes a
 * code login. A token is requested as soon as the views are set up, and again when a code request
 * fails or a countdown nears its end, so a get-code tap can use it. Third-party results come back
 * through onAuthSuccess from the PlatformAuthFragment base.
 */
package cn.daltefen.paper.ui.mine.registerNew.phoneLoginAndRegister;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.Vericodek;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.custom.view.ClearEditText;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.pending.PendingTask;
import cn.daltefen.paper.ui.mine.auth.PlatformAuthFragment;
import cn.daltefen.paper.ui.mine.registerNew.dialog.HintAgreementDialogFragment;
import cn.daltefen.paper.ui.mine.registerNew.dialog.ImageVerifyDialogFragment;
import cn.daltefen.paper.ui.mine.registerNew.oneKeyBind.OneKeyLoginManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PhoneLoginAndRegisterFragment extends PlatformAuthFragment implements RegisterContract.View2 {

    public ViewGroup titleBarFrame;
    public TextView titleView;
    public ClearEditText phoneInput;
    public TextView getCodeButton;
    public ClearEditText codeInput;
    public Button confirmButton;
    public ImageView weixinLoginView;
    public ImageView qqLoginView;
    public ImageView weiboLoginView;
    public ViewGroup agreementContainer;
    public CheckBox agreementCheckBox;
    public TextView usageAgreementView;
    public TextView privacyPolicyView;
    protected View accountPasswordView;
    protected View backContainer;
    /**
     * Created in onCreate before super.onCreate and disposed in onDestroyView; the token, code
     * request and code check calls on this screen go through it.
     */
    private PhoneLoginAndRegisterPresenter presenter8;
    /**
     * 是否有验证码正在倒数计时。
     */
    private boolean isCountingDown;

    /**
     * 验证码倒数秒数
     */
    private int countdownSeconds;
    /**
     * 验证码倒数定时器
     */
    private Disposable countdownDisposable;
    /**
     * Token delivered by onVericodeResult and read by onGetCodeClick.
     */
    private String verificationToken;
    /**
     * Starts from the key_phone_number argument and is refreshed from the input on get-code and
     * account-password taps; the image verification dialog is given this value.
     */
    private String phoneNumber;
    /**
     * Last trimmed code sent to checkVerCode.
     */
    private String verifyCode;
    /**
     * Read once in initViews and not refreshed afterwards; the confirm button picks its day or
     * night drawables from it.
     */
    private boolean isNightTheme;

    /**
     * Hands the intent's extras bundle over as the fragment arguments, where onCreate looks up
     * key_phone_number.
     */
    public static PhoneLoginAndRegisterFragment newInstance(final Intent data) {
        // 取出需要的参数
        final Bundle arguments = data.getExtras();
        final PhoneLoginAndRegisterFragment fragment = new PhoneLoginAndRegisterFragment();
        // 设置到fragment中
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment.onCreate runs initData, which uses the presenter.
        presenter8 = new PhoneLoginAndRegisterPresenter(this);
        super.onCreate(savedInstanceState);
        // 把处理好的参数给我
        final Bundle arguments = getArguments();

        // A missing key yields an empty string, so initViews leaves the phone field blank and the
        // get-code button as the layout set it.
        phoneNumber = arguments.getString("key_phone_number", "");

    }

    @Override
    protected void initImmersionBar() {
        // Status bar icons are dark on the light theme and light on the dark theme.
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }


    protected boolean isPreLoadEnabled() {
        return false;
    }

    @Override
    protected boolean showDefaultLoading() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Icon visibility is applied 100 ms later through the presenter's delay helper, not during
        // initData itself.
        presenter8.postDelayed(100L, this::setupThirdPartyIcons);
    }

    private void setupThirdPartyIcons() {
        LoginGuard.setShareVisibility(weixinLoginView, qqLoginView, weiboLoginView);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        agreementContainer.setVisibility(View.VISIBLE);

        isNightTheme = PaperApp.getThemeDark();

        phoneInput.setCursorVisible(true);
        // setText runs before the text watchers are attached, so no watcher fires and the get-code
        // button has to be enabled here by hand for a prefilled number.
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneInput.setText(phoneNumber);
            phoneInput.setSelection(phoneNumber.length());
            getCodeButton.setEnabled(true);
            getCodeButton.setTextColor(getResources().getColor(R.color.COLOR_FF00A5EB));
        }

        codeInput.setCursorVisible(true);

        // Both editor listeners consume hardware Enter key events; see onPhoneEditorAction.
        phoneInput.setOnEditorActionListener((v, actionId, keyEvent) -> onPhoneEditorAction(v, actionId, keyEvent));

        codeInput.setOnEditorActionListener((v, actionId, keyEvent) -> onCodeEditorAction(v, actionId, keyEvent));

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While a countdown runs, the button stays disabled whatever is typed;
                // tickCountdown enables it again when the count reaches zero.
                if (!isCountingDown) {
                    if (s.length() > 0) {
                        getCodeButton.setEnabled(true);
                        getCodeButton.setTextColor(getResources().getColor(R.color.COLOR_FF00A5EB));
                    } else {
                        getCodeButton.setEnabled(false);
                        getCodeButton.setTextColor(getResources().getColor(R.color.COLOR_4C00A5EB));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the number at 11 characters: pasting 13 digits keeps the first 11 and moves
                // the cursor to the end. The setText re-enters this watcher with length 11, so it
                // stops after one pass.
                if (s.length() > 11) {
                    // 删除多余输入的字（不会显示出来）
                    final StringBuffer stringBuffer = new StringBuffer(s.subSequence(0, 11));
                    phoneInput.setText(stringBuffer);
                    phoneInput.setSelection(stringBuffer.length());
                }
            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm is enabled as soon as the code field holds any character; no length
                // check is made here.
                if (s.length() > 0) {
                    confirmButton.setEnabled(true);
                    confirmButton.setBackground(getResources().getDrawable(isNightTheme ? R.drawable.register_night : R.drawable.register));
                } else {
                    confirmButton.setEnabled(false);
                    confirmButton.setBackground(getResources().getDrawable(isNightTheme ? R.drawable.register_disable_night : R.drawable.register_disable));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The touch listener only swaps backgrounds and returns false, so the click listener set
        // in bindView still runs.
        confirmButton.setOnTouchListener((v, event) -> onConfirmTouch(v, event));

        // Fetches a token up front so the first get-code tap can go straight to the code request.
        presenter8.requestVerCode();

    }

    /**
     * Returns true for Enter key events, which consumes them. A null event, which Android passes
     * for soft keyboard action buttons, returns false and keeps the default handling.
     */
    private static boolean onPhoneEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event == null) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as onPhoneEditorAction, for the code field.
     */
    private static boolean onCodeEditorAction(TextView v, int actionId, KeyEvent event) {
        if (event == null) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return false;
    }

    /**
     * ACTION_DOWN shows the pressed drawable and ACTION_UP restores the normal one for the current
     * theme.
     */
    private boolean onConfirmTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            confirmButton.setBackground(getResources().getDrawable(isNightTheme ? R.drawable.register_pressed_night : R.drawable.register_pressed));
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            confirmButton.setBackground(getResources().getDrawable(isNightTheme ? R.drawable.register_night : R.drawable.register));
        }
        return false;
    }

    /**
     * Disposing any running timer first keeps a single tick chain alive, so a second successful
     * request restarts from 60 instead of two chains counting down together.
     */
    private void startCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        getCodeButton.setTextColor(getResources().getColor(R.color.FFC8C8C8));
        getCodeButton.setEnabled(false);
        countdownSeconds = 60;
        tickCountdown();
    }

    /**
     * Shows the current count, then schedules itself again one second later. From 60 the label
     * shows 60, 59, ... 0, about 60 seconds in all, and at 0 the button is restored. The token
     * refresh fires on the tick that displays 4, because the counter has just been decremented to
     * 3.
     */
    private void tickCountdown() {
        getCodeButton.setText(getString(R.string.resend, countdownSeconds));
        if (countdownSeconds > 0) {
            countdownSeconds--;
            countdownDisposable = RxCacheUtils.postDelayedMillis(1000L, this::tickCountdown); // 倒数计时
            isCountingDown = true;
            if (countdownSeconds == 3) {
                presenter8.requestVerCode();
            }
        } else {
            getCodeButton.setTextColor(getResources().getColor(R.color.COLOR_FF00A5EB));
            getCodeButton.setText(getResources().getString(R.string.give_code));
            getCodeButton.setEnabled(true);
            isCountingDown = false;
            // By this point the chain has stopped rescheduling itself; the dispose only clears a
            // handle that is still live.
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_login_and_register;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending presenter work and the timer, so no tick or callback touches views after
        // they are gone.
        presenter8.dispose();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Repeated taps are dropped by CallGuard, then the network and the phone format are checked. A
     * token of exactly 12 characters leads to a code request and focus on the code field. A null
     * token or one of any other length only triggers a fresh token request, so the user must tap
     * again.
     */
    public void onGetCodeClick(View v) {
        if (CallGuard.checkRepeatedCall(v)) {
            return;
        }
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        AnalyticsHelper.trackEvent("");
        phoneNumber = phoneInput.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastUtils.showShort(R.string.phone_incorrect);
            return;
        }

        if (verificationToken != null && verificationToken.length() == 12) {
            presenter8.register("6", phoneNumber, verificationToken, "1", "");
            codeInput.requestFocus();  // 输入框获取焦点
            showSoftInput(codeInput); // 弹出键盘
        } else {
            presenter8.requestVerCode();
        }
    }

    /**
     * Passes the current trimmed number, possibly empty, to the account-password login page.
     */
    public void onAccountPasswordClick(View v) {
        if (CallGuard.checkRepeatedCall(v)) {
            return;
        }
        hideSoftInput();
        phoneNumber = phoneInput.getText().toString().trim();
        PageRouter.openAccountPasswordLogin(phoneNumber);
    }

    public void onConfirmClick(View v) {
        if (CallGuard.checkRepeatedCall(v)) {
            return;
        }
        submitCodeLogin();
    }

    /**
     * Reached from the confirm button and from the agreement dialog's agree callback. The checks
     * run in order: agreement, then network, then phone format. The code is sent as typed after
     * trimming.
     */
    private void submitCodeLogin() {
        hideSoftInput();
        if (!agreementCheckBox.isChecked()) {
            showAgreementDialog();
            return;
        }
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        AnalyticsHelper.trackEvent("");
        String phone = phoneInput.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(R.string.phone_incorrect);
        } else {
            verifyCode = codeInput.getText().toString().trim();
            presenter8.checkVerCode("6", phone, verifyCode, "0000", "1");
        }
    }

    public void onBackClick(View v) {
        if (CallGuard.checkRepeatedCall(v)) {
            return;
        }
        // Back only calls trackActivity with the host activity, the same call made after a
        // successful login.
        trackActivity(getActivity());
    }

    /**
     * CallGuard is keyed by view id here, while the other click handlers pass the view. Each
     * platform branch checks the network before calling the inherited loginWith, and an unmatched
     * id does nothing.
     */
    public void onThirdPartyLoginClick(View v) {
        if (CallGuard.checkRepeatedCall(v.getId())) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.qq_login) {
            if (!PaperApp.isNetConnected()) {
                ToastUtils.showShort(R.string.network_fail);
                return;
            }
            loginWith(QQ.NAME);
        } else if (viewId == R.id.weixin_login) {
            if (!PaperApp.isNetConnected()) {
                ToastUtils.showShort(R.string.network_fail);
                return;
            }
            loginWith(Wechat.NAME);
        } else if (viewId == R.id.weibo_login) {
            if (!PaperApp.isNetConnected()) {
                ToastUtils.showShort(R.string.network_fail);
                return;
            }
            loginWith(SinaWeibo.NAME);
        }
    }

    /**
     * Result code 1 shows any message and starts the countdown. Code 5 opens the image
     * verification dialog for the current phoneNumber: agreeing starts the countdown, while
     * refusing or cancelling fetches a fresh token. Any other code shows the message and fetches a
     * fresh token, so the next get-code tap has one.
     */
    @Override
    public void onBaseInfoResult(BaseInfo baseInfo) {
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            }
            startCountdown();
        } else if (TextUtils.equals(baseInfo.getResultCode(), "5")) {
            //验证码
            ImageVerifyDialogFragment imageVerifyDialogFragment = new ImageVerifyDialogFragment();
            imageVerifyDialogFragment.setArgs("6", "1", phoneNumber);
            imageVerifyDialogFragment.setLoadingCallback(new ImageVerifyDialogFragment.EmptyCallback() {
                @Override
                public void onAgreed() {
                    startCountdown();
                }

                @Override
                public void onRefused() {
                    presenter8.requestVerCode();
                }

                @Override
                public void onCancelled() {
                    presenter8.requestVerCode();
                }
            });
            imageVerifyDialogFragment.show(getChildFragmentManager(), ImageVerifyDialogFragment.class.getSimpleName());


        } else {
            if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            }
            presenter8.requestVerCode();
        }
    }

    @Override
    public void onVericodeResult(Vericodek mVericodek) {
        // Overwrites any earlier token; a null value sends the next get-code tap back to a token
        // request.
        verificationToken = mVericodek.getVericodek();
    }

    @Override
    public void onCheckVerCodeResult(CheckVerCode checkVerCode) {
        // On result code 1, the login is logged first, then the returned user decides the route. A
        // new user is logged in with PendingTask.busy set, and the nickname page opens. An
        // existing user sees the server message and is logged in. A null user on success only
        // produces the log. Any other code just shows the message.
        if (TextUtils.equals(checkVerCode.getResultCode(), "1")) {

            HashMap<String, String> map = new HashMap<>();
            map.put("type", "");
            AnalyticsHelper.trackEventWithMap("", map);

            LogObject appActionLog = LogEvents.newAppActionLog();
            appActionLog.getActionInfo().setAct_type("auto");
            appActionLog.getActionInfo().setAct_semantic("logIn");
            appActionLog.getActionInfo().setAct_id("phone");
            appActionLog.getExtraInfo().setResult_code(checkVerCode.getResultCode());
            LogEvents.sendLifecycleLog(appActionLog);

            UserInfo userInfo = checkVerCode.getUserInfo();
            if (userInfo != null) {
                if (PaperCheckUtils.isNewUser(userInfo)) { // 新用户
                    PendingTask.busy = true;
                    UserManager.login(userInfo);
                    PageRouter.openSetNickName("2", "");
                    trackActivity(getActivity());
                } else {
                    if (!TextUtils.isEmpty(checkVerCode.getResultMsg())) {
                        ToastUtils.showShort(checkVerCode.getResultMsg());
                    }

                    UserManager.login(userInfo);
                    trackActivity(getActivity());

                }
            }
        } else {
            if (!TextUtils.isEmpty(checkVerCode.getResultMsg())) {
                ToastUtils.showShort(checkVerCode.getResultMsg());
            }
        }
    }

    /*其他登录*/
    @Override
    protected void onAuthSuccess(MineUsers mineUsers) {
        // A user who has a mobile number is logged in directly. Without one, the platform name is
        // mapped for analytics and the action log: TENCENT to qq, WEIXIN to wechat, SINA to sina,
        // and any other value leaves the event id empty. One-key login then starts with
        // bindThreePartyAccount and reportThreePartyRegister as its two callbacks, and
        // trackActivity runs right after without waiting for either. A null user does nothing.
        UserInfo userInfo = mineUsers.getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getMobile())) { // 已有用户
                UserManager.login(userInfo);
                if (!TextUtils.isEmpty(mineUsers.getResultMsg())) {
                    ToastUtils.showShort(mineUsers.getResultMsg());
                }
                trackActivity(getActivity());
            } else {
                // 去绑定手机号
                HashMap<String, String> map = new HashMap<>();
                String eventId = "";
                String type = "";
                if (TextUtils.equals(userInfo.getThreePartyLogin(), "TENCENT")) {
                    type = "QQ";
                    eventId = "qq";
                } else if (TextUtils.equals(userInfo.getThreePartyLogin(), "WEIXIN")) {
                    type = "";
                    eventId = "wechat";
                } else if (TextUtils.equals(userInfo.getThreePartyLogin(), "SINA")) {
                    type = "";
                    eventId = "sina";
                }
                map.put("type", type);
                AnalyticsHelper.trackEventWithMap("", map);

                LogObject appActionLog = LogEvents.newAppActionLog();
                appActionLog.getActionInfo().setAct_type("auto");
                appActionLog.getActionInfo().setAct_semantic("logIn");
                appActionLog.getActionInfo().setAct_id(eventId);
                appActionLog.getExtraInfo().setResult_code(mineUsers.getResultCode());
                LogEvents.sendLifecycleLog(appActionLog);

                // The keyboard is hidden before one-key login starts.
                hideSoftInput();

                //一键绑定
                OneKeyLoginManager.startOneKeyLogin(
                        () -> bindThreePartyAccount(userInfo),
                        () -> reportThreePartyRegister(userInfo),
                        true
                );
                trackActivity(getActivity());
            }
        }
    }

    private static void bindThreePartyAccount(UserInfo userInfo) {
        PageRouter.openRegister("3", userInfo.getThreePartyLogin());
    }

    private static void reportThreePartyRegister(UserInfo userInfo) {
        PageRouter.openBindPhone("5", "3", userInfo.getThreePartyLogin());
    }

    public void onUserAgreementClick(View v) {
        PageRouter.openUserInstruction(null, null, false);
    }

    public void onPrivacyPolicyClick(View v) {
        PageRouter.openPrivacyPolicy(false, null, null, false);
    }

    /**
     * Agreeing ticks the box and runs submitCodeLogin again, which now passes the agreement check.
     * Refusing leaves the box unchecked and sends nothing.
     */
    private void showAgreementDialog() {
        HintAgreementDialogFragment hintAgreementDialogFragment = new HintAgreementDialogFragment();
        hintAgreementDialogFragment.setLoadingCallback(new HintAgreementDialogFragment.EmptyCallback() {
            @Override
            public void onAgreed() {
                agreementCheckBox.setChecked(true);
                submitCodeLogin();
            }

            @Override
            public void onRefused() {
            }
        });
        hintAgreementDialogFragment.show(getFragmentManager(), HintAgreementDialogFragment.class.getSimpleName());
    }

    /**
     * Runs after super.bindView. Looks up each view and attaches its click listener; each listener
     * forwards through a handle method to the matching on…Click method.
     */
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        titleBarFrame = rootView.findViewById(R.id.title_bar_frame);
        titleView = rootView.findViewById(R.id.title);
        phoneInput = rootView.findViewById(R.id.input_phone);
        getCodeButton = rootView.findViewById(R.id.get_verification_code);
        codeInput = rootView.findViewById(R.id.input_verification_code);
        confirmButton = rootView.findViewById(R.id.confirm);
        weixinLoginView = rootView.findViewById(R.id.weixin_login);
        qqLoginView = rootView.findViewById(R.id.qq_login);
        weiboLoginView = rootView.findViewById(R.id.weibo_login);
        agreementContainer = rootView.findViewById(R.id.agreement_container);
        agreementCheckBox = rootView.findViewById(R.id.checkbox_agreement);
        usageAgreementView = rootView.findViewById(R.id.usage_agreement);
        privacyPolicyView = rootView.findViewById(R.id.privacy_policy);
        accountPasswordView = rootView.findViewById(R.id.account_password);
        backContainer = rootView.findViewById(R.id.back_container);

        getCodeButton.setOnClickListener(v -> handleGetCode(v));

        accountPasswordView.setOnClickListener(v -> handleAccountPassword(v));

        confirmButton.setOnClickListener(v -> handleConfirm(v));

        backContainer.setOnClickListener(v -> handleBack(v));

        weixinLoginView.setOnClickListener(v -> handleWeixinLogin(v));

        qqLoginView.setOnClickListener(v -> handleQqLogin(v));

        weiboLoginView.setOnClickListener(v -> handleWeiboLogin(v));

        usageAgreementView.setOnClickListener(v -> handleUserAgreement(v));

        privacyPolicyView.setOnClickListener(v -> handlePrivacyPolicy(v));
    }

    void handleGetCode(View view) {
        onGetCodeClick(view);
    }

    void handleAccountPassword(View view) {
        onAccountPasswordClick(view);
    }

    private void handleConfirm(View view) {
        onConfirmClick(view);
    }

    private void handleBack(View view) {
        onBackClick(view);
    }

    /**
     * The three platform handlers share onThirdPartyLoginClick, which tells them apart by view id.
     */
    void handleWeixinLogin(View view) {
        onThirdPartyLoginClick(view);
    }

    void handleQqLogin(View view) {
        onThirdPartyLoginClick(view);
    }

    void handleWeiboLogin(View view) {
        onThirdPartyLoginClick(view);
    }

    void handleUserAgreement(View view) {
        onUserAgreementClick(view);
    }

    void handlePrivacyPolicy(View view) {
        onPrivacyPolicyClick(view);
    }
}
