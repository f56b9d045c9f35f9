package cn.bratetia.android.widget.state

/**
 * The app-wide layouts of the [StateFrameLayout] states, used where a layout names none of its
 * own: the loading, empty and network-error views the app's other state container shows. The none
 * state has no default (-1), which [StateFrameLayout] rejects when that state is shown.
 */
class StateDefaults private constructor() {

    private var config = Config(
        cn.bratetia.android.widget.R.layout.paper_view_loading,
        cn.bratetia.android.widget.R.layout.paper_view_empty,
        cn.bratetia.android.widget.R.layout.paper_view_net_err
    )

    fun config(): Config = config

    fun setConfig(config: Config) {
        this.config = config
    }

    class Config @JvmOverloads constructor(
        private val loadingLayoutResId: Int = -1,
        private val emptyLayoutResId: Int = -1,
        private val abortedLayoutResId: Int = -1,
        private val noneLayoutResId: Int = -1
    ) {
        fun loadingLayoutResId(): Int = loadingLayoutResId
        fun emptyLayoutResId(): Int = emptyLayoutResId
        fun abortedLayoutResId(): Int = abortedLayoutResId
        fun noneLayoutResId(): Int = noneLayoutResId
    }

    companion object {
        @JvmStatic
        val defaults = StateDefaults()
    }
}
