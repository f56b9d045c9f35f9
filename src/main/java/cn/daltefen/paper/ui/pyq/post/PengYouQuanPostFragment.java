/*
 * Hosts a compose screen for a social-feed post that combines text, an optional topic and
 * location, and one media kind: up to nine images, a single video, or a vote. Media picked here
 * becomes MediaUploadItem lists that PostPresenter uploads and publishes, and the presenter
 * reports back through SubmitCallback methods that drive a PostSubmitFragment progress dialog.
 * Clicks, activity and fragment results, and EventBus events from child views and dialogs all
 * change the shared lists and flags, then call refreshMediaViews to re-derive which add buttons
 * and panels are active. Network changes, location callbacks and a once-granted mobile-data
 * consent can pause uploads, mark them failed or re-run publishing.
 */
package cn.daltefen.paper.ui.pyq.post;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.PyqPublishBody;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.video.view.VideoPreviewView;
import cn.daltefen.paper.skin.DayNightSkinManager;
import cn.daltefen.paper.ui.dialog.submit.CommonSubmitFragment;
import cn.daltefen.paper.ui.mine.leaknews.dialog.LeakNewsDiscardFragment;
import cn.daltefen.paper.ui.mine.leaknews.dialog.LeakNewsSubmitFragment;
import cn.daltefen.paper.ui.mine.leaknews.preview.ImagePreviewFragment;
import cn.daltefen.paper.ui.mine.login.dialog.UserBannedFragment;
import cn.daltefen.paper.ui.pyq.post.adapter.PostImageAdapter;
import cn.daltefen.paper.ui.pyq.post.location.PostLocationFragment;
import cn.daltefen.paper.ui.pyq.post.view.PostEditText;
import cn.daltefen.paper.ui.pyq.post.view.PostSubmitFragment;
import cn.daltefen.paper.ui.pyq.post.vote.AddVoteFragment;
import cn.daltefen.paper.ui.web.js.bean.PostEventInfo;
import cn.daltefen.paper.widget.dialog.PaperDialog;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.OnKeyboardListener;
import com.calnolor.paper.R;

import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.viewholder.VideoHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post.viewholder.VoteHolder;

import cn.daltefen.paper.lib.permission.PermissionChecker;

import cn.daltefen.paper.event.TopicWordEvent;
import cn.daltefen.paper.ui.pyq.post.vote.VoteEventFactory;

import java.io.IOException;
import java.util.ArrayList;

import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util.AMapLocator;

import cn.daltefen.paper.ui.mine.leaknews.event.LeakAddEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakItemEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakPreviewEvent;
import cn.daltefen.paper.ui.mine.leaknews.event.LeakRetryEvent;

import cn.daltefen.paper.lib.keyboard.KeyboardUtil;

import cn.daltefen.paper.lib.network.NetStateListener;
import cn.daltefen.paper.lib.network.NetworkMonitor;
import cn.bratetia.android.util.NetworkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.lib.user.UserUtils;

import cn.daltefen.paper.util.NetworkUtils;

import cn.daltefen.paper.lib.settings.SettingsNavigator;

import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;

import cn.daltefen.paper.ui.mine.leaknews.upload.UploadStatus;

import cn.daltefen.paper.ui.mine.leaknews.widget.SimpleTextWatcher;

import cn.daltefen.paper.ui.dialog.submit.event.CancelUploadEvent;
import cn.daltefen.paper.ui.dialog.submit.event.CancelSubmitEvent;
import cn.daltefen.paper.ui.dialog.submit.event.RetrySubmitEvent;
import cn.daltefen.paper.ui.dialog.submit.event.SubmitSuccessEvent;

import cn.daltefen.paper.data.source.remote.net.observer.ApiException;

import cn.daltefen.paper.lib.click.ClickUtil;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.login.LoginManager;

/**
 * 朋友圈发布器
 */
public class PengYouQuanPostFragment extends BaseFragment implements SubmitCallback, AMapLocator.LocationCallback, OnKeyboardListener, View.OnClickListener, PostEditText.OnTopicStateListener, NetStateListener {
    protected View backView;
    protected View dismissKeyboardView;
    public View contentView;
    public TextView publishButton;
    public PostEditText contentEditText;
    public RecyclerView imageRecyclerView;
    public View videoListView;
    public ImageView locationIcon;
    public TextView locationText;
    public ImageView locationClearIcon;
    public ImageView addImageButton;
    public ImageView addVideoButton;
    public ImageView addVoteButton;
    public View voteContainer;
    public TextView wordCountText;
    public View keyboardPanel;
    public View topicPanel;
    public View topicHintPanel;
    public LinearLayout topicContainer;
    public View topicPickButton;
    protected View topicToggleView;
    public View rewardView;
    public View pendingView;
    public VideoPreviewView videoPreviewView;
    public ViewGroup cameraEntryView;
    /**
     * Created in onCreate. Most loading, uploading, draft and preference work is delegated to it.
     */
    private PostPresenter postPresenter;
    /**
     * Only set when location permission is held and the presenter reports location enabled, so
     * every use checks it for null first.
     */
    private AMapLocator locationService;
    /**
     * Counts every location callback. It caps automatic restarts when a fix arrives without a
     * province.
     */
    private int locationRetryCount;
    /**
     * Set once the user accepts either mobile-data dialog. No method here sets it back to false,
     * so later uploads and publishes on mobile data skip the prompt.
     */
    private boolean mobileNetworkConfirmed;
    /**
     * True while the image preview fragment is open for result 252. onPublishClick ignores taps
     * until onFragmentResult clears it.
     */
    private boolean previewing;
    /**
     * Topic passed in through the arguments, already prefixed with "#" by onCreate. Depending on
     * the mode, it becomes the first chip or text applied to the editor.
     */
    private PyqTopicWord pendingTopic;
    /**
     * Shown by onSubmitStart and dismissed through cancelSubmit. It may be null before any submit
     * starts.
     */
    private PostSubmitFragment submitFragment;
    protected View locationView;

    /**
     * Selected images in display order. The add button, the picker limit and refreshMediaViews
     * together keep this list at nine items or fewer.
     */
    private final ArrayList<MediaUploadItem> imageItems = new ArrayList<>();
    /**
     * After a video is picked, index 0 holds the item from fromVideo and index 1 the cover from
     * fromVideoCover. onMediaUpdated and mediaUploader read the cover at index 1.
     */
    private final ArrayList<MediaUploadItem> videoItems = new ArrayList<>();
    /**
     * Topic chips in insertion order. Each chip's tag holds its PyqTopicWord for onClick.
     */
    private final ArrayList<TextView> topicViews = new ArrayList<>();
    private VideoHolder mediaUploader;
    private PostImageAdapter imageAdapter;
    private VoteHolder voteHelper;
    /**
     * Non-null when the screen is opened for an event. It then fixes the topic, replaces the hint
     * and redirects to the event URL after a successful post.
     */
    private PostEventInfo postEventInfo;

