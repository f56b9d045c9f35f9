/*
 * Turns the string codes carried by server beans, views and app settings into boolean checks, each
 * comparing a field or argument with fixed literals and sometimes combining several codes. A few
 * checks also read shared app state from PaperApp, UserManager, SectionManager, HomePagerAdapter
 * or ImageDisplayHelper, so their answers can change between calls with the same argument.
 * Comparisons go through TextUtils.equals or StringUtils.equals, which accept null, so a null code
 * just fails to match a literal. The methods that take an object differ on whether they guard
 * against a null object. There are no fields, so the calls can be made in any order.
 */
package cn.daltefen.paper.util;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.config.AppConstants;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.BuyStatusData;
import cn.daltefen.paper.bean.CaiXunCont;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.bean.PushSwitchBean;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.bean.VoiceObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;
import cn.daltefen.paper.ui.main.content.fragment.home.adapter.HomePagerAdapter;
import cn.daltefen.paper.ui.main.section.cache.SectionManager;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.StringUtils;

import java.sql.Date;
import java.util.ArrayList;

public class PaperCheckUtils {

    /**
     * Reads getResultCode and matches only the exact string "1". A null result object throws, so
     * callers that may hold null should use isValid or one of the other null-guarded wrappers
     * further down.
     */
    public static boolean isResultSuccess(BaseInfo result) {
        return TextUtils.equals("1", result.getResultCode());
    }

    /**
     * Exact match only: values such as " 1", "01" or "true" do not count, and null is false.
     */
    public static boolean isSwitchOn(String isCityOpen) {
        return TextUtils.equals("1", isCityOpen);
    }

    public static boolean isOneCode(String code) {
        return TextUtils.equals("1", code);
    }

    public static boolean isOneMark(String mark) {
        return TextUtils.equals("1", mark);
    }

    public static boolean isOneState(String state) {
        return TextUtils.equals("1", state);
    }

    /**
     * Matches the single code "2"; null and any other value, including "02", are false.
     */
    public static boolean isTwoState(String state) {
        return TextUtils.equals("2", state);
    }


    public static boolean isFlagSet(String badgeFlag) {
        return TextUtils.equals("1", badgeFlag);
    }

    /**
     * Both parts must hold. The argument must be exactly lower-case "true", so "True" and "1"
     * fail. PaperApp.getThemeDark() must also report false, so the same argument can give a
     * different answer after the theme changes.
     */
    public static boolean isTrueAndLightTheme(String uiShowAd) {
        return TextUtils.equals("true", uiShowAd) && !PaperApp.getThemeDark();
    }

    public static boolean isOneStatus(String status) {
        return TextUtils.equals("1", status);
    }

    /**
     * ORs the three type helpers, each of which returns false for a null WaterMark, so a null
     * argument yields false instead of throwing. Any type other than "2", "3" or "7", for example
     * "1", also yields false.
     */
    public static boolean hasWaterMark(WaterMark waterMark) {
        return isWaterMarkTypeTwo(waterMark) || isWaterMarkTypeThree(waterMark) || isWaterMarkTypeSeven(waterMark);
    }

    public static boolean isOneKind(String kind) {
        return TextUtils.equals("1", kind);
    }

    public static boolean isTwoKind(String kind) {
        return TextUtils.equals("2", kind);
    }

    /**
     * The null test runs first, so a missing room gives false. Otherwise the room's liveType must
     * be exactly "0", as checked by isZeroLiveType.
     */
    public static boolean isLivingRoomLive(LivingRoomInfo livingRoomInfo) {
        return livingRoomInfo != null && isZeroLiveType(livingRoomInfo.getLiveType());
    }

    public static boolean isZeroLiveType(String liveType) {
        return TextUtils.equals("0", liveType);
    }

    public static boolean isWaterMarkTypeTwo(WaterMark waterMark) {
        return waterMark != null && TextUtils.equals("2", waterMark.getType());
    }

    public static boolean isWaterMarkTypeThree(WaterMark waterMark) {
        return waterMark != null && TextUtils.equals("3", waterMark.getType());
    }

    public static boolean isWaterMarkTypeSeven(WaterMark waterMark) {
        return waterMark != null && TextUtils.equals("7", waterMark.getType());
    }

    public static boolean isOneFlag(String used) {
        return TextUtils.equals("1", used);
    }

    public static boolean isCode29(String contType) {
        return TextUtils.equals("29", contType);
    }

    /**
     * True for either of the two codes "5" and "6"; null or any other code is false.
     */
    public static boolean isCode5Or6(String contType) {
        return TextUtils.equals("5", contType) || TextUtils.equals("6", contType);
    }

    public static boolean isCode39(String contType) {
        return TextUtils.equals("39", contType);
    }

    /**
     * Same test as isOneCode and the many other single "1" checks in this class; they answer alike
     * for every input.
     */
    public static boolean isOneCodeAlt(String code) {
        return TextUtils.equals("1", code);
    }

    public static boolean isCodeTwo(String type) {
        return TextUtils.equals("2", type);
    }

    public static boolean isCodeThree(String type) {
        return TextUtils.equals("3", type);
    }

    /**
     * Three cases: exactly "0" gives false, null or whitespace-only text (isTrimEmpty) gives
     * false, and anything else gives true. Only the exact "0" is rejected, so " 0 " counts as set.
     */
    public static boolean isNonZeroNonBlank(String openHotCommentSwitch) {
        if (StringUtils.equals(openHotCommentSwitch, "0")) {
            return false;
        } else return !StringUtils.isTrimEmpty(openHotCommentSwitch);
    }

    /**
     * Falls back to the post_comment string resource for exactly "0" and for null or
     * whitespace-only text. Any other text, for example "12", is returned as given, without
     * trimming. The resource is read through PaperApp.appContext, so that context must be set
     * before this runs.
     */
    public static String textOrPostCommentHint(String text) {
        if (StringUtils.equals(text, "0")) {
            return PaperApp.appContext.getResources().getString(R.string.post_comment);
        } else {
            return StringUtils.isTrimEmpty(text) ? PaperApp.appContext.getResources()
                    .getString(R.string.post_comment) : text;
        }
    }

    /**
     * Blank or null content returns false before NumberParser sees it. Otherwise the parsed value
     * is compared with 5, so "5" and "12" pass and "4" fails.
     */
    public static boolean isAtLeastFive(String content) {
        if (StringUtils.isTrimEmpty(content)) {
            return false;
        }
        return NumberParser.parse(content) >= 5;
    }

    /**
     * 是否第10次进入新闻详情
     *
     * @return boolean
     */
    public static boolean isEnterDetailTenthTime() {
        // Exact comparison with 10: the count read from PaperApp matches at that value only, so a
        // count of 11 or more returns false again.
        return PaperApp.getEnterNewsDetailFragmentTimes() == 10;
    }

    public static boolean isOneV(String inputSearch) {
        return TextUtils.equals("1", inputSearch);
    }


    /**
     * Negated exact match, so null, "" and "00" all return true; only the literal "0" returns
     * false.
     */
    public static boolean isNotZero(String s) {
        return !TextUtils.equals(s, "0");
    }

    /**
     * A null user is false. Otherwise only an isAuth of exactly "1" counts; isVip further down
     * delegates here.
     */
    public static boolean isAuthenticated(UserInfo userInfo) {
        if (userInfo == null) {
            return false;
        } else {
            return TextUtils.equals("1", userInfo.getIsAuth());
        }
    }

    public static boolean isOneX(String closePushLog) {
        return TextUtils.equals("1", closePushLog);
    }

    public static boolean isOneY(String remarkChange) {
        return TextUtils.equals("1", remarkChange);
    }


    public static boolean isZeroZ(String isTrimEmpty) {
        return TextUtils.equals(isTrimEmpty, "0");
    }

