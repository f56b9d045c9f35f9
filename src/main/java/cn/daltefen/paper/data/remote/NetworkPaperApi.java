package cn.daltefen.paper.data.remote;

import c.b_2;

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
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.a.j;

import java.util.List;
import java.util.Map;

import okhttp3.ad;
import okhttp3.af;

/**
 * Serves a few requests from locally cached data; all other requests complete empty.
 */
public class NetworkPaperApi implements ApiService {
    /**
     * Declared volatile for the double-checked locking in getInstance: without it, the Java memory
     * model lets another thread see a non-null reference before the constructor's writes are
     * visible to it.
     */
    private static volatile NetworkPaperApi instance;

    /**
     * Private, so getInstance is the only way to get an instance. No instance fields are declared,
     * so all callers share one stateless object.
     */
    private NetworkPaperApi() {
    }

    /**
     * The outer check lets every call after the first return without taking the class lock. Only
     * the calls that race while the field is still null ever synchronize.
     */
    public static NetworkPaperApi getInstance() {
        if (instance == null) {
            synchronized (NetworkPaperApi.class) {
                // Checked again under the lock, because two threads can both pass the outer null
                // check before either of them enters the block. Without this check each would
                // build its own instance.
                if (instance == null) {
                    instance = new NetworkPaperApi();
                }
            }
        }
        return instance;
    }

    @Override
    public j<WelcomeInfo> getLoading() {
        // Welcome info comes only from CacheFiles.getWelcomeInfo and passes through errorToEmpty
        // after ioToMainDefault.
        return RxCacheUtils.fromCallable(CacheFiles::getWelcomeInfo).a(RxCacheUtils.ioToMainDefault()).a(RxCacheUtils.errorToEmpty());
    }

    /**
     * Kept static so the lambda in getAllNodes captures only the from argument and never this. The
     * value of from is handed unchanged to CacheFiles.readAllNodes.
     */
    private static AllNodes loadAllNodes(String from) {
        return CacheFiles.readAllNodes(from);
    }

    @Override
    public j<AllNodes> getAllNodes(String from) {
        // This is the only AllNodes method here that reads CacheFiles. The lambda holds the read,
        // so no file access happens in this method body itself; it runs when fromCallable calls
        // the lambda.
        return RxCacheUtils.fromCallable(() -> loadAllNodes(from))
                .a(RxCacheUtils.ioToMainDefault()).a(RxCacheUtils.errorToEmpty());
    }

    /**
     * Does not read the cache, unlike getAllNodes. The same holds for retrieveAllNodes,
     * requestAllNodes, queryAllNodes, obtainAllNodes and the template and channel variants, so
     * callers that want cached nodes must go through getAllNodes.
     */
    @Override
    public j<AllNodes> fetchAllNodes(String from) {
        return j.c();
    }

    @Override
    public j<ContDetailPage> getContDetailPage(String contId, String from) {
        return j.c();
    }

    @Override
    public j<ContDetailPage> fetchContDetailPage(String contId, String from) {
        return j.c();
    }

    @Override
    public j<ContDetailPage> loadContDetailPage(String contId, String from) {
        return j.c();
    }

    @Override
    public j<ContDetailPage> getUserContDetailPage(String userId, String from) {
        return j.c();
    }

    @Override
    public j<ContDetailPage> requestContDetailPage(String contId, String from) {
        return j.c();
    }

    @Override
    public j<CommentList> getCommentList(String contId) {
        return j.c();
    }

    @Override
    public j<CommentList> getContCommentList(String contId, String from) {
        return j.c();
    }

    @Override
    public j<CommentList> fetchContCommentList(String contId, String from) {
        return j.c();
    }

    @Override
    public j<CommentList> loadContCommentList(String contId, String from) {
        return j.c();
    }

    @Override
    public j<CommentList> getUserCommentList(String userId, String from) {
        return j.c();
    }

    @Override
    public j<CommentList> getListContCommentList(String listContId) {
        return j.c();
    }

    @Override
    public j<CommentObject> getCommentObject(String contId, String from) {
        return j.c();
    }

    @Override
    public j<CommentObject> getListContCommentObject(String listContId) {
        return j.c();
    }

    @Override
    public j<LiveDetailPage> getLiveDetailPage(String contId, String from) {
        return j.c();
    }

    @Override
    public j<LiveDetailPage> fetchLiveDetailPage(String contId, String from) {
        return j.c();
    }

    /**
     * This loader, loadChannelContListByTag and loadChannelContListByNode all call
     * CacheFiles.readChannelContList with their single argument. The same argument therefore
     * yields the same list whichever loader is used.
     */
    private static ChannelContList loadChannelContList(String from) {
        return CacheFiles.readChannelContList(from);
    }

