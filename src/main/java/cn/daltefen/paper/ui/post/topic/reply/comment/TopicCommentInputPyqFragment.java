/*
 * Shows a full-screen comment input dialog whose text is sent as a CommentRequest event over
 * EventBus, marked for sync when the sync option is offered and selected. newInstance packs the
 * arguments into a Bundle that onCreate reads back, and setupDialog then applies that state to the
 * views bound in initView. The request carries handleResult as its callback; it shows a toast,
 * reports to the parent fragment through onActivityResult and dismisses on success. Draft text is
 * handed to the CommentInputListener on cancel and back, set to empty after a successful send, and
 * kept across recreation through the saved instance state.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.dialog.input.InputFragment;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputListener;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

/**
 * 支持同步朋友圈的评论输入框
 */
public class TopicCommentInputPyqFragment extends InputFragment {

    public ViewGroup container;

    public EditText editText;

    public ImageView syncIcon;

    public TextView syncText;

    public TextView confirmButton;

    public TextView countText;

    private String contId;
    private String otType = "3";
    private int requestCode;
    private Consumer<CommentResource> resultCallback;

    /**
     * Decides whether the sync option is offered at all; synchronizePyq holds the user's actual
     * choice and is forced false when this is false.
     */
    private boolean synchronize = true;
    private String content;
    private boolean synchronizePyq;
    private CommentInputListener listener;
    private int maxLength;

    /**
     * The draft text is stored under key_content, and onCreate reads it with a default of "", so a
     * null text ends up as an empty field.
     */
    public static TopicCommentInputPyqFragment newInstance(String contId, String otType, int requestCode, boolean synchronize, String text) {
        TopicCommentInputPyqFragment f = new TopicCommentInputPyqFragment();
        Bundle arg = new Bundle();
        arg.putString("key_cont_id", contId);
        arg.putString("key_ot_type", otType);
        arg.putInt("key_request_code", requestCode);
        arg.putBoolean("key_Synchronize", synchronize);
        arg.putString("key_content", text);
        f.setArguments(arg);
        return f;
    }

