package cn.daltefen.paper.skin

/** HomeFragment: the toolbar animation (an SVGA file) the skin in use names; empty when it names none. */
class SkinConfig private constructor() {

    fun getToolbarAnimUrl(): String = SkinManager.getInstance().barAnimationUrl

    companion object {
        private val INSTANCE = SkinConfig()

        @JvmStatic
        fun getInstance(): SkinConfig = INSTANCE
    }
}
