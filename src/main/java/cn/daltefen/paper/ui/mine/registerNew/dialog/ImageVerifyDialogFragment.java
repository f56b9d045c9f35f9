/*
 * Runs a four-box image-captcha step during registration. onCreateDialog binds the views and
 * creates the presenter; onStart requests a verification key, wires the input listeners and loads
 * the captcha image. Each box passes focus forward as it fills, and the delete key steps backward.
 * Once all four boxes hold text, the code is submitted together with nationCode, phone, sessionId
 * and the stored key, so setArgs must be called before the dialog is shown. Results return through
 * the BitmapView methods: the image, the key and the registration outcome. A successful outcome
 * reports agreement and closes the dialog; any other outcome shows its message and starts over.
 */
package cn.daltefen.paper.ui.mine.registerNew.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.bean.Vericodek;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

public class ImageVerifyDialogFragment extends BaseDialogFragment implements ImageVerifyContract.BitmapView {
    /**
     * onAgreed fires only after a successful registration result, and onRefused fires only from
     * the back control.
     */
    public interface Callback {
        void onAgreed();
        void onRefused();
        void onCancelled();
        void onDismissed();
    }

    public static class EmptyCallback implements Callback {
        @Override
        public void onAgreed() {
            // no-op
        }

        @Override
        public void onRefused() {
            // no-op
        }

        @Override
        public void onCancelled() {
            // no-op
        }

        @Override
        public void onDismissed() {
            // no-op
        }
    }

    /**
     * May be null; when it is null, onDismiss and onCancel skip clearing disposables as well as
     * notifying.
     */
    private Callback listener;
    private ImageVerifyPresenter presenter;
    /**
     * Created lazily in onCreateDialog and cleared in onDismiss and onCancel.
     */
    private CompositeDisposable disposables;

    private String nationCode;
    private String sessionId;
    private String phone;
    /**
     * Set by onVericodeResult; submitIfComplete registers only when this is exactly 12 characters,
     * and otherwise requests a fresh key.
     */
    private String verifyCodeId;

    private ViewGroup backContainer;
    private TextView hintView;
    private ImageView codeImage;
    private ViewGroup refreshContainer;
    private EditText inputCode1;
    private EditText inputCode2;
    private EditText inputCode3;
    private EditText inputCode4;

    public void setLoadingCallback(Callback listener) {
        this.listener = listener;
    }

    /**
     * These values are kept in plain fields and are read only when a complete code is submitted.
     */
    public void setArgs(String nationCode, String sessionId, String phone) {
        this.nationCode = nationCode;
        this.sessionId = sessionId;
        this.phone = phone;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new PaperDialog(context, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_image_verify_style);

        // The null check keeps the existing container if the dialog is created again on the same
        // instance.
        if (disposables == null) disposables = new CompositeDisposable();

        backContainer = dialog.findViewById(R.id.back_container);
        hintView = dialog.findViewById(R.id.hint);
        codeImage = dialog.findViewById(R.id.img_code);
        refreshContainer = dialog.findViewById(R.id.refresh_img_code_container);
        inputCode1 = dialog.findViewById(R.id.input_code_1);
        inputCode2 = dialog.findViewById(R.id.input_code_2);
        inputCode3 = dialog.findViewById(R.id.input_code_3);
        inputCode4 = dialog.findViewById(R.id.input_code_4);
        // The presenter is created here, so onStart relies on onCreateDialog having run first.
        presenter = new ImageVerifyPresenter(this);

        AnalyticsHelper.trackEvent("");

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The key is requested up front so verifyCodeId is normally filled in before the user
        // finishes typing four characters.
        presenter.requestVerCode();
        hideSoftInput(inputCode1);
        hintView.setVisibility(View.INVISIBLE);

        inputCode1.setCursorVisible(true);
        inputCode2.setCursorVisible(true);
        inputCode3.setCursorVisible(true);
        inputCode4.setCursorVisible(true);
        inputCode1.requestFocus();
        // Each watcher acts only when its box is non-empty, so clearing boxes with setText("")
        // neither moves focus nor submits. For example, typing 1, 2, 3 and 4 moves focus from box
        // 1 to 2, 2 to 3 and 3 to 4, and the fourth character completes the code.
        inputCode1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    inputCode2.requestFocus();
                    submitIfComplete();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        inputCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    inputCode3.requestFocus();
                    submitIfComplete();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        inputCode3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    inputCode4.requestFocus();
                    submitIfComplete();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The last box has no next box, so its watcher only attempts submission.
        inputCode4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    submitIfComplete();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        inputCode1.setOnKeyListener(this::onInputCode1Key);
        inputCode2.setOnKeyListener(this::onInputCode2Key);
        inputCode3.setOnKeyListener(this::onInputCode3Key);
        inputCode4.setOnKeyListener(this::onInputCode4Key);
        backContainer.setOnClickListener(this::onBackClick);
        refreshContainer.setOnClickListener(this::onRefreshClick);

        // The image load runs independently of the key request started above, so either may finish
        // first.
        presenter.loadImageCode();
    }

