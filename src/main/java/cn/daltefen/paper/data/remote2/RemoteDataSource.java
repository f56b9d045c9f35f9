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

import io.reactivex.Observable;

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
    public Observable<WelcomeInfo> getLoading() {
        // Keep cacheToFile ahead of ioToMain so caching sits upstream of whatever ioToMain adds.
        // Follow the same order when adding caching to another call.
        return apiService.getLoading()
                .compose(cacheToFile(CacheFiles.getLoadingFile(), true))
                .compose(ioToMain());
    }

    @Override
    public Observable<AllNodes> getAllNodes(String param) {
        // The cache file is chosen by param, so each distinct param value has its own file rather
        // than overwriting one shared file.
        return apiService.getAllNodes(param)
                .compose(cacheToFile(CacheFiles.getAllNodesFile(param), true))
                .compose(ioToMain());
    }

    /**
     * Not cached, unlike getAllNodes, even though it returns the same response type.
     */
    @Override
    public Observable<AllNodes> getNodesByPosition(String position) {
        return apiService.getNodesByPosition(position)
                .a(ioToMain());
    }

    @Override
    public Observable<ContDetailPage> getContDetailPage(String contId, String subNodeIds) {
        return apiService.getContDetailPage(contId, subNodeIds)
                .a(ioToMain());
    }

    @Override
    public Observable<ContDetailPage> getContDetailPageWithTopicList(String contId, String haveTopicList) {
        return apiService.getContDetailPageWithTopicList(contId, haveTopicList)
                .a(ioToMain());
    }

    @Override
    public Observable<ContDetailPage> getNodeContDetailPage(String nodeCode, String contId) {
        return apiService.getNodeContDetailPage(nodeCode, contId)
                .a(ioToMain());
    }

    @Override
    public Observable<ContDetailPage> getContDetailPageByAnchorComment(String nodeCode, String anchorCommentId) {
        return apiService.getContDetailPageByAnchorComment(nodeCode, anchorCommentId)
                .a(ioToMain());
    }

    @Override
    public Observable<ContDetailPage> getContDetailPageByTopicComment(String nodeCode, String topicCommentId) {
        return apiService.getContDetailPageByTopicComment(nodeCode, topicCommentId)
                .a(ioToMain());
    }

    @Override
    public Observable<CommentList> getCommentList(String contId) {
        return apiService.getCommentList(contId)
                .a(ioToMain());
    }

    @Override
    public Observable<CommentList> getQuestionCommentList(String contId, String statQuestion) {
        return apiService.getQuestionCommentList(contId, statQuestion)
                .a(ioToMain());
    }

    @Override
    public Observable<CommentList> getSubTopicCommentList(String contId, String subTopicId) {
        return apiService.getSubTopicCommentList(contId, subTopicId)
                .a(ioToMain());
    }

    @Override
    public Observable<CommentList> getTopicCommentList(String topicId, String pageInfo) {
        return apiService.getTopicCommentList(topicId, pageInfo)
                .a(ioToMain());
    }

    @Override
    public Observable<CommentList> getCommentReplyList(String contId, String commentId) {
        return apiService.getCommentReplyList(contId, commentId)
                .a(ioToMain());
    }

    @Override
    public Observable<CommentList> getBurstCommentList(String burstCommentId) {
        return apiService.getBurstCommentList(burstCommentId)
                .a(ioToMain());
    }

    @Override
    public Observable<CommentObject> getCommentObject(String contId, String moreInfo) {
        return apiService.getCommentObject(contId, moreInfo)
                .a(ioToMain());
    }

    @Override
    public Observable<CommentObject> getMoreCommentObject(String moreInfo) {
        return apiService.getMoreCommentObject(moreInfo)
                .a(ioToMain());
    }

    @Override
    public Observable<LiveDetailPage> getLiveDetailPage(String contId, String subNodeIds) {
        return apiService.getLiveDetailPage(contId, subNodeIds)
                .a(ioToMain());
    }

    @Override
    public Observable<LiveDetailPage> getLiveDetailPageWithTopicList(String contId, String haveTopicList) {
        return apiService.getLiveDetailPageWithTopicList(contId, haveTopicList)
                .a(ioToMain());
    }

    @Override
    public Observable<PushNoteResult> getPushNoteResult(String type, String contVer, String timeStamp, String content, Map<String, String> mapBody) {
        return apiService.getPushNoteResult(type, contVer, timeStamp, content, mapBody)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getChannelContList(String homePage, String nodeId) {
        return apiService.getChannelContList(homePage, nodeId)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getNodeChannelContList(String homePage, String nodeId) {
        // The file is chosen by nodeId, so this is the same file getChannelContListByNode writes
        // for that nodeId. For a given node, whichever call finished last is what is on disk.
        return apiService.getNodeChannelContList(homePage, nodeId)
                .a(cacheToFile(CacheFiles.getChannelContListFile(nodeId), true))
                .a(ioToMain());
    }

    @Override
    public Observable<ProvinceList> getProvinceList() {
        return apiService.getProvinceList()
                .compose(cacheToFile(CacheFiles.getProvinceListFile(), true))
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getChannelContListByNode(String nodeId) {
        // Shares the per-nodeId cache file with getNodeChannelContList.
        return apiService.getChannelContListByNode(nodeId)
                .a(cacheToFile(CacheFiles.getChannelContListFile(nodeId), true))
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getHomePageChannelContList(String homePage, String nodeId) {
        // The file here is chosen by homePage, not nodeId. Calls with different nodeIds but the
        // same homePage therefore write the same file.
        return apiService.getHomePageChannelContList(homePage, nodeId)
                .a(cacheToFile(CacheFiles.getChannelContListFile(homePage), true))
                .a(ioToMain());
    }

    @Override
    public Observable<SubjectNodeList> getSubjectNodeList(String homePage, String subNodeId) {
        return apiService.getSubjectNodeList(homePage, subNodeId)
                .a(ioToMain());
    }

    @Override
    public Observable<SubjectNodeList> getSubjectNodeListByNode(String nodeId) {
        // The cache file ignores nodeId, so every node's response is written to one file and the
        // last call wins.
        return apiService.getSubjectNodeListByNode(nodeId)
                .a(cacheToFile(CacheFiles.getSubjectNodeListFile(), true))
                .a(ioToMain());
    }

    @Override
    public Observable<SpecialObject> getSpecialObject(String contId, String pageNum) {
        return apiService.getSpecialObject(contId, pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<AdInfo> getAdInfo(String adAttachments) {
        return apiService.getAdInfo(adAttachments)
                .a(ioToMain());
    }

    @Override
    public Observable<AdInfoList> getAdInfoList(String pos) {
        return apiService.getAdInfoList(pos)
                .a(ioToMain());
    }

    @Override
    public Observable<PraiseResult> praiseContWithLink(String cont, String addPraise, String linkSimple) {
        // The event is recorded when this method is called, not when the request finishes. It is
        // counted even if the returned stream is never subscribed or the request fails. The same
        // holds for every AnalyticsHelper and LogEvents call in this class.
        AnalyticsHelper.trackEvent("13");
        return apiService.praiseContWithLink(cont, addPraise, linkSimple)
                .a(ioToMain());
    }

    @Override
    public Observable<PraiseResult> praiseCont(String cont, String addPraise) {
        // Records no event, unlike praiseContWithLink and praiseContent, which record the same
        // one.
        return apiService.praiseCont(cont, addPraise)
                .a(ioToMain());
    }

    @Override
    public Observable<PraiseResult> praiseContById(String contId, String addPraise) {
        return apiService.praiseContById(contId, addPraise)
                .a(ioToMain());
    }

    @Override
    public Observable<PraiseResult> praiseContent(String cont, String addPraise) {
        // Recorded at call time, as in praiseContWithLink.
        AnalyticsHelper.trackEvent("13");
        return apiService.praiseContent(cont, addPraise)
                .a(ioToMain());
    }

    @Override
    public Observable<PraiseResult> praiseComment(String commentId, String addPraise) {
        return apiService.praiseComment(commentId, addPraise)
                .a(ioToMain());
    }

    @Override
    public Observable<PraiseResult> praiseVote(String votePk, String addPraise, String questionId) {
        return apiService.praiseVote(votePk, addPraise, questionId)
                .a(ioToMain());
    }

    @Override
    public Observable<PraiseResult> voteComment(String commentId, String commentVote) {
        return apiService.voteComment(commentId, commentVote)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> shareCont(String contId) {
        // Recorded at call time, before the share request is sent.
        AnalyticsHelper.trackEvent("52");
        return apiService.shareCont(contId)
                .a(ioToMain());
    }

    public Observable<BaseInfo> subscribeNode(String nodeId, String subscribe) {
        return subscribeNodeWithType(nodeId, subscribe, "");
    }

    /**
     * Logs the action, then sends the request. columnsType "3" selects the "special" object type;
     * anything else, including null or empty, selects "column". subscribe "1" logs "subscribe" and
     * "2" logs "dis_subscribe". Any other subscribe value logs nothing, but the request is still
     * sent.
     */
    @Override
    public Observable<BaseInfo> subscribeNodeWithType(String nodeId, String subscribe, String columnsType) {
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
    public Observable<CommentResource> postComment(String pyqContentId, String parentCommentId, String replySource, String replyContent, String sendUserType, String clientType, String find, String replyUserId,
                                          String picLst, String taskId, String forWardId, String tripSkip) {
        // All twelve arguments are passed through in the same order; the interface defines the
        // parameter order, so any reordering must happen on both sides.
        return apiService.postComment(pyqContentId, parentCommentId, replySource, replyContent, sendUserType, clientType, find, replyUserId, picLst, taskId, forWardId, tripSkip)
                .a(ioToMain());
    }

    @Override
    public Observable<DeleteCommentResult> deleteComment(String commentId, String isDelete) {
        // Recorded at call time, whether or not the deletion succeeds on the server.
        AnalyticsHelper.trackEvent("57");
        return apiService.deleteComment(commentId, isDelete)
                .a(ioToMain());
    }

    @Override
    public Observable<UnityHotListCont> getHotGovList() {
        return apiService.getHotGovList()
                .compose(ioToMain());
    }

    @Override
    public Observable<SearchHotInfo> getHotSearchKey() {
        // Cached to the search-hot file, which CacheFiles chooses without any argument.
        return apiService.getHotSearchKey()
                .compose(cacheToFile(CacheFiles.getSearchHotFile(), true))
                .compose(ioToMain());
    }

    @Override
    public Observable<NodeContList> getNodeContList(String pageId, String topicSource, String report) {
        return apiService.getNodeContList(pageId, topicSource, report)
                .a(ioToMain());
    }

    @Override
    public Observable<UserInfoList> getUserInfoList(String sourceTag, String forwardId, String pageInfo) {
        return apiService.getUserInfoList(sourceTag, forwardId, pageInfo)
                .a(ioToMain());
    }

    @Override
    public Observable<NodeContList> getNodeContListByNode(String nodeId) {
        return apiService.getNodeContListByNode(nodeId)
                .a(ioToMain());
    }

    @Override
    public Observable<UserInfoList> getUserInfoListByCont(String contId) {
        return apiService.getUserInfoListByCont(contId)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getPkChannelContList(String forwardSkip, String pkContId, String sourceTag) {
        return apiService.getPkChannelContList(forwardSkip, pkContId, sourceTag)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getTagChannelContList(String tagId) {
        return apiService.getTagChannelContList(tagId)
                .a(ioToMain());
    }

    @Override
    public Observable<MineUsers> getUserInfo() {
        // The user-info cache file takes no argument, so each call overwrites the same file.
        return apiService.getUserInfo()
                .compose(cacheToFile(CacheFiles.getUserInfoFile(), true))
                .compose(ioToMain());
    }

    @Override
    public Observable<Seashell> getMySeashell() {
        // Cached like getUserInfo, to a file that takes no argument.
        return apiService.getMySeashell()
                .compose(cacheToFile(CacheFiles.getUserSeashellFile(), true))
                .compose(ioToMain());
    }

    @Override
    public Observable<Login> login(String openId, String unionId) {
        return apiService.login(openId, unionId)
                .compose(ioToMain());
    }

    @Override
    public Observable<BaseInfo> uploadClientInfo(String version, String osType, String userId, String cityName, String userName) {
        return apiService.uploadClientInfo(version, osType, userId, cityName, userName)
                .a(ioToMain());
    }

    @Override
    public Observable<af> getResponseBody() {
        return apiService.getResponseBody()
                .a(ioToMain());
    }

    @Override
    public Observable<Vericodek> getVericodek() {
        return apiService.getVericodek()
                .compose(ioToMain());
    }

    @Override
    public Observable<CheckVerCode> sendVerCode(String version, String os, String uuid, String pAccId, String mobile) {
        return apiService.sendVerCode(version, os, uuid, pAccId, mobile)
                .a(ioToMain());
    }

    @Override
    public Observable<CheckVerCode> checkVerCode(String version, String os, String uuid, String pAccId, String verCode) {
        return apiService.checkVerCode(version, os, uuid, pAccId, verCode)
                .compose(ioToMain());
    }

    @Override
    public Observable<InventoryNum> getInventoryNum() {
        return apiService.getInventoryNum()
                .a(ioToMain());
    }

    @Override
    public Observable<MineUsers> updateUserInfo(Map<String, String> body) {
        return apiService.updateUserInfo(body)
                .a(ioToMain());
    }

    @Override
    public Observable<MineUsers> updateUserInfoByType(Map<String, String> body, String InfoType) {
        return apiService.updateUserInfoByType(body, InfoType)
                .a(ioToMain());
    }

    @Override
    public Observable<LiveDetailPage> getLiveDetail(String contId, String subNodeIds) {
        return apiService.getLiveDetail(contId, subNodeIds)
                .a(ioToMain());
    }

    @Override
    public Observable<LiveDetailPage> getLiveDetailExtra(String contId, String subNodeIds) {
        return apiService.getLiveDetailExtra(contId, subNodeIds)
                .a(ioToMain());
    }

    @Override
    public Observable<NodeObject> getNodeObject(String nodeCode) {
        return apiService.getNodeObject(nodeCode)
                .a(ioToMain());
    }

    @Override
    public Observable<UploadInfo> getUploadInfo(String cutW, String cutH, String start, String fileLen) {
        return apiService.getUploadInfo(cutW, cutH, start, fileLen)
                .a(ioToMain());
    }

    @Override
    public Observable<UploadResult> uploadFile(String without, String start, String end, String fileLen, String scenesCode, String token, String libCode, String updateParam, ad body) {
        return apiService.uploadFile(without, start, end, fileLen, scenesCode, token, libCode, updateParam, body)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> submitTopic(String nodeCode, String topicName, String contId, String contName, String refResources, Map<String, String> mapBody) {
        return apiService.submitTopic(nodeCode, topicName, contId, contName, refResources, mapBody)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> addFavorite(String favoriteGroupName, String contId, String topicId, String sourceTag, String contMsg, String nodeCode, String formatCode) {
        return apiService.addFavorite(favoriteGroupName, contId, topicId, sourceTag, contMsg, nodeCode, formatCode)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> addFavoriteWithBody(String favoriteGroupName, String contId, String topicId, String sourceTag, String contMsg, Map<String, String> mapBody) {
        return apiService.addFavoriteWithBody(favoriteGroupName, contId, topicId, sourceTag, contMsg, mapBody)
                .a(ioToMain());
    }

    @Override
    public Observable<MineUsers> updateUserProfile(Map<String, String> body) {
        return apiService.updateUserProfile(body)
                .a(ioToMain());
    }

    @Override
    public Observable<PersonInfo> getPersonInfoDict() {
        return apiService.getPersonInfoDict()
                .compose(ioToMain());
    }

    @Override
    public Observable<AllNodes> getComplainCategory() {
        return apiService.getComplainCategory()
                .compose(ioToMain());
    }

    @Override
    public Observable<BaseInfo> postParams(Map<String, String> param) {
        return apiService.postParams(param)
                .a(ioToMain());
    }

    @Override
    public Observable<PersonalLetter> getLetterGrpList() {
        return apiService.getLetterGrpList()
                .compose(ioToMain());
    }

    @Override
    public Observable<PersonalLetter> getLetterGrpListNext(String pageNum) {
        return apiService.getLetterGrpListNext(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<PersonalLetter> getLetterList(String pageNum) {
        return apiService.getLetterList(pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<PersonalLetter> getLetterGroup(String tempGroupId) {
        return apiService.getLetterGroup(tempGroupId)
                .a(ioToMain());
    }

    @Override
    public Observable<PersonalLetter> getLetterGroupMore(String tempGroupId) {
        return apiService.getLetterGroupMore(tempGroupId)
                .a(ioToMain());
    }

    @Override
    public Observable<RedMarkData> getRedMarkData(String contId, String favoriteId) {
        // The cache file does not depend on contId or favoriteId, so responses for different
        // arguments overwrite one another.
        return apiService.getRedMarkData(contId, favoriteId)
                .a(cacheToFile(CacheFiles.getUserRedMarkFile(), true))
                .a(ioToMain());
    }

    @Override
    public Observable<PaperAbout> getAbout() {
        return apiService.getAbout()
                .compose(ioToMain());
    }

    @Override
    public Observable<CancellationNotice> getCancellationNotice(String status) {
        return apiService.getCancellationNotice(status)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> checkCancellation() {
        return apiService.checkCancellation()
                .compose(ioToMain());
    }

    @Override
    public Observable<MyCollect> getMyCollect(String pageNum) {
        return apiService.getMyCollect(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<MyCollect> getMyCollectByCategory(String favoriteCategory) {
        return apiService.getMyCollectByCategory(favoriteCategory)
                .a(ioToMain());
    }

    @Override
    public Observable<GovMatrixDetail> getGovMatrixDetail(String labelId) {
        return apiService.getGovMatrixDetail(labelId)
                .a(ioToMain());
    }

    @Override
    public Observable<GovMatrixDetail> getGovMatrixDetailMore(String labelId) {
        return apiService.getGovMatrixDetailMore(labelId)
                .a(ioToMain());
    }

    @Override
    public Observable<PushMessage> getMsgPushList() {
        return apiService.getMsgPushList()
                .compose(ioToMain());
    }

    @Override
    public Observable<PushMessage> getMsgPushListNext(String pageNum) {
        return apiService.getMsgPushListNext(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<MineMoreCommon> getMyAttentionList() {
        return apiService.getMyAttentionList()
                .compose(ioToMain());
    }

    @Override
    public Observable<MineMoreCommon> getMyAttentionListNext(String appointTimestamp) {
        return apiService.getMyAttentionListNext(appointTimestamp)
                .a(ioToMain());
    }

    @Override
    public Observable<MyTopicCommon> getMyAttendTopicList() {
        return apiService.getMyAttendTopicList()
                .compose(ioToMain());
    }

    @Override
    public Observable<MyTopicCommon> getMyAttendTopicListNext(String appointTimestamp) {
        return apiService.getMyAttendTopicListNext(appointTimestamp)
                .a(ioToMain());
    }

    @Override
    public Observable<MyTopicCommon> getMyTopicList() {
        return apiService.getMyTopicList()
                .compose(ioToMain());
    }

    @Override
    public Observable<MyTopicCommon> getMyTopicListNext(String appointTimestamp) {
        return apiService.getMyTopicListNext(appointTimestamp)
                .a(ioToMain());
    }

    @Override
    public Observable<DeleteFavorite> deleteFavorite(String contId) {
        return apiService.deleteFavorite(contId)
                .compose(ioToMain());
    }

    @Override
    public Observable<AttentionResult> attentionTopic(String topicId, String subscribeAction) {
        // Only subscribeAction "1" produces a log entry. Any other value sends the request without
        // logging.
        if (TextUtils.equals(subscribeAction, "1")) {
            LogEvents.reportObjectAction("subscribe", "article", "topic_single", topicId);
        }
        return apiService.attentionTopic(topicId, subscribeAction)
                .a(ioToMain());
    }

    @Override
    public Observable<AttentionResult> attentionCont(String contId, String subscribeAction) {
        // Same rule as attentionTopic: only subscribeAction "1" is logged.
        if (TextUtils.equals(subscribeAction, "1")) {
            LogEvents.reportObjectAction("dis_subscribe", "article", "topic_single", contId);
        }
        return apiService.attentionCont(contId, subscribeAction)
                .a(ioToMain());
    }

    @Override
    public Observable<MallUrlInfo> getDuibaEntrance() {
        return apiService.getDuibaEntrance()
                .compose(ioToMain());
    }

    @Override
    public Observable<MallUrlInfo> getMallUrl(String userId) {
        return apiService.getMallUrl(userId)
                .a(ioToMain());
    }

    @Override
    public Observable<MallUrlInfo> getMallUrlByParams(String params) {
        return apiService.getMallUrlByParams(params)
                .a(ioToMain());
    }

    @Override
    public Observable<ShopRule> getMallRule() {
        return apiService.getMallRule()
                .compose(ioToMain());
    }

    @Override
    public Observable<ReadHistory> getMyReadHisList() {
        return apiService.getMyReadHisList()
                .compose(ioToMain());
    }

    @Override
    public Observable<ReadHistory> getMyReadHisListNext(String appointTimestamp) {
        return apiService.getMyReadHisListNext(appointTimestamp)
                .a(ioToMain());
    }

    @Override
    public Observable<MineMoreCommon> getMoreCommonList(String pageNum) {
        return apiService.getMoreCommonList(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<MineMoreCommon> getMoreCommonListBySource(String sourcechoose, String output) {
        return apiService.getMoreCommonListBySource(sourcechoose, output)
                .a(ioToMain());
    }

    @Override
    public Observable<RecContList> getRecContList(String forwardId, String report) {
        return apiService.getRecContList(forwardId, report)
                .compose(ioToMain());
    }

    @Override
    public Observable<OfflineZip> getOfflineZip(String lastTime) {
        return apiService.getOfflineZip(lastTime)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getNodeChannelList(String nodeId) {
        return apiService.getNodeChannelList(nodeId)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getRecommendChannelContList(String forwardSkip, String report) {
        return apiService.getRecommendChannelContList(forwardSkip, report)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getRelatedChannelContList(String contId, String exceptCheapCont) {
        return apiService.getRelatedChannelContList(contId, exceptCheapCont)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getCheapChannelContList(String contId, String cheapContType) {
        return apiService.getCheapChannelContList(contId, cheapContType)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getVideoChannelContList(String vId, String nodeId, String exceptCheapCont) {
        return apiService.getVideoChannelContList(vId, nodeId, exceptCheapCont)
                .a(ioToMain());
    }

    @Override
    public Observable<LiveDetailPage> getLiveRecordDetailPage(String contId, String subNodeIds) {
        return apiService.getLiveRecordDetailPage(contId, subNodeIds)
                .a(ioToMain());
    }

    @Override
    public Observable<LiveDetailPage> getLiveRecordDetailPageWithTopicList(String contId, String haveTopicList) {
        return apiService.getLiveRecordDetailPageWithTopicList(contId, haveTopicList)
                .a(ioToMain());
    }

    @Override
    public Observable<TopicCategorys> getTopicCategorys() {
        return apiService.getTopicCategorys()
                .compose(ioToMain());
    }

    @Override
    public Observable<TopicInfoPage> getTopicInfoByForward(long topicId, int page) {
        return apiService.getTopicInfoByForward(topicId, page)
                .compose(ioToMain());
    }

    @Override
    public Observable<BaseInfo> saveTopic(long comCatCode, String contId, String contName, String summary, String recogFace, String remark, long topicIndexId) {
        return apiService.saveTopic(comCatCode, contId, contName, summary, recogFace, remark, topicIndexId)
                .compose(ioToMain());
    }

    @Override
    public Observable<BaseInfo> optTopic(long topicIndexId, int adoptType) {
        return apiService.optTopic(topicIndexId, adoptType)
                .compose(ioToMain());
    }

    @Override
    public Observable<BaseInfo> reportTarget(String targetId, String targetClass, String targetType) {
        return apiService.reportTarget(targetId, targetClass, targetType)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> updateGoodAtTags(String userId, String goodAtTags) {
        return apiService.updateGoodAtTags(userId, goodAtTags)
                .a(ioToMain());
    }

    @Override
    public Observable<MineMoreCommon> getMineMoreList() {
        return apiService.getMineMoreList()
                .a(ioToMain());
    }

    @Override
    public Observable<MineMoreCommon> getMineMoreListNext(String id) {
        return apiService.getMineMoreListNext(id)
                .a(ioToMain());
    }

    @Override
    public Observable<TopicInfoPage> getTopicInfoPage(String pageNum, String model) {
        return apiService.getTopicInfoPage(pageNum, model)
                .a(ioToMain());
    }

    @Override
    public Observable<TopicQaList> getTopicQaList(String topicId, String topicType) {
        return apiService.getTopicQaList(topicId, topicType)
                .compose(ioToMain());
    }

    @Override
    public Observable<TopicQaList> getMemberTopicQaList(String memberUserId) {
        return apiService.getMemberTopicQaList(memberUserId)
                .a(ioToMain());
    }

    @Override
    public Observable<TopicQaList> getTagTopicQaList(String tagId, String moreInfo) {
        return apiService.getTagTopicQaList(tagId, moreInfo)
                .a(ioToMain());
    }

    @Override
    public Observable<TopicQaList> getMemberTopicQaListMore(String memberUserId) {
        return apiService.getMemberTopicQaListMore(memberUserId)
                .a(ioToMain());
    }

    @Override
    public Observable<ShortCutAnswerList> getShortcutAnswerList() {
        return apiService.getShortcutAnswerList()
                .compose(ioToMain());
    }

    @Override
    public Observable<AutoSuggest> getAutoSuggest(String key) {
        return apiService.getAutoSuggest(key)
                .a(ioToMain());
    }

    @Override
    public Observable<ImageAssemble> getImageAssemble(String contId, String imgCount) {
        return apiService.getImageAssemble(contId, imgCount)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> reportInteraction(String interactionObj, String interactionType, String interactionCode, String appMsg, long appId, String appName) {
        return apiService.reportInteraction(interactionObj, interactionType, interactionCode, appMsg, appId, appName)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> sendLetter(String targetUserId, String content, String imageUrlList) {
        return apiService.sendLetter(targetUserId, content, imageUrlList)
                .a(ioToMain());
    }

    @Override
    public Observable<SnackInfo> getSnackInfo(String id, String cc, String pubishTime, String fileLen) {
        return apiService.getSnackInfo(id, cc, pubishTime, fileLen)
                .a(ioToMain());
    }

    @Override
    public Observable<SnackInfo> getTopicSnackInfo(String topicId) {
        return apiService.getTopicSnackInfo(topicId)
                .a(ioToMain());
    }

    @Override
    public Observable<SnackInfo> getContSnackInfo(String contId) {
        return apiService.getContSnackInfo(contId)
                .a(ioToMain());
    }

    @Override
    public Observable<RegionList> getRegionList() {
        // Cached to a single region-list file; the call takes no arguments, so one file is enough.
        return apiService.getRegionList()
                .compose(cacheToFile(CacheFiles.getRegionListFile(), true))
                .compose(ioToMain());
    }

    @Override
    public Observable<UserInfoList> getContUserInfoList(String contId) {
        return apiService.getContUserInfoList(contId)
                .a(ioToMain());
    }

    @Override
    public Observable<AllNodes> getAllGovUsers() {
        return apiService.getAllGovUsers()
                .compose(ioToMain());
    }

    @Override
    public Observable<OrderResult> orderUser(String comCatCode, String empId) {
        // Logged before the request is sent. The logged object id is comCatCode, and the third
        // field comes from ClientInfo.getUserTypeCode(empId).
        LogEvents.reportObjectAction("subscribe", "user", ClientInfo.getUserTypeCode(empId), comCatCode);
        return apiService.orderUser(comCatCode, empId)
                .a(ioToMain());
    }

    @Override
    public Observable<OrderResult> cancelOrderUser(String comCatCode, String empId) {
        // Mirrors orderUser with "dis_subscribe"; it is also logged before the request, so a
        // failed cancel is still recorded.
        LogEvents.reportObjectAction("dis_subscribe", "user", ClientInfo.getUserTypeCode(empId), comCatCode);
        return apiService.cancelOrderUser(comCatCode, empId)
                .a(ioToMain());
    }

    @Override
    public Observable<UserInfoList> getOrderedUserList(String appointNum) {
        return apiService.getOrderedUserList(appointNum)
                .a(ioToMain());
    }

    @Override
    public Observable<UserInstruction> getDiscussAgreement() {
        return apiService.getDiscussAgreement()
                .compose(ioToMain());
    }

    @Override
    public Observable<BaseInfo> submitContent(String content, List<String> getArray) {
        return apiService.submitContent(content, getArray)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> submitOrderApp(String orderAppId) {
        return apiService.submitOrderApp(orderAppId)
                .a(ioToMain());
    }

    @Override
    public Observable<PayInfo> getPayInfo(String orderType, String duration, int payPattern) {
        return apiService.getPayInfo(orderType, duration, payPattern)
                .a(ioToMain());
    }

    @Override
    public Observable<RewardList> getRewardList(String tagName) {
        return apiService.getRewardList(tagName)
                .compose(ioToMain());
    }

    @Override
    public Observable<RewardList> getUserRewardList(String userId) {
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
    public Observable<SpecialObject> getSpecialList(String pageNum) {
        return apiService.getSpecialList(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<SpecialObject> getSpecialObjectById(String contId) {
        return apiService.getSpecialObjectById(contId)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getForwardChannelContList(String forwardSkip) {
        return apiService.getForwardChannelContList(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getForwardChannelContListMore(String forwardSkip) {
        return apiService.getForwardChannelContListMore(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public Observable<NewCalendar> getNewCalendar(String forwardSkip) {
        return apiService.getNewCalendar(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public Observable<NewCalendar> getNewCalendarMore(String forwardSkip) {
        return apiService.getNewCalendarMore(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public Observable<AttentionCountList> getUserAttentionCount() {
        return apiService.getUserAttentionCount()
                .compose(ioToMain());
    }

    @Override
    public Observable<AllNodes> getAllNodesByOption(int queryOption) {
        return apiService.getAllNodesByOption(queryOption)
                .a(ioToMain());
    }

    @Override
    public Observable<AllNodes> getContNodes(String contId) {
        return apiService.getContNodes(contId)
                .a(ioToMain());
    }

    @Override
    public Observable<AllTags> getMyOrderTagList() {
        return apiService.getMyOrderTagList()
                .compose(ioToMain());
    }

    @Override
    public Observable<AllTags> searchTags(String tagName) {
        return apiService.searchTags(tagName)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> orderTag(String tagName) {
        // The tag name itself is logged as the object id. It is logged before the request, so a
        // failed order still produces an entry.
        LogEvents.reportObjectAction("subscribe", "group", "tag", tagName);
        return apiService.orderTag(tagName)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> cancelOrderTag(String tagName) {
        // Logged at call time with the tag name, as in orderTag.
        LogEvents.reportObjectAction("dis_subscribe", "group", "tag", tagName);
        return apiService.cancelOrderTag(tagName)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getChannelListByNodeId(String nodeId) {
        return apiService.getChannelListByNodeId(nodeId)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getOrderChannelContList(String orderId, String orderType) {
        return apiService.getOrderChannelContList(orderId, orderType)
                .a(ioToMain());
    }

    @Override
    public Observable<SpecialObject> getSpecialCont(String contId) {
        return apiService.getSpecialCont(contId)
                .a(ioToMain());
    }

    @Override
    public Observable<ContDetailPage> getContDetail(String contId, String haveTopicList) {
        return apiService.getContDetail(contId, haveTopicList)
                .a(ioToMain());
    }

    @Override
    public Observable<ContDetailPage> getPollContDetailPage(String pollZanCode, String subNodeIds) {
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
    public Observable<BaseInfo> submitForm(Map<String, String> param) {
        return apiService.submitForm(param)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getNodeContChannelList(String nodeId) {
        return apiService.getNodeContChannelList(nodeId)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getNodeContChannelListMore(String nodeId) {
        return apiService.getNodeContChannelListMore(nodeId)
                .a(ioToMain());
    }

    @Override
    public Observable<RecContList> getRecContListMore(String forwardSkip) {
        return apiService.getRecContListMore(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public Observable<PushSwitchInfo> getPushSwitchInfo(String colType) {
        return apiService.getPushSwitchInfo(colType)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> setPushSwitch(String status, String colType) {
        return apiService.setPushSwitch(status, colType)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getForwardSkipChannelContList(String forwardSkip) {
        return apiService.getForwardSkipChannelContList(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public Observable<NewCalendar> getNewCalendarNext(String forwardSkip) {
        return apiService.getNewCalendarNext(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getLatestChannelContList() {
        return apiService.getLatestChannelContList()
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getLatestChannelContListMore(String forwardSkip) {
        return apiService.getLatestChannelContListMore(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getDefaultChannelContList() {
        return apiService.getDefaultChannelContList()
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getDefaultChannelContListMore(String pageNum) {
        return apiService.getDefaultChannelContListMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getPagedChannelContList(String pageNum) {
        return apiService.getPagedChannelContList(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getRankChannelContList(String forwardSkip, String rankContId) {
        return apiService.getRankChannelContList(forwardSkip, rankContId)
                .a(ioToMain());
    }

    @Override
    public Observable<PersonalHome> getPersonalHome(String userId, String pageNum) {
        return apiService.getPersonalHome(userId, pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getTopicChannelContList(String topicId, String footTag, String showMode) {
        return apiService.getTopicChannelContList(topicId, footTag, showMode)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getNodeCodeChannelContList(String nodeCode) {
        return apiService.getNodeCodeChannelContList(nodeCode)
                .a(ioToMain());
    }

    @Override
    public Observable<PyqTopicWordList> getPyqRecommendTopicWord() {
        return apiService.getPyqRecommendTopicWord()
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getUserNodeChannelContList(String nodeId, String userId) {
        return apiService.getUserNodeChannelContList(nodeId, userId)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getUserChannelContList(String userId, String pageNum) {
        return apiService.getUserChannelContList(userId, pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getTimedChannelContList(String pageNum, String node, String firstTime) {
        return apiService.getTimedChannelContList(pageNum, node, firstTime)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> postBody(String body) {
        return apiService.postBody(body)
                .a(ioToMain());
    }

    @Override
    public Observable<PyqContent> getPyqContent(String userId, String pageNum) {
        return apiService.getPyqContent(userId, pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<WeatherInfo> getWeatherInfo(String openId, String cityName, String dateType, String index) {
        return apiService.getWeatherInfo(openId, cityName, dateType, index)
                .a(ioToMain());
    }

    @Override
    public Observable<TopBarInfo> getTopBarData() {
        return apiService.getTopBarData()
                .compose(cacheToFile(CacheFiles.getSearchHotFile(), true))
                .compose(ioToMain());
    }

    @Override
    public Observable<CommentList> getCommentThread(String commentId) {
        return apiService.getCommentThread(commentId)
                .a(ioToMain());
    }

    @Override
    public Observable<CommentList> getCommentThreadMore(String commentId) {
        return apiService.getCommentThreadMore(commentId)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> updateDepartment(String departmentCode, String action) {
        return apiService.updateDepartment(departmentCode, action)
                .a(ioToMain());
    }

    @Override
    public Observable<LivingRoomInfo> getLivingRoomInfo(String nodeCode) {
        return apiService.getLivingRoomInfo(nodeCode)
                .a(ioToMain());
    }

    @Override
    public Observable<FollowFansDetail> getFollowFansDetail(String userId, String pageNum) {
        return apiService.getFollowFansDetail(userId, pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<FollowFansDetail> getFollowFansDetailMore(String userId) {
        return apiService.getFollowFansDetailMore(userId)
                .a(ioToMain());
    }

    @Override
    public Observable<AllNodes> getUserAttentedSpecial() {
        return apiService.getUserAttentedSpecial()
                .compose(ioToMain());
    }

    @Override
    public Observable<AllNodes> getUserAttentedSpecialMore(String pageNum) {
        return apiService.getUserAttentedSpecialMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<UserInfoList> getPyqAttentionRecommendList() {
        return apiService.getPyqAttentionRecommendList()
                .compose(ioToMain());
    }

    @Override
    public Observable<UserInfoList> getRecommendUserList(String scene) {
        return apiService.getRecommendUserList(scene)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> reportUserResource(String resUserId, String resourceType) {
        return apiService.reportUserResource(resUserId, resourceType)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> forbidUser(String userId, String forbiddenDay) {
        return apiService.forbidUser(userId, forbiddenDay)
                .a(ioToMain());
    }

    @Override
    public Observable<CheckVerCode> getBindVerCode(String requestSource) {
        return apiService.getBindVerCode(requestSource)
                .a(ioToMain());
    }

    @Override
    public Observable<CheckVerCode> checkBindVerCode(String bindUuid, String verCode) {
        return apiService.checkBindVerCode(bindUuid, verCode)
                .a(ioToMain());
    }

    @Override
    public Observable<NewDetailUserState> getNewDetailUserState(String logTag) {
        return apiService.getNewDetailUserState(logTag)
                .compose(ioToMain());
    }

    @Override
    public Observable<VoiceResults> getVoiceResults(String query) {
        return apiService.getVoiceResults(query)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getUserFeedbackFaqList() {
        return apiService.getUserFeedbackFaqList()
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getUserFeedbackFaqListMore(String memberUserId) {
        return apiService.getUserFeedbackFaqListMore(memberUserId)
                .a(ioToMain());
    }

    @Override
    public Observable<FaqDetailContInfo> getFaqDetail(String name) {
        return apiService.getFaqDetail(name)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getFeedBackReply() {
        return apiService.getFeedBackReply()
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getFeedBackReplyMore(String pageNum) {
        return apiService.getUserFeedbackFaqListMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<SubjectNodeList> getSubjectNodeListByCode(String nodeCode) {
        return apiService.getSubjectNodeListByCode(nodeCode)
                .a(ioToMain());
    }

    @Override
    public Observable<SubjectNodeList> getSubjectNodeListByType(String infoType) {
        return apiService.getSubjectNodeListByType(infoType)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> postAction(int action) {
        return apiService.postAction(action)
                .a(ioToMain());
    }

    @Override
    public Observable<AttentionGuideObject> getFollowNotifyGuide() {
        return apiService.getFollowNotifyGuide()
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getSparkerNodeContList() {
        return apiService.getSparkerNodeContList()
                .compose(ioToMain());
    }

    @Override
    public Observable<DictInfo> getDictInfo(String uuid) {
        return apiService.getDictInfo(uuid)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getSparkerNodeContListMore(String pageNum) {
        return apiService.getSparkerNodeContListMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getQueryChannelContList(String queryNum) {
        return apiService.getQueryChannelContList(queryNum)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getInventoryListListing() {
        return apiService.getInventoryListListing()
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getInventoryListListingMore(String pageNum) {
        return apiService.getInventoryListListingMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getUserInventoryList(String userId) {
        return apiService.getUserInventoryList(userId)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getUserInventoryListMore(String userId) {
        return apiService.getUserInventoryListMore(userId)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> postDepartment(String departmentCode) {
        return apiService.postDepartment(departmentCode)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getLiveNoticeMoreList() {
        return apiService.getLiveNoticeMoreList()
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getLiveNoticeMoreListNext(String pageNum) {
        return apiService.getLiveNoticeMoreListNext(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getForwardLiveContList(String forwardSkip) {
        return apiService.getForwardLiveContList(forwardSkip)
                .a(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getLiveChannelContList() {
        return apiService.getLiveChannelContList()
                .a(ioToMain());
    }

    @Override
    public Observable<ReadHistory> getMyReadHisInventoryList() {
        return apiService.getMyReadHisInventoryList()
                .compose(ioToMain());
    }

    @Override
    public Observable<ReadHistory> getMyReadHisInventoryListNext(String appointTimestamp) {
        return apiService.getMyReadHisInventoryListNext(appointTimestamp)
                .a(ioToMain());
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryDetailsPage(String pageNum) {
        return apiService.getInventoryDetailsPage(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<OrderUpdateResult> orderInventory(String positionTag, String contId, String contName, String nodeId) {
        return apiService.orderInventory(positionTag, contId, contName, nodeId)
                .a(ioToMain());
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryDetails(String contId, String subNodeIds) {
        return apiService.getInventoryDetails(contId, subNodeIds)
                .compose(ioToMain());
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryDetailsWithSource(String contId, String sourceInventoryId, String haveTopicList) {
        return apiService.getInventoryDetailsWithSource(contId, sourceInventoryId, haveTopicList)
                .a(ioToMain());
    }

    @Override
    public Observable<ListContObject> getSectionContList(String sectionTargetId, String sectionTitle, String noId, String moreType, String showFactorArray) {
        return apiService.getSectionContList(sectionTargetId, sectionTitle, noId, moreType, showFactorArray)
                .a(ioToMain());
    }

    @Override
    public Observable<ListContObject> getNodeSectionContList(String nodeId, String noId, String showFactorArray) {
        return apiService.getNodeSectionContList(nodeId, noId, showFactorArray)
                .a(ioToMain());
    }

    @Override
    public Observable<CommentList> getGatherCommentList(String gatherId, String forwardSkip, String voiceSpace) {
        return apiService.getGatherCommentList(gatherId, forwardSkip, voiceSpace)
                .a(ioToMain());
    }

    @Override
    public Observable<BaseInfo> submitQuestionAnswer(String anchorQuestionId, String fromForwardId, int skipDistance) {
        return apiService.submitQuestionAnswer(anchorQuestionId, fromForwardId, skipDistance)
                .a(ioToMain());
    }

    @Override
    public Observable<CaiXunDetailPage> getCaiXunDetailPage() {
        // From here through updateOrder, the course, audio and payment calls return the ApiClient
        // stream without ioToMain. Callers get no scheduling from this class.
        return apiService.getCaiXunDetailPage();
    }

    @Override
    public Observable<CaiXunDetailPage> getCaiXunDetailPageByCode(String code) {
        return apiService.getCaiXunDetailPageByCode(code);
    }

    @Override
    public Observable<AudioCourseList> getSelectedCourseList() {
        return apiService.getSelectedCourseList();
    }

    @Override
    public Observable<AudioCourseList> getSelectedCourseListMore(String code) {
        return apiService.getSelectedCourseListMore(code);
    }

    @Override
    public Observable<AllCourses> getAllCourses(String code) {
        return apiService.getAllCourses(code);
    }

    @Override
    public Observable<AllCourses> getAllCoursesMore(String code) {
        return apiService.getAllCoursesMore(code);
    }

    @Override
    public Observable<CourseDetailInfo> getCourseDetail(String code) {
        return apiService.getCourseDetail(code);
    }

    @Override
    public Observable<AllCourses> getRelatedCourses(String code, String userTel) {
        return apiService.getRelatedCourses(code, userTel);
    }

    @Override
    public Observable<AllCourses> getRelatedCoursesMore(String code) {
        return apiService.getRelatedCoursesMore(code);
    }

    @Override
    public Observable<CourseCatalogInfo> getCourseCatalog(String code) {
        return apiService.getCourseCatalog(code);
    }

    @Override
    public Observable<CourseCatalogInfo> getCourseCatalogMore(String code) {
        return apiService.getCourseCatalogMore(code);
    }

    @Override
    public Observable<CourseChapterInfo> getCourseChapter(String code) {
        return apiService.getCourseChapter(code);
    }

    @Override
    public Observable<PaymentOrderInfo> getPaymentOrder(String contId, String userType) {
        return apiService.getPaymentOrder(contId, userType);
    }

    @Override
    public Observable<ALiSubmitOrderInfo> submitAliOrder(String userId, String orderNo, String tradeNo) {
        return apiService.submitAliOrder(userId, orderNo, tradeNo);
    }

    @Override
    public Observable<WeChatSubmitOrderInfo> submitWeChatOrder(String userId, String orderNo, String mobile) {
        return apiService.submitWeChatOrder(userId, orderNo, mobile);
    }

    @Override
    public Observable<BaseInfo> updatePayType(String orderId, String payType) {
        return apiService.updatePayType(orderId, payType);
    }

    @Override
    public Observable<TradeRecord> getTradeList() {
        // Applies ioToMain, unlike the course and payment calls just above it.
        return apiService.getTradeList()
                .compose(ioToMain());
    }

    @Override
    public Observable<TradeRecord> getTradeListMore(String pageNum) {
        return apiService.getTradeListMore(pageNum)
                .a(ioToMain());
    }

    @Override
    public Observable<AllCourses> getFollowCourseList() {
        // Returned without ioToMain, like the other course-list calls.
        return apiService.getFollowCourseList();
    }

    @Override
    public Observable<AllCourses> getFollowCourseListMore(String pageNum) {
        return apiService.getFollowCourseListMore(pageNum);
    }

    @Override
    public Observable<AllCourses> getOrderCourseList() {
        return apiService.getOrderCourseList();
    }

    @Override
    public Observable<AllCourses> getOrderCourseListMore(String pageNum) {
        return apiService.getOrderCourseListMore(pageNum);
    }

    @Override
    public Observable<CourseFollowInfo> followCourse(String code) {
        return apiService.followCourse(code);
    }

    @Override
    public Observable<CourseFollowInfo> cancelFollowCourse(String code) {
        return apiService.cancelFollowCourse(code);
    }

    @Override
    public Observable<OrderUpdateResult> updateOrder(String orderId, String type) {
        return apiService.updateOrder(orderId, type);
    }

    @Override
    public Observable<BaseInfo> getSessionStatus() {
        // Applies ioToMain; the neighbouring order and course calls do not.
        return apiService.getSessionStatus()
                .compose(ioToMain());
    }

    @Override
    public Observable<BuyStatus> getBuyStatus(String courseCode) {
        // Applies ioToMain, unlike most course-related calls in this class.
        return apiService.getBuyStatus(courseCode)
                .compose(ioToMain());
    }

    @Override
    public Observable<VoiceShareInfo> getChapterShareInfo(String audioChapterCode) {
        return apiService.getChapterShareInfo(audioChapterCode)
                .compose(ioToMain());
    }

    @Override
    public Observable<AllNodes> getHotNodes() {
        return apiService.getHotNodes()
                .compose(ioToMain());
    }

    @Override
    public Observable<HotListInfo> getThepaperHotList(String uuid) {
        // Applies ioToMain. getThepaperHotListMore below does not, so code that subscribes to both
        // must handle threading separately for each.
        return apiService.getThepaperHotList(uuid)
                .compose(ioToMain());
    }

    @Override
    public Observable<HotListInfo> getThepaperHotListMore(String uuid) {
        // Returned without ioToMain, unlike getThepaperHotList.
        return apiService.getThepaperHotListMore(uuid);
    }

    @Override
    public Observable<FavoritesClassificationInfo> favoritesBatchCancel(String favoritesCode) {
        return apiService.favoritesBatchCancel(favoritesCode)
                .compose(ioToMain());
    }

    @Override
    public Observable<FavoritesClassificationInfo> removeFavoritesClassification(String favoritesCode) {
        return apiService.removeFavoritesClassification(favoritesCode)
                .a(ioToMain());
    }

    @Override
    public Observable<FavoritesClassificationInfo> moveFavorites(String resId, String numOrId) {
        return apiService.moveFavorites(resId, numOrId)
                .a(ioToMain());
    }

    @Override
    public Observable<FavoritesClassificationInfo> getFavoritesClassification(String resId) {
        return apiService.getFavoritesClassification(resId)
                .a(ioToMain());
    }

    @Override
    public Observable<FavoritesClassificationInfo> addToFavoritesClassification(String resId, String favoritesCode) {
        return apiService.addToFavoritesClassification(resId, favoritesCode)
                .a(ioToMain());
    }

    @Override
    public Observable<FavoritesClassificationInfo> getFavoritesClassificationList() {
        return apiService.getFavoritesClassificationList()
                .compose(ioToMain());
    }

    @Override
    public Observable<FavoritesClassificationInfo> renameFavoritesClassification(String resCode, String resTitle) {
        return apiService.renameFavoritesClassification(resCode, resTitle)
                .compose(ioToMain());
    }

    @Override
    public Observable<RecommendQaList> getRecommendQaList(String id, String pageNum) {
        return apiService.getRecommendQaList(id, pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<RecommendQaList> fetchRecommendQaListByUrl(String url) {
        return apiService.fetchRecommendQaListByUrl(url)
                .compose(ioToMain());
    }

    @Override
    public Observable<QaCommentList> getQaCommentList(String id, String pageNum) {
        return apiService.getQaCommentList(id, pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<QaCommentList> fetchQaCommentListByUrl(String url) {
        return apiService.fetchQaCommentListByUrl(url)
                .compose(ioToMain());
    }

    @Override
    public Observable<MinePopularize> getMinePopularize() {
        // Cached to a file that takes no argument, so each call replaces the previous copy.
        return apiService.getMinePopularize()
                .compose(cacheToFile(CacheFiles.getMinePopularizeFile(), true))
                .compose(ioToMain());
    }

    @Override
    public Observable<QaContDetails> getQaDetails(String poolCumulation, String sourceTag) {
        return apiService.getQaDetails(poolCumulation, sourceTag)
                .compose(ioToMain());
    }
}
