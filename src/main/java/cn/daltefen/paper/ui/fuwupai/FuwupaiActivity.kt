/*
 * Hosts a FuWuPaiFragment in container R.id.u8 and sets dark status bar font through ImmersionBar.
 */
package cn.daltefen.paper.ui.fuwupai

import android.os.Bundle
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.main.content.fragment.fuwupai.FuWuPaiFragment
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityFuwupaiBinding

class FuwupaiActivity : SkinCompatActivity<ActivityFuwupaiBinding>() {
    override fun getGenericClass(): Class<ActivityFuwupaiBinding> = ActivityFuwupaiBinding::class.java

    override fun getLayoutResId(): Int = R.layout.y

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(true)
            init()
        }

        // The fragment is added only on a fresh start. After recreation the FragmentManager
        // restores it, and adding it again would place a second copy on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.u8, FuWuPaiFragment.newInstance())
                .commit()
        }
    }
}
