package cn.daltefen.paper.lib.content;

import android.text.TextUtils;

import com.bratetia.player.source.PPVideoObject;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.bean.BeanCopier;
import cn.daltefen.paper.lib.bean.BeanReader;
import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;
import cn.daltefen.paper.lib.user.UserUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.number.NumberParser;
import java.util.ArrayList;
import java.util.List;

/**
 * What content lists, gov-affairs cards and the personal pages ask about an item, and the
 * conversions between the bean generations they hand on (stream bodies, share infos, courses,
 * player objects). Shared questions are answered by {@link UserUtils} and {@link AdLabelHelper}.
 * <ul>
 * <li>live type: "1" live now, "2" replay (record);</li>
 * <li>text water mark: "1" video, "2" picture set, "3" topic;</li>
 * <li>forward type of the reader's dynamics: "0" article, "5" ask, "6" topic, "39" discussion;</li>
 * <li>node data type "5" is a hot list.</li>
 * </ul>
 */
public final class ContentUtils {

    private static final String[] FORWARD_TYPE = {"getForwardType", "getForwordType"};

    private ContentUtils() {
    }

    private static String text(Object o, String... getters) {
        return BeanReader.text(o, getters);
    }

    private static boolean isForwardType(Object o, String... codes) {
        String v = text(o, FORWARD_TYPE);
        for (String c : codes) {
            if (c.equals(v)) {
                return true;
            }
        }
        return false;
    }

    private static boolean one(Object flag) {
        return "1".equals(text(flag));
    }

    private static boolean positive(Object number) {
        return NumberParser.parseInt(BeanReader.value(number)) > 0;
    }

    private static boolean blankOrZero(Object number) {
        String s = text(number);
        return s.isEmpty() || NumberParser.parseInt(s) == 0;
    }

    // region counts and flags

    public static boolean hasComments(Object commentNum) {
        return positive(commentNum);
    }

    public static boolean hasCommentNum(Object commentNum) {
        return positive(commentNum);
    }

    public static boolean isShowCommentNum(Object commentNum) {
        return positive(commentNum);
    }

    public static boolean hasCount(Object count) {
        return positive(count);
    }

    public static boolean isShowRedDot(Object newNums) {
        return positive(newNums);
    }

    public static boolean isEmptyCount(Object count) {
        return blankOrZero(count);
    }

    public static boolean isEmptyNum(Object count) {
        return blankOrZero(count);
    }

    public static boolean isZeroOrEmpty(Object count) {
        return blankOrZero(count);
    }

    /** The topic has replies (replyedNum above 0). */
    public static boolean hasReply(Object topicInfo) {
        return positive(BeanReader.value(topicInfo, "getReplyedNum"));
    }

    public static boolean hasCornerLabel(Object desc) {
        return !text(desc, "getCornerLabelDesc").isEmpty();
    }

    public static boolean checkCornerLabel(Object desc) {
        return hasCornerLabel(desc);
    }

    public static boolean isValidCornerLabel(Object desc) {
        return hasCornerLabel(desc);
    }

    public static boolean hasMore(Object flag) {
        return one(flag);
    }

    public static boolean hasVideo(Object flag) {
        return one(flag);
    }

    public static boolean isMatrix(Object flag) {
        return one(flag);
    }

    public static boolean isOrdered(Object flag) {
        return one(flag);
    }

    public static boolean isAskClosed(Object flag) {
        return one(flag);
    }

    public static boolean isCloseAsk(Object flag) {
        return one(flag);
    }

    public static boolean isClosePraise(Object flag) {
        return one(flag);
    }

    public static boolean isPraiseClosed(Object flag) {
        return one(flag);
    }

    public static boolean isAuth(Object flag) {
        return one(flag);
    }

    public static boolean isAuthUser(Object flag) {
        return one(flag);
    }

    public static boolean isAuthed(Object flag) {
        return one(flag);
    }

    public static boolean isAuthorized(Object flag) {
        return one(flag);
    }