    public static boolean isOneA(String used) {
        return TextUtils.equals("1", used);
    }

    /**
     * Matches the same single code as isAdCardMode, so the two give the same answer for every
     * input.
     */
    public static boolean isFive(String cardMode) {
        return TextUtils.equals("5", cardMode);
    }

    /**
     * listContObject must be non-null. Because && binds tighter than ||, the non-empty contList
     * test applies only to card mode "123". Modes "1", "2", "3" and "101" return true whatever the
     * list holds, while "123" with a null or empty list returns false.
     */
    public static boolean isCardModeShown(ListContObject listContObject) {
        String cardMode = listContObject.getCardMode();
        // The list is read up front but only consulted when cardMode is "123".
        ArrayList<ListContObject> contList = listContObject.getContList();
        return TextUtils.equals("1", cardMode) || TextUtils.equals("2", cardMode) || TextUtils.equals("3",
                cardMode) || TextUtils.equals("101", cardMode) || TextUtils.equals("123", cardMode) && (contList != null && !contList.isEmpty());
    }

    public static boolean isSeven(String type) {
        return TextUtils.equals("7", type);
    }

    public static boolean isSixteen(String type) {
        return TextUtils.equals("16", type);
    }

    public static boolean isTwentyTwo(String type) {
        return TextUtils.equals("22", type);
    }

    public static boolean isThirteen(String type) {
        return TextUtils.equals("13", type);
    }


    public static boolean isOneG(String splashMode) {
        return TextUtils.equals("1", splashMode);
    }

    /**
     * Builds today's date from the system clock with java.sql.Date, whose toString gives the
     * yyyy-mm-dd form in the default time zone. The argument must match that text exactly, so a
     * value with a time part or other separators is false, and null is false.
     */
    public static boolean isToday(String s) {
        return StringUtils.equals(s, new Date(System.currentTimeMillis()).toString().trim());
    }

    public static boolean isZeroI(String s) {
        return TextUtils.equals("0", s);
    }

    /**
     * Exact "-1"; "-01", " -1" and null are false.
     */
    public static boolean isMinusOne(String s) {
        return TextUtils.equals("-1", s);
    }

    /**
     * True for null, "", "0" and "1"; any other value, including whitespace, is false.
     */
    public static boolean isEmptyOrZeroOrOne(String result) {
        return TextUtils.isEmpty(result) || TextUtils.equals("0", result) || TextUtils.equals("1", result);
    }

    public static boolean isOneL(String code) {
        return TextUtils.equals(code, "1");
    }

    /**
     * Each reading-model check reads PaperApp.getReadingModel() afresh on every call, so the
     * answer follows the current setting.
     */
    public static boolean isReadingModelOne() {
        return TextUtils.equals(PaperApp.getReadingModel(), "1");
    }

    public static boolean isReadingModelThree() {
        return TextUtils.equals(PaperApp.getReadingModel(), "3");
    }


    public static boolean isTwoM(String listCardMode) {
        return TextUtils.equals(listCardMode, "2");
    }

    public static boolean isReadingModelTwo() {
        return TextUtils.equals(PaperApp.getReadingModel(), "2");
    }

    /**
     * Delegates to UserManager.isUser; isCurrentUser and containsCurrentUser build on the same
     * lookup.
     */
    public static boolean isCurrentUserId(String userId) {
        return UserManager.isUser(userId);
    }

