/*
 * Implements the ApiService contract without sending any request. A single lazily created instance
 * answers thirteen read methods by loading objects from CacheFiles through RxCacheUtils. Every
 * other Observable method completes at once with no item, and the three Call-returning methods
 * return null. Each cache-backed read has the same shape: a deferred callable is passed to
 * RxCacheUtils.fromCallable, then the ioToMainDefault transformer, then, for eight of them,
 * errorToEmpty. No state exists besides the singleton reference, so the methods can be called in
 * any order and from any thread.
 */
package cn.daltefen.paper.data.remote;

import cn.daltefen.network.response.PageBody1;
import cn.daltefen.network.response.obj.FeedBackObj;
import java.util.List;
import cn.daltefen.paper.bean.PyqBody;
import cn.daltefen.network.response.body.PersonalHomeChildBody;
import cn.daltefen.paper.bean.VoteAddBody;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.network.response.body.ScriptListBody;
import cn.daltefen.paper.logger.proxy.ILogger;

import cn.daltefen.paper.bean.AnswerList;
import cn.daltefen.paper.bean.MyDynamicList;
import cn.daltefen.network.response.ReplyPraisePageBody;
import cn.daltefen.network.response.body.StudioDetailBody;
import cn.daltefen.network.response.body.ReplyPraiseBody;
import cn.daltefen.network.response.body.CollectionDetailBody;
import cn.daltefen.network.response.body.SolarTermListInfo;
import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.network.response.body.TopicBody;
import cn.daltefen.paper.bean.IpStudioInfoBody;
import cn.daltefen.paper.bean.PyqCardBody;
import cn.daltefen.paper.bean.PyqTopicContentBody;
import cn.daltefen.network.response.body.DepthBody;
import cn.daltefen.paper.bean.PodcastInfoBody;
import cn.daltefen.network.response.body.StudioAggregationPageList;
import cn.daltefen.network.response.body.PodcastBody;
import cn.daltefen.network.response.body.ChannelHotListDetailBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.CategoryListStreamBody;
import cn.daltefen.network.response.body.OrderResultBody;
import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.body.ShortVideoDetailBody;
import cn.daltefen.paper.bean.ActiveRedeemBody;
import cn.daltefen.paper.bean.CityReportBody;
import cn.daltefen.paper.bean.CityReportDescBody;
import cn.daltefen.paper.bean.CityReportInfo;
import cn.daltefen.paper.bean.RenewInfo;
import cn.daltefen.paper.bean.ShortVideoBuyStatusBody;
import cn.daltefen.paper.bean.ShortVideoOrderBody;
import cn.daltefen.paper.bean.ShortVideoPurchasedBody;
import retrofit2.Call;

import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.PageBody;
import cn.daltefen.network.response.body.AudioVisualBody;
import cn.daltefen.network.response.body.DepthBody;
import cn.daltefen.network.response.body.SelectedTopicBody;
import cn.daltefen.network.response.body.HotTopicBody;
import cn.daltefen.network.response.body.TopicNodeBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.bean.SelectedTopicInfo;
import cn.daltefen.paper.bean.SubscribeColumnInfo;
import cn.daltefen.paper.bean.ALiSubmitOrderInfo;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.PageBody0;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.network.response.body.HealthSubjectListBody;
import cn.daltefen.network.response.body.MeNewsCalendarBody;
import cn.daltefen.network.response.body.MeNewsDetailBody;
import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.paper.bean.AdInfoList;
import cn.daltefen.paper.bean.BoutiqueCourseList;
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
import cn.daltefen.network.response.body.home.ChannelStreamList;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.GovContList;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.ContCommentList;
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
import cn.daltefen.paper.bean.SeriesRecContListBody;
import cn.daltefen.network.response.body.VideoDetailBody;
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
import cn.daltefen.paper.bean.OrderUpdateBody;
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
import cn.daltefen.paper.bean.RecommendList;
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
import cn.daltefen.paper.bean.TrackList;
import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.bean.UnityHotListCont;
import cn.daltefen.paper.bean.UploadInfo;
import cn.daltefen.paper.bean.UploadResult;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.bean.UserInstruction;
import cn.daltefen.paper.bean.Vericodek;
import cn.daltefen.paper.bean.VoiceResults;
import cn.daltefen.paper.bean.VoiceShareInfo;
import cn.daltefen.paper.bean.ShieldManageInfo;
import cn.daltefen.paper.bean.WeChatSubmitOrderInfo;
import cn.daltefen.paper.bean.WeatherInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.YaoWenManagerInfo;
import cn.daltefen.paper.bean.leak.LeakInfo;
import cn.daltefen.paper.data.api.ApiService;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Serves a few requests from locally cached data; all other requests complete empty.
 */
public class NetworkPaperApi implements ApiService {
    /**
     * Holds the one shared instance, created on first use by getInstance. It is volatile so a
     * thread that reads it outside the lock sees either null or a fully constructed object. The
     * double-checked locking in getInstance depends on that: without volatile, the Java memory
     * model would allow another thread to see a reference to a partly built object.
     */
    private static volatile NetworkPaperApi instance;

    /**
     * Private, so getInstance is the only way to get an instance. The class has no other fields to
     * set up, so the constructor body is empty.
     */
    private NetworkPaperApi() {
    }

    /**
     * Returns the shared instance, creating it on first call. The unlocked null test lets every
     * call after creation return without taking the class monitor. Only threads racing on the very
     * first access compete for the lock.
     */
    public static NetworkPaperApi getInstance() {
        if (instance == null) {
            // Locks on the class object, so all racing first callers serialize on the same monitor
            // whatever instance state exists.
            synchronized (NetworkPaperApi.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first test and getting the monitor. Without this second
                // test two instances could be built and one would overwrite the other.
                if (instance == null) {
                    instance = new NetworkPaperApi();
                }
            }
        }
        // The field is assigned in only one place, guarded by the null check, and is never
        // reassigned. So every caller gets the same object.
        return instance;
    }

