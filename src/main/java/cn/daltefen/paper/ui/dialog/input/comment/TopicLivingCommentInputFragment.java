/*
 * Full-screen dialog for writing a comment or a reply. It counts typed characters against a limit
 * taken from a resource, and sends the text as a PublishCommentEvent on the default EventBus.
 * onCreate reads the target content, its type, an optional draft and, for a reply, the comment
 * being answered from the arguments. setupDialog then fills and wires the bound views. The event
 * carries onPublishResult as its callback: on success that callback shows a toast, reports to the
 * parent fragment, clears the stored draft and dismisses; on failure it keeps the dialog open.
 * When back or an outside tap closes the dialog, the current text goes to inputListener as a
 * draft, and the text also survives recreation through the saved instance state.
 */
package cn.daltefen.paper.ui.dialog.input.comment;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.PublishCommentEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.mine.record.CommentRecordManager;
import cn.daltefen.paper.util.ClipboardUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * description ：专题直播评论输入框
 */
public class TopicLivingCommentInputFragment extends BaseDialogFragment {

    //*******************************额外数据***********************************
    private String otType; //需要评论的内容的类型
    /**
     * Null for a top-level comment; when set, its id and floor number go into the publish event
     * and its author's name into the hint.
     */
    private CommentObject comment; //回复评论时的原评论
    private String contId; //需要评论的内容的Id
    private String commentType; //评论类型
    /**
     * Reset to false in setupDialog; while false the publish event gets null instead of "1" for
     * anonymity.
     */
    private boolean anonymous; //是否匿名评论

    /**
     * A tap on this outer layout saves the draft and closes the dialog through onContainerClick.
     */
    @BindView(R.id.container)
    public ViewGroup mContainerLayout;
    @BindView(R.id.edit)
    public EditText mEdit;
    @BindView(R.id.confirm)
    public TextView mConfirm;
    /**
     * Shows the current length and maxLength formatted through the input_limit_tip string.
     */
    @BindView(R.id.count)
    public TextView mCount;

    /**
     * Read once in onCreate from the comment_max_length integer resource and reused for the
     * counter text and the edit's limit.
     */
    private int maxLength;
    /**
     * Filled by getHintText from the replied comment's user name, falling back to its user info's
     * sname.
     */
    private String replyName;

    //*******************************额外数据***********************************
    private String content;

    //*******************************联动页面***********************************

    /**
     * 处理器>连接联动页面需要的方法
     */
    private InputCallback inputListener;

    /**
     * Sets the dialog style, the character limit and the argument fields before any view exists;
     * getArguments() must be non-null, since the bundle is used without a check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.PaperNormDialog);
        maxLength = getMaxLength();

        //旋转屏幕时给已存在的弹窗重新设置监听器
        if (savedInstanceState != null) {
            // The lookup uses the DiscardFragment simple class name as tag, so the discard dialog
            // has to be added under that same tag for the listener to be attached again.
            DiscardFragment mqDiscardFragment = (DiscardFragment) getChildFragmentManager().
                    findFragmentByTag(DiscardFragment.class.getSimpleName());
            if (mqDiscardFragment != null) {
                mqDiscardFragment.setListener(discardListener);
            }
        }
        //提取额外数据
        Bundle bundle = this.getArguments();
        contId = bundle.getString("key_cont_id");
        comment = (CommentObject) bundle.getParcelable("key_comment");
        otType = bundle.getString("key_ot_type");
        // commentType falls back to "1" and the draft to an empty string when the arguments lack
        // them.
        commentType = bundle.getString("key_comment_type", "1");
        content = bundle.getString("key_content", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_comment_input_dialog;
    }

    /**
     * Runs each time the dialog becomes visible: it applies the bottom animation and a transparent
     * background, and stretches the window to full screen so the container's click area covers
     * everything outside the input. Then it raises the keyboard.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(getAnimationStyle());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        showSoftInput(mEdit);
    }

    /**
     * Subclasses can override this to use another window animation.
     */
    protected int getAnimationStyle() {
        return R.style.bottom_dialog_animation_half;
    }

