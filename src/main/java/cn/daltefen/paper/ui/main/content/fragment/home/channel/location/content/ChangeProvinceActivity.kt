/*
 * Shows ChangeProvinceFragment full screen. In onPostCreate, when the view binding exists,
 * BundleHelper.addFragment gets the tag "ChangeProvinceFragment", the fragment manager, the
 * content frame's id and a factory lambda. createFragment builds the fragment from the activity's
 * launching intent.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.location.content

import android.os.Bundle
import androidx.fragment.app.Fragment
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityChangeProvinceBinding
import cn.daltefen.paper.lib.bundle.BundleHelper
import cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.ChangeProvinceFragment

class ChangeProvinceActivity : SkinCompatActivity<ActivityChangeProvinceBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_change_province

    override fun getGenericClass(): Class<ActivityChangeProvinceBinding> = ActivityChangeProvinceBinding::class.java

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding?.let { binding ->
            BundleHelper.addFragment("ChangeProvinceFragment", supportFragmentManager, binding.contentFrame.id) {
                createFragment(this)
            }
        }
    }

    private fun createFragment(activity: ChangeProvinceActivity): Fragment {
        return ChangeProvinceFragment.newInstance(activity.intent)
    }
}
