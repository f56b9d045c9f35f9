/*
 * Runs a feedback screen where the user types text, optionally attaches images and submits both
 * through FeedbackPresenter. Text edits and adapter callbacks recompute whether the title's
 * right-hand view is clickable, and back or close paths ask for confirmation when anything has
 * been entered. submitFeedback checks connectivity and, for images on mobile data, asks for
 * consent once before calling the presenter. UploadListener turns presenter callbacks into
 * submitFragment states, and the NetStateListener callbacks cancel an upload that moves to mobile
 * data or loses the network. onDestroy cancels any upload and saves a draft unless the dialog
 * reports it is done.
 */
package cn.daltefen.paper.ui.mine.setting.feedback

import cn.daltefen.paper.lib.analytics.Analytics
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import io.reactivex.functions.Consumer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.app.App
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.dialog.submit.CommonSubmitFragmentV2
import cn.daltefen.paper.ui.dialog.widget.DialogHelper
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.leaknews.adapter.ImageLeakAdapterV2
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityUserFeedbackBinding
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.ui.pyq.post.PermissionRequester
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem
import cn.daltefen.paper.lib.settings.SettingsNavigator
import cn.daltefen.paper.lib.network.NetStateListener
import cn.daltefen.paper.lib.network.NetworkMonitor
import cn.bratetia.android.util.NetworkUtil
import cn.daltefen.paper.ui.mine.leaknews.upload.UploadStatus
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.ui.mine.setting.feedback.FeedbackPresenter
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import cn.daltefen.paper.lib.permission.PermissionChecker

/**
 * Registers itself with NetworkMonitor in onAfterCreated and unregisters in onDestroy, so the
 * network callbacks below only fire while the screen exists.
 */
