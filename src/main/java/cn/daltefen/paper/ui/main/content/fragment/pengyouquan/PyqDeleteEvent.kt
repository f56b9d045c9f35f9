package cn.daltefen.paper.ui.main.content.fragment.pengyouquan

// A friends-circle post was deleted (PengYouQuanRecommendFragment drops it from its list).
class PyqDeleteEvent(val id: String?, val type: Int = 0)
