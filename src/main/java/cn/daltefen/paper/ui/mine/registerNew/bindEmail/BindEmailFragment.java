/*
 * Drives an email-binding screen: the user enters an address, asks for a code, then submits the
 * code for checking. Sending needs a 12-character vericodek, which is fetched up front and fetched
 * again after failures or near the end of each countdown. A success reply starts a 60-second
 * resend countdown, run as a chain of one-second delayed ticks. Submitting stores the email and
 * code so that the change-bind dialog can repeat the same check. Results come back through the
 * view callbacks, and onDestroyView cancels the pending tick and the presenter's work.
 */
package cn.daltefen.paper.ui.mine.registerNew.bindEmail;

import android.app.Dialog;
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
import cn.daltefen.paper.bean.Vericodek;
import cn.daltefen.paper.custom.view.ClearEditText;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.registerNew.dialog.ImageVerifyDialogFragment;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public class BindEmailFragment extends BaseFragment implements BindEmailContract.BindEmailView {
    /**
     * Created in onCreate and disposed in onDestroyView; initViews and every click handler call
     * into it.
     */
    private BindEmailPresenter presenter;
    /**
     * True while ticks are pending; it stops the email watcher from re-enabling the send button
     * mid-countdown.
     */
    private boolean isCountingDown;
    /**
     * Seconds left on the resend label; tickCountdown shows this value and then decrements it.
     */
    private int countdown;
    /**
     * Handle of the next scheduled tick, disposed before a restart and on view destruction so that
     * only one tick chain runs.
     */
    private Disposable countdownDisposable;
    /**
     * Token from the presenter; a send is attempted only when it is exactly 12 characters long.
     */
    private String vericodek;

    /**
     * Last submitted code, kept together with email so confirmChangeBind can repeat the same
     * check.
     */
    private String verifyCode;

    protected View back_container;
    private String email;
    private boolean isNightMode;

    public Button confirm;

    public ClearEditText input_email;

    public ClearEditText input_verification_code;

    public TextView titleView;

    public ViewGroup title_bar_frame;

    public TextView tv_send_verifycode;

    /**
     * Only constructs a plain instance; no arguments or state are set.
     */
    public static BindEmailFragment showDefaultLoading() {
        return new BindEmailFragment();
    }

    /**
     * Begins a fresh 60-second countdown, first disposing any pending tick so a restart does not
     * leave two chains decrementing the same counter twice per second.
     */
    private void startCountdown() {
        Disposable disposable = this.countdownDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.countdownDisposable.dispose();
        }
        this.tv_send_verifycode.setTextColor(getResources().getColor(R.color.FFC8C8C8));
        this.tv_send_verifycode.setEnabled(false);
        this.countdown = 60;
        tickCountdown();
    }

    /**
     * Result code "1" shows the message and leaves via trackActivity, as the back button does; "6"
     * opens the change-bind dialog; any other code only shows its message, if there is one.
     */
    @Override
    public void onCheckCodeResult(CheckVerCode checkVerCode) {
        if (TextUtils.equals(checkVerCode.getResultCode(), "1")) {
            if (!TextUtils.isEmpty(checkVerCode.getResultMsg())) {
                ToastUtils.showShort(checkVerCode.getResultMsg());
            }
            trackActivity(getActivity());
        } else if (!TextUtils.equals(checkVerCode.getResultCode(), "6")) {
            if (!TextUtils.isEmpty(checkVerCode.getResultMsg())) {
                ToastUtils.showShort(checkVerCode.getResultMsg());
            }
        } else {
            // The mailbox is already bound to another account: offer to move the binding
            String sname = checkVerCode.getUserInfo().getSname();
            // Masks the bound account name: "abcdefg" becomes "abcd***", a name of four or fewer
            // characters keeps only its first character ("abc" gives "a***"), and an empty name
            // gives "***".
            if (sname.length() > 4) {
                sname = sname.substring(0, 4) + "***";
            } else {
                sname = sname.substring(0, Math.min(1, sname.length())) + "***";
            }
            // Both button handlers capture this dialog so they can dismiss it before acting.
            Dialog dialog = new PaperDialog(this.hostContext, R.style.PaperRoundDialog);
            dialog.setContentView(R.layout.dialog_account_change_bind_mailbox);
            ((TextView) dialog.findViewById(R.id.has_bound_account)).setText(getString(R.string.mailbox_has_bound_account, sname));
            ((TextView) dialog.findViewById(R.id.change_bind_hint)).setText(getString(R.string.confirm_change_bind_hint, sname));
            dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.change_bind).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BindEmailFragment.this.confirmChangeBind(dialog, view);
                }
            });
            dialog.show();
        }
    }

    /**
     * Replaces any stored vericodek; onSendCodeClick checks its length before sending.
     */
    @Override
    public void onVericodeResult(Vericodek vericodek) {
        this.vericodek = vericodek.getVericodek();
    }

    private void backClicked(View view) {
        onBackClick(view);
    }

    private void submitClicked(View view) {
        onSubmitClick(view);
    }

    private void sendCodeClicked(View view) {
        onSendCodeClick(view);
    }

    /**
     * Repeats the submit check with the stored email and code, changing only the last argument
     * from "0" to "1"; it relies on onSubmitClick having set both fields.
     */
    private void confirmChangeBind(Dialog dialog, View view) {
        dialog.dismiss();
        this.presenter.requestVerifyCode("2", this.email, this.verifyCode, "0", "1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_email;
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar text is requested only when the app theme is not dark.
        immersionBar.titleBar(this.title_bar_frame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    // 66 is the Enter key code
    private static boolean isEmailEnterPressed(TextView textView, int i, KeyEvent keyEvent) {
        // Returning true consumes the Enter key so the editor takes no further action; any other
        // key, or a missing key event, falls through.
        if (keyEvent == null || keyEvent.getKeyCode() != 66) {
            return false;
        }
        return true;
    }

    /**
     * Same rule as isEmailEnterPressed, applied to the code field.
     */
    private static boolean isCodeEnterPressed(TextView textView, int i, KeyEvent keyEvent) {
        if (keyEvent == null || keyEvent.getKeyCode() != 66) {
            return false;
        }
        return true;
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        // Read once here; the confirm-button drawables chosen later use this value, not the live
        // theme.
        this.isNightMode = PaperApp.getThemeDark();
        this.input_email.setCursorVisible(true);
        this.input_verification_code.setCursorVisible(true);
        this.input_email.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return BindEmailFragment.isEmailEnterPressed(textView, i, keyEvent);
            }
        });
        this.input_verification_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return BindEmailFragment.isCodeEnterPressed(textView, i, keyEvent);
            }
        });
        // Outside a countdown, the send button is enabled exactly when the email field is
        // non-empty, with a dimmer colour while disabled.
        this.input_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (!BindEmailFragment.this.isCountingDown) {
                    if (charSequence.length() <= 0) {
                        BindEmailFragment.this.tv_send_verifycode.setEnabled(false);
                        BindEmailFragment.this.tv_send_verifycode.setTextColor(BindEmailFragment.this.getResources().getColor(R.color.COLOR_4C00A5EB));
                        return;
                    }
                    BindEmailFragment.this.tv_send_verifycode.setEnabled(true);
                    BindEmailFragment.this.tv_send_verifycode.setTextColor(BindEmailFragment.this.getResources().getColor(R.color.COLOR_FF00A5EB));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The confirm button is enabled only while the code field has text; onSubmitClick does not
        // check for an empty code itself.
        this.input_verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.length() > 0) {
                    BindEmailFragment.this.confirm.setEnabled(true);
                    BindEmailFragment.this.confirm.setBackground(BindEmailFragment.this.getResources().getDrawable(BindEmailFragment.this.isNightMode ? R.drawable.register_night : R.drawable.register));
                    return;
                }
                BindEmailFragment.this.confirm.setEnabled(false);
                BindEmailFragment.this.confirm.setBackground(BindEmailFragment.this.getResources().getDrawable(BindEmailFragment.this.isNightMode ? R.drawable.register_disable_night : R.drawable.register_disable));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        this.confirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return BindEmailFragment.this.onConfirmTouch(view, motionEvent);
            }
        });
        // Fetches a vericodek up front so the first send tap can go straight to the request.
        this.presenter.requestVerCode();
    }

    /**
     * Swaps to the pressed background on ACTION_DOWN and back to the enabled one on ACTION_UP;
     * returning false every time lets the click listener still receive the gesture.
     */
    private boolean onConfirmTouch(View view, MotionEvent motionEvent) {
        // Other actions keep the current background.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.confirm.setBackground(getResources().getDrawable(this.isNightMode ? R.drawable.register_pressed_night : R.drawable.register_pressed));
            return false;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.confirm.setBackground(getResources().getDrawable(this.isNightMode ? R.drawable.register_night : R.drawable.register));
            return false;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.presenter = new BindEmailPresenter(this);
    }

    /**
     * Each tick shows the current value, then decrements it and schedules itself one second later.
     * Starting from 60 it shows 60, 59, … 1, 0, so the button re-enables about 60 seconds after
     * the start.
     */
    private void tickCountdown() {
        this.tv_send_verifycode.setText(getString(R.string.resend, Integer.valueOf(this.countdown)));
        int remaining = this.countdown;
        if (remaining > 0) {
            // After this decrement the value is one less than the label just shown, so the
            // vericodek refresh below fires while the label reads 4.
            this.countdown = remaining - 1;
            this.countdownDisposable = RxCacheUtils.postDelayedMillis(1000L, () -> tickCountdown());
            this.isCountingDown = true;
            // Fetch a fresh vericodek shortly before the countdown ends
            if (this.countdown == 3) {
                this.presenter.requestVerCode();
            }
        } else {
            // At zero, restore the enabled send button and clear the flag so the email watcher
            // resumes control of it.
            this.tv_send_verifycode.setTextColor(getResources().getColor(R.color.COLOR_FF00A5EB));
            this.tv_send_verifycode.setText(getResources().getString(R.string.give_code));
            this.tv_send_verifycode.setEnabled(true);
            this.isCountingDown = false;
            Disposable disposable = this.countdownDisposable;
            if (disposable != null && !disposable.isDisposed()) {
                this.countdownDisposable.dispose();
            }
        }
    }

    /**
     * Looks up the views and wires the send, confirm and back clicks; the view fields stay null
     * until this runs.
     */
    @Override
    public void bindView(View view) {
        super.bindView(view);
        this.title_bar_frame = (ViewGroup) view.findViewById(R.id.title_bar_frame);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.input_email = (ClearEditText) view.findViewById(R.id.input_email);
        this.tv_send_verifycode = (TextView) view.findViewById(R.id.get_verification_code);
        this.input_verification_code = (ClearEditText) view.findViewById(R.id.input_verification_code);
        this.confirm = (Button) view.findViewById(R.id.confirm);
        this.back_container = view.findViewById(R.id.back_container);
        this.tv_send_verifycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                BindEmailFragment.this.sendCodeClicked(view2);
            }
        });
        this.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                BindEmailFragment.this.submitClicked(view2);
            }
        });
        this.back_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                BindEmailFragment.this.backClicked(view2);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the presenter and the scheduled tick so a late tick can no longer update the
        // released views.
        this.presenter.dispose();
        Disposable disposable = this.countdownDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.countdownDisposable.dispose();
        }
    }

    /**
     * Checks the network and the email format and stores the trimmed email. It then sends only if
     * a 12-character vericodek is held; otherwise it requests a new one, and the user must tap
     * again.
     */
    public void onSendCodeClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        String trim = this.input_email.getText().toString().trim();
        this.email = trim;
        if (!RegexUtils.isEmail(trim)) {
            ToastUtils.showShort(R.string.politics_apply_email_tip_fotmat);
            return;
        }
        String str = this.vericodek;
        if (str != null && str.length() == 12) {
            this.presenter.register("2", this.email, this.vericodek, "0", "");
            // Focuses the code field and opens the keyboard right after the request, without
            // waiting for the reply.
            this.input_verification_code.requestFocus();
            showSoftInput(this.input_verification_code);
            return;
        }
        this.presenter.requestVerCode();
    }

    /**
     * Runs the same network and email checks as sending, then stores the code and asks the
     * presenter to check it; the reply arrives in onCheckCodeResult.
     */
    public void onSubmitClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        if (!PaperApp.isNetConnected()) {
            ToastUtils.showShort(R.string.network_fail);
            return;
        }
        String trim = this.input_email.getText().toString().trim();
        this.email = trim;
        if (!RegexUtils.isEmail(trim)) {
            ToastUtils.showShort(R.string.politics_apply_email_tip_fotmat);
            return;
        }
        String trim2 = this.input_verification_code.getText().toString().trim();
        this.verifyCode = trim2;
        this.presenter.requestVerifyCode("2", this.email, trim2, "0", "0");
    }

    public void onBackClick(View view) {
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        trackActivity(getActivity());
    }

    /**
     * Code "1" starts the resend countdown; any code other than "1" or "5" shows its message and
     * fetches a new vericodek for the next try.
     */
    @Override
    public void onBaseInfoResult(final BaseInfo baseInfo) {
        if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
            if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            }
            startCountdown();
        } else if (TextUtils.equals(baseInfo.getResultCode(), "5")) {
            // An image verification is required before the code can be sent
            ImageVerifyDialogFragment imageVerifyDialogFragment = new ImageVerifyDialogFragment();
            // The dialog receives the current email; agreeing starts the countdown here, while
            // refusing or cancelling only fetches a new vericodek.
            imageVerifyDialogFragment.setArgs("2", "0", this.email);
            imageVerifyDialogFragment.setLoadingCallback(new ImageVerifyDialogFragment.EmptyCallback() {
                @Override
                public void onAgreed() {
                    BindEmailFragment.this.startCountdown();
                }

                @Override
                public void onRefused() {
                    BindEmailFragment.this.presenter.requestVerCode();
                }

                @Override
                public void onCancelled() {
                    BindEmailFragment.this.presenter.requestVerCode();
                }
            });
            imageVerifyDialogFragment.show(getChildFragmentManager(), ImageVerifyDialogFragment.class.getSimpleName());
        } else {
            if (!TextUtils.isEmpty(baseInfo.getResultMsg())) {
                ToastUtils.showShort(baseInfo.getResultMsg());
            }
            this.presenter.requestVerCode();
        }
    }

    @Override
    public void onCheckVerCodeResult(CheckVerCode checkVerCode) {
    }
}
