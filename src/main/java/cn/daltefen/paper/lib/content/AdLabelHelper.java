package cn.daltefen.paper.lib.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import java.util.Collection;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.bean.BeanReader;
import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;
import cn.daltefen.paper.lib.user.UserUtils;
import cn.daltefen.paper.lib.activity.ActivityStackManager;

/**
 * Questions the feed cards ask about ad, special and banner cards, answered from the server's codes.
 * Each takes a bean of either generation or the field itself. Questions shared with the rest of the
 * app are answered by {@link UserUtils}.
 * <ul>
 * <li>card mode: "5" ad card, "102" headline carousel, "103"/"104" headline cards, "125" inventory;</li>
 * <li>image card mode: "2"/"5" big picture ("5" also carries the ad mark), "3" no picture;</li>
 * <li>special content: card mode "6" or corner label "111"/"112";</li>
 * <li>water mark type: "2" live now, "3" replay, "7" booking;</li>
 * <li>node id "25949" is the main (recommend) channel, "-8" the video channel;</li>
 * <li>reading model "2" is the big-picture reading mode.</li>
 * </ul>
 */
public final class AdLabelHelper {

    private static final String[] FORWARD_TYPE = {"getForwardType", "getForwordType"};
    private static final String[] NODE_ID = {"getNodeId"};
    private static final String[] CARD_MODE = {"getCardMode"};
    private static final String[] IMG_CARD_MODE = {"getImgCardMode"};
    private static final String[] WATER_MARK_TYPE = {"getType"};
    private static final String MAIN_CHANNEL = "25949";
    private static final String VIDEO_CHANNEL = "-8";
    private static final String PREFS = "ad_label_helper";
    private static final String KEY_FREQUENT_ATTENTION_CLOSED = "frequent_attention_closed";

    private AdLabelHelper() {
    }

    // region readers

    private static String text(Object o, String... getters) {
        return BeanReader.text(o, getters);
    }

    private static boolean isOneOf(Object o, String[] getters, String... codes) {
        String v = text(o, getters);
        for (String code : codes) {
            if (code.equals(v)) {
                return true;
            }
        }
        return false;
    }

    private static Object waterMark(Object o) {
        Object w = BeanReader.value(o, "getWaterMark");
        return w != null ? w : o;
    }

    private static boolean waterMarkType(Object o, String... types) {
        return o != null && isOneOf(waterMark(o), WATER_MARK_TYPE, types);
    }

    private static String nodeId(Object o) {
        String id = text(o, NODE_ID);
        if (id.isEmpty()) {
            id = text(BeanReader.value(o, "getNodeInfo", "getNodeObject"), NODE_ID);
        }
        return id;
    }

    // endregion

    // region delegated to UserUtils

    public static boolean hasCount(Object o) {
        return UserUtils.hasCount(o);
    }

    public static boolean hasInteraction(Object o) {
        return UserUtils.hasInteraction(o);
    }

    public static boolean isAuthorNode(Object o) {
        return UserUtils.isAuthorNode(o);
    }

    public static boolean isChannel(Object o) {
        return UserUtils.isChannel(o);
    }

    public static boolean isClosePraise(Object o) {
        return UserUtils.isClosePraise(o);
    }

    public static boolean isCommentClosed(Object o) {
        return UserUtils.isCommentClosed(o);
    }

    public static boolean isCurrentUser(Object o) {
        return UserUtils.isCurrentUser(o);
    }

    public static boolean isEmptyNum(Object o) {
        return UserUtils.isEmptyNum(o);
    }

    public static boolean isExternalLink(Object o) {
        return UserUtils.isExternalLink(o);
    }

    public static boolean isForwardTopic(Object o) {
        return UserUtils.isForwardTopic(o);
    }

    public static boolean isGov(Object o) {
        return UserUtils.isGov(o);
    }

    public static boolean isGovUser(Object o) {
        return UserUtils.isGovUser(o);
    }

    public static boolean isHomeChannel(Object o) {
        return UserUtils.isHomeChannel(o);
    }

    public static boolean isHomeNode(Object o) {
        return UserUtils.isHomeNode(o);
    }

    public static boolean isHorizontalLive(Object o) {
        return UserUtils.isHorizontalLive(o);
    }

    public static boolean isHorizontalVideo(Object o) {
        return UserUtils.isHorizontalVideo(o);
    }

    public static boolean isLive(Object o) {
        return UserUtils.isLive(o);
    }

    public static boolean isMedia(Object o) {
        return UserUtils.isMedia(o);
    }

    public static boolean isMediaUser(Object o) {
        return UserUtils.isMediaUser(o);
    }

    public static boolean isNonZeroNumber(Object o) {
        return UserUtils.isNonZeroNumber(o);
    }

    public static boolean isPaike(Object o) {
        return UserUtils.isPaike(o);
    }

