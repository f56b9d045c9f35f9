package cn.daltefen.paper.data.remote2;

import static cn.daltefen.paper.util.cache2.RxCacheUtils.cacheToFile;
import static cn.daltefen.paper.util.cache2.RxCacheUtils.ioToMain;

import android.text.TextUtils;

import cn.daltefen.paper.bean.ALiSubmitOrderInfo;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AdInfoList;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.AllTags;
import cn.daltefen.paper.bean.AttentionCountList;
import cn.daltefen.paper.bean.AttentionGuideObject;
import cn.daltefen.paper.bean.AttentionResult;
import cn.daltefen.paper.bean.AudioCourseList;
import cn.daltefen.paper.bean.AutoSuggest;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.BuyStatus;
import cn.daltefen.paper.bean.CaiXunDetailPage;
import cn.daltefen.paper.bean.CancellationNotice;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.CourseChapterInfo;
import cn.daltefen.paper.bean.CourseDetailInfo;
import cn.daltefen.paper.bean.CourseFollowInfo;
import cn.daltefen.paper.bean.DeleteCommentResult;
import cn.daltefen.paper.bean.DeleteFavorite;
import cn.daltefen.paper.bean.DictInfo;
import cn.daltefen.paper.bean.FaqDetailContInfo;
import cn.daltefen.paper.bean.FavoritesClassificationInfo;
import cn.daltefen.paper.bean.FollowFansDetail;
import cn.daltefen.paper.bean.GovMatrixDetail;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.bean.ImageAssemble;
import cn.daltefen.paper.bean.InventoryDetailsPage;
import cn.daltefen.paper.bean.InventoryNum;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.Login;
import cn.daltefen.paper.bean.MallUrlInfo;
import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.bean.MinePopularize;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.MyCollect;
import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.bean.NewCalendar;
import cn.daltefen.paper.bean.NewDetailUserState;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.OfflineZip;
import cn.daltefen.paper.bean.OrderResult;
import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.bean.PaperAbout;
import cn.daltefen.paper.bean.PayInfo;
import cn.daltefen.paper.bean.PaymentOrderInfo;
import cn.daltefen.paper.bean.PersonInfo;
import cn.daltefen.paper.bean.PersonalHome;
import cn.daltefen.paper.bean.PersonalLetter;
import cn.daltefen.paper.bean.PraiseResult;
import cn.daltefen.paper.bean.ProvinceList;
import cn.daltefen.paper.bean.PushMessage;
import cn.daltefen.paper.bean.PushNoteResult;
import cn.daltefen.paper.bean.PushSwitchInfo;
import cn.daltefen.paper.bean.PyqContent;
import cn.daltefen.paper.bean.PyqTopicWordList;
import cn.daltefen.paper.bean.QaCommentList;
import cn.daltefen.paper.bean.QaContDetails;
import cn.daltefen.paper.bean.ReadHistory;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.bean.RecommendQaList;
import cn.daltefen.paper.bean.RedMarkData;
import cn.daltefen.paper.bean.RegionList;
import cn.daltefen.paper.bean.RewardList;
import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.Seashell;
import cn.daltefen.paper.bean.ShopRule;
import cn.daltefen.paper.bean.ShortCutAnswerList;
import cn.daltefen.paper.bean.SnackInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.bean.TopBarInfo;
import cn.daltefen.paper.bean.TopicCategorys;
import cn.daltefen.paper.bean.TopicInfoPage;
import cn.daltefen.paper.bean.TopicQaList;
import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.bean.UnityHotListCont;
import cn.daltefen.paper.bean.UploadInfo;
import cn.daltefen.paper.bean.UploadResult;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.bean.UserInstruction;
import cn.daltefen.paper.bean.Vericodek;
import cn.daltefen.paper.bean.VoiceResults;
import cn.daltefen.paper.bean.VoiceShareInfo;
import cn.daltefen.paper.bean.WeChatSubmitOrderInfo;
import cn.daltefen.paper.bean.WeatherInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.leak.LeakInfo;
import cn.daltefen.paper.data.api.ApiService;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.log.ClientInfo;
import cn.daltefen.paper.util.log.LogEvents;

import io.a.j;

import java.util.List;
import java.util.Map;

import okhttp3.ad;
import okhttp3.af;

/**
 * Implements ApiService by handing every call to the shared ApiClient. On top of that it adds
 * scheduling through ioToMain, file caching for some responses, and analytics or event logging for
 * some user actions. It keeps no per-request state, so the single instance can be shared across
 * threads.
 */
public class RemoteDataSource implements ApiService {

    /**
     * Must stay volatile for the double-checked locking in getInstance. Without it, the Java
     * memory model lets another thread see a non-null reference to an object whose construction it
     * cannot yet fully see.
     */
    private static volatile RemoteDataSource instance;

    /**
     * Read once, when the single instance is built, from ApiClient's own getInstance. Every method
     * reads this field and none of them reassign it.
     */
    private final ApiClient apiService = ApiClient.getInstance();

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private RemoteDataSource() {
    }

    /**
     * Creates the single instance lazily. The outer null check avoids taking the lock on every
     * call once the instance exists. The inner check, made while holding the class lock, stops two
     * threads that both saw null from building two instances.
     */
    public static RemoteDataSource getInstance() {
        if (instance == null) {
            synchronized (RemoteDataSource.class) {
                if (instance == null) {
                    instance = new RemoteDataSource();
                }
            }
        }
        return instance;
    }

    /**
     * Cached responses follow one pattern: the ApiClient stream goes through cacheToFile first and
     * ioToMain second. The cache file comes from CacheFiles, and the same true flag is passed on
     * every cached call in this class.
     */
    @Override
    public j<WelcomeInfo> getLoading() {
        // Keep cacheToFile ahead of ioToMain so caching sits upstream of whatever ioToMain adds.
        // Follow the same order when adding caching to another call.
        return apiService.getLoading()
                .a(cacheToFile(CacheFiles.getLoadingFile(), true))
                .a(ioToMain());
    }

    @Override
    public j<AllNodes> getAllNodes(String param) {
        // The cache file is chosen by param, so each distinct param value has its own file rather
        // than overwriting one shared file.
        return apiService.getAllNodes(param)
                .a(cacheToFile(CacheFiles.getAllNodesFile(param), true))
                .a(ioToMain());
    }

    /**
     * Not cached, unlike getAllNodes, even though it returns the same response type.
     */
    @Override
    public j<AllNodes> getNodesByPosition(String position) {
        return apiService.getNodesByPosition(position)
                .a(ioToMain());
    }

    @Override
    public j<ContDetailPage> getContDetailPage(String contId, String subNodeIds) {
        return apiService.getContDetailPage(contId, subNodeIds)
                .a(ioToMain());
    }

    @Override
    public j<ContDetailPage> getContDetailPageWithTopicList(String contId, String haveTopicList) {
        return apiService.getContDetailPageWithTopicList(contId, haveTopicList)
                .a(ioToMain());
    }

    @Override
    public j<ContDetailPage> getNodeContDetailPage(String nodeCode, String contId) {
        return apiService.getNodeContDetailPage(nodeCode, contId)
                .a(ioToMain());
    }

