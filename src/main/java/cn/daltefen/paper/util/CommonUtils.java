/*
 * Gives the list holders one place for yes/no checks and count formatting on card, ad, user, live
 * and comment fields. Nearly every method forwards its argument to one of four helpers. Many
 * methods are aliases of each other and share a single helper call, so changing that helper
 * changes every alias at once. The few codes that are checked here, not in a helper, are compared
 * as text through isCode. Both Java strings and boxed numbers can therefore be passed in.
 */
package cn.daltefen.paper.util;

import android.view.View;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.lib.user.UserUtils;

/**
 * Card, label and count checks of the list holders. Each check hands over to the helper that
 * already owns its codes ({@link AdLabelHelper}, {@link ContentUtils}, {@link PaperCheckUtils},
 * {@link UserUtils}); a card's "contLabel" is its watermark, so the label checks are watermark checks.
 * Codes not found in the tree: the video watermark (taken as "1"), the audio forward type (taken as
 * "11"), the subject data types "image card" (taken as "2") and "single content" (taken as "3");
 * a custom-styled ad is taken as any ad type other than the known image and video ones.
 */
public final class CommonUtils {

    /**
     * These compare against value.toString(), so the video watermark matches both "1" and the
     * Integer 1.
     */
    private static final String VIDEO_WATERMARK = "1";
    private static final String AUDIO_FORWARD_TYPE = "11";
    private static final String IMAGE_CARD_DATA_TYPE = "2";
    private static final String SINGLE_CONT_DATA_TYPE = "3";

    private CommonUtils() {
    }

    /**
     * Null never matches. Any other value is compared by its toString(), so Integer 2 and "2"
     * count as the same code, but "02" and " 2" do not.
     */
    private static boolean isCode(Object value, String code) {
        return value != null && code.equals(value.toString());
    }

    // region counts

    public static String formatCount(Object o) {
        // The four format methods below all use the same UserUtils.formatCount, so a comment count
        // and an interaction count are formatted the same way.
        return UserUtils.formatCount(o);
    }

    public static String formatCommentNum(Object o) {
        return UserUtils.formatCount(o);
    }

    public static String formatInteractionNum(Object o) {
        return UserUtils.formatCount(o);
    }

    public static String formatNum(Object o) {
        return UserUtils.formatCount(o);
    }

    public static boolean hasCount(Object o) {
        return ContentUtils.hasCount(o);
    }

    public static boolean hasInteraction(Object o) {
        return UserUtils.hasInteraction(o);
    }

    public static boolean isValidNum(Object o) {
        return UserUtils.isValidNum(o);
    }

    public static boolean isValidCount(Object o) {
        return UserUtils.isValidNum(o);
    }

    /**
     * isEmptyInteraction and isZeroNum are the same ContentUtils check. Because of the name, an
     * empty value counts as zero here.
     */
    public static boolean isEmptyInteraction(Object o) {
        return ContentUtils.isZeroOrEmpty(o);
    }

    public static boolean isZeroNum(Object o) {
        return ContentUtils.isZeroOrEmpty(o);
    }

    public static boolean isShowCommentNum(Object commentNum) {
        return ContentUtils.isShowCommentNum(commentNum);
    }

    public static boolean showCommentNum(Object commentNum) {
        return ContentUtils.isShowCommentNum(commentNum);
    }

    // endregion

    // region flags

    public static boolean isTrue(Object o) {
        return UserUtils.isTrue(o);
    }

    public static boolean hasMore(Object flag) {
        return ContentUtils.hasMore(flag);
    }

    public static boolean hasVideo(Object flag) {
        return ContentUtils.hasVideo(flag);
    }

    public static boolean isClosePraise(Object flag) {
        return ContentUtils.isClosePraise(flag);
    }

    public static boolean isHideVideo(String hideVideoFlag) {
        return PaperCheckUtils.isHideVideo(hideVideoFlag);
    }

    /** Same "1" flag that {@link PaperCheckUtils#isHiddenTimeComments} reads from the scroll config. */
    public static boolean isHideTimeComments(Object hiddenTimeComments) {
        return UserUtils.isTrue(hiddenTimeComments);
    }

    public static boolean isValid(cn.daltefen.paper.bean.BaseInfo info) {
        return PaperCheckUtils.isValid(info);
    }

    // endregion

    // region cards and images

    public static boolean isAdCard(Object cardMode) {
        return AdLabelHelper.isAdCard(cardMode);
    }

    public static boolean isAdCardMode(Object cardMode) {
        return AdLabelHelper.isAdCardMode(cardMode);
    }

    /**
     * The one-argument isBigCard asks AdLabelHelper. The two-argument form below asks ContentUtils
     * with the hot-list flag. The two overloads are separate code paths, so they can answer
     * differently for the same card.
     */
    public static boolean isBigCard(Object cont) {
        return AdLabelHelper.isBigCard(cont);
    }

