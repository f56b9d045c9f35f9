/*
 * Maps many legacy entry names onto a smaller set of PageRouter calls, grouped by what is tapped:
 * content cards, ads, channels, people, topics, comments, government affairs and others. Most
 * methods forward their arguments unchanged; some build a minimal bean from an id (a UserInfo via
 * user, a TopicInfo from a TopicList) or fill fixed argument values before forwarding. A few skip
 * PageRouter and start an activity directly from ActivityStackManager's top activity, doing
 * nothing when there is none, or start an editor for a result from the caller's activity. No state
 * is kept; every method is static.
 */
package cn.daltefen.paper.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicList;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.edit.PaikeContactActivity;
import cn.daltefen.paper.ui.politics.ask.GovAskActivity;
import cn.daltefen.paper.ui.politics.question.QuestionActivity;
import cn.daltefen.paper.ui.politics.unity.GovUnityActivity;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.edit.PaikeMessageActivity;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply.edit.PaikeProductionActivity;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

/**
 * What a tap on a feed card, a name or a tag opens. The older card code names its targets this
 * way; every target is a page of PageRouter.
 */
public class PageJumper {

    // region content cards

    public static void open(ListContObject cont) {
        // Every ListContObject overload here, whatever its name, ends in openListContent, so
        // changing how a card opens belongs there rather than in these aliases.
        PageRouter.openListContent(cont);
    }

    public static void openCont(ListContObject cont) {
        PageRouter.openListContent(cont);
    }

    public static void openContent(ListContObject cont) {
        PageRouter.openListContent(cont);
    }

    /** isDataFlow: the card shows a video whose traffic size is on screen; the page opens the same. */
    public static void openContent(ListContObject cont, boolean isDataFlow) {
        PageRouter.openListContent(cont);
    }

    public static void openContent(String contId, String forwardType) {
        // Unlike the card overloads, this one routes by id and forward type, so the caller picks
        // the kind of page through the type string rather than through a bean.
        PageRouter.openContentByType(contId, forwardType);
    }

    public static void openContObject(ListContObject cont) {
        PageRouter.openListContent(cont);
    }

    public static void jump(ListContObject cont) {
        PageRouter.openListContent(cont);
    }

    public static void jumpTo(ListContObject cont) {
        PageRouter.openListContent(cont);
    }

    public static void jumpToContent(ListContObject cont) {
        PageRouter.openListContent(cont);
    }

    public static void toCont(ListContObject cont) {
        PageRouter.openListContent(cont);
    }

    /** A special (subject) page by its id. */
    public static void openDetail(String contId) {
        // The second argument is fixed to "0" here; callers cannot pass another value through this
        // entry.
        PageRouter.openSubjectDetail(contId, "0");
    }

    /** An article by its id. */
    public static void jumpToArticle(String contId) {
        // Passes null, false and "0" after the id; the live and citizen-video entries below pass
        // the same null and false but take no fourth value.
        PageRouter.openNewsDetail(contId, null, false, "0");
    }

    public static void openLive(String contId) {
        PageRouter.openNewsLive(contId, null, false);
    }

    /** A citizen video by its id. */
    public static void openUserCont(String contId) {
        PageRouter.openVideoNorm(contId, null, false);
    }

    // endregion

    // region ads

    public static void jump(AdInfo adInfo) {
        // Both ad entries are interchangeable; each hands the whole AdInfo to openAd.
        PageRouter.openAd(adInfo);
    }

    public static void openAd(AdInfo adInfo) {
        PageRouter.openAd(adInfo);
    }

    // endregion

    // region channels, columns and nodes

    public static void open(NodeObject node) {
        // NodeObject overloads go to openNode and String node ids go to openOtherChannel; the
        // argument's type picks the overload, so a bare null argument to open or openNode does not
        // compile without a cast.
        PageRouter.openNode(node);
    }

    public static void openNode(NodeObject node) {
        PageRouter.openNode(node);
    }

    /** The column a card belongs to. */
    public static void openNode(ListContObject cont) {
        // The card's own column is resolved by openNodeOfList from the card, not from a node id.
        PageRouter.openNodeOfList(cont);
    }

    public static void openContentNode(ListContObject cont) {
        PageRouter.openNodeOfList(cont);
    }

    /** A column page by its node id. */
    public static void openNode(String nodeId) {
        PageRouter.openOtherChannel(nodeId);
    }

    public static void jumpToNode(NodeObject node) {
        PageRouter.openNode(node);
    }

    public static void jumpToNode(String nodeId) {
        PageRouter.openOtherChannel(nodeId);
    }

