/*
 * Loads a course's audio catalog, binds it to the voice card, starts playback and shows a buy bar
 * when the course is paid and not yet bought. Data takes a round trip: the action helper's
 * callbacks post results into the activity-scoped view model, and observers registered in initView
 * feed them back into handleCatalog and handleBuyStatus. The buy bar reacts to login, purchase and
 * buy-status events. Voice-card callbacks publish share info and progress to the same view model
 * for other screens of the activity. The fragment is registered with the purchase manager only
 * between onAttach and onDetach.
 */
package cn.daltefen.paper.ui.post.course.voice.voicecont

import cn.daltefen.paper.lib.purchase.OnPurchaseChangeListener

import cn.daltefen.paper.lib.purchase.PurchaseManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import cn.daltefen.paper.lib.toast.ToastUtil
import cn.bratetia.android.viewbinding.fragment.VBCompatFragment
import cn.daltefen.paper.bean.CourseInfo
import cn.daltefen.paper.bean.BuyStatus
import cn.daltefen.paper.bean.CourseCatalogList
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.bean.VoiceShareInfo
import cn.daltefen.paper.custom.view.media.CourseVoiceViewCard
import cn.daltefen.paper.ui.post.course.voice.extension.CourseVoiceViewModel
import cn.daltefen.paper.ui.post.course.voice.newbigdata.CourseVoiceLoggerHelper
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentCourseVoiceContBinding
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.login.LoginChangeListener
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.lib.tracker.EventTracker
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.vi.PaymentStatusUtils
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.ui.post.course.voice.voicecont.CourseVoiceActionHelper

