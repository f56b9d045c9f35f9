/*
 * Funnels the app's analytics into Umeng's MobclickAgent, and also sends the signed-in user's
 * identity to NBSAppAgent. Three primitives, trackEvent, trackEventWithDesc and trackEventWithMap,
 * pass a bare event, an event with one label, or an event with a string map to the nested
 * UmengSdk. UmengSdk calls MobclickAgent with PaperApp.appContext, so that context must be set
 * before any event is sent. Most other public methods build a fresh HashMap of attributes from
 * their arguments or from a ListContObject and end in trackEventWithMap, which prints each event
 * to standard output when DebugUtils.isLogEnabled. Page and process lifecycle calls forward
 * straight to MobclickAgent.
 */
package cn.daltefen.paper.lib.analytics;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.debug.DebugUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.networkbench.agent.impl.NBSAppAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @描述 统计分析工具类
 */
public class AnalyticsHelper {

    /**
     * Only sets Umeng's debug mode, through UmengSdk.initUmeng; after the first call the flag kept
     * there makes later calls do nothing.
     */
    public static void initAnalytics() {
        UmengSdk.initUmeng();
    }

    /**
     * Sends a bare event with no label or attributes; the console line is printed only when
     * DebugUtils.isLogEnabled is true, after the SDK call has returned.
     */
    public static void trackEvent(String customEvent) {
        UmengSdk.onEvent(customEvent);
        if (DebugUtils.isLogEnabled()) {
            System.out.println("AnalyticsHelper, event = " + customEvent);
        }
    }

    /** Same as trackEvent, for the callers that name it so. */
    public static void onEvent(String customEvent) {
        trackEvent(customEvent);
    }

    /**
     * A plain alias of trackEvent, like onEvent and record; all three send the same event with no
     * extra data.
     */
    public static void track(String customEvent) {
        trackEvent(customEvent);
    }

    public static void record(String customEvent) {
        trackEvent(customEvent);
    }

    /**
     * Passes lable unchanged as the single label argument of MobclickAgent.onEvent.
     */
    public static void trackEventWithDesc(String customEvent, String lable) {
        UmengSdk.onEventWithDesc(customEvent, lable);
        if (DebugUtils.isLogEnabled()) {
            System.out.println("AnalyticsHelper, event = " + customEvent + ", desc = " + lable);
        }
    }

    /**
     * Every map-building helper below ends here; the map goes to the SDK as it is and, when
     * logging is on, is printed through HashMap.toString as key=value pairs.
     */
    public static void trackEventWithMap(String customEvent, Map<String, String> kvs) {
        UmengSdk.onEventWithMap(customEvent, kvs);
        if (DebugUtils.isLogEnabled()) {
            System.out.println("AnalyticsHelper, event = " + customEvent + ", map = " + kvs.toString());
        }
    }

    /**
     * 跟踪类型事件
     */
    public static void trackTypedEvent(String customEvent, String type) {
        // Wraps the one value under the key type; for example, trackTypedEvent(e, "audio") sends e
        // with {type=audio}.
        HashMap<String, String> kvs = new HashMap<>();
        kvs.put("type", type);
        trackEventWithMap(customEvent, kvs);
    }

    /**
     * 跟踪 分享事件
     */
    public static void trackShare(String shareType, String shareComponent, String operation, String desc) {
        // Builds four attributes in one map: the share type, the target component under shareto,
        // the operation under position and the page description under page.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", shareType);
        map.put("shareto", shareComponent);
        map.put("position", operation);
        map.put("page", desc);
        trackEventWithMap("", map);
    }

    /**
     * 根据查看模式跟踪 资源类型统计
     */
    public static void trackSourceByMode(String viewMode, String source) {
        HashMap<String, String> map = new HashMap<>();
        map.put("source", source);
        // Reports only for the two view modes PaperCheckUtils recognises; for any other viewMode
        // the map is built but nothing is sent.
        if (PaperCheckUtils.isTwoPeelMode(viewMode)) {
            trackEventWithMap("", map);
        } else if (PaperCheckUtils.isOnePeelMode(viewMode)) {
            trackEventWithMap("", map);
        }
    }

