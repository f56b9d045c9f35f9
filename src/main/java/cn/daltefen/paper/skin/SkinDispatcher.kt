package cn.daltefen.paper.skin

/**
 * The skin state and skin observers as the home short-video channel reads them (written from its
 * calls): night mode from [DayNightSkinManager], observers registered on it.
 */
class SkinDispatcher private constructor() {

    val isNightMode: Boolean
        get() = DayNightSkinManager.isNightMode()

    val eventBus: DayNightSkinManager
        get() = DayNightSkinManager.getInstance()

    companion object {
        @JvmField
        val Instance = SkinDispatcher()
    }
}