    public static boolean isUserAuth(Object flag) {
        return one(flag);
    }

    public static boolean isVip(Object flag) {
        return one(flag);
    }

    public static boolean isCurrentUser(Object userInfo) {
        return UserUtils.isCurrentUser(userInfo);
    }

    public static boolean isMine(Object userInfo) {
        return UserUtils.isCurrentUser(userInfo);
    }

    // endregion

    // region forward and live types

    public static boolean isArticleType(Object o) {
        return UserUtils.isArticleType(o);
    }

    public static boolean isAskType(Object o) {
        return isForwardType(o, "5");
    }

    /** A comment of the reader on a topic reply (short message), forward type "39". */
    public static boolean isSmsType(Object o) {
        return isForwardType(o, "39");
    }

    public static boolean isTopicType(Object o) {
        return UserUtils.isTopic(o);
    }

    public static boolean isNormalTopic(Object o) {
        return isForwardType(o, "5", "6");
    }

    public static boolean isDiscussTopic(Object o) {
        return isForwardType(o, "39");
    }

    public static boolean isTopicForward(Object o) {
        return UserUtils.isTopic(o);
    }

    public static boolean isSpecialForward(Object o) {
        return UserUtils.isSpecialForward(o);
    }

    public static boolean isSpecialForwordType(Object o) {
        return UserUtils.isSpecialForward(o);
    }

    public static boolean isSpecialTopicForward(Object o) {
        return UserUtils.isSpecialForward(o);
    }

    public static boolean isVideoForward(Object o) {
        return UserUtils.isVideoType(o);
    }

    public static boolean isLiveForward(Object o) {
        return UserUtils.isLive(o);
    }

    public static boolean isLiveForwardType(Object o) {
        return UserUtils.isLive(o);
    }

    public static boolean isLivingForward(Object o) {
        return UserUtils.isLive(o);
    }

    public static boolean isLiveRoomForward(Object o) {
        return UserUtils.isLive(o);
    }

    public static boolean isLiving(Object liveType) {
        return "1".equals(text(liveType, "getLiveType"));
    }

    public static boolean isLiveRecord(Object liveType) {
        return "2".equals(text(liveType, "getLiveType"));
    }

    public static boolean isLivingRecord(Object liveType) {
        return isLiveRecord(liveType);
    }

    public static boolean isPhotoWatermark(Object watermark) {
        return "2".equals(text(watermark));
    }

    public static boolean isImageSetWatermark(Object watermark) {
        return isPhotoWatermark(watermark);
    }

    public static boolean isTopicWatermark(Object watermark) {
        return "3".equals(text(watermark));
    }

    public static boolean isHotListType(Object dataType) {
        return "5".equals(text(dataType, "getDataType"));
    }

    /** Hot lists keep every row small; other lists follow the card's picture layout. */
    public static boolean isBigCard(Object cont, boolean isHotList) {
        return !isHotList && AdLabelHelper.isBigCard(cont);
    }

    public static boolean isNoImageMode() {
        return !ImageDisplayHelper.canLoadImages();
    }

    /** Guides are left out while pictures are off, as their anchors show no picture. */
    public static boolean isGuideDisabled() {
        return isNoImageMode();
    }

    // endregion

    // region gov-affairs block: the government account that answers a question

    private static Object govUser(Object o) {
        Object user = BeanReader.value(o, "getUserinfo", "getUserInfo", "getAuthorInfo");
        return user != null ? user : o;
    }

    /** Hidden when there is neither an affairs name nor an account behind it. */
    public static boolean isGovAffairHidden(Object o) {
        return text(o, "getSpecAffairName").isEmpty() && text(govUser(o), "getUserId").isEmpty();
    }

    public static boolean isHideGovAffair(Object o) {
        return isGovAffairHidden(o);
    }

    public static boolean shouldHideGovAffair(Object o) {
        return isGovAffairHidden(o);
    }