    /**
     * 跟踪 频道里新闻流
     */
    public static void trackChannelNews(ListContObject listContObject) {
        // Needs both a content object and a channel node with a non-empty id; anything less
        // returns without an event.
        if (listContObject == null) {
            return;
        }
        NodeObject channelNodeObject = listContObject.getChannelNodeObject();
        if (channelNodeObject == null || TextUtils.isEmpty(channelNodeObject.getNodeId())) {
            return;
        }

        String channelType = "";
        // Node ids 25949 and -9 are matched explicitly; any other id leaves channelType at its
        // initial value.
        switch (channelNodeObject.getNodeId()) {
            case "25949":
                channelType = "";
                break;
            case "-9":
                channelType = "";
                break;
        }

        String viewType = "";
        // null2Length0 turns a null card mode into an empty string first, because switching on a
        // null String throws NullPointerException; modes 27 to 30 are matched, and any other mode
        // keeps the initial viewType.
        switch (StringUtils.null2Length0(listContObject.getCardMode())) {
            case "27":
                viewType = "";
                break;
            case "28":
                viewType = "";
                break;
            case "29":
                viewType = "";
                break;
            case "30":
                viewType = "";
                break;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("channel_type", channelType);
        map.put("news_type", viewType);
        trackEventWithMap("", map);
    }

    /**
     * Uses the same guard and channel mapping as trackChannelNews, but news_type is the caller's
     * adCardType rather than a value derived from the card mode.
     */
    public static void trackChannelNewsType(ListContObject listContObject, String adCardType) {
        if (listContObject == null) {
            return;
        }
        NodeObject channelNodeObject = listContObject.getChannelNodeObject();
        if (channelNodeObject == null || TextUtils.isEmpty(channelNodeObject.getNodeId())) {
            return;
        }

        String channelType = "";
        switch (channelNodeObject.getNodeId()) {
            case "25949":
                channelType = "";
                break;
            case "-9":
                channelType = "";
                break;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("channel_type", channelType);
        map.put("news_type", adCardType);
        trackEventWithMap("", map);
    }

    /**
     * 跟踪 卡片点击 数量
     */
    public static void trackCardClick(String adCardType, ListContObject listContObject) {
        String newsType = "";
        // TextUtils.equals is null-safe, so a missing card mode or object type falls through to
        // the final else branches instead of throwing.
        if (listContObject != null) {
            // Card mode 60 is split again by object type: 1, 2 or anything else.
            if (TextUtils.equals(listContObject.getCardMode(), "60")) {
                if (TextUtils.equals(listContObject.getObjectType(), "1")) {
                    newsType = "";
                } else if (TextUtils.equals(listContObject.getObjectType(), "2")) {
                    newsType = "";
                } else {
                    newsType = "";

                }
            } else if (TextUtils.equals(listContObject.getCardMode(), "61")) {
                // Mode 61 uses the topic info; a topic whose type passes
                // PaperCheckUtils.isCodeThree, a topic of another type and a missing topic each
                // get their own branch.
                TopicInfo topicInfo = listContObject.getTopicInfo();
                if (topicInfo != null) {
                    if (PaperCheckUtils.isCodeThree(topicInfo.getTopicType())) {
                        newsType = "";
                    } else {
                        newsType = "";
                    }
                } else {
                    newsType = "";
                }
            } else if (TextUtils.equals(listContObject.getCardMode(), "62")) {
                ArrayList<ImageObject> imageList = listContObject.getImageList();
                // Mode 62 sets a type only when the card has no images, whether the list is null
                // or empty; a card with images keeps the initial newsType.
                if (imageList == null || imageList.isEmpty()) {
                    newsType = "\u6f8e\u53cb\u5708\u7eaf\u6587\u5b57";
                }
            } else if (TextUtils.equals(listContObject.getCardMode(), "63")) {
                // 此卡片类型保持默认的空类型
            } else if (TextUtils.equals(listContObject.getCardMode(), "64")) {
                newsType = "";
            } else if (TextUtils.equals(listContObject.getCardMode(), "65")) {
                newsType = "";
            } else if (TextUtils.equals(listContObject.getCardMode(), "66") ||
                    TextUtils.equals(listContObject.getCardMode(), "67")) {
                // Modes 66 and 67 share one type.
                newsType = "";
            } else if (TextUtils.equals(listContObject.getCardMode(), "72")) {
                // Mode 72 branches on the vote object's type: 1, 2 or anything else.
                if (StringUtils.equals(listContObject.getVoteObject().getType(), "1")) {
                    newsType = "";
                } else if (StringUtils.equals(listContObject.getVoteObject().getType(), "2")) {
                    newsType = "";
                } else {
                    newsType = "";
                }
            } else {
                newsType = "";
            }
        } else {
            // A null content object still sends the event with this branch's type, unlike the
            // channel helpers, which return early.
            newsType = "";
        }

        HashMap<String, String> map = new HashMap<>();
        // adCardType is sent untouched under item, next to the derived type.
        map.put("item", adCardType);
        map.put("type", newsType);
        trackEventWithMap("", map);
    }

    /**
     * 统计筛选频道
     */
    public static void trackChoice(String itemType, int pos) {
        String contentDetail = "";
        // Positions 1 to 4 are mapped; any other pos, including 0 or a negative value, keeps the
        // initial contentDetail, and the event is still sent.
        switch (pos) {
            case 1:
                contentDetail = "";
                break;
            case 2:
                contentDetail = "";
                break;
            case 3:
                contentDetail = "";
                break;
            case 4:
                contentDetail = "";
                break;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("source", itemType);
        map.put("choice", contentDetail);
        trackEventWithMap("", map);
    }

    public static void trackArea(String area, String itemType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("area", area);
        map.put("content", itemType);
        trackEventWithMap("", map);
    }

    /**
     * 统计新闻列表卡片点击
     */
    public static void trackCardType(String cardType) {
        // The type attribute is fixed here; only card_type varies with the caller.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "");
        map.put("card_type", cardType);
        trackEventWithMap("", map);
    }

    public static void trackClickItem(String itemType, String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", itemType);
        map.put("click_item", content);
        trackEventWithMap("", map);
    }

    /**
     * 统计客户端内课程详情页打开
     */
    public static void trackCourseOpen(String openType, String source) {
        HashMap<String, String> map = new HashMap<>();
        // The source argument is stored under the course_id key, not under a source key.
        map.put("open_from", openType);
        map.put("course_id", source);
        trackEventWithMap("", map);
    }

    /**
     * 课程详情页面点击
     */
    public static void trackCourseClick(String itemType, String courseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("click_item", itemType);
        map.put("course_id", courseId);
        trackEventWithMap("", map);
    }

    /**
     * 课程异常统计
     */
    public static void trackCourseError(String errorType, String courseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("error_type", errorType);
        map.put("course_id", courseId);
        trackEventWithMap("", map);
    }

    /** A course event with the course id. */
    public static void trackCourseEvent(String customEvent, String courseId) {
        // Unlike the other course helpers, this one takes the event name from the caller, and the
        // map holds only course_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("course_id", courseId);
        trackEventWithMap(customEvent, map);
    }

    /** A failed course payment, with the failure text. */
    public static void trackPayFailure(String reason, String courseId) {
        HashMap<String, String> map = new HashMap<>();
        // A null or empty reason is swapped out before insertion, so the map never holds null
        // under fail_reason.
        map.put("fail_reason", StringUtils.isEmpty(reason) ? "" : reason);
        map.put("course_id", courseId);
        trackEventWithMap("", map);
    }

    /** An event on a card, with the card's content id. */
    public static void trackContEvent(String customEvent, ListContObject contObject) {
        HashMap<String, String> map = new HashMap<>();
        // Guards against both a null card and a null content id, so the map never holds a null
        // cont_id.
        map.put("cont_id", contObject == null || contObject.getContId() == null ? "" : contObject.getContId());
        trackEventWithMap(customEvent, map);
    }

    /**
     * Makes the same call as recordContClick; both go through trackContEvent with the same event
     * name.
     */
    public static void trackContClick(ListContObject contObject) {
        trackContEvent("", contObject);
    }

    public static void recordContClick(ListContObject contObject) {
        trackContEvent("", contObject);
    }

    public static void trackSource(String itemType) {
        HashMap<String, String> mapSource = new HashMap<>();
        // StringUtils.isEmpty also catches null, so a missing itemType never reaches the map as
        // null.
        mapSource.put("source", StringUtils.isEmpty(itemType) ? "" : itemType);
        trackEventWithMap("", mapSource);
    }

    public static void trackChannelName(ListContObject mNewsItem) {
        // Chooses one of three label forms from the channel node's name, and sends nothing when
        // the node is null.
        NodeObject nodeObject = mNewsItem.getChannelNodeObject();
        if (nodeObject != null) {
            if (StringUtils.equals(nodeObject.getName(), "")) {
                AnalyticsHelper.trackEventWithDesc("", "");
            } else if (!StringUtils.equals(nodeObject.getName(), "") && !StringUtils.equals(nodeObject.getName(), "")) {
                AnalyticsHelper.trackEventWithDesc("", "" + nodeObject.getName());
            } else {
                AnalyticsHelper.trackEventWithDesc("", nodeObject.getName());
            }

        }
    }

    public static void trackChannelNameClick(ListContObject mNewsItem) {
        // A two-way version of trackChannelName: one branch sends a fixed label, the other sends a
        // label built from the node name.
        NodeObject nodeObject = mNewsItem.getChannelNodeObject();
        if (nodeObject != null) {
            if (StringUtils.equals(nodeObject.getName(), "")) {
                AnalyticsHelper.trackEventWithDesc("", "");
            } else {
                AnalyticsHelper.trackEventWithDesc("", "" + nodeObject.getName());
            }
        }
    }

    public static void trackChannelDetail(ListContObject mNewsItem) {
        // Returns without any event when the item, its channel node or the node id is missing.
        // Past this check, at most one switch case fires; then the analytics-id check and the
        // labelled event at the end always run.
        if (mNewsItem == null || mNewsItem.getChannelNodeObject() == null) {
            return;
        }
        NodeObject nodeObject = mNewsItem.getChannelNodeObject();
        if (TextUtils.isEmpty(nodeObject.getNodeId())) {
            return;
        }
        // There is no default case, so unknown node ids send nothing here but still reach the two
        // calls after the switch.
        switch (nodeObject.getNodeId()) {
            case "25950":
                AnalyticsHelper.trackEvent("");
                break;
            case "25951":
                AnalyticsHelper.trackEvent("");
                break;
            case "25952":
                AnalyticsHelper.trackEvent("");
                break;
            case "25953":
                AnalyticsHelper.trackEvent("");
                break;
            case "-8":
                AnalyticsHelper.trackEvent("");
                break;
            // Node id -1 is broken down further: card modes 17 and 21 by whether the author is a
            // media account, mode 25 on its own, and every other mode by the node info's forward
            // type (3, 7, 10 or other), with a missing node info checked first.
            case "-1":
                if (TextUtils.equals(mNewsItem.getCardMode(), "17") ||
                        TextUtils.equals(mNewsItem.getCardMode(), "21")) {
                    if (PaperCheckUtils.isMediaAccount(mNewsItem.getAuthorInfo().getIsMedia())) {
                        AnalyticsHelper.trackEventWithDesc("", "");
                    } else {
                        AnalyticsHelper.trackEventWithDesc("", "");
                    }
                } else if (TextUtils.equals(mNewsItem.getCardMode(), "25")) {
                    AnalyticsHelper.trackEventWithDesc("", "");
                } else {
                    NodeObject nodeInfo = mNewsItem.getNodeInfo();
                    if (nodeInfo == null) {
                        AnalyticsHelper.trackEventWithDesc("", "");
                    } else if (TextUtils.equals(nodeInfo.getForwordType(), "3")) {
                        AnalyticsHelper.trackEventWithDesc("", "");
                    } else if (TextUtils.equals(nodeInfo.getForwordType(), "7")) {
                        AnalyticsHelper.trackEventWithDesc("", "");
                    } else if (TextUtils.equals(nodeInfo.getForwordType(), "10")) {
                        AnalyticsHelper.trackEventWithDesc("", "");
                    } else {
                        AnalyticsHelper.trackEventWithDesc("", "");
                    }
                }
                break;

        }
        if (TextUtils.equals(nodeObject.getAnalyticsId(), "")) {
            AnalyticsHelper.trackEvent("");
        }

        // Sent for every item that passed the guards, labelled with the channel node's name.
        AnalyticsHelper.trackEventWithDesc("", nodeObject.getName());
    }

    /**
     * 用户登录
     */
    public static void onUserSignIn(String userMobile) {
        // The mobile number is formatted into the umid_str string resource and hashed with MD5
        // into a hex string; that digest, not the number, is the id given to both SDKs.
        String userId = EncryptUtils.encryptMD5ToString(PaperApp.appContext.getString(R.string.umid_str, userMobile).getBytes());
        MobclickAgent.onProfileSignIn(userId);

        // 上传用户标识符
        NBSAppAgent.setUserIdentifier(userId);
        // The same digest is attached to crash reports under the key User ID.
        NBSAppAgent.setUserCrashMessage("User ID", userId);
    }

    /**
     * 退出登录
     */
    public static void onUserSignOff() {
        // Mirrors onUserSignIn: ends the Umeng profile and overwrites the identifier and crash
        // message that were set at sign-in.
        MobclickAgent.onProfileSignOff();

        NBSAppAgent.setUserIdentifier("");
        NBSAppAgent.setUserCrashMessage("User ID", "");
    }

    /**
     * 当前页面展示
     */
    public static void onPageResume(Context context) {
        // Forwards the page's Context to MobclickAgent.onResume; the matching onPagePause passes
        // the same Context to onPause.
        MobclickAgent.onResume(context);
    }

    /**
     * 当前页面关闭
     */
    public static void onPagePause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * 杀死进程
     */
    public static void onAppKill(Context context) {
        MobclickAgent.onKillProcess(context);
    }

    /**
     * 友盟统计分析
     */
    public static class UmengSdk {

        /**
         * Set on the first initUmeng call, so setDebugMode runs once per process.
         */
        private static boolean debugInitialized;

        public static void initUmeng() {
            if (!debugInitialized) {
                debugInitialized = true;
                // The debug flag is read only once, so a later change in DebugUtils.isDebugMode
                // does not reach the SDK.
                MobclickAgent.setDebugMode(DebugUtils.isDebugMode());
            }
        }

        public static void onEvent(String event) {
            // All three event calls use the application context rather than a caller's, so they
            // can be called from code that holds no Context.
            MobclickAgent.onEvent(PaperApp.appContext, event);
        }

        public static void onEventWithDesc(String event, String lable) {
            MobclickAgent.onEvent(PaperApp.appContext, event, lable);
        }

        public static void onEventWithMap(String event, Map<String, String> kvs) {
            MobclickAgent.onEvent(PaperApp.appContext, event, kvs);
        }
    }
}
