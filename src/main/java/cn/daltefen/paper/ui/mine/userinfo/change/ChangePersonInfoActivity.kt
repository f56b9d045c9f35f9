/*
 * Shows a tappable list of choices for one user-info field and saves the tapped entry through a
 * lazily built UserEditPresenter. The field key, title and choices come from a DictListBody in the
 * intent extras. Without one, the screen falls back to the area list under the key "area". A tap
 * sends the key and the string at the tapped position to the presenter, whose
 * PersonInfoEditCallback closes the screen on success. The back button hides the soft keyboard
 * before finishing.
 */
package cn.daltefen.paper.ui.mine.userinfo.change

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.daltefen.network.response.body.DictListBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.UserEditPresenter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityUserinfoAreaBinding

import cn.daltefen.paper.lib.bundle.BundleHelper

import cn.daltefen.paper.lib.keyboard.KeyboardUtil

class ChangePersonInfoActivity : SkinCompatActivity<ActivityUserinfoAreaBinding>() {
    private val presenter: UserEditPresenter by lazy { createPresenter(this) }

    override fun getLayoutResId(): Int = R.layout.activity_userinfo_area

    override fun getGenericClass(): Class<ActivityUserinfoAreaBinding> {
        return ActivityUserinfoAreaBinding::class.java
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        binding?.run {
            val immersionBar = ImmersionBar.with(this@ChangePersonInfoActivity, false)
            immersionBar.titleBar(titleBinding.itemTitleLayout)
            val isNight = DayNightSkinManager.isNightMode()
            // The navigation bar colour follows the day/night skin, and the status bar uses dark
            // icons only in day mode.
            immersionBar.navigationBarColor(if (isNight) R.color.navigation_bar_night else R.color.navigation_bar_day)
            immersionBar.statusBarDarkFont(!isNight)
            immersionBar.keyboardEnable(true)
            immersionBar.init()

            titleBinding.ivUserLeft.setOnClickListener(::onBackClicked)

            // This list is filled once below. It is then used both as the adapter's data and in
            // the click handler to look up the tapped value by position.
            val dictList = arrayListOf<String>()
            var key = ""
            // A null result selects the default area list in the else branch.
            val areaDict: DictListBody? =
                BundleHelper.getObject(
                    intent.extras,
                    "key_person_dictlis",
                    DictListBody::class.java
                ) as DictListBody?
            if (areaDict != null) {
                titleBinding.mItemTitle.text = areaDict.title
                // A dictionary with no values leaves the list empty, so there is nothing to tap.
                areaDict.value?.let { values ->
                    dictList.addAll(values)
                }
                key = areaDict.key.toString()
            } else {
                // Without a passed dictionary the area list is shown
                titleBinding.mItemTitle.text = getString(R.string.select_area)
                key = "area"
                dictList.addAll(resources.getStringArray(R.array.area_list))
            }
            infoList.adapter =
                object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_person_info, dictList) {
                    override fun convert(helper: BaseViewHolder, item: String?) {
                        helper.setText(R.id.person_info_item_text, item)
                    }
                }.apply {
                    // The key captured here is the one chosen above, so every tap on this screen
                    // edits the same field.
                    setOnItemClickListener { adapter, view, position ->
                        onItemSelected(key, dictList, adapter, view, position)
                    }
                }
            infoList.layoutManager = LinearLayoutManager(this@ChangePersonInfoActivity)
        }
    }

    private fun exitWithCheck() {
        if (KeyboardUtil.isSoftInputVisible(this)) {
            KeyboardUtil.hideSoftInput(this)
        }
        finish()
    }

    private fun createPresenter(activity: ChangePersonInfoActivity): UserEditPresenter =
        UserEditPresenter(activity, PersonInfoEditCallback(activity))

    @Suppress("UNUSED_PARAMETER")
    private fun onBackClicked(view: View) {
        exitWithCheck()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onItemSelected(
        key: String,
        list: ArrayList<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Sends the string at the tapped index. For example, tapping the first row of the default
        // list edits "area" with the first entry of area_list.
        presenter.editUserInfo(key, list[position])
    }
}
