/*
 * Adapts the shared ApiClient to the ApiService interface. Nearly every method forwards its
 * arguments unchanged to the ApiClient method of the same name, then composes the returned
 * Observable with ioToMain() before handing it back. A few reads first compose cacheToFile with a
 * location from CacheFiles; some of those locations are keyed by a request argument and others by
 * nothing. Some subscribe, praise, favorite and delete calls record an analytics event or a
 * LogEvents object action before building the request, so that record is made at call time rather
 * than at subscription. Many course, payment, short-play and city-report methods, and the two
 * methods returning a retrofit2.Call, skip ioToMain and return ApiClient's object as is. The class
 * is reached only through getInstance(), which lazily builds one shared instance.
 */
package cn.daltefen.paper.data.remote2;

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
import static cn.daltefen.paper.util.cache2.RxCacheUtils.cacheToFile;
import static cn.daltefen.paper.util.cache2.RxCacheUtils.ioToMain;

import android.text.TextUtils;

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
import cn.daltefen.paper.bean.ContCommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.GovContList;
import cn.daltefen.paper.bean.GovContObject;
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
import cn.daltefen.paper.bean.WeChatSubmitOrderInfo;
import cn.daltefen.paper.bean.WeatherInfo;
import cn.daltefen.paper.bean.ShieldManageInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.YaoWenManagerInfo;
import cn.daltefen.paper.bean.leak.LeakInfo;
import cn.daltefen.paper.data.api.ApiService;
import cn.daltefen.paper.data.api2.ApiClient;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.log.ClientInfo;
import cn.daltefen.paper.util.log.LogEvents;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class RemoteDataSource implements ApiService {

    /**
     * Holds the lazily created singleton. It is volatile so that a thread reading it outside the
     * lock in getInstance sees a fully constructed object, not a reference published before the
     * constructor and the apiService field initialiser had finished.
     */
    private static volatile RemoteDataSource instance;

    /**
     * Captured once when the singleton is built, so every request made through this class goes to
     * this one ApiClient. Despite the field name it is the client, not an ApiService. Almost every
     * override ends in the method of the same name and parameter list on it, so renaming a method
     * there means renaming the call here.
     */
    private final ApiClient apiService = ApiClient.getInstance();

    /**
     * Private so that getInstance is the only way to obtain an object; there is nothing to
     * configure, because the single field is set by its initialiser.
     */
    private RemoteDataSource() {
    }

    /**
     * Double-checked locking. The unsynchronised first check lets every call after the first
     * return without taking the lock. The second check inside the lock stops two threads that both
     * saw null from each building an instance, which would give callers two objects.
     */
    public static RemoteDataSource getInstance() {
        if (instance == null) {
            synchronized (RemoteDataSource.class) {
                // Re-read under the class lock: a thread that waited here while another thread
                // created the instance finds it non-null and skips creation.
                if (instance == null) {
                    instance = new RemoteDataSource();
                }
            }
        }
        // On the very first call this returns the object created just above; every later call
        // returns that same object.
        return instance;
    }

    /**
     * Composes cacheToFile with the fixed file from CacheFiles.getLoadingFile() onto the raw
     * ApiClient stream first and ioToMain last. The ioToMain transformer therefore wraps both the
     * request and the caching step. The second cacheToFile argument is true here, as it is at
     * every cacheToFile call in this class.
     */
    @Override
    public Observable<WelcomeInfo> getLoading() {
        return apiService.getLoading()
                .compose(cacheToFile(CacheFiles.getLoadingFile(), true))
                .compose(ioToMain());
    }

    /**
     * The cache location comes from CacheFiles.getAllNodesFile(param), so it can differ for each
     * param value, unlike getLoading's fixed file. The same param string is sent to the server and
     * used as the cache key.
     */
    @Override
    public Observable<AllNodes> getAllNodes(String param) {
        return apiService.getAllNodes(param)
                .compose(cacheToFile(CacheFiles.getAllNodesFile(param), true))
                .compose(ioToMain());
    }

    /**
     * Returns the same AllNodes type as getAllNodes but composes no cacheToFile step, so nothing
     * received here is written to a cache through this class.
     */
    @Override
    public Observable<AllNodes> getChildNodes(String position) {
        return apiService.getChildNodes(position)
                .compose(ioToMain());
    }

    /**
     * Both ids go to ApiClient in the order received; ioToMain is the only transform applied.
     */
    @Override
    public Observable<ContDetailPage> getNewDetail(String contId, String subNodeIds) {
        return apiService.getNewDetail(contId, subNodeIds)
                .compose(ioToMain());
    }

    /**
     * Same ContDetailPage result as getNewDetail, but the second argument is haveTopicList rather
     * than subNodeIds, and it is passed on unchanged.
     */
    @Override
    public Observable<ContDetailPage> getVideoContent(String contId, String haveTopicList) {
        return apiService.getVideoContent(contId, haveTopicList)
                .compose(ioToMain());
    }

    /**
     * The argument order is nodeCode first and contId second, the reverse of getVideoContent's
     * contId-first order; both are forwarded in that order.
     */
    @Override
    public Observable<ContDetailPage> getSparkerVideoContent(String nodeCode, String contId) {
        return apiService.getSparkerVideoContent(nodeCode, contId)
                .compose(ioToMain());
    }

    /**
     * Takes an anchorCommentId as its second argument; the V2 variant below differs only in taking
     * a topicCommentId.
     */
    @Override
    public Observable<ContDetailPage> getNewDetailPph(String nodeCode, String anchorCommentId) {
        return apiService.getNewDetailPph(nodeCode, anchorCommentId)
                .compose(ioToMain());
    }

    /**
     * Identical wrapper to getNewDetailPph apart from the ApiClient method it calls and the name
     * of its second argument.
     */
    @Override
    public Observable<ContDetailPage> getNewDetailPphV2(String nodeCode, String topicCommentId) {
        return apiService.getNewDetailPphV2(nodeCode, topicCommentId)
                .compose(ioToMain());
    }

    /**
     * Needs only a contId and adds no paging argument here; any paging is left to ApiClient.
     */
    @Override
    public Observable<CommentList> getLivingCommentList(String contId) {
        return apiService.getLivingCommentList(contId)
                .compose(ioToMain());
    }

    /**
     * One of several CommentList fetches; each forwards its own id pair untouched and composes
     * ioToMain.
     */
    @Override
    public Observable<CommentList> fetchCommentListByUrl3(String contId, String statQuestion) {
        return apiService.fetchCommentListByUrl3(contId, statQuestion)
                .compose(ioToMain());
    }

    /**
     * contId and subTopicId go through positionally; both are Strings, so swapping them would
     * still compile.
     */
    @Override
    public Observable<CommentList> getContFloorCommentList(String contId, String subTopicId) {
        return apiService.getContFloorCommentList(contId, subTopicId)
                .compose(ioToMain());
    }

    /**
     * pageInfo is an opaque String here; this class neither parses it nor checks it for null.
     */
    @Override
    public Observable<CommentList> getDiscussCommentList(String topicId, String pageInfo) {
        return apiService.getDiscussCommentList(topicId, pageInfo)
                .compose(ioToMain());
    }

    /**
     * The second argument is a commentId, and it is forwarded unchanged after contId.
     */
    @Override
    public Observable<CommentList> fetchCommentListByUrl4(String contId, String commentId) {
        return apiService.fetchCommentListByUrl4(contId, commentId)
                .compose(ioToMain());
    }

    /**
     * A single-argument comment-list fetch keyed only by burstCommentId.
     */
    @Override
    public Observable<CommentList> fetchCommentListByUrl2(String burstCommentId) {
        return apiService.fetchCommentListByUrl2(burstCommentId)
                .compose(ioToMain());
    }

    /**
     * Returns a single CommentObject rather than a CommentList; moreInfo is forwarded without
     * inspection.
     */
    @Override
    public Observable<CommentObject> getDiscussCommentDetailed(String contId, String moreInfo) {
        return apiService.getDiscussCommentDetailed(contId, moreInfo)
                .compose(ioToMain());
    }

    /**
     * Same CommentObject result as getDiscussCommentDetailed, driven by moreInfo alone.
     */
    @Override
    public Observable<CommentObject> fetchCommentObjectByUrl(String moreInfo) {
        return apiService.fetchCommentObjectByUrl(moreInfo)
                .compose(ioToMain());
    }

    /**
     * contId and subNodeIds are forwarded in the order received; the result is a LiveDetailPage.
     */
    @Override
    public Observable<LiveDetailPage> getLive(String contId, String subNodeIds) {
        return apiService.getLive(contId, subNodeIds)
                .compose(ioToMain());
    }

    /**
     * pageNum is an int here and the body arrives wrapped in ApiResult, unlike the bare beans that
     * many older calls in this class return.
     */
    @Override
    public Observable<ApiResult<CollectionDetailBody>> getCollectionDetail(String contId, int pageNum) {
        return apiService.getCollectionDetail(contId, pageNum)
                .compose(ioToMain());
    }

    /**
     * Takes no arguments and wraps its body in ApiResult; it has no cache step.
     */
    @Override
    public Observable<ApiResult<SolarTermListInfo>> getSolarTermList() {
        return apiService.getSolarTermList()
                .compose(ioToMain());
    }

    /**
     * Shares the LiveDetailPage result with getLive; the second argument is haveTopicList.
     */
    @Override
    public Observable<LiveDetailPage> getGovConfLive(String contId, String haveTopicList) {
        return apiService.getGovConfLive(contId, haveTopicList)
                .compose(ioToMain());
    }

    /**
     * The four named string fields and mapBody are all forwarded as given. This class adds nothing
     * to the map and does not merge the named fields into it.
     */
    @Override
    public Observable<PushNoteResult> pubNote(String type, String contVer, String timeStamp, String content, Map<String, String> mapBody) {
        return apiService.pubNote(type, contVer, timeStamp, content, mapBody)
                .compose(ioToMain());
    }

    /**
     * homePage comes before nodeId in both the parameter list and the forwarded call.
     */
    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl17(String homePage, String nodeId) {
        return apiService.fetchChannelContListByUrl17(homePage, nodeId)
                .compose(ioToMain());
    }

    /**
     * Keyed by nodeId through CacheFiles.getChannelContListFile, the same function and key that
     * fetchChannelContListByUrlWithFileCache uses. homePage plays no part in choosing the cache
     * location.
     */
    @Override
    public Observable<ChannelContList> getRegionRecommendList(String homePage, String nodeId) {
        return apiService.getRegionRecommendList(homePage, nodeId)
                .compose(cacheToFile(CacheFiles.getChannelContListFile(nodeId), true))
                .compose(ioToMain());
    }

    /**
     * Cached under the fixed getProvinceListFile() location; no argument influences it.
     */
    @Override
    public Observable<ProvinceList> getProvinceList() {
        return apiService.getProvinceList()
                .compose(cacheToFile(CacheFiles.getProvinceListFile(), true))
                .compose(ioToMain());
    }

    /**
     * The nodeId is both the request argument and the key passed to getChannelContListFile.
     */
    @Override
    public Observable<ChannelContList> fetchChannelContListByUrlWithFileCache(String nodeId) {
        return apiService.fetchChannelContListByUrlWithFileCache(nodeId)
                .compose(cacheToFile(CacheFiles.getChannelContListFile(nodeId), true))
                .compose(ioToMain());
    }

    /**
     * Unlike the two other channel-list caches, this one passes homePage, not nodeId, to
     * getChannelContListFile. For homePage "x" and nodeId "y", this call uses the key "x", while
     * getRegionRecommendList("x", "y") uses "y".
     */
    @Override
    public Observable<ChannelContList> getChannelContListWithPullDown(String homePage, String nodeId) {
        return apiService.getChannelContListWithPullDown(homePage, nodeId)
                .compose(cacheToFile(CacheFiles.getChannelContListFile(homePage), true))
                .compose(ioToMain());
    }

    /**
     * No cache step, although the related getChannelSubjectNodeList below has one.
     */
    @Override
    public Observable<SubjectNodeList> fetchSubjectNodeListByUrlWithNodeId(String homePage, String subNodeId) {
        return apiService.fetchSubjectNodeListByUrlWithNodeId(homePage, subNodeId)
                .compose(ioToMain());
    }

    /**
     * CacheFiles.getSubjectNodeListFile() takes no argument, so the cache location is the same
     * whatever nodeId is passed in.
     */
    @Override
    public Observable<SubjectNodeList> getChannelSubjectNodeList(String nodeId) {
        return apiService.getChannelSubjectNodeList(nodeId)
                .compose(cacheToFile(CacheFiles.getSubjectNodeListFile(), true))
                .compose(ioToMain());
    }

    /**
     * pageNum is a String here, forwarded without conversion or range checks.
     */
    @Override
    public Observable<SpecialObject> getSpecial(String contId, String pageNum) {
        return apiService.getSpecial(contId, pageNum)
                .compose(ioToMain());
    }

    /**
     * adAttachments is passed through as one string; this class neither splits nor validates it.
     */
    @Override
    public Observable<AdInfo> fetchAdInfoByUrl(String adAttachments) {
        return apiService.fetchAdInfoByUrl(adAttachments)
                .compose(ioToMain());
    }

    /**
     * The url argument goes to ApiClient untouched.
     */
    @Override
    public Observable<AdvertisingBody> fetchAdvertisingByUrl(String url) {
        return apiService.fetchAdvertisingByUrl(url)
                .compose(ioToMain());
    }

    /**
     * The position code pos is forwarded as is, and an AdInfoList comes back.
     */
    @Override
    public Observable<AdInfoList> fetchAdInfoListByUrl(String pos) {
        return apiService.fetchAdInfoListByUrl(pos)
                .compose(ioToMain());
    }

    /**
     * AnalyticsHelper.trackEvent runs when this method is called, before the Observable exists.
     * The event is therefore recorded even if the returned stream is never subscribed or the
     * request fails. contPraise records the same event code.
     */
    @Override
    public Observable<PraiseResult> notePraise(String cont, String addPraise, String linkSimple) {
        AnalyticsHelper.trackEvent("13");
        return apiService.notePraise(cont, addPraise, linkSimple)
                .compose(ioToMain());
    }

    /**
     * Records no analytics event, unlike notePraise and contPraise, although it returns the same
     * PraiseResult.
     */
    @Override
    public Observable<PraiseResult> commentPraise(String cont, String addPraise) {
        return apiService.commentPraise(cont, addPraise)
                .compose(ioToMain());
    }

    /**
     * The opposite vote to commentPraise, sent with the same two-argument shape and no analytics.
     */
    @Override
    public Observable<PraiseResult> commentOppose(String contId, String addPraise) {
        return apiService.commentOppose(contId, addPraise)
                .compose(ioToMain());
    }

    /**
     * Records the same event code as notePraise at call time, then forwards both arguments.
     */
    @Override
    public Observable<PraiseResult> contPraise(String cont, String addPraise) {
        AnalyticsHelper.trackEvent("13");
        return apiService.contPraise(cont, addPraise)
                .compose(ioToMain());
    }

    /**
     * Forwards commentId and addPraise in order, with no event or report.
     */
    @Override
    public Observable<PraiseResult> govQuestionPraise(String commentId, String addPraise) {
        return apiService.govQuestionPraise(commentId, addPraise)
                .compose(ioToMain());
    }

    /**
     * Three ids are forwarded positionally; none is read here.
     */
    @Override
    public Observable<PraiseResult> optTopicPraise(String votePk, String addPraise, String questionId) {
        return apiService.optTopicPraise(votePk, addPraise, questionId)
                .compose(ioToMain());
    }

    /**
     * commentVote travels as a String; any meaning it carries is decided by ApiClient and the
     * server.
     */
    @Override
    public Observable<PraiseResult> praiseInventory(String commentId, String commentVote) {
        return apiService.praiseInventory(commentId, commentVote)
                .compose(ioToMain());
    }

    /**
     * Records its own event code at call time, before the request is built. deleteFavorite has no
     * matching event.
     */
    @Override
    public Observable<BaseInfo> addFavorite(String contId) {
        AnalyticsHelper.trackEvent("52");
        return apiService.addFavorite(contId)
                .compose(ioToMain());
    }

    public Observable<BaseInfo> subscribeNode(String nodeId, String subscribe) {
        return orderNode(nodeId, subscribe, "");
    }

    /**
     * Reports the action, then sends the request. The report's target type and action come from
     * two string codes; the request is sent whatever those codes are.
     */
    @Override
    public Observable<BaseInfo> orderNode(String nodeId, String subscribe, String columnsType) {
        // A columnsType of "3" reports against "special"; anything else, including null or "",
        // reports against "column". TextUtils.equals compares by value and accepts null on either
        // side.
        if (TextUtils.equals(columnsType, "3")) {
            // A subscribe of "1" maps to a subscribe report and "2" to dis_subscribe. Any other
            // value, such as "0" or null, sends the request with no report. Example:
            // orderNode("42", "2", "3") reports dis_subscribe on special for node 42.
            if (TextUtils.equals(subscribe, "1")) {
                LogEvents.reportObjectAction("subscribe", "special", "", nodeId);
            } else if (TextUtils.equals(subscribe, "2")) {
                LogEvents.reportObjectAction("dis_subscribe", "special", "", nodeId);
            }
        } else {
            // Same subscribe mapping as the "3" branch, but reported against "column".
            if (TextUtils.equals(subscribe, "1")) {
                LogEvents.reportObjectAction("subscribe", "column", "", nodeId);
            } else if (TextUtils.equals(subscribe, "2")) {
                LogEvents.reportObjectAction("dis_subscribe", "column", "", nodeId);
            }
        }
        // Reached on every path through the checks above, with the original three arguments, so
        // the logging branch only decides what is reported, never what is sent.
        return apiService.orderNode(nodeId, subscribe, columnsType)
                .compose(ioToMain());
    }

    /**
     * Twelve string fields are forwarded positionally. Because all of them are Strings the
     * compiler cannot catch a swapped pair, so this order must stay in step with
     * ApiClient.comment.
     */
    @Override
    public Observable<CommentResource> comment(String pyqContentId, String parentCommentId, String replySource, String replyContent, String sendUserType, String clientType, String find, String replyUserId,
                                          String picLst, String taskId, String forWardId, String tripSkip) {
        return apiService.comment(pyqContentId, parentCommentId, replySource, replyContent, sendUserType, clientType, find, replyUserId, picLst, taskId, forWardId, tripSkip)
                .compose(ioToMain());
    }

    /**
     * The event is recorded at call time, before the delete is sent, so it is counted even when
     * the delete fails.
     */
    @Override
    public Observable<DeleteCommentResult> removeComment(String commentId, String isDelete) {
        AnalyticsHelper.trackEvent("57");
        return apiService.removeComment(commentId, isDelete)
                .compose(ioToMain());
    }

    /**
     * A no-argument list fetch without a cache step.
     */
    @Override
    public Observable<UnityHotListCont> getHotGovList() {
        return apiService.getHotGovList()
                .compose(ioToMain());
    }

    /**
     * Cached under the fixed getSearchHotFile() location and composed with ioToMain last, the same
     * ordering as the other cached reads.
     */
    @Override
    public Observable<SearchHotInfo> getHotSearchKey() {
        return apiService.getHotSearchKey()
                .compose(cacheToFile(CacheFiles.getSearchHotFile(), true))
                .compose(ioToMain());
    }

    /**
     * pageId, topicSource and report go through unchanged; report is a request argument here, not
     * a LogEvents call.
     */
    @Override
    public Observable<NodeContList> searchNodeContent(String pageId, String topicSource, String report) {
        return apiService.searchNodeContent(pageId, topicSource, report)
                .compose(ioToMain());
    }

    /**
     * The same UserInfoList type that several other user-list methods return, so one consumer can
     * handle all of them.
     */
    @Override
    public Observable<UserInfoList> searchUsers(String sourceTag, String forwardId, String pageInfo) {
        return apiService.searchUsers(sourceTag, forwardId, pageInfo)
                .compose(ioToMain());
    }

    /**
     * The nodeId is the only input and is forwarded as given.
     */
    @Override
    public Observable<NodeContList> fetchNodeContListByUrl(String nodeId) {
        return apiService.fetchNodeContListByUrl(nodeId)
                .compose(ioToMain());
    }

    /**
     * Takes a contId although the result is a list of users; the id is forwarded unchanged.
     */
    @Override
    public Observable<UserInfoList> fetchUserInfoListByUrl3(String contId) {
        return apiService.fetchUserInfoListByUrl3(contId)
                .compose(ioToMain());
    }

    /**
     * Argument order is forwardSkip, pkContId, sourceTag, both in the parameter list and in the
     * call.
     */
    @Override
    public Observable<ChannelContList> searchChannelCont(String forwardSkip, String pkContId, String sourceTag) {
        return apiService.searchChannelCont(forwardSkip, pkContId, sourceTag)
                .compose(ioToMain());
    }

    /**
     * tagId is forwarded, and a ChannelContList comes back with no cache step.
     */
    @Override
    public Observable<ChannelContList> getChannelContList(String tagId) {
        return apiService.getChannelContList(tagId)
                .compose(ioToMain());
    }

    /**
     * Returns the ChannelStreamList type from the network response package, not a bean from
     * paper.bean.
     */
    @Override
    public Observable<ChannelStreamList> getChannelStreamList(String nodeId) {
        return apiService.getChannelStreamList(nodeId)
                .compose(ioToMain());
    }

    /**
     * Both url and nodeId are forwarded; this class does not build or check the url.
     */
    @Override
    public Observable<ChannelStreamList> fetchChannelStreamListByUrl(String url, String nodeId) {
        return apiService.fetchChannelStreamListByUrl(url, nodeId)
                .compose(ioToMain());
    }

    /**
     * The cache location from getUserInfoFile() takes no argument, so this class gives it no
     * per-user key.
     */
    @Override
    public Observable<MineUsers> getUserInfo() {
        return apiService.getUserInfo()
                .compose(cacheToFile(CacheFiles.getUserInfoFile(), true))
                .compose(ioToMain());
    }

    /**
     * Cached under the fixed getUserSeashellFile() location; like getUserInfo, no argument picks
     * the file.
     */
    @Override
    public Observable<Seashell> getMySeashell() {
        return apiService.getMySeashell()
                .compose(cacheToFile(CacheFiles.getUserSeashellFile(), true))
                .compose(ioToMain());
    }

    /**
     * Both ids go straight to ApiClient; this class keeps no login state of its own.
     */
    @Override
    public Observable<Login> login(String openId, String unionId) {
        return apiService.login(openId, unionId)
                .compose(ioToMain());
    }

    /**
     * All five values are forwarded in order, including the version and OS type given by the
     * caller.
     */
    @Override
    public Observable<BaseInfo> getVerCode(String version, String osType, String userId, String cityName, String userName) {
        return apiService.getVerCode(version, osType, userId, cityName, userName)
                .compose(ioToMain());
    }

    /**
     * The caller receives the raw okhttp3 ResponseBody and must read and close it, as OkHttp
     * requires, or the connection is not released.
     */
    @Override
    public Observable<ResponseBody> getGraphicalCode() {
        return apiService.getGraphicalCode()
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch that returns a Vericodek bean.
     */
    @Override
    public Observable<Vericodek> getVericodek() {
        return apiService.getVericodek()
                .compose(ioToMain());
    }

    /**
     * Credentials are passed through as plain strings; this class neither hashes nor checks them.
     */
    @Override
    public Observable<BaseInfo> register(String mail, String verCode, String pwd, String sname, String type) {
        return apiService.register(mail, verCode, pwd, sname, type)
                .compose(ioToMain());
    }

    /**
     * Same shape as register minus sname, forwarded in the order received.
     */
    @Override
    public Observable<BaseInfo> resetPassword(String mail, String verCode, String pwd, String type) {
        return apiService.resetPassword(mail, verCode, pwd, type)
                .compose(ioToMain());
    }

    /**
     * Shares its five-argument shape with checkVerCode; only the last argument differs, mobile
     * here and verCode there.
     */
    @Override
    public Observable<CheckVerCode> bindMail(String version, String os, String uuid, String pAccId, String mobile) {
        return apiService.bindMail(version, os, uuid, pAccId, mobile)
                .compose(ioToMain());
    }

    /**
     * The fifth argument is the code being checked, forwarded as entered.
     */
    @Override
    public Observable<CheckVerCode> checkVerCode(String version, String os, String uuid, String pAccId, String verCode) {
        return apiService.checkVerCode(version, os, uuid, pAccId, verCode)
                .compose(ioToMain());
    }

    /**
     * Takes no arguments and returns an InventoryNum result.
     */
    @Override
    public Observable<InventoryNum> checkPhoneNumberStatus() {
        return apiService.checkPhoneNumberStatus()
                .compose(ioToMain());
    }

    /**
     * The body map is forwarded by reference, with no entries added or removed here.
     */
    @Override
    public Observable<MineUsers> societyFromSDK(Map<String, String> body) {
        return apiService.societyFromSDK(body)
                .compose(ioToMain());
    }

    /**
     * InfoType keeps its capital letter in both the parameter and the call, and is forwarded with
     * the map.
     */
    @Override
    public Observable<MineUsers> societyFromSDKConfirm(Map<String, String> body, String InfoType) {
        return apiService.societyFromSDKConfirm(body, InfoType)
                .compose(ioToMain());
    }

    /**
     * Same LiveDetailPage result and argument pair as fetchLiveDetailByUrlWithContId; only the
     * ApiClient target differs.
     */
    @Override
    public Observable<LiveDetailPage> fetchLiveDetailByUrlWithNodeId(String contId, String subNodeIds) {
        return apiService.fetchLiveDetailByUrlWithNodeId(contId, subNodeIds)
                .compose(ioToMain());
    }

    /**
     * Forwards contId and subNodeIds to its own ApiClient method.
     */
    @Override
    public Observable<LiveDetailPage> fetchLiveDetailByUrlWithContId(String contId, String subNodeIds) {
        return apiService.fetchLiveDetailByUrlWithContId(contId, subNodeIds)
                .compose(ioToMain());
    }

    /**
     * nodeCode is the only input; the result is a NodeObject.
     */
    @Override
    public Observable<NodeObject> getGovConfLiveHot(String nodeCode) {
        return apiService.getGovConfLiveHot(nodeCode)
                .compose(ioToMain());
    }

    /**
     * All four sizing values are strings, so any numeric conversion or range check happens past
     * this class.
     */
    @Override
    public Observable<UploadInfo> getUploadUrl(String cutW, String cutH, String start, String fileLen) {
        return apiService.getUploadUrl(cutW, cutH, start, fileLen)
                .compose(ioToMain());
    }

    /**
     * The RequestBody is the only non-string argument and comes last; the eight strings before it
     * are forwarded positionally.
     */
    @Override
    public Observable<UploadResult> uploadFileByUrl(String without, String start, String end, String fileLen, String scenesCode, String token, String libCode, String updateParam, RequestBody body) {
        return apiService.uploadFileByUrl(without, start, end, fileLen, scenesCode, token, libCode, updateParam, body)
                .compose(ioToMain());
    }

    /**
     * Five named strings plus mapBody, forwarded as a pair; this class does not copy named values
     * into the map.
     */
    @Override
    public Observable<BaseInfo> userFeedbackSubmit(String nodeCode, String topicName, String contId, String contName, String refResources, Map<String, String> mapBody) {
        return apiService.userFeedbackSubmit(nodeCode, topicName, contId, contName, refResources, mapBody)
                .compose(ioToMain());
    }

    /**
     * Sends contact details tied to feedbackKey; empty mail or phone values are not filtered here.
     */
    @Override
    public Observable<BaseInfo> userFeedbackContact(String feedbackKey, String mail, String phone) {
        return apiService.userFeedbackContact(feedbackKey, mail, phone)
                .compose(ioToMain());
    }

    /**
     * The body is typed ApiResult<Object>, so callers receive no typed payload and must read the
     * result themselves.
     */
    @Override
    public Observable<ApiResult<Object>> searchFeedback(String content, String searchType) {
        return apiService.searchFeedback(content, searchType)
                .compose(ioToMain());
    }

    /**
     * Seven strings are forwarded positionally, starting with favoriteGroupName.
     */
    @Override
    public Observable<BaseInfo> userSuggest(String favoriteGroupName, String contId, String topicId, String sourceTag, String contMsg, String nodeCode, String formatCode) {
        return apiService.userSuggest(favoriteGroupName, contId, topicId, sourceTag, contMsg, nodeCode, formatCode)
                .compose(ioToMain());
    }

    /**
     * The map variant of userSuggest: the first five named fields match, and mapBody replaces
     * nodeCode and formatCode.
     */
    @Override
    public Observable<BaseInfo> userSuggestWithFields(String favoriteGroupName, String contId, String topicId, String sourceTag, String contMsg, Map<String, String> mapBody) {
        return apiService.userSuggestWithFields(favoriteGroupName, contId, topicId, sourceTag, contMsg, mapBody)
                .compose(ioToMain());
    }

    /**
     * The whole edit travels as one map; which keys it holds is up to the caller.
     */
    @Override
    public Observable<MineUsers> userEdit(Map<String, String> body) {
        return apiService.userEdit(body)
                .compose(ioToMain());
    }

    /**
     * A no-argument dictionary fetch.
     */
    @Override
    public Observable<PersonInfo> getPersonInfoDict() {
        return apiService.getPersonInfoDict()
                .compose(ioToMain());
    }

    /**
     * Returns AllNodes, the same type as the node listings, filled by a complaint-category
     * request.
     */
    @Override
    public Observable<AllNodes> getComplainCategory() {
        return apiService.getComplainCategory()
                .compose(ioToMain());
    }

    /**
     * The logout parameters are a caller-built map; this class clears nothing locally.
     */
    @Override
    public Observable<BaseInfo> logout(Map<String, String> param) {
        return apiService.logout(param)
                .compose(ioToMain());
    }

    /**
     * A no-argument first-page fetch; the ByUrl variant below takes a pageNum string.
     */
    @Override
    public Observable<PersonalLetter> getLetterGrpList() {
        return apiService.getLetterGrpList()
                .compose(ioToMain());
    }

    /**
     * Paging is driven by the pageNum string.
     */
    @Override
    public Observable<PersonalLetter> fetchPersonalLetterByUrl(String pageNum) {
        return apiService.fetchPersonalLetterByUrl(pageNum)
                .compose(ioToMain());
    }

    /**
     * Same PersonalLetter type as the group list, fetched per page.
     */
    @Override
    public Observable<PersonalLetter> getLetterList(String pageNum) {
        return apiService.getLetterList(pageNum)
                .compose(ioToMain());
    }

    /**
     * Keyed by tempGroupId, like getLetterInfo below.
     */
    @Override
    public Observable<PersonalLetter> fetchPersonalLetterByUrl2(String tempGroupId) {
        return apiService.fetchPersonalLetterByUrl2(tempGroupId)
                .compose(ioToMain());
    }

    /**
     * Forwards tempGroupId and returns a PersonalLetter.
     */
    @Override
    public Observable<PersonalLetter> getLetterInfo(String tempGroupId) {
        return apiService.getLetterInfo(tempGroupId)
                .compose(ioToMain());
    }

    /**
     * The cache location from getUserRedMarkFile() ignores both contId and favoriteId, so calls
     * with different ids use the same location.
     */
    @Override
    public Observable<RedMarkData> getMsgMark(String contId, String favoriteId) {
        return apiService.getMsgMark(contId, favoriteId)
                .compose(cacheToFile(CacheFiles.getUserRedMarkFile(), true))
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch returning PaperAbout.
     */
    @Override
    public Observable<PaperAbout> getAbout() {
        return apiService.getAbout()
                .compose(ioToMain());
    }

    /**
     * status is passed through unchanged.
     */
    @Override
    public Observable<CancellationNotice> fetchCancellationNoticeByUrl(String status) {
        return apiService.fetchCancellationNoticeByUrl(status)
                .compose(ioToMain());
    }

    /**
     * Returns a plain BaseInfo result.
     */
    @Override
    public Observable<BaseInfo> checkCancellation() {
        return apiService.checkCancellation()
                .compose(ioToMain());
    }

    /**
     * Favorites are paged by a pageNum string.
     */
    @Override
    public Observable<MyCollect> getMyFavoriteList(String pageNum) {
        return apiService.getMyFavoriteList(pageNum)
                .compose(ioToMain());
    }

    /**
     * Filters by favoriteCategory, forwarded as given.
     */
    @Override
    public Observable<MyCollect> fetchMyCollectByUrl(String favoriteCategory) {
        return apiService.fetchMyCollectByUrl(favoriteCategory)
                .compose(ioToMain());
    }

    /**
     * Keyed by labelId, the same as fetchGovMatrixDetailByUrl below.
     */
    @Override
    public Observable<GovMatrixDetail> getGovMatrix(String labelId) {
        return apiService.getGovMatrix(labelId)
                .compose(ioToMain());
    }

    @Override
    public Observable<GovMatrixDetail> fetchGovMatrixDetailByUrl(String labelId) {
        return apiService.fetchGovMatrixDetailByUrl(labelId)
                .compose(ioToMain());
    }

    /**
     * A first-page fetch without arguments.
     */
    @Override
    public Observable<PushMessage> getMsgPushList() {
        return apiService.getMsgPushList()
                .compose(ioToMain());
    }

    /**
     * The paged companion, taking pageNum.
     */
    @Override
    public Observable<PushMessage> fetchPushMessageByUrl(String pageNum) {
        return apiService.fetchPushMessageByUrl(pageNum)
                .compose(ioToMain());
    }

    /**
     * No arguments; later pages come through the ByUrl3 variant keyed by appointTimestamp.
     */
    @Override
    public Observable<MineMoreCommon> getMyAttentionList() {
        return apiService.getMyAttentionList()
                .compose(ioToMain());
    }

    /**
     * appointTimestamp is an opaque string cursor forwarded unchanged.
     */
    @Override
    public Observable<MineMoreCommon> fetchMineMoreCommonByUrl3(String appointTimestamp) {
        return apiService.fetchMineMoreCommonByUrl3(appointTimestamp)
                .compose(ioToMain());
    }

    /**
     * A topic-list fetch without arguments.
     */
    @Override
    public Observable<MyTopicCommon> getMyAttendTopicList() {
        return apiService.getMyAttendTopicList()
                .compose(ioToMain());
    }

    /**
     * Continues from appointTimestamp.
     */
    @Override
    public Observable<MyTopicCommon> fetchMyTopicCommonByUrl(String appointTimestamp) {
        return apiService.fetchMyTopicCommonByUrl(appointTimestamp)
                .compose(ioToMain());
    }

    @Override
    public Observable<MyTopicCommon> getMyTopicList() {
        return apiService.getMyTopicList()
                .compose(ioToMain());
    }

    /**
     * The second timestamp-cursor variant for MyTopicCommon.
     */
    @Override
    public Observable<MyTopicCommon> fetchMyTopicCommonByUrl2(String appointTimestamp) {
        return apiService.fetchMyTopicCommonByUrl2(appointTimestamp)
                .compose(ioToMain());
    }

    /**
     * No analytics here, unlike addFavorite.
     */
    @Override
    public Observable<DeleteFavorite> deleteFavorite(String contId) {
        return apiService.deleteFavorite(contId)
                .compose(ioToMain());
    }

    /**
     * Reports a subscribe on the topic only when subscribeAction is "1". Other values skip the
     * report but still send the request.
     */
    @Override
    public Observable<AttentionResult> addAttention(String topicId, String subscribeAction) {
        if (TextUtils.equals(subscribeAction, "1")) {
            LogEvents.reportObjectAction("subscribe", "article", "topic_single", topicId);
        }
        return apiService.addAttention(topicId, subscribeAction)
                .compose(ioToMain());
    }

    /**
     * Reports dis_subscribe with contId, and only when subscribeAction equals "1". Any other
     * value, null included, sends the request without a report.
     */
    @Override
    public Observable<AttentionResult> cancelAttention(String contId, String subscribeAction) {
        if (TextUtils.equals(subscribeAction, "1")) {
            LogEvents.reportObjectAction("dis_subscribe", "article", "topic_single", contId);
        }
        return apiService.cancelAttention(contId, subscribeAction)
                .compose(ioToMain());
    }

    /**
     * Returns a MallUrlInfo; the ByUrl variants below take a userId or params string.
     */
    @Override
    public Observable<MallUrlInfo> getDuibaEntrance() {
        return apiService.getDuibaEntrance()
                .compose(ioToMain());
    }

    @Override
    public Observable<MallUrlInfo> fetchMallUrlInfoByUrl(String userId) {
        return apiService.fetchMallUrlInfoByUrl(userId)
                .compose(ioToMain());
    }

    /**
     * params is one pre-built string, forwarded without parsing.
     */
    @Override
    public Observable<MallUrlInfo> fetchMallUrlInfoByUrl2(String params) {
        return apiService.fetchMallUrlInfoByUrl2(params)
                .compose(ioToMain());
    }

    /**
     * A no-argument rules fetch.
     */
    @Override
    public Observable<ShopRule> getMallRule() {
        return apiService.getMallRule()
                .compose(ioToMain());
    }

    /**
     * Read history, first page; fetchReadHistoryByUrl continues it by timestamp.
     */
    @Override
    public Observable<ReadHistory> getMyReadHisList() {
        return apiService.getMyReadHisList()
                .compose(ioToMain());
    }

    @Override
    public Observable<TrackList> getMyTrackList() {
        return apiService.getMyTrackList()
                .compose(ioToMain());
    }

    /**
     * trackerId is forwarded as given.
     */
    @Override
    public Observable<BaseInfo> cancelTrack(String trackerId) {
        return apiService.cancelTrack(trackerId)
                .compose(ioToMain());
    }

    @Override
    public Observable<ReadHistory> fetchReadHistoryByUrl(String appointTimestamp) {
        return apiService.fetchReadHistoryByUrl(appointTimestamp)
                .compose(ioToMain());
    }

    /**
     * pageNum is a String here.
     */
    @Override
    public Observable<MineMoreCommon> getMyQaList(String pageNum) {
        return apiService.getMyQaList(pageNum)
                .compose(ioToMain());
    }

    /**
     * Forwards sourcechoose and output in order.
     */
    @Override
    public Observable<MineMoreCommon> fetchMineMoreCommonByUrl(String sourcechoose, String output) {
        return apiService.fetchMineMoreCommonByUrl(sourcechoose, output)
                .compose(ioToMain());
    }

    /**
     * report is a plain request argument forwarded with forwardId.
     */
    @Override
    public Observable<RecContList> getRecContList(String forwardId, String report) {
        return apiService.getRecContList(forwardId, report)
                .compose(ioToMain());
    }

    /**
     * lastTime is forwarded as a string; this class does not read the zip it returns.
     */
    @Override
    public Observable<OfflineZip> getOfflineCache(String lastTime) {
        return apiService.getOfflineCache(lastTime)
                .compose(ioToMain());
    }

    /**
     * No cache step, unlike the channel-list reads that compose cacheToFile.
     */
    @Override
    public Observable<ChannelContList> getNodeContList(String nodeId) {
        return apiService.getNodeContList(nodeId)
                .compose(ioToMain());
    }

    /**
     * forwardSkip and report are forwarded positionally.
     */
    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl(String forwardSkip, String report) {
        return apiService.fetchChannelContListByUrl(forwardSkip, report)
                .compose(ioToMain());
    }

    /**
     * Forwards contId and exceptCheapCont in order.
     */
    @Override
    public Observable<ChannelContList> getNodeContListByTopic(String contId, String exceptCheapCont) {
        return apiService.getNodeContListByTopic(contId, exceptCheapCont)
                .compose(ioToMain());
    }

    /**
     * The second argument is cheapContType, not the exceptCheapCont flag of the method above.
     */
    @Override
    public Observable<ChannelContList> getTopicList(String contId, String cheapContType) {
        return apiService.getTopicList(contId, cheapContType)
                .compose(ioToMain());
    }

    /**
     * Three strings, vId first; forwarded unchanged.
     */
    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl15(String vId, String nodeId, String exceptCheapCont) {
        return apiService.fetchChannelContListByUrl15(vId, nodeId, exceptCheapCont)
                .compose(ioToMain());
    }

    /**
     * Same LiveDetailPage type as getLive, with contId and subNodeIds.
     */
    @Override
    public Observable<LiveDetailPage> getTopicLive(String contId, String subNodeIds) {
        return apiService.getTopicLive(contId, subNodeIds)
                .compose(ioToMain());
    }

    @Override
    public Observable<LiveDetailPage> fetchLiveDetailPageByUrl(String contId, String haveTopicList) {
        return apiService.fetchLiveDetailPageByUrl(contId, haveTopicList)
                .compose(ioToMain());
    }

    /**
     * A no-argument category fetch.
     */
    @Override
    public Observable<TopicCategorys> getTopicCategorys() {
        return apiService.getTopicCategorys()
                .compose(ioToMain());
    }

    /**
     * topicId is a long and page an int, so the caller converts from strings before calling.
     */
    @Override
    public Observable<TopicInfoPage> getTopicInfoByForward(long topicId, int page) {
        return apiService.getTopicInfoByForward(topicId, page)
                .compose(ioToMain());
    }

    /**
     * Mixes two longs with five strings; comCatCode is the first argument and topicIndexId the
     * last.
     */
    @Override
    public Observable<BaseInfo> saveTopic(long comCatCode, String contId, String contName, String summary, String recogFace, String remark, long topicIndexId) {
        return apiService.saveTopic(comCatCode, contId, contName, summary, recogFace, remark, topicIndexId)
                .compose(ioToMain());
    }

    /**
     * Takes a long id and an int adoptType, both forwarded as primitives.
     */
    @Override
    public Observable<BaseInfo> optTopic(long topicIndexId, int adoptType) {
        return apiService.optTopic(topicIndexId, adoptType)
                .compose(ioToMain());
    }

    /**
     * The three target descriptors are forwarded in order.
     */
    @Override
    public Observable<BaseInfo> commentComplaint(String targetId, String targetClass, String targetType) {
        return apiService.commentComplaint(targetId, targetClass, targetType)
                .compose(ioToMain());
    }

    /**
     * Forwards userId and goodAtTags as named, in that order.
     */
    @Override
    public Observable<BaseInfo> modifyPwd(String userId, String goodAtTags) {
        return apiService.modifyPwd(userId, goodAtTags)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch.
     */
    @Override
    public Observable<MineMoreCommon> getReplyedMe() {
        return apiService.getReplyedMe()
                .compose(ioToMain());
    }

    /**
     * The body is a ReplyPraisePageBody holding an ArrayList of ReplyPraiseBody inside ApiResult;
     * pageNum is an int.
     */
    @Override
    public Observable<ApiResult<ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>>> getReplyPraiseList(int pageNum) {
        return apiService.getReplyPraiseList(pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<MineMoreCommon> fetchMineMoreCommonByUrl2(String id) {
        return apiService.fetchMineMoreCommonByUrl2(id)
                .compose(ioToMain());
    }

    /**
     * pageNum and model are both strings.
     */
    @Override
    public Observable<TopicInfoPage> getTopicInfo(String pageNum, String model) {
        return apiService.getTopicInfo(pageNum, model)
                .compose(ioToMain());
    }

    /**
     * Forwards topicId and topicType.
     */
    @Override
    public Observable<TopicQaList> getTopicQaList(String topicId, String topicType) {
        return apiService.getTopicQaList(topicId, topicType)
                .compose(ioToMain());
    }

    @Override
    public Observable<TopicQaList> fetchTopicQaListByUrl(String memberUserId) {
        return apiService.fetchTopicQaListByUrl(memberUserId)
                .compose(ioToMain());
    }

    /**
     * Takes tagId and moreInfo, forwarded in order.
     */
    @Override
    public Observable<TopicQaList> getMyTopicQaList(String tagId, String moreInfo) {
        return apiService.getMyTopicQaList(tagId, moreInfo)
                .compose(ioToMain());
    }

    @Override
    public Observable<TopicQaList> fetchTopicQaListByUrl2(String memberUserId) {
        return apiService.fetchTopicQaListByUrl2(memberUserId)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch.
     */
    @Override
    public Observable<ShortCutAnswerList> getShortcutAnswerList() {
        return apiService.getShortcutAnswerList()
                .compose(ioToMain());
    }

    /**
     * Forwards key unchanged; this class neither debounces nor trims it.
     */
    @Override
    public Observable<AutoSuggest> autoSuggest(String key) {
        return apiService.autoSuggest(key)
                .compose(ioToMain());
    }

    /**
     * imgCount is a String, not a number, at this layer.
     */
    @Override
    public Observable<ImageAssemble> getImageSet(String contId, String imgCount) {
        return apiService.getImageSet(contId, imgCount)
                .compose(ioToMain());
    }

    /**
     * appId is the only long among six arguments and sits in fifth position.
     */
    @Override
    public Observable<BaseInfo> topicLiveContent(String interactionObj, String interactionType, String interactionCode, String appMsg, long appId, String appName) {
        return apiService.topicLiveContent(interactionObj, interactionType, interactionCode, appMsg, appId, appName)
                .compose(ioToMain());
    }

    /**
     * imageUrlList is one string rather than a List, so any joining is done by the caller.
     */
    @Override
    public Observable<BaseInfo> msgPushApn(String targetUserId, String content, String imageUrlList) {
        return apiService.msgPushApn(targetUserId, content, imageUrlList)
                .compose(ioToMain());
    }

    /**
     * Returns a SnackInfo, as the other logging-style calls statAd and addPlayTimes do.
     */
    @Override
    public Observable<SnackInfo> shareLog(String id, String cc, String pubishTime, String fileLen) {
        return apiService.shareLog(id, cc, pubishTime, fileLen)
                .compose(ioToMain());
    }

    /**
     * topicId is forwarded unchanged.
     */
    @Override
    public Observable<SnackInfo> statAd(String topicId) {
        return apiService.statAd(topicId)
                .compose(ioToMain());
    }

    /**
     * contId is forwarded, and a SnackInfo comes back.
     */
    @Override
    public Observable<SnackInfo> addPlayTimes(String contId) {
        return apiService.addPlayTimes(contId)
                .compose(ioToMain());
    }

    /**
     * Cached under the fixed getRegionListFile() location, like getProvinceList.
     */
    @Override
    public Observable<RegionList> getRegionList() {
        return apiService.getRegionList()
                .compose(cacheToFile(CacheFiles.getRegionListFile(), true))
                .compose(ioToMain());
    }

    /**
     * contId is the only input.
     */
    @Override
    public Observable<UserInfoList> getPphMyOrderUsers(String contId) {
        return apiService.getPphMyOrderUsers(contId)
                .compose(ioToMain());
    }

    /**
     * The first of the follow-list family: each takes an int pageNum and returns
     * ApiResult<PageBody<ArrayList<...>>>, differing only in element type.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowPartList(int pageNum) {
        return apiService.getFollowPartList(pageNum)
                .compose(ioToMain());
    }

    /**
     * Elements are IpStudioInfoBody.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<IpStudioInfoBody>>>> getFollowIpStudioList(int pageNum) {
        return apiService.getFollowIpStudioList(pageNum)
                .compose(ioToMain());
    }

    /**
     * Elements are NodeBody, the same element type as getFollowPartList.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowLabelList(int pageNum) {
        return apiService.getFollowLabelList(pageNum)
                .compose(ioToMain());
    }

    /**
     * Elements are PodcastInfoBody.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<PodcastInfoBody>>>> getFollowPodcastList(int pageNum) {
        return apiService.getFollowPodcastList(pageNum)
                .compose(ioToMain());
    }

    /**
     * Elements are again NodeBody.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowSpecialList(int pageNum) {
        return apiService.getFollowSpecialList(pageNum)
                .compose(ioToMain());
    }

    /**
     * Elements are TopicBody.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<TopicBody>>>> getFollowTopicList(int pageNum) {
        return apiService.getFollowTopicList(pageNum)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch; fetchSelectedTopicListByUrl takes a url.
     */
    @Override
    public Observable<SelectedTopicInfo> getSelectedTopicInfo() {
        return apiService.getSelectedTopicInfo()
                .compose(ioToMain());
    }

    @Override
    public Observable<SelectedTopicInfo> fetchSelectedTopicListByUrl(String url) {
        return apiService.fetchSelectedTopicListByUrl(url)
                .compose(ioToMain());
    }

    /**
     * The whole request is a caller-built RequestBody; the result is paged LiveDetailPage entries.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<LiveDetailPage>>>> request(RequestBody body) {
        return apiService.request(body)
                .compose(ioToMain());
    }

    /**
     * Returns a bare PageBody with no ApiResult wrapper, unlike most paged calls in this class.
     */
    @Override
    public Observable<PageBody<ArrayList<VideoDetailBody>>> getVerticalVideoList(String contId, int pageNum) {
        return apiService.getVerticalVideoList(contId, pageNum)
                .compose(ioToMain());
    }

    /**
     * contId is forwarded, and a single ApiResult-wrapped body comes back.
     */
    @Override
    public Observable<ApiResult<SeriesRecContListBody>> getSeriesRecContList(String contId) {
        return apiService.getSeriesRecContList(contId)
                .compose(ioToMain());
    }

    /**
     * Result typed ApiResult<Object>; callers usually only need to know it completed.
     */
    @Override
    public Observable<ApiResult<Object>> reportContVisit(String contId) {
        return apiService.reportContVisit(contId)
                .compose(ioToMain());
    }

    /**
     * A RequestBody variant, separate from getSelectedTopicInfo.
     */
    @Override
    public Observable<ApiResult<SelectedTopicBody>> getSelectedTopicList(RequestBody body) {
        return apiService.getSelectedTopicList(body)
                .compose(ioToMain());
    }

    /**
     * Takes no page argument, although the body is a PageBody.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<HotTopicBody>>>> getHotTopicList() {
        return apiService.getHotTopicList()
                .compose(ioToMain());
    }

    /**
     * Returns an ArrayList inside ApiResult, without the PageBody layer.
     */
    @Override
    public Observable<ApiResult<ArrayList<TopicNodeBody>>> getTopicNodeList() {
        return apiService.getTopicNodeList()
                .compose(ioToMain());
    }

    /**
     * One-argument overload of getPphUserList; the two-argument one adds nodeId.
     */
    @Override
    public Observable<UserInfoList> getPphUserList(String type) {
        return apiService.getPphUserList(type)
                .compose(ioToMain());
    }

    /**
     * Overload taking nodeId as well, forwarded to ApiClient's matching overload.
     */
    @Override
    public Observable<UserInfoList> getPphUserList(String type, String nodeId) {
        return apiService.getPphUserList(type, nodeId)
                .compose(ioToMain());
    }

    /**
     * An int pageNum and no ApiResult wrapper.
     */
    @Override
    public Observable<DepthBody> getDepthContList(String nodeId, int pageNum) {
        return apiService.getDepthContList(nodeId, pageNum)
                .compose(ioToMain());
    }

    /**
     * Two different FuWuPaiBody types are used here and below, so each is written fully qualified
     * to keep the simple names apart.
     */
    @Override
    public Observable<cn.daltefen.network.response.FuWuPaiBody> getFuWuPaiContList() {
        return apiService.getFuWuPaiContList()
                .compose(ioToMain());
    }

    /**
     * The body-package FuWuPaiBody, not the response-package one above.
     */
    @Override
    public Observable<cn.daltefen.network.response.body.FuWuPaiBody> getFuWuPaiPage() {
        return apiService.getFuWuPaiPage()
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch returning AudioVisualBody.
     */
    @Override
    public Observable<AudioVisualBody> getAudioVisualContList() {
        return apiService.getAudioVisualContList()
                .compose(ioToMain());
    }

    /**
     * A bare PageBody of StreamBody, paged by int.
     */
    @Override
    public Observable<PageBody<ArrayList<StreamBody>>> getShortVideoStreamList(int pageNum) {
        return apiService.getShortVideoStreamList(pageNum)
                .compose(ioToMain());
    }

    /**
     * Three filters forwarded in order, with pageNum last as an int.
     */
    @Override
    public Observable<ApiResult<CategoryListStreamBody>> getShortVideoCategoryList(String categoryId, String keyword, int pageNum) {
        return apiService.getShortVideoCategoryList(categoryId, keyword, pageNum)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch; the ByUrl form takes a url.
     */
    @Override
    public Observable<SubscribeColumnInfo> getOrderColumnList() {
        return apiService.getOrderColumnList()
                .compose(ioToMain());
    }

    @Override
    public Observable<SubscribeColumnInfo> fetchOrderColumnListByUrl(String url) {
        return apiService.fetchOrderColumnListByUrl(url)
                .compose(ioToMain());
    }

    /**
     * Eight strings forwarded positionally, type first and introduction last.
     */
    @Override
    public Observable<BaseInfo> govApply(String type, String organization, String linkman, String credentials, String phone, String email, String telephone, String introduction) {
        return apiService.govApply(type, organization, linkman, credentials, phone, email, telephone, introduction)
                .compose(ioToMain());
    }

    /**
     * contId is the only input.
     */
    @Override
    public Observable<GovContObject> getGovQuestionDetail(String contId) {
        return apiService.getGovQuestionDetail(contId)
                .compose(ioToMain());
    }

    /**
     * pageNum is a String here.
     */
    @Override
    public Observable<ContCommentList> getGovQuestionCommentList(String contId, String pageNum) {
        return apiService.getGovQuestionCommentList(contId, pageNum)
                .compose(ioToMain());
    }

    /**
     * sort is forwarded as given, with govId.
     */
    @Override
    public Observable<GovContList> getGovQuestionList(String govId, String sort) {
        return apiService.getGovQuestionList(govId, sort)
                .compose(ioToMain());
    }

    @Override
    public Observable<GovContList> getGovContList(String govId) {
        return apiService.getGovContList(govId)
                .compose(ioToMain());
    }

    /**
     * Same argument shape as getGovQuestionList, with a different ApiClient target.
     */
    @Override
    public Observable<GovContList> getGovAffairQuestionList(String govId, String sort) {
        return apiService.getGovAffairQuestionList(govId, sort)
                .compose(ioToMain());
    }

    @Override
    public Observable<GovContList> fetchGovContListByUrl(String url) {
        return apiService.fetchGovContListByUrl(url)
                .compose(ioToMain());
    }

    /**
     * Returns a CommentResource, the same type as comment().
     */
    @Override
    public Observable<CommentResource> govAsk(String govId, String content, String type) {
        return apiService.govAsk(govId, content, type)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch returning AllNodes.
     */
    @Override
    public Observable<AllNodes> getAllGovUsers() {
        return apiService.getAllGovUsers()
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getGovSubscribeList() {
        return apiService.getGovSubscribeList()
                .compose(ioToMain());
    }

    /**
     * nodeId and pageNum are both strings.
     */
    @Override
    public Observable<ChannelContList> getGovAffairNumList(String nodeId, String pageNum) {
        return apiService.getGovAffairNumList(nodeId, pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getGovOrderList() {
        return apiService.getGovOrderList()
                .compose(ioToMain());
    }

    /**
     * Reports before the request, and unconditionally, unlike orderNode. The report's third
     * argument comes from empId through ClientInfo.getUserTypeCode, and comCatCode is the reported
     * object id.
     */
    @Override
    public Observable<OrderResult> followUser(String comCatCode, String empId) {
        LogEvents.reportObjectAction("subscribe", "user", ClientInfo.getUserTypeCode(empId), comCatCode);
        return apiService.followUser(comCatCode, empId)
                .compose(ioToMain());
    }

    /**
     * The mirror of followUser: the same unconditional report shape, with dis_subscribe as the
     * action.
     */
    @Override
    public Observable<OrderResult> unFollowUser(String comCatCode, String empId) {
        LogEvents.reportObjectAction("dis_subscribe", "user", ClientInfo.getUserTypeCode(empId), comCatCode);
        return apiService.unFollowUser(comCatCode, empId)
                .compose(ioToMain());
    }

    /**
     * A RequestBody call wrapped in ApiResult, with no LogEvents report, unlike unFollowUser.
     */
    @Override
    public Observable<ApiResult<OrderResultBody>> cancelFollow(RequestBody body) {
        return apiService.cancelFollow(body)
                .compose(ioToMain());
    }

    /**
     * Returns ApiResult<Object> and reports nothing.
     */
    @Override
    public Observable<ApiResult<Object>> cancelTopicFollow(RequestBody body) {
        return apiService.cancelTopicFollow(body)
                .compose(ioToMain());
    }

    /**
     * appointNum is forwarded unchanged.
     */
    @Override
    public Observable<UserInfoList> fetchUserInfoListByUrl(String appointNum) {
        return apiService.fetchUserInfoListByUrl(appointNum)
                .compose(ioToMain());
    }

    /**
     * Shares the UserInstruction type with getUserInstructions and getSparkerAgreement.
     */
    @Override
    public Observable<UserInstruction> getDiscussAgreement() {
        return apiService.getDiscussAgreement()
                .compose(ioToMain());
    }

    @Override
    public Observable<UserInstruction> getUserInstructions() {
        return apiService.getUserInstructions()
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch; the ByUrl form below takes a url.
     */
    @Override
    public Observable<RecommendList> getAppRecommendList() {
        return apiService.getAppRecommendList()
                .compose(ioToMain());
    }

    @Override
    public Observable<RecommendList> fetchAppRecommendListByUrl(String url) {
        return apiService.fetchAppRecommendListByUrl(url)
                .compose(ioToMain());
    }


    /**
     * getArray is a List<String> forwarded by reference, with no copy made here.
     */
    @Override
    public Observable<BaseInfo> recDislike(String content, List<String> getArray) {
        return apiService.recDislike(content, getArray)
                .compose(ioToMain());
    }

    /**
     * orderAppId is forwarded as given.
     */
    @Override
    public Observable<BaseInfo> recDislikeAppoint(String orderAppId) {
        return apiService.recDislikeAppoint(orderAppId)
                .compose(ioToMain());
    }

    /**
     * payPattern is an int, while orderType and duration stay strings.
     */
    @Override
    public Observable<PayInfo> rewardForPay(String orderType, String duration, int payPattern) {
        return apiService.rewardForPay(orderType, duration, payPattern)
                .compose(ioToMain());
    }

    /**
     * Forwards tagName and returns a RewardList.
     */
    @Override
    public Observable<RewardList> getRewardList(String tagName) {
        return apiService.getRewardList(tagName)
                .compose(ioToMain());
    }

    @Override
    public Observable<RewardList> fetchRewardListByUrl(String userId) {
        return apiService.fetchRewardListByUrl(userId)
                .compose(ioToMain());
    }

    /**
     * Returns the unexecuted Retrofit Call with no transformer. Nothing is sent until the caller
     * runs execute() or enqueue(), and execute() blocks the calling thread.
     */
    @Override
    public retrofit2.Call<ResponseBody> downloadFileByUrl(String componentName) {
        return apiService.downloadFileByUrl(componentName);
    }

    /**
     * pageNum is a String here.
     */
    @Override
    public Observable<SpecialObject> getMorningEveningNews(String pageNum) {
        return apiService.getMorningEveningNews(pageNum)
                .compose(ioToMain());
    }

    /**
     * Keyed by contId rather than by page.
     */
    @Override
    public Observable<SpecialObject> getCityMorningEveningNews(String contId) {
        return apiService.getCityMorningEveningNews(contId)
                .compose(ioToMain());
    }

    /**
     * forwardSkip is an opaque cursor string.
     */
    @Override
    public Observable<ChannelContList> getTagContList(String forwardSkip) {
        return apiService.getTagContList(forwardSkip)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl5(String forwardSkip) {
        return apiService.fetchChannelContListByUrl5(forwardSkip)
                .compose(ioToMain());
    }

    /**
     * Shares NewCalendar with the city and wonderful-comment calendar calls.
     */
    @Override
    public Observable<NewCalendar> getMorningEveningNewsCalendar(String forwardSkip) {
        return apiService.getMorningEveningNewsCalendar(forwardSkip)
                .compose(ioToMain());
    }

    @Override
    public Observable<NewCalendar> getCityMorningEveningNewsCalendar(String forwardSkip) {
        return apiService.getCityMorningEveningNewsCalendar(forwardSkip)
                .compose(ioToMain());
    }

    /**
     * A no-argument count fetch.
     */
    @Override
    public Observable<AttentionCountList> getUserAttentionCount() {
        return apiService.getUserAttentionCount()
                .compose(ioToMain());
    }

    /**
     * queryOption is an int and is forwarded as a primitive.
     */
    @Override
    public Observable<AllNodes> getUserAttentedNodes(int queryOption) {
        return apiService.getUserAttentedNodes(queryOption)
                .compose(ioToMain());
    }

    @Override
    public Observable<AllNodes> fetchAllNodesByUrl(String contId) {
        return apiService.fetchAllNodesByUrl(contId)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch returning AllTags.
     */
    @Override
    public Observable<AllTags> getMyOrderTagList() {
        return apiService.getMyOrderTagList()
                .compose(ioToMain());
    }

    @Override
    public Observable<AllTags> fetchAllTagsByUrl(String tagName) {
        return apiService.fetchAllTagsByUrl(tagName)
                .compose(ioToMain());
    }

    /**
     * Reports a subscribe against group type "tag" with the tag name as the object id, every time,
     * before sending.
     */
    @Override
    public Observable<BaseInfo> tagSubscribe(String tagName) {
        LogEvents.reportObjectAction("subscribe", "group", "tag", tagName);
        return apiService.tagSubscribe(tagName)
                .compose(ioToMain());
    }

    /**
     * Same report shape as tagSubscribe, with dis_subscribe as the action.
     */
    @Override
    public Observable<BaseInfo> tagUnSubscribe(String tagName) {
        LogEvents.reportObjectAction("dis_subscribe", "group", "tag", tagName);
        return apiService.tagUnSubscribe(tagName)
                .compose(ioToMain());
    }

    /**
     * nodeId is forwarded, with no cache step.
     */
    @Override
    public Observable<ChannelContList> getMyOrderContList(String nodeId) {
        return apiService.getMyOrderContList(nodeId)
                .compose(ioToMain());
    }

    /**
     * Forwards orderId and orderType in order.
     */
    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl2(String orderId, String orderType) {
        return apiService.fetchChannelContListByUrl2(orderId, orderType)
                .compose(ioToMain());
    }

    /**
     * contId is the only input.
     */
    @Override
    public Observable<SpecialObject> getMediaSpecial(String contId) {
        return apiService.getMediaSpecial(contId)
                .compose(ioToMain());
    }

    /**
     * Takes haveTopicList as its second argument, like getVideoContent.
     */
    @Override
    public Observable<ContDetailPage> getPphNewDetail(String contId, String haveTopicList) {
        return apiService.getPphNewDetail(contId, haveTopicList)
                .compose(ioToMain());
    }

    /**
     * The first argument is pollZanCode, forwarded as given.
     */
    @Override
    public Observable<ContDetailPage> getMediaVideoContent(String pollZanCode, String subNodeIds) {
        return apiService.getMediaVideoContent(pollZanCode, subNodeIds)
                .compose(ioToMain());
    }

    /**
     * Like downloadFileByUrl, this returns an unexecuted Call, so the caller chooses execute or
     * enqueue and the thread it runs on.
     */
    @Override
    public retrofit2.Call<LeakInfo> getOssUpInfo(String serial) {
        return apiService.getOssUpInfo(serial);
    }

    @Override
    public retrofit2.Call<LeakInfo> getLeakInfoCall() {
        // Goes through this class's own getOssUpInfo with an empty serial, so any change made there
        // also applies here.
        return getOssUpInfo("");
    }

    /**
     * The complaint travels as one caller-built map.
     */
    @Override
    public Observable<BaseInfo> consumerComplaintSubmit(Map<String, String> param) {
        return apiService.consumerComplaintSubmit(param)
                .compose(ioToMain());
    }

    /**
     * nodeId is forwarded unchanged.
     */
    @Override
    public Observable<ChannelContList> getWonderfulCommentsOfUser(String nodeId) {
        return apiService.getWonderfulCommentsOfUser(nodeId)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl11(String nodeId) {
        return apiService.fetchChannelContListByUrl11(nodeId)
                .compose(ioToMain());
    }

    /**
     * forwardSkip is an opaque cursor string.
     */
    @Override
    public Observable<RecContList> getLastReadRecommend(String forwardSkip) {
        return apiService.getLastReadRecommend(forwardSkip)
                .compose(ioToMain());
    }

    /**
     * colType selects which switch is read.
     */
    @Override
    public Observable<PushSwitchInfo> getUserPushSwitch(String colType) {
        return apiService.getUserPushSwitch(colType)
                .compose(ioToMain());
    }

    /**
     * status comes before colType in both the parameter list and the forwarded call.
     */
    @Override
    public Observable<BaseInfo> userPushSwitch(String status, String colType) {
        return apiService.userPushSwitch(status, colType)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch; per-type lists come from getShieldNodeList.
     */
    @Override
    public Observable<ShieldManageInfo> getShieldNodeTypeList() {
        return apiService.getShieldNodeTypeList()
                .compose(ioToMain());
    }

    @Override
    public Observable<ShieldManageInfo> getShieldNodeList(String type) {
        return apiService.getShieldNodeList(type)
                .compose(ioToMain());
    }

    @Override
    public Observable<ShieldManageInfo> fetchShieldNodeListByUrl(String url) {
        return apiService.fetchShieldNodeListByUrl(url)
                .compose(ioToMain());
    }

    /**
     * nodeId and type are forwarded; cancelShieldNode below takes the same pair.
     */
    @Override
    public Observable<BaseInfo> shieldNode(String nodeId, String type) {
        return apiService.shieldNode(nodeId, type)
                .compose(ioToMain());
    }

    @Override
    public Observable<BaseInfo> cancelShieldNode(String nodeId, String type) {
        return apiService.cancelShieldNode(nodeId, type)
                .compose(ioToMain());
    }

    /**
     * isOpen is a string flag, passed through unchanged.
     */
    @Override
    public Observable<BaseInfo> dislikePphSwitch(String isOpen) {
        return apiService.dislikePphSwitch(isOpen)
                .compose(ioToMain());
    }

    /**
     * Returns a YaoWenManagerInfo, as the show, hide and sort calls below do.
     */
    @Override
    public Observable<YaoWenManagerInfo> getYaoWenComponents() {
        return apiService.getYaoWenComponents()
                .compose(ioToMain());
    }

    /**
     * isOpen is forwarded as a string.
     */
    @Override
    public Observable<BaseInfo> yaoWenRecommendSwitch(String isOpen) {
        return apiService.yaoWenRecommendSwitch(isOpen)
                .compose(ioToMain());
    }

    /**
     * componentKey is forwarded unchanged.
     */
    @Override
    public Observable<YaoWenManagerInfo> showYaoWenComponent(String componentKey) {
        return apiService.showYaoWenComponent(componentKey)
                .compose(ioToMain());
    }

    /**
     * Same shape as showYaoWenComponent.
     */
    @Override
    public Observable<YaoWenManagerInfo> hideYaoWenComponent(String componentKey) {
        return apiService.hideYaoWenComponent(componentKey)
                .compose(ioToMain());
    }

    /**
     * Every key travels in one string, so the caller decides how the order is joined.
     */
    @Override
    public Observable<YaoWenManagerInfo> sortYaoWenComponents(String componentKeys) {
        return apiService.sortYaoWenComponents(componentKeys)
                .compose(ioToMain());
    }

    /**
     * forwardSkip is an opaque cursor string.
     */
    @Override
    public Observable<ChannelContList> getWonderfulCommentsDetails(String forwardSkip) {
        return apiService.getWonderfulCommentsDetails(forwardSkip)
                .compose(ioToMain());
    }

    @Override
    public Observable<NewCalendar> getWonderfulCommentsCalendar(String forwardSkip) {
        return apiService.getWonderfulCommentsCalendar(forwardSkip)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch.
     */
    @Override
    public Observable<ChannelContList> getPyqTopicWordList() {
        return apiService.getPyqTopicWordList()
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl12(String forwardSkip) {
        return apiService.fetchChannelContListByUrl12(forwardSkip)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch.
     */
    @Override
    public Observable<ChannelContList> getPyqRecommendList() {
        return apiService.getPyqRecommendList()
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl13(String pageNum) {
        return apiService.fetchChannelContListByUrl13(pageNum)
                .compose(ioToMain());
    }

    /**
     * The String-pageNum overload of getPyqAttentionList; the RequestBody and ILogger overload is
     * further below.
     */
    @Override
    public Observable<ChannelContList> getPyqAttentionList(String pageNum) {
        return apiService.getPyqAttentionList(pageNum)
                .compose(ioToMain());
    }

    /**
     * Forwards forwardSkip and rankContId in order.
     */
    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl3(String forwardSkip, String rankContId) {
        return apiService.fetchChannelContListByUrl3(forwardSkip, rankContId)
                .compose(ioToMain());
    }

    /**
     * userId first, then pageNum.
     */
    @Override
    public Observable<PersonalHome> getPersonalHome(String userId, String pageNum) {
        return apiService.getPersonalHome(userId, pageNum)
                .compose(ioToMain());
    }

    /**
     * Three strings forwarded positionally.
     */
    @Override
    public Observable<ChannelContList> getPersonalHomeDynamics(String topicId, String footTag, String showMode) {
        return apiService.getPersonalHomeDynamics(topicId, footTag, showMode)
                .compose(ioToMain());
    }

    /**
     * userId and cid are forwarded as given.
     */
    @Override
    public Observable<MyDynamicList> getMyDynamicList(String userId, String cid) {
        return apiService.getMyDynamicList(userId, cid)
                .compose(ioToMain());
    }

    /**
     * commentId is the only input.
     */
    @Override
    public Observable<AnswerList> getCommentAnswerList(String commentId) {
        return apiService.getCommentAnswerList(commentId)
                .compose(ioToMain());
    }

    @Override
    public Observable<AnswerList> fetchCommentAnswerListByUrl(String url) {
        return apiService.fetchCommentAnswerListByUrl(url)
                .compose(ioToMain());
    }

    /**
     * Three string filters, then an int pageNum.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<PersonalHomeChildBody>>>> getPersonalHomeCards(String uid, String userType, String nodeType, int pageNum) {
        return apiService.getPersonalHomeCards(uid, userType, nodeType, pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl4(String nodeCode) {
        return apiService.fetchChannelContListByUrl4(nodeCode)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch.
     */
    @Override
    public Observable<PyqTopicWordList> getPyqRecommendTopicWord() {
        return apiService.getPyqRecommendTopicWord()
                .compose(ioToMain());
    }

    /**
     * nodeId comes before userId.
     */
    @Override
    public Observable<ChannelContList> getPyqTopicWordNoteList(String nodeId, String userId) {
        return apiService.getPyqTopicWordNoteList(nodeId, userId)
                .compose(ioToMain());
    }

    /**
     * userId comes before pageNum, the reverse of getPyqTopicWordNoteList's id order.
     */
    @Override
    public Observable<ChannelContList> getPyqTopicWordNote(String userId, String pageNum) {
        return apiService.getPyqTopicWordNote(userId, pageNum)
                .compose(ioToMain());
    }

    /**
     * The request is a caller-built RequestBody.
     */
    @Override
    public Observable<ApiResult<PyqTopicContentBody>> getTopicWordContent(RequestBody body) {
        return apiService.getTopicWordContent(body)
                .compose(ioToMain());
    }

    /**
     * Paged PyqCardBody entries, with the page chosen inside the RequestBody.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<PyqCardBody>>>> getTopicWordContList(RequestBody body) {
        return apiService.getTopicWordContList(body)
                .compose(ioToMain());
    }

    /**
     * PageBody1 carries a list of untyped Objects plus a FeedBackObj, so callers cast each entry
     * themselves.
     */
    @Override
    public Observable<ApiResult<PageBody1<List<Object>, FeedBackObj>>> searchCont(String keyword, String type, String sortType, int pageNum) {
        return apiService.searchCont(keyword, type, sortType, pageNum)
                .compose(ioToMain());
    }

    /**
     * The ILogger is forwarded to ApiClient together with the body; this class does not call it.
     */
    @Override
    public Observable<ApiResult<PyqBody>> getPyqAttentionList(RequestBody body, ILogger logger) {
        return apiService.getPyqAttentionList(body, logger)
                .compose(ioToMain());
    }

    /**
     * Passes the logger along with the body, like the overload above.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<UserBody>>>> getPyqAttentionUserList(RequestBody body, ILogger logger) {
        return apiService.getPyqAttentionUserList(body, logger)
                .compose(ioToMain());
    }

    /**
     * Same RequestBody and ILogger pair, forwarded unchanged.
     */
    @Override
    public Observable<ApiResult<PyqBody>> getPyqRecommend(RequestBody body, ILogger logger) {
        return apiService.getPyqRecommend(body, logger)
                .compose(ioToMain());
    }

    /**
     * pageNum, node and firstTime are forwarded in order.
     */
    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl14(String pageNum, String node, String firstTime) {
        return apiService.fetchChannelContListByUrl14(pageNum, node, firstTime)
                .compose(ioToMain());
    }

    /**
     * The body is one String, forwarded without parsing.
     */
    @Override
    public Observable<BaseInfo> deleteNote(String body) {
        return apiService.deleteNote(body)
                .compose(ioToMain());
    }

    @Override
    public Observable<PyqContent> getPyqNoteDetail(String userId, String pageNum) {
        return apiService.getPyqNoteDetail(userId, pageNum)
                .compose(ioToMain());
    }

    /**
     * Four strings forwarded positionally.
     */
    @Override
    public Observable<WeatherInfo> getWeather(String openId, String cityName, String dateType, String index) {
        return apiService.getWeather(openId, cityName, dateType, index)
                .compose(ioToMain());
    }

    /**
     * Cached under the fixed getTopBarFile() location, with ioToMain applied last.
     */
    @Override
    public Observable<TopBarInfo> getTopBarData() {
        return apiService.getTopBarData()
                .compose(cacheToFile(CacheFiles.getTopBarFile(), true))
                .compose(ioToMain());
    }

    /**
     * commentId is forwarded unchanged.
     */
    @Override
    public Observable<CommentList> getPyqNoteCommentList(String commentId) {
        return apiService.getPyqNoteCommentList(commentId)
                .compose(ioToMain());
    }

    @Override
    public Observable<ApiResult<PyqCardBody>> getPyqNoteCard(String contId) {
        return apiService.getPyqNoteCard(contId)
                .compose(ioToMain());
    }

    /**
     * topicSort is a string; pageNum is an int.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<CommentBody>>>> getPyqNoteComments(String contId, String topicSort, int pageNum) {
        return apiService.getPyqNoteComments(contId, topicSort, pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<CommentList> fetchCommentListByUrl(String commentId) {
        return apiService.fetchCommentListByUrl(commentId)
                .compose(ioToMain());
    }

    /**
     * departmentCode and action are forwarded in order.
     */
    @Override
    public Observable<BaseInfo> bookingLive(String departmentCode, String action) {
        return apiService.bookingLive(departmentCode, action)
                .compose(ioToMain());
    }

    /**
     * The body carries only a Boolean inside ApiResult.
     */
    @Override
    public Observable<ApiResult<Boolean>> postBooking(RequestBody body) {
        return apiService.postBooking(body)
                .compose(ioToMain());
    }

    @Override
    public Observable<ApiResult<VoteAddBody>> addVote(RequestBody body) {
        return apiService.addVote(body)
                .compose(ioToMain());
    }

    /**
     * nodeCode is the only input.
     */
    @Override
    public Observable<LivingRoomInfo> getLiveNodeType(String nodeCode) {
        return apiService.getLiveNodeType(nodeCode)
                .compose(ioToMain());
    }

    /**
     * userId first, then pageNum.
     */
    @Override
    public Observable<FollowFansDetail> getPyqFollowFansList(String userId, String pageNum) {
        return apiService.getPyqFollowFansList(userId, pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<FollowFansDetail> fetchFollowFansByUrl(String userId) {
        return apiService.fetchFollowFansByUrl(userId)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch.
     */
    @Override
    public Observable<AllNodes> getUserAttentedSpecial() {
        return apiService.getUserAttentedSpecial()
                .compose(ioToMain());
    }

    @Override
    public Observable<AllNodes> fetchAllNodesByUrl2(String pageNum) {
        return apiService.fetchAllNodesByUrl2(pageNum)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch.
     */
    @Override
    public Observable<UserInfoList> getPyqAttentionRecommendList() {
        return apiService.getPyqAttentionRecommendList()
                .compose(ioToMain());
    }

    @Override
    public Observable<UserInfoList> fetchUserInfoListByUrl2(String scene) {
        return apiService.fetchUserInfoListByUrl2(scene)
                .compose(ioToMain());
    }

    /**
     * Forwards resUserId and resourceType.
     */
    @Override
    public Observable<BaseInfo> addContentNoteVote(String resUserId, String resourceType) {
        return apiService.addContentNoteVote(resUserId, resourceType)
                .compose(ioToMain());
    }

    /**
     * forbiddenDay is a string, passed through as given.
     */
    @Override
    public Observable<BaseInfo> allowThirdPartyGetInfo(String userId, String forbiddenDay) {
        return apiService.allowThirdPartyGetInfo(userId, forbiddenDay)
                .compose(ioToMain());
    }

    /**
     * requestSource is forwarded unchanged.
     */
    @Override
    public Observable<CheckVerCode> oneClickLogin(String requestSource) {
        return apiService.oneClickLogin(requestSource)
                .compose(ioToMain());
    }

    /**
     * bindUuid and verCode are forwarded in order.
     */
    @Override
    public Observable<CheckVerCode> oneClickBindMobile(String bindUuid, String verCode) {
        return apiService.oneClickBindMobile(bindUuid, verCode)
                .compose(ioToMain());
    }

    /**
     * logTag is forwarded as a request argument; nothing is logged here.
     */
    @Override
    public Observable<NewDetailUserState> getNewDetailUserState(String logTag) {
        return apiService.getNewDetailUserState(logTag)
                .compose(ioToMain());
    }

    /**
     * query is forwarded unchanged.
     */
    @Override
    public Observable<VoiceResults> getContentVoice(String query) {
        return apiService.getContentVoice(query)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getUserFeedbackFaqList() {
        return apiService.getUserFeedbackFaqList()
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl6(String memberUserId) {
        return apiService.fetchChannelContListByUrl6(memberUserId)
                .compose(ioToMain());
    }

    /**
     * name is the only input.
     */
    @Override
    public Observable<FaqDetailContInfo> getFaqDetail(String name) {
        return apiService.getFaqDetail(name)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getFeedBackReply() {
        return apiService.getFeedBackReply()
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl7(String pageNum) {
        return apiService.fetchChannelContListByUrl7(pageNum)
                .compose(ioToMain());
    }

    /**
     * nodeCode is forwarded unchanged.
     */
    @Override
    public Observable<SubjectNodeList> getPphSpecialList(String nodeCode) {
        return apiService.getPphSpecialList(nodeCode)
                .compose(ioToMain());
    }

    @Override
    public Observable<SubjectNodeList> fetchSubjectNodeListByUrl(String infoType) {
        return apiService.fetchSubjectNodeListByUrl(infoType)
                .compose(ioToMain());
    }

    /**
     * action is an int primitive.
     */
    @Override
    public Observable<BaseInfo> updatePushTimes(int action) {
        return apiService.updatePushTimes(action)
                .compose(ioToMain());
    }

    @Override
    public Observable<AttentionGuideObject> getFollowNotifyGuide() {
        return apiService.getFollowNotifyGuide()
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch.
     */
    @Override
    public Observable<ChannelContList> getSparkerNodeContList() {
        return apiService.getSparkerNodeContList()
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getSparkerUserContList(String contId) {
        return apiService.getSparkerUserContList(contId)
                .compose(ioToMain());
    }

    /**
     * Shares the UserInfoList type with searchMedia below.
     */
    @Override
    public Observable<UserInfoList> searchSparker(String keyword) {
        return apiService.searchSparker(keyword)
                .compose(ioToMain());
    }

    @Override
    public Observable<UserInfoList> searchMedia(String keyword) {
        return apiService.searchMedia(keyword)
                .compose(ioToMain());
    }

    @Override
    public Observable<UserInfoList> getSparkerMoreUsers() {
        return apiService.getSparkerMoreUsers()
                .compose(ioToMain());
    }

    @Override
    public Observable<NodeContList> getSparkerSpecial(String contId) {
        return apiService.getSparkerSpecial(contId)
                .compose(ioToMain());
    }

    @Override
    public Observable<UserInstruction> getSparkerAgreement() {
        return apiService.getSparkerAgreement()
                .compose(ioToMain());
    }

    /**
     * Six strings, message first and imageIds last.
     */
    @Override
    public Observable<BaseInfo> sparkerApply(String message, String phone, String email, String wechat, String production, String imageIds) {
        return apiService.sparkerApply(message, phone, email, wechat, production, imageIds)
                .compose(ioToMain());
    }

    /**
     * Eight strings forwarded positionally, ending with userType.
     */
    @Override
    public Observable<BaseInfo> pphApply(String name, String phone, String wechat, String email, String account, String content, String imageIds, String userType) {
        return apiService.pphApply(name, phone, wechat, email, account, content, imageIds, userType)
                .compose(ioToMain());
    }

    /**
     * uuid is forwarded unchanged.
     */
    @Override
    public Observable<DictInfo> dictionaryConsult(String uuid) {
        return apiService.dictionaryConsult(uuid)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl16(String pageNum) {
        return apiService.fetchChannelContListByUrl16(pageNum)
                .compose(ioToMain());
    }

    /**
     * queryNum is a String.
     */
    @Override
    public Observable<ChannelContList> getInventoryList(String queryNum) {
        return apiService.getInventoryList(queryNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getInventoryListListing() {
        return apiService.getInventoryListListing()
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getInventorySeriesListing(String pageNum) {
        return apiService.getInventorySeriesListing(pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getUserInventoryList(String userId) {
        return apiService.getUserInventoryList(userId)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl9(String userId) {
        return apiService.fetchChannelContListByUrl9(userId)
                .compose(ioToMain());
    }

    /**
     * departmentCode is forwarded unchanged.
     */
    @Override
    public Observable<BaseInfo> removeInventory(String departmentCode) {
        return apiService.removeInventory(departmentCode)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getLiveNoticeMoreList() {
        return apiService.getLiveNoticeMoreList()
                .compose(ioToMain());
    }

    /**
     * Written with fully qualified types, which resolve to the same ApiResult as the imported one.
     */
    @Override
    public Observable<cn.daltefen.network.response.ApiResult<cn.daltefen.network.response.body.HomeLiveChannelBody>> getLiveChannel(String nodeId) {
        return apiService.getLiveChannel(nodeId)
                .compose(ioToMain());
    }

    @Override
    public Observable<cn.daltefen.network.response.ApiResult<cn.daltefen.network.response.body.HomeConfigBody>> getHomeConfig() {
        return apiService.getHomeConfig()
                .compose(ioToMain());
    }

    /**
     * The RequestBody is written fully qualified, and the result is a bare PageBody0 without
     * ApiResult.
     */
    @Override
    public Observable<cn.daltefen.network.response.PageBody0<java.util.ArrayList<cn.daltefen.network.response.body.CommentScreenBody>>> getCommentScreenList(okhttp3.RequestBody body) {
        return apiService.getCommentScreenList(body)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl10(String pageNum) {
        return apiService.fetchChannelContListByUrl10(pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getUserNewestInventoryList(String forwardSkip) {
        return apiService.getUserNewestInventoryList(forwardSkip)
                .compose(ioToMain());
    }

    @Override
    public Observable<ChannelContList> getRecommendedInventoryList() {
        return apiService.getRecommendedInventoryList()
                .compose(ioToMain());
    }

    /**
     * Returns ReadHistory, the same type as getMyReadHisList.
     */
    @Override
    public Observable<ReadHistory> getMyReadHisInventoryList() {
        return apiService.getMyReadHisInventoryList()
                .compose(ioToMain());
    }

    @Override
    public Observable<ReadHistory> fetchReadHistoryByUrl2(String appointTimestamp) {
        return apiService.fetchReadHistoryByUrl2(appointTimestamp)
                .compose(ioToMain());
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryEditDetail(String pageNum) {
        return apiService.getInventoryEditDetail(pageNum)
                .compose(ioToMain());
    }

    /**
     * Four strings, positionTag first.
     */
    @Override
    public Observable<OrderUpdateResult> changeUpdateNotify(String positionTag, String contId, String contName, String nodeId) {
        return apiService.changeUpdateNotify(positionTag, contId, contName, nodeId)
                .compose(ioToMain());
    }

    /**
     * isOpen comes before contId, and changeStudioUpdateNotify below uses the same order.
     */
    @Override
    public Observable<OrderUpdateResult> changePodcastUpdateNotify(String isOpen, String contId) {
        return apiService.changePodcastUpdateNotify(isOpen, contId)
                .compose(ioToMain());
    }

    @Override
    public Observable<OrderUpdateResult> changeStudioUpdateNotify(String isOpen, String contId) {
        return apiService.changeStudioUpdateNotify(isOpen, contId)
                .compose(ioToMain());
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryDetails(String contId, String subNodeIds) {
        return apiService.getInventoryDetails(contId, subNodeIds)
                .compose(ioToMain());
    }

    /**
     * Three strings forwarded positionally.
     */
    @Override
    public Observable<InventoryDetailsPage> getInventoryListDetails(String contId, String sourceInventoryId, String haveTopicList) {
        return apiService.getInventoryListDetails(contId, sourceInventoryId, haveTopicList)
                .compose(ioToMain());
    }

    /**
     * Five strings forwarded positionally, sectionTargetId first and showFactorArray last.
     */
    @Override
    public Observable<ListContObject> submitInventory(String sectionTargetId, String sectionTitle, String noId, String moreType, String showFactorArray) {
        return apiService.submitInventory(sectionTargetId, sectionTitle, noId, moreType, showFactorArray)
                .compose(ioToMain());
    }

    @Override
    public Observable<ListContObject> addInventoryCont(String nodeId, String noId, String showFactorArray) {
        return apiService.addInventoryCont(nodeId, noId, showFactorArray)
                .compose(ioToMain());
    }

    /**
     * Forwards gatherId, forwardSkip and voiceSpace in order.
     */
    @Override
    public Observable<CommentList> getContFloorCommentListByType(String gatherId, String forwardSkip, String voiceSpace) {
        return apiService.getContFloorCommentListByType(gatherId, forwardSkip, voiceSpace)
                .compose(ioToMain());
    }

    /**
     * skipDistance is the only int and comes last.
     */
    @Override
    public Observable<BaseInfo> delReadHistory(String anchorQuestionId, String fromForwardId, int skipDistance) {
        return apiService.delReadHistory(anchorQuestionId, fromForwardId, skipDistance)
                .compose(ioToMain());
    }

    /**
     * Returned without ioToMain, so the caller or ApiClient must arrange where the request runs
     * and where results are delivered.
     */
    @Override
    public Observable<CaiXunDetailPage> getTimeLineList() {
        return apiService.getTimeLineList();
    }

    @Override
    public Observable<CaiXunDetailPage> fetchCaiXunDetailByUrl(String code) {
        return apiService.fetchCaiXunDetailByUrl(code);
    }

    /**
     * Also skips ioToMain; consumers of these course calls schedule them themselves.
     */
    @Override
    public Observable<AudioCourseList> getSelectedCourseList() {
        return apiService.getSelectedCourseList();
    }

    @Override
    public Observable<AudioCourseList> fetchAudioCourseListByUrl(String code) {
        return apiService.fetchAudioCourseListByUrl(code);
    }

    @Override
    public Observable<AllCourses> getSelectedCourseListByType(String code) {
        return apiService.getSelectedCourseListByType(code);
    }

    /**
     * Unlike the nearby course calls, this one does compose ioToMain.
     */
    @Override
    public Observable<BoutiqueCourseList> getCourseSubjectList(String nodeId) {
        return apiService.getCourseSubjectList(nodeId)
                .compose(ioToMain());
    }

    @Override
    public Observable<BoutiqueCourseList> getCourseClassifyList(String classifyId) {
        return apiService.getCourseClassifyList(classifyId)
                .compose(ioToMain());
    }

    @Override
    public Observable<BoutiqueCourseList> fetchBoutiqueCourseListByUrl(String url) {
        return apiService.fetchBoutiqueCourseListByUrl(url)
                .compose(ioToMain());
    }

    /**
     * A paged course-comment list using PageBody0 inside ApiResult, with an int pageNum.
     */
    @Override
    public Observable<ApiResult<PageBody0<ArrayList<CommentBody>>>> getCourseCommentList(String courseId, String topicSort, int pageNum) {
        return apiService.getCourseCommentList(courseId, topicSort, pageNum)
                .compose(ioToMain());
    }
    /**
     * Six strings forwarded positionally; parentId and parentIds are separate arguments.
     */
    @Override
    public Observable<ApiResult<CommentBody>> publishCourseComment(String courseId, String content, String toPyq, String parentId, String parentIds, String quoteId) {
        return apiService.publishCourseComment(courseId, content, toPyq, parentId, parentIds, quoteId)
                .compose(ioToMain());
    }


    /**
     * Returns an ApiResult-wrapped MeNewsDetailBody.
     */
    @Override
    public Observable<ApiResult<MeNewsDetailBody>> getAiHealthDaily(String contId) {
        return apiService.getAiHealthDaily(contId)
                .compose(ioToMain());
    }

    /**
     * dateStr is a string, so date formatting stays with the caller.
     */
    @Override
    public Observable<ApiResult<MeNewsCalendarBody>> getAiHealthDailyCalendar(String contId, String dateStr) {
        return apiService.getAiHealthDailyCalendar(contId, dateStr)
                .compose(ioToMain());
    }

    @Override
    public Observable<ApiResult<ScriptListBody>> getScriptList(RequestBody body) {
        return apiService.getScriptList(body)
                .compose(ioToMain());
    }

    /**
     * An int pageNum, with ioToMain applied.
     */
    @Override
    public Observable<ApiResult<HealthSubjectListBody>> getHealthSubjectList(String contId, int pageNum) {
        return apiService.getHealthSubjectList(contId, pageNum)
                .compose(ioToMain());
    }

    /**
     * Returned without ioToMain.
     */
    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl(String code) {
        return apiService.fetchAllCoursesByUrl(code);
    }

    @Override
    public Observable<CourseDetailInfo> getCourseDetails(String code) {
        return apiService.getCourseDetails(code);
    }

    /**
     * userTel is forwarded with code, and no ioToMain is applied.
     */
    @Override
    public Observable<AllCourses> getRecommendMoreCourseList(String code, String userTel) {
        return apiService.getRecommendMoreCourseList(code, userTel);
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl2(String code) {
        return apiService.fetchAllCoursesByUrl2(code);
    }

    @Override
    public Observable<CourseCatalogInfo> getCourseChapterList(String code) {
        return apiService.getCourseChapterList(code);
    }

    @Override
    public Observable<CourseCatalogInfo> fetchCourseCatalogByUrl(String code) {
        return apiService.fetchCourseCatalogByUrl(code);
    }

    @Override
    public Observable<CourseChapterInfo> getCourseChapterPath(String code) {
        return apiService.getCourseChapterPath(code);
    }

    /**
     * The payment calls from here to queryPayResult all skip ioToMain.
     */
    @Override
    public Observable<PaymentOrderInfo> getPayGuide(String contId, String userType) {
        return apiService.getPayGuide(contId, userType);
    }

    /**
     * Forwards userId, orderNo and tradeNo in order.
     */
    @Override
    public Observable<ALiSubmitOrderInfo> createPayCourseInfoWithAli(String userId, String orderNo, String tradeNo) {
        return apiService.createPayCourseInfoWithAli(userId, orderNo, tradeNo);
    }

    @Override
    public Observable<WeChatSubmitOrderInfo> createPayCourseInfoWithWeChat(String userId, String orderNo, String mobile) {
        return apiService.createPayCourseInfoWithWeChat(userId, orderNo, mobile);
    }

    /**
     * Returns the raw ApiClient Observable with no transformer.
     */
    @Override
    public Observable<BaseInfo> queryPayResult(String orderId, String payType) {
        return apiService.queryPayResult(orderId, payType);
    }

    /**
     * Applies ioToMain, unlike getAutoRenewalList below, which returns the same TradeRecord type
     * without it.
     */
    @Override
    public Observable<TradeRecord> getTradeList() {
        return apiService.getTradeList()
                .compose(ioToMain());
    }

    @Override
    public Observable<TradeRecord> fetchTradeRecordByUrl(String pageNum) {
        return apiService.fetchTradeRecordByUrl(pageNum)
                .compose(ioToMain());
    }

    /**
     * No ioToMain here, although getTradeList above has it.
     */
    @Override
    public Observable<TradeRecord> getAutoRenewalList() {
        return apiService.getAutoRenewalList();
    }

    @Override
    public Observable<BaseInfo> cancelAutoRenewal(String contractId) {
        return apiService.cancelAutoRenewal(contractId);
    }

    /**
     * pageNum is a String here; no transformer is applied.
     */
    @Override
    public Observable<ApiResult<ShortVideoPurchasedBody>> getPurchasedShortVideoList(String pageNum) {
        return apiService.getPurchasedShortVideoList(pageNum);
    }

    /**
     * Unlike its short-video neighbours, this call applies ioToMain.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<StreamBody>>>> getShortVideoPaySuccessList(String contId, String pageNum) {
        return apiService.getShortVideoPaySuccessList(contId, pageNum)
                .compose(ioToMain());
    }

    /**
     * The redeemCode is forwarded as entered, without ioToMain.
     */
    @Override
    public Observable<ApiResult<ActiveRedeemBody>> activeRedeemCode(String redeemCode) {
        return apiService.activeRedeemCode(redeemCode);
    }

    @Override
    public Observable<RenewInfo> getRenewInfo() {
        return apiService.getRenewInfo();
    }

    @Override
    public Observable<ApiResult<CityReportDescBody>> getSubscribeDetail() {
        return apiService.getSubscribeDetail();
    }

    /**
     * shortPlayId is the only input; no transformer.
     */
    @Override
    public Observable<ApiResult<ShortVideoBuyStatusBody>> getShortPlayBuyStatus(String shortPlayId) {
        return apiService.getShortPlayBuyStatus(shortPlayId);
    }

    /**
     * price is a string, passed through unconverted.
     */
    @Override
    public Observable<ApiResult<ShortVideoOrderBody>> getShortPlayPayGuide(String shortPlayId, String price) {
        return apiService.getShortPlayPayGuide(shortPlayId, price);
    }

    @Override
    public Observable<ApiResult<ShortVideoDetailBody>> getShortPlayDetail(String contId, String startIndex) {
        return apiService.getShortPlayDetail(contId, startIndex);
    }

    /**
     * The city-report calls here return ApiClient's Observable without ioToMain.
     */
    @Override
    public Observable<CityReportInfo> getCityReportContList(String nodeId) {
        return apiService.getCityReportContList(nodeId);
    }

    @Override
    public Observable<CityReportInfo> fetchCityReportByUrl(String url) {
        return apiService.fetchCityReportByUrl(url);
    }

    /**
     * nodeId and pageNum are strings, with no transformer.
     */
    @Override
    public Observable<ApiResult<CityReportBody>> getCityReport(String nodeId, String pageNum) {
        return apiService.getCityReport(nodeId, pageNum);
    }

    /**
     * The course-follow listing calls also skip ioToMain.
     */
    @Override
    public Observable<AllCourses> getFollowCourseList() {
        return apiService.getFollowCourseList();
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl3(String pageNum) {
        return apiService.fetchAllCoursesByUrl3(pageNum);
    }

    @Override
    public Observable<AllCourses> getOrderCourseList() {
        return apiService.getOrderCourseList();
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl4(String pageNum) {
        return apiService.fetchAllCoursesByUrl4(pageNum);
    }

    /**
     * No ioToMain; unfollowCourse below is the same.
     */
    @Override
    public Observable<CourseFollowInfo> followCourse(String code) {
        return apiService.followCourse(code);
    }

    @Override
    public Observable<CourseFollowInfo> unfollowCourse(String code) {
        return apiService.unfollowCourse(code);
    }

    /**
     * Returns without ioToMain, unlike the change-notify methods that apply it.
     */
    @Override
    public Observable<OrderUpdateResult> openUpdateNotify(String orderId, String type) {
        return apiService.openUpdateNotify(orderId, type);
    }

    /**
     * From here on the calls apply ioToMain again.
     */
    @Override
    public Observable<BaseInfo> getSessionStatus() {
        return apiService.getSessionStatus()
                .compose(ioToMain());
    }

    /**
     * courseCode is forwarded unchanged.
     */
    @Override
    public Observable<BuyStatus> getBuyStatus(String courseCode) {
        return apiService.getBuyStatus(courseCode)
                .compose(ioToMain());
    }

    @Override
    public Observable<VoiceShareInfo> getChapterShareInfo(String audioChapterCode) {
        return apiService.getChapterShareInfo(audioChapterCode)
                .compose(ioToMain());
    }

    /**
     * A no-argument fetch with ioToMain.
     */
    @Override
    public Observable<AllNodes> getThepaperHotNodes() {
        return apiService.getThepaperHotNodes()
                .compose(ioToMain());
    }

    @Override
    public Observable<HotListInfo> getThepaperHotList(String uuid) {
        return apiService.getThepaperHotList(uuid)
                .compose(ioToMain());
    }

    /**
     * Skips ioToMain, although getThepaperHotList above returns the same HotListInfo type with it.
     */
    @Override
    public Observable<HotListInfo> fetchHotListByUrl(String uuid) {
        return apiService.fetchHotListByUrl(uuid);
    }

    /**
     * isHealth is a string flag, forwarded unchanged.
     */
    @Override
    public Observable<ApiResult<StreamBody>> getHotListPage(String isHealth) {
        return apiService.getHotListPage(isHealth)
                .compose(ioToMain());
    }

    @Override
    public Observable<ApiResult<ChannelHotListDetailBody>> getChannelHotList(String channelId) {
        return apiService.getChannelHotList(channelId)
                .compose(ioToMain());
    }

    /**
     * Returns DepthBody wrapped in ApiResult, unlike getDepthContList's bare DepthBody.
     */
    @Override
    public Observable<ApiResult<DepthBody>> getDepthChannel(int pageNum) {
        return apiService.getDepthChannel(pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<ApiResult<StreamBody>> getSubjectContList(String subjectId, int pageNum) {
        return apiService.getSubjectContList(subjectId, pageNum)
                .compose(ioToMain());
    }

    /**
     * An int pageNum, and the body wrapped in ApiResult.
     */
    @Override
    public Observable<ApiResult<PodcastBody>> getPodcastList(int pageNum) {
        return apiService.getPodcastList(pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<ApiResult<StudioAggregationPageList>> getPodcastAggregation(int pageNum) {
        return apiService.getPodcastAggregation(pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<ApiResult<PodcastInfoBody>> getPodcastPrograms(String contId, int pageNum) {
        return apiService.getPodcastPrograms(contId, pageNum)
                .compose(ioToMain());
    }

    /**
     * isFollow is a string; the result is an untyped ApiResult<Object>.
     */
    @Override
    public Observable<ApiResult<Object>> followPodcast(String contId, String isFollow) {
        return apiService.followPodcast(contId, isFollow)
                .compose(ioToMain());
    }

    @Override
    public Observable<ApiResult<StudioAggregationPageList>> getStudioList(int pageNum) {
        return apiService.getStudioList(pageNum)
                .compose(ioToMain());
    }

    @Override
    public Observable<ApiResult<StudioDetailBody>> getStudioDetail(String contId, int pageNum) {
        return apiService.getStudioDetail(contId, pageNum)
                .compose(ioToMain());
    }

    /**
     * Same shape as followPodcast, with isOrder as the flag.
     */
    @Override
    public Observable<ApiResult<Object>> orderStudio(String contId, String isOrder) {
        return apiService.orderStudio(contId, isOrder)
                .compose(ioToMain());
    }

    /**
     * A RequestBody call that returns OrderUpdateBody inside ApiResult.
     */
    @Override
    public Observable<ApiResult<OrderUpdateBody>> updateFollowNotify(RequestBody body) {
        return apiService.updateFollowNotify(body)
                .compose(ioToMain());
    }

    /**
     * Each favorites-classification call below returns FavoritesClassificationInfo and applies
     * ioToMain.
     */
    @Override
    public Observable<FavoritesClassificationInfo> favoritesBatchCancel(String favoritesCode) {
        return apiService.favoritesBatchCancel(favoritesCode)
                .compose(ioToMain());
    }

    @Override
    public Observable<FavoritesClassificationInfo> checkFavoritesClassification(String favoritesCode) {
        return apiService.checkFavoritesClassification(favoritesCode)
                .compose(ioToMain());
    }

    /**
     * resId and numOrId are forwarded in order.
     */
    @Override
    public Observable<FavoritesClassificationInfo> createFavoritesClassification(String resId, String numOrId) {
        return apiService.createFavoritesClassification(resId, numOrId)
                .compose(ioToMain());
    }

    @Override
    public Observable<FavoritesClassificationInfo> deleteFavoritesClassification(String resId) {
        return apiService.deleteFavoritesClassification(resId)
                .compose(ioToMain());
    }

    @Override
    public Observable<FavoritesClassificationInfo> favoritesClassification(String resId, String favoritesCode) {
        return apiService.favoritesClassification(resId, favoritesCode)
                .compose(ioToMain());
    }

    @Override
    public Observable<FavoritesClassificationInfo> getFavoritesClassificationList() {
        return apiService.getFavoritesClassificationList()
                .compose(ioToMain());
    }

    /**
     * resCode comes before resTitle.
     */
    @Override
    public Observable<FavoritesClassificationInfo> renameFavoritesClassification(String resCode, String resTitle) {
        return apiService.renameFavoritesClassification(resCode, resTitle)
                .compose(ioToMain());
    }

    /**
     * id and pageNum are strings.
     */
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

    /**
     * Same argument shape as getRecommendQaList.
     */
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

    /**
     * Cached under the fixed getMinePopularizeFile() location, the last cached read in the class.
     */
    @Override
    public Observable<MinePopularize> getMinePopularize() {
        return apiService.getMinePopularize()
                .compose(cacheToFile(CacheFiles.getMinePopularizeFile(), true))
                .compose(ioToMain());
    }

    /**
     * poolCumulation and sourceTag are forwarded in order, with ioToMain applied.
     */
    @Override
    public Observable<QaContDetails> getQaDetails(String poolCumulation, String sourceTag) {
        return apiService.getQaDetails(poolCumulation, sourceTag)
                .compose(ioToMain());
    }
}
