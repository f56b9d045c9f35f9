/*
 * Adds loading, empty and aborted state layouts over the frame's own content, each inflated on its
 * first display call and then kept as a child and reused. A display call records the numeric
 * state, makes its view visible and sets the other state views to GONE. It then reports through
 * the StateListener: the view shown before is reported hidden, then the new one shown. displayNone
 * hides every state view and reports only the hide. Click listeners live in fields, so they apply
 * to a view inflated later, and the set*Listener methods also rebind a view that already exists.
 */
package cn.bratetia.android.widget.state

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import cn.bratetia.android.widget.shape.layout.ShapeFrameLayout

/**
 * 支持 加载中、空、中止 三个状态的FrameLayout
 *
 */
@SuppressLint("CustomViewStyleable")
open class StateFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ShapeFrameLayout(context, attrs, defStyleAttr) {

    companion object

    /**
     * Stored per state because the handler attached at inflation reads the field on each click, so
     * a listener set before the view exists still takes effect.
     */
    private var loadingListener: OnClickListener? = null
    private var emptyListener: OnClickListener? = null
    private var abortedListener: OnClickListener? = null
    private var noneListener: OnClickListener? = null

    /**
     * Replaced on every display call that takes a listener, and set to null when that call passes
     * none; displayNone leaves it as is.
     */
    private var stateListener: StateListener? = null

    /** The state view last shown through a display call, and its state, to report its hiding. */
    private var shownView: ViewGroup? = null
    /**
     * -1 until a view has been shown; uses the same codes as state.
     */
    private var shownState: Int = -1

    private var loadingView: ViewGroup? = null
    private var emptyView: ViewGroup? = null
    private var abortedView: ViewGroup? = null
    private var noneView: ViewGroup? = null

    /** -1 未设置，0 加载中，1 空，2 中止，4 无布局 **/
    private var state: Int = -1