    @Override
    public j<ChannelContList> getChannelContList(String from) {
        // One of only three ChannelContList methods here that read CacheFiles. Every other
        // ChannelContList variant, paged, by word, by channel or by time, does not touch the
        // cache.
        return RxCacheUtils.fromCallable(() -> loadChannelContList(from))
                .a(RxCacheUtils.ioToMainDefault()).a(RxCacheUtils.errorToEmpty());
    }

    /**
     * Takes only from. The tag id from the public method never reaches the cache read.
     */
    private static ChannelContList loadChannelContListByTag(String from) {
        return CacheFiles.readChannelContList(from);
    }

    @Override
    public j<ChannelContList> getChannelContListByTag(String from, String tagId) {
        // tagId is not read: for the same from, this returns the same cached list as
        // getChannelContList(from).
        return RxCacheUtils.fromCallable(() -> loadChannelContListByTag(from))
                .a(RxCacheUtils.ioToMainDefault()).a(RxCacheUtils.errorToEmpty());
    }

    /**
     * Unlike getChannelContListByTag, this does not read the cache. tagName and from are not read.
     */
    @Override
    public j<ChannelContList> getChannelContListByTagName(String from, String tagName) {
        return j.c();
    }

    private static ChannelContList loadChannelContListByNode(String from) {
        return CacheFiles.readChannelContList(from);
    }

    @Override
    public j<ChannelContList> getChannelContListByNode(String from, String nodeId) {
        return RxCacheUtils.fromCallable(() -> loadChannelContListByNode(nodeId)).a(RxCacheUtils.ioToMainDefault()).a(RxCacheUtils.errorToEmpty());
    }

