/*
 * Drives the like button for live content on top of BasePostPraiseContentView, adding a
 * sustained-fly mode in which the praise animation repeats while the button is held and keeps
 * pulsing afterwards. Base-class press and result callbacks lead into two RxJava interval timers:
 * a fast 200 ms one while pressing, and a slower 500 ms one after release or a result. Both timers
 * store their handle in the one disposable field, so each start disposes the previous timer first.
 * Each request is tracked before it is sent, and results update the count and icon. Double praises
 * on a live page are logged separately.
 */
package cn.daltefen.paper.ui.base.praise.video

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.daltefen.paper.bean.ContentObject
import cn.daltefen.paper.bean.LiveDetailPage
import cn.daltefen.paper.bean.PraiseResult
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.base.praise.anim.LiveNormPraiseAnimLayout
import cn.daltefen.paper.ui.base.praise.anim.LivePraiseAnimLayout
import cn.daltefen.paper.ui.base.praise.anim.PraiseAnimLayout
import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView
import cn.daltefen.paper.ui.base.praise.base.PraiseAnimConfig
import com.calnolor.paper.R
import cn.bratetia.android.util.NetworkUtil
import io.reactivex.schedulers.Schedulers
import cn.daltefen.paper.lib.tracker.LogKeyUtils
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.task.DelayedRunner
import cn.daltefen.paper.config.AppConfig
import io.reactivex.Observable
import io.reactivex.Observer
import cn.daltefen.paper.lib.tracker.NewLogSink
import cn.daltefen.paper.util.ui.IntegralToastUtils
import java.util.concurrent.TimeUnit

class PostPraiseLiveView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BasePostPraiseContentView(context, attrs, defStyleAttr) {
        var contentObject: ContentObject? = null
        var liveInfo: LiveDetailPage? = null
        // Handle of whichever interval timer is running. Both timers overwrite it in onSubscribe,
        // and disposeTimer cancels it.
        private var disposable: Disposable? = null
        // When true, stops playSoundEffect from adding its 20 ms vibration in sustained mode.
        var doubleClick: Boolean = false
        // Set to true in onPressStart. Nothing in this class resets it.
        var longClick: Boolean = false
        // Lets praise and applyPraiseResult accept a repeat praise. It is refreshed only when
        // guideView is assigned, so it stays false until then.
        private var guideAllowed = false
        // Turns on continuous mode: timers replace the base countdown, isAlreadyPraised reports
        // false, and clicks pass through even after a praise.
        var sustainedFly: Boolean = false
        // Set by the host to play the icon animation in sustained mode too.
        var forceShow: Boolean = false
        var guideView: TextView? = null
            set(value) {
                field = value
                guideAllowed = AppConfig.isGuideAllowed()
            }

        override fun createAnimLayout(): PraiseAnimLayout = LiveNormPraiseAnimLayout(context)

        // Registers three styles keyed by number. Style 1 reuses the base images and text colours
        // with an extra colour. Styles 2 and 3 supply their own drawables and json animation
        // assets.
        override fun readExtraAttributes(typedArray: TypedArray) {
            praiseTextColor = R.color.V0
            setStyle(
                1,
                PraiseAnimConfig(
                    praiseImageRes,
                    praisedImageRes,
                    praiseTextColor,
                    praisedTextColor,
                    null,
                    R.color.v0,
                ),
            )
            setStyle(
                2,
                PraiseAnimConfig(
                    R.drawable.j3,
                    R.drawable.G1,
                    R.color.V0,
                    R.color.Q0,
                    "candle.json",
                    "candle_n.json",
                    R.color.Q0,
                ),
            )
            setStyle(
                3,
                PraiseAnimConfig(
                    R.drawable.o3,
                    R.drawable.I1,
                    R.color.V0,
                    R.color.v0,
                    "pray.json",
                    "pray_n.json",
                ),
            )
            setEnableLongPress(true)
        }