    /**
     * 处理返回键
     */
    @Override
    protected boolean shouldInterceptBack() {
        // Back only hands the current text to inputListener as a draft; the false result means
        // back is not consumed here.
        if (inputListener != null) {
            inputListener.saveContent(mEdit.getText().toString());
        }
        return false;
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Binds the four views before any of them is touched below.
        ButterKnife.bind(this, getView());
        anonymous = false;
        // The argument draft is shown first; a saved instance state at the end of this method
        // replaces it.
        if (!TextUtils.isEmpty(content)) {
            mEdit.setText(content);
        }
        mEdit.requestFocus();
        mEdit.setHint(getHintText());
        mEdit.setMaxEms(maxLength);
        ClipboardUtils.attach(mEdit);
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit; for example, if maxLength were 300, typing 12 characters
                // formats the tip with 12 and 300.
                int count = editable.length();
                mCount.setText(context.getString(R.string.input_limit_tip, count, maxLength));
            }
        });
        mCount.setText(getString(R.string.input_limit_tip, 0, maxLength));
        showSoftInput(mEdit);
        // Built once and put into every publish event, so whoever handles the event reports back
        // into onPublishResult.
        Consumer<CommentResource> publishResultAction = this::onPublishResult;
        mConfirm.setOnClickListener(view -> onConfirmClick(publishResultAction, view));
        mContainerLayout.setOnClickListener(this::onContainerClick);
        // Restores the text stored by onSaveInstanceState under the EditText simple-name key.
        if (savedInstanceState != null) {
            mEdit.setText(savedInstanceState.getString(EditText.class.getSimpleName()));
        }
    }

    /**
     * A result code of "1" takes the success path: toast, parent notification, a record in
     * CommentRecordManager, the draft cleared, and dismissal posted to the edit's queue so it runs
     * after this callback returns. Any other code keeps the dialog and its text. In both cases
     * confirm is enabled again, undoing the disable done when the event was posted.
     */
    private void onPublishResult(CommentResource commentResult) throws Exception {
        if (commentResult.getResultCode().equals("1")) {
            showPublishToast(true, commentResult);
            notifyParentResult(true);
            CommentRecordManager.getInstance().addRecord(commentResult);
            if (inputListener != null) {
                inputListener.saveContent("");
            }
            this.mEdit.post(this::dismiss);
        } else {
            showPublishToast(false, commentResult);
            notifyParentResult(false);
        }
        mConfirm.setEnabled(true);
    }

    /**
     * Confirm is disabled only when the event was actually posted; empty input leaves it enabled
     * and shows a toast instead.
     */
    private void onConfirmClick(Consumer<CommentResource> publishResultAction, View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        boolean isSuccess = publishComment(mEdit.getText().toString(), publishResultAction);
        mConfirm.setEnabled(!isSuccess);
    }

    /**
     * Repeated fast taps on the same view id are ignored; otherwise the draft is saved before
     * closing.
     */
    private void onContainerClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        if (inputListener != null) {
            inputListener.saveContent(mEdit.getText().toString());
        }
        dismiss();
    }

    /**
     * With immersion enabled, the immersion bar handles keyboard resizing; otherwise the window
     * itself is set to adjust-resize so the input stays above the keyboard.
     */
    @Override
    protected void initImmersionBar() {
        if (ImmersionCompat.enableImmersionBar()) {
            immersionBar.keyboardEnable(true).init();
        } else {
            this.getDialog().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that setupDialog reads back after recreation.
        outState.putString(EditText.class.getSimpleName(), mEdit.getText().toString());
    }

    /**
     * Empties the edit on every dismissal, so any text to keep must already be handed to
     * inputListener, as onContainerClick and shouldInterceptBack do; the null check covers views
     * that are no longer bound.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.mEdit != null) {
            this.mEdit.setText("");
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the dialog leaves the screen, matching the showSoftInput
        // call in onStart.
        hideSoftInput(mEdit);
    }

    //************************************Protected************************************

    protected String getHintText() {
        // With no replied comment the plain hint is used; otherwise the reply hint is formatted
        // with the replied comment's user name, or with its user info's sname when that name is
        // empty.
        if (comment == null) {
            return getString(R.string.comment_input_hint);
        } else {
            if (!TextUtils.isEmpty(comment.getUserName())) {
                replyName = comment.getUserName();
            } else {
                UserInfo userInfo = comment.getUserInfo();
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getSname())) {
                    replyName = userInfo.getSname();
                }
            }
            return getString(R.string.reply_comment_input_hint, replyName);
        }
    }

    /**
     * Subclasses can override this to use a different limit; it is read once in onCreate.
     */
    protected int getMaxLength() {
        return getResources().getInteger(R.integer.comment_max_length);
    }

    /**
     * 发表该条评论
     *
     * @param content 评论内容
     * @return 是否已发出
     */
    protected boolean publishComment(String content, Consumer<CommentResource> commentResultAction) {
        // For a top-level comment the replied comment id and floor number are sent as empty
        // strings. commentResultAction travels inside the event, and onPublishResult runs only if
        // the receiver invokes it.
        if (!StringUtils.isEmpty(content)) {
            EventBus.getDefault().post(new PublishCommentEvent(otType, commentType, contId, comment == null ? "" : comment.getCommentId(),
                    content, comment == null ? "" : comment.getFloorNum(), "",
                    anonymous ? "1" : null, commentResultAction));
            return true;
        }
        ToastUtils.showShort(R.string.input_forbid_null);
        return false;
    }

    /**
     * 显示发布评论提示框
     *
     * @param success    是否发布成功
     * @param baseInfo   返回实体
     */
    protected void showPublishToast(boolean success, BaseInfo baseInfo) {
        // The server's message takes priority; the generic success or failure string is used only
        // when that message is empty.
        if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(success ? R.string.publish_success : R.string.publish_fail);
        }
    }

    /**
     * 根据发布评论的结果给父fragment一个返回值
     *
     * @param isOK 发布是否成功
     */
    protected void notifyParentResult(boolean isOK) {
        // Without a parent fragment nothing is reported and the keyboard is not hidden here. The
        // outcome travels in the RESULT extra while the result code is always RESULT_OK, so the
        // parent must read the extra to learn of a failure.
        if (this.getParentFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("RESULT", isOK);
            this.getParentFragment().onActivityResult(1, Activity.RESULT_OK, intent);
            this.hideSoftInput(mEdit);
        }
    }

    /**
     * 关闭确认弹窗的回调
     */
    private DiscardFragment.DiscardListener discardListener = new DiscardFragment.EmptyDiscardListener() {

        // Dismissal is posted to the edit's queue instead of running inside the discard dialog's
        // callback.
        @Override
        public void onDiscard() {
            mEdit.post(() -> dismiss());
        }

        // Cancelling the discard dialog brings the keyboard back, posted so it runs after the
        // discard dialog's own handling.
        @Override
        public void onCancelled() {
            mEdit.post(() -> showInputAfterCancel());
        }

        private void showInputAfterCancel() {
            showSoftInput(mEdit);
        }

        // Closing the discard dialog in any other way also brings the keyboard back through the
        // same posted call.
        @Override
        public void onDismissed() {
            mEdit.post(() -> showInputAfterDismiss());
        }

        private void showInputAfterDismiss() {
            showSoftInput(mEdit);
        }

        public void onShow() {
        }
    };

    /**
     * Hides the keyboard while the edit is still attached, then dismisses.
     */
    @Override
    public void dismiss() {
        hideSoftInput(mEdit);
        super.dismiss();
    }

}
