/*
 * Shows a corner entry image chosen from app config and opens its link on click. setFloatButton
 * picks the config entry whose node id list contains the given node. If there is none, it falls
 * back to the video config unless the heart-news flag is set, then loads that picture or hides the
 * view when none has one. The click listener re-reads the same sources for the href, so
 * setIsHeartNews must be called before setFloatButton for the image and the link to agree, and
 * setNewLogObject supplies the object passed to click tracking.
 */
package cn.daltefen.paper.widget.image

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import cn.daltefen.network.response.body.NodeBottomRightConfigBody
import cn.daltefen.paper.bean.ConfigInfo
import cn.daltefen.paper.bean.VideoBottomRightConfigBody
import cn.daltefen.paper.bean.newlog.NewLogObject

import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.config.AppConfig

class NewFloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var nodeId: String? = ""
    private var nodeConfig: NodeBottomRightConfigBody? = null
    private var newLogObject: NewLogObject? = null
    private var isHeartNews: Boolean = false


    init {
        setOnClickListener {
            var href: String? = null
            // A non-null node config wins even when its href is null or empty, in which case the
            // click is ignored; the video fallback is consulted only when no node config matched.
            nodeConfig?.also {
                href = it.href
            } ?: run {
                if (isHeartNews) {
                    href = ""
                } else {
                    getVideoConfig()?.also {
                        href = it.href
                    }
                }
            }
            if (href.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // Heart-news links open without going through runAfterLogin and also fire an analytics
            // event; every other link is deferred through the login interface's runAfterLogin.
            if (isHeartNews) {
                openHref(href)
                Analytics.trackEvent("641")
            } else {
                LoginManager.provideLoginInterface().runAfterLogin {
                    openHref(href)
                }
            }
        }
    }

    /**
     * 获取节点配置
     */
    private fun findNodeConfig(node: String?): NodeBottomRightConfigBody? {
        // Returns the first entry, in list order, whose nodeIds contains node; null when the
        // welcome info, its config, the list or any match is missing.
        val configInfo = getConfigInfo() ?: return null
        configInfo.nodeBottomRightConfig?.also {
            it.forEach { config ->
                config.nodeIds?.also { nodeIdList ->
                    if (nodeIdList.contains(node)) {
                        return config
                    }
                }
            }
        }
        return null
    }

    private fun getConfigInfo(): ConfigInfo? {
        return AppConfig.getWelcomeInfo()?.config
    }

    /**
     * 点击跳转
     */
    private fun openHref(href: String) {
        ContentJumper.openUri(context, Uri.parse(href))
        ChannelTracker.trackClick(newLogObject)
    }

    /**
     * 视频配置
     */
    private fun getVideoConfig(): VideoBottomRightConfigBody? {
        return getConfigInfo()?.videoBottomRightConfig
    }

    /**
     * 显示或隐藏
     */
    fun setViewVisibility(isDisplay: Int) {
        visibility = isDisplay
    }

    /**
     * 根据节点，设置右下角入口图片
     */
    fun setFloatButton(node: String?) {
        visibility = VISIBLE
        nodeId = node
        nodeConfig = findNodeConfig(nodeId)
        val videoBottomConfig = getVideoConfig()


        // The node picture takes precedence, heart news never falls back to the video picture, and
        // with neither picture the view is hidden even though it was made visible above.
        if (!TextUtils.isEmpty(nodeConfig?.pic)) {
            ImageLoader.getInstance().load(nodeConfig?.pic, this)
        } else if (!isHeartNews && !TextUtils.isEmpty(videoBottomConfig?.pic)) {
            ImageLoader.getInstance().load(videoBottomConfig?.pic, this)
        } else {
            visibility = GONE
        }
    }

    fun setIsHeartNews(isHeartNews: Boolean) {
        this.isHeartNews = isHeartNews
    }

    fun setNewLogObject(newLogObject: NewLogObject?) {
        this.newLogObject = newLogObject
    }
}
