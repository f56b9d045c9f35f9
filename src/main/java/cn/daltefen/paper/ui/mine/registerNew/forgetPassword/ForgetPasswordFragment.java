/*
 * A screen that takes a phone number or email, sends a verification code to it and checks the code
 * the user types. On success it either logs the user in or routes them to phone binding. onCreate
 * reads the arguments and builds the presenter, and initViews wires the inputs and fetches a token
 * right away. A tap on the code button calls presenter.register only once a 12-character token is
 * held. The view callbacks react to the presenter's replies: they start a 60-second resend
 * countdown, open an image check, fetch a new token, or log in. The counting flag links the
 * countdown to the phone-field watcher, so typing cannot re-enable the code button while a
 * countdown runs.
 */
package cn.daltefen.paper.ui.mine.registerNew.forgetPassword;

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
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.Vericodek;
import cn.daltefen.paper.custom.view.ClearEditText;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.pending.PendingTask;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.ui.mine.registerNew.dialog.ImageVerifyDialogFragment;
import cn.daltefen.paper.ui.mine.registerNew.oneKeyBind.OneKeyLoginManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class ForgetPasswordFragment extends BaseFragment implements ForgetPasswordContract.View2 {

    public ViewGroup titleBarFrame;
    public TextView titleText;
    public ClearEditText phoneInput;
    public TextView verificationCodeButton;
    public ClearEditText codeInput;
    public Button confirmButton;
    protected View backContainer;
    private ForgetPasswordPresenter presenter;
    /**
     * True while a countdown chain is running; the phone-field watcher reads it so edits leave the
     * code button disabled until the countdown ends.
     */
    private boolean counting;
    /**
     * Seconds left on the resend label; showDefaultLoading resets it to 60 and each tick lowers it
     * by one.
     */
    private int countdownSeconds;
    /**
     * Handle for the next scheduled one-second tick; it is disposed on restart, at the end of the
     * countdown and in onDestroyView, so no tick runs after the views are gone.
     */
    private Disposable countdownDisposable;
    /**
     * Set by onVericodeResult; requestVerifyCode sends a code request only when it holds exactly
     * 12 characters, and otherwise asks for a new one.
     */
    private String verifyToken;
    /**
     * Starts as the "key_phone_number" argument, then is replaced by the trimmed field text on
     * each button tap; the image dialog and the not-registered dialog read it later.
     */
    private String phoneNumber;

    private boolean changeTitle;
    private String inputCode;
    private boolean darkTheme;
    /**
     * "1" for a mobile number and "0" for an email, set only in requestVerifyCode;
     * submitVerifyCode keeps whatever value the last code request left, which is "1" if there was
     * none.
     */
    private String accountType = "1";

    /**
     * The intent extras become the fragment arguments, which onCreate reads for the prefilled
     * number and the title flag.
     */
    public static ForgetPasswordFragment newInstance(Intent intent) {
        Bundle arguments = intent.getExtras();
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_password;
    }

    protected boolean isOptionEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key yields an empty string, which initViews treats as no prefilled number.
        phoneNumber = getArguments().getString("key_phone_number", "");
        changeTitle = getArguments().getBoolean("key_change_title", false);
        // Created here, before initViews, which calls requestVerCode on it.
        presenter = new ForgetPasswordPresenter(this);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Read once; every confirm-button background swap below uses this cached value.
        darkTheme = PaperApp.getThemeDark();
        phoneInput.setCursorVisible(true);
        // The text watcher is added after this setText, so it never sees the prefill; the code
        // button is therefore enabled by hand here.
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneInput.setText(phoneNumber);
            phoneInput.setSelection(phoneNumber.length());
            if (changeTitle) {
                titleText.setText(getString(R.string.verify_identity));
            }
            verificationCodeButton.setEnabled(true);
            verificationCodeButton.setTextColor(getResources().getColor(R.color.COLOR_FF00A5EB));
        }

        codeInput.setCursorVisible(true);
        // Returning true for an Enter key event consumes it, so Enter does nothing in either
        // field; a null event, as from an IME action, falls through to default handling.
        phoneInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        codeInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // During a countdown, edits leave the button in its disabled state set by
                // showDefaultLoading.
                if (!counting) {
                    if (s.length() > 0) {
                        verificationCodeButton.setEnabled(true);
                        verificationCodeButton.setTextColor(getResources().getColor(R.color.COLOR_FF00A5EB));
                    } else {
                        verificationCodeButton.setEnabled(false);
                        verificationCodeButton.setTextColor(getResources().getColor(R.color.COLOR_4C00A5EB));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm is enabled only while the code field is non-empty, and its disabled or
                // normal drawable is chosen by the cached theme.
                if (s.length() > 0) {
                    confirmButton.setEnabled(true);
                    confirmButton.setBackground(getResources().getDrawable(darkTheme ? R.drawable.register_night : R.drawable.register));
                } else {
                    confirmButton.setEnabled(false);
                    confirmButton.setBackground(getResources().getDrawable(darkTheme ? R.drawable.register_disable_night : R.drawable.register_disable));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only swaps the pressed and normal backgrounds; returning false leaves the event
        // unconsumed, so the click listener from bindView still fires.
        confirmButton.setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                confirmButton.setBackground(getResources().getDrawable(darkTheme ? R.drawable.register_pressed_night : R.drawable.register_pressed));
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                confirmButton.setBackground(getResources().getDrawable(darkTheme ? R.drawable.register_night : R.drawable.register));
            }
            return false;
        });
        // Fetches the token up front, so it is in place before the first tap on the code button.
        presenter.requestVerCode();
    }

    /**
     * 展示等待UI
     */
    private void showDefaultLoading() {
        // Cancels any pending tick first; without this, a restart would leave two chains
        // decrementing the same counter, halving the countdown.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        verificationCodeButton.setTextColor(getResources().getColor(R.color.FFC8C8C8));
        verificationCodeButton.setEnabled(false);
        countdownSeconds = 60;
        tickCountdown();
    }

    /**
     * Worked through from 60: the call showing 60 sets 59 and schedules the next call 1000 ms
     * later. This repeats until the call showing 1 sets 0. The next call takes the else branch and
     * restores "get code", about 60 seconds after the start.
     */
    private void tickCountdown() {
        verificationCodeButton.setText(getString(R.string.resend, countdownSeconds));
        if (countdownSeconds > 0) {
            countdownSeconds = countdownSeconds - 1;
            countdownDisposable = RxCacheUtils.postDelayedMillis(1000L, this::tickCountdown);
            counting = true;
            // When the counter drops to 3, a fresh token is requested, so one is on hand about
            // three seconds later when the button re-enables.
            if (countdownSeconds == 3) {
                presenter.requestVerCode();
            }
        } else {
            verificationCodeButton.setTextColor(getResources().getColor(R.color.COLOR_FF00A5EB));
            verificationCodeButton.setText(getResources().getString(R.string.give_code));
            verificationCodeButton.setEnabled(true);
            counting = false;
            // By now the last scheduled tick has run; disposing clears the handle's state before
            // the next restart.
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the pending tick here stops tickCountdown from touching views after they are
        // torn down.
        presenter.dispose();
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * 验证码请求
     *
     * @param view
     */
    public void requestVerifyCode(View view) {
        // Returns at once when CallGuard reports the tap as a repeat.
        if (CallGuard.isRepeatedCall(view)) return;
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        phoneNumber = phoneInput.getText().toString().trim();
        // Input must match either the simple mobile pattern or an email; the type found below
        // decides accountType.
        if (!RegexUtils.isMobileSimple(phoneNumber) && !RegexUtils.isEmail(phoneNumber)) {
            ToastUtils.showShort(getString(R.string.phone_or_email_incorrect));
            return;
        }
        if (RegexUtils.isMobileSimple(phoneNumber)) {
            accountType = "1";
        } else if (RegexUtils.isEmail(phoneNumber)) {
            accountType = "0";
        }
        // Without a 12-character token, nothing is sent on this tap: a new token is requested and
        // the user has to tap again.
        if (verifyToken != null && verifyToken.length() == 12) {
            presenter.register("3", phoneNumber, verifyToken, accountType, "");
            // Focus moves to the code field and the keyboard opens so the code can be typed at
            // once.
            codeInput.requestFocus();
            //展示键盘
            showSoftInput(codeInput);
        } else {
            presenter.requestVerCode();
        }
    }

    /**
     * 提交校验
     *
     * @param view
     */
    public void submitVerifyCode(View view) {
        if (CallGuard.isRepeatedCall(view)) return;
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        AnalyticsHelper.trackEvent("");
        phoneNumber = phoneInput.getText().toString().trim();
        inputCode = codeInput.getText().toString().trim();
        // The number is checked again because the field may have changed since the code was
        // requested; the code itself needs no check here, because the confirm button is enabled
        // only while that field is non-empty.
        if (!RegexUtils.isMobileSimple(phoneNumber) && !RegexUtils.isEmail(phoneNumber)) {
            ToastUtils.showShort(getString(R.string.phone_or_email_incorrect));
            return;
        }
        presenter.checkVerCode("3", phoneNumber, inputCode, "0000", accountType);
    }

    public void onBackClicked(View view) {
        if (CallGuard.isRepeatedCall(view)) return;
        trackActivity(getActivity());
    }

    @Override
    public void onBaseInfoResult(BaseInfo info) {
        // "1" starts the resend countdown and "5" asks for an image check. Any other code shows
        // the server message and fetches a new token so the next tap can retry.
        if (TextUtils.equals(info.getResultCode(), "1")) {
            if (!TextUtils.isEmpty(info.getResultMsg())) {
                ToastUtils.showShort(info.getResultMsg());
            }
            showDefaultLoading();
        } else if (TextUtils.equals(info.getResultCode(), "5")) {
            ImageVerifyDialogFragment imageVerifyDialogFragment = new ImageVerifyDialogFragment();
            // The dialog gets the same "3" and accountType passed to register, plus the current
            // number.
            imageVerifyDialogFragment.setArgs("3", accountType, phoneNumber);
            imageVerifyDialogFragment.setLoadingCallback(new ImageVerifyDialogFragment.EmptyCallback() {
                @Override
                public void onAgreed() {
                    showDefaultLoading();
                }

                @Override
                public void onRefused() {
                    presenter.requestVerCode();
                }

                @Override
                public void onCancelled() {
                    presenter.requestVerCode();
                }
            });
            imageVerifyDialogFragment.show(getChildFragmentManager(), ImageVerifyDialogFragment.class.getSimpleName());
        } else {
            if (!TextUtils.isEmpty(info.getResultMsg())) {
                ToastUtils.showShort(info.getResultMsg());
            }
            presenter.requestVerCode();
        }
    }

    @Override
    public void onVericodeResult(Vericodek vericodek) {
        // Stored as given; its length is checked only when the code button is tapped.
        verifyToken = vericodek.getVericodek();
    }

    @Override
    public void onCheckVerCodeResult(CheckVerCode code) {
        // On "1", a user with no mobile number enters the one-key login flow. Any other user is
        // logged in when info is present, and then the main tab at index 1 opens. Both paths then
        // pass the activity to trackActivity.
        if (TextUtils.equals(code.getResultCode(), "1")) {
            if (!TextUtils.isEmpty(code.getResultMsg())) {
                ToastUtils.showShort(code.getResultMsg());
            }
            UserInfo info = code.getUserInfo();
            // 没有绑定手机号
            if (info != null && StringUtils.isEmpty(info.getMobile())) {
                OneKeyLoginManager.startOneKeyLogin(ForgetPasswordFragment::onSkipAccountBind,
                        ForgetPasswordFragment::openFullBindPhone, true);
            } else {
                if (info != null) {
                    PendingTask.busy = true;
                    UserManager.login(info);
                }
                PageRouter.openMainTab(1);
            }
            trackActivity(getActivity());
        } else if (TextUtils.equals(code.getResultCode(), "11")) {
            Dialog dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
            dialog.setContentView(R.layout.dialog_account_no_registered);
            dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.quick_register).setOnClickListener(v -> {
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
            });
            dialog.show();
        } else {
            if (!TextUtils.isEmpty(code.getResultMsg())) {
                ToastUtils.showShort(code.getResultMsg());
            }
        }
    }

    /**
     * Static, so the method reference given to OneKeyLoginManager holds no reference to this
     * fragment.
     */
    private static void onSkipAccountBind() {
        PageRouter.openRegister("1", "");
    }

    private static void openFullBindPhone() {
        PageRouter.openBindPhoneFull("5", "1", "", true);
    }

    /**
     * Finds the views and wires the three click handlers; initViews dereferences these fields, so
     * they must be set before it runs.
     */
    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        titleText = view.findViewById(R.id.title);
        phoneInput = view.findViewById(R.id.input_phone);
        verificationCodeButton = view.findViewById(R.id.get_verification_code);
        codeInput = view.findViewById(R.id.input_verification_code);
        confirmButton = view.findViewById(R.id.confirm);
        backContainer = view.findViewById(R.id.back_container);
        verificationCodeButton.setOnClickListener(v -> requestVerifyCode(v));
        confirmButton.setOnClickListener(v -> submitVerifyCode(v));
        backContainer.setOnClickListener(v -> onBackClicked(v));
    }
}
