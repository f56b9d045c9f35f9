/*
 * Runs a dialog for writing a comment or reply, with an optional attached image and an optional
 * vote stance. onCreate reads the arguments and starts a background fetch of the content detail.
 * setupDialog then builds the image helper, the vote row, the character counter and the send and
 * close handlers. Pressing send checks for a fast click, hides the keyboard, waits for login and
 * checks the network. It then either uploads the image and posts through SendCallback, or posts
 * the text at once. Posting emits a CommentSendEvent that carries a callback into handleResult.
 * postComment stores replyId, and handleResult later reads it.
 */
package cn.daltefen.paper.ui.dialog.input.comment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.data.api.ApiService;

import cn.daltefen.paper.data.source.remote.net.observer.ApiException;

import io.reactivex.disposables.Disposable;

import cn.daltefen.paper.ui.dialog.input.comment.ResultConsumer;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.VoteObjectBody;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.event.LiveCommentScrollerEvent;
import cn.daltefen.paper.event.v2.RefreshEvent;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.dialog.input.InputFragment;
import cn.daltefen.paper.ui.mine.login.dialog.UserBannedFragment;
import cn.daltefen.paper.util.db.VoteStorage;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnolor.paper.R;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.lib.text.CharUtil;

import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.ui.dialog.input.comment.InputDialogListener;

import cn.daltefen.paper.lib.login.LoginManager;

import cn.bratetia.android.util.NetworkUtil;

import cn.daltefen.paper.ui.dialog.input.comment.ResultPublisher;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.event.CommentSendEvent;

import cn.daltefen.paper.data.observer.BaseObserver;

import cn.daltefen.paper.lib.toast.ToastUtil;


import cn.daltefen.paper.util.ui.VoteUtils;
import cn.daltefen.paper.util.VoteHelper;

public class CommentInputPyqFragmentV2 extends InputFragment {
    /**
     * Receives the created CommentBody on every successful post, before the success toast.
     */
    private InputDialogListener inputListener;
    private ResultConsumer commentCallback;
    /**
     * When set and the result carries data, this replaces the parent-fragment notification in
     * handleResult.
     */
    private ResultConsumer successCallback;

    public ViewGroup closeArea;
    private ViewGroup footer;
    private ImageView pickImageButton;
    private ShapeableImageView previewImage;
    private ViewGroup previewContainer;
    private ImageView deleteImageButton;
    public EditText editText;
    public TextView sendButton;
    public TextView countText;
    public ImageView voteIcon;
    public TextView voteLabel;
    public TextView voteTitle;
    public ImageView voteStateIcon;
    public LinearLayout voteLayout;
    /**
     * Subscription of the content-detail request, kept so onDestroy can cancel it.
     */
    private Disposable disposable;

    private String contId;
    private String contType;
    private CommentBody comment;
    private String otType;
    private String content;
    private String hint;
    private String userName;
    private VoteObjectBody voteObject;
    private String voteId;
    private String commentType;
    /**
     * Chooses the reply hint strings instead of the comment hint strings in getHintText.
     */
    private boolean replyMode;
    /**
     * Read once in onCreate; the counter appears only when fewer than 21 characters remain.
     */
    private int maxLength;
    private ImageAttachHelper imageHelper;
    private boolean quoteEnabled;
    /**
     * Set by postComment and read by handleResult; an empty value makes the success branch report
     * a comment instead of a reply.
     */
    private String replyId = "";
    /**
     * Applied to the window in onStart, so setDimAmount must be called before the dialog starts.
     */
    private float dimAmount = 0.5f;
    private boolean hideImage;
    /**
     * Whether the vote stance goes with the comment; postComment sends it as "1" or "0".
     */
    private boolean voteChecked;
    /**
     * Option id the user voted for, read from VoteStorage in setupDialog.
     */
    private String voteOption;
    /**
     * Filled by loadContentInfo and used by onFooterClick; stays empty until the detail arrives.
     */
    private String contentName;
    /**
     * Starts as "" and stays so when the detail has no article, for example a live page.
     */
    private String contentHtml = "";
    private NewLogObject logObject;
    private String replyEntrance;
    private boolean fromCard;

