/*
 * Central static router that turns content records, ads, push messages, deep links and settings
 * actions into page launches, mostly by building ARouter navigations to path strings with named
 * extras. The dispatchers openNode, openListContent, openContentByTypeAndUser, openTopic, openAd
 * and handleSystemAction switch on string type codes and hand each case to one open method;
 * unrecognised codes fall through to openVersionUpdateIfNeeded, which opens the update page only
 * when a newer version is known. Push, link and collection entries first ask PaperApp how the
 * welcome screen is involved: the data is injected into a live WelcomeActivity, sent to a newly
 * launched WelcomeActivity, or routed at once through the same dispatchers. Along the way the
 * class writes shared static logging state in LogEvents (clickType, activeType, startTime) and
 * fires analytics events before many navigations, so those side effects happen at call time and
 * not when the target page appears.
 */
package cn.daltefen.paper.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.PyqTopicWord;
import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.bean.ReqAddressInfo;
import cn.daltefen.paper.bean.SearchKey;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VersionInfo;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.event.VersionHolder;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.collect.CollectionData;
import cn.daltefen.paper.lib.link.LinkHelper;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.mediapicker.ui.ImagePickerActivity;
import cn.daltefen.paper.lib.mediapicker.ui.VideoPickerActivityV2;
import cn.daltefen.paper.lib.push.PushHelper;
import cn.daltefen.paper.lib.video.PaperVideoViewFullscreenPortrait;
import cn.daltefen.paper.ui.advertise.base.AdTracker;
import cn.daltefen.paper.ui.main.content.fragment.video.content.transition.PortraitVideoTransition;
import cn.daltefen.paper.ui.main.content.fragment.video.content.transition.VideoSnapshotLauncher;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.mine.registerNew.oneKeyBind.OneKeyLoginHelper;
import cn.daltefen.paper.ui.mine.registerNew.oneKeyBind.OneKeyLoginManager;
import cn.daltefen.paper.ui.post.preview.ImagePreviewFragment;
import cn.daltefen.paper.ui.post.videonorm.VideoNormActivity;
import cn.daltefen.paper.ui.splash.welcome.WelcomeActivity;
import cn.daltefen.paper.ui.web.js.bean.PostEventInfo;
import cn.daltefen.paper.util.market.AppInstallHelper;
import cn.daltefen.paper.util.cache2.AdUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.cache2.UserTypeUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.paper.util.stats.LinkEventUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import cn.daltefen.paper.ui.mine.message.letter.details.LetterDetailsActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratetia.player.video.PPVideoView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * All members are static and the TAG constant is the only field, so any state the routing depends
 * on is read from PaperApp, LogEvents, LoginGuard and the other helpers it calls.
 */
public class PageRouter {

    private static final String TAG = PageRouter.class.getSimpleName();

    /**
     * A null list object opens nothing; otherwise its node info goes to openNode, which also
     * returns quietly for a null node.
     */
    public static void openNodeOfList(ListContObject listContObject) {
        if (listContObject != null) {
            NodeObject nodeObject = listContObject.getNodeInfo();
            openNode(nodeObject);
        }
    }

    /**
     * 打开版块
     */
    public static void openNode(NodeObject nodeObject) {
        // A null node or an empty forward type returns without navigating and without the
        // version-update fallback that an unknown type triggers; for most branches the node id is
        // the target id passed on.
        if (nodeObject == null) {
            return;
        }
        String forwordType = nodeObject.getForwordType();
        String childNodeId = nodeObject.getNodeId();
        if (StringUtils.isEmpty(forwordType)) {
            return;
        }
        // The subject branches do not map in order: "10" sends subject type "0", "11" sends "3",
        // "12" sends "2" and "13" sends "1", so a node with type "11" and id "abc" opens the
        // subject detail page for "abc" with type "3". Case "6" is accepted but opens nothing.
        switch (forwordType) {
            case "1":
                openOtherChannel(childNodeId);
                break;
            case "2":
                openVideoChannel(childNodeId);
                break;
            case "3":
                openPersonalHome(childNodeId, "2");
                break;
            case "4":
                openMainSource("其他", childNodeId);
                break;
            case "5":
                openPaikeAllNodes(childNodeId);
                break;
            case "6":
                break;
            case "7":
                openPostTag(nodeObject);
                break;
            case "8":
                openGodComment(childNodeId);
                break;
            case "9": {
                // A missing author opens nothing. Authors whose isSpecial flag passes isOneG go to
                // main tab 2 with child "-14", because openUserHome refuses exactly those users
                // and would otherwise open nothing.
                UserInfo userInfo = nodeObject.getAuthorInfo();
                if (userInfo != null) {
                    if (PaperCheckUtils.isOneG(userInfo.getIsSpecial())) {
                        openMainTabWithChild("-14");
                    } else {
                        openUserHome(userInfo);
                    }
                }
                break;
            }
            case "10":
                openSubjectDetail(childNodeId, "0");
                break;
            case "11":
                openSubjectDetail(childNodeId, "3");
                break;
            case "12":
                openSubjectDetail(childNodeId, "2");
                break;
            case "13":
                openSubjectDetail(childNodeId, "1");
                break;
            case "14":
                openMainTabChild(childNodeId);
                break;
            default:
                openVersionUpdateIfNeeded();
                break;
        }
    }

    /**
     * 打开文章
     */
    public static void openListContent(ListContObject listContObject) {
        // The click report and the clickType marker are set before the null check, so they happen
        // even when listContObject is null and no page opens.
        LogEvents.reportContentClick(listContObject);
        LogEvents.clickType = "click";
        if (listContObject == null) {
            return;
        }
        ListContObject realContObj;
        // When an ad content object is attached, its fields drive the routing, but several values
        // below are still read from the outer object: the report object, progress and toComment in
        // case "10", the vote object, the source in cases "30" and "52", the name in case "66" and
        // isFromMySelect for the course cases.
        if (listContObject.getAdContInfo() != null && listContObject.getAdContInfo() != null) {
            realContObj = listContObject.getAdContInfo();
        } else {
            realContObj = listContObject;
        }

        String contId = realContObj.getContId();
        String channelId = realContObj.getChildId();
        // The report object is always parsed from the outer object, even when realContObj is the
        // attached ad content.
        ReportObject reportObject = ReportObject.parseListContObject(listContObject);
        String forwordType = realContObj.getForwordType();
        boolean toComment = realContObj.getToComment();
        boolean isFlowDataShowing = realContObj.getIsFlowShow();
        boolean offline = realContObj.isOffline();
        String filePath = realContObj.getUnzipPath();
        String cardMode = realContObj.getCardMode();
        String sourceType = realContObj.getOpenFrom();
        String source = realContObj.getSource();
        // An empty forward type ends here, with neither a page nor the version-update fallback.
        if (TextUtils.isEmpty(forwordType)) {
            return;
        }
        switch (forwordType) {
            case "10":
                // Progress and toComment come from the outer object here, unlike the other
                // branches, which use realContObj's toComment snapshot.
                openVideoNormActivity(contId, reportObject, listContObject.getProgress(), listContObject.getToComment(), isFlowDataShowing);
                break;
            case "9":
                openVideoLive(contId, reportObject, listContObject.getToComment());
                break;
            case "4":
                // An empty link opens nothing. An out-forward link goes to the system browser
                // through openExternalUrl; any other link is wrapped in an AdInfo marked with
                // supportApp "1" and opened in the in-app web page with the content id.
                if (!TextUtils.isEmpty(realContObj.getLink())) {
                    if (PaperCheckUtils.isOutForward(realContObj.getIsOutForword())) {
                        openExternalUrl(realContObj.getLink());
                    } else {
                        AdInfo adInfo = new AdInfo();
                        adInfo.setSupportApp("1");
                        adInfo.setClick(realContObj.getLink());
                        openWebPageSimple(adInfo, contId, toComment);
                    }
                }
                break;
            case "13":
            case "14":
                // Both "13" and "14" open the article page with forward type "13", so the page
                // cannot tell a "14" entry apart.
                openPengpaihaoNormFull(realContObj.getContId(), reportObject, toComment, offline, filePath, "13");
                break;
            case "15":
                openGovLive(contId, reportObject, toComment);
                break;
            case "26":
                openPersonalHome(contId, "2");
                break;
            case "28":
                openGovText(contId, reportObject, toComment);
                break;
            case "0":
                openNewsNormActivity(contId, reportObject, toComment, offline, filePath, forwordType);
                break;
            case "2":
                openNewsLive(contId, reportObject, toComment);
                break;
            case "5":
            case "6":
                // The tracked source prefers the record's own source and falls back to its
                // openFrom value when the source is empty; the same choice is made for "29" and
                // "39".
                AnalyticsHelper.trackSource(StringUtils.isEmpty(source) ? sourceType : source);
                openTopicNormWithHotList(contId, realContObj.getAutoAsk(), toComment, realContObj.isFromHotList(), reportObject, sourceType, "");
                break;
            case "29":
                AnalyticsHelper.trackSource(StringUtils.isEmpty(source) ? sourceType : source);
                openTopicLiveActivity(contId, realContObj.isFromHotList(), reportObject, sourceType);
                break;
            case "39":
                AnalyticsHelper.trackSource(StringUtils.isEmpty(source) ? sourceType : source);
                openTopicDiscussActivity(contId, realContObj.getAutoAsk(), toComment, realContObj.isFromHotList(), reportObject, sourceType, "");
                break;
            case "54":
                openCommentDetailActivity(contId, reportObject, sourceType);
                break;
            case "40":
                openNewsLeak("站外落地页进");
                break;
            case "41":
                openVideoLeak();
                break;
            case "42":
                openMorningEvening(contId, cardMode);
                break;
            case "47":
                openGodComment(contId);
                break;
            case "1":
                openImageAtlasActivity(contId, toComment, reportObject);
                break;
            case "3":
                openSubjectDetail(contId, "0");
                break;
            case "35":
                openSubjectDetail(contId, "3");
                break;
            case "21":
                // Only home channels open: the tab-one channel opens main tab 1, any other home
                // channel opens main tab 0 with the id as its child tab, and a non-home id opens
                // nothing.
                if (PaperCheckUtils.isHomeChannel(contId)) {
                    if (PaperCheckUtils.isTabOneChannel(contId)) {
                        openMainTabOne();
                    } else {
                        openMainChildTab(contId);
                    }
                }
                break;
            case "23":
                openVideoChannel(contId);
                break;
            case "22":
                openOtherChannel(contId);
                break;
            case "91":
                // The record's link, not its content id, is handed to the mall page as the URL,
                // with the mall-request flag set.
                openMallUrl(realContObj.getLink(), true);
                break;
            case "30":
                openMainSource(listContObject.getSource(), contId);
                break;
            case "34":
                openPengpaihaoNormFull(contId, reportObject, toComment, offline, filePath, "34");
                break;
            case "36":
                openPengpaihaoVideoNorm(contId, reportObject, isFlowDataShowing, toComment, "36");
                break;
            case "37":
                openPaikeAllNodes(contId);
                break;
            case "38":
                openPersonalHome(contId, "0");
                break;
            case "24":
                openMainChildTab("-4");
                break;
            case "25":
                openMainTabTwo(contId);
                break;
            case "31":
                // An embedded user goes through openUserHome, which opens nothing for isOneG
                // users; without one, the content id is used as the user id and the user type
                // defaults to "3" when empty.
                if (realContObj.getUserInfo() != null) {
                    openUserHome(realContObj.getUserInfo());
                } else {
                    openPersonalHome(contId, TextUtils.isEmpty(realContObj.getUserType()) ? "3" : realContObj.getUserType());
                }
                break;
            case "43":
                openPengpaihaoNormFull(contId, reportObject, toComment, offline, filePath, "43");
                break;
            case "44":
                openPengpaihaoVideoNorm(contId, reportObject, isFlowDataShowing, toComment, "44");
                break;
            case "45":
                openSubjectDetail(contId, "2");
                break;
            case "46":
                openPersonalHome(contId, "1");
                break;
            case "33":
                openTopicQaWithReport(contId, "noPopup", reportObject, sourceType, source);
                break;
            case "48":
                openPengyouquanDetail(contId, realContObj.getShowPosition(), realContObj.getAutoAsk(), toComment, reportObject, listContObject.getVoteObject());
                break;
            case "49":
                openLabelDetailForPush(contId);
                break;
            case "50":
                openPyqPost();
                break;
            case "51":
                openMainTabChild(contId);
                break;
            case "52":
                openMainWithTab(listContObject.getSource(), contId);
                break;
            case "53":
                openAllPengPaiHao(contId);
                break;
            case "55":
                openComplain();
                break;
            case "56":
                openSubjectDetail(contId, "1");
                break;
            case "57":
                openHotListNode(contId, "其他");
                break;
            case "58":
                openPostTagById(contId);
                break;
            case "59":
                openReplyFeedback();
                break;
            case "60":
                openMorningEveningCity(contId);
                break;
            case "61":
                openInventoryDetailsById(contId);
                break;
            case "62":
                openInventoryDetails(channelId, contId);
                break;
            case "63":
            case "64":
            case "65":
                // Codes "63" to "65" share one page and pass the code itself as the inventory
                // source, so "64" opens the inventory page with source "64".
                openInventory(forwordType);
                break;
            case "66":
                openInventorySet(listContObject.getName(), contId);
                break;
            case "67":
                openCaiXun("其他");
                break;
            case "68":
                openHaveBought();
                break;
            case "69":
                openCourseBoutique();
                break;
            case "70": {
                // Codes "70" and "72" differ only in contType "1" versus "2"; the visit label is
                // the "my selection" promotion label when isFromMySelect is true and 其他 otherwise,
                // with an empty openFrom.
                CourseInfo course = new CourseInfo();
                course.setCourseId(contId);
                course.setContType("1");
                openCourse(course, false, listContObject.isFromMySelect() ? "我的_精选课程推广位" : "其他", "");
                break;
            }
            case "71":
                // The channel id is passed as the chapter id for the voice page, with a fixed
                // player-cover label.
                openCourseVoice(contId, channelId, "全局播放器-封面");
                break;
            case "72": {
                CourseInfo course = new CourseInfo();
                course.setCourseId(contId);
                course.setContType("2");
                openCourse(course, false, listContObject.isFromMySelect() ? "我的_精选课程推广位" : "其他", "");
                break;
            }
            default:
                openVersionUpdateIfNeeded();
                break;
        }
    }

