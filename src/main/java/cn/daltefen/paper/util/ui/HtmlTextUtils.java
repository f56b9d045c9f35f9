/*
 * Sets HTML-formatted text on a TextView and leaves the view untouched for empty content. Under
 * the dark theme, one hex color code in the markup is replaced first.
 */
package cn.daltefen.paper.util.ui;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import cn.daltefen.paper.app.PaperApp;

public class HtmlTextUtils {

    public static void setHtmlText(TextView tv, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (content.contains("00a5eb") && PaperApp.getThemeDark()) {
            content = content.replace("00a5eb", "0087c9");
        }
        tv.setText(Html.fromHtml(content));
    }

}
