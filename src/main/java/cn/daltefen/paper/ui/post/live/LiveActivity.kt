/*
 * Hosts one LiveFragment built from the launching intent. Once the base onCreate has run, it gives
 * the container view the live background colour, and skips this if no view has that id.
 */
package cn.daltefen.paper.ui.post.live

import android.os.Bundle
import android.view.View
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity
import com.calnolor.paper.R

class LiveActivity : SingleFragmentActivity<LiveFragment>() {

    override fun getFragmentClass(): Class<LiveFragment> {
        return LiveFragment::class.java
    }

    override fun createFragment(): LiveFragment {
        return LiveFragment.newInstance(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.container)?.setBackgroundResource(R.color.live_background)
    }
}