    public void setListener(CommentInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
        // maxLength comes from the comment_max_length integer resource and drives the
        // remaining-characters counter.
        maxLength = onLoadEnd();
        // After recreation, a DiscardFragment found in the child manager is pointed at this
        // instance's discardListener.
        if (savedInstanceState != null) {
            DiscardFragment discardFragment = (DiscardFragment) getChildFragmentManager().findFragmentByTag(DiscardFragment.class.getSimpleName());
            if (discardFragment != null) {
                discardFragment.setListener(discardListener);
            }
        }

        Bundle arg = getArguments();
        contId = arg.getString("key_cont_id");
        otType = arg.getString("key_ot_type");
        // Defaults apply only when a key is missing: requestCode 1 and synchronize true.
        requestCode = arg.getInt("key_request_code", 1);
        synchronize = arg.getBoolean("key_Synchronize", true);
        content = arg.getString("key_content", "");
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // When sync is not offered, synchronizePyq is forced false so sendComment passes null
        // instead of "1"; otherwise it starts from the app-wide PaperApp setting.
        if (synchronize) {
            syncIcon.setVisibility(View.VISIBLE);
            syncText.setVisibility(View.VISIBLE);
            synchronizePyq = PaperApp.isSelectedSynchronizePYQ();
        } else {
            syncIcon.setVisibility(View.GONE);
            syncText.setVisibility(View.GONE);
            synchronizePyq = false;
        }
        if (PaperApp.isSelectedSynchronizePYQ()) {
            syncIcon.setImageResource(R.drawable.selected_pop_up_icon);
        } else {
            syncIcon.setImageResource(R.drawable.select_pop_up_icon);
        }
        // The prefilled draft is set before the TextWatcher is attached, so the watcher never sees
        // it; onStart computes the counter for this initial text instead.
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
        }
        editText.requestFocus();
        editText.setHint(getCachedFragmentManager());
        editText.setMaxEms(maxLength);
        ClipboardUtils.attach(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int currentLength = editable.length();
                // The counter appears only within 20 characters of the limit. With a maxLength of
                // 140, 120 characters leave 20 and show it, while 119 leave 21 and hide it.
                // INVISIBLE keeps its layout space.
                countText.setVisibility(maxLength - currentLength < 21 ? View.VISIBLE : View.INVISIBLE);
                countText.setText(context.getString(R.string.input_limit_tip, currentLength, maxLength));
            }
        });
        hideSoftInput(editText);

        // handleResult becomes the Consumer carried inside the CommentRequest, so the send result
        // comes back through whoever handles that event.
        Consumer<CommentResource> callback = this::handleResult;

        confirmButton.setOnClickListener(view -> onConfirmClick(callback, view));
        container.setOnClickListener(this::onCancelClick);
        // Restored text is applied after the watcher is attached, so it replaces the prefilled
        // draft and updates the counter.
        if (savedInstanceState != null) {
            editText.setText(savedInstanceState.getString(EditText.class.getSimpleName()));
        }
    }

    private final DiscardFragment.DiscardListener discardListener = new DiscardFragment.DiscardListener() {

        @Override
        public void onConfirm() {
            // Dismissal is posted to the EditText's message queue instead of running inside the
            // callback; the other callbacks post a keyboard hide the same way.
            editText.post(TopicCommentInputPyqFragment.this::dismiss);
        }

        private void hideInputAfterDiscard() {
            hideSoftInput(editText);
        }

        @Override
        public void onDiscard() {
            editText.post(this::hideInputAfterDiscard);
        }

        private void hideInputAfterCancel() {
            hideSoftInput(editText);
        }

        @Override
        public void onCancelled() {
            editText.post(this::hideInputAfterCancel);
        }

        @Override
        public void onDismissed() {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(observeLoading());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        hideSoftInput(editText);

        // Recomputes the counter for text set before the watcher existed, using the same
        // 20-character threshold as afterTextChanged.
        int currentLength = editText.getText().toString().length();
        countText.setVisibility(maxLength - currentLength < 21 ? View.VISIBLE : View.INVISIBLE);
        countText.setText(context.getString(R.string.input_limit_tip, currentLength, maxLength));
    }

    @Override
    protected boolean shouldInterceptBack() {
        // Back saves the current text as the draft; the method returns false in every case.
        if (listener != null) {
            listener.onInputSaved(editText.getText().toString());
        }
        return false;
    }

    private void handleResult(CommentResource data) throws Exception {
        // Only result code "1" counts as success, and getResultCode must not be null. Success runs
        // the outer callback, logs, shows a toast, tells the parent true, clears the saved draft
        // and posts dismiss. Failure only shows a toast and tells the parent false.
        if (data.getResultCode().equals("1")) {
            if (resultCallback != null) {
                resultCallback.accept(data);
            }
            LogEvents.reportAsk(contId);
            showResultToast(true, data);
            notifyParentResult(true);
            AccountManager.getInstance().showCommentIntegral(data);
            if (listener != null) {
                listener.onInputSaved("");
            }
            editText.post(this::dismiss);
        } else {
            showResultToast(false, data);
            notifyParentResult(false);
        }
        // The button, disabled by submitComment once a request goes out, is re-enabled on both
        // outcomes.
        confirmButton.setEnabled(true);
    }

    private void onConfirmClick(Consumer consumer, View view) {
        // Clicks that CallGuard judges repeated for this view id are ignored.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        hideSoftInputOnDismiss();
        LoginGuard.runWhenLoggedIn(() -> submitComment(consumer), loading);
    }

    private void submitComment(Consumer<CommentResource> callback) {
        boolean commented = sendComment(editText.getText().toString(), callback);
        // The button is disabled only when a request was posted, so rejected empty text leaves it
        // clickable.
        confirmButton.setEnabled(!commented);
    }

    private void onCancelClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // A tap on the container saves the draft before dismissing, because onDismiss empties the
        // EditText.
        if (listener != null) {
            listener.onInputSaved(editText.getText().toString());
        }
        dismiss();
    }

    @Override
    protected void initImmersionBar() {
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
        if (editText != null) {
            // Clearing here is why onCancelClick hands the text to the listener before calling
            // dismiss.
            editText.setText("");//清空输入框
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideSoftInputOnDismiss();
    }

    protected String getCachedFragmentManager() {
        // Returns the input hint: requestCode 3 selects topic_discuss_question_hint, and any other
        // value selects topic_question_hint.
        if (requestCode == 3) {
            return getContext().getResources().getString(R.string.topic_discuss_question_hint);
        } else {
            return getContext().getResources().getString(R.string.topic_question_hint);
        }
    }

    protected int observeLoading() {
        return R.style.bottom_dialog_animation_half;
    }

    protected int onLoadEnd() {
        return getResources().getInteger(R.integer.comment_max_length);
    }

    public void setResultCallback(Consumer<CommentResource> callback) {
        resultCallback = callback;
    }

    protected boolean sendComment(String content, Consumer<CommentResource> callback) {
        // Empty text is rejected with a toast and returns false. Otherwise a CommentRequest with
        // otType, contId, the text and the callback is posted on the default EventBus. Its sync
        // field is "1" when synchronizePyq is set and null otherwise.
        if (!StringUtils.isEmpty(content)) {
            EventBus.getDefault().post(new CommentRequest(otType, "2", contId, "", content, "", "",
                    synchronizePyq ? "1" : null, callback));
            return true;
        } else {
            ToastUtils.showShort(R.string.input_forbid_null);
            return false;
        }
    }

    /** 优先显示服务器返回的文字提示 */
    protected void showResultToast(boolean sent, BaseInfo result) {
        // A non-empty server message wins; otherwise sent picks the generic success or failure
        // string.
        if (!StringUtils.isEmpty(result.getResultMsg())) {
            ToastUtils.showShort(result.getResultMsg());
        } else {
            ToastUtils.showShort(sent ? R.string.publish_success : R.string.publish_fail);
        }
    }

    protected void notifyParentResult(boolean sent) {
        // Without a parent fragment there is nothing to notify. Otherwise the parent's
        // onActivityResult is called directly with the original requestCode and RESULT_OK for both
        // outcomes, and the extra RESULT carries whether the comment was sent.
        if (getParentFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT", sent);
        getParentFragment().onActivityResult(requestCode, Activity.RESULT_OK, intent);
        hideSoftInputOnDismiss();
    }

    @Override
    public void dismiss() {
        hideSoftInputOnDismiss();
        super.dismiss();
    }

    public void onSyncToggle(View v) {
        // Flips the app-wide sync flag and the local choice together and swaps the icon to match,
        // so the next dialog starts from the new setting.
        if (PaperApp.isSelectedSynchronizePYQ()) {
            AnalyticsHelper.trackEventWithDesc("", "");
            syncIcon.setImageResource(R.drawable.select_pop_up_icon);
            PaperApp.setSelectedSynchronizePYQ(false);
            synchronizePyq = false;
        } else {
            AnalyticsHelper.trackEventWithDesc("", "");
            syncIcon.setImageResource(R.drawable.selected_pop_up_icon);
            PaperApp.setSelectedSynchronizePYQ(true);
            synchronizePyq = true;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        container = view.findViewById(R.id.container);
        editText = view.findViewById(R.id.edit);
        syncIcon = view.findViewById(R.id.synchronize);
        syncText = view.findViewById(R.id.synchronize_text);
        confirmButton = view.findViewById(R.id.confirm);
        countText = view.findViewById(R.id.count);

        syncIcon.setOnClickListener(this::onSyncClick);
    }

    void onSyncClick(View v) {
        onSyncToggle(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_input_dialog;
    }
}
