/*
 * Shows a full-screen input dialog for replying to one comment, and sends the reply through the
 * event bus. newInstance packs the content id, comment id, type, request code and starting text
 * into arguments, and onCreate reads them back. setupDialog fills the input, keeps the length
 * counter current and wires the send and save taps. A send passes a fast-click guard and
 * LoginManager.runAfterLogin, and then sendComment posts a CommentRequest that carries
 * onSubmitResult as its callback. Drafts leave only through InputDialogListener.saveDraft, because
 * onDismiss empties the field.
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

public class TopicDetailAuthorCommentInputFragment extends InputFragment {

    /**
     * Read from the arguments in onCreate; setParentResult reads the same value straight from the
     * arguments instead of this field.
     */
    private int requestCode;
    private String contId;
    private String otType;
    private String commentId;
    private String initialContent;
    /**
     * Set in onCreate from the comment_max_length resource; it drives the counter text and the
     * point at which the counter appears.
     */
    private int maxLength;
    /**
     * Supplied by setLogObject and passed unchanged to ChannelTracker after a successful send.
     */
    private NewLogObject logObject;
    /**
     * Optional and null-checked at every use; without it, typed text is lost when the dialog
     * closes, since onDismiss clears the field.
     */
    private InputDialogListener callback;
    public ViewGroup container;
    public EditText contentInput;
    public TextView sendView;
    public TextView countView;

    private void onSendClick(Consumer<CommentResource> resultCallback, View view) {
        // Taps that ClickUtil.isFastClick flags for this view id are dropped, so a double tap does
        // not post two requests.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        hideSoftInputOnDismiss();
        // The submit runs as the runAfterLogin callback, so the text is read when that callback
        // fires, not at tap time.
        LoginManager.getInstance().runAfterLogin(() -> trySubmit(resultCallback));
    }

    private void trySubmit(Consumer<CommentResource> resultCallback) {
        boolean hasComment = sendComment(contentInput.getText().toString(), resultCallback);
        // Send is disabled only when a request was actually posted; empty text leaves it enabled,
        // and onSubmitResult re-enables it on either outcome.
        sendView.setEnabled(!hasComment);
    }

    private void onSubmitResult(CommentResource result) {
        // Only the result code "1" takes the success path; any other code, null included, falls to
        // the failure branch.
        if ("1".equals(result.getResultCode())) {
            ChannelTracker.reportReply(contId, commentId);
            ChannelTracker.trackAuthorComment(logObject);
            showResultMessage(true, result);
            setParentResult(true);
            CommentResultNotifier.getInstance().notifyResult(result);
            if (callback != null) {
                callback.saveDraft("");
            }
            // Posted to the input so the close runs on a later main-thread pass, after this method
            // has finished and re-enabled send.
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
    public static TopicDetailAuthorCommentInputFragment newInstance(String contId, String commentId, String otType, int requestCode, boolean isSynchronize, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        bundle.putString("key_comment", commentId);
        bundle.putString("key_ot_type", otType);
        bundle.putInt("key_request_code", requestCode);
        bundle.putBoolean("key_show_quick_reply", isSynchronize);
        bundle.putString("key_content", content);
        TopicDetailAuthorCommentInputFragment fragment = new TopicDetailAuthorCommentInputFragment();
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
        return getContext().getResources().getString(R.string.author_comment_hint);
    }

    protected int getMaxLength() {
        return getResources().getInteger(R.integer.comment_max_length);
    }

    protected int getThemeStyle() {
        return R.style.input_window_animation;
    }

    protected boolean sendComment(String content, Consumer<CommentResource> resultCallback) {
        // TextUtils.isEmpty treats null and "" alike, so text made only of spaces still counts as
        // content and is posted.
        if (!TextUtils.isEmpty(content)) {
            // 发送评论
            EventBus.getDefault().post(new CommentRequest(otType, "3", contId, commentId, content, "", "", "", resultCallback));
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
        // is shown on the parent manager instead of a toast; otherwise a non-empty server message
        // is preferred over the stock success or failure text.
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
        // With no parent fragment, nothing is reported, and the keyboard hide at the end of this
        // method is skipped as well.
        if (getParentFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT", isSuccess);
        intent.putExtra("COMMENT_ID", commentId);
        // The result code is always RESULT_OK; the outcome travels in the RESULT extra, and
        // COMMENT_ID names the comment that was replied to.
        getParentFragment().onActivityResult(getArguments().getInt("key_request_code"), Activity.RESULT_OK, intent);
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
        return R.layout.fragment_topic_detail_author_comment_input;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.keyboardEnable(true)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child result with request code 2 is treated as a successful reply: the parent is told,
        // and the dialog closes.
        if (requestCode == 2) {
            setParentResult(true);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_TITLE;
        int theme = R.style.input_dialog_theme;

        // 设置无标题样式和主题
        setStyle(style, theme);

        // 计算最大输入限制
        this.maxLength = getMaxLength();

        // 获取传递的参数
        Bundle bundle = getArguments();
        this.contId = bundle.getString("key_cont_id");
        this.commentId = bundle.getString("key_comment");
        this.otType = bundle.getString("key_ot_type");
        this.requestCode = bundle.getInt("key_request_code");
        // Bundle.getString with a default returns "" both when the key is missing and when
        // newInstance stored null.
        this.initialContent = bundle.getString("key_content", "");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (contentInput != null) {
            // The field is cleared on every dismissal, so a draft survives only through
            // callback.saveDraft, which onDoneClick and shouldInterceptBack call before this.
            contentInput.setText("");
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the EditText simple name, the same key setupDialog reads back.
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
        // characters leave 20 and show it, while 179 leave 21 and hide it. INVISIBLE keeps the
        // counter's space in the layout.
        countView.setVisibility(maxLength - inputCount >= 21 ? View.INVISIBLE : View.VISIBLE);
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
                countView.setVisibility(maxLength - inputCount < 21 ? View.VISIBLE : View.INVISIBLE);
                countView.setText(getString(R.string.comment_input_count, inputCount, maxLength));
            }
        });

        // 弹出键盘
        showSoftInput(contentInput);

        // 绑定点击事件
        Consumer<CommentResource> resultCallback = TopicDetailAuthorCommentInputFragment.this::onSubmitResult;
        sendView.setOnClickListener(view -> onSendClick(resultCallback, view));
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