    /**
     * onCreate registers this listener again on a DiscardFragment found after recreation, so its
     * callbacks still reach this dialog. Each action is posted through editText, so it runs after
     * the current callback returns.
     */
    private final DiscardFragment.DiscardListener discardListener = new DiscardFragment.DiscardListener() {
        @Override
        public void onDiscard() {
            editText.post(CommentInputPyqFragmentV2.this::dismiss);
        }

        @Override
        public void onCancelled() {
            editText.post(this::showEditText);
        }

        @Override
        public void onDismissed() {
            // no-op
        }

        @Override
        public void onConfirm() {
            editText.post(this::showEditTextAgain);
        }

        private void showEditText() {
            showSoftInput(editText);
        }

        private void showEditTextAgain() {
            showSoftInput(editText);
        }
    };

    /**
     * Saves the current text as a draft through the listener on back, then always returns false.
     */
    @Override
    protected boolean shouldInterceptBack() {
        if (inputListener != null) {
            inputListener.saveDraft(editText.getText().toString());
        }
        return false;
    }

    public void setReplyMode(boolean isReplyMode) {
        this.replyMode = isReplyMode;
    }

    /**
     * Toggles on the global AppConfig flag, not on voteChecked, and writes the new state back to
     * both. With sync on, one tap switches to the unchecked icons. With sync off, a two-sided vote
     * shows f5 when the first option is selected and e5 otherwise.
     */
    public void onVoteClick(View view) {
        if (AppConfig.isVoteSyncOn()) {
            voteIcon.setImageResource(R.drawable.c9);
            voteStateIcon.setImageResource(R.drawable.d5);
            voteTitle.setSelected(false);
            voteChecked = false;
            AppConfig.setVoteSyncOn(false);
        } else {
            voteIcon.setImageResource(R.drawable.d9);
            if (VoteUtils.isTwoSided(voteObject)) {
                if (VoteHelper.isFirstOptionSelected(voteObject)) {
                    voteStateIcon.setImageResource(R.drawable.f5);
                } else {
                    voteStateIcon.setImageResource(R.drawable.e5);
                }
            } else {
                voteStateIcon.setImageResource(R.drawable.e5);
            }
            voteTitle.setSelected(true);
            voteChecked = true;
            AppConfig.setVoteSyncOn(true);
        }
    }

    /**
     * Priority is the explicit hint, then the target user's name, then a generic string. As a side
     * effect it caches the user's sname in userName. With an empty hint, sname "A" and reply mode
     * on, it returns u9 formatted with "A".
     */
    protected String getHintText() {
        if (!TextUtils.isEmpty(hint)) {
            return hint;
        }
        if (comment == null) {
            return getString(replyMode ? R.string.k1 : R.string.j1);
        }
        UserBody user = comment.getUserInfo();
        if (user != null && !TextUtils.isEmpty(user.getSname())) {
            userName = user.getSname();
        }
        if (!TextUtils.isEmpty(userName)) {
            return getString(replyMode ? R.string.u9 : R.string.t9, userName);
        } else {
            return getString(replyMode ? R.string.k1 : R.string.j1);
        }
    }

    /**
     * Override point; onCreate reads it once into maxLength.
     */
    protected int getMaxLength() {
        return getResources().getInteger(R.integer.a);
    }

    protected int getAnimStyle() {
        return R.style.n;
    }

    /**
     * The vote icon and the vote label share the same toggle handler.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        closeArea = view.findViewById(R.id.u8);
        footer = view.findViewById(R.id.Gr);
        pickImageButton = view.findViewById(R.id.Yl);
        previewImage = view.findViewById(R.id.bm);
        previewContainer = view.findViewById(R.id.Zy);
        deleteImageButton = view.findViewById(R.id.Zl);
        editText = view.findViewById(R.id.lb);
        sendButton = view.findViewById(R.id.m8);
        countText = view.findViewById(R.id.b9);
        voteIcon = view.findViewById(R.id.fG);
        voteLabel = view.findViewById(R.id.gG);
        voteTitle = view.findViewById(R.id.jX);
        voteStateIcon = view.findViewById(R.id.iX);
        voteLayout = view.findViewById(R.id.hX);
        voteIcon.setOnClickListener(this::onVoteClick);
        voteLabel.setOnClickListener(this::onVoteClick);
        footer.setOnClickListener(this::onFooterClick);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before the dialog window goes away.
        hideSoftInput(editText);
        super.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h3;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.keyboardEnable(true).init();
    }

    /**
     * Text-only post, with a null picture.
     */
    protected boolean sendTextComment(String text, ResultConsumer callback) {
        return postComment(text, callback, null);
    }

