/*
 * Shows the account cancellation notice, loaded from a configured URL, and lets the user request
 * cancellation from it. The presenter loads the notice, and CancellationNoticeCallback fills the
 * views and makes noticeText visible once the content arrives. The callback then either opens the
 * confirm step or calls showCannotCancellationDialog with the server's message. noticeText starts
 * hidden, so a request cannot be sent until the notice has loaded.
 */
package cn.daltefen.paper.ui.mine.setting.cancellation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.ui.main.base.SkinCompatActivity
import cn.daltefen.paper.ui.mine.login.CancellationPresenter
import cn.daltefen.paper.widget.dialog.PaperDialog

import com.gyf.immersionbar.ImmersionBar
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ActivityCancellationNoticeBinding

import cn.daltefen.paper.config.AppConfig

import cn.daltefen.paper.lib.click.ClickUtil

class CancellationNoticeActivity : SkinCompatActivity<ActivityCancellationNoticeBinding>() {

    private val presenter by lazy {
        CancellationPresenter(this, CancellationNoticeCallback(this))
    }

    override fun getGenericClass(): Class<ActivityCancellationNoticeBinding> =
        ActivityCancellationNoticeBinding::class.java

    override fun getLayoutResId(): Int = R.layout.l

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        super.onAfterCreated(savedInstanceState)
        initImmersionBar()
        initView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    private fun initImmersionBar() {
        binding?.run {
            ImmersionBar.with(this@CancellationNoticeActivity, false).let {
                it.titleBar(titleBinding.itemTitleLayout)
                it.statusBarDarkFont(!DayNightSkinManager.Instance.isNightMode())
                it.navigationBarColor(if (DayNightSkinManager.Instance.isNightMode()) R.color.L1 else R.color.M1)
                it.keyboardEnable(true)
                it.init()
            }
        }
    }

    private fun initView() {
        binding?.apply {
            noticeText.visibility = View.GONE
            // If the config has no notice URL, nothing is loaded and the error view gets no retry
            // listener, so noticeText stays hidden.
            AppConfig.getWelcomeInfo()?.reqAddressInfo?.cancellationNoticeUrl?.let { url ->
                presenter.loadNotice(url)
                // A retry from the error state reloads the same URL.
                stateLayout.setErrorClickListener {
                    presenter.loadNotice(url)
                }
            }
            noticeText.setOnClickListener { onRetry(it) }
            titleBinding.ivUserLeft.setOnClickListener {
                finish()
            }
        }
    }

    private fun onRetry(view: View) {
        // A tap that ClickUtil judges too soon after the previous one on this view id is ignored.
        if (ClickUtil.isFastClickId(view.id)) return
        presenter.requestCancellation()
    }

    /**
     * Each call builds and shows a new dialog, and its confirm button only dismisses it. The
     * findViewById results are null-checked, so a missing view is skipped.
     */
    fun showCannotCancellationDialog(message: String?) {
        PaperDialog(this, R.style.e).let {
            it.setContentView(
                R.layout.r1,
            )
            val contentText = it.findViewById<TextView>(R.id.w8)
            contentText?.text = message
            val confirmButton = it.findViewById<View>(R.id.hI)
            confirmButton?.setOnClickListener { _ ->
                it.dismiss()
            }
            it.show()
        }
    }
}
