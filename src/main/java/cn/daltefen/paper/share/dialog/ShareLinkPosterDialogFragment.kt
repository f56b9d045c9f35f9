/*
 * A bottom-sheet share dialog that shows a horizontal row of default share icons above a
 * horizontal list of poster previews from the builder. The caller sets shareBuilder through the
 * Factory. After that, updatePoster and updatePosterList push changes into the lazily created
 * preview adapter. Icon clicks notify shareListener and start a SharePlatform share, and poster
 * clicks pass the poster to posterClickAction. Both kinds of click then dismiss the dialog. On
 * tablets the sheet is widened to the screen width and expanded in onStart and again after each
 * configuration change.
 */
package cn.daltefen.paper.share.dialog

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import cn.daltefen.paper.share.body.ShareIconBody
import cn.daltefen.paper.share.body.SharePosterBody
import cn.daltefen.paper.share.dialog.adapter.ShareIconAdapter
import cn.daltefen.paper.share.dialog.adapter.SharePreviewPosterAdapter
import cn.daltefen.paper.share.platform.SharePlatform
import cn.daltefen.paper.share.utils.ShareIconLinearDecoration
import skin.support.content.res.SkinCompatResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calnolor.paper.R
import cn.daltefen.paper.databinding.DialogShareLinkPosterBinding
import cn.daltefen.paper.util.DisplayUtils
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.share.utils.ShareIconUtils

class ShareLinkPosterDialogFragment : BaseShareFragment() {

    lateinit var binding: DialogShareLinkPosterBinding

    /**
     * Created on first use, which may be onViewCreated or a poster update call, so both paths work
     * with the same instance.
     */
    private val previewAdapter: SharePreviewPosterAdapter by lazy {
        createPreviewAdapter()
    }

    // On tablets the sheet takes the full width and opens expanded
    private fun adjustSheetWidth() {
        // On phones the default sheet width and state are kept.
        if (!DisplayUtils.isTablet(context)) {
            return
        }
        dialog?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            // The params are assigned back so the view picks up the new width, which is the
            // current screen width in pixels.
            it.layoutParams = it.layoutParams.apply {
                width = DensityUtils.getScreenWidth(it.context)
            }
            // Opening expanded shows the whole sheet at once instead of stopping at the peek
            // height.
            with(BottomSheetBehavior.from(it)) {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The screen width changes on rotation, so the width is computed again.
        adjustSheetWidth()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareBuilder?.lifecycleListener?.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShareLinkPosterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shareBuilder?.dismissListener?.onDismiss()
        shareBuilder?.lifecycleListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog and its sheet view exist by then.
        adjustSheetWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundColor(SkinCompatResources.getColor(context, R.color.V))
        binding.firstTextView.setTextColor(SkinCompatResources.getColor(context, R.color.p0))
        binding.secondTextView.setTextColor(SkinCompatResources.getColor(context, R.color.p0))
        binding.cancelButton.setTextColor(SkinCompatResources.getColor(context, R.color.p0))
        binding.cancelButton.setOnClickListener { onCloseClick(it) }

        binding.shareIconList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Unlike the link dialog, this uses the adapter's one-argument constructor.
        val iconAdapter = ShareIconAdapter(ShareIconUtils.defaultIcons())
        binding.shareIconList.adapter = iconAdapter
        binding.shareIconList.addItemDecoration(
            ShareIconLinearDecoration(
                DensityUtils.dp2px(9f, requireContext()),
                DensityUtils.dp2px(30f, requireContext()),
                DensityUtils.dp2px(18f, requireContext())
            )
        )
        iconAdapter.onIconClickListener = object : ShareIconAdapter.OnIconClickListener {
            override fun onIconClick(body: ShareIconBody, position: Int) {
                // Without a builder the click does nothing and the dialog stays open; -1 is passed
                // as the third argument in place of the clicked position.
                shareBuilder?.let { builder ->
                    builder.shareListener?.onShareClick(builder, body.type, -1)
                    SharePlatform.create(body.type, builder).share()
                    dismiss()
                }
            }
        }

        binding.posterList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.posterList.addItemDecoration(
            LinearDecoration(DensityUtils.dp2px(8f, requireContext()).toFloat())
        )
        binding.posterList.adapter = previewAdapter
        // The builder's poster list, which may be null when shareBuilder is null.
        previewAdapter.setPosters(shareBuilder?.posters)
        previewAdapter.setItemClickListener {
            // The clicked poster is handed to posterClickAction before the dialog closes.
            shareBuilder?.posterClickAction?.invoke(it)
            dismiss()
        }

    }

    override fun updatePoster(body: SharePosterBody) {
        // Refreshes one poster entry in the preview list.
        previewAdapter.refreshPoster(body)
    }

    override fun updatePosterList(list: ArrayList<SharePosterBody>) {
        // Replaces the whole preview list.
        previewAdapter.setPosters(list)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun createPreviewAdapter(): SharePreviewPosterAdapter {
        return SharePreviewPosterAdapter()
    }

    companion object Factory {
        /**
         * The builder is kept only in the field, and the arguments bundle stays empty.
         */
        fun create(
            shareBuilder: ShareBuilder
        ): ShareLinkPosterDialogFragment {
            val args = Bundle()
            val fragment = ShareLinkPosterDialogFragment()
            fragment.shareBuilder = shareBuilder
            fragment.arguments = args
            return fragment
        }
    }
}