    /**
     * Each is read once at construction: the layout attribute from XML when given, else the value
     * from StateDefaults.defaults.config().
     */
    private val loadingLayoutResId: Int
    private val emptyLayoutResId: Int
    private val abortedLayoutResId: Int
    private val noneLayoutResId: Int
    init {
        // The typed array is recycled right after the four reads, so it must not be used after
        // this block.
        context.obtainStyledAttributes(attrs, cn.bratetia.android.widget.R.styleable.StateFrameLayout).apply {
            loadingLayoutResId =
                getResourceId(cn.bratetia.android.widget.R.styleable.StateFrameLayout_loadingLayout, StateDefaults.defaults.config().loadingLayoutResId())
            emptyLayoutResId =
                getResourceId(cn.bratetia.android.widget.R.styleable.StateFrameLayout_emptyLayout, StateDefaults.defaults.config().emptyLayoutResId())
            abortedLayoutResId =
                getResourceId(cn.bratetia.android.widget.R.styleable.StateFrameLayout_abortedLayout, StateDefaults.defaults.config().abortedLayoutResId())
            noneLayoutResId =
                getResourceId(cn.bratetia.android.widget.R.styleable.StateFrameLayout_noneLayout, StateDefaults.defaults.config().noneLayoutResId())
        }.recycle()
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied and addView later
     * gives it this layout's default params. A -1 id, or a root that is not a ViewGroup, fails
     * with IllegalArgumentException before anything is added.
     */
    private fun inflateLayout(layoutResId: Int): ViewGroup {
        require(layoutResId != -1) { "layoutResId: is -1" }
        val view = LayoutInflater.from(context).inflate(layoutResId, null, false)
        require(view is ViewGroup) { "view is not ViewGroup, layoutResId:$layoutResId" }
        return view
    }

    /** Reports the state view shown before as hidden, then [self] as shown. */
    private fun notifyShown(self: ViewGroup) {
        // Showing the same view twice, e.g. displayEmpty then displayEmpty, sends no onHide;
        // onShow fires again for it.
        if (shownView !== self) {
            // The listener here is the one the current display call just stored, so the previous
            // view's onHide goes to it, not to the listener from when that view was shown.
            notifyHidden()
        }
        shownView = self
        shownState = state
        stateListener?.onShow(this, self, state)
    }

    private fun notifyHidden() {
        // When nothing is shown (no display yet, or after displayNone) no callback fires; the
        // field is cleared first, so a second call reports nothing.
        val previous = shownView ?: return
        shownView = null
        stateListener?.onHide(this, previous, shownState)
    }

    /**
     * Null entries are skipped, which covers state views not yet inflated; visibility is written
     * only when it differs, and hidden views use GONE so they take no space.
     */
    private fun showOnly(view: View?, vararg hideViews: View?) {
        if (view != null && view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
        for (hideView in hideViews) {
            if (hideView != null && hideView.visibility != View.GONE) {
                hideView.visibility = View.GONE
            }
        }
    }

    /**
     * 中止状态为self时，应用的listener
     *
     * 保证状态切换时执行当前状态的listener
     */
    fun setAbortedListener(listener: OnClickListener?): StateFrameLayout {
        // An equal listener returns at once; otherwise an inflated aborted view gets a new handler
        // that calls this listener directly. A null listener leaves a handler that does nothing,
        // and the view stays clickable.
        if (listener == abortedListener) return this
        abortedListener = listener
        abortedView?.setOnClickListener {
            listener?.onClick(it)
        }
        return this
    }

    /**
     * 加载状态为self时，应用的listener
     */
    fun setLoadingListener(listener: OnClickListener?): StateFrameLayout {
        // Same scheme as setAbortedListener, for the loading view.
        if (listener == loadingListener) return this
        loadingListener = listener
        loadingView?.setOnClickListener {
            listener?.onClick(it)
        }
        return this
    }

    fun setNoneListener(listener: OnClickListener?): StateFrameLayout {
        if (noneListener == listener) return this
        noneListener = listener
        noneView?.setOnClickListener {
            listener?.onClick(it)
        }
        return this
    }

    /**
     * 空状态为self时，应用的listener
     *
     * 保证状态切换时执行当前状态的listener
     */
    fun setEmptyListener(listener: OnClickListener?): StateFrameLayout {
        if (listener == emptyListener) return this
        emptyListener = listener
        emptyView?.setOnClickListener {
            listener?.onClick(it)
        }
        return this
    }

    /**
     * 展示中止布局
     *
     * @see [setAbortedListener] 中止view的点击事件监听
     */
    fun displayAborted(listener: StateListener? = null) {
        // A call without a listener stores null, so callbacks registered by an earlier display
        // call stop.
        if (listener != stateListener) {
            stateListener = listener
        }
        // state is set before the callbacks, so isAborted() is already true inside
        // onShow.
        state = 2
        // The first call inflates the aborted layout and appends it as the last child, so it draws
        // above earlier children; later calls reuse it.
        val self = abortedView ?: inflateLayout(abortedLayoutResId).also { layout ->
            layout.setOnClickListener {
                abortedListener?.onClick(it)
            }
            abortedView = layout
            addView(layout)
        }
                showOnly(self, emptyView, loadingView, noneView)
        notifyShown(self)
    }

    /**
     * 展示空布局
     *
     * @see [setEmptyListener] 空view的点击事件监听
     */
    fun displayEmpty(listener: StateListener? = null) {
        if (listener != stateListener) {
            stateListener = listener
        }
        state = 1
        val self = emptyView ?: inflateLayout(emptyLayoutResId).also { layout ->
            layout.setOnClickListener {
                emptyListener?.onClick(it)
            }
            emptyView = layout
            addView(layout)
        }
                showOnly(self, loadingView, abortedView, noneView)
        notifyShown(self)
    }

    /**
     * 展示默认布局
     */
    fun displayNone() {
        // The state becomes 4 although no layout is shown for it. All state views go GONE, leaving
        // only the frame's other children, and stateListener is kept.
        state = 4
        showOnly(null, emptyView, loadingView, abortedView, noneView)
        notifyHidden()
    }

    /**
     * 展示加载布局
     */
    fun displayLoading(listener: StateListener? = null) {
        if (listener != stateListener) {
            stateListener = listener
        }
        state = 0
        // On inflation a click handler is attached that reads loadingListener on click.
        val self = loadingView ?: inflateLayout(loadingLayoutResId).also { layout ->
            layout.setOnClickListener {
                loadingListener?.onClick(it)
            }
            loadingView = layout
            addView(layout)
        }
                showOnly(self, emptyView, abortedView, noneView)
        notifyShown(self)
    }

    /**
     * Each query reflects the last display call; before any such call the state is -1 and all four
     * return false.
     */
    fun isAborted(): Boolean {
        return state == 2
    }

    fun isNone(): Boolean {
        return state == 4
    }

    fun isEmpty(): Boolean {
        return state == 1
    }

    fun isLoading(): Boolean {
        return state == 0
    }

    /**
     * Calls all four setters, so every listener not given is cleared to null; each setter still
     * skips a value equal to the one it holds.
     */
    fun registerOnClickListener(
        loadingListener: OnClickListener? = null, emptyListener: OnClickListener? = null, abortedListener: OnClickListener? = null,noneListener: OnClickListener? = null,
    ): StateFrameLayout {
        return setLoadingListener(loadingListener).setEmptyListener(emptyListener).setNoneListener(noneListener).setAbortedListener(abortedListener)
    }

    // The retry taps of the Kotlin home pages, under their names: the empty view's and the aborted
    // (error) view's. The frame has no network-error view of its own (a failed request shows the
    // aborted view), so the network-error and retry taps they also name have no view to go on.
    fun setStateClickListener(onEmptyClick: (View) -> Unit, onAbortedClick: (View) -> Unit, onNetErrorClick: (View) -> Unit) {
        // Each lambda captures its argument, so a new listener object is made per call and the
        // setter's equality check does not skip it.
        setEmptyListener { onEmptyClick(it) }
        setAbortedListener { onAbortedClick(it) }
    }

    /**
     * Routes onEmpty to the empty view and onError to the aborted view; the clicked view is
     * dropped.
     */
    fun setClickListeners(onRetry: () -> Unit, onEmpty: () -> Unit, onError: () -> Unit) {
        setEmptyListener { onEmpty() }
        setAbortedListener { onError() }
    }

    fun setClickListeners(emptyClick: (View) -> Unit, errorClick: (View) -> Unit, netErrorClick: (View) -> Unit = {}) {
        setEmptyListener { emptyClick(it) }
        setAbortedListener { errorClick(it) }
    }

    /**
     * The argument order differs from setClickListeners: here the aborted view's handler comes
     * first.
     */
    fun setRetryListeners(errorClick: (View) -> Unit, emptyClick: (View) -> Unit, netClick: (View) -> Unit) {
        setEmptyListener { emptyClick(it) }
        setAbortedListener { errorClick(it) }
    }
}