        override fun onPreRequest() {
            super.onPreRequest()
            // Prefers the live page's log object over the content's. When a live page is set, its
            // inner liveInfo must be non-null.
            var data: NewLogObject? = contentObject?.newLogObject
            if (liveInfo != null) {
                data = liveInfo!!.liveInfo!!.newLogObject
            }
            // Nothing is tracked when the copy is null. The style number picks the area label: 2
            // gives light, 3 gives hand, and any other value gives default.
            LogCopier.copy(data)?.apply {
                val praiseClickAreaType =
                    when (praiseStyle) {
                        2 -> "light"
                        3 -> "hand"
                        else -> "default"
                    }
                extraInfo.act_object_id = contentId
                extraInfo.act_object_type = "content"
                ChannelTracker.trackEvent(
                    this,
                    if (longPressing) "mc_praise_long" else "mc_praise",
                    praiseClickAreaType,
                )
            }
        }

        override fun praise(praiseNumber: Int) {
            if (!NetworkUtil.isConnected()) {
                ToastUtil.showToastRes(R.string.X5)
                return
            }
            progress = praiseNumber
            // longPressing is set before the check below, so replayPraise there always equals
            // guideAllowed.
            longPressing = true
            if (!TextUtils.isEmpty(contentId)) {
                val replayPraise: Boolean = guideAllowed && longPressing
                // A request goes out only for the first praise, or again when the guide is
                // allowed. Its disposable is kept in subscriptions.
                if (!hasPraised || replayPraise) {
                    val praiseDisposable = requestPraise(praiseNumber).subscribe()
                    subscriptions.add(praiseDisposable)
                }
            }
        }

        override fun onClick(v: View) {
            // In sustained mode every click reaches the base handler. Otherwise, once praised, a
            // toast is shown instead.
            if (sustainedFly || !hasPraised) {
                super.onClick(v)
            } else {
                ToastUtil.showToast("已点过赞")
            }
        }

        override fun playSoundEffect(soundConstant: Int) {
            super.playSoundEffect(soundConstant)
            // Adds a short vibration on top of the sound in sustained mode, unless a double click
            // is in progress.
            if (sustainedFly && !doubleClick) {
                vibrator?.vibrate(20L)
            }
        }

        override fun onPressStart() {
            // Hides the guide hint only if it is currently showing.
            guideView?.takeIf { view ->
                view.visibility == View.VISIBLE
            }?.visibility = View.GONE
            longClick = true
        }