    /**
     * Welcome data comes from the cache with both transformers applied, the same pipeline the
     * other errorToEmpty reads use.
     */
    @Override
    public Observable<WelcomeInfo> getLoading() {
        // The method reference is passed uncalled, so CacheFiles.getWelcomeInfo runs only when
        // RxCacheUtils.fromCallable invokes it, not when getLoading returns. The two compose calls
        // apply in written order. ioToMainDefault wraps the source first, and errorToEmpty wraps
        // that result, so it sees whatever the scheduled chain passes on.
        return RxCacheUtils.fromCallable(CacheFiles::getWelcomeInfo).compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * Passes the key unchanged to CacheFiles.readAllNodes and returns whatever it gives. It
     * touches no instance state, which is why it can be static and can run from the deferred
     * callable on whatever thread executes it.
     */
    private static AllNodes loadAllNodes(String from) {
        return CacheFiles.readAllNodes(from);
    }

    @Override
    public Observable<AllNodes> getAllNodes(String from) {
        // The lambda captures from when getAllNodes is called but calls loadAllNodes only when the
        // callable runs. Building this Observable therefore does no file access; the read starts
        // inside RxCacheUtils.fromCallable. Example: getAllNodes("x") eventually calls
        // CacheFiles.readAllNodes("x").
        return RxCacheUtils.fromCallable(() -> loadAllNodes(from))
                .compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * Returns the same AllNodes type as getAllNodes but does not consult CacheFiles. The from key
     * is ignored, and subscribers get only a completion signal, so their onNext handlers do not
     * run.
     */
    @Override
    public Observable<AllNodes> getChildNodes(String from) {
        return Observable.empty();
    }

    /**
     * Content detail pages are not cached here. Neither contId nor from is read, so every article
     * id gives the same immediate completion with no ContDetailPage. A caller that needs exactly
     * one item, for example through blockingFirst, would get a NoSuchElementException from RxJava.
     */
    @Override
    public Observable<ContDetailPage> getNewDetail(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> getVideoContent(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> getSparkerVideoContent(String contId, String from) {
        return Observable.empty();
    }

    /**
     * The first parameter is named userId, while getNewDetailPphV2 below takes contId in the same
     * place. Neither body reads its arguments, so the difference has no effect on the result.
     */
    @Override
    public Observable<ContDetailPage> getNewDetailPph(String userId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> getNewDetailPphV2(String contId, String from) {
        return Observable.empty();
    }

    /**
     * Comment lists emit no CommentList at all, not an empty list. A consumer therefore cannot
     * tell "no comments" from "nothing loaded" by inspecting an item; it only sees onComplete.
     */
    @Override
    public Observable<CommentList> getLivingCommentList(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> fetchCommentListByUrl3(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> getContFloorCommentList(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> getDiscussCommentList(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> fetchCommentListByUrl4(String userId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> fetchCommentListByUrl2(String listContId) {
        return Observable.empty();
    }

    /**
     * Single-comment lookups behave like the list lookups above: the contId and from pair is
     * ignored, and no CommentObject is emitted for any id, including null.
     */
    @Override
    public Observable<CommentObject> getDiscussCommentDetailed(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentObject> fetchCommentObjectByUrl(String listContId) {
        return Observable.empty();
    }

    /**
     * The parameters are contId and from, whatever the method name suggests. Neither is read, and
     * no LiveDetailPage is built.
     */
    @Override
    public Observable<LiveDetailPage> fetchLiveDetailByUrlWithNodeId(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<LiveDetailPage> getLive(String contId, String from) {
        return Observable.empty();
    }

    /**
     * ApiResult-wrapped responses are not built either. There is no ApiResult carrying an error
     * code, only completion, so a caller's checks on ApiResult fields never run for this call. Any
     * pageNum, including 0 or a negative value, gives the same result.
     */
    @Override
    public Observable<ApiResult<CollectionDetailBody>> getCollectionDetail(String contId, int pageNum) {
        return Observable.empty();
    }

    /**
     * Takes no arguments and still emits nothing. Data for this type can come only from a source
     * other than this class.
     */
    @Override
    public Observable<ApiResult<SolarTermListInfo>> getSolarTermList() {
        return Observable.empty();
    }

    /**
     * Looks up the channel content list by the given key. loadChannelContListByTag and
     * loadChannelContListByNode below have the same body, so all three end in the same
     * CacheFiles.readChannelContList call and differ only in which argument their callers pass in.
     */
    private static ChannelContList loadChannelContList(String from) {
        return CacheFiles.readChannelContList(from);
    }

    @Override
    public Observable<ChannelContList> getChannelContList(String from) {
        // For example, getChannelContList("x") ends in CacheFiles.readChannelContList("x") once
        // the deferred callable runs. The errorToEmpty step follows ioToMainDefault, as in
        // getLoading.
        return RxCacheUtils.fromCallable(() -> loadChannelContList(from))
                .compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    private static ChannelContList loadChannelContListByTag(String from) {
        return CacheFiles.readChannelContList(from);
    }

    @Override
    public Observable<ChannelContList> getChannelContListWithPullDown(String from, String tagId) {
        // tagId is not passed on; the lambda calls loadChannelContListByTag(from). So
        // getChannelContListWithPullDown("x", "t1") and ("x", "t2") both read
        // readChannelContList("x") and return the same cached list as getChannelContList("x").
        return RxCacheUtils.fromCallable(() -> loadChannelContListByTag(from))
                .compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * Not cache-backed, although it returns the same ChannelContList type as the cached channel
     * methods above. tagName and from are unused.
     */
    @Override
    public Observable<ChannelContList> getRegionRecommendList(String from, String tagName) {
        return Observable.empty();
    }

    private static ChannelContList loadChannelContListByNode(String from) {
        return CacheFiles.readChannelContList(from);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl17(String from, String nodeId) {
        // The key given to the loader is nodeId, not from. For example,
        // fetchChannelContListByUrl17("a", "b") reads readChannelContList("b"). Anyone changing
        // the cache key layout must treat the second argument as the lookup key here, while the
        // other cached channel methods use their first.
        return RxCacheUtils.fromCallable(() -> loadChannelContListByNode(nodeId)).compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    @Override
    public Observable<ProvinceList> getProvinceList() {
        // Unlike most cache-backed methods in this class, this chain stops after ioToMainDefault
        // with no errorToEmpty step. Any failure of CacheFiles.getProvinceList that passes through
        // ioToMainDefault reaches the subscriber, which therefore needs an onError handler.
        return RxCacheUtils.fromCallable(CacheFiles::getProvinceList).compose(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public Observable<SubjectNodeList> getChannelSubjectNodeList(String nodeId) {
        // nodeId is never handed to the method reference, so the result cannot depend on it. Every
        // node id gets the same cached subject node list.
        return RxCacheUtils.fromCallable(CacheFiles::getSubjectNodeList).compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * Of the four methods here that return SubjectNodeList, only getChannelSubjectNodeList reads
     * the cache; this one and the two further down complete empty.
     */
    @Override
    public Observable<SubjectNodeList> fetchSubjectNodeListByUrlWithNodeId(String nodeId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<SpecialObject> getSpecial(String nodeId, String from) {
        return Observable.empty();
    }

    /**
     * The three ad lookups return nothing. Their id, url or from argument is not read, so a null
     * argument raises no exception here.
     */
    @Override
    public Observable<AdInfo> fetchAdInfoByUrl(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<AdvertisingBody> fetchAdvertisingByUrl(String url) {
        return Observable.empty();
    }

    @Override
    public Observable<AdInfoList> fetchAdInfoListByUrl(String from) {
        return Observable.empty();
    }

    /**
     * Nothing is sent: the object id, praise count and cancel flag are all dropped. Because no
     * PraiseResult is emitted, the caller gets no updated praise count to apply.
     */
    @Override
    public Observable<PraiseResult> notePraise(String objId, String praiseTimes, String isCancel) {
        return Observable.empty();
    }

    @Override
    public Observable<PraiseResult> commentPraise(String contId, String from) {
        return Observable.empty();
    }

    /**
     * An oppose on a comment behaves exactly like a praise: no request and no result. The same
     * holds for the content, question, topic and inventory praise calls that follow.
     */
    @Override
    public Observable<PraiseResult> commentOppose(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<PraiseResult> contPraise(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<PraiseResult> govQuestionPraise(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<PraiseResult> optTopicPraise(String commentId, String objectId, String isPraise) {
        return Observable.empty();
    }

    @Override
    public Observable<PraiseResult> praiseInventory(String commentId, String objectId) {
        return Observable.empty();
    }

    /**
     * Favourite and subscription changes are not recorded anywhere in this class. Calling
     * addFavorite and then deleteFavorite leaves no trace, and no BaseInfo or DeleteFavorite is
     * emitted to confirm either one.
     */
    @Override
    public Observable<BaseInfo> addFavorite(String commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<DeleteFavorite> deleteFavorite(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> orderNode(String isForward, String from, String commentId) {
        return Observable.empty();
    }

    /**
     * None of the twelve string parameters is read. Posting a comment produces no CommentResource,
     * and arguments such as images or invitedUsers may be null without causing an error here.
     */
    @Override
    public Observable<CommentResource> comment(String objId, String commentInfo, String replyCommentId, String replySign, String imgHeight, String imgWidth, String forwardSign, String images, String position, String invitedUsers, String objType, String pageTag) {
        return Observable.empty();
    }

    /**
     * Removing a comment yields no DeleteCommentResult, so a caller cannot learn from this stream
     * whether the comment existed.
     */
    @Override
    public Observable<DeleteCommentResult> removeComment(String commentId, String objectId) {
        return Observable.empty();
    }

    @Override
    public Observable<UnityHotListCont> getHotGovList() {
        return Observable.empty();
    }

    @Override
    public Observable<SearchHotInfo> getHotSearchKey() {
        // Takes no key, so every call reads the same cached hot-search entry. It is deferred and
        // passes through both transformers like getLoading.
        return RxCacheUtils.fromCallable(CacheFiles::getSearchHot).compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    /**
     * Search returns nothing whatever the query, so empty, null and real search terms behave the
     * same. No "no results" item exists for a caller to render.
     */
    @Override
    public Observable<NodeContList> searchNodeContent(String nodeId, String order, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> searchUsers(String nodeId, String order, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<NodeContList> fetchNodeContListByUrl(String order) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> fetchUserInfoListByUrl3(String order) {
        return Observable.empty();
    }

    /**
     * beforeTime and afterTime are not parsed, so a time range in the wrong order or a malformed
     * value raises no error here.
     */
    @Override
    public Observable<ChannelContList> searchChannelCont(String type, String beforeTime, String afterTime) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl16(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<MineUsers> getUserInfo() {
        // Profile data is read from CacheFiles.getMineUsers. This method leaves out errorToEmpty,
        // as do getMySeashell, getMsgMark, getProvinceList and getMinePopularize. Adding that step
        // here would change how a failed read reaches the subscriber.
        return RxCacheUtils.fromCallable(CacheFiles::getMineUsers).compose(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public Observable<Seashell> getMySeashell() {
        // Takes no argument; the cached seashell data is the same for every call and has no
        // errorToEmpty step.
        return RxCacheUtils.fromCallable(CacheFiles::getSeashell).compose(RxCacheUtils.ioToMainDefault());
    }

    /**
     * Credentials are neither sent nor checked, and this class does not store the username or
     * password. No Login item is emitted, so no session data can come from this call.
     */
    @Override
    public Observable<Login> login(String username, String password) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getVerCode(String objectId, String objectFrom, String feedBackContent, String feedbackWay, String images) {
        return Observable.empty();
    }

    /**
     * Emits no ResponseBody, so a subscriber has no body here to read or close.
     */
    @Override
    public Observable<ResponseBody> getGraphicalCode() {
        return Observable.empty();
    }

    @Override
    public Observable<Vericodek> getVericodek() {
        return Observable.empty();
    }

    /**
     * Account creation and the password reset below drop mail, verCode and pwd. A caller waiting
     * for a BaseInfo status never gets one; completion is the only signal.
     */
    @Override
    public Observable<BaseInfo> register(String mail, String verCode, String pwd, String sname, String type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> resetPassword(String mail, String verCode, String pwd, String type) {
        return Observable.empty();
    }

    /**
     * Verification-code checks and mail binding take five strings, including a version, and read
     * none of them. No CheckVerCode is produced.
     */
    @Override
    public Observable<CheckVerCode> checkVerCode(String phone, String password, String validateCode, String userId, String version) {
        return Observable.empty();
    }

    @Override
    public Observable<CheckVerCode> bindMail(String phone, String password, String validateCode, String userId, String version) {
        return Observable.empty();
    }

    @Override
    public Observable<InventoryNum> checkPhoneNumberStatus() {
        return Observable.empty();
    }

    /**
     * The map is not read or kept by this method, so the caller can reuse or change it after the
     * call. No MineUsers is emitted.
     */
    @Override
    public Observable<MineUsers> societyFromSDK(Map<String, String> map) {
        return Observable.empty();
    }

    @Override
    public Observable<MineUsers> societyFromSDKConfirm(Map<String, String> map, String param) {
        return Observable.empty();
    }

    @Override
    public Observable<LiveDetailPage> getGovConfLive(String contId, String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<LiveDetailPage> fetchLiveDetailByUrlWithContId(String contId, String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<NodeObject> getGovConfLiveHot(String from) {
        return Observable.empty();
    }

    /**
     * No upload address is produced, so there is no UploadInfo to pass on to uploadFileByUrl.
     */
    @Override
    public Observable<UploadInfo> getUploadUrl(String ext, String business, String rw, String token) {
        return Observable.empty();
    }

    /**
     * The RequestBody file is never written out, so none of its bytes are consumed. The size,
     * width and height strings are not parsed, and no UploadResult comes back.
     */
    @Override
    public Observable<UploadResult> uploadFileByUrl(String fileName, String size, String width, String height, String key, String token, String secure, String second, RequestBody file) {
        return Observable.empty();
    }

    /**
     * The signing fields (apptime, sign_type, sign) and the extra map are ignored. No signature is
     * computed or checked here.
     */
    @Override
    public Observable<BaseInfo> userFeedbackSubmit(String apptime, String sign_type, String version, String sign, String member_id, Map<String, String> map) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> userFeedbackContact(String feedbackKey, String mail, String phone) {
        return Observable.empty();
    }

    /**
     * The ApiResult payload type is Object, so even a real result would carry an untyped payload;
     * here none is emitted.
     */
    @Override
    public Observable<ApiResult<Object>> searchFeedback(String content, String searchType) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> userSuggest(String apptime, String sign_type, String version, String sign, String second, String password, String type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> userSuggestWithFields(String apptime, String sign_type, String version, String sign, String type, Map<String, String> map) {
        return Observable.empty();
    }

    @Override
    public Observable<MineUsers> userEdit(Map<String, String> map) {
        return Observable.empty();
    }

    @Override
    public Observable<PersonInfo> getPersonInfoDict() {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> getComplainCategory() {
        return Observable.empty();
    }

    /**
     * No sign-out happens and no state in this class changes. Any clean-up a caller ties to onNext
     * does not run for this call; only onComplete fires.
     */
    @Override
    public Observable<BaseInfo> logout(Map<String, String> map) {
        return Observable.empty();
    }

    /**
     * Private letter group, list and detail lookups below all return no PersonalLetter, whatever
     * id or user id is passed.
     */
    @Override
    public Observable<PersonalLetter> getLetterGrpList() {
        return Observable.empty();
    }

    @Override
    public Observable<PersonalLetter> fetchPersonalLetterByUrl(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<PersonalLetter> getLetterList(String toUserId) {
        return Observable.empty();
    }

    @Override
    public Observable<PersonalLetter> fetchPersonalLetterByUrl2(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<PersonalLetter> getLetterInfo(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<RedMarkData> getMsgMark(String type, String userId) {
        // type and userId are ignored. The red-mark data comes from the single
        // CacheFiles.getRedMarkData entry with no errorToEmpty step, so every user and message
        // type sees the same marks.
        return RxCacheUtils.fromCallable(CacheFiles::getRedMarkData).compose(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public Observable<PaperAbout> getAbout() {
        return Observable.empty();
    }

    @Override
    public Observable<CancellationNotice> fetchCancellationNoticeByUrl(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> checkCancellation() {
        return Observable.empty();
    }

    /**
     * No favourites list is produced for any userId, so a paginated favourites screen has no first
     * page to build on.
     */
    @Override
    public Observable<MyCollect> getMyFavoriteList(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<MyCollect> fetchMyCollectByUrl(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<GovMatrixDetail> getGovMatrix(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<GovMatrixDetail> fetchGovMatrixDetailByUrl(String nodeId) {
        return Observable.empty();
    }

    @Override
    public Observable<PushMessage> getMsgPushList() {
        return Observable.empty();
    }

    @Override
    public Observable<PushMessage> fetchPushMessageByUrl(String toSchool) {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> getMyAttentionList() {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> fetchMineMoreCommonByUrl3(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<MyTopicCommon> getMyAttendTopicList() {
        return Observable.empty();
    }

    @Override
    public Observable<MyTopicCommon> fetchMyTopicCommonByUrl(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<MyTopicCommon> getMyTopicList() {
        return Observable.empty();
    }

    @Override
    public Observable<MyTopicCommon> fetchMyTopicCommonByUrl2(String userId) {
        return Observable.empty();
    }

    /**
     * isCancel is a String flag, and since it is not read any value, including null, behaves the
     * same. The same holds for cancelAttention below.
     */
    @Override
    public Observable<AttentionResult> addAttention(String nodeId, String isCancel) {
        return Observable.empty();
    }

    @Override
    public Observable<AttentionResult> cancelAttention(String userId, String isCancel) {
        return Observable.empty();
    }

    /**
     * The mall entrance and rule lookups emit no MallUrlInfo or ShopRule, so no mall URL is ever
     * returned from this class.
     */
    @Override
    public Observable<MallUrlInfo> getDuibaEntrance() {
        return Observable.empty();
    }

    @Override
    public Observable<MallUrlInfo> fetchMallUrlInfoByUrl2(String url) {
        return Observable.empty();
    }

    @Override
    public Observable<ShopRule> getMallRule() {
        return Observable.empty();
    }

    /**
     * Reading history, tracking lists and track cancellation below do nothing. trackerId in
     * cancelTrack is not looked up, so an unknown id is not reported.
     */
    @Override
    public Observable<ReadHistory> getMyReadHisList() {
        return Observable.empty();
    }

    @Override
    public Observable<TrackList> getMyTrackList() {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> cancelTrack(String trackerId) {
        return Observable.empty();
    }

    @Override
    public Observable<ReadHistory> fetchReadHistoryByUrl(String from) {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> getMyQaList(String commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> fetchMineMoreCommonByUrl(String commentId, String objectId) {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> getReplyedMe() {
        return Observable.empty();
    }

    /**
     * The nested generic type describes the page shape: an ApiResult around a ReplyPraisePageBody
     * of ReplyPraiseBody items. No instance of it is built, and pageNum is not read.
     */
    @Override
    public Observable<ApiResult<ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>>> getReplyPraiseList(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<MineMoreCommon> fetchMineMoreCommonByUrl2(String userId) {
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

    /**
     * No OfflineZip is produced for any pkgId, so there is nothing to download or unpack.
     */
    @Override
    public Observable<OfflineZip> getOfflineCache(String pkgId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getWonderfulCommentsOfUser(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl(String pageSize, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getNodeContListByTopic(String pageSize, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getTopicList(String pageSize, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl15(String pageSize, String from, String nodeId) {
        return Observable.empty();
    }

    @Override
    public Observable<LiveDetailPage> getTopicLive(String contId, String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<LiveDetailPage> fetchLiveDetailPageByUrl(String contId, String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicInfoPage> getTopicInfo(String topicId, String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicQaList> getTopicQaList(String topicId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicQaList> fetchTopicQaListByUrl(String topicId) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicQaList> getMyTopicQaList(String topicId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicQaList> fetchTopicQaListByUrl2(String topicId) {
        return Observable.empty();
    }

    @Override
    public Observable<ShortCutAnswerList> getShortcutAnswerList() {
        return Observable.empty();
    }

    @Override
    public Observable<AutoSuggest> autoSuggest(String key) {
        return Observable.empty();
    }

    @Override
    public Observable<TopicCategorys> getTopicCategorys() {
        return Observable.empty();
    }

    /**
     * Takes long and int ids, unlike the String-based lookups. Zero or negative values are
     * accepted because neither argument is read.
     */
    @Override
    public Observable<TopicInfoPage> getTopicInfoByForward(long objId, int type) {
        return Observable.empty();
    }

    /**
     * userId and type are long values mixed with String flags. None of them is read, so no range
     * or format check is applied.
     */
    @Override
    public Observable<BaseInfo> saveTopic(long userId, String url, String isWebsite, String isCollect, String objName, String objId, long type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> optTopic(long objId, int type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> commentComplaint(String objId, String contentId, String cardId) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> modifyPwd(String user_id, String post_id) {
        return Observable.empty();
    }

    /**
     * pageSize and pageIndex are strings that are not parsed, so non-numeric text causes no
     * NumberFormatException here.
     */
    @Override
    public Observable<ImageAssemble> getImageSet(String pageSize, String pageIndex) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> topicLiveContent(String objectId, String type, String opImgId, String wordIds, long cardId, String visibility) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> msgPushApn(String cardId, String praiseTimes, String cancel) {
        return Observable.empty();
    }

    /**
     * The share, ad-statistics and play-count reports below send nothing and emit no SnackInfo.
     * Counters kept elsewhere are not touched by these calls.
     */
    @Override
    public Observable<SnackInfo> shareLog(String userId, String pageSize, String lastOffset, String objId) {
        return Observable.empty();
    }

    @Override
    public Observable<SnackInfo> statAd(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<SnackInfo> addPlayTimes(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<RegionList> getRegionList() {
        // Reads the region list from CacheFiles.getRegionList with no argument. Unlike
        // getProvinceList it keeps the errorToEmpty step, so the two cached lists differ in how a
        // failed read is passed on.
        return RxCacheUtils.fromCallable(CacheFiles::getRegionList).compose(RxCacheUtils.ioToMainDefault()).compose(RxCacheUtils.errorToEmpty());
    }

    @Override
    public Observable<UserInfoList> getPphMyOrderUsers(String userId) {
        return Observable.empty();
    }

    /**
     * Each following-list page takes an int pageNum and wraps its items in
     * ApiResult<PageBody<ArrayList<...>>>. With no item emitted there is no PageBody to read
     * paging data from, and every page number gives the same result.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowPartList(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<IpStudioInfoBody>>>> getFollowIpStudioList(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowLabelList(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<PodcastInfoBody>>>> getFollowPodcastList(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowSpecialList(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<TopicBody>>>> getFollowTopicList(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<SelectedTopicInfo> getSelectedTopicInfo() {
        return Observable.empty();
    }

    @Override
    public Observable<SelectedTopicInfo> fetchSelectedTopicListByUrl(String url) {
        return Observable.empty();
    }

    /**
     * A general RequestBody entry point. The body is not read, so its content type and length do
     * not matter and nothing is consumed from it.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<LiveDetailPage>>>> request(RequestBody body) {
        return Observable.empty();
    }

    /**
     * Returns a bare PageBody, not one wrapped in ApiResult; contId and pageNum are unused.
     */
    @Override
    public Observable<PageBody<ArrayList<VideoDetailBody>>> getVerticalVideoList(String contId, int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<SeriesRecContListBody>> getSeriesRecContList(String contId) {
        return Observable.empty();
    }

    /**
     * The visit is not reported, so nothing is counted for this contId.
     */
    @Override
    public Observable<ApiResult<Object>> reportContVisit(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<SelectedTopicBody>> getSelectedTopicList(RequestBody body) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<HotTopicBody>>>> getHotTopicList() {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<ArrayList<TopicNodeBody>>> getTopicNodeList() {
        return Observable.empty();
    }

    /**
     * Two overloads of getPphUserList exist, with and without nodeId. Java picks one by argument
     * count at compile time, and both return the same empty completion.
     */
    @Override
    public Observable<UserInfoList> getPphUserList(String type) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> getPphUserList(String type, String nodeId) {
        return Observable.empty();
    }

    /**
     * Returns a bare DepthBody, while getDepthChannel further down wraps the same type in
     * ApiResult. Both are empty.
     */
    @Override
    public Observable<DepthBody> getDepthContList(String nodeId, int pageNum) {
        return Observable.empty();
    }

    /**
     * Two different FuWuPaiBody types exist, one in network.response and one in
     * network.response.body, so both return types here are written fully qualified. Single-type
     * imports of both would not compile.
     */
    @Override
    public Observable<cn.daltefen.network.response.FuWuPaiBody> getFuWuPaiContList() {
        return Observable.empty();
    }

    @Override
    public Observable<cn.daltefen.network.response.body.FuWuPaiBody> getFuWuPaiPage() {
        return Observable.empty();
    }

    @Override
    public Observable<AudioVisualBody> getAudioVisualContList() {
        return Observable.empty();
    }

    /**
     * Uses a bare PageBody of StreamBody, while getShortVideoCategoryList below returns an
     * ApiResult around CategoryListStreamBody. Neither emits.
     */
    @Override
    public Observable<PageBody<ArrayList<StreamBody>>> getShortVideoStreamList(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<CategoryListStreamBody>> getShortVideoCategoryList(String categoryId, String keyword, int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<SubscribeColumnInfo> getOrderColumnList() {
        return Observable.empty();
    }

    @Override
    public Observable<SubscribeColumnInfo> fetchOrderColumnListByUrl(String url) {
        return Observable.empty();
    }

    /**
     * The eight application fields are not checked or stored, so a missing phone or email is not
     * rejected here.
     */
    @Override
    public Observable<BaseInfo> govApply(String type, String organization, String linkman, String credentials, String phone, String email, String telephone, String introduction) {
        return Observable.empty();
    }

    @Override
    public Observable<GovContObject> getGovQuestionDetail(String contId) {
        return Observable.empty();
    }

    /**
     * pageNum is a String here, not an int as in the ApiResult page methods. Since it is not
     * parsed, non-numeric text causes no NumberFormatException.
     */
    @Override
    public Observable<ContCommentList> getGovQuestionCommentList(String contId, String pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<GovContList> getGovQuestionList(String govId, String sort) {
        return Observable.empty();
    }

    @Override
    public Observable<GovContList> getGovContList(String govId) {
        return Observable.empty();
    }

    @Override
    public Observable<GovContList> getGovAffairQuestionList(String govId, String sort) {
        return Observable.empty();
    }

    @Override
    public Observable<GovContList> fetchGovContListByUrl(String url) {
        return Observable.empty();
    }

    /**
     * Questions are not submitted; govId, content and type are dropped, and no CommentResource
     * with a new id is returned.
     */
    @Override
    public Observable<CommentResource> govAsk(String govId, String content, String type) {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> getAllGovUsers() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getGovSubscribeList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getGovAffairNumList(String nodeId, String pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getGovOrderList() {
        return Observable.empty();
    }

    /**
     * The second parameter differs between follow and unfollow (isPrivilege here, goodsId in
     * unFollowUser), but neither method reads it. No OrderResult is emitted.
     */
    @Override
    public Observable<OrderResult> followUser(String objectId, String isPrivilege) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderResult> unFollowUser(String objectId, String goodsId) {
        return Observable.empty();
    }

    /**
     * The RequestBody-based cancel calls, for users and for topics, consume nothing from their
     * body and emit no ApiResult.
     */
    @Override
    public Observable<ApiResult<OrderResultBody>> cancelFollow(RequestBody body) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<Object>> cancelTopicFollow(RequestBody body) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> fetchUserInfoListByUrl(String order) {
        return Observable.empty();
    }

    /**
     * The discussion agreement and user instructions return no UserInstruction, so no agreement
     * text comes from this class.
     */
    @Override
    public Observable<UserInstruction> getDiscussAgreement() {
        return Observable.empty();
    }

    @Override
    public Observable<UserInstruction> getUserInstructions() {
        return Observable.empty();
    }

    @Override
    public Observable<RecommendList> getAppRecommendList() {
        return Observable.empty();
    }

    @Override
    public Observable<RecommendList> fetchAppRecommendListByUrl(String url) {
        return Observable.empty();
    }


    /**
     * deleteIds is a List<String> that is neither iterated nor stored. A null, empty or very large
     * list gives the same result, and the caller can go on changing it.
     */
    @Override
    public Observable<BaseInfo> recDislike(String collectionIds, List<String> deleteIds) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> recDislikeAppoint(String collectionId) {
        return Observable.empty();
    }

    /**
     * No payment is started. payGateWayType is an int that is not checked, so any value is
     * accepted, and no PayInfo is returned.
     */
    @Override
    public Observable<PayInfo> rewardForPay(String userId, String payType, int payGateWayType) {
        return Observable.empty();
    }

    @Override
    public Observable<RewardList> getRewardList(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<RewardList> fetchRewardListByUrl(String userId) {
        return Observable.empty();
    }


    @Override
    public Observable<SpecialObject> getMorningEveningNews(String grouppId) {
        return Observable.empty();
    }

    @Override
    public Observable<SpecialObject> getCityMorningEveningNews(String groupId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getTagContList(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl5(String channelId) {
        return Observable.empty();
    }

    /**
     * beforeTime and compareTime in the two calendar calls are not parsed, so no NewCalendar is
     * built for any date string.
     */
    @Override
    public Observable<NewCalendar> getMorningEveningNewsCalendar(String beforeTime) {
        return Observable.empty();
    }

    @Override
    public Observable<NewCalendar> getCityMorningEveningNewsCalendar(String compareTime) {
        return Observable.empty();
    }

    @Override
    public Observable<AttentionCountList> getUserAttentionCount() {
        return Observable.empty();
    }

    /**
     * Takes an int nodeTemplateId, while fetchAllNodesByUrl below takes a String with the same
     * name. The types differ, but neither method reads its argument.
     */
    @Override
    public Observable<AllNodes> getUserAttentedNodes(int nodeTemplateId) {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> fetchAllNodesByUrl(String nodeTemplateId) {
        return Observable.empty();
    }

    @Override
    public Observable<AllTags> getMyOrderTagList() {
        return Observable.empty();
    }

    @Override
    public Observable<AllTags> fetchAllTagsByUrl(String channels) {
        return Observable.empty();
    }

    /**
     * Subscribing to and unsubscribing from tags changes nothing, and getMyOrderTagList above
     * returns no tags either, so the two calls stay consistent.
     */
    @Override
    public Observable<BaseInfo> tagSubscribe(String tagName) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> tagUnSubscribe(String tagId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getMyOrderContList(String channel) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl2(String order, String nodeParam) {
        return Observable.empty();
    }

    @Override
    public Observable<SpecialObject> getMediaSpecial(String sid) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> getPphNewDetail(String contId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ContDetailPage> getMediaVideoContent(String from, String interviewId) {
        return Observable.empty();
    }

    /**
     * The params map is not read, so its keys and values are not checked and it is not kept.
     */
    @Override
    public Observable<BaseInfo> consumerComplaintSubmit(Map<String, String> params) {
        return Observable.empty();
    }

    @Override
    public Observable<RecContList> getLastReadRecommend(String pageSize) {
        return Observable.empty();
    }

    /**
     * alias is not used, so push switch state is never looked up. userPushSwitch below likewise
     * drops channels and closeChannel.
     */
    @Override
    public Observable<PushSwitchInfo> getUserPushSwitch(String alias) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> userPushSwitch(String channels, String closeChannel) {
        return Observable.empty();
    }

    /**
     * Shield type lists, node lists, and shield or unshield actions return nothing. A nodeId
     * shielded by shieldNode does not appear in any later list, because no list is ever produced.
     */
    @Override
    public Observable<ShieldManageInfo> getShieldNodeTypeList() {
        return Observable.empty();
    }

    @Override
    public Observable<ShieldManageInfo> getShieldNodeList(String type) {
        return Observable.empty();
    }

    @Override
    public Observable<ShieldManageInfo> fetchShieldNodeListByUrl(String url) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> shieldNode(String nodeId, String type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> cancelShieldNode(String nodeId, String type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> dislikePphSwitch(String isOpen) {
        return Observable.empty();
    }

    /**
     * The component list and the show, hide and sort calls each return YaoWenManagerInfo but emit
     * none, so no component order ever comes back. sortYaoWenComponents takes all keys in one
     * string, which is not split here.
     */
    @Override
    public Observable<YaoWenManagerInfo> getYaoWenComponents() {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> yaoWenRecommendSwitch(String isOpen) {
        return Observable.empty();
    }

    @Override
    public Observable<YaoWenManagerInfo> showYaoWenComponent(String componentKey) {
        return Observable.empty();
    }

    @Override
    public Observable<YaoWenManagerInfo> hideYaoWenComponent(String componentKey) {
        return Observable.empty();
    }

    @Override
    public Observable<YaoWenManagerInfo> sortYaoWenComponents(String componentKeys) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getWonderfulCommentsDetails(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<NewCalendar> getWonderfulCommentsCalendar(String compareTime) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getFeedBackReply() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl12(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getPyqRecommendList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl13(String subject) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getPyqAttentionList(String see) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl3(String pageSize, String before_time) {
        return Observable.empty();
    }

    /**
     * No PersonalHome is built for any nodeId, and the dynamics and cards lookups below are
     * likewise empty.
     */
    @Override
    public Observable<PersonalHome> getPersonalHome(String nodeId, String from) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getPersonalHomeDynamics(String pageSize, String before_time, String word) {
        return Observable.empty();
    }

    @Override
    public Observable<MyDynamicList> getMyDynamicList(String userId, String cid) {
        return Observable.empty();
    }

    @Override
    public Observable<AnswerList> getCommentAnswerList(String commentId) {
        return Observable.empty();
    }

    @Override
    public Observable<AnswerList> fetchCommentAnswerListByUrl(String url) {
        return Observable.empty();
    }

    /**
     * uid, userType, nodeType and pageNum are all ignored. The PersonalHomeChildBody page type
     * appears only in the signature.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<PersonalHomeChildBody>>>> getPersonalHomeCards(String uid, String userType, String nodeType, int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl4(String word) {
        return Observable.empty();
    }

    @Override
    public Observable<PyqTopicWordList> getPyqRecommendTopicWord() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getPyqTopicWordNoteList(String from, String number) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getPyqTopicWordNote(String number, String word) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PyqTopicContentBody>> getTopicWordContent(RequestBody body) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<PyqCardBody>>>> getTopicWordContList(RequestBody body) {
        return Observable.empty();
    }

    /**
     * PageBody1 takes two type arguments, a List<Object> of results and a FeedBackObj. With
     * nothing emitted neither part exists, whatever keyword, type, sortType or pageNum is given.
     */
    @Override
    public Observable<ApiResult<PageBody1<List<Object>, FeedBackObj>>> searchCont(String keyword, String type, String sortType, int pageNum) {
        return Observable.empty();
    }

    /**
     * This overload also takes an ILogger, which is not called, so nothing is logged for the
     * request. The String overload getPyqAttentionList(see) above returns ChannelContList instead.
     */
    @Override
    public Observable<ApiResult<PyqBody>> getPyqAttentionList(RequestBody body, ILogger logger) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<UserBody>>>> getPyqAttentionUserList(RequestBody body, ILogger logger) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PyqBody>> getPyqRecommend(RequestBody body, ILogger logger) {
        return Observable.empty();
    }


    @Override
    public Observable<BaseInfo> deleteNote(String id) {
        return Observable.empty();
    }

    /**
     * send_time and pyqId are not parsed or looked up, so no PyqContent detail is produced.
     */
    @Override
    public Observable<PyqContent> getPyqNoteDetail(String send_time, String pyqId) {
        return Observable.empty();
    }

    /**
     * cityCode, longitude, latitude and address are all dropped. The coordinates are strings that
     * are not parsed, so malformed values raise no error.
     */
    @Override
    public Observable<WeatherInfo> getWeather(String cityCode, String longitude, String latitude, String address) {
        return Observable.empty();
    }

    @Override
    public Observable<TopBarInfo> getTopBarData() {
        return Observable.empty();
    }


    @Override
    public Observable<CommentList> getPyqNoteCommentList(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PyqCardBody>> getPyqNoteCard(String contId) {
        return Observable.empty();
    }

    /**
     * The note comment page uses PageBody of CommentBody inside ApiResult; topicSort and pageNum
     * do not change the empty result.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<CommentBody>>>> getPyqNoteComments(String contId, String topicSort, int pageNum) {
        return Observable.empty();
    }


    @Override
    public Observable<CommentList> fetchCommentListByUrl(String type) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> bookingLive(String beforeTime, String afterTime) {
        return Observable.empty();
    }

    /**
     * No Boolean arrives, so neither true nor false reaches the caller. Receiving nothing is not
     * the same as a false result.
     */
    @Override
    public Observable<ApiResult<Boolean>> postBooking(RequestBody body) {
        return Observable.empty();
    }

    /**
     * The vote body is not sent, and no VoteAddBody with a vote id is returned.
     */
    @Override
    public Observable<ApiResult<VoteAddBody>> addVote(RequestBody body) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelStreamList> getChannelStreamList(String nodeId) {
        return Observable.empty();
    }

    /**
     * Takes url and nodeId, but neither affects the result; getChannelStreamList above is empty
     * too.
     */
    @Override
    public Observable<ChannelStreamList> fetchChannelStreamListByUrl(String url, String nodeId) {
        return Observable.empty();
    }

    @Override
    public Observable<LivingRoomInfo> getLiveNodeType(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<FollowFansDetail> getPyqFollowFansList(String objId, String nodeId) {
        return Observable.empty();
    }


    @Override
    public Observable<FollowFansDetail> fetchFollowFansByUrl(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> getUserAttentedSpecial() {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> fetchAllNodesByUrl2(String channelId) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> getPyqAttentionRecommendList() {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> fetchUserInfoListByUrl2(String channelId) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> addContentNoteVote(String tagPks, String closeTags) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> allowThirdPartyGetInfo(String channel, String sort) {
        return Observable.empty();
    }


    /**
     * One-click login and mobile binding below return no CheckVerCode, so no token or account
     * state comes from them.
     */
    @Override
    public Observable<CheckVerCode> oneClickLogin(String signType) {
        return Observable.empty();
    }

    @Override
    public Observable<CheckVerCode> oneClickBindMobile(String account, String type) {
        return Observable.empty();
    }

    @Override
    public Observable<NewDetailUserState> getNewDetailUserState(String contId) {
        return Observable.empty();
    }

    /**
     * No VoiceResults are produced, so no audio for the content is returned for any contId.
     */
    @Override
    public Observable<VoiceResults> getContentVoice(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getUserFeedbackFaqList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl6(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<FaqDetailContInfo> getFaqDetail(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getPyqTopicWordList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl7(String word) {
        return Observable.empty();
    }


    /**
     * The int type is not checked, so any value, negative or zero, is accepted and nothing is
     * recorded.
     */
    @Override
    public Observable<BaseInfo> updatePushTimes(int type) {
        return Observable.empty();
    }


    @Override
    public Observable<SubjectNodeList> getPphSpecialList(String topicId) {
        return Observable.empty();
    }

    @Override
    public Observable<SubjectNodeList> fetchSubjectNodeListByUrl(String topicId) {
        return Observable.empty();
    }

    /**
     * orderNo-style fields (objectId, goodsId, isPrivilege, tradeNo) are dropped. No
     * OrderUpdateResult reports a changed notify state.
     */
    @Override
    public Observable<OrderUpdateResult> changeUpdateNotify(String objectId, String goodsId,
                                           String isPrivilege, String tradeNo) {
        return Observable.empty();
    }

    /**
     * The podcast and studio notify toggles below take isOpen as a String. It is not compared with
     * any value, so "true", "1" or null all act the same.
     */
    @Override
    public Observable<OrderUpdateResult> changePodcastUpdateNotify(String isOpen, String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderUpdateResult> changeStudioUpdateNotify(String isOpen, String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<AttentionGuideObject> getFollowNotifyGuide() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getSparkerNodeContList() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getSparkerUserContList(String contId) {
        return Observable.empty();
    }

    /**
     * Both keyword searches return no UserInfoList, so an empty result list and a failed search
     * cannot be told apart from this stream.
     */
    @Override
    public Observable<UserInfoList> searchSparker(String keyword) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> searchMedia(String keyword) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInfoList> getSparkerMoreUsers() {
        return Observable.empty();
    }

    @Override
    public Observable<NodeContList> getSparkerSpecial(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<UserInstruction> getSparkerAgreement() {
        return Observable.empty();
    }

    /**
     * The application fields, including imageIds, are not sent or checked. No BaseInfo confirms
     * that the application was received.
     */
    @Override
    public Observable<BaseInfo> sparkerApply(String message, String phone, String email, String wechat, String production, String imageIds) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> pphApply(String name, String phone, String wechat, String email, String account, String content, String imageIds, String userType) {
        return Observable.empty();
    }

    /**
     * dictCodes is not split or looked up, so no DictInfo entries come back for any code list.
     */
    @Override
    public Observable<DictInfo> dictionaryConsult(String dictCodes) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getUserInventoryList(String topicIds) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getInventoryList(String topicId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getInventoryListListing() {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getInventorySeriesListing(String word) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrlWithFileCache(String channelId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl9(String word) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> removeInventory(String channels) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getLiveNoticeMoreList() {
        return Observable.empty();
    }

    /**
     * The return types of this method and the two after it are written fully qualified, but they
     * behave like the other empty calls.
     */
    @Override
    public Observable<cn.daltefen.network.response.ApiResult<cn.daltefen.network.response.body.HomeLiveChannelBody>> getLiveChannel(String nodeId) {
        return Observable.empty();
    }

    @Override
    public Observable<cn.daltefen.network.response.ApiResult<cn.daltefen.network.response.body.HomeConfigBody>> getHomeConfig() {
        return Observable.empty();
    }

    /**
     * Uses PageBody0 without an ApiResult wrapper, while getCourseCommentList below wraps
     * PageBody0 in ApiResult. The RequestBody is not read.
     */
    @Override
    public Observable<cn.daltefen.network.response.PageBody0<java.util.ArrayList<cn.daltefen.network.response.body.CommentScreenBody>>> getCommentScreenList(okhttp3.RequestBody body) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl10(String channelId) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getUserNewestInventoryList(String word) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> getRecommendedInventoryList() {
        return Observable.empty();
    }

    @Override
    public Observable<ReadHistory> getMyReadHisInventoryList() {
        return Observable.empty();
    }

    @Override
    public Observable<ReadHistory> fetchReadHistoryByUrl2(String interviewId) {
        return Observable.empty();
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryEditDetail(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryDetails(String id, String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryListDetails(String discover_id, String action, String lastId) {
        return Observable.empty();
    }

    /**
     * Submitting or adding inventory content produces no ListContObject, so no new inventory id is
     * returned.
     */
    @Override
    public Observable<ListContObject> submitInventory(String masterId, String tag, String id, String guestId, String number) {
        return Observable.empty();
    }

    @Override
    public Observable<ListContObject> addInventoryCont(String nodeId, String time, String  pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<CommentList> getContFloorCommentListByType(String cont_id, String vote_id, String flag) {
        return Observable.empty();
    }

    /**
     * notifyId is an int while the other two arguments are strings; none of them is read, and no
     * history entry is deleted.
     */
    @Override
    public Observable<BaseInfo> delReadHistory(String sessionId, String from, int notifyId) {
        return Observable.empty();
    }

    @Override
    public Observable<CaiXunDetailPage> getTimeLineList() {
        return Observable.empty();
    }

    @Override
    public Observable<CaiXunDetailPage> fetchCaiXunDetailByUrl(String trainId) {
        return Observable.empty();
    }

    @Override
    public Observable<AudioCourseList> getSelectedCourseList() {
        return Observable.empty();
    }

    @Override
    public Observable<AudioCourseList> fetchAudioCourseListByUrl(String time) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> getSelectedCourseListByType(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<BoutiqueCourseList> getCourseSubjectList(String nodeId) {
        return Observable.empty();
    }

    @Override
    public Observable<BoutiqueCourseList> getCourseClassifyList(String classifyId) {
        return Observable.empty();
    }

    @Override
    public Observable<BoutiqueCourseList> fetchBoutiqueCourseListByUrl(String url) {
        return Observable.empty();
    }

    /**
     * topicSort and pageNum do not affect the result, and no PageBody0 of CommentBody is built.
     */
    @Override
    public Observable<ApiResult<PageBody0<ArrayList<CommentBody>>>> getCourseCommentList(String courseId, String topicSort, int pageNum) {
        return Observable.empty();
    }
    /**
     * A course comment is not published; parentId, parentIds and quoteId are not checked against
     * each other, and no CommentBody with the new comment is returned.
     */
    @Override
    public Observable<ApiResult<CommentBody>> publishCourseComment(String courseId, String content, String toPyq, String parentId, String parentIds, String quoteId) {
        return Observable.empty();
    }


    @Override
    public Observable<ApiResult<MeNewsDetailBody>> getAiHealthDaily(String contId) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<MeNewsCalendarBody>> getAiHealthDailyCalendar(String contId, String dateStr) {
        return Observable.empty();
    }

    /**
     * The script list request body is not consumed, and no ScriptListBody is returned.
     */
    @Override
    public Observable<ApiResult<ScriptListBody>> getScriptList(RequestBody body) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<HealthSubjectListBody>> getHealthSubjectList(String contId, int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseDetailInfo> getCourseDetails(String courseId) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> getRecommendMoreCourseList(String pageSize, String pageNumber) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl2(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseCatalogInfo> getCourseChapterList(String courseId) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseCatalogInfo> fetchCourseCatalogByUrl(String courseId) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseChapterInfo> getCourseChapterPath(String chapterId) {
        return Observable.empty();
    }

    /**
     * No pay guide is produced for any orderType or productId, so the Ali and WeChat order calls
     * below have no guide data to start from.
     */
    @Override
    public Observable<PaymentOrderInfo> getPayGuide(String orderType, String productId) {
        return Observable.empty();
    }

    /**
     * No order is created with either payment provider. amount is a String that is not parsed, so
     * no rounding or currency handling happens here.
     */
    @Override
    public Observable<ALiSubmitOrderInfo> createPayCourseInfoWithAli(String course_id, String amount, String orderType) {
        return Observable.empty();
    }

    @Override
    public Observable<WeChatSubmitOrderInfo> createPayCourseInfoWithWeChat(String course_id, String amount, String orderType) {
        return Observable.empty();
    }

    /**
     * Payment status lookups return no BaseInfo. If a caller polls by resubscribing with repeat,
     * each round only completes and never yields a status.
     */
    @Override
    public Observable<BaseInfo> queryPayResult(String orderNo, String isPrivilege) {
        return Observable.empty();
    }

    @Override
    public Observable<TradeRecord> getTradeList() {
        return Observable.empty();
    }

    @Override
    public Observable<TradeRecord> fetchTradeRecordByUrl(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<TradeRecord> getAutoRenewalList() {
        return Observable.empty();
    }

    /**
     * contractId is not looked up, so cancelling an unknown or already cancelled renewal is not
     * distinguished.
     */
    @Override
    public Observable<BaseInfo> cancelAutoRenewal(String contractId) {
        return Observable.empty();
    }

    /**
     * pageNum is a String and is not parsed; no ShortVideoPurchasedBody is built.
     */
    @Override
    public Observable<ApiResult<ShortVideoPurchasedBody>> getPurchasedShortVideoList(String pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<StreamBody>>>> getShortVideoPaySuccessList(String contId, String pageNum) {
        return Observable.empty();
    }

    /**
     * The redeem code is not sent or validated. With no ActiveRedeemBody the caller learns neither
     * success nor rejection.
     */
    @Override
    public Observable<ApiResult<ActiveRedeemBody>> activeRedeemCode(String redeemCode) {
        return Observable.empty();
    }

    @Override
    public Observable<RenewInfo> getRenewInfo() {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<CityReportDescBody>> getSubscribeDetail() {
        return Observable.empty();
    }

    /**
     * shortPlayId and price in this and the pay guide call below are not read. No buy status or
     * order body is produced.
     */
    @Override
    public Observable<ApiResult<ShortVideoBuyStatusBody>> getShortPlayBuyStatus(String shortPlayId) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<ShortVideoOrderBody>> getShortPlayPayGuide(String shortPlayId, String price) {
        return Observable.empty();
    }

    /**
     * startIndex is a String that is not parsed, so no episode range is computed.
     */
    @Override
    public Observable<ApiResult<ShortVideoDetailBody>> getShortPlayDetail(String contId, String startIndex) {
        return Observable.empty();
    }

    @Override
    public Observable<CityReportInfo> getCityReportContList(String nodeId) {
        return Observable.empty();
    }

    @Override
    public Observable<CityReportInfo> fetchCityReportByUrl(String url) {
        return Observable.empty();
    }

    /**
     * nodeId and pageNum are ignored. The two CityReportInfo methods above are likewise empty.
     */
    @Override
    public Observable<ApiResult<CityReportBody>> getCityReport(String nodeId, String pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> getFollowCourseList() {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl3(String pageSize) {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> getOrderCourseList() {
        return Observable.empty();
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl4(String pageSize) {
        return Observable.empty();
    }

    /**
     * Following and unfollowing a course return no CourseFollowInfo, so no follow state changes or
     * is reported.
     */
    @Override
    public Observable<CourseFollowInfo> followCourse(String courseId) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseFollowInfo> unfollowCourse(String courseId) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderUpdateResult> openUpdateNotify(String orderNo, String mobile) {
        return Observable.empty();
    }

    @Override
    public Observable<BaseInfo> getSessionStatus() {
        return Observable.empty();
    }

    /**
     * productId is not checked, so no BuyStatus says whether anything was bought.
     */
    @Override
    public Observable<BuyStatus> getBuyStatus(String productId) {
        return Observable.empty();
    }

    @Override
    public Observable<VoiceShareInfo> getChapterShareInfo(String id) {
        return Observable.empty();
    }

    @Override
    public Observable<AllNodes> getThepaperHotNodes() {
        return Observable.empty();
    }

    @Override
    public Observable<HotListInfo> getThepaperHotList(String sign) {
        return Observable.empty();
    }

    @Override
    public Observable<HotListInfo> fetchHotListByUrl(String word) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<StreamBody>> getHotListPage(String isHealth) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<ChannelHotListDetailBody>> getChannelHotList(String channelId) {
        return Observable.empty();
    }

    /**
     * Wraps DepthBody in ApiResult, unlike getDepthContList above. pageNum is unused.
     */
    @Override
    public Observable<ApiResult<DepthBody>> getDepthChannel(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<StreamBody>> getSubjectContList(String subjectId, int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PodcastBody>> getPodcastList(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<StudioAggregationPageList>> getPodcastAggregation(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<PodcastInfoBody>> getPodcastPrograms(String contId, int pageNum) {
        return Observable.empty();
    }

    /**
     * isFollow is a String flag that is not read, so following and unfollowing cannot be told
     * apart here. orderStudio below handles isOrder the same way.
     */
    @Override
    public Observable<ApiResult<Object>> followPodcast(String contId, String isFollow) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<StudioAggregationPageList>> getStudioList(int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<StudioDetailBody>> getStudioDetail(String contId, int pageNum) {
        return Observable.empty();
    }

    @Override
    public Observable<ApiResult<Object>> orderStudio(String contId, String isOrder) {
        return Observable.empty();
    }

    /**
     * The notify body is not consumed, and no OrderUpdateBody is returned.
     */
    @Override
    public Observable<ApiResult<OrderUpdateBody>> updateFollowNotify(RequestBody body) {
        return Observable.empty();
    }

    /**
     * The favourites-folder operations (batch cancel, check, create, delete, move, list, rename)
     * all return FavoritesClassificationInfo and emit none. Group ids and names are not checked,
     * so a duplicate group name raises nothing.
     */
    @Override
    public Observable<FavoritesClassificationInfo> favoritesBatchCancel(String objType) {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> checkFavoritesClassification(String fromSign) {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> createFavoritesClassification(String groupId, String groupName) {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> deleteFavoritesClassification(String groupId) {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> favoritesClassification(String oracleId, String collectIds) {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> getFavoritesClassificationList() {
        return Observable.empty();
    }

    @Override
    public Observable<FavoritesClassificationInfo> renameFavoritesClassification(String oracleIds, String collectIds) {
        return Observable.empty();
    }

    /**
     * pageSize and beforeTime are not parsed, so no cursor-style paging exists for these question
     * lists.
     */
    @Override
    public Observable<RecommendQaList> getRecommendQaList(String pageSize, String beforeTime) {
        return Observable.empty();
    }

    @Override
    public Observable<RecommendQaList> fetchRecommendQaListByUrl(String beforeTime) {
        return Observable.empty();
    }

    @Override
    public Observable<QaCommentList> getQaCommentList(String pageSize, String time) {
        return Observable.empty();
    }

    @Override
    public Observable<QaCommentList> fetchQaCommentListByUrl(String time) {
        return Observable.empty();
    }

    @Override
    public Observable<MinePopularize> getMinePopularize() {
        // Read from CacheFiles.getMinePopularize with only the ioToMainDefault step. It is one of
        // five cache-backed methods that leave out errorToEmpty.
        return RxCacheUtils.fromCallable(CacheFiles::getMinePopularize).compose(RxCacheUtils.ioToMainDefault());
    }

    @Override
    public Observable<QaContDetails> getQaDetails(String cont_id, String comment_id) {
        return Observable.empty();
    }

    /**
     * Returns null instead of a retrofit2.Call, so a caller must null-check the result; calling
     * execute, enqueue or cancel on it throws NullPointerException.
     */
    @Override
    public Call<LeakInfo> getLeakInfoCall() {
        return null;
    }

    /**
     * The url is not read and no Call is created. As with getLeakInfoCall, the null result has to
     * be checked before use.
     */
    @Override
    public Call<ResponseBody> downloadFileByUrl(String url) {
        return null;
    }

    /**
     * The channel, alias and params map are ignored, so no PushNoteResult records the note.
     */
    @Override
    public Observable<PushNoteResult> pubNote(String channelId, String channelType, String alias, String lastNoticeId, Map<String, String> params) {
        return Observable.empty();
    }

    /**
     * One of three methods in this class that return a Call, and like the other two it returns
     * null; tag is unused.
     */
    @Override
    public Call<LeakInfo> getOssUpInfo(String tag) {
        return null;
    }

    @Override
    public Observable<ChannelContList> getNodeContList(String lastTime) {
        return Observable.empty();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl11(String word) {
        return Observable.empty();
    }

    /**
     * The location and number strings are not parsed, so no channel content is selected by
     * position.
     */
    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl14(String channelId, String location, String number) {
        return Observable.empty();
    }
}
