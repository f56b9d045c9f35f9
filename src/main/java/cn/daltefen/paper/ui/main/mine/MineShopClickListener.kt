/*
 * Handles clicks on shop items in a banner. After a fast-click guard, it logs analytics event 522
 * with the item position. It then routes by targetType: "1" opens a third-party app link, "2"
 * opens a WeChat mini program using the activity's shopBody, and other values do nothing.
 */
package cn.daltefen.paper.ui.main.mine

import cn.daltefen.paper.lib.analytics.Analytics
import android.text.TextUtils
import android.view.View
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.bean.MineShopBody
import cn.bratetia.android.library.banner2.listener.ChildClickListener
import cn.daltefen.paper.util.ContentJumper

class MineShopClickListener(private val activity: MineActivity) : ChildClickListener {
    override fun onClick(o: Any?, position: Int, view: View?) {
        // A non-null item of another type makes this cast throw; a null item is dropped by the
        // check below.
        onShopItemClick(o as MineShopBody?, position, view)
    }

    fun onShopItemClick(body: MineShopBody?, position: Int, view: View?) {
        if (ClickUtil.isFastClick(view) || body == null) return
        val map: MutableMap<String, String> = HashMap()
        map["position"] = position.toString()
        Analytics.onEvent("522", map)
        val targetType = body.targetType
        val url = body.url
        if (TextUtils.equals(targetType, "1")) {
            // 去三方app
            val cardObject = AdvertisingBody()
            cardObject.click = url
            cardObject.supportApp = "1"
            ContentJumper.jump(cardObject)
        } else if (TextUtils.equals(targetType, "2")) {
            // 去小程序
            val cardObject = AdvertisingBody()
            // Only a weixinappPopup of "2" turns on the mini-program alert flag.
            if (TextUtils.equals(activity.shopBody?.weixinappPopup, "2")) cardObject.setShowMiniProgramAlert(
                "1"
            )
            ContentJumper.jumpWeixinMiniProgram(
                cardObject,
                activity.shopBody?.weixinappId, url, true
            )
        }
    }
}
