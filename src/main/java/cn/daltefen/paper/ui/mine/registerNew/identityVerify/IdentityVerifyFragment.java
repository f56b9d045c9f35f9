/*
 * Verifies the user's current phone by SMS code, then routes to a password or phone-binding page.
 * On creation it turns the code type argument into a verify flag and asks the presenter for a
 * vericodek. The first vericodek triggers an automatic send. Each send result then starts a
 * 60-second resend countdown, opens an image check dialog, or fetches a new vericodek. The confirm
 * button submits the typed code, and a successful check routes by code type. For type "4" two
 * extra links query the old number's status or open feedback.
 */
package cn.daltefen.paper.ui.mine.registerNew.identityVerify;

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

import androidx.appcompat.app.AlertDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.bean.InventoryNum;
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

public class IdentityVerifyFragment extends BaseFragment
        implements IdentityVerifyContract.IdentityVerifyView {

    /**
     * Created in onCreate; every network request goes through it, and its subscriptions are
     * disposed in onDestroyView.
     */
    private IdentityVerifyPresenter mPresenter;
    // 验证码类型
    private String mCodeType;
    /**
     * Stays null when there is no logged-in user or the user has no mobile, and is then sent as
     * null to register and checkVerCode.
     */
    private String mPhone;
    /**
     * Holds only the next pending countdown tick; each tick replaces it with the following one.
     */
    private Disposable countDownDisposable;
    private int countDown;
    /**
     * Latest token from the presenter; onGetCodeClick treats it as usable only when it has exactly
     * 12 characters.
     */
    private String mVericodek;

    /**
     * Overwritten in onCreate for code types "1", "2" and "4"; any other type keeps this initial
     * "1".
     */
    private String mVerifyOldPhone = "1"; // 验证手机号的方式

    /**
     * Trimmed code from the last confirm click; it is written here and passed straight to
     * checkVerCode.
     */
    private String mInputCode;

    /**
     * onCreate reads key_my_code_type from these arguments without a null check, so the intent
     * must carry extras.
     */
    public static IdentityVerifyFragment newInstance(Intent intent) {
        Bundle mArguments = intent.getExtras();
        IdentityVerifyFragment fragment = new IdentityVerifyFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    // 首次获取到 vericodek 后自动发送一次验证码
    private boolean autoFlag = true;

    /**
     * Read once in initViews; the confirm button's backgrounds use this value, so a theme switch
     * while the screen is open is not picked up.
     */
    private boolean isDark;

    /**
     * Reused for every status check; the "result" entry is overwritten each time before the event
     * is sent.
     */
    private final Map<String, String> mStringMap = new HashMap<>();

    protected View backContainer;
    public ViewGroup titleBarFrame;
    public TextView titleText;
    public ClearEditText verificationCodeInput;
    public TextView getCodeText;
    public TextView codeSentText;
    public Button confirmButton;
    public TextView subTitleText;
    private View verifySignView;
    public TextView verifyPhoneText;
    public TextView submitFeedbackText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_identity_verify;
    }

    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument falls back to "2", which gives mVerifyOldPhone "0" below.
        mCodeType = getArguments().getString("key_my_code_type", "2");
        mPresenter = new IdentityVerifyPresenter(this);
        if (TextUtils.equals(mCodeType, "4")) {
            mVerifyOldPhone = "1";
        } else if (TextUtils.equals(mCodeType, "2")) {
            mVerifyOldPhone = "0";
        } else if (TextUtils.equals(mCodeType, "1")) {
            mVerifyOldPhone = "1";
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only type "4" shows the phone-status and feedback links, and it hides the subtitle in
        // their place.
        if (TextUtils.equals(mCodeType, "4")) { // 标题修改成 验证原始手机号
            titleText.setText(getString(R.string.verify_original_phone));
            subTitleText.setVisibility(View.GONE);
            verifySignView.setVisibility(View.VISIBLE);
            verifyPhoneText.setVisibility(View.VISIBLE);
            submitFeedbackText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar icons are used only on the light theme, so they stay readable against
        // the title bar.
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        isDark = PaperApp.getThemeDark();
        UserInfo info = UserManager.getUser();
        if (info != null) {
            String phone = info.getMobile();
            if (!TextUtils.isEmpty(phone)) {
                mPhone = phone;
                // Keeps the first three and the last four digits, e.g. 13800001111 becomes
                // 138****1111. A number shorter than 11 characters makes substring throw.
                String hiddenPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                codeSentText.setText(getString(R.string.code_had_send_origin_phone, hiddenPhone));
            }
        }
        // The masked text is already set, so a later send only has to make this view visible.
        codeSentText.setVisibility(View.INVISIBLE);

        verificationCodeInput.setCursorVisible(true);
        // Enter is consumed here. Nothing is submitted, so the code is only sent through the
        // confirm button.
        verificationCodeInput.setOnEditorActionListener((v, actionId, event) -> isEnterKey(v, actionId, event));
        verificationCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled for any non-empty text, including spaces only.
                // onConfirmClick trims, so that case sends an empty code.
                if (s.length() > 0) {
                    confirmButton.setEnabled(true);
                    confirmButton.setBackground(
                            getResources().getDrawable(isDark ? R.drawable.register_night : R.drawable.register));
                } else {
                    confirmButton.setEnabled(false);
                    confirmButton.setBackground(
                            getResources().getDrawable(isDark ? R.drawable.register_disable_night : R.drawable.register_disable));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Shows the pressed background on touch-down and restores the normal one on touch-up.
        // Returning false lets the click listener still receive the tap.
        confirmButton.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                confirmButton.setBackground(
                        getResources().getDrawable(isDark ? R.drawable.register_pressed_night : R.drawable.register_pressed));
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                confirmButton.setBackground(
                        getResources().getDrawable(isDark ? R.drawable.register_night : R.drawable.register));
            }
            return false;
        });

        // 请求 vericodek
        mPresenter.requestVerCode();
    }

    /**
     * Returns true only for a real KEYCODE_ENTER event. IME actions that arrive with a null event
     * return false and get the editor's default handling.
     */
    private static boolean isEnterKey(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Restarts the resend timer from scratch: it cancels any pending tick first, so two countdowns
     * never run at once, then greys out and disables the get-code link.
     */
    private void showDefaultLoading() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        getCodeText.setTextColor(getResources().getColor(R.color.FFC8C8C8));
        getCodeText.setEnabled(false);
        countDown = 60;
        tickCountdown();
    }

    /**
     * Shows the current count, then decrements it and schedules itself one second later. Starting
     * from 60, the labels run 60, 59 … 0, which is 61 labels over 60 seconds. At 0 the link
     * returns to its normal state.
     */
    private void tickCountdown() {
        getCodeText.setText(getString(R.string.resend, countDown));
        if (countDown > 0) {
            countDown--;
            countDownDisposable =
                    RxCacheUtils.postDelayedMillis(1000L, () -> tickCountdown());
            // Reached on the tick that shows 4. A fresh vericodek is fetched before the link
            // re-enables, so the next manual send does not use a stale token.
            if (countDown == 3) {
                mPresenter.requestVerCode();
            }
        } else {
            // Countdown finished: the label and blue colour are restored and the link is clickable
            // again.
            getCodeText.setTextColor(getResources().getColor(R.color.COLOR_FF00A5EB));
            getCodeText.setText(getResources().getString(R.string.give_code));
            getCodeText.setEnabled(true);
            // The stored disposable belongs to the tick that just ran, so this mostly guards
            // against a leftover reference.
            if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                countDownDisposable.dispose();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the presenter and the pending tick stops later callbacks from touching views
        // that are gone.
        mPresenter.dispose();
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    /**
     * Sends an SMS code when a valid vericodek is held. Otherwise it only requests a new
     * vericodek. The user must tap again, because autoFlag is already false after the first
     * result.
     */
    public void onGetCodeClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        // A 12-character length is the only check that the token is usable. Null or any other
        // length leads to a re-fetch.
        if (mVericodek == null || mVericodek.length() != 12) {
            mPresenter.requestVerCode();
        } else { // 已获取 vericodek，直接发送短信验证码
            mPresenter.register("7",
                    mPhone,
                    mVericodek,
                    mVerifyOldPhone,
                    "");
            // Made visible as soon as the request goes out, before the server has confirmed the
            // send.
            codeSentText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the repeat-tap guard and the connectivity check run before the code is read, so a
     * blocked tap sends nothing.
     */
    public void onConfirmClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }

        mInputCode = verificationCodeInput.getText().toString().trim();
        mPresenter.checkVerCode("7",
                mPhone,
                mInputCode,
                "0000",
                mVerifyOldPhone);
    }

    public void onBackClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void onBaseInfoResult(BaseInfo baseInfo) {
        // Only a "1" result starts the countdown. Every other result except the image-check case
        // shows the server message and fetches a new vericodek, leaving the link enabled.
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            // 发送验证码成功，开始倒计时
            if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            }

            // Restarts at 60 even if the automatic send in onVericodeResult already started a
            // countdown.
            showDefaultLoading();
        } else if (TextUtils.equals(baseInfo.getResultCode(), "5")) { // 弹出图片验证
            // The dialog gets the same type, verify flag and phone as the SMS request, so it can
            // resend for the same number.
            final ImageVerifyDialogFragment dialogFragment = new ImageVerifyDialogFragment();
            dialogFragment.setArgs("7", mVerifyOldPhone, mPhone);
            dialogFragment.setLoadingCallback(new ImageVerifyDialogFragment.Callback() {
                @Override
                public void onAgreed() {
                    showDefaultLoading();
                }

                @Override
                public void onRefused() {
                    // A refused or cancelled image check fetches a new vericodek, so the next send
                    // starts from a fresh token.
                    mPresenter.requestVerCode();
                }

                @Override
                public void onCancelled() {
                    mPresenter.requestVerCode();
                }

                @Override
                public void onDismissed() {
                }
            });

            dialogFragment.show(getChildFragmentManager(),
                    ImageVerifyDialogFragment.class.getSimpleName());
        } else {
            // 其他错误直接提示
            if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            }
            // Any failure invalidates the held token by fetching a replacement for the next tap.
            mPresenter.requestVerCode();
        }
    }

    @Override
    public void onVericodeResult(Vericodek vericodek) {
        // Stored on every result, including the refreshes triggered by the countdown and by failed
        // sends.
        mVericodek = vericodek.getVericodek();
        // 首次获取到 vericodek 后模拟点击一下「获取验证码」
        if (autoFlag) {
            // Cleared before the simulated click, so this automatic send happens only once per
            // fragment instance.
            autoFlag = false;
            onGetCodeClick(null);
            // The countdown starts right away, before the server answers. A later "1" result
            // restarts it at 60.
            showDefaultLoading();
            codeSentText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckVerCodeResult(CheckVerCode checkVerCode) {
        // On failure only the message is shown; the entered code stays in the field for editing.
        if (TextUtils.equals(checkVerCode.getResultCode(), "1")) {
            if (!TextUtils.isEmpty(checkVerCode.getResultMsg())) {
                ToastUtils.showShort(checkVerCode.getResultMsg());
            }
            // Types "2" and "4" lead to the same binding page. Any other type opens nothing but
            // still reaches trackActivity.
            switch (mCodeType) {
                case "1":
                    PageRouter.openSetNewPassword(2);
                    break;
                case "4":
                    PageRouter.openBindPhone("4", "0", "");
                    break;
                case "2":
                    PageRouter.openBindPhone("4", "0", "");
                    break;
            }
            // Called after a successful check whether or not a page was opened.
            trackActivity(getActivity());

        } else {
            if (!TextUtils.isEmpty(checkVerCode.getResultMsg())) {
                ToastUtils.showShort(checkVerCode.getResultMsg());
            }
        }
    }

    @Override
    public void bindView(View root) {
        super.bindView(root);
        titleBarFrame = root.findViewById(R.id.title_bar_frame);
        titleText = root.findViewById(R.id.title);
        verificationCodeInput = root.findViewById(R.id.input_verification_code);
        getCodeText = root.findViewById(R.id.get_verification_code);
        codeSentText = root.findViewById(R.id.code_had_send);
        confirmButton = root.findViewById(R.id.confirm);
        subTitleText = root.findViewById(R.id.sub_title);
        verifySignView = root.findViewById(R.id.verify_sign);
        verifyPhoneText = root.findViewById(R.id.tv_verify_phone);
        submitFeedbackText = root.findViewById(R.id.tv_submit_feedback);
        backContainer = root.findViewById(R.id.back_container);

        // Method references keep each click handler a separate method, and onVericodeResult can
        // also call onGetCodeClick directly.
        getCodeText.setOnClickListener(this::onGetCodeClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
        backContainer.setOnClickListener(this::onBackClick);
        verifyPhoneText.setOnClickListener(this::onVerifyPhoneClick);
        submitFeedbackText.setOnClickListener(this::onSubmitFeedbackClick);
    }

    private void onVerifyPhoneClick(View view) {
        // This guard is keyed by view id, unlike the confirm and get-code handlers, which pass the
        // view.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // 验证原始手机号
        mPresenter.loadInventoryNum();
    }

    @Override
    public void showInventoryNum(InventoryNum inventoryNum) {
        showInventoryResult(inventoryNum);
    }

    /**
     * Each of the three known statuses is recorded under "result" before the user sees it. Any
     * other value is ignored without a message.
     */
    private void showInventoryResult(InventoryNum inventoryNum) {
        if (TextUtils.equals(inventoryNum.getData(), "NORMAL")) {
            // 正常使用
            mStringMap.put("result", "NORMAL");
            AnalyticsHelper.trackEventWithMap("", mStringMap);
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getString(R.string.using_original_phone));
            builder.setMessage(getString(R.string.authentication_by_sms_verify));
            // A null listener means the button only closes the dialog.
            builder.setPositiveButton(R.string.iknow, null);
            builder.create().show();

        } else if (TextUtils.equals(inventoryNum.getData(), "SHUTDOWN")) {
            // 已停止使用
            mStringMap.put("result", "SHUTDOWN");
            AnalyticsHelper.trackEventWithMap("", mStringMap);
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(getString(R.string.stop_used_original_phone));
            builder.setMessage(getString(R.string.contact_operator_to_change_phone));
            builder.setPositiveButton(R.string.iknow, null);
            builder.create().show();

        } else if (TextUtils.equals(inventoryNum.getData(), "NOT_EXIST")) {
            // 号码不存在
            ToastUtils.showShort(getString(R.string.bind_new_phone_when_original_not_exist));
            mStringMap.put("result", "NOT_EXIST");
            AnalyticsHelper.trackEventWithMap("", mStringMap);
            // The short delay leaves the toast visible before the binding page opens.
            postDelayedIfAdded(this::openBindNewPhone, 500L);
        }
    }

    private void openBindNewPhone() {
        PageRouter.openBindPhone("4", "0", "");
        // Same route as a successful check for types "2" and "4".
        trackActivity(getActivity());
    }

    private void onSubmitFeedbackClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        // Opens feedback directly; this screen does not check connectivity first.
        PageRouter.openFeedback();
    }
}
