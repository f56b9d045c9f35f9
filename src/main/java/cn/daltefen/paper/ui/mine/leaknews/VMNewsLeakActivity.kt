/*
 * Holds the NewsLeakActivity screen's helper actions: input validation, image and video picking
 * behind a permission request, image preview, and opening the dialer. It keeps no state of its
 * own. Each method receives the activity, and the media methods also receive the current list. The
 * two pickers share the same permission request and the same denial handling, differing only in
 * request code and in which field of each item they pass.
 */
package cn.daltefen.paper.ui.mine.leaknews

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import cn.daltefen.paper.lib.toast.ToastUtil
import com.calnolor.paper.R
import cn.daltefen.paper.lib.permission.PermissionChecker
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.ui.pyq.post.PermissionRequester
import cn.daltefen.paper.lib.settings.SettingsNavigator

class VMNewsLeakActivity : ViewModel() {
    @Suppress("UNUSED_PARAMETER")
    fun validateInput(title: String, suggest: String, concat: String): Boolean {
        when {
            title.isEmpty() -> {
                ToastUtil.show((R.string.O4))
                return false
            }

            concat.isEmpty() -> {
                ToastUtil.show(R.string.B4)
                return false
            }

            else -> return true
        }
    }

    fun chooseImages(activity: NewsLeakActivity, mImages: ArrayList<MediaUploadItem>) {
        // When permission is granted, the picker gets a new list of every item's image. When it is
        // refused and PermissionChecker reports the permissions as denied, the app settings screen
        // opens. Otherwise only the t5 toast is shown.
        PermissionRequester.request(activity, "3") {
            if (it) {
                ContentJumper.openImagePicker(activity,
                    250,
                    ArrayList(mImages.map { item -> item.image }),
                    10)
            } else {
                val permissions = PermissionRequester.getPermissions()
                if (PermissionChecker.isDenied(activity, *permissions)) {
                    SettingsNavigator.openAppSettings(activity)
                } else {
                    ToastUtil.show(R.string.t5)
                }
            }
        }
    }

    fun previewImage(
        activity: NewsLeakActivity,
        item: MediaUploadItem,
        mImages: ArrayList<MediaUploadItem>
    ) {
        // With a non-empty list, an item that is absent from it makes indexOf pass -1 as the start
        // position.
        if (mImages.isEmpty()) {
            return
        }
        ContentJumper.openImagePreview(
            activity,
            mImages.indexOf(item),
            ArrayList(mImages.map { it.image }),
            250
        )
    }

    /**
     * Same permission flow as chooseImages, using request code 251 and each item's video field.
     */
    fun chooseVideos(activity: NewsLeakActivity, mVideos: ArrayList<MediaUploadItem>) {
        PermissionRequester.request(activity, "3") {
            if (it) {

                ContentJumper.openVideoPicker(
                    activity,
                    251,
                    ArrayList(mVideos.map { item -> item.video }),
                    10
                )
            } else {
                val permissions = PermissionRequester.getPermissions()
                if (PermissionChecker.isDenied(activity, *permissions)) {
                    SettingsNavigator.openAppSettings(activity)
                } else {
                    ToastUtil.show(R.string.t5)
                }
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so it needs
     * no call permission.
     */
    fun dialHotline(activity: NewsLeakActivity) {
        val hotlineNumber = (activity.getString(R.string.H4))
        val uri = Uri.parse("tel:$hotlineNumber")
        activity.startActivity(Intent(Intent.ACTION_DIAL, uri))
    }

}