    @Override
    public j<ContDetailPage> getContDetailPageByAnchorComment(String nodeCode, String anchorCommentId) {
        return apiService.getContDetailPageByAnchorComment(nodeCode, anchorCommentId)
                .a(ioToMain());
    }

    @Override
    public j<ContDetailPage> getContDetailPageByTopicComment(String nodeCode, String topicCommentId) {
        return apiService.getContDetailPageByTopicComment(nodeCode, topicCommentId)
                .a(ioToMain());
    }

    @Override
    public j<CommentList> getCommentList(String contId) {
        return apiService.getCommentList(contId)
                .a(ioToMain());
    }

    @Override
    public j<CommentList> getQuestionCommentList(String contId, String statQuestion) {
        return apiService.getQuestionCommentList(contId, statQuestion)
                .a(ioToMain());
    }

    @Override
    public j<CommentList> getSubTopicCommentList(String contId, String subTopicId) {
        return apiService.getSubTopicCommentList(contId, subTopicId)
                .a(ioToMain());
    }

    @Override
    public j<CommentList> getTopicCommentList(String topicId, String pageInfo) {
        return apiService.getTopicCommentList(topicId, pageInfo)
                .a(ioToMain());
    }

    @Override
    public j<CommentList> getCommentReplyList(String contId, String commentId) {
        return apiService.getCommentReplyList(contId, commentId)
                .a(ioToMain());
    }

    @Override
    public j<CommentList> getBurstCommentList(String burstCommentId) {
        return apiService.getBurstCommentList(burstCommentId)
                .a(ioToMain());
    }

    @Override
    public j<CommentObject> getCommentObject(String contId, String moreInfo) {
        return apiService.getCommentObject(contId, moreInfo)
                .a(ioToMain());
    }

    @Override
    public j<CommentObject> getMoreCommentObject(String moreInfo) {
        return apiService.getMoreCommentObject(moreInfo)
                .a(ioToMain());
    }

    @Override
    public j<LiveDetailPage> getLiveDetailPage(String contId, String subNodeIds) {
        return apiService.getLiveDetailPage(contId, subNodeIds)
                .a(ioToMain());
    }

    @Override
    public j<LiveDetailPage> getLiveDetailPageWithTopicList(String contId, String haveTopicList) {
        return apiService.getLiveDetailPageWithTopicList(contId, haveTopicList)
                .a(ioToMain());
    }