    /**
     * Box 1 has no previous box, so delete only clears it; returning false lets the EditText still
     * handle the key itself.
     */
    private boolean onInputCode1Key(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (inputCode1.getText().length() > 0) {
                inputCode1.setText("");
            }
        }

        return false;
    }

    /**
     * If box 2 is already empty, delete moves focus to box 1 and clears it. For example, with "7"
     * in box 1, box 2 empty and focused, one delete leaves box 1 focused and empty.
     */
    private boolean onInputCode2Key(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (inputCode2.getText().length() > 0) {
                inputCode2.setText("");
            } else {
                inputCode1.requestFocus();
                inputCode1.setText("");
            }
        }

        return false;
    }

    private boolean onInputCode3Key(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (inputCode3.getText().length() > 0) {
                inputCode3.setText("");
            } else {
                inputCode2.requestFocus();
                inputCode2.setText("");
            }
        }

        return false;
    }

    private boolean onInputCode4Key(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (inputCode4.getText().length() > 0) {
                inputCode4.setText("");
            } else {
                inputCode3.requestFocus();
                inputCode3.setText("");
            }
        }

        return false;
    }

    /**
     * Unlike the other button handlers, this one has no repeated-call guard, and it notifies the
     * listener after dismiss() is called.
     */
    private void onBackClick(View v) {
        dismiss();
        if (listener != null) listener.onRefused();
    }

    private void onRefreshClick(View v) {
        AnalyticsHelper.trackEvent("");

        resetInputs();
    }

    /**
     * Fetches a new image and clears all four boxes without triggering submission, because the
     * watchers ignore empty text. It does not request a new key.
     */
    private void resetInputs() {
        presenter.loadImageCode();
        inputCode1.setText("");
        inputCode2.setText("");
        inputCode3.setText("");
        inputCode4.setText("");
        inputCode1.requestFocus();
        hideSoftInput(inputCode1);
    }

    /**
     * Called by every watcher, so submission happens from whichever box fills last, not only from
     * box 4. For example, boxes "1", "2", "3", "4" give the code "1234".
     */
    private void submitIfComplete() {
        if (inputCode1.getText().length() > 0 && inputCode2.getText().length() > 0 && inputCode3.getText().length() > 0 && inputCode4.getText().length() > 0) {
            String code = inputCode1.getText().toString()
                    + inputCode2.getText().toString()
                    + inputCode3.getText().toString()
                    + inputCode4.getText().toString();

            // without a 12-character verification key, request a new one instead of submitting
            if (verifyCodeId != null && verifyCodeId.length() == 12) {
                // Box length is not limited here: if any box holds two characters, the joined code
                // exceeds 4 and nothing is sent.
                if (code.length() == 4) {
                    presenter.register(nationCode, phone, verifyCodeId, sessionId, code);
                }
            } else {
                // No automatic resubmission follows; the next text change in any box tries again
                // with whatever key has arrived by then.
                presenter.requestVerCode();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Both the notification and the cleanup run only when a listener is set.
        if (listener != null) {
            listener.onDismissed();
            if (disposables != null) disposables.clear();
            dismiss();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancelled();
            if (disposables != null) disposables.clear();
            dismiss();
        }

    }

    @Override
    public void showImage(Bitmap bitmap) {
        codeImage.setImageBitmap(bitmap);
    }

    @Override
    public void onBaseInfoResult(BaseInfo bean) {
        // A result code of "1" counts as success: any message is shown as a toast, onAgreed is
        // reported and the dialog closes.
        if (TextUtils.equals(bean.getResultCode(), "1")) {
            if (!TextUtils.isEmpty(bean.getResultMsg())) {
                ToastUtils.showShort(bean.getResultMsg());
            }
            if (listener != null) listener.onAgreed();
            dismiss();
        } else {
            // On failure, the server message is shown, a new key is requested, and resetInputs
            // loads a new image and clears the boxes.
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(bean.getResultMsg());
            presenter.requestVerCode();
            resetInputs();
        }
    }

    @Override
    public void onVericodeResult(Vericodek bean) {
        // A null key, or one of any length other than 12, makes the next complete entry request a
        // key again instead of registering.
        this.verifyCodeId = bean.getVericodek();
    }

    /**
     * This dialog ignores the check result.
     */
    @Override
    public void onCheckVerCodeResult(CheckVerCode bean) {
        //no-op
    }
}
