/*
 * Binds one feed card inside a list: a user header, text, location, praise and comment counts, a
 * share button, and a media area holding one picture, a grid of up to nine pictures, or a
 * landscape or portrait video. The init block wires all click listeners once per holder. bindCard
 * stores pageType and cardName, then calls bindCardBody, which resets the media area and re-runs
 * each media binder. The listeners read the holder's body when tapped, so they always act on the
 * card bound last. The fields inPyqRec and pageType are read throughout binding and clicks, so the
 * owner must set them before bindCard.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.lib.video.PaperVideoViewCard
import cn.daltefen.paper.lib.video.VideoCallback
import cn.daltefen.paper.lib.bean.BeanCopier
import cn.daltefen.paper.bean.VideoObject
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.util.ui.ShareDialogs
import cn.daltefen.paper.ui.base.VBWrapperVH
import cn.daltefen.paper.ui.preview.data.ImagePreviewBody
import com.google.common.collect.Lists
import com.bratetia.player.VideoManager
import com.calnolor.paper.databinding.ItemPyqCard62Binding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.video.SimplePlayerListener
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.LandscapeSizeStrategy
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PortraitSizeStrategy
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.VideoSizeHelper
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqHelper
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.util.number.toIntOrZero
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.CardActionBinder
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.CoverImageLoader
import cn.daltefen.paper.lib.settings.SettingsNavigator

/**
 * 朋友圈 Card 62 ViewHolder，展示单图、多图或视频
 */