    public static void jumpTo(String nodeId) {
        // Unlike jumpToNode(String), this jumpTo overload opens a child tab of the main page
        // rather than a separate column page.
        PageRouter.openMainChildTab(nodeId);
    }

    public static void openColumnList(String nodeId) {
        PageRouter.openOtherChannel(nodeId);
    }

    public static void openSeeMorePage(String contId) {
        PageRouter.openSubjectMore(contId);
    }

    public static void openTag(String tagId) {
        PageRouter.openLabelDetail(tagId, false);
    }

    public static void openSparkerList(String nodeId) {
        PageRouter.openPaikeAllNodes(nodeId);
    }

    public static void openHotNewsList() {
        PageRouter.openHotListNode("", "");
    }

    // endregion

    // region people

    public static void openUser(UserInfo userInfo) {
        // All UserInfo entries forward the bean untouched; the String entries wrap the id with
        // user() first.
        PageRouter.openUserHome(userInfo);
    }

    public static void openUserHome(UserInfo userInfo) {
        PageRouter.openUserHome(userInfo);
    }

    public static void openUserPage(UserInfo userInfo) {
        PageRouter.openUserHome(userInfo);
    }

    public static void toUser(UserInfo userInfo) {
        PageRouter.openUserHome(userInfo);
    }

    public static void openAuthor(ListContObject cont) {
        // cont must be non-null, since its user info is read before routing; a null UserInfo from
        // the card is passed on as it is.
        PageRouter.openUserHome(cont.getUserInfo());
    }

    public static void openContAuthor(ListContObject cont) {
        PageRouter.openUserHome(cont.getUserInfo());
    }

    public static void openUser(String userId) {
        // Only the id is set on the new UserInfo, so nothing beyond the id is carried by the bean
        // passed on.
        PageRouter.openUserHome(user(userId));
    }

    public static void openUserHome(String userId) {
        PageRouter.openUserHome(user(userId));
    }

    public static void openUserPage(String userId) {
        PageRouter.openUserHome(user(userId));
    }

    public static void toUserPage(String userId) {
        PageRouter.openUserHome(user(userId));
    }

    public static void jumpToUser(String userId) {
        PageRouter.openUserHome(user(userId));
    }

    public static void jumpToUserHome(String userId) {
        PageRouter.openUserHome(user(userId));
    }

    public static void openUserPaikeList(String userId) {
        // Despite the list name, this opens the same user home as the other id entries.
        PageRouter.openUserHome(user(userId));
    }

    /** The author of a comment. */
    public static void openCommentUser(String userId, String commentId) {
        // commentId is not forwarded; only the author's id reaches the router.
        PageRouter.openUserHome(user(userId));
    }

    public static void openEditUserInfo() {
        PageRouter.openUserInfo();
    }

    public static void openLogin(String phoneNum) {
        // The phone number is passed through; LoginNavigator calls this with null.
        PageRouter.openPhoneLogin(phoneNum);
    }

    private static UserInfo user(String userId) {
        // A fresh bean per call, so callers never share or change one another's UserInfo.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(userId);
        return userInfo;
    }

    // endregion

    // region topics and Q&A

    public static void openTopic(TopicInfo topicInfo, ListContObject cont) {
        PageRouter.openTopic(topicInfo, cont);
    }

    public static void openTopic(TopicInfo topicInfo) {
        // TopicInfo entries go to openTopic, with a null card when none is given; id-only entries
        // go to openTopicNorm, and those with autoAsk to openTopicNormAuto.
        PageRouter.openTopic(topicInfo, null);
    }

    public static void openTopic(String topicId) {
        PageRouter.openTopicNorm(topicId);
    }

    public static void toTopic(String topicId) {
        PageRouter.openTopicNorm(topicId);
    }

    public static void jumpToTopic(String topicId) {
        PageRouter.openTopicNorm(topicId);
    }

    public static void openAskTopic(String topicId) {
        PageRouter.openTopicNorm(topicId);
    }

    public static void openWenba(String topicId, boolean autoAsk) {
        PageRouter.openTopicNormAuto(topicId, autoAsk);
    }

    public static void toWenba(String topicId) {
        PageRouter.openTopicNorm(topicId);
    }

    public static void toWenbaEnter(String topicId, boolean autoAsk) {
        PageRouter.openTopicNormAuto(topicId, autoAsk);
    }

    public static void openTopicEntry(String topicId, boolean autoAsk) {
        PageRouter.openTopicNormAuto(topicId, autoAsk);
    }

