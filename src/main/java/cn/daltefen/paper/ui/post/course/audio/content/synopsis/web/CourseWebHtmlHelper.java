/*
 * Static helpers for the course introduction page. buildHtml wraps the introduction body in a full
 * HTML document whose stylesheets and script load from either the packaged assets or a debug cache
 * directory, and tags the wrapper div with a theme class. buildThemeJson builds the argument for
 * the page's webOnChange function, and getScale reads the WebView's current zoom scale.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis.web;

import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.util.cache2.CacheFiles;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class CourseWebHtmlHelper {

    public static String buildHtml(String body) {
        // The theme class follows the dark-theme flag at the moment the HTML is built; changes
        // after that reach the page through buildThemeJson.
        String themeClass = PaperApp.getThemeDark() ? "modelyj" : "modelbai";
        // In debug web mode, every CSS and JS reference points at the debug cache directory
        // instead of the packaged assets folder.
        String scriptRoot = PaperApp.isDebugWebMode()
                ? "file://" + CacheFiles.getHtmlDebugDir() : "file:///android_asset";
        String html = String.format(
                "<!DOCTYPE html>\n"
                        + "<html lang=\"cn\">\n"
                        + "    <head>\n"
                        + "        <meta charset=\"UTF-8\">\n"
                        + "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n"
                        + "        <link rel=\"stylesheet\" href=\"%1$s/dist/css/appcourse.min.css\">\n"
                        + "        <link rel=\"stylesheet\" href=\"%2$s/dist/css/font.css\">\n"
                        + "        <link rel=\"stylesheet\" href=\"%3$s/dist/css/nonelongtouch.css\">\n"
                        + "   </head>\n"
                        + "   <body>\n"
                        + "        <div class=\"app_course %4$s %5$s\">%6$s</div>\n"
                        + "        <script src=\"%7$s/dist/js/appcourse.min.js\"></script>\n"
                        + "   </body>\n"
                        + "</html>",
                scriptRoot,
                scriptRoot,
                scriptRoot,
                "songtift",
                themeClass,
                body,
                scriptRoot
        );
        return html;
    }

    /**
     * Only flags that are true add a key, so passing false twice gives "{}". Example: fontChanged
     * true with the system font set gives {"font":"0"}; any other font gives "1".
     */
    public static String buildThemeJson(boolean fontChanged, boolean nightModeChanged) {
        Map<String, String> json = new HashMap<>(1);
        if (fontChanged) {
            json.put("font", TextUtils.equals("fonts/SYSTEM.TTF", PaperApp.getAppFont()) ? "0" : "1");
        }
        if (nightModeChanged) {
            json.put("night", PaperApp.getThemeDark() ? "1" : "0");
        }
        return new Gson().toJson(json);
    }

    public static float getScale(WebView webView) {
        return webView.getScale();
    }
}
