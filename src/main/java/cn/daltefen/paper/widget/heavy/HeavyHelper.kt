package cn.daltefen.paper.widget.heavy

/**
 * The app-wide gray ("heavy") display switch that the Heavy* layouts and the home screens read.
 * Nothing in the app turns it on, so it stays off and every screen draws in colour.
 */
class HeavyHelper private constructor() {

    private val enabled = false

    fun get(): HeavyHelper = this

    fun isEnabled(): Boolean = enabled

    fun isHeavyMode(): Boolean = enabled

    fun isSupport(): Boolean = enabled

    fun isTopEnabled(): Boolean = enabled

    fun isBottomEnabled(): Boolean = enabled

    fun isGrayEverywhere(): Boolean = enabled

    /** A layout grays its content only while the switch is on and its level asks for it. */
    fun shouldGray(level: Int, provider: Int): Boolean = enabled && level > 0

    companion object {
        @JvmField
        val instance = HeavyHelper()

        @JvmStatic
        fun getInstance(): HeavyHelper = instance
    }
}
