/*
 * Shows a recommendation-style home channel feed on top of HomeBaseContFragment. It supplies the
 * factories for the adapter, presenter and model, and routes presenter callbacks into the adapter,
 * the model, dialogs and toasts. EventBus subscription follows the page lifecycle: it is
 * registered in onPageResume and dropped in onPagePause, so vote, dislike and card-click events
 * are handled only while the page is resumed. Network and user-state listeners span a longer
 * period, from onViewCreated to onDestroyView. While the user is logged out, the feed is reloaded
 * when the page leaves visibility or when refreshIfNotLogin runs.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.recommend

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.daltefen.network.response.body.HomeConfigBody
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.ChannelContList
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.bean.RecContList
import cn.daltefen.paper.gray.GrayConfig
import cn.daltefen.paper.gray.GrayFrameLayout
import cn.daltefen.paper.skin.SkinConfig
import cn.daltefen.paper.ui.dialog.dislike.DislikeBlockDialog
import cn.daltefen.paper.ui.dialog.dislike.DislikeCommonDialog
import cn.daltefen.paper.ui.dialog.skin.SolarTermsSkinDialogFragment
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.HomeBaseContFragment
import cn.daltefen.paper.ui.main.content.fragment.home.channel.recommend.adapter.HomeYaowContAdapter
import com.calnolor.paper.R
import cn.daltefen.paper.lib.content.AdLabelHelper
import cn.daltefen.paper.lib.network.NetworkMonitor
import cn.daltefen.paper.lib.userstate.UserStateListener
import cn.daltefen.paper.lib.userstate.UserStateManager
import cn.daltefen.paper.event.NodeEvent
import cn.daltefen.paper.event.ChildClickEvent
import cn.daltefen.paper.event.MediaRequest
import cn.daltefen.paper.event.ListContHolder
import cn.daltefen.paper.event.VoteEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import cn.bratetia.utils.ToastUtils
import cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.HomeYaowPresenter
import cn.daltefen.paper.ui.main.content.fragment.home.content.recommend.HomeYaowContract.HomeYaowViewContract
import cn.daltefen.paper.lib.login.LoginUtils
import cn.daltefen.paper.lib.tracker.ViewTracker
import cn.daltefen.paper.vb.NewLogPresenter

class HomeYaowContFragment : HomeBaseContFragment<HomeYaowContAdapter, HomeYaowPresenter, NewLogPresenter>(),
	HomeYaowViewContract, NetworkMonitor.NetworkStateListener, UserStateListener {

	companion object {
		@kotlin.jvm.JvmStatic
		fun newInstance(
			nodeObject: NodeObject?,
			position: Int,
			inHomeTab: Boolean
		): HomeYaowContFragment = HomeYaowContFragment().apply {
			// Values are stored in the arguments Bundle rather than in fields, so they survive
			// when Android recreates the fragment.
			arguments = Bundle().apply {
				putParcelable("key_node_object", nodeObject)
				putInt("KEY_POSITION_FROM_FRAGMENT", position)
				putBoolean("key_in_home_tab", inHomeTab)
			}
		}

	}


	//节气皮肤提醒
	private var skinDialog: SolarTermsSkinDialogFragment? = null

	/**
	 * Set in createPresenter to the same instance that method returns. Both reload calls go
	 * through it and do nothing while it is still null.
	 */
	private var presenter3: HomeYaowPresenter? = null
	override fun initViewState(bundle: Bundle?) {
		super.initViewState(bundle)
		// Tells every NodeEvent subscriber which node this channel shows, once the base view state
		// is ready.
		EventBus.getDefault().post(NodeEvent(nodeObject))
	}

	override fun onPageResume() {
		super.onPageResume()
		// EventBus throws if an object registers twice, and resume can repeat, so registration is
		// checked first.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}
		presenter?.resume()
		// 访问埋点
		ViewTracker.getInstance().register(ViewInflater)
	}

	override fun onDataRefreshed(channelContList: ChannelContList) {
		super.onDataRefreshed(channelContList)
		// 记录该频道对应的node信息
		cacheChannelNode(nodeObject)
		// Pairs with the register call in onPageResume; the tracker stays off until the next
		// resume.
		ViewTracker.getInstance().unregister(ViewInflater)
	}

	override fun createAdapter(channelContList: ChannelContList): HomeYaowContAdapter {
		return HomeYaowContAdapter(
			context,
			channelContList,
			nodeObject,
			position,
			inHomeTab,
			lifecycle
		)
	}

	override fun createModel(): NewLogPresenter {
		return NewLogPresenter(nodeObject, isParentHomeFragment)
	}

	override fun onVisibilityChanged(visible: Boolean) {
		if (visible) {
			presenter?.onVisible()
		} else {
			// Child lists are re-sorted only when the page becomes hidden; becoming visible only
			// notifies the presenter.
			adapter?.sortChildListsByComponent()
		}
	}

	override fun createPresenter(): HomeYaowPresenter {
		presenter3 = HomeYaowPresenter(this, nodeObject, isChannel)
		return presenter3!!
	}

	override fun onPagePause() {
		super.onPagePause()
		// After this, events posted while paused are missed, except sticky ones, which are
		// delivered again on the next register.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this)
		}
	}

	override fun onListUpdated(listObject: ListContObject?, list: RecContList?) {
		// The model is updated before the adapter, so that the cached data and the shown rows
		// receive the same inserted list.
		model?.insertRecCont(listObject, list)
		adapter?.insertRecContList(listObject, list)
	}

	override val layoutId: Int
		get() = R.layout.fragment_advertise_recycler_home_bg_ffffff

	override val isCardDecorEnabled: Boolean
		get() = false

	override fun refreshIfNotLogin() {
		//未登录切换时，是否刷新数据
		if (!LoginUtils.isLogin(AppSettings.getUser())) {
			presenter3?.reload()
		}
	}

	@Subscribe
	fun handleAddVoteEvent(event: VoteEvent?) {
		// A posted VoteEvent also reaches onVotedEvent; this handler only forwards it to the
		// presenter.
		presenter?.addVote(event)
	}

	@Subscribe
	fun handleDisklikeActionEvent(event: MediaRequest?) {
		// Dislike requests that arrive before the fragment is ready are dropped.
		if (!isReady) return
		presenter?.dislike(event)
	}


	@Subscribe
	fun handleDislikeShowEvent(event: ChildClickEvent) {
		val item = event.item ?: return
		val position = event.position
		// A missing adapter counts as 0 items. With 10 items, position 11 is ignored but position
		// 10 still passes.
		if (position > (currentAdapter()?.itemCount ?: 0)) return
		val cardMode = item.cardMode
		// Card modes "101" and "148" open the common dislike dialog; every other mode opens the
		// block dialog.
		when (cardMode) {
			"101" -> {
				DislikeCommonDialog.newInstance(item, position).showIn(this)
			}

			"148" -> {
				DislikeCommonDialog.newInstance(item, position).showIn(this)
			}

			else -> {
				DislikeBlockDialog.newInstance(item, position).showIn(this)
			}
		}
	}

	// 个性化推荐卡片点击事件
	@Subscribe
	fun handlePersonalizeCardClickEvent(personalizeCardClickEvent: ListContHolder) {
		val item = personalizeCardClickEvent.item
		// Only items that AdLabelHelper reports as ads reach the presenter.
		if (AdLabelHelper.isAdItem(item)) {
			presenter?.personalizeCardClick(item)
		}
	}

	override fun onLoadingViewCreated(loadingView: View) {
		super.onLoadingViewCreated(loadingView)
		val stateLayout = stateLayout?: return
		val frameLayout = stateLayout.loadingView
		// Gray state is applied only when the loading view is a GrayFrameLayout; otherwise nothing
		// changes.
		if (frameLayout is GrayFrameLayout) {
			frameLayout.setGrayState(position, inHomeTab)
		}
	}

	override fun refreshOnVisible(visible: Boolean) {
		// 从可见到不可见 && 当前为 未登录状态 -> 刷新数据
		if (!visible && !LoginUtils.isLogin(AppSettings.getUser())) {
			presenter3?.reload()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		NetworkMonitor.unregister(this)
		UserStateManager.getInstance().unregister(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		NetworkMonitor.register(this)
		UserStateManager.getInstance().register(this)
	}


	@Subscribe(sticky = true)
	@SuppressLint("NotifyDataSetChanged")
	fun onVotedEvent(votedEvent: VoteEvent?) {
		// Removing the sticky event makes it one-shot; otherwise every re-register after a resume
		// would notify the adapter again.
		EventBus.getDefault().removeStickyEvent(votedEvent)
		adapter?.notifyDataSetChanged()
	}

	override fun showNetworkError(throwable: Throwable?, useMsg: Boolean) {
		// With useMsg set, the throwable's message is shown, falling back to the literal text;
		// otherwise the network_error string resource is shown.
		ToastUtils.showMessage(
			if (useMsg)
				throwable?.message?: "网络连接异常"
			else getString(R.string.network_error))
	}

	override fun showSolarTermSkin(obj: HomeConfigBody?) {
		obj?.solarTermSkin?: return
		// The dialog is considered only when all of these hold: no skinPath is configured, gray
		// mode is off, SkinConfig has not marked the skin's name plus update time as shown, and
		// the global shown flag is false. Otherwise the method returns.
		val skinPath = AppSettings.getWelcomeInfo()?.config?.skinPath
		// 如果有默认皮肤，直接返回
		if ((skinPath.isNullOrEmpty()) &&
			!GrayConfig.getInstance().isGray &&
			!SkinConfig.getInstance().isShown(obj.solarTermSkin!!.name + obj.solarTermSkin!!.updateTimeLong) &&
			!AppSettings.isSolarTermSkinShown()) {
		} else return
		//节气特殊皮肤
		if (obj.solarTermSkin?.indexSharePoster.isNullOrEmpty()) return
		// Both the share poster and the skin file URL must be present.
		if (obj.solarTermSkin?.skinFileUrl.isNullOrEmpty()) return
		// The dialog is built once and reused, so newLogObject is copied onto the skin only at
		// creation.
		if (null == skinDialog)
			skinDialog = SolarTermsSkinDialogFragment.newInstance(
				obj.solarTermSkin!!.apply {
					newLogObject = model?.newLogObject
				}
			)
		// Prevents a second show call while the dialog is already showing.
		if (skinDialog!!.isShowing()) return
		skinDialog?.show(childFragmentManager, "SkinDialogFragment")
	}

	@SuppressLint("NotifyDataSetChanged")
	override fun userStateChange(loggedIn: Boolean) {
		// Every row is rebound, so views that depend on login state refresh.
		adapter?.notifyDataSetChanged()
	}

	override fun showDislikeTip(position: Int, contObject: ListContObject?, reason: String?) {
		if (null == contObject) return
		// The item is marked with dislikeState 2 before the adapter removes it.
		contObject.dislikeState = 2
		adapter?.removeCont(contObject)
		when (contObject.cardMode) {
			"101" -> {
				// For mode "101", any of these five reasons selects tip_dislike_common_2. Any
				// other reason, including null, selects tip_dislike_common.
				if (TextUtils.equals(reason, "新闻太旧") ||
					TextUtils.equals(reason, "其他") ||
					TextUtils.equals(reason, "内容质量太差") ||
					TextUtils.equals(reason, "不感兴趣") ||
					TextUtils.equals(reason, "不想看视频（减少推荐）")
				) {
					ToastUtils.showMessageRes(R.string.tip_dislike_common_2)
				} else {
					ToastUtils.showMessageRes(R.string.tip_dislike_common)
				}
			}

			else -> {
				ToastUtils.showMessageRes(R.string.tip_dislike_block)
			}
		}
	}

	/**
	 * Cached content is always allowed.
	 */
	override fun shouldLoadCache() = true
}
