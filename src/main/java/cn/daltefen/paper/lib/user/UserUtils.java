/*
 * Answers yes/no questions about cards, users, nodes, ads and courses. Each check reads a field
 * through BeanReader under one or more getter names and then compares the text with fixed codes,
 * tests the value as a flag with ValueUtil, or parses it as a number. The private readers text,
 * isOneOf, flag, number, user and userIdOf sit under most public checks; user and userIdOf look
 * into a nested user object when the bean carries one. Many public methods only return another
 * method's answer, so changing one rule changes all of its aliases. A few checks also read the
 * logged-in user from UserManager or the app's font size index.
 */
package cn.daltefen.paper.lib.user;

import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.bean.BeanReader;
import cn.daltefen.paper.lib.text.ValueUtil;
import cn.daltefen.paper.util.number.NumberParser;

/**
 * Questions the cards ask about what they show, answered from the server's codes. Each takes a bean of
 * either generation or the field itself.
 * <ul>
 * <li>forward type: "0" article, "1" picture set, "2" live, "3"/"35"/"45" special, "4" link, "5"/"6" topic,
 * "9" video live, "10" video, "13"/"14" account article, "15" government live, "28" government article,
 * "29" topic live, "39" discussion, "54" comment;</li>
 * <li>user type: "0" independent creator, "1" media, "2" government, "3" user; flags are "1" for yes;</li>
 * <li>live type: "0" upcoming, "1" live now, "2" replay; payment status: "0" free, "1" paid, "2" trial,
 * "3" bought;</li>
 * <li>ad type: "0" picture, "1" video, "4" web, "6" window; praise style: "1" hand, "2" candle, "3" sad;
 * water mark type: "2", "3", "7".</li>
 * </ul>
 */
public final class UserUtils {

    /**
     * Each array holds the getter names that one field is looked up under; a second name covers a
     * bean that spells the field differently, such as getForwordType or getAdtype. Each array is
     * shared by every check on that field.
     */
    private static final String[] FORWARD_TYPE = {"getForwardType", "getForwordType"};
    private static final String[] USER_TYPE = {"getUserType"};
    private static final String[] AD_TYPE = {"getAdtype", "getAdType"};
    private static final String[] LIVE_TYPE = {"getLiveType"};
    private static final String[] PAY = {"getPaymentStatus"};
    /**
     * The interaction count is read under any of these three names; every count check and
     * formatCount use this list.
     */
    private static final String[] COUNT = {"getInteractionNum", "getCount", "getNum"};
    private static final String[] NODE_ID = {"getNodeId"};
    private static final String[] USER_ID = {"getUserId"};

    private UserUtils() {
    }

    // region readers

    private static String text(Object o, String... getters) {
        // Callers call isEmpty and equals directly on this result, so every check here relies on
        // it being a non-null string. Callers pass no getters when the argument is already the
        // field itself, as isEmptyId and isRefreshType do.
        return BeanReader.text(o, getters);
    }

