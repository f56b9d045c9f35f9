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

import io.reactivex.Observable;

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
    public Observable<WelcomeInfo> getLoading() {
        // Welcome info comes only from CacheFiles.getWelcomeInfo and passes through errorToEmpty
        // after ioToMainDefault.
        return RxCacheUtils.fromCallable(CacheFiles::getWelcomeInfo).compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * Kept static so the lambda in getAllNodes captures only the from argument and never this. The
     * value of from is handed unchanged to CacheFiles.readAllNodes.
     */
    private static AllNodes loadAllNodes(String from) {
        return CacheFiles.readAllNodes(from);
    }

    @Override
    public Observable<AllNodes> getAllNodes(String from) {
        // This is the only AllNodes method here that reads CacheFiles. The lambda holds the read,
        // so no file access happens in this method body itself; it runs when fromCallable calls
        // the lambda.
        return RxCacheUtils.fromCallable(() -> loadAllNodes(from))
                .compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * Does not read the cache, unlike getAllNodes. The same holds for retrieveAllNodes,
     * requestAllNodes, queryAllNodes, obtainAllNodes and the template and channel variants, so
     * callers that want cached nodes must go through getAllNodes.
     */
    @Override
    public Observable<AllNodes> fetchAllNodes(String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> getContDetailPage(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> fetchContDetailPage(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> loadContDetailPage(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> getUserContDetailPage(String userId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> requestContDetailPage(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> getCommentList(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> getContCommentList(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> fetchContCommentList(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> loadContCommentList(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> getUserCommentList(String userId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> getListContCommentList(String listContId) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentObject> getCommentObject(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentObject> getListContCommentObject(String listContId) {
        return Observable.empty();
    }

    @Override
    public Observable<LiveDetailPage> getLiveDetailPage(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<LiveDetailPage> fetchLiveDetailPage(String contId, String from) {
        return Observable.empty();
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
    public Observable<ChannelContList> getChannelContList(String from) {
        // One of only three ChannelContList methods here that read CacheFiles. Every other
        // ChannelContList variant, paged, by word, by channel or by time, does not touch the
        // cache.
        return RxCacheUtils.fromCallable(() -> loadChannelContList(from))
                .compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * Takes only from. The tag id from the public method never reaches the cache read.
     */
    private static ChannelContList loadChannelContListByTag(String from) {
        return CacheFiles.readChannelContList(from);
    }

    @Override
    public Observable<ChannelContList> getChannelContListByTag(String from, String tagId) {
        // tagId is not read: for the same from, this returns the same cached list as
        // getChannelContList(from).
        return RxCacheUtils.fromCallable(() -> loadChannelContListByTag(from))
                .compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * Unlike getChannelContListByTag, this does not read the cache. tagName and from are not read.
     */
    @Override
    public Observable<ChannelContList> getChannelContListByTagName(String from, String tagName) {
        return Observable.empty();
    }

    private static ChannelContList loadChannelContListByNode(String from) {
        return CacheFiles.readChannelContList(from);
    }

    @Override
    public Observable<ChannelContList> getChannelContListByNode(String from, String nodeId) {
        return RxCacheUtils.fromCallable(() -> loadChannelContListByNode(nodeId)).compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * This chain has no RxCacheUtils.errorToEmpty() step, unlike getRegionList and
     * getHotSearchKey. Its error handling therefore differs from theirs, and changing one to match
     * the other changes what subscribers see.
     */
    @Override
    public Observable<ProvinceList> getProvinceList() {
        return RxCacheUtils.fromCallable(CacheFiles::getProvinceList).compose(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public Observable<SubjectNodeList> getSubjectNodeList(String nodeId) {
        // nodeId is not read. Every node id gets the same cached SubjectNodeList from
        // CacheFiles.getSubjectNodeList.
        return RxCacheUtils.fromCallable(CacheFiles::getSubjectNodeList).compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * Does not read the cache, unlike getSubjectNodeList. getTopicSubjectNodeList and
     * fetchTopicSubjectNodeList do not read it either.
     */
    @Override
    public Observable<SubjectNodeList> fetchSubjectNodeList(String nodeId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<SpecialObject> getSpecialObject(String nodeId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<AdInfo> getAdInfo(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<AdInfoList> getAdInfoList(String from) {
        return Observable.empty();
    }

    /**
     * objId, praiseTimes and isCancel are not read. No praise state is recorded on this object.
     */
    @Override
    public Observable<PraiseResult> praiseObject(String objId, String praiseTimes, String isCancel) {
        return Observable.empty();
    }

    @Override
    public Observable<PraiseResult> getContPraiseResult(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<PraiseResult> fetchContPraiseResult(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<PraiseResult> loadContPraiseResult(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<PraiseResult> requestContPraiseResult(String contId, String from) {
        return Observable.empty();
    }

    /**
     * commentId, objectId and isPraise are not read here.
     */
    @Override
    public Observable<PraiseResult> praiseComment(String commentId, String objectId, String isPraise) {
        return Observable.empty();
    }

    @Override
    public Observable<PraiseResult> getCommentPraiseResult(String commentId, String objectId) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getBaseInfoByComment(String commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<DeleteFavorite> getDeleteFavorite(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getBaseInfoByForward(String isForward, String from, String commentId) {
        return Observable.empty();
    }

    /**
     * None of the twelve arguments are read. The comment text, images and invited users are not
     * stored or checked here.
     */
    @Override
    public Observable<CommentResource> getCommentResource(String objId, String commentInfo, String replyCommentId, String replySign, String imgHeight, String imgWidth, String forwardSign, String images, String position, String invitedUsers, String objType, String pageTag) {
        return Observable.empty();
    }

    @Override
    public Observable<DeleteCommentResult> getDeleteCommentResult(String commentId, String objectId) {
        return Observable.empty();
    }

    @Override
    public Observable<UnityHotListCont> getUnityHotListCont() {
        return Observable.empty();
    }

    /**
     * Takes no parameters. The hot search keys come only from CacheFiles.getSearchHot and pass
     * through errorToEmpty like getRegionList.
     */
    @Override
    public Observable<SearchHotInfo> getHotSearchKey() {
        return RxCacheUtils.fromCallable(CacheFiles::getSearchHot).compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    @Override
    public Observable<NodeContList> getNodeContList(String nodeId, String order, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> getUserInfoList(String nodeId, String order, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<NodeContList> getNodeContListByOrder(String order) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> getUserInfoListByOrder(String order) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListByTime(String type, String beforeTime, String afterTime) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListByUser(String userId) {
        return Observable.empty();
    }

    /**
     * Reads the cached MineUsers with no arguments and no errorToEmpty step. getMineUsers,
     * getMineUsersByParam and fetchMineUsers, which take a map, do not read this cache.
     */
    @Override
    public Observable<MineUsers> getUserInfo() {
        return RxCacheUtils.fromCallable(CacheFiles::getMineUsers).compose(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public Observable<Seashell> getMySeashell() {
        // Cached Seashell data, with no errorToEmpty step, like getUserInfo.
        return RxCacheUtils.fromCallable(CacheFiles::getSeashell).compose(RxCacheUtils.ioToMainDefault());
    }

    /**
     * username and password are not read, kept or logged by this method.
     */
    @Override
    public Observable<Login> login(String username, String password) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> sendFeedback(String objectId, String objectFrom, String feedBackContent, String feedbackWay, String images) {
        return Observable.empty();
    }

    @Override
    public Observable<af> getRawResponse() {
        return Observable.empty();
    }

    @Override
    public Observable<Vericodek> getVericodek() {
        return Observable.empty();
    }

    /**
     * phone, password, validateCode, userId and version are not read here. fetchCheckVerCode and
     * the two getCheckVerCode variants do not read their arguments either.
     */
    @Override
    public Observable<CheckVerCode> checkVerCode(String phone, String password, String validateCode, String userId, String version) {
        return Observable.empty();
    }

    @Override
    public Observable<CheckVerCode> fetchCheckVerCode(String phone, String password, String validateCode, String userId, String version) {
        return Observable.empty();
    }

    @Override
    public Observable<InventoryNum> getInventoryNum() {
        return Observable.empty();
    }

    @Override
    public Observable<MineUsers> getMineUsers(Map<String, String> map) {
        return Observable.empty();
    }

    @Override
    public Observable<MineUsers> getMineUsersByParam(Map<String, String> map, String param) {
        return Observable.empty();
    }

    @Override
    public Observable<LiveDetailPage> getUserLiveDetailPage(String contId, String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<LiveDetailPage> fetchUserLiveDetailPage(String contId, String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<NodeObject> getNodeObject(String from) {
        return Observable.empty();
    }

    @Override
    public Observable<UploadInfo> getUploadInfo(String ext, String business, String rw, String token) {
        return Observable.empty();
    }

    /**
     * None of the arguments are read, including the token, the key and the file body.
     */
    @Override
    public Observable<UploadResult> upload(String fileName, String size, String width, String height, String key, String token, String secure, String second, ad file) {
        return Observable.empty();
    }

    /**
     * The signature fields apptime, sign_type, version, sign and member_id are not read or checked
     * here. The same holds for the two signed variants that follow.
     */
    @Override
    public Observable<BaseInfo> getSignedMemberBaseInfo(String apptime, String sign_type, String version, String sign, String member_id, Map<String, String> map) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getSignedPasswordBaseInfo(String apptime, String sign_type, String version, String sign, String second, String password, String type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getSignedTypeBaseInfo(String apptime, String sign_type, String version, String sign, String type, Map<String, String> map) {
        return Observable.empty();
    }

    @Override
    public Observable<MineUsers> fetchMineUsers(Map<String, String> map) {
        return Observable.empty();
    }

    @Override
    public Observable<PersonInfo> getPersonInfo() {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> retrieveAllNodes() {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getBaseInfoByMap(Map<String, String> map) {
        return Observable.empty();
    }

    @Override
    public Observable<PersonalLetter> getPersonalLetter() {
        return Observable.empty();
    }

    @Override
    public Observable<PersonalLetter> getPersonalLetterById(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<PersonalLetter> getPersonalLetterToUser(String toUserId) {
        return Observable.empty();
    }

    @Override
    public Observable<PersonalLetter> fetchPersonalLetterById(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<PersonalLetter> getPersonalLetterByUser(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<RedMarkData> getMsgMark(String type, String userId) {
        // type and userId are not read. Every message type and every user gets the same cached
        // RedMarkData, and this chain has no errorToEmpty step.
        return RxCacheUtils.fromCallable(CacheFiles::getRedMarkData).compose(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public Observable<PaperAbout> getPaperAbout() {
        return Observable.empty();
    }

    @Override
    public Observable<CancellationNotice> getCancellationNotice(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getBaseInfo() {
        return Observable.empty();
    }

    @Override
    public Observable<MyCollect> getMyCollect(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<MyCollect> getMyCollectById(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<GovMatrixDetail> getGovMatrixDetail(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<GovMatrixDetail> getGovMatrixDetailByNode(String nodeId) {
        return Observable.empty();
    }

    @Override
    public Observable<PushMessage> getPushMessage() {
        return Observable.empty();
    }

    @Override
    public Observable<PushMessage> fetchPushMessage(String toSchool) {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> getMineMoreCommon() {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> getMineMoreCommonByUser(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<MyTopicCommon> getMyTopicCommon() {
        return Observable.empty();
    }

    @Override
    public Observable<MyTopicCommon> getMyTopicCommonByUser(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<MyTopicCommon> fetchMyTopicCommon() {
        return Observable.empty();
    }

    @Override
    public Observable<MyTopicCommon> fetchMyTopicCommonByUser(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<AttentionResult> getNodeAttentionResult(String nodeId, String isCancel) {
        return Observable.empty();
    }

    @Override
    public Observable<AttentionResult> getUserAttentionResult(String userId, String isCancel) {
        return Observable.empty();
    }

    @Override
    public Observable<MallUrlInfo> getMallUrlInfo() {
        return Observable.empty();
    }

    @Override
    public Observable<MallUrlInfo> getMallUrlInfoByUrl(String url) {
        return Observable.empty();
    }

    @Override
    public Observable<ShopRule> getShopRule() {
        return Observable.empty();
    }

    @Override
    public Observable<ReadHistory> getReadHistory() {
        return Observable.empty();
    }

    @Override
    public Observable<ReadHistory> getReadHistoryFrom(String from) {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> getMineMoreCommonByComment(String commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> getMineMoreCommonByObject(String commentId, String objectId) {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> fetchMineMoreCommon() {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> fetchMineMoreCommonByUser(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<MallUrlInfo> fetchMallUrlInfoByUrl(String url) {
        return Observable.empty();
    }

    @Override
    public Observable<RecContList> getRecContList(String pageSize, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<OfflineZip> getOfflineZip(String pkgId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListById(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListPage(String pageSize, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListPage(String pageSize, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> loadChannelContListPage(String pageSize, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getNodeChannelContListPage(String pageSize, String from, String nodeId) {
        return Observable.empty();
    }

    @Override
    public Observable<LiveDetailPage> loadUserLiveDetailPage(String contId, String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<LiveDetailPage> requestUserLiveDetailPage(String contId, String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicInfoPage> getTopicInfoPage(String topicId, String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicQaList> getTopicQaList(String topicId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicQaList> getTopicQaListByTopic(String topicId) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicQaList> fetchTopicQaList(String topicId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicQaList> fetchTopicQaListByTopic(String topicId) {
        return Observable.empty();
    }

    @Override
    public Observable<ShortCutAnswerList> getShortCutAnswerList() {
        return Observable.empty();
    }

    @Override
    public Observable<AutoSuggest> getAutoSuggest(String key) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicCategorys> getTopicCategorys() {
        return Observable.empty();
    }

    @Override
    public Observable<TopicInfoPage> getTopicInfoPageByObject(long objId, int type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getCollectBaseInfo(long userId, String url, String isWebsite, String isCollect, String objName, String objId, long type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getBaseInfoByObject(long objId, int type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getCardBaseInfo(String objId, String contentId, String cardId) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getPostBaseInfo(String user_id, String post_id) {
        return Observable.empty();
    }

    @Override
    public Observable<ImageAssemble> getImageAssemble(String pageSize, String pageIndex) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getVisibilityBaseInfo(String objectId, String type, String opImgId, String wordIds, long cardId, String visibility) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getCardPraiseBaseInfo(String cardId, String praiseTimes, String cancel) {
        return Observable.empty();
    }

    @Override
    public Observable<SnackInfo> getSnackInfo(String userId, String pageSize, String lastOffset, String objId) {
        return Observable.empty();
    }

    @Override
    public Observable<SnackInfo> getSnackInfoByUser(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<SnackInfo> fetchSnackInfoByUser(String userId) {
        return Observable.empty();
    }

    /**
     * Regions are served from CacheFiles.getRegionList with errorToEmpty. The province list above
     * is built without that step.
     */
    @Override
    public Observable<RegionList> getRegionList() {
        return RxCacheUtils.fromCallable(CacheFiles::getRegionList).compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    @Override
    public Observable<UserInfoList> getUserInfoListByUser(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> requestAllNodes() {
        return Observable.empty();
    }

    @Override
    public Observable<OrderResult> getOrderResult(String objectId, String isPrivilege) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderResult> getOrderResultByGoods(String objectId, String goodsId) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> fetchUserInfoListByOrder(String order) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInstruction> getUserInstruction() {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getBaseInfoByDeleteIds(String collectionIds, List<String> deleteIds) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getBaseInfoByCollection(String collectionId) {
        return Observable.empty();
    }

    /**
     * userId, payType and payGateWayType are not read. No payment data is produced from them here.
     */
    @Override
    public Observable<PayInfo> getPayInfo(String userId, String payType, int payGateWayType) {
        return Observable.empty();
    }

    @Override
    public Observable<RewardList> getRewardList(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<RewardList> getRewardListByUser(String userId) {
        return Observable.empty();
    }


    @Override
    public Observable<SpecialObject> getSpecialObjectByGroup(String grouppId) {
        return Observable.empty();
    }

    @Override
    public Observable<SpecialObject> fetchSpecialObjectByGroup(String groupId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListByCont(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListByChannel(String channelId) {
        return Observable.empty();
    }

    @Override
    public Observable<NewCalendar> getNewCalendar(String beforeTime) {
        return Observable.empty();
    }

    @Override
    public Observable<NewCalendar> getNewCalendarByCompareTime(String compareTime) {
        return Observable.empty();
    }

    @Override
    public Observable<AttentionCountList> getAttentionCountList() {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> getAllNodesByTemplate(int nodeTemplateId) {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> fetchAllNodesByTemplate(String nodeTemplateId) {
        return Observable.empty();
    }

    @Override
    public Observable<AllTags> getAllTags() {
        return Observable.empty();
    }

    @Override
    public Observable<AllTags> getAllTagsByChannels(String channels) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getBaseInfoByTagName(String tagName) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getBaseInfoByTag(String tagId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByChannel(String channel) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListByOrder(String order, String nodeParam) {
        return Observable.empty();
    }

    @Override
    public Observable<SpecialObject> getSpecialObjectBySid(String sid) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> queryContDetailPage(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> getInterviewContDetailPage(String from, String interviewId) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getBaseInfoByParams(Map<String, String> params) {
        return Observable.empty();
    }

    @Override
    public Observable<RecContList> getRecContListByPageSize(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<PushSwitchInfo> getPushSwitchInfo(String alias) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getChannelsBaseInfo(String channels, String closeChannel) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListById(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<NewCalendar> fetchNewCalendarByCompareTime(String compareTime) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListByPageSize(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> requestChannelContList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListBySubject(String subject) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListBySee(String see) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListBefore(String pageSize, String before_time) {
        return Observable.empty();
    }

    @Override
    public Observable<PersonalHome> getPersonalHome(String nodeId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getWordChannelContListBefore(String pageSize, String before_time, String word) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListByWord(String word) {
        return Observable.empty();
    }

    @Override
    public Observable<PyqTopicWordList> getPyqTopicWordList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListByNumber(String from, String number) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getWordChannelContListByNumber(String number, String word) {
        return Observable.empty();
    }


    @Override
    public Observable<BaseInfo> getBaseInfoById(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<PyqContent> getPyqContent(String send_time, String pyqId) {
        return Observable.empty();
    }

    /**
     * cityCode, longitude, latitude and address are not read or stored here.
     */
    @Override
    public Observable<WeatherInfo> getWeatherInfo(String cityCode, String longitude, String latitude, String address) {
        return Observable.empty();
    }

    @Override
    public Observable<TopBarInfo> getTopBarInfo() {
        return Observable.empty();
    }


    @Override
    public Observable<CommentList> getPagedCommentList(String pageSize) {
        return Observable.empty();
    }


    @Override
    public Observable<CommentList> getCommentListByType(String type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getBaseInfoByTime(String beforeTime, String afterTime) {
        return Observable.empty();
    }

    @Override
    public Observable<LivingRoomInfo> getLivingRoomInfo(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<FollowFansDetail> getFollowFansDetail(String objId, String nodeId) {
        return Observable.empty();
    }


    @Override
    public Observable<FollowFansDetail> getFollowFansDetailByUser(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> queryAllNodes() {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> getAllNodesByChannel(String channelId) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> fetchUserInfoList() {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> getUserInfoListByChannel(String channelId) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getTagsBaseInfo(String tagPks, String closeTags) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getSortBaseInfo(String channel, String sort) {
        return Observable.empty();
    }


    @Override
    public Observable<CheckVerCode> getCheckVerCodeBySignType(String signType) {
        return Observable.empty();
    }

    @Override
    public Observable<CheckVerCode> getCheckVerCodeByAccount(String account, String type) {
        return Observable.empty();
    }

    @Override
    public Observable<NewDetailUserState> getNewDetailUserState(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<VoiceResults> getVoiceResults(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> queryChannelContList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByPageSize(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<FaqDetailContInfo> getFaqDetailContInfo(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> findChannelContList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByWord(String word) {
        return Observable.empty();
    }


    @Override
    public Observable<BaseInfo> getBaseInfoByType(int type) {
        return Observable.empty();
    }


    @Override
    public Observable<SubjectNodeList> getTopicSubjectNodeList(String topicId) {
        return Observable.empty();
    }

    @Override
    public Observable<SubjectNodeList> fetchTopicSubjectNodeList(String topicId) {
        return Observable.empty();
    }

    /**
     * objectId, goodsId, isPrivilege and tradeNo are not read. getOrderUpdateResultByMobile
     * likewise ignores orderNo and mobile.
     */
    @Override
    public Observable<OrderUpdateResult> getOrderUpdateResult(String objectId, String goodsId,
                                           String isPrivilege, String tradeNo) {
        return Observable.empty();
    }

    @Override
    public Observable<AttentionGuideObject> getAttentionGuideObject() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> obtainChannelContList() {
        return Observable.empty();
    }

    @Override
    public Observable<DictInfo> getDictInfo(String dictCodes) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListByTopics(String topicIds) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getChannelContListByTopic(String topicId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> retrieveChannelContList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> loadChannelContListByWord(String word) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> loadChannelContListByChannel(String channelId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> queryChannelContListByWord(String word) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> fetchChannelsBaseInfo(String channels) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> pullChannelContList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> queryChannelContListByChannel(String channelId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> findChannelContListByWord(String word) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> collectChannelContList() {
        return Observable.empty();
    }

    @Override
    public Observable<ReadHistory> fetchReadHistory() {
        return Observable.empty();
    }

    @Override
    public Observable<ReadHistory> getReadHistoryByInterview(String interviewId) {
        return Observable.empty();
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryDetailsPage(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryDetailsPageById(String id, String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryDetailsPageByDiscover(String discover_id, String action, String lastId) {
        return Observable.empty();
    }

    @Override
    public Observable<ListContObject> getListContObject(String masterId, String tag, String id, String guestId, String number) {
        return Observable.empty();
    }

    @Override
    public Observable<ListContObject> getListContObjectByNode(String nodeId, String time, String  pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> getVoteCommentList(String cont_id, String vote_id, String flag) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getNotifyBaseInfo(String sessionId, String from, int notifyId) {
        return Observable.empty();
    }

    @Override
    public Observable<CaiXunDetailPage> getCaiXunDetailPage() {
        return Observable.empty();
    }

    @Override
    public Observable<CaiXunDetailPage> getCaiXunDetailPageByTrain(String trainId) {
        return Observable.empty();
    }

    @Override
    public Observable<AudioCourseList> getAudioCourseList() {
        return Observable.empty();
    }

    @Override
    public Observable<AudioCourseList> getAudioCourseListByTime(String time) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> getAllCoursesByPageSize(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByPageSize(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseDetailInfo> getCourseDetailInfo(String courseId) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> getAllCoursesPage(String pageSize, String pageNumber) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> getAllCoursesByUser(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseCatalogInfo> getCourseCatalogInfo(String courseId) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseCatalogInfo> fetchCourseCatalogInfo(String courseId) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseChapterInfo> getCourseChapterInfo(String chapterId) {
        return Observable.empty();
    }

    @Override
    public Observable<PaymentOrderInfo> getPaymentOrderInfo(String orderType, String productId) {
        return Observable.empty();
    }

    /**
     * course_id, amount and orderType are not read. getWeChatSubmitOrderInfo behaves the same way
     * for its arguments.
     */
    @Override
    public Observable<ALiSubmitOrderInfo> getALiSubmitOrderInfo(String course_id, String amount, String orderType) {
        return Observable.empty();
    }

    @Override
    public Observable<WeChatSubmitOrderInfo> getWeChatSubmitOrderInfo(String course_id, String amount, String orderType) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getOrderBaseInfo(String orderNo, String isPrivilege) {
        return Observable.empty();
    }

    @Override
    public Observable<TradeRecord> getTradeRecord() {
        return Observable.empty();
    }

    @Override
    public Observable<TradeRecord> getTradeRecordByPageSize(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> requestAllCourses() {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> requestAllCoursesByPageSize(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> queryAllCourses() {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> queryAllCoursesByPageSize(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseFollowInfo> getCourseFollowInfo(String courseId) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseFollowInfo> fetchCourseFollowInfo(String courseId) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderUpdateResult> getOrderUpdateResultByMobile(String orderNo, String mobile) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> fetchBaseInfo() {
        return Observable.empty();
    }

    @Override
    public Observable<BuyStatus> getBuyStatus(String productId) {
        return Observable.empty();
    }

    @Override
    public Observable<VoiceShareInfo> getVoiceShareInfo(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> obtainAllNodes() {
        return Observable.empty();
    }

    @Override
    public Observable<HotListInfo> getHotListInfo(String sign) {
        return Observable.empty();
    }

    @Override
    public Observable<HotListInfo> getHotListInfoByWord(String word) {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> getFavoritesClassification(String objType) {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> getFavoritesClassificationBySign(String fromSign) {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> getFavoritesClassificationByGroupName(String groupId, String groupName) {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> getFavoritesClassificationByGroup(String groupId) {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> getFavoritesClassificationByCollects(String oracleId, String collectIds) {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> getFavoritesClassificationInfo() {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> fetchFavoritesClassificationByCollects(String oracleIds, String collectIds) {
        return Observable.empty();
    }

    @Override
    public Observable<RecommendQaList> getRecommendQaList(String pageSize, String beforeTime) {
        return Observable.empty();
    }

    @Override
    public Observable<RecommendQaList> getRecommendQaListBefore(String beforeTime) {
        return Observable.empty();
    }

    @Override
    public Observable<QaCommentList> getQaCommentList(String pageSize, String time) {
        return Observable.empty();
    }

    @Override
    public Observable<QaCommentList> getQaCommentListByTime(String time) {
        return Observable.empty();
    }

    @Override
    public Observable<MinePopularize> getMinePopularize() {
        // Cached MinePopularize with no errorToEmpty step, matching getUserInfo and getMySeashell
        // rather than getRegionList.
        return RxCacheUtils.fromCallable(CacheFiles::getMinePopularize).compose(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public Observable<QaContDetails> getQaContDetails(String cont_id, String comment_id) {
        return Observable.empty();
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
    public Observable<PushNoteResult> getPushNoteResult(String channelId, String channelType, String alias, String lastNoticeId, Map<String, String> params) {
        return null;
    }

    @Override
    public b_2<LeakInfo> getLeakInfoByTag(String tag) {
        return null;
    }

    @Override
    public Observable<ChannelContList> getChannelContListByLastTime(String lastTime) {
        return null;
    }

    @Override
    public Observable<ChannelContList> requestChannelContListByWord(String word) {
        return null;
    }

    @Override
    public Observable<ChannelContList> getChannelContListByLocation(String channelId, String location, String number) {
        return null;
    }
}
