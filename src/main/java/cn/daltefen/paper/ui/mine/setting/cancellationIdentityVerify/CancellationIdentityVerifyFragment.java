/*
 * Confirms the user's identity by SMS code before the account is cancelled. On start it masks the
 * stored mobile number and asks the presenter for a verification token; the first token auto-sends
 * the code and starts a 60-second resend countdown. Result callbacks from the inherited register
 * presenter decide whether to count down, show an image check, or fetch a new token. Confirming
 * checks the typed code, then submits the cancellation, after which the user is logged out and
 * sent to main tab 4.
 */
package cn.daltefen.paper.ui.mine.setting.cancellationIdentityVerify;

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

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.Vericodek;
import cn.daltefen.paper.custom.view.ClearEditText;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.registerNew.dialog.ImageVerifyDialogFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CancellationIdentityVerifyFragment extends BaseFragment implements CancellationIdentityVerifyContract.View2 {

    public static CancellationIdentityVerifyFragment showDefaultLoading() {
        CancellationIdentityVerifyFragment fragment = new CancellationIdentityVerifyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initViews, which calls presenter.requestVerCode.
        presenter = new CancellationIdentityVerifyPresenter(this);
    }

    protected boolean isTitleBarNeeded() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        // Pads the custom title bar under the status bar and uses dark status icons only in the
        // light theme.
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Cached so the button drawables below follow the theme active when the view was built.
        darkTheme = PaperApp.getThemeDark();
        UserInfo userInfo = UserManager.getUser();
        if (userInfo != null) {
            String mobile2 = userInfo.getMobile();
            if (!TextUtils.isEmpty(mobile2)) {
                mobile = mobile2;
                // Masks the middle four digits, e.g. 12345678901 becomes 123****8901; this needs
                // at least 11 characters.
                String tipText = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
                codeSentView.setText(getString(R.string.code_had_send, tipText));
            }
        }
        // The sent-code hint stays hidden, though its text is set, until a code is actually sent.
        codeSentView.setVisibility(View.INVISIBLE);

        // 验证码输入框
        codeInput.setCursorVisible(true);

        codeInput.setOnEditorActionListener((view, i, keyEvent) -> {
            // Returning true consumes the Enter key; IME actions arrive with a null event and are
            // not consumed.
            if (keyEvent == null) {
                return false;
            }

            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return true;
            }
            return false;
        });

        codeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // The confirm button is enabled only while the input holds at least one character,
                // with the enabled or disabled drawable for the current theme.
                if (charSequence.length() > 0) {
                    confirmButton.setEnabled(true);
                    confirmButton.setBackground(getResources().getDrawable(darkTheme ? R.drawable.register_night : R.drawable.register));
                } else {
                    confirmButton.setEnabled(false);
                    confirmButton.setBackground(getResources().getDrawable(darkTheme ? R.drawable.register_disable_night : R.drawable.register_disable));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 确认按钮按压效果
        confirmButton.setOnTouchListener(this::onTouchConfirm);
        // 请求短信验证码
        presenter.requestVerCode();
    }

    /**
     * Swaps in the pressed drawable on touch down and back on release; returning false leaves the
     * event unconsumed so the click listener still fires.
     */
    private boolean onTouchConfirm(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            confirmButton.setBackground(getResources().getDrawable(darkTheme ? R.drawable.register_pressed_night : R.drawable.register_pressed));
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            confirmButton.setBackground(getResources().getDrawable(darkTheme ? R.drawable.register_night : R.drawable.register));
        }
        return false;
    }


    /**
     * Restarts from 60, cancelling any tick still scheduled so two countdowns never run at once;
     * the resend button is greyed and disabled meanwhile.
     */
    private void startCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        getCodeButton.setTextColor(getResources().getColor(R.color.FFC8C8C8));
        getCodeButton.setEnabled(false);
        countdown = 60;
        tickCountdown();
    }

    /**
     * Shows the current value, then schedules itself one second later with the value decremented.
     * E.g. from 60 the label reads 60, 59, ... down to 0, about 60 seconds, when the button gets
     * its give-code text back and is enabled.
     */
    private void tickCountdown() {
        getCodeButton.setText(getString(R.string.resend, countdown));
        if (countdown > 0) {
            countdown--;
            countdownDisposable = RxCacheUtils.postDelayedMillis(1000L, this::tickCountdown);
            // When 3 seconds remain a fresh token is requested, before resending is allowed again.
            if (countdown == 3) {
                presenter.requestVerCode();
            }
        } else {
            getCodeButton.setTextColor(getResources().getColor(R.color.COLOR_FF00A5EB));
            getCodeButton.setText(getResources().getString(R.string.give_code));
            getCodeButton.setEnabled(true);
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();

        // Stops the scheduled tick so it cannot touch views after they are destroyed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public void onGetCodeClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        // Only a 12-character token is used: register is called with the stored mobile and token
        // and the hint is shown; otherwise a new token is requested first.
        if (token != null && token.length() == 12) {
            presenter.register("8", mobile, token, "1", "");
            codeSentView.setVisibility(View.VISIBLE);
        } else {
            presenter.requestVerCode();
        }
    }

    public void onConfirmClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        // Surrounding whitespace is trimmed from the typed code before it is checked.
        inputCode = codeInput.getText().toString().trim();

        presenter.checkVerCode("8", mobile, inputCode, "0000", "1");

    }

    public void onBackClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onBaseInfoResult(BaseInfo baseInfo) {
        // Code "1" toasts any message and starts the countdown; "5" asks for an image check, whose
        // outcome either starts the countdown or requests a new token; any other code toasts the
        // message and requests a new token.
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            // 60秒倒计时
            if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            }
            startCountdown();
        } else if (TextUtils.equals(baseInfo.getResultCode(), "5")) {
            // 输入图片验证码
            ImageVerifyDialogFragment fragment = new ImageVerifyDialogFragment();
            fragment.setArgs("7", "1", mobile);
            fragment.setLoadingCallback(new ImageVerifyDialogFragment.EmptyCallback() {
                @Override
                public void onAgreed() {
                    startCountdown();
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
            fragment.show(getChildFragmentManager(), ImageVerifyDialogFragment.class.getSimpleName());
        } else {
            if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            }
            presenter.requestVerCode();
        }
    }

    @Override
    public void onVericodeResult(Vericodek vericodek) {
        // The token is kept on each result, but only the first one auto-sends the code, via
        // onGetCodeClick with a null view, starts the countdown and shows the hint.
        token = vericodek.getVericodek();
        if (autoSendPending) {
            autoSendPending = false;
            onGetCodeClick(null);
            startCountdown();
            codeSentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckVerCodeResult(CheckVerCode checkVerCode) {
        // On success the cancellation request follows; on failure only the message is toasted and
        // the user can type again.
        if (TextUtils.equals(checkVerCode.getResultCode(), "1")) {
            // 校验成功，发送注销
            AnalyticsHelper.trackEvent("");
            if (!TextUtils.isEmpty(checkVerCode.getResultMsg())) {
                ToastUtils.showShort(checkVerCode.getResultMsg());
            }

            presenter.submitVerifyCode(requestParams);

        } else {
            if (!TextUtils.isEmpty(checkVerCode.getResultMsg())) {
                ToastUtils.showShort(checkVerCode.getResultMsg());
            }
        }
    }

    @Override
    public void onVerifySuccess() {
        // The presenter has already logged the user out; they land on main tab 4.
        trackActivity(getActivity());
        PageRouter.openMainTab(4);
    }

    public ClearEditText codeInput;
    public TextView getCodeButton;
    public TextView codeSentView;
    public Button confirmButton;
    private CancellationIdentityVerifyPresenter presenter;

    private String mobile;
    /**
     * Verification token from onVericodeResult; register is only called when it has 12 characters.
     */
    private String token;
    private String inputCode;
    /**
     * Seconds left before the code can be requested again; 0 re-enables the button.
     */
    private int countdown;

    private Disposable countdownDisposable;

    private boolean darkTheme;

    private final String verifyType = "1";

    /**
     * True until the first token arrives, which then triggers the automatic send.
     */
    private boolean autoSendPending = true;
    private final Map<String, String> requestParams = new HashMap<>();
    public ViewGroup titleBarFrame;

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        codeInput = view.findViewById(R.id.input_verification_code);
        getCodeButton = view.findViewById(R.id.get_verification_code);
        codeSentView = view.findViewById(R.id.code_had_send);
        confirmButton = view.findViewById(R.id.confirm);
        backButton = view.findViewById(R.id.back);

        // The three click listeners forward to the public handlers, each guarded by CallGuard
        // against repeated calls.
        getCodeButton.setOnClickListener(this::onGetCodeButtonClick);
        confirmButton.setOnClickListener(this::onConfirmButtonClick);
        backButton.setOnClickListener(this::onBackButtonClick);
    }

    void onGetCodeButtonClick(View view) {
        onGetCodeClick(view);
    }

    private void onConfirmButtonClick(View view) {
        onConfirmClick(view);
    }

    private void onBackButtonClick(View view) {
        onBackClick(view);
    }

    protected View backButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cancellation_identity_verify;
    }

}
