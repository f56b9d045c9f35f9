/*
 * Shows a full-screen bottom-sheet dialog with a pager of posters above a row or grid of
 * share-platform icons, all driven by the inherited shareBuilder. onViewCreated picks the icon
 * layout, decoration and icon list from shareBuilder.shareType. It wires icon taps to
 * SharePlatform with the pager's current page, and gives the posters to a SharePosterAdapter that
 * updatePoster and updatePosterList refresh later. onStart stretches the sheet to full height and
 * posts configureBottomSheet, so the sheet behavior is read only after the view sits in its
 * container. The builder's lifecycle and dismiss listeners are called from onCreate and onDismiss.
 */
package cn.daltefen.paper.share.dialog

import android.os.Bundle
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import cn.daltefen.paper.share.body.ShareIconBody
import cn.daltefen.paper.share.body.SharePosterBody
import cn.daltefen.paper.share.dialog.adapter.ShareIconAdapter
import cn.daltefen.paper.share.dialog.adapter.SharePosterAdapter
import cn.daltefen.paper.share.platform.SharePlatform
import cn.daltefen.paper.share.utils.ShareIconLinearDecoration
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calnolor.paper.R
import cn.daltefen.paper.databinding.DialogSharePosterBinding
import cn.daltefen.paper.lib.text.IntMath
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.util.DisplayUtils
import skin.support.content.res.SkinCompatResources
import com.blankj.utilcode.util.ColorUtils
import cn.daltefen.paper.share.utils.ShareIconConfig
import cn.daltefen.paper.config.AppConfig
import kotlin.math.abs

