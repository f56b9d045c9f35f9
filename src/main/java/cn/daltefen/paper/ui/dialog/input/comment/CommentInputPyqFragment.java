/*
 * Bottom dialog that collects the text of a comment or reply, shows a character counter near the
 * limit, and offers toggles for synchronizing and for showing the user's vote. onCreate reads the
 * arguments written by newInstance, and setupDialog and onStart work on the views found in
 * initView. A confirm tap passes a repeat-click guard and a login guard, then reaches sendComment,
 * which picks a parentId and posts a CommentRequest on EventBus carrying handleCommentResult as
 * its callback. On success, the result handler reports analytics, shows a toast, notifies
 * callbacks, clears the draft and dismisses. The synchronize and show-vote choices are stored as
 * global preferences in PaperApp, so they persist across dialogs.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.dialog.input.InputFragment;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.KeyValueCache;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.VoteUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class CommentInputPyqFragment extends InputFragment {
    private String contId;
    private CommentObject comment;
    private String otType;
    private String commentType;
    /**
     * Decides only whether the synchronize option is offered; the value actually sent is
     * synchronizeToPyq.
     */
    private boolean synchronize = true;
    private String content;
    /**
     * True only when the option is offered and the global preference is selected, or after the
     * user toggles it on.
     */
    private boolean synchronizeToPyq;
    /**
     * Recomputed on every send. Empty means a top-level comment, which also selects the comment
     * analytics event rather than the reply event after success.
     */
    private String parentId = "";
    private int maxLength;
    /**
     * Cached target user name used by getHintText.
     */
    private String replyUserName;
    private String hintText;
    private CommentInputListener inputListener;
    //投票相关
    private boolean showVote;
    private VoteObject voteObject;
    private String voteId;
    private String voteParam;
    private boolean fromCard;
    private Consumer<CommentObject> commentCallback;
    private boolean skipReplyTarget;
    private Consumer<CommentResource> resourceCallback;
    /**
     * Selects the alternate ("new") variant of each hint string.
     */
    private boolean isReply;

    public ViewGroup container;
    public EditText editText;
    public ImageView synchronizeIcon;
    public TextView synchronizeText;
    public TextView confirmButton;
    public TextView countText;
    public ImageView showVoteIcon;
    public TextView showVoteText;
    public TextView votePointName;
    public ImageView votePointIcon;
    public LinearLayout votePoint;

    public void setInputListener(CommentInputListener l) {
        inputListener = l;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_input_dialog;
    }

    protected int getAnimationStyle() {
        return R.style.bottom_dialog_animation_half;
    }

    /**
     * Every value goes into the argument bundle under the keys that onCreate reads back, so both
     * places must use the same spelling, including "key_Synchronize".
     */
    public static CommentInputPyqFragment newInstance(String contId, CommentObject comment, String otType,
                                                      String commentType, boolean synchronize, String content,
                                                      String hint, VoteObject voteObject, boolean fromCard) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        bundle.putParcelable("key_comment", comment);
        bundle.putString("key_ot_type", otType);
        bundle.putString("key_comment_type", commentType);
        bundle.putBoolean("key_Synchronize", synchronize);
        bundle.putString("key_content", content);
        bundle.putString("key_hint", hint);
        bundle.putParcelable("key_vote_object", voteObject);
        bundle.putBoolean("key_from_card", fromCard);
        CommentInputPyqFragment fragment = new CommentInputPyqFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCommentCallback(Consumer<CommentObject> callback) {
        commentCallback = callback;
    }

    public void setSkipReplyTarget(boolean skipReplyTarget) {
        this.skipReplyTarget = skipReplyTarget;
    }

    public void setResourceCallback(Consumer<CommentResource> callback) {
        resourceCallback = callback;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
        // Read once here, before setupDialog and the counter use it.
        maxLength = getMaxLength();
        // 恢复时重新给DiscardFragment设置监听
        if (savedInstanceState != null) {
            DiscardFragment discardFragment = (DiscardFragment) getChildFragmentManager().findFragmentByTag(
                    DiscardFragment.class.getSimpleName());
            if (discardFragment != null) {
                discardFragment.setListener(discardListener);
            }
        }
        // 获取参数
        Bundle bundle = getArguments();
        contId = bundle.getString("key_cont_id");
        comment = bundle.getParcelable("key_comment");
        otType = bundle.getString("key_ot_type");
        // The default applies when the stored value is null. A null commentType becomes "1", and a
        // launcher draft that was never saved (null) becomes "" at the content key below.
        commentType = bundle.getString("key_comment_type", "1");
        synchronize = bundle.getBoolean("key_Synchronize", true);
        content = bundle.getString("key_content", "");
        hintText = bundle.getString("key_hint", "");
        voteObject = bundle.getParcelable("key_vote_object");
        fromCard = bundle.getBoolean("key_from_card", false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 半透明
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(getAnimationStyle());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        hideSoftInput(editText);
        int length = editText.getText()
                .toString()
                .length();
        // The counter appears only within 20 characters of the limit. With a limit of 140, a
        // length of 120 leaves 20 and shows it; a length of 119 leaves 21 and hides it, while
        // keeping its layout space.
        countText.setVisibility(maxLength - length < 21 ? View.VISIBLE : View.INVISIBLE);
        countText.setText(context.getString(R.string.input_limit_tip, length, maxLength));
    }

    @Override
    protected boolean shouldInterceptBack() {
        // Saves the current text as a draft on back, and returns false without intercepting the
        // back press.
        if (inputListener != null) {
            inputListener.onInputSaved(editText.getText()
                    .toString());
        }
        return false;
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Confirm stays disabled until the text is non-empty, through the restored draft below or
        // the text watcher.
        confirmButton.setEnabled(false);
        if (synchronize) {
            synchronizeIcon.setVisibility(View.VISIBLE);
            synchronizeText.setVisibility(View.VISIBLE);
            synchronizeToPyq = PaperApp.isSelectedSynchronizePYQ();
        } else {
            synchronizeIcon.setVisibility(View.GONE);
            synchronizeText.setVisibility(View.GONE);
            synchronizeToPyq = false;
        }
        // The icon image follows the global preference even when the option is hidden.
        if (PaperApp.isSelectedSynchronizePYQ()) {
            synchronizeIcon.setImageResource(R.drawable.selected_pop_up_icon);
        } else {
            synchronizeIcon.setImageResource(R.drawable.select_pop_up_icon);
        }

        //显示我的投票
        if (voteObject != null && KeyValueCache.contains(voteObject.getVoteId())) {
            showVote = PaperApp.isShowMyVote();
            voteId = voteObject.getVoteId();
            voteParam = KeyValueCache.get(voteObject.getVoteId());
            votePoint.setVisibility(View.VISIBLE);
            votePointName.setText(VoteUtils.getSelectedOptionName(voteObject));
            // A single-choice vote with the first option selected gets the red icon; every other
            // selected vote gets the blue one.
            if (VoteUtils.isSingleChoice(voteObject)) {
                if (VoteUtils.isFirstOptionSelected(voteObject)) {
                    votePointIcon.setImageResource(R.drawable.icon_voted_red);
                } else {
                    votePointIcon.setImageResource(R.drawable.icon_voted_blue);
                }
            } else {
                votePointIcon.setImageResource(R.drawable.icon_voted_blue);
            }
            votePointName.setSelected(true);
            showVoteIcon.setVisibility(View.VISIBLE);
            showVoteText.setVisibility(View.VISIBLE);
            showVoteIcon.setImageResource(showVote ? R.drawable.selected_pop_up_icon : R.drawable.select_pop_up_icon);
            // When showing the vote is turned off, the neutral icon and the unselected name
            // override the choice made above.
            if (!showVote) {
                votePointIcon.setImageResource(R.drawable.icon_vote);
                votePointName.setSelected(false);
            }
        } else {
            votePoint.setVisibility(View.GONE);
            showVoteIcon.setVisibility(View.GONE);
            showVoteText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
            if (!TextUtils.isEmpty(content)) {
                confirmButton.setEnabled(true);
            }
        }
        editText.requestFocus();
        editText.setHint(getHintText());
        editText.setMaxEms(maxLength);
        ClipboardUtils.init(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                final int length = s.length();
                countText.setVisibility(maxLength - length < 21 ? View.VISIBLE : View.INVISIBLE);
                countText.setText(context.getString(R.string.input_limit_tip, length, maxLength));
                // Any non-empty text enables confirm; clearing the text disables it again.
                confirmButton.setEnabled((length != 0));
            }
        });
        //软键盘
        hideSoftInput(editText);
        // The result handler is created once and shared by every confirm click.
        Consumer<CommentResource> handleResult = this::handleCommentResult;
        confirmButton.setOnClickListener((v) -> onConfirmClick(handleResult, v));
        container.setOnClickListener(this::onCancelClick);
        // After a configuration change, the text saved in onSaveInstanceState replaces the
        // argument draft. The watcher then updates the counter and the confirm button.
        if (savedInstanceState != null) { // 横竖屏切换
            editText.setText(savedInstanceState.getString(EditText.class.getSimpleName()));
        }
    }

    /**
     * A result code of "1" means success. Other codes show a failure toast, report false to the
     * parent and keep the draft. In both cases confirm is re-enabled at the end, undoing the
     * disable done by trySendComment.
     */
    private void handleCommentResult(CommentResource s) throws Exception {
        if (s.getResultCode()
                .equals("1")) {
            if (resourceCallback != null) {
                resourceCallback.accept(s);
            }
            //上报埋点
            if (TextUtils.isEmpty(parentId)) {
                LogEvents.reportCommentAction(contId, fromCard);
            } else {
                LogEvents.reportReply(contId, parentId);
            }
            showResultToast(true, s);
            //评论成功通知回调
            CommentObject commentData = s.getCommentInfo()
                    .getCommentObject();
            // The comment callback takes the place of finishWithResult(true) only when both the
            // callback and the returned comment are present.
            if (commentCallback != null && commentData != null) {
                commentCallback.accept(commentData);
            } else {
                finishWithResult(true);
            }

            AccountManager.getInstance()
                    .showCommentIntegral(s);
            // 清空保存的草稿
            if (inputListener != null) {
                inputListener.onInputSaved("");
            }
            // Dismissal is posted to the view's message queue, so it runs after the current
            // handling finishes.
            editText.post(this::dismiss);
        } else {
            showResultToast(false, s);
            finishWithResult(false);
        }
        confirmButton.setEnabled(true);
    }

    private void onConfirmClick(Consumer<CommentResource> handleResult, View v) {
        // Repeated taps on the same view id are dropped. The send then runs only once the user is
        // logged in, with the loading indicator passed to the guard.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        hideSoftInputOnDismiss();
        LoginGuard.runWhenLoggedIn(() -> trySendComment(handleResult),
                loading);
    }

    private void trySendComment(Consumer<CommentResource> handleResult) {
        boolean sent = sendComment(editText.getText()
                .toString(), handleResult);
        // After a posted request, confirm stays disabled until handleCommentResult re-enables it.
        // When empty text is rejected, it stays enabled.
        confirmButton.setEnabled(!sent);
    }

    /**
     * A tap on the container outside the input saves the draft and closes the dialog.
     */
    private void onCancelClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (inputListener != null) {
            inputListener.onInputSaved(editText.getText()
                    .toString());
        }
        dismiss();
    }

    @Override
    protected void initImmersionBar() {
        // Without the immersion bar, the window resizes itself for the keyboard; with it, the
        // bar's keyboard support handles this instead.
        if (!ImmersionCompat.enableImmersionBar()) {
            getDialog().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            immersionBar.keyboardEnable(true)
                    .init();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key "EditText", which setupDialog reads back on recreation.
        outState.putString(EditText.class.getSimpleName(), editText.getText()
                .toString());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the field does not affect the draft already handed to the listener on the back
        // or cancel paths.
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
     * Precedence is the explicit hint, then the generic hint when there is no target comment, then
     * a reply hint naming the target. The name comes from the comment's own sname, otherwise from
     * its user info. If neither gives a name, the generic hint is used again.
     */
    protected String getHintText() {
        if (!TextUtils.isEmpty(hintText)) {
            return hintText;
        }
        if (comment == null) {
            return getString(!isReply ? R.string.comment_input_hint : R.string.comment_input_hint_new);
        } else {
            if (!TextUtils.isEmpty(comment.getSname())) {
                replyUserName = comment.getSname();
            } else {
                UserInfo userInfo = comment.getUserInfo();
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getSname())) {
                    replyUserName = userInfo.getSname();
                }
            }
            if (!TextUtils.isEmpty(replyUserName)) {
                return getString(isReply ?
                        R.string.reply_comment_input_hint_new :
                        R.string.reply_comment_input_hint, replyUserName);
            }

            return getString(!isReply ? R.string.comment_input_hint : R.string.comment_input_hint_new);
        }
    }

    protected int getMaxLength() {
        return getResources().getInteger(R.integer.comment_max_length);
    }

    /**
     * The parentId choice depends on commentType. For "1", it is the target's commentId unless
     * that is zero or blank, in which case the parentId is used. "3" starts the same way, but a
     * parent comment's id wins when one exists. Any other type uses the target's parentId unless
     * that is zero or blank, falling back to commentId. For example, type "2" with parentId "0"
     * and commentId "55" gives "55", and no target gives "".
     */
    protected boolean sendComment(String content, Consumer<CommentResource> callback) {
        if (TextUtils.equals(commentType, "1") && comment != null) {
            parentId = PaperCheckUtils.isZeroOrBlank(comment.getCommentId()) ?
                    comment.getParentId() :
                    comment.getCommentId();
        } else if (TextUtils.equals(commentType, "3") && comment != null) {
            parentId = PaperCheckUtils.isZeroOrBlank(comment.getCommentId()) ?
                    comment.getParentId() :
                    comment.getCommentId();
            CommentObject parent = comment.getParentComment();
            if (parent != null) {
                parentId = parent.getCommentId();
            }
        } else {
            parentId = comment == null ?
                    "" :
                    PaperCheckUtils.isZeroOrBlank(comment.getParentId()) ?
                            comment.getCommentId() :
                            comment.getParentId();
        }

        // parentId is already updated even when empty content is rejected here with a toast and
        // false.
        if (!StringUtils.isEmpty(content)) {
            // The floor number is empty without a target, and the synchronize flag is "1" or null.
            // voteId and voteParam stay null unless setupDialog found a cached vote. The result
            // handler travels inside the request.
            CommentRequest commentRequest = new CommentRequest(otType, commentType, contId, parentId, content,
                    comment == null ? "" : comment.getFloorNum(), "", synchronizeToPyq ? "1" : null,
                    showVote ? "1" : "0", voteId, voteParam, callback);
            // The request is tagged with the target comment's id unless skipReplyTarget is set.
            if (comment != null && (!skipReplyTarget)) {
                commentRequest.setTag(comment.getCommentId());
            }
            EventBus.getDefault()
                    .post(commentRequest);
        } else {
            ToastUtils.showShort(R.string.input_forbid_null);
            return false;
        }
        return true;
    }

    protected void showResultToast(boolean success, BaseInfo s) {
        // A message from the server takes precedence over the generic success or failure text.
        if (!StringUtils.isEmpty(s.getResultMsg())) {
            ToastUtils.showShort(s.getResultMsg());
        } else {
            ToastUtils.showShort(success ? R.string.publish_success : R.string.publish_fail);
        }
    }

    protected void finishWithResult(boolean success) {
        // Reports only when hosted inside a parent fragment. It always uses request code 1 and
        // RESULT_OK, and the real outcome goes in the "RESULT" extra.
        if (getParentFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT", success);
        getParentFragment().onActivityResult(1, Activity.RESULT_OK, intent);
        hideSoftInputOnDismiss();
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the base dismissal runs.
        hideSoftInputOnDismiss();
        super.dismiss();
    }

    public void onSynchronizeClick(View v) {
        // Flips the global preference and the flag sent with the request together, so later
        // dialogs start with the same choice.
        if (PaperApp.isSelectedSynchronizePYQ()) {
            AnalyticsHelper.trackEventWithDesc("", "");
            synchronizeIcon.setImageResource(R.drawable.select_pop_up_icon);
            PaperApp.setSelectedSynchronizePYQ(false);
            synchronizeToPyq = false;
        } else {
            AnalyticsHelper.trackEventWithDesc("", "");
            synchronizeIcon.setImageResource(R.drawable.selected_pop_up_icon);
            PaperApp.setSelectedSynchronizePYQ(true);
            synchronizeToPyq = true;
        }
    }

    public void onShowVoteClick(View v) {
        // Flips the persistent show-vote preference, redrawing the vote icon with the same red and
        // blue rule as setupDialog.
        if (PaperApp.isShowMyVote()) {
            showVoteIcon.setImageResource(R.drawable.select_pop_up_icon);
            votePointIcon.setImageResource(R.drawable.icon_vote);
            votePointName.setSelected(false);
            PaperApp.setShowMyVote(false);
            showVote = false;
        } else {
            showVoteIcon.setImageResource(R.drawable.selected_pop_up_icon);
            if (VoteUtils.isSingleChoice(voteObject)) {
                if (VoteUtils.isFirstOptionSelected(voteObject)) {
                    votePointIcon.setImageResource(R.drawable.icon_voted_red);
                } else {
                    votePointIcon.setImageResource(R.drawable.icon_voted_blue);
                }
            } else {
                votePointIcon.setImageResource(R.drawable.icon_voted_blue);
            }
            votePointName.setSelected(true);
            PaperApp.setShowMyVote(true);
            showVote = true;
        }
    }

    /**
     * Attached, in the code shown, only when onCreate finds an existing discard dialog after
     * recreation. Confirming dismisses this dialog; discarding or cancelling only re-hides the
     * keyboard. Each action is posted to the view's queue.
     */
    private final DiscardFragment.DiscardListener discardListener = new DiscardFragment.DiscardListener() {

        @Override
        public void onConfirm() {
            editText.post(CommentInputPyqFragment.this::dismiss);
        }

        @Override
        public void onDiscard() {
            editText.post(() -> hideSoftInput(editText));
        }

        @Override
        public void onCancelled() {
            editText.post(() -> hideSoftInput(editText));
        }

        @Override
        public void onDismissed() {
            // do nothing
        }
    };

    @Override
    public void initView(View view) {
        super.initView(view);
        container = view.findViewById(R.id.container);
        editText = view.findViewById(R.id.edit);
        synchronizeIcon = view.findViewById(R.id.synchronize);
        synchronizeText = view.findViewById(R.id.synchronize_text);
        confirmButton = view.findViewById(R.id.confirm);
        countText = view.findViewById(R.id.count);
        showVoteIcon = view.findViewById(R.id.show_my_vote);
        showVoteText = view.findViewById(R.id.show_my_vote_text);
        votePointName = view.findViewById(R.id.vote_point_name);
        votePointIcon = view.findViewById(R.id.vote_point_icon);
        votePoint = view.findViewById(R.id.vote_point);
        // The icon and its label share one handler, so tapping either one toggles the option.
        synchronizeIcon.setOnClickListener((view1) -> onSynchronizeIconClick(view1));
        synchronizeText.setOnClickListener((view1) -> onSynchronizeTextClick(view1));
        showVoteIcon.setOnClickListener((view1) -> onVoteIconClick(view1));
        showVoteText.setOnClickListener((view1) -> onVoteTextClick(view1));
    }

    private void onSynchronizeIconClick(final View v) {
        onSynchronizeClick(v);
    }

    private void onSynchronizeTextClick(final View v) {
        onSynchronizeClick(v);
    }

    private void onVoteIconClick(final View v) {
        onShowVoteClick(v);
    }

    private void onVoteTextClick(final View v) {
        onShowVoteClick(v);
    }

}