    /**
     * 根据类型打开
     */
    public static void openContentByTypeAndUser(ListContObject listContObject) {

        // Entry used for pushes, links and ad content; listContObject is dereferenced at once, so
        // callers must pass a non-null object. Its code table differs from openListContent: here
        // "2" opens the news detail and "4" the live page, while there "2" is live and "4" is a
        // web link.
        String forwordType = listContObject.getForwordType();
        String optType = listContObject.getOptType();
        String contId = listContObject.getContId();
        String channelId = listContObject.getChildId();
        ReportObject reportObject = ReportObject.parseListContObject(listContObject);
        String isOutForword = listContObject.getIsOutForword();
        String cid = listContObject.getCid();
        UserInfo userInfo = listContObject.getUserInfo();
        String userId = userInfo != null ? userInfo.getUserId() : null;
        boolean toComment = listContObject.getToComment();
        // A null referer becomes an empty string, which openMorningEveningFromSource and the
        // course branches receive; the tracking label is "PUSH" for a push referer and "WAP跳转" for
        // everything else.
        String referer = listContObject.getReferer() != null ? listContObject.getReferer() : "";
        String sourceType = PaperCheckUtils.isPushReferer(listContObject.getReferer()) ? "PUSH" : "WAP跳转";
        if (TextUtils.isEmpty(forwordType)) {
            return;
        }
        switch (forwordType) {
            case "1":
                // Code "1" ignores the content id and always opens child tab "25949" of main tab
                // 0.
                openMainChildTab("25949");
                break;
            case "2":
                openNewsDetail(contId, reportObject, toComment, "0");
                break;
            case "3":
                openSubjectDetail(contId, "0");
                break;
            case "35":
                openSubjectDetail(contId, "3");
                break;
            case "4":
                openNewsLive(contId, reportObject, toComment);
                break;
            case "5":
                openImageAtlasActivity(contId, toComment, reportObject);
                break;
            case "6":
                // For this code the content id itself holds the URL; an empty one opens nothing.
                // The in-app branch passes cid as the content id together with the report object.
                if (!TextUtils.isEmpty(contId)) {
                    if (PaperCheckUtils.isOutForward(isOutForword)) {
                        openExternalUrl(contId);
                    } else {
                        AdInfo adInfo = new AdInfo();
                        adInfo.setClick(contId);
                        openAdWithReport(adInfo, cid, reportObject);
                    }
                }
                break;
            case "7":
            case "8":
                // The type label is "视频" when the record reports video and "图文" otherwise; here
                // the source is tracked after the navigation call, while "29" and "39" track it
                // before.
                openTopicNormWithHotList(contId, false, false, false, null, sourceType, PaperCheckUtils.hasVideo(listContObject.getHaveVideo()) ? "视频" : "图文");
                AnalyticsHelper.trackSource(sourceType);
                break;
            case "9":
                openVideoLive(contId, reportObject, toComment);
                break;
            case "10":
                openVideoNorm(contId, reportObject, toComment);
                break;
            case "13":
            case "14":
                openPengpaihaoNorm(contId, reportObject, toComment, "13");
                break;
            case "15":
                openGovLive(contId, reportObject, toComment);
                break;
            case "21":
                openMainChildTab(contId);
                break;
            case "22":
                openOtherChannel(contId);
                break;
            case "23":
                openVideoChannel(contId);
                break;
            case "24":
                openMainChildTab("-4");
                break;
            case "25":
                openMainTabTwo(contId);
                break;
            case "26":
                openPersonalHome(contId, "2");
                break;
            case "27":
                openGovHotList();
                break;
            case "28":
                openGovText(contId, reportObject, toComment);
                break;
            case "29":
                AnalyticsHelper.trackSource(sourceType);
                openTopicLive(contId, reportObject, sourceType);
                break;
            case "30":
                openMainSource(sourceType, contId);
                break;
            case "31":
                // Only an embedded user opens anything; unlike openListContent there is no
                // fallback to the content id.
                if (listContObject.getUserInfo() != null) {
                    openUserHome(listContObject.getUserInfo());
                }
                break;
            case "32":
                // A non-empty user id that is not the current user's skips the page, while a
                // missing user id is treated as a match. For example, a push carrying userId ""
                // opens the reply list, but one carrying another account's id opens nothing; "33"
                // applies the same test.
                if (!TextUtils.isEmpty(userId) && !PaperCheckUtils.isCurrentUserId(userId)) {
                    break;
                }
                openReplyMe();
                break;
            case "33":
                if (!TextUtils.isEmpty(userId) && !PaperCheckUtils.isCurrentUserId(userId)) {
                    break;
                }
                openTopicQa(contId, "noPopup", listContObject.getOpenFrom());
                break;
            case "34":
                openPengpaihaoNorm(contId, reportObject, toComment, "34");
                break;
            case "36":
                openPengpaihaoVideo(contId, reportObject, toComment, "36");
                break;
            case "37":
                openPaikeAllNodes(contId);
                break;
            case "38":
                openPersonalHome(contId, "0");
                break;
            case "39":
                AnalyticsHelper.trackSource(sourceType);
                openTopicDiscussActivity(contId, false, false, false, null, sourceType, "");
                break;
            case "40":
                openNewsLeak("站外落地页进");
                break;
            case "41":
                openVideoLeak();
                break;
            case "42":
                // A null optType is replaced with "" because openMorningEveningFromSource switches
                // on it and a switch on a null String throws NullPointerException.
                openMorningEveningFromSource(contId, optType != null ? optType : "", referer);
                break;
            case "43":
                openPengpaihaoNorm(contId, reportObject, toComment, "43");
                break;
            case "44":
                openPengpaihaoVideo(contId, reportObject, toComment, "44");
                break;
            case "45":
                openSubjectDetail(contId, "2");
                break;
            case "46":
                openPersonalHome(contId, "1");
                break;
            case "47":
                openGodComment(contId);
                break;
            case "48":
                // External entries have no list position or vote, so -1 and null are sent.
                openPengyouquanDetail(contId, -1, false, false, reportObject, null);
                break;
            case "49":
                // Marked as coming from outside the app, so the label event records "站外".
                openLabelDetail(contId, true);
                break;
            case "50":
                openPyqPost();
                break;
            case "51":
                openMainTabChild(contId);
                break;
            case "52":
                openMainWithTab(listContObject.getSource(), contId);
                break;
            case "53":
                openAllPengPaiHao(contId);
                break;
            case "54":
                openCommentDetail(contId, sourceType);
                break;
            case "55":
                openComplain();
                break;
            case "91":
                // The content id carries the mall URL here.
                openMallUrl(contId, true);
                break;
            case "92":
                // Code "92" is recognised and deliberately opens nothing, so it does not reach the
                // version-update fallback.
                break;
            case "56":
                openSubjectDetail(contId, "1");
                break;
            case "57":
                openHotListNode(contId, "");
                break;
            case "58":
                openPostTagById(contId);
                break;
            case "59":
                openReplyFeedback();
                break;
            case "60":
                openMorningEveningCity(contId);
                break;
            case "61":
                openInventoryDetailsById(contId);
                break;
            case "62":
                openInventoryDetails(channelId, contId);
                break;
            case "63":
            case "64":
            case "65":
                openInventory(forwordType);
                break;
            case "66":
                openInventorySet(listContObject.getName(), contId);
                break;
            case "67": {
                // 采讯入口来源按 optType 区分
                String caiXunFrom = "WAP_其他";
                // Example: optType "1" gives "WAP_评论" and "9" gives "WAP_顶部下载APP"; a null or
                // unlisted optType keeps "WAP_其他".
                if (optType != null) {
                    switch (optType) {
                        case "0":
                            caiXunFrom = "WAP_底部看全部";
                            break;
                        case "1":
                            caiXunFrom = "WAP_评论";
                            break;
                        case "2":
                            caiXunFrom = "WAP_分享";
                            break;
                        case "3":
                            caiXunFrom = "WAP_截断的正文";
                            break;
                        case "9":
                            caiXunFrom = "WAP_顶部下载APP";
                            break;
                        default:
                            break;
                    }
                }
                openCaiXun(caiXunFrom);
                break;
            }
            case "68":
                openHaveBought();
                break;
            case "69":
                openCourseBoutique();
                break;
            case "70": {
                CourseInfo course = new CourseInfo();
                course.setCourseId(contId);
                course.setContType("1");
                // cid is passed as the chapter id, and the visit label is "推送" for a push referer
                // and 其他 otherwise; "72" repeats this with contType "2".
                if (PaperCheckUtils.isPushReferer(referer)) {
                    openCourseAudioOrVideo(course, cid, false, "推送", "");
                } else {
                    openCourseAudioOrVideo(course, cid, false, "其他", "");
                }
                break;
            }
            case "71":
                // Unlike openListContent, the chapter id here comes from cid and the label is 其他.
                openCourseVoice(contId, cid, "其他");
                break;
            case "72": {
                CourseInfo course = new CourseInfo();
                course.setCourseId(contId);
                course.setContType("2");
                if (PaperCheckUtils.isPushReferer(referer)) {
                    openCourseAudioOrVideo(course, cid, false, "推送", "");
                } else {
                    openCourseAudioOrVideo(course, cid, false, "其他", "");
                }
                break;
            }
            default:
                openVersionUpdateIfNeeded();
                break;
        }
    }

    public static void openNewsDetail(String contId, ReportObject reportObject, boolean toComment, String forwordType) {
        // Always opens the online version: offline is false and no file path is sent.
        openNewsNormActivity(contId, reportObject, toComment, false, null, forwordType);
    }

    public static void openNewsNormActivity(String contId, ReportObject reportObject, boolean toComment, boolean isOffline, String offlineFilePath, String forwordType) {
        //上报行为动作
        AnalyticsHelper.trackEvent("7");
        AnalyticsHelper.trackEvent("238");
        ARouter.getInstance()
                .build("/post/NewsNormActivity")
                .withString("key_cont_id", contId)
                .withParcelable("key_report_object", reportObject)
                .withBoolean("key_to_comment", toComment)
                .withBoolean("key_offline", isOffline)
                .withString("key_offline_file_path", offlineFilePath)
                .withString("key_forward_type", forwordType)
                .navigation();
    }

    public static void openNewsLive(String contId, ReportObject reportObject, boolean toComment) {
        //上报行为动作
        AnalyticsHelper.trackEvent("7");
        AnalyticsHelper.trackEvent("238");
        // Same event pair as the article page, then the live page receives the id, toComment flag
        // and report object.
        ARouter.getInstance()
                .build("/post/NewsLiveActivity")
                .withString("key_cont_id", contId)
                .withBoolean("key_to_comment", toComment)
                .withParcelable("key_report_object", reportObject)
                .navigation();
    }

    /**
     * 打开话题
     */
    public static void openTopic(TopicInfo topicItem, ListContObject listContObject) {
        // The click report is built on listContObject.clone() with the topic id as object id and a
        // sub type chosen from the topic type; it is skipped when listContObject is null or the
        // topic id is empty, and an unmatched topic type leaves the sub type as cloned.
        if (listContObject != null) {
            ListContObject clone = listContObject.clone();
            if (!TextUtils.isEmpty(topicItem.getTopicId())) {
                clone.getObjectInfo().setObject_id(topicItem.getTopicId());
                if (PaperCheckUtils.isSingleTopic(topicItem.getTopicType())) {
                    clone.getObjectInfo().setObject_sub_type("topic_single");
                } else if (PaperCheckUtils.isMultipleTopic(topicItem.getTopicType())) {
                    clone.getObjectInfo().setObject_sub_type("topic_multiple");
                } else if (PaperCheckUtils.isDiscussTopic(topicItem.getTopicType())) {
                    clone.getObjectInfo().setObject_sub_type("topic_discuss");
                }
                LogEvents.reportContentClick(clone);
            }
        }
        // topicItem and its forward type must be non-null: the id is read above and a switch on a
        // null String throws NullPointerException.
        switch (topicItem.getForwordType()) {
            case "5":
            case "6":
                openTopicNorm(topicItem.getTopicId());
                break;
            case "29":
                // The label is the topic_channel string formatted with the category name, or 其他
                // when the category name is empty.
                String topLabel = !StringUtils.isEmpty(topicItem.getCategoryName()) ?
                        PaperApp.appContext.getString(R.string.topic_channel, topicItem.getCategoryName()) : "其他";
                openLiveTopic(topicItem.getTopicId(), topLabel);
                break;
            case "39":
                openTopicDiscuss(topicItem.getTopicId());
                break;
            default:
                openVersionUpdateIfNeeded();
                break;
        }
    }

    /**
     * 根据类型打开
     */
    public static void openContentByType(String contId, String forwordType) {
        // Passes a null user type, so user-based codes see a user with only an id.
        openContentByTypeAndUser(contId, forwordType, null);
    }

