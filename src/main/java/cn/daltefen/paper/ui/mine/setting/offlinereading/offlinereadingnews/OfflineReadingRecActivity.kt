/*
 * Shows one saved offline news list. The file path and title come from the launching intent, and
 * the title is shown in the header. The path is handed to `PlayerPool.load`, which reports
 * progress through one callback and delivers the parsed body through another. Progress updates go
 * to `switchState`, which drives the state layout. A body with a non-null list fills the
 * RecyclerView through `OfflineReadingRecAdapter`. When no path extra is present, nothing is
 * loaded and the state layout is never switched.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.offlinereadingnews

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.setting.offlinereading.PlayerPool
import cn.daltefen.paper.ui.mine.setting.offlinereading.offlinereadingnews.adapter.OfflineReadingRecAdapter
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityOfflinereadingRecBinding

class OfflineReadingRecActivity : SkinCompatActivity<ActivityOfflinereadingRecBinding>() {
    /**
     * Lazy, so the pool is only built when `load` first touches it inside `onAfterCreated`, after
     * the activity exists.
     */
    private val playerPool by lazy { PlayerPool(this) }

    override fun getLayoutResId(): Int = R.layout.T

    override fun getGenericClass(): Class<ActivityOfflinereadingRecBinding> =
        ActivityOfflinereadingRecBinding::class.java

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // Either extra may be null. A null path skips loading entirely, while the title is passed
        // to `String.format` as is, even when null.
        val filePath = intent.getStringExtra("key_offline_file_path")
        val title = intent.getStringExtra("key_offline_file_title")
        binding?.let {
            ImmersionBar.with(this, false).apply {
                titleBar(it.userInfoTitle.itemTitleLayout)
                // Dark status bar text in day mode and light text in night mode.
                statusBarDarkFont(DayNightSkinManager.instance.isNightMode.not())
                init()
            }
            it.userInfoTitle.ivUserLeft.setOnClickListener { finish() }

            it.userInfoTitle.mItemTitle.text = String.format(getString(R.string.h0), title)
            filePath?.let { path ->
                playerPool.load(path, { pair ->
                    switchState(pair.first, pair.second)
                }, { body ->
                    val list = body.list()
                    // A null list returns from the load lambda only. The recycler view then gets
                    // no adapter, and the screen keeps whatever state the pool last reported.
                    list ?: return@load
                    // The layout manager and adapter are set only once data has arrived, so an
                    // empty screen never has a half-configured list.
                    it.recyclerView.layoutManager = LinearLayoutManager(this)
                    it.recyclerView.adapter = OfflineReadingRecAdapter(list)
                })
            }
        }
    }

    /**
     * Every state is forwarded to the switch layout unchanged. Only state 5 uses `obj`, and only
     * when it is a `Throwable`; its message, which may be null, becomes the shown server message.
     */
    private fun switchState(state: Int, obj: Any?) {
        binding?.let {
            it.stateSwitchLayout.switchState(state)
            if (state == 5) {
                (obj as? Throwable)?.let { throwable ->
                    it.stateSwitchLayout.setSvrMsgContent(throwable.message)
                }
            }
        }
    }
}
