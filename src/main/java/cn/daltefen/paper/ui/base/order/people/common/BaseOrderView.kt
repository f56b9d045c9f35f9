/*
 * Inflates a subclass layout holding up to four order views, one per user kind: gov, paike, media
 * and everyone else. It shows and addresses only the view matching the bound user. bindOrder hides
 * all four views, stops for the current user, clears every listener, then shows and binds the
 * first matching view. The listener and page-type setters route through the same checks on
 * mUserInfo. They reach the shown view only after binding, and any binding clears the listeners
 * again.
 */
package cn.daltefen.paper.ui.base.order.people.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.order.people.gov.NewGovOrderView
import cn.daltefen.paper.ui.base.order.people.media.NewMediaOrderView
import cn.daltefen.paper.ui.base.order.people.paike.NewPaikeOrderView
import cn.daltefen.paper.ui.base.order.people.yonghu.NewYonghuOrderView
import com.calnolor.paper.R
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderListener
import cn.daltefen.paper.ui.base.order.callback.OnCardOrderUpdateListener
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.user.UserUtils

/**
 * 继承这个类需要2个
 * 1.layout
 * 2.layout 中对应的NewXxxxOrderView
 */
abstract class BaseOrderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Written by the bind methods. The routing setters and refreshOrderViews read it.
     */
    var mUserInfo: UserBody? = null

    /**
     * Read in init while the base class is still constructing. Subclasses must return a constant
     * from a getter, because a subclass backing field would not be set yet.
     */
    @get:LayoutRes
    abstract val layout: Int
    private var govOrderView: NewGovOrderView? = null
    private var paikeOrderView: NewPaikeOrderView? = null
    private var mediaOrderView: NewMediaOrderView? = null
    private var yonghuOrderView: NewYonghuOrderView? = null

    init {
        View.inflate(context, layout, this)
        // findViewById gives null when the layout lacks an id, so a layout may contain any subset
        // of the four views. Every later call therefore goes through ?.
        govOrderView = findViewById(R.id.gov_order_view)
        paikeOrderView = findViewById(R.id.paike_order_view)
        mediaOrderView = findViewById(R.id.media_order_view)
        yonghuOrderView = findViewById(R.id.yonghu_order_view)
    }

    /**
     *  重置订阅内容
     */
    fun refreshOrderViews() {
        // Each view re-reads the order state of the user it was bound to.
        val userId = mUserInfo?.userId ?: return
        // Refreshes all four views, including hidden ones, with the same user id.
        govOrderView?.refreshOrderState(userId, false)
        paikeOrderView?.refreshOrderState(userId, false)
        mediaOrderView?.refreshOrderState(userId, false)
        yonghuOrderView?.refreshOrderState(userId, false)
    }

    /**
     * 清除订阅view的订阅监听
     */
    fun clearOrderListeners() {
        govOrderView?.setOnCardOrderListener(null)
        paikeOrderView?.setOnCardOrderListener(null)
        mediaOrderView?.setOnCardOrderListener(null)
        yonghuOrderView?.setOnCardOrderListener(null)
    }

    /**
     * 清除订阅view的 仅用于更新的订阅监听
     */
    fun clearUpdateListeners() {
        govOrderView?.setOnCardOrderOnlyForUpdateListener(null)
        paikeOrderView?.setOnCardOrderOnlyForUpdateListener(null)
        mediaOrderView?.setOnCardOrderOnlyForUpdateListener(null)
        yonghuOrderView?.setOnCardOrderOnlyForUpdateListener(null)
    }

    /**
     * 不带 StreamBody 绑定
     */
    fun bindOrderNoStream(
        userBody: UserBody?,
        analyticsConst: String?
    ) {
        // Stores userBody even when it is null, whereas bindOrder returns before storing a null. A
        // null here changes later routing but leaves the views as they were.
        mUserInfo = userBody
        bindOrder(userBody, null, analyticsConst)
    }

    fun bindOrder(
        userInfo: UserBody?,
        lco: StreamBody?,
        analyticsConst: String?
    ) {
        // Returns before the reset, so a null user leaves visibility and listeners from the
        // previous binding untouched.
        if (userInfo == null) return

        mUserInfo = userInfo

        val elementContName = analyticsConst ?: ""
        // 重置
        govOrderView?.visibility = INVISIBLE
        paikeOrderView?.visibility = INVISIBLE
        mediaOrderView?.visibility = INVISIBLE
        yonghuOrderView?.visibility = INVISIBLE

        // For the current user, all four views stay invisible and the old listeners are not
        // cleared.
        if (UserUtils.isMe(userInfo))
            return

        // Clears listeners on all four views, so callbacks from an earlier binding of a reused
        // view cannot fire. Callers must set listeners again after every bind.
        clearOrderListeners()
        clearUpdateListeners()

        // The first matching check wins, so a user matching both gov and media gets the gov view.
        // Anyone matching none of the three gets the yonghu view.
        when {
            UserUtils.isGov(userInfo) -> govOrderView?.apply {
                visibility = VISIBLE
                bindData(ContentConverter.toUserInfo(userInfo), ContentConverter.toListContObject(lco), elementContName)
            }

            UserUtils.isPaike(userInfo) -> paikeOrderView?.apply {
                visibility = VISIBLE
                bindData(ContentConverter.toUserInfo(userInfo), ContentConverter.toListContObject(lco), elementContName)
            }

            UserUtils.isMedia(userInfo) -> mediaOrderView?.apply {
                visibility = VISIBLE
                bindData(ContentConverter.toUserInfo(userInfo), ContentConverter.toListContObject(lco), elementContName)
            }

            else -> yonghuOrderView?.apply {
                visibility = VISIBLE
                bindData(ContentConverter.toUserInfo(userInfo), ContentConverter.toListContObject(lco), elementContName)
            }
        }
    }

    /**
     * Uses the same check order as bindOrder, so the listener lands on the visible view. It must
     * be called after binding, because bindOrder clears it.
     */
    fun setOnCardOrderListener(onItemClickListener: OnCardOrderListener?) {
        when {

            UserUtils.isGov(mUserInfo) -> govOrderView?.setOnCardOrderListener(onItemClickListener)

            UserUtils.isPaike(mUserInfo) -> paikeOrderView?.setOnCardOrderListener(onItemClickListener)

            UserUtils.isMedia(mUserInfo) -> mediaOrderView?.setOnCardOrderListener(onItemClickListener)

            else -> yonghuOrderView?.setOnCardOrderListener(onItemClickListener)
        }
    }

    /**
     * Routed like setOnCardOrderListener and, like it, is dropped by the next bindOrder.
     */
    fun setOnCardOrderOnlyForUpdateListener(onItemClickListener: OnCardOrderUpdateListener?) {
        when {

            UserUtils.isGov(mUserInfo) -> govOrderView?.setOnCardOrderOnlyForUpdateListener(
                onItemClickListener
            )

            UserUtils.isPaike(mUserInfo) -> paikeOrderView?.setOnCardOrderOnlyForUpdateListener(
                onItemClickListener
            )

            UserUtils.isMedia(mUserInfo) -> mediaOrderView?.setOnCardOrderOnlyForUpdateListener(
                onItemClickListener
            )

            else -> yonghuOrderView?.setOnCardOrderOnlyForUpdateListener(
                onItemClickListener
            )
        }
    }

    /**
     * 回显订阅状态
     */
    fun setOrderState(userInfo: UserBody?) {
        // Assigns before bindOrder, so a null userInfo still replaces the stored user. An empty
        // analytics name is passed.
        mUserInfo = userInfo
        bindOrder(userInfo, null, "")
    }

    /**
     * Forwarded only to the view for the current user kind and not stored here. After rebinding to
     * another kind, it must be sent again.
     */
    fun setPageType(pageType: Int) {
        when {

            UserUtils.isGov(mUserInfo) -> govOrderView?.setPageType(pageType)

            UserUtils.isPaike(mUserInfo) -> paikeOrderView?.setPageType(pageType)

            UserUtils.isMedia(mUserInfo) -> mediaOrderView?.setPageType(pageType)

            else -> yonghuOrderView?.setPageType(pageType)
        }
    }
}