    /**
     * A null or empty list returns false without touching UserManager. Otherwise the loop stops at
     * the first entry whose id UserManager.isUser accepts, so later entries are not examined.
     * Every entry visited is dereferenced, so the entries must be non-null.
     */
    public static boolean containsCurrentUser(ArrayList<UserInfo> list) {
        if (list != null && list.size() > 0) {
            for (UserInfo friend : list) {
                if (UserManager.isUser(friend.getUserId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null user is false before the id is looked at.
     */
    public static boolean isCurrentUser(UserInfo userInfo) {
        return userInfo != null && isCurrentUserId(userInfo.getUserId());
    }

    /**
     * A null or empty sname and a missing logged-in user both give false. The user is fetched
     * again for the comparison, which is exact and case-sensitive.
     */
    public static boolean isSnameOfCurrentUser(String sname) {
        if (sname == null || StringUtils.isEmpty(sname)) return false;
        if (UserManager.getUser() == null) return false;
        return TextUtils.equals(sname, UserManager.getUser().getSname());
    }

    /**
     * Exact match against a fixed label literal; any other text, including that label with extra
     * spaces, is false.
     */
    public static boolean isAdLabel(String label) {
        return TextUtils.equals("广告", label);
    }

    /**
     * The three imgCardMode checks need a non-null object; shouldShowImage combines them.
     */
    public static boolean isImgCardModeTwo(ListContObject mListContObject) {
        return TextUtils.equals("2", mListContObject.getImgCardMode());
    }

    public static boolean isImgCardModeThree(ListContObject mListContObject) {
        return TextUtils.equals("3", mListContObject.getImgCardMode());
    }

    public static boolean isImgCardModeFive(ListContObject mListContObject) {
        return TextUtils.equals("5", mListContObject.getImgCardMode());
    }

    /**
     * When ImageDisplayHelper.canLoadImages() is false, the result is true at once. Otherwise
     * image card mode "2" or "5" gives true, "3" gives false, and any other mode falls back to the
     * reading model being "2". For example, with images loadable, imgCardMode "1" gives false
     * under reading model "1" and true under reading model "2".
     */
    public static boolean shouldShowImage(ListContObject mListContObject) {
        if (ImageDisplayHelper.canLoadImages()) {
            if (isImgCardModeTwo(mListContObject) || isImgCardModeFive(mListContObject)) return true;
            if (isImgCardModeThree(mListContObject)) return false;
            return isReadingModelTwo();
        } else {
            return true;
        }
    }

    /**
     * False for a null view and for INVISIBLE or GONE. Only the view's own visibility is read; the
     * visibility of its ancestors is not checked.
     */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Each of these node checks guards against a null node before reading its id and needs an
     * exact id, so "-1" matches but " -1" does not.
     */
    public static boolean isNodeMinusOne(NodeObject nodeObject) {
        if (nodeObject != null) {
            return StringUtils.equals("-1", nodeObject.getNodeId());
        }
        return false;
    }

    public static boolean isNodeMinusEight(NodeObject nodeObject) {
        if (nodeObject != null) {
            return StringUtils.equals("-8", nodeObject.getNodeId());
        }
        return false;
    }

    public static boolean isNodeMinusSeven(NodeObject nodeObject) {
        if (nodeObject != null) {
            return StringUtils.equals("-7", nodeObject.getNodeId());
        }
        return false;
    }


    /**
     * Empty or null ids return false without consulting the adapter; all others are answered by
     * HomePagerAdapter.containsNodeId.
     */
    public static boolean isHomeCategory(String nodeId) {
        if (!TextUtils.isEmpty(nodeId)) {
            return HomePagerAdapter.containsNodeId(nodeId);
        }
        return false;
    }

    /**
     * Fifteen fixed ids return true directly: the five from "25949" to "25953" and ten negative
     * ones. Any other non-empty id is passed to HomePagerAdapter.containsNodeId, so its answer
     * depends on the adapter; "-5", for example, is not listed and is true only if the adapter
     * holds it. The empty check also keeps null out of the string switch, which would throw on it.
     */
    public static boolean isNodeIdKnown(String nodeId) {
        if (!TextUtils.isEmpty(nodeId)) {
            switch (nodeId) {
                case "25949":
                case "25950":
                case "25951":
                case "25952":
                case "25953":
                case "-3":
                case "-4":
                case "-1":
                case "-8":
                case "-7":
                case "-10":
                case "-9":
                case "-14":
                case "-15":
                case "-16":
                    return true;
                default:
                    return HomePagerAdapter.containsNodeId(nodeId);
            }
        }

        return false;
    }

    /**
     * A null node is false; otherwise this is the same lookup as isNodeIdKnown, applied to the
     * node's id.
     */
    public static boolean isSpecialNode(NodeObject nodeObject) {
        if (nodeObject != null) {
            return isNodeIdKnown(nodeObject.getNodeId());
        }
        return false;
    }

    public static boolean isNodeIdOf25949(NodeObject nodeObject) {
        if (nodeObject != null) {
            return isId25949(nodeObject.getNodeId());
        }
        return false;
    }

    /**
     * isMajorNode, isRemovableNodeId and, through isNodeIdOf25949, needTrackPosition all route
     * through this one literal, so changing it here changes them all.
     */
    public static boolean isId25949(String id) {
        return TextUtils.equals("25949", id);
    }

    /**
     * isTabOneChannel and isVideoChannel both delegate here, so they answer alike for every id.
     */
    public static boolean isIdMinusFour(String id) {
        return StringUtils.equals(id, "-4");
    }

    /**
     * Also used by isVideoAd(AdInfo) for the ad type part of its test.
     */
    public static boolean isOneU(String jumpVideoPd) {
        return StringUtils.equals(jumpVideoPd, "1");
    }

    /**
     * These internallink checks dereference adInfo without a null guard. isContentLink, isWebLink
     * and isAppletLink further down test the same values with one.
     */
    public static boolean isInternalLinkOne(AdInfo adInfo) {
        return StringUtils.equals(adInfo.getInternallink(), "1");
    }

    public static boolean isInternalLinkZero(AdInfo adInfo) {
        return StringUtils.equals(adInfo.getInternallink(), "0");
    }

    public static boolean isInternalLinkTwo(AdInfo adInfo) {
        return StringUtils.equals(adInfo.getInternallink(), "2");
    }

    /**
     * adInfo must be non-null; only an adclick of exactly "1" is true.
     */
    public static boolean isAdClicked(AdInfo adInfo) {
        return StringUtils.equals(adInfo.getAdclick(), "1");
    }

    public static boolean isOneV2(String open) {
        return StringUtils.equals(open, "1");
    }

    public static boolean isEmptyOrZeroW(String laterTime) {
        return TextUtils.isEmpty(laterTime) || StringUtils.equals(laterTime, "0");
    }

    /**
     * Both the ad type and the video flag must be exactly "1", and adInfo must be non-null. The
     * String overload isVideoAd(String) looks only at a type value.
     */
    public static boolean isVideoAd(AdInfo adInfo) {
        return isOneU(adInfo.getAdtype()) && StringUtils.equals(adInfo.getVideopd(), "1");
    }

    /**
     * Negated match, so a null adflag counts as not zero and returns true. adInfo itself must be
     * non-null; isFlagNotZero and showAdMark add that guard.
     */
    public static boolean isAdFlagNotZero(AdInfo adInfo) {
        return !StringUtils.equals(adInfo.getAdflag(), "0");
    }

    /**
     * Only the exact lower-case "true" passes; null, blank, "TRUE" and "1" fail. Unlike isTrue,
     * "1" is not accepted.
     */
    public static boolean isTrueString(String isTrimEmpty) {
        return !StringUtils.isTrimEmpty(isTrimEmpty) && StringUtils.equals(isTrimEmpty, "true");
    }

    public static boolean isThirteenY(String contType) {
        return TextUtils.equals(contType, "13");
    }

    /**
     * contDetailPage must be non-null; a page without content returns false instead of throwing.
     */
    public static boolean isZlbgContent(ContDetailPage contDetailPage) {
        ContentObject contentObject = contDetailPage.getContent();
        if (contentObject != null) {
            return TextUtils.equals(contentObject.getIsZlbg(), "1");
        }
        return false;
    }

    public static boolean isTwoZ(String email) {
        return TextUtils.equals("2", email);
    }

    public static boolean isSixAa(String limit) {
        return TextUtils.equals("6", limit);
    }

    public static boolean isOneAb(String isAudit) {
        return TextUtils.equals("1", isAudit);
    }

    public static boolean isOneAc(String success) {
        return TextUtils.equals("1", success);
    }

    public static boolean isZeroAd(String reuse) {
        return StringUtils.equals(reuse, "0");
    }


    public static boolean isTwoAe(String hasVideoWap) {
        return StringUtils.equals(hasVideoWap, "2");
    }

    public static boolean isFiveAf(String returnCode) {
        return StringUtils.equals(returnCode, "5");
    }

    public static boolean isOneAg(String s) {
        return StringUtils.equals(s, "1");
    }


    public static boolean isZeroAh(String adType) {
        return StringUtils.equals(adType, "0");
    }


    public static boolean isOneAi(String resultCode) {
        return StringUtils.equals(resultCode, "1");
    }

    /**
     * For the same non-null adInfo, exactly one of isAdFlagZero and isAdFlagNotZero is true.
     */
    public static boolean isAdFlagZero(AdInfo adInfo) {
        return StringUtils.equals(adInfo.getAdflag(), "0");
    }


    /**
     * A Java string switch calls hashCode on the value, so a null argument throws
     * NullPointerException instead of returning false. Only "2" and "3" give true.
     */
    public static boolean isTwoOrThree(String lessThanZeroTime) {
        switch (lessThanZeroTime) {
            case "2":
            case "3":
                return true;
            default:
                return false;
        }
    }

    /**
     * Same null rule as isTwoOrThree: null throws. Only "6" gives true, the same set as isSix,
     * which returns false for null.
     */
    public static boolean isSixAk(String zhboCont) {
        switch (zhboCont) {
            case "6":
                return true;
            default:
                return false;
        }
    }

    /**
     * True unless the id is exactly "25949" or "-5"; null matches neither and returns true.
     */
    public static boolean isNotSpecialIds(String id) {
        return !StringUtils.equals(id, "25949") && !StringUtils.equals(id, "-5");
    }

    /**
     * topicInfo must be non-null. Null or empty counts as no replies; otherwise digits-only text
     * is parsed and must be at most 0, so "0" is true and "3" false. Text with a sign or other
     * characters, for example "-1" or "1k", fails isDigitsOnly and returns false. A digit string
     * past the int range, such as "3000000000", makes Integer.valueOf throw NumberFormatException.
     */
    public static boolean hasNoReplies(TopicInfo topicInfo) {
        String replyedNum1 = topicInfo.getReplyedNum();
        return TextUtils.isEmpty(replyedNum1)
                || TextUtils.isDigitsOnly(replyedNum1) && Integer.valueOf(replyedNum1) <= 0;
    }

    /**
     * Same rule as hasNoReplies, applied to the talk count.
     */
    public static boolean hasNoTalk(TopicInfo topicInfo) {
        String talkNum = topicInfo.getTalkNum();
        return TextUtils.isEmpty(talkNum) || TextUtils.isDigitsOnly(talkNum) && Integer.valueOf(talkNum) <= 0;
    }

    /**
     * Same parse rule for a bare count string: only null, empty or a digit string worth 0 return
     * true.
     */
    public static boolean isEmptyOrZeroCount(String replayedNum) {
        return TextUtils.isEmpty(replayedNum) || TextUtils.isDigitsOnly(replayedNum) && Integer.valueOf(replayedNum) <= 0;
    }

    public static boolean isOneAn(String isCard) {
        return TextUtils.equals(isCard, "1");
    }

    public static boolean isOneAo(String displayStatus) {
        return TextUtils.equals("1", displayStatus);
    }

    public static boolean isOneAp(String displayStatus) {
        return TextUtils.equals("1", displayStatus);
    }

    /**
     * Exact, case-sensitive match against a fixed source literal. isOfficialAuthor uses the same
     * literal for author ids, while isSourceConstant compares with AppConstants.APP_SOURCE
     * instead.
     */
    public static boolean isOfficialSource(String source) {
        return TextUtils.equals("examplenews", source);
    }

    public static boolean isSourceConstant(String source) {
        return TextUtils.equals(AppConstants.APP_SOURCE, source);
    }

    public static boolean isOneAs(String menuOpen) {
        return TextUtils.equals("1", menuOpen);
    }

    public static boolean isOneAt(String stopRefresh) {
        return TextUtils.equals(stopRefresh, "1");
    }

    public static boolean isOneAu(String usePullLoadAdjustHeight) {
        return TextUtils.equals(usePullLoadAdjustHeight, "1");
    }

    /**
     * Null-guarded, unlike the internallink and adflag checks above; an adtype of exactly "4" is
     * needed.
     */
    public static boolean isAdTypeFour(AdInfo adInfo) {
        return adInfo != null && TextUtils.equals(adInfo.getAdtype(), "4");
    }

    public static boolean isAdTypeSix(AdInfo adInfo) {
        return adInfo != null && TextUtils.equals(adInfo.getAdtype(), "6");
    }

    /**
     * adInfo must be non-null; a null adSize is not "0" and so returns true.
     */
    public static boolean isAdSizeNotZero(AdInfo adInfo) {
        return !TextUtils.equals(adInfo.getAdSize(), "0");
    }

    /**
     * adInfo must be non-null. An adSize of "2" passes isAdSizeNotZero but fails this check.
     */
    public static boolean isAdSizeOne(AdInfo adInfo) {
        return TextUtils.equals(adInfo.getAdSize(), "1");
    }

    public static boolean isOfficialAuthor(String authorId) {
        return TextUtils.equals(authorId, "examplenews");
    }

    /**
     * Exact host match: any port, subdomain, trailing dot or change of case makes the result
     * false.
     */
    public static boolean isAppHost(String host) {
        return TextUtils.equals(host, "app.examplenews.example");
    }

    /**
     * Only the exact "1" passes; the emptiness test never changes the outcome, since null or ""
     * cannot equal "1".
     */
    public static boolean isOneAx(String isUpdate) {
        return !TextUtils.isEmpty(isUpdate) && TextUtils.equals(isUpdate, "1");
    }

    public static boolean isOneAy(String keyPointChange) {
        return TextUtils.equals("1", keyPointChange);
    }

    public static boolean isOneAz(String updateUserId) {
        return TextUtils.equals("1", updateUserId);
    }

    public static boolean isOneAA(String isMore) {
        return TextUtils.equals("1", isMore);
    }

    public static boolean isThreeAB(String type) {
        return TextUtils.equals("3", type);
    }


    public static boolean isOneAC(String s) {
        return TextUtils.equals("1", s);
    }

    public static boolean isNotOneAD(String fullType) {
        return !TextUtils.equals("1", fullType);
    }

    /**
     * A null category is false; the node type must be exactly "0".
     */
    public static boolean isNodeTypeZero(TopicCategory topicCategory) {
        return topicCategory != null && TextUtils.equals("0", topicCategory.getNodeType());
    }

    /**
     * Forward types "10", "36" and "44" pass; isForwardTypeSpecial below accepts only the first
     * two.
     */
    public static boolean isSpecialForwardType(String forwardType) {
        return isForwardTen(forwardType) || isForwardThirtySix(forwardType) || isForwardFortyFour(forwardType);
    }

    public static boolean isForwardTen(String forwardType) {
        return TextUtils.equals(forwardType, "10");
    }

    public static boolean isForwardThirtySix(String forwardType) {
        return TextUtils.equals(forwardType, "36");
    }

    public static boolean isForwardFortyFour(String forwardType) {
        return TextUtils.equals(forwardType, "44");
    }

    /**
     * Needs a non-null object. It reads getForwordType twice and accepts "10" or "36" but, unlike
     * isSpecialForwardType, not "44".
     */
    public static boolean isForwardTypeSpecial(ListContObject listContObject) {
        return PaperCheckUtils.isForwardTen(listContObject
                .getForwordType()) || PaperCheckUtils.isForwardThirtySix(listContObject
                .getForwordType());
    }

    /**
     * nodeObject must be non-null; only isNew "1" is true.
     */
    public static boolean isNewNode(NodeObject nodeObject) {
        return TextUtils.equals(nodeObject.getIsNew(), "1");
    }

    public static boolean isFirstInstall() {
        return PaperApp.isFirstInstall();
    }

    public static boolean isOneAI(String value) {
        return StringUtils.equals(value, "1");
    }

    public static boolean isNewUser(UserInfo info) {
        if (info != null) {
            return TextUtils.equals("1", info.getIsNewUser());
        }
        return false;
    }

    /**
     * Exact comparison with 3: the count from PaperApp matches at that value only.
     */
    public static boolean isAttentionChannelThirdTime() {
        return PaperApp.getEnterAttentionChannelTimes() == 3;
    }

    /**
     * Reads the cache through SectionManager; a null cache gives false without touching the list.
     */
    public static boolean hasCacheDefaultMinusOne() {
        CacheInfo cacheInfo = SectionManager.getCache();
        if (cacheInfo != null) {
            // Compares the entry at index 1, the second cache, against "-1". A null CacheInfo or
            // a cache list with fewer than two entries returns false.
            ArrayList<String> caches = SectionManager.getCache().getCaches();
            if (caches.size() > 1) {
                return TextUtils.equals(caches.get(1), "-1");
            }
        }
        return false;
    }

    /**
     * isEmptyOrZeroAJ and isEmptyOrZeroAK match the same set as isEmptyOrZero: null, "" and "0".
     * Whitespace such as " " is false.
     */
    public static boolean isEmptyOrZeroAJ(String approves) {
        return TextUtils.isEmpty(approves) || TextUtils.equals(approves, "0");
    }

    public static boolean isEmptyOrZeroAK(String count) {
        return TextUtils.isEmpty(count) || TextUtils.equals(count, "0");
    }

    /**
     * Eight forward types pass: "0", "10", "13", "14", "34", "36", "43" and "44". Null, empty and
     * any other value return false. The empty check keeps null out of the string switch, which
     * would throw on it. listContObject must be non-null.
     */
    public static boolean isForwardTypeDisplayable(ListContObject listContObject) {
        String forwordType = listContObject.getForwordType();
        if (!TextUtils.isEmpty(forwordType)) {
            switch (forwordType) {
                case "44":
                case "43":
                case "36":
                case "34":
                case "14":
                case "13":
                case "10":
                case "0":
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }


    public static boolean isCode31Or102(String list) {
        return TextUtils.equals("31", list) || TextUtils.equals("102", list);
    }

    public static boolean isCode1Or103Or104(String icon) {
        return TextUtils.equals(icon, "1") || TextUtils.equals(icon, "104") || TextUtils.equals(icon, "103");
    }

    public static boolean isCode102(String value) {
        return TextUtils.equals(value, "102");
    }

    /**
     * Accepts "103" or "104"; isCode1Or103Or104 adds "1" to this set.
     */
    public static boolean isCode103Or104(String value) {
        return TextUtils.equals(value, "103") || TextUtils.equals(value, "104");
    }

    /**
     * A null config is false; otherwise hiddenTimeComments must be exactly "1".
     */
    public static boolean isHiddenTimeComments(ScrollConf scrollConf) {
        return scrollConf != null && StringUtils.equals(scrollConf.getHiddenTimeComments(), "1");
    }

    /**
     * nodeInfo must be non-null here, and the comment must be non-null in hasWonderfulLevel, where
     * any non-empty level, even "0", returns true.
     */
    public static boolean isWonderfulComments(NodeObject nodeInfo) {
        return StringUtils.equals(nodeInfo.getIsWonderfulComments(), "1");
    }

    public static boolean hasWonderfulLevel(CommentObject comment) {
        return !TextUtils.isEmpty(comment.getWonderfulLevel());
    }

    /**
     * The three shareId checks are exact and mutually exclusive; null matches none.
     */
    public static boolean isOneAP(String shareId) {
        return StringUtils.equals(shareId, "1");
    }

    public static boolean isTwoAQ(String shareId) {
        return StringUtils.equals(shareId, "2");
    }

    public static boolean isThreeAR(String shareId) {
        return StringUtils.equals(shareId, "3");
    }

    /**
     * The push switch checks need a non-null bean. The name comparisons are exact and
     * case-sensitive, and isPushOpenFlag reads a separate field from the name.
     */
    public static boolean isNewsPushOpen(PushSwitchBean pushSwitchBean) {
        return TextUtils.equals(pushSwitchBean.getName(), "newsOpen");
    }

    public static boolean isInteractionPushOpen(PushSwitchBean pushSwitchBean) {
        return TextUtils.equals(pushSwitchBean.getName(), "interactionOpen");
    }

    public static boolean isPushOpenFlag(PushSwitchBean pushSwitchBean) {
        return TextUtils.equals(pushSwitchBean.getIsOpen(), "1");
    }

    public static boolean isCode26(String contType) {
        return TextUtils.equals("26", contType);
    }

    public static boolean isCode37(String contType) {
        return TextUtils.equals("37", contType);
    }

    /**
     * The four user-type checks return false for a null user and for any type other than their own
     * literal, so at most one of them is true for a given user.
     */
    public static boolean isUserTypeTwo(UserInfo userInfo) {
        return userInfo != null && TextUtils.equals(userInfo.getUserType(), "2");
    }

    public static boolean isUserTypeZero(UserInfo userInfo) {
        return userInfo != null && TextUtils.equals(userInfo.getUserType(), "0");
    }

    public static boolean isUserTypeOne(UserInfo userInfo) {
        return userInfo != null && TextUtils.equals(userInfo.getUserType(), "1");
    }

    public static boolean isUserTypeThree(UserInfo userInfo) {
        return userInfo != null && TextUtils.equals(userInfo.getUserType(), "3");

    }

    public static boolean isCode13(String contType) {
        return TextUtils.equals(contType, "13");
    }

    public static boolean isCode34(String contType) {
        return TextUtils.equals(contType, "34");
    }

    public static boolean isCode43(String contType) {
        return TextUtils.equals(contType, "43");
    }

    public static boolean isCode36(String contType) {
        return TextUtils.equals(contType, "36");
    }

    public static boolean isCode44(String contType) {
        return TextUtils.equals(contType, "44");
    }

    public static boolean isOneAZ(String showAd) {
        return TextUtils.equals(showAd, "1");

    }

    public static boolean isTwoBa(String authentication) {
        return TextUtils.equals(authentication, "2");
    }

    public static boolean isOneBb(String isAuth) {
        return TextUtils.equals(isAuth, "1");
    }

    /**
     * The node-type checks 401 and 402 dereference the node without a null guard.
     */
    public static boolean isNodeType402(NodeObject nodeObject) {
        return TextUtils.equals(nodeObject.getNodeType(), "402");
    }

    public static boolean isNodeType401(NodeObject nodeObject) {
        return TextUtils.equals(nodeObject.getNodeType(), "401");
    }

    /**
     * True for a null video or an empty description; whitespace-only text counts as present.
     */
    public static boolean hasNoVideoDesc(VideoObject video) {
        return video == null || TextUtils.isEmpty(video.getDesc());
    }

    /**
     * True when the voice is null or when either the description or the source is empty, so both
     * must be present for the result to be false.
     */
    public static boolean hasNoVoiceDesc(VoiceObject voice) {
        return voice == null || TextUtils.isEmpty(voice.getDesc()) || TextUtils.isEmpty(voice
                .getVoiceSrc());
    }

    public static boolean hasNoNodeName(NodeObject node) {
        return node == null || TextUtils.isEmpty(node.getName());
    }

    /**
     * cardMode checks for 70 and 71 need a non-null object.
     */
    public static boolean isCardMode70(ListContObject listContObject) {
        return TextUtils.equals(listContObject.getCardMode(), "70");
    }

    public static boolean isCardMode71(ListContObject listContObject) {
        return TextUtils.equals(listContObject.getCardMode(), "71");
    }

    public static boolean isOneBc(String shadow) {
        return TextUtils.equals(shadow, "1");
    }

    public static boolean isThreeBd(String webShareLevel) {
        return TextUtils.equals(webShareLevel, "3");
    }

    /**
     * 转发类型为 9 且带作者信息
     */
    public static boolean isRepostWithAuthor(NodeObject nodeObject) {
        return nodeObject != null && TextUtils.equals(nodeObject.getForwordType(), "9") && nodeObject.getAuthorInfo() != null;
    }

    public static boolean isOneBe(String useNightMode) {
        return TextUtils.equals(useNightMode, "1");
    }

    /**
     * True for exactly "0" and for null or whitespace-only text, the same set as isZeroOrBlank
     * further down.
     */
    public static boolean isZeroOrBlankBf(String ratingStar) {
        return StringUtils.equals(ratingStar, "0") || StringUtils.isTrimEmpty(ratingStar);
    }

    public static boolean isUnsupportFollow(UserInfo src) {
        return src != null && TextUtils.equals(src.getUnsupportFollow(), "1");
    }

    /**
     * A null image is false; isRotate must be exactly "1".
     */
    public static boolean isRotated(ImageObject image) {
        return image != null && TextUtils.equals(image.getIsRotate(), "1");
    }

    public static boolean hasCreatedVote(UserInfo userInfo) {
        return userInfo != null && TextUtils.equals(userInfo.getHaveCreateVote(), "1");
    }

    public static boolean isOneBg(String newUser) {
        return TextUtils.equals("1", newUser);
    }

    public static boolean isOneBh(String enclose) {
        return TextUtils.equals("1", enclose);
    }

    public static boolean isOneBi(String defaultMode) {
        return TextUtils.equals("1", defaultMode);
    }

    public static boolean isCode7Bj(String contType) {
        return TextUtils.equals("7", contType);
    }

    /**
     * Below KitKat the result is false without reading CPU info. Otherwise the text from
     * ClipboardUtils.getCpuInfo is rejected if it contains "intel" or "amd", or if it is empty.
     * The substring tests are case-sensitive.
     */
    public static boolean isSupportedCpu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String cpuModel = ClipboardUtils.getCpuInfo();
            return !cpuModel.contains("intel") && !cpuModel.contains("amd") && !TextUtils.isEmpty(cpuModel);
        }
        return false;
    }

    public static boolean isNotZeroBk(String value) {
        return !TextUtils.equals("0", value);
    }

    public static boolean isPushSource(String value) {
        return TextUtils.equals("push", value);
    }

    public static boolean isPushMsgSource(String value) {
        return TextUtils.equals("push_msg", value);
    }

    /**
     * Strictly greater than P: API level 28 itself returns false, and 29 and above return true.
     */
    public static boolean isAboveApi28() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }

    public static boolean isWebTypeOne(AdInfo adInfo) {
        return adInfo != null && TextUtils.equals("1", adInfo.getWebType());
    }

    public static boolean isOneBn(String type) {
        return TextUtils.equals("1", type);
    }

    public static boolean isTwoBo(String type) {
        return TextUtils.equals("2", type);
    }

    public static boolean isOneBp(String shortUrl) {
        return TextUtils.equals("1", shortUrl);
    }

    /**
     * The status checks read the object without a null guard; "1", "2" and "4" are tested
     * separately, so "3" matches none of them.
     */
    public static boolean isStatusOne(ListContObject listContObject) {
        return TextUtils.equals("1", listContObject.getStatus());
    }

    public static boolean isStatusTwo(ListContObject listContObject) {
        return TextUtils.equals("2", listContObject.getStatus());
    }

    public static boolean isStatusFour(ListContObject listContObject) {
        return TextUtils.equals("4", listContObject.getStatus());
    }


    public static boolean isCode125(String listCardMode) {
        return TextUtils.equals("125", listCardMode);
    }

    public static boolean isOneBr(String branding) {
        return TextUtils.equals("1", branding);
    }

    public static boolean isCode64(String contType) {
        return TextUtils.equals("64", contType);
    }

    public static boolean isCode65(String contType) {
        return TextUtils.equals("65", contType);
    }

    public static boolean isOneBu(String selfPlay) {
        return TextUtils.equals("1", selfPlay);
    }

    /**
     * A null ad is false; the showMiniProgramAlert flag must be exactly "1". needsAppletConfirm
     * delegates here.
     */
    public static boolean isShowMiniProgramAlert(AdInfo adInfo) {
        return adInfo != null && TextUtils.equals("1", adInfo.getShowMiniProgramAlert());
    }

    public static boolean isSpecialCover(ShareInfo shareInfo) {
        return shareInfo != null && StringUtils.equals("1", shareInfo.getIsSpecialCover());
    }

    public static boolean isImportant(CaiXunCont cont) {
        return cont != null && StringUtils.equals("1", cont.getIsImportant());
    }

    /**
     * A null course is false; status "0" or "2" is true, while "1", "3" and a null status are
     * false.
     */
    public static boolean isPaymentZeroOrTwo(CourseInfo course) {
        return course != null && (TextUtils.equals("0", (course.getPaymentStatus())) || TextUtils.equals
                ("2", (course.getPaymentStatus())));
    }

    public static boolean isPaymentZero(CourseInfo course) {
        return course != null && TextUtils.equals("0", (course.getPaymentStatus()));
    }

    public static boolean isPaymentTwo(CourseInfo course) {
        return course != null && TextUtils.equals("2", (course.getPaymentStatus()));
    }

    public static boolean isPaymentThree(CourseInfo course) {
        return course != null && TextUtils.equals("3", (course.getPaymentStatus()));
    }

    public static boolean isPaymentOne(CourseInfo course) {
        return course != null && TextUtils.equals("1", (course.getPaymentStatus()));
    }

    public static boolean isCodeZeroBv(String code) {
        return TextUtils.equals("0", code);
    }

    public static boolean isOneBw(String code) {
        return TextUtils.equals("1", code);
    }

    public static boolean isThreeBx(String type) {
        return TextUtils.equals("3", type);
    }

    public static boolean isTwoBy(String type) {
        return TextUtils.equals("2", type);
    }

    public static boolean isZeroOrTwoBz(String code) {
        return TextUtils.equals(code, "0") || TextUtils.equals(code, "2");
    }

    /**
     * data must be non-null, and a null inner data is false. Both the course id and isBuy must
     * match, so a purchase record for a different course, or isBuy "0", returns false even when
     * the other part matches.
     */
    public static boolean isCourseBought(String courseId, BuyStatus data) {
        BuyStatusData buyStatusData = data.getData();
        return buyStatusData != null && TextUtils.equals(buyStatusData.getCourseId(), courseId) &&
                TextUtils.equals(buyStatusData.getIsBuy(), "1");
    }

    /**
     * Null-guarded; isAudioCourse and isVideoCourse delegate to the contType checks for "1" and
     * "2".
     */
    public static boolean isContTypeOne(CourseInfo info) {
        return info != null && TextUtils.equals(info.getContType(), "1");
    }

    public static boolean isContTypeTwo(CourseInfo info) {
        return info != null && TextUtils.equals(info.getContType(), "2");
    }

    /**
     * A null course is false; the card mode must be "131" or "132".
     */
    public static boolean isCourseCardMode(CourseInfo courseInfo) {
        return courseInfo != null && isCode131Or132(courseInfo.getCardMode());
    }

    public static boolean isCode131Or132(String value) {
        return TextUtils.equals(value, "131") || TextUtils.equals(value, "132");
    }

    public static boolean isOneBB(String value) {
        return TextUtils.equals(value, "1");
    }

    /**
     * Also true for null and "", through isEmpty.
     */
    public static boolean isZeroOrEmptyBC(String shareIsPlaying) {
        return TextUtils.equals(shareIsPlaying, "0") || TextUtils.isEmpty(shareIsPlaying);
    }

    /**
     * Plain int comparison; only 255 itself matches.
     */
    public static boolean isValue255(int max) {
        return max == 255;
    }

    // ---------------------------------------------------------------------------------------------
    // Checks named by their callers. The server's convention applies: "1" is on/yes/open, "0" is
    // off/no/closed. Ad types: "0" picture, "1" video, "2" web page. Ad links (internallink): "0" web
    // page, "1" content of the app, "2" mini program. Live types: "0" live now, "1" notice, "2"
    // recording. Course payment status: "0" free, "1" to be paid, "2" trial, "3" bought.
    // ---------------------------------------------------------------------------------------------

    private static boolean isOneFlagValue(String value) {
        // isOneFlagValue and isZeroFlagValue are the shared exact matchers for many of the named
        // checks below, so changing either one affects all of its callers at once.
        return TextUtils.equals("1", value);
    }

    private static boolean isZeroFlagValue(String value) {
        return TextUtils.equals("0", value);
    }

    /**
     * True only for non-empty text other than "0"; whitespace such as " " and "00" both count as a
     * number.
     */
    public static boolean hasNumber(String count) {
        return !TextUtils.isEmpty(count) && !TextUtils.equals("0", count);
    }

    /**
     * A null object, a null list and an empty list all give false.
     */
    public static boolean hasRelateConts(RecContList recContList) {
        return recContList != null && recContList.getRelateConts() != null && !recContList.getRelateConts().isEmpty();
    }

    public static boolean hasVideo(String haveVideo) {
        return isOneFlagValue(haveVideo);
    }

    /**
     * Same match as isFive.
     */
    public static boolean isAdCardMode(String cardMode) {
        return TextUtils.equals("5", cardMode);
    }

    public static boolean isAdClickable(String onlyCanClickPushItem) {
        return isOneFlagValue(onlyCanClickPushItem);
    }

    /**
     * isAnswerObjectType, isObjectTypeThree and isTypeThree are identical tests for "3".
     */
    public static boolean isAnswerObjectType(String objectType) {
        return TextUtils.equals("3", objectType);
    }

    public static boolean isObjectTypeThree(String objectType) {
        return TextUtils.equals("3", objectType);
    }

    public static boolean isTypeThree(String objectType) {
        return TextUtils.equals("3", objectType);
    }

    public static boolean isFollowType(String objectType) {
        return TextUtils.equals("4", objectType);
    }

    public static boolean isAudioCourse(CourseInfo course) {
        return isContTypeOne(course);
    }

    public static boolean isVideoCourse(CourseInfo course) {
        return isContTypeTwo(course);
    }

    public static boolean isAutoSound(String autoSound) {
        return isOneFlagValue(autoSound);
    }

    /**
     * Null-guarded, unlike isImgCardModeThree, which tests the same mode value.
     */
    public static boolean isBigImageCard(ListContObject cont) {
        return cont != null && TextUtils.equals("3", cont.getImgCardMode());
    }

    public static boolean isNoImageCard(ListContObject cont) {
        return cont != null && TextUtils.equals("1", cont.getImgCardMode());
    }

    public static boolean isBulletComment(String type) {
        return TextUtils.equals("2", type);
    }

    public static boolean isShowBullet(String showBulletComments) {
        return isOneFlagValue(showBulletComments);
    }

    public static boolean isOpenFlag(String flag) {
        return isOneFlagValue(flag);
    }

    public static boolean isCloseFlag(String flag) {
        return isZeroFlagValue(flag);
    }

    public static boolean isOpenOperate(String operate) {
        return isOneFlagValue(operate);
    }

    public static boolean isCloseOperate(String operate) {
        return isZeroFlagValue(operate);
    }

    public static boolean isOpenState(String state) {
        return isOneFlagValue(state);
    }

    public static boolean isCloseState(String state) {
        return isZeroFlagValue(state);
    }

    public static boolean isFlagOpen(String flag) {
        return isOneFlagValue(flag);
    }

    public static boolean isFlagOn(String flag) {
        return isOneFlagValue(flag);
    }

    public static boolean isFlagOne(String flag) {
        return isOneFlagValue(flag);
    }

    public static boolean isFlagZero(String flag) {
        return isZeroFlagValue(flag);
    }

    public static boolean isOne(String value) {
        return isOneFlagValue(value);
    }

    public static boolean isOneValue(String value) {
        return isOneFlagValue(value);
    }

    public static boolean isTwo(String value) {
        return TextUtils.equals("2", value);
    }

    public static boolean isSix(String value) {
        return TextUtils.equals("6", value);
    }

    /**
     * Accepts "1" and lower-case "true"; isTrueString accepts only the latter.
     */
    public static boolean isTrue(String value) {
        return isOneFlagValue(value) || TextUtils.equals("true", value);
    }

    public static boolean isClosePraise(String closePraise) {
        return isOneFlagValue(closePraise);
    }

    public static boolean isClosePraiseFlag(String closePraise) {
        return isOneFlagValue(closePraise);
    }

    public static boolean isPraiseClosed(String closePraise) {
        return isOneFlagValue(closePraise);
    }

    public static boolean isHideVideo(String hideVideoFlag) {
        return isOneFlagValue(hideVideoFlag);
    }

    public static boolean isHideVideoFlag(String hideVideoFlag) {
        return isOneFlagValue(hideVideoFlag);
    }

    public static boolean isVideoHidden(String hideVideoFlag) {
        return isOneFlagValue(hideVideoFlag);
    }

    public static boolean isCodeZero(String code) {
        return isZeroFlagValue(code);
    }

    public static boolean isCommentContType(String contType) {
        return TextUtils.equals("1", contType);
    }

    public static boolean isReplyContType(String contType) {
        return TextUtils.equals("2", contType);
    }

    /**
     * These four BaseInfo checks add a null guard before isResultSuccess and give the same answer
     * for the same input.
     */
    public static boolean isContentPage(BaseInfo page) {
        return page != null && isResultSuccess(page);
    }

    public static boolean isDetailSuccess(BaseInfo page) {
        return page != null && isResultSuccess(page);
    }

    public static boolean isValid(BaseInfo info) {
        return info != null && isResultSuccess(info);
    }

    public static boolean isValidQaCommentList(BaseInfo info) {
        return info != null && isResultSuccess(info);
    }

    public static boolean isDeepLink(String isDeepLink) {
        return isOneFlagValue(isDeepLink);
    }

    public static boolean isDiscussOpen(String status) {
        return isOneFlagValue(status);
    }

    public static boolean isTopicOpen(String status) {
        return isOneFlagValue(status);
    }

    public static boolean isSingleTopic(String topicType) {
        return TextUtils.equals("1", topicType);
    }

    public static boolean isMultipleTopic(String topicType) {
        return TextUtils.equals("2", topicType);
    }

    public static boolean isDiscussTopic(String topicType) {
        return TextUtils.equals("3", topicType);
    }

    /**
     * Compare with isZeroOrBlank: " " is false here but true there.
     */
    public static boolean isEmptyOrZero(String value) {
        return TextUtils.isEmpty(value) || isZeroFlagValue(value);
    }

    public static boolean isZeroOrBlank(String value) {
        return isZeroFlagValue(value) || StringUtils.isTrimEmpty(value);
    }

    /**
     * Same set as isZeroOrBlank, tested in the other order.
     */
    public static boolean isInvalidId(String id) {
        return StringUtils.isTrimEmpty(id) || isZeroFlagValue(id);
    }

    /**
     * Non-empty, digits-only and not exactly "0": "12" and "00" pass, while "0", "-1" and "1.5"
     * fail. Nothing is parsed, so digit strings of any length pass.
     */
    public static boolean isValidNum(String num) {
        return !TextUtils.isEmpty(num) && TextUtils.isDigitsOnly(num) && !isZeroFlagValue(num);
    }

    public static boolean isExternal(String isOutForword) {
        return isOneFlagValue(isOutForword);
    }

    public static boolean isOutForward(String isOutForword) {
        return isOneFlagValue(isOutForword);
    }

    public static boolean isFullScreenEnabled(String fullScreen) {
        return isOneFlagValue(fullScreen);
    }

    public static boolean isFullShow(String fullShow) {
        return isOneFlagValue(fullShow);
    }

    /**
     * Accepts "15" or "28" only.
     */
    public static boolean isGovType(String forwardType) {
        return TextUtils.equals("15", forwardType) || TextUtils.equals("28", forwardType);
    }

    /**
     * Delegates to isHomeCategory, so it shares that method's empty-id rule and its dependence on
     * the adapter.
     */
    public static boolean isHomeChannel(String nodeId) {
        return isHomeCategory(nodeId);
    }

    public static boolean isTabOneChannel(String nodeId) {
        return isIdMinusFour(nodeId);
    }

    public static boolean isVideoChannel(String nodeId) {
        return isIdMinusFour(nodeId);
    }

    public static boolean isMajorNode(String nodeId) {
        return isId25949(nodeId);
    }

    /**
     * The negation of isId25949, so null and every other id return true.
     */
    public static boolean isRemovableNodeId(String nodeId) {
        return !isId25949(nodeId);
    }

    public static boolean needTrackPosition(NodeObject node) {
        return isNodeIdOf25949(node);
    }

    public static boolean isHotType(String typeLabel) {
        return TextUtils.equals("1", typeLabel);
    }

    public static boolean isNewType(String typeLabel) {
        return TextUtils.equals("2", typeLabel);
    }

    public static boolean isHotWordType(String type) {
        return TextUtils.equals("1", type);
    }

    public static boolean isNewWordType(String type) {
        return TextUtils.equals("2", type);
    }

    // ads

    public static boolean isImageAd(String adtype) {
        // The three image checks match exactly "0", the four video checks "1", and the two html
        // checks "2". No value matches more than one group.
        return isZeroFlagValue(adtype);
    }

    public static boolean isImageAdType(String adtype) {
        return isZeroFlagValue(adtype);
    }

    public static boolean isImageType(String adtype) {
        return isZeroFlagValue(adtype);
    }

    public static boolean isVideoAd(String adtype) {
        return isOneFlagValue(adtype);
    }

    public static boolean isVideoAdType(String adtype) {
        return isOneFlagValue(adtype);
    }

    public static boolean isVideoType(String adtype) {
        return isOneFlagValue(adtype);
    }

    public static boolean isVideoFeedAdType(String adtype) {
        return isOneFlagValue(adtype);
    }

    public static boolean isHtmlAd(String adtype) {
        return TextUtils.equals("2", adtype);
    }

    public static boolean isHtmlType(String adtype) {
        return TextUtils.equals("2", adtype);
    }

    /** Small (text and thumbnail) ads. */
    public static boolean isMicroAdType(String adtype) {
        return TextUtils.equals("3", adtype);
    }

    /** Ads the card cannot show (web pages). */
    public static boolean isExcludedAdType(String adtype) {
        // Same set as isHtmlType and isHtmlAd: only "2".
        return isHtmlType(adtype);
    }

    /**
     * A null adInfo returns false here, unlike the unguarded internallink checks near the top of
     * the class.
     */
    public static boolean isContentLink(AdInfo adInfo) {
        return adInfo != null && TextUtils.equals("1", adInfo.getInternallink());
    }

    public static boolean isWebLink(AdInfo adInfo) {
        return adInfo != null && TextUtils.equals("0", adInfo.getInternallink());
    }

    public static boolean isAppletLink(AdInfo adInfo) {
        return adInfo != null && TextUtils.equals("2", adInfo.getInternallink());
    }

    /**
     * Delegates to isWebTypeOne, which guards against null.
     */
    public static boolean isInAppWeb(AdInfo adInfo) {
        return isWebTypeOne(adInfo);
    }

    public static boolean needsAppletConfirm(AdInfo adInfo) {
        return isShowMiniProgramAlert(adInfo);
    }

    /**
     * A null ad is false; fullShow goes through isFullShow and must be exactly "1".
     */
    public static boolean isFullScreenAd(AdInfo adInfo) {
        return adInfo != null && isFullShow(adInfo.getFullShow());
    }

    /**
     * correctWidth and correctHeight are read by separate checks, each guarding against a null ad.
     */
    public static boolean isOpenWidthAd(AdInfo adInfo) {
        return adInfo != null && isOneFlagValue(adInfo.getCorrectWidth());
    }

    public static boolean isOpenHeightAd(AdInfo adInfo) {
        return adInfo != null && isOneFlagValue(adInfo.getCorrectHeight());
    }

    public static boolean isFlagNotZero(AdInfo adInfo) {
        return adInfo != null && isAdFlagNotZero(adInfo);
    }

    public static boolean showAdMark(AdInfo adInfo) {
        return adInfo != null && isAdFlagNotZero(adInfo);
    }

    /**
     * Any non-empty label returns true, including whitespace alone.
     */
    public static boolean showAdLabel(String adLabel) {
        return !TextUtils.isEmpty(adLabel);
    }

    public static boolean isVertical(String vertical) {
        return isOneFlagValue(vertical);
    }

    public static boolean isSupportApp(String supportApp) {
        return isOneFlagValue(supportApp);
    }

    public static boolean isSupportShare(String supportShare) {
        return isOneFlagValue(supportShare);
    }

    public static boolean isShowThirdPushItem(String needShowThirdPushItem) {
        return isOneFlagValue(needShowThirdPushItem);
    }

    // live

    public static boolean isLiving(String liveType) {
        // isLiving and isLivingType match the same "0" as isZeroLiveType, but on a bare string.
        return isZeroFlagValue(liveType);
    }

    public static boolean isLivingType(String liveType) {
        return isZeroFlagValue(liveType);
    }

    public static boolean isRecord(String liveType) {
        return TextUtils.equals("2", liveType);
    }

    public static boolean isLiveRecordType(String liveType) {
        return TextUtils.equals("2", liveType);
    }

    /**
     * Delegates to isLivingRoomLive, so a null room gives false.
     */
    public static boolean isLive(LivingRoomInfo liveInfo) {
        return isLivingRoomLive(liveInfo);
    }

    // users

    public static boolean isMale(String sex) {
        return isOneFlagValue(sex);
    }

    public static boolean isMediaAccount(String isMedia) {
        return isOneFlagValue(isMedia);
    }

    public static boolean isSpecial(String isSpecial) {
        return isOneFlagValue(isSpecial);
    }

    public static boolean isSpecialFlag(String isSpecial) {
        return isOneFlagValue(isSpecial);
    }

    public static boolean isSpecialUser(String isSpecial) {
        return isOneFlagValue(isSpecial);
    }

    /**
     * Delegates to isAuthenticated: a null user is false and isAuth "1" is true.
     */
    public static boolean isVip(UserInfo userInfo) {
        return isAuthenticated(userInfo);
    }

    /**
     * A null user is false. A non-null user with a null or empty sname is true, while whitespace
     * counts as set.
     */
    public static boolean needSetNickName(UserInfo userInfo) {
        return userInfo != null && TextUtils.isEmpty(userInfo.getSname());
    }

    public static boolean isNotLoggedInCode(String code) {
        return TextUtils.equals("4", code);
    }

    public static boolean isLoginExpiredCode(String code) {
        return TextUtils.equals("5", code);
    }

    public static boolean isNoAttentionCode(String code) {
        return TextUtils.equals("2", code);
    }

    public static boolean isNoContentCode(String code) {
        return TextUtils.equals("3", code);
    }

    /**
     * Uses isEmptyOrZero. "-1" falls to isRedDotOnly instead, and a value such as "3" makes both
     * checks false.
     */
    public static boolean isNoNewNums(String newNums) {
        return isEmptyOrZero(newNums);
    }

    /** "-1": something is new, without a count. */
    public static boolean isRedDotOnly(String newNums) {
        return TextUtils.equals("-1", newNums);
    }

    public static boolean isPushReferer(String referer) {
        return isPushSource(referer);
    }

    public static boolean isPushMessageReferer(String referer) {
        return isPushMsgSource(referer);
    }

    // settings and pages

    /** Reading modes are "1" (pictures always), "2" (pictures on Wi-Fi) and "3" (by the card). */
    public static boolean shouldResetReadingModel(String model) {
        // True for any value outside "1", "2" and "3", including null, "" and "0"; for example "4"
        // returns true and "2" returns false.
        return !TextUtils.equals("1", model) && !TextUtils.equals("2", model) && !TextUtils.equals("3", model);
    }

    public static boolean isPicCardMode(String picCardMode) {
        return isOneFlagValue(picCardMode);
    }

    public static boolean isIntegralPromptOpen(String prompt) {
        return isOneFlagValue(prompt);
    }

    public static boolean isOnePeelMode(String viewMode) {
        return isOneFlagValue(viewMode);
    }

    public static boolean isTwoPeelMode(String viewMode) {
        return TextUtils.equals("2", viewMode);
    }

    public static boolean isSadStyle(String isSad) {
        return isOneFlagValue(isSad);
    }

    public static boolean isShowWaterMark(String cltWaterMarkFlag) {
        return isOneFlagValue(cltWaterMarkFlag);
    }

    public static boolean isRewardSupportFlagOn(String flag) {
        return isOneFlagValue(flag);
    }

    public static boolean isRewardSupported(String supportReward) {
        return isOneFlagValue(supportReward);
    }

    /**
     * Exact lower-case matches; "Media" or "SPARKER" fail.
     */
    public static boolean isMediaType(String pageType) {
        return TextUtils.equals("media", pageType);
    }

    public static boolean isSparkerType(String pageType) {
        return TextUtils.equals("sparker", pageType);
    }

    public static boolean isSpecialCategory(String category) {
        return TextUtils.equals("1", category);
    }

    public static boolean isExcludedCategory(String category) {
        return TextUtils.equals("2", category);
    }

    // courses

    public static boolean isPaidContent(String paymentStatus) {
        // isPaidContent, isNeedPay, isPaymentRequired, needsPurchase and isPayStatus all match
        // exactly "1" on the raw status string. The CourseInfo overload isPaymentOne does the
        // same, with a null guard.
        return TextUtils.equals("1", paymentStatus);
    }

    public static boolean isNeedPay(String paymentStatus) {
        return TextUtils.equals("1", paymentStatus);
    }

    public static boolean isPaymentRequired(String paymentStatus) {
        return TextUtils.equals("1", paymentStatus);
    }

    public static boolean needsPurchase(String paymentStatus) {
        return TextUtils.equals("1", paymentStatus);
    }

    public static boolean isPayStatus(String paymentStatus) {
        return TextUtils.equals("1", paymentStatus);
    }

    /**
     * Exact "2"; isPaymentTwo is the CourseInfo form with a null guard.
     */
    public static boolean isTrialStatus(String paymentStatus) {
        return TextUtils.equals("2", paymentStatus);
    }

    /**
     * Exact "3"; isPaymentThree is the CourseInfo form with a null guard.
     */
    public static boolean isPaidStatus(String paymentStatus) {
        return TextUtils.equals("3", paymentStatus);
    }
}