    public static boolean isBigCard(Object cont, boolean isHotList) {
        return ContentUtils.isBigCard(cont, isHotList);
    }

    public static boolean isBigImageCard(Object cont) {
        return AdLabelHelper.isBigImageCard(cont);
    }

    /**
     * isBigCardMode, isBigImage, isBigStyle and isLargeCard are all the one-argument
     * AdLabelHelper.isBigCard under other names.
     */
    public static boolean isBigCardMode(Object cont) {
        return AdLabelHelper.isBigCard(cont);
    }

    public static boolean isBigImage(Object cont) {
        return AdLabelHelper.isBigCard(cont);
    }

    public static boolean isBigStyle(Object cont) {
        return AdLabelHelper.isBigCard(cont);
    }

    public static boolean isLargeCard(Object cont) {
        return AdLabelHelper.isBigCard(cont);
    }

    /** A big card by its own picture mode, not only because pictures are off. */
    public static boolean isOnlyBigCard(Object cont) {
        // If no-image mode does not change between the two calls, a card that
        // AdLabelHelper.isBigCard accepts is matched by exactly one of isOnlyBigCard and
        // isBigCardWithoutImage.
        return !ContentUtils.isNoImageMode() && AdLabelHelper.isBigCard(cont);
    }

    /** A card drawn big only because pictures are off. */
    public static boolean isBigCardWithoutImage(Object cont) {
        return ContentUtils.isNoImageMode() && AdLabelHelper.isBigCard(cont);
    }

    public static boolean isNoImage(Object cont) {
        return AdLabelHelper.isNoImageCard(cont);
    }

    public static boolean isBigCardEnabled() {
        return AdLabelHelper.isBigBannerEnabled();
    }

    /**
     * This is the inverse of no-image mode, so image loading is on whenever no-image mode is off.
     */
    public static boolean isImageAutoLoadEnabled() {
        return !ContentUtils.isNoImageMode();
    }

    public static boolean canShowImage(View view) {
        return AdLabelHelper.canShowImage(view);
    }

    public static boolean shouldShowImage(View view) {
        return AdLabelHelper.shouldShowImage(view);
    }

    /** The mark sits on the picture, so it shows with it. */
    public static boolean shouldShowMark(View view) {
        return AdLabelHelper.shouldShowImage(view);
    }

    /**
     * The data type goes through isCode, so a numeric 2 from a parsed bean matches just as "2"
     * does.
     */
    public static boolean isImageCardType(Object dataType) {
        return isCode(dataType, IMAGE_CARD_DATA_TYPE);
    }

    public static boolean isSingleContType(Object dataType) {
        return isCode(dataType, SINGLE_CONT_DATA_TYPE);
    }

    public static boolean hasCornerLabel(Object desc) {
        return ContentUtils.hasCornerLabel(desc);
    }

    /**
     * hasLabelWord uses ContentUtils.isValidCornerLabel, not hasCornerLabel. The two corner-label
     * checks therefore go to different helper methods.
     */
    public static boolean hasLabelWord(Object desc) {
        return ContentUtils.isValidCornerLabel(desc);
    }

    public static boolean isAdLabel(Object label) {
        return AdLabelHelper.isAdLabel(label);
    }

    // endregion

    // region ads

    public static boolean hasMark(Object adInfo) {
        return UserUtils.hasAdMark(adInfo);
    }

    public static boolean showAdMark(Object adInfo) {
        return UserUtils.showAdMark(adInfo);
    }

    /**
     * isFeedAd uses UserUtils.isShowAd, so a "feed ad" here means an ad that the helper says
     * should be shown.
     */
    public static boolean isFeedAd(Object adInfo) {
        return UserUtils.isShowAd(adInfo);
    }

    public static boolean isBannerImageAdType(Object adType) {
        return UserUtils.isImageAdType(adType);
    }

    /**
     * Null is not a custom type. Any other value that UserUtils recognises as neither an image ad
     * nor a video ad counts as custom, even an unknown or empty code.
     */
    public static boolean isCustomAdType(Object adType) {
        return adType != null && !UserUtils.isImageAdType(adType) && !UserUtils.isVideoAdType(adType);
    }

    public static boolean isVertical(Object o) {
        return UserUtils.isVertical(o);
    }

    // endregion

    // region forward types and topics

    public static boolean isForwardPic(Object forwardType) {
        return UserUtils.isAtlas(forwardType);
    }

    public static boolean isForwardVideo(Object forwardType) {
        return AdLabelHelper.isVideoForwardType(forwardType);
    }

    public static boolean isVideoForwordType(Object forwardType) {
        return AdLabelHelper.isVideoForwardType(forwardType);
    }

    /**
     * Matches "11" and Integer 11, but not "011".
     */
    public static boolean isForwardAudio(Object forwardType) {
        return isCode(forwardType, AUDIO_FORWARD_TYPE);
    }

    public static boolean isSpecialTopic(Object forwardType) {
        return ContentUtils.isSpecialTopicForward(forwardType);
    }

