/*
 * Runs a form for filing a health complaint: a category, title, summary, detail and phone fields,
 * up to nine images or one video, an optional location, then a submit. Text watchers keep the
 * length counters and the submit button in step with the form. ComplainUploader does the network
 * work and calls back here with categories, upload state and submit progress. The two media lists
 * are shared with the image adapter, the video holder and the uploader, and every change to them
 * ends in updateMediaViews. One flag records consent to use mobile data, and network callbacks
 * pause or cancel uploads.
 */
package cn.daltefen.paper.ui.mine.health;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.CategoryBody;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.video.view.VideoPreviewView;
import cn.daltefen.paper.skin.DayNightSkinManager;
import cn.daltefen.paper.ui.dialog.submit.CommonSubmitFragment;
import cn.daltefen.paper.ui.mine.health.adapter.ComplainImageAdapter;
import cn.daltefen.paper.ui.mine.health.classification.ChangeClassificationFragment;
import cn.daltefen.paper.ui.mine.leaknews.dialog.LeakNewsDiscardFragment;
import cn.daltefen.paper.ui.mine.leaknews.dialog.LeakNewsSubmitFragment;
import cn.daltefen.paper.ui.mine.leaknews.preview.ImagePreviewFragment;
import cn.daltefen.paper.ui.pyq.post.location.PostLocationFragment;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import com.amap.api.location.AMapLocation;
import com.calnolor.paper.R;

import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.viewholder.VideoHolder;

import cn.daltefen.paper.lib.permission.PermissionChecker;

import java.util.ArrayList;

import cn.daltefen.paper.location.LocationHelper;

import cn.daltefen.paper.ui.mine.leaknews.event.LeakAddEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakItemEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakPreviewEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakRetryEvent;

import cn.daltefen.paper.lib.activity.ActivityUtils;

import cn.daltefen.paper.lib.network.NetStateListener;
import cn.daltefen.paper.lib.network.NetworkMonitor;
import cn.bratetia.android.util.NetworkUtil;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.ui.pyq.post.PermissionRequester;

import cn.daltefen.paper.contract.LocationListener;

import cn.daltefen.paper.lib.settings.SettingsNavigator;

import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;
import cn.daltefen.paper.ui.mine.leaknews.upload.UploadStatus;
import cn.daltefen.paper.ui.mine.complain.event.ClassificationEvent;
import cn.daltefen.paper.ui.dialog.submit.event.CancelUploadEvent;
import cn.daltefen.paper.ui.dialog.submit.event.CancelSubmitEvent;
import cn.daltefen.paper.ui.dialog.submit.event.RetrySubmitEvent;
import cn.daltefen.paper.ui.dialog.submit.event.SubmitSuccessEvent;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.ui.mine.leaknews.widget.SimpleTextWatcher;
import cn.daltefen.paper.lib.click.ClickUtil;

