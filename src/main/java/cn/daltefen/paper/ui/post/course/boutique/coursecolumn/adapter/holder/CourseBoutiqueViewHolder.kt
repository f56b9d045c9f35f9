/*
 * Shows one CourseBody as a course card in a RecyclerView row, and opens the course when the card
 * or one of its buttons is clicked. bindData fills the cover, texts, type icon, label, price,
 * struck-through original price and one of two buttons, using both the body and the purchase
 * state; it also wires the three click targets. While the row is attached, the holder listens to
 * PurchaseManager and LoginManager and, on relevant changes, edits the CourseBody fields and the
 * views in place without rebinding. Each click records analytics events chosen by mOpenFrom, the
 * course type and the optional clickId, then hands the body to ContentJumper.openCourse.
 */
package cn.daltefen.paper.ui.post.course.boutique.coursecolumn.adapter.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.purchase.OnPurchaseChangeListener
import cn.daltefen.paper.lib.purchase.PurchaseManager
import cn.daltefen.paper.lib.login.LoginChangeListener
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCourseBoutiqueLayoutBinding
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.widget.heavy.AttachListener
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class CourseBoutiqueViewHolder(
    @LayoutRes layoutRes: Int,
    parent: ViewGroup,
    private var mOpenFrom: String
) : VBWrapperVH<ItemCourseBoutiqueLayoutBinding, CourseBody>(layoutRes, parent), OnPurchaseChangeListener,
    AttachListener, LoginChangeListener {


    /**
     * Analytics id set only by bindWithClickId and empty by default. bindData does not reset it,
     * so a value set once stays for later binds of this holder.
     */
    private var clickId = ""


    /**
     * Stores clickId before binding so that handleCardClick can read it later.
     */
    fun bindWithClickId(body: CourseBody?, clickId: String) {
        this.clickId = clickId
        bindData(body)
    }

    /**
     * Handles the firstTitle button, which bindData shows only for bought or entry courses. A fast
     * repeat click on the same view id returns before any event is sent. Otherwise the order is:
     * an optional source-specific event (535 or 578), then event 471 with an item chosen by course
     * type, then channel tracking, then opening the course with the source from
     * getClickSource(true).
     */
    private fun handleListenClick(view: View) {
        val body = getBody()
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        // Any mOpenFrom other than these two labels sends no source-specific event.
        if (TextUtils.equals(mOpenFrom, "澎湃精品首页")) {
            val map: MutableMap<String, String> = HashMap(4)
            map["click_area"] = "分类下内容区域"
            Analytics.trackEvent("535", map)
        } else if (TextUtils.equals(mOpenFrom, "课程专题")) {
            val map: MutableMap<String, String> = HashMap(4)
            map["click_item"] = "课程卡片"
            // Falls back to an empty course_id when there is no body.
            map["course_id"] = body?.courseId ?: ""
            Analytics.trackEvent("578", map)
        }
        val map: MutableMap<String, String> = HashMap(4)
        // A course that is neither audio nor video leaves the map empty, but event 471 is still
        // sent.
        if (UserUtils.isAudioCourse(body)) {
            map["click_item"] = "收听全部"
        } else if (UserUtils.isVideoCourse(body)) {
            map["click_item"] = "观看全部"
        }
        Analytics.trackEvent("471", map)
        ChannelTracker.trackCourse(body)
        ContentJumper.openCourse(body, true, mOpenFrom, getClickSource(true))
    }

    // Source label handed on when the course is opened from one of the buttons
    private fun getClickSource(isBtnAll: Boolean): String {
        // Works as a two-level choice: mOpenFrom selects one of four label families, and the
        // course type selects the listen or watch labels. isBtnAll picks the "all" variant (true
        // from handleListenClick) or the free-trial variant (false from handleFreeTrialClick). For
        // example, the adapter's label with an audio course and false gives the home free-listen
        // label. An unmatched source, or a course that is neither audio nor video, gives the
        // fallback label. This includes the topic label that the click handlers check for.
        val body = getBody();
        return if (TextUtils.equals(mOpenFrom, "澎湃精品首页")) {
            if (UserUtils.isAudioCourse(body)) {
                if (isBtnAll) {
                    "示例精选首页-收听全部"
                } else {
                    "示例精选首页-免费试听"
                }
            } else if (UserUtils.isVideoCourse(body)) {
                if (isBtnAll) {
                    "示例精选首页-观看全部"
                } else {
                    "示例精选首页-免费试看"
                }
            } else {
                "其他"
            }
        } else if (TextUtils.equals(mOpenFrom, "课程详情页_更多推荐")) {
            if (UserUtils.isAudioCourse(body)) {
                if (isBtnAll) {
                    "详情页-更多推荐-收听全部"
                } else {
                    "详情页-更多推荐-免费试听"
                }
            } else if (UserUtils.isVideoCourse(body)) {
                if (isBtnAll) {
                    "详情页-更多推荐-观看全部"
                } else {
                    "详情页-更多推荐-免费试看"
                }
            } else {
                "其他"
            }
        } else if (TextUtils.equals(mOpenFrom, "已购内容页_为您推荐")) {
            if (UserUtils.isAudioCourse(body)) {
                if (isBtnAll) {
                    "已购内容页-推荐-收听全部"
                } else {
                    "已购内容页-推荐-免费试听"
                }
            } else if (UserUtils.isVideoCourse(body)) {
                if (isBtnAll) {
                    "已购内容页-推荐-观看全部"
                } else {
                    "已购内容页-推荐-免费试看"
                }
            } else {
                "其他"
            }
        } else if (TextUtils.equals(mOpenFrom, "购买成功页_为您推荐")) {
            if (UserUtils.isAudioCourse(body)) {
                if (isBtnAll) {
                    "购买成功页_推荐-收听全部"
                } else {
                    "购买成功页_推荐-免费试听"
                }
            } else if (UserUtils.isVideoCourse(body)) {
                if (isBtnAll) {
                    "购买成功页_推荐-观看全部"
                } else {
                    "购买成功页_推荐-免费试看"
                }
            } else {
                "其他"
            }
        } else {
            "其他"
        }
    }

    /**
     * Handles the secondTitle button, which bindData shows only when the course is neither bought
     * nor entry. It follows the same steps as handleListenClick and differs only in the item
     * values for event 471 and in passing false to getClickSource.
     */
    private fun handleFreeTrialClick(view: View) {
        val body = getBody()
        if (ClickUtil.isFastClick(view.id)) return
        if (TextUtils.equals(mOpenFrom, "澎湃精品首页")) {
            val map: MutableMap<String, String> = HashMap(4)
            map["click_area"] = "分类下内容区域"
            Analytics.trackEvent("535", map)
        } else if (TextUtils.equals(mOpenFrom, "课程专题")) {
            val map: MutableMap<String, String> = HashMap(4)
            map["click_item"] = "课程卡片"
            map["course_id"] = body?.courseId ?: ""
            Analytics.trackEvent("578", map)
        }
        val map: MutableMap<String, String> = HashMap(4)
        if (UserUtils.isAudioCourse(body)) {
            map["click_item"] = "免费试听"
        } else if (UserUtils.isVideoCourse(body)) {
            map["click_item"] = "免费试看"
        }
        Analytics.trackEvent("471", map)
        ChannelTracker.trackCourse(body)
        ContentJumper.openCourse(body, true, mOpenFrom, getClickSource(false))
    }


    /**
     * These three forwarders call the handler on the holder they are given. bindData always passes
     * this, so the clicked holder handles its own click.
     */
    private fun onFreeTrialClick(vh: CourseBoutiqueViewHolder, view: View) {
        vh.handleFreeTrialClick(view)
    }

    private fun onListenClick(vh: CourseBoutiqueViewHolder, view: View) {
        vh.handleListenClick(view)
    }

    private fun onCardClick(vh: CourseBoutiqueViewHolder, view: View) {
        vh.handleCardClick(view)
    }

    /**
     * Handles a click on the whole card. Unlike the button handlers, it reuses one map for both
     * events. When event 535 or 578 was sent, its keys are still in the map and go out with the
     * second event, with click_item overwritten. The course is opened with false and an empty
     * source.
     */
    private fun handleCardClick(view: View) {
        val body = getBody()
        if (ClickUtil.isFastClick(view.id)) return
        val map: MutableMap<String, String> = HashMap(4)
        if (TextUtils.equals(mOpenFrom, "澎湃精品首页")) {
            map["click_area"] = "分类下内容区域"
            Analytics.trackEvent("535", map)
        } else if (TextUtils.equals(mOpenFrom, "课程专题")) {
            map["click_item"] = "课程卡片"
            map["course_id"] = body?.courseId ?: ""
            Analytics.trackEvent("578", map)
        }

        // Chooses the second event from clickId: "487" or "483" sends that event id with the
        // recommendation card item, and any other value, including empty, sends 471.
        if (!TextUtils.isEmpty(clickId)) {
            if (TextUtils.equals(clickId, "487")) {
                map["click_item"] = "为您推荐_课程卡片"
                Analytics.trackEvent("487", map)
            } else if (TextUtils.equals(clickId, "483")) {
                map["click_item"] = "为您推荐_课程卡片"
                Analytics.trackEvent("483", map)
            } else {
                map["click_item"] = "课程卡片"
                Analytics.trackEvent("471", map)
            }
        } else {
            map["click_item"] = "课程卡片"
            Analytics.trackEvent("471", map)
        }
        ChannelTracker.trackCourse(body)
        ContentJumper.openCourse(body, false, mOpenFrom, "")
    }

    /**
     * When body is null, it returns right after super.bindData, so the views and listeners keep
     * whatever the previous bind set.
     */
    override fun bindData(body: CourseBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.let {
            // Registers this holder for attach callbacks, so onAttached and onDetached add and
            // remove the purchase and login listeners.
            it.frameContent.setListener(this)
            // Each setOnClickListener replaces the listener from an earlier bind, so rebinding a
            // recycled holder does not stack handlers.
            it.secondTitle.setOnClickListener { view -> onFreeTrialClick(this, view) }
            it.firstTitle.setOnClickListener { view -> onListenClick(this, view) }
            it.linearContainer.setOnClickListener { view -> onCardClick(this, view) }
            val options = ImageLoader.defaultOptions()
            ImageLoader.getInstance().load(body.pic, it.imageCover, options)
            it.fifthText.text = body.title
            // An empty thirdPartyPrefix shows the summary alone; otherwise the summary goes into
            // the course_summary_with_prefix format after the prefix.
            if (body.thirdPartyPrefix.isEmpty()) {
                it.fourthText.text = body.summary
            } else {
                it.fourthText.text =
                    App.get().getString(R.string.course_summary_with_prefix, body.thirdPartyPrefix, body.summary)
            }
            it.sixthText.text = body.updateCountDesc
            // Sets the icon back to VISIBLE first, because a recycled holder may still have it
            // GONE from a course that was neither audio nor video.
            it.secondImage.visibility = View.VISIBLE
            if (UserUtils.isAudioCourse(body)) {
                it.secondImage.setImageResource(R.drawable.ic_course_audio)
            } else if (UserUtils.isVideoCourse(body)) {
                it.secondImage.setImageResource(R.drawable.ic_course_video)
            } else {
                it.secondImage.visibility = View.GONE
            }
            // Picks the label background by length: a 2-character label gets the short background,
            // and a 3-character label gets the long one.
            if (body.label.isEmpty()) {
                it.secondDescription.visibility = View.GONE
            } else {
                it.secondDescription.visibility = View.VISIBLE
                it.secondDescription.text = body.label
                it.secondDescription.setBackgroundResource(
                    if (body.label.length <= 2) R.drawable.bg_course_label_short else R.drawable.bg_course_label_long
                )
            }
            // These two flags decide the price text, whether the original price shows, and which
            // button is visible.
            val isEntry = UserUtils.isEntry(body)
            val isBought = PurchaseManager.getInstance().isBought(body.courseId)
            //设置价格显示
            it.firstDescription.visibility =
                if (body.priceDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Being bought takes priority over being entry. A bought course shows course_bought,
            // an entry-only course shows priceDesc as it is, and any other course wraps priceDesc
            // in price_format. The visibility above depends only on priceDesc, even for bought
            // courses.
            val priceString = when {
                isBought -> {
                    ActivityStackManager.getTopActivity().getString(R.string.course_bought)
                }

                isEntry -> body.priceDesc
                else -> ActivityStackManager.getTopActivity().getString(R.string.price_format, body.priceDesc)
            }
            it.firstDescription.text = priceString
            //如果是以未购买和未入驻状态，那么设置原价显示
            if (!isBought && !isEntry) {
                if (UserUtils.hasOriginPrice(body)) {
                    it.thirdText.visibility = View.VISIBLE
                    val originPriceString =
                        ActivityStackManager.getTopActivity().getString(
                            R.string.price_format, body.originPriceDesc
                        )
                    // The strikethrough covers the whole formatted string, from 0 to its length.
                    val spanString = SpannableStringBuilder(originPriceString)
                    //加中划线
                    spanString.setSpan(
                        StrikethroughSpan(),
                        0, originPriceString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.thirdText.text = spanString
                } else {
                    it.thirdText.visibility = View.GONE
                }
            } else {
                it.thirdText.visibility = View.GONE
            }
            //设置按钮的显示
            if (body.paymentStatusDesc.isNullOrEmpty()) {
                it.secondTitle.visibility = View.GONE
                it.firstTitle.visibility = View.GONE
            } else {
                it.secondTitle.visibility = if (!isBought && !isEntry) View.VISIBLE else View.GONE
                it.secondTitle.text = body.paymentStatusDesc
                it.firstTitle.visibility = if (isBought || isEntry) View.VISIBLE else View.GONE
                it.firstTitle.text = body.paymentStatusDesc
            }
        }
    }


    /**
     * Listeners exist only while the row is attached, and onDetached removes them, so detached
     * holders get no purchase or login updates.
     */
    override fun onAttached() {
        PurchaseManager.getInstance().addListener(this)
        LoginManager.getInstance().addListener(this)
    }

    override fun onDetached() {
        PurchaseManager.getInstance().removeListener(this)
        LoginManager.getInstance().removeListener(this)
    }

    override fun getBindingClass(): Class<ItemCourseBoutiqueLayoutBinding> {
        return ItemCourseBoutiqueLayoutBinding::class.java
    }

    /**
     * Ignores the call when there is no body or the courseId differs. It writes priceDesc and
     * paymentStatus into the shared CourseBody, then patches the views directly instead of calling
     * bindData.
     */
    override fun onBoughtChange(courseId: String?, bought: Boolean, isPlayNow: Boolean) {
        val body = getBody();
        if (body == null) return;
        if (body.courseId == courseId) {
            // A purchase shows only firstTitle, with listen-all or watch-all text chosen by type,
            // and hides it for other types. It also hides the original price.
            if (bought) {
                body.priceDesc = App.get().getString(R.string.course_bought)
                body.paymentStatus = "2"
                binding?.firstTitle?.visibility = View.VISIBLE
                binding?.secondTitle?.visibility = View.GONE
                if (UserUtils.isAudioCourse(body)) {
                    binding?.firstTitle?.text = ActivityStackManager.getTopActivity().getString(R.string.course_listen_all)
                } else if (UserUtils.isVideoCourse(body)) {
                    binding?.firstTitle?.text = ActivityStackManager.getTopActivity().getString(R.string.course_watch_all)
                } else {
                    binding?.firstTitle?.visibility = View.GONE
                }
                binding?.thirdText?.visibility = View.GONE
            } else {
                //取消购买
                body.priceDesc = body.price
                body.paymentStatus = "1"
                binding?.secondTitle?.visibility = View.VISIBLE
                binding?.firstTitle?.visibility = View.GONE
                if (UserUtils.isAudioCourse(body)) {
                    binding?.secondTitle?.text = ActivityStackManager.getTopActivity().getString(R.string.course_free_listen)
                } else if (UserUtils.isVideoCourse(body)) {
                    binding?.secondTitle?.text = ActivityStackManager.getTopActivity().getString(R.string.course_free_watch)
                } else {
                    binding?.secondTitle?.visibility = View.GONE
                }
                if (UserUtils.hasOriginPrice(body)) {
                    binding?.thirdText?.visibility = View.VISIBLE
                    val originString = App.get().getString(
                        R.string.price_format, body.originPriceDesc
                    )
                    val spannableString = SpannableStringBuilder(originString)
                    spannableString.setSpan(
                        StrikethroughSpan(), 0, spannableString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding?.thirdText?.text = spannableString
                } else {
                    binding?.thirdText?.visibility = View.GONE
                }
            }
            // In both branches the price line shows priceDesc as stored, without the price_format
            // wrapping that bindData applies to non-entry prices.
            binding?.firstDescription?.visibility = View.VISIBLE
            binding?.firstDescription?.text = body.priceDesc
        }
    }

    /**
     * Has no courseId check, so every attached holder reacts. It acts only on logout for a body
     * where UserUtils.isEntryPaid holds, and resets that card to the unbought layout. Unlike
     * onBoughtChange, it wraps the price in price_format. A login, or a logout for any other
     * course, changes nothing.
     */
    override fun onLoginChange(isLogin: Boolean) {
        val body = getBody();
        if (body == null) return;
        binding?.let {
            if (!isLogin && UserUtils.isEntryPaid(body)) {
                //设置为非入驻
                body.priceDesc = body.price
                body.paymentStatus = "1"
                //切换为未登录
                it.secondTitle.visibility = View.VISIBLE
                it.firstTitle.visibility = View.GONE
                if (UserUtils.isAudioCourse(body)) {
                    it.secondTitle.text = App.get().getString(R.string.course_free_listen)
                } else if (UserUtils.isVideoCourse(body)) {
                    it.secondTitle.text = App.get().getString(R.string.course_free_watch)
                } else {
                    it.secondTitle.visibility = View.GONE
                }
                it.firstDescription.visibility = View.VISIBLE
                it.firstDescription.text = App.get().getString(R.string.price_format, body.priceDesc)
                if (UserUtils.hasOriginPrice(body)) {
                    it.thirdText.visibility = View.VISIBLE
                    val priceString = App.get().getString(
                        R.string.price_format, body.originPriceDesc
                    )
                    val spanString = SpannableStringBuilder(priceString)
                    spanString.setSpan(
                        StrikethroughSpan(), 0, spanString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.thirdText.text = spanString
                } else {
                    it.thirdText.visibility = View.GONE
                }
            }
        }
    }
}