    /**
     * Resolves replyId first, then emits the event only when there is text or a picture. It
     * returns true when the event went out, and callers use this to decide whether to re-enable
     * send.
     */
    protected boolean postComment(String text, ResultConsumer callback, String pic) {
        // Resolve the id of the comment this reply belongs to
        if (TextUtils.equals(commentType, "1") && comment != null) {
            boolean isChild = UserUtils.isEmptyId(comment.getCommentId() + "");
            replyId = isChild ? comment.getParentId() + "" : comment.getCommentId() + "";
        } else if (TextUtils.equals(commentType, "3") && comment != null) {
            boolean isChild = UserUtils.isEmptyId(comment.getCommentId() + "");
            replyId = isChild ? comment.getParentId() + "" : comment.getCommentId() + "";
            replyId = comment.getParentId() + "";
        } else {
            // Any other type: no comment means a top-level post with an empty replyId. Otherwise
            // the parent id is used, or the comment id when the parent id is empty.
            if (comment == null) {
                replyId = "";
            } else {
                boolean isChild = UserUtils.isEmptyId(comment.getParentId() + "");
                replyId =
                        comment != null ? isChild ? comment.getCommentId() + "" : comment.getParentId() + "" :
                                "";
            }
        }
        if (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(pic)) {
            String voteStatus = voteChecked ? "1" : "0";
            CommentSendEvent event = new CommentSendEvent(comment, contId, contType, text, 0, voteStatus, voteOption,
                    callback);
            event.image = pic;
            // Goes to the default EventBus and also directly to the input listener.
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
            if (inputListener != null) {
                inputListener.onCommentSend(event);
            }
            return true;
        }
        // Empty text and no picture: shows a toast and sends nothing.
        ToastUtil.show(R.string.i4);
        return false;
    }

    /**
     * A banned result code opens UserBannedFragment and dismisses this dialog. Otherwise the
     * server description is shown, or a generic success or failure string when it is empty.
     */
    protected void showResultMessage(boolean isSuccess, ApiResult result) {
        String msg;
        String resultCode = result.getCode() + "";
        if (UserUtils.isBannedCode(CharUtil.toInt(resultCode))) {
            UserBannedFragment.newInstance(resultCode, result.getDesc(), "").show(getParentFragmentManager(),
                    "BannedSpeakFragment");
            editText.post(this::dismiss);
        } else if (!TextUtils.isEmpty(msg = result.getDesc())) {
            ToastUtil.showText(msg);
        } else {
            ToastUtil.show(isSuccess ? R.string.D8 : R.string.C8);
        }
    }