    public static void toTopicEnter(String topicId, boolean autoAsk) {
        PageRouter.openTopicNormAuto(topicId, autoAsk);
    }

    public static void openAskTopicEntry(String topicId, boolean autoAsk) {
        PageRouter.openTopicNormAuto(topicId, autoAsk);
    }

    /** A question in a discussion topic. */
    public static void jumpToAsk(String contId) {
        // Here the id is a content id, routed by openTopicDiscussById rather than by the topic
        // routes above.
        PageRouter.openTopicDiscussById(contId);
    }

    public static void openTopicList() {
        PageRouter.openHotTopicList(false);
    }

    public static void startTopicWordList(boolean fromPostPage) {
        // openTopicList is this same call with false.
        PageRouter.openHotTopicList(fromPostPage);
    }

    public static void startTopicWordDetail(String wordId) {
        PageRouter.openPostTagById(wordId);
    }

    public static void startTopicDetail(TopicInfo topicInfo) {
        PageRouter.openTopic(topicInfo, null);
    }

    public static void startTopicEdit(TopicInfo topicInfo, boolean update, TopicCategory category) {
        PageRouter.openAskTopic(topicInfo, update, category);
    }

    public static void startTopicEdit(TopicList topicList, boolean update, TopicCategory category) {
        // Only the topic id is copied from the list item into a new TopicInfo; update and category
        // pass through unchanged. topicList must be non-null.
        TopicInfo topicInfo = new TopicInfo();
        topicInfo.setTopicId(topicList.getTopicId());
        PageRouter.openAskTopic(topicInfo, update, category);
    }

    public static void jumpToCreateTopic(TopicInfo topicInfo, boolean update, TopicCategory category) {
        PageRouter.openAskTopic(topicInfo, update, category);
    }

    // endregion

    // region comments and reports

    public static void jumpToComment(String commentId, String openFrom) {
        // jumpToComment is the only entry that supplies openFrom; the other comment entries below
        // pass an empty string.
        PageRouter.openCommentDetail(commentId, openFrom);
    }

    public static void jumpToReply(String commentId) {
        PageRouter.openCommentDetail(commentId, "");
    }

    public static void openReplyDetail(String commentId) {
        PageRouter.openCommentDetail(commentId, "");
    }

    public static void openTopicReply(String commentId) {
        PageRouter.openCommentDetail(commentId, "");
    }

    public static void toQuoteComment(String commentId) {
        PageRouter.openCommentDetail(commentId, "");
    }

    /** Report a comment (object type "3"). */
    public static void openCommentReport(String commentId) {
        PageRouter.openReportReasonWithType(commentId, "3");
    }

    public static void openReport(String contId, String objectType) {
        // A null or empty objectType becomes "0"; e.g. openReport(id, null) and openReport(id, "")
        // both send "0", while "3" passes through as for a comment report.
        PageRouter.openReportReasonWithType(contId, objectType == null || objectType.isEmpty() ? "0" : objectType);
    }

    // endregion

    // region government affairs

    public static void openGovAffair(NodeObject node) {
        // Every NodeObject entry in this region is an alias of openNode, the same route as channel
        // nodes.
        PageRouter.openNode(node);
    }

    public static void openGovAffairs(NodeObject node) {
        PageRouter.openNode(node);
    }

    public static void jumpToGovAffair(NodeObject node) {
        PageRouter.openNode(node);
    }

    public static void openGovAffairsPage(NodeObject node) {
        PageRouter.openNode(node);
    }

    public static void openGovNode(NodeObject node) {
        PageRouter.openNode(node);
    }

    public static void openGovPage(NodeObject node) {
        PageRouter.openNode(node);
    }

    public static void toGovNode(NodeObject node) {
        PageRouter.openNode(node);
    }

    public static void openGovAffairs(String unityId) {
        // String unity ids go to openGovMatrix from the entries here and below, except
        // jumpToGovUnity, which starts GovUnityActivity itself.
        PageRouter.openGovMatrix(unityId);
    }

    public static void openGovAffairsNum(String unityId) {
        PageRouter.openGovMatrix(unityId);
    }

    public static void jumpToGovUnity(String unityId) {
        // Starts from the top activity, so no Context is needed; when the stack is empty the call
        // does nothing and gives no feedback.
        Activity top = ActivityStackManager.getTopActivity();
        if (top != null) {
            // The extra key is a string literal here, so any rename must match the receiving
            // activity.
            top.startActivity(new Intent(top, GovUnityActivity.class).putExtra("key_gov_unity_id", unityId));
        }
    }

