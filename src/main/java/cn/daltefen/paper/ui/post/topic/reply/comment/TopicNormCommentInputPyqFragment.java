/*
 * Shows a full-screen input dialog for writing a top-level comment on a content item, and sends it
 * through the event bus. onCreate reads the arguments that newInstance packed, and setupDialog
 * fills the input, keeps the length counter current and wires the send and save taps. A send
 * passes a fast-click guard and LoginManager.runAfterLogin before sendComment posts a
 * CommentRequest whose callback is onSubmitResult. The request code picks the hint, the tracking
 * call and the code passed back to the parent fragment. After recreation, onCreate reattaches
 * discardListener to any DiscardFragment in the child manager, and drafts survive only through
 * InputDialogListener.saveDraft, because onDismiss empties the field.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.dialog.input.InputFragment;
import cn.daltefen.paper.ui.mine.login.dialog.UserBannedFragment;

import com.calnolor.paper.R;

import io.reactivex.functions.Consumer;

import cn.daltefen.paper.ui.post.topic.reply.comment.CommentResultNotifier;

import cn.daltefen.paper.ui.dialog.input.comment.InputDialogListener;

import cn.daltefen.paper.event.CommentRequest;

import cn.daltefen.paper.lib.login.LoginManager;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.lib.user.UserUtils;


import cn.daltefen.paper.lib.text.CharUtil;

import cn.daltefen.paper.lib.click.ClickUtil;

public class TopicNormCommentInputPyqFragment extends InputFragment {

    /**
     * Starts as "3", but onCreate always replaces it with the key_ot_type argument, which is null
     * when that key is absent.
     */
    private String otType = "3";
    /**
     * Defaults to 1 when the argument is missing; 3 selects the reply hint, and 1 selects
     * trackComment.
     */
    private int requestCode;
    private String contId;
    private String initialContent;
    private NewLogObject logObject;
    /**
     * Read from the comment_max_length resource; it drives the counter text and the point at which
     * the counter appears.
     */
    private int maxLength;
    /**
     * Optional and null-checked at every use; without it, typed text is lost when the dialog
     * closes.
     */
    private InputDialogListener callback;
    public ViewGroup container;
    public EditText contentInput;
    public TextView sendView;
    public TextView countView;

    /**
     * Callbacks from DiscardFragment. Each action is posted to the input, so it runs after the
     * discard dialog's own handling returns. Its cancel button (keep editing) and cancelling the
     * dialog bring the keyboard back, and its ok button (discard) closes this input.
     */
    private final DiscardFragment.DiscardListener discardListener = new DiscardFragment.DiscardListener() {
        @Override
        public void onDiscard() {
            contentInput.post(this::restoreInputOnReturn);
        }

        @Override
        public void onConfirm() {
            contentInput.post(TopicNormCommentInputPyqFragment.this::dismiss);
        }

        @Override
        public void onCancelled() {
            contentInput.post(this::restoreInputOnCancel);
        }

        @Override
        public void onDismissed() {

        }

        private void restoreInputOnReturn() {
            showSoftInput(contentInput);
        }

        private void restoreInputOnCancel() {
            showSoftInput(contentInput);
        }
    };

    private void onSendClick(Consumer<CommentResource> resultCallback, View v) {
        // Taps that ClickUtil.isFastClick flags for this view id are dropped, so a double tap does
        // not post two requests.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        hideSoftInputOnDismiss();
        // The text is read when runAfterLogin runs the callback, not at tap time.
        LoginManager.getInstance().runAfterLogin(() -> trySubmit(resultCallback));
    }

    private void trySubmit(Consumer<CommentResource> resultCallback) {
        boolean hasComment = sendComment(contentInput.getText().toString(), resultCallback);
        // Send is disabled only when a request was posted; onSubmitResult re-enables it on either
        // outcome.
        sendView.setEnabled(!hasComment);
    }

    private void onSubmitResult(CommentResource result) {
        // Only the result code "1" counts as success; any other code, null included, takes the
        // failure branch.
        if ("1".equals(result.getResultCode())) {
            ChannelTracker.reportComment(contId);
            // Request code 1 uses trackComment; any other code uses trackTopicComment with the
            // content id.
            if (requestCode == 1) {
                ChannelTracker.trackComment(logObject);
            } else {
                ChannelTracker.trackTopicComment(logObject, contId);
            }
            showResultMessage(true, result);
            setParentResult(true);
            CommentResultNotifier.getInstance().notifyResult(result);
            if (callback != null) {
                callback.saveDraft("");
            }
            // Posted so the close runs on a later main-thread pass, after this method finishes and
            // send is re-enabled.
            contentInput.post(this::dismiss);
        } else {
            showResultMessage(false, result);
            setParentResult(false);
        }
        sendView.setEnabled(true);
    }

    private void onDoneClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        if (callback != null) {
            callback.saveDraft(contentInput.getText().toString());
        }
        dismiss();
    }

    /**
     * The content argument may be null; onCreate then reads it as an empty string.
     */
    public static TopicNormCommentInputPyqFragment newInstance(String id, String otType, int requestCode, boolean synchronize, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", id);
        bundle.putString("key_ot_type", otType);
        bundle.putInt("key_request_code", requestCode);
        bundle.putBoolean("key_Synchronize", synchronize);
        bundle.putString("key_content", content);
        TopicNormCommentInputPyqFragment fragment = new TopicNormCommentInputPyqFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean shouldInterceptBack() {
        // Saves the current text as the draft whenever InputFragment asks about a back press, then
        // returns false.
        if (callback != null) {
            callback.saveDraft(contentInput.getText().toString());
        }
        return false;
    }

    protected String getHintText() {
        // Request code 3 gets the reply hint; every other code, including the default 1, gets the
        // comment hint.
        if (requestCode == 3) {
            return getContext().getResources().getString(R.string.topic_reply_hint);
        } else {
            return getContext().getResources().getString(R.string.topic_comment_hint);
        }
    }

    protected int getMaxLength() {
        return getResources().getInteger(R.integer.comment_max_length);
    }

    protected int getThemeStyle() {
        return R.style.input_window_animation;
    }

    protected boolean sendComment(String content, Consumer<CommentResource> resultCallback) {
        // TextUtils.isEmpty treats null and "" alike, so text made only of spaces is still posted.
        if (!TextUtils.isEmpty(content)) {
            // 发送评论
            EventBus.getDefault().post(new CommentRequest(otType, "2", contId, "", content, "", "", "0", resultCallback));
            // True tells trySubmit that a request is in flight, so send stays disabled until the
            // callback arrives.
            return true;
        } else {
            ToastUtil.showToast(R.string.comment_content_empty);
            return false;
        }
    }

    protected void showResultMessage(boolean isSuccess, CommentResource apiResult) {
        String code = apiResult.getResultCode();
        // When UserUtils.isBanned accepts the parsed code, the input closes and UserBannedFragment
        // is shown on the parent manager; otherwise a non-empty server message is preferred over
        // the stock success or failure text.
        if (UserUtils.isBanned(CharUtil.parse(code))) {
            contentInput.post(this::dismiss);
            UserBannedFragment.newInstance(code, apiResult.getResultMsg(), "")
                    .show(getParentFragmentManager(), "BannedSpeakFragment");
        } else if (!TextUtils.isEmpty(apiResult.getResultMsg())) {
            ToastUtil.showText(apiResult.getResultMsg());
        } else {
            ToastUtil.showToast(isSuccess ? R.string.comment_send_success : R.string.comment_send_failed);
        }
    }

    protected void setParentResult(boolean isSuccess) {
        // With no parent fragment, the method returns before hiding the keyboard.
        if (getParentFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT", isSuccess);
        // Reports with the requestCode field and always RESULT_OK; the outcome is carried only in
        // the RESULT extra, with no comment id.
        getParentFragment().onActivityResult(requestCode, Activity.RESULT_OK, intent);
        hideSoftInputOnDismiss();
    }

    public void setCallback(InputDialogListener callback) {
        this.callback = callback;
    }

    public void setLogObject(NewLogObject logObject) {
        this.logObject = logObject;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        container = view.findViewById(R.id.ll_save_container);
        contentInput = view.findViewById(R.id.input_comment_content);
        sendView = view.findViewById(R.id.input_comment_send);
        countView = view.findViewById(R.id.tv_limit);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before the base dismissal.
        hideSoftInputOnDismiss();
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_norm_comment_input_pyq;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.keyboardEnable(true)
                .init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.input_dialog_theme;

        // 设置无标题样式和主题
        setStyle(style, theme);

        // Read here, before setupDialog, which uses it for the counter and setMaxEms.
        this.maxLength = getMaxLength();

        // 重建后重新绑定 DiscardFragment 的监听
        if (savedInstanceState != null) {
            // The lookup uses DiscardFragment's simple class name as the tag; if no such fragment
            // is in the child manager, nothing is rebound.
            DiscardFragment discardFragment = (DiscardFragment) getChildFragmentManager().findFragmentByTag(DiscardFragment.class.getSimpleName());
            if (discardFragment != null) {
                discardFragment.setListener(discardListener);
            }
        }

        // 获取传递的参数
        Bundle bundle = getArguments();
        contId = bundle.getString("key_cont_id");
        otType = bundle.getString("key_ot_type");
        requestCode = bundle.getInt("key_request_code", 1);
        // Bundle.getString with a default returns "" both for a missing key and for a stored null.
        initialContent = bundle.getString("key_content", "");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Clearing here means a draft survives only through callback.saveDraft, called first
        // by onDoneClick and shouldInterceptBack.
        if (contentInput != null) {
            contentInput.setText("");
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the EditText simple name, the same key setupDialog reads back.
        outState.putString(EditText.class.getSimpleName(), contentInput.getText().toString());
    }

    @Override
    public void onStart() {
        super.onStart();

        // 设置动画和布局样式
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(getThemeStyle());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        // 自动弹出键盘并设置计数显示
        showSoftInput(contentInput);
        // Recomputed here because initialContent is set before the text watcher is attached, so
        // the watcher never saw that text.
        int inputCount = contentInput.getText().toString().length();
        // The counter appears only when fewer than 21 characters remain; with maxLength 200, 180
        // characters leave 20 and show it, while 179 leave 21 and hide it. GONE also frees the
        // counter's layout space.
        countView.setVisibility(maxLength - inputCount >= 21 ? View.GONE : View.VISIBLE);
        countView.setText(context.getString(R.string.comment_input_count, inputCount, maxLength));
    }

    @Override
    public void onStop() {
        super.onStop();
        hideSoftInputOnDismiss();
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);

        if (!TextUtils.isEmpty(initialContent)) {
            // Set before the watcher and the click listeners are attached, and replaced at the end
            // when saved state exists.
            contentInput.setText(initialContent);
        }

        // 设置输入框参数
        contentInput.requestFocus();
        contentInput.setHint(getHintText());
        contentInput.setMaxEms(maxLength);
        ClipboardUtils.attach(contentInput);

        // 监听输入框内容变化
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                int inputCount = s.length();
                // Uses the same 21-character threshold as onStart, written as the opposite test.
                countView.setVisibility(maxLength - inputCount < 21 ? View.VISIBLE : View.GONE);
                countView.setText(context.getString(R.string.comment_input_count, inputCount, maxLength));
            }
        });

        // 弹出键盘
        showSoftInput(contentInput);

        // 绑定点击事件
        Consumer<CommentResource> resultCallback = TopicNormCommentInputPyqFragment.this::onSubmitResult;
        sendView.setOnClickListener(v -> onSendClick(resultCallback, v));
        // Tapping the save container keeps the current text as the draft and closes, through
        // onDoneClick.
        container.setOnClickListener(this::onDoneClick);

        // 恢复输入内容
        if (savedInstanceState != null) {
            // Saved text wins over initialContent after recreation, and because the watcher is now
            // attached, this setText also updates the counter.
            contentInput.setText(savedInstanceState.getString(EditText.class.getSimpleName()));
        }
    }
}