    public static boolean isPraiseClosed(Object o) {
        return UserUtils.isPraiseClosed(o);
    }

    public static boolean isSelf(Object o) {
        return UserUtils.isSelf(o);
    }

    public static boolean isSpecialUser(Object o) {
        return UserUtils.isSpecialUser(o);
    }

    public static boolean isTopic(Object o) {
        return UserUtils.isTopic(o);
    }

    public static boolean isTrackedForwardType(Object o) {
        return UserUtils.isTrackedForwardType(o);
    }

    public static boolean isTrue(Object o) {
        return UserUtils.isTrue(o);
    }

    public static boolean isVerified(Object o) {
        return UserUtils.isVerified(o);
    }

    public static boolean isVideo(Object o) {
        return UserUtils.isVideo(o);
    }

    public static boolean isVideoChannel(Object o) {
        return UserUtils.isVideoChannel(o);
    }

    public static boolean isNodeValid(Object o) {
        return UserUtils.isNodeValid(o);
    }

    public static boolean isVideoNode(Object o) {
        return UserUtils.isVideoNode(o);
    }

    public static boolean isVip(Object o) {
        return UserUtils.isVip(o);
    }

    public static boolean isZeroCount(Object o) {
        return UserUtils.isZeroCount(o);
    }

    // endregion

    // region card modes

    public static boolean isAdCardMode(Object cardMode) {
        return isOneOf(cardMode, CARD_MODE, "5");
    }

    public static boolean isAdCard(Object cardMode) {
        return isAdCardMode(cardMode);
    }

    public static boolean isAdMode(Object cardMode) {
        return isAdCardMode(cardMode);
    }

    public static boolean isAdItem(Object item) {
        return isAdCardMode(item);
    }

    public static boolean isLunboCard(Object cardMode) {
        return isOneOf(cardMode, CARD_MODE, "102");
    }

    public static boolean isToutiaoCard(Object cardMode) {
        return isOneOf(cardMode, CARD_MODE, "103", "104");
    }

    public static boolean isInventoryCardMode(Object cardMode) {
        return isOneOf(cardMode, CARD_MODE, "125");
    }

    /** Card mode "6" or corner label "111"/"112": cards the reader may remove from the main channel. */
    public static boolean isSpecialCard(Object o) {
        return isOneOf(o, CARD_MODE, "6") || isOneOf(o, new String[]{"getCornerLabelDesc"}, "111", "112");
    }

    public static boolean hasSpecialLabel(Object o) {
        return isSpecialCard(o);
    }

    public static boolean isDeletable(Object o) {
        return isSpecialCard(o);
    }

    public static boolean isLabelShown(Object o) {
        return isSpecialCard(o);
    }

    public static boolean canClose(Object o) {
        return isSpecialCard(o);
    }

    // endregion

    // region picture layout

    /** Image card mode "5": big picture with the ad mark. */
    public static boolean isAdMarkVisible(Object o) {
        return isOneOf(o, IMG_CARD_MODE, "5");
    }

    /** Image card mode "3": the card shows no picture. */
    public static boolean isNoImageCard(Object o) {
        return isOneOf(o, IMG_CARD_MODE, "3");
    }

    public static boolean hasNoCover(Object o) {
        return isNoImageCard(o);
    }

    /**
     * Big picture layout: image card modes "2" and "5" always, "3" never, otherwise the big-picture
     * reading mode. Without image loading every card takes the big layout.
     */
    public static boolean isBigCard(Object o) {
        if (!ImageDisplayHelper.canLoadImages()) {
            return true;
        }
        if (isOneOf(o, IMG_CARD_MODE, "2", "5")) {
            return true;
        }
        if (isNoImageCard(o)) {
            return false;
        }
        return isBigPictureReadingMode();
    }

    public static boolean isBigImageCard(Object o) {
        return isBigCard(o);
    }

    public static boolean isBigPicCard(Object o) {
        return isBigCard(o);
    }