    /**
     * The code is on the left of equals, so a missing field gives false instead of failing.
     * Matching is on exact text, so "05" does not match "5". Example: forward type "29" against
     * "5", "6", "29", "39" returns true at the third code.
     */
    private static boolean isOneOf(Object o, String[] getters, String... codes) {
        String v = text(o, getters);
        for (String code : codes) {
            if (code.equals(v)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The raw value, not its text, goes to ValueUtil.isTrue. This is the same test the
     * one-argument checks below apply to a value passed in directly.
     */
    private static boolean flag(Object o, String... getters) {
        return ValueUtil.isTrue(BeanReader.value(o, getters));
    }

    /**
     * The raw value is parsed by NumberParser.parseInt; counts, sizes and picture dimensions all
     * go through here.
     */
    private static int number(Object o, String... getters) {
        return NumberParser.parseInt(BeanReader.value(o, getters));
    }

    /**
     * The user type is read from the nested user object when getUserInfo, getAuthorInfo or
     * getUserBody yields one, otherwise from o itself. This lets both a user bean and a card
     * carrying its author work. Example: a card whose getUserInfo returns a bean with user type
     * "1" makes isMedia true.
     */
    private static boolean user(Object o, String... codes) {
        Object u = BeanReader.value(o, "getUserInfo", "getAuthorInfo", "getUserBody");
        return isOneOf(u != null ? u : o, USER_TYPE, codes);
    }

    /**
     * An empty id gives false before UserManager is asked, and a logged-out state gives false even
     * when the ids would match.
     */
    private static boolean isCurrentUserId(String userId) {
        return !TextUtils.isEmpty(userId) && UserManager.isLoggedIn() && userId.equals(UserManager.getUserId());
    }

    /**
     * Strings and numbers are taken as the id itself. A bean gives its own getUserId first and,
     * only when that reads empty, the getUserId of its nested user object.
     */
    private static String userIdOf(Object o) {
        if (o instanceof CharSequence || o instanceof Number) {
            return o.toString();
        }
        String id = text(o, USER_ID);
        if (id.isEmpty()) {
            id = text(BeanReader.value(o, "getUserInfo", "getAuthorInfo", "getUserBody"), USER_ID);
        }
        return id;
    }

    // endregion

    // region flags and numbers

    public static boolean isTrue(Object flag) {
        return ValueUtil.isTrue(flag);
    }

    public static boolean isFlagOn(Object flag) {
        return ValueUtil.isTrue(flag);
    }

    public static boolean isHaveFlag(Object o) {
        return flag(o, "getFlag", "getHaveFlag");
    }

    public static boolean isOrdered(Object flag) {
        return ValueUtil.isTrue(flag);
    }

    public static boolean isNotEmpty(Object o) {
        return !text(o).isEmpty();
    }

    public static boolean isEmptyId(Object id) {
        // Besides the empty string, "0" and the text "null" count as no id, so a zero id from the
        // server is treated as absent.
        String s = text(id);
        return s.isEmpty() || "0".equals(s) || "null".equals(s);
    }

    public static boolean isEmptyText(Object o) {
        return text(o).isEmpty();
    }

    public static boolean isEmptyNum(Object o) {
        // Zero and negative counts both count as empty. hasCount and all its aliases are the exact
        // opposite of this test.
        return number(o, COUNT) <= 0;
    }

    public static boolean isZeroCount(Object o) {
        return number(o, COUNT) <= 0;
    }

    public static boolean hasCount(Object o) {
        return number(o, COUNT) > 0;
    }

    public static boolean hasNumber(Object o) {
        return hasCount(o);
    }

    public static boolean hasInteraction(Object o) {
        return hasCount(o);
    }

    public static boolean hasInteractionNum(Object o) {
        return hasCount(o);
    }

    public static boolean isNonZeroNumber(Object o) {
        return hasCount(o);
    }

    public static boolean isValidNum(Object o) {
        return hasCount(o);
    }

    public static boolean isValidNumber(Object o) {
        return hasCount(o);
    }

    public static boolean isCountShow(Object o) {
        return hasCount(o);
    }

    public static boolean isShowInteraction(Object o) {
        return hasCount(o);
    }

    public static boolean showInteractionNum(Object o) {
        return hasCount(o);
    }

    public static String formatCount(Object o) {
        // The raw count value is handed to NumberParser.formatCount, which does all the
        // formatting.
        return NumberParser.formatCount(BeanReader.value(o, COUNT));
    }

    public static String formatNumber(Object o) {
        return formatCount(o);
    }

    // endregion

    // region forward types

    public static boolean isVideo(Object o) {
        // Also true for a video ad (ad type "1"), unlike isVideoType and isVideoDetailType, which
        // check only forward type "10".
        return isOneOf(o, FORWARD_TYPE, "10") || isOneOf(o, AD_TYPE, "1");
    }

    public static boolean isVideoType(Object o) {
        return isOneOf(o, FORWARD_TYPE, "10");
    }

    public static boolean isVideoDetailType(Object o) {
        return isOneOf(o, FORWARD_TYPE, "10");
    }

    public static boolean isLive(Object o) {
        return isOneOf(o, FORWARD_TYPE, "2", "9", "15", "29");
    }

    public static boolean isLiveType(Object o) {
        return isLive(o);
    }

    public static boolean isHorizontalLive(Object o) {
        // Only "2" and "15" qualify; "9" (video live) and "29" (topic live) are live but not in
        // this set.
        return isOneOf(o, FORWARD_TYPE, "2", "15");
    }

    public static boolean isVideoTopicType(Object o) {
        return isOneOf(o, FORWARD_TYPE, "29");
    }

    public static boolean isTopic(Object o) {
        // Counts "29" (topic live) and "39" (discussion) as topics along with "5" and "6".
        // keepsSource repeats this list on its own, so a change here does not reach it.
        return isOneOf(o, FORWARD_TYPE, "5", "6", "29", "39");
    }

    public static boolean isForwardTopic(Object o) {
        return isTopic(o);
    }

    public static boolean isTopicCard(Object o) {
        return isTopic(o);
    }

    public static boolean isLinkType(Object o) {
        return isOneOf(o, FORWARD_TYPE, "4");
    }

    public static boolean isExternalLink(Object o) {
        return isOneOf(o, FORWARD_TYPE, "4");
    }

    public static boolean isAtlas(Object o) {
        return isOneOf(o, FORWARD_TYPE, "1");
    }

    public static boolean isNormalArticle(Object o) {
        return isOneOf(o, FORWARD_TYPE, "0");
    }

    public static boolean isArticleType(Object o) {
        return isOneOf(o, FORWARD_TYPE, "0", "13", "14", "28");
    }

    public static boolean isImageTextArticle(Object o) {
        return isOneOf(o, FORWARD_TYPE, "0", "1");
    }

    public static boolean isSpecialForward(Object o) {
        return isOneOf(o, FORWARD_TYPE, "3", "35", "45");
    }

    public static boolean isPaikeType(Object o) {
        return isOneOf(o, FORWARD_TYPE, "13", "14");
    }

    public static boolean isMediaForward(Object o) {
        return isOneOf(o, FORWARD_TYPE, "13", "14");
    }

    public static boolean isOfficialForward(Object o) {
        return isOneOf(o, FORWARD_TYPE, "15", "28");
    }

    /** The card opens a detail page of its own (not a link, channel or user). */
    public static boolean isDetailForwardType(Object o) {
        // A card with no forward type gives false; after that only "4" and "26" are excluded.
        // Example: "10" gives true, "4" gives false, and "" gives false.
        return !text(o, FORWARD_TYPE).isEmpty() && !isOneOf(o, FORWARD_TYPE, "4", "26");
    }

    public static boolean isDirectForward(Object o) {
        return isDetailForwardType(o);
    }

    public static boolean isCardForwardType(Object o) {
        return isDetailForwardType(o);
    }

    public static boolean isTrackedForwardType(Object o) {
        return isDetailForwardType(o);
    }

    public static boolean isShortCard(Object o) {
        return isOneOf(o, FORWARD_TYPE, "10", "54");
    }

    /** Cards whose opening keeps the page they were opened from as source (topics and discussions). */
    public static boolean keepsSource(Object o) {
        return isOneOf(o, FORWARD_TYPE, "5", "6", "29", "39");
    }

    public static boolean skipsFlowShow(Object o) {
        // Links ("4") and videos ("10").
        return isOneOf(o, FORWARD_TYPE, "4", "10");
    }

    public static boolean canPlayInline(Object o) {
        // Both are needed: forward type "10" and a non-empty value under getVideos or getVideo.
        return isVideoType(o) && !text(o, "getVideos", "getVideo").isEmpty();
    }

    // endregion

    // region content kinds

    public static boolean isPostContType(Object o) {
        return "1".equals(text(o, "getContType"));
    }

    public static boolean isCommentContType(Object o) {
        return "2".equals(text(o, "getContType"));
    }

    public static boolean isCourseCardMode(Object o) {
        // The card mode is compared as text; the one-name getter list is built inline here and in
        // the checks below.
        return isOneOf(o, new String[]{"getCardMode"}, "173", "174");
    }

    public static boolean isExcludedCardMode(Object o) {
        return isOneOf(o, new String[]{"getCardMode"}, "101", "-1");
    }

    public static boolean isAnyThumbsLevelLayoutType(Object o) {
        // The layout type and card mode names are both given for one read, and any of "1", "2" or
        // "3" matches.
        return isOneOf(o, new String[]{"getLayoutType", "getCardMode"}, "1", "2", "3");
    }

    public static boolean isAdViewType(Object o) {
        // Both the negative and the positive form of the view type code are accepted.
        return isOneOf(o, new String[]{"getViewType"}, "-4002", "4002");
    }

    public static boolean isRefreshType(Object o) {
        // The argument is the value itself, and either "1" or the word "refresh" counts.
        return "1".equals(text(o)) || "refresh".equals(text(o));
    }

    public static boolean isDiscuss(Object o) {
        // isDiscuss and isSpecialTopicType both test topic type "3" and so always agree.
        return isOneOf(o, new String[]{"getTopicType"}, "3");
    }

    public static boolean isUserTopic(Object o) {
        return isOneOf(o, new String[]{"getTopicType"}, "1");
    }

    public static boolean isVideoTopic(Object o) {
        return isOneOf(o, new String[]{"getTopicType"}, "2");
    }

    public static boolean isSpecialTopicType(Object o) {
        return isOneOf(o, new String[]{"getTopicType"}, "3");
    }

    public static boolean isHotTopic(Object o) {
        return isOneOf(o, new String[]{"getType"}, "1");
    }

    public static boolean isHotTopicType(Object o) {
        return isHotTopic(o);
    }

    public static boolean isNewTopic(Object o) {
        return isOneOf(o, new String[]{"getType"}, "2");
    }

    public static boolean isNewTopicType(Object o) {
        return isNewTopic(o);
    }

    public static boolean isSpecialType(Object o) {
        // The feedback type and type names are both given for one read, and "3" or "4" matches.
        return isOneOf(o, new String[]{"getFeedbackType", "getType"}, "3", "4");
    }

    public static boolean hasVideo(Object o) {
        return flag(o, "getHaveVideo", "getHasVideo");
    }

    public static boolean hasVoice(Object o) {
        // Null gives false; a non-empty value under any of the voice URL, URL or content id names
        // counts as having voice.
        return o != null && !text(o, "getVoiceUrl", "getUrl", "getContId").isEmpty();
    }

    public static boolean isSameAudio(Object body, Object voice) {
        String a = text(body, "getContId", "getVoiceId");
        // An empty id never matches, so two items that both lack an id are not the same audio.
        return !a.isEmpty() && a.equals(text(voice, "getContId", "getVoiceId"));
    }

    public static boolean isLiveNow(Object o) {
        return isOneOf(o, LIVE_TYPE, "1");
    }

    public static boolean isLiveReplay(Object o) {
        return isOneOf(o, LIVE_TYPE, "2");
    }

    public static boolean isReplayType(Object o) {
        return isLiveReplay(o);
    }

    public static boolean isPreviewType(Object o) {
        return isOneOf(o, LIVE_TYPE, "0");
    }

    /** A live stream played as it runs (no progress to continue): live type "1". */
    public static boolean isLivePingdao(Object o) {
        return isLiveNow(o);
    }

    public static boolean isLiveInfoEmpty(Object o) {
        // Null, or nothing readable under the content id or live type names, counts as empty.
        return o == null || text(o, "getContId", "getLiveType").isEmpty();
    }

    public static boolean isDislikeVisible(Object o) {
        // Shown unless a close or hide flag is on, so a bean without either flag shows it.
        return !flag(o, "getCloseDislike", "getHideDislike");
    }

    public static boolean isCommentClosed(Object o) {
        return ValueUtil.isTrue(o);
    }

    public static boolean shouldShowMore(Object o) {
        return flag(o, "getHasMore", "getShowMore", "getIsMore");
    }

    public static boolean isHorizontalVideo(Object o) {
        // The comparison is >=, so a square video counts as horizontal. Example: 720x720 is
        // horizontal and 720x1280 is portrait.
        return number(o, "getWidth", "getVideoWidth") >= number(o, "getHeight", "getVideoHeight");
    }

    public static boolean isPortraitVideo(Object o) {
        return !isHorizontalVideo(o);
    }

    public static boolean isVertical(Object o) {
        return ValueUtil.isTrue(BeanReader.value(o, "getVertical", "isVertical"));
    }

    // endregion

    // region praise

    public static boolean isPraiseClosed(Object o) {
        return flag(o, "getClosePraise");
    }

    public static boolean isClosePraise(Object o) {
        return flag(o, "getClosePraise");
    }

    public static boolean checkPraise(Object o) {
        return !flag(o, "getClosePraise");
    }

    public static boolean isHandStyle(Object style) {
        return "1".equals(text(style, "getPraiseStyle"));
    }

    public static boolean isCandleStyle(Object style) {
        return "2".equals(text(style, "getPraiseStyle"));
    }

    public static boolean isSadStyle(Object style) {
        // The argument may be a flag rather than a style bean: a true flag, or praise style "3",
        // both mean the sad style.
        return ValueUtil.isTrue(style) || "3".equals(text(style, "getPraiseStyle"));
    }

    public static boolean isLightStyle(Object style) {
        return isCandleStyle(style);
    }

    public static boolean isPraiseStyleValid(Object style) {
        // Only "1", "2" and "3" are valid; isDefaultPraiseStyle is the negation, so an empty style
        // uses the default.
        return isOneOf(style, new String[]{"getPraiseStyle"}, "1", "2", "3");
    }

    public static boolean isValidPraiseStyle(Object style) {
        return isPraiseStyleValid(style);
    }

    public static boolean isPraiseStyleAllowed(Object style) {
        return isPraiseStyleValid(style);
    }

    public static boolean isDefaultPraiseStyle(Object style) {
        return !isPraiseStyleValid(style);
    }

    /** The praise animation plays for every style but hand and candle. */
    public static boolean isLottiePraise(Object style) {
        // This also holds for empty or unknown styles. Example: "3" gives true, "" gives true, and
        // "1" gives false.
        return !isHandStyle(style) && !isLightStyle(style);
    }

    // endregion

    // region users

    public static boolean isVerified(Object o) {
        // getIsAuth is tested on o first and then on its nested user object, so either a verified
        // user bean or a card whose author is verified gives true.
        return flag(o, "getIsAuth") || flag(BeanReader.value(o, "getUserInfo", "getAuthorInfo", "getUserBody"), "getIsAuth");
    }

    public static boolean isVerifiedUser(Object o) {
        return isVerified(o);
    }

    public static boolean isVerifiedAuthor(Object o) {
        return isVerified(o);
    }

    public static boolean isAuthUser(Object o) {
        return isVerified(o);
    }

    public static boolean isCertified(Object o) {
        return isVerified(o);
    }

    public static boolean hasBadge(Object o) {
        return isVerified(o);
    }

    public static boolean showFlame(Object o) {
        return isVerified(o);
    }

    public static boolean isAuthorized(Object auth) {
        return ValueUtil.isTrue(auth);
    }

    public static boolean isAuthed(Object auth) {
        return ValueUtil.isTrue(auth);
    }

    public static boolean isAuth(Object auth) {
        return ValueUtil.isTrue(auth);
    }

    public static boolean isAuthFlag(Object auth) {
        return ValueUtil.isTrue(auth);
    }

    public static boolean isAuthenticated(Object auth) {
        return ValueUtil.isTrue(auth);
    }

    public static boolean isSpecial(Object special) {
        return ValueUtil.isTrue(special);
    }

    public static boolean isSpecialAccount(Object special) {
        return ValueUtil.isTrue(special);
    }

    public static boolean isSpecialFlag(Object special) {
        return ValueUtil.isTrue(special);
    }

    public static boolean isSpecialUser(Object special) {
        return ValueUtil.isTrue(special);
    }

    public static boolean isFakeUser(Object fake) {
        return ValueUtil.isTrue(fake);
    }

    public static boolean isVip(Object o) {
        return flag(o, "getIsVip", "getVip");
    }

    public static boolean isMember(Object o) {
        // A VIP flag also counts as membership here, whereas isMemberCourse does not read
        // getIsVip.
        return flag(o, "getIsMember", "getMember", "getIsVip");
    }

    public static boolean isMale(Object sex) {
        return "1".equals(text(sex, "getSex"));
    }

    public static boolean isPaike(Object o) {
        return user(o, "0");
    }

    public static boolean isPaikeUser(Object o) {
        return user(o, "0");
    }

    public static boolean isMedia(Object o) {
        return user(o, "1");
    }

    public static boolean isMediaUser(Object o) {
        return user(o, "1");
    }

    public static boolean isGov(Object o) {
        return user(o, "2");
    }

    public static boolean isGovUser(Object o) {
        return user(o, "2");
    }

    public static boolean isCurrentUser(Object o) {
        // The id comes from userIdOf, so this accepts a plain id, a user bean, or a card carrying
        // its author.
        return isCurrentUserId(userIdOf(o));
    }

    public static boolean isMine(Object o) {
        return isCurrentUser(o);
    }

    public static boolean isMe(Object o) {
        return isCurrentUser(o);
    }

    public static boolean isSelf(Object o) {
        return isCurrentUser(o);
    }

    public static boolean needSetNickName(Object o) {
        return text(o, "getSname", "getNickName").isEmpty();
    }

    public static boolean isUserInfoComplete(Object o) {
        // Complete only with both a screen name and a picture; null gives false.
        return o != null && !text(o, "getSname").isEmpty() && !text(o, "getPic").isEmpty();
    }

    public static boolean isElderMode() {
        // Font size index 4 and above; useLongLoopTime and useLongBannerInterval follow this mode.
        return PaperApp.getFontSizeIndex() >= 4;
    }

    public static boolean useLongLoopTime() {
        return isElderMode();
    }

    public static boolean useLongBannerInterval() {
        return isElderMode();
    }

    // endregion

    // region answer codes of the account server

    public static boolean isBanned(Object code) {
        // The code is parsed as a number, so the string "6005" and the int 6005 both match.
        return NumberParser.parseInt(code) == 6005;
    }

    public static boolean isBannedCode(Object code) {
        return isBanned(code);
    }

    public static boolean isUserBanned(Object code) {
        return isBanned(code);
    }

    public static boolean isAccountBanned(Object code) {
        return isBanned(code);
    }

    public static boolean needsBannedDialog(Object code) {
        return isBanned(code);
    }

    public static boolean isLoginInvalid(Object code) {
        return NumberParser.parseInt(code) == 6001;
    }

    public static boolean isRiskApiCode(Object code) {
        return NumberParser.parseInt(code) == 6010;
    }

    public static boolean isNeedVerify(Object code) {
        return NumberParser.parseInt(code) == 6011;
    }

    public static boolean isVerifyRequired(Object code) {
        return isNeedVerify(code);
    }

    public static boolean needsExtraVerify(Object code) {
        return isNeedVerify(code);
    }

    public static boolean needsResultDialog(Object code) {
        int c = NumberParser.parseInt(code);
        // True for exactly the codes isBanned, isRiskApiCode and isNeedVerify match; 6001 and 6012
        // do not qualify.
        return c == 6005 || c == 6010 || c == 6011;
    }

    public static boolean isCaptchaCode(Object code) {
        return NumberParser.parseInt(code) == 6012;
    }

    public static boolean needsCaptcha(Object code) {
        return isCaptchaCode(code);
    }

    public static boolean isCodeRequired(Object code) {
        return isCaptchaCode(code);
    }

    // endregion

    // region channels and nodes

    public static boolean isHomeNode(Object o) {
        // Either of the two node ids counts as the home node; any other id, or none, gives false.
        return isOneOf(o, NODE_ID, "-1", "25949");
    }

    public static boolean isHomeChannel(Object o) {
        return isHomeNode(o);
    }

    public static boolean isNewsNode(Object o) {
        return isHomeNode(o);
    }

    public static boolean showDislike(Object o) {
        return isDislikeVisible(o);
    }

    public static boolean isNodeValid(Object o) {
        return o != null && !text(o, NODE_ID).isEmpty();
    }

    public static boolean hasNodeBody(Object o) {
        return o != null;
    }

    public static boolean isVideoNode(Object o) {
        // Either the video flag or node id "-8" qualifies.
        return flag(o, "getIsVideo") || isOneOf(o, NODE_ID, "-8");
    }

    public static boolean isVideoChannel(Object o) {
        return isVideoNode(o);
    }

    public static boolean isPphChannel(Object o) {
        return "-2".equals(text(o, NODE_ID));
    }

    public static boolean isMediaNode(Object o) {
        return "-16".equals(text(o, NODE_ID));
    }

    public static boolean isGovNode(Object o) {
        return "-14".equals(text(o, NODE_ID));
    }

    public static boolean isUserNode(Object o) {
        return "-15".equals(text(o, NODE_ID));
    }

    public static boolean isAuthorNode(Object o) {
        // This reads the forward type "9", not the node id the other node checks use.
        return isOneOf(o, FORWARD_TYPE, "9");
    }

    public static boolean isTrackNode(Object o) {
        // A node is tracked when it is non-null and has a non-empty big data code.
        return o != null && !text(o, "getBigDataCode").isEmpty();
    }

    public static boolean isTrackedNode(Object o) {
        return isTrackNode(o);
    }

    public static boolean shouldTrackPosition(Object o) {
        return isTrackNode(o);
    }

    public static boolean isHotCommentTag(Object o) {
        // Either forward type "8" or the tag text "hotComment" qualifies.
        return isOneOf(o, FORWARD_TYPE, "8") || "hotComment".equals(text(o, "getTag"));
    }

    public static boolean isSubscribe(Object o) {
        return flag(o, "getIsOrder", "getIsSubscribe");
    }

    public static boolean isChannel(Object o) {
        // Any non-null object whose forward type is not "3" or "9" counts, including one with no
        // forward type.
        return o != null && !isOneOf(o, FORWARD_TYPE, "3", "9");
    }

    public static boolean isNewest(Object newestTab) {
        return ValueUtil.isTrue(newestTab);
    }

    public static boolean isEnable(Object flag) {
        // The flag is inverted: a true flag means not enabled.
        return !ValueUtil.isTrue(flag);
    }

    // endregion

    // region ads and pushes

    public static boolean hasAdLabel(Object o) {
        return !text(o, "getAdLabel").isEmpty();
    }

    public static boolean hasAdMark(Object o) {
        return flag(o, "getAdMark", "getShowAdMark");
    }

    public static boolean showAdMark(Object o) {
        return hasAdMark(o);
    }

    public static boolean isShowAdTag(Object o) {
        // Either a non-empty ad label text or the ad mark flag is enough.
        return hasAdLabel(o) || hasAdMark(o);
    }

    public static boolean isShowAd(Object o) {
        // Needs a non-null object with a creative or an ad URL.
        return o != null && !text(o, "getCreative", "getAdUrl").isEmpty();
    }

    public static boolean hasAdImage(Object o) {
        return !text(o, "getCreative", "getPic").isEmpty();
    }

    public static boolean isIconVisible(Object o) {
        return !text(o, "getIcon", "getIconUrl").isEmpty();
    }

    public static boolean isImageAdType(Object o) {
        return isOneOf(o, AD_TYPE, "0");
    }

    public static boolean isVideoAdType(Object o) {
        return isOneOf(o, AD_TYPE, "1");
    }

    public static boolean isWebAdvertise(Object o) {
        return isOneOf(o, AD_TYPE, "4");
    }

    public static boolean isWinAdType(Object o) {
        return isOneOf(o, AD_TYPE, "6");
    }

    public static boolean isFilteredAdType(Object o) {
        // Everything outside the four known ad types is filtered, including an empty or missing ad
        // type.
        return !isOneOf(o, AD_TYPE, "0", "1", "4", "6");
    }

    public static boolean isFullShow(Object o) {
        return ValueUtil.isTrue(o);
    }

    public static boolean isAutoSound(Object o) {
        return ValueUtil.isTrue(o);
    }

    public static boolean isSoundEnabled(Object o) {
        return ValueUtil.isTrue(o);
    }

    public static boolean isLoop(Object o) {
        return flag(o, "getIsLoop", "getLoop");
    }

    public static boolean isSupportApp(Object o) {
        return ValueUtil.isTrue(o);
    }

    public static boolean isWholeAdClickable(Object o) {
        // The flag is inverted: a true flag means the whole ad is not clickable.
        return !ValueUtil.isTrue(o);
    }

    public static boolean isAppBusinessEnable(Object o) {
        // Only tests for null; no field of o is read.
        return o != null;
    }

    public static boolean isSpecialRatio(Object o) {
        return !isStandardRatio(o);
    }

    /** A 16:9 picture. */
    public static boolean isStandardRatio(Object o) {
        int w = number(o, "getPicWidth", "getWidth");
        int h = number(o, "getPicHeight", "getHeight");
        // A missing or non-positive size counts as standard. Otherwise the cross product may
        // differ by a tenth of the width (integer division). Example: 1920x1080 gives
        // |17280-17280| = 0, which is standard; 1920x1088 gives 128 <= 192, also standard;
        // 1000x1000 gives 7000 > 100, which is not.
        return w <= 0 || h <= 0 || Math.abs(w * 9 - h * 16) <= w / 10;
    }

    public static String getVideoName(Object o) {
        return text(o, "getVideoName", "getTitle", "getName");
    }

    public static String getVideoPlayParam(Object o) {
        return text(o, "getVideoUrl", "getVideo", "getUrl");
    }

    public static boolean isSlidePushItem(Object o) {
        return isOneOf(o, new String[]{"getType"}, "2");
    }

    public static boolean isShakePushItem(Object o) {
        return isOneOf(o, new String[]{"getType"}, "3");
    }

    public static boolean isTextPushItem(Object o) {
        return isOneOf(o, new String[]{"getType"}, "1");
    }

    // endregion

    // region sharing and water marks

    public static boolean hasWaterMark(Object o) {
        return isOneOf(o, new String[]{"getType"}, "2", "3", "7");
    }

    public static boolean isWaterMarkEmpty(Object o) {
        return !hasWaterMark(o);
    }

    public static boolean isWaterMarkCover(Object o) {
        return isOneOf(o, new String[]{"getType"}, "2");
    }

    public static boolean isWaterMarkShare(Object o) {
        return isOneOf(o, new String[]{"getType"}, "3", "7");
    }

    public static boolean isClosePosterShare(Object o) {
        // The argument may be the flag itself or a bean carrying getClosePosterShare; either being
        // on closes poster sharing.
        return ValueUtil.isTrue(o) || flag(o, "getClosePosterShare");
    }

    public static boolean isPosterShareClosed(Object o) {
        return isClosePosterShare(o);
    }

    public static boolean isPrivateShare(Object o) {
        return flag(o, "getIsPrivate", "getPrivateShare");
    }

    public static boolean isFavorited(Object o) {
        return ValueUtil.isTrue(o);
    }

    public static boolean isFavoriteEnabled(Object o) {
        // Null gives false; otherwise enabled unless a close favorite or close collect flag is on.
        return o != null && !flag(o, "getCloseFavorite", "getCloseCollect");
    }

    public static boolean usesAltStatusText(Object o) {
        // Reads the same getters as isSubscribe, so the two always agree.
        return flag(o, "getIsOrder", "getIsSubscribe");
    }

    // endregion

    // region courses

    public static boolean isAudioCourse(Object o) {
        // The content type and course type names are both given for one read; "1" means audio here
        // and "2" video in isVideoCourse.
        return isOneOf(o, new String[]{"getContType", "getCourseType"}, "1");
    }

    public static boolean isVideoCourse(Object o) {
        return isOneOf(o, new String[]{"getContType", "getCourseType"}, "2");
    }

    public static boolean isFree(Object o) {
        return isOneOf(o, PAY, "0");
    }

    public static boolean isPayFree(Object o) {
        return isFree(o);
    }

    public static boolean isCourseFree(Object o) {
        return isFree(o);
    }

    public static boolean isFreeCourse(Object o) {
        return isFree(o);
    }

    public static boolean isTrial(Object o) {
        return isOneOf(o, PAY, "2");
    }

    public static boolean isPaid(Object o) {
        return isOneOf(o, PAY, "1");
    }

    public static boolean isVersionPay(Object o) {
        return isPaid(o);
    }

    public static boolean isMemberCourse(Object o) {
        return flag(o, "getIsMember", "getMember");
    }

    public static boolean isBought(Object o) {
        return isOneOf(o, PAY, "3");
    }

    /** Bought through this product: the product id matches and the status says bought. */
    public static boolean isBought(Object productId, Object o) {
        // An empty product id leaves the bought status alone to decide. Example: product "42" with
        // a course whose getCourseId is "42" and status "3" gives true, and "43" gives false.
        return isBought(o) && (text(productId).isEmpty() || text(productId).equals(text(o, "getCourseId", "getProductId")));
    }

    public static boolean isPurchased(Object o) {
        return isBought(o);
    }

    public static boolean isCourseBought(Object courseId, Object buyStatus) {
        // Here the buy status is passed directly and "1" means bought, unlike the payment status
        // "3" that isBought reads. An empty course id gives false.
        return !text(courseId).isEmpty() && "1".equals(text(buyStatus));
    }

    public static boolean isEntry(Object o) {
        return o != null && !text(o, "getCourseId", "getContId").isEmpty();
    }

    public static boolean isEntryPaid(Object o) {
        // Any entry whose payment status is not "0" counts as paid, including one with no status
        // at all.
        return isEntry(o) && !isFree(o);
    }

    public static boolean hasOriginPrice(Object o) {
        // Either spelling of the origin price getter counts when it reads non-empty.
        return !text(o, "getOriginPrice", "getOriginalPrice").isEmpty();
    }

    // endregion
}
