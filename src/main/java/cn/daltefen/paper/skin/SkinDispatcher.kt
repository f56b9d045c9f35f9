package cn.daltefen.paper.skin

/**
 * The skin state and skin observers as the home short-video channel reads them (written from its
 * calls): night mode from [SkinManager2], observers registered on it.
 */
class SkinDispatcher private constructor() {

    val isNightMode: Boolean
        get() = SkinManager2.isNightMode()

    val eventBus: SkinManager2
        get() = SkinManager2.getInstance()

    companion object {
        @JvmField
        val Instance = SkinDispatcher()
    }
}
