/*
 * Shows a full-screen input dialog for writing a comment on a topic discussion item, or a reply to
 * one comment, and publishes it. Arguments packed by newInstance are read back in onCreate.
 * setupDialog then wires the views that initView looked up: praise and oppose controls, the draft
 * text, the length counter and the click handlers. A confirm tap goes through a repeat-tap guard
 * and a login check, then publishComment posts a CommentRequest on EventBus carrying
 * onPublishResult as its callback. That result shows a toast, reports to the parent fragment
 * through onActivityResult and, on success, clears the draft and dismisses. Backing out or tapping
 * outside hands the unsent text to the CommentInputListener so it can be offered again.
 */
package cn.daltefen.paper.ui.post.topic.qa.detail.comment;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseView2;
import cn.daltefen.paper.ui.dialog.input.InputFragment;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputListener;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class TopicDiscussCommentInputFragment extends InputFragment {

    /**
     * Views looked up in initView; they stay null until then, so setupDialog, onStart and the text
     * watcher all rely on initView having run.
     */
    public ViewGroup container;
    public PostPraiseView praiseView;
    public PostPraiseView opposeView;
    public EditText editText;
    public TextView confirmView;
    public TextView countView;

    /**
     * The comment being replied to; null means a top-level comment on contId, which hides the
     * praise and oppose controls and sends an empty parent id.
     */
    private CommentObject comment;
    private String contId;
    private String otType;
    /**
     * Passed back unchanged to the parent fragment's onActivityResult; onCreate uses 1 when the
     * argument is missing.
     */
    private int requestCode;
    private String topicSort;
    private CommentInputListener listener;
    private Consumer<CommentResource> resultCallback;
    private int maxLength;
    /**
     * Draft text to prefill. A null draft becomes "" because Bundle.getString with a default also
     * returns the default for a stored null.
     */
    private String content;

    /**
     * Stores every value in the arguments Bundle rather than in fields, so onCreate can read them
     * again when the system recreates the fragment.
     */
    public static TopicDiscussCommentInputFragment newInstance(String contId, CommentObject comment,
                                                               String otType, int requestCode, String topicSort, String content) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putParcelable("key_comment", comment);
        args.putString("key_ot_type", otType);
        args.putInt("key_request_code", requestCode);
        args.putString("key_topic_sort", topicSort);
        args.putString("key_content", content);
        TopicDiscussCommentInputFragment fragment = new TopicDiscussCommentInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
        // The length limit comes from a resource, and the counter logic in onStart and the text
        // watcher compares against it.
        maxLength = onLoadEnd();
        Bundle args = getArguments();
        contId = args.getString("key_cont_id");
        comment = args.getParcelable("key_comment");
        otType = args.getString("key_ot_type");
        requestCode = args.getInt("key_request_code", 1);
        topicSort = args.getString("key_topic_sort");
        content = args.getString("key_content", "");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(observeLoading());//弹出,退出的动画
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        hideSoftInput(editText);
        int countLength = editText.getText().toString().length();
        // The counter appears only when fewer than 21 characters remain. With a limit of 500, a
        // text of 480 characters leaves 20 and shows it; 479 leaves 21 and hides it. INVISIBLE
        // keeps the counter's space in the layout.
        countView.setVisibility(maxLength - countLength < 21 ? View.VISIBLE : View.INVISIBLE);
        countView.setText(context.getString(R.string.input_limit_tip, countLength, maxLength));
    }

    public void setListener(CommentInputListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the input hint. It falls back to the generic reply hint when there is no comment, no
     * user info or an empty sname; otherwise the hint names that user.
     */
    protected String getCachedFragmentManager() {
        return comment == null || comment.getUserInfo() == null || StringUtils.isEmpty(comment.getUserInfo().getSname()) ?
                getString(R.string.reply_input_hint) :
                getString(R.string.reply_comment_input_hint, comment.getUserInfo().getSname());
    }

    /**
     * @return 最多多少字
     */
    protected int onLoadEnd() {
        return getResources().getInteger(R.integer.comment_max_length);
    }

    /**
     * 退出拦截
     */
    @Override
    protected boolean shouldInterceptBack() {
        // Saves the current text through the listener so the draft survives a back press.
        // Returning false does not intercept the back press.
        if (listener != null) {
            listener.onInputSaved(editText.getText().toString());
        }
        return false;
    }

    /**
     * Returns true only when a request was posted; the caller uses that to disable the confirm
     * button until onPublishResult re-enables it. An empty text shows a toast and returns false,
     * so the button stays enabled.
     */
    protected boolean publishComment(String content, Consumer<CommentResource> callback) {
        if (!StringUtils.isEmpty(content)) {
            CommentRequest request = new CommentRequest(otType, "1", contId,
                    comment == null ? "" : comment.getParentId(), content, "", "", "", callback);
            if (comment != null) {
                // The quote id of the replied-to comment travels as the request tag; top-level
                // comments carry no tag.
                request.setTag(comment.getQuoteId());
            }
            EventBus.getDefault().post(request);
            return true;
        } else {
            ToastUtils.showShort(R.string.input_forbid_null);
            return false;
        }
    }

    /**
     * 显示发布结果
     */
    protected void showResultToast(boolean success, BaseInfo baseInfo) {
        // A message sent back with the result takes priority; the generic success or failure text
        // is used only when that message is empty.
        if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
            // 显示返回的提示信息
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(success ? R.string.publish_success : R.string.publish_fail);
        }
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Both controls are bound to the replied-to comment's id and its praise or oppose count.
        if (comment != null) {
            praiseView.setVisibility(View.VISIBLE);
            praiseView.setHasPraised(comment.getPraised());
            praiseView.setCommentObject(comment);
            praiseView.bindPraiseData(comment.getCommentId(), comment.getPraiseTimes(), false, 1);
            opposeView.setVisibility(View.VISIBLE);
            opposeView.setIsOppose(true);
            opposeView.setHasPraised(comment.getOpposed());
            opposeView.setCommentObject(comment);
            opposeView.bindPraiseData(comment.getCommentId(), comment.getOpposeTimes(), false, 1);
        } else {
            praiseView.setVisibility(View.GONE);
            opposeView.setVisibility(View.GONE);
        }
        // Praising and opposing are linked, so a change from either view refreshes both, keeping
        // their states consistent with each other.
        praiseView.setPraisedChangeListener(new PraiseView2() {
            @Override
            public void onCommentPraised(CommentObject comment) {
                praiseView.refreshPraiseState();
                opposeView.refreshPraiseState();
            }

            @Override
            public void onPraiseChanged() {
            }
        });
        opposeView.setPraisedChangeListener(new PraiseView2() {
            @Override
            public void onCommentPraised(CommentObject comment) {
                praiseView.refreshPraiseState();
                opposeView.refreshPraiseState();
            }

            @Override
            public void onPraiseChanged() {
            }
        });

        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
        }
        editText.requestFocus();
        editText.setHint(getCachedFragmentManager());
        editText.setMaxEms(maxLength);
        ClipboardUtils.configure(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int countLength = s.length();
                countView.setVisibility(maxLength - countLength < 21 ? View.VISIBLE : View.INVISIBLE);
                countView.setText(context.getString(R.string.input_limit_tip, countLength, maxLength));
            }
        });

        hideSoftInput(editText);
        // A single callback instance is created here and reused for every confirm tap.
        Consumer<CommentResource> publishCallback = this::onPublishResult;
        confirmView.setOnClickListener(view -> onConfirmClick(publishCallback, view));
        container.setOnClickListener(this::onCancelClick);
        // Runs after the prefill above, so text restored from saved state replaces the draft
        // passed in the arguments.
        if (savedInstanceState != null) {
            editText.setText(savedInstanceState.getString(EditText.class.getSimpleName()));
        }
    }

    /**
     * A result code of "1" counts as success; anything else is a failure. Only on failure does the
     * dialog stay open. Both paths re-enable the confirm button that doPublish disabled.
     */
    private void onPublishResult(CommentResource commentResource) throws Exception {
        if (commentResource.getResultCode().equals("1")) {
            if (resultCallback != null) {
                resultCallback.accept(commentResource);
            }
            String parentId = comment == null ? "" : comment.getParentId();
            // An empty parent id means a top-level comment and is logged as a comment; otherwise
            // it is logged as a reply to that parent.
            if (TextUtils.isEmpty(parentId)) {
                LogEvents.reportComment(contId); //评论打点
            } else {
                LogEvents.reportReply(contId, parentId); //评论回复打点
            }
            showResultToast(true, commentResource);
            notifyParent(true);
            AccountManager.getInstance().showCommentIntegral(commentResource); //评论积分toast
            if (null != listener) {
                // Clears the saved draft so the next opening starts empty.
                listener.onInputSaved("");
            }
            // Posting the dismiss queues it on the UI thread, so it runs after this callback has
            // finished updating the views.
            editText.post(this::dismiss);
        } else {
            showResultToast(false, commentResource);
            notifyParent(false);
        }
        confirmView.setEnabled(true);
    }

    /**
     * CallGuard drops taps that repeat too soon on the same view id. The publish step runs only
     * once LoginGuard confirms a login, using the base class's loading object.
     */
    private void onConfirmClick(Consumer<CommentResource> callback, View view) {
        // 添加短期内不可重复调用
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        hideSoftInputOnDismiss();
        LoginGuard.runWhenLoggedIn(() -> doPublish(callback), loading);
    }

    private void doPublish(Consumer<CommentResource> callback) {
        boolean publishing = publishComment(editText.getText().toString(), callback);
        confirmView.setEnabled(!publishing);
    }

    /**
     * Tapping the full-screen container outside the input saves the draft through the listener,
     * then closes the dialog.
     */
    private void onCancelClick(View view) {
        // 添加短期内不可重复调用
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        if (listener != null) {
            listener.onInputSaved(editText.getText().toString());
        }
        dismiss();
    }

    @Override
    protected void initImmersionBar() {
        // With the immersion bar enabled, it adjusts the layout for the keyboard; otherwise the
        // window is set to resize when the keyboard shows.
        if (ImmersionCompat.enableImmersionBar()) {
            immersionBar.keyboardEnable(true).init();
        } else if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key "EditText", the same key setupDialog reads on restore.
        outState.putString(EditText.class.getSimpleName(), editText.getText().toString());
    }

    @Override
    public void onStop() {
        super.onStop();
        hideSoftInputOnDismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Empties the field on every dismissal; the cancel and back paths have already handed the
        // text to the listener.
        if (editText != null) {
            editText.setText("");
        }
        super.onDismiss(dialog);
    }

    protected int observeLoading() {
        // Window animation style applied in onStart for showing and hiding the dialog.
        return R.style.bottom_dialog_animation_half;
    }

    /**
     * Does nothing unless the dialog is hosted inside a parent fragment. The parent always
     * receives RESULT_OK; the real outcome is the boolean RESULT extra, and COMMENT_BIND_ID is
     * added only for replies.
     */
    protected void notifyParent(boolean result) {
        if (getParentFragment() == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("RESULT", result);
        if (comment != null) {
            data.putExtra("COMMENT_BIND_ID", comment.getBindViewHashCode());
        }
        data.putExtra("COMMENT_SORT", topicSort);
        getParentFragment().onActivityResult(requestCode, Activity.RESULT_OK, data);
        hideSoftInputOnDismiss();
    }

    public void setResultCallback(Consumer<CommentResource> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void dismiss() {
        hideSoftInputOnDismiss();
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discuss_input_dialog;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        container = rootView.findViewById(R.id.container);
        praiseView = rootView.findViewById(R.id.post_praise);
        opposeView = rootView.findViewById(R.id.post_oppose);
        editText = rootView.findViewById(R.id.edit);
        confirmView = rootView.findViewById(R.id.confirm);
        countView = rootView.findViewById(R.id.count);
    }
}