    /**
     * 根据类型打开
     */
    public static void openContentByTypeAndUser(String contId, String forwordType, String userType) {
        // Builds a synthetic record in which the content id doubles as the user id. For example,
        // code "32" with the current user's id as contId opens the reply list, and with another id
        // opens nothing.
        ListContObject object = new ListContObject();
        object.setForwordType(forwordType);
        object.setContId(contId);
        object.setCid("");
        object.setIsOutForword("0");
        object.setToComment(false);
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(contId);
        userInfo.setUserType(userType);
        object.setUserInfo(userInfo);
        openContentByTypeAndUser(object);
    }

    public static void openAd(AdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        // The macro-substituted click URL is stored back before tracking, so trackClick, sendCode
        // and every later branch see the substituted value.
        adInfo.setClick(AdTracker.replaceMacros(adInfo.getClick()));
        AdTracker.trackClick(adInfo);
        AccountManager.getInstance().sendCode(adInfo.getClick());
        // A deep link is tried first; only an exception from parsing or starting the intent counts
        // as failure, and then routing continues with the content, web or applet rules below.
        if (PaperCheckUtils.isDeepLink(adInfo.getIsDeepLink())) {
            boolean success = false;
            try {
                Uri uri = Uri.parse(adInfo.getSchemeUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (success) {
                return;
            }
        }
        if (PaperCheckUtils.isContentLink(adInfo)) {
            // An empty link type opens nothing and skips the version fallback; type "6" uses the
            // web link, anything else is dispatched as content with the click value as content id.
            String click = adInfo.getClick();
            String linkType = adInfo.getLinkType();
            String optType = adInfo.getOptType();
            if (!TextUtils.isEmpty(linkType)) {
                switch (linkType) {
                    case "6":
                        if (!TextUtils.isEmpty(adInfo.getWebLink())) {
                            // The web page gets a clone whose click is replaced by webLink; the
                            // original click value is used as content id unless isInvalidId
                            // rejects it, in which case an empty id is sent.
                            AdInfo webInfo = adInfo.clone();
                            webInfo.setClick(webInfo.getWebLink());
                            if (PaperCheckUtils.isInvalidId(click)) {
                                openAdWeb(webInfo, "");
                            } else {
                                openAdWeb(webInfo, click);
                            }
                        }
                        break;
                    default:
                        // The ad's optType fills the userType argument, so it ends up on the
                        // synthetic user object.
                        openContentByTypeAndUser(click, linkType, optType);
                        break;
                }
            }
        } else if (PaperCheckUtils.isWebLink(adInfo)) {
            // In-app web links open WebActivity and others the system browser; in both cases an
            // empty click URL opens nothing.
            if (PaperCheckUtils.isInAppWeb(adInfo)) {
                if (!TextUtils.isEmpty(adInfo.getClick())) {
                    openAdClick(adInfo);
                }
            } else {
                if (!TextUtils.isEmpty(adInfo.getClick())) {
                    openExternalUrl(adInfo.getClick());
                }
            }
        } else if (PaperCheckUtils.isAppletLink(adInfo)) {
            // The applet id is used as the mini-program user name and appletPath as its path.
            openAdWithTypes(adInfo, adInfo.getAppletId(), adInfo.getAppletPath());
        } else {
            openVersionUpdateIfNeeded();
        }
    }

    /**
     * Positional list: index 0 is the forward type, index 1 the content id, and for type "6" index
     * 2 is the out-forward flag and index 3 the web content. Missing leading entries default to
     * "", so an empty list reaches openContentByType with an empty type and opens nothing.
     */
    public static void openAdFromList(ArrayList<String> openPageTypes) {
        String forwordType = "";
        String contId = "";
        if (openPageTypes.size() >= 1) {
            forwordType = openPageTypes.get(0);

        }
        if (openPageTypes.size() >= 2) {
            contId = openPageTypes.get(1);
        }
        if ("6".equals(forwordType)) {
            // A type "6" list must hold at least four entries; a shorter one throws
            // IndexOutOfBoundsException here.
            String isOutForword = openPageTypes.get(2);
            String webContent = openPageTypes.get(3);
            if (PaperCheckUtils.isExternal(isOutForword)) {
                openExternalUrl(webContent);
            } else {
                AdInfo adInfo = new AdInfo();
                adInfo.setClick(webContent);
                if (PaperCheckUtils.isInvalidId(contId)) {
                    openAdWeb(adInfo, "");
                } else {
                    openAdWeb(adInfo, contId);
                }
            }
        } else {
            openContentByType(contId, forwordType);
        }
    }

    /**
     * 视频播放
     */
    public static void openVideoNorm(String contId, ReportObject reportObject, boolean toComment) {
        // Starts at progress 0 without the flow-data flag.
        openVideoNormActivity(contId, reportObject, 0L, toComment, false);
    }

    /**
     * 视频播放
     */
    public static void openVideoNormActivity(String contId, ReportObject reportObject, long progress, boolean toComment, boolean isFlowDataShow) {
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        // Uses the upper-case extra name KEY_FLOW_DATA_SHOW alongside the lower-case keys; the two
        // Intent-based launchers below use the same names for the same page.
        ARouter.getInstance()
                .build("/post/VideoNormActivity")
                .withString("key_cont_id", contId)
                .withParcelable("key_report_object", reportObject)
                .withLong("key_video_progress", progress)
                .withBoolean("key_to_comment", toComment)
                .withBoolean("KEY_FLOW_DATA_SHOW", isFlowDataShow)
                .navigation();
    }

    /**
     * 共享元素播放器
     */
    public static void openVideoNormWithView(ListContObject contObject, Activity activity, PPVideoView ppVideoView, String thumb, boolean isFlowDataShow) {
        // Builds an explicit Intent instead of an ARouter route because VideoSnapshotLauncher
        // launches from an Intent together with the playing view and its thumbnail; the extras
        // repeat openVideoNormActivity's keys and read progress and toComment from the record.
        Intent intent = new Intent(activity, VideoNormActivity.class);
        intent.putExtra("key_cont_id", contObject.getContId());
        intent.putExtra("key_report_object", ReportObject.parseListContObject(contObject));
        intent.putExtra("key_video_progress", contObject.getProgress());
        intent.putExtra("key_to_comment", contObject.getToComment());
        intent.putExtra("KEY_FLOW_DATA_SHOW", isFlowDataShow);
        VideoSnapshotLauncher.create(activity)
                .setVideoView(ppVideoView)
                .setThumb(thumb)
                .launch(intent);
    }

    /**
     * 全屏竖屏播放器
     */
    public static void openFullscreenVideo(ListContObject contObject, Activity activity, PaperVideoViewFullscreenPortrait ppVideoView, boolean isFlowDataShow) {
        // Same extras as openVideoNormWithView, but the launch goes through
        // PortraitVideoTransition with the full-screen portrait player.
        Intent intent = new Intent(activity, VideoNormActivity.class);
        intent.putExtra("key_cont_id", contObject.getContId());
        intent.putExtra("key_report_object", ReportObject.parseListContObject(contObject));
        intent.putExtra("key_video_progress", contObject.getProgress());
        intent.putExtra("key_to_comment", contObject.getToComment());
        intent.putExtra("KEY_FLOW_DATA_SHOW", isFlowDataShow);
        PortraitVideoTransition.create(activity)
                .setPortrait(ppVideoView)
                .launch(intent);
    }

    /**
     * 直播播放
     */
    public static void openVideoLive(String contId, ReportObject reportObject, boolean toComment) {
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        // Records one event, then opens the live player with the id, report and toComment flag.
        ARouter.getInstance()
                .build("/post/VideoLiveActivity")
                .withString("key_cont_id", contId)
                .withParcelable("key_report_object", reportObject)
                .withBoolean("key_to_comment", toComment)
                .navigation();
    }

    /**
     * 打开版本升级
     */
    public static void openVersionUpdateIfNeeded() {
        // Shows the update page only when the welcome info holds a digits-only version code above
        // the installed code. For example, a server code of "305" with installed code 300 opens
        // the update page, while "300" opens nothing.
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
            VersionInfo versionInfo = welcomeInfo.getVersionInfo();
            if (versionInfo != null && TextUtils.isDigitsOnly(versionInfo.getVersionCode())) {
                int versionCode = Integer.parseInt(versionInfo.getVersionCode());
                if (versionCode > AppUtils.getAppVersionCode()) {
                    openUpdateApp(versionInfo);
                }
            }
        }
    }

    /**
     * 私信详情
     */
    public static void openLetterDetails(String letterId) {
        // Uses ActivityUtils with a Bundle instead of ARouter; the letter id travels under
        // key_letter_id.
        Bundle bundle = new Bundle();
        bundle.putString("key_letter_id", letterId);
        ActivityUtils.startActivity(bundle, LetterDetailsActivity.class);
    }

    /**
     * 打开隐私信息
     */
    public static void openPrivacyPolicy(boolean fromGuide, String contId, String openForm, boolean other) {
        // The target page depends on PaperApp's privacy-agreement flag: the guide-agreed page or
        // the system-web variant. The generic key_forward_type and key_to_comment keys carry
        // openForm and the extra flag.
        AdInfo adInfo = new AdInfo();
        adInfo.setClick("https://m.news.example/privacy_cy_policy.jsp?v=1.2");
        if (!TextUtils.isEmpty(adInfo.getClick())) {
            // 同意了隐私和同意之前，跳转不同的页面
            ARouter.getInstance()
                    .build(PaperApp.getHasAgreePrivacyPolicyGuide() ? "/web/PrivacyPolicyActivity" : "/web/PrivacyPolicySysWebActivity")
                    .withParcelable("key_ad_info", adInfo)
                    .withBoolean("key_from_guide", fromGuide)
                    .withString("key_cont_id", contId)
                    .withString("key_forward_type", openForm)
                    .withBoolean("key_to_comment", other)
                    .navigation();
        }
    }

    /**
     * 用户使用说明
     */
    public static void openUserInstruction(String contId, String openForm, boolean other) {
        // Same switch between a normal and a system-web page on the privacy-agreement flag,
        // without the fromGuide extra.
        AdInfo adInfo = new AdInfo();
        adInfo.setClick("https://m.news.example/agreement.html");
        if (!TextUtils.isEmpty(adInfo.getClick())) {
            // 同意了隐私和同意之前，跳转不同的页面
            ARouter.getInstance()
                    .build(PaperApp.getHasAgreePrivacyPolicyGuide() ? "/web/UserInstructionActivity" : "/web/UserInstructionSysWebActivity")
                    .withParcelable("key_ad_info", adInfo)
                    .withString("key_cont_id", contId)
                    .withString("key_forward_type", openForm)
                    .withBoolean("key_to_comment", other)
                    .navigation();
        }
    }


    /**
     * 打开澎湃号申请
     */
    public static void openPengPaiHaoApply() {
        // Opens nothing unless the welcome info carries a non-empty apply URL, which is sent with
        // null id and type.
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
            ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
            if (reqAddressInfo != null && !TextUtils.isEmpty(reqAddressInfo.getPengpaihaoApplyUrl())) {
                AdInfo adInfo = new AdInfo();
                adInfo.setClick(reqAddressInfo.getPengpaihaoApplyUrl());
                openPengPaiHaoWeb(adInfo, null, null, false);
            }
        }
    }

    /**
     * adInfo must be non-null. Event "238" is recorded even when the click URL is empty and
     * nothing opens; event "7" is recorded only on the navigating path.
     */
    public static void openPengPaiHaoWeb(AdInfo adInfo, String contId, String forwordType, boolean toComment) {
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        if (!TextUtils.isEmpty(adInfo.getClick())) {
            // 上报
            AnalyticsHelper.trackEvent("7");
            ARouter.getInstance()
                    .build("/web/PPHApplyActivity")
                    .withParcelable("key_ad_info", adInfo)
                    .withString("key_cont_id", contId)
                    .withString("key_forward_type", forwordType)
                    .withBoolean("key_to_comment", toComment)
                    .navigation();
        }
    }

    /**
     * 打开网页
     */
    public static void openWebPage(AdInfo adApkInfo, String contId, String forwordType, boolean toComment, ReportObject reportObject) {
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        // Shared web entry for the wrappers below; the same event order applies, and adApkInfo
        // must be non-null.
        if (!TextUtils.isEmpty(adApkInfo.getClick())) {
            // 上报
            AnalyticsHelper.trackEvent("7");
            ARouter.getInstance()
                    .build("/web/WebActivity")
                    .withParcelable("key_ad_info", adApkInfo)
                    .withString("key_cont_id", contId)
                    .withString("key_forward_type", forwordType)
                    .withBoolean("key_to_comment", toComment)
                    .withParcelable("key_report_object", reportObject)
                    .navigation();
        }
    }

    /**
     * 打开网页
     */
    public static void openWebPageSimple(AdInfo adApkInfo, String contId, boolean toComment) {
        // Opens the web page without a forward type or report object.
        openWebPage(adApkInfo, contId, null, toComment, null);
    }

    /**
     * 打开网页
     */
    public static void openAdWithReport(AdInfo adApkInfo, String contId, ReportObject reportObject) {
        // Keeps the report object but never asks for the comment section.
        openWebPage(adApkInfo, contId, null, false, reportObject);
    }

    /**
     * 打开网页
     */
    public static void openAdWeb(AdInfo adApkInfo, String contId) {
        // Web page with only an optional content id.
        openWebPage(adApkInfo, contId, null, false, null);
    }

    /**
     * 打开网页
     */
    public static void openAdClick(AdInfo adApkInfo) {
        // Web page with no content id, type, comment flag or report.
        openWebPage(adApkInfo, null, null, false, null);
    }

    /**
     * 打开网页
     */
    public static void openUrl(final String url) {
        // Wraps a bare URL in a fresh AdInfo so it follows the in-app web path.
        AdInfo adInfo = new AdInfo();
        adInfo.setClick(url);
        openAdClick(adInfo);
    }

