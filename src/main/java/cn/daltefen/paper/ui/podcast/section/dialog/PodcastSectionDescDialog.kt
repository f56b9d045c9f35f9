/*
 * Shows a podcast section's name and summary in a dialog. newInstance packs a PodcastInfoBody into
 * the fragment arguments. bindView then stores the two text views and makes the close icon dismiss
 * the dialog. setupDialogListeners later reads the body back from the arguments and fills both
 * texts. Filling the texts depends on bindView having stored the views first, because null views
 * make the assignments do nothing.
 */
package cn.daltefen.paper.ui.podcast.section.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.bean.PodcastInfoBody
import cn.daltefen.paper.widget.dialog.BaseDialogFragment
import com.calnolor.paper.R
import cn.daltefen.paper.lib.bundle.BundleHelper

class PodcastSectionDescDialog : BaseDialogFragment() {

    companion object {

        /**
         * The bean may be null, which leaves both texts empty. It is stored under the same key
         * that setupDialogListeners reads, so the two key strings must change together.
         */
        fun newInstance(bean: PodcastInfoBody?): PodcastSectionDescDialog {
            val args = Bundle()
            args.putParcelable("key_cont_data", bean)
            return PodcastSectionDescDialog().also { it.arguments = args }
        }
    }

    private var nameText: TextView? = null
    private var closeButton: ImageView? = null
    private var summaryText: TextView? = null

    /**
     * Uses the simple class name as the fragment tag.
     */
    fun showIn(manager: FragmentManager) {
        super.show(manager, PodcastSectionDescDialog::class.java.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.d)
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getFragmentLayout(): Int {
        return R.layout.i2
    }

    override fun bindView(bindSource: View?) {
        super.bindView(bindSource)
        nameText = bindSource?.findViewById<TextView>(R.id.oR)
        closeButton = bindSource?.findViewById<ImageView>(R.id.Vl)
        summaryText = bindSource?.findViewById<TextView>(R.id.WO)
        closeButton?.setOnClickListener { dismiss() }
    }

    override fun setupDialogListeners(savedInstanceState: Bundle?) {
        super.setupDialogListeners(savedInstanceState)
        val bean = BundleHelper.getParcelable(arguments, "key_cont_data", PodcastInfoBody::class.java)
        nameText?.text = bean?.name
        summaryText?.text = bean?.summary
    }
}
