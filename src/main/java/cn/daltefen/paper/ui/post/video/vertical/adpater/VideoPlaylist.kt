package cn.daltefen.paper.ui.post.video.vertical.adpater

// The videos of the vertical pager in page order (PaperVerticalVideoAdapter keeps it in step with its list).
object VideoPlaylist {

    private val videos = ArrayList<Any?>()

    fun setVideos(list: List<*>?) {
        videos.clear()
        if (list != null) videos.addAll(list)
    }

    fun addVideos(list: List<*>?) {
        if (list != null) videos.addAll(list)
    }
}
