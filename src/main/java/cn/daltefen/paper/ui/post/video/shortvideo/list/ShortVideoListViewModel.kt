/*
 * Holds the nullable keyword that the short-video list fragment observes, reloading on each new
 * value.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShortVideoListViewModel : ViewModel() {
    val liveData: MutableLiveData<String?> = MutableLiveData<String?>()
}
