/*
 * Once the shared submit flow shows its finished state, makes the submit text visible with one of
 * two tip strings, chosen by the type set beforehand; newInstance stores the upload progress in
 * the arguments bundle.
 */
package cn.daltefen.paper.ui.mine.leaknews.dialog

import android.os.Bundle
import android.view.View
import cn.daltefen.paper.ui.dialog.submit.CommonSubmitFragmentV2
import com.calnolor.paper.R

class LeakNewsSubmitFragmentV2 : CommonSubmitFragmentV2() {
    private var type: Int = 1

    fun setType(type: Int) {
        this.type = type
    }

    override fun showFinishState() {
        super.showFinishState()
        binding?.let {
            it.submitText.apply {
                visibility = View.VISIBLE
                // Only type 2 gets the second tip; the default 1 and any other value get the
                // general tip.
                text = this@LeakNewsSubmitFragmentV2.getString(if (type == 2) R.string.leak_news_submit_tip_type_two else R.string.leak_news_submit_tip)
            }
        }
    }

    companion object {
        fun newInstance(progress: Float): LeakNewsSubmitFragmentV2 {
            val fragment = LeakNewsSubmitFragmentV2()
            val bundle = Bundle()
            bundle.putFloat("key_upload_progress", progress)
            fragment.arguments = bundle
            return fragment
        }
    }
}