    public static boolean isCommentContType(Object contType) {
        return UserUtils.isCommentContType(contType);
    }

    public static boolean isReplyContType(String contType) {
        return PaperCheckUtils.isReplyContType(contType);
    }

    /**
     * isAskTopic and isWenbaType are the same ContentUtils.isAskType check.
     */
    public static boolean isAskTopic(Object topicType) {
        return ContentUtils.isAskType(topicType);
    }

    public static boolean isWenbaType(Object topicType) {
        return ContentUtils.isAskType(topicType);
    }

    public static boolean isSingleUserTopic(Object topicType) {
        return UserUtils.isUserTopic(topicType);
    }

    public static boolean isHotType(String typeLabel) {
        return PaperCheckUtils.isHotType(typeLabel);
    }

    public static boolean isNewType(String typeLabel) {
        return PaperCheckUtils.isNewType(typeLabel);
    }

    // endregion

    // region live

    public static boolean isLive(Object o) {
        return UserUtils.isLive(o);
    }

    public static boolean isLiveNow(Object liveType) {
        return UserUtils.isLiveNow(liveType);
    }

    public static boolean isLiving(Object liveType) {
        return ContentUtils.isLiving(liveType);
    }

    public static boolean isLiveRecord(Object liveType) {
        return ContentUtils.isLiveRecord(liveType);
    }

    public static boolean isRecordType(Object liveType) {
        return ContentUtils.isLiveRecord(liveType);
    }

    // endregion

    // region watermarks (also the card labels)

    public static boolean isImageSetWatermark(Object watermark) {
        return ContentUtils.isImageSetWatermark(watermark);
    }

    public static boolean isImageWatermark(Object watermark) {
        return ContentUtils.isImageSetWatermark(watermark);
    }

    public static boolean isImageSetLabel(Object contLabel) {
        return ContentUtils.isImageSetWatermark(contLabel);
    }

    public static boolean isTopicWatermark(Object watermark) {
        return ContentUtils.isTopicWatermark(watermark);
    }

    public static boolean isSpecialTopicWatermark(Object watermark) {
        return ContentUtils.isTopicWatermark(watermark);
    }

    public static boolean isTopicLabel(Object contLabel) {
        return ContentUtils.isTopicWatermark(contLabel);
    }

    public static boolean isLiveWatermark(Object watermark) {
        return AdLabelHelper.isLiveWaterMark(watermark);
    }

    public static boolean isLiveLabel(Object contLabel) {
        return AdLabelHelper.isLiveWaterMark(contLabel);
    }

    /**
     * This is AdLabelHelper.isLiving, not ContentUtils.isLiving, which isLiving above uses for a
     * live type.
     */
    public static boolean isLivingWatermark(Object watermark) {
        return AdLabelHelper.isLiving(watermark);
    }

    /**
     * Both video checks compare with the local VIDEO_WATERMARK through isCode, not with a helper.
     */
    public static boolean isVideoWatermark(Object watermark) {
        return isCode(watermark, VIDEO_WATERMARK);
    }

    public static boolean isVideoLabel(Object contLabel) {
        return isCode(contLabel, VIDEO_WATERMARK);
    }

    /**
     * A corner label is anything UserUtils.hasWaterMark accepts.
     */
    public static boolean isCornerLabel(Object contLabel) {
        return UserUtils.hasWaterMark(contLabel);
    }

    // endregion

    // region users, nodes and comments

    public static boolean isCurrentUser(Object userInfo) {
        return UserUtils.isCurrentUser(userInfo);
    }

    public static boolean isSelf(Object userInfo) {
        return UserUtils.isSelf(userInfo);
    }

    /**
     * isVip uses UserUtils and isVipUser uses AdLabelHelper. A change to one VIP check does not
     * carry over to the other.
     */
    public static boolean isVip(Object userInfo) {
        return UserUtils.isVip(userInfo);
    }

    public static boolean isVipUser(Object userInfo) {
        return AdLabelHelper.isVipUser(userInfo);
    }

    public static boolean isMedia(Object isMedia) {
        return UserUtils.isMedia(isMedia);
    }

    public static boolean isAuthorNode(Object node) {
        return UserUtils.isAuthorNode(node);
    }

    /**
     * The first home tab is recognised by AdLabelHelper.isMainChannel on the node id.
     */
    public static boolean isFirstHomeTab(Object nodeId) {
        return AdLabelHelper.isMainChannel(nodeId);
    }

    /**
     * A node id is valid exactly when UserUtils.isEmptyId rejects it.
     */
    public static boolean isValidNodeId(Object nodeId) {
        return !UserUtils.isEmptyId(nodeId);
    }

    /** A comment picked as a wonderful one carries a level. */
    public static boolean isSpecialComment(CommentObject comment) {
        // A null comment is not passed on to PaperCheckUtils and returns false.
        return comment != null && PaperCheckUtils.hasWonderfulLevel(comment);
    }

    // endregion
}
