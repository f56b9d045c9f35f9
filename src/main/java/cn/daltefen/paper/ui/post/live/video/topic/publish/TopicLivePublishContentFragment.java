/*
 * Collects a title, a body and at most one picked image, then asks the presenter to publish them.
 * Leaving with unsaved text goes through a discard dialog, whether the user leaves by back press,
 * the cancel button or a swipe-back gesture. Focus changes and keyboard show/hide events together
 * decide whether the toolbar and camera button are visible. The isEdit flag marks the form as
 * done, so a later back press exits without asking.
 */
package cn.daltefen.paper.ui.post.live.video.topic.publish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.dialog.upload.UploadImageDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class TopicLivePublishContentFragment extends BaseFragment implements TopicLivePublishContract.View2 {

  /**
   * Holds at most one Uri, because onActivityResult clears the list before adding and clearPhotos
   * empties it.
   */
  private final ArrayList<Uri> selectedImages = new ArrayList<>();
  public EditText titleEdit;
  public EditText contentEdit;
  public LinearLayout photoLayout;
  public ImageView takePhotoView;
  public TextView textNumber;
  public View photoArea;
  public ImageView photoView;
  public ImageView closePhotoView;
  public TextView cancelText;
  public TextView publishText;
  public ViewGroup topicRoot;
  public View fakeStatusBar;
  /**
   * Used only as the maximum shown in the counter text; input length itself is not capped here.
   */
  private int titleLimit;
  private int contentLimit;
  private String topicId;
  private String contId;
  private TopicLivePublishContract.Presenter presenter;
  /**
   * Becomes true after a successful publish or a confirmed discard, so onBackPressed then lets the
   * back press through.
   */
  private boolean isEdit = false;
  /**
   * Set only when a swipe is blocked, so the dialog's discard callback can turn the gesture back
   * on.
   */
  private SwipeBackLayout swipeBackLayout;

  public static TopicLivePublishContentFragment newInstance(Intent intent) {
    Bundle extras = intent.getExtras();
    TopicLivePublishContentFragment fragment = new TopicLivePublishContentFragment();
    fragment.setArguments(extras);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The ids come from the extras that newInstance copied into the arguments.
    topicId = getArguments().getString("key_topic_id");
    contId = getArguments().getString("key_cont_id");
    presenter = new TopicLivePublishContentPresenter(this);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);

    // Both limits are read before the edit listeners are installed, because the counter text uses
    // them.
    titleLimit = getResources().getInteger(R.integer.wenba_publish_content_title);
    contentLimit = getResources().getInteger(R.integer.wenba_publish_content);

    // Installs the title counter and focus listener; initContentEdit does the same for
    // the body.
    initTitleEdit();

    initContentEdit();

    // The title gets the keyboard first, and its focus listener then hides the camera button.
    showSoftInput(titleEdit);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The keyboard listener is set again on each resume. onPause hides the keyboard.
    listenKeyboard();
  }

  @Override
  public void onPause() {
    super.onPause();
    hideSoftInput();
  }

  /**
   * Returns early when the fragment has no fragment manager. Otherwise it hides the keyboard and
   * opens the picker with request code 100, whose answer comes back in onActivityResult.
   */
  public void openImageDialog(View view) {
    if (getFragmentManager() == null) {
      return;
    }
    hideSoftInput();

    UploadImageDialog dialog = UploadImageDialog.newInstance("leak", false);
    dialog.setTargetFragment(this, 100);
    dialog.show(getFragmentManager(), UploadImageDialog.class.getSimpleName());
  }

  public void clearPhotos(View view) {
    selectedImages.clear();
    photoView.setImageURI(null);
    photoArea.setVisibility(View.GONE);
  }

  public void onCancelClick(View view) {
    if (hasContent()) {
      showDiscardDialog();
    } else {
      hostActivity.onBackPressed();
    }
  }

  /**
   * Taps on the root view hide the keyboard, but CallGuard drops repeated calls keyed on the
   * root's id.
   */
  public void showDefaultLoading() {
    if (CallGuard.isRepeatedCall(R.id.topic_root)) {
      return;
    }
    hideSoftInput();
  }

  /**
   * Both fields must be non-empty before sending. The check does not trim, so a title of only
   * spaces still passes.
   */
  public void publish(View view) {
    String title = titleEdit.getText().toString();
    String content = contentEdit.getText().toString();
    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
      ToastUtils.showShort(R.string.topic_publish_content_cannot_empty);
      return;
    }
    presenter.publish(title, content, contId, topicId, selectedImages);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any result that carries data is taken as the picked image. The code does not check the
    // request or result code.
    if (data == null) {
      return;
    }
    photoArea.setVisibility(View.VISIBLE);
    Uri imageUri = data.getData();

    // Caps the decoded size at the screen size, so a large photo is not loaded at full resolution
    // into the preview.
    RequestOptions options = new RequestOptions()
        .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());

    GlideHelper.getPaperRequests(photoView.getContext())
        .load(imageUri)
        .apply(options)
        .into(photoView);

    selectedImages.clear();
    selectedImages.add(imageUri);
  }

  public void initTitleEdit() {
    titleEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (textNumber != null) {
          textNumber.setText(getString(R.string.input_limit_tip, titleEdit.length(), titleLimit));
        }
      }
    });
    titleEdit.setOnFocusChangeListener(this::onTitleFocusChange);
  }

  private void onTitleFocusChange(View v, boolean hasFocus) {
    if (photoLayout != null && takePhotoView != null && textNumber != null) {
      if (hasFocus) {
        // Clearing the flag makes later keyboard events keep the camera button hidden while the
        // title is focused.
        contentFocused = false;
        photoLayout.setVisibility(View.VISIBLE);
        takePhotoView.setVisibility(View.GONE);
        textNumber
            .setText(getString(R.string.input_limit_tip, titleEdit.length(), titleLimit));
      }
    }
  }

  /**
   * Records whether the body or the title had focus last. updatePhotoVisibility reads it when the
   * keyboard opens.
   */
  private boolean contentFocused;

  public void initContentEdit() {
    contentEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (textNumber != null) {
          textNumber.setText(getString(R.string.input_limit_tip, contentEdit.length(), contentLimit));
        }
      }
    });

    contentEdit.setOnFocusChangeListener(this::onContentFocusChange);
  }

  private void onContentFocusChange(View v, boolean hasFocus) {
    if (photoLayout != null && takePhotoView != null && textNumber != null) {
      if (hasFocus) {
        contentFocused = true;
        photoLayout.setVisibility(View.VISIBLE);
        takePhotoView.setVisibility(View.VISIBLE);
        textNumber
            .setText(getString(R.string.input_limit_tip, contentEdit.length(), contentLimit));
      }
    }
  }

  private void onKeyboardChange(boolean isPopup, int keyboardHeight) {
    updatePhotoVisibility(isPopup);
  }

  public void listenKeyboard() {
    immersionBar.setOnKeyboardListener(this::onKeyboardChange);
  }

  /**
   * When the keyboard is shown, the toolbar becomes visible and the camera button appears only if
   * the body has focus. When the keyboard is hidden, the whole toolbar goes away.
   */
  private void updatePhotoVisibility(boolean keyboardShowing) {
    if (takePhotoView != null && photoLayout != null) {
      if (keyboardShowing) {
        takePhotoView.setVisibility(View.VISIBLE);
        if (contentFocused) {
          photoLayout.setVisibility(View.VISIBLE);
          takePhotoView.setVisibility(View.VISIBLE);
        } else {
          photoLayout.setVisibility(View.VISIBLE);
          takePhotoView.setVisibility(View.GONE);
        }
      } else {
        photoLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_publish_content;
  }

  @Override
  protected void initImmersionBar() {
    // The keyboard setting is enabled so the keyboard listener in listenKeyboard receives show and
    // hide events.
    immersionBar
        .titleBar(fakeStatusBar)
        .statusBarDarkFont(true, 0.2f)
        .keyboardEnable(true)
        .init();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    hideSoftInput();
    // Disposing here stops a publish that is still running from calling back into views that no
    // longer exist.
    presenter.dispose();
  }

  @Override
  public void onPublishSuccess() {
    ToastUtils.showShort(R.string.submitting);
    isEdit = true;
    hideSoftInput();
    // isEdit is already true, so the delayed back press in goBack skips the discard dialog.
    postDelayedIfAdded(this::goBack, 10L);
  }

  private void goBack() {
    hostActivity.onBackPressed();
  }

  @Override
  public void showError(Throwable throwable, boolean netError) {
    // When netError is true, the toast shows the throwable's message. Otherwise it shows the
    // generic network-error string.
    ToastUtils.showShort(netError ? throwable.getMessage() : getResources().getString(R.string.network_error));
  }

  @Override
  public boolean onBackPressed() {
    // This check does not trim, unlike hasContent, so fields holding only spaces still bring up
    // the dialog here.
    if ((TextUtils.isEmpty(titleEdit.getText()) && TextUtils.isEmpty(contentEdit.getText())) || isEdit) {
      return super.onBackPressed();
    }
    DiscardFragment fragment = new DiscardFragment();
    fragment.setDiscardListener(new DiscardFragment.EmptyDiscardListener() {
      @Override
      public void onConfirm() {
        // Setting isEdit first means the repeated back press passes through instead of opening the
        // dialog again. Returning true below consumes the current press.
        isEdit = true;
        hostActivity.onBackPressed();
      }
    });
    fragment.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());

    return true;
  }

  public void onSwipeDragState(int state, SwipeBackLayout swipeBackLayout) {
    // 1: the user has started dragging
    if (state == 1) {
      handleSwipeBack(swipeBackLayout);
    }
  }

  /**
   * With empty content the swipe goes on as normal. Otherwise the gesture is turned off while the
   * dialog is shown.
   */
  private void handleSwipeBack(SwipeBackLayout swipeBackLayout) {
    if (hasContent()) {
      this.swipeBackLayout = swipeBackLayout;
      this.swipeBackLayout.setEnableGesture(false);
      showDiscardDialog();
    }
  }

  /**
   * Trims before testing, so a form holding only whitespace counts as empty and can be closed
   * without a prompt.
   */
  private boolean hasContent() {
    return !StringUtils.isTrimEmpty(String.valueOf(titleEdit.getText())) ||
        !StringUtils.isTrimEmpty(String.valueOf(contentEdit.getText()));
  }

  /**
   * Confirming finishes the activity directly. Discarding turns the swipe gesture back on if
   * handleSwipeBack turned it off.
   */
  private void showDiscardDialog() {
    DiscardFragment fragment = new DiscardFragment();
    fragment.setDiscardListener(new DiscardFragment.EmptyDiscardListener() {
      @Override
      public void onConfirm() {
        hostActivity.finish();
      }

      @Override
      public void onDiscard() {
        if (swipeBackLayout != null) {
          swipeBackLayout.setEnableGesture(true);
        }
      }
    });
    fragment.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());
  }

  @Override
  protected boolean isSwipeBackEnabled() {
    return true;
  }

  @Override
  protected void bindView(View view) {
    super.bindView(view);
    titleEdit = view.findViewById(R.id.publish_title);
    contentEdit = view.findViewById(R.id.publish_content);
    photoLayout = view.findViewById(R.id.photo_layout);
    takePhotoView = view.findViewById(R.id.take_photo);
    textNumber = view.findViewById(R.id.text_number);
    photoArea = view.findViewById(R.id.photo_area);
    photoView = view.findViewById(R.id.photo_view);
    closePhotoView = view.findViewById(R.id.close_photo);
    cancelText = view.findViewById(R.id.cancel_tv);
    publishText = view.findViewById(R.id.publish_tv);
    topicRoot = view.findViewById(R.id.topic_root);
    fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
    // The button handlers below only forward to the public methods, so those stay callable with a
    // View argument.
    takePhotoView.setOnClickListener(this::onTakePhotoClick);
    closePhotoView.setOnClickListener(this::onClosePhotoClick);
    cancelText.setOnClickListener(this::onCancelTvClick);
    topicRoot.setOnClickListener(this::onTopicRootClick);
    publishText.setOnClickListener(this::onPublishTvClick);
  }

  private void onTakePhotoClick(View v) {
    openImageDialog(v);
  }

  private void onClosePhotoClick(View v) {
    clearPhotos(v);
  }

  private void onCancelTvClick(View v) {
    onCancelClick(v);
  }

  private void onTopicRootClick(View v) {
    showDefaultLoading();
  }

  private void onPublishTvClick(View v) {
    publish(v);
  }
}