    /**
     * This chain has no RxCacheUtils.errorToEmpty() step, unlike getRegionList and
     * getHotSearchKey. Its error handling therefore differs from theirs, and changing one to match
     * the other changes what subscribers see.
     */
    @Override
    public j<ProvinceList> getProvinceList() {
        return RxCacheUtils.fromCallable(CacheFiles::getProvinceList).a(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public j<SubjectNodeList> getSubjectNodeList(String nodeId) {
        // nodeId is not read. Every node id gets the same cached SubjectNodeList from
        // CacheFiles.getSubjectNodeList.
        return RxCacheUtils.fromCallable(CacheFiles::getSubjectNodeList).a(RxCacheUtils.ioToMainDefault()).a(RxCacheUtils.errorToEmpty());
    }

    /**
     * Does not read the cache, unlike getSubjectNodeList. getTopicSubjectNodeList and
     * fetchTopicSubjectNodeList do not read it either.
     */
    @Override
    public j<SubjectNodeList> fetchSubjectNodeList(String nodeId, String from) {
        return j.c();
    }

    @Override
    public j<SpecialObject> getSpecialObject(String nodeId, String from) {
        return j.c();
    }

    @Override
    public j<AdInfo> getAdInfo(String id) {
        return j.c();
    }

    @Override
    public j<AdInfoList> getAdInfoList(String from) {
        return j.c();
    }

    /**
     * objId, praiseTimes and isCancel are not read. No praise state is recorded on this object.
     */
    @Override
    public j<PraiseResult> praiseObject(String objId, String praiseTimes, String isCancel) {
        return j.c();
    }

    @Override
    public j<PraiseResult> getContPraiseResult(String contId, String from) {
        return j.c();
    }

    @Override
    public j<PraiseResult> fetchContPraiseResult(String contId, String from) {
        return j.c();
    }

    @Override
    public j<PraiseResult> loadContPraiseResult(String contId, String from) {
        return j.c();
    }

    @Override
    public j<PraiseResult> requestContPraiseResult(String contId, String from) {
        return j.c();
    }

    /**
     * commentId, objectId and isPraise are not read here.
     */
    @Override
    public j<PraiseResult> praiseComment(String commentId, String objectId, String isPraise) {
        return j.c();
    }

    @Override
    public j<PraiseResult> getCommentPraiseResult(String commentId, String objectId) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getBaseInfoByComment(String commentId) {
        return j.c();
    }

    @Override
    public j<DeleteFavorite> getDeleteFavorite(String userId) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getBaseInfoByForward(String isForward, String from, String commentId) {
        return j.c();
    }

    /**
     * None of the twelve arguments are read. The comment text, images and invited users are not
     * stored or checked here.
     */
    @Override
    public j<CommentResource> getCommentResource(String objId, String commentInfo, String replyCommentId, String replySign, String imgHeight, String imgWidth, String forwardSign, String images, String position, String invitedUsers, String objType, String pageTag) {
        return j.c();
    }

    @Override
    public j<DeleteCommentResult> getDeleteCommentResult(String commentId, String objectId) {
        return j.c();
    }

    @Override
    public j<UnityHotListCont> getUnityHotListCont() {
        return j.c();
    }

    /**
     * Takes no parameters. The hot search keys come only from CacheFiles.getSearchHot and pass
     * through errorToEmpty like getRegionList.
     */
    @Override
    public j<SearchHotInfo> getHotSearchKey() {
        return RxCacheUtils.fromCallable(CacheFiles::getSearchHot).a(RxCacheUtils.ioToMainDefault()).a(RxCacheUtils.errorToEmpty());
    }

    @Override
    public j<NodeContList> getNodeContList(String nodeId, String order, String from) {
        return j.c();
    }

    @Override
    public j<UserInfoList> getUserInfoList(String nodeId, String order, String from) {
        return j.c();
    }

    @Override
    public j<NodeContList> getNodeContListByOrder(String order) {
        return j.c();
    }

    @Override
    public j<UserInfoList> getUserInfoListByOrder(String order) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListByTime(String type, String beforeTime, String afterTime) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListByUser(String userId) {
        return j.c();
    }

    /**
     * Reads the cached MineUsers with no arguments and no errorToEmpty step. getMineUsers,
     * getMineUsersByParam and fetchMineUsers, which take a map, do not read this cache.
     */
    @Override
    public j<MineUsers> getUserInfo() {
        return RxCacheUtils.fromCallable(CacheFiles::getMineUsers).a(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public j<Seashell> getMySeashell() {
        // Cached Seashell data, with no errorToEmpty step, like getUserInfo.
        return RxCacheUtils.fromCallable(CacheFiles::getSeashell).a(RxCacheUtils.ioToMainDefault());
    }

    /**
     * username and password are not read, kept or logged by this method.
     */
    @Override
    public j<Login> login(String username, String password) {
        return j.c();
    }

    @Override
    public j<BaseInfo> sendFeedback(String objectId, String objectFrom, String feedBackContent, String feedbackWay, String images) {
        return j.c();
    }

    @Override
    public j<af> getRawResponse() {
        return j.c();
    }

    @Override
    public j<Vericodek> getVericodek() {
        return j.c();
    }

    /**
     * phone, password, validateCode, userId and version are not read here. fetchCheckVerCode and
     * the two getCheckVerCode variants do not read their arguments either.
     */
    @Override
    public j<CheckVerCode> checkVerCode(String phone, String password, String validateCode, String userId, String version) {
        return j.c();
    }

    @Override
    public j<CheckVerCode> fetchCheckVerCode(String phone, String password, String validateCode, String userId, String version) {
        return j.c();
    }

    @Override
    public j<InventoryNum> getInventoryNum() {
        return j.c();
    }

    @Override
    public j<MineUsers> getMineUsers(Map<String, String> map) {
        return j.c();
    }

    @Override
    public j<MineUsers> getMineUsersByParam(Map<String, String> map, String param) {
        return j.c();
    }

    @Override
    public j<LiveDetailPage> getUserLiveDetailPage(String contId, String userId) {
        return j.c();
    }

    @Override
    public j<LiveDetailPage> fetchUserLiveDetailPage(String contId, String userId) {
        return j.c();
    }

    @Override
    public j<NodeObject> getNodeObject(String from) {
        return j.c();
    }

    @Override
    public j<UploadInfo> getUploadInfo(String ext, String business, String rw, String token) {
        return j.c();
    }

    /**
     * None of the arguments are read, including the token, the key and the file body.
     */
    @Override
    public j<UploadResult> upload(String fileName, String size, String width, String height, String key, String token, String secure, String second, ad file) {
        return j.c();
    }

    /**
     * The signature fields apptime, sign_type, version, sign and member_id are not read or checked
     * here. The same holds for the two signed variants that follow.
     */
    @Override
    public j<BaseInfo> getSignedMemberBaseInfo(String apptime, String sign_type, String version, String sign, String member_id, Map<String, String> map) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getSignedPasswordBaseInfo(String apptime, String sign_type, String version, String sign, String second, String password, String type) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getSignedTypeBaseInfo(String apptime, String sign_type, String version, String sign, String type, Map<String, String> map) {
        return j.c();
    }

    @Override
    public j<MineUsers> fetchMineUsers(Map<String, String> map) {
        return j.c();
    }

    @Override
    public j<PersonInfo> getPersonInfo() {
        return j.c();
    }

    @Override
    public j<AllNodes> retrieveAllNodes() {
        return j.c();
    }

    @Override
    public j<BaseInfo> getBaseInfoByMap(Map<String, String> map) {
        return j.c();
    }

    @Override
    public j<PersonalLetter> getPersonalLetter() {
        return j.c();
    }

    @Override
    public j<PersonalLetter> getPersonalLetterById(String id) {
        return j.c();
    }

    @Override
    public j<PersonalLetter> getPersonalLetterToUser(String toUserId) {
        return j.c();
    }

    @Override
    public j<PersonalLetter> fetchPersonalLetterById(String id) {
        return j.c();
    }

    @Override
    public j<PersonalLetter> getPersonalLetterByUser(String userId) {
        return j.c();
    }

    @Override
    public j<RedMarkData> getMsgMark(String type, String userId) {
        // type and userId are not read. Every message type and every user gets the same cached
        // RedMarkData, and this chain has no errorToEmpty step.
        return RxCacheUtils.fromCallable(CacheFiles::getRedMarkData).a(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public j<PaperAbout> getPaperAbout() {
        return j.c();
    }

    @Override
    public j<CancellationNotice> getCancellationNotice(String id) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getBaseInfo() {
        return j.c();
    }

    @Override
    public j<MyCollect> getMyCollect(String userId) {
        return j.c();
    }

    @Override
    public j<MyCollect> getMyCollectById(String id) {
        return j.c();
    }

    @Override
    public j<GovMatrixDetail> getGovMatrixDetail(String id) {
        return j.c();
    }

    @Override
    public j<GovMatrixDetail> getGovMatrixDetailByNode(String nodeId) {
        return j.c();
    }

    @Override
    public j<PushMessage> getPushMessage() {
        return j.c();
    }

    @Override
    public j<PushMessage> fetchPushMessage(String toSchool) {
        return j.c();
    }

    @Override
    public j<MineMoreCommon> getMineMoreCommon() {
        return j.c();
    }

    @Override
    public j<MineMoreCommon> getMineMoreCommonByUser(String userId) {
        return j.c();
    }

    @Override
    public j<MyTopicCommon> getMyTopicCommon() {
        return j.c();
    }

    @Override
    public j<MyTopicCommon> getMyTopicCommonByUser(String userId) {
        return j.c();
    }

    @Override
    public j<MyTopicCommon> fetchMyTopicCommon() {
        return j.c();
    }

    @Override
    public j<MyTopicCommon> fetchMyTopicCommonByUser(String userId) {
        return j.c();
    }

    @Override
    public j<AttentionResult> getNodeAttentionResult(String nodeId, String isCancel) {
        return j.c();
    }

    @Override
    public j<AttentionResult> getUserAttentionResult(String userId, String isCancel) {
        return j.c();
    }

    @Override
    public j<MallUrlInfo> getMallUrlInfo() {
        return j.c();
    }

    @Override
    public j<MallUrlInfo> getMallUrlInfoByUrl(String url) {
        return j.c();
    }

    @Override
    public j<ShopRule> getShopRule() {
        return j.c();
    }

    @Override
    public j<ReadHistory> getReadHistory() {
        return j.c();
    }

    @Override
    public j<ReadHistory> getReadHistoryFrom(String from) {
        return j.c();
    }

    @Override
    public j<MineMoreCommon> getMineMoreCommonByComment(String commentId) {
        return j.c();
    }

    @Override
    public j<MineMoreCommon> getMineMoreCommonByObject(String commentId, String objectId) {
        return j.c();
    }

    @Override
    public j<MineMoreCommon> fetchMineMoreCommon() {
        return j.c();
    }

    @Override
    public j<MineMoreCommon> fetchMineMoreCommonByUser(String userId) {
        return j.c();
    }

    @Override
    public j<MallUrlInfo> fetchMallUrlInfoByUrl(String url) {
        return j.c();
    }

    @Override
    public j<RecContList> getRecContList(String pageSize, String from) {
        return j.c();
    }

    @Override
    public j<OfflineZip> getOfflineZip(String pkgId) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListById(String id) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListPage(String pageSize, String from) {
        return j.c();
    }

    @Override
    public j<ChannelContList> fetchChannelContListPage(String pageSize, String from) {
        return j.c();
    }

    @Override
    public j<ChannelContList> loadChannelContListPage(String pageSize, String from) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getNodeChannelContListPage(String pageSize, String from, String nodeId) {
        return j.c();
    }

    @Override
    public j<LiveDetailPage> loadUserLiveDetailPage(String contId, String userId) {
        return j.c();
    }

    @Override
    public j<LiveDetailPage> requestUserLiveDetailPage(String contId, String userId) {
        return j.c();
    }

    @Override
    public j<TopicInfoPage> getTopicInfoPage(String topicId, String userId) {
        return j.c();
    }

    @Override
    public j<TopicQaList> getTopicQaList(String topicId, String from) {
        return j.c();
    }

    @Override
    public j<TopicQaList> getTopicQaListByTopic(String topicId) {
        return j.c();
    }

    @Override
    public j<TopicQaList> fetchTopicQaList(String topicId, String from) {
        return j.c();
    }

    @Override
    public j<TopicQaList> fetchTopicQaListByTopic(String topicId) {
        return j.c();
    }

    @Override
    public j<ShortCutAnswerList> getShortCutAnswerList() {
        return j.c();
    }

    @Override
    public j<AutoSuggest> getAutoSuggest(String key) {
        return j.c();
    }

    @Override
    public j<TopicCategorys> getTopicCategorys() {
        return j.c();
    }

    @Override
    public j<TopicInfoPage> getTopicInfoPageByObject(long objId, int type) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getCollectBaseInfo(long userId, String url, String isWebsite, String isCollect, String objName, String objId, long type) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getBaseInfoByObject(long objId, int type) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getCardBaseInfo(String objId, String contentId, String cardId) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getPostBaseInfo(String user_id, String post_id) {
        return j.c();
    }

    @Override
    public j<ImageAssemble> getImageAssemble(String pageSize, String pageIndex) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getVisibilityBaseInfo(String objectId, String type, String opImgId, String wordIds, long cardId, String visibility) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getCardPraiseBaseInfo(String cardId, String praiseTimes, String cancel) {
        return j.c();
    }

    @Override
    public j<SnackInfo> getSnackInfo(String userId, String pageSize, String lastOffset, String objId) {
        return j.c();
    }

    @Override
    public j<SnackInfo> getSnackInfoByUser(String userId) {
        return j.c();
    }

    @Override
    public j<SnackInfo> fetchSnackInfoByUser(String userId) {
        return j.c();
    }

    /**
     * Regions are served from CacheFiles.getRegionList with errorToEmpty. The province list above
     * is built without that step.
     */
    @Override
    public j<RegionList> getRegionList() {
        return RxCacheUtils.fromCallable(CacheFiles::getRegionList).a(RxCacheUtils.ioToMainDefault()).a(RxCacheUtils.errorToEmpty());
    }

    @Override
    public j<UserInfoList> getUserInfoListByUser(String userId) {
        return j.c();
    }

    @Override
    public j<AllNodes> requestAllNodes() {
        return j.c();
    }

    @Override
    public j<OrderResult> getOrderResult(String objectId, String isPrivilege) {
        return j.c();
    }

    @Override
    public j<OrderResult> getOrderResultByGoods(String objectId, String goodsId) {
        return j.c();
    }

    @Override
    public j<UserInfoList> fetchUserInfoListByOrder(String order) {
        return j.c();
    }

    @Override
    public j<UserInstruction> getUserInstruction() {
        return j.c();
    }

    @Override
    public j<BaseInfo> getBaseInfoByDeleteIds(String collectionIds, List<String> deleteIds) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getBaseInfoByCollection(String collectionId) {
        return j.c();
    }

    /**
     * userId, payType and payGateWayType are not read. No payment data is produced from them here.
     */
    @Override
    public j<PayInfo> getPayInfo(String userId, String payType, int payGateWayType) {
        return j.c();
    }

    @Override
    public j<RewardList> getRewardList(String contId) {
        return j.c();
    }

    @Override
    public j<RewardList> getRewardListByUser(String userId) {
        return j.c();
    }


    @Override
    public j<SpecialObject> getSpecialObjectByGroup(String grouppId) {
        return j.c();
    }

    @Override
    public j<SpecialObject> fetchSpecialObjectByGroup(String groupId) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListByCont(String contId) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListByChannel(String channelId) {
        return j.c();
    }

    @Override
    public j<NewCalendar> getNewCalendar(String beforeTime) {
        return j.c();
    }

    @Override
    public j<NewCalendar> getNewCalendarByCompareTime(String compareTime) {
        return j.c();
    }

    @Override
    public j<AttentionCountList> getAttentionCountList() {
        return j.c();
    }

    @Override
    public j<AllNodes> getAllNodesByTemplate(int nodeTemplateId) {
        return j.c();
    }

    @Override
    public j<AllNodes> fetchAllNodesByTemplate(String nodeTemplateId) {
        return j.c();
    }

    @Override
    public j<AllTags> getAllTags() {
        return j.c();
    }

    @Override
    public j<AllTags> getAllTagsByChannels(String channels) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getBaseInfoByTagName(String tagName) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getBaseInfoByTag(String tagId) {
        return j.c();
    }

    @Override
    public j<ChannelContList> fetchChannelContListByChannel(String channel) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListByOrder(String order, String nodeParam) {
        return j.c();
    }

    @Override
    public j<SpecialObject> getSpecialObjectBySid(String sid) {
        return j.c();
    }

    @Override
    public j<ContDetailPage> queryContDetailPage(String contId, String from) {
        return j.c();
    }

    @Override
    public j<ContDetailPage> getInterviewContDetailPage(String from, String interviewId) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getBaseInfoByParams(Map<String, String> params) {
        return j.c();
    }

    @Override
    public j<RecContList> getRecContListByPageSize(String pageSize) {
        return j.c();
    }

    @Override
    public j<PushSwitchInfo> getPushSwitchInfo(String alias) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getChannelsBaseInfo(String channels, String closeChannel) {
        return j.c();
    }

    @Override
    public j<ChannelContList> fetchChannelContListById(String id) {
        return j.c();
    }

    @Override
    public j<NewCalendar> fetchNewCalendarByCompareTime(String compareTime) {
        return j.c();
    }

    @Override
    public j<ChannelContList> fetchChannelContList() {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListByPageSize(String pageSize) {
        return j.c();
    }

    @Override
    public j<ChannelContList> requestChannelContList() {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListBySubject(String subject) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListBySee(String see) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListBefore(String pageSize, String before_time) {
        return j.c();
    }

    @Override
    public j<PersonalHome> getPersonalHome(String nodeId, String from) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getWordChannelContListBefore(String pageSize, String before_time, String word) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListByWord(String word) {
        return j.c();
    }

    @Override
    public j<PyqTopicWordList> getPyqTopicWordList() {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListByNumber(String from, String number) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getWordChannelContListByNumber(String number, String word) {
        return j.c();
    }


    @Override
    public j<BaseInfo> getBaseInfoById(String id) {
        return j.c();
    }

    @Override
    public j<PyqContent> getPyqContent(String send_time, String pyqId) {
        return j.c();
    }

    /**
     * cityCode, longitude, latitude and address are not read or stored here.
     */
    @Override
    public j<WeatherInfo> getWeatherInfo(String cityCode, String longitude, String latitude, String address) {
        return j.c();
    }

    @Override
    public j<TopBarInfo> getTopBarInfo() {
        return j.c();
    }


    @Override
    public j<CommentList> getPagedCommentList(String pageSize) {
        return j.c();
    }


    @Override
    public j<CommentList> getCommentListByType(String type) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getBaseInfoByTime(String beforeTime, String afterTime) {
        return j.c();
    }

    @Override
    public j<LivingRoomInfo> getLivingRoomInfo(String contId) {
        return j.c();
    }

    @Override
    public j<FollowFansDetail> getFollowFansDetail(String objId, String nodeId) {
        return j.c();
    }


    @Override
    public j<FollowFansDetail> getFollowFansDetailByUser(String userId) {
        return j.c();
    }

    @Override
    public j<AllNodes> queryAllNodes() {
        return j.c();
    }

    @Override
    public j<AllNodes> getAllNodesByChannel(String channelId) {
        return j.c();
    }

    @Override
    public j<UserInfoList> fetchUserInfoList() {
        return j.c();
    }

    @Override
    public j<UserInfoList> getUserInfoListByChannel(String channelId) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getTagsBaseInfo(String tagPks, String closeTags) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getSortBaseInfo(String channel, String sort) {
        return j.c();
    }


    @Override
    public j<CheckVerCode> getCheckVerCodeBySignType(String signType) {
        return j.c();
    }

    @Override
    public j<CheckVerCode> getCheckVerCodeByAccount(String account, String type) {
        return j.c();
    }

    @Override
    public j<NewDetailUserState> getNewDetailUserState(String contId) {
        return j.c();
    }

    @Override
    public j<VoiceResults> getVoiceResults(String contId) {
        return j.c();
    }

    @Override
    public j<ChannelContList> queryChannelContList() {
        return j.c();
    }

    @Override
    public j<ChannelContList> fetchChannelContListByPageSize(String pageSize) {
        return j.c();
    }

    @Override
    public j<FaqDetailContInfo> getFaqDetailContInfo(String contId) {
        return j.c();
    }

    @Override
    public j<ChannelContList> findChannelContList() {
        return j.c();
    }

    @Override
    public j<ChannelContList> fetchChannelContListByWord(String word) {
        return j.c();
    }


    @Override
    public j<BaseInfo> getBaseInfoByType(int type) {
        return j.c();
    }


    @Override
    public j<SubjectNodeList> getTopicSubjectNodeList(String topicId) {
        return j.c();
    }

    @Override
    public j<SubjectNodeList> fetchTopicSubjectNodeList(String topicId) {
        return j.c();
    }

    /**
     * objectId, goodsId, isPrivilege and tradeNo are not read. getOrderUpdateResultByMobile
     * likewise ignores orderNo and mobile.
     */
    @Override
    public j<OrderUpdateResult> getOrderUpdateResult(String objectId, String goodsId,
                                           String isPrivilege, String tradeNo) {
        return j.c();
    }

    @Override
    public j<AttentionGuideObject> getAttentionGuideObject() {
        return j.c();
    }

    @Override
    public j<ChannelContList> obtainChannelContList() {
        return j.c();
    }

    @Override
    public j<DictInfo> getDictInfo(String dictCodes) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListByTopics(String topicIds) {
        return j.c();
    }

    @Override
    public j<ChannelContList> getChannelContListByTopic(String topicId) {
        return j.c();
    }

    @Override
    public j<ChannelContList> retrieveChannelContList() {
        return j.c();
    }

    @Override
    public j<ChannelContList> loadChannelContListByWord(String word) {
        return j.c();
    }

    @Override
    public j<ChannelContList> loadChannelContListByChannel(String channelId) {
        return j.c();
    }

    @Override
    public j<ChannelContList> queryChannelContListByWord(String word) {
        return j.c();
    }

    @Override
    public j<BaseInfo> fetchChannelsBaseInfo(String channels) {
        return j.c();
    }

    @Override
    public j<ChannelContList> pullChannelContList() {
        return j.c();
    }

    @Override
    public j<ChannelContList> queryChannelContListByChannel(String channelId) {
        return j.c();
    }

    @Override
    public j<ChannelContList> findChannelContListByWord(String word) {
        return j.c();
    }

    @Override
    public j<ChannelContList> collectChannelContList() {
        return j.c();
    }

    @Override
    public j<ReadHistory> fetchReadHistory() {
        return j.c();
    }

    @Override
    public j<ReadHistory> getReadHistoryByInterview(String interviewId) {
        return j.c();
    }

    @Override
    public j<InventoryDetailsPage> getInventoryDetailsPage(String contId) {
        return j.c();
    }

    @Override
    public j<InventoryDetailsPage> getInventoryDetailsPageById(String id, String pageSize) {
        return j.c();
    }

    @Override
    public j<InventoryDetailsPage> getInventoryDetailsPageByDiscover(String discover_id, String action, String lastId) {
        return j.c();
    }

    @Override
    public j<ListContObject> getListContObject(String masterId, String tag, String id, String guestId, String number) {
        return j.c();
    }

    @Override
    public j<ListContObject> getListContObjectByNode(String nodeId, String time, String  pageSize) {
        return j.c();
    }

    @Override
    public j<CommentList> getVoteCommentList(String cont_id, String vote_id, String flag) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getNotifyBaseInfo(String sessionId, String from, int notifyId) {
        return j.c();
    }

    @Override
    public j<CaiXunDetailPage> getCaiXunDetailPage() {
        return j.c();
    }

    @Override
    public j<CaiXunDetailPage> getCaiXunDetailPageByTrain(String trainId) {
        return j.c();
    }

    @Override
    public j<AudioCourseList> getAudioCourseList() {
        return j.c();
    }

    @Override
    public j<AudioCourseList> getAudioCourseListByTime(String time) {
        return j.c();
    }

    @Override
    public j<AllCourses> getAllCoursesByPageSize(String pageSize) {
        return j.c();
    }

    @Override
    public j<AllCourses> fetchAllCoursesByPageSize(String pageSize) {
        return j.c();
    }

    @Override
    public j<CourseDetailInfo> getCourseDetailInfo(String courseId) {
        return j.c();
    }

    @Override
    public j<AllCourses> getAllCoursesPage(String pageSize, String pageNumber) {
        return j.c();
    }

    @Override
    public j<AllCourses> getAllCoursesByUser(String userId) {
        return j.c();
    }

    @Override
    public j<CourseCatalogInfo> getCourseCatalogInfo(String courseId) {
        return j.c();
    }

    @Override
    public j<CourseCatalogInfo> fetchCourseCatalogInfo(String courseId) {
        return j.c();
    }

    @Override
    public j<CourseChapterInfo> getCourseChapterInfo(String chapterId) {
        return j.c();
    }

    @Override
    public j<PaymentOrderInfo> getPaymentOrderInfo(String orderType, String productId) {
        return j.c();
    }

    /**
     * course_id, amount and orderType are not read. getWeChatSubmitOrderInfo behaves the same way
     * for its arguments.
     */
    @Override
    public j<ALiSubmitOrderInfo> getALiSubmitOrderInfo(String course_id, String amount, String orderType) {
        return j.c();
    }

    @Override
    public j<WeChatSubmitOrderInfo> getWeChatSubmitOrderInfo(String course_id, String amount, String orderType) {
        return j.c();
    }

    @Override
    public j<BaseInfo> getOrderBaseInfo(String orderNo, String isPrivilege) {
        return j.c();
    }

    @Override
    public j<TradeRecord> getTradeRecord() {
        return j.c();
    }

    @Override
    public j<TradeRecord> getTradeRecordByPageSize(String pageSize) {
        return j.c();
    }

    @Override
    public j<AllCourses> requestAllCourses() {
        return j.c();
    }

    @Override
    public j<AllCourses> requestAllCoursesByPageSize(String pageSize) {
        return j.c();
    }

    @Override
    public j<AllCourses> queryAllCourses() {
        return j.c();
    }

    @Override
    public j<AllCourses> queryAllCoursesByPageSize(String pageSize) {
        return j.c();
    }

    @Override
    public j<CourseFollowInfo> getCourseFollowInfo(String courseId) {
        return j.c();
    }

    @Override
    public j<CourseFollowInfo> fetchCourseFollowInfo(String courseId) {
        return j.c();
    }

    @Override
    public j<OrderUpdateResult> getOrderUpdateResultByMobile(String orderNo, String mobile) {
        return j.c();
    }

    @Override
    public j<BaseInfo> fetchBaseInfo() {
        return j.c();
    }

    @Override
    public j<BuyStatus> getBuyStatus(String productId) {
        return j.c();
    }

    @Override
    public j<VoiceShareInfo> getVoiceShareInfo(String id) {
        return j.c();
    }

    @Override
    public j<AllNodes> obtainAllNodes() {
        return j.c();
    }

    @Override
    public j<HotListInfo> getHotListInfo(String sign) {
        return j.c();
    }

    @Override
    public j<HotListInfo> getHotListInfoByWord(String word) {
        return j.c();
    }

    @Override
    public j<FavoritesClassificationInfo> getFavoritesClassification(String objType) {
        return j.c();
    }

    @Override
    public j<FavoritesClassificationInfo> getFavoritesClassificationBySign(String fromSign) {
        return j.c();
    }

    @Override
    public j<FavoritesClassificationInfo> getFavoritesClassificationByGroupName(String groupId, String groupName) {
        return j.c();
    }

    @Override
    public j<FavoritesClassificationInfo> getFavoritesClassificationByGroup(String groupId) {
        return j.c();
    }

    @Override
    public j<FavoritesClassificationInfo> getFavoritesClassificationByCollects(String oracleId, String collectIds) {
        return j.c();
    }

    @Override
    public j<FavoritesClassificationInfo> getFavoritesClassificationInfo() {
        return j.c();
    }

    @Override
    public j<FavoritesClassificationInfo> fetchFavoritesClassificationByCollects(String oracleIds, String collectIds) {
        return j.c();
    }

    @Override
    public j<RecommendQaList> getRecommendQaList(String pageSize, String beforeTime) {
        return j.c();
    }

    @Override
    public j<RecommendQaList> getRecommendQaListBefore(String beforeTime) {
        return j.c();
    }

    @Override
    public j<QaCommentList> getQaCommentList(String pageSize, String time) {
        return j.c();
    }

    @Override
    public j<QaCommentList> getQaCommentListByTime(String time) {
        return j.c();
    }

    @Override
    public j<MinePopularize> getMinePopularize() {
        // Cached MinePopularize with no errorToEmpty step, matching getUserInfo and getMySeashell
        // rather than getRegionList.
        return RxCacheUtils.fromCallable(CacheFiles::getMinePopularize).a(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public j<QaContDetails> getQaContDetails(String cont_id, String comment_id) {
        return j.c();
    }

    @Override
    public b_2<LeakInfo> getLeakInfo() {
        return null;
    }

    @Override
    public b_2<af> getUrlResponse(String url) {
        return null;
    }

    /**
     * None of the arguments are read, including the params map.
     */
    @Override
    public j<PushNoteResult> getPushNoteResult(String channelId, String channelType, String alias, String lastNoticeId, Map<String, String> params) {
        return null;
    }

    @Override
    public b_2<LeakInfo> getLeakInfoByTag(String tag) {
        return null;
    }

    @Override
    public j<ChannelContList> getChannelContListByLastTime(String lastTime) {
        return null;
    }

    @Override
    public j<ChannelContList> requestChannelContListByWord(String word) {
        return null;
    }

    @Override
    public j<ChannelContList> getChannelContListByLocation(String channelId, String location, String number) {
        return null;
    }
}
