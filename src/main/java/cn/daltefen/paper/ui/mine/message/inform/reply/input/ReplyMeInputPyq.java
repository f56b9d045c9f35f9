/*
 * Full-screen dialog for typing a reply to one item of the reply list. It reads the item and any
 * saved draft from its arguments, shows a hint that names the person being replied to, and shows a
 * length counter near the limit. Confirm checks the login, then posts a CommentRequest on
 * EventBus. The subscribing parent sends it and calls back the consumer built in setupDialog with
 * the server's CommentResource. The text is handed back to the listener as a draft on back and on
 * a container tap. It is also kept across recreation through the saved instance state.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply.input;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.QaList;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.dialog.input.InputFragment;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputListener;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.cache2.LoginGuard;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class ReplyMeInputPyq extends InputFragment {

    /**
     * Boolean extra read by the parent's onActivityResult; true means the reply was published.
     */
    public static final String RESULT = "RESULT";
    private static final String KEY_REPLYME = "key_reply_me";
    private static final String KEY_CONTENT = "key_content";

    public ViewGroup container;
    public EditText editText;
    public ImageView syncIcon;
    public TextView syncText;
    public TextView confirmButton;
    public TextView countText;

    /**
     * Always false, so setupDialog hides the sync icon and its label.
     */
    private final boolean syncEnabled = false;

    private int maxLength;
    private CommentInputListener callback;
    private QaList qaList;
    private String content;

    /**
     * A null draft is stored as is; onCreate reads it back with a default of "".
     */
    public static ReplyMeInputPyq newInstance(QaList qaList, String content) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_REPLYME, qaList);
        args.putString(KEY_CONTENT, content);
        ReplyMeInputPyq fragment = new ReplyMeInputPyq();
        fragment.setArguments(args);
        return fragment;
    }

    public void setInputListener(CommentInputListener l) {
        this.callback = l;
    }

    @Override
    public void onCreate(Bundle inState) {
        super.onCreate(inState);
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
        // Read once here; both the counter and the hint width use this value.
        maxLength = getMaxLength();
        qaList = getArguments().getParcelable(KEY_REPLYME);
        content = getArguments().getString(KEY_CONTENT, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_input_dialog;
    }

    protected String getHintText() {
        // Names the replied-to user when the item has user info; otherwise a generic hint is
        // shown.
        return qaList != null && qaList.getUserInfo() != null ?
                getString(R.string.reply_comment_input_hint, qaList.getUserInfo().getSname())
                : getString(R.string.reply_input_hint);
    }

    protected int getAnimationStyle() {
        return R.style.bottom_dialog_animation_half;
    }

    protected int getMaxLength() {
        return getResources().getInteger(R.integer.comment_max_length);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Transparent and full size, so the layout's container covers the whole screen and can
        // take the taps that close the dialog.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(getAnimationStyle());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        hideSoftInput(editText);
        int currentLength = editText.getText().toString().length();
        // The counter appears only when 20 or fewer characters remain: with a limit of 140, a
        // length of 119 leaves 21 and keeps it hidden, while 120 leaves 20 and shows it.
        countText.setVisibility(maxLength - currentLength >= 21 ? View.INVISIBLE : View.VISIBLE);
        countText.setText(context.getString(R.string.input_limit_tip, currentLength, maxLength));
    }

    @Override
    protected boolean shouldInterceptBack() {
        // Hands the current text to the listener as a draft so the next opening prefills it; the
        // false result goes back to InputFragment's back handling.
        if (callback != null) {
            callback.onInputSaved(editText.getText().toString());
        }
        return false;
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Although hidden, the icon still reflects the stored sync preference.
        syncIcon.setVisibility(syncEnabled ? View.VISIBLE : View.GONE);
        syncText.setVisibility(syncEnabled ? View.VISIBLE : View.GONE);
        synchronizeSelected = false;
        if (PaperApp.isSelectedSynchronizePYQ()) {
            syncIcon.setImageResource(R.drawable.selected_pop_up_icon);
        } else {
            syncIcon.setImageResource(R.drawable.select_pop_up_icon);
        }
        // Prefills only a non-empty draft; the empty default from onCreate leaves the field and
        // its hint alone.
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
        }
        editText.requestFocus();
        editText.setHint(getHintText());
        editText.setMaxEms(maxLength);
        ClipboardUtils.attach(editText);
        // Keeps the counter current on each edit, using the same rule as onStart.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int currentLength = s.length();
                countText.setVisibility(maxLength - currentLength >= 21 ? View.INVISIBLE : View.VISIBLE);
                countText.setText(context.getString(R.string.input_limit_tip, currentLength, maxLength));
            }
        });
        hideSoftInput(editText);

        // Runs with the server's result for the posted request, where a result code of "1" counts
        // as success. On success it logs the event, reporting a reply when the item or its parent
        // has a comment id and a plain comment otherwise. It then toasts, tells the parent, clears
        // the saved draft and closes. The confirm button is enabled again in both branches.
        Consumer<CommentResource> afterCommentResult = resource -> {
            if (resource.getResultCode().equals("1")) {
                String commentId;
                if (qaList.getParentInfo() == null) {
                    commentId = qaList.getCommentId();
                } else {
                    commentId = qaList.getParentInfo().getCommentId();
                }
                if (TextUtils.isEmpty(commentId)) {
                    LogEvents.reportComment(qaList.getContId());
                }else {
                    LogEvents.reportReply(qaList.getContId(), commentId);
                }
                showResultToast(true, resource);
                notifyParent(true);
                AccountManager.getInstance().showCommentIntegral(resource);

                if (callback != null) {
                    callback.onInputSaved("");
                }
                // Posted rather than called directly, so the dialog closes only after this
                // callback has finished.
                editText.post(this::dismiss);
            } else {
                showResultToast(false, resource);
                notifyParent(false);
            }
            confirmButton.setEnabled(true);
        };

        // The button is disabled only when submitComment actually posts a request, so a rejected
        // empty input leaves it usable; the result consumer enables it again.
        confirmButton.setOnClickListener(v -> {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            hideSoftInputOnDismiss();
            LoginGuard.runWhenLoggedIn(() -> {
                confirmButton.setEnabled(!submitComment(editText.getText().toString(), afterCommentResult));
            }, loading);
        });
        // A tap on the full-screen container keeps the typed text as a draft and closes the
        // dialog.
        container.setOnClickListener(v -> {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            if (callback != null) {
                callback.onInputSaved(editText.getText().toString());
            }
            dismiss();
        });
        // Runs last, so text restored after recreation replaces any draft set above.
        if (savedInstanceState == null) {
            return;
        }
        String inputContent = savedInstanceState.getString(EditText.class.getSimpleName());
        editText.setText(inputContent);
    }

    @Override
    protected void initImmersionBar() {
        // Either path keeps the input field above the soft keyboard: ImmersionBar's keyboard
        // handling when enabled, otherwise the window resizes.
        if (ImmersionCompat.enableImmersionBar()) {
            immersionBar.keyboardEnable(true).init();
        } else {
            getDialog().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EditText.class.getSimpleName(), editText.getText().toString());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // editText can be null if the view was never bound; clearing it does not touch the draft
        // already handed to the listener.
        if (editText != null) {
            editText.setText("");
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideSoftInputOnDismiss();
    }

    /**
     * Null or zero-length text is rejected with a toast and false. Otherwise the request targets
     * the parent comment id when the item has parent info and the item's own id when it doesn't,
     * and it is tagged with the item's own id. A true result means only that the request was
     * posted; the outcome arrives later in afterCommentResult.
     */
    protected boolean submitComment(String content, Consumer<CommentResource> afterCommentResult) {
        if (!StringUtils.isEmpty(content)) {
            CommentRequest commentRequest;
                commentRequest = new CommentRequest(qaList.getObjectType(), qaList.getType(), qaList.getContId(),
                        qaList.getParentInfo() == null ? qaList.getCommentId() : qaList.getParentInfo().getCommentId(),
                        content, qaList.getFloor(), "", ""
                        , afterCommentResult);
            commentRequest.setTag(qaList.getCommentId());
            EventBus.getDefault().post(commentRequest);
            return true;
        } else {
            ToastUtils.showShort(R.string.input_forbid_null);
            return false;
        }
    }

    /**
     * A server message is preferred; the generic success or failure text is used only when it is
     * empty.
     */
    protected void showResultToast(boolean success, BaseInfo info) {
        if (!StringUtils.isEmpty(info.getResultMsg())) {
            ToastUtils.showShort(info.getResultMsg());
        } else {
            ToastUtils.showShort(success ? R.string.publish_success : R.string.publish_fail);
        }
    }

    /**
     * Reports the outcome by calling the parent's onActivityResult directly with request code 1,
     * RESULT_OK and the RESULT extra; it does nothing when the dialog has no parent fragment.
     */
    protected void notifyParent(boolean success) {
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            return;
        }
        Intent rt = new Intent();
        rt.putExtra(RESULT, success);
        getParentFragment().onActivityResult(1, Activity.RESULT_OK, rt);
        hideSoftInputOnDismiss();
    }

    private boolean synchronizeSelected;

    /**
     * Flips the stored sync preference and swaps the icon to match.
     */
    public void toggleSync(View v) {
        if (PaperApp.isSelectedSynchronizePYQ()) {
            AnalyticsHelper.trackEventWithDesc("", "");
            syncIcon.setImageResource(R.drawable.select_pop_up_icon);
            PaperApp.setSelectedSynchronizePYQ(false);
            synchronizeSelected = false;
        } else {
            AnalyticsHelper.trackEventWithDesc("", "");
            syncIcon.setImageResource(R.drawable.selected_pop_up_icon);
            PaperApp.setSelectedSynchronizePYQ(true);
            synchronizeSelected = true;
        }
    }

    @Override
    public void dismiss() {
        hideSoftInputOnDismiss();
        super.dismiss();
    }

    private final DiscardFragment.DiscardListener discardListener = new DiscardFragment.DiscardListener() {
        @Override
        public void onConfirm() {
            editText.post(ReplyMeInputPyq.this::dismiss);
        }

        @Override
        public void onDiscard() {
            editText.post(this::hideKeyboardOnDiscard);
        }

        private void hideKeyboardOnDiscard() {
            hideSoftInput(editText);
        }

        @Override
        public void onCancelled() {
            editText.post(this::hideKeyboardOnCancel);
        }

        private void hideKeyboardOnCancel() {
            hideSoftInput(editText);
        }

        @Override
        public void onDismissed() {

        }
    };

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        container = rootView.findViewById(R.id.container);
        editText = rootView.findViewById(R.id.edit);
        syncIcon = rootView.findViewById(R.id.synchronize);
        syncText = rootView.findViewById(R.id.synchronize_text);
        confirmButton = rootView.findViewById(R.id.confirm);
        countText = rootView.findViewById(R.id.count);
        syncIcon.setOnClickListener(this::toggleSync);
    }
}
