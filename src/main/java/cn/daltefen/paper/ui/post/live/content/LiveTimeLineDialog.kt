/*
 * Shows the timeline of a live page as a list inside a transparent dialog. newInstance puts the
 * LiveDetailPage into the fragment arguments, and onViewCreated reads it back under the same key
 * to build the adapter and the share action. bindView creates the view binding and makes a tap on
 * the container close the dialog.
 */
package cn.daltefen.paper.ui.post.live.content

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.bean.LiveDetailPage
import cn.daltefen.paper.share.helper.TimelineShareHelper
import cn.daltefen.paper.ui.post.live.content.adapter.LiveTimeLineAdapter
import cn.daltefen.paper.widget.dialog.BaseDialogFragment
import com.calnolor.paper.R
import com.calnolor.paper.databinding.DialogLiveTimeLineBinding

class LiveTimeLineDialog : BaseDialogFragment() {
    /**
     * Stays null until bindView runs; every later use goes through safe calls, so that work is
     * skipped while it is null.
     */
    private var binding: DialogLiveTimeLineBinding? = null

    /**
     * Zero means no dimming behind the dialog; initImmersionBar reuses this value as the bar
     * alpha.
     */
    override fun getDimAmount(): Float = 0f

    companion object {
        /**
         * The page travels in the arguments bundle, which Android keeps when the fragment is
         * recreated; the key must match the one read in onViewCreated.
         */
        fun newInstance(liveDetailPage: LiveDetailPage): LiveTimeLineDialog {
            val bundle = Bundle()
            bundle.putParcelable(
                "key_cont_data",
                liveDetailPage
            )
            val liveTimeLineDialog = LiveTimeLineDialog()
            liveTimeLineDialog.arguments = bundle
            return liveTimeLineDialog
        }
    }

    override fun getFragmentLayout() = R.layout.X1

    override fun bindView(bindSource: View) {
        super.bindView(bindSource)
        binding = DialogLiveTimeLineBinding.bind(bindSource)
        binding?.containerLayout?.setOnClickListener {
            dismiss()
        }
    }

    override fun initImmersionBar() {
        immersionBar.barAlpha(getDimAmount())
            .navigationBarColor(R.color.L1)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.d)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()

        // Null when the dialog was built without newInstance.
        val liveDetailPage = arguments?.getParcelable<LiveDetailPage>("key_cont_data")

        binding?.apply {
            timelineList.layoutManager = LinearLayoutManager(context)
            // With no page or no timeline, the list gets a layout manager but no adapter, and
            // closeImage gets no click listener.
            liveDetailPage?.timeline?.let {
                timelineList.adapter =
                    LiveTimeLineAdapter(requireContext(), it, liveDetailPage.contId)
                // Tapping closeImage passes the whole timeline to TimelineShareHelper, using the
                // parent fragment manager.
                closeImage.setOnClickListener {
                    TimelineShareHelper().share(
                        parentFragmentManager,
                        liveDetailPage.timeline
                    )
                }
            }
        }
    }
}
