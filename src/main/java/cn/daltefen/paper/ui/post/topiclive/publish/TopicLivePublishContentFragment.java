/*
 * Form for writing a topic live post: a title, a content text and at most one photo. The content
 * and topic ids come from the arguments in onCreate. publishTopicClick checks the two texts and
 * hands them to the presenter with the ids and photo list; the presenter answers through
 * onPublishSuccess or showError. Focus on each field, and keyboard changes reported by the
 * immersion bar, switch the photo bar and the length counter. Leaving with text entered, by the
 * cancel button, a back press or a swipe reported by the activity, opens a DiscardFragment dialog
 * first.
 */
package cn.daltefen.paper.ui.post.topiclive.publish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.ui.dialog.input.DiscardFragment;
import cn.daltefen.paper.ui.dialog.upload.UploadImageDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;

import cn.daltefen.paper.ui.post.live.video.topic.publish.TopicLivePublishContentPresenter;
import cn.daltefen.paper.ui.post.live.video.topic.publish.TopicLivePublishContract;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class TopicLivePublishContentFragment extends BaseFragment
    implements TopicLivePublishContract.View2 {

  /**
   * Package-private so the hosting activity can read its intent extras under the same keys.
   */
  static final String KEY_TOPIC_ID = "key_topic_id";
  static final String KEY_CONT_ID = "key_cont_id";
  @BindView(R.id.topic_root)
  ViewGroup mTopicRoot;
  @BindView(R.id.photo_layout)
  LinearLayout mPhotoLayout;
  @BindView(R.id.iv_take_photo)
  ImageView mTakePhoto;
  @BindView(R.id.photo_view)
  ImageView mPhotoView;
  @BindView(R.id.photo_area)
  View mPhotoArea;
  @BindView(R.id.close_photo)
  ImageView mClosePhoto;
  @BindView(R.id.publish_title)
  EditText mPublishTitle;
  @BindView(R.id.publish_content)
  EditText mPublishContent;
  @BindView(R.id.text_number)
  TextView mTextNumber;
  @BindView(R.id.cancel_tv)
  TextView mCancelTv;
  @BindView(R.id.publish_topic)
  TextView mPublishTopic;
  @BindView(R.id.fake_statues_bar)
  View mFakeStatuesBar;
  /**
   * Read from integer resources in initViews. In this class they are used only in the counter
   * text.
   */
  int titleLimit;
  int contentLimit;
  /**
   * True while the content field was the last to gain focus; updatePhotoVisibility uses it to
   * decide whether the photo button shows when the keyboard opens.
   */
  boolean takePhotoMode;

  private TopicLivePublishContract.Presenter presenter;
  private String topicId;
  private String contId;

  /**
   * Holds at most one image, because onActivityResult clears the list before adding and
   * closePhotoClick empties it. The list is sent to the presenter as it is.
   */
  private ArrayList<Uri> photoUris = new ArrayList<>();
  /**
   * Set after a successful publish or a confirmed discard on back press, so the next back press
   * leaves without asking again.
   */
  private boolean submitted;
  /**
   * Stored only when a swipe is blocked, so that onDiscard can turn the gesture back on.
   */
  private SwipeBackLayout swipeLayout;

  public TopicLivePublishContentFragment() {
  }

  public static TopicLivePublishContentFragment newInstance(String contId, String topicId) {
    Bundle args = new Bundle();
    args.putString(KEY_CONT_ID, contId);
    args.putString(KEY_TOPIC_ID, topicId);
    TopicLivePublishContentFragment fragment = new TopicLivePublishContentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Expects arguments set by newInstance; a missing key gives a null id.
    topicId = getArguments().getString(KEY_TOPIC_ID);
    contId = getArguments().getString(KEY_CONT_ID);
    presenter = new TopicLivePublishContentPresenter(this);
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    ButterKnife.bind(this, view);
  }

  @Override
  protected void initViews(@Nullable Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    titleLimit = getResources().getInteger(R.integer.wenba_publish_content_title);
    contentLimit = getResources().getInteger(R.integer.wenba_publish_content);
    initTitleInput();
    initContentInput();
    // The title field gets the keyboard first, so its focus listener sets up the bar for title
    // mode.
    showSoftInput(mPublishTitle);
  }

  public void onResume() {
    super.onResume();
    setKeyboardListener();
  }

  @Override
  public void onPause() {
    super.onPause();
    hideSoftInput();
  }

  @OnClick(R.id.iv_take_photo) public void selectPhotoClick(View view) {
    if (getFragmentManager() != null) {
      hideSoftInput();
      // The dialog targets this fragment, so the picked image comes back through onActivityResult.
      UploadImageDialog dialog = UploadImageDialog.newInstance("leak", false);
      dialog.setTargetFragment(this, 100);
      dialog.show(getFragmentManager(), UploadImageDialog.class.getSimpleName());
    }
  }

  @OnClick(R.id.close_photo) public void closePhotoClick(View view) {
    photoUris.clear();
    mPhotoView.setImageURI(null);
    mPhotoArea.setVisibility(View.GONE);
  }

  @OnClick(R.id.cancel_tv)
  public void cacheClick(View view) {
    // Asks before leaving only when either field has text other than whitespace.
    if (hasInputContent()) {
      showExitDialog();
    } else {
      _mActivity.onBackPressed();
    }
  }

  @OnClick(R.id.topic_root)
  public void clickAaeRoot() {
    if (!ClickUtils.isFastDoubleClick(R.id.topic_root)) {
      hideSoftInput();
    }
  }

  @OnClick(R.id.publish_topic)
  public void publishTopicClick(View view) {
    String title = mPublishTitle.getText().toString();
    String content = mPublishContent.getText().toString();
    // Only an empty field is rejected here; whitespace-only text is sent on to the presenter.
    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
      ToastUtils.showShort(R.string.topic_publish_content_cannot_empty);
    } else {
      presenter.publish(title, content, contId, topicId, photoUris);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      mPhotoArea.setVisibility(View.VISIBLE);
      // The picked image replaces any earlier one. The preview is loaded at screen size, and the
      // list then holds only this uri.
      Uri uri = data.getData();
      GlideHelper.getPaperRequests(mPhotoView.getContext())
          .load(uri)
          .apply(new RequestOptions().override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()))
          .into(mPhotoView);
      photoUris.clear();
      photoUris.add(uri);
    }
  }

  public void initTitleInput() {
    mPublishTitle.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (mTextNumber != null) {
          // The counter shows the current length and the limit, for example a 12-character title
          // with a limit of 30 fills input_limit_tip with 12 and 30.
          mTextNumber.setText(
              getString(R.string.input_limit_tip, mPublishTitle.length(), titleLimit));
        }
      }
    });
    // the title field hides the photo button and shows the title counter
    mPublishTitle.setOnFocusChangeListener((v, hasFocus) -> {
      // Acts only when the field gains focus; losing focus leaves the bar as the other field sets
      // it.
      if (mPhotoLayout != null && mTakePhoto != null && mTextNumber != null && hasFocus) {
        takePhotoMode = false;
        mPhotoLayout.setVisibility(View.VISIBLE);
        mTakePhoto.setVisibility(View.GONE);
        mTextNumber.setText(
            getString(R.string.input_limit_tip, mPublishTitle.length(), titleLimit));
      }
    });
  }

  public void initContentInput() {
    mPublishContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (mTextNumber != null) {
          mTextNumber.setText(
              getString(R.string.input_limit_tip, mPublishContent.length(), contentLimit));
        }
      }
    });
    // the content field shows the photo button and the content counter
    mPublishContent.setOnFocusChangeListener((v, hasFocus) -> {
      if (mPhotoLayout != null && mTakePhoto != null && mTextNumber != null && hasFocus) {
        takePhotoMode = true;
        mPhotoLayout.setVisibility(View.VISIBLE);
        mTakePhoto.setVisibility(View.VISIBLE);
        mTextNumber.setText(
            getString(R.string.input_limit_tip, mPublishContent.length(), contentLimit));
      }
    });
  }

  public void setKeyboardListener() {
    // Called on every resume; only whether the keyboard is showing is used, and its height is
    // ignored.
    immersionBar.setOnKeyboardListener(
        (isPopup, keyboardHeight) -> updatePhotoVisibility(isPopup));
  }

  private void updatePhotoVisibility(boolean visibility) {
    if (mTakePhoto != null && mPhotoLayout != null) {
      // When the keyboard shows, the photo bar is visible and the button shows only in
      // takePhotoMode; when it hides, the whole bar is hidden.
      if (visibility) {
        mTakePhoto.setVisibility(View.VISIBLE);
        if (takePhotoMode) {
          mPhotoLayout.setVisibility(View.VISIBLE);
          mTakePhoto.setVisibility(View.VISIBLE);
        } else {
          mPhotoLayout.setVisibility(View.VISIBLE);
          mTakePhoto.setVisibility(View.GONE);
        }
      } else {
        mPhotoLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override protected void initImmersionBar() {
    immersionBar.titleBar(mFakeStatuesBar).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    hideSoftInput();
    // The presenter is released together with the view, so its results are not delivered to views
    // that are gone.
    presenter.dispose();
  }

  @Override protected boolean enableSwipeBack() {
    return true;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_publish_content;
  }

  @Override public void onPublishSuccess() {
    ToastUtils.showShort(R.string.submitting);
    submitted = true;
    // submitted is set before going back, so onBackPressedSupport lets this back press through
    // without a dialog.
    _mActivity.onBackPressed();
  }

  @Override public void showError(Throwable throwable, boolean pop) {
    // When pop is true the throwable's own message is shown; otherwise a generic network error is
    // shown.
    ToastUtils.showShort(pop ? throwable.getMessage() : getResources().getString(R.string.network_error));
  }

  @Override public boolean onBackPressedSupport() {
    // && binds tighter than ||, so back passes when both fields are empty or the post is
    // submitted. Any other case opens the dialog, and returning true consumes the back press.
    if (TextUtils.isEmpty(mPublishTitle.getText()) && TextUtils.isEmpty(mPublishContent.getText())
        || submitted) {
      return super.onBackPressedSupport();
    } else {
      DiscardFragment inputDialog = new DiscardFragment();
      inputDialog.setListener(new DiscardFragment.EmptyDiscardListener() {
        @Override public void onConfirm() {
          // Marking submitted before going back again makes that second back press take the first
          // branch.
          submitted = true;
          _mActivity.onBackPressed();
        }
      });
      inputDialog.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());
    }
    return true;
  }

  public void onKeyboardVisibilityChanged(int state, SwipeBackLayout layout) {
    // Only drag state 1 starts the check; every other state is ignored.
    if (state == 1) {
      handleSwipeBack(layout);
    }
  }

  private void handleSwipeBack(SwipeBackLayout swipeBackLayout) {
    if (hasInputContent()) {
      this.swipeLayout = swipeBackLayout;
      // The swipe gesture stays off while the dialog is open, so the page cannot be swiped away
      // behind it.
      swipeLayout.setEnableGesture(false);
      showExitDialog();
    }
  }

  private boolean hasInputContent() {
    return (!StringUtils.isTrimEmpty(String.valueOf(mPublishTitle.getText())) || !StringUtils
        .isTrimEmpty(String.valueOf(mPublishContent.getText())));
  }

  private void showExitDialog() {
    DiscardFragment inputDialog = new DiscardFragment();
    inputDialog.setListener(new DiscardFragment.EmptyDiscardListener() {
      @Override public void onConfirm() {
        // Confirming here finishes the activity directly instead of going through back handling.
        _mActivity.finish();
      }

      @Override public void onDiscard() {
        // Null unless a swipe was blocked earlier; in that case the gesture is turned back on.
        if (swipeLayout != null) {
          swipeLayout.setEnableGesture(true);
        }
      }
    });
    inputDialog.show(getChildFragmentManager(), DiscardFragment.class.getSimpleName());
  }
}
