/*
 * Shows the full text of one letter, whose id arrives in the intent extra "key_letter_id".
 * onAfterCreated sets up the status bar, click handlers and title, then calls loadLetter.
 * loadLetter asks the presenter for the details, switches the state layout from loading to
 * content, and fills the title, sender, time and body. If the letter has an image URL it also
 * sizes and loads the image. The loaded letterBody is kept so that a tap on the image can open it
 * in the preview screen, and load failures only show a toast.
 */
package cn.daltefen.paper.ui.mine.message.letter.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cn.bratetia.utils.ToastUtils
import cn.daltefen.network.response.body.LetterBody
import cn.daltefen.paper.bean.ImageObject
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.preview.data.ImagePreviewBody
import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityPersonalLetterDetailsBinding
import cn.daltefen.paper.util.ScreenUtils
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.image.options.ImageOptions
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.lib.click.ClickUtils
import cn.daltefen.paper.lib.display.SizeUtils

class LetterDetailsActivity : SkinCompatActivity<ActivityPersonalLetterDetailsBinding>() {
    /**
     * Replaced in onAfterCreated by the intent extra, which may be null if the extra is missing;
     * it is passed to the presenter as is.
     */
    private var letterId: String? = ""
    /**
     * Lazy, so the presenter is built on the first loadLetter call, after the intent has been
     * read.
     */
    private val presenter by lazy { createPresenter() }
    /**
     * Stays null until a load succeeds, so a tap on the image before that builds a preview entry
     * with an empty URL.
     */
    private var letterBody: LetterBody? = null

    override fun getGenericClass(): Class<ActivityPersonalLetterDetailsBinding> =
        ActivityPersonalLetterDetailsBinding::class.java

    override fun getLayoutResId(): Int = R.layout.activity_personal_letter_details

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        val binding = binding ?: return
        ImmersionBar.with(this, false).apply {
            titleBar(binding.constraintLayout)
            statusBarDarkFont(!AppSettings.isNightMode())
            init()
        }
        letterId = intent.getStringExtra("key_letter_id")
        binding.firstImage.setOnClickListener {
            finish()
        }
        // Both the empty and the aborted state retry the same load, so the user can tap to reload
        // after a failure.
        binding.stateFrameLayout.registerOnClickListener(
            emptyListener = { loadLetter() },
            abortedListener = { loadLetter() },
        )
        binding.secondImage.setOnClickListener {
            previewImage(it)
        }
        binding.fifthText.text = getString(R.string.letter_details_title)
        loadLetter()
    }

    private fun createPresenter() = LetterDetailsPresenter(this)

    private fun previewImage(view: View) {
        // Repeated fast taps on the image are dropped, so the preview screen opens only once.
        if (ClickUtils.isFastClick(view.id)) {
            return
        }
        val images = arrayListOf<ImagePreviewBody>()
        images.add(
            ImagePreviewBody(
                "", letterBody?.image?.url.orEmpty(), letterBody?.image?.url.orEmpty(),
                NumberParser.toInt(letterBody?.image?.width), NumberParser.toInt(letterBody?.image?.height),
                name = "", desc = ""
            )
        )
        ContentJumper.openImagePreview(this, images, 0)
    }

    private fun loadImage(imageView: ImageView?, imageObject: ImageObject?) {
        imageView ?: return
        // Available width is the screen width minus the horizontal margin on both sides.
        val screenWidth: Int =
            ScreenUtils.getScreenWidth(this) - AppConfig.getInstance().getHorizontalMargin() * 2
        // Missing sizes fall back to the screen width and a 16:9 ratio
        val imageWidth = imageObject?.width?.toIntOrNull() ?: ScreenUtils.getScreenWidth(this)
        // With a width of 1080 and no usable height, the height becomes 1080 * 9 / 16 = 607 in
        // integer division.
        val imageHeight = imageObject?.height?.toIntOrNull() ?: (imageWidth * 9 / 16)
        // The view is set to the available width, and its height is scaled by
        // SizeUtils.scaleHeight from the image's own width and height.
        imageView.layoutParams =
            LinearLayout.LayoutParams(-1, SizeUtils.scaleHeight(screenWidth, imageWidth, imageHeight)).apply {
                width = screenWidth
                height = SizeUtils.scaleHeight(screenWidth, imageWidth, imageHeight)
            }
        ImageLoader.getInstance().load(
            imageObject?.url,
            imageView,
            ImageOptions().showed(imageObject?.isHasShowed ?: false).cache(true).circle(false)
                .scaleType(ImageView.ScaleType.FIT_XY).fitSize(true).onShowed {
                    imageObject?.isHasShowed = true
                }.error(R.drawable.image_placeholder).placeholder(R.drawable.image_placeholder)
        )
    }

    private fun loadLetter() {
        binding?.let {
            // The loading view is shown only if it is not already showing, so repeated retries
            // don't redisplay it.
            if (!it.stateFrameLayout.isLoading()) it.stateFrameLayout.displayLoading()
            presenter.loadDetails(letterId, { data ->
                letterBody = data
                if (!it.stateFrameLayout.isNone()) it.stateFrameLayout.displayNone()
                it.thirdText.text = data.title
                it.fourthText.text = data.userInfo?.sname
                it.secondText.text = data.pubTime
                // Paragraphs are separated by an empty line
                it.firstText.text = data.detail?.replace("\n", "\n\n")
                val haveImg = data.image != null && !TextUtils.isEmpty(data.image?.url)
                it.secondImage.visibility = if (haveImg) View.VISIBLE else View.GONE
                // This returns from the success lambda only, skipping the image load when there is
                // no URL; the image view is already hidden.
                if (!haveImg) return@loadDetails
                loadImage(it.secondImage, data.image)
            }) {
                loadError(it)
            }
        }
    }

    private fun loadError(e: ApiException) {
        ToastUtils.show(e.message ?: getString(R.string.load_failed))
    }
}
