package cn.daltefen.paper.util;

import android.text.TextUtils;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.content.ContentUtils;

/**
 * Questions the cards ask about ads, courses and live state, answered by {@link PaperCheckUtils},
 * {@link AdLabelHelper} and {@link ContentUtils}.
 * <ul>
 * <li>payment status: "0" free, "2" free to try, other values paid;</li>
 * <li>ad type "3": the small (list picture) ad that shows in the ad image view;</li>
 * <li>an ad whose width or height is set open shows its banner creative.</li>
 * </ul>
 */
public final class CardAdUtil {

    private CardAdUtil() {
    }

    // region ads

    public static boolean isAdCardMode(String cardMode) {
        return AdLabelHelper.isAdCardMode(cardMode);
    }

    public static boolean isAdMode(String cardMode) {
        return AdLabelHelper.isAdCardMode(cardMode);
    }

    /** A node of the main channel, or a list item in ad card mode. */
    public static boolean isAd(Object nodeOrItem) {
        if (nodeOrItem instanceof cn.daltefen.paper.bean.ListContObject) {
            return AdLabelHelper.isAdCardMode(nodeOrItem);
        }
        return AdLabelHelper.isAd(nodeOrItem);
    }

    public static boolean hasAdLabel(String adLabel) {
        return PaperCheckUtils.showAdLabel(adLabel);
    }

    public static boolean isShowAdMark(AdInfo adInfo) {
        return PaperCheckUtils.showAdMark(adInfo);
    }

    public static boolean shouldShowAdMark(AdInfo adInfo) {
        return PaperCheckUtils.showAdMark(adInfo);
    }

    public static boolean isBigBannerAd(AdInfo adInfo) {
        return PaperCheckUtils.isOpenWidthAd(adInfo);
    }

    public static boolean isBigBannerStyleAd(AdInfo adInfo) {
        return PaperCheckUtils.isOpenHeightAd(adInfo);
    }

    public static boolean isListPicAdType(String adtype) {
        return PaperCheckUtils.isMicroAdType(adtype);
    }

    public static boolean isSpecialAdType(String adtype) {
        return PaperCheckUtils.isMicroAdType(adtype);
    }

    // endregion

    // region nodes and counts

    /** Nodes of the main channel, whose card clicks are tracked. */
    public static boolean isDetailNode(Object node) {
        return AdLabelHelper.isMainChannel(node);
    }

    public static boolean isTrackedNode(Object node) {
        return AdLabelHelper.isMainChannel(node);
    }

    public static boolean isSpecialNode(cn.daltefen.paper.bean.NodeObject node) {
        return PaperCheckUtils.isSpecialNode(node);
    }

    public static boolean hasComments(Object interactionNum) {
        return ContentUtils.hasComments(interactionNum);
    }

    public static boolean hasInteractionNum(Object interactionNum) {
        return ContentUtils.hasCount(interactionNum);
    }

    // endregion

    // region live

    public static boolean isLiving(String liveStatus) {
        return PaperCheckUtils.isLiving(liveStatus);
    }

    public static boolean isRecord(String liveStatus) {
        return PaperCheckUtils.isRecord(liveStatus);
    }

    // endregion

    // region courses

    public static boolean isFree(CourseInfo courseInfo) {
        return PaperCheckUtils.isPaymentZero(courseInfo);
    }

    public static boolean isFreeCard(CourseInfo courseInfo) {
        return isFree(courseInfo);
    }

    public static boolean isFreeCourse(CourseInfo courseInfo) {
        return isFree(courseInfo);
    }

    /** Free, free to try, or bought. */
    public static boolean canListen(CourseInfo courseInfo) {
        return PaperCheckUtils.isPaymentZeroOrTwo(courseInfo) || hasBought(courseInfo);
    }

    public static boolean isCourseAvailable(CourseInfo courseInfo) {
        return canListen(courseInfo);
    }

    public static boolean hasBought(CourseInfo courseInfo) {
        return courseInfo != null && courseInfo.isBoughtCourse();
    }

    public static boolean isBought(String courseId, BuyStatus status) {
        return status != null && PaperCheckUtils.isCourseBought(courseId, status);
    }

    public static boolean isSubscribed(CourseInfo courseInfo) {
        return courseInfo != null && TextUtils.equals("1", courseInfo.getIsOrder());
    }

    /** An item (or course) that must be bought before it plays. */
    public static boolean isPaidContent(String paymentStatus) {
        return !PaperCheckUtils.isZeroOrTwoBz(paymentStatus);
    }

    public static boolean needPay(String paymentStatus) {
        return isPaidContent(paymentStatus);
    }

    // endregion
}