class CourseVoiceContFragment :
    VBCompatFragment<FragmentCourseVoiceContBinding>(),
    CourseVoiceViewCard.VoiceActionListener,
    LoginChangeListener,
    OnPurchaseChangeListener {
    /**
     * Comes from the arguments. It is used for the catalog and buy-status requests, and as both
     * page id and node id for logging.
     */
    private var mCourseId: String? = null
    private var mChapterId: String? = null
    private var mOpenFrom: String? = null
    /**
     * Taken from the first catalog item's courseInfo in handleCatalog. It stays null until a
     * non-empty catalog arrives, so earlier buy prompts receive null.
     */
    private var mCourseBody: CourseInfo? = null
    /**
     * The voice last reported by the card, kept so that onVoiceStateChanged can tell a track
     * change from a progress update.
     */
    private var mCurVoiceInfo: VoiceInfo? = null
    private val mLoggerHelper by lazy { createLoggerHelper() }
    /**
     * Scoped to the activity, so values posted here are shared with other fragments of the same
     * activity and outlive this fragment's view.
     */
    private val mViewModel by activityViewModels<CourseVoiceViewModel>()
    /**
     * Lazy because it reads viewLifecycleOwner, which Android only allows while the view exists;
     * its first use is in loadData from initView.
     */
    private val mActionHelper by lazy { createActionHelper() }

    /**
     * Builds the tracker params and sends event "493" when status equals "493"; any other status,
     * including null, sends "494".
     */
    private fun trackPlay(
        openFrom: String?,
        status: String?,
        curVoiceInfo: VoiceInfo?,
    ){
        val params: MutableMap<String, String?> = HashMap(4)
        params["open_from"] = openFrom
        // A null or unlisted payment status leaves audio_pay_type out of the params; "1" and "2"
        // share the paid label.
        when (curVoiceInfo?.paymentStatus) {
            "0" -> params["audio_pay_type"] = "免费"
            "1" -> params["audio_pay_type"] = "付费"
            "2" -> params["audio_pay_type"] = "付费"
            "3" -> params["audio_pay_type"] =  "试听"
        }
        if (TextUtils.equals(status, "493")) {
            EventTracker.onEvent("493", params)
        } else {
            EventTracker.onEvent("494", params)
        }
    }

    /**
     * Observer target for voiceStateData. A null catalog or null list shows the empty state;
     * otherwise it binds the card, may start playback and decides whether the buy bar shows.
     */
    private fun handleCatalog(courseCatalog: CourseCatalogList?) {
        if (courseCatalog == null || courseCatalog.voiceInfos == null) {
            binding?.stateLayout?.displayEmpty()
            return
        }

        val voiceInfoList = courseCatalog.voiceInfos
        val curPosition = courseCatalog.curposition
        val curVoiceInfo = courseCatalog.curVoiceInfo

        binding?.apply {
            if (voiceInfoList.isNotEmpty()) {
                val courseBody = voiceInfoList[0].courseInfo
                mCourseBody = courseBody
                // The card is bound only when curposition indexes the list. The playback branch
                // below still runs when it does not.
                if (curPosition < voiceInfoList.size) {
                    binding?.voiceCard?.bindVoice(
                        curVoiceInfo,
                        voiceInfoList[curPosition].duration.toInt(),
                        voiceInfoList,
                        curPosition,
                        this@CourseVoiceContFragment
                    )
                }
                // Playback restarts when opened from the "其他" source or when this content id is
                // not already playing, so reopening a track that is playing keeps it going.
                if (mOpenFrom == "其他" || !GlobalAudioManager.getInstance().isContentPlaying(curVoiceInfo?.contId)) {
                    // The buy prompt opens for tracks that are neither free nor trial in an
                    // unbought course; playback is still requested afterwards.
                    if (!PaymentStatusUtils.isFreeOrTrial(curVoiceInfo?.paymentStatus) && !courseBody.isBoughtCourse) {
                        ContentJumper.showBuyCourse(courseBody)
                    }
                    trackPlay(
                        "详情页-单曲卡片-按钮以外热区",
                        "494",
                        curVoiceInfo
                    )
                    GlobalAudioManager.getInstance().playVoiceAt(
                        activity,
                        courseBody.courseId,
                        curVoiceInfo,
                        curPosition,
                    )
                }
                // This path only ever shows the bar; handleBuyStatus and onBoughtChange are what
                // hide it.
                if (!UserUtils.isCourseFree(courseBody)
                    && !courseBody.isBoughtCourse
                ) {
                    container.visibility = View.VISIBLE
                }
                stateLayout.displayNone()
            } else {
                stateLayout.displayEmpty()
            }
        }
    }

    /**
     * Receives buy status reloaded after login and hides the bar once UserUtils reports mCourseId
     * as bought.
     */
    private fun handleBuyStatus(buyStatus: BuyStatus?) {
        binding?.apply {
            if (UserUtils.isCourseBought(
                    mCourseId,
                    buyStatus,
                )
            ) {
                if (container.visibility == View.VISIBLE) {
                    container.visibility = View.GONE
                }
            }
        }
    }

    override fun onPaymentRequired() {
        ContentJumper.showBuyCourse(mCourseBody)
    }

    fun changed(login: Boolean) {
        if (login) {
            ContentJumper.showBuyCourse(mCourseBody)
        }
    }

    /**
     * Card callback. Share info is refreshed only when the content id changes or isInit is true;
     * for example, repeated reports for the same contId with isInit false skip straight to
     * logging. Progress is posted on every call.
     */
    override fun onVoiceStateChanged(
        voiceInfo: VoiceInfo?,
        isInit: Boolean,
    ) {
        if (mCurVoiceInfo?.contId != voiceInfo?.contId || isInit) {
            mCurVoiceInfo = voiceInfo
            mViewModel.voiceErrorData.postValue(mCurVoiceInfo?.courseId)
            val share = mCurVoiceInfo?.shareInfo
            // Share info already on the voice is posted as is; otherwise it is fetched, and
            // pushShareInfo posts the fetched object's data field.
            if (share == null) {
                mActionHelper.loadShareInfo(
                    mCurVoiceInfo?.contId,
                    shareCallback,
                )
            } else {
                mViewModel.voiceData.postValue(share)
            }
        }
        mLoggerHelper.logVoice(voiceInfo)
        mViewModel.voiceProgressData.postValue(voiceInfo)
    }

    override fun getBindingClass(): Class<FragmentCourseVoiceContBinding> =
        FragmentCourseVoiceContBinding::class.java

    /**
     * Without arguments all three ids stay null, and the catalog request then receives null ids.
     */
    override fun onPreViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onPreViewCreated(
            view,
            savedInstanceState
        )
        val arguments = arguments
        if(arguments != null) {
            mCourseId = arguments.getString(
                "key_course_id",
            )
            mChapterId = arguments.getString(
                "key_chapterId_id"
            )
            mOpenFrom = arguments.getString(
                "open_from"
            )
        }
    }

    override fun layoutId(): Int =
        R.layout.fragment_course_voice_cont

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with removeListener in onDetach, so purchase events reach only an attached
        // fragment.
        PurchaseManager.getInstance().addListener(this)
    }

    /**
     * Hides the bar only for a purchase of the course currently shown, compared with the catalog's
     * course id rather than mCourseId.
     */
    override fun onBoughtChange(
        courseId: String?,
        bought: Boolean,
        isPlayNow: Boolean,
    ) {
        if (bought) {
            if (TextUtils.equals(courseId, mCourseBody?.courseId)) {
                binding?.apply {
                    if (container.visibility == View.VISIBLE) {
                        container.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        PurchaseManager.getInstance().removeListener(this)
    }

    /**
     * Buy status is reloaded only while the bar is visible, because a newly logged-in user may
     * already own the course.
     */
    override fun onLoginChange(isLogin: Boolean) {
        if (isLogin) {
            binding?.apply {
                if (container.visibility == View.VISIBLE) {
                    mActionHelper.loadBuyStatus(mCourseId, buyStatusCallback)
                }
            }
        }
    }

    /**
     * Shows loading, then requests the catalog. Success ends in handleCatalog through the view
     * model; failure ends in handleError.
     */
    private fun loadData() {
        binding?.stateLayout?.displayLoading()
        mActionHelper.loadCatalog(
            mCourseId,
            mChapterId,
            catalogCallback,
            errorCallback,
        )
    }

    /**
     * These callbacks write to the view model instead of the views. postValue may be called from
     * any thread, and the lifecycle-bound observers deliver the result only while the view is
     * active.
     */
    private val catalogCallback: (CourseCatalogList?) -> Unit =
        { data ->
            pushCatalog(data)
        }

    private val shareCallback: (VoiceShareInfo) -> Unit =
        { data ->
            pushShareInfo(data)
        }
    private val buyStatusCallback: (BuyStatus) -> Unit =
    { data ->
        pushBuyStatus(data)
    }

    private fun pushCatalog(catalog: CourseCatalogList?) {
        mViewModel.voiceStateData.postValue(catalog)
    }

    private fun pushBuyStatus(data: BuyStatus) {
        mViewModel.voiceListData.postValue(data)
    }

    private fun pushShareInfo(voiceShareInfo: VoiceShareInfo) {
        mViewModel.voiceData.postValue(voiceShareInfo.data)
    }

    private val errorCallback: (ApiException) -> Unit =
        { data ->
            handleError(data)
        }

    /**
     * The loading, empty and aborted states all retry the same way, by reloading the catalog.
     */
    private fun onLoadingRetry(view: View?) {
        loadData()
    }

    private fun onEmptyRetry(view: View?) {
        loadData()
    }

    private fun onErrorRetry(view: View?) {
        loadData()
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding?.apply {
            // The first parameter keeps its default value
            stateLayout.registerOnClickListener(
                loadingListener = { onLoadingRetry(it) },
                emptyListener = { onEmptyRetry(it) },
                abortedListener = { onErrorRetry(it) },
            )
            container.setOnClickListener { onBuyButtonClick(it) }
        }
        // The observed value is cast to CourseCatalogList?, so a value of any other type posted to
        // voiceStateData throws ClassCastException.
        val listObservable: (Any?) -> Unit =
            { ts -> handleCatalog(ts as CourseCatalogList?) }
        // Because the view model is activity-scoped, a catalog already posted is delivered as soon
        // as this observer is added, before loadData's own result.
        mViewModel.voiceStateData.observe(
            viewLifecycleOwner,
            Observer(listObservable))
        val buyStatusObservable: (Any?) -> Unit = { ts -> handleBuyStatus(ts as BuyStatus?) }
        mViewModel.voiceListData.observe(
            viewLifecycleOwner,
            Observer(buyStatusObservable))

        loadData()
    }

    /**
     * The purchase runs only once the user is logged in, deferred by LoginManager when needed.
     */
    private fun onBuyButtonClick(v: View?) {
        LoginManager.getInstance().doAfterLogin { this.reportBuyClick() }
    }

    private fun reportBuyClick() {
        ContentJumper.buyCourse(
            mCourseBody,
            "播放页_立即购买"
        )
    }

    /**
     * Switches to the aborted state only once, but shows a toast for every failure.
     */
    private fun handleError(error: ApiException) {
        binding?.apply {
            if (!stateLayout.isAborted()) {
                stateLayout.displayAborted()
            }
        }

        ToastUtil.showToast(error.message)
    }

    private fun createLoggerHelper(): CourseVoiceLoggerHelper {
        return CourseVoiceLoggerHelper(CourseIdProvider(this))
    }

    private fun createActionHelper(): CourseVoiceActionHelper {
        return CourseVoiceActionHelper(mLoggerHelper, viewLifecycleOwner)
    }

    /**
     * Reads mCourseId on every call, so logs always see the fragment's current id.
     */
    private class CourseIdProvider(
        private val mFragment: CourseVoiceContFragment,
    ) : LogListener {
        override fun getPageId(): String? {
            return mFragment.mCourseId
        }

        override fun getNodeId(): String? {
            return mFragment.mCourseId
        }
    }
}
