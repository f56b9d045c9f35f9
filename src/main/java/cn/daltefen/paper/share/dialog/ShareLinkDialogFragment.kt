/*
 * A full-height bottom-sheet share dialog that shows a list of share icons chosen by the builder's
 * shareType. The caller sets shareBuilder through the Factory before showing the dialog. The
 * builder's lifecycle and dismiss listeners are called from onCreate and onDismiss. An icon click
 * either runs the builder's poster action or notifies shareListener and starts a SharePlatform
 * share, then closes the dialog. The poster update hooks do nothing here.
 */
package cn.daltefen.paper.share.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import cn.daltefen.paper.share.body.ShareIconBody
import cn.daltefen.paper.share.body.SharePosterBody
import cn.daltefen.paper.share.dialog.adapter.ShareIconAdapter
import cn.daltefen.paper.share.platform.SharePlatform
import cn.daltefen.paper.share.utils.ShareIconLinearDecoration
import skin.support.content.res.SkinCompatResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calnolor.paper.R
import cn.daltefen.paper.databinding.DialogShareLinkBinding
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.share.utils.ShareIconUtils
import com.blankj.utilcode.util.ColorUtils

class ShareLinkDialogFragment : BaseShareFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: DialogShareLinkBinding
    /**
     * Captured in adjustBottomSheet once the sheet has been laid out.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Adds 6dp separators in the V1 color and lays the icons out in a four-column grid; used by
     * every shareType except 3004.
     */
    private fun initIconList() {
        binding.shareIconList.addItemDecoration(
            LinearDecoration(
                DensityUtils.dp2px(6f, requireContext()).toFloat(),
                ColorUtils.getColor(R.color.V1),
                true
            )
        )
        binding.shareIconList.layoutManager = GridLayoutManager(context, 4)
    }

    // Keeps the sheet fixed at full height on a transparent container
    private fun adjustBottomSheet(view: View, fragment: ShareLinkDialogFragment) {
        // The parent is the sheet's frame inside a CoordinatorLayout, so the cast fails if the
        // view is not yet attached; the caller posts this call for that reason.
        val frameLayout = view.parent as View
        val behavior =
            (frameLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
        fragment.behavior = behavior
        behavior?.isDraggable = false
        // A peek height equal to the screen height means the collapsed state already shows the
        // whole sheet, and with dragging off it stays there.
        behavior?.peekHeight = DensityUtils.getScreenHeight(fragment.requireContext())
        frameLayout.setBackgroundColor(Color.TRANSPARENT)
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
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        binding = DialogShareLinkBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss listener is called before the lifecycle listener.
        shareBuilder?.dismissListener?.onDismiss()
        shareBuilder?.lifecycleListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                // Makes the sheet container fill the window height before the peek height is
                // adjusted.
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // The view is non-null after onCreateView; post delays the change until the sheet's parent
        // and layout params are in place.
        view!!.let { view ->
            view.post { adjustBottomSheet(view, this@ShareLinkDialogFragment) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val decorationColor = SkinCompatResources.getColor(context, R.color.V)
        binding.contentLayout.setBackgroundColor(decorationColor)
        val textColor = SkinCompatResources.getColor(context, R.color.p0)
        binding.cancelButton.setTextColor(textColor)
        binding.cancelButton.setOnClickListener { onCloseClick(it) }
        // A tap anywhere on the root outside the child views closes the dialog.
        binding.root.setOnClickListener { onCancelClick(it) }

        // If shareBuilder is null, type is null and the else branch uses the default icons.
        val type = shareBuilder?.shareType
        val adapter = when (type) {
            3002 -> {
                initIconList()
                ShareIconAdapter(ShareIconUtils.videoNewIcons(), true)
            }

            3006 -> {
                initIconList()
                ShareIconAdapter(ShareIconUtils.videoCommonIcons(), true)
            }

            // Only this type uses a single horizontal row with spacing from AppConfig, and it
            // passes false to the adapter where the others pass true.
            3004 -> {
                binding.shareIconList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.shareIconList.addItemDecoration(
                    ShareIconLinearDecoration(
                        AppConfig.getInstance().shareIconSpacing(),
                        AppConfig.getInstance().shareIconEdgeSpacing()
                    )
                )
                ShareIconAdapter(ShareIconUtils.defaultIcons(), false)
            }

            3005 -> {
                initIconList()
                ShareIconAdapter(ShareIconUtils.liveIcons(), true)
            }

            else -> {
                initIconList()
                ShareIconAdapter(ShareIconUtils.defaultIcons(), true)
            }
        }
        binding.shareIconList.adapter = adapter
        adapter.onIconClickListener = object : ShareIconAdapter.OnIconClickListener {
            override fun onIconClick(body: ShareIconBody, position: Int) {
                shareBuilder?.let { builder ->
                    if (body.type == "POSTER_SHARE") {
                        builder.posterShareAction?.invoke()
                    } else {
                        // -1 is passed as the third argument instead of the clicked position.
                        builder.shareListener?.onShareClick(builder, body.type, -1)
                        SharePlatform.create(body.type, builder).share()
                    }
                    // Only reached when shareBuilder is non-null; without a builder, a click
                    // leaves the dialog open.
                    dismiss()
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * This dialog shows no posters, so both poster hooks are left empty.
     */
    override fun updatePoster(body: SharePosterBody) {
    }

    override fun updatePosterList(list: ArrayList<SharePosterBody>) {
    }

    companion object Factory {
        /**
         * The builder is stored only in the field and not in the empty arguments bundle, so a
         * fragment that the system recreates has a null shareBuilder.
         */
        fun create(
            shareBuilder: ShareBuilder
        ): ShareLinkDialogFragment {
            val args = Bundle()
            val fragment = ShareLinkDialogFragment()
            fragment.shareBuilder = shareBuilder
            fragment.arguments = args
            return fragment
        }
    }
}
