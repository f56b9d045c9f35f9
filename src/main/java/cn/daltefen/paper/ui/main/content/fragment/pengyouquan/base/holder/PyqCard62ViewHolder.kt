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
import cn.daltefen.paper.lib.video.VideoCardListener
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
class PyqCard62ViewHolder(layoutId: Int, parent: ViewGroup, lifecycleOwner: LifecycleOwner)
    : VBWrapperVH<ItemPyqCard62Binding, PyqCardBody>(layoutId, parent, lifecycleOwner), VideoCardListener {

    var inPyqRec = false
    var onItemClick: ((PyqCardBody, Int) -> Unit)? = null
    private var cardName: String? = null
    var pageType: String = ""

    init {
        binding?.apply {
            // 底部分享/收藏容器点击
            cardBottom.pivShareContainer.setOnClickListener { view ->
                showShareDialog(view, "")
            }

            // 内容区域点击
            contentLayout.setOnClickListener { view ->
                if (PyqHelper.isSpecialPage(pageType)) return@setOnClickListener
                ContentJumper.jumpToContent(body)
                val newLog = body?.newLogObject
                ChannelTracker.trackCardClick(newLog, body?.contId?.toString())
            }

            // 单图点击
            singlePicView.singleImage.setOnClickListener { view ->
                SettingsNavigator.loadImage(view as ImageView, body?.imageList?.get(0))
                showSingleImagePreview(singlePicView.singleImage)
            }

            // 多图点击
            multiPicView.multiPicItem1.setOnClickListener { view -> showImagePreview(view, 0) }
            multiPicView.multiPicItem2.setOnClickListener { view -> showImagePreview(view, 1) }
            multiPicView.multiPicItem3.setOnClickListener { view -> showImagePreview(view, 2) }
            multiPicView.multiPicItem4.setOnClickListener { view -> showImagePreview(view, 3) }
            multiPicView.multiPicItem5.setOnClickListener { view -> showImagePreview(view, 4) }
            multiPicView.multiPicItem6.setOnClickListener { view -> showImagePreview(view, 5) }
            multiPicView.multiPicItem7.setOnClickListener { view -> showImagePreview(view, 6) }
            multiPicView.multiPicItem8.setOnClickListener { view -> showImagePreview(view, 7) }
            multiPicView.multiPicItem9.setOnClickListener { view -> showImagePreview(view, 8) }
            cardBottom.commentContainer.setOnClickListener { view ->
                onCommentClick(view)
            }
        }
    }

    override fun getBindingClass(): Class<ItemPyqCard62Binding> = ItemPyqCard62Binding::class.java

    /**
     * 绑定卡片数据
     * @param cardName   卡片名称
     * @param pageType   页面类型
     * @param itemIndex  卡片在列表中的index
     */
    fun bindCard(body: PyqCardBody?, cardName: String?, pageType: String, itemIndex: Int) {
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
        super.bindData(body)
        binding?.apply {
            // 绑定顶部用户信息
            PyqHelper.bindUserTop(includedUserTop, body, inPyqRec, pageType) {
                onItemClick?.invoke(body, bindingAdapterPosition)
            }

            // 绑定底部操作按钮
            CardActionBinder.bindActions(
                commentView.commentLayout, commentView.commentView,
                commentView.replyView, body, inPyqRec, pageType
            ) { view -> onCardDetailClick(view, body) }

            // 重置图片区域
            singlePicView.singlePicContainer.visibility = View.GONE
            multiPicView.multiPicContainer.visibility = View.GONE
            flVideoContainer.visibility = View.GONE

            // 检查图片和视频
            val showSinglePic = !body.imageList.isNullOrEmpty() && body.imageList!!.size == 1
            val showMultiPic = !body.imageList.isNullOrEmpty() && body.imageList!!.size > 1

            if (showSinglePic) {
                bindSinglePic()
            }
            if (showMultiPic) {
                bindMultiPic()
            }
            bindVideo()

            // 绑定地点信息
            locationView.locationContainer.visibility = if (body.location.isNullOrEmpty()) View.GONE else View.VISIBLE
            locationView.locationText.text = body.location

            // 绑定底部评论数和点赞
            cardBottom.commentCountText.text = UserUtils.formatCount(body.interactionNum)
            cardBottom.praiseView.setSubmitBigData(true)
            cardBottom.praiseView.setHasPraised(body.isPraised)
            cardBottom.praiseView.cardBody = body
            cardBottom.praiseView.setAnimationView(lottieAnimationView)
            cardBottom.praiseView.setIsInPyqRec(pageType == "pyqRecommend")
            cardBottom.praiseView.bindComment(
                body.contId.toString(), body.praiseTimes, false, body.objectType.toString(),
                if (body.commentId == 0L) null else body.commentId.toString()
            )

            // 绑定分享/收藏
            val auditStatus = body.auditStatus
            cardBottom.pivShareContainer.visibility = if (auditStatus == 1) View.VISIBLE else View.GONE

            // 推荐、专区、个人主页特殊处理
            if (inPyqRec) {
                cardBottom.infoContainer.visibility = View.GONE
                vBottomLine.visibility = View.GONE
            }
            if (PyqHelper.isSpecialPage(pageType)) {
                cardBottom.infoContainer.visibility = View.GONE
                includedUserTop.infoLayout.visibility = View.VISIBLE
                spacerView.visibility = View.VISIBLE
                vBottomLine.visibility = View.GONE
            }
            if (pageType == "personal_home_page") {
                // 个人主页特殊处理
                includedUserTop.infoLayout.visibility = View.GONE
                timeInfoView.timeInfoLayout.visibility = View.VISIBLE
                cardBottom.infoContainer.visibility = View.GONE
                spacerView.visibility = View.GONE
                vBottomLine.visibility = View.VISIBLE
                val layoutParams = vBottomLine.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0

                if (!cardName.isNullOrEmpty()) {
                    timeInfoView.pubTimeText.text = body.pubTime + "" + cardName
                } else {
                    timeInfoView.pubTimeText.text = body.pubTime
                }

                if (body.interactionNum.toIntOrZero() > 0) {
                    timeInfoView.interactionIcon.visibility = View.VISIBLE
                    timeInfoView.interactionText.visibility = View.VISIBLE
                    timeInfoView.interactionText.text = body.interactionNum
                } else {
                    timeInfoView.interactionIcon.visibility = View.GONE
                    timeInfoView.interactionText.visibility = View.GONE
                }
                timeInfoView.praiseView.setSubmitBigData(true)
                timeInfoView.praiseView.setHasPraised(false)
                timeInfoView.praiseView.cardBody = body
                timeInfoView.praiseView.setIsInPyqRec(false)
                timeInfoView.praiseView.bindComment(
                    body.contIdToString, body.praiseTimes, false, body.objectTypeToString, body.commentIdToString
                )

            }
        }
    }

    override fun createNewLogObject(source: String): NewLogObject? {
        return if (PyqHelper.isSpecialPage(pageType)) null else super.createNewLogObject(source)
    }

    override fun onCardClick() {
        if (pageType == "pyqRecommend") {
            Analytics.trackClick("", body)
        }
    }

    private fun bindSinglePic() {
        binding?.apply {
            singlePicView.singlePicContainer.visibility = View.VISIBLE
            val image = body!!.imageList!![0]

            val width = image.width.toIntOrZero()
            val height = image.height.toIntOrZero()

            // 设置图片尺寸，最长边 232dp
            val layoutParams = singlePicView.singleImage.layoutParams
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
            singlePicView.singleImage.layoutParams = layoutParams

            PyqHelper.loadSingleImage(
                singlePicView.singleImage,
                image,
                inPyqRec
            ) { showSingleImagePreview(singlePicView.singleImage) }
        }
    }

    private fun bindVideo() {
        val videoList = body?.videoList
        if (binding == null || videoList.isNullOrEmpty()) return

        val videoItem = videoList[0]
        binding.flVideoContainer.visibility = View.VISIBLE

        val width = videoItem.width.toIntOrZero()
        val height = videoItem.height.toIntOrZero()
        val isLandscape = width >= height

        binding.videoLandscapeView.landscapeLayout.visibility = if (isLandscape) View.VISIBLE else View.GONE
        binding.videoPortraitView.portraitLayout.visibility = if (isLandscape) View.GONE else View.VISIBLE

        if (isLandscape) {
            // 横屏视频
            binding.videoLandscapeView.videoView.setUp(ContentUtils.toVideoData(videoItem))

            // 加载封面
            binding.videoLandscapeView.videoView.setThumbClick { view ->
                if (inPyqRec) {
                    CoverImageLoader.load(view, videoItem.coverUrl)
                } else {
                    val options = ImageLoader.defaultOptions()
                    ImageLoader.instance().display(videoItem.coverUrl, view, options)
                }
            }
            binding.videoLandscapeView.videoView.setThumbView(binding.videoLandscapeView.thumbImage)

            // 添加播放状态监听
            binding.videoLandscapeView.videoView.setPlayerListener(object : SimplePlayerListener<PaperVideoViewCard>() {

                override fun onPlayStart(pi: PaperVideoViewCard) {
                    super.onPlayStart(pi)
                    binding.videoLandscapeView.videoView.onPlaying(true)
                }

                override fun onStop(pi: PaperVideoViewCard) {
                    super.onStop(pi)
                    if (binding.videoLandscapeView.durationText.visibility != View.INVISIBLE) {
                        binding.videoLandscapeView.durationText.visibility = View.VISIBLE
                    }
                }

                override fun onPause(pi: PaperVideoViewCard) {
                    super.onPause(pi)
                    if (binding.videoLandscapeView.durationText.visibility != View.INVISIBLE) {
                        binding.videoLandscapeView.durationText.visibility = View.VISIBLE
                    }
                }

                override fun onPlayEnd(pi: PaperVideoViewCard) {
                    super.onPlayEnd(pi)
                    if (binding.videoLandscapeView.durationText.visibility != View.INVISIBLE) {
                        binding.videoLandscapeView.durationText.visibility = View.GONE
                    }
                }
            })

            // 非推荐流时设置视频尺寸
            if (!inPyqRec) {
                VideoSizeHelper.create(LandscapeSizeStrategy::class.java)
                    .bind(binding.videoLandscapeView.videoView, binding.videoLandscapeView.videoContainer.getChildAt(0))
                    .size(videoItem.videoSize)
                    .layout(binding.videoLandscapeView.videoContainer.getChildAt(0))
            }

            // 显示时长
            binding.videoLandscapeView.durationText.text = videoItem.durationStr
            binding.videoLandscapeView.durationText.visibility =
                if (TextUtils.isEmpty(videoItem.durationStr)) View.INVISIBLE else View.VISIBLE
            bindVideoClick()
        } else {
            // 竖屏视频
            val viewBinding = binding.videoPortraitView

            // 加载封面
            val options = ImageLoader.defaultOptions()
            if (inPyqRec) {
                CoverImageLoader.load(viewBinding.videoImageView, videoItem.coverUrl)
            } else {
                ImageLoader.instance().display(videoItem.coverUrl, viewBinding.videoImageView, options)
            }
            viewBinding.videoImageView.setUp(videoItem)
            viewBinding.videoImageView.setClickListener(this)

            // 非推荐流时设置视频尺寸
            if (!inPyqRec) {
                VideoSizeHelper.create(PortraitSizeStrategy::class.java)
                    .bind(viewBinding.imageView, viewBinding.videoContainer.getChildAt(0))
                    .size(videoItem.videoSize)
                    .layout(viewBinding.videoContainer.getChildAt(0))
            }

            viewBinding.textView.text = videoItem.durationStr
            viewBinding.textView.visibility =
                if (TextUtils.isEmpty(videoItem.durationStr)) View.GONE else View.VISIBLE
        }
    }

    fun bindMultiPic() {
        val images = body!!.imageList
        if (binding == null || images.isNullOrEmpty()) return

        binding.multiPicView.multiPicContainer.visibility = View.VISIBLE

        // 隐藏所有图片
        binding.multiPicView.multiImage1.visibility = View.INVISIBLE
        binding.multiPicView.multiImage2.visibility = View.INVISIBLE
        binding.multiPicView.multiImage3.visibility = View.INVISIBLE
        binding.multiPicView.multiImage4.visibility = View.INVISIBLE
        binding.multiPicView.multiImage5.visibility = View.INVISIBLE
        binding.multiPicView.multiImage6.visibility = View.INVISIBLE
        binding.multiPicView.multiImage7.visibility = View.INVISIBLE
        binding.multiPicView.multiImage8.visibility = View.INVISIBLE
        binding.multiPicView.multiImage9.visibility = View.INVISIBLE

        binding.multiPicView.linearLayout1.visibility = View.VISIBLE
        binding.multiPicView.linearLayout2.visibility = View.GONE
        binding.multiPicView.linearLayout3.visibility = View.GONE

        binding.multiPicView.multiImage1.visibility = View.VISIBLE
        PyqHelper.loadSingleImage(
            binding.multiPicView.multiImage1,
            images[0],
            inPyqRec
        ) { showImagePreview(binding.multiPicView.multiImage1, 0) }

        if (images.size > 1) {
            binding.multiPicView.multiImage2.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.multiImage2,
                images[1],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.multiImage2, 1) }
        }

        if (images.size > 2) {
            binding.multiPicView.multiImage3.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.multiImage3,
                images[2],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.multiImage3, 2) }
        }

        if (images.size > 3) {
            binding.multiPicView.linearLayout2.visibility = View.VISIBLE
            binding.multiPicView.multiImage4.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.multiImage4,
                images[3],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.multiImage4, 3) }
        }

        if (images.size > 4) {
            binding.multiPicView.multiImage5.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.multiImage5,
                images[4],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.multiImage5, 4) }
        }

        if (images.size > 5) {
            binding.multiPicView.multiImage6.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.multiImage6,
                images[5],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.multiImage6, 5) }
        }

        if (images.size > 6) {
            binding.multiPicView.linearLayout3.visibility = View.VISIBLE
            binding.multiPicView.multiImage7.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.multiImage7,
                images[6],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.multiImage7, 6) }
        }

        if (images.size > 7) {
            binding.multiPicView.multiImage8.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.multiImage8,
                images[7],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.multiImage8, 7) }
        }

        if (images.size > 8) {
            binding.multiPicView.multiImage9.visibility = View.VISIBLE
            PyqHelper.loadSingleImage(
                binding.multiPicView.multiImage9,
                images[8],
                inPyqRec
            ) { showImagePreview(binding.multiPicView.multiImage9, 8) }
        }
    }

    private fun showImagePreview(view: View, position: Int) {
        val cardBody = body ?: return
        if (ClickUtil.isFastClick(view)) return

        val images = cardBody.imageList
        if (images.isNullOrEmpty() || position >= cardBody.imageList!!.size) return

        val imagesList = cardBody.imageList!!
        // pyq recommend 页面 card click 直接调用曝光函数
        if (pageType == "pyqRecommend") {
            Analytics.trackExpose("", ContentUtils.toStreamBody(cardBody))
        }

        // 以 CENTER_CROP 重新加载全部多图
        val imageCount = imagesList.size

        if (binding != null) {
            if (imageCount > 0) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.multiImage1, imagesList[0], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 1) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.multiImage2, imagesList[1], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 2) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.multiImage3, imagesList[2], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 3) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.multiImage4, imagesList[3], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 4) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.multiImage5, imagesList[4], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 5) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.multiImage6, imagesList[5], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 6) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.multiImage7, imagesList[6], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 7) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.multiImage8, imagesList[7], ImageView.ScaleType.CENTER_CROP)
            }
            if (imageCount > 8) {
                SettingsNavigator.loadImageScaled(binding.multiPicView.multiImage9, imagesList[8], ImageView.ScaleType.CENTER_CROP)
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
        val clickedImage = imagesList[position]
        ChannelTracker.trackImageClick(newLog, clickedImage)
    }

    private fun onCommentClick(view: View) {
        val cardBody = body ?: return
        val streamBody = ContentUtils.toStreamBody(cardBody)

        // pyq recommend 页面 card click 直接调用曝光函数
        if (pageType == "pyqRecommend") {
            Analytics.trackExpose("", streamBody)
        }

        // 设置适配器位置
        streamBody?.adapterPosition = absoluteAdapterPosition

        // 根据评论数选择进入方式
        if (!UserUtils.isZeroCount(body?.interactionNum)) {
            streamBody?.autoAsk = true
        } else {
            streamBody?.toComment = true
        }

        // 跳转到评论页
        ContentJumper.jumpToComment(streamBody)

        // 上报点击事件
        ChannelTracker.trackComment(streamBody, streamBody?.contId, "post")
    }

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
        val image2 = body?.imageList?.get(0)
        ChannelTracker.trackImageClick(newLog, image2)
    }

    private fun bindVideoClick() {
        if (binding == null) return
        val clickListener = View.OnClickListener { view -> onVideoClick(view) }
        binding.videoLandscapeView.thumbImage.setOnClickListener(clickListener)
        binding.videoLandscapeView.videoView.thumb.setOnClickListener(clickListener)
    }

    private fun onVideoClick(view: View) {
        if (ClickUtil.isFastClick(view)) return
        // 判断播放状态
        if (binding.videoLandscapeView.videoView.isIdle() || binding.videoLandscapeView.videoView.isComplete()) {
            if (VideoManager.getInstance().isCurrentView(binding.videoLandscapeView.videoView)) {
                binding.videoLandscapeView.videoView.startPlay()
            }
            Analytics.trackClick("", body)
        } else if (binding.videoLandscapeView.videoView.isPlaying()) {
            // 暂停播放
            if (VideoManager.getInstance().isCurrentView(binding.videoLandscapeView.videoView)) {
                binding.videoLandscapeView.videoView.pause()
            }
        }
    }

    fun showShareDialog(view: View, source: String) {
        if (ClickUtil.isFastClick(view)) return
        val context = itemView.context
        if (context is AppCompatActivity) {
            ShareDialogs.createListContShare(ContentConverter.toListContObject(body))
                .showDialog(context.supportFragmentManager)
        }
    }

    private fun onCardDetailClick(view: View, body: PyqCardBody) {
        if (PyqHelper.isSpecialPage(pageType)) {
            PyqHelper.handleSpecialPageClick(view, body)
        } else {
            ContentJumper.jumpToContent(body)
            ChannelTracker.trackCardClick(body.newLogObject, body.contIdToString)
        }
    }
}
