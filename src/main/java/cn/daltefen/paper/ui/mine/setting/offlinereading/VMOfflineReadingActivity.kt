/*
 * Keeps a single lazily created LiveData of download logs in a ViewModel, so the activity's
 * observer and its posting callback share it across configuration changes.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.daltefen.paper.database.app.tables.OfflineDownloadLogTable

class VMOfflineReadingActivity : ViewModel() {
    private val lazyLiveData by lazy { createLiveData() }

    private fun createLiveData() = MutableLiveData<ArrayList<OfflineDownloadLogTable>>()

    fun getLiveData() = lazyLiveData
}
