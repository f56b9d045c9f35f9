/*
 * Runs the news tip form: text fields, a real-name toggle, and picked images or videos kept in two
 * lists and shown in horizontal recyclers. Picker results arrive in onActivityResult; picked
 * videos go to the presenter straight away, while images are passed only on submit. Submitting
 * validates through the activity-scoped view model, opens a progress dialog and makes one
 * presenter call. EventBus events from the rows and the dialog drive adding, deleting, previewing,
 * retrying, cancelling and closing, and the presenter reports back through the UploadProgressView
 * methods.
 */
package cn.daltefen.paper.ui.mine.leaknews;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.toast.ToastUtil;
import cn.daltefen.paper.lib.video.view.VideoPreviewView;
import cn.daltefen.paper.ui.dialog.submit.event.CancelSubmitEvent;
import cn.daltefen.paper.ui.dialog.submit.event.CancelUploadEvent;
import cn.daltefen.paper.ui.dialog.submit.event.RetrySubmitEvent;
import cn.daltefen.paper.ui.dialog.submit.event.SubmitSuccessEvent;
import cn.daltefen.paper.ui.mine.leaknews.adapter.ImageLeakAdapter;
import cn.daltefen.paper.ui.mine.leaknews.adapter.VideoLeakAdapter;
import cn.daltefen.paper.ui.mine.leaknews.dialog.LeakNewsSubmitFragment;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakAddEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakItemEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakPreviewEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakRetryEvent;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.ui.mine.leaknews.widget.SimpleTextWatcher;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SwipeBackLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 爆料: title, text, contact and images or videos, sent through LeakNewsUploadPresenter. Images go up
 * on submit; videos start uploading as soon as they are picked and the tip is sent once they are up.
 */
public class NewsLeakFragment extends BaseFragment implements NewsLeakContract.UploadProgressView {
  ViewGroup leakLayout;
  TextView topCancel;
  TextView topTitle;
  TextView topSubmit;
  FrameLayout topLayout;
  EditText leakTitle;
  EditText leakContent;
  ImageView chooseImage;
  ImageView chooseVideo;
  LinearLayout chooseLayout;
  EditText leakContact;
  ViewGroup realName;
  ViewGroup bottomInfoBar;
  TextView leakNumbers;
  TextView leakEarnings;
  RecyclerView imageRecycler;
  RecyclerView videoRecycler;
  TextView count;
  TextView complete;
  LinearLayout inputAssist;
  VideoPreviewView previewView;

  /**
   * The media the form sends. A new image pick replaces the images, while picked videos
   * accumulate.
   */
  private final ArrayList<MediaUploadItem> images = new ArrayList<>();
  private final ArrayList<MediaUploadItem> videos = new ArrayList<>();
  private ImageLeakAdapter imageAdapter;
  private VideoLeakAdapter videoAdapter;
  private LeakNewsUploadPresenter presenter;
  /**
   * Obtained from the activity's ViewModelProvider, so it is the same instance the hosting
   * activity gets.
   */
  private VMNewsLeakActivity viewModel;
  /**
   * A new dialog is created on each submit; this stays null until the first one.
   */
  private LeakNewsSubmitFragment submitDialog;

  /** The page for the screen started with intent; its extras become the arguments. */
  public static NewsLeakFragment newInstance(Intent intent) {
    NewsLeakFragment fragment = new NewsLeakFragment();
    fragment.setArguments(intent.getExtras());
    return fragment;
  }

