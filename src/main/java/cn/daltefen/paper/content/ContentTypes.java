/*
 * Sorts a card's content into kinds by passing its forward type, node or article to the matching
 * UserUtils check, so the kind rules live in UserUtils and this class only combines them. The
 * checks that take an ArticleBody return false for a null article. Portrait live, portrait video
 * and landscape video each pair a type test with an orientation test.
 */
package cn.daltefen.paper.content;

import android.view.View;

import cn.daltefen.network.response.body.ArticleBody;
import cn.daltefen.paper.lib.user.UserUtils;

// What kind of content a subject-detail card shows (SubjectDetail101Holder); forward-type codes as in UserUtils.
public final class ContentTypes {

    private ContentTypes() {
    }

    public static boolean isLandscapeLive(Object forwardType) {
        return UserUtils.isHorizontalLive(forwardType);
    }

    public static boolean isPortraitLive(Object forwardType) {
        // A horizontal live gives false here and true in isLandscapeLive, so each live falls in
        // exactly one of the two.
        return UserUtils.isLive(forwardType) && !UserUtils.isHorizontalLive(forwardType);
    }

    public static boolean isPortraitVideo(Object forwardType) {
        // Both tests must hold, so a non-video type gives false here.
        return UserUtils.isVideoType(forwardType) && UserUtils.isPortraitVideo(forwardType);
    }

    public static boolean isLandscapeVideo(ArticleBody article) {
        if (article == null || !UserUtils.isVideoType(article.getForwardType())) {
            return false;
        }
        // A video article with no videos list counts as landscape: a video forward type with
        // getVideos() null gives true. When videos are present, their orientation decides.
        return article.getVideos() == null || UserUtils.isHorizontalVideo(article.getVideos());
    }

    public static boolean isTopic(Object forwardType) {
        return UserUtils.isTopic(forwardType);
    }

    public static boolean isImageText(Object forwardType) {
        return UserUtils.isNormalArticle(forwardType);
    }

    public static boolean isImageTextCard(Object forwardType) {
        return UserUtils.isArticleType(forwardType);
    }

    public static boolean isPhotoSet(Object forwardType) {
        return UserUtils.isAtlas(forwardType);
    }

    public static boolean isExternalLink(Object forwardType) {
        return UserUtils.isExternalLink(forwardType);
    }

    public static boolean isHomeNewsNode(Object node) {
        return UserUtils.isHomeNode(node);
    }

    public static boolean hasAuthorInfo(ArticleBody article) {
        return article != null && article.getAuthorInfo() != null;
    }

    public static boolean isAdArticle(ArticleBody article) {
        return article != null && article.getAdContInfo() != null;
    }

    /** A big-image card (image card mode 3). */
    public static boolean isFeatured(ArticleBody article) {
        return article != null && article.getImgCardMode() == 3;
    }

    /** The card's image slot is shown when the layout has one. */
    public static boolean shouldShowAdMark(View image) {
        return image != null;
    }
}
