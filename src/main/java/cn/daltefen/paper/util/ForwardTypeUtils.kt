package cn.daltefen.paper.util

// Forward-type checks of cards (short-video list holders mark the source only for cards that carry one).
object ForwardTypeUtils {

    @JvmStatic
    fun isValidForwardType(forwardType: String?): Boolean = !forwardType.isNullOrBlank()
}