  /** Dragging the screen away closes the keyboard. */
  public void onSwipeDragState(int state, SwipeBackLayout layout) {
    if (state == SwipeBackLayout.STATE_DRAGGING) {
      hideSoftInput();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_news_leak;
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    ButterKnife.bind(this, view);
  }

  @Override
  public void registerEvents() {
    super.registerEvents();
    // The @Subscribe methods below receive events only between this call and the unregister in
    // unregisterEvents.
    EventBus.getDefault().register(this);
  }

  @Override
  public void unregisterEvents() {
    super.unregisterEvents();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void initViews(@Nullable Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    presenter = new LeakNewsUploadPresenter(this, requireContext());
    viewModel = new ViewModelProvider(requireActivity()).get(VMNewsLeakActivity.class);
    imageAdapter = new ImageLeakAdapter(images);
    imageRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    imageRecycler.setAdapter(imageAdapter);
    videoAdapter = new VideoLeakAdapter(videos);
    videoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    videoRecycler.setAdapter(videoAdapter);
    // The counter shows the content's length after each edit; for example, 12 typed characters
    // fill leak_count with "12".
    leakContent.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        count.setText(getString(R.string.leak_count, String.valueOf(s.length())));
      }
    });
  }

  void topCancelClick(View v) {
    hideSoftInput();
    // Any running upload is stopped before the screen closes.
    presenter.cancel();
    finishActivity();
  }

  void topSubmitClick(View v) {
    String title = leakTitle.getText().toString();
    String content = leakContent.getText().toString();
    String contact = leakContact.getText().toString();
    // When validateInput refuses, no dialog opens and nothing is sent.
    if (!viewModel.validateInput(title, content, contact)) {
      return;
    }
    hideSoftInput();
    // A selected real-name toggle sends "0"; an unselected one sends "1".
    String anonymous = realName.isSelected() ? "0" : "1";
    submitDialog = LeakNewsSubmitFragment.newInstance(0);
    submitDialog.show(getChildFragmentManager(), LeakNewsSubmitFragment.class.getSimpleName());
    // Only one kind of media goes out. With any video, the videos go through updateLeak and the
    // images are left out. Images go through submitLeakWithMedia only when no video is picked, and
    // with neither the tip is sent as text only.
    if (!videos.isEmpty()) {
      presenter.updateLeak(title, content, contact, anonymous, videos);
    } else if (!images.isEmpty()) {
      presenter.submitLeakWithMedia(title, content, contact, anonymous, images);
    } else {
      presenter.submitLeak(title, content, contact, anonymous);
    }
  }

  void chooseLayoutClick(View v) {
    // Serves both pick buttons and onAdd; any view other than chooseImage opens the video picker.
    if (v == chooseImage) {
      viewModel.chooseImages((NewsLeakActivity) requireActivity(), images);
    } else {
      viewModel.chooseVideos((NewsLeakActivity) requireActivity(), videos);
    }
  }

  /** Real name or anonymous. */
  void realNameClick(View v) {
    // The selected state is the only record of the choice; topSubmitClick reads it.
    v.setSelected(!v.isSelected());
  }

  void leakNumbersOrEarningsClick(View v) {
    // Only leakNumbers acts; a tap on leakEarnings does nothing here.
    if (v == leakNumbers) {
      viewModel.dialHotline((NewsLeakActivity) requireActivity());
    }
  }

  void completeClick(View v) {
    hideSoftInput();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A null result intent ends here; resultCode is not looked at.
    if (data == null) {
      return;
    }
    // Request 250 carries images under KEY_IMAGE_PICKER_DATA, and request 251 carries videos under
    // KEY_VIDEO_PICKER_DATA.
    if (requestCode == 250) {
      ArrayList<ImageItem> picked = data.getParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA");
      if (picked != null) {
        // A new image pick replaces the whole set; for example, 3 images followed by a pick of 2
        // leaves 2.
        images.clear();
        images.addAll(MediaUploadItem.fromImages(picked));
        imageAdapter.setItems(images);
      }
    } else if (requestCode == 251) {
      ArrayList<VideoItem> picked = data.getParcelableArrayListExtra("KEY_VIDEO_PICKER_DATA");
      if (picked != null) {
        // Videos are appended, and the full list, earlier videos included, goes to addAttachments.
        for (VideoItem video : picked) {
          videos.add(MediaUploadItem.fromVideo(video));
        }
        videoAdapter.setItems(videos);
        presenter.addAttachments(videos);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAdd(LeakAddEvent event) {
    // Type 1 opens the image picker; any other type opens the video picker.
    chooseLayoutClick(event.type == 1 ? chooseImage : chooseVideo);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDelete(LeakItemEvent event) {
    // Images are only removed locally. A removed video is also handed to removeAttachments as a
    // one-item list.
    if (event.type == 1) {
      images.remove(event.item);
      imageAdapter.removeItem(event.item);
    } else {
      videos.remove(event.item);
      videoAdapter.removeItem(event.item);
      ArrayList<MediaUploadItem> removed = new ArrayList<>();
      removed.add(event.item);
      presenter.removeAttachments(removed);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRetry(LeakRetryEvent event) {
    // Every video in the list is passed again, not just one.
    presenter.addAttachments(videos);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPreview(LeakPreviewEvent event) {
    if (event.type == 1) {
      viewModel.previewImage((NewsLeakActivity) requireActivity(), event.item, images);
    } else {
      // A video previews in previewView, anchored at the tapped view; an image goes to the view
      // model's preview together with the whole image list.
      previewView.show(event.view, event.item.videoItem);
    }
  }

  /** The send dialog's buttons: done closes the screen; cancel (while sending or after a failure) and retry. */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSubmitSuccess(SubmitSuccessEvent event) {
    submitDialog.dismissAllowingStateLoss();
    finishActivity();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCancelUpload(CancelUploadEvent event) {
    // Cancelling an upload also cancels the presenter's work; cancelling a submit only closes the
    // dialog.
    presenter.cancel();
    submitDialog.dismissAllowingStateLoss();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCancelSubmit(CancelSubmitEvent event) {
    submitDialog.dismissAllowingStateLoss();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRetrySubmit(RetrySubmitEvent event) {
    submitDialog.dismissAllowingStateLoss();
    // The request is rebuilt from the current form, with fresh validation and a new dialog.
    topSubmitClick(topSubmit);
  }

  @Override
  public void showAttachmentCount(int index) {
    // Redraws only the video row at that index.
    videoAdapter.notifyItemChanged(index);
  }

  @Override
  public void showUploadProgress(float progress) {
    if (submitDialog != null && submitDialog.isAdded()) {
      // Progress reaches the dialog only while it is added. The second argument is 1 here, 2 on
      // error and 3 when the upload has finished.
      submitDialog.updateProgress(progress, 1);
    }
  }

  @Override
  public void updateUploadProgress(float progress) {
    showUploadProgress(progress);
  }

  @Override
  public void showError(Throwable throwable, boolean isServerError) {
    if (submitDialog != null && submitDialog.isAdded()) {
      // The dialog is reset to 0 with state 2, and the message is toasted whether or not the
      // dialog is shown.
      submitDialog.updateProgress(0, 2);
    }
    ToastUtil.show(throwable.getMessage());
  }

  @Override
  public void onUploadFinished() {
    if (submitDialog != null && submitDialog.isAdded()) {
      submitDialog.updateProgress(100, 3);
    }
  }

  @Override
  public void onDestroy() {
    // The presenter is cancelled and then disposed before the base onDestroy runs.
    presenter.cancel();
    presenter.dispose();
    super.onDestroy();
  }
}
