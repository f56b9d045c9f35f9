/*
 * newInstance stores the detail page in the arguments under key_cont_data, and initView reads it
 * back to fill in the title, the time and the web body. The web container is released in
 * onDestroyView. With no page in the arguments, the views stay empty.
 */
package cn.daltefen.paper.ui.podcast.play.fragment.about

import android.os.Bundle
import android.view.View
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.daltefen.paper.bean.ContDetailPage
import cn.daltefen.paper.lib.bundle.BundleHelper
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentPodcastPlayAboutBinding

/**
 * 播客 -> 简介: the program's title, time and text (page 0 of PodcastPlayActivity's pager).
 */
class PodcastPlayAboutFragment : VBCompatFragment<FragmentPodcastPlayAboutBinding>() {

    companion object {
        fun newInstance(data: ContDetailPage): PodcastPlayAboutFragment {
            val argument = Bundle()
            argument.putParcelable("key_cont_data", data)
            val fragment = PodcastPlayAboutFragment()
            fragment.arguments = argument
            return fragment
        }
    }

    override fun getBindingClass(): Class<FragmentPodcastPlayAboutBinding> =
        FragmentPodcastPlayAboutBinding::class.java

    override fun layoutId(): Int = R.layout.B4

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val page = BundleHelper.getParcelable(arguments, "key_cont_data", ContDetailPage::class.java) ?: return
        binding?.let {
            it.firstTextView.text = page.contentDetail?.name
            it.secondTextView.text = page.contentDetail?.pubTime
            // The web container is given the whole page, not only its text.
            it.webContainer.loadData(page)
        }
    }

    override fun onDestroyView() {
        // The web container is told before the base class handles the view's destruction.
        binding?.webContainer?.onDestroyView()
        super.onDestroyView()
    }
}