public class HealthComplainFragment extends BaseFragment
    implements LocationListener, LocationHelper.Callback, NetStateListener {
  public View titleBar;
  public TextView submitButton;
  public RecyclerView imageRecycler;
  public View mediaContainer;
  public ImageView locationIcon;
  public TextView locationText;
  public ImageView locationClearIcon;
  public View emptyMediaView;
  public VideoPreviewView videoPreview;
  public TextView categoryText;
  public TextView titleCounter;
  public EditText titleInput;
  public TextView contentCounter;
  public EditText contentInput;
  public TextView detailCounter;
  public EditText detailInput;
  public EditText phoneInput;
  public View agreeCheckbox;
  public View shareCheckbox;
  public View anonymousCheckbox;
  public TextView agreementText;
  protected View backButton;
  protected View addImageButton;
  protected View addVideoButton;
  protected View locationButton;
  protected View categoryButton;
  protected View agreeRow;
  protected View anonymousRow;
  protected View shareRow;
  /**
   * Selected images in display order. The adapter is built on this same list, so it is changed in
   * place and then handed back through setItems rather than replaced.
   */
  private final ArrayList<MediaUploadItem> selectedImages = new ArrayList<>();
  /**
   * After a video pick this holds the cover at index 0 and the video at index 1; updateUploadState
   * and the video holder rely on that layout.
   */
  private final ArrayList<MediaUploadItem> selectedVideos = new ArrayList<>();
  /**
   * Category type preselected by the caller, or "-1" when no arguments are given; it is also the
   * first tag on categoryText that onSubmitClick reads.
   */
  private String complainType = "-1";
  private ComplainUploader uploader;
  private ArrayList<CategoryBody> categories;
  /**
   * Counts location callbacks so that onLocated stops restarting the helper after fifteen.
   */
  private int locationRetryCount;
  private LocationHelper locationHelper;
  private ComplainImageAdapter imageAdapter;
  private VideoHolder mediaUploadManager;
  /**
   * Set only by the confirm buttons of the two mobile-data prompts and never reset, so one
   * confirmation covers every later upload and submit on this screen.
   */
  private boolean mobileDataAllowed;
  /**
   * Progress dialog of the current submit: null until the first submit and possibly a dismissed
   * instance afterwards, which is why several callers also check isAdded.
   */
  private CommonSubmitFragment submitFragment;

  /**
   * Receives the category list loaded by uploader.loadCategories and shows the name of the entry
   * matching the preselected type; this is where complainType becomes visible text.
   */
  @Override
  public void cancelAccept(ArrayList<CategoryBody> categoryList) {
    this.categories = categoryList;
    selectCategory(complainType);
  }

  /**
   * Compares the wanted type with each category's type as a string, so a type of 5 matches "5",
   * and the first match wins. Nothing changes if the list has not arrived or nothing matches,
   * which covers the default "-1" and a null type.
   */
  private void selectCategory(String type) {
    if (categories == null) {
      return;
    }
    CategoryBody match = null;
    for (CategoryBody item : categories) {
      if (TextUtils.equals(type, String.valueOf(item.getType()))) {
        match = item;
        break;
      }
    }
    if (match != null) {
      categoryText.setText(match.getTypeName());
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.I3;
  }

  /**
   * Pads the status bar with the title bar, uses dark status icons outside night mode, and turns
   * on the bar library's keyboard handling.
   */
  @Override
  protected void initImmersionBar() {
    immersionBar
        .statusBarView(titleBar)
        .statusBarDarkFont(!DayNightSkinManager.isNightMode())
        .keyboardEnable(true)
        .init();
  }

  /**
   * Looks up every view into the fields above and wires the click listeners; the other methods use
   * these fields without null checks.
   */
  @Override
  public void bindView(View rootView) {
    super.bindView(rootView);
    titleBar = rootView.findViewById(R.id.Vb);
    submitButton = rootView.findViewById(R.id.NM);
    imageRecycler = rootView.findViewById(R.id.gc);
    mediaContainer = rootView.findViewById(R.id.ju);
    locationIcon = rootView.findViewById(R.id.fu);
    locationText = rootView.findViewById(R.id.hu);
    locationClearIcon = rootView.findViewById(R.id.eu);
    emptyMediaView = rootView.findViewById(R.id.W5);
    videoPreview = rootView.findViewById(R.id.ve);
    categoryText = rootView.findViewById(R.id.hc);
    titleCounter = rootView.findViewById(R.id.ec);
    titleInput = rootView.findViewById(R.id.bc);
    contentCounter = rootView.findViewById(R.id.fc);
    contentInput = rootView.findViewById(R.id.cc);
    detailCounter = rootView.findViewById(R.id.dc);
    detailInput = rootView.findViewById(R.id.ac);
    phoneInput = rootView.findViewById(R.id.Ch);
    agreeCheckbox = rootView.findViewById(R.id.yh);
    shareCheckbox = rootView.findViewById(R.id.Ah);
    anonymousCheckbox = rootView.findViewById(R.id.wh);
    agreementText = rootView.findViewById(R.id.Dh);
    backButton = rootView.findViewById(R.id.gM);
    addImageButton = rootView.findViewById(R.id.V5);
    addVideoButton = rootView.findViewById(R.id.X5);
    locationButton = rootView.findViewById(R.id.gu);
    categoryButton = rootView.findViewById(R.id.Up);
    agreeRow = rootView.findViewById(R.id.zh);
    anonymousRow = rootView.findViewById(R.id.xh);
    shareRow = rootView.findViewById(R.id.Bh);
    backButton.setOnClickListener(this::onBackClick);
    submitButton.setOnClickListener(this::onSubmitClick);
    addImageButton.setOnClickListener(this::onAddImageClick);
    addVideoButton.setOnClickListener(this::onAddVideoClick);
    locationButton.setOnClickListener(this::onLocateClick);
    locationClearIcon.setOnClickListener(this::onClearLocationClick);
    categoryButton.setOnClickListener(v -> onCategoryClick(v));
    agreeRow.setOnClickListener(this::onAgreeClick);
    anonymousRow.setOnClickListener(this::onAnonymousClick);
    shareRow.setOnClickListener(this::onShareClick);
  }

  private void onCategoryClick(View v) {
    openClassification();
  }

  public void onBackClick(View view) {
    hideSoftInput();
    backPressed();
  }

  /**
   * Passes the shown category name to the chooser, whose answer comes back in onFragmentResult
   * under request code 254.
   */
  public void openClassification() {
    hideSoftInput();
    startForResult(ChangeClassificationFragment.newInstance(categoryText.getText().toString()), 254);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    NetworkMonitor.getInstance().register(this);
    // Automatic location starts only when location permission is already held and the uploader
    // allows it; otherwise the user taps the location button, which asks for permission itself.
    if (PermissionChecker.hasPermissions(requireContext(), PermissionRequester.LOCATION_PERMISSIONS)
        && uploader.canLocate()) {
      locationHelper = new LocationHelper(this);
      locationHelper.start();
    }

    // The same maxima go to the length limiters here and to updateCounter below and in the
    // watchers, so a limit change must touch both places.
    ClipboardUtils.limitLength(titleInput, 30);
    ClipboardUtils.limitLength(contentInput, 40);
    ClipboardUtils.limitLength(detailInput, 800);
    ClipboardUtils.limitPhoneLength(phoneInput, 11);
    // Fills the counters and the submit state once for any text already present, before the
    // watchers take over.
    updateCounter(titleInput, titleCounter, 30);
    updateCounter(contentInput, contentCounter, 40);
    updateCounter(detailInput, detailCounter, 800);
    titleInput.addTextChangedListener(
        new SimpleTextWatcher() {
          @Override
          public void afterTextChanged(Editable s) {
            updateCounter(titleInput, titleCounter, 30);
          }
        });
    contentInput.addTextChangedListener(
        new SimpleTextWatcher() {
          @Override
          public void afterTextChanged(Editable s) {
            updateCounter(contentInput, contentCounter, 40);
          }
        });
    detailInput.addTextChangedListener(
        new SimpleTextWatcher() {
          @Override
          public void afterTextChanged(Editable s) {
            updateCounter(detailInput, detailCounter, 800);
          }
        });
    // The phone watcher only refreshes the submit state, because the phone field has no counter.
    phoneInput.addTextChangedListener(
        new SimpleTextWatcher() {
          @Override
          public void afterTextChanged(Editable s) {
            updateSubmitEnabled();
          }
        });
    // The video holder and the image adapter work on the lists above and must exist before any
    // picker result or upload callback uses them.
    mediaUploadManager = new VideoHolder(mediaContainer);
    imageAdapter = new ComplainImageAdapter(selectedImages);
    imageRecycler.setAdapter(imageAdapter);
    imageRecycler.setNestedScrollingEnabled(false);
    ((SimpleItemAnimator) imageRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
    imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
    shareCheckbox.setSelected(true);
    anonymousCheckbox.setSelected(true);
    // Seeds the category tag with the preselected type string. A choice from the chooser replaces
    // it with an int id, and onSubmitClick turns either form into a string with String.valueOf.
    categoryText.setTag(R.id.VI, complainType);
    // The categories arrive later, through cancelAccept.
    uploader.loadCategories();
  }

  /**
   * Fills the counter format with the current length and the maximum. For example, 12 typed
   * characters in the summary give the arguments 12 and 40. It then refreshes the submit state,
   * because every counted field is also required.
   */
  private void updateCounter(EditText input, TextView counter, int max) {
    counter.setText(
        getString(R.string.j4, input.length(), max));
    updateSubmitEnabled();
  }

  /**
   * Submit is enabled only when category, title, summary, detail and phone are all non-empty;
   * media are optional. The phone's format is checked later, in onSubmitClick.
   */
  private void updateSubmitEnabled() {
    boolean valid = !TextUtils.isEmpty(categoryText.getText())
        && !TextUtils.isEmpty(titleInput.getText())
        && !TextUtils.isEmpty(contentInput.getText())
        && !TextUtils.isEmpty(detailInput.getText())
        && !TextUtils.isEmpty(phoneInput.getText());
    submitButton.setEnabled(valid);
  }

  public void onLocateClick(View view) {
    if (ClickUtil.isFastClick(view)) {
      return;
    }
    // Stops automatic location before asking for permission and opening the place chooser.
    if (locationHelper != null) {
      locationHelper.stop();
    }
    PermissionRequester.request(
        requireActivity(),
        "1",
        granted -> handleLocationPermission(granted));
    hideSoftInput();
  }

  @Override
  public void onLocated(boolean success, AMapLocation location) {
    // The counter goes up before the check, so callbacks one to fourteen can restart a successful
    // fix that has no province, and the fifteenth cannot.
    locationRetryCount++;
    if (locationHelper != null) {
      locationHelper.stop();
      if (success && TextUtils.isEmpty(location.getProvince()) && locationRetryCount < 15) {
        locationHelper.start();
      }
    }
    String province = location.getProvince();
    String poiName = location.getPoiName();
    // Fills the label only when no location is attached yet, so an automatic fix never replaces a
    // place the user chose or an earlier fix. Both province and place name must be present.
    if (success && !locationText.isSelected() && !TextUtils.isEmpty(province) && !TextUtils.isEmpty(poiName)) {
      setLocation(true, getString(R.string.c8, province, poiName));
    }
  }

  public void onClearLocationClick(View view) {
    if (ClickUtil.isFastClick(view)) {
      return;
    }
    setLocation(false, getString(R.string.b8));
  }

  /**
   * The label's selected flag is the only record of whether a location is attached. onSubmitClick
   * sends the label text only when it is set, and onLocated stops filling it once it is. Clearing
   * also logs an analytics event, and the uploader is told either way.
   */
  private void setLocation(boolean selected, String text) {
    locationIcon.setSelected(selected);
    locationText.setSelected(selected);
    locationText.setText(text);
    locationClearIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
    if (!selected) {
      Analytics.onEvent("373");
    }
    uploader.setLocationSelected(selected);
  }

  public void onAddImageClick(View view) {
    if (ClickUtil.isFastClick(view)) {
      return;
    }
    // Nine matches the limit passed to the image picker, so the button does nothing once the grid
    // is full.
    if (selectedImages.size() >= 9) {
      return;
    }
    requestImagePicker();
  }

  public void onAddVideoClick(View view) {
    if (ClickUtil.isFastClick(view)) {
      return;
    }
    // Only one video is allowed; the button does nothing while the list holds anything, cover
    // included.
    if (selectedVideos.size() >= 1) {
      return;
    }
    requestVideoPicker();
  }

  public void onAgreeClick(View view) {
    boolean selected = agreeCheckbox.isSelected();
    agreeCheckbox.setSelected(!selected);
    shareCheckbox.setEnabled(selected);
    agreementText.setEnabled(selected);
    if (!selected) {
      shareCheckbox.setSelected(false);
    }
  }

  public void onAnonymousClick(View view) {
    boolean selected = !anonymousCheckbox.isSelected();
    anonymousCheckbox.setSelected(selected);
  }

  public void onShareClick(View view) {
    // Taps are ignored while onAgreeClick keeps the share checkbox disabled.
    if (!shareCheckbox.isEnabled()) {
      return;
    }
    boolean selected = !shareCheckbox.isSelected();
    shareCheckbox.setSelected(selected);
  }

  /**
   * Collects the form as strings, with checkboxes as "1" or "0" and the location only when one is
   * attached. It then takes one of three uploader paths: text only, images, or video. With files
   * on mobile data and no earlier consent it stops and asks first; confirming sets the flag and
   * comes back here through submit().
   */
  public void onSubmitClick(View view) {
    if (ClickUtil.isFastClick(view)) {
      return;
    }
    String type = String.valueOf(categoryText.getTag(R.id.VI));
    String content = getTextOf(contentInput);
    String basicTitle = getTextOf(titleInput);
    String description = getTextOf(detailInput);
    String agreeProtocol = agreeCheckbox.isSelected() ? "1" : "0";
    String isAnonymous = anonymousCheckbox.isSelected() ? "1" : "0";
    String isShareable = shareCheckbox.isSelected() ? "1" : "0";
    String phone = getTextOf(phoneInput);
    // Submit is enabled for any non-empty phone, so the format is checked here, and a bad number
    // stops with a toast before anything is sent.
    if (!ClipboardUtils.isValidPhone(phone)) {
      ToastUtil.showMessage(R.string.F7);
      return;
    }
    String location = locationText.isSelected() ? String.valueOf(locationText.getText()) : "";
    boolean hasFiles = !selectedImages.isEmpty() || !selectedVideos.isEmpty();
    boolean needsConfirm = hasFiles
        && NetworkUtil.isMobile(App.get())
        && !mobileDataAllowed;
    if (needsConfirm) {
      showSubmitConfirmDialog();
      return;
    }
    if (selectedImages.isEmpty() && selectedVideos.isEmpty()) {
      uploader.submitText(type, content, basicTitle, description, agreeProtocol, isAnonymous, phone, location, isShareable);
    } else {
      // When images are present they take this path even if a video is also held. The images start
      // uploading here together with the submit, whereas the video's upload was started when it
      // was picked.
      if (!selectedImages.isEmpty()) {
        startUpload(selectedImages);
        uploader.submitWithImages(type, content, basicTitle, description, agreeProtocol, isAnonymous, phone, location, isShareable, selectedImages);
      } else {
        // 这里的视频，要是有JPEG格式的，要踢出去
        ArrayList<MediaUploadItem> videoCopy = new ArrayList<>();
        for (int i = 0; i < selectedVideos.size(); i++) {
          if (!"image/jpeg".equals(selectedVideos.get(i).mimeType)) {
            videoCopy.add(selectedVideos.get(i));
          }
        }
        uploader.submitWithVideo(type, content, basicTitle, description, agreeProtocol, isAnonymous, phone, location, isShareable, videoCopy);
      }
    }
    hideSoftInput();
  }

  /**
   * Creates and shows the progress dialog only when none is showing, so repeated calls do not
   * stack dialogs; later progress goes through updateSubmitProgress.
   */
  @Override
  public void showSubmitProgress(float progressPercent) {
    if (submitFragment == null || !submitFragment.isAdded()) {
      submitFragment = CommonSubmitFragment.newInstance(progressPercent);
      submitFragment.show(getChildFragmentManager(), LeakNewsSubmitFragment.class.getSimpleName());
    }
  }

  @Override
  public void updateSubmitProgress(float progress) {
    if (submitFragment != null) {
      // This fragment passes 1 as the second argument while progressing, 3 on success and 2 on
      // error or cancel.
      submitFragment.updateProgress(progress, 1);
    }
  }

  /**
   * Moves the dialog to its finished state, shows the server message if there is one, and closes
   * the activity.
   */
  @Override
  public void onSubmitSuccess(String message) {
    if (submitFragment != null) {
      submitFragment.updateProgress(0, 3);
      submitFragment.dismiss();
    }
    if (!TextUtils.isEmpty(message)) {
      ToastUtil.showText(message);
    }
    finishActivity();
  }

  @Override
  public void onSubmitError(Throwable throwable, boolean showMessageOnly) {
    if (submitFragment != null) {
      submitFragment.updateProgress(0, 2);
      submitFragment.dismiss();
    }
    // The throwable's own message is shown only when the caller asks for it; otherwise a generic
    // string is used.
    ToastUtil.showText(showMessageOnly ? throwable.getMessage() : getString(R.string.W5));
  }

  /**
   * Asks for consent to submit over mobile data. Confirming sets the flag and resubmits, while the
   * cancel button and the back key both cancel the submit and pause uploads.
   */
  private void showSubmitConfirmDialog() {
    Dialog dialog = new PaperDialog(requireContext(), R.style.e);
    dialog.setContentView(R.layout.j2);
    dialog.setCanceledOnTouchOutside(false);
    dialog.findViewById(R.id.Cx).setOnClickListener(v -> onConfirmMobileSubmit(dialog, v));
    dialog.findViewById(R.id.t4).setOnClickListener(v -> onCancelSubmitDialog(dialog, v));
    dialog.setOnCancelListener(this::onSubmitDialogCancel);
    TextView contentView = dialog.findViewById(R.id.V0);
    TextView actionView = dialog.findViewById(R.id.Q0);
    TextView confirmView = dialog.findViewById(R.id.Cx);
    confirmView.setText(getString(R.string.W1));
    contentView.setVisibility(View.GONE);
    actionView.setText(getString(R.string.D9));
    actionView.setTextColor(getSkinColor(R.color.p0));
    dialog.show();
  }

  /**
   * Same layout as the submit prompt, but for uploads started by picking media. Confirming
   * restarts the video list, or the images when no video is held. The cancel button pauses uploads
   * and marks them failed, and cancelling with back leaves everything as it is.
   */
  private void showUploadConfirmDialog() {
    Dialog dialog = new PaperDialog(requireContext(), R.style.e);
    dialog.setContentView(R.layout.j2);
    dialog.setCanceledOnTouchOutside(false);
    dialog.findViewById(R.id.Cx).setOnClickListener(v -> onConfirmMobileUpload(dialog, v));
    dialog.findViewById(R.id.t4).setOnClickListener(v -> onCancelMobileUpload(dialog, v));
    dialog.setOnCancelListener(d -> ignoreDialogCancel(d));
    TextView contentView = dialog.findViewById(R.id.V0);
    TextView actionView = dialog.findViewById(R.id.Q0);
    TextView confirmView = dialog.findViewById(R.id.Cx);
    confirmView.setText(getString(R.string.W1));
    contentView.setVisibility(View.GONE);
    actionView.setText(getString(R.string.D9));
    actionView.setTextColor(getSkinColor(R.color.p0));
    dialog.show();
  }

  private void onConfirmMobileSubmit(Dialog dialog, View view) {
    dialog.dismiss();
    mobileDataAllowed = true;
    submit();
  }

  private void onCancelSubmitDialog(Dialog dialog, View view) {
    dialog.dismiss();
    cancelSubmit();
  }

  private void onSubmitDialogCancel(DialogInterface dialog) {
    cancelSubmit();
  }

  private void onConfirmMobileUpload(Dialog dialog, View view) {
    dialog.dismiss();
    mobileDataAllowed = true;
    startUpload(!selectedVideos.isEmpty() ? selectedVideos : selectedImages);
  }

  private void onCancelMobileUpload(Dialog dialog, View view) {
    dialog.dismiss();
    pauseAndMarkFailed();
  }

  private static void ignoreDialogCancel(DialogInterface dialog) {
  }

  /**
   * Reruns the whole submit with the current form; both the mobile-data confirm and the retry
   * event use this path.
   */
  private void submit() {
    onSubmitClick(submitButton);
  }

  /**
   * Only OK finishes the activity; cancel keeps the form as it is.
   */
  private void showDiscardDialog() {
    LeakNewsDiscardFragment fragment = new LeakNewsDiscardFragment();
    fragment.setLoadingCallback(
        new LeakNewsDiscardFragment.EmptyDiscardListener() {
          @Override
          public void onOkClick() {
            finishActivity();
          }

          @Override
          public void onCancelClick() {
          }
        });
    fragment.setAskText(getString(R.string.q1));
    fragment.show(getChildFragmentManager(), LeakNewsDiscardFragment.class.getSimpleName());
  }

  /**
   * Back goes first to ActivityUtils and then closes an open video preview. Only when neither
   * takes it does a filled form ask before discarding.
   */
  @Override
  public boolean onBackPressedSupport() {
    if (ActivityUtils.handleBackPressed(requireContext()) || videoPreview.hide()) {
      return true;
    }
    if (hasUnsavedContent()) {
      showDiscardDialog();
      return true;
    }
    return super.onBackPressedSupport();
  }

  /**
   * True when any of the five text fields or either media list is non-empty. The negated group
   * reads as "detail filled or any media present".
   */
  private boolean hasUnsavedContent() {
    return !TextUtils.isEmpty(categoryText.getText())
        || !TextUtils.isEmpty(titleInput.getText())
        || !TextUtils.isEmpty(contentInput.getText())
        || !(TextUtils.isEmpty(detailInput.getText())
        && selectedImages.isEmpty()
        && selectedVideos.isEmpty())
        || !TextUtils.isEmpty(phoneInput.getText());
  }

  @Subscribe
  public void handleAddEvent(LeakAddEvent event) {
    requestImagePicker();
  }

  /**
   * Type 1 is an image tile and type 2 the video. A video still waiting to upload is dropped at
   * once, while one that is uploading or done asks first through showDeleteDialog.
   */
  @Subscribe
  public void handleDeleteEvent(LeakItemEvent event) {
    MediaUploadItem media = event.media;
    int type = event.type;
    if (type == 1) {
      if (!selectedImages.isEmpty() && selectedImages.remove(media)) {
        imageAdapter.removeItem(media);
      }
    } else if (type == 2 && media.state == UploadStatus.WAIT) {
      clearVideos();
    } else if (type == 2) {
      showDeleteDialog(media);
    }
    updateMediaViews();
  }

  /**
   * The image preview opens at the tapped image's index in selectedImages and returns under code
   * 252; a video plays in the inline preview view instead.
   */
  @Subscribe
  public void handlePreviewEvent(LeakPreviewEvent event) {
    int type = event.type;
    if (type == 1 && !selectedImages.isEmpty()) {
      ArrayList<ImageItem> imageItems = new ArrayList<>(selectedImages.size());
      for (MediaUploadItem media : selectedImages) {
        imageItems.add(media.imageItem);
      }
      startForResult(ImagePreviewFragment.newInstance(selectedImages.indexOf(event.media), imageItems), 252);
    } else if (type == 2) {
      videoPreview.show(event.view, event.media.videoItem);
    }
  }

  @Subscribe
  public void handleSubmitDoingCancelEvent(CancelUploadEvent event) {
    // Cancelling while uploading stops the uploader's requests before the dialog is closed.
    uploader.cancelRequests();
    submitFragment.dismiss();
  }

  @Subscribe
  public void handleSubmitErrorCancelEvent(CancelSubmitEvent submitErrorCancelEvent) {
    submitFragment.dismissInternalSafely();
  }

  @Subscribe
  public void handleSubmitErrorRetryEvent(RetrySubmitEvent submitErrorRetryEvent) {
    // Retry reruns the whole submit rather than resuming the failed one.
    submit();
  }

  @Subscribe
  public void handleSubmitSuccessEndEvent(SubmitSuccessEvent submitSuccessEndEvent) {
    submitFragment.dismissInternalSafely();
    finishActivity();
  }

  @Subscribe
  public void onRetryUploadMediaItemEvent(LeakRetryEvent event) {
    // Retry from a failed video tile restarts the whole video list, cover included, and goes
    // through the same network checks as the first upload.
    startUpload(selectedVideos);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 251 comes from the image picker and 253 from the video picker. Anything other than
    // RESULT_OK is ignored, and an empty pick leaves the lists unchanged.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (requestCode == 251) {
      ArrayList<ImageItem> chosenImages = data.getParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA");
      if (chosenImages != null && !chosenImages.isEmpty()) {
        ArrayList<MediaUploadItem> merged = new ArrayList<>();
        // Entries already picked keep their MediaUploadItem object, and with it their upload status.
        // New paths are wrapped fresh. The order follows the picker, and anything deselected there
        // is dropped.
        imageLoop: for (ImageItem image : chosenImages) {
          for (MediaUploadItem saved : selectedImages) {
            if (TextUtils.equals(saved.path, image.path)) {
              merged.add(saved);
              selectedImages.remove(saved);
              continue imageLoop;
            }
          }
          merged.add(MediaUploadItem.fromImage(image));
        }
        selectedImages.clear();
        selectedImages.addAll(merged);
        imageAdapter.setItems(selectedImages);
      }
      updateMediaViews();
    } else if (requestCode == 253) {
      ArrayList<VideoItem> chosenVideos = data.getParcelableArrayListExtra("KEY_VIDEO_PICKER_DATA");
      if (chosenVideos != null && !chosenVideos.isEmpty()) {
        ArrayList<MediaUploadItem> merged = new ArrayList<>();
        // Same merge as for images, except that videos are matched by VideoItem equality instead
        // of by path.
        videoLoop: for (VideoItem video : chosenVideos) {
          for (MediaUploadItem saved : selectedVideos) {
            if (video.equals(saved.videoItem)) {
              merged.add(saved);
              selectedVideos.remove(saved);
              continue videoLoop;
            }
          }
          merged.add(MediaUploadItem.fromVideo(video));
        }
        selectedVideos.clear();
        selectedVideos.addAll(merged);
        // the cover image goes first, the video itself follows at index 1
        selectedVideos.add(0, MediaUploadItem.coverOf(chosenVideos.get(0)));
        // The picker is limited to one video, so index 1 is that video after the cover is
        // inserted. Its upload starts right away, ahead of submit.
        mediaUploadManager.bind(selectedVideos.get(1));
        startUpload(selectedVideos);
      }
      updateMediaViews();
    }
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    if (requestCode == 250) {
      String location = data.getString("key_location_data");
      boolean selected = !TextUtils.isEmpty(location);
      // An empty location from the chooser counts as clearing it.
      setLocation(selected, selected ? location : getString(R.string.b8));
      return;
    }
    if (requestCode == 252) {
      ArrayList<ImageItem> chosenImages = data.getParcelableArrayList("KEY_IMAGE_PICKER_DATA");
      if (chosenImages == null || chosenImages.isEmpty()) {
        selectedImages.clear();
        imageAdapter.setItems(selectedImages);
      } else if (chosenImages.size() != selectedImages.size()) {
        ArrayList<MediaUploadItem> merged = new ArrayList<>();
        for (MediaUploadItem saved : selectedImages) {
          for (ImageItem image : chosenImages) {
            if (TextUtils.equals(saved.path, image.path)) {
              merged.add(saved);
              // Removing the matched entry lets each returned image claim at most one saved item,
              // and the break right after stops the inner loop before it touches the changed list
              // again.
              chosenImages.remove(image);
              break;
            }
          }
        }
        selectedImages.clear();
        selectedImages.addAll(merged);
        imageAdapter.setItems(selectedImages);
      }
      updateMediaViews();
    } else if (requestCode == 254) {
      String title = data.getString("key_data_keyword");
      int id = data.getInt("key_node_id", 0);
      // selectCategory sets the name from the loaded list, and then the chooser's title overwrites
      // it. The tag becomes the int id (0 if missing), so an id of 7 is later sent as "7".
      selectCategory(String.valueOf(id));
      categoryText.setText(title);
      categoryText.setTag(R.id.VI, id);
      updateSubmitEnabled();
    }
  }

  /**
   * When offline, the first unfinished item is marked failed and a toast is shown. On mobile data
   * without consent, the upload prompt appears and nothing starts until it is confirmed. Otherwise
   * the given list goes to the uploader.
   */
  private void startUpload(ArrayList<MediaUploadItem> videos) {
    if (!NetworkUtil.isConnected(App.get())) {
      markUploadsFailed();
      ToastUtil.showMessage(R.string.X5);
    } else if (NetworkUtil.isMobile(App.get()) && !mobileDataAllowed) {
      showUploadConfirmDialog();
    } else {
      uploader.uploadMedia(videos);
    }
  }

  /**
   * Marks only the first unfinished item in each list as failed. position ends as the index from
   * the last list that had one, so images win over videos, and a single updateUploadState call
   * redraws it. With a video held, that call redraws the video view whatever the index.
   */
  private void markUploadsFailed() {
    int position = -1;
    for (MediaUploadItem video : selectedVideos) {
      if (video.state != UploadStatus.COMPLETED) {
        video.state = UploadStatus.FAIL;
        position = selectedVideos.indexOf(video);
        break;
      }
    }
    for (MediaUploadItem image : selectedImages) {
      if (image.state != UploadStatus.COMPLETED) {
        image.state = UploadStatus.FAIL;
        position = selectedImages.indexOf(image);
        break;
      }
    }
    if (position != -1) {
      updateUploadState(position);
    }
  }

  /**
   * Puts an open progress dialog into its error state, then cancels requests and pauses uploads.
   */
  private void cancelSubmit() {
    if (submitFragment != null && submitFragment.isAdded()) {
      submitFragment.updateProgress(0, 2);
    }
    stopUploads();
  }

  private void stopUploads() {
    uploader.cancelRequests();
    pauseAndMarkFailed();
  }

  private void pauseAndMarkFailed() {
    uploader.pauseUploads();
    markUploadsFailed();
  }

  /**
   * The prompt text differs for a finished upload and one still running; confirming drops the
   * video together with its cover.
   */
  private void showDeleteDialog(MediaUploadItem video) {
    Dialog dialog = new PaperDialog(requireContext(), R.style.e);
    dialog.setContentView(R.layout.j2);
    dialog.setCanceledOnTouchOutside(false);
    dialog.findViewById(R.id.Cx).setOnClickListener(v -> onConfirmCancelUpload(dialog, v));
    dialog.findViewById(R.id.t4).setOnClickListener(v -> dismissDialog(dialog, v));
    TextView contentView = dialog.findViewById(R.id.V0);
    TextView actionView = dialog.findViewById(R.id.Q0);
    TextView confirmView = dialog.findViewById(R.id.Cx);
    confirmView.setText(getString(R.string.W1));
    contentView.setVisibility(View.GONE);
    actionView.setText(getString(video.state == UploadStatus.COMPLETED
        ? R.string.C9
        : R.string.B9));
    actionView.setTextColor(getSkinColor(R.color.p0));
    dialog.show();
  }

  private void onConfirmCancelUpload(Dialog dialog, View view) {
    dialog.dismiss();
    clearVideos();
  }

  private static void dismissDialog(Dialog dialog, View view) {
    dialog.dismiss();
  }

  /**
   * The uploader is given the list before it is emptied; the views refresh even when there was
   * nothing to clear.
   */
  private void clearVideos() {
    if (!selectedVideos.isEmpty()) {
      uploader.releaseMedia(selectedVideos);
      selectedVideos.clear();
    }
    updateMediaViews();
  }

  /**
   * Shows the grid only with images, the video box only with a video, and the empty placeholder
   * when there is neither; every media change ends here.
   */
  private void updateMediaViews() {
    boolean hasImage = !selectedImages.isEmpty();
    boolean hasVideo = !selectedVideos.isEmpty();
    imageRecycler.setVisibility(hasImage ? View.VISIBLE : View.GONE);
    mediaContainer.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
    emptyMediaView.setVisibility(hasImage || hasVideo ? View.GONE : View.VISIBLE);
    updateSubmitEnabled();
  }

  @Override
  public void updateUploadState(int position) {
    if (selectedVideos.isEmpty()) {
      imageAdapter.notifyItemChanged(position);
      return;
    }
    if (position == 0
        && (selectedVideos.get(0).state == UploadStatus.UPLOADING
        || selectedVideos.get(0).state == UploadStatus.FAIL)) {
      selectedVideos.get(1).state = selectedVideos.get(0).state;
    }
    mediaUploadManager.updateProgress(selectedVideos.get(1), uploader.getUploadProgress(selectedVideos));
  }

  /**
   * Copies the starting intent's extras into the arguments, where onCreate reads key_type.
   */
  public static HealthComplainFragment newInstance(Intent bundle) {
    HealthComplainFragment fragment = new HealthComplainFragment();
    fragment.setArguments(bundle.getExtras());
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initViews and the handlers all call this uploader without a null check.
    uploader = new ComplainUploader(this, requireContext());
    if (getArguments() != null) {
      // A missing key leaves complainType null, and selectCategory treats null as no match.
      complainType = getArguments().getString("key_type");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    uploader.cancelRequests();
    if (locationHelper != null) {
      locationHelper.stop();
    }
    if (submitFragment == null || !submitFragment.isSuccess()) {
      uploader.pauseUploads();
      uploader.releaseMedia(selectedVideos);
      uploader.releaseMedia(selectedImages);
    }
    NetworkMonitor.getInstance().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void classificationEvent(ClassificationEvent event) {
  }

  /**
   * The image and video requests use the same permission request and differ only in their
   * callback.
   */
  private void requestImagePicker() {
    PermissionRequester.request(
        requireActivity(),
        "3",
        granted -> onImagePermissionResult(granted));
  }

  public void requestVideoPicker() {
    PermissionRequester.request(
        requireActivity(),
        "3",
        granted -> onVideoPermissionResult(granted));
  }

  @Override
  public void onMobileConnect() {
    if (submitFragment != null && submitFragment.isAdded()) {
      if (submitFragment.isUploading() && !mobileDataAllowed) {
        stopUploads();
        showSubmitConfirmDialog();
      }
    } else if (!selectedVideos.isEmpty()
        || !selectedImages.isEmpty()) {
      if (!mobileDataAllowed && uploader.hasPendingUploads()) {
        pauseAndMarkFailed();
        showUploadConfirmDialog();
      }
    }
  }

  @Override
  public void onWifiConnect() {
  }

  @Override
  public void onUnknownConnect() {
  }

  @Override
  public void onNetAllDisconnect() {
    // Checks again after 500 ms, so a drop that has recovered by then changes nothing.
    postDelayedIfAdded(() -> onNetworkLost(), 500);
  }

  /**
   * A toast appears only when something was actually cancelled or paused; a submit no longer
   * uploading, or a form without media, returns early.
   */
  private void onNetworkLost() {
    if (!NetworkUtil.isConnected(App.get())) {
      if (submitFragment != null && submitFragment.isAdded()) {
        if (submitFragment.isUploading()) {
          cancelSubmit();
        } else {
          return;
        }
      } else if (!(selectedVideos.isEmpty() && selectedImages.isEmpty())) {
        pauseAndMarkFailed();
      } else {
        return;
      }
      ToastUtil.showMessage(R.string.X5);
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    EventBus.getDefault().unregister(this);
  }

  private void handleLocationPermission(Boolean granted) {
    // When granted, opens the place chooser, whose result returns under 250; when denied, opens
    // the location settings through SettingsNavigator.
    if (granted) {
      startForResult(PostLocationFragment.newInstance(), 250);
    } else {
      SettingsNavigator.openLocationSettings(requireContext());
    }
  }

  private void onImagePermissionResult(Boolean granted) {
    // Passes the current images to the picker as its preselection, with a limit of nine, so the
    // result is the full new selection that onActivityResult merges. A permanent denial leads to
    // the permission settings, and any other denial to a toast.
    if (granted) {
      ArrayList<ImageItem> imageItems = new ArrayList<>(selectedImages.size());
      for (MediaUploadItem media : selectedImages) {
        imageItems.add(media.imageItem);
      }
      ContentJumper.openImagePicker(this, 251, imageItems, 9);
    } else if (PermissionChecker.isPermanentlyDenied(requireContext(), PermissionRequester.storagePermissions())) {
      SettingsNavigator.openPermissionSettings(requireContext());
    } else {
      ToastUtil.showMessage(R.string.t5);
    }
  }

  private void onVideoPermissionResult(Boolean granted) {
    // Same flow as for images, with the held video items as the preselection, a limit of one, and
    // request code 253.
    if (granted) {
      ArrayList<VideoItem> videoItems = new ArrayList<>(selectedVideos.size());
      for (MediaUploadItem media : selectedVideos) {
        videoItems.add(media.videoItem);
      }
      ContentJumper.openVideoPicker(this, 253, videoItems, 1);
    } else if (PermissionChecker.isPermanentlyDenied(requireContext(), PermissionRequester.storagePermissions())) {
      SettingsNavigator.openPermissionSettings(requireContext());
    } else {
      ToastUtil.showMessage(R.string.t5);
    }
  }

  /**
   * Returns an empty string for null text, so these form fields reach the uploader as strings
   * rather than null.
   */
  private String getTextOf(EditText input) {
    Editable text = input.getText();
    return text == null ? "" : text.toString();
  }
}