        override fun startPressCountdown() {
            // Replaces the base countdown. The old timer is disposed, the layout is marked
            // clicked, and a double praise is logged when a live page is set.
            if (sustainedFly) {
                disposeTimer()
                livePraiseAnimLayout?.isCLick = true
                liveInfo?.let { reportDoublePraise(data = it) }
                // 按固定频率跳动
                Observable.interval(0L, 200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        object : Observer<Long> {
                            override fun onSubscribe(d: Disposable) {
                                disposable = d
                            }

                            override fun onNext(time: Long) {
                                vibrator?.vibrate(20L)
                                playPraiseAnim()
                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onComplete() {
                            }
                        },
                    )
            } else {
                super.startPressCountdown()
            }
        }

        override fun cancelPressSubscription() {
            // On release in sustained mode, the fast timer is swapped for the slower pulse from
            // schedulePraiseReset.
            if (sustainedFly) {
                disposeTimer()
                schedulePraiseReset()
            } else {
                super.cancelPressSubscription()
            }
        }

        // Used after a praise result or a cancel. In sustained mode it plays a single extra
        // animation and then falls back to the slow pulse.
        private fun praiseAfterDelay() {
            if (!sustainedFly) {
                return
            }
            disposeTimer()
            // After 20 ms it does the same steps as the start of a press, but plays one animation
            // instead of a timer, then resets.
            DelayedRunner.sendDelayMessage(this, 20L) {
                livePraiseAnimLayout?.isCLick = true
                liveInfo?.let { reportDoublePraise(it) }
                playPraiseAnim()
                schedulePraiseReset()
            }
        }

        override fun applyPraiseResult(praiseResult: PraiseResult) {
            // Without the guide, only the first result is applied. With the guide, each result
            // during a long press is applied again.
            val replayPraise: Boolean = guideAllowed && longPressing
            // 不显示引导功能一样的原逻辑
            // 显示引导只允许重复点赞
            if (!hasPraised || replayPraise) {
                hasPraised = true
                setNewPraiseNum(praiseResult)
                updatePraiseView(1, true)
                // The drop-down is suppressed in sustained mode unless forceShow is set.
                if (forceShow || !sustainedFly) {
                    praiseView.showAsDropDownWithAnimation(praiseIcon)
                }
            }
            val integralDoc = praiseResult.integralDoc
            // A points toast appears only when the result carries non-empty text, whether or not
            // the count was updated.
            if (!TextUtils.isEmpty(integralDoc)) {
                IntegralToastUtils.showIntegralToast(integralDoc)
            }
            onPraiseFinished()
        }

        override fun onPraiseResultExtra(praiseResult: PraiseResult) {
            super.onPraiseResultExtra(praiseResult)
            // Both this path and onPraiseCancel end in praiseAfterDelay, so sustained mode resumes
            // its pulse either way.
            praiseAfterDelay()
        }

        override fun onPraiseCancel() {
            praiseAfterDelay()
        }

        override fun setupWithTag(
            contId: String?,
            praiseNum: String?,
            closePraise: Boolean,
            itemArea: String?,
        ) {
            super.setupWithTag(contId, praiseNum, closePraise, itemArea)
            if (closePraise) {
                // Dims a closed praise button to 30% opacity. Alpha is not reset here when
                // closePraise is false.
                alpha = 0.3f
            }
        }

        // Empty hook called at the end of applyPraiseResult.
        fun onPraiseFinished() {
        }

        fun schedulePraiseReset() {
            // Runs only for an open button in the default style with sustained mode on. Otherwise
            // no idle pulse starts, and the running timer is left as it is.
            if (!closePraise && isDefaultStyle() && sustainedFly) {
                disposeTimer()
                // Clearing isCLick marks the following animations as idle pulses rather than
                // press-driven ones.
                livePraiseAnimLayout?.isCLick = false
                // 按固定频率跳动
                Observable.interval(
                    200L,
                    500L,
                    TimeUnit.MILLISECONDS,
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        object : Observer<Long> {
                            override fun onSubscribe(d: Disposable) {
                                disposable = d
                            }

                            override fun onNext(time: Long) {
                                playPraiseAnim()
                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onComplete() {
                            }
                        },
                    )
            }
        }

        // Null whenever the base animation layout is not a LivePraiseAnimLayout, so every use goes
        // through a safe call.
        private val livePraiseAnimLayout: LivePraiseAnimLayout? get() = praiseAnimLayout as? LivePraiseAnimLayout

        override fun getLayoutId(): Int = R.layout.Mj

        // Reporting not praised in sustained mode lets the base class accept repeated praises.
        override fun isAlreadyPraised(): Boolean = if (sustainedFly) false else super.isAlreadyPraised()

        fun disposeTimer() {
            disposable?.dispose()
        }

        // Builds a fresh log entry for a double praise on the live page and sends it at once.
        private fun reportDoublePraise(data: LiveDetailPage) {
            val copy =
                LogCopier.create().apply {
                    req_id = data.req_id
                    event_code = "N_dszb"
                    // 操作
                    act = "mc_praise_double"
                    // 动作目标
                    objectInfo = data.liveInfo?.newLogObject?.objectInfo
                    extraInfo.run {
                        refer_enter_type = "click"
                        // liveType is shifted up by one: a missing type counts as "0" and reports
                        // "1", and type "1" reports "2".
                        live_status = ((data.liveInfo?.liveType ?: "0").toInt() + 1).toString()
                        act_object_id = data.liveInfo?.contId
                        act_object_type = "content"
                    }
                    // Referrer fields come from the hosting Activity's "key_cont_id" extra. If the
                    // context is not an Activity, contId is null, and a null referLog leaves these
                    // fields null.
                    val activity = context as? Activity
                    val contId = activity?.intent?.getStringExtra("key_cont_id")
                    val referLog = LogKeyUtils.buildLogObject(contId)
                    refer_page_area_id = referLog?.refer_page_area_id
                    refer_page_twoid = referLog?.refer_page_twoid
                    refer_page_oneid = referLog?.refer_page_oneid
                }
            NewLogSink.send(copy)
        }

        // Stops whichever timer is running and removes the animation views from the live layout.
        fun clearPraiseViews() {
            disposeTimer()
            livePraiseAnimLayout?.clearViews()
        }
    }