    /**
     * Event "238" is recorded even for an empty URL, which then opens nothing.
     */
    public static void openExternalUrl(String url) {
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setAction(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK is required because the start below uses the application
            // context rather than an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            //这里有时候intent里面没有action_view跳就会报错，所以如下，为了降级处理
            PackageManager localPackageManager = PaperApp.appContext.getPackageManager();
            // Only when at least one activity resolves the VIEW intent is it started, so a URL no
            // app can handle opens nothing instead of throwing ActivityNotFoundException; 64 is
            // passed as the query flag value.
            List<ResolveInfo> localList = localPackageManager.queryIntentActivities(intent, 64);
            if (!localList.isEmpty()) {
                PaperApp.appContext.startActivity(intent);
            }
        }
    }

    /**
     * 打开小程序广告
     */
    public static void openAdWithTypes(final AdInfo adInfo, String userName, String path) {
        // Uses the dialog variant, whose second choice can fall back to the ad's click URL.
        openAdWithFallback(adInfo, userName, path, false);
    }

    /**
     * 打开小程序广告，需要确认时先弹窗
     */
    public static void openAdWithFallback(final AdInfo adInfo, String userName, String path, boolean flag) {
        // Confirmation is shown only when a top activity exists and the ad needs it; otherwise the
        // mini program opens at once. With flag true the alert's first callback opens the mini
        // program and the other two are empty; with flag false the dialog's first callback opens
        // it, the second opens the click URL and the third is empty.
        Activity activity = ActivityStackManager.getTopActivity();
        if (activity != null && PaperCheckUtils.needsAppletConfirm(adInfo)) {
            if (flag) {
                AdUtils.showMiniProgramAlert(activity, () -> resumeOpenAd(userName, path), () -> doNothingThree(), () -> doNothingTwo());
            } else {
                AdUtils.showMiniProgramDialog(activity, () -> resumeOpenAdAlt(userName, path), () -> openAdByClick(adInfo), () -> doNothingOne());
            }
        } else {
            openMiniProgram(userName, path);
        }
    }

    /**
     * Callback target for the alert variant; it simply launches the mini program.
     */
    private static void resumeOpenAd(String userName, String path) {
        openMiniProgram(userName, path);
    }

    /**
     * Callback target for the dialog variant; it simply launches the mini program.
     */
    private static void resumeOpenAdAlt(String userName, String path) {
        openMiniProgram(userName, path);
    }

    private static void openAdByClick(AdInfo adInfo) {
        // An empty click URL falls back to the home tab; otherwise the URL opens in-app or in the
        // system browser as isInAppWeb decides.
        String url = adInfo.getClick();
        if (TextUtils.isEmpty(url)) {
            openMainHome();
            return;
        }
        if (PaperCheckUtils.isInAppWeb(adInfo)) {
            openAdClick(adInfo);
        } else {
            openExternalUrl(url);
        }
    }