    /**
     * Forwards every result to the image helper. After request code 2 it also restores focus and
     * the keyboard.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imageHelper != null) {
            imageHelper.onActivityResult(getContext(), requestCode, resultCode, data);
            if (requestCode == 2) {
                requestInputFocus();
            }
        }
    }

    /**
     * maxLength is read before the arguments. getArguments is used without a null check, so an
     * instance needs the bundle that newInstance builds. commentType defaults to "1" when it is
     * absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.d);
        maxLength = getMaxLength();
        if (savedInstanceState != null) {
            DiscardFragment discardFragment = (DiscardFragment) getChildFragmentManager()
                    .findFragmentByTag(DiscardFragment.class.getSimpleName());
            if (discardFragment != null) {
                discardFragment.setListener(discardListener);
            }
        }
        Bundle args = getArguments();
        contId = args.getString("key_cont_id");
        contType = args.getString("key_cont_type");
        comment = args.getParcelable("key_comment");
        otType = args.getString("key_ot_type");
        commentType = args.getString("key_comment_type", "1");
        content = args.getString("key_content", "");
        hint = args.getString("key_hint", "");
        voteObject = args.getParcelable("key_vote_object");
        fromCard = args.getBoolean("key_from_card", false);
        // Starts the network fetch as soon as the arguments are read, before any view exists.
        loadContentInfo();
    }

    /**
     * Cancels the detail request so its callbacks no longer write fields once the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }

    /**
     * Nulling the helper makes updateSendButton, onActivityResult and handleResult skip it after
     * the view is gone.
     */
    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        if (imageHelper != null) {
            imageHelper.release();
            imageHelper = null;
        }
        super.onDestroyView();
    }

    /**
     * Clears the text on every dismissal, then posts a LiveCommentScrollerEvent with true.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (editText != null) {
            editText.setText("");
        }
        super.onDismiss(dialog);
        org.greenrobot.eventbus.EventBus.getDefault().post(new LiveCommentScrollerEvent(true));
    }

    /**
     * Stored under the EditText class name; the end of setupDialog reads it back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EditText.class.getSimpleName(), editText.getText().toString());
    }

    /**
     * Makes the window full-size and transparent, with the chosen dim. It then sets the counter by
     * the same rule as the text watcher. With a maxLength of 140 and 125 characters typed, 15
     * remain, so the counter shows "125" and "140".
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(getAnimStyle());
            window.setDimAmount(dimAmount);
            Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(colorDrawable);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        showSoftInput(editText);
        int length = editText.getText().toString().length();
        countText.setVisibility(maxLength - length >= 21 ? View.GONE : View.VISIBLE);
        countText.setText(context.getString(R.string.j4, length, maxLength));
    }

    @Override
    public void onStop() {
        super.onStop();
        hideSoftInput(editText);
    }

    /**
     * setupListeners runs first because updateSendButton below reads imageHelper. The vote row
     * appears only when a vote object exists and VoteStorage records a vote on it. Its checked
     * state starts from the global AppConfig flag.
     */
    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        setupListeners();
        if (voteObject != null && VoteStorage.getInstance().hasVoted(voteObject.getVoteId())) {
            voteChecked = AppConfig.isVoteSyncOn();
            voteId = voteObject.getVoteId();
            voteOption = VoteStorage.getInstance().getVotedOptionId(voteObject.getVoteId());
            voteLayout.setVisibility(View.VISIBLE);
            voteTitle.setText(VoteHelper.getSelectedOptionText(voteObject));
            if (VoteUtils.isTwoSided(voteObject)) {
                if (VoteHelper.isFirstOptionSelected(voteObject)) {
                    voteStateIcon.setImageResource(R.drawable.f5);
                } else {
                    voteStateIcon.setImageResource(R.drawable.e5);
                }
            } else {
                voteStateIcon.setImageResource(R.drawable.e5);
            }
            voteTitle.setSelected(true);
            voteIcon.setVisibility(View.VISIBLE);
            voteLabel.setVisibility(View.VISIBLE);
            // The unchecked state overrides the stance icon and selection set just above.
            voteIcon.setImageResource(voteChecked ? R.drawable.d9 : R.drawable.c9);
            if (!voteChecked) {
                voteStateIcon.setImageResource(R.drawable.d5);
                voteTitle.setSelected(false);
            }
        } else {
            voteLayout.setVisibility(View.GONE);
            voteIcon.setVisibility(View.GONE);
            voteLabel.setVisibility(View.GONE);
        }
        // Prefills the passed content; the saved-state restore at the end runs later and replaces
        // it.
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
        }
        editText.requestFocus();
        editText.setHint(getHintText());
        editText.setMaxEms(maxLength);
        ClipboardUtils.bindPaste(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no-op
            }

            // Updates the counter visibility and the send button on each edit.
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                countText.setVisibility(maxLength - length < 21 ? View.VISIBLE : View.GONE);
                countText.setText(context.getString(R.string.j4, length, maxLength));
                updateSendButton();
            }
        });
        updateSendButton();
        showSoftInput(editText);
        // Casts the result to ApiResult and hands it to handleResult; the same callback goes to
        // both the text path and the image path.
        ResultConsumer callback = result -> handleResult((ApiResult) result);
        sendButton.setOnClickListener(v -> onSendClick(callback, v));
        closeArea.setOnClickListener(this::onCloseClick);
        // Saved text from recreation wins over the prefilled content, because it is set last.
        if (savedInstanceState != null) {
            editText.setText(savedInstanceState.getString(EditText.class.getSimpleName()));
        }
    }

    /**
     * Creates the image helper. Selecting an image shows the preview, and removing it hides the
     * preview; both refresh the send button. The pick button is hidden when setHideImage(true) was
     * called or remote config turns image comments off.
     */
    private void setupListeners() {
        imageHelper = new ImageAttachHelper(new ImageAttachHelper.ImageSelectListener() {
            @Override
            public void onImageSelected(Uri uri) {
                showImage(uri);
                updateSendButton();
            }

            @Override
            public void onImageRemoved() {
                if (previewContainer != null) {
                    previewContainer.setVisibility(View.GONE);
                }
                updateSendButton();
            }
        });
        if (pickImageButton != null) {
            boolean isHidden = hideImage || AppConfig.isImageCommentOff();
            pickImageButton.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        }
        pickImageButton.setOnClickListener(view -> onPickImageClick(view));
        deleteImageButton.setOnClickListener(view -> onClearImageClick(view));
    }

    /**
     * Does nothing without a preview view or a uri; otherwise it shows the container and loads the
     * image with fade-in, placeholder and center crop.
     */
    private void showImage(Uri uri) {
        if (previewImage == null || previewContainer == null || uri == null) {
            return;
        }
        previewContainer.setVisibility(View.VISIBLE);
        ImageOptions options = new ImageOptions();
        options.setFadeIn(true);
        options.setPlaceholder(R.drawable.s5);
        options.setCenterCrop(true);
        options.cacheSource();
        ImageLoader.getInstance().load(uri, previewImage, options);
    }

    /**
     * Send is enabled when there is any text or an attached image.
     */
    private void updateSendButton() {
        if (sendButton == null || editText == null) {
            return;
        }
        int length = editText.getText().length();
        boolean hasImage = imageHelper != null && imageHelper.hasImage();
        sendButton.setEnabled(length > 0 || hasImage);
    }

    /**
     * Ignores fast repeat clicks; closeArea is passed to the helper as its anchor view.
     */
    private void onPickImageClick(View view) {
        if (ClickUtil.isFastClick(view)) {
            return;
        }
        imageHelper.pickImage(closeArea, this);
    }

    private void onClearImageClick(View view) {
        if (ClickUtil.isFastClick(view)) {
            return;
        }
        imageHelper.clear();
    }

    /**
     * Without a content name it jumps with empty arguments. Otherwise it passes the html, the
     * name, the content id and the typed text. flag evaluates to 1 in that branch because
     * contentName is non-empty there.
     */
    private void onFooterClick(View v) {
        if (ClickUtil.isFastClick(v) || editText == null) {
            return;
        }
        Analytics.trackClick("评论区");
        String content = editText.getText().toString();
        if (TextUtils.isEmpty(contentName)) {
            ContentJumper.jump("", "", "", "", "", 0, false, "", "text");
        } else {
            int flag = TextUtils.isEmpty(contentName) && TextUtils.isEmpty(content) && TextUtils.isEmpty(contentHtml) ? 0 : 1;
            ContentJumper.jump(contentHtml, contentName, contId, content, "", flag, false, "", "text");
        }
    }

    /**
     * Hides the keyboard first, then defers submission until the user is logged in.
     */
    private void onSendClick(ResultConsumer callback, View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        hideSoftInput(editText);
        LoginManager.getInstance().runAfterLogin(() -> submitComment(callback));
    }

    private void onCloseClick(View v) {
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (inputListener != null) {
            inputListener.saveDraft(editText.getText().toString());
        }
        dismiss();
    }

    /**
     * With no network it shows a prompt and stops. The image path disables send and uploads, and
     * SendCallback posts the comment once the upload URL arrives. The text path disables send only
     * when posting succeeded. The analytics event fires whenever replyEntrance is set, even while
     * an upload is still pending.
     */
    private void submitComment(ResultConsumer callback) {
        if (!NetworkUtil.isConnected(App.get())) {
            showPromptMsg(R.string.Y5);
            return;
        }
        String text = editText.getText().toString();
        if (imageHelper != null && imageHelper.hasImage()) {
            sendButton.setEnabled(false);
            imageHelper.upload(createLoadingListener(), new SendCallback(this, text, callback));
        } else {
            boolean success = sendTextComment(text, callback);
            sendButton.setEnabled(!success);
        }
        if (!TextUtils.isEmpty(replyEntrance)) {
            Map<String, String> param = new HashMap<>(1);
            param.put("reply_entrance", replyEntrance);
            Analytics.trackEvent("37", param);
        }
    }

    /**
     * Ties the upload progress to this dialog's loading indicator.
     */
    private ImageAttachHelper.LoadingListener createLoadingListener() {
        return new ImageAttachHelper.LoadingListener() {
            @Override
            public void showLoading() {
                showLoadingDialog();
            }

            @Override
            public void hideLoading() {
                hideLoadingDialog();
            }
        };
    }

    /**
     * Builds the argument bundle that onCreate reads back, using the same keys.
     */
    public static CommentInputPyqFragmentV2 newInstance(String contId, String contType, CommentBody
                    comment, String otType, String commentType, boolean quoteEnabled, String content, String hint, VoteObjectBody voteObject, boolean fromCard) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putString("key_cont_type", contType);
        args.putParcelable("key_comment", comment);
        args.putString("key_ot_type", otType);
        args.putString("key_comment_type", commentType);
        args.putBoolean("key_Synchronize", quoteEnabled);
        args.putString("key_content", content);
        args.putString("key_hint", hint);
        args.putParcelable("key_vote_object", voteObject);
        args.putBoolean("key_from_card", fromCard);
        CommentInputPyqFragmentV2 fragment = new CommentInputPyqFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Skips the fetch when there is no content id. Work runs on the io scheduler and results are
     * delivered on the main thread. Network errors are ignored, so onFooterClick falls back to the
     * empty jump.
     */
    private void loadContentInfo() {
        if (TextUtils.isEmpty(contId)) {
            return;
        }
        AppConfig.getApiService()
                .getNewDetail(contId, null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContDetailPage>() {
                    @Override
                    protected void handleSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    protected void onSuccess(ContDetailPage body) {
                        bindDetail(body, 0, body.getResultMsg(), body.getResultCode());
                    }

                    @Override
                    protected void onNetError(Throwable e, boolean isServerError) {
                        // no-op
                    }

                    // Article detail takes precedence; a live page supplies only the name, so
                    // contentHtml keeps its previous value.
                    public void bindDetail(ContDetailPage contDetailPage, int resultCode, String resultMsg, String code) {
                        if (contDetailPage == null) {
                            return;
                        }
                        ContentObject model = contDetailPage.getContentDetail();
                        LiveDetailPage liveDetailPage = contDetailPage.getLiveDetail();
                        if (model != null) {
                            contentName = model.getName();
                            contentHtml = model.getHtml();
                        } else if (liveDetailPage != null) {
                            contentName = liveDetailPage.getName();
                        }
                    }
                });
    }

    /**
     * Posting the keyboard request lets focus settle before the soft input opens.
     */
    private void requestInputFocus() {
        editText.requestFocus();
        editText.post(this::showKeyboard);
    }

    private void showKeyboard() {
        showSoftInput(editText);
    }

    public void setSuccessCallback(ResultConsumer successCallback) {
        this.successCallback = successCallback;
    }

    /**
     * Reports through the parent's onActivityResult with request code 1, RESULT_OK and a boolean
     * "RESULT" extra; nothing happens without a parent fragment.
     */
    protected void notifyParentResult(boolean success) {
        if (getParentFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("RESULT", success);
        getParentFragment().onActivityResult(1, Activity.RESULT_OK, intent);
        hideSoftInput(editText);
    }

    public void setCommentCallback(ResultConsumer commentCallback) {
        this.commentCallback = commentCallback;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    /**
     * Read in setupListeners, so it must be set before the dialog is set up.
     */
    public void setHideImage(boolean hideImage) {
        this.hideImage = hideImage;
    }

    public void setInputListener(InputDialogListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setLogObject(NewLogObject logObject) {
        this.logObject = logObject;
    }

    public void setQuoteEnabled(boolean quoteEnabled) {
        this.quoteEnabled = quoteEnabled;
    }

    public void setReplyEntrance(String replyEntrance) {
        this.replyEntrance = replyEntrance;
    }

    /**
     * On success it clears the image and informs commentCallback, then tracks a comment or a reply
     * by replyId. After the toast it notifies a callback or the parent, publishes the result,
     * clears the draft, dismisses and posts RefreshEvent. On failure it shows the message and
     * notifies the parent with false.
     */
    private void handleResult(ApiResult result) {
        if (result.isOk()) {
            if (imageHelper != null) {
                imageHelper.clear();
            }
            if (commentCallback != null) {
                commentCallback.accept((CommentBody) result.getData());
            }
            if (TextUtils.isEmpty(replyId)) {
                ChannelTracker.reportComment(contId, fromCard);
                ChannelTracker.trackComment(logObject, contId);
            } else {
                ChannelTracker.reportReply(contId, replyId);
                ChannelTracker.trackReply(logObject, replyId);
            }
            showResultMessage(true, result);
            CommentBody data = (CommentBody) result.getData();
            // successCallback receives the data only when both exist; otherwise the parent is told
            // the post succeeded.
            if (successCallback == null || data == null) {
                notifyParentResult(true);
            } else {
                successCallback.accept(data);
            }
            ResultPublisher.getInstance().publish(result);
            if (inputListener != null) {
                inputListener.saveDraft("");
            }
            editText.post(this::dismiss);
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
        } else {
            showResultMessage(false, result);
            notifyParentResult(false);
        }
        // Runs on both branches, so a failed post leaves send usable again.
        sendButton.setEnabled(true);
    }
}
