package cn.daltefen.paper.lib.mediapicker.ui

import androidx.lifecycle.ViewModel
import cn.daltefen.paper.bean.ConfigInfo
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem

/**
 * The video picker's checks of a chosen video against the app's config. Neither the config, the
 * picker's extras nor the older picker set a duration or size limit for videos, so every video passes.
 */
class VMNewVideoPickerActivity: ViewModel() {

    fun isDurationValid(item: VideoItem, config: ConfigInfo): Boolean = true

    fun isSizeValid(item: VideoItem, config: ConfigInfo): Boolean = true
}
