package cn.daltefen.paper.ui.post.live

import android.os.Bundle
import android.view.View
import cn.daltefen.paper.ui.base.livehall.BottomLiveHallFragment
import cn.daltefen.paper.widget.dialog.BaseBottomSheetDialogFragment
import com.calnolor.paper.R

/**
 * Bottom sheet that hosts a BottomLiveHallFragment for the content id given to newInstance.
 */
class BottomPicTextDialog : BaseBottomSheetDialogFragment() {

    override fun getFragmentLayout(): Int {
        return R.layout.dialog_bottom_pic_text
    }

    override fun bindView(bindSource: View?) {
        super.bindView(bindSource)
        bindSource?.findViewById<View>(R.id.close)?.setOnClickListener {
            dismiss()
        }
    }

    override fun setupDialogListeners(savedInstanceState: Bundle?) {
        super.setupDialogListeners(savedInstanceState)
        // A missing id becomes an empty string, not null. commitAllowingStateLoss lets the child
        // be added after state was saved, but that transaction can then be lost on restore.
        // The hall is added once the sheet shows, so that it finds its host visible and loads.
        postNow {
            if (childFragmentManager.findFragmentById(R.id.container) == null) {
                val f = BottomLiveHallFragment.newInstance(arguments?.getString(KEY_CONT_ID).orEmpty(), null)
                childFragmentManager.beginTransaction().add(R.id.container, f).commitAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val KEY_CONT_ID = "key_cont_id"

        fun newInstance(contId: String): BottomPicTextDialog {
            return BottomPicTextDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_CONT_ID, contId)
                }
            }
        }
    }
}
