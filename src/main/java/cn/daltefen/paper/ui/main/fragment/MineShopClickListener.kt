/*
 * Handles taps on shop items in a banner. Rapid repeat taps and null items are dropped. Every
 * other tap logs event "522" with the item position, then routes by targetType: "1" opens the item
 * url as an advertising body with setSupportApp("1"), "2" opens a mini program, and any other type
 * is only logged.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.lib.analytics.Analytics
import android.text.TextUtils
import android.view.View
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.AdvertisingBody
import cn.daltefen.paper.bean.MineShopBody
import cn.bratetia.android.library.banner2.listener.ChildClickListener
import cn.daltefen.paper.util.ContentJumper

class MineShopClickListener internal constructor(private val fragment: MineFragment) : ChildClickListener {

    override fun onChildClick(data: Any?, position: Int, view: View?) {
        // A null item passes this cast, but an item of another type throws ClassCastException.
        onShopItemClick(data as MineShopBody?, position, view)
    }

    fun onShopItemClick(data: MineShopBody?, position: Int, view: View?) {
        if (ClickUtil.isFastClick(view)) return
        if (data == null) return
        val params = HashMap<String, String>()
        params["position"] = position.toString()
        Analytics.onEvent("522", params)

        val targetType = data.targetType
        val url = data.url
        if (TextUtils.equals(targetType, "1")) {
            val advertisingBody = AdvertisingBody().apply {
                click = url
                setSupportApp("1")
            }
            ContentJumper.openAdvertising(advertisingBody)

        } else if (TextUtils.equals(targetType, "2")) {
            val advertisingBody = AdvertisingBody()
            // The popup flag and the weixinappId come from the fragment's current shop body, not
            // the tapped item, so a null body leaves the alert unset and passes a null id.
            if (TextUtils.equals(fragment.getMineShopBody()?.weixinappPopup, "2")) {
                advertisingBody.showMiniProgramAlert = "1"
            }
            ContentJumper.openMiniProgram(
                advertisingBody,
                fragment.getMineShopBody()?.weixinappId,
                url,
                true
            )
        }
    }
}
