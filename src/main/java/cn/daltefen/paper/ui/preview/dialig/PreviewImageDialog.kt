/*
 * Shows images as full-screen swipeable pages with a page counter and a save button. newInstance
 * packs the start position and the list into arguments. onAttach unpacks them, and initView
 * connects the pager to the adapter, registers the page callback and opens the clamped start page.
 * Tapping an unzoomed image dismisses the dialog. Saving asks for permission, downloads the
 * current page's image, and SaveCallback reports the result.
 */
package cn.daltefen.paper.ui.preview.dialig

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import cn.daltefen.paper.lib.bundle.getParcelableList
import cn.bratetia.android.viewbinding.dialog.VBCompatDialog
import cn.daltefen.paper.ui.preview.adapter.ImagePreviewAdapter
import cn.daltefen.paper.ui.preview.data.ImagePreviewBody
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogPreviewImageBinding
import cn.daltefen.paper.lib.image.callback.LoadCallback
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.settings.SettingsNavigator
import cn.daltefen.paper.ui.pyq.post.PermissionRequester
import cn.daltefen.paper.lib.permission.PermissionChecker
import cn.daltefen.paper.util.cache2.PathHelper
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.ext.configurePager
import java.io.File
import java.util.ArrayList

class PreviewImageDialog: VBCompatDialog<DialogPreviewImageBinding>() {

    /**
     * Null until onAttach runs. The lazy adapter uses whatever list is set at its first use, or an
     * empty list, so onAttach must run before initView touches the adapter.
     */
    private var imageList: ArrayList<ImagePreviewBody>? = null
    private var position = 0

    private var objectType : Boolean = false

    private val adapter by lazy {
        ImagePreviewAdapter(imageList ?: arrayListOf()) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Lazy so that the single instance registered in initView is the same one unregistered in
     * onDestroyView.
     */
    private val mOnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Shows a one-based counter. For example, index 2 of 5 pages reads "3/5".
                binding?.text?.text = (position + 1).toString() + "/" + adapter.itemCount
            }
        }
    }

    override fun getBindingClass(): Class<DialogPreviewImageBinding> {
        return DialogPreviewImageBinding::class.java
    }

    override fun layoutId(): Int {
        return R.layout.dialog_preview_image
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate and initView, so the list and position are ready when the adapter
        // is built. Without arguments, the defaults null and 0 remain.
        arguments?.let {
            imageList = it.getParcelableList(KEY_IMAGE_LIST,ImagePreviewBody::class.java)
            position = it.getInt(KEY_POSITION)
            objectType = it.getBoolean(KEY_OBJECT_TYPE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PreviewImageDialogStyle)
    }

    /**
     * Unregisters before super tears the view down, so the pager no longer calls back into a
     * binding that is gone.
     */
    override fun onDestroyView() {
        binding?.pager?.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so it is sized here. A transparent
        // background with MATCH_PARENT on both axes makes the dialog fill the screen.
        dialog?.window?.apply {
            setWindowAnimations(R.style.PreviewImageDialogAnimation)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        runCatching {
            // Pads the root's top and bottom by the navigation bar insets. runCatching keeps a
            // failure here from stopping the rest of setup.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(
                    v.paddingLeft,
                    statusBarInsets.top,
                    v.paddingRight,
                    statusBarInsets.bottom
                )
                insets
            }
        }
        binding?.run {
            pager.adapter = adapter
            pager.configurePager(4)
            // Save the current page's image once the permission request has been answered
            imageView.setOnClickListener {
                PermissionRequester.request(root, "3") { t: Boolean ->
                    if (t) {
                        // Reads the pager's current page when the answer arrives. An out-of-range
                        // index returns null and skips the download. The full address is preferred
                        // here, while the holder displays the preview address first.
                        adapter.getItem(pager.currentItem)?.let { item ->
                            ImageLoader.getInstance().download(
                                PathHelper.getImageDir(),
                                item.url ?: (item.previewUrl ?: ""),
                                SaveCallback(this@PreviewImageDialog,this@run)
                            )
                        }
                    } else {
                        if (PermissionChecker.hasPermissions(requireContext(), *PermissionRequester.getPermissions())) {
                            SettingsNavigator.openAppSettings(requireContext())
                        } else {
                            ToastUtil.show(R.string.permission_required)
                        }
                    }
                }
            }
            pager.registerOnPageChangeCallback(mOnPageChangeCallback)
            // Clamps the stored position into range. For example, 7 or -1 with 5 images both fall
            // back to page 0.
            val finalPosition = if (position < adapter.itemCount && position >= 0) position else 0
            pager.setCurrentItem(finalPosition, false)
            text.text = "${finalPosition + 1}/${adapter.itemCount}"
        }
    }

    /**
     * Turns the download events into a toast and a tracking event. It holds the dialog and binding
     * so it can read the list and the current page when the result arrives.
     */
    class SaveCallback(private val dialog: PreviewImageDialog,
                       private val binding: DialogPreviewImageBinding) : LoadCallback {
        // The loader follows every file with onLoadFailed, so a failure counts only without a file.
        private var fileReady = false

        override fun onLoadStart() {

        }

        override fun onLoadFailed() {
            if (!fileReady) onComplete(false)
        }

        // The loader hands a file with an empty path when the picture could not be saved.
        override fun onFileReady(file: File) {
            fileReady = true
            onComplete(file.path.isNotEmpty())
        }

        /**
         * Reached from onFileReady, or from onLoadFailed only while no file has arrived.
         */
        fun onComplete(success: Boolean) {
            if (success) {
                ToastUtil.show(R.string.image_save_success)
            } else {
                ToastUtil.show(R.string.image_save_failed)
            }
            // runCatching keeps exceptions from the logging or the list lookup, such as an index
            // past the list, from escaping the callback.
            runCatching {
                val newLogObject  =  LogKeyUtils.createLogObject("img_preview")
                ChannelTracker.trackImage(newLogObject,dialog.imageList?.get(binding.pager.currentItem))
            }

        }

    }

    companion object {

        private const val KEY_POSITION = "key_position"
        private const val KEY_IMAGE_LIST = "key_image_list"

        private const val KEY_OBJECT_TYPE = "key_object_type"

        /**
         * @param position 预览哪个
         * @param imageList 预览内容
         */
        fun newInstance(position : Int , imageList : ArrayList<ImagePreviewBody>) : PreviewImageDialog {
            // Stores the position and list in arguments, which onAttach reads back and which
            // survive fragment recreation.
            return PreviewImageDialog().apply {
                arguments = bundleOf(
                    KEY_POSITION to position,
                    KEY_OBJECT_TYPE to objectType,
                    KEY_IMAGE_LIST to imageList,
                )
            }
        }



    }

}
