/*
 * Shows an ad card in the subject detail header, or hides the card when no ad is given. When Wi-Fi
 * is connected the ad is marked to autostart video before being bound to the card. adView is found
 * once in init with requireViewById, which throws if the id is absent.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.AdInfo
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView

import com.calnolor.paper.R

import cn.daltefen.paper.util.NetworkUtils

@StabilityInferred(parameters = 0)
class SubjectDetailNormalAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var adView: AdvertiseCardView

    fun bind(ad: AdInfo?) {
        if (ad != null) {
            if (NetworkUtils.isWifiConnected(App.get())) ad.setAutoStartVideo(true)
            adView.visibility = View.VISIBLE
            adView.bindAdWithContent(ad, null, 0, 0)
        } else {
            adView.visibility = View.GONE
        }
    }

    init {
        adView = itemView.requireViewById<AdvertiseCardView>(R.id.advertise_view)
    }
}