    public static boolean canShowImage(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean shouldShowImage(View view) {
        return canShowImage(view);
    }

    /** Reading model "2" (big pictures): ad cards copy the big article layout. */
    public static boolean isAdCardEnabled() {
        return isBigPictureReadingMode();
    }

    /** Reading model "2" (big pictures): the top banner uses its big layout. */
    public static boolean isBigBannerEnabled() {
        return isBigPictureReadingMode();
    }

    private static boolean isBigPictureReadingMode() {
        return TextUtils.equals(PaperApp.getReadingModel(), "2");
    }

    /** Card150 titles may show their time; each scroll config can still hide it. */
    public static boolean isShowTimeEnabled() {
        return true;
    }

    /** The scroll config's hiddenTimeComments switch ("1"), handed to the banner title adapters. */
    public static boolean isAutoScroll(Object scrollConf) {
        return scrollConf != null && "1".equals(text(scrollConf, "getHiddenTimeComments"));
    }

    public static boolean canLoopNext(Object scrollConf) {
        return isAutoScroll(scrollConf);
    }

    // endregion

    // region forward types

    public static boolean isArticle(Object o) {
        return UserUtils.isArticleType(o);
    }

    public static boolean isImageText(Object o) {
        return UserUtils.isArticleType(o);
    }

    public static boolean isPicText(Object o) {
        return UserUtils.isArticleType(o);
    }

    public static boolean isTextPic(Object o) {
        return UserUtils.isArticleType(o);
    }

    public static boolean isRichText(Object o) {
        return UserUtils.isArticleType(o);
    }

    public static boolean isNews(Object o) {
        return UserUtils.isArticleType(o);
    }

    public static boolean isNewsForwardType(Object o) {
        return UserUtils.isArticleType(o);
    }

    public static boolean isGallery(Object o) {
        return UserUtils.isAtlas(o);
    }

    public static boolean isPicSet(Object o) {
        return UserUtils.isAtlas(o);
    }

    public static boolean isLiveContent(Object o) {
        return UserUtils.isLive(o);
    }

    public static boolean isLiveRoom(Object o) {
        return UserUtils.isLive(o);
    }

    /** A live that is not a horizontal one ("9", "29"). */
    public static boolean isVerticalLive(Object o) {
        return UserUtils.isLive(o) && !UserUtils.isHorizontalLive(o);
    }

    /** Short (vertical) video, forward type "54". */
    public static boolean isVerticalVideo(Object o) {
        return isOneOf(o, FORWARD_TYPE, "54");
    }

    public static boolean isVideoForwardType(Object o) {
        return UserUtils.isVideoType(o);
    }

    /** Subject (专题) forward types "3", "35", "45". */
    public static boolean isSubject(Object o) {
        return UserUtils.isSpecialForward(o);
    }

    public static boolean isTopicForward(Object o) {
        return isSubject(o);
    }

    public static boolean isTopicForwardType(Object o) {
        return isSubject(o);
    }

    public static boolean isTopicType(Object o) {
        return isSubject(o);
    }

    /** Link cards ("4"), reported as ad-like forwards. */
    public static boolean isAdForward(Object o) {
        return UserUtils.isLinkType(o);
    }

    /** Links and videos open without the flow-show flag. */
    public static boolean isFlowContent(Object o) {
        return UserUtils.skipsFlowShow(o);
    }

    public static boolean isInlinePlay(Object o) {
        return UserUtils.canPlayInline(o);
    }

    /** A plain video: video forward type and no live water mark. */
    public static boolean isNormalContent(Object o) {
        return UserUtils.isVideoType(o) && !isLiveWaterMark(o);
    }

    // endregion

    // region live water marks and share

    public static boolean isLiveWaterMark(Object o) {
        return waterMarkType(o, "2", "3", "7");
    }

    public static boolean isLiving(Object o) {
        return waterMarkType(o, "2");
    }

    public static boolean isVerticalWaterMark(Object o) {
        return isLiving(o);
    }

    public static boolean isVerticalCover(Object o) {
        return isLiving(o);
    }

    public static boolean isLiveReplay(Object o) {
        return waterMarkType(o, "3");
    }

    public static boolean isReplayWaterMark(Object o) {
        return isLiveReplay(o);
    }

    public static boolean isLiveNotice(Object o) {
        return waterMarkType(o, "7");
    }

    public static boolean isBookingWaterMark(Object o) {
        return isLiveNotice(o);
    }

    /** Live type "1" (live now) or "2" (replay): there is a video to share. */
    public static boolean isLivingType(Object liveType) {
        return isOneOf(liveType, new String[]{"getLiveType"}, "1", "2");
    }

    public static boolean isLiveShare(Object liveType) {
        return isLivingType(liveType);
    }

    public static boolean hasLiveShareInfo(Object shareInfo) {
        return shareInfo != null;
    }

    /** The share info carries a special cover for a poster. */
    public static boolean hasPosterShare(Object shareInfo) {
        return shareInfo != null && "1".equals(text(shareInfo, "getIsSpecialCover"));
    }

    // endregion

    // region nodes and channels

    /** The main (recommend) channel "25949". */
    public static boolean isMainChannel(Object node) {
        return MAIN_CHANNEL.equals(node instanceof CharSequence ? node.toString() : nodeId(node));
    }

    public static boolean isAd(Object node) {
        return isMainChannel(node);
    }

    public static boolean isAdNode(Object node) {
        return isMainChannel(node);
    }

    public static boolean isAskModule(Object node) {
        return isMainChannel(node);
    }

    public static boolean isQaNode(Object node) {
        return isMainChannel(node);
    }

    public static boolean shouldExpose(Object node) {
        return isMainChannel(node);
    }

    public static boolean shouldReportExposure(Object node) {
        return isMainChannel(node);
    }

    public static boolean isExposureNode(Object nodeId) {
        return isMainChannel(nodeId);
    }

    public static boolean isPvTrackedNode(Object nodeId) {
        return isMainChannel(nodeId);
    }

    public static boolean useIconMore(Object o) {
        return isMainChannel(o);
    }

    public static boolean showsMoreIcon(Object o) {
        return isMainChannel(o);
    }

    /** The fixed home channels and sections. */
    public static boolean isChannelId(Object nodeId) {
        String id = nodeId instanceof CharSequence ? nodeId.toString() : nodeId(nodeId);
        switch (id) {
            case "25949":
            case "25950":
            case "25951":
            case "25952":
            case "25953":
            case "-1":
            case "-3":
            case "-4":
            case "-7":
            case "-8":
            case "-9":
            case "-10":
            case "-14":
            case "-15":
            case "-16":
                return true;
            default:
                return false;
        }
    }

    public static boolean isChannelNode(Object node) {
        return node != null && isChannelId(node);
    }

    public static boolean isSpecialNode(Object node) {
        return isChannelNode(node);
    }

    public static boolean isVideoChannelId(Object nodeId) {
        return VIDEO_CHANNEL.equals(nodeId instanceof CharSequence ? nodeId.toString() : nodeId(nodeId));
    }

    /** Vertical (short video) channel: the video channel. */
    public static boolean isVerticalChannel(Object channelId) {
        return isVideoChannelId(channelId);
    }

    public static boolean isPortrait(Object channelId) {
        return isVerticalChannel(channelId);
    }

    public static boolean isVertical(Object channelId) {
        return isVerticalChannel(channelId);
    }

    public static boolean isValidNode(Object node) {
        return node != null && !text(node, "getName").isEmpty();
    }

    public static boolean isNewestTab(Object newestTab) {
        return UserUtils.isNewest(newestTab);
    }

    // endregion

    // region users, ads and answers

    public static boolean isVipUser(Object userInfo) {
        return UserUtils.isVerified(userInfo);
    }

    /** A person: independent creator ("0") or user ("3"), not media or government. */
    public static boolean isPersonUser(Object userInfo) {
        return userInfo != null && isOneOf(userInfo, new String[]{"getUserType"}, "0", "3");
    }

    public static boolean isSpecialAuthor(Object isSpecial) {
        return UserUtils.isSpecial(isSpecial);
    }

    public static boolean containsCurrentUser(Collection<?> users) {
        if (users != null) {
            for (Object user : users) {
                if (UserUtils.isCurrentUser(user)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAdLabel(Object label) {
        return "\u5e7f\u544a".equals(text(label));
    }

    public static boolean isShowAdLabel(Object label) {
        return isAdLabel(label);
    }

    /** Ad size "1": a vertical creative. */
    public static boolean isVerticalCreative(Object adInfo) {
        return adInfo != null && "1".equals(text(adInfo, "getAdSize"));
    }

    /** The ad flag is not "0". */
    public static boolean shouldShowLabel(Object adInfo) {
        return adInfo != null && !"0".equals(text(adInfo, "getAdflag", "getAdFlag"));
    }

    public static boolean isSuccessCode(Object resultCode) {
        return "1".equals(text(resultCode, "getResultCode"));
    }

    /** Comment type "1": a comment on the content itself. */
    public static boolean isCommentType(Object commentType) {
        return "1".equals(text(commentType));
    }

    /** Shield sort type "1": the paike (pph) accounts. */
    public static boolean isPphType(Object sortType) {
        return "1".equals(text(sortType));
    }

    public static boolean isSpeakBanned(Object code) {
        return UserUtils.isAccountBanned(code);
    }

    public static boolean isLoginBanned(Object code) {
        return UserUtils.isLoginInvalid(code);
    }

    /** Empty, or "0". */
    public static boolean isEmpty(Object text) {
        String s = text(text);
        return s.isEmpty() || "0".equals(s);
    }

    // endregion

    // region frequent-attention section

    /** The frequent-attention section is offered on the third visit to the attention channel. */
    public static boolean needShowFrequentAttention() {
        return PaperApp.getEnterAttentionChannelTimes() == 3;
    }

    public static boolean isFrequentAttentionClosed() {
        return prefs().getBoolean(KEY_FREQUENT_ATTENTION_CLOSED, false);
    }

    public static void setFrequentAttentionClosed(boolean closed) {
        prefs().edit().putBoolean(KEY_FREQUENT_ATTENTION_CLOSED, closed).apply();
    }

    private static SharedPreferences prefs() {
        return ActivityStackManager.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // endregion
}
