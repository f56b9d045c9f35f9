/*
 * Binds one hot-list entry: a rank number, the title and fonts, and a rank colour that sets the
 * first position apart from the rest. bind stores the item and page name that the click listener
 * from init reads later. On a click, the holder sends content, page and event analytics, plus a
 * channel-tracker click with a copy of the item's log object.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.hotlist.banner

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.app.App
import cn.daltefen.paper.app.AppSettings
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.databinding.ItemCardHotListBannerChildVhBinding
import com.calnolor.paper.R
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.tracker.LogCopier

class HotListBannerChildVH(private val binding: ItemCardHotListBannerChildVhBinding) : RecyclerView.ViewHolder(binding.root) {

    private var item: ListContObject? = null
    private var logPageName: String? = ""

    init {
        binding.root.setOnClickListener {
            onItemClick(it)
        }
    }

    private fun onItemClick(view: View?) {
        // A click that arrives before any bind has run finds no item and reports nothing.
        val data = item ?: return
        Analytics.onContClick(data)
        Analytics.reportPage(logPageName, "稿件入口")
        Analytics.reportEvent(logPageName, "频道里", data.contId)

        ChannelTracker.reportClick(
            LogCopier.copy(data.newLogObject),
            data.contId
        )
    }

    @SuppressLint("SetTextI18n")
    fun bind(listContObject: ListContObject, logPageName: String?) {
        this.logPageName = logPageName
        item = listContObject

        binding.container.bindListContObject(listContObject, true)

        // The rank is one-based: position 0 shows "1" and position 4 shows "5".
        binding.tvHotListIndex.text = (absoluteAdapterPosition + 1).toString()
        binding.tvHotTitle.text = listContObject.name
        // The title font changes only when the font setting calls for it, but the index font is
        // set on every bind.
        if (FontUtils.needsCustomFont(AppSettings.getFontSetting())) {
            FontUtils.setFont(binding.tvHotTitle, "fonts/FZBIAOYSK.TTF")
        }
        FontUtils.setFont(binding.tvHotListIndex, "fonts/DIN_Alternate_Bold.ttf")
        // Position 0 gets one colour pair and every other position gets another, each chosen by
        // night mode. Both branches set the colour, so a recycled view never keeps the first-rank
        // colour.
        if (absoluteAdapterPosition == 0) {
            binding.tvHotListIndex.setTextColor(
                ResourcesCompat.getColor(
                    App.get().resources,
                    if (AppSettings.isNightMode()) {
                        R.color.C_BG_FFFF3B30_FFE62217_night
                    } else {
                        R.color.C_BG_FFFF3B30_FFE62217
                    },
                    null
                )
            )
        } else {
            binding.tvHotListIndex.setTextColor(
                ResourcesCompat.getColor(
                    App.get().resources,
                    if (AppSettings.isNightMode()) {
                        R.color.C_BG_FFFFC926_FFFFB300_night
                    } else {
                        R.color.C_BG_FFFFC926_FFFFB300
                    },
                    null
                )
            )
        }
    }

}
