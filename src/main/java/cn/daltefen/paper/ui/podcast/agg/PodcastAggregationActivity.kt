/*
 * Hosts one podcast aggregation fragment in a swipe-capable, skinned activity, setting dark
 * status-bar text and adding the fragment only on first creation.
 */
package cn.daltefen.paper.ui.podcast.agg

import android.os.Bundle
import cn.daltefen.paper.ui.main.base.SkinSwipeCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityPodcastAggregationBinding

class PodcastAggregationActivity : SkinSwipeCompatActivity<ActivityPodcastAggregationBinding>() {

    override fun getGenericClass(): Class<ActivityPodcastAggregationBinding> {
        return ActivityPodcastAggregationBinding::class.java
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            init()
        }
        // Skipped when state is restored, because the fragment manager re-attaches the earlier
        // fragment itself, and another replace would throw that one away and build a fresh
        // instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.u8, PodcastAggregationFragment.newInstance(true, null))
                commit()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.Z
    }
}