class UserFeedbackActivity :
    SkinCompatActivity<ActivityUserFeedbackBinding>(),
    NetStateListener {
    companion object {
        const val APPLY_TOTAL = 400
        /**
         * One request code serves both requestImagePicker and previewImage, so results from either
         * come back through onActivityResult.
         */
        const val IMAGE_REQUEST_CODE = 250
    }

    private val dialogHelper by lazy { DialogHelper(this) }
    /**
     * The primary and retry buttons only dismiss the dialog, while the cancel-click listener calls
     * submitFeedback again.
     */
    private val submitFragment by lazy {
        CommonSubmitFragmentV2.newInstance(0f).apply {
            setOnPrimaryClickListener { dismissSubmitFragment() }
            setOnRetryClickListener { dismissSubmitFragment() }
            setOnCancelClickListener { submitFeedback() }
        }
    }
    /**
     * UploadListener holds this activity so presenter callbacks can drive submitFragment and
     * finish the screen.
     */
    private val presenter by lazy {
        FeedbackPresenter(this, UploadListener(this))
    }
    /**
     * Removing an image updates the empty layout and submit state, adding opens the picker, and
     * previewing reopens the picker at the tapped item.
     */
    private val imageAdapter by lazy {
        ImageLeakAdapterV2().apply {
            deleteMediaItemEvent = { onImageRemoved(it) }
            addMediaItemEvent = { requestImagePicker() }
            previewMediaItemEvent = { previewImage(it) }
        }
    }

    /**
     * Read from the intent; "5" hides sectionLayout, and UserUtils.isSpecialType picks the title,
     * hint and success toast.
     */
    var feedbackType: String? = null
    private var contId: String? = null
    private var tempToken: String? = null
    /**
     * Set true once the user accepts the mobile-data dialog and never reset, so later submits and
     * onMobileConnect skip the prompt.
     */
    private var confirmedSave = false

    override fun getGenericClass(): Class<ActivityUserFeedbackBinding> {
        return ActivityUserFeedbackBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.x0
    }

    @SuppressLint("SetTextI18n")
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // Extras are read before the binding is set up because the section visibility and title
        // text depend on feedbackType.
        feedbackType = intent.getStringExtra("key_feedback_type")
        contId = intent.getStringExtra("key_cont_id")
        tempToken = intent.getStringExtra("key_temp_token")
        NetworkMonitor.getInstance().register(this)
        binding?.let { activityBinding ->
            initImmersionBar()
            with(activityBinding) {
                titleBinding.itemTitleRight.setOnClickListener { onViewClicked(it) }
                titleBinding.itemTitleLeft.setOnClickListener { onViewClicked(it) }
                submitText.setOnClickListener { onViewClicked(it) }
                backImage.setOnClickListener { onViewClicked(it) }
                sectionLayout.visibility =
                    if ("5" == feedbackType) View.GONE else View.VISIBLE
                if (UserUtils.isSpecialType(feedbackType)) {
                    titleBinding.mItemTitle.setText(R.string.T2)
                    feedbackEdit.setHint(R.string.S2)
                } else {
                    titleBinding.mItemTitle.setText(R.string.y9)
                    feedbackEdit.setHint(R.string.x9)
                }
                // Submit starts unclickable; only setSubmitEnabled turns it on, once text or
                // images exist.
                titleBinding.itemTitleRight.isClickable = false
                imageList.isNestedScrollingEnabled = false
                (imageList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                imageList.layoutManager = GridLayoutManager(imageList.context, 4)
                imageList.adapter = imageAdapter
                // The counter shows current length over the fixed limit, e.g. "0/400" for an empty
                // field.
                countText.text = "${feedbackEdit.length()}/400"
                feedbackEdit.addTextChangedListener(FeedbackTextWatcher(activityBinding, this@UserFeedbackActivity))
                // The keyboard is shown 200 ms after posting to the edit view rather than
                // immediately.
                feedbackEdit.postDelayed({ KeyboardUtil.show(feedbackEdit) }, 200L)
            }
        }
    }

    /**
     * After every edit, refreshes the counter and enables submit when there is text or at least
     * one image, e.g. clearing the text with two images attached keeps submit enabled.
     */
    private class FeedbackTextWatcher(
        private val binding: ActivityUserFeedbackBinding,
        private val activity: UserFeedbackActivity,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            binding.countText.text = "${binding.feedbackEdit.length()}/400"
            activity.setSubmitEnabled(s.isNotEmpty() || activity.imageAdapter.getMediaItems().isNotEmpty())
        }
    }

    private fun onViewClicked(view: View) {
        // Repeated taps on the same id within the ClickUtil window are dropped.
        if (ClickUtil.isFastClick(view.id)) return
        when (view.id) {
            R.id.ax -> {
                submitFeedback()
            }

            R.id.W1 -> {
                // With no images and no text the screen closes at once; otherwise the keyboard is
                // hidden and exit needs confirmation.
                if (imageAdapter.getMediaItems().isEmpty() && TextUtils.isEmpty(binding?.feedbackEdit?.text)) {
                    finishWithKeyboardHide()
                } else {
                    hideKeyboard()
                    showExitConfirm()
                }
            }

            R.id.j8 -> {
                hideKeyboard()
            }

            R.id.V5 -> {
                requestImagePicker()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored.
        if (RESULT_OK == resultCode && IMAGE_REQUEST_CODE == requestCode) {
            val mediaItems = data?.getParcelableArrayListExtra<Parcelable>("KEY_IMAGE_PICKER_DATA")
            if (mediaItems.isNullOrEmpty()) {
                showEmptyImageState()
            } else {
                binding?.imageList?.visibility = View.VISIBLE
                binding?.sectionLayout?.visibility = View.GONE
            }
            // The picker result replaces the whole list rather than appending, so images
            // deselected in the picker disappear here.
            imageAdapter.setMediaItems(MediaUploadItem.transformImageItems(mediaItems))
            // Any image enables submit; with none, submit depends on the text alone.
            val enableClick = if (imageAdapter.getMediaItems().isEmpty()) {
                !TextUtils.isEmpty(binding?.feedbackEdit?.text)
            } else {
                true
            }
            setSubmitEnabled(enableClick)
        }
    }

    /**
     * Pads the title bar, uses dark status-bar text unless the default skin is active, and shows
     * footerLayout only while the keyboard is up; re-run on configuration changes.
     */
    private fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding?.titleBinding?.itemTitleLayout)
            statusBarDarkFont(!DayNightSkinManager.isDefaultSkin())
            keyboardEnable(true)
            setOnKeyboardListener { show, _ ->
                binding?.footerLayout?.visibility = if (show) View.VISIBLE else View.GONE
            }
        }.init()
    }

    /**
     * Cancels the presenter and marks every item that has not finished as FAIL, leaving COMPLETED
     * items untouched.
     */
    private fun resetUpload() {
        presenter.cancel()
        imageAdapter.getMediaItems().forEach { item ->
            if (item.status != UploadStatus.COMPLETED) {
                item.status = UploadStatus.FAIL
            }
        }
    }

    /**
     * Shows the dialog only if it is not already visible; dismissing it cancels the upload.
     */
    private fun onUploadProgress(fraction: Float) {
        if (!submitFragment.isVisible) {
            submitFragment.setOnDismissListener { presenter.cancel() }
            submitFragment.show(supportFragmentManager, CommonSubmitFragmentV2::class.java.simpleName)
        }
    }

    private fun previewImage(item: MediaUploadItem) {
        val items = imageAdapter.getMediaItems()
        if (items.isNotEmpty()) {
            // Passes every path plus the tapped item's index, so the picker opens on that image.
            ContentJumper.openImagePickerAt(
                this,
                items.indexOf(item),
                items.map { it.path }.toCollection(ArrayList()),
                IMAGE_REQUEST_CODE
            )
        }
    }

    /**
     * Without a network it only toasts; with no images it submits text at once; with images on
     * mobile data and no consent it asks first and returns without hiding the keyboard.
     */
    private fun submitFeedback() {
        if (!NetworkUtil.isNetworkAvailable(App.get())) {
            ToastUtil.showToast(R.string.X5)
            return
        }
        val content = binding?.feedbackEdit?.text.toString()
        val images = imageAdapter.getMediaItems()
        if (images.isEmpty()) {
            presenter.submit(content, feedbackType, Build.BRAND, Build.MODEL, contId, tempToken)
        } else if (NetworkMonitor.getInstance().isMobileConnected && !confirmedSave) {
            // Uploading images over mobile data needs the user's consent first
            showExitDialog()
            return
        } else {
            // Reached on a non-mobile connection, or after consent set confirmedSave.
            presenter.submitWithImages(content, feedbackType, Build.BRAND, Build.MODEL, contId, tempToken, images)
        }
        hideKeyboard()
    }

    /**
     * Accepting sets confirmedSave and re-enters submitFeedback, which then passes the mobile
     * check; cancel or dismiss marks the dialog failed and resets the upload.
     */
    private fun showExitDialog() {
        Analytics.track("263")
        dialogHelper.showDialog(
            okClick = {
                Analytics.track("265")
                confirmedSave = true
                submitFeedback()
            },
            cancelClick = {
                Analytics.track("264")
                hideSubmitDialog()
            },
            cancelListener = {
                Analytics.track("264")
                hideSubmitDialog()
            },
        )
    }

    /**
     * When the list is empty it falls back to the empty-image layout and enables submit only if
     * text exists; otherwise submit stays enabled.
     */
    private fun onImageRemoved(mediaItem: MediaUploadItem) {
        val originalItems = imageAdapter.getMediaItems()
        if (originalItems.isNotEmpty()) {
            imageAdapter.removeItem(mediaItem)
        }
        if (originalItems.isEmpty()) {
            showEmptyImageState()
        }
        val enableClick = if (originalItems.isEmpty()) {
            !TextUtils.isEmpty(binding?.feedbackEdit?.text)
        } else {
            true
        }
        setSubmitEnabled(enableClick)
    }

    private fun showEmptyImageState() {
        binding?.apply {
            imageList.visibility = View.GONE
            sectionLayout.visibility = View.VISIBLE
        }
    }

    private fun dismissSubmitFragment() {
        submitFragment.dismiss()
    }

    /**
     * Sets dialog state 2, the same state onUploadError uses, only when visible, but always resets
     * the upload.
     */
    private fun hideSubmitDialog() {
        if (submitFragment.isVisible) {
            submitFragment.updateState(0f, 2)
        }
        resetUpload()
    }

    private fun showExitConfirm() {
        // The screen finishes only from this callback; the intent extras are handed to the dialog.
        dialogHelper.showUserFeedback(supportFragmentManager, intent.extras) {
            finishWithKeyboardHide()
        }
    }

    private fun hideKeyboard() {
        if (KeyboardUtil.isKeyboardShowing(this)) {
            KeyboardUtil.hideKeyboard(this)
        }
    }

    private fun requestImagePicker() {
        // Granted opens the picker preloaded with current paths and the adapter's max count; if
        // not granted but the permissions check passes, app settings open instead; otherwise a
        // toast is shown.
        PermissionRequester.requestPermission(this, "3", Consumer<Boolean> { granted ->
            if (granted) {
                ContentJumper.openImagePicker(
                    this,
                    IMAGE_REQUEST_CODE,
                    ArrayList(imageAdapter.getMediaItems().map { it.path }),
                    ImageLeakAdapterV2.maxCount
                )
                hideKeyboard()
            } else if (PermissionChecker.hasPermissions(this, *PermissionRequester.permissions())) {
                SettingsNavigator.openSettings(this)
            } else {
                ToastUtil.showToast(R.string.t5)
            }
        })
    }

    private fun finishWithKeyboardHide() {
        if (KeyboardUtil.isKeyboardShowing(this)) {
            KeyboardUtil.hideKeyboard(this)
        }
        finish()
    }

    /**
     * Colour and clickability change together so the button never looks enabled while ignoring
     * taps.
     */
    private fun setSubmitEnabled(ableClick: Boolean) {
        binding?.titleBinding?.itemTitleRight?.setTextColor(getColor(if (ableClick) R.color.v0 else R.color.K0))
        binding?.titleBinding?.itemTitleRight?.isClickable = ableClick
    }

    override fun onBackPressed() {
        // Same rule as the close-button click: leave directly only when nothing has been entered.
        if (imageAdapter.getMediaItems().isEmpty() && TextUtils.isEmpty(binding?.feedbackEdit?.text)) {
            super.onBackPressed()
        } else {
            showExitConfirm()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    /**
     * Reading submitFragment here creates it if it was never shown, and the draft is saved unless
     * it reports isDone.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetworkMonitor.getInstance().unregister(this)
        presenter.cancel()
        if (!submitFragment.isDone()) {
            presenter.saveDraft(imageAdapter.getMediaItems())
        }
    }

    override fun onWifiConnect() = Unit

    /**
     * Switching to mobile data mid-upload without consent cancels the upload and asks before
     * continuing.
     */
    override fun onMobileConnect() {
        if (submitFragment.isVisible && submitFragment.isUploading() && !confirmedSave) {
            resetUpload()
            showExitDialog()
        }
    }

    override fun onUnknownConnect() = Unit

    override fun onNetAllDisconnect() {
        // Waits 500 ms and rechecks, so a brief drop while switching networks does not fail the
        // upload; only if still offline and uploading are the dialog failed and a toast shown.
        DelayedRunner.runDelayed(this, 500L) {
            if (!NetworkUtil.isNetworkAvailable(App.get())) {
                if (submitFragment.isVisible && submitFragment.isUploading()) {
                    hideSubmitDialog()
                    ToastUtil.showToast(R.string.X5)
                }
            }
        }
    }

    /**
     * Maps presenter upload events onto submitFragment states and ends the screen on success.
     */
    private class UploadListener(private val activity: UserFeedbackActivity) : cn.daltefen.paper.ui.mine.setting.feedback.FeedbackUploadListener {
        override fun onUploadStart(fraction: Float) {
            activity.onUploadProgress(fraction)
        }

        override fun onUploadUpdate(fraction: Float) {
            // Progress updates only reach a visible dialog, in state 1 with the given fraction.
            if (activity.submitFragment.isVisible) {
                activity.submitFragment.updateState(fraction, 1)
            }
        }

        override fun onUploadError(throwable: Throwable, fromNetwork: Boolean) {
            activity.submitFragment.updateState(0f, 2)
            activity.submitFragment.dismiss()
            // Network errors show the throwable's message; other errors show a fixed string.
            ToastUtil.showToastMessage(if (fromNetwork) throwable.message else activity.getString(R.string.W5))
        }

        override fun onUploadFinished(fromNetwork: Boolean) {
            // The dialog is set to state 3 and dismissed only when not fromNetwork, but in both
            // cases a toast is shown and the screen finishes.
            if (!fromNetwork) {
                activity.submitFragment.updateState(0f, 3)
                activity.submitFragment.dismiss()
            }
            if (UserUtils.isSpecialType(activity.feedbackType)) {
                ToastUtil.showToast(R.string.he)
            } else {
                ToastUtil.showToast(R.string.A9)
            }
            activity.finishWithKeyboardHide()
        }
    }
}