    public static boolean isHideGovCard(Object o) {
        return isGovAffairHidden(o);
    }

    public static boolean shouldHide(Object o) {
        return isGovAffairHidden(o);
    }

    /** Tappable when the block leads to an account page. */
    public static boolean isGovAffairEnabled(Object o) {
        return !text(govUser(o), "getUserId").isEmpty();
    }

    public static boolean isGovAffairClickable(Object o) {
        return isGovAffairEnabled(o);
    }

    public static boolean isEnableGovCard(Object o) {
        return isGovAffairEnabled(o);
    }

    public static boolean shouldEnable(Object o) {
        return isGovAffairEnabled(o);
    }

    public static boolean isGovAffairGrey(Object o) {
        return !isGovAffairEnabled(o);
    }

    /** The question belongs to the unified government platform, which has no account entry. */
    public static boolean isGovUnity(Object o) {
        return one(BeanReader.value(o, "getIsGovUnity", "getGovUnity", "getIsUnity"));
    }

    // endregion

    // region conversions

    public static StreamBody toStreamBody(Object body) {
        StreamBody stream = BeanCopier.copy(body, StreamBody.class);
        // The copy hands a card's child list over as it is, holding the source's beans: its items become stream bodies too.
        if (stream != null && stream.getChildList() != null) {
            ArrayList<StreamBody> children = new ArrayList<>();
            for (Object child : (List<?>) stream.getChildList()) {
                children.add(child instanceof StreamBody ? (StreamBody) child : toStreamBody(child));
            }
            stream.setChildList(children);
        }
        return stream;
    }

    public static StreamBody toStreamBodyFromInfo(Object info) {
        return toStreamBody(info);
    }

    public static StreamBody toReportObject(Object body) {
        return toStreamBody(body);
    }

    public static StreamBody toExposureData(Object body) {
        return toStreamBody(body);
    }

    public static ShareInfo toShareInfo(Object shareBody) {
        return BeanCopier.copy(shareBody, ShareInfo.class);
    }

    public static ShareInfo convertShareInfo(Object shareBody) {
        return toShareInfo(shareBody);
    }

    public static ShareInfo getShareInfo(Object shareBody) {
        return toShareInfo(shareBody);
    }

    public static ShareInfo resolveShareInfo(Object shareBody) {
        return toShareInfo(shareBody);
    }

    /** The share info of a detail body. */
    public static ShareInfo buildShareInfo(Object body) {
        Object share = BeanReader.value(body, "getShareInfo");
        return toShareInfo(share != null ? share : body);
    }

    public static CourseInfo convertToCourse(Object body) {
        return BeanCopier.copy(body, CourseInfo.class);
    }

    /** The player's object for a video bean (url, hd url, title, cover ...). */
    public static PPVideoObject toVideoObject(Object video) {
        return BeanCopier.copy(video, PPVideoObject.class);
    }

    public static PPVideoObject toVideoData(Object video) {
        return toVideoObject(video);
    }

    public static PPVideoObject toPlayerData(Object video) {
        return toVideoObject(video);
    }

    /** The address to play: the first video's url when a list is given. */
    public static String getVideoUrl(Object videos) {
        Object v = videos;
        if (videos instanceof java.util.List) {
            v = ((java.util.List<?>) videos).isEmpty() ? null : ((java.util.List<?>) videos).get(0);
        }
        return text(v, "getUrl", "getHdurl", "getPlayUrl");
    }

    /**
     * The object type a comment on a friend-circle card is sent with: "3" on a note (card type 7),
     * "2" on a course (card type 8), "1" on content.
     */
    public static String getCommentType(Object card) {
        String type = text(card, "getCardType");
        if (TextUtils.equals(type, "7")) {
            return "3";
        }
        if (TextUtils.equals(type, "8")) {
            return "2";
        }
        return "1";
    }

    public static void openContent(Object cont) {
        ContentJumper.openContent(cont);
    }

    // endregion
}
