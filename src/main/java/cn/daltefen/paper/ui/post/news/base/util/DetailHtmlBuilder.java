/*
 * Builds the HTML page the article WebView loads and the JSON strings handed to its script.
 * buildHtml reads the current font size, theme, network type and image setting from app state,
 * turns them into CSS class names on the wrapper div, and points the stylesheet and script links
 * at either the downloaded resource directory or the bundled assets. buildVoteJson and
 * buildParamsJson serialize vote state and display settings through Gson.
 */
package cn.daltefen.paper.ui.post.news.base.util;

import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.lib.dist.DistManager;
import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;
import cn.daltefen.paper.ui.post.news.base.data.VoteOptionBean;
import cn.daltefen.paper.ui.post.news.base.data.WebOnLoadData;
import cn.daltefen.paper.util.cache.KeyValueCache;
import cn.daltefen.paper.util.cache2.CacheFiles;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DetailHtmlBuilder {

    /**
     * Overwrites the content's HTML in place with the full page, so calling it again wraps the
     * built page once more.
     */
    public static void applyHtml(ContDetailPage contDetailPage) {
        final ContentObject contentObject = contDetailPage.getContent();
        final String html = contentObject.getHtml();
        final String content = buildHtml(html);

        contentObject.setHtml(content);
    }

    public static String buildHtml(String content) {
        final int fontSize = PaperApp.getFontSizeIndex();
        final String className;
        final String font;
        final String img;
        final String network;
        final String night;
        String urlHost;
        // Index 2 and any value outside 0–5 fall through to fontml; e.g. index 3 gives fontbig.
        className = fontSize == 0 ? "fontexsm" : fontSize == 1 ? "fontsm" : fontSize == 3 ? "fontbig" : fontSize == 4 ? "fontexbig" : fontSize == 5 ? "fontlabig" : "fontml";
        // 1. 字体
        font = "songtift";
        // 2. 是否夜间
        night = PaperApp.getThemeDark() ? "modelyj" : "modelbai";
        // 3. 是否wifi
        network = PaperApp.is4GConnected() ? "netfourg" : "netwifi";
        // 4. 是否允许加载图片
        img = ImageDisplayHelper.canLoadImages() ? "hasimgs" : "emptyimg";
        // 5. 获取静态资源本地路径
        urlHost = DistManager.getInstance().isReady() ? "file://" + DistManager.getInstance().getCacheDir() : "file:///android_asset";

        String page = "<!DOCTYPE html>\n" +
                "<html lang=\"cn\">\n" +
                "    <head>\n" +
                "        <meta charset=\"UTF-8\">\n" +
                "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "        <link rel=\"stylesheet\" href=\"%1$s/dist/css/newdetail.min.css\">\n" +
                "        <link rel=\"stylesheet\" href=\"%2$s/dist/css/font.css\">\n" +
                "   </head>\n" +
                "   <body>\n" +
                "        <div class=\"app_new_detail %3$s %4$s %5$s %6$s %7$s\">%8$s</div>\n" +
                "        <script src=\"%9$s/dist/js/newdetail.min.js\"></script>\n" +
                "   </body>\n" +
                "</html>";
        // Checked after the ready test, so debug mode overrides either host.
        if (PaperApp.isDebugWebMode()) {
            // debug用
            urlHost = "file://" + CacheFiles.getHtmlDebugDir();
        }
        // 0: url-host 1: url-host 2: 正文字号 3: 字体 4: 模式（modelbai：白天模式，modelyj：夜间模式)
        // 5: 网络（netfourg：4g，netwifi：wifi  ）6: 图片 （hasimgs：有图，emptyimg：无图） 7: 正文内容 8: url-host
        page = String.format(page, urlHost, urlHost, className, font, night, network, img, content, urlHost);
        return page;
    }

    /**
     * votedIds must be non-null. Only ids with a stored choice in KeyValueCache are added, with
     * the cached value as the option id; allVoteInfo passes through unchanged. E.g. ids a and b
     * with only a cached give a one-entry voted list.
     */
    public static String buildVoteJson(ArrayList<String> votedIds, ArrayList<VoteObject> allVoteInfo) {
        WebOnLoadData data = new WebOnLoadData();
        data.setVotedList(new ArrayList<>());
        for (String voteId : votedIds) {
            if (KeyValueCache.contains(voteId)) {
                final VoteOptionBean optionBean = new VoteOptionBean();
                optionBean.setVote_id(voteId);
                optionBean.setOption_id(KeyValueCache.get(voteId));
                data.getVotedList().add(optionBean);
            }
        }
        data.setAllVoteInfo(allVoteInfo);

        Gson gson = new Gson();
        // Serialized through the monitoring agent's Gson wrapper.
        return NBSGsonInstrumentation.toJson(gson, data);
    }

    /**
     * Each true flag adds one string-valued key, so with all false the result is an empty object
     * {}. font is "0" only when the app font is fonts/SYSTEM.TTF; night and network are "1" or
     * "0".
     */
    public static String buildParamsJson(boolean textSize, boolean font, boolean night, boolean network) {
        Map<String, String> map = new HashMap<>(1);
        if (textSize) {
            map.put("text_size", String.valueOf(PaperApp.getFontSizeIndex()));
        }
        if (font) {
            map.put("font", TextUtils.equals("fonts/SYSTEM.TTF", PaperApp.getAppFont()) ? "0" : "1");
        }
        if (night) {
            map.put("night", PaperApp.getThemeDark() ? "1" : "0");
        }
        if (network) {
            map.put("network", PaperApp.is4GConnected() ? "1" : "0");
        }
        Gson gson = new Gson();
        return NBSGsonInstrumentation.toJson(gson, map);
    }

    public static float getWebScale(WebView webView) {
        return webView.getScale();
    }
}
