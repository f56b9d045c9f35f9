/*
 * Fills the About screen's text views from the loaded body and makes the filing text open its
 * link.
 */
package cn.daltefen.paper.ui.mine.setting.about

import cn.daltefen.paper.bean.AboutPaperBody

import cn.daltefen.paper.aboutinfo.AboutCallback

import cn.daltefen.paper.util.ContentJumper

class AboutPaperCallback(private val activity: AboutActivity) : AboutCallback {
    override fun onAboutLoaded(body: AboutPaperBody?) {
        activity.binding?.apply {
            introductionText.text = body?.introduction?.let {
                // Each newline is doubled, so "a\nb" becomes "a\n\nb" and a blank line appears
                // between paragraphs.
                it.replace("\n", "\n\n")
            }
            copyrightText.text = body?.copyright
            filingText.text = body?.filing
            filingText.setOnClickListener {
                ContentJumper.openLink(body?.filingLink)
            }
        }
    }
}
