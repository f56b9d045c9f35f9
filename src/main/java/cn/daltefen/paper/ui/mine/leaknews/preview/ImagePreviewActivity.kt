/*
 * Shows the picked images full screen in a pager, with a one-based "current of total" indicator, a
 * close button and a delete button. Deleting removes the image under the pager's current position
 * and at once sets the shortened list as the activity result. The activity is registered on
 * EventBus from onAfterCreated until onDestroy, so a HideEvent closes it. The lazy adapter must
 * first be touched only after imageList has been read from the intent.
 */
package cn.daltefen.paper.ui.mine.leaknews.preview

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.leaknews.preview.adapter.ImagePreviewPagerAdapter
import com.gyf.immersionbar.ImmersionBar
import cn.daltefen.paper.event.HideEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityLeakImagePreviewBinding

class ImagePreviewActivity :
    SkinCompatActivity<ActivityLeakImagePreviewBinding>() {

    private var startIndex: Int = 0
    private var imageList: ArrayList<ImageItem>? = null

    /**
     * Built on first access, which happens inside imageList?.let after the intent extras are read;
     * an earlier access would build it with a null list.
     */
    private val pagerAdapter: ImagePreviewPagerAdapter by lazy {
        ImagePreviewPagerAdapter(this, imageList)
    }

    override fun getGenericClass(): Class<ActivityLeakImagePreviewBinding> {
        return ActivityLeakImagePreviewBinding::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_leak_image_preview
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        // 获取到传递过来的数据
        startIndex = intent.getIntExtra("key_start_index", 0)
        imageList = intent.getParcelableArrayListExtra("key_image_objects")
        // a tap on a picture (the adapter posts HideEvent) closes the preview
        EventBus.getDefault().register(this)
        binding?.let { viewBinding ->
            initImmersionBar()
            // 点击关闭
            viewBinding.topBar.imageView.setOnClickListener {
                finish()
            }
            // 点击删除图片
            viewBinding.topBar.secondText.setOnClickListener { v ->
                removeCurrentImage(v)
            }
            // Without a list extra, the pager gets no adapter and the indicator text is never set.
            imageList?.let { list ->
                viewBinding.imagePager.adapter = pagerAdapter
                // 设置当前的图片
                viewBinding.imagePager.currentItem = startIndex
                // 监听页面切换
                viewBinding.imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // 更新图片指示器
                        updatePageIndicator(position, list.size)
                        pagerAdapter.refreshZoom()
                    }
                })

                // 页面指示器的更新
                updatePageIndicator(startIndex, list.size)
            }
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding?.topBar?.container)
            statusBarDarkFont(false)
            navigationBarColor(R.color.image_preview_bar_color)
        }.init()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no HideEvent is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onHide(event: HideEvent) {
        finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the status and navigation bar styling after a configuration change.
        initImmersionBar()
    }

    private fun updatePageIndicator(curIndex: Int, totalSize: Int) {
        // Turns the zero-based pager index into a one-based count, so position 2 of 5 formats 3
        // and 5.
        binding?.topBar?.firstText?.text = getString(R.string.image_preview_page_indicator, curIndex + 1, totalSize)
    }

    /***
     * 删除当前的图片
     */
    private fun removeCurrentImage(view: View) {
        val binding = binding ?: return
        // Removes by the pager's current index; a null list is left alone.
        imageList?.removeAt(binding.imagePager.currentItem)
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            "KEY_IMAGE_PICKER_DATA",
            imageList
        )
        // The result is set on every deletion, so closing afterwards still returns the shortened
        // list.
        setResult(RESULT_OK, intent)
        if (imageList.isNullOrEmpty().not()) {
            pagerAdapter.notifyDataSetChanged()
            // Read again after the adapter refresh instead of reusing the index from before the
            // removal.
            val currentItem = binding.imagePager.currentItem
            updatePageIndicator(currentItem, imageList!!.size)
        } else {
            // Deleting the last image closes the preview, and the result already holds the empty
            // list.
            finish()
        }
    }
}