    public static void startGovMatrix(String unityId) {
        PageRouter.openGovMatrix(unityId);
    }

    public static void openGovList(String unityId) {
        PageRouter.openGovMatrix(unityId);
    }

    public static void openGovUnityHotList() {
        PageRouter.openGovHotList();
    }

    public static void openGovCont(GovContObject cont) {
        // Routes by the content's id and forward type, like openContent(String, String); cont must
        // be non-null.
        PageRouter.openContentByType(cont.getContId(), cont.getForwordType());
    }

    public static void openGovContent(GovContObject cont) {
        PageRouter.openContentByType(cont.getContId(), cont.getForwordType());
    }

    public static void toGovContent(GovContObject cont) {
        PageRouter.openContentByType(cont.getContId(), cont.getForwordType());
    }

    /** A question asked to a gov account: its page with the answer and the comments. */
    public static void openQuestionDetail(String contId) {
        Activity top = ActivityStackManager.getTopActivity();
        if (top != null) {
            // Same top-activity pattern as jumpToGovUnity, with the id under "key_cont_id";
            // nothing opens when no activity is on top.
            top.startActivity(new Intent(top, QuestionActivity.class).putExtra("key_cont_id", contId));
        }
    }

    public static void jumpToQuestionDetail(String contId) {
        openQuestionDetail(contId);
    }

    /**
     * Asking a gov account a question (with none, the account is chosen once the question is written);
     * autoAsk: asked from the account's live.
     */
    public static void openGovAsk(NodeObject node, boolean autoAsk) {
        Activity top = ActivityStackManager.getTopActivity();
        if (top != null) {
            Intent intent = new Intent(top, GovAskActivity.class);
            // The whole NodeObject goes in as an extra, so NodeObject must implement Serializable
            // or Parcelable for this putExtra overload to compile.
            intent.putExtra("key_gov_affair_num", node);
            intent.putExtra("key_gov_affair_num_live", autoAsk);
            top.startActivity(intent);
        }
    }

    public static void startAsk(NodeObject node, boolean autoAsk) {
        openGovAsk(node, autoAsk);
    }

    public static void startGovAsk(UserInfo office, boolean autoAsk) {
        // Routes to the office's user home through PageRouter; autoAsk is not forwarded.
        PageRouter.openUserHome(office);
    }

    public static void openAskHome(String url) {
        // The four ask entries take a ready URL and open it through openUrl, like openUrl below.
        PageRouter.openUrl(url);
    }

    public static void openAskList(String url) {
        PageRouter.openUrl(url);
    }

    public static void jumpToAskList(String url) {
        PageRouter.openUrl(url);
    }

    public static void jumpToAskUrl(String url) {
        PageRouter.openUrl(url);
    }

    // endregion

    // region others

    public static void openUrl(String url) {
        PageRouter.openUrl(url);
    }

    public static void openImageGallery(int startIndex, ArrayList<ImageObject> images) {
        // Needs the top activity as the context for the preview; with none, nothing opens.
        // startIndex and images pass through unchanged, with no bounds check here.
        Activity top = ActivityStackManager.getTopActivity();
        if (top != null) {
            PageRouter.openImagePreview(top, startIndex, images);
        }
    }

    // the editors of the citizen-video application form; each answers with its text

    public static void openMessageEdit(CharSequence message, Activity activity, int requestCode) {
        // Each editor starts for a result from the given activity, so the answer arrives in that
        // activity's onActivityResult under requestCode; activity must be non-null.
        Intent intent = new Intent(activity, PaikeMessageActivity.class);
        intent.putExtra("KEY_PAIKE_APPLY_MESSAGE", message);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openContactEdit(CharSequence phone, CharSequence email, CharSequence wechat, Activity activity,
                                       int requestCode) {
        Intent intent = new Intent(activity, PaikeContactActivity.class);
        // Three separate keys, one per contact field; a null value is still put under its key.
        intent.putExtra("KEY_PAIKE_APPLY_PHONE", phone);
        intent.putExtra("KEY_PAIKE_APPLY_EMAIL", email);
        intent.putExtra("KEY_PAIKE_APPLY_WECHAT", wechat);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openProductionEdit(CharSequence production, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PaikeProductionActivity.class);
        intent.putExtra("KEY_PAIKE_APPLY_PRODUCTION", production);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void jumpToHome(Context context, NavigationCallback callback) {
        // Navigates by the ARouter path "/main/MainActivity" with the given context; the callback
        // receives ARouter's navigation events, such as found or lost.
        ARouter.getInstance().build("/main/MainActivity").navigation(context, callback);
    }

    // endregion
}
