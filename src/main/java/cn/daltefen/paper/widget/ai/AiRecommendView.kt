/*
 * Hosts the AI recommendation panel: a two-row, horizontally scrolling grid of question chips
 * above a voice bar, and a text field that replaces the bar when the keyboard icon is tapped.
 * Questions come from the script-list request in fetchAiQuestions and are cached. They are shown
 * through showQuestionsDelayed, which swaps the adapter's items and then plays each on-screen
 * highlighted chip's sweep one after another. Switching modes tells the nearest ancestor
 * AiBottomFloatView to install or restore its insets handling, and hiding the view or calling
 * resetInputState drops the keyboard.
 */
package cn.daltefen.paper.widget.ai

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import io.reactivex.disposables.CompositeDisposable
import cn.daltefen.network.response.body.ScriptListBody
import cn.daltefen.paper.bean.AiRecommendBody
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.calnolor.paper.R
import com.calnolor.paper.databinding.LayoutAiRecommendBinding
import cn.daltefen.paper.lib.keyboard.KeyboardUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.http.subscriber.ApiSubscriber

/**
 * AI 推荐问题面板：推荐问题列表、语音/文字输入切换与发送。
 */
class AiRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = LayoutAiRecommendBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The adapter gets a callback that reads collapseToInitialStateListener when invoked, so a
     * listener set later is still used.
     */
    private val adapter = AiRecommendAdapter { collapseToInitialStateListener?.invoke() }
    /**
     * Holders whose sweeps the last batch started; kept so the next batch can stop them before the
     * items are replaced.
     */
    private var highlightHolders: List<AiRecommendVH> = emptyList()
    /**
     * Collects the request subscriptions and is cleared on detach; clear keeps it usable for later
     * fetches.
     */
    private val requestHelper = CompositeDisposable()
    /** 缓存当前题库，供二次展示使用，避免再次调接口。 */
    private var cachedQuestions: List<AiRecommendBody>? = null

    /**
     * Invoked before leaving for the applet, from the more area, the send action and the adapter
     * callback.
     */
    var collapseToInitialStateListener: (() -> Unit)? = null

    init {
        setupRecyclerView()
        binding.clContainer.setOnClickListener { view ->
            if (ClickUtil.isFastClick(view)) return@setOnClickListener
            collapseToInitialStateListener?.invoke()
            // A null query opens the applet without prefilled text.
            ContentJumper.openAiApplet(null)
            Analytics.trackEvent("首页_AI助手_更多")
        }
        binding.ivOne.setOnClickListener { view ->
            if (ClickUtil.isFastClick(view)) return@setOnClickListener
            showTextInput()
        }
        binding.ivFour.setOnClickListener { view ->
            if (ClickUtil.isFastClick(view)) return@setOnClickListener
            showVoiceInput()
        }
        binding.ivThree.setOnClickListener { view ->
            if (ClickUtil.isFastClick(view)) return@setOnClickListener
            // Blank or whitespace-only input is ignored; otherwise the trimmed text is sent.
            val text = binding.etInput.text?.toString()?.trim()?.takeIf { it.isNotEmpty() } ?: return@setOnClickListener
            collapseToInitialStateListener?.invoke()
            ContentJumper.openAiApplet(text)
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as empty, matching the trim check used when sending.
                updateSendIcon(hasValue = s?.let { it.isBlank().not() } == true)
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEND) {
                // The send key goes through the send icon's click, so it shares the same
                // fast-click guard and blank check.
                binding.ivThree.performClick()
                true
            } else false
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // Two rows that scroll horizontally; gapStrategy 0 is GAP_HANDLING_NONE, so spans are
            // not rebalanced after scrolling.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL).apply {
                gapStrategy = 0
            }
            adapter = this@AiRecommendView.adapter
            // No change animations run when the item list is replaced.
            itemAnimator = null
            // Keeps up to 24 off-screen holders bound, so scrolling back does not rebind them.
            setItemViewCacheSize(24)
        }
    }

    private fun showTextInput() {
        binding.loRecommend.visibility = View.GONE
        binding.llContent.visibility = View.VISIBLE
        updateBottomFloatView()
        binding.etInput.requestFocus()
        // The keyboard is shown a frame later, after the field has taken focus.
        binding.etInput.post { KeyboardUtil.show(binding.etInput) }
    }

    private fun showVoiceInput() {
        collapseBottomFloatView()
        hideKeyboard()
        binding.llContent.visibility = View.GONE
        binding.loRecommend.visibility = View.VISIBLE
        // Clearing the text also fires the watcher; the explicit call sets the inactive icon
        // regardless.
        binding.etInput.setText(null)
        updateSendIcon(hasValue = false)
    }

    private fun updateBottomFloatView() {
        findBottomFloatView()?.let { bottomFloatView ->
            bottomFloatView.installInsetsListener()
        }
    }

    private fun collapseBottomFloatView() {
        findBottomFloatView()?.let { bottomFloatView ->
            bottomFloatView.restoreWindowInsets()
        }
    }

    private fun updateSendIcon(hasValue: Boolean) {
        binding.ivThree.setImageResource(
            if (hasValue) R.drawable.ic_ai_send_active else R.drawable.ic_ai_send_inactive
        )
    }

    /**
     * 延迟 100ms 后停止上一批高亮、替换题库，并依次播放高亮项的动画。
     */
    private fun showQuestionsDelayed(items: List<AiRecommendBody>) {
        DelayedRunner.postDelayed(this, 100L) {
            // Stops the previous batch's sweeps first, so they do not keep running over holders
            // that are about to be rebound.
            highlightHolders.forEach { it.stopHighlight() }
            adapter.replaceItems(items)
            binding.recyclerView.scrollToPosition(0)
            // Posted so the RecyclerView has laid out the new items;
            // findViewHolderForAdapterPosition returns null for items that are not laid out, so an
            // off-screen highlighted item gets no sweep. Items highlighted at indices 1 and 4 give
            // two holders, in that order.
            binding.recyclerView.post {
                highlightHolders = items.mapIndexedNotNull { index, body ->
                    if (body.highlight != true) return@mapIndexedNotNull null
                    binding.recyclerView.findViewHolderForAdapterPosition(index) as? AiRecommendVH
                }
                startHighlights(highlightHolders)
            }
        }
    }

    /** 按 recyclerView 顺序依次播放高亮动画，上一个结束后才播下一个。 */
    private fun startHighlights(holders: List<AiRecommendVH>) {
        if (holders.isEmpty()) return
        holders.first().itemView.post {
            // Each holder's onEnd starts the next: with three holders, 0 plays, its end starts 1,
            // then 2, and playAt(3) returns.
            fun playAt(i: Int) {
                if (i >= holders.size) return
                holders[i].playHighlightThen { playAt(i + 1) }
            }
            playAt(0)
        }
    }

    private fun hideKeyboard() {
        KeyboardUtil.hide(binding.etInput)
        binding.etInput.clearFocus()
    }

    fun resetInputState() {
        collapseBottomFloatView()
        hideKeyboard()
    }

    /** 向上查找 View 树中的 [AiBottomFloatView]。 */
    private fun findBottomFloatView(): AiBottomFloatView? {
        // Walks up until a parent is not a View, such as the view root, and returns null if no
        // AiBottomFloatView is found.
        var view: ViewParent? = parent
        while (view is View) {
            if (view is AiBottomFloatView) return view
            view = view.parent
        }
        return null
    }

    /**
     * 语音输入栏可见时，触摸点落在语音输入栏内且不在键盘图标上则返回 true，否则返回 false。
     */
    fun isTouchOutsideInputArea(event: MotionEvent): Boolean {
        if (binding.loRecommend.visibility != View.VISIBLE) return false
        // One array is reused for both screen locations, and bounds are inclusive on every edge.
        // With the bar at (0, 1500) sized 1080×200, a touch at (500, 1600) is inside, so true is
        // returned unless it also falls within ivOne's box.
        val loc = IntArray(2)
        binding.loRecommend.getLocationOnScreen(loc)
        val rawX = event.rawX
        val rawY = event.rawY
        val l = loc[0]
        val t = loc[1]
        val r = l + binding.loRecommend.width
        val b = t + binding.loRecommend.height
        if (rawX < l || rawX > r || rawY < t || rawY > b) return false
        // 点在键盘图标上时返回 false
        binding.ivOne.getLocationOnScreen(loc)
        val iconL = loc[0]
        val iconT = loc[1]
        val iconR = iconL + binding.ivOne.width
        val iconB = iconT + binding.ivOne.height
        val onIcon = rawX >= iconL && rawX <= iconR && rawY >= iconT && rawY <= iconB
        return !onIcon
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Reacts only when this view's own visibility changes, not an ancestor's.
        if (changedView == this && visibility != View.VISIBLE) {
            collapseBottomFloatView()
            hideKeyboard()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposes pending requests so their callbacks no longer reach this detached view.
        requestHelper.clear()
        super.onDetachedFromWindow()
    }

    /**
     * 拉取 AI 推荐题目并缓存；列表非空且本 View 可见时展示。
     */
    fun fetchAiQuestions(lifecycleOwner: LifecycleOwner? = findViewTreeLifecycleOwner()) {
        val builder = RequestParams.Builder()
        builder.put("containsScript", true)
        builder.put("module", "ai_ask")
        val params = builder.build()
        // The request runs on the IO scheduler and delivers on the main thread, where the views
        // are touched.
        val observable = ApiClient.getInstance().getScriptList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val subscriber = object : ApiSubscriber<ScriptListBody>(requestHelper) {
            override fun onSuccess(data: ScriptListBody?, code: Int, message: String, requestId: String) {
                // A null body is cached as an empty list, which resetAndShow treats as no cache,
                // so it fetches again.
                val items = data?.questionDtoList ?: emptyList()
                cachedQuestions = items
                // While the view is hidden, the items are only cached and appear on the next
                // resetAndShow.
                if (items.isNotEmpty() && this@AiRecommendView.visibility == View.VISIBLE) {
                    showQuestionsDelayed(items)
                }
            }

            // Errors leave the cache as it was.
            override fun onError(code: Int, message: String, requestId: String, exception: ApiException) {
            }
        }
        // The default owner is looked up at call time and can be null; with a lifecycle the
        // subscription is also disposed at ON_DESTROY, and without one only requestHelper, which
        // the subscriber receives, ties it to this view.
        val lifecycle = lifecycleOwner?.lifecycle
        if (lifecycle != null) {
            observable.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
                .subscribe(subscriber)
        } else {
            observable.subscribe(subscriber)
        }
    }

    /** 切回语音输入状态并展示题库，无缓存时重新拉取。 */
    fun resetAndShow() {
        // Stops the icon animation on laIcon before switching back to voice input.
        binding.laIcon.cancelAnimation()
        Analytics.trackEvent("首页_AI助手_点击")
        ChannelTracker.track(LogCopier.get(), "A_home")
        showVoiceInput()
        val cached = cachedQuestions
        // Cached questions replay after the same delay without a request; an empty or missing
        // cache triggers a fetch, and the fetched list shows only if the view is visible.
        if (!cached.isNullOrEmpty()) {
            showQuestionsDelayed(cached)
        } else {
            fetchAiQuestions()
        }
    }
}