class SharePosterDialogFragment : BaseShareFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogSharePosterBinding
    private val posterAdapter = SharePosterAdapter()
    /**
     * Stays null until the runnable posted from onStart runs configureBottomSheet, and stays null
     * if the parent's params carry no behavior.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null builder or listener skips the call.
        shareBuilder?.lifecycleListener?.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        binding = DialogSharePosterBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss listener is called before the lifecycle listener's onDismiss.
        shareBuilder?.dismissListener?.onDismiss()
        shareBuilder?.lifecycleListener?.onDismiss()
    }


    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretches the Material bottom-sheet container to the parent's height; the !! throws
            // if the dialog has no such view.
            it.findViewById<View>(MaterialR.id.design_bottom_sheet)!!.layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
        }
        val view = this.view!!
        // Posted so that it runs after the view is attached, when view.parent is the sheet
        // container whose CoordinatorLayout params hold the behavior.
        view.post { configureBottomSheet(view, this@SharePosterDialogFragment) }
    }

    private fun configureBottomSheet(view: View, f: SharePosterDialogFragment) {
        (view.parent as View).apply {
            // A parent without CoordinatorLayout params makes this cast throw ClassCastException;
            // a params object with no behavior gives null.
            f.behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
            f.behavior?.let {
                // With dragging off and the peek height equal to the screen height, the sheet
                // shows in full and cannot be pulled down, so it closes only through dismiss().
                it.isDraggable = false
                it.peekHeight = DensityUtils.getScreenHeight(f.requireContext())
            }
            // The container turns transparent, so only the binding's own backgrounds are drawn.
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val f = this@SharePosterDialogFragment

        // 平板适配
        if (DisplayUtils.isTablet(context)) {
            context?.let { ctx ->
                val expectedWidth = IntMath.mathSmallFirst(
                    DisplayUtils.getScreenWidth(ctx),
                    AppConfig.getInstance().getTabletContentWidth()
                )
                // On tablets only the pager's width changes; its height still fills the parent.
                binding.viewPager.layoutParams.apply {
                    width = expectedWidth
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

        binding.apply {
            // Colors and drawables come from SkinCompatResources, so they follow the active skin.
            contentLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.dialog_background))
            autoShareImage.setImageDrawable(SkinCompatResources.getDrawable(context, R.drawable.check_selector))
            autoShareLayout.setBackgroundColor(SkinCompatResources.getColor(context, R.color.dialog_background))
            cancelButton.setTextColor(SkinCompatResources.getColor(context, R.color.close_text))
            cancelButton.setOnClickListener {
                onTopCloseClick(f, it)
            }
            // Taps on the root that no child view consumes also close the dialog.
            root.setOnClickListener {
                onBottomCloseClick(f, it)
            }
            // These are the defaults: the 2003 branch hides the pager and the 2005 branch shows
            // the auto-share row.
            viewPager.visibility = View.VISIBLE
            autoShareLayout.visibility = View.GONE
        }
        val type = shareBuilder?.shareType
        val iconConfig: List<ShareIconBody>
        val iconAdapter: ShareIconAdapter
        // Each listed type gets a 4-column grid with full-width tiles (isFull true); any other
        // value, including null from a missing builder, gets a horizontal row with
        // ShareIconLinearDecoration and default-width tiles.
        when (type) {
            2002 ->{
                binding.shareIconList.addItemDecoration(
                    LinearDecoration(
                        DensityUtils.dp2px(6f, requireContext()).toFloat(),
                        ColorUtils.getColor(R.color.divider),
                        true
                    )
                )
                binding.shareIconList.layoutManager = GridLayoutManager(context, 4)
                iconConfig = ShareIconConfig.getPosterIcons()
                iconAdapter = ShareIconAdapter(iconConfig, true)
            }
            2003 ->{
                binding.shareIconList.addItemDecoration(
                    LinearDecoration(
                        DensityUtils.dp2px(6f, requireContext()).toFloat(),
                        ColorUtils.getColor(R.color.divider),
                        true
                    )
                )
                binding.shareIconList.layoutManager = GridLayoutManager(context, 4)
                // INVISIBLE rather than GONE, so the pager keeps its space; icon taps still read
                // its currentItem.
                binding.viewPager.visibility = View.INVISIBLE
                iconConfig = ShareIconConfig.getCommentIcons()
                iconAdapter = ShareIconAdapter(iconConfig, true)
            }
            2004 ->{
                // This type uses a zero-size decoration with the false flag, unlike the 6 dp
                // decorations of the other grid types.
                binding.shareIconList.addItemDecoration(
                    LinearDecoration(
                        0f,
                        ColorUtils.getColor(R.color.divider),
                        false
                    )
                )
                binding.shareIconList.layoutManager = GridLayoutManager(context, 4)
                iconConfig = ShareIconConfig.getGridIcons()
                iconAdapter = ShareIconAdapter(iconConfig, true)
            }
            2005 ->{
                binding.shareIconList.addItemDecoration(
                    LinearDecoration(
                        DensityUtils.dp2px(6f, requireContext()).toFloat(),
                        ColorUtils.getColor(R.color.divider),
                        true
                    )
                )
                binding.shareIconList.layoutManager = GridLayoutManager(context, 4)
                iconConfig = ShareIconConfig.getCommentIcons()
                iconAdapter = ShareIconAdapter(iconConfig, true)
                binding.apply {
                    autoShareLayout.visibility =View.VISIBLE
                    autoShareImage.isSelected = true
                    autoShareLayout.setOnClickListener {
                        // The handler goes by AppConfig.isPosterToggleOn, not by the image's
                        // selected state, and only turning the option off shows a toast.
                        if(AppConfig.isPosterToggleOn()){ // 已经是选中状态
                            autoShareImage.isSelected = false
                            AppConfig.setPosterToggleOn(false)
                            ToastUtil.showToast(R.string.poster_option_off_tip)
                        }else{ // 是未选中状态
                            autoShareImage.isSelected = true
                            AppConfig.setPosterToggleOn(true)
                        }
                    }
                }
            }
            else -> {
                binding.shareIconList.addItemDecoration(
                    ShareIconLinearDecoration(
                        DensityUtils.dp2px(9f, requireContext()),
                        DensityUtils.dp2px(30f, requireContext())
                    )
                )
                binding.shareIconList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                iconConfig = ShareIconConfig.getDefaultIcons()
                iconAdapter = ShareIconAdapter(iconConfig)
            }
        }

        binding.shareIconList.adapter = iconAdapter
        // Setting the listener after the adapter is attached still works, because each view holder
        // reads onIconClickListener when it is tapped.
        iconAdapter.onIconClickListener = object : ShareIconAdapter.OnIconClickListener {
            override fun onIconClick(body: ShareIconBody, position: Int) {
                shareBuilder?.apply {
                    // The listener is told first, then the platform shares the pager's current
                    // page, then the dialog closes.
                    shareListener?.onShareClick(this, body.type, binding.viewPager.currentItem)
                    SharePlatform.create(body.type, this)
                        .share(binding.viewPager.currentItem)
                    // Runs only inside shareBuilder?.apply, so with no builder a tap leaves the
                    // dialog open.
                    f.dismiss()
                }

            }

        }
        try {
            val padding = DensityUtils.dp2px(35f, requireContext())
            // The pager's first child is cast to RecyclerView; side padding with clipToPadding off
            // lets neighbouring posters show at the edges. Any exception here is only printed,
            // which leaves the pager unpadded and without the tap-to-close listener.
            val view = binding.viewPager.getChildAt(0) as RecyclerView
            view.setPadding(padding, 0, padding, 0)
            view.clipToPadding = false
            var x = 0f
            var y = 0f
            // 点击任意空白处关闭弹窗
            view.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    x = motionEvent.x
                    y = motionEvent.y
                }
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // A tap counts when up lands within 5 px of down on each axis: down at
                    // (100,200) and up at (103,198) dismisses, while a swipe of 40 px does not.
                    if (abs(x - motionEvent.x) <= 5 && abs(y - motionEvent.y) <= 5) {
                        dismiss()
                    }
                }
                // Returning false leaves the event to the pager, so swiping still works.
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.viewPager.apply {
            adapter = posterAdapter
        }
        // Null posters leave the pager empty until updatePosterList supplies a list.
        posterAdapter.setPosters(shareBuilder?.posters)

    }

    private fun onBottomCloseClick(f: SharePosterDialogFragment, view: View) {
        f.dismiss()
    }

    private fun onTopCloseClick(f: SharePosterDialogFragment, view: View) {
        f.dismiss()
    }

    override fun updatePoster(body: SharePosterBody) {
        // A body that is not already in the adapter's list is ignored.
        posterAdapter.updatePoster(body)
    }

    override fun updatePosterList(list: ArrayList<SharePosterBody>) {
        posterAdapter.setPosters(list)
    }

    companion object {
        /**
         * Create a new instance of this fragment with supplied arguments
         */
        fun newInstance(shareBuilder: ShareBuilder) =
            SharePosterDialogFragment().apply {
                // shareBuilder is set as a field on the instance; the arguments Bundle stays
                // empty.
                this.shareBuilder = shareBuilder
                arguments = Bundle()
            }
    }
}
