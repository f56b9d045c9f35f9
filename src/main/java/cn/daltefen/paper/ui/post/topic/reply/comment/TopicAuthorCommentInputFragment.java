/*
 * Provides a full-screen bottom dialog where the user writes a reply to comment commentId on
 * content contId and publishes it. Confirm waits until LoginGuard sees a login, then posts a
 * CommentRequest over EventBus. The callback built in setupDialog shows a toast, reports to the
 * parent fragment with the caller's request code, and on success clears the saved draft and
 * closes. The draft reaches CommentInputListener on back or on a tap outside the input, and
 * survives recreation through onSaveInstanceState. The quick-reply button opens QuickReplyFragment
 * as a child, whose result comes back through onActivityResult with code 2 and closes this dialog
 * too.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.dialog.input.InputFragment;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputListener;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.functions.Consumer;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

public class TopicAuthorCommentInputFragment extends InputFragment {

    public ViewGroup container;
    public EditText editText;
    public TextView confirmView;
    public TextView countView;
    public FancyButton quickReplyButton;

    private boolean showQuickReply;
    private String content;
    private String commentId;
    private String contId;
    private String otType;
    private int maxLength;
    private int requestCode;
    private CommentInputListener listener;

    /**
     * setResult reads requestCode back from the arguments, and onCreate treats a missing
     * key_show_quick_reply as true.
     */
    public static TopicAuthorCommentInputFragment newInstance(String contId, String cmtId, String otType,
                                                              int requestCode, boolean showQuickReply, String commentContent) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putString("key_comment", cmtId);
        args.putString("key_ot_type", otType);
        args.putInt("key_request_code", requestCode);
        args.putBoolean("key_show_quick_reply", showQuickReply);
        args.putString("key_content", commentContent);

        TopicAuthorCommentInputFragment fragment = new TopicAuthorCommentInputFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public void setListener(CommentInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
        // maxLength comes from the comment_max_length integer resource returned by onLoadEnd.
        maxLength = onLoadEnd();
        Bundle bundle = getArguments();
        contId = bundle.getString("key_cont_id");
        commentId = bundle.getString("key_comment");
        otType = bundle.getString("key_ot_type");
        requestCode = bundle.getInt("key_request_code");
        showQuickReply = bundle.getBoolean("key_show_quick_reply", true);
        // Bundle.getString with a default also returns "" when null was stored, so a null
        // commentContent ends up as an empty content.
        content = bundle.getString("key_content", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The RESULT extra is not read: any result with code 2 leads to setResult(true) and
        // dismissal.
        if (requestCode == 2) {     // 从快捷回复回来，直接关掉该页面
            setResult(true);
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window takes its animation from observeLoading, gets a transparent background and
        // fills the screen, so the container view receives taps around the input.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(observeLoading());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        hideSoftInput(editText);

        int contentLength = editText.getText().toString().length();
        // The counter appears only when fewer than 21 characters remain; with a maxLength of 500,
        // 480 typed leaves 20 and shows it, while 479 leaves 21 and hides it.
        countView.setVisibility(maxLength - contentLength < 21 ? View.VISIBLE : View.INVISIBLE);
        countView.setText(context.getString(R.string.input_limit_tip, contentLength, maxLength));
    }

    @Override
    protected boolean shouldInterceptBack() {
        // Back hands the current text to the listener as a draft, and returning false means back
        // is not intercepted here.
        if (listener != null) {
            listener.onInputSaved(editText.getText().toString());
        }
        return false;
    }

    /**
     * Returns the hint string set on the input in setupDialog.
     */
    protected String getCachedFragmentManager() {
        return getContext().getResources().getString(R.string.topic_reply_hint);
    }

    protected int onLoadEnd() {
        return getResources().getInteger(R.integer.comment_max_length);
    }

    protected boolean publish(String text, Consumer<CommentResource> callback) {
        // Empty input only shows a toast and returns false, so submit leaves confirm enabled.
        if (!StringUtils.isEmpty(text)) {
            // Compared with QuickReplyFragment, the leading fields here come from otType and "3",
            // and the typed text takes the slot after commentId.
            EventBus.getDefault().post(new CommentRequest(otType, "3", contId, commentId, text,"","", "", callback));
            return true;
        }

        ToastUtils.showShort(R.string.input_forbid_null);
        return false;
    }

    protected void showResultToast(boolean isOk, BaseInfo resource) {
        if (!StringUtils.isEmpty(resource.getResultMsg())) {
            ToastUtils.showShort(resource.getResultMsg());
        } else {
            ToastUtils.showShort(isOk ? R.string.publish_success : R.string.publish_fail);
        }
    }

    public void showQuickReplyDialog(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        AnalyticsHelper.trackEvent("");
        hideSoftInputOnDismiss();
        // commentId is QuickReplyFragment's second argument, which it sends in the same
        // CommentRequest position as publish does.
        QuickReplyFragment fragment = QuickReplyFragment.newInstance(contId, commentId);
        fragment.show(getChildFragmentManager(), QuickReplyFragment.class.getSimpleName());
    }

    protected void setResult(boolean isOk) {
        // 获取发起评论的父fragment
        Fragment fragment = getParentFragment();
        if (null == fragment) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("RESULT", isOk);
        intent.putExtra("COMMENT_ID", commentId);
        // Uses the request code stored in the arguments, the same value as the requestCode field,
        // so the parent can tell which input dialog replied.
        fragment.onActivityResult(getArguments().getInt("key_request_code"), Activity.RESULT_OK, intent);
        hideSoftInputOnDismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_reply_input_dialog;
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        quickReplyButton.setVisibility(showQuickReply ? View.VISIBLE : View.INVISIBLE);
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
        }

        editText.requestFocus();
        editText.setHint(getCachedFragmentManager());
        // setMaxEms limits the view's width in ems, while the character limit shown to the user
        // comes from maxLength in the counter.
        editText.setMaxEms(maxLength);
        ClipboardUtils.attach(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int count = editable.length();
                countView.setVisibility(maxLength - count < 21 ? View.VISIBLE : View.INVISIBLE);
                countView.setText(getString(R.string.input_limit_tip, count, maxLength));
            }
        });

        hideSoftInput(editText);

        // On failure the dialog stays open with its text; both branches re-enable confirm, which
        // submit disabled when the request was posted.
        Consumer<CommentResource> callback = resource -> {
            if (resource.getResultCode().equals("1")) {   // 回复成功
                LogEvents.reportAnswer(contId, commentId);
                showResultToast(true, resource);

                setResult(true);
                AccountManager.getInstance().showCommentIntegral(resource);

                if (null != listener) {
                    listener.onInputSaved("");
                }

                // Dismissal is posted to the view's message queue instead of running inside the
                // callback.
                editText.post(this::dismiss);
            } else {
                showResultToast(false, resource);
                setResult(false);
            }
            confirmView.setEnabled(true);
        };
        confirmView.setOnClickListener(view -> onConfirmClick(callback, view));

        container.setOnClickListener(this::onDismissClick);

        // This runs after the argument content was set, so restored text wins over the initial
        // content.
        if (savedInstanceState != null) {
            String content = savedInstanceState.getString(EditText.class.getSimpleName());
            editText.setText(content);
        }
    }

    /**
     * Order: the repeated-tap guard, then hiding the keyboard, then LoginGuard runs submit once a
     * login exists, passing the loading field.
     */
    private void onConfirmClick(Consumer<CommentResource> callback, final View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        hideSoftInputOnDismiss();
        LoginGuard.runWhenLoggedIn(() -> submit(callback), loading);
    }

    private void submit(Consumer<CommentResource> callback) {
        // Confirm is disabled only when a request was actually posted, which prevents a second
        // post until the callback re-enables it.
        boolean fired = publish(editText.getText().toString(), callback);
        confirmView.setEnabled(!fired);
    }

    private void onDismissClick(final View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // A tap outside saves the draft before dismissing, because onDismiss clears the input
        // afterwards.
        if (listener != null) {
            listener.onInputSaved(editText.getText().toString());
        }
        dismiss();
    }

    protected int observeLoading() {
        return R.style.bottom_dialog_animation_half;
    }

    @Override
    protected void initImmersionBar() {
        // Without immersion support, the window resize mode keeps the input above the keyboard
        // instead.
        if (ImmersionCompat.enableImmersionBar()) {
            immersionBar.keyboardEnable(true).init();
        } else {
            getDialog().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in setupDialog.
        outState.putString(EditText.class.getSimpleName(), editText.getText().toString());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing happens on every dismissal, so anything worth keeping must already have gone to
        // the listener.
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

    @Override
    public void dismiss() {
        // The keyboard is hidden before dismissing, and again in onStop, so it is not left open
        // after the dialog goes away.
        hideSoftInputOnDismiss();
        super.dismiss();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        container = (ViewGroup) view.findViewById(R.id.container);
        editText = (EditText) view.findViewById(R.id.edit);
        confirmView = (TextView) view.findViewById(R.id.confirm);
        countView = (TextView) view.findViewById(R.id.count);
        quickReplyButton = (FancyButton) view.findViewById(R.id.quick_reply);
        // The button is wired whatever its visibility; setupDialog only hides it when
        // showQuickReply is false.
        quickReplyButton.setOnClickListener(v -> showQuickReplyDialog(v));
    }
}