    private boolean voteAnonymous = true;
    private String voteTitle;
    /**
     * Non-empty means vote mode. onAddVoteEvent replaces the whole list with the event's list, and
     * vote deletion clears it in place.
     */
    private ArrayList<String> voteOptions = new ArrayList<>();

    /**
     * Copies the launching intent's extras into the fragment arguments, where onCreate reads the
     * topic and event keys.
     */
    public static PengYouQuanPostFragment newInstance(Intent intent) {
        PengYouQuanPostFragment postFragment = new PengYouQuanPostFragment();
        postFragment.setArguments(intent.getExtras());
        return postFragment;
    }

    @Override
    public void bindView(View rootView) {

        // Looks up every view, then wires the click handlers as method references. Views are
        // looked up first so each listener target exists when it is set.
        super.bindView(rootView);
        contentView = rootView.findViewById(R.id.Vb);
        publishButton = rootView.findViewById(R.id.iu);
        contentEditText = rootView.findViewById(R.id.re);
        imageRecyclerView = rootView.findViewById(R.id.se);
        videoListView = rootView.findViewById(R.id.ju);
        locationIcon = rootView.findViewById(R.id.fu);
        locationText = rootView.findViewById(R.id.hu);
        locationClearIcon = rootView.findViewById(R.id.eu);
        addImageButton = rootView.findViewById(R.id.Vt);
        addVideoButton = rootView.findViewById(R.id.bu);
        addVoteButton = rootView.findViewById(R.id.cu);
        voteContainer = rootView.findViewById(R.id.iq);
        wordCountText = rootView.findViewById(R.id.Wt);
        keyboardPanel = rootView.findViewById(R.id.Bk);
        topicPanel = rootView.findViewById(R.id.Zt);
        topicHintPanel = rootView.findViewById(R.id.Yt);
        topicContainer = rootView.findViewById(R.id.au);
        topicPickButton = rootView.findViewById(R.id.Hq);
        rewardView = rootView.findViewById(R.id.dp);
        pendingView = rootView.findViewById(R.id.du);
        videoPreviewView = rootView.findViewById(R.id.ve);
        cameraEntryView = rootView.findViewById(R.id.Sg);
        backView = rootView.findViewById(R.id.UL);
        dismissKeyboardView = rootView.findViewById(R.id.Ut);
        locationView = rootView.findViewById(R.id.gu);
        topicToggleView = rootView.findViewById(R.id.Xt);

        backView.setOnClickListener(this::clickBack);
        publishButton.setOnClickListener(this::onPublishClick);
        addImageButton.setOnClickListener(this::onImageAddClick);
        addVideoButton.setOnClickListener(this::onVideoAddClick);
        addVoteButton.setOnClickListener(this::onVoteAddClick);
        dismissKeyboardView.setOnClickListener(this::onDismissKeyboardClick);
        locationView.setOnClickListener(this::onLocationClick);
        locationClearIcon.setOnClickListener(this::onLocationClearClick);
        topicToggleView.setOnClickListener(this::onTopicToggleClick);
        cameraEntryView.setOnClickListener(this::onCameraClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.t4;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Runs after onCreate in the fragment lifecycle, so postPresenter is ready here. The
        // network registration is matched by the unregister call in onDestroyView.
        super.initViews(savedInstanceState);

        NetworkMonitor.getInstance().register(this);

        postPresenter.loadDraft();
        // Auto-locating starts only if permission is already granted and the user did not clear
        // location last time, since setLocation stores that choice with the presenter.
        if (PermissionChecker.hasPermission(requireContext(), PermissionRequester.LOCATION_PERMISSION) && postPresenter.isLocationEnabled()) {
            locationService = new AMapLocator(this);
            locationService.startLocation();
        }
        if (postEventInfo != null && !TextUtils.isEmpty(postEventInfo.hint)) {
            contentEditText.setHint(postEventInfo.hint);
        }
        // Every edit refreshes the counter and the publish button, so a text-only post becomes
        // publishable as soon as text exists.
        contentEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateWordCount(contentEditText);
            }
        });
        contentEditText.setOnFocusChangeListener((v, hasFocus) -> onContentFocusChange(v, hasFocus));
        contentEditText.setOnTopicStateListener(this);

        mediaUploader = new VideoHolder(videoListView);
        voteHelper = new VoteHolder(voteContainer);
        imageAdapter = new PostImageAdapter(imageItems);
        imageRecyclerView.setAdapter(imageAdapter);
        imageRecyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) imageRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        imageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // In normal mode the argument topic becomes the first chip. Calling onClick on an
        // unselected chip runs applyTopic, which inserts the topic into the text if it fits within
        // the 800-character limit.
        if (postEventInfo == null) {
            if (pendingTopic != null) {
                addTopicView(pendingTopic);
                onClick(topicViews.get(0));
            }
        }
        // Only verified users see the reward view. The pending view appears when the presenter
        // holds a pending post, and onDestroyView clears that post if the view was shown.
        if (UserUtils.isVerified(LoginManager.getInstance().getUserInfo().getUserId())) {
            rewardView.setVisibility(View.VISIBLE);
            pendingView.setVisibility(postPresenter.hasPendingPost() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Opens the keyboard on the editor once the lazy first display happens.
        showSoftInput(contentEditText);
    }

    @Override
    protected void initImmersionBar() {
        // keyboardEnable together with this listener lets onKeyboardChange show or hide
        // keyboardPanel as the soft keyboard opens and closes.
        if (immersionBar == null) {
            return;
        }
        immersionBar.statusBarView(contentView)
                .statusBarDarkFont(!DayNightSkinManager.isNightMode())
                .setOnKeyboardListener(this)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Subscription follows visibility. While AddVoteFragment or a picker is on top, events are
        // not received, which is why the vote and topic results are taken as sticky events once
        // registration resumes.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Empties the video slot and refreshes the views, which re-enables the image and vote buttons.
     * It is called when a waiting video is deleted or a failed one is discarded.
     */
    private void clearVideos() {
        if (!videoItems.isEmpty()) {
            videoItems.clear();
            postPresenter.deleteCachedFiles(videoItems);
        }
        refreshMediaViews();
    }

    /**
     * Re-runs the full publish path, including the network checks, using the publish button as the
     * click source.
     */
    private void retrySubmit() {
        onPublishClick(publishButton);
    }

    /**
     * Rejects a topic that would push the post over 800 characters, counting the topic, one extra
     * character and the current input. For example, a 5-character topic with 795 characters of
     * text gives 5 + 1 + 795 = 801, so a toast with the limit is shown instead.
     */
    private void applyTopic(PyqTopicWord topic) {
        int length = topic.getWord().length();
        int wordCount = contentEditText.getInput().length();
        if (length + 1 + wordCount > 800) {
            ToastUtil.showText(String.format(getResources().getString(R.string.a8), 800));
        } else {
            contentEditText.setTopic(topic);
        }
    }

    /**
     * Mobile-data confirmation shown before publishing media. Confirming records consent and
     * re-runs publishing. The other button and a back-cancel both go through
     * dismissSubmitFragment, which cancels uploads and marks unfinished media failed.
     */
    private void showPublishConfirm() {
        Dialog dialog = new PaperDialog(requireContext(), R.style.e);
        dialog.setContentView(R.layout.j2);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.Cx).setOnClickListener(v -> onUnsentConfirmClick(dialog, v));
        dialog.findViewById(R.id.t4).setOnClickListener(v -> onSubmitCancelClick(dialog, v));
        dialog.setOnCancelListener(dialog1 -> onSubmitDismiss(dialog1));
        TextView tvDialogContent = dialog.findViewById(R.id.V0);
        TextView tvBottom = dialog.findViewById(R.id.Q0);
        TextView tvTop = dialog.findViewById(R.id.Cx);
        tvTop.setText(getString(R.string.W1));
        tvDialogContent.setVisibility(View.GONE);
        tvBottom.setText(getString(R.string.D9));
        tvBottom.setTextColor(getSkinColor(R.color.p0));
        dialog.show();
    }

    /**
     * Mobile-data confirmation for uploads alone. Confirming records consent and uploads the video
     * list if present, else the images. Cancelling saves the draft and marks unfinished items
     * failed. A back-cancel does nothing.
     */
    private void showMobileNetworkDialog() {
        Dialog dialog = new PaperDialog(requireContext(), R.style.e);
        dialog.setContentView(R.layout.j2);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.Cx).setOnClickListener(v -> onConfirmUploadClick(dialog, v));
        dialog.findViewById(R.id.t4).setOnClickListener(v -> onConfirmCancelClick(dialog, v));
        dialog.setOnCancelListener(PengYouQuanPostFragment::ignoreDismiss);
        TextView tvDialogContent = dialog.findViewById(R.id.V0);
        TextView tvBottom = dialog.findViewById(R.id.Q0);
        TextView tvTop = dialog.findViewById(R.id.Cx);
        tvTop.setText(getString(R.string.W1));
        tvDialogContent.setVisibility(View.GONE);
        tvBottom.setText(getString(R.string.D9));
        tvBottom.setTextColor(getSkinColor(R.color.p0));
        dialog.show();
    }

    /**
     * Confirming discard finishes the hosting activity. onDestroyView then saves the draft and
     * removes cached media unless an upload is still running.
     */
    private void showDiscardConfirm() {
        LeakNewsDiscardFragment dialog = new LeakNewsDiscardFragment();
        dialog.setLoadingCallback(new LeakNewsDiscardFragment.EmptyDiscardListener() {
            @Override
            public void onOkClick() {
                finishActivity();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.setAskText(getString(R.string.X7));
        dialog.show(getChildFragmentManager(), LeakNewsDiscardFragment.class.getSimpleName());
    }

    /**
     * Shown when a video that is no longer waiting is deleted. The bottom text depends on whether
     * the item already completed. The top button removes the video through clearVideos.
     */
    private void showUploadFailedDialog(final MediaUploadItem media) {
        Dialog dialog = new PaperDialog(requireContext(), R.style.e);
        dialog.setContentView(R.layout.j2);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.Cx).setOnClickListener(v -> onDiscardDraftClick(dialog, v));
        dialog.findViewById(R.id.t4).setOnClickListener(v -> dismissDialog(dialog, v));
        TextView contentView = dialog.findViewById(R.id.V0);
        TextView tvBottom = dialog.findViewById(R.id.Q0);
        TextView tvTop = dialog.findViewById(R.id.Cx);
        tvTop.setText(getString(R.string.W1));
        contentView.setVisibility(View.GONE);
        tvBottom.setText(getString(media.state == UploadStatus.COMPLETED ? R.string.C9 : R.string.B9));
        tvBottom.setTextColor(getSkinColor(R.color.p0));
        dialog.show();
    }

    private void pickImages() {
        // Continues in onImagePermissionResult once the permission request answers.
        PermissionRequester.requestPermission(requireActivity(), "3", granted -> onImagePermissionResult(granted));
    }

    /**
     * Runs only when the panel is visible and this button is not yet selected. The hint appears
     * while the presenter's shown-count is below 5, and the count then increases, so the hint
     * stops after five showings. Selecting the button keeps later reopenings on this screen from
     * counting again.
     */
    private void setTopicPanelVisible() {
        if (topicPanel.getVisibility() == View.VISIBLE && !topicPickButton.isSelected()) {
            if (postPresenter.getTopicHintShowCount() < 5) {
                topicPickButton.setVisibility(View.VISIBLE);
                postPresenter.incTopicHintShowCount();
                postPresenter.recordTopicHintShown();
            }
            topicPickButton.setSelected(true);
        }
    }

    @Override
    public void hideTopicPickButton() {
        topicPickButton.setVisibility(View.GONE);
    }

    /**
     * With no network, unfinished items are marked failed and a toast appears. On mobile data
     * without consent, the dialog is shown instead, and its confirm button calls back here with
     * consent set. Otherwise the presenter uploads the list.
     */
    private void uploadMedia(ArrayList<MediaUploadItem> mediaItems) {
        if (NetworkUtil.isNetworkAvailable(App.get())) {
            if (!NetworkUtil.isMobileNetwork(App.get()) || mobileNetworkConfirmed) {
                postPresenter.submitMedia(mediaItems);
            } else {
                showMobileNetworkDialog();
            }
        } else {
            markUploadFailures();
            ToastUtil.showRes(R.string.X5);
        }
    }

    public void pickVideos() {
        PermissionRequester.requestPermission(requireActivity(), "3", granted -> onVideoPermissionResult(granted));
    }

    /**
     * Click handler for topic chips only. In event mode chips cannot be toggled. An unselected
     * chip applies its tagged topic, and a selected one clears the topic from the editor.
     */
    @Override
    public void onClick(View v) {
        if (postEventInfo != null) {
            return;
        }
        if (!v.isSelected()) {
            applyTopic((PyqTopicWord) v.getTag());
        } else {
            contentEditText.clearTopic();
        }
    }

    /**
     * Called by the editor once a topic is inserted. Only the first chip whose text equals the
     * topic is selected.
     */
    @Override
    public void onTopicSet(String topicText) {
        for (TextView topicView : topicViews) {
            if (TextUtils.equals(topicView.getText(), topicText)) {
                topicView.setSelected(true);
                break;
            }
        }
    }

    @Override
    public void onTopicCleared() {
        // In event mode the single event chip stays selected even when the editor's topic is
        // cleared.
        if (postEventInfo == null) {
            for (TextView topicView : topicViews) {
                topicView.setSelected(false);
            }
        }
    }

    /**
     * Stops after each callback and restarts only if the fix succeeded but lacks a province and
     * fewer than 15 callbacks have arrived. Callbacks 1 to 14 can trigger a restart, and the 15th
     * cannot.
     */
    @Override
    public void onLocationResult(boolean isSuccess, AMapLocation location) {
        locationRetryCount++;
        if (locationService != null) {
            locationService.stopLocation();
            if (isSuccess && TextUtils.isEmpty(location.getProvince()) && locationRetryCount < 15) {
                locationService.startLocation();
            }
        }
        String provinceName = location.getProvince();
        String name = location.getPoiName();
        // An automatic fix fills the location only if the user has not already set one
        // (locationText not selected) and both the province and the place name are present.
        if (isSuccess && !locationText.isSelected() && !TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(name)) {
            setLocation(true, getString(R.string.c8, provinceName, name));
        }
    }

    /**
     * Shows or hides both topic panels together. The hint logic runs only when opening in normal
     * mode.
     */
    private void setTopicPanelVisible(boolean visible) {
        topicPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        topicHintPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible && postEventInfo == null) {
            setTopicPanelVisible();
        }
    }

    /**
     * Called with the index of a changed item. Only video state is mirrored: while the video at
     * index 0 is uploading or failed, its state is copied to the cover at index 1, which is the
     * item the video view displays along with the presenter's upload index.
     */
    @Override
    public void onMediaUpdated(int index) {
        if (!videoItems.isEmpty()) {
            if (index == 0 && (videoItems.get(0).state == UploadStatus.UPLOADING || videoItems.get(0).state == UploadStatus.FAIL)) {
                videoItems.get(1).state = videoItems.get(0).state;
            }
            mediaUploader.updateProgress(videoItems.get(1), postPresenter.getUploadIndex(videoItems));
        }
    }

    /**
     * Posted by the grid's add tile, and it follows the same permission-then-picker path as the
     * image button.
     */
    @Subscribe
    public void handleAddEvent(LeakAddEvent event) {
        pickImages();
    }

    /**
     * Type 1 removes an image from the list and the adapter. Type 2 targets the video: one still
     * waiting is dropped at once, and any other state asks first through showUploadFailedDialog.
     */
    @Subscribe
    public void handleDeleteEvent(LeakItemEvent event) {
        final MediaUploadItem media = event.item;
        int action = event.type;
        if (action == 1) {
            if (!imageItems.isEmpty() && imageItems.remove(media)) {
                imageAdapter.removeItem(media);
            }
        } else if (action == 2) {
            if (media.state == UploadStatus.WAIT) {
                clearVideos();
            } else {
                showUploadFailedDialog(media);
            }
        }
        refreshMediaViews();
    }

    /**
     * Derives button states from the three lists. Everything is enabled first, then images disable
     * video and vote, a video or a vote disables all three add buttons, and nine images disable
     * adding more. The publish button is refreshed last because it depends on the same lists.
     */
    private void refreshMediaViews() {
        addVideoButton.setEnabled(true);
        addImageButton.setEnabled(true);
        addVoteButton.setEnabled(true);

        boolean isImageMode = imageItems.size() > 0;
        imageRecyclerView.setVisibility(isImageMode ? View.VISIBLE : View.GONE);
        if (isImageMode) {
            addVideoButton.setEnabled(false);
            addVoteButton.setEnabled(false);
        }

        boolean isVideoMode = videoItems.size() > 0;
        videoListView.setVisibility(isVideoMode ? View.VISIBLE : View.GONE);
        if (isVideoMode) {
            addVideoButton.setEnabled(false);
            addImageButton.setEnabled(false);
            addVoteButton.setEnabled(false);
        }

        boolean isVoteMode = voteOptions.size() > 0;
        voteContainer.setVisibility(isVoteMode ? View.VISIBLE : View.GONE);
        if (isVoteMode) {
            addVideoButton.setEnabled(false);
            addImageButton.setEnabled(false);
            addVoteButton.setEnabled(false);
        }
        if (imageItems.size() == 9) {
            addImageButton.setEnabled(false);
        }
        updatePublishButton();
    }

    /**
     * Publishing is allowed when any media or vote exists or the editor input is non-empty.
     */
    private void updatePublishButton() {
        boolean isMediaManaged = !imageItems.isEmpty() || !videoItems.isEmpty() || !voteOptions.isEmpty();
        boolean isTextPost = !TextUtils.isEmpty(contentEditText.getInput());
        publishButton.setEnabled(isMediaManaged || isTextPost);
    }

    /**
     * locationText's selected state is the flag the rest of the screen reads as "location chosen":
     * publishing sends its text, and automatic fixes do not overwrite it. The choice is also
     * stored with the presenter, so initViews skips auto-locating next time after a clear.
     */
    private void setLocation(boolean managed, String formattedText) {
        locationIcon.setSelected(managed);
        locationText.setSelected(managed);
        locationText.setText(formattedText);
        locationClearIcon.setVisibility(managed ? View.VISIBLE : View.GONE);
        if (!managed) {
            Analytics.track("373");
        }
        postPresenter.setLocationEnabled(managed);
    }

    /**
     * Debounced, and the picker opens only while fewer than nine images are selected.
     */
    public void onImageAddClick(View v) {
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        if (imageItems.size() < 9) {
            pickImages();
        }
    }

    /**
     * Debounced, and the picker opens only when no video is present yet.
     */
    public void onVideoAddClick(View v) {
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        if (videoItems.size() < 1) {
            pickVideos();
        }
    }

    /**
     * Opens the vote editor only when no vote exists. Its result comes back as a sticky
     * AddVoteEvent.
     */
    public void onVoteAddClick(View v) {
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        if (voteOptions.size() < 1) {
            hideSoftInput();
            start(AddVoteFragment.newInstance(voteAnonymous, voteTitle, voteOptions));
        }
    }

    /**
     * Unlike the other buttons, this one is not debounced.
     */
    public void onCameraClick(View v) {
        Analytics.track("405");
        ContentJumper.openCamera(true);
    }

    public void onDismissKeyboardClick(View v) {
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        hideSoftInput();
    }

    /**
     * Stopping the locator first keeps an in-flight automatic fix from overwriting the place the
     * user is about to pick. The picker opens in onLocationPermission.
     */
    public void onLocationClick(View v) {
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        if (locationService != null) {
            locationService.stopLocation();
        }
        PermissionRequester.requestPermission(requireActivity(), "1", granted -> onLocationPermission(granted));
        hideSoftInput();
    }

    /**
     * Resets to the default text and stores that location is disabled.
     */
    public void onLocationClearClick(View v) {
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        setLocation(false, getString(R.string.b8));
    }

    /**
     * Ignored while the image preview is open. In event mode the event's word ID replaces the
     * chosen topic's ID, and location is sent only when the user or a fix has set one.
     */
    public void onPublishClick(View v) {
        if (ClickUtil.isFastClick(v) || previewing) {
            return;
        }
        Analytics.track("364");
        String content = String.valueOf(contentEditText.getInput());
        String topicId = contentEditText.getTopicWordId();
        String wordId = postEventInfo != null ? postEventInfo.wordId : topicId;
        String location = null;
        if (locationText.isSelected()) {
            location = String.valueOf(locationText.getText());
        }
        // With media on mobile data and no consent, a dialog is shown and publishing stops. Its
        // confirm button sets consent and re-enters this method through retrySubmit.
        if ((!imageItems.isEmpty() || !videoItems.isEmpty()) && NetworkUtil.isMobileNetwork(App.get()) && !mobileNetworkConfirmed) {
            showPublishConfirm();
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(App.get())) {
            ToastUtil.showRes(R.string.X5);
            return;
        }
        // Only one media kind is published, checked in this order: images, then video, then vote,
        // then plain text. Images are uploaded here right before publishing, while a video's
        // upload starts when it is picked.
        if (!imageItems.isEmpty()) {
            uploadMedia(imageItems);
            postPresenter.publishImagePost(content, location, wordId, imageItems);
        } else if (!videoItems.isEmpty()) {
            postPresenter.publishVideoPost(content, location, wordId, videoItems);
        } else if (!voteOptions.isEmpty()) {
            postPresenter.publishVotePost(content, location, wordId, voteTitle, voteAnonymous, voteOptions);
        } else {
            postPresenter.publishTextPost(content, location, wordId);
        }
        hideSoftInput();
    }

    /**
     * Does nothing until at least one chip exists. Otherwise it flips the panel's current
     * visibility.
     */
    public void onTopicToggleClick(View v) {
        if (topicViews.size() <= 0) {
            return;
        }
        boolean visible = topicPanel.getVisibility() != View.VISIBLE;
        setTopicPanelVisible(visible);
    }

    /**
     * Any exception while dismissing, including when no submit dialog was ever created, is caught
     * and printed, so callers can invoke it unconditionally.
     */
    private void cancelSubmit() {
        try {
            submitFragment.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDiscardDraftClick(Dialog dialog, View v) {
        dialog.dismiss();
        clearVideos();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public void clickBack(View view) {
        hideSoftInput();
        backPressed();
    }

    /**
     * The current images go to the picker as its preselection, with request code 251 and a maximum
     * of 9. On denial, a permanently denied media permission opens the app settings, and other
     * denials show a toast.
     */
    private void onImagePermissionResult(Boolean granted) {
        if (granted) {
            ArrayList<ImageItem> imageItemList = new ArrayList<>(imageItems.size());
            for (MediaUploadItem item : imageItems) {
                imageItemList.add(item.imageItem);
            }
            ContentJumper.pickImage(this, 251, imageItemList, 9);
        } else {
            if (PermissionChecker.isPermanentlyDenied(requireContext(), PermissionRequester.getMediaPermission())) {
                SettingsNavigator.openAppSettings(requireContext());
            } else {
                ToastUtil.showRes(R.string.t5);
            }
        }
    }

    /**
     * Same flow as for images, but it uses request code 253 and a maximum of one video.
     */
    private void onVideoPermissionResult(Boolean granted) {
        if (granted) {
            ArrayList<VideoItem> imageItemList = new ArrayList<>(videoItems.size());
            for (MediaUploadItem item : videoItems) {
                imageItemList.add(item.videoItem);
            }
            ContentJumper.pickVideo(this, 253, imageItemList, 1);
        } else {
            if (PermissionChecker.isPermanentlyDenied(requireContext(), PermissionRequester.getMediaPermission())) {
                SettingsNavigator.openAppSettings(requireContext());
            } else {
                ToastUtil.showRes(R.string.t5);
            }
        }
    }

    private void onConfirmUploadClick(Dialog dialog, View v) {
        dialog.dismiss();
        mobileNetworkConfirmed = true;
        uploadMedia(videoItems.isEmpty() ? imageItems : videoItems);
    }

    private void onConfirmCancelClick(Dialog dialog, View v) {
        dialog.dismiss();
        stopUploads();
    }

    private static void ignoreDismiss(DialogInterface dialog1) {
    }

    private void onSubmitDismiss(DialogInterface dialog1) {
        dismissSubmitFragment();
    }

    private void onSubmitCancelClick(Dialog dialog, View v) {
        dialog.dismiss();
        dismissSubmitFragment();
    }

    private void onUnsentConfirmClick(Dialog dialog, View v) {
        dialog.dismiss();
        mobileNetworkConfirmed = true;
        retrySubmit();
    }

    private void onContentFocusChange(View v, boolean hasFocus) {
        updateWordCount((EditText) v);
    }

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        keyboardPanel.setVisibility(isPopup ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks the first unfinished video item and the first unfinished image item as failed. The
     * index passed on is the image's if an image changed, else the video's. onMediaUpdated only
     * uses it for videos, for example index 1 when the cover was the item still uploading.
     */
    private void markUploadFailures() {
        int changedIndex = -1;
        for (MediaUploadItem media : videoItems) {
            if (media.state != UploadStatus.COMPLETED) {
                media.state = UploadStatus.FAIL;
                changedIndex = videoItems.indexOf(media);
                break;
            }
        }
        for (MediaUploadItem media : imageItems) {
            if (media.state != UploadStatus.COMPLETED) {
                media.state = UploadStatus.FAIL;
                changedIndex = imageItems.indexOf(media);
                break;
            }
        }
        if (changedIndex != -1) {
            onMediaUpdated(changedIndex);
        }
    }

    /**
     * Saves the draft before marking items failed, so the saved draft reflects the state from just
     * before the failure marks.
     */
    private void stopUploads() {
        postPresenter.saveDraft();
        markUploadFailures();
    }

    /**
     * Runs 500 ms after a disconnect notice and does nothing if the network is back by then. If
     * the submit dialog is uploading, it is reset to failed. Otherwise any pending media is saved
     * and marked failed. Only those two paths show the no-network toast.
     */
    private void onNetworkRecovered() {
        if (!NetworkUtil.isNetworkAvailable(App.get())) {
            if (submitFragment != null && submitFragment.isAdded()) {
                if (!submitFragment.isUploading()) {
                    return;
                }
                dismissSubmitFragment();
            } else {
                if (videoItems.isEmpty() && imageItems.isEmpty()) {
                    return;
                }
                stopUploads();
            }
        } else {
            return;
        }
        ToastUtil.showRes(R.string.X5);
    }

    /**
     * Type 1 opens the image preview at the tapped image's position for result 252 and blocks
     * publishing until it returns. Type 2 plays the video inline in videoPreviewView.
     */
    @Subscribe
    public void handlePreviewEvent(LeakPreviewEvent event) {
        int action = event.type;
        if (action == 1) {
            if (!imageItems.isEmpty()) {
                ArrayList<ImageItem> items = new ArrayList<>(imageItems.size());
                for (MediaUploadItem item : imageItems) {
                    items.add(item.imageItem);
                }
                startForResult(ImagePreviewFragment.newInstance(imageItems.indexOf(event.item), items), 252);
                previewing = true;
            }
        } else if (action == 2) {
            videoPreviewView.show(event.view, event.item.videoItem);
        }
    }

    /**
     * Shows the editor length against the 800-character limit and refreshes the publish button.
     */
    private void updateWordCount(EditText editText) {
        int length = editText.length();
        wordCountText.setText(getString(R.string.j4, length, 800));
        updatePublishButton();
    }

    /**
     * Removing the sticky event stops it from being delivered again each time onSupportVisible
     * re-registers. The event's values become the current vote, and refreshMediaViews switches to
     * vote mode.
     */
    @Subscribe(sticky = true)
    public void onAddVoteEvent(VoteEventFactory.AddVoteEvent event) {
        EventBus.getDefault().removeStickyEvent(event);

        voteAnonymous = event.anonymous;
        voteTitle = event.title;
        voteOptions = event.options;
        voteHelper.bindVote(voteAnonymous, voteTitle, voteOptions);
        refreshMediaViews();
    }

    @Subscribe
    public void onEditVoteEvent(VoteEventFactory.EditVoteEvent event) {
        // Reopens the vote editor with the current vote, and its result returns as a new sticky
        // AddVoteEvent.
        start(AddVoteFragment.newInstance(voteAnonymous, voteTitle, voteOptions));
    }

    @Subscribe
    public void onDeleteVoteEvent(VoteEventFactory.DeleteVoteEvent event) {
        LeakNewsDiscardFragment dialog = new LeakNewsDiscardFragment();
        dialog.setLoadingCallback(new LeakNewsDiscardFragment.EmptyDiscardListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onOkClick() {
                // Restores the defaults used before any vote. The empty option list makes
                // refreshMediaViews leave vote mode.
                voteAnonymous = true;
                voteTitle = "";
                voteOptions.clear();
                refreshMediaViews();
            }
        });
        dialog.setAskText(getString(R.string.Gc));
        dialog.show(getChildFragmentManager(), LeakNewsDiscardFragment.class.getSimpleName());
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes the keyboard. Only if the keyboard is hidden does it try hiding the
        // video preview, and it stops if either happened. Otherwise it asks before discarding
        // anything publishable or a chosen topic.
        if (KeyboardUtil.isSoftInputVisible(requireActivity()) || videoPreviewView.hide()) {
            return true;
        } else if (publishButton.isEnabled() || !TextUtils.isEmpty(this.contentEditText.getTopicWordId())) {
            showDiscardConfirm();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        // Uploads are cancelled and the locator released. The draft is saved and cached media
        // deleted only when no submit dialog is still uploading.
        super.onDestroyView();
        postPresenter.cancelUploads();
        if (locationService != null) {
            locationService.destroy();
        }

        CommonSubmitFragment submitFragment1 = submitFragment;
        if (submitFragment1 == null || !submitFragment1.isUploading()) {
            postPresenter.saveDraft();
            postPresenter.deleteCachedFiles(videoItems);
            postPresenter.deleteCachedFiles(imageItems);
        }
        NetworkMonitor.getInstance().unregister(this);
        // A visible pending view means the pending post was offered on this screen, so it is
        // cleared.
        if (pendingView.getVisibility() == View.VISIBLE) {
            postPresenter.clearPendingPost();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // -1 and 0 are the platform's OK and cancelled result codes. Request 250 comes from the
        // location picker, and an empty place resets location to the default text.
        if (resultCode == -1) {
            if (requestCode == 250) {
                String province = data.getString("key_location_data");
                boolean isEmpty = TextUtils.isEmpty(province);
                setLocation(!isEmpty, isEmpty ? getString(R.string.b8) : province);
            } else if (requestCode == 252) {
                ArrayList<ImageItem> resultItems = data.getParcelableArrayList("KEY_IMAGE_PICKER_DATA");
                if (resultItems == null || resultItems.isEmpty()) {
                    imageItems.clear();
                    imageAdapter.setItems(imageItems);
                } else if (resultItems.size() != imageItems.size()) {
                    ArrayList<MediaUploadItem> medias = new ArrayList<>();
                    for (MediaUploadItem media : imageItems) {
                        for (ImageItem resultItem : resultItems) {
                            if (TextUtils.equals(media.path, resultItem.path)) {
                                medias.add(media);
                                resultItems.remove(resultItem);
                                break;
                            }
                        }
                    }
                    imageItems.clear();
                    imageItems.addAll(medias);
                    imageAdapter.setItems(imageItems);
                }
                refreshMediaViews();
                previewing = false;
            }
        } else if (resultCode == 0) {
            // A cancelled result from any child ends the preview lock too.
            previewing = false;
        }
    }

    private void openLocationPicker() {
        startForResult(PostLocationFragment.newInstance(), 250);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 251 rebuilds the image list in the picker's order. Items already selected are
        // reused by path, which keeps their upload state, and new ones are created. For example,
        // holding A, B and getting back B, C yields the existing B followed by a new C.
        if (resultCode == -1) {
            if (requestCode == 251) {
                ArrayList<ImageItem> resultItems = data.getParcelableArrayListExtra("KEY_IMAGE_PICKER_DATA");
                if (resultItems != null && !resultItems.isEmpty()) {
                    ArrayList<MediaUploadItem> medias = new ArrayList<>();
                    for (ImageItem resultItem : resultItems) {
                        boolean cropped = false;
                        for (MediaUploadItem media : imageItems) {
                            if (TextUtils.equals(media.path, resultItem.path)) {
                                medias.add(media);
                                imageItems.remove(media);
                                cropped = true;
                                break;
                            }
                        }
                        if (!cropped) {
                            // When the picker gives no size, the size is read from the content
                            // provider's _size column and the dimensions from a decoded bitmap. If
                            // that throws IOException, the image is left out.
                            if (resultItem.size <= 0 && resultItem.uri != null) {
                                try {
                                    ContentResolver contentResolver = requireContext().getContentResolver();
                                    Cursor cursor = contentResolver.query(resultItem.uri, null, null, null, null);
                                    int size = cursor.getColumnIndex("_size");
                                    cursor.moveToFirst();
                                    resultItem.size = cursor.getLong(size);
                                    cursor.close();
                                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, resultItem.uri);
                                    resultItem.height = bitmap.getHeight();
                                    resultItem.width = bitmap.getWidth();
                                    medias.add(MediaUploadItem.fromImage(resultItem));
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                medias.add(MediaUploadItem.fromImage(resultItem));
                            }
                        }
                    }
                    imageItems.clear();
                    imageItems.addAll(medias);
                    imageAdapter.setItems(imageItems);
                }
                refreshMediaViews();
            } else if (requestCode == 253) {
                ArrayList<VideoItem> resultItems = data.getParcelableArrayListExtra("KEY_VIDEO_PICKER_DATA");
                if (resultItems != null && !resultItems.isEmpty()) {
                    ArrayList<MediaUploadItem> medias = new ArrayList<>();
                    for (VideoItem resultItem : resultItems) {
                        boolean processed = false;
                        for (MediaUploadItem media : videoItems) {
                            if (resultItem.equals(media.videoItem)) {
                                medias.add(media);
                                videoItems.remove(media);
                                processed = true;
                                break;
                            }
                        }
                        if (!processed) {
                            medias.add(MediaUploadItem.fromVideoCover(resultItem));
                        }
                    }
                    videoItems.clear();
                    videoItems.addAll(medias);
                    videoItems.add(0, MediaUploadItem.fromVideo(resultItems.get(0)));
                    mediaUploader.bind(videoItems.get(1));
                    uploadMedia(videoItems);
                }
                // Runs even for an empty result, so the button states always match the lists.
                refreshMediaViews();
            }
        }
    }

    /**
     * The chip carries its topic as its tag and uses this fragment as its click listener, so chip
     * taps reach onClick.
     */
    private void addTopicView(PyqTopicWord topic) {
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        TextView topicView = (TextView) layoutInflater.inflate(R.layout.le, topicContainer, false);
        topicView.setText(topic.getWord());
        topicView.setTag(topic);
        topicView.setOnClickListener(this);
        topicContainer.addView(topicView);
        topicViews.add(topicView);
    }

    private void onHotTopicSelected(TopicWordEvent topicEvent) {
        applyTopic(topicEvent.topicWord);
    }

    @Subscribe(sticky = true)
    public void onClickHotTopicList(TopicWordEvent topicEvent) {
        // Removed after delivery so a later re-registration does not apply the same topic again.
        // postIfAdded holds the call until the fragment is attached.
        EventBus.getDefault().removeStickyEvent(topicEvent);

        postIfAdded(() -> onHotTopicSelected(topicEvent));
    }

    private void onLocationPermission(Boolean granted) {
        if (granted) {
            // The picker opens after a 10 ms delay on a slow network and right away otherwise.
            // Denial opens the system location settings.
            postDelayedIfAdded(() -> openLocationPicker(), NetworkUtils.isSlowNetwork() ? 10 : 0);
        } else {
            SettingsNavigator.openLocationSettings(requireContext());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the view exists because initViews and the SubmitCallback methods use it.
        postPresenter = new PostPresenter(this, requireContext());
        if (getArguments() != null) {
            pendingTopic = getArguments().getParcelable("key_cont_data");
            if (pendingTopic != null) {
                String topicWord = pendingTopic.getWord();
                // Adds a leading "#" if it is missing, so "news" becomes "#news" while "#news"
                // stays unchanged.
                if (!TextUtils.isEmpty(topicWord) && !topicWord.startsWith("#")) {
                    pendingTopic.setWord("#" + topicWord);
                }
            }
            postEventInfo = getArguments().getParcelable("key_post_event_data");
            // Event mode drops the argument topic. When the event has no hint, its own word and ID
            // become the pending topic that onTopicsLoaded applies to the editor. When it has a
            // hint, initViews uses the hint instead.
            if (postEventInfo != null) {
                pendingTopic = null;
                if (TextUtils.isEmpty(postEventInfo.hint)) {
                    PyqTopicWord word = new PyqTopicWord();
                    word.setWord(postEventInfo.word);
                    word.setWordId(postEventInfo.wordId);
                    pendingTopic = word;
                }
            }
        }
    }

    @Subscribe
    public void handleSubmitDoingCancelEvent(CancelUploadEvent submitCancelEvent) {
        // A cancel during upload stops the presenter's uploads before closing the dialog, while an
        // error cancel only closes it.
        postPresenter.cancelUploads();
        cancelSubmit();
    }

    @Subscribe
    public void handleSubmitErrorCancelEvent(CancelSubmitEvent submitErrorCancelEvent) {
        cancelSubmit();
    }

    /**
     * In event mode, only the event's chip is added, pre-selected and locked by onClick. The
     * pending topic is written into the text, the camera entry is hidden and the panel opens.
     */
    @Override
    public void onTopicsLoaded(ArrayList<PyqTopicWord> list) {
        if (postEventInfo != null) {
            PyqTopicWord topic = new PyqTopicWord();
            topic.setWordId(postEventInfo.wordId);
            topic.setWord(postEventInfo.word);
            addTopicView(topic);
            topicViews.get(0).setSelected(true);

            if (pendingTopic != null) {
                applyTopic(pendingTopic);
            }
            cameraEntryView.setVisibility(View.GONE);
            setTopicPanelVisible(true);
        } else {
            // In normal mode every loaded topic becomes a chip except one equal to the pending
            // topic, which initViews already added. The panel opens automatically only when no
            // topic was passed in.
            for (PyqTopicWord topic : list) {
                if (pendingTopic != null && pendingTopic.equals(topic)) {
                    continue;
                }
                addTopicView(topic);
            }

            if (pendingTopic == null) {
                setTopicPanelVisible(true);
            }
        }
    }

    @Override
    public void onWifiConnect() {

    }

    @Override
    public void onMobileConnect() {

        // If the network switches to mobile during an upload without consent, the upload is
        // cancelled, media are marked failed, and the publish confirmation asks again. Without a
        // submit dialog, pending media are paused and the upload confirmation appears when the
        // presenter's isMobileAllowed returns true.
        if (submitFragment != null && submitFragment.isAdded()) {
            if (submitFragment.isUploading() && !mobileNetworkConfirmed) {
                clearSubmitState();
                showPublishConfirm();
            }
        } else if (!videoItems.isEmpty() || !imageItems.isEmpty()) {
            if (!mobileNetworkConfirmed && postPresenter.isMobileAllowed()) {
                stopUploads();
                showMobileNetworkDialog();
            }
        }
    }

    @Override
    public void onUnknownConnect() {

    }

    @Override
    public void onNetAllDisconnect() {
        // Waits 500 ms before checking, so a brief drop during a network switch does not fail
        // uploads.
        postDelayedIfAdded(() -> onNetworkRecovered(), 500);
    }

    private void clearSubmitState() {
        postPresenter.cancelUploads();
        stopUploads();
    }

    @Override
    public void onSubmitStart(float progress) {
        // Creates and shows the dialog only if none is attached. Repeated starts then reuse it,
        // and progress goes through onSubmitProgress.
        if (submitFragment == null || !submitFragment.isAdded()) {
            submitFragment = PostSubmitFragment.newInstance(progress);
            submitFragment.show(getChildFragmentManager(), LeakNewsSubmitFragment.class.getSimpleName());
        }
    }

    /**
     * Puts the dialog into the same state onSubmitError uses, then cancels uploads, saves the
     * draft and marks unfinished media failed.
     */
    private void dismissSubmitFragment() {
        if (submitFragment != null && submitFragment.isAdded()) {
            submitFragment.updateProgress(0f, 2);
        }
        clearSubmitState();
    }

    @Override
    public void onSubmitProgress(float progress) {
        if (submitFragment != null) {
            submitFragment.updateProgress(progress, 1);
        }
    }

    @Override
    public void onSubmitError(Throwable throwable, boolean isMessage) {
        // The dialog stays open only for an ApiException whose code matches
        // PostPresenter.RETRY_ERROR_CODE, so its retry action can post RetrySubmitEvent. Every
        // other error closes it.
        if (submitFragment != null) {
            submitFragment.updateProgress(0f, 2);
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                String resultCode = String.valueOf(apiException.getCode());
                if (!PostPresenter.RETRY_ERROR_CODE.equals(resultCode)) {
                    cancelSubmit();
                }
            } else {
                cancelSubmit();
            }
        }
        // The throwable's own message is shown only when isMessage is set. A banned-user code
        // shows the ban dialog with no toast, and code 62002 falls back to the generic message.
        String message = isMessage ? throwable.getMessage() : getString(R.string.W5);
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            int code = apiException.getCode();
            if (UserUtils.isUserBanned(code)) {
                UserBannedFragment.newInstance(String.valueOf(code), apiException.getMessage(), apiException.getToken())
                        .show(getChildFragmentManager(), "BannedSpeakFragment");
                return;
            } else if (apiException.getCode() == 62002) {
                message = getString(R.string.W5);
            }
        }
        ToastUtil.showText(message);
    }

    @Override
    public void onSubmitSuccess(PyqPublishBody params) {
        // Dialog state 3 marks success before the dialog closes, and the result is then broadcast
        // through SubmitManager and reported.
        if (submitFragment != null) {
            submitFragment.updateProgress(0f, 3);
            cancelSubmit();
        }
        ToastUtil.showRes(R.string.D8);
        SubmitManager.instance.post(params);
        ChannelTracker.report("post");
        if (postEventInfo != null && !TextUtils.isEmpty(postEventInfo.url)) {
            // Appends the new post ID with "?" when the event URL has no query parameters and with
            // "&" otherwise. A URL ending in a=1 therefore gains &postId=<id>. The activity
            // finishes 300 ms after the URL is opened.
            int count = Uri.parse(postEventInfo.url).getQueryParameterNames().size();
            ContentJumper.openUrl(postEventInfo.url + (count == 0 ? "?" : "&") + "postId=" + params.getPostId());
            postDelayedIfAdded(this::finishAfterSubmit, 300);
        } else {
            finishActivity();
        }
    }

    private void finishAfterSubmit() {
        finishActivity();
    }

    @Subscribe
    public void handleSubmitSuccessEndEvent(SubmitSuccessEvent submitSuccessEvent) {
        // The dialog's title is read after dismissing it, and it is shown as a toast only when
        // non-empty.
        cancelSubmit();
        String text = submitFragment.getSubmitTitle();
        if (!TextUtils.isEmpty(text)) {
            ToastUtil.showText(text);
        }
        SubmitManager.instance.post(submitSuccessEvent);
        ChannelTracker.report("post");
        finishActivity();
    }

    @Subscribe
    public void handleSubmitErrorRetryEvent(RetrySubmitEvent submitSuccessEvent) {
        // Goes through onPublishClick again, so the mobile-data and network checks apply to the
        // retry.
        retrySubmit();
    }

    @Subscribe
    public void onRetryUploadMediaItemEvent(LeakRetryEvent event) {
        // Retries only the video list. Image uploads restart only through publishing or the
        // mobile-data dialog.
        uploadMedia(videoItems);
    }
}
