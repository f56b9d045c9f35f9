package cn.daltefen.paper.skin

/**
 * The home page's immersive look: whether a channel page's header picture shows through the home's top bar
 * (immerse), held by its [controller]. A channel page shown outside that look resets it.
 */
class HomeImmerseManager private constructor() {

    val controller = Controller()

    fun isImmerse(): Boolean = controller.isImmerse

    /** A special's display effect (its header picture behind the top bar) shows only without a downloaded skin. */
    fun supportsDisplayEffect(): Boolean = !SkinManager.isSkinActive()

    class Controller {
        var isImmerse = false

        /** Back to the plain look. */
        fun reset() {
            isImmerse = false
        }
    }

    companion object {
        @JvmStatic
        val instance = HomeImmerseManager()
    }
}