class PyqCard62ViewHolder(layoutId: Int, parent: ViewGroup, lifecycleOwner: LifecycleOwner?)
    : VBWrapperVH<ItemPyqCard62Binding, PyqCardBody>(layoutId, parent, lifecycleOwner), VideoCallback {

    /**
     * Set by the owner. When true, covers and pictures use the recommend-stream loaders, the
     * comment entry and endView are hidden, and no video size strategy is applied.
     */
    var inPyqRec = false
    /**
     * Invoked from the user-header callback with the card and bindingAdapterPosition, which is
     * read at tap time rather than bind time.
     */
    var onItemClick: ((PyqCardBody, Int) -> Unit)? = null
    /**
     * Used only on the personal home page, where it is appended to the publish time.
     */
    private var cardName: String? = null
    /**
     * Compared against "pyqRecommend", "personal_home_page" and PyqHelper.isSpecialPage; the empty
     * default matches neither literal.
     */
    var pageType: String = ""

    /**
     * Runs once per holder, and recycled holders keep these listeners. Each listener reads body at
     * click time, so no listener is re-attached on rebind.
     */
    init {
        binding?.apply {
            // 底部分享/收藏容器点击
            cardBottom.moreLayout.setOnClickListener { view ->
                showShareDialog(view, "")
            }

            // 内容区域点击
            contentLayout.setOnClickListener { view ->
                if (PyqHelper.isSpecialPage(pageType)) return@setOnClickListener
                // On special pages the early return above skips both the jump and the click
                // tracking.
                ContentJumper.jumpToContent(body)
                val newLog = body?.newLogObject
                ChannelTracker.trackCardClick(newLog, body?.contId?.toString())
            }

            // 单图点击
            singlePicView.picture.setOnClickListener { view ->
                SettingsNavigator.loadImage(view as ImageView, body?.imageList?.get(0))
                // Opens the preview of the card's whole image list after reloading the first
                // picture into the tapped view.
                showSingleImagePreview(singlePicView.picture)
            }

            // 多图点击
            multiPicView.picContainer1.setOnClickListener { view -> showImagePreview(view, 0) }
            // Each container's index matches its position in imageList. showImagePreview returns
            // when the index is past the list end, so with 4 images a tap on container 6 (index 5)
            // does nothing.
            multiPicView.picContainer2.setOnClickListener { view -> showImagePreview(view, 1) }
            multiPicView.picContainer3.setOnClickListener { view -> showImagePreview(view, 2) }
            multiPicView.picContainer4.setOnClickListener { view -> showImagePreview(view, 3) }
            multiPicView.picContainer5.setOnClickListener { view -> showImagePreview(view, 4) }
            multiPicView.picContainer6.setOnClickListener { view -> showImagePreview(view, 5) }
            multiPicView.picContainer7.setOnClickListener { view -> showImagePreview(view, 6) }
            multiPicView.picContainer8.setOnClickListener { view -> showImagePreview(view, 7) }
            multiPicView.picContainer9.setOnClickListener { view -> showImagePreview(view, 8) }
            // A tap on the comment-count area goes through onCommentClick, which picks autoAsk or
            // toComment from the interaction count.
            cardBottom.topLayout.setOnClickListener { view ->
                onCommentClick(view)
            }
        }
    }

    /**
     * Tells the base holder which generated binding type this card inflates.
     */
    override fun getBindingClass(): Class<ItemPyqCard62Binding> = ItemPyqCard62Binding::class.java

    /**
     * 绑定卡片数据
     * @param cardName   卡片名称
     * @param pageType   页面类型
     * @param itemIndex  卡片在列表中的index
     */
    fun bindCard(body: PyqCardBody?, cardName: String?, pageType: String, itemIndex: Int) {
        // Stored first because bindCardBody reads pageType and cardName while binding. A null body
        // binds nothing, so the views keep whatever they showed before.
        this.pageType = pageType
        this.cardName = cardName
        body?.let { bindCardBody(it, itemIndex) }
    }

    /**
     * 绑定数据到卡片上
     * @param body      卡片实体
     * @param position  卡片在列表中的索引
     */
    public fun bindCardBody(body: PyqCardBody, position: Int) {
        // Hands the card to the base holder first, because bindSinglePic, bindMultiPic, bindVideo
        // and every click handler read the holder's body rather than this parameter.
        super.bindData(body)
        binding?.apply {
            // 绑定顶部用户信息
            PyqHelper.bindUserTop(userTopView, body, inPyqRec, pageType) {
                // bindingAdapterPosition is read when the header is tapped, so the reported
                // position follows later inserts or removals in the list.
                onItemClick?.invoke(body, bindingAdapterPosition)
            }

            // 绑定底部操作按钮
            CardActionBinder.bindActions(
                commentView.bodyLayout, commentView.contentText,
                commentView.timeText, body, inPyqRec, pageType
            ) { view -> onCardDetailClick(view, body) }

            // 重置图片区域
            singlePicView.container.visibility = View.GONE
            // All three media areas are hidden first so a recycled holder drops the previous
            // card's pictures or video. Each binder below shows only its own area again.
            multiPicView.footerLayout.visibility = View.GONE
            innerContainer.visibility = View.GONE

            // 检查图片和视频
            val showSinglePic = !body.imageList.isNullOrEmpty() && body.imageList!!.size == 1
            // Exactly one image selects the single-picture layout, and two or more select the
            // grid. A null or empty list shows neither.
            val showMultiPic = !body.imageList.isNullOrEmpty() && body.imageList!!.size > 1

            if (showSinglePic) {
                bindSinglePic()
            }
            if (showMultiPic) {
                bindMultiPic()
            }
            // Called unconditionally. It returns on its own when there is no video, so a card with
            // both images and a video shows both areas.
            bindVideo()

            // 绑定地点信息
            locationView.contentLayout.visibility = if (body.location.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The location row is hidden for a null or empty location and shown otherwise.
            locationView.locationText.text = body.location

            // 绑定底部评论数和点赞
            cardBottom.countText.text = UserUtils.formatCount(body.interactionNum)
            // The praise view receives the card, the shared animation overlay and the
            // recommend-page flag before bindComment.
            cardBottom.praiseView.setSubmitBigData(true)
            cardBottom.praiseView.setHasPraised(body.isPraised)
            cardBottom.praiseView.cardBody = body
            cardBottom.praiseView.setAnimationView(animationView)
            cardBottom.praiseView.setIsInPyqRec(pageType == "pyqRecommend")
            // A commentId of 0 is passed as null rather than the string "0".
            cardBottom.praiseView.bindComment(
                body.contId.toString(), body.praiseTimes, false, body.objectType.toString(),
                if (body.commentId == 0L) null else body.commentId.toString()
            )

            // 绑定分享/收藏
            val auditStatus = body.auditStatus
            // The share/collect entry appears only when auditStatus equals 1. Every other value
            // hides it.
            cardBottom.moreLayout.visibility = if (auditStatus == 1) View.VISIBLE else View.GONE

            // 推荐、专区、个人主页特殊处理
            if (inPyqRec) {
                // Recommend-stream cards hide the comment entry and endView.
                cardBottom.commentLayout.visibility = View.GONE
                endView.visibility = View.GONE
            }
            // The three checks are independent and run in order, so the last one to set a view
            // wins. For example, endView is hidden by the first two checks and shown again by the
            // personal home page block.
            if (PyqHelper.isSpecialPage(pageType)) {
                cardBottom.commentLayout.visibility = View.GONE
                userTopView.infoLayout.visibility = View.VISIBLE
                topView.visibility = View.VISIBLE
                endView.visibility = View.GONE
            }
            // On the personal home page the header info is replaced by the time-info row, which
            // carries its own praise view.
            if (pageType == "personal_home_page") {
                // 个人主页特殊处理
                userTopView.infoLayout.visibility = View.GONE
                timeInfoView.linearLayout.visibility = View.VISIBLE
                cardBottom.commentLayout.visibility = View.GONE
                topView.visibility = View.GONE
                endView.visibility = View.VISIBLE
                // Clears endView's horizontal margins. The cast requires endView's parent to be a
                // LinearLayout.
                val layoutParams = endView.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0

                if (!cardName.isNullOrEmpty()) {
                    // cardName is joined directly after pubTime with an empty separator. When
                    // cardName is null or empty, only pubTime is shown.
                    timeInfoView.thirdText.text = body.pubTime + "" + cardName
                } else {
                    timeInfoView.thirdText.text = body.pubTime
                }

                // interactionNum is a string passed through toIntOrZero. Only a result above 0
                // shows the avatar and the raw count text; anything else hides both.
                if (body.interactionNum.toIntOrZero() > 0) {
                    timeInfoView.avatar.visibility = View.VISIBLE
                    timeInfoView.firstText.visibility = View.VISIBLE
                    timeInfoView.firstText.text = body.interactionNum
                } else {
                    timeInfoView.avatar.visibility = View.GONE
                    timeInfoView.firstText.visibility = View.GONE
                }
                timeInfoView.praiseView.setSubmitBigData(true)
                // This praise view always starts unpraised and outside the recommend stream,
                // whatever body.isPraised holds.
                timeInfoView.praiseView.setHasPraised(false)
                timeInfoView.praiseView.cardBody = body
                timeInfoView.praiseView.setIsInPyqRec(false)
                timeInfoView.praiseView.bindComment(
                    body.contIdToString, body.praiseTimes, false, body.objectTypeToString, body.commentIdToString
                )

            }
        }
    }

    /**
     * Special pages supply no log object, so base-class logging for them gets null.
     */
    override fun newLogObject(source: String): NewLogObject? {
        return if (PyqHelper.isSpecialPage(pageType)) null else super.newLogObject(source)
    }

    /**
     * Only the "pyqRecommend" page reports a click from this event. Other page types do nothing
     * here.
     */
    override fun onEvent() {
        if (pageType == "pyqRecommend") {
            Analytics.trackClick("", body)
        }
    }

    /**
     * Sizes the single picture so its longer side is 232dp and the aspect ratio is kept, then
     * loads it.
     */
    private fun bindSinglePic() {
        binding?.apply {
            singlePicView.container.visibility = View.VISIBLE
            val image = body!!.imageList!![0]

            val width = image.width.toIntOrZero()
            val height = image.height.toIntOrZero()

            // 设置图片尺寸，最长边 232dp
            val layoutParams = singlePicView.picture.layoutParams
            // Example at 3x density, where 232dp is 696px. An 800x400 image becomes 696x348, and a
            // 400x800 image becomes 348x696. A square image takes the else branch and becomes
            // 696x696. A zero or unparsable size falls back to a 232dp square.
            if (width != 0 && height != 0) {
                if (width > height) {
                    layoutParams.width = DensityUtils.dp2px(232f, itemView.context)
                    layoutParams.height = (layoutParams.width.toFloat() * height / width).toInt()
                } else {
                    layoutParams.height = DensityUtils.dp2px(232f, itemView.context)
                    layoutParams.width = (layoutParams.height.toFloat() * width / height).toInt()
                }
            } else {
                layoutParams.height = DensityUtils.dp2px(232f, itemView.context)
                layoutParams.width = DensityUtils.dp2px(232f, itemView.context)
            }
            // Re-assigning the params makes the view lay out again at the new size.
            singlePicView.picture.layoutParams = layoutParams

            // The callback opens the single-image preview, the same action as the picture's own
            // click listener.
            PyqHelper.loadSingleImage(
                singlePicView.picture,
                image,
                inPyqRec
            ) { showSingleImagePreview(singlePicView.picture) }
        }
    }

    /**
     * Shows only the first entry of videoList. Landscape videos get an inline player; portrait
     * videos get a cover view that reports clicks to this holder.
     */
    private fun bindVideo() {
        val videoList = body?.videoList
        if (binding == null || videoList.isNullOrEmpty()) return

        val videoItem = videoList[0]
        binding.innerContainer.visibility = View.VISIBLE

        val width = videoItem.width.toIntOrZero()
        val height = videoItem.height.toIntOrZero()
        // Width >= height counts as landscape, so square videos, and videos with both sizes
        // missing (0 and 0), use the landscape player.
        val isLandscape = width >= height

        // Exactly one of the two video layouts is visible after these two lines.
        binding.videoLandscapeView.container.visibility = if (isLandscape) View.VISIBLE else View.GONE
        binding.videoPortraitView.ipvRoot.visibility = if (isLandscape) View.GONE else View.VISIBLE

        if (isLandscape) {
            // 横屏视频
            binding.videoLandscapeView.videoPlayer.setUp(ContentUtils.toVideoData(videoItem))

            // 加载封面
            binding.videoLandscapeView.videoPlayer.setThumbLoader { view ->
                if (inPyqRec) {
                    // The loader is chosen each time the player asks for a thumbnail, using the
                    // inPyqRec value at that moment.
                    CoverImageLoader.load(view, videoItem.coverUrl)
                } else {
                    val options = ImageLoader.defaultOptions()
                    ImageLoader.instance().display(videoItem.coverUrl, view, options)
                }
            }
            // The cover view set here is also one of the two targets wired by bindVideoClick.
            binding.videoLandscapeView.videoPlayer.setThumbView(binding.videoLandscapeView.cover)

            // 添加播放状态监听
            binding.videoLandscapeView.videoPlayer.setPlayerViewListener(object : SimplePlayerListener<PaperVideoViewCard>() {

                override fun onPlayStart(pi: PaperVideoViewCard) {
                    super.onPlayStart(pi)
                    // Tells the player it is playing once playback actually starts.
                    binding.videoLandscapeView.videoPlayer.onPlaying(true)
                }

                override fun onStop(pi: PaperVideoViewCard) {
                    super.onStop(pi)
                    // The title holds the duration. INVISIBLE marks "no duration" (set below), so
                    // the stop, pause and end callbacks leave it alone. Otherwise stop and pause
                    // show the title again, and play end removes it with GONE.
                    if (binding.videoLandscapeView.title.visibility != View.INVISIBLE) {
                        binding.videoLandscapeView.title.visibility = View.VISIBLE
                    }
                }

                override fun onPause(pi: PaperVideoViewCard) {
                    super.onPause(pi)
                    if (binding.videoLandscapeView.title.visibility != View.INVISIBLE) {
                        binding.videoLandscapeView.title.visibility = View.VISIBLE
                    }
                }

                override fun onPlayEnd(pi: PaperVideoViewCard) {
                    super.onPlayEnd(pi)
                    if (binding.videoLandscapeView.title.visibility != View.INVISIBLE) {
                        binding.videoLandscapeView.title.visibility = View.GONE
                    }
                }
            })

            // 非推荐流时设置视频尺寸
            if (!inPyqRec) {
                // Applied only outside the recommend stream. The strategy is bound to the player
                // and the first child of info, sized from videoSize, and then laid out on that
                // same child.
                VideoSizeHelper.create(LandscapeSizeStrategy::class.java)
                    .bind(binding.videoLandscapeView.videoPlayer, binding.videoLandscapeView.info.getChildAt(0))
                    .size(videoItem.videoSize)
                    .layout(binding.videoLandscapeView.info.getChildAt(0))
            }

            // 显示时长
            binding.videoLandscapeView.title.text = videoItem.durationStr
            // INVISIBLE rather than GONE is used for an empty duration because the player
            // callbacks above treat INVISIBLE as "leave hidden".
            binding.videoLandscapeView.title.visibility =
                if (TextUtils.isEmpty(videoItem.durationStr)) View.INVISIBLE else View.VISIBLE
            // Re-attaches the cover and thumb click listeners on every landscape bind.
            bindVideoClick()
        } else {
            // 竖屏视频
            val viewBinding = binding.videoPortraitView

            // 加载封面
            val options = ImageLoader.defaultOptions()
            // Uses the same loader choice as the landscape thumbnail, but the cover loads right
            // away instead of on demand.
            if (inPyqRec) {
                CoverImageLoader.load(viewBinding.ipvImage, videoItem.coverUrl)
            } else {
                ImageLoader.instance().display(videoItem.coverUrl, viewBinding.ipvImage, options)
            }
            // The cover view receives a VideoObject copied from the video item and reports clicks
            // to this holder as its VideoCallback.
            viewBinding.ipvImage.setUp(BeanCopier.copy(videoItem, VideoObject::class.java))
            viewBinding.ipvImage.setClickListener(this)

            // 非推荐流时设置视频尺寸
            if (!inPyqRec) {
                VideoSizeHelper.create(PortraitSizeStrategy::class.java)
                    .bind(viewBinding.ipvStartPortrait, viewBinding.ipvFlowPortrait.getChildAt(0))
                    .size(videoItem.videoSize)
                    .layout(viewBinding.ipvFlowPortrait.getChildAt(0))
            }

            viewBinding.ipvDurationPortrait.text = videoItem.durationStr
            // Here an empty duration uses GONE, since no listener on the portrait view checks this
            // label.
            viewBinding.ipvDurationPortrait.visibility =
                if (TextUtils.isEmpty(videoItem.durationStr)) View.GONE else View.VISIBLE
        }
    }

    /**
     * Fills a three-by-three grid in list order. Row 1 is always shown, row 2 appears from the 4th
     * image and row 3 from the 7th. Images beyond nine are ignored.
     */
    fun bindMultiPic() {
        val images = body!!.imageList
        if (binding == null || images.isNullOrEmpty()) return

        binding.multiPicView.footerLayout.visibility = View.VISIBLE

        // 隐藏所有图片
        binding.multiPicView.picImage1.visibility = View.INVISIBLE
        binding.multiPicView.picImage2.visibility = View.INVISIBLE
        binding.multiPicView.picImage3.visibility = View.INVISIBLE
        binding.multiPicView.picImage4.visibility = View.INVISIBLE
        binding.multiPicView.picImage5.visibility = View.INVISIBLE
        binding.multiPicView.picImage6.visibility = View.INVISIBLE
        binding.multiPicView.picImage7.visibility = View.INVISIBLE
        binding.multiPicView.picImage8.visibility = View.INVISIBLE
        binding.multiPicView.picImage9.visibility = View.INVISIBLE

        // Cells start INVISIBLE so empty cells in a shown row keep their space. Rows 2 and 3 start
        // GONE and take no space until needed.
        binding.multiPicView.rowLayout1.visibility = View.VISIBLE
        binding.multiPicView.rowLayout2.visibility = View.GONE
        binding.multiPicView.rowLayout3.visibility = View.GONE

        binding.multiPicView.picImage1.visibility = View.VISIBLE
        PyqHelper.loadSingleImage(
            binding.multiPicView.picImage1,
            images[0],
            inPyqRec
        ) { showImagePreview(binding.multiPicView.picImage1, 0) }

        // Example with 5 images: row 1 shows cells 1 to 3, row 2 shows cells 4 and 5 with cell 6
        // left INVISIBLE, and row 3 stays GONE.
        if (images.size > 1) {
            binding.multiPicView.picImage2.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.picImage2,
                images[1],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.picImage2, 1) }
        }

        if (images.size > 2) {
            binding.multiPicView.picImage3.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.picImage3,
                images[2],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.picImage3, 2) }
        }

        // The fourth image is the first one that needs row 2, so the row is revealed here.
        if (images.size > 3) {
            binding.multiPicView.rowLayout2.visibility = View.VISIBLE
            binding.multiPicView.picImage4.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.picImage4,
                images[3],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.picImage4, 3) }
        }

        if (images.size > 4) {
            binding.multiPicView.picImage5.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.picImage5,
                images[4],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.picImage5, 4) }
        }

        if (images.size > 5) {
            binding.multiPicView.picImage6.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.picImage6,
                images[5],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.picImage6, 5) }
        }

        // The seventh image is the first one that needs row 3.
        if (images.size > 6) {
            binding.multiPicView.rowLayout3.visibility = View.VISIBLE
            binding.multiPicView.picImage7.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.picImage7,
                images[6],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.picImage7, 6) }
        }

        if (images.size > 7) {
            binding.multiPicView.picImage8.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.picImage8,
                images[7],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.picImage8, 7) }
        }

        if (images.size > 8) {
            binding.multiPicView.picImage9.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.picImage9,
                images[8],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.picImage9, 8) }
        }
    }

    /**
     * Returns without action when no card is bound, on a fast repeat tap, or when position is not
     * below the image count.
     */
    private fun showImagePreview(view: View, position: Int) {
        val cardBody = body ?: return
        if (ClickUtil.isFastClick(view)) return

        val images = cardBody.imageList
        if (images.isNullOrEmpty() || position >= cardBody.imageList!!.size) return

        val imagesList = cardBody.imageList!!
        // pyq recommend 页面 card click 直接调用曝光函数
        if (pageType == "pyqRecommend") {
            // On the recommend page, a picture tap also sends the exposure event for the card.
            Analytics.trackExpose("", ContentUtils.toStreamBody(cardBody))
        }

        // 以 CENTER_CROP 重新加载全部多图
        val imageCount = imagesList.size

        // Before the preview opens, every filled grid cell (at most nine) is reloaded with
        // CENTER_CROP scaling.
        if (binding != null) {
            if (imageCount > 0) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.picImage1, imagesList[0], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 1) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.picImage2, imagesList[1], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 2) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.picImage3, imagesList[2], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 3) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.picImage4, imagesList[3], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 4) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.picImage5, imagesList[4], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 5) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.picImage6, imagesList[5], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 6) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.picImage7, imagesList[6], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 7) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.picImage8, imagesList[7], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 8) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.picImage9, imagesList[8], ImageView.ScaleType.CENTER_CROP)
            }
        }

        // 收集预览图片
        val imagePreviews = Lists.newArrayList<ImagePreviewBody>().also { list ->
            imagesList.forEach { image ->
                list.add(ImagePreviewBody(
                    image.imgId ?: "",
                    image.url,
                    image.previewPic
                ))
            }
        }

        // 显示图片预览
        ContentJumper.previewImages(view.context, imagePreviews, position)

        // 上报点击事件
        val newLog = body?.newLogObject
        // position was already checked against the list size above, so this index is in range.
        val clickedImage = imagesList[position]
        ChannelTracker.trackImageClick(newLog, clickedImage)
    }

    /**
     * Opens the comment page for the bound card. It returns when no card is bound.
     */
    private fun onCommentClick(view: View) {
        val cardBody = body ?: return
        val streamBody = ContentUtils.toStreamBody(cardBody)

        // pyq recommend 页面 card click 直接调用曝光函数
        if (pageType == "pyqRecommend") {
            // As with picture taps, the recommend page sends an exposure event on a comment tap.
            Analytics.trackExpose("", streamBody)
        }

        // 设置适配器位置
        streamBody?.adapterPosition = absoluteAdapterPosition

        // 根据评论数选择进入方式
        if (!UserUtils.isZeroCount(body?.interactionNum)) {
            // When isZeroCount reports a non-zero count, the comment page opens with autoAsk.
            // Otherwise it opens with toComment.
            streamBody?.autoAsk = true
        } else {
            streamBody?.toComment = true
        }

        // 跳转到评论页
        ContentJumper.jumpToComment(streamBody)

        // 上报点击事件
        ChannelTracker.trackComment(streamBody, streamBody?.contId, "post")
    }

    /**
     * Uses the view id for the fast-click check, records a click, reloads the first image, and
     * opens the preview of all images at the default start position.
     */
    private fun showSingleImagePreview(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        // 上报点击
        Analytics.trackClick("", body)
        val imageView = view as ImageView
        val image = body?.imageList?.get(0)
        SettingsNavigator.loadImage(imageView, image)

        // 收集预览图片
        val imagePreviews = Lists.newArrayList<ImagePreviewBody>().also { list ->
            body?.imageList?.forEach { img ->
                list.add(ImagePreviewBody(
                    img.imgId ?: "",
                    img.url,
                    img.previewPic
                ))
            }
        }

        // 显示图片预览
        ContentJumper.previewImages(view.context, imagePreviews)

        // 上报点击事件
        val newLog = body?.newLogObject
        // Tracking reports the first image, the only one shown in this layout.
        val image2 = body?.imageList?.get(0)
        ChannelTracker.trackImageClick(newLog, image2)
    }

    /**
     * The cover and the player's thumb share one listener, so a tap on either one plays or pauses
     * the same player.
     */
    private fun bindVideoClick() {
        if (binding == null) return
        val clickListener = View.OnClickListener { view -> onVideoClick(view) }
        binding.videoLandscapeView.cover.setOnClickListener(clickListener)
        binding.videoLandscapeView.videoPlayer.thumb.setOnClickListener(clickListener)
    }

    private fun onVideoClick(view: View) {
        // Idle or completed starts playback only when VideoManager reports this player as its
        // current view, but the click is tracked either way. Playing pauses under the same
        // condition. Any other state is ignored.
        if (ClickUtil.isFastClick(view)) return
        // 判断播放状态
        if (binding.videoLandscapeView.videoPlayer.isIdle() || binding.videoLandscapeView.videoPlayer.isCompleted()) {
            if (VideoManager.getInstance().isCurrentView(binding.videoLandscapeView.videoPlayer)) {
                binding.videoLandscapeView.videoPlayer.play()
            }
            Analytics.trackClick("", body)
        } else if (binding.videoLandscapeView.videoPlayer.isPlaying()) {
            // 暂停播放
            if (VideoManager.getInstance().isCurrentView(binding.videoLandscapeView.videoPlayer)) {
                binding.videoLandscapeView.videoPlayer.pause()
            }
        }
    }

    /**
     * Shows the share dialog only when the item's context is an AppCompatActivity, which supplies
     * the fragment manager. Otherwise the tap does nothing.
     */
    fun showShareDialog(view: View, source: String) {
        if (ClickUtil.isFastClick(view)) return
        val context = itemView.context
        if (context is AppCompatActivity) {
            ShareDialogs.createListContShare(ContentConverter.toListContObject(body))
                .showDialog(context.supportFragmentManager)
        }
    }

    /**
     * Called from the action row. Special pages hand the tap to PyqHelper.handleSpecialClick.
     * Other pages open the content and track the click, like the content-area listener.
     */
    private fun onCardDetailClick(view: View, body: PyqCardBody) {
        if (PyqHelper.isSpecialPage(pageType)) {
            PyqHelper.handleSpecialClick(view, body)
        } else {
            ContentJumper.jumpToContent(body)
            ChannelTracker.trackCardClick(body.newLogObject, body.contIdToString)
        }
    }
}
