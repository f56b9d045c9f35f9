/*
 * Runs a screen where the user enters a phone number and an SMS code and binds that phone to an
 * account, with the network work done by BindPhonePresenter. initViews first asks for a vericode
 * token, and onVericodeResult stores it. The get-code button then sends that token with the phone
 * number through presenter.register, and onBaseInfoResult either starts a 60-second resend
 * countdown, opens an image check, or requests a new token. Confirm sends presenter.bindPhone with
 * bindType "0", and onVerifyResult logs the user in and routes onward, or on result "6" offers
 * dialogs that resend with bindType "2" or "1".
 */
package cn.daltefen.paper.ui.mine.registerNew.bindPhone;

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
import android.widget.CheckBox;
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
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.registerNew.dialog.HintAgreementDialogFragment;
import cn.daltefen.paper.ui.mine.registerNew.dialog.ImageVerifyDialogFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class BindPhoneFragment extends BaseFragment implements BindPhoneContract.View2 {

    /**
     * Keeps the get-code button enabled only while the phone field has text, and trims longer
     * input back to the limit.
     */
    class PhoneTextWatcher implements TextWatcher {
        PhoneTextWatcher() {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // While a countdown runs, tickCountdown controls the button's enabled state and text,
            // so typing must not re-enable it early.
            if (BindPhoneFragment.this.countingDown) {
                return;
            }
            // Only emptiness is checked here; the number's format is checked by RegexUtils when
            // the button is tapped.
            if (charSequence.length() > 0) {
                BindPhoneFragment.this.verificationCodeButton.setEnabled(true);
                BindPhoneFragment.this.verificationCodeButton.setTextColor(BindPhoneFragment.this.getResources().getColor(R.color.COLOR_FF00A5EB));
                return;
            }
            BindPhoneFragment.this.verificationCodeButton.setEnabled(false);
            BindPhoneFragment.this.verificationCodeButton.setTextColor(BindPhoneFragment.this.getResources().getColor(R.color.COLOR_4C00A5EB));
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
            // Phone numbers are limited to 11 digits
            if (editable.length() > 11) {
                // setText fires this watcher again, but the text is then exactly 11 long, so this
                // branch does not run twice. For example, a pasted 13-digit string keeps its first
                // 11 digits and the cursor moves to the end.
                StringBuffer stringBuffer = new StringBuffer(editable.subSequence(0, 11));
                BindPhoneFragment.this.phoneInput.setText(stringBuffer);
                BindPhoneFragment.this.phoneInput.setSelection(stringBuffer.length());
            }
        }
    }

    /**
     * Enables confirm only while the code field is non-empty, and picks the enabled or disabled
     * background for the cached theme.
     */
    class CodeTextWatcher implements TextWatcher {
        CodeTextWatcher() {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (charSequence.length() > 0) {
                BindPhoneFragment.this.confirmButton.setEnabled(true);
                BindPhoneFragment.this.confirmButton.setBackground(BindPhoneFragment.this.getResources().getDrawable(BindPhoneFragment.this.darkTheme ? R.drawable.register_night : R.drawable.register));
                return;
            }
            BindPhoneFragment.this.confirmButton.setEnabled(false);
            BindPhoneFragment.this.confirmButton.setBackground(BindPhoneFragment.this.getResources().getDrawable(BindPhoneFragment.this.darkTheme ? R.drawable.register_disable_night : R.drawable.register_disable));
        }

        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Handles the image-check dialog that onBaseInfoResult opens for result "5". Agreeing starts
     * the resend countdown; refusing or cancelling asks the presenter for a new vericode token
     * instead.
     */
    class ImageVerifyCallback implements ImageVerifyDialogFragment.Callback {
        ImageVerifyCallback() {
        }

        @Override
        public void onAgreed() {
            BindPhoneFragment.this.showDefaultLoading();
        }

        @Override
        public void onRefused() {
            BindPhoneFragment.this.presenter.requestVerCode();
        }

        @Override
        public void onCancelled() {
            BindPhoneFragment.this.presenter.requestVerCode();
        }

        @Override
        public void onDismissed() {
        }
    }

    /**
     * Used when confirm is pressed with the agreement unticked. Agreeing in the hint dialog ticks
     * the box and reruns the confirm flow, which then passes the checkbox test. The other outcomes
     * leave the form as it was.
     */
    class AgreementCallback implements HintAgreementDialogFragment.Callback {
        AgreementCallback() {
        }

        @Override
        public void onAgreed() {
            BindPhoneFragment.this.agreementCheckBox.setChecked(true);
            BindPhoneFragment.this.onConfirmButtonClick();
        }

        @Override
        public void onRefused() {
        }

        @Override
        public void onCancelled() {
        }

        @Override
        public void onDismissed() {
        }
    }

    private BindPhonePresenter presenter;
    /**
     * Copied onto the logged-in user after a successful bind of type "0" or "1", but only if
     * non-empty.
     */
    private String threePartyLogin;
    public ViewGroup titleBarFrame;
    public TextView titleView;
    public TextView titleHint;
    public ClearEditText phoneInput;
    public TextView verificationCodeButton;
    public ClearEditText codeInput;
    public Button confirmButton;
    public ViewGroup agreementContainer;
    public CheckBox agreementCheckBox;
    public TextView usageAgreement;
    public TextView privacyPolicy;
    protected View backContainer;
    /**
     * Read from the arguments. "5" and "4" choose the title, the back-key behaviour and which
     * dialog result "6" shows. It is also sent with every register and bind request.
     */
    private String codeType;
    private String nickNameSource;
    /**
     * When true, a successful bind opens the set-new-password page instead of the nickname check.
     */
    private boolean goToNewPassword;
    /**
     * The kind of bind request sent last: "0" from confirm, "2" from logging in to the existing
     * account, "1" from giving it up or changing the bind. onVerifyResult reads it for the
     * three-party login and nickname decisions.
     */
    private String bindType = "0";
    private boolean darkTheme;
    /**
     * True from the first countdown tick until the count reaches zero; PhoneTextWatcher checks it.
     */
    private boolean countingDown;
    /**
     * The phone number as last validated. The retry dialogs send it again rather than reading the
     * input field.
     */
    private String phone;
    /**
     * Token from onVericodeResult. sendVerificationCode uses it only when it is exactly 12
     * characters long.
     */
    private String vericode;
    /**
     * The pending delayed countdown tick. It is disposed before a restart and when the view is
     * destroyed.
     */
    private Disposable disposable;
    /**
     * Seconds left on the resend button; set to 60 and counted down by tickCountdown.
     */
    private int countdownSeconds;
    /**
     * The code sent with the last confirm, reused by the retry dialogs.
     */
    private String verificationCode;

    /**
     * Passes the launching intent's extras as the fragment arguments, which are the keys onCreate
     * reads.
     */
    public static BindPhoneFragment newInstance(Intent intent) {
        BindPhoneFragment bindPhoneFragment = new BindPhoneFragment();
        bindPhoneFragment.setArguments(intent.getExtras());
        return bindPhoneFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing key leaves the string null and goToNewPassword false. TextUtils.equals treats
        // null as unequal to "5" or "4", so neither title branch in initViews runs.
        this.codeType = getArguments().getString("key_my_code_type");
        this.nickNameSource = getArguments().getString("key_set_nick_name_source");
        this.threePartyLogin = getArguments().getString("key_three_party_login");
        this.goToNewPassword = getArguments().getBoolean("key_go_to_new_password");
        // The presenter holds this fragment as its view; initViews calls it to fetch the first
        // token.
        this.presenter = new BindPhonePresenter(this);
    }

    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public void bindView(View view) {
        // Looks up every view the other methods use and points each click listener at its handler
        // method.
        super.bindView(view);
        this.titleBarFrame = (ViewGroup) view.findViewById(R.id.title_bar_frame);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.titleHint = (TextView) view.findViewById(R.id.title_hint);
        this.phoneInput = (ClearEditText) view.findViewById(R.id.input_phone);
        this.verificationCodeButton = (TextView) view.findViewById(R.id.get_verification_code);
        this.codeInput = (ClearEditText) view.findViewById(R.id.input_verification_code);
        this.confirmButton = (Button) view.findViewById(R.id.confirm);
        this.agreementContainer = (ViewGroup) view.findViewById(R.id.agreement_container);
        this.agreementCheckBox = (CheckBox) view.findViewById(R.id.checkbox_agreement);
        this.usageAgreement = (TextView) view.findViewById(R.id.usage_agreement);
        this.privacyPolicy = (TextView) view.findViewById(R.id.privacy_policy);
        this.backContainer = view.findViewById(R.id.back_container);
        this.verificationCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                BindPhoneFragment.this.onGetCodeViewClick(view2);
            }
        });
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                BindPhoneFragment.this.onConfirmViewClick(view2);
            }
        });
        this.backContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                BindPhoneFragment.this.onBackViewClick(view2);
            }
        });
        this.usageAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                BindPhoneFragment.this.onUsageAgreementViewClick(view2);
            }
        });
        this.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                BindPhoneFragment.this.onPrivacyPolicyViewClick(view2);
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // Pads the title bar below the status bar and uses dark status-bar icons only on the light
        // theme.
        this.immersionBar.titleBar(this.titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        // The agreement row stays invisible unless codeType is "5".
        this.agreementContainer.setVisibility(View.INVISIBLE);
        // Cached once here; the watchers and the touch handler read it to pick day or night
        // drawables.
        this.darkTheme = PaperApp.getThemeDark();
        if (TextUtils.equals(this.codeType, "5")) {
            this.titleView.setText(getString(R.string.bound_phone));
            this.titleHint.setVisibility(View.VISIBLE);
            this.agreementContainer.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(this.codeType, "4")) {
            this.titleView.setText(getString(R.string.bound_new_phone));
            this.titleHint.setVisibility(View.INVISIBLE);
        }
        this.phoneInput.setCursorVisible(true);
        this.codeInput.setCursorVisible(true);
        this.phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return BindPhoneFragment.onPhoneEditorAction(textView, actionId, keyEvent);
            }
        });
        this.codeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return BindPhoneFragment.onCodeEditorAction(textView, actionId, keyEvent);
            }
        });
        this.phoneInput.addTextChangedListener(new PhoneTextWatcher());
        this.codeInput.addTextChangedListener(new CodeTextWatcher());
        // Runs alongside the click listener set in bindView and only swaps the background on press
        // and release.
        this.confirmButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return BindPhoneFragment.this.onConfirmTouch(view, motionEvent);
            }
        });
        // Requests the first vericode token at once, so a get-code tap normally already has one to
        // send.
        this.presenter.requestVerCode();
    }

    private static boolean onPhoneEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true consumes Enter so it triggers no other editor action.
        return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    private static boolean onCodeEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Same as onPhoneEditorAction: Enter is consumed in the code field too.
        return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    private boolean onConfirmTouch(View view, MotionEvent motionEvent) {
        // Only the pressed look is swapped here.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.confirmButton.setBackground(getResources().getDrawable(this.darkTheme ? R.drawable.register_pressed_night : R.drawable.register_pressed));
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.confirmButton.setBackground(getResources().getDrawable(this.darkTheme ? R.drawable.register_night : R.drawable.register));
        }
        // Returning false leaves the touch unconsumed, so the button still gets its normal click
        // and onConfirmClick runs.
        return false;
    }

    /**
     * Starts the 60-second resend countdown. It cancels any pending tick, greys out and disables
     * the get-code button, and shows the first tick at once.
     */
    private void showDefaultLoading() {
        Disposable disposable = this.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.disposable.dispose();
        }
        this.verificationCodeButton.setTextColor(getResources().getColor(R.color.FFC8C8C8));
        this.verificationCodeButton.setEnabled(false);
        this.countdownSeconds = 60;
        tickCountdown();
    }

    /**
     * Shows the current count, then, while it is above zero, decrements it and schedules itself
     * one second later. Starting from 60 the label reads 60, 59, …, 0, which is 61 labels over
     * about 60 seconds. At 0 it restores the button and clears countingDown.
     */
    private void tickCountdown() {
        this.verificationCodeButton.setText(getString(R.string.resend, Integer.valueOf(this.countdownSeconds)));
        int seconds = this.countdownSeconds;
        if (seconds > 0) {
            this.countdownSeconds = seconds - 1;
            this.disposable = RxCacheUtils.postDelayedMillis(1000L, () -> tickCountdown());
            this.countingDown = true;
            // After the tick that shows 4, the count becomes 3. A new vericode token is requested
            // then, before the button is enabled again.
            if (this.countdownSeconds == 3) {
                this.presenter.requestVerCode();
                return;
            }
            return;
        }
        this.verificationCodeButton.setTextColor(getResources().getColor(R.color.COLOR_FF00A5EB));
        this.verificationCodeButton.setText(getResources().getString(R.string.give_code));
        this.verificationCodeButton.setEnabled(true);
        this.countingDown = false;
        Disposable disposable2 = this.disposable;
        if (disposable2 != null && !disposable2.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops presenter callbacks from reaching this view. Disposing the pending tick
        // keeps tickCountdown from touching destroyed views.
        this.presenter.dispose();
        Disposable disposable = this.disposable;
        if (disposable == null) {
            return;
        }
        if (!disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    /**
     * Checks run in order: a repeated tap stops silently; no network or a phone number that fails
     * RegexUtils.isMobileSimple stops with a toast. Without a 12-character token it only requests
     * one, so the user has to tap again after onVericodeResult has stored it.
     */
    public void sendVerificationCode(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        this.phone = this.phoneInput.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(this.phone)) {
            ToastUtils.showShort(R.string.phone_incorrect);
            return;
        }
        String str = this.vericode;
        if (str == null || str.length() != 12) {
            this.presenter.requestVerCode();
            return;
        }
        // Sends the register request with the phone number and token, then moves focus to the code
        // field and opens the keyboard for it.
        this.presenter.register(this.codeType, this.phone, this.vericode, "1", "");
        this.codeInput.requestFocus();
        showSoftInput(this.codeInput);
    }

    public void onConfirmClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        onConfirmButtonClick();
    }

    /**
     * Shared by the confirm button and AgreementCallback, so it has no repeat-tap guard of its
     * own. The agreement check comes before the network and phone checks.
     */
    private void onConfirmButtonClick() {
        hideSoftInput();
        if (!this.agreementCheckBox.isChecked()) {
            showAgreementHint();
            return;
        }
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
        } else {
            this.phone = this.phoneInput.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(this.phone)) {
                ToastUtils.showShort(R.string.phone_incorrect);
                return;
            }
            // Phone number and code are saved to fields so the retry dialogs in onVerifyResult can
            // send the same values again.
            this.verificationCode = this.codeInput.getText().toString().trim();
            // Reset to "0" so onVerifyResult treats the reply as a plain bind, whatever an earlier
            // retry set.
            this.bindType = "0";
            this.presenter.bindPhone(this.codeType, this.phone, this.verificationCode, "1", this.bindType);
        }
    }

    /**
     * For codeType "5", leaving goes through the give-up dialog; for any other type it calls
     * trackActivity directly.
     */
    public void onBackClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        if (TextUtils.equals(this.codeType, "5")) {
            showGiveUpDialog();
        } else {
            trackActivity(getActivity());
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Same rule for the system back key: it returns true, consuming the key, only when the
        // give-up dialog is shown.
        if (!TextUtils.equals(this.codeType, "5")) {
            return false;
        }
        showGiveUpDialog();
        return true;
    }

    /**
     * The cancel button dismisses the dialog and calls trackActivity, as onBackClick does for
     * other code types; the sure button only dismisses the dialog.
     */
    private void showGiveUpDialog() {
        final Dialog dialog = new PaperDialog(this.hostContext, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_give_up_login);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BindPhoneFragment.this.dismissAndLeave(dialog, view);
            }
        });
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BindPhoneFragment.dismissGiveUpDialog(dialog, view);
            }
        });
        dialog.show();
    }

    private void dismissAndLeave(Dialog dialog, View view) {
        dialog.dismiss();
        trackActivity(getActivity());
    }

    private static void dismissGiveUpDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Branches on the register reply's resultCode. "1" shows any message and starts the countdown;
     * "5" opens the image check for this phone number. Any other code shows the message and
     * requests a new vericode token for the next try.
     */
    @Override
    public void onBaseInfoResult(BaseInfo baseInfo) {
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            }
            showDefaultLoading();
        } else if (TextUtils.equals(baseInfo.getResultCode(), "5")) {
            ImageVerifyDialogFragment imageVerifyDialogFragment = new ImageVerifyDialogFragment();
            imageVerifyDialogFragment.setArgs(this.codeType, "1", this.phone);
            imageVerifyDialogFragment.setLoadingCallback(new ImageVerifyCallback());
            imageVerifyDialogFragment.show(getChildFragmentManager(), ImageVerifyDialogFragment.class.getSimpleName());
        } else {
            if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            }
            this.presenter.requestVerCode();
        }
    }

    @Override
    public void onVericodeResult(Vericodek vericodek) {
        // Stored for sendVerificationCode; a null or wrong-length value makes that method request
        // a token again.
        this.vericode = vericodek.getVericodek();
    }

    @Override
    public void onCheckVerCodeResult(CheckVerCode checkVerCode) {
    }

    @Override
    public void onVerifyResult(CheckVerCode checkVerCode) {
        if (TextUtils.equals(checkVerCode.getResultCode(), "1")) {
            if (!TextUtils.isEmpty(checkVerCode.getResultMsg())) {
                ToastUtils.showShort(checkVerCode.getResultMsg());
            }
            UserInfo userInfo = checkVerCode.getUserInfo();
            if (userInfo != null) {
                // The three-party login value is attached only for bindType "0" or "1", never "2",
                // and only when it is present.
                if ((TextUtils.equals(this.bindType, "1") || TextUtils.equals(this.bindType, "0")) && !TextUtils.isEmpty(this.threePartyLogin)) {
                    userInfo.setThreePartyLogin(this.threePartyLogin);
                }
                UserManager.login(userInfo);
            }
            hideSoftInput();
            // Routing order: goToNewPassword wins. Otherwise the nickname page opens only if one
            // is needed, codeType is "5", the source is "3" or "1", and this was a plain "0" bind.
            if (this.goToNewPassword) {
                PageRouter.openSetNewPassword(1);
            } else if (PaperCheckUtils.needSetNickName(userInfo) && TextUtils.equals(this.codeType, "5")
                    && (TextUtils.equals(this.nickNameSource, "3") || TextUtils.equals(this.nickNameSource, "1")) && TextUtils.equals(this.bindType, "0")) {
                PageRouter.openSetNickName(this.nickNameSource, userInfo.getSname());
            }
            // Runs on every success path, after any routing.
            trackActivity(getActivity());
        } else if (TextUtils.equals(checkVerCode.getResultCode(), "6")) {
            // The phone is already bound to another account: show that account's name masked
            String sname = checkVerCode.getUserInfo().getSname();
            // Masking examples: "abcdefg" gives "abcd***". A name of four or fewer characters
            // keeps only its first character, so "abcd" gives "a***", and an empty name gives
            // "***".
            String maskedName;
            if (sname.length() > 4) {
                maskedName = sname.substring(0, 4) + "***";
            } else {
                maskedName = sname.substring(0, Math.min(1, sname.length())) + "***";
            }
            // codeType "5" offers to log in to the account that owns the phone or to give that
            // account up. "4" offers to change the bind. Other types show no dialog.
            if (TextUtils.equals(this.codeType, "5")) {
                final Dialog dialog = new PaperDialog(this.hostContext, R.style.PaperRoundDialog);
                dialog.setContentView(R.layout.dialog_has_registered);
                ((TextView) dialog.findViewById(R.id.cellphone_has_registered)).setText(getString(R.string.cellphone_has_bound_account, maskedName));
                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BindPhoneFragment.dismissRegisteredDialog(dialog, view);
                    }
                });
                dialog.findViewById(R.id.login_original_account).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BindPhoneFragment.this.loginOriginalAccount(dialog, view);
                    }
                });
                dialog.findViewById(R.id.give_up_original_account).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BindPhoneFragment.this.giveUpOriginalAccount(dialog, view);
                    }
                });
                dialog.show();
            } else if (TextUtils.equals(this.codeType, "4")) {
                final Dialog dialog = new PaperDialog(this.hostContext, R.style.PaperRoundDialog);
                dialog.setContentView(R.layout.dialog_account_change_bind_cellphone);
                ((TextView) dialog.findViewById(R.id.has_bound_account)).setText(getString(R.string.cellphone_has_bound_account, maskedName));
                ((TextView) dialog.findViewById(R.id.change_bind_hint)).setText(getString(R.string.confirm_change_bind_hint, maskedName));
                dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BindPhoneFragment.dismissChangeBindDialog(dialog, view);
                    }
                });
                dialog.findViewById(R.id.change_bind).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        BindPhoneFragment.this.changeBind(view);
                    }
                });
                dialog.show();
            }
        } else if (!TextUtils.isEmpty(checkVerCode.getResultMsg())) {
            // Any other code only shows the server message, if there is one, and leaves the form
            // as it was.
            ToastUtils.showShort(checkVerCode.getResultMsg());
        }
    }

    private static void dismissRegisteredDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Sends the same phone number and code again with bindType "2". The reply comes back to
     * onVerifyResult, where "2" skips the three-party login value.
     */
    private void loginOriginalAccount(Dialog dialog, View view) {
        dialog.dismiss();
        this.bindType = "2";
        this.presenter.bindPhone(this.codeType, this.phone, this.verificationCode, "1", "2");
    }

    /**
     * Sends the same values again with bindType "1"; on success the three-party login value is
     * kept.
     */
    private void giveUpOriginalAccount(Dialog dialog, View view) {
        dialog.dismiss();
        this.bindType = "1";
        this.presenter.bindPhone(this.codeType, this.phone, this.verificationCode, "1", "1");
    }

    private static void dismissChangeBindDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void changeBind(View view) {
        // The dialog is dismissed by its click listener before this runs. The request's outcome
        // decides what happens next.
        this.bindType = "1";
        this.presenter.bindPhone(this.codeType, this.phone, this.verificationCode, "1", "1");
    }

    public void showUserAgreement(View view) {
        PageRouter.openUserInstruction((String) null, (String) null, false);
    }

    public void showPrivacyPolicy(View view) {
        PageRouter.openPrivacyPolicy(false, null, null, false);
    }

    /**
     * Shown through getFragmentManager, not the child manager that the image-check dialog uses;
     * the outcome arrives in AgreementCallback.
     */
    private void showAgreementHint() {
        HintAgreementDialogFragment hintAgreementDialogFragment = new HintAgreementDialogFragment();
        hintAgreementDialogFragment.setLoadingCallback(new AgreementCallback());
        hintAgreementDialogFragment.show(getFragmentManager(), HintAgreementDialogFragment.class.getSimpleName());
    }

    /**
     * This method and the ones below it only forward to the public handlers; they are the targets
     * of the listeners set in bindView.
     */
    void onGetCodeViewClick(View view) {
        sendVerificationCode(view);
    }

    private void onConfirmViewClick(View view) {
        onConfirmClick(view);
    }

    private void onBackViewClick(View view) {
        onBackClick(view);
    }

    void onUsageAgreementViewClick(View view) {
        showUserAgreement(view);
    }

    void onPrivacyPolicyViewClick(View view) {

        showPrivacyPolicy(view);
    }
}
