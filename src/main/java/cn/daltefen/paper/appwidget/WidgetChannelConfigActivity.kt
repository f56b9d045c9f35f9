/*
 * Configuration screen for a channel widget. It reads the widget id from the launching intent,
 * loads channels through loader.fetch, and the two callbacks route the result into applyChannels
 * or applyError to drive the state layout. Tapping the title saves the adapter's selected node for
 * this widget, updates the widget and returns RESULT_OK with the id.
 */
package cn.daltefen.paper.appwidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.appwidget.adapter.WidgetChannelConfigAdapter
import cn.daltefen.paper.lib.appwidget.widget.channel.PaperChannelWidgetProvider
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityWidgetChannelConfigBinding
import kotlinx.coroutines.launch
import cn.daltefen.paper.data.helper.EventBusHelper
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.data.source.remote.net.observer.ApiException

class WidgetChannelConfigActivity : SkinCompatActivity<ActivityWidgetChannelConfigBinding>() {
    /**
     * Stays INVALID_APPWIDGET_ID when the intent carries no id.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private val loader by lazy { ComplainUploader(this) }
    private val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }
    private var channelAdapter: WidgetChannelConfigAdapter? = null
    private val onSuccess: (ArrayList<NodeBody>) -> Unit = { result ->
        applyChannels(result)
    }
    private val onFailure: (ApiException) -> Unit = { result ->
        applyError(result)
    }

    override fun getGenericClass(): Class<ActivityWidgetChannelConfigBinding> {
        return ActivityWidgetChannelConfigBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_widget_channel_config
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // This must run before getChannelAdapter is first called, since the adapter keeps the id
        // it was built with.
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            appWidgetId
        ) ?: appWidgetId
        Analytics.trackEvent("554")
        binding?.apply {
            EventBusHelper.applyTopBarInset(this@WidgetChannelConfigActivity, spacer)
            titleText.setOnClickListener {
                lifecycleScope.launch {
                    val selectedNode = getChannelAdapter().getSelectedNode()
                    // With no selection the activity finishes without setResult, so the caller
                    // gets the default RESULT_CANCELED.
                    if (selectedNode == null) {
                        finish()
                        return@launch
                    }
                    WidgetDataSource.saveChannel(
                        this@WidgetChannelConfigActivity,
                        appWidgetId,
                        selectedNode
                    )
                    val appWidgetManager = AppWidgetManager.getInstance(this@WidgetChannelConfigActivity)
                    PaperChannelWidgetProvider.updateWidget(
                        this@WidgetChannelConfigActivity,
                        appWidgetManager,
                        appWidgetId
                    )
                    val resultValue = Intent().apply {
                        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    }
                    // A configuration activity returns RESULT_OK with EXTRA_APPWIDGET_ID to tell
                    // AppWidgetManager the widget is set up.
                    setResult(Activity.RESULT_OK, resultValue)
                    finish()
                }
            }
            // Every non-null click slot of the state layout retries the fetch.
            stateLayout.registerOnClickListener(
                null,
                { loadChannels() },
                { loadChannels() },
                { loadChannels() }
            )
            channelList.layoutManager = layoutManager
            channelList.adapter = getChannelAdapter()
        }
        loadChannels()
    }

    private fun loadChannels() {
        val currentBinding = binding ?: return
        // The layout switches only when it is not already loading, so repeated calls don't
        // redisplay the loading view.
        if (!currentBinding.stateLayout.isLoading()) {
            currentBinding.stateLayout.displayLoading()
        }
        loader.fetch(onSuccess, onFailure)
    }

    private fun applyChannels(list: ArrayList<NodeBody>) {
        val currentBinding = binding ?: return
        // An empty result shows the empty view and leaves the adapter's previous rows untouched.
        if (list.isEmpty()) {
            if (!currentBinding.stateLayout.isEmpty()) {
                currentBinding.stateLayout.displayEmpty()
            }
            return
        }
        getChannelAdapter().replaceChannels(list)
        // A non-empty list goes to the adapter first, whose own row loading runs asynchronously,
        // and then the layout leaves its overlay states.
        if (!currentBinding.stateLayout.isNone()) {
            currentBinding.stateLayout.displayNone()
        }
    }

    private fun applyError(it: ApiException) {
        val currentBinding = binding ?: return
        // Each failure builds a new LoadErrorCallback carrying this exception for the error text.
        currentBinding.stateLayout.displayAborted(LoadErrorCallback(it))
    }

    /**
     * Builds the adapter once on first use, passing this activity as both context and lifecycle
     * owner.
     */
    private fun getChannelAdapter(): WidgetChannelConfigAdapter {
        return channelAdapter ?: WidgetChannelConfigAdapter(this, this, appWidgetId).also {
            channelAdapter = it
        }
    }

    override fun onStop() {
        super.onStop()
        // Once stopped, the activity finishes and its task is removed, so this screen is not
        // resumed later.
        finishAndRemoveTask()
    }
}