    @Override
    public j<PushNoteResult> getPushNoteResult(String type, String contVer, String timeStamp, String content, Map<String, String> mapBody) {
        return apiService.getPushNoteResult(type, contVer, timeStamp, content, mapBody)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getChannelContList(String homePage, String nodeId) {
        return apiService.getChannelContList(homePage, nodeId)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getNodeChannelContList(String homePage, String nodeId) {
        // The file is chosen by nodeId, so this is the same file getChannelContListByNode writes
        // for that nodeId. For a given node, whichever call finished last is what is on disk.
        return apiService.getNodeChannelContList(homePage, nodeId)
                .a(cacheToFile(CacheFiles.getChannelContListFile(nodeId), true))
                .a(ioToMain());
    }

    @Override
    public j<ProvinceList> getProvinceList() {
        return apiService.getProvinceList()
                .a(cacheToFile(CacheFiles.getProvinceListFile(), true))
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getChannelContListByNode(String nodeId) {
        // Shares the per-nodeId cache file with getNodeChannelContList.
        return apiService.getChannelContListByNode(nodeId)
                .a(cacheToFile(CacheFiles.getChannelContListFile(nodeId), true))
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getHomePageChannelContList(String homePage, String nodeId) {
        // The file here is chosen by homePage, not nodeId. Calls with different nodeIds but the
        // same homePage therefore write the same file.
        return apiService.getHomePageChannelContList(homePage, nodeId)
                .a(cacheToFile(CacheFiles.getChannelContListFile(homePage), true))
                .a(ioToMain());
    }

    @Override
    public j<SubjectNodeList> getSubjectNodeList(String homePage, String subNodeId) {
        return apiService.getSubjectNodeList(homePage, subNodeId)
                .a(ioToMain());
    }

    @Override
    public j<SubjectNodeList> getSubjectNodeListByNode(String nodeId) {
        // The cache file ignores nodeId, so every node's response is written to one file and the
        // last call wins.
        return apiService.getSubjectNodeListByNode(nodeId)
                .a(cacheToFile(CacheFiles.getSubjectNodeListFile(), true))
                .a(ioToMain());
    }

    @Override
    public j<SpecialObject> getSpecialObject(String contId, String pageNum) {
        return apiService.getSpecialObject(contId, pageNum)
                .a(ioToMain());
    }

    @Override
    public j<AdInfo> getAdInfo(String adAttachments) {
        return apiService.getAdInfo(adAttachments)
                .a(ioToMain());
    }

    @Override
    public j<AdInfoList> getAdInfoList(String pos) {
        return apiService.getAdInfoList(pos)
                .a(ioToMain());
    }

    @Override
    public j<PraiseResult> praiseContWithLink(String cont, String addPraise, String linkSimple) {
        // The event is recorded when this method is called, not when the request finishes. It is
        // counted even if the returned stream is never subscribed or the request fails. The same
        // holds for every AnalyticsHelper and LogEvents call in this class.
        AnalyticsHelper.trackEvent("13");
        return apiService.praiseContWithLink(cont, addPraise, linkSimple)
                .a(ioToMain());
    }

    @Override
    public j<PraiseResult> praiseCont(String cont, String addPraise) {
        // Records no event, unlike praiseContWithLink and praiseContent, which record the same
        // one.
        return apiService.praiseCont(cont, addPraise)
                .a(ioToMain());
    }

    @Override
    public j<PraiseResult> praiseContById(String contId, String addPraise) {
        return apiService.praiseContById(contId, addPraise)
                .a(ioToMain());
    }

    @Override
    public j<PraiseResult> praiseContent(String cont, String addPraise) {
        // Recorded at call time, as in praiseContWithLink.
        AnalyticsHelper.trackEvent("13");
        return apiService.praiseContent(cont, addPraise)
                .a(ioToMain());
    }

    @Override
    public j<PraiseResult> praiseComment(String commentId, String addPraise) {
        return apiService.praiseComment(commentId, addPraise)
                .a(ioToMain());
    }

    @Override
    public j<PraiseResult> praiseVote(String votePk, String addPraise, String questionId) {
        return apiService.praiseVote(votePk, addPraise, questionId)
                .a(ioToMain());
    }

    @Override
    public j<PraiseResult> voteComment(String commentId, String commentVote) {
        return apiService.voteComment(commentId, commentVote)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> shareCont(String contId) {
        // Recorded at call time, before the share request is sent.
        AnalyticsHelper.trackEvent("52");
        return apiService.shareCont(contId)
                .a(ioToMain());
    }

    public j<BaseInfo> subscribeNode(String nodeId, String subscribe) {
        return subscribeNodeWithType(nodeId, subscribe, "");
    }

    /**
     * Logs the action, then sends the request. columnsType "3" selects the "special" object type;
     * anything else, including null or empty, selects "column". subscribe "1" logs "subscribe" and
     * "2" logs "dis_subscribe". Any other subscribe value logs nothing, but the request is still
     * sent.
     */
    @Override
    public j<BaseInfo> subscribeNodeWithType(String nodeId, String subscribe, String columnsType) {
        // TextUtils.equals is null-safe: a null columnsType is not equal to "3" and falls through
        // to the column branch instead of throwing.
        if (TextUtils.equals(columnsType, "3")) {
            if (TextUtils.equals(subscribe, "1")) {
                LogEvents.reportObjectAction("subscribe", "special", "", nodeId);
            } else if (TextUtils.equals(subscribe, "2")) {
                LogEvents.reportObjectAction("dis_subscribe", "special", "", nodeId);
            }
        } else {
            if (TextUtils.equals(subscribe, "1")) {
                LogEvents.reportObjectAction("subscribe", "column", "", nodeId);
            } else if (TextUtils.equals(subscribe, "2")) {
                LogEvents.reportObjectAction("dis_subscribe", "column", "", nodeId);
            }
        }
        // The request and its arguments do not depend on which logging branch ran; columnsType is
        // passed on unchanged.
        return apiService.subscribeNodeWithType(nodeId, subscribe, columnsType)
                .a(ioToMain());
    }

    @Override
    public j<CommentResource> postComment(String pyqContentId, String parentCommentId, String replySource, String replyContent, String sendUserType, String clientType, String find, String replyUserId,
                                          String picLst, String taskId, String forWardId, String tripSkip) {
        // All twelve arguments are passed through in the same order; the interface defines the
        // parameter order, so any reordering must happen on both sides.
        return apiService.postComment(pyqContentId, parentCommentId, replySource, replyContent, sendUserType, clientType, find, replyUserId, picLst, taskId, forWardId, tripSkip)
                .a(ioToMain());
    }

    @Override
    public j<DeleteCommentResult> deleteComment(String commentId, String isDelete) {
        // Recorded at call time, whether or not the deletion succeeds on the server.
        AnalyticsHelper.trackEvent("57");
        return apiService.deleteComment(commentId, isDelete)
                .a(ioToMain());
    }

    @Override
    public j<UnityHotListCont> getHotGovList() {
        return apiService.getHotGovList()
                .a(ioToMain());
    }

    @Override
    public j<SearchHotInfo> getHotSearchKey() {
        // Cached to the search-hot file, which CacheFiles chooses without any argument.
        return apiService.getHotSearchKey()
                .a(cacheToFile(CacheFiles.getSearchHotFile(), true))
                .a(ioToMain());
    }

    @Override
    public j<NodeContList> getNodeContList(String pageId, String topicSource, String report) {
        return apiService.getNodeContList(pageId, topicSource, report)
                .a(ioToMain());
    }

    @Override
    public j<UserInfoList> getUserInfoList(String sourceTag, String forwardId, String pageInfo) {
        return apiService.getUserInfoList(sourceTag, forwardId, pageInfo)
                .a(ioToMain());
    }

    @Override
    public j<NodeContList> getNodeContListByNode(String nodeId) {
        return apiService.getNodeContListByNode(nodeId)
                .a(ioToMain());
    }

    @Override
    public j<UserInfoList> getUserInfoListByCont(String contId) {
        return apiService.getUserInfoListByCont(contId)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getPkChannelContList(String forwardSkip, String pkContId, String sourceTag) {
        return apiService.getPkChannelContList(forwardSkip, pkContId, sourceTag)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getTagChannelContList(String tagId) {
        return apiService.getTagChannelContList(tagId)
                .a(ioToMain());
    }

    @Override
    public j<MineUsers> getUserInfo() {
        // The user-info cache file takes no argument, so each call overwrites the same file.
        return apiService.getUserInfo()
                .a(cacheToFile(CacheFiles.getUserInfoFile(), true))
                .a(ioToMain());
    }

    @Override
    public j<Seashell> getMySeashell() {
        // Cached like getUserInfo, to a file that takes no argument.
        return apiService.getMySeashell()
                .a(cacheToFile(CacheFiles.getUserSeashellFile(), true))
                .a(ioToMain());
    }

    @Override
    public j<Login> login(String openId, String unionId) {
        return apiService.login(openId, unionId)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> uploadClientInfo(String version, String osType, String userId, String cityName, String userName) {
        return apiService.uploadClientInfo(version, osType, userId, cityName, userName)
                .a(ioToMain());
    }

    @Override
    public j<af> getResponseBody() {
        return apiService.getResponseBody()
                .a(ioToMain());
    }

    @Override
    public j<Vericodek> getVericodek() {
        return apiService.getVericodek()
                .a(ioToMain());
    }

    @Override
    public j<CheckVerCode> sendVerCode(String version, String os, String uuid, String pAccId, String mobile) {
        return apiService.sendVerCode(version, os, uuid, pAccId, mobile)
                .a(ioToMain());
    }

    @Override
    public j<CheckVerCode> checkVerCode(String version, String os, String uuid, String pAccId, String verCode) {
        return apiService.checkVerCode(version, os, uuid, pAccId, verCode)
                .a(ioToMain());
    }

    @Override
    public j<InventoryNum> getInventoryNum() {
        return apiService.getInventoryNum()
                .a(ioToMain());
    }

    @Override
    public j<MineUsers> updateUserInfo(Map<String, String> body) {
        return apiService.updateUserInfo(body)
                .a(ioToMain());
    }

    @Override
    public j<MineUsers> updateUserInfoByType(Map<String, String> body, String InfoType) {
        return apiService.updateUserInfoByType(body, InfoType)
                .a(ioToMain());
    }

    @Override
    public j<LiveDetailPage> getLiveDetail(String contId, String subNodeIds) {
        return apiService.getLiveDetail(contId, subNodeIds)
                .a(ioToMain());
    }

    @Override
    public j<LiveDetailPage> getLiveDetailExtra(String contId, String subNodeIds) {
        return apiService.getLiveDetailExtra(contId, subNodeIds)
                .a(ioToMain());
    }

    @Override
    public j<NodeObject> getNodeObject(String nodeCode) {
        return apiService.getNodeObject(nodeCode)
                .a(ioToMain());
    }

    @Override
    public j<UploadInfo> getUploadInfo(String cutW, String cutH, String start, String fileLen) {
        return apiService.getUploadInfo(cutW, cutH, start, fileLen)
                .a(ioToMain());
    }

    @Override
    public j<UploadResult> uploadFile(String without, String start, String end, String fileLen, String scenesCode, String token, String libCode, String updateParam, ad body) {
        return apiService.uploadFile(without, start, end, fileLen, scenesCode, token, libCode, updateParam, body)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> submitTopic(String nodeCode, String topicName, String contId, String contName, String refResources, Map<String, String> mapBody) {
        return apiService.submitTopic(nodeCode, topicName, contId, contName, refResources, mapBody)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> addFavorite(String favoriteGroupName, String contId, String topicId, String sourceTag, String contMsg, String nodeCode, String formatCode) {
        return apiService.addFavorite(favoriteGroupName, contId, topicId, sourceTag, contMsg, nodeCode, formatCode)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> addFavoriteWithBody(String favoriteGroupName, String contId, String topicId, String sourceTag, String contMsg, Map<String, String> mapBody) {
        return apiService.addFavoriteWithBody(favoriteGroupName, contId, topicId, sourceTag, contMsg, mapBody)
                .a(ioToMain());
    }

    @Override
    public j<MineUsers> updateUserProfile(Map<String, String> body) {
        return apiService.updateUserProfile(body)
                .a(ioToMain());
    }

    @Override
    public j<PersonInfo> getPersonInfoDict() {
        return apiService.getPersonInfoDict()
                .a(ioToMain());
    }

    @Override
    public j<AllNodes> getComplainCategory() {
        return apiService.getComplainCategory()
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> postParams(Map<String, String> param) {
        return apiService.postParams(param)
                .a(ioToMain());
    }

    @Override
    public j<PersonalLetter> getLetterGrpList() {
        return apiService.getLetterGrpList()
                .a(ioToMain());
    }

    @Override
    public j<PersonalLetter> getLetterGrpListNext(String pageNum) {
        return apiService.getLetterGrpListNext(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<PersonalLetter> getLetterList(String pageNum) {
        return apiService.getLetterList(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<PersonalLetter> getLetterGroup(String tempGroupId) {
        return apiService.getLetterGroup(tempGroupId)
                .a(ioToMain());
    }

    @Override
    public j<PersonalLetter> getLetterGroupMore(String tempGroupId) {
        return apiService.getLetterGroupMore(tempGroupId)
                .a(ioToMain());
    }

    @Override
    public j<RedMarkData> getRedMarkData(String contId, String favoriteId) {
        // The cache file does not depend on contId or favoriteId, so responses for different
        // arguments overwrite one another.
        return apiService.getRedMarkData(contId, favoriteId)
                .a(cacheToFile(CacheFiles.getUserRedMarkFile(), true))
                .a(ioToMain());
    }

    @Override
    public j<PaperAbout> getAbout() {
        return apiService.getAbout()
                .a(ioToMain());
    }

    @Override
    public j<CancellationNotice> getCancellationNotice(String status) {
        return apiService.getCancellationNotice(status)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> checkCancellation() {
        return apiService.checkCancellation()
                .a(ioToMain());
    }

    @Override
    public j<MyCollect> getMyCollect(String pageNum) {
        return apiService.getMyCollect(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<MyCollect> getMyCollectByCategory(String favoriteCategory) {
        return apiService.getMyCollectByCategory(favoriteCategory)
                .a(ioToMain());
    }

    @Override
    public j<GovMatrixDetail> getGovMatrixDetail(String labelId) {
        return apiService.getGovMatrixDetail(labelId)
                .a(ioToMain());
    }

    @Override
    public j<GovMatrixDetail> getGovMatrixDetailMore(String labelId) {
        return apiService.getGovMatrixDetailMore(labelId)
                .a(ioToMain());
    }

    @Override
    public j<PushMessage> getMsgPushList() {
        return apiService.getMsgPushList()
                .a(ioToMain());
    }

    @Override
    public j<PushMessage> getMsgPushListNext(String pageNum) {
        return apiService.getMsgPushListNext(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<MineMoreCommon> getMyAttentionList() {
        return apiService.getMyAttentionList()
                .a(ioToMain());
    }

    @Override
    public j<MineMoreCommon> getMyAttentionListNext(String appointTimestamp) {
        return apiService.getMyAttentionListNext(appointTimestamp)
                .a(ioToMain());
    }

    @Override
    public j<MyTopicCommon> getMyAttendTopicList() {
        return apiService.getMyAttendTopicList()
                .a(ioToMain());
    }

    @Override
    public j<MyTopicCommon> getMyAttendTopicListNext(String appointTimestamp) {
        return apiService.getMyAttendTopicListNext(appointTimestamp)
                .a(ioToMain());
    }

    @Override
    public j<MyTopicCommon> getMyTopicList() {
        return apiService.getMyTopicList()
                .a(ioToMain());
    }

    @Override
    public j<MyTopicCommon> getMyTopicListNext(String appointTimestamp) {
        return apiService.getMyTopicListNext(appointTimestamp)
                .a(ioToMain());
    }

    @Override
    public j<DeleteFavorite> deleteFavorite(String contId) {
        return apiService.deleteFavorite(contId)
                .a(ioToMain());
    }

    @Override
    public j<AttentionResult> attentionTopic(String topicId, String subscribeAction) {
        // Only subscribeAction "1" produces a log entry. Any other value sends the request without
        // logging.
        if (TextUtils.equals(subscribeAction, "1")) {
            LogEvents.reportObjectAction("subscribe", "article", "topic_single", topicId);
        }
        return apiService.attentionTopic(topicId, subscribeAction)
                .a(ioToMain());
    }

    @Override
    public j<AttentionResult> attentionCont(String contId, String subscribeAction) {
        // Same rule as attentionTopic: only subscribeAction "1" is logged.
        if (TextUtils.equals(subscribeAction, "1")) {
            LogEvents.reportObjectAction("dis_subscribe", "article", "topic_single", contId);
        }
        return apiService.attentionCont(contId, subscribeAction)
                .a(ioToMain());
    }

    @Override
    public j<MallUrlInfo> getDuibaEntrance() {
        return apiService.getDuibaEntrance()
                .a(ioToMain());
    }

    @Override
    public j<MallUrlInfo> getMallUrl(String userId) {
        return apiService.getMallUrl(userId)
                .a(ioToMain());
    }

    @Override
    public j<MallUrlInfo> getMallUrlByParams(String params) {
        return apiService.getMallUrlByParams(params)
                .a(ioToMain());
    }

    @Override
    public j<ShopRule> getMallRule() {
        return apiService.getMallRule()
                .a(ioToMain());
    }

    @Override
    public j<ReadHistory> getMyReadHisList() {
        return apiService.getMyReadHisList()
                .a(ioToMain());
    }

    @Override
    public j<ReadHistory> getMyReadHisListNext(String appointTimestamp) {
        return apiService.getMyReadHisListNext(appointTimestamp)
                .a(ioToMain());
    }

    @Override
    public j<MineMoreCommon> getMoreCommonList(String pageNum) {
        return apiService.getMoreCommonList(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<MineMoreCommon> getMoreCommonListBySource(String sourcechoose, String output) {
        return apiService.getMoreCommonListBySource(sourcechoose, output)
                .a(ioToMain());
    }

    @Override
    public j<RecContList> getRecContList(String forwardId, String report) {
        return apiService.getRecContList(forwardId, report)
                .a(ioToMain());
    }

    @Override
    public j<OfflineZip> getOfflineZip(String lastTime) {
        return apiService.getOfflineZip(lastTime)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getNodeChannelList(String nodeId) {
        return apiService.getNodeChannelList(nodeId)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getRecommendChannelContList(String forwardSkip, String report) {
        return apiService.getRecommendChannelContList(forwardSkip, report)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getRelatedChannelContList(String contId, String exceptCheapCont) {
        return apiService.getRelatedChannelContList(contId, exceptCheapCont)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getCheapChannelContList(String contId, String cheapContType) {
        return apiService.getCheapChannelContList(contId, cheapContType)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getVideoChannelContList(String vId, String nodeId, String exceptCheapCont) {
        return apiService.getVideoChannelContList(vId, nodeId, exceptCheapCont)
                .a(ioToMain());
    }

    @Override
    public j<LiveDetailPage> getLiveRecordDetailPage(String contId, String subNodeIds) {
        return apiService.getLiveRecordDetailPage(contId, subNodeIds)
                .a(ioToMain());
    }

    @Override
    public j<LiveDetailPage> getLiveRecordDetailPageWithTopicList(String contId, String haveTopicList) {
        return apiService.getLiveRecordDetailPageWithTopicList(contId, haveTopicList)
                .a(ioToMain());
    }

    @Override
    public j<TopicCategorys> getTopicCategorys() {
        return apiService.getTopicCategorys()
                .a(ioToMain());
    }

    @Override
    public j<TopicInfoPage> getTopicInfoByForward(long topicId, int page) {
        return apiService.getTopicInfoByForward(topicId, page)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> saveTopic(long comCatCode, String contId, String contName, String summary, String recogFace, String remark, long topicIndexId) {
        return apiService.saveTopic(comCatCode, contId, contName, summary, recogFace, remark, topicIndexId)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> optTopic(long topicIndexId, int adoptType) {
        return apiService.optTopic(topicIndexId, adoptType)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> reportTarget(String targetId, String targetClass, String targetType) {
        return apiService.reportTarget(targetId, targetClass, targetType)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> updateGoodAtTags(String userId, String goodAtTags) {
        return apiService.updateGoodAtTags(userId, goodAtTags)
                .a(ioToMain());
    }

    @Override
    public j<MineMoreCommon> getMineMoreList() {
        return apiService.getMineMoreList()
                .a(ioToMain());
    }

    @Override
    public j<MineMoreCommon> getMineMoreListNext(String id) {
        return apiService.getMineMoreListNext(id)
                .a(ioToMain());
    }

    @Override
    public j<TopicInfoPage> getTopicInfoPage(String pageNum, String model) {
        return apiService.getTopicInfoPage(pageNum, model)
                .a(ioToMain());
    }

    @Override
    public j<TopicQaList> getTopicQaList(String topicId, String topicType) {
        return apiService.getTopicQaList(topicId, topicType)
                .a(ioToMain());
    }

    @Override
    public j<TopicQaList> getMemberTopicQaList(String memberUserId) {
        return apiService.getMemberTopicQaList(memberUserId)
                .a(ioToMain());
    }

    @Override
    public j<TopicQaList> getTagTopicQaList(String tagId, String moreInfo) {
        return apiService.getTagTopicQaList(tagId, moreInfo)
                .a(ioToMain());
    }

    @Override
    public j<TopicQaList> getMemberTopicQaListMore(String memberUserId) {
        return apiService.getMemberTopicQaListMore(memberUserId)
                .a(ioToMain());
    }

    @Override
    public j<ShortCutAnswerList> getShortcutAnswerList() {
        return apiService.getShortcutAnswerList()
                .a(ioToMain());
    }

    @Override
    public j<AutoSuggest> getAutoSuggest(String key) {
        return apiService.getAutoSuggest(key)
                .a(ioToMain());
    }

    @Override
    public j<ImageAssemble> getImageAssemble(String contId, String imgCount) {
        return apiService.getImageAssemble(contId, imgCount)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> reportInteraction(String interactionObj, String interactionType, String interactionCode, String appMsg, long appId, String appName) {
        return apiService.reportInteraction(interactionObj, interactionType, interactionCode, appMsg, appId, appName)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> sendLetter(String targetUserId, String content, String imageUrlList) {
        return apiService.sendLetter(targetUserId, content, imageUrlList)
                .a(ioToMain());
    }

    @Override
    public j<SnackInfo> getSnackInfo(String id, String cc, String pubishTime, String fileLen) {
        return apiService.getSnackInfo(id, cc, pubishTime, fileLen)
                .a(ioToMain());
    }

    @Override
    public j<SnackInfo> getTopicSnackInfo(String topicId) {
        return apiService.getTopicSnackInfo(topicId)
                .a(ioToMain());
    }

    @Override
    public j<SnackInfo> getContSnackInfo(String contId) {
        return apiService.getContSnackInfo(contId)
                .a(ioToMain());
    }

    @Override
    public j<RegionList> getRegionList() {
        // Cached to a single region-list file; the call takes no arguments, so one file is enough.
        return apiService.getRegionList()
                .a(cacheToFile(CacheFiles.getRegionListFile(), true))
                .a(ioToMain());
    }

    @Override
    public j<UserInfoList> getContUserInfoList(String contId) {
        return apiService.getContUserInfoList(contId)
                .a(ioToMain());
    }

    @Override
    public j<AllNodes> getAllGovUsers() {
        return apiService.getAllGovUsers()
                .a(ioToMain());
    }

    @Override
    public j<OrderResult> orderUser(String comCatCode, String empId) {
        // Logged before the request is sent. The logged object id is comCatCode, and the third
        // field comes from ClientInfo.getUserTypeCode(empId).
        LogEvents.reportObjectAction("subscribe", "user", ClientInfo.getUserTypeCode(empId), comCatCode);
        return apiService.orderUser(comCatCode, empId)
                .a(ioToMain());
    }

    @Override
    public j<OrderResult> cancelOrderUser(String comCatCode, String empId) {
        // Mirrors orderUser with "dis_subscribe"; it is also logged before the request, so a
        // failed cancel is still recorded.
        LogEvents.reportObjectAction("dis_subscribe", "user", ClientInfo.getUserTypeCode(empId), comCatCode);
        return apiService.cancelOrderUser(comCatCode, empId)
                .a(ioToMain());
    }

    @Override
    public j<UserInfoList> getOrderedUserList(String appointNum) {
        return apiService.getOrderedUserList(appointNum)
                .a(ioToMain());
    }

    @Override
    public j<UserInstruction> getDiscussAgreement() {
        return apiService.getDiscussAgreement()
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> submitContent(String content, List<String> getArray) {
        return apiService.submitContent(content, getArray)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> submitOrderApp(String orderAppId) {
        return apiService.submitOrderApp(orderAppId)
                .a(ioToMain());
    }

    @Override
    public j<PayInfo> getPayInfo(String orderType, String duration, int payPattern) {
        return apiService.getPayInfo(orderType, duration, payPattern)
                .a(ioToMain());
    }

    @Override
    public j<RewardList> getRewardList(String tagName) {
        return apiService.getRewardList(tagName)
                .a(ioToMain());
    }

    @Override
    public j<RewardList> getUserRewardList(String userId) {
        return apiService.getUserRewardList(userId)
                .a(ioToMain());
    }

    /**
     * Unlike most methods here, ioToMain is not applied; the value comes back exactly as ApiClient
     * returns it. Any threading has to be arranged by the caller.
     */
    @Override
    public c.b_2<af> fetchRawByUrl(String componentName) {
        return apiService.fetchRawByUrl(componentName);
    }

    @Override
    public j<SpecialObject> getSpecialList(String pageNum) {
        return apiService.getSpecialList(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<SpecialObject> getSpecialObjectById(String contId) {
        return apiService.getSpecialObjectById(contId)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getForwardChannelContList(String forwardSkip) {
        return apiService.getForwardChannelContList(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getForwardChannelContListMore(String forwardSkip) {
        return apiService.getForwardChannelContListMore(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public j<NewCalendar> getNewCalendar(String forwardSkip) {
        return apiService.getNewCalendar(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public j<NewCalendar> getNewCalendarMore(String forwardSkip) {
        return apiService.getNewCalendarMore(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public j<AttentionCountList> getUserAttentionCount() {
        return apiService.getUserAttentionCount()
                .a(ioToMain());
    }

    @Override
    public j<AllNodes> getAllNodesByOption(int queryOption) {
        return apiService.getAllNodesByOption(queryOption)
                .a(ioToMain());
    }

    @Override
    public j<AllNodes> getContNodes(String contId) {
        return apiService.getContNodes(contId)
                .a(ioToMain());
    }

    @Override
    public j<AllTags> getMyOrderTagList() {
        return apiService.getMyOrderTagList()
                .a(ioToMain());
    }

    @Override
    public j<AllTags> searchTags(String tagName) {
        return apiService.searchTags(tagName)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> orderTag(String tagName) {
        // The tag name itself is logged as the object id. It is logged before the request, so a
        // failed order still produces an entry.
        LogEvents.reportObjectAction("subscribe", "group", "tag", tagName);
        return apiService.orderTag(tagName)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> cancelOrderTag(String tagName) {
        // Logged at call time with the tag name, as in orderTag.
        LogEvents.reportObjectAction("dis_subscribe", "group", "tag", tagName);
        return apiService.cancelOrderTag(tagName)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getChannelListByNodeId(String nodeId) {
        return apiService.getChannelListByNodeId(nodeId)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getOrderChannelContList(String orderId, String orderType) {
        return apiService.getOrderChannelContList(orderId, orderType)
                .a(ioToMain());
    }

    @Override
    public j<SpecialObject> getSpecialCont(String contId) {
        return apiService.getSpecialCont(contId)
                .a(ioToMain());
    }

    @Override
    public j<ContDetailPage> getContDetail(String contId, String haveTopicList) {
        return apiService.getContDetail(contId, haveTopicList)
                .a(ioToMain());
    }

    @Override
    public j<ContDetailPage> getPollContDetailPage(String pollZanCode, String subNodeIds) {
        return apiService.getPollContDetailPage(pollZanCode, subNodeIds)
                .a(ioToMain());
    }

    /**
     * Returned as ApiClient gives it, with no scheduling added here.
     */
    @Override
    public c.b_2<LeakInfo> getLeakInfo(String serial) {
        return apiService.getLeakInfo(serial);
    }

    @Override
    public c.b_2<LeakInfo> getDefaultLeakInfo() {
        // Goes through this class's own getLeakInfo with an empty serial, so any change made there
        // also applies here.
        return getLeakInfo("");
    }

    @Override
    public j<BaseInfo> submitForm(Map<String, String> param) {
        return apiService.submitForm(param)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getNodeContChannelList(String nodeId) {
        return apiService.getNodeContChannelList(nodeId)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getNodeContChannelListMore(String nodeId) {
        return apiService.getNodeContChannelListMore(nodeId)
                .a(ioToMain());
    }

    @Override
    public j<RecContList> getRecContListMore(String forwardSkip) {
        return apiService.getRecContListMore(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public j<PushSwitchInfo> getPushSwitchInfo(String colType) {
        return apiService.getPushSwitchInfo(colType)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> setPushSwitch(String status, String colType) {
        return apiService.setPushSwitch(status, colType)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getForwardSkipChannelContList(String forwardSkip) {
        return apiService.getForwardSkipChannelContList(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public j<NewCalendar> getNewCalendarNext(String forwardSkip) {
        return apiService.getNewCalendarNext(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getLatestChannelContList() {
        return apiService.getLatestChannelContList()
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getLatestChannelContListMore(String forwardSkip) {
        return apiService.getLatestChannelContListMore(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getDefaultChannelContList() {
        return apiService.getDefaultChannelContList()
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getDefaultChannelContListMore(String pageNum) {
        return apiService.getDefaultChannelContListMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getPagedChannelContList(String pageNum) {
        return apiService.getPagedChannelContList(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getRankChannelContList(String forwardSkip, String rankContId) {
        return apiService.getRankChannelContList(forwardSkip, rankContId)
                .a(ioToMain());
    }

    @Override
    public j<PersonalHome> getPersonalHome(String userId, String pageNum) {
        return apiService.getPersonalHome(userId, pageNum)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getTopicChannelContList(String topicId, String footTag, String showMode) {
        return apiService.getTopicChannelContList(topicId, footTag, showMode)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getNodeCodeChannelContList(String nodeCode) {
        return apiService.getNodeCodeChannelContList(nodeCode)
                .a(ioToMain());
    }

    @Override
    public j<PyqTopicWordList> getPyqRecommendTopicWord() {
        return apiService.getPyqRecommendTopicWord()
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getUserNodeChannelContList(String nodeId, String userId) {
        return apiService.getUserNodeChannelContList(nodeId, userId)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getUserChannelContList(String userId, String pageNum) {
        return apiService.getUserChannelContList(userId, pageNum)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getTimedChannelContList(String pageNum, String node, String firstTime) {
        return apiService.getTimedChannelContList(pageNum, node, firstTime)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> postBody(String body) {
        return apiService.postBody(body)
                .a(ioToMain());
    }

    @Override
    public j<PyqContent> getPyqContent(String userId, String pageNum) {
        return apiService.getPyqContent(userId, pageNum)
                .a(ioToMain());
    }

    @Override
    public j<WeatherInfo> getWeatherInfo(String openId, String cityName, String dateType, String index) {
        return apiService.getWeatherInfo(openId, cityName, dateType, index)
                .a(ioToMain());
    }

    @Override
    public j<TopBarInfo> getTopBarData() {
        return apiService.getTopBarData()
                .a(cacheToFile(CacheFiles.getSearchHotFile(), true))
                .a(ioToMain());
    }

    @Override
    public j<CommentList> getCommentThread(String commentId) {
        return apiService.getCommentThread(commentId)
                .a(ioToMain());
    }

    @Override
    public j<CommentList> getCommentThreadMore(String commentId) {
        return apiService.getCommentThreadMore(commentId)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> updateDepartment(String departmentCode, String action) {
        return apiService.updateDepartment(departmentCode, action)
                .a(ioToMain());
    }

    @Override
    public j<LivingRoomInfo> getLivingRoomInfo(String nodeCode) {
        return apiService.getLivingRoomInfo(nodeCode)
                .a(ioToMain());
    }

    @Override
    public j<FollowFansDetail> getFollowFansDetail(String userId, String pageNum) {
        return apiService.getFollowFansDetail(userId, pageNum)
                .a(ioToMain());
    }

    @Override
    public j<FollowFansDetail> getFollowFansDetailMore(String userId) {
        return apiService.getFollowFansDetailMore(userId)
                .a(ioToMain());
    }

    @Override
    public j<AllNodes> getUserAttentedSpecial() {
        return apiService.getUserAttentedSpecial()
                .a(ioToMain());
    }

    @Override
    public j<AllNodes> getUserAttentedSpecialMore(String pageNum) {
        return apiService.getUserAttentedSpecialMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<UserInfoList> getPyqAttentionRecommendList() {
        return apiService.getPyqAttentionRecommendList()
                .a(ioToMain());
    }

    @Override
    public j<UserInfoList> getRecommendUserList(String scene) {
        return apiService.getRecommendUserList(scene)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> reportUserResource(String resUserId, String resourceType) {
        return apiService.reportUserResource(resUserId, resourceType)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> forbidUser(String userId, String forbiddenDay) {
        return apiService.forbidUser(userId, forbiddenDay)
                .a(ioToMain());
    }

    @Override
    public j<CheckVerCode> getBindVerCode(String requestSource) {
        return apiService.getBindVerCode(requestSource)
                .a(ioToMain());
    }

    @Override
    public j<CheckVerCode> checkBindVerCode(String bindUuid, String verCode) {
        return apiService.checkBindVerCode(bindUuid, verCode)
                .a(ioToMain());
    }

    @Override
    public j<NewDetailUserState> getNewDetailUserState(String logTag) {
        return apiService.getNewDetailUserState(logTag)
                .a(ioToMain());
    }

    @Override
    public j<VoiceResults> getVoiceResults(String query) {
        return apiService.getVoiceResults(query)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getUserFeedbackFaqList() {
        return apiService.getUserFeedbackFaqList()
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getUserFeedbackFaqListMore(String memberUserId) {
        return apiService.getUserFeedbackFaqListMore(memberUserId)
                .a(ioToMain());
    }

    @Override
    public j<FaqDetailContInfo> getFaqDetail(String name) {
        return apiService.getFaqDetail(name)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getFeedBackReply() {
        return apiService.getFeedBackReply()
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getFeedBackReplyMore(String pageNum) {
        return apiService.getUserFeedbackFaqListMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<SubjectNodeList> getSubjectNodeListByCode(String nodeCode) {
        return apiService.getSubjectNodeListByCode(nodeCode)
                .a(ioToMain());
    }

    @Override
    public j<SubjectNodeList> getSubjectNodeListByType(String infoType) {
        return apiService.getSubjectNodeListByType(infoType)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> postAction(int action) {
        return apiService.postAction(action)
                .a(ioToMain());
    }

    @Override
    public j<AttentionGuideObject> getFollowNotifyGuide() {
        return apiService.getFollowNotifyGuide()
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getSparkerNodeContList() {
        return apiService.getSparkerNodeContList()
                .a(ioToMain());
    }

    @Override
    public j<DictInfo> getDictInfo(String uuid) {
        return apiService.getDictInfo(uuid)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getSparkerNodeContListMore(String pageNum) {
        return apiService.getSparkerNodeContListMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getQueryChannelContList(String queryNum) {
        return apiService.getQueryChannelContList(queryNum)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getInventoryListListing() {
        return apiService.getInventoryListListing()
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getInventoryListListingMore(String pageNum) {
        return apiService.getInventoryListListingMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getUserInventoryList(String userId) {
        return apiService.getUserInventoryList(userId)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getUserInventoryListMore(String userId) {
        return apiService.getUserInventoryListMore(userId)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> postDepartment(String departmentCode) {
        return apiService.postDepartment(departmentCode)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getLiveNoticeMoreList() {
        return apiService.getLiveNoticeMoreList()
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getLiveNoticeMoreListNext(String pageNum) {
        return apiService.getLiveNoticeMoreListNext(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getForwardLiveContList(String forwardSkip) {
        return apiService.getForwardLiveContList(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public j<ChannelContList> getLiveChannelContList() {
        return apiService.getLiveChannelContList()
                .a(ioToMain());
    }

    @Override
    public j<ReadHistory> getMyReadHisInventoryList() {
        return apiService.getMyReadHisInventoryList()
                .a(ioToMain());
    }

    @Override
    public j<ReadHistory> getMyReadHisInventoryListNext(String appointTimestamp) {
        return apiService.getMyReadHisInventoryListNext(appointTimestamp)
                .a(ioToMain());
    }

    @Override
    public j<InventoryDetailsPage> getInventoryDetailsPage(String pageNum) {
        return apiService.getInventoryDetailsPage(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<OrderUpdateResult> orderInventory(String positionTag, String contId, String contName, String nodeId) {
        return apiService.orderInventory(positionTag, contId, contName, nodeId)
                .a(ioToMain());
    }

    @Override
    public j<InventoryDetailsPage> getInventoryDetails(String contId, String subNodeIds) {
        return apiService.getInventoryDetails(contId, subNodeIds)
                .a(ioToMain());
    }

    @Override
    public j<InventoryDetailsPage> getInventoryDetailsWithSource(String contId, String sourceInventoryId, String haveTopicList) {
        return apiService.getInventoryDetailsWithSource(contId, sourceInventoryId, haveTopicList)
                .a(ioToMain());
    }

    @Override
    public j<ListContObject> getSectionContList(String sectionTargetId, String sectionTitle, String noId, String moreType, String showFactorArray) {
        return apiService.getSectionContList(sectionTargetId, sectionTitle, noId, moreType, showFactorArray)
                .a(ioToMain());
    }

    @Override
    public j<ListContObject> getNodeSectionContList(String nodeId, String noId, String showFactorArray) {
        return apiService.getNodeSectionContList(nodeId, noId, showFactorArray)
                .a(ioToMain());
    }

    @Override
    public j<CommentList> getGatherCommentList(String gatherId, String forwardSkip, String voiceSpace) {
        return apiService.getGatherCommentList(gatherId, forwardSkip, voiceSpace)
                .a(ioToMain());
    }

    @Override
    public j<BaseInfo> submitQuestionAnswer(String anchorQuestionId, String fromForwardId, int skipDistance) {
        return apiService.submitQuestionAnswer(anchorQuestionId, fromForwardId, skipDistance)
                .a(ioToMain());
    }

    @Override
    public j<CaiXunDetailPage> getCaiXunDetailPage() {
        // From here through updateOrder, the course, audio and payment calls return the ApiClient
        // stream without ioToMain. Callers get no scheduling from this class.
        return apiService.getCaiXunDetailPage();
    }

    @Override
    public j<CaiXunDetailPage> getCaiXunDetailPageByCode(String code) {
        return apiService.getCaiXunDetailPageByCode(code);
    }

    @Override
    public j<AudioCourseList> getSelectedCourseList() {
        return apiService.getSelectedCourseList();
    }

    @Override
    public j<AudioCourseList> getSelectedCourseListMore(String code) {
        return apiService.getSelectedCourseListMore(code);
    }

    @Override
    public j<AllCourses> getAllCourses(String code) {
        return apiService.getAllCourses(code);
    }

    @Override
    public j<AllCourses> getAllCoursesMore(String code) {
        return apiService.getAllCoursesMore(code);
    }

    @Override
    public j<CourseDetailInfo> getCourseDetail(String code) {
        return apiService.getCourseDetail(code);
    }

    @Override
    public j<AllCourses> getRelatedCourses(String code, String userTel) {
        return apiService.getRelatedCourses(code, userTel);
    }

    @Override
    public j<AllCourses> getRelatedCoursesMore(String code) {
        return apiService.getRelatedCoursesMore(code);
    }

    @Override
    public j<CourseCatalogInfo> getCourseCatalog(String code) {
        return apiService.getCourseCatalog(code);
    }

    @Override
    public j<CourseCatalogInfo> getCourseCatalogMore(String code) {
        return apiService.getCourseCatalogMore(code);
    }

    @Override
    public j<CourseChapterInfo> getCourseChapter(String code) {
        return apiService.getCourseChapter(code);
    }

    @Override
    public j<PaymentOrderInfo> getPaymentOrder(String contId, String userType) {
        return apiService.getPaymentOrder(contId, userType);
    }

    @Override
    public j<ALiSubmitOrderInfo> submitAliOrder(String userId, String orderNo, String tradeNo) {
        return apiService.submitAliOrder(userId, orderNo, tradeNo);
    }

    @Override
    public j<WeChatSubmitOrderInfo> submitWeChatOrder(String userId, String orderNo, String mobile) {
        return apiService.submitWeChatOrder(userId, orderNo, mobile);
    }

    @Override
    public j<BaseInfo> updatePayType(String orderId, String payType) {
        return apiService.updatePayType(orderId, payType);
    }

    @Override
    public j<TradeRecord> getTradeList() {
        // Applies ioToMain, unlike the course and payment calls just above it.
        return apiService.getTradeList()
                .a(ioToMain());
    }

    @Override
    public j<TradeRecord> getTradeListMore(String pageNum) {
        return apiService.getTradeListMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public j<AllCourses> getFollowCourseList() {
        // Returned without ioToMain, like the other course-list calls.
        return apiService.getFollowCourseList();
    }

    @Override
    public j<AllCourses> getFollowCourseListMore(String pageNum) {
        return apiService.getFollowCourseListMore(pageNum);
    }

    @Override
    public j<AllCourses> getOrderCourseList() {
        return apiService.getOrderCourseList();
    }

    @Override
    public j<AllCourses> getOrderCourseListMore(String pageNum) {
        return apiService.getOrderCourseListMore(pageNum);
    }

    @Override
    public j<CourseFollowInfo> followCourse(String code) {
        return apiService.followCourse(code);
    }

    @Override
    public j<CourseFollowInfo> cancelFollowCourse(String code) {
        return apiService.cancelFollowCourse(code);
    }

    @Override
    public j<OrderUpdateResult> updateOrder(String orderId, String type) {
        return apiService.updateOrder(orderId, type);
    }

    @Override
    public j<BaseInfo> getSessionStatus() {
        // Applies ioToMain; the neighbouring order and course calls do not.
        return apiService.getSessionStatus()
                .a(ioToMain());
    }

    @Override
    public j<BuyStatus> getBuyStatus(String courseCode) {
        // Applies ioToMain, unlike most course-related calls in this class.
        return apiService.getBuyStatus(courseCode)
                .a(ioToMain());
    }

    @Override
    public j<VoiceShareInfo> getChapterShareInfo(String audioChapterCode) {
        return apiService.getChapterShareInfo(audioChapterCode)
                .a(ioToMain());
    }

    @Override
    public j<AllNodes> getHotNodes() {
        return apiService.getHotNodes()
                .a(ioToMain());
    }

    @Override
    public j<HotListInfo> getThepaperHotList(String uuid) {
        // Applies ioToMain. getThepaperHotListMore below does not, so code that subscribes to both
        // must handle threading separately for each.
        return apiService.getThepaperHotList(uuid)
                .a(ioToMain());
    }

    @Override
    public j<HotListInfo> getThepaperHotListMore(String uuid) {
        // Returned without ioToMain, unlike getThepaperHotList.
        return apiService.getThepaperHotListMore(uuid);
    }

    @Override
    public j<FavoritesClassificationInfo> favoritesBatchCancel(String favoritesCode) {
        return apiService.favoritesBatchCancel(favoritesCode)
                .a(ioToMain());
    }

    @Override
    public j<FavoritesClassificationInfo> removeFavoritesClassification(String favoritesCode) {
        return apiService.removeFavoritesClassification(favoritesCode)
                .a(ioToMain());
    }

    @Override
    public j<FavoritesClassificationInfo> moveFavorites(String resId, String numOrId) {
        return apiService.moveFavorites(resId, numOrId)
                .a(ioToMain());
    }

    @Override
    public j<FavoritesClassificationInfo> getFavoritesClassification(String resId) {
        return apiService.getFavoritesClassification(resId)
                .a(ioToMain());
    }

    @Override
    public j<FavoritesClassificationInfo> addToFavoritesClassification(String resId, String favoritesCode) {
        return apiService.addToFavoritesClassification(resId, favoritesCode)
                .a(ioToMain());
    }

    @Override
    public j<FavoritesClassificationInfo> getFavoritesClassificationList() {
        return apiService.getFavoritesClassificationList()
                .a(ioToMain());
    }

    @Override
    public j<FavoritesClassificationInfo> renameFavoritesClassification(String resCode, String resTitle) {
        return apiService.renameFavoritesClassification(resCode, resTitle)
                .a(ioToMain());
    }

    @Override
    public j<RecommendQaList> getRecommendQaList(String id, String pageNum) {
        return apiService.getRecommendQaList(id, pageNum)
                .a(ioToMain());
    }

    @Override
    public j<RecommendQaList> fetchRecommendQaListByUrl(String url) {
        return apiService.fetchRecommendQaListByUrl(url)
                .a(ioToMain());
    }

    @Override
    public j<QaCommentList> getQaCommentList(String id, String pageNum) {
        return apiService.getQaCommentList(id, pageNum)
                .a(ioToMain());
    }

    @Override
    public j<QaCommentList> fetchQaCommentListByUrl(String url) {
        return apiService.fetchQaCommentListByUrl(url)
                .a(ioToMain());
    }

    @Override
    public j<MinePopularize> getMinePopularize() {
        // Cached to a file that takes no argument, so each call replaces the previous copy.
        return apiService.getMinePopularize()
                .a(cacheToFile(CacheFiles.getMinePopularizeFile(), true))
                .a(ioToMain());
    }

    @Override
    public j<QaContDetails> getQaDetails(String poolCumulation, String sourceTag) {
        return apiService.getQaDetails(poolCumulation, sourceTag)
                .a(ioToMain());
    }
}