    /**
     * 打开小程序
     */
    public static void openMiniProgram(String userName, String path) {
        String wxAppId = "YOUR_WECHAT_APP_ID";
        // A fresh API handle is created on each call; when the supported API level is below the
        // fixed threshold 620757000, a toast is shown and no request is sent.
        IWXAPI iWXAPI = WXAPIFactory.createWXAPI(PaperApp.appContext, wxAppId);
        boolean openWechat = iWXAPI.getWXAppSupportAPI() >= 620757000;
        if (!openWechat) {
            ToastUtils.showShort(R.string.applet_not_install_wechat);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = 0;
        iWXAPI.sendReq(req);
    }

    // 政务矩阵
    public static void openGovMatrix(String contId) {
        // The content id is sent as the matrix id.
        ARouter.getInstance()
                .build("/politics/matrix/GovMatrixActivity")
                .withString("key_gov_matrix_id", contId)
                .navigation();
    }

    // 打开关注列表页
    public static void openFollowFans(String userId, String objectType) {
        // A follow-type list of the current user redirects to the own attention page; every other
        // user or type opens the generic follow and fans list.
        if (PaperCheckUtils.isFollowType(objectType) && PaperCheckUtils.isCurrentUserId(userId)) {
            openMyAttention();
        } else {
            ARouter.getInstance()
                    .build("/mine/followfans/FollowFansActivity")
                    .withString("key_user_id", userId)
                    .withString("key_object_type", objectType)
                    .navigation();
        }
    }

    public static void openGovLive(String contId, ReportObject reportObject, boolean toComment) {
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        // Records one event, then opens the live page with the id, comment flag and report.
        ARouter.getInstance()
                .build("/post/GovLiveActivity")
                .withString("key_cont_id", contId)
                .withBoolean("key_to_comment", toComment)
                .withParcelable("key_report_object", reportObject)
                .navigation();
    }

    public static void openGovText(String contId, ReportObject reportObject, boolean toComment) {
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        // Same extras as the live page, sent to the text page.
        ARouter.getInstance()
                .build("/text/gov/GovTextActivity")
                .withString("key_cont_id", contId)
                .withBoolean("key_to_comment", toComment)
                .withParcelable("key_report_object", reportObject)
                .navigation();
    }

    /**
     * 显示图片浏览页面
     */
    public static void openImagePreview(final Context context, int startIndex, ArrayList<ImageObject> resList) {
        // The event is recorded first; the preview opens only when context is a BaseActivity whose
        // top fragment is a SupportFragment, and then it is pushed as a fragment on that stack
        // instead of launching an activity.
        AnalyticsHelper.trackEvent("10");
        if (context instanceof BaseActivity) {
            me.yokeyword.fragmentation.ISupportFragment topFragment = ((BaseActivity) context).getTopFragment();
            if (topFragment instanceof SupportFragment) {
                Intent data = new Intent();
                data.putExtra("key_start_index", startIndex);
                data.putExtra("key_image_objects", resList);
                ImagePreviewFragment imagePreviewFragment = ImagePreviewFragment.newInstance(data);
                ((SupportFragment) topFragment).start(imagePreviewFragment);
            }
        }
    }

    public static void openImageAtlas(String contId) {
        // Opens the atlas without comment focus or report object.
        openImageAtlasActivity(contId, false, null);
    }

    public static void openImageAtlasActivity(String contId, boolean toComment, ReportObject reportObject) {
        //上报行为动作
        AnalyticsHelper.trackEvent("7");
        AnalyticsHelper.trackEvent("238");
        ARouter.getInstance()
                .build("/post/atlas/ImageAtlasActivity")
                .withString("key_cont_id", contId)
                .withBoolean("key_to_comment", toComment)
                .withParcelable("key_report_object", reportObject)
                .navigation();
    }

    /**
     * 选择图片
     */
    public static void pickImages(BaseFragment fragment, int requestCode, ArrayList<ImageItem> list, int maxNum) {
        // The Intent is built from the fragment's activity, so the fragment must be attached; the
        // result returns to that fragment under requestCode, with the already picked items and the
        // limit passed as extras.
        Intent intent = new Intent(fragment.getActivity(), ImagePickerActivity.class);
        intent.putParcelableArrayListExtra("KEY_IMAGE_PICKER_ALREADY", list);
        intent.putExtra("KEY_IMAGE_PICKER_LIMIT", maxNum);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 选择视频
     */
    public static void pickVideos(BaseFragment fragment, int requestCode, ArrayList<VideoItem> list, int maxNum) {
        // Same contract as pickImages, targeting the video picker with its own extra names.
        Intent intent = new Intent(fragment.getActivity(), VideoPickerActivityV2.class);
        intent.putParcelableArrayListExtra("KEY_VIDEO_PICKER_ALREADY", list);
        intent.putExtra("KEY_VIDEO_PICKER_LIMIT", maxNum);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开政务热榜
     */
    public static void openGovHotList() {
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        ARouter.getInstance()
                .build("/post/GovHotListActivity")
                .navigation();
    }

    public static void openUserInfo() {
        // Records one event before opening the user info page.
        AnalyticsHelper.trackEvent("58");
        ARouter.getInstance()
                .build("/ui/mine/UserInfoActivity")
                .navigation();
    }

    // 贝壳
    public static void openSeashell() {
        ARouter.getInstance()
                .build("/mine/activity/SeashellActivity")
                .navigation();
    }

    /**
     * 消息通知
     */
    public static void openMessageNotification(RedMark redMark) {
        // Hands the red-mark data to the notification page.
        ARouter.getInstance()
                .build("/mine/message/MessageNotificationActivity")
                .withParcelable("key_red_mark", redMark)
                .navigation();
    }

    /**
     * 反馈
     */
    public static void openFeedback() {
        // Default feedback type "0" with an empty content id.
        openFeedbackActivity("0", "");
    }

    /**
     * 问题反馈 <类型>
     */
    public static void openFeedbackWithType(String reportType) {
        // Empty content id, caller-chosen type.
        openFeedbackActivity(reportType, "");
    }

    /**
     * 反馈
     */
    public static void openFeedbackActivity(String reportType, String contId) {
        // Shared feedback entry; both values travel as string extras.
        ARouter.getInstance()
                .build("/feedback/FeedbackActivity")
                .withString("key_feedback_type", reportType)
                .withString("key_cont_id", contId)
                .navigation();
    }

    /**
     * 反馈回复
     */
    public static void openReplyFeedback() {
        ARouter.getInstance()
                .build("/mine/replyfeedback/ReplyFeedbackActivity")
                .navigation();
    }

    /**
     * 设置
     */
    public static void openSetting() {
        ARouter.getInstance()
                .build("/mine/setting/SettingActivity")
                .navigation();
    }

    // 采讯页面
    public static void openCaiXun(String sourceType) {
        // The source label is recorded as open_from in event "468"; the page itself receives no
        // extras.
        Map<String, String> map = new HashMap<>();
        map.put("open_from", sourceType);
        AnalyticsHelper.trackEventWithMap("468", map);
        ARouter.getInstance()
                .build("/post/CaiXunActivity")
                .navigation();
    }

    /**
     * 打开详情
     */
    public static void openCourse(final CourseInfo course, final boolean autoPlay, String visitOpenFrom, String openFrom) {
        // Delegates with an empty chapter id.
        openCourseAudioOrVideo(course, "", autoPlay, visitOpenFrom, openFrom);
    }

    public static void openCourseAudioOrVideo(final CourseInfo course, String chapterId, final boolean autoPlay, String visitOpenFrom, String openFrom) {
        // A null course opens nothing. Audio and video courses open their own pages; any other
        // course is rebuilt as a list record with its id, forward type and link and dispatched
        // through openListContent, where autoPlay and both source labels are not carried.
        if (course == null) {
            return;
        }
        String path;
        if (PaperCheckUtils.isAudioCourse(course)) {
            path = "/post/CourseAudioActivity";
        } else if (PaperCheckUtils.isVideoCourse(course)) {
            path = "/post/CourseVideoActivity";
        } else {
            ListContObject listContObject = new ListContObject();
            listContObject.setContId(course.getCourseId());
            listContObject.setForwordType(course.getForwordType());
            listContObject.setLink(course.getLink());
            openListContent(listContObject);
            return;
        }
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String courseId = course.getCourseId();
        // The chapter id travels under key_chapterId_id and the two labels under separate keys,
        // key_visit_open_from and open_from.
        ARouter.getInstance()
                .build(path)
                .withString("key_course_id", courseId)
                .withString("key_chapterId_id", chapterId)
                .withString("key_visit_open_from", visitOpenFrom)
                .withString("open_from", openFrom)
                .withBoolean("key_auto_play", autoPlay)
                .navigation();
    }

    public static void openCourseVoice(String couserId, String chapterId, String openForm) {
        // Opens the voice page with the course id, chapter id and source label.
        ARouter.getInstance()
                .build("/post/CourseVoiceActivity")
                .withString("key_course_id", couserId)
                .withString("key_chapterId_id", chapterId)
                .withString("open_from", openForm)
                .navigation();
    }

    public static void openInventoryEditor(String articleName, String contId) {
        // Sends the article name and content id to the editor.
        ARouter.getInstance()
                .build("/post/EditorInventoryActivity")
                .withString("key_article_name", articleName)
                .withString("key_cont_id", contId)
                .navigation();
    }

    public static void openInventoryNew(String inventoryId) {
        // Opens the new-inventory page with only an inventory id.
        openNewInventory(inventoryId, null, null);
    }

    public static void openNewInventory(String inventoryId, String articleName, String contId) {
        // Article name and content id may be null when called through openInventoryNew.
        ARouter.getInstance()
                .build("/post/NewAddInventoryActivity")
                .withString("key_inventory_id", inventoryId)
                .withString("key_article_name", articleName)
                .withString("key_cont_id", contId)
                .navigation();
    }

    /**
     * 最近浏览
     */
    public static void openNearestBrowse(ArrayList<String> idList) {
        // The id list travels under key_inventory_list_id.
        ARouter.getInstance()
                .build("/post/NearestBrowseActivity")
                .withStringArrayList("key_inventory_list_id", idList)
                .navigation();
    }

    public static void openTimeline(NewsTimeline newsTimeline, String contId, String source) {
        // Passes the timeline object with its content id and source.
        ARouter.getInstance()
                .build("/post/TimelineActivity")
                .withParcelable("key_time_line", newsTimeline)
                .withString("key_cont_id", contId)
                .withString("key_source", source)
                .navigation();
    }

    /**
     * 推送消息设置页
     */
    public static void openPushSetting() {
        ARouter.getInstance()
                .build("/mine/setting/push/PushSettingActivity")
                .navigation();
    }

    /**
     * 阅读模式设置
     */
    public static void openReadingModel() {
        ARouter.getInstance()
                .build("/mine/readingmodel/ReadingModelActivity")
                .navigation();
    }

    // 账号与安全
    public static void openAccountSecurity() {
        AnalyticsHelper.trackEvent("308");
        ARouter.getInstance()
                .build("/mine/accountsecurity/AccountSecurityActivity")
                .navigation();
    }

    /**
     * 字体设置
     */
    public static void openFontSetting() {
        ARouter.getInstance()
                .build("/mine/fontsetting/FontSettingActivity")
                .navigation();
    }

    /**
     * 隐私设置
     */
    public static void openPrivacySetting() {
        ARouter.getInstance()
                .build("/mine/privacysetting/PrivacySettingActivity")
                .navigation();
    }

    // 广告设置
    public static void openAdvertiseSetting() {
        ARouter.getInstance()
                .build("/mine/advertisesetting/AdvertiseSettingActivity")
                .navigation();
    }

    /**
     * 打开标签
     */
    public static void openPostTag(NodeObject nodeObject) {
        // The whole node object is passed as a parcelable.
        ARouter.getInstance()
                .build("/post/PostTagContActivity")
                .withParcelable("key_node_object", nodeObject)
                .navigation();
    }

    public static void openPostTagById(String nodeId) {
        // Builds a node carrying only the tag id, with the other fields set to empty strings
        // rather than left null.
        NodeObject nodeObject = new NodeObject();
        nodeObject.setTagId(nodeId);
        nodeObject.setNodeId("");
        nodeObject.setName("");
        nodeObject.setForwordType("");
        openPostTag(nodeObject);
    }


    /**
     * 我的收藏
     */
    public static void openMyCollect() {
        ARouter.getInstance()
                .build("/mine/collect/MyCollectActivity")
                .navigation();
    }

    // 个人中心-历史阅读
    public static void openReadHistory() {
        ARouter.getInstance()
                .build("/mine/history/ReadHistoryActivity")
                .navigation();
    }

    /**
     * 帮助与反馈列表
     */
    public static void openHelpFeedbackList(int feedType, boolean isHaveBought) {
        // Passes the feedback mark and whether the list was opened from bought content.
        ARouter.getInstance()
                .build("/mine/helpandfeedback/HelpAndFeedbackListActivity")
                .withInt("key_feedback_mark", feedType)
                .withBoolean("key_feedback_from_have_bought", isHaveBought)
                .navigation();
    }

    /**
     * 帮助与反馈列表--详情
     */
    public static void openHelpFeedbackDetail(String contId) {
        ARouter.getInstance()
                .build("/mine/helpandfeedback/HelpAndFeedbackDetailsActivity")
                .withString("key_cont_id", contId)
                .navigation();
    }

    // 我的消息-推送消息
    public static void openPushMessage() {
        AnalyticsHelper.trackEvent("82");
        ARouter.getInstance()
                .build("/mine/message/push/PushMessageActivity")
                .navigation();
    }

    /**
     * 设置皮肤模式
     */
    public static void openThemeSetting() {
        ARouter.getInstance()
                .build("/mine/setting/ThemeSettingActivity")
                .navigation();
    }

    // 打开用户首页
    public static void openUserHome(UserInfo userInfo) {
        // A null user or an isOneG user opens nothing; otherwise the user's own id and type are
        // used.
        if (userInfo != null && !PaperCheckUtils.isOneG(userInfo.getIsSpecial())) {
            openPersonalHome(userInfo.getUserId(), userInfo.getUserType());
        }
    }

    private static void openPersonalHome(String userId, String shareUserType) {
        // The user type code, for example "2" for the node and list branches above, is recorded as
        // a readable name through UserTypeUtils before navigating.
        AnalyticsHelper.trackEventWithDesc("371", UserTypeUtils.userTypeName(shareUserType));
        ARouter.getInstance()
                .build("/mine/PersonalHomeActivity")
                .withString("key_user_id", userId)
                .withString("key_user_type", shareUserType)
                .navigation();
    }

    // 精彩评论列表
    public static void openWonderfulComment(String userId) {
        ARouter.getInstance()
                .build("/comment/UserWonderfulCommentActivity")
                .withString("key_user_id", userId)
                .navigation();
    }

    /**
     * 关注的问题
     */
    public static void openAttentionQuestion() {
        ARouter.getInstance()
                .build("/mine/message/attention/MyAttentionQuestionActivity")
                .navigation();
    }

    /**
     * 我的话题
     */
    public static void openMyCreationTopic() {
        ARouter.getInstance()
                .build("/mine/MyCreationTopicActivity")
                .navigation();
    }

    /**
     * 报料
     */
    public static void openNewsLeak(String newsFrom) {
        // Leak type 0 with the caller's source label.
        openNewsLeakWithType(0, newsFrom);
    }

    /**
     * 视频报料
     */
    public static void openVideoLeak() {
        // Leak type 2 with a fixed video-button label.
        openNewsLeakWithType(2, "点视频报料按钮进");
    }

    public static void openNewsLeakWithType(final int newsLeakType, String newsFrom) {
        // The page launch is handed to LoginGuard.runIfLoggedIn as a callback, so the event and
        // navigation run inside that guard with the captured type and label.
        LoginGuard.runIfLoggedIn(() -> openNewsLeakActivity(newsLeakType, newsFrom));
    }

    private static void openNewsLeakActivity(int newsLeakType, String newsFrom) {
        // Records the event before opening the leak page with type and source.
        AnalyticsHelper.trackEvent("45");
        ARouter.getInstance()
                .build("/ui/mine/NewsLeakActivity")
                .withInt("key_news_leak_type", newsLeakType)
                .withString("key_news_leak_source", newsFrom)
                .navigation();
    }

    // 投诉
    public static void openComplain() {
        // Launch passed as a callback to the same login guard.
        LoginGuard.runIfLoggedIn(() -> openComplainActivity());
    }

    private static void openComplainActivity() {
        ARouter.getInstance()
                .build("/mine/complain/ComplainActivity")
                .navigation();
    }

    // 商城
    public static void openMall(String contId) {
        // Treats the id as the mall URL without the mall-request flag.
        openMallUrl(contId, false);
    }

    // 商城
    public static void openMallUrl(String contId, boolean isMallRequest) {
        // contId is sent as the mall URL together with the request flag.
        ARouter.getInstance()
                .build("/mine/mall/MallActivity")
                .withString("key_mall_url", contId)
                .withBoolean("key_mall_request", isMallRequest)
                .navigation();
    }

    /**
     * 我的问答
     */
    public static void openMyQuestion() {
        ARouter.getInstance()
                .build("/mine/question/MyQuestionActivity")
                .navigation();
    }

    /**
     * 回复我的
     */
    public static void openReplyMe() {
        ARouter.getInstance()
                .build("/mine/reply/ReplyMeActivity")
                .navigation();
    }

    /**
     * 打开支付订单
     */
    public static void openCoursePayment(CourseInfo course, String sourceType) {
        // Schedules the audio step with no delay.
        openPaymentOrder(course, 0L, sourceType);
    }

    private static void stopGlobalAudio() {
        // Run later through RxCacheUtils from openPaymentOrder.
        GlobalAudioManager.getInstance().playPrevious();
    }

    /**
     * 打开支付订单
     */
    public static void openPaymentOrder(CourseInfo course, long stopAudioTime, String sourceType) {

        // A delay of zero or less is clamped to 0, so -5 runs at once and 1500 runs after 1500 ms;
        // navigation itself is not delayed. course must be non-null because its id is read for
        // tracking.
        RxCacheUtils.postDelayedMillis(stopAudioTime <= 0L ? 0L : stopAudioTime, () -> stopGlobalAudio());
        AnalyticsHelper.trackCourseOpen(sourceType, course.getCourseId());

        ARouter.getInstance()
                .build("/post/PaymentOfOrderActivity")
                .withParcelable("key_course_data", course)
                .navigation();
    }

    public static void openPurchaseGuide(final CourseInfo course) {
        // Not a listening test, no delay, no source label.
        openPurchaseGuideFull(course, false, 0L, null);
    }

    /**
     * 打开购买页面
     */
    public static void openPurchaseGuideWithTest(final CourseInfo course, final boolean isTest) {
        // No delay and no source label.
        openPurchaseGuideFull(course, isTest, 0L, null);
    }

    /**
     * 打开购买页面
     */
    public static void openPurchaseGuideFrom(final CourseInfo course, final boolean isTest, String openFrom) {
        // No delay, caller's source label.
        openPurchaseGuideFull(course, isTest, 0L, openFrom);
    }

    /**
     * 打开购买页面
     */
    public static void openPurchaseGuideDelayed(final CourseInfo course, final boolean isTest, long stopAudioTime) {
        // Caller's delay, no source label.
        openPurchaseGuideFull(course, isTest, stopAudioTime, null);
    }


    /**
     * 打开购买页面
     */
    public static void openPurchaseGuideFull(final CourseInfo course, boolean test, long delayTime, String openForm) {
        // Audio courses schedule the audio step after the clamped delay; any other course has test
        // and delay forced to false and 0. For example, a video course opened with test true and
        // delay 3000 reaches the page with false and 0.
        boolean shouldStop = PaperCheckUtils.isAudioCourse(course);
        if (shouldStop) {
            /* 停止 */
            RxCacheUtils.postDelayedMillis(delayTime > 0L ? delayTime : 0L, () -> stopGlobalAudioForPurchase());
        } else {
            test = false;
            delayTime = 0L;
        }
        ARouter.getInstance()
                .build("/post/PurchaseGuideActivity")
                .withParcelable("key_course_data", course)
                .withBoolean("key_listening_test", test)
                .withString("open_from", openForm)
                .withLong("KEY_DELAY_TIME", delayTime)
                .navigation();
    }

    private static void stopGlobalAudioForPurchase() {
        // Run later through RxCacheUtils from openPurchaseGuideFull.
        GlobalAudioManager.getInstance().playPrevious();
    }

    /**
     * 交易记录
     */
    public static void openTradingRecord() {
        ARouter.getInstance()
                .build("/post/TradingRecordActivity")
                .navigation();
    }

    /**
     * 自动续费管理
     */
    public static void openAutoRenewalManage() {
        ARouter.getInstance()
                .build("/post/AutoRenewalManageActivity")
                .navigation();
    }

    /**
     * 已购内容
     */
    public static void openHaveBought() {
        ARouter.getInstance()
                .build("/post/HaveBoughtContentActivity")
                .navigation();
    }

    /**
     * 课程支付成功
     */
    public static void openPurchaseSucceed(CourseInfo course) {
        // course must be non-null; its id is recorded in event "482" before the page opens.
        Map<String, String> map = new HashMap<>();
        map.put("course_id", course.getCourseId());
        AnalyticsHelper.trackEventWithMap("482", map);

        ARouter.getInstance()
                .build("/post/PurchaseSucceedActivity")
                .withParcelable("key_bought_course_data", course)
                .navigation();
    }

    /**
     * 打开主页
     */
    public static void openMainTab(int mainTabPos) {
        // Every MainActivity route here sets key_main_tab_switch; tab positions used are 0 for the
        // home tab with a child tab, 1, 2 for openMainTabChild and 3 for openMainWithChildTabs.
        ARouter.getInstance()
                .build("/main/MainActivity")
                .withBoolean("key_main_tab_switch", true)
                .withInt("key_main_tab_pos", mainTabPos)
                .navigation();
    }

    public static void openMainHome() {
        // Home tab without a child tab.
        openMainTab(0);
    }

    public static void openMainTabOne() {
        // Tab position 1.
        openMainTab(1);
    }

    public static void openMainTabWithChild(String childTab) {
        // Same as openMainTabChild, tab 2.
        openMainTabChild(childTab);
    }

    public static void openMainWithSource(String source) {
        // Tab 3 with child "-13" and the given source.
        openMainWithTab(source, "-13");
    }

    public static void openMainAutoRefresh(boolean autoRefresh) {
        // Home tab, child "25949", with the auto-refresh flag.
        ARouter.getInstance()
                .build("/main/MainActivity")
                .withBoolean("key_main_tab_switch", true)
                .withBoolean("key_page_auto_refresh", autoRefresh)
                .withInt("key_main_tab_pos", 0)
                .withString("key_child_tab_pos", "25949")
                .navigation();
    }

    public static void openMainChildTab(String childTab) {
        // Home tab 0 with the given child tab.
        ARouter.getInstance()
                .build("/main/MainActivity")
                .withBoolean("key_main_tab_switch", true)
                .withInt("key_main_tab_pos", 0)
                .withString("key_child_tab_pos", childTab)
                .navigation();
    }

    public static void openMainTabTwo(String childTab) {
        // Same as openMainTabChild, tab 2.
        openMainTabChild(childTab);
    }

    public static void openMainTabChild(String childTab) {
        // Tab 2 with the given child tab.
        ARouter.getInstance()
                .build("/main/MainActivity")
                .withBoolean("key_main_tab_switch", true)
                .withInt("key_main_tab_pos", 2)
                .withString("key_child_tab_pos", childTab)
                .navigation();
    }

    public static void openMainSource(String source, String childTab) {
        // The given child becomes the sub-child under child "-13"; for example openNode's case "4"
        // with node "n1" opens tab 3, child "-13", sub-child "n1", source 其他.
        openMainWithChildTabs(source, "-13", childTab);
    }

    public static void openMainDefault() {
        // Tab 3, child "-12", empty source.
        openMainWithTab("", "-12");
    }

    public static void openMainWithTab(String source, String childTab) {
        // Tab 3 with the given child and an empty sub-child.
        openMainWithChildTabs(source, childTab, "");
    }

    public static void openMainWithChildTabs(String source, String childTab, String subChildTab) {
        // Tab 3 with child, sub-child and source.
        ARouter.getInstance()
                .build("/main/MainActivity")
                .withBoolean("key_main_tab_switch", true)
                .withInt("key_main_tab_pos", 3)
                .withString("key_child_tab_pos", childTab)
                .withString("key_child_child_tab_pos", subChildTab)
                .withString("key_source", source)
                .navigation();
    }

    public static void openVideoChannel(String channelId) {
        // Both channel pages record event "50" and receive the channel id under key_node_id.
        AnalyticsHelper.trackEvent("50");
        ARouter.getInstance()
                .build("/section/video/VideoChannelActivity")
                .withString("key_node_id", channelId)
                .navigation();
    }

    public static void openOtherChannel(String channelId) {
        // Same event and key as the video channel, different page.
        AnalyticsHelper.trackEvent("50");
        ARouter.getInstance()
                .build("/section/video/OtherChannelActivity")
                .withString("key_node_id", channelId)
                .navigation();
    }

    /**
     * 打开话题详情
     */
    public static void openLiveTopic(String contId, String sourceType) {
        // No hot-list flag and no report object.
        openTopicLiveActivity(contId, false, null, sourceType);
    }

    /**
     * 打开话题
     */
    public static void openTopicLive(String contId, ReportObject reportObject, String sourceType) {
        // No hot-list flag, caller's report object.
        openTopicLiveActivity(contId, false, reportObject, sourceType);
    }

    /**
     * 打开话题
     */
    public static void openTopicLiveActivity(String contId, boolean isFromHotlist, ReportObject reportObject, String sourceType) {
        //上报行为动作
        AnalyticsHelper.trackEvent("62");
        // After the two generic events, event "534" records the source, with 其他 when it is empty;
        // the source label itself is not sent to the page.
        AnalyticsHelper.trackEvent("238");

        HashMap<String, String> map = new HashMap<>();
        map.put("source", StringUtils.isEmpty(sourceType) ? "其他" : sourceType);
        AnalyticsHelper.trackEventWithMap("534", map);

        ARouter.getInstance()
                .build("/post/ask/TopicLiveActivity")
                .withString("key_cont_id", contId)
                .withBoolean("key_is_from_hot_list", isFromHotlist)
                .withParcelable("key_report_object", reportObject)
                .navigation();
    }

    /**
     * 打开问答发布
     */
    public static void openTopicLivePublish(String contId, String topicId) {
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        // Records one event, then sends the content and topic ids.
        ARouter.getInstance()
                .build("/post/ask/TopicLivePublishContentActivity")
                .withString("key_cont_id", contId)
                .withString("key_topic_id", topicId)
                .navigation();
    }

    /**
     * 打开话题详情
     */
    public static void openTopicNorm(String contId) {
        // Plain topic with no flags, report, source label or type.
        openTopicNormWithHotList(contId, false, false, false, null, "", "");
    }

    public static void openTopicNormAuto(String contId, boolean isAutoAsk) {
        // Only the auto-ask flag is set.
        openTopicNormWithHotList(contId, isAutoAsk, false, false, null, "", "");
    }

    /**
     * 打开话题
     */
    public static void openTopicNormFull(String contId, boolean isAutoAsk, boolean isToComment, ReportObject reportObject, String sourceType, String video) {
        // Not from the hot list, otherwise passes everything through.
        openTopicNormWithHotList(contId, isAutoAsk, isToComment, false, reportObject, sourceType, video);
    }

    /**
     * 打开话题
     */
    public static void openTopicNormWithHotList(String contId, boolean isAutoAsk, boolean isToComment, boolean isFromHotList, ReportObject reportObject, String sourceType, String video) {
        // Adds an empty key_source value.
        openTopicNormActivity(contId, isAutoAsk, isToComment, isFromHotList, reportObject, sourceType, video, "");
    }

    /**
     * 打开话题
     */
    public static void openTopicNormActivity(String contId, boolean isAutoAsk, boolean isToComment, boolean isFromHotList, ReportObject reportObject, String sourceType, String video, String source) {
        //上报行为动作
        AnalyticsHelper.trackEvent("62");
        // The content id travels as key_topic_id; sourceType goes under open_from, source under
        // key_source and the video label under key_type.
        AnalyticsHelper.trackEvent("238");
        ARouter.getInstance()
                .build("/post/TopicNormActivity")
                .withString("key_topic_id", contId)
                .withString("open_from", sourceType)
                .withString("key_source", source)
                .withString("key_type", video)
                .withBoolean("key_topic_auto_ask", isAutoAsk)
                .withBoolean("key_to_comment", isToComment)
                .withBoolean("key_is_from_hot_list", isFromHotList)
                .withParcelable("key_report_object", reportObject)
                .navigation();
    }

    /**
     * 打开话题详情
     */
    public static void openTopicDiscuss(String contId) {
        // Plain discussion topic with no flags or labels.
        openTopicDiscussActivity(contId, false, false, false, null, "", "");
    }

    /**
     * 打开话题详情
     */
    public static void openTopicDiscussFull(String contId, boolean isNeedAsk, boolean isToComment, ReportObject reportObject, String openFrom, String video) {
        // Not from the hot list, otherwise passes everything through.
        openTopicDiscussActivity(contId, isNeedAsk, isToComment, false, reportObject, openFrom, video);
    }

    /**
     * 打开话题详情
     */
    public static void openTopicDiscussActivity(String contId,
                                                boolean isAutoAsk,
                                                boolean isToComment,
                                                boolean isFromHotList,
                                                ReportObject reportObject,
                                                String openFrom,
                                                String video) {
        //上报行为动作
        AnalyticsHelper.trackEvent("62");
        // Same extras as the topic page except key_source, which this page does not receive.
        AnalyticsHelper.trackEvent("238");
        ARouter.getInstance()
                .build("/post/TopicDiscussActivity")
                .withString("key_topic_id", contId)
                .withString("open_from", openFrom)
                .withString("key_type", video)
                .withBoolean("key_topic_auto_ask", isAutoAsk)
                .withBoolean("key_to_comment", isToComment)
                .withBoolean("key_is_from_hot_list", isFromHotList)
                .withParcelable("key_report_object", reportObject)
                .navigation();
    }

    /**
     * 打开话题详情
     */
    public static void openTopicDiscussById(String contId) {
        // Despite the topic wording, this opens the comment detail page with no report and an
        // empty source.
        openCommentDetailActivity(contId, null, "");

    }

    /**
     * 打开话题详情
     */
    public static void openCommentDetail(String commentId, String openFrom) {
        // No report object, caller's source.
        openCommentDetailActivity(commentId, null, openFrom);
    }


    /**
     * 打开话题/观点详情
     */
    public static void openCommentDetailActivity(String commentId, ReportObject reportObject, String source) {
        //上报行为动作
        AnalyticsHelper.trackEvent("246");
        // Records event "246"; the comment id travels as key_comment.
        ARouter.getInstance()
                .build("/post/TopicDiscussCommentDetailedActivity")
                .withString("key_comment", commentId)
                .withString("open_from", source)
                .withParcelable("key_report_object", reportObject)
                .navigation();
    }


    /**
     * 打开话题问答详情
     */
    public static void openTopicQa(String contId, String isPop, String openFrom) {
        // No sort mode, report or key_source value.
        openTopicQaActivity(contId, null, isPop, null, openFrom, "");
    }


    /**
     * 打开话题问答详列表
     */
    public static void openTopicQaByVote(String contId, String isPop, String sortMode, String openFrom, String source) {
        String listSortType = null;
        // Example: sortMode "0" sends list sort type "2" and "1" sends "1"; any other value sends
        // null.
        if (TextUtils.equals(sortMode, "0")) {
            // time
            listSortType = "2";
        } else if (TextUtils.equals(sortMode, "1")) {
            // hot
            listSortType = "1";
        }
        openTopicQaActivity(contId, listSortType, isPop, null, openFrom, source);
    }

    /**
     * 打开话题问答详(带上报)
     */
    public static void openTopicQaWithReport(String contId, String isPop, ReportObject reportObject, String openFrom, String source) {
        openTopicQaActivity(contId, null, isPop, reportObject, openFrom, source);
    }

    /**
     * 打开话题问答详
     */
    public static void openTopicQaActivity(String contId, String listSortMode, String isPop, ReportObject reportObject, String openFrom, String source) {
        // An empty source label becomes 其他 before it is sent as open_from.
        String openFromNew = TextUtils.isEmpty(openFrom) ? "其他" : openFrom;
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        ARouter.getInstance()
                .build("/post/topicQa/TopicQaInfiniteDetailActivity")
                .withString("key_comment_id", contId)
                .withString("key_qa_list_sort_type", listSortMode)
                .withString("key_post_topic_qa_popup_reply", isPop)
                .withString("open_from", openFromNew)
                .withString("key_source", source)
                .withParcelable("key_report_object", reportObject)
                .navigation();
    }

    /**
     * 新增问题
     */
    public static void openAskTopic(TopicInfo topicInfo, boolean needUpdateTopic, TopicCategory topicCategory) {
        // Records event "72" before opening the ask page with topic, update flag and category.
        AnalyticsHelper.trackEvent("72");
        ARouter.getInstance()
                .build("/main/content/fragment/topic/ask/AskTopicActivity")
                .withParcelable("key_topic_list", topicInfo)
                .withBoolean("key_post_update_topic", needUpdateTopic)
                .withParcelable("key_post_topic_category", topicCategory)
                .navigation();
    }

    public static void openCollectSearch() {
        ARouter.getInstance()
                .build("/home/search/CollectSearchActivity")
                .navigation();
    }

    /**
     * 打开搜索
     */
    public static void openSearch(String searchType, String searchSource) {
        // No hot-key update and no default key.
        openSearchWithKey(searchType, searchSource, false);
    }

    /**
     * 打开搜索
     */
    public static void openSearchWithKey(String searchType, String searchSource, boolean updateHotKey) {
        // No default hot key.
        openSearchActivity(searchType, searchSource, updateHotKey, null);
    }

    /**
     * 打开搜索
     */
    public static void openSearchActivity(String searchType, String searchSource, boolean updateHotKey, SearchKey defaultHotKey) {
        // The update flag travels under key_is_from_post.
        ARouter.getInstance()
                .build("/home/search/SearchActivity")
                .withString("key_search_type", searchType)
                .withString("key_search_source", searchSource)
                .withBoolean("key_is_from_post", updateHotKey)
                .withParcelable("key_home_search_content", defaultHotKey)
                .navigation();
    }

    /**
     * 打开搜索->传递关键字
     */
    public static void openSearchWithKeyword(String searchSource, String searchKeyword) {
        // Sends an empty search type with the keyword.
        ARouter.getInstance()
                .build("/home/search/SearchActivity")
                .withString("key_search_type", "")
                .withString("key_search_source", searchSource)
                .withString("key_data_keyword", searchKeyword)
                .navigation();
    }

    public static void openLocation(NodeObject nodeObject) {
        // Passes the node object to the location page.
        ARouter.getInstance()
                .build("/home/local/LocationActivity")
                .withParcelable("key_node_object", nodeObject)
                .navigation();
    }

    /**
     * 打开版本升级
     */
    public static void openUpdateApp(VersionInfo versionInfo) {
        // The version data is passed to the update page as a parcelable.
        ARouter.getInstance()
                .build("/dialog/update/active/UpdateAppActiveActivity")
                .withParcelable("key_update_data", versionInfo)
                .navigation();
    }

    /**
     * 打开专题
     */
    public static void openSubjectDetail(String contId, String subjectType) {
        //上报行为动作
        AnalyticsHelper.trackEvent("7");
        // Records two events, then opens the subject with its type code.
        AnalyticsHelper.trackEvent("238");

        ARouter.getInstance()
                .build("/post/SubjectDetailActivity")
                .withString("key_cont_id", contId)
                .withString("key_subject_type", subjectType)
                .navigation();
    }

    public static void openSubjectMore(String contId) {
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        // Records one event, then opens the list with the id.
        ARouter.getInstance()
                .build("/post/SubjectMoreActivity")
                .withString("key_cont_id", contId)
                .navigation();
    }

    /**
     * 跳转欢迎页面
     */
    public static void openWelcomeLink(LinkHelper.LinkData linkData) {
        // The key_link_handle flag tells the welcome page to process the attached link data.
        ARouter.getInstance()
                .build("/splash/WelcomeActivity")
                .withBoolean("key_link_handle", true)
                .withParcelable("key_link_data", linkData)
                .navigation();
    }

    /**
     * 跳转地址--注入数据
     */
    private static void injectLinkToWelcome(LinkHelper.LinkData linkData) {
        // Without a WelcomeActivity on the stack the link data is dropped and nothing opens.
        WelcomeActivity welcomeActivity = ActivityStackManager.getWelcomeActivity();
        if (welcomeActivity != null) {
            welcomeActivity.setLinkData(linkData);
        }
    }

    /**
     * 处理跳转地址
     */
    public static void handleLinkData(final LinkHelper.LinkData linkData) {
        // Injection is checked before relaunch, so a live welcome screen takes precedence;
        // otherwise the link is either sent to a new welcome screen or routed at once with an
        // empty start page.
        if (PaperApp.needInjectWelcome()) {
            injectLinkToWelcome(linkData);
        } else if (PaperApp.needApplyWelcome()) {
            openWelcomeLink(linkData);
        } else {
            handleLinkDefault(linkData);
        }
    }

    /**
     * 打开推送配置
     */
    public static void openWelcomePush(PushHelper.PushData pushData) {
        // Same pattern as openWelcomeLink, using the push flag and data keys.
        ARouter.getInstance()
                .build("/splash/WelcomeActivity")
                .withBoolean("key_push_handle", true)
                .withParcelable("key_push_data", pushData)
                .navigation();
    }

    /**
     * 跳转推送地址-- 注入数据
     */
    private static void injectPushToWelcome(PushHelper.PushData pushData) {
        // Without a WelcomeActivity on the stack the push data is dropped.
        WelcomeActivity welcomeActivity = ActivityStackManager.getWelcomeActivity();
        if (welcomeActivity != null) {
            welcomeActivity.setPushData(pushData);
        }
    }

    /**
     * 处理推送数据
     */
    public static void handlePushData(final PushHelper.PushData pushData) {
        // activeType is set first so every path sees it; the direct path routes with needLogin set
        // to true.
        LogEvents.activeType = PaperApp.isHot ? "active" : "start";
        if (PaperApp.needInjectWelcome()) {
            injectPushToWelcome(pushData);
        } else if (PaperApp.needApplyWelcome()) {
            openWelcomePush(pushData);
        } else {
            handlePushStart(pushData, true);
        }
    }

    /**
     * 展示欢迎页
     */
    public static void openWelcomeShow(boolean isAutoRefresh) {
        // The welcome page is opened only to show itself, with the auto-refresh flag.
        ARouter.getInstance()
                .build("/splash/WelcomeActivity")
                .withBoolean("key_show_handle", true)
                .withBoolean("key_page_auto_refresh", isAutoRefresh)
                .navigation();
    }

    /*  MIUI 收藏 */
    public static void openWelcomeCollect(CollectionData collectionData) {
        // Same pattern as the link and push variants, using the collect flag and data keys.
        ARouter.getInstance()
                .build("/splash/WelcomeActivity")
                .withBoolean("key_miui_collect_handle", true)
                .withParcelable("key_miui_collect_data", collectionData)
                .navigation();
    }

    /*  跳转收藏地址--注入数据  */
    private static void injectCollectionToWelcome(CollectionData collectionData) {
        // Without a WelcomeActivity on the stack the collection data is dropped.
        WelcomeActivity welcomeActivity = ActivityStackManager.getWelcomeActivity();
        if (welcomeActivity != null) {
            welcomeActivity.setCollectionData(collectionData);
        }
    }

    /**
     * 处理收藏数据
     */
    public static void handleCollectionData(final CollectionData collectionData) {
        // Same three-way choice as the link and push handlers, ending in openCollectionContent.
        if (PaperApp.needInjectWelcome()) {
            injectCollectionToWelcome(collectionData);
        } else if (PaperApp.needApplyWelcome()) {
            openWelcomeCollect(collectionData);
        } else {
            openCollectionContent(collectionData);
        }
    }

    /**
     * 打开侧边评论
     */
    public static void openSideComment(String contId, ContentObject contentObject) {
        // Passes the content id and content object to the side comment page.
        ARouter.getInstance()
                .build("/post/SideCommentActivity")
                .withString("key_cont_id", contId)
                .withParcelable("key_cont_data", contentObject)
                .navigation();
    }

    // 图集推荐
    public static void openImageAtlasRec(ArrayList<ListContObject> listContObjectArrayList) {
        // The list travels under key_image_list.
        ARouter.getInstance()
                .build("/post/atlas/recommend/ImageAtlasRecActivity")
                .withParcelableArrayList("key_image_list", listContObjectArrayList)
                .navigation();
    }

    public static void openImageAtlasCommentById(String contId) {
        // Opens atlas comments without a report object.
        openImageAtlasComment(contId, null);
    }

    /**
     * 图集评论
     */
    public static void openImageAtlasComment(String contId, ReportObject reportObject) {
        ARouter.getInstance()
                .build("/post/atlas/comment/ImageAtlasCommentActivity")
                .withString("key_cont_id", contId)
                .withParcelable("key_report_object", reportObject)
                .navigation();
    }

    /**
     * 热榜列表页
     */
    public static void openHotListNode(String contId, String sourceType) {
        // The source label is sent as open_from.
        ARouter.getInstance()
                .build("/post/HotListNodeActivity")
                .withString("key_cont_id", contId)
                .withString("open_from", sourceType)
                .navigation();
    }

    public static void openChangeProvince() {
        // The key_not_animator flag is always set to true here.
        ARouter.getInstance()
                .build("/post/location/content/ChangeProvinceActivity")
                .withBoolean("key_not_animator", true)
                .navigation();
    }

    public static void openPaikeAllNodes(String contId) {
        //上报行为动作
        AnalyticsHelper.trackEvent("238");
        // Records one event, then sends the content id.
        ARouter.getInstance()
                .build("/post/PaikeAllNodesActivity")
                .withString("key_cont_id", contId)
                .navigation();
    }

    public static void openAccountPasswordLogin(String phoneNum) {
        // Each login-related page below records its own event code before navigating.
        AnalyticsHelper.trackEvent("300");
        ARouter.getInstance()
                .build("/post/AccountPasswordLoginActivity")
                .withString("key_phone_number", phoneNum)
                .navigation();
    }

    public static void openBindEmail() {
        ARouter.getInstance()
                .build("/post/BindEmailActivity")
                .navigation();
    }

    public static void openBindPhone(String myCodeType, String source, String username) {
        // skipMobileBounded defaults to false.
        openBindPhoneFull(myCodeType, source, username, false);
    }

    public static void openBindPhoneFull(String myCodeType, String source, String username, boolean skipMobileBounded) {
        // Source "1" and "3" record event "302" with different descriptions; any other source
        // records nothing but still opens the page.
        if (TextUtils.equals(source, "1")) {
            AnalyticsHelper.trackEventWithDesc("302", "账号密码登录");
        } else if (TextUtils.equals(source, "3")) {
            AnalyticsHelper.trackEventWithDesc("302", "第三方登录注册");
        }
        ARouter.getInstance()
                .build("/post/BindPhoneActivity")
                .withString("key_my_code_type", myCodeType)
                .withString("key_set_nick_name_source", source)
                .withString("key_three_party_login", username)
                .withBoolean("key_go_to_new_password", skipMobileBounded)
                .navigation();
    }

    public static void openForgetPassword(String phoneNum, boolean needUpdateTitle) {
        AnalyticsHelper.trackEvent("303");
        ARouter.getInstance()
                .build("/post/ForgetPasswordActivity")
                .withString("key_phone_number", phoneNum)
                .withBoolean("key_change_title", needUpdateTitle)
                .navigation();
    }

    public static void openPhoneLogin(String phoneNum) {
        AnalyticsHelper.trackEvent("293");
        ARouter.getInstance()
                .build("/post/PhoneLoginAndRegisterActivity")
                .withString("key_phone_number", phoneNum)
                .navigation();
    }

    public static void openSetNewPassword(int myCodeType) {
        AnalyticsHelper.trackEvent("305");
        ARouter.getInstance()
                .build("/post/SetNewPasswordActivity")
                .withInt("key_my_code_type", myCodeType)
                .navigation();
    }

    /* 身份验证 */
    public static void openIdentityVerify(String phoneNumber) {
        // The phone number travels under the key_my_code_type name.
        ARouter.getInstance()
                .build("/post/IdentityVerifyActivity")
                .withString("key_my_code_type", phoneNumber)
                .navigation();
    }

    /* 注销身份验证 */
    public static void openCancellationVerify() {
        ARouter.getInstance()
                .build("/post/CancellationIdentityVerifyActivity")
                .navigation();
    }

    public static void openSetNickName(String source, String name) {
        // Source "2" and "3" record event "296" with different descriptions; other sources only
        // open the page.
        if (TextUtils.equals(source, "2")) {
            AnalyticsHelper.trackEventWithDesc("296", "手机号注册");
        } else if (TextUtils.equals(source, "3")) {
            AnalyticsHelper.trackEventWithDesc("296", "第三方登录注册");
        }
        ARouter.getInstance()
                .build("/post/SetNickNameActivity")
                .withString("key_set_nick_name_source", source)
                .withString("key_set_default_name", name)
                .navigation();
    }

    public static void openMyAttention() {
        // A null type is sent, leaving the page on its default.
        openMyAttentionByType(null);
    }

    public static void openMyAttentionByType(String myAttentionType) {
        // Records event "316", then sends the attention type.
        AnalyticsHelper.trackEvent("316");
        ARouter.getInstance()
                .build("/post/MyAttentionActivity")
                .withString("key_my_attention_type", myAttentionType)
                .navigation();
    }

    public static void openAttentionOrderUpdate() {
        // Same event, but asks the page for its order-update mode instead of a type.
        AnalyticsHelper.trackEvent("316");
        ARouter.getInstance()
                .build("/post/MyAttentionActivity")
                .withBoolean("key_my_attention_order_update_page", true)
                .navigation();
    }

    public static void openMorningEvening(String resId, String channelId) {
        // openListContent passes the card mode as channelId, so a card mode of "108" records the
        // resident-module label and any other value records 其他; both record event "466".
        if (TextUtils.equals(channelId, "108")) {
            HashMap<String, String> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("open_from", "要闻常驻内容模块");
            AnalyticsHelper.trackEventWithMap("466", stringObjectHashMap);
        } else {
            HashMap<String, String> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("open_from", "其他");
            AnalyticsHelper.trackEventWithMap("466", stringObjectHashMap);
        }
        ARouter.getInstance()
                .build("/post/MorningEveningActivity")
                .withString("key_morning_evening_date", resId)
                .navigation();
    }

    public static void openMorningEveningFromSource(String resId, String newsSource, String newsReferer) {
        String openFrom;
        // newsSource must be non-null because a switch on a null String throws
        // NullPointerException.
        switch (newsSource) {
            case "1":
                openFrom = "WAP_底部浏览往期";
                break;
            case "2":
                openFrom = "WAP_语音播报";
                break;
            case "9":
                openFrom = "WAP_顶部下载APP";
                break;
            default:
                openFrom = "其他";
                break;
        }

        // 推送来源区分
        if (PaperCheckUtils.isPushReferer(newsReferer)) {
            openFrom = "推送";
        } else if (PaperCheckUtils.isPushMessageReferer(newsReferer)) {
            openFrom = "我的_消息_要闻推送";
        }

        HashMap<String, String> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("open_from", openFrom);
        AnalyticsHelper.trackEventWithMap("466", stringObjectHashMap);
        ARouter.getInstance()
                .build("/post/MorningEveningActivity")
                .withString("key_morning_evening_date", resId)
                .navigation();
    }

    public static void openMorningEveningCity(String resId) {
        // Marks the page as the city variant without recording any event.
        ARouter.getInstance().build("/post/MorningEveningActivity")
                .withString("key_morning_evening_date", resId)
                .withBoolean("key_morning_evening_is_city_develop", true)
                .navigation();
    }

    public static void openReportReason(String contId) {
        // Report type "0" for the given content id.
        openReportReasonWithType(contId, "0");
    }

    public static void openReportReasonWithType(String objectId, String objectType) {
        ARouter.getInstance()
                .build("/home/report/ReportReasonActivity")
                .withString("key_comment_id", objectId)
                .withString("key_object_type", objectType)
                .navigation();
    }

    /**
     * 跳转神评论容器
     */
    public static void openGodComment(String date) {
        // The value is sent as the comment date key; the node and list dispatchers pass their ids
        // here.
        ARouter.getInstance()
                .build("/post/WonderfulCommentActivity")
                .withString("key_god_comment_date", date)
                .navigation();
    }

    public static void openLabelDetailForPush(String contId) {
        // Uses a push report object but records the label event as in-app.
        openLabelDetailActivity(contId, ReportObject.createForPush(), false);
    }

    /**
     * 标签详情页
     */
    public static void openLabelDetail(String contId, boolean isApplicationOutside) {
        // Also uses the push report object; only the in-app/out-of-app label follows the flag.
        openLabelDetailActivity(contId, ReportObject.createForPush(), isApplicationOutside);
    }

    /**
     * 标签详情页
     */
    public static void openLabelDetailActivity(String contId, ReportObject reportObject, boolean isApplicationOutside) {
        // Event "457" records whether the open came from outside the app along with the topic id.
        HashMap<String, String> map = new HashMap<>();
        map.put("from", isApplicationOutside ? "站外" : "站内");
        map.put("topicid", contId);
        AnalyticsHelper.trackEventWithMap("457", map);

        ARouter.getInstance()
                .build("/post/label/LabelDetailActivity")
                .withString("key_cont_id", contId)
                .withParcelable("key_report_object", reportObject)
                .navigation();
    }

    public static void openMyInventory(boolean hasFansGroup) {
        // The fans-group flag travels under key_cont_data.
        ARouter.getInstance()
                .build("/mine/inventory/MyInventoryActivity")
                .withBoolean("key_cont_data", hasFansGroup)
                .navigation();
    }

    public static void openMyInventoryWithCallback(boolean hasFansGroup, Context context, com.alibaba.android.arouter.facade.callback.NavigationCallback callback) {
        // Same route, but navigates with the given context and callback.
        ARouter.getInstance()
                .build("/mine/inventory/MyInventoryActivity")
                .withBoolean("key_cont_data", hasFansGroup)
                .navigation(context, callback);
    }

    public static void openInventory(String source) {
        // The source string travels under key_cont_data.
        ARouter.getInstance()
                .build("/post/inventory/InventoryActivity")
                .withString("key_cont_data", source)
                .navigation();
    }

    public static void openInventoryDefault() {
        // Empty source.
        openInventory("");
    }

    public static void openInventorySet(String name, String id) {
        // The name travels under key_cont_data and the id under key_cont_id.
        ARouter.getInstance()
                .build("/post/inventory/InventorySetActivity")
                .withString("key_cont_data", name)
                .withString("key_cont_id", id)
                .navigation();
    }

    public static void openInventoryDetailsById(String cusId) {
        // No list id is sent.
        openInventoryDetails(cusId, null);
    }

    public static void openInventoryDetails(String cusId, String uid) {
        // The first value is the inventory id and the second goes under key_inventory_list_id.
        ARouter.getInstance()
                .build("/post/InventoryDetailsActivity")
                .withString("key_inventory_id", cusId)
                .withString("key_inventory_list_id", uid)
                .navigation();
    }

    public static void openInventoryFromNodes(ArrayList<NodeObject> nodeList, String cusId) {
        // Records event "360", then goes through openPengPaiHaoApply, which opens nothing unless
        // the welcome info carries an apply URL.
        AnalyticsHelper.trackEvent("360");
        openPengPaiHaoApply();
    }

    public static void openInventoryWithId(String cusId) {
        // Same event and apply-page path as openInventoryFromNodes.
        AnalyticsHelper.trackEvent("360");
        openPengPaiHaoApply();
    }

    public static void openInventoryDefaultAll() {
        String defaultCusId = "27010";
        openInventoryWithId(defaultCusId);
    }

    // 全部澎湃号页面
    public static void openAllPengPaiHao(String contId) {
        // The content id is sent as the node id.
        ARouter.getInstance()
                .build("/allpengpaihao/AllPengPaiHaoActivity")
                .withString("key_node_id", contId)
                .navigation();
    }

    // 发布页面
    public static void openPyqPost() {
        // Launch passed as a callback to LoginGuard.runIfLoggedIn.
        LoginGuard.runIfLoggedIn(() -> startPyqPost());
    }

    private static void startPyqPost() {
        ARouter.getInstance()
                .build("/post/PengYouQuanPostActivity")
                .navigation();
    }

    /**
     * 发布页面（带话题词）
     */
    public static void openPyqPostWithWord(PyqTopicWord word) {
        // Opens the post page preloaded with a topic word.
        ARouter.getInstance()
                .build("/post/PengYouQuanPostActivity")
                .withParcelable("key_cont_data", word)
                .navigation();
    }

    /**
     * 发布页面（带活动信息）
     */
    public static void openPyqPostWithEvent(PostEventInfo eventInfo) {
        // Copies the event's word and word id into a new topic word, then sends both the word and
        // the full event info.
        PyqTopicWord word = new PyqTopicWord();
        word.setWord(eventInfo.word);
        word.setWordId(eventInfo.wordId);
        ARouter.getInstance()
                .build("/post/PengYouQuanPostActivity")
                .withParcelable("key_cont_data", word)
                .withParcelable("key_post_event_data", eventInfo)
                .navigation();
    }

    // 热话题列表
    public static void openHotTopicList(boolean isFromPostPage) {
        // Sends whether the list was opened from the post page.
        ARouter.getInstance()
                .build("/post/HotTopicListActivity")
                .withBoolean("key_is_from_post", isFromPostPage)
                .navigation();
    }

    // 朋友圈-查看详情
    public static void openPengyouquanDetail(String contId, int position, boolean autoShowAsk, boolean autoShowComment, ReportObject reportObject, VoteObject voteObject) {
        // Callers pass -1 for position when none is known, as the external dispatcher does.
        ARouter.getInstance()
                .build("/post/PengyouquanDetailPageActivity")
                .withString("key_cont_id", contId)
                .withInt("key_position", position)
                .withBoolean("key_topic_auto_ask", autoShowAsk)
                .withBoolean("key_to_comment", autoShowComment)
                .withParcelable("key_report_object", reportObject)
                .withParcelable("key_vote_object", voteObject)
                .navigation();
    }

    /**
     * 打开澎湃号
     */
    public static void openPengpaihaoNorm(String contId, ReportObject reportObject, boolean toComment, String forwordType) {
        // Online article: offline is false and no file path.
        openPengpaihaoNormFull(contId, reportObject, toComment, false, null, forwordType);
    }

    public static void openPengpaihaoNormFull(String contId, ReportObject reportObject, boolean toComment, boolean offline, String offlineFilePath, String forwordType) {
        // Opens the article with id, report, offline flag and path, comment flag and forward type.
        ARouter.getInstance()
                .build("/post/PengpaihaoNormActivity")
                .withString("key_cont_id", contId)
                .withParcelable("key_report_object", reportObject)
                .withBoolean("key_offline", offline)
                .withBoolean("key_to_comment", toComment)
                .withString("key_offline_file_path", offlineFilePath)
                .withString("key_forward_type", forwordType)
                .navigation();

    }

    /**
     * 打开澎湃号视频
     */
    private static void openPengpaihaoVideo(String contId, ReportObject reportObject, boolean toComment, String forwordType) {
        // Not flow-data mode.
        openPengpaihaoVideoNorm(contId, reportObject, false, toComment, forwordType);
    }

    private static void openPengpaihaoVideoNorm(String contId, ReportObject reportObject, boolean isDataShow, boolean toComment, String forwordType) {
        // Uses the same KEY_FLOW_DATA_SHOW name as the main video page.
        ARouter.getInstance()
                .build("/post/PengpaihaoVideoNormActivity")
                .withString("key_cont_id", contId)
                .withParcelable("key_report_object", reportObject)
                .withBoolean("KEY_FLOW_DATA_SHOW", isDataShow)
                .withBoolean("key_to_comment", toComment)
                .withString("key_forward_type", forwordType)
                .navigation();
    }

    public static void openLiveForecast() {
        ARouter.getInstance()
                .build("/post/LiveForecastContActivity")
                .navigation();
    }

    public static void openRegisterNew(String openInstallId) {
        // Hands the install id to OneKeyLoginHelper instead of routing.
        OneKeyLoginHelper.showLoginPage(openInstallId);
    }

    public static void openRegister(String openInstallId, String thirdPartyLoginStr) {
        // skipMobileBounded defaults to false.
        openRegisterFull(openInstallId, thirdPartyLoginStr, false);
    }

    public static void openRegisterFull(String openInstallId, String thirdPartyLoginStr, boolean skipMobileBounded) {
        // Hands all three values to OneKeyLoginManager's bind page.
        OneKeyLoginManager.showBindPage(openInstallId, thirdPartyLoginStr, skipMobileBounded);
    }

    public static void openCollectionContent(CollectionData data) {
        // data must be non-null; the rebuilt record goes through openListContent, which also
        // reports the click and sets clickType to "click".
        ListContObject obj = new ListContObject();
        obj.setContId(data.contId);
        obj.setForwordType(data.forwordType);
        obj.setLink(data.link);
        openListContent(obj);
    }

    public static void openPaikeSubject() {
        ARouter.getInstance().build("/content/paike/subject/PaikeSubjectActivity").navigation();
    }

    // 路由 caiXunComment 采讯评论
    public static void openCaiXunComment(String contId) {
        ARouter.getInstance()
                .build("/post/caiXun/comment/CaiXunCommentActivity")
                .withString("key_cont_id", contId)
                .navigation();
    }

    // 路由 pyqRecAttention 朋友圈推荐关注
    public static void openPyqRecAttention() {
        ARouter.getInstance()
                .build("/post/PyqRecAttentionActivity")
                .navigation();
    }

    // 路由 courseBoutique 课程精品页面
    public static void openCourseBoutique() {
        AnalyticsHelper.trackEvent("470");
        ARouter.getInstance()
                .build("/post/CourseBoutiqueActivity")
                .navigation();
    }

    // 处理推送启动
    public static void handlePushStart(PushHelper.PushData pushData, boolean needLogin) {
        // Only with needLogin does the account manager see the push, and handlePushData always
        // passes true.
        if (needLogin) {
            AccountManager.getInstance().onPushReceived(pushData);
        }
        //统计点击push
        AnalyticsHelper.trackEventWithDesc("18", pushData.pushType);
        LogEvents.startTime = System.currentTimeMillis();
        LogObject logObject = LogEvents.newAppActionLog();
        logObject.getActionInfo().setAct_type("app_start");
        logObject.getActionInfo().setAct_semantic(LogEvents.activeType);
        logObject.getActionInfo().setAct_id("push");

        logObject.getExtraInfo().setPush_type(pushData.pushType);
        LogEvents.sendLifecycleLog(logObject);

        LogEvents.clickType = "push";
        LogUtils.d(pushData.toString());
        // The synthetic record carries referer "push" and openFrom "PUSH", and the push user id
        // goes into the user info used by codes "32" and "33".
        ListContObject listContObject = new ListContObject();
        listContObject.setForwordType(pushData.linkType);
        listContObject.setContId(pushData.contId);
        listContObject.setCid(pushData.cid);
        listContObject.setIsOutForword(pushData.isOutForward);
        listContObject.setToComment(false);
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(pushData.userId);
        listContObject.setUserInfo(userInfo);
        listContObject.setReferer("push");
        listContObject.setOpenFrom("PUSH");
        openContentByTypeAndUser(listContObject);
    }

    /**
     * 处理active事件
     */
    public static void handleLinkDefault(LinkHelper.LinkData linkData) {
        handleLinkStart(linkData, "");
    }

    /**
     * 处理active事件
     */
    public static void handleLinkStart(LinkHelper.LinkData linkData, String startPage) {
        // A null link returns before any logging.
        if (linkData == null) {
            return;
        }
        LogUtils.d(linkData.toString());

        int linkType = linkData.linkType;
        // Link type 1 logs an app start whose semantic comes directly from PaperApp.isHot, then
        // marks clickType and sends the link event.
        if (linkType == 1) {
            LogEvents.startTime = System.currentTimeMillis();
            LogObject logObject = LogEvents.newAppActionLog();
            logObject.getActionInfo().setAct_type("app_start");
            logObject.getActionInfo().setAct_semantic(PaperApp.isHot ? "active" : "start");
            logObject.getActionInfo().setAct_id("moblink");
            LogEvents.sendLifecycleLog(logObject);
            LogEvents.clickType = "moblink";
            LinkEventUtils.sendLinkEvent(linkData);
        }
        ListContObject listContObject = new ListContObject();
        listContObject.setForwordType(linkData.contType);
        listContObject.setOptType(linkData.optType);
        listContObject.setContId(linkData.contId);
        listContObject.setCid(linkData.cid);
        listContObject.setIsOutForword(linkData.isOutForword());
        listContObject.setToComment(linkData.toComment());
        listContObject.setOpenFrom("WAP跳转");

        UserInfo userInfo = new UserInfo();
        // The content id is also stored as the user id, so user-scoped codes compare the content
        // id with the current user.
        userInfo.setUserId(linkData.contId);
        userInfo.setUserType(linkData.getUserType());
        listContObject.setUserInfo(userInfo);
        // 跳转文章需要上报
        if (linkType == 2) {
            // Link type 2 reports a content click using the cached page log for startPage; contId
            // and that cached log must be non-null. A contId containing "http" with cid "123"
            // reports "123", while contId "456" reports "456".
            LogObject logObject = PageLogCache.getCachedLog(startPage);
            String contId = linkData.contId;
            String objectId = contId.contains("http") && !TextUtils.isEmpty(linkData.cid) ? linkData.cid : contId;
            listContObject.getObjectInfo().setObject_id(objectId);
            listContObject.setPageInfo(logObject.getPageInfo().clone());
            LogEvents.reportContentClick(listContObject);
        }
        openContentByTypeAndUser(listContObject);
    }

    public static void handleSystemAction(String pageId, String contId) {
        // An empty page id opens nothing.
        if (TextUtils.isEmpty(pageId)) {
            return;
        }
        switch (pageId) {
            case "1":
                AnalyticsHelper.trackEventWithDesc("408", "未解决");
                // Records event "408" before the login guard runs, so the event is recorded even
                // when the feedback page is not opened.
                LoginGuard.runIfLoggedIn(PageRouter::openFeedback);
                break;
            case "2":
                AnalyticsHelper.trackEventWithDesc("408", "已解决");
                // Opens the app market for the package name stored in the app_package string
                // resource.
                AppInstallHelper.openAppMarket(PaperApp.appContext, PaperApp.appContext.getString(R.string.app_package));
                break;
            case "3":
                openSetting();
                break;
            case "4":
                openFontSetting();
                break;
            case "5":
                // A logged-in user gets push settings; otherwise the general settings page opens.
                if (LoginGuard.checkLogin(false)) {
                    openPushSetting();
                } else {
                    openSetting();
                }
                break;
            case "6":
                openHelpFeedbackDetail(contId);
                break;
            case "7": {
                // Unlike openVersionUpdateIfNeeded, a newer version is announced by posting a
                // VersionHolder on the default EventBus, and an up-to-date app gets a toast;
                // missing welcome or version info does nothing.
                WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
                if (welcomeInfo != null) {
                    VersionInfo versionInfo = welcomeInfo.getVersionInfo();
                    if (versionInfo != null && TextUtils.isDigitsOnly(versionInfo.getVersionCode())) {
                        int versionCode = Integer.parseInt(versionInfo.getVersionCode());
                        if (versionCode > AppUtils.getAppVersionCode()) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new VersionHolder(versionInfo));
                        } else {
                            ToastUtils.showShort(R.string.latest_version_now);
                        }
                    }
                }
                break;
            }
            case "8":
                // Shows the current version name in a toast.
                ToastUtils.showShort(R.string.app_version_name, AppUtils.getAppVersionName());
                break;
            default:
                openVersionUpdateIfNeeded();
                break;
        }
    }

    /**
     * Empty callbacks handed to the mini-program confirmation dialogs for the choices that take no
     * action.
     */
    private static void doNothingOne() {
    }

    private static void doNothingTwo() {
    }

    private static void doNothingThree() {
    }
}
