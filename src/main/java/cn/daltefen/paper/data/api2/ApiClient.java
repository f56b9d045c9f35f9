/*
 * Routes each PaperApiService call to one of four Retrofit proxies. The proxies share one base URL
 * and one persistent cookie jar, and differ only in timeouts and concurrency. The constructor
 * picks the base URL (debug builds swap it) and records whether it equals the fixed production
 * address. It then builds mainService (30 s, 32 calls), interactionService (5 s, 32), adService
 * (30 s, 64) and uploadService (60 s, 64) through createService, and every request from those
 * proxies passes withAppHeaders and then the logging interceptor. Apart from getLeakInfoCall, the
 * overriding methods hold no logic: they forward their arguments unchanged and return the proxy's
 * result, while fetchRawByUrl builds a bare proxy outside this setup.
 */
package cn.daltefen.paper.data.api2;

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
import cn.daltefen.network.response.PageBody1;
import cn.daltefen.network.response.obj.FeedBackObj;
import cn.daltefen.network.response.body.SolarTermListInfo;
import cn.daltefen.network.response.body.CategoryListStreamBody;
import cn.daltefen.network.response.body.OrderResultBody;
import android.text.TextUtils;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.QueryMap;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ALiSubmitOrderInfo;
import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.PageBody0;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.network.response.body.HealthSubjectListBody;
import cn.daltefen.network.response.body.MeNewsCalendarBody;
import cn.daltefen.network.response.body.MeNewsDetailBody;
import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.paper.bean.ShortVideoPurchasedBody;
import cn.daltefen.paper.bean.ActiveRedeemBody;
import cn.daltefen.paper.bean.ShortVideoBuyStatusBody;
import cn.daltefen.paper.bean.ShortVideoOrderBody;
import cn.daltefen.network.response.body.ShortVideoDetailBody;
import cn.daltefen.paper.bean.CityReportBody;
import cn.daltefen.paper.bean.CityReportDescBody;
import cn.daltefen.paper.bean.CityReportInfo;
import cn.daltefen.paper.bean.RenewInfo;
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
import cn.daltefen.paper.bean.AdInfo;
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
import cn.daltefen.paper.bean.WeChatSubmitOrderInfo;
import cn.daltefen.paper.bean.WeatherInfo;
import cn.daltefen.paper.bean.ShieldManageInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.YaoWenManagerInfo;
import cn.daltefen.paper.bean.leak.LeakInfo;
import cn.daltefen.paper.util.cache2.StethoHelper;
import cn.daltefen.paper.util.debug.DebugUtils;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import cn.daltefen.paper.data.cache.HeaderManager;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Implements the whole PaperApiService interface by delegation. A method added to that interface
 * needs an override here that picks one of the four proxies, and that choice alone sets the
 * endpoint's timeouts and which concurrency pool it competes in.
 */
public class ApiClient implements PaperApiService {

    /**
     * Eager singleton: the JVM runs the private constructor once, during class initialization.
     * That constructor reads PaperApp.appContext for the cookie persistor and builds all four HTTP
     * clients, so the context is read at the moment this class is first used.
     */
    private static final ApiClient instance = new ApiClient();

    /**
     * True only when the chosen base URL equals the production address character for character. It
     * is set once in the constructor and never updated.
     */
    private final boolean online;
    /**
     * Default proxy, used by most methods below. It has 30-second connect, read and write timeouts
     * and at most 32 running calls on its own dispatcher.
     */
    private final PaperApiService mainService;
    /**
     * Proxy with 5-second timeouts and its own 32-call pool. The praise, favorite, follow,
     * attention, shield, comment-posting and YaoWen component calls below are routed here, so a
     * slow server fails them quickly instead of holding them for 30 seconds.
     */
    private final PaperApiService interactionService;
    /**
     * Proxy with the same 30-second timeouts as mainService but a separate 64-call pool. It serves
     * the three ad fetches, getUploadUrl and rewardForPay.
     */
    private final PaperApiService adService;
    /**
     * Proxy with 60-second timeouts and a 64-call pool. uploadFileByUrl is its only caller.
     */
    private final PaperApiService uploadService;
    /**
     * One jar is handed to all four clients, so a cookie saved from a response on any proxy is
     * sent by the other three. SetCookieCache is the in-memory layer, and
     * SharedPrefsCookiePersistor writes cookies to shared preferences so they survive app
     * restarts.
     */
    private final PersistentCookieJar cookieJar;

    /**
     * The field initializer runs before the constructor body, so getApiBaseUrl() is called even in
     * debug builds and then overwritten. Retrofit requires a base URL ending in '/'; without it
     * Retrofit.Builder.baseUrl throws, and with it initialization of this class fails. The field
     * is not final, and fetchRawByUrl reads its current value at call time.
     */
    private String baseUrl = UrlConfig.getApiBaseUrl();

    /**
     * Runs only from the static initializer of instance, because it is private and nothing else in
     * the class calls it.
     */
    private ApiClient() {
        // In debug builds UrlConfig.getApiUrl() replaces the base URL for all four proxies alike,
        // and the online check below then compares against that replacement.
        if (DebugUtils.isDebug()) {
            baseUrl = UrlConfig.getApiUrl();
        }
        online = TextUtils.equals(baseUrl, "https://app.newsportal.example/");//当前环境状态
        // Must be assigned before the four createService calls below, because createService passes
        // this field to every OkHttpClient builder. Moving these lines after them would hand each
        // client an unset jar.
        cookieJar = new PersistentCookieJar(
                new SetCookieCache(),
                new SharedPrefsCookiePersistor(PaperApp.appContext));

        // Each call builds a separate OkHttpClient with its own Dispatcher, so the four limits are
        // independent. Up to 32 + 32 + 64 + 64 = 192 calls can run at once across the app.
        // RxJava2CallAdapterFactory.create() yields synchronous observables, so each request runs
        // on whatever scheduler the caller subscribes on.
        mainService = createService(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create(), 30, 32);//统一超时时间与最大并发请求数
        // The 5 seconds apply separately to connect, each read and each write. A call can
        // therefore take longer than 5 seconds in total if no single phase stalls past the limit.
        interactionService = createService(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create(), 5, 32);
        // The timeout matches mainService; only the concurrency cap doubles.
        adService = createService(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create(), 30, 64);
        // Has the longest write timeout of the four clients. That limit applies between writes,
        // not to the whole request body.
        uploadService = createService(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create(), 60, 64);//上传超时为60秒
    }

    /**
     * Returns the one object built during class initialization; there is no lazy or reset path.
     */
    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Reflects the base URL chosen at construction. A later change inside UrlConfig affects
     * neither this value nor the already-built proxies.
     */
    public boolean isOnline() {
        return online;
    }

    /** Header values OkHttp takes: printable ASCII. */
    private static final java.util.regex.Pattern HEADER_VALUE = java.util.regex.Pattern.compile("[\\x20-\\x7e\\t]*");

    /** Puts the app's headers (HeaderManager: device, client and the logged-in user's token) on a request. */
    private static okhttp3.Response withAppHeaders(okhttp3.Interceptor.Chain chain) throws IOException {
        // Fetched on every request, so header changes made in HeaderManager, such as a new token
        // after login, apply to the next request without rebuilding any client.
        HeaderManager manager = HeaderManager.getInstance();
        Map<String, String> headers;
        // The copy is taken while holding the manager's monitor, and the loop runs on the copy.
        // Code that changes headers while synchronized on the same manager therefore cannot
        // disturb the iteration, and the lock is held only for the copy, not for the network call.
        synchronized (manager) {
            headers = new HashMap<>(manager.getHeaders());
        }
        // newBuilder keeps the call's own URL, method, body and headers. Request.Builder.header
        // replaces existing values with the same name, so a HeaderManager entry overrides a
        // per-method header of that name.
        okhttp3.Request.Builder request = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Skips entries with a null key or value, and any value that is not entirely tab or
            // 0x20 to 0x7E, because OkHttp's header check throws IllegalArgumentException on other
            // characters. A value containing "é" (0xE9) fails matches(), and the request goes out
            // without that one header instead of failing.
            if (header.getKey() != null && header.getValue() != null && HEADER_VALUE.matcher(header.getValue()).matches()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        // Hands the rebuilt request down the chain, so the logging interceptor added after this
        // one, and the network itself, see the added headers.
        return chain.proceed(request.build());
    }

    /**
     * The second argument sets all three OkHttp timeouts; the third caps running calls on this
     * client's own dispatcher. Every client made here gets the app-header interceptor, BASIC
     * logging, the Stetho helper, the shared cookie jar and Gson conversion; only the two numbers
     * vary.
     */
    private PaperApiService createService(CallAdapter.Factory callAdapterFactory,
                                          int second,
                                          int requests) {
        // 日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC writes only the request and response lines (method, URL, status, timing and body
        // size), not headers or bodies. Header values from HeaderManager are therefore not logged
        // by this interceptor.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // OkHttp3客户端
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher())
                .addInterceptor(ApiClient::withAppHeaders)
                .addInterceptor(loggingInterceptor);
        // Connect, write and read all get the same value, and OkHttp's overall call timeout is
        // left unset, so the total duration of a call is not capped. The builder that StethoHelper
        // returns replaces the local one and is what the client is built from.
        builder = StethoHelper.addStethoInterceptor(builder.connectTimeout(second, TimeUnit.SECONDS)
                .writeTimeout(second, TimeUnit.SECONDS)
                .readTimeout(second, TimeUnit.SECONDS).cookieJar(cookieJar));
        OkHttpClient client;
        if (!(builder instanceof OkHttpClient.Builder)) {
            client = builder.build();
        } else {
            // From here on the client used, including the dispatcher adjusted below, is the one
            // NBSOkHttp3Instrumentation.builderInit returns.
            client = NBSOkHttp3Instrumentation.builderInit((OkHttpClient.Builder) builder);
        }
        // Set after build: the client keeps the Dispatcher instance given to its builder, so the
        // new cap applies to it. Only the overall limit changes. setMaxRequestsPerHost is not
        // called, so OkHttp's default of 5 running calls per host stays in force for each client.
        client.dispatcher().setMaxRequests(requests);
        // Retrofit
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(PaperApiService.class);
    }

    /**
     * Like every Observable-returning delegate below, this hands back the proxy's cold Observable.
     * Nothing is sent until subscription, and each new subscription sends the request again.
     */
    @Override
    public Observable<WelcomeInfo> getLoading() {
        return mainService.getLoading();
    }

    /**
     * getAllNodes and getChildNodes below take the same single act string and return the same
     * AllNodes type. Only the interface method chosen differs.
     */
    @Override
    public Observable<AllNodes> getAllNodes(String act) {
        return mainService.getAllNodes(act);
    }

    @Override
    public Observable<AllNodes> getChildNodes(String act) {
        return mainService.getChildNodes(act);
    }

    /**
     * getNewDetail, getVideoContent, getSparkerVideoContent and the two Pph variants share the
     * (url, st) signature and the ContDetailPage result. Swapping the two strings compiles without
     * any warning.
     */
    @Override
    public Observable<ContDetailPage> getNewDetail(String url, String st) {
        return mainService.getNewDetail(url, st);
    }

    @Override
    public Observable<ContDetailPage> getVideoContent(String url, String st) {
        return mainService.getVideoContent(url, st);
    }

    @Override
    public Observable<ContDetailPage> getSparkerVideoContent(String url, String st) {
        return mainService.getSparkerVideoContent(url, st);
    }

    /**
     * Stays on mainService, while fetchCommentListByUrl3 below uses interactionService. The two
     * comment-list fetches therefore time out after 30 and 5 seconds respectively.
     */
    @Override
    public Observable<CommentList> fetchCommentListByUrl4(String url, String p) {
        return mainService.fetchCommentListByUrl4(url, p);
    }

    @Override
    public Observable<ContDetailPage> getNewDetailPph(String url, String st) {
        return mainService.getNewDetailPph(url, st);
    }

    @Override
    public Observable<ContDetailPage> getNewDetailPphV2(String url, String st) {
        return mainService.getNewDetailPphV2(url, st);
    }

    /**
     * Routed to interactionService, so a read that stalls for 5 seconds fails the Observable with
     * an IOException delivered to onError.
     */
    @Override
    public Observable<CommentList> getLivingCommentList(String url) {
        return interactionService.getLivingCommentList(url);
    }

    @Override
    public Observable<CommentList> fetchCommentListByUrl3(String url, String p) {
        return interactionService.fetchCommentListByUrl3(url, p);
    }

    @Override
    public Observable<CommentList> getContFloorCommentList(String url, String p) {
        return mainService.getContFloorCommentList(url, p);
    }

    @Override
    public Observable<CommentList> getDiscussCommentList(String url, String p) {
        return mainService.getDiscussCommentList(url, p);
    }

    @Override
    public Observable<CommentList> fetchCommentListByUrl2(String url) {
        return mainService.fetchCommentListByUrl2(url);
    }

    /**
     * Two strings, url and display, are forwarded in this order to the interface method.
     */
    @Override
    public Observable<CommentObject> getDiscussCommentDetailed(String url,
                                                      String display) {
        return mainService.getDiscussCommentDetailed(url, display);
    }

    @Override
    public Observable<CommentObject> fetchCommentObjectByUrl(String url) {
        return mainService.fetchCommentObjectByUrl(url);
    }

    /**
     * The praise and oppose calls from here through praiseInventory all go to interactionService.
     * They share its 32-call pool with favorites, follows and comment posting.
     */
    @Override
    public Observable<PraiseResult> notePraise(String url,
                                      String istop,
                                      String source) {
        return interactionService.notePraise(url, istop, source);
    }

    @Override
    public Observable<PraiseResult> commentPraise(String cont, String reply) {
        return interactionService.commentPraise(cont, reply);
    }

    @Override
    public Observable<PraiseResult> commentOppose(String nodeId, String commentId) {
        return interactionService.commentOppose(nodeId, commentId);
    }

    @Override
    public Observable<PraiseResult> contPraise(String cont, String forward) {
        return interactionService.contPraise(cont, forward);
    }

    @Override
    public Observable<PraiseResult> govQuestionPraise(String nodeId, String interactType) {
        return interactionService.govQuestionPraise(nodeId, interactType);
    }

    @Override
    public Observable<PraiseResult> optTopicPraise(String action, String commentId, String interactType) {
        return interactionService.optTopicPraise(action, commentId, interactType);
    }

    @Override
    public Observable<PraiseResult> praiseInventory(String action, String commentId) {
        return interactionService.praiseInventory(action, commentId);
    }

    /**
     * addFavorite and deleteFavorite use interactionService, whereas the favorite classification
     * calls near the end of the class use mainService.
     */
    @Override
    public Observable<BaseInfo> addFavorite(String cont) {
        return interactionService.addFavorite(cont);
    }

    /**
     * Takes all ids as one String; joining several ids into it is the caller's job, since the
     * value is forwarded untouched.
     */
    @Override
    public Observable<DeleteFavorite> deleteFavorite(String ids) {
        return interactionService.deleteFavorite(ids);
    }

    /**
     * Goes to interactionService with three positional strings: id, isorder, source.
     */
    @Override
    public Observable<BaseInfo> orderNode(String id,
                                 String isorder,
                                 String source) {
        return interactionService.orderNode(id, isorder, source);
    }

    /**
     * Twelve String parameters are forwarded by position to PaperApiService.comment, so any two
     * swapped arguments compile silently. Keep this order identical to the interface declaration.
     * The call runs on interactionService with 5-second timeouts.
     */
    @Override
    public Observable<CommentResource> comment(String urlType,
                                      String nodeId,
                                      String objectId,
                                      String paperScoreObject,
                                      String content,
                                      String forwardObject,
                                      String masterId,
                                      String replyId,
                                      String isForward,
                                      String sendWeibo,
                                      String videoInfo,
                                      String forwardCommentId) {
        return interactionService.comment(
                urlType,
                nodeId,
                objectId,
                paperScoreObject,
                content,
                forwardObject,
                masterId,
                replyId,
                isForward,
                sendWeibo,
                videoInfo,
                forwardCommentId);
    }

    /**
     * Deletion goes to interactionService, like comment posting above.
     */
    @Override
    public Observable<DeleteCommentResult> removeComment(String contId,
                                                String cid) {
        return interactionService.removeComment(contId, cid);
    }


    @Override
    public Observable<UnityHotListCont> getHotGovList() {
        return mainService.getHotGovList();
    }

    @Override
    public Observable<SearchHotInfo> getHotSearchKey() {
        return mainService.getHotSearchKey();
    }

    /**
     * page travels as a String here, unlike the newer paged methods below that take an int
     * pageNum.
     */
    @Override
    public Observable<NodeContList> searchNodeContent(String word, String nodeId, String page) {
        return mainService.searchNodeContent(word, nodeId, page);
    }

    @Override
    public Observable<UserInfoList> searchUsers(String word, String uid, String page) {
        return mainService.searchUsers(word, uid, page);
    }

    @Override
    public Observable<NodeContList> fetchNodeContListByUrl(String url) {
        return mainService.fetchNodeContListByUrl(url);
    }

    @Override
    public Observable<UserInfoList> fetchUserInfoListByUrl3(String url) {
        return mainService.fetchUserInfoListByUrl3(url);
    }

    @Override
    public Observable<ChannelContList> searchChannelCont(String keyWord, String type, String userType) {
        return mainService.searchChannelCont(keyWord, type, userType);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl17(String url, String nodeId) {
        return mainService.fetchChannelContListByUrl17(url, nodeId);
    }

    @Override
    public Observable<LiveDetailPage> getGovConfLive(String nodeId, String category) {
        return mainService.getGovConfLive(nodeId, category);
    }

    @Override
    public Observable<LiveDetailPage> fetchLiveDetailByUrlWithNodeId(String url, String category) {
        return mainService.fetchLiveDetailByUrlWithNodeId(url, category);
    }

    @Override
    public Observable<LiveDetailPage> getLive(String contId, String forward) {
        return mainService.getLive(contId, forward);
    }

    /**
     * Returns the result wrapped in ApiResult, with an int page number. Gson fills
     * ApiResult<CollectionDetailBody> from the response JSON.
     */
    @Override
    public Observable<ApiResult<CollectionDetailBody>> getCollectionDetail(String contId, int pageNum) {
        return mainService.getCollectionDetail(contId, pageNum);
    }

    @Override
    public Observable<ApiResult<SolarTermListInfo>> getSolarTermList() {
        return mainService.getSolarTermList();
    }

    @Override
    public Observable<LiveDetailPage> fetchLiveDetailByUrlWithContId(String url, String actScope) {
        return mainService.fetchLiveDetailByUrlWithContId(url, actScope);
    }

    /**
     * The map goes to the proxy as-is beside four fixed strings. How its entries are encoded is
     * decided by the interface method's annotations, not here.
     */
    @Override
    public Observable<PushNoteResult> pubNote(String platform,
                                     String appVersion,
                                     String cont,
                                     String channelId,
                                     Map<String, String> param) {
        return mainService.pubNote(platform, appVersion, cont, channelId, param);
    }

    @Override
    public Observable<ChannelContList> getChannelContList(String cont) {
        return mainService.getChannelContList(cont);
    }

    @Override
    public Observable<ChannelStreamList> getChannelStreamList(String nodeId) {
        return mainService.getChannelStreamList(nodeId);
    }

    @Override
    public Observable<ChannelStreamList> fetchChannelStreamListByUrl(String url, String nodeId) {
        return mainService.fetchChannelStreamListByUrl(url, nodeId);
    }

    /**
     * pullDownTimes is forwarded as a String, unconverted.
     */
    @Override
    public Observable<ChannelContList> getChannelContListWithPullDown(String nodeId, String pullDownTimes) {
        return mainService.getChannelContListWithPullDown(nodeId, pullDownTimes);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl3(String url, String lastReqTime) {
        return mainService.fetchChannelContListByUrl3(url, lastReqTime);
    }

    @Override
    public Observable<ChannelContList> getRegionRecommendList(String provinceId, String cityId) {
        return mainService.getRegionRecommendList(provinceId, cityId);
    }

    @Override
    public Observable<ProvinceList> getProvinceList() {
        return mainService.getProvinceList();
    }

    @Override
    public Observable<SubjectNodeList> getChannelSubjectNodeList(String channelId) {
        return mainService.getChannelSubjectNodeList(channelId);
    }

    @Override
    public Observable<SubjectNodeList> fetchSubjectNodeListByUrlWithNodeId(String url,
                                                         String cont) {
        return mainService.fetchSubjectNodeListByUrlWithNodeId(url, cont);
    }

    @Override
    public Observable<SpecialObject> getSpecial(String cont, String isHead) {
        return mainService.getSpecial(cont, isHead);
    }

    /**
     * The three ad fetches use adService: the same 30-second timeouts as mainService but a
     * separate 64-call pool, so ad requests do not take slots from content loads.
     */
    @Override
    public Observable<AdInfo> fetchAdInfoByUrl(String url) {
        return adService.fetchAdInfoByUrl(url);
    }

    @Override
    public Observable<AdvertisingBody> fetchAdvertisingByUrl(String url) {
        return adService.fetchAdvertisingByUrl(url);
    }

    @Override
    public Observable<AdInfoList> fetchAdInfoListByUrl(String url) {
        return adService.fetchAdInfoListByUrl(url);
    }

    @Override
    public Observable<MineUsers> getUserInfo() {
        return mainService.getUserInfo();
    }

    @Override
    public Observable<Seashell> getMySeashell() {
        return mainService.getMySeashell();
    }

    /**
     * Runs on mainService. Any Set-Cookie in the response goes into the shared jar and is then
     * sent by all four proxies.
     */
    @Override
    public Observable<Login> login(String mobile,
                          String verCode) {
        return mainService.login(mobile, verCode);
    }

    /**
     * Five strings are forwarded by position (countryCode, mobile, graphicCode, vericodeId, type).
     * checkVerCode and bindMail below use the same five-slot shape with verCode in third place.
     */
    @Override
    public Observable<BaseInfo> getVerCode(String countryCode,
                                  String mobile,
                                  String graphicCode,
                                  String vericodeId,
                                  String type) {
        return mainService.getVerCode(countryCode, mobile, graphicCode, vericodeId, type);
    }

    /**
     * Returns the raw ResponseBody, so Gson is not applied. The subscriber must read and close the
     * body to release the connection.
     */
    @Override
    public Observable<ResponseBody> getGraphicalCode() {
        return mainService.getGraphicalCode();
    }

    @Override
    public Observable<Vericodek> getVericodek() {
        return mainService.getVericodek();
    }

    /**
     * register and resetPassword both start with mail and verCode. register adds sname before
     * type; resetPassword goes straight from pwd to type.
     */
    @Override
    public Observable<BaseInfo> register(String mail, String verCode, String pwd, String sname, String type) {
        return mainService.register(mail, verCode, pwd, sname, type);
    }

    @Override
    public Observable<BaseInfo> resetPassword(String mail, String verCode, String pwd, String type) {
        return mainService.resetPassword(mail, verCode, pwd, type);
    }

    @Override
    public Observable<CheckVerCode> checkVerCode(String countryCode,
                                        String mobile,
                                        String verCode,
                                        String vericodeId,
                                        String type) {
        return mainService.checkVerCode(countryCode, mobile, verCode, vericodeId, type);
    }

    /**
     * Same parameter list and CheckVerCode result as checkVerCode, so callers can share
     * argument-building code between the two.
     */
    @Override
    public Observable<CheckVerCode> bindMail(String countryCode, String mobile, String verCode, String vericodeId, String type) {
        return mainService.bindMail(countryCode, mobile, verCode, vericodeId, type);
    }

    @Override
    public Observable<InventoryNum> checkPhoneNumberStatus() {
        return mainService.checkPhoneNumberStatus();
    }

    @Override
    public Observable<MineUsers> societyFromSDK(@QueryMap Map<String, String> params) {
        return mainService.societyFromSDK(params);
    }

    @Override
    public Observable<MineUsers> societyFromSDKConfirm(Map<String, String> params, String captchaCode) {
        return mainService.societyFromSDKConfirm(params, captchaCode);
    }

    /**
     * Uses interactionService although it is a read, so it inherits the 5-second timeouts.
     */
    @Override
    public Observable<NodeObject> getGovConfLiveHot(String url) {
        return interactionService.getGovConfLiveHot(url);
    }

    /**
     * Runs on adService, not uploadService. Only the later uploadFileByUrl call gets the 60-second
     * client.
     */
    @Override
    public Observable<UploadInfo> getUploadUrl(String action, String mimeType, String width, String height) {
        return adService.getUploadUrl(action, mimeType, width, height);
    }

    /**
     * The only caller of uploadService. The eight strings and the file body are passed through
     * untouched. RequestBody needs no converter, so Gson is not involved in sending the file.
     */
    @Override
    public Observable<UploadResult> uploadFileByUrl(String action,
                                           String bucket,
                                           String callback,
                                           String callbackBodyType,
                                           String key,
                                           String signature,
                                           String saveToken,
                                           String x_callback_var,
                                           RequestBody file) {
        return uploadService.uploadFileByUrl(action, bucket, callback, callbackBodyType,
                key, signature, saveToken, x_callback_var, file);
    }

    /**
     * The results map rides along after five fixed strings; its encoding is set by the interface
     * annotation.
     */
    @Override
    public Observable<BaseInfo> userFeedbackSubmit(String feedbackContent, String type, String deviceBrand, String deviceModel, String contId, Map<String, String> results) {
        return mainService.userFeedbackSubmit(feedbackContent, type, deviceBrand, deviceModel, contId, results);
    }

    @Override
    public Observable<BaseInfo> userFeedbackContact(String feedbackKey, String mail, String phone) {
        return mainService.userFeedbackContact(feedbackKey, mail, phone);
    }

    /**
     * Runs on interactionService and returns ApiResult<Object>. Gson turns an Object field into
     * maps, lists, strings, numbers or booleans, so callers must cast accordingly.
     */
    @Override
    public Observable<ApiResult<Object>> searchFeedback(String content, String searchType) {
        return interactionService.searchFeedback(content, searchType);
    }

    /**
     * Seven strings in a fixed order: appVersion, channelId, nodeId, contId, topCommentId,
     * categoryId, cont. All are of the same type, so misordering is not caught by the compiler.
     */
    @Override
    public Observable<BaseInfo> userSuggest(String appVersion,
                                   String channelId,
                                   String nodeId,
                                   String contId,
                                   String topCommentId,
                                   String categoryId,
                                   String cont) {
        return mainService.userSuggest(appVersion, channelId, nodeId, contId, topCommentId, categoryId, cont);
    }

    @Override
    public Observable<BaseInfo> userSuggestWithFields(String title, String suggest, String mobile, String infoType, String isAnonymous, Map<String, String> results) {
        return mainService.userSuggestWithFields(title, suggest, mobile, infoType, isAnonymous, results);
    }

    @Override
    public Observable<MineUsers> userEdit(@QueryMap Map<String, String> params) {
        return mainService.userEdit(params);
    }

    @Override
    public Observable<PersonInfo> getPersonInfoDict() {
        return mainService.getPersonInfoDict();
    }

    @Override
    public Observable<AllNodes> getComplainCategory() {
        return mainService.getComplainCategory();
    }

    /**
     * Only sends the request. Nothing here clears cookieJar or HeaderManager, so their contents
     * stay as they were unless changed by other code.
     */
    @Override
    public Observable<BaseInfo> logout(@QueryMap Map<String, String> params) {
        return mainService.logout(params);
    }

    @Override
    public Observable<PersonalLetter> getLetterGrpList() {
        return mainService.getLetterGrpList();
    }

    /**
     * fetchPersonalLetterByUrl and fetchPersonalLetterByUrl2 are separate interface methods with
     * the same shape; the suffix picks which one is invoked.
     */
    @Override
    public Observable<PersonalLetter> fetchPersonalLetterByUrl(String url) {
        return mainService.fetchPersonalLetterByUrl(url);
    }

    /**
     * Takes an address string, as getLetterInfo below does, and forwards it to mainService.
     */
    @Override
    public Observable<PersonalLetter> getLetterList(String address) {
        return mainService.getLetterList(address);
    }

    @Override
    public Observable<PersonalLetter> fetchPersonalLetterByUrl2(String url) {
        return mainService.fetchPersonalLetterByUrl2(url);
    }

    @Override
    public Observable<PersonalLetter> getLetterInfo(String address) {
        return mainService.getLetterInfo(address);
    }

    @Override
    public Observable<RedMarkData> getMsgMark(String appVersion,
                                     String channelId) {
        return mainService.getMsgMark(appVersion, channelId);
    }

    @Override
    public Observable<PaperAbout> getAbout() {
        return mainService.getAbout();
    }

    @Override
    public Observable<CancellationNotice> fetchCancellationNoticeByUrl(String url) {
        return mainService.fetchCancellationNoticeByUrl(url);
    }

    @Override
    public Observable<BaseInfo> checkCancellation() {
        return mainService.checkCancellation();
    }

    /**
     * type is a String filter passed through unchanged; paging continues through
     * fetchMyCollectByUrl with a URL instead.
     */
    @Override
    public Observable<MyCollect> getMyFavoriteList(String type) {
        return mainService.getMyFavoriteList(type);
    }

    @Override
    public Observable<MyCollect> fetchMyCollectByUrl(String url) {
        return mainService.fetchMyCollectByUrl(url);
    }

    @Override
    public Observable<GovMatrixDetail> getGovMatrix(String nodeId) {
        return mainService.getGovMatrix(nodeId);
    }

    @Override
    public Observable<GovMatrixDetail> fetchGovMatrixDetailByUrl(String url) {
        return mainService.fetchGovMatrixDetailByUrl(url);
    }

    @Override
    public Observable<PushMessage> getMsgPushList() {
        return mainService.getMsgPushList();
    }

    @Override
    public Observable<PushMessage> fetchPushMessageByUrl(String url) {
        return mainService.fetchPushMessageByUrl(url);
    }

    @Override
    public Observable<MineMoreCommon> getMyAttentionList() {
        return mainService.getMyAttentionList();
    }

    @Override
    public Observable<MineMoreCommon> fetchMineMoreCommonByUrl3(String url) {
        return mainService.fetchMineMoreCommonByUrl3(url);
    }

    @Override
    public Observable<MyTopicCommon> getMyAttendTopicList() {
        return mainService.getMyAttendTopicList();
    }

    @Override
    public Observable<MyTopicCommon> fetchMyTopicCommonByUrl(String url) {
        return mainService.fetchMyTopicCommonByUrl(url);
    }

    @Override
    public Observable<MyTopicCommon> getMyTopicList() {
        return mainService.getMyTopicList();
    }

    @Override
    public Observable<MyTopicCommon> fetchMyTopicCommonByUrl2(String url) {
        return mainService.fetchMyTopicCommonByUrl2(url);
    }

    /**
     * addAttention and cancelAttention use interactionService, the same 5-second client as
     * followUser and unFollowUser.
     */
    @Override
    public Observable<AttentionResult> addAttention(String nodeId, String source) {
        return interactionService.addAttention(nodeId, source);
    }

    @Override
    public Observable<AttentionResult> cancelAttention(String nodeId, String source) {
        return interactionService.cancelAttention(nodeId, source);
    }

    @Override
    public Observable<MallUrlInfo> getDuibaEntrance() {
        return mainService.getDuibaEntrance();
    }

    @Override
    public Observable<MallUrlInfo> fetchMallUrlInfoByUrl(String url) {
        return mainService.fetchMallUrlInfoByUrl(url);
    }

    @Override
    public Observable<ShopRule> getMallRule() {
        return mainService.getMallRule();
    }

    @Override
    public Observable<ReadHistory> getMyReadHisList() {
        return mainService.getMyReadHisList();
    }

    @Override
    public Observable<TrackList> getMyTrackList() {
        return mainService.getMyTrackList();
    }

    /**
     * Runs on mainService, unlike most cancel or unfollow calls in this class, so it waits up to
     * 30 seconds per phase.
     */
    @Override
    public Observable<BaseInfo> cancelTrack(String trackerId) {
        return mainService.cancelTrack(trackerId);
    }

    @Override
    public Observable<ReadHistory> fetchReadHistoryByUrl(String url) {
        return mainService.fetchReadHistoryByUrl(url);
    }

    @Override
    public Observable<MineMoreCommon> getMyQaList(String type) {
        return mainService.getMyQaList(type);
    }

    @Override
    public Observable<MineMoreCommon> fetchMineMoreCommonByUrl(String url, String type) {
        return mainService.fetchMineMoreCommonByUrl(url, type);
    }

    @Override
    public Observable<MineMoreCommon> getReplyedMe() {
        return mainService.getReplyedMe();
    }

    /**
     * The nested generic type must match the interface exactly, since Retrofit hands Gson the
     * interface's declared type to build ReplyPraisePageBody of ReplyPraiseBody items.
     */
    @Override
    public Observable<ApiResult<ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>>> getReplyPraiseList(int pageNum) {
        return mainService.getReplyPraiseList(pageNum);
    }

    @Override
    public Observable<MineMoreCommon> fetchMineMoreCommonByUrl2(String url) {
        return mainService.fetchMineMoreCommonByUrl2(url);
    }

    @Override
    public Observable<MallUrlInfo> fetchMallUrlInfoByUrl2(String url) {
        return mainService.fetchMallUrlInfoByUrl2(url);
    }

    @Override
    public Observable<RecContList> getRecContList(String contId,
                                         String refreshInfo) {
        return mainService.getRecContList(contId, refreshInfo);
    }

    /**
     * Returns an OfflineZip parsed by Gson, not a raw body. Byte downloads in this class go
     * through downloadFileByUrl or fetchRawByUrl instead.
     */
    @Override
    public Observable<OfflineZip> getOfflineCache(String url) {
        return mainService.getOfflineCache(url);
    }

    @Override
    public Observable<ChannelContList> getNodeContList(String nodeId) {
        return mainService.getNodeContList(nodeId);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl(String url, String hotPullDown) {
        return mainService.fetchChannelContListByUrl(url, hotPullDown);
    }

    @Override
    public Observable<ChannelContList> getNodeContListByTopic(String nodeId, String topic) {
        return mainService.getNodeContListByTopic(nodeId, topic);
    }

    @Override
    public Observable<ChannelContList> getTopicList(String orderId, String page) {
        return mainService.getTopicList(orderId, page);
    }

    /**
     * Three strings in the order url, page, channelId.
     */
    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl15(String url,
                                                          String page,
                                                          String channelId) {
        return mainService.fetchChannelContListByUrl15(url, page, channelId);
    }

    @Override
    public Observable<LiveDetailPage> getTopicLive(String topicId, String orderId) {
        return mainService.getTopicLive(topicId, orderId);
    }

    @Override
    public Observable<LiveDetailPage> fetchLiveDetailPageByUrl(String url, String nodeId) {
        return mainService.fetchLiveDetailPageByUrl(url, nodeId);
    }

    @Override
    public Observable<TopicInfoPage> getTopicInfo(String topicId,
                                         String state) {
        return mainService.getTopicInfo(topicId, state);
    }

    @Override
    public Observable<TopicQaList> getTopicQaList(String topicId, String channelId) {
        return mainService.getTopicQaList(topicId, channelId);
    }

    @Override
    public Observable<TopicQaList> fetchTopicQaListByUrl(String url) {
        return mainService.fetchTopicQaListByUrl(url);
    }

    @Override
    public Observable<TopicQaList> getMyTopicQaList(String topicId, String channelId) {
        return mainService.getMyTopicQaList(topicId, channelId);
    }

    @Override
    public Observable<TopicQaList> fetchTopicQaListByUrl2(String url) {
        return mainService.fetchTopicQaListByUrl2(url);
    }

    @Override
    public Observable<ShortCutAnswerList> getShortcutAnswerList() {
        return mainService.getShortcutAnswerList();
    }

    @Override
    public Observable<AutoSuggest> autoSuggest(String word) {
        return mainService.autoSuggest(word);
    }

    @Override
    public Observable<TopicCategorys> getTopicCategorys() {
        return mainService.getTopicCategorys();
    }

    /**
     * nodeId is a long and preveiw an int here, while most other ids in this class are Strings.
     * Converting them to text is left to Retrofit.
     */
    @Override
    public Observable<TopicInfoPage> getTopicInfoByForward(long nodeId, int preveiw) {
        return mainService.getTopicInfoByForward(nodeId, preveiw);
    }

    /**
     * Two long values, nodeId and pubTime, bracket five strings; all seven are forwarded by
     * position.
     */
    @Override
    public Observable<BaseInfo> saveTopic(long nodeId,
                                 String name,
                                 String categoryId,
                                 String summary,
                                 String state,
                                 String action,
                                 long pubTime) {
        return mainService.saveTopic(nodeId, name, categoryId, summary, state, action, pubTime);
    }

    /**
     * Both arguments are numeric and reach the interface as-is; act is an int, nodeId a long.
     */
    @Override
    public Observable<BaseInfo> optTopic(long nodeId, int act) {
        return mainService.optTopic(nodeId, act);
    }

    /**
     * Complaints go through interactionService with the 5-second limit.
     */
    @Override
    public Observable<BaseInfo> commentComplaint(String cid,
                                        String contId,
                                        String categoryId) {
        return interactionService.commentComplaint(cid, contId, categoryId);
    }

    @Override
    public Observable<BaseInfo> modifyPwd(String password1, String password2) {
        return mainService.modifyPwd(password1, password2);
    }

    @Override
    public Observable<ImageAssemble> getImageSet(String contId, String forward) {
        return mainService.getImageSet(contId, forward);
    }

    @Override
    public Observable<BaseInfo> topicLiveContent(String act,
                                        String appVersion,
                                        String channelId,
                                        String summary,
                                        long topicId,
                                        String imgUrl) {
        return mainService.topicLiveContent(act, appVersion, channelId, summary, topicId, imgUrl);
    }

    @Override
    public Observable<BaseInfo> msgPushApn(String appVersion,
                                  String count,
                                  String msgId) {
        return mainService.msgPushApn(appVersion, count, msgId);
    }

    /**
     * shareLog, statAd and addPlayTimes all return SnackInfo and run on mainService.
     */
    @Override
    public Observable<SnackInfo> shareLog(String cont,
                                 String logType,
                                 String target,
                                 String nodeId) {
        return mainService.shareLog(cont, logType, target, nodeId);
    }

    @Override
    public Observable<SnackInfo> statAd(String adInfo) {
        return mainService.statAd(adInfo);
    }

    @Override
    public Observable<SnackInfo> addPlayTimes(String contId) {
        return mainService.addPlayTimes(contId);
    }

    @Override
    public Observable<RegionList> getRegionList() {
        return mainService.getRegionList();
    }

    @Override
    public Observable<UserInfoList> getPphMyOrderUsers(String isOrder) {
        return mainService.getPphMyOrderUsers(isOrder);
    }

    /**
     * The six follow lists from here through getFollowTopicList share an int pageNum and an
     * ApiResult<PageBody<ArrayList<...>>> result. They differ only in the element type Gson
     * builds.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowPartList(int pageNum) {
        return mainService.getFollowPartList(pageNum);
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<IpStudioInfoBody>>>> getFollowIpStudioList(int pageNum) {
        return mainService.getFollowIpStudioList(pageNum);
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowLabelList(int pageNum) {
        return mainService.getFollowLabelList(pageNum);
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<PodcastInfoBody>>>> getFollowPodcastList(int pageNum) {
        return mainService.getFollowPodcastList(pageNum);
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowSpecialList(int pageNum) {
        return mainService.getFollowSpecialList(pageNum);
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<TopicBody>>>> getFollowTopicList(int pageNum) {
        return mainService.getFollowTopicList(pageNum);
    }

    @Override
    public Observable<SelectedTopicInfo> getSelectedTopicInfo() {
        return mainService.getSelectedTopicInfo();
    }

    @Override
    public Observable<SelectedTopicInfo> fetchSelectedTopicListByUrl(String url) {
        return mainService.fetchSelectedTopicListByUrl(url);
    }

    /**
     * Takes a prebuilt RequestBody. Retrofit passes it through without a converter, so its content
     * type and encoding are whatever the caller built.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<LiveDetailPage>>>> request(RequestBody body) {
        return mainService.request(body);
    }

    /**
     * Returns PageBody directly, not wrapped in ApiResult like its neighbours, so callers read
     * paging fields from the top-level object.
     */
    @Override
    public Observable<PageBody<ArrayList<VideoDetailBody>>> getVerticalVideoList(String contId, int pageNum) {
        return mainService.getVerticalVideoList(contId, pageNum);
    }

    @Override
    public Observable<ApiResult<SeriesRecContListBody>> getSeriesRecContList(String contId) {
        return mainService.getSeriesRecContList(contId);
    }

    /**
     * The ApiResult<Object> payload is untyped; callers that only need success can ignore it.
     */
    @Override
    public Observable<ApiResult<Object>> reportContVisit(String contId) {
        return mainService.reportContVisit(contId);
    }

    @Override
    public Observable<ApiResult<SelectedTopicBody>> getSelectedTopicList(RequestBody body) {
        return mainService.getSelectedTopicList(body);
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<HotTopicBody>>>> getHotTopicList() {
        return mainService.getHotTopicList();
    }

    @Override
    public Observable<ApiResult<ArrayList<TopicNodeBody>>> getTopicNodeList() {
        return mainService.getTopicNodeList();
    }

    /**
     * Overloaded: this form takes only type; the one below adds nodeId. Each maps to its own
     * interface method.
     */
    @Override
    public Observable<UserInfoList> getPphUserList(String type) {
        return mainService.getPphUserList(type);
    }

    @Override
    public Observable<UserInfoList> getPphUserList(String type, String nodeId) {
        return mainService.getPphUserList(type, nodeId);
    }

    @Override
    public Observable<DepthBody> getDepthContList(String nodeId, int pageNum) {
        return mainService.getDepthContList(nodeId, pageNum);
    }

    /**
     * getFuWuPaiContList and getFuWuPaiPage return two different classes named FuWuPaiBody, from
     * different packages. The fully qualified names keep them apart.
     */
    @Override
    public Observable<cn.daltefen.network.response.FuWuPaiBody> getFuWuPaiContList() {
        return mainService.getFuWuPaiContList();
    }

    @Override
    public Observable<cn.daltefen.network.response.body.FuWuPaiBody> getFuWuPaiPage() {
        return mainService.getFuWuPaiPage();
    }

    @Override
    public Observable<AudioVisualBody> getAudioVisualContList() {
        return mainService.getAudioVisualContList();
    }

    /**
     * Paged by int pageNum and returns PageBody without ApiResult. getShortVideoCategoryList below
     * uses the ApiResult wrapper.
     */
    @Override
    public Observable<PageBody<ArrayList<StreamBody>>> getShortVideoStreamList(int pageNum) {
        return mainService.getShortVideoStreamList(pageNum);
    }

    @Override
    public Observable<ApiResult<CategoryListStreamBody>> getShortVideoCategoryList(String categoryId, String keyword, int pageNum) {
        return mainService.getShortVideoCategoryList(categoryId, keyword, pageNum);
    }

    @Override
    public Observable<SubscribeColumnInfo> getOrderColumnList() {
        return mainService.getOrderColumnList();
    }

    @Override
    public Observable<SubscribeColumnInfo> fetchOrderColumnListByUrl(String url) {
        return mainService.fetchOrderColumnListByUrl(url);
    }

    @Override
    public Observable<AllNodes> getAllGovUsers() {
        return mainService.getAllGovUsers();
    }

    @Override
    public Observable<ChannelContList> getGovSubscribeList() {
        return mainService.getGovSubscribeList();
    }

    /**
     * pageNum is a String here, not an int.
     */
    @Override
    public Observable<ChannelContList> getGovAffairNumList(String nodeId, String pageNum) {
        return mainService.getGovAffairNumList(nodeId, pageNum);
    }

    @Override
    public Observable<ChannelContList> getGovOrderList() {
        return mainService.getGovOrderList();
    }

    /**
     * followUser and unFollowUser go to interactionService, as do cancelFollow and
     * cancelTopicFollow, which take a RequestBody instead of ids.
     */
    @Override
    public Observable<OrderResult> followUser(String userId, String source) {
        return interactionService.followUser(userId, source);
    }

    @Override
    public Observable<OrderResult> unFollowUser(String userId, String source) {
        return interactionService.unFollowUser(userId, source);
    }

    @Override
    public Observable<ApiResult<OrderResultBody>> cancelFollow(RequestBody body) {
        return interactionService.cancelFollow(body);
    }

    @Override
    public Observable<ApiResult<Object>> cancelTopicFollow(RequestBody body) {
        return interactionService.cancelTopicFollow(body);
    }

    @Override
    public Observable<UserInfoList> fetchUserInfoListByUrl(String url) {
        return mainService.fetchUserInfoListByUrl(url);
    }

    @Override
    public Observable<UserInstruction> getDiscussAgreement() {
        return mainService.getDiscussAgreement();
    }

    @Override
    public Observable<UserInstruction> getUserInstructions() {
        return mainService.getUserInstructions();
    }

    @Override
    public Observable<RecommendList> getAppRecommendList() {
        return mainService.getAppRecommendList();
    }

    @Override
    public Observable<RecommendList> fetchAppRecommendListByUrl(String url) {
        return mainService.fetchAppRecommendListByUrl(url);
    }


    /**
     * Takes a List of content ids; how the list becomes request parameters depends on the
     * interface annotation. The call runs on interactionService.
     */
    @Override
    public Observable<BaseInfo> recDislike(String nodeId, List<String> contId) {
        return interactionService.recDislike(nodeId, contId);
    }

    @Override
    public Observable<BaseInfo> recDislikeAppoint(String contId) {
        return interactionService.recDislikeAppoint(contId);
    }

    /**
     * Runs on adService with 30-second timeouts. money is an int and passes through unchanged.
     */
    @Override
    public Observable<PayInfo> rewardForPay(String orderUrl, String contId, int money) {
        return adService.rewardForPay(orderUrl, contId, money);
    }

    @Override
    public Observable<RewardList> getRewardList(String contId) {
        return mainService.getRewardList(contId);
    }

    @Override
    public Observable<RewardList> fetchRewardListByUrl(String url) {
        return mainService.fetchRewardListByUrl(url);
    }

    /**
     * Builds a new service instance on every call, with only the base URL set. None of
     * createService's settings apply: no shared cookie jar (so no session cookies), no logging, no
     * Stetho, no instrumentation, no `second` timeouts, no `requests` limit and no call adapter
     * factory. It returns the call type, not `Observable`. It reads baseUrl when called, not a value
     * captured at construction.
     */
    public retrofit2.Call<ResponseBody> fetchRawByUrl(String url) {
        // No client() is set, so Retrofit creates a fresh default OkHttpClient on each call, with
        // no connection reuse between calls. ResponseBody is handled by Retrofit's built-in
        // converter, which is why no converter factory is needed.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .build()
                .create(PaperApiService.class)
                .downloadFileByUrl(url);
    }

    @Override
    public Observable<SpecialObject> getMorningEveningNews(String nodeId) {
        return mainService.getMorningEveningNews(nodeId);
    }

    @Override
    public Observable<SpecialObject> getCityMorningEveningNews(String nodeId) {
        return mainService.getCityMorningEveningNews(nodeId);
    }

    @Override
    public Observable<ChannelContList> getTagContList(String tagId) {
        return mainService.getTagContList(tagId);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl5(String url) {
        return mainService.fetchChannelContListByUrl5(url);
    }

    /**
     * The date string is forwarded unparsed; its format is whatever the interface and server
     * expect.
     */
    @Override
    public Observable<NewCalendar> getMorningEveningNewsCalendar(String date) {
        return mainService.getMorningEveningNewsCalendar(date);
    }

    @Override
    public Observable<NewCalendar> getCityMorningEveningNewsCalendar(String date) {
        return mainService.getCityMorningEveningNewsCalendar(date);
    }

    @Override
    public Observable<AttentionCountList> getUserAttentionCount() {
        return mainService.getUserAttentionCount();
    }

    /**
     * status is an int, unlike the String flags most other methods take.
     */
    @Override
    public Observable<AllNodes> getUserAttentedNodes(int status) {
        return mainService.getUserAttentedNodes(status);
    }

    @Override
    public Observable<AllNodes> fetchAllNodesByUrl(String url) {
        return mainService.fetchAllNodesByUrl(url);
    }

    @Override
    public Observable<AllTags> getMyOrderTagList() {
        return mainService.getMyOrderTagList();
    }

    @Override
    public Observable<AllTags> fetchAllTagsByUrl(String url) {
        return mainService.fetchAllTagsByUrl(url);
    }

    /**
     * tagSubscribe and tagUnSubscribe stay on mainService rather than the 5-second interaction
     * client.
     */
    @Override
    public Observable<BaseInfo> tagSubscribe(String tagId) {
        return mainService.tagSubscribe(tagId);
    }

    @Override
    public Observable<BaseInfo> tagUnSubscribe(String tagId) {
        return mainService.tagUnSubscribe(tagId);
    }

    @Override
    public Observable<ChannelContList> getMyOrderContList(String orderId) {
        return mainService.getMyOrderContList(orderId);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl2(String url, String lastReqTime) {
        return mainService.fetchChannelContListByUrl2(url, lastReqTime);
    }

    @Override
    public Observable<SpecialObject> getMediaSpecial(String contId) {
        return mainService.getMediaSpecial(contId);
    }

    /**
     * Shares the (url, second string) ContDetailPage shape of the detail calls near the top, but
     * names its second argument cont.
     */
    @Override
    public Observable<ContDetailPage> getPphNewDetail(String url, String cont) {
        return mainService.getPphNewDetail(url, cont);
    }

    @Override
    public Observable<ContDetailPage> getMediaVideoContent(String url, String st) {
        return mainService.getMediaVideoContent(url, st);
    }

    /**
     * Returns a plain Call even though mainService has the RxJava2 adapter. That adapter declines
     * non-Rx return types, so Retrofit's default Call handling applies, and the caller must
     * execute or enqueue it.
     */
    @Override
    public retrofit2.Call<LeakInfo> getOssUpInfo(String cont) {
        return mainService.getOssUpInfo(cont);
    }

    /**
     * Calls this class's own getOssUpInfo with an empty cont, so it ends on mainService and
     * returns a new, unexecuted Call each time.
     */
    @Override
    public retrofit2.Call<LeakInfo> getLeakInfoCall() {
        return getOssUpInfo("");
    }

    @Override
    public Observable<BaseInfo> consumerComplaintSubmit(Map<String, String> param) {
        return mainService.consumerComplaintSubmit(param);
    }

    @Override
    public Observable<ChannelContList> getWonderfulCommentsOfUser(String pageType) {
        return mainService.getWonderfulCommentsOfUser(pageType);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl11(String url) {
        return mainService.fetchChannelContListByUrl11(url);
    }

    @Override
    public Observable<RecContList> getLastReadRecommend(String contId) {
        return mainService.getLastReadRecommend(contId);
    }

    @Override
    public Observable<PushSwitchInfo> getUserPushSwitch(String type) {
        return mainService.getUserPushSwitch(type);
    }

    /**
     * Two strings, type and android, forwarded in that order.
     */
    @Override
    public Observable<BaseInfo> userPushSwitch(String type, String android) {
        return mainService.userPushSwitch(type, android);
    }

    @Override
    public Observable<ShieldManageInfo> getShieldNodeTypeList() {
        return mainService.getShieldNodeTypeList();
    }

    @Override
    public Observable<ShieldManageInfo> getShieldNodeList(String type) {
        return mainService.getShieldNodeList(type);
    }

    @Override
    public Observable<ShieldManageInfo> fetchShieldNodeListByUrl(String url) {
        return mainService.fetchShieldNodeListByUrl(url);
    }

    /**
     * shieldNode and cancelShieldNode use interactionService, while the shield list fetches above
     * use mainService.
     */
    @Override
    public Observable<BaseInfo> shieldNode(String nodeId, String type) {
        return interactionService.shieldNode(nodeId, type);
    }

    @Override
    public Observable<BaseInfo> cancelShieldNode(String nodeId, String type) {
        return interactionService.cancelShieldNode(nodeId, type);
    }

    /**
     * The on/off switches here and for YaoWen recommendation take isOpen as a String and go to
     * interactionService.
     */
    @Override
    public Observable<BaseInfo> dislikePphSwitch(String isOpen) {
        return interactionService.dislikePphSwitch(isOpen);
    }

    @Override
    public Observable<YaoWenManagerInfo> getYaoWenComponents() {
        return mainService.getYaoWenComponents();
    }

    @Override
    public Observable<BaseInfo> yaoWenRecommendSwitch(String isOpen) {
        return interactionService.yaoWenRecommendSwitch(isOpen);
    }

    /**
     * show, hide and sort each return the YaoWenManagerInfo parsed from their own response, all on
     * interactionService.
     */
    @Override
    public Observable<YaoWenManagerInfo> showYaoWenComponent(String componentKey) {
        return interactionService.showYaoWenComponent(componentKey);
    }

    @Override
    public Observable<YaoWenManagerInfo> hideYaoWenComponent(String componentKey) {
        return interactionService.hideYaoWenComponent(componentKey);
    }

    /**
     * All keys travel in one String; ordering and joining them is the caller's job.
     */
    @Override
    public Observable<YaoWenManagerInfo> sortYaoWenComponents(String componentKeys) {
        return interactionService.sortYaoWenComponents(componentKeys);
    }

    @Override
    public Observable<ChannelContList> getWonderfulCommentsDetails(String date) {
        return mainService.getWonderfulCommentsDetails(date);
    }

    @Override
    public Observable<NewCalendar> getWonderfulCommentsCalendar(String type) {
        return mainService.getWonderfulCommentsCalendar(type);
    }

    @Override
    public Observable<ChannelContList> getFeedBackReply() {
        return mainService.getFeedBackReply();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl12(String url) {
        return mainService.fetchChannelContListByUrl12(url);
    }

    @Override
    public Observable<ChannelContList> getPyqRecommendList() {
        return mainService.getPyqRecommendList();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl13(String url) {
        return mainService.fetchChannelContListByUrl13(url);
    }

    /**
     * Overloaded with the RequestBody and logger form further down; this one takes a startTime
     * string and returns ChannelContList.
     */
    @Override
    public Observable<ChannelContList> getPyqAttentionList(String startTime) {
        return mainService.getPyqAttentionList(startTime);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl4(String url) {
        return mainService.fetchChannelContListByUrl4(url);
    }

    @Override
    public Observable<PersonalHome> getPersonalHome(String userIdStr, String isPerson) {
        return mainService.getPersonalHome(userIdStr, isPerson);
    }

    /**
     * Argument order here is isPerson then userIdStr, the reverse of getPersonalHome above, so
     * take care when copying calls between the two.
     */
    @Override
    public Observable<ChannelContList> getPersonalHomeDynamics(String isPerson, String userIdStr, String orderType) {
        return mainService.getPersonalHomeDynamics(isPerson, userIdStr, orderType);
    }

    @Override
    public Observable<MyDynamicList> getMyDynamicList(String userId, String cid) {
        return mainService.getMyDynamicList(userId, cid);
    }

    @Override
    public Observable<AnswerList> getCommentAnswerList(String commentId) {
        return mainService.getCommentAnswerList(commentId);
    }

    @Override
    public Observable<AnswerList> fetchCommentAnswerListByUrl(String url) {
        return mainService.fetchCommentAnswerListByUrl(url);
    }

    /**
     * uid, userType and nodeType are strings, and pageNum is an int.
     */
    @Override
    public Observable<ApiResult<PageBody<ArrayList<PersonalHomeChildBody>>>> getPersonalHomeCards(String uid, String userType, String nodeType, int pageNum) {
        return mainService.getPersonalHomeCards(uid, userType, nodeType, pageNum);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl16(String url) {
        return mainService.fetchChannelContListByUrl16(url);
    }

    @Override
    public Observable<PyqTopicWordList> getPyqRecommendTopicWord() {
        return mainService.getPyqRecommendTopicWord();
    }

    @Override
    public Observable<ChannelContList> getPyqTopicWordNoteList(String topicWordId, String typeId) {
        return mainService.getPyqTopicWordNoteList(topicWordId, typeId);
    }

    @Override
    public Observable<ChannelContList> getPyqTopicWordNote(String printId, String notId) {
        return mainService.getPyqTopicWordNote(printId, notId);
    }

    @Override
    public Observable<ApiResult<PyqTopicContentBody>> getTopicWordContent(RequestBody body) {
        return mainService.getTopicWordContent(body);
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<PyqCardBody>>>> getTopicWordContList(RequestBody body) {
        return mainService.getTopicWordContList(body);
    }

    /**
     * PageBody1 carries two type arguments, a List<Object> of results and a FeedBackObj. The
     * Object elements come back as Gson's generic maps and lists.
     */
    @Override
    public Observable<ApiResult<PageBody1<List<Object>, FeedBackObj>>> searchCont(String keyword, String type, String sortType, int pageNum) {
        return mainService.searchCont(keyword, type, sortType, pageNum);
    }

    /**
     * The logger object is forwarded to the proxy together with the body, as in the two methods
     * that follow. Retrofit handles it according to the interface's parameter annotation.
     */
    @Override
    public Observable<ApiResult<PyqBody>> getPyqAttentionList(RequestBody body, ILogger logger) {
        return mainService.getPyqAttentionList(body, logger);
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<UserBody>>>> getPyqAttentionUserList(RequestBody body, ILogger logger) {
        return mainService.getPyqAttentionUserList(body, logger);
    }

    @Override
    public Observable<ApiResult<PyqBody>> getPyqRecommend(RequestBody body, ILogger logger) {
        return mainService.getPyqRecommend(body, logger);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl14(String url, String category, String sort) {
        return mainService.fetchChannelContListByUrl14(url, category, sort);
    }

    /**
     * Deletion of a note goes through interactionService.
     */
    @Override
    public Observable<BaseInfo> deleteNote(String matchNoteId) {
        return interactionService.deleteNote(matchNoteId);
    }

    @Override
    public Observable<PyqContent> getPyqNoteDetail(String orderId, String systemInfo) {
        return mainService.getPyqNoteDetail(orderId, systemInfo);
    }

    /**
     * Four strings forwarded in the order param, version, password, isTest.
     */
    @Override
    public Observable<WeatherInfo> getWeather(String param, String version, String password, String isTest) {
        return mainService.getWeather(param, version, password, isTest);
    }

    @Override
    public Observable<TopBarInfo> getTopBarData() {
        return mainService.getTopBarData();
    }

    @Override
    public Observable<CommentList> getPyqNoteCommentList(String nodeId) {
        return mainService.getPyqNoteCommentList(nodeId);
    }

    /**
     * getPyqNoteCard and getPyqNoteComments take contId; the comments call adds a sort string and
     * an int pageNum.
     */
    @Override
    public Observable<ApiResult<PyqCardBody>> getPyqNoteCard(String contId) {
        return mainService.getPyqNoteCard(contId);
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<CommentBody>>>> getPyqNoteComments(String contId, String topicSort, int pageNum) {
        return mainService.getPyqNoteComments(contId, topicSort, pageNum);
    }

    @Override
    public Observable<CommentList> fetchCommentListByUrl(String url) {
        return mainService.fetchCommentListByUrl(url);
    }

    /**
     * bookingLive sends two strings, while postBooking below sends a RequestBody and returns
     * ApiResult<Boolean>.
     */
    @Override
    public Observable<BaseInfo> bookingLive(String orderId,
                                   String isOrder) {
        return mainService.bookingLive(orderId, isOrder);
    }

    @Override
    public Observable<ApiResult<Boolean>> postBooking(RequestBody body) {
        return mainService.postBooking(body);
    }

    /**
     * The caller builds the RequestBody; the vote result comes back as ApiResult<VoteAddBody>.
     */
    @Override
    public Observable<ApiResult<VoteAddBody>> addVote(RequestBody body) {
        return mainService.addVote(body);
    }

    @Override
    public Observable<LivingRoomInfo> getLiveNodeType(String url) {
        return mainService.getLiveNodeType(url);
    }

    @Override
    public Observable<FollowFansDetail> getPyqFollowFansList(String isPerson, String quYyerIdStr) {
        return mainService.getPyqFollowFansList(isPerson, quYyerIdStr);
    }

    @Override
    public Observable<FollowFansDetail> fetchFollowFansByUrl(String url) {
        return mainService.fetchFollowFansByUrl(url);
    }

    @Override
    public Observable<AllNodes> getUserAttentedSpecial() {
        return mainService.getUserAttentedSpecial();
    }

    @Override
    public Observable<AllNodes> fetchAllNodesByUrl2(String url) {
        return mainService.fetchAllNodesByUrl2(url);
    }

    @Override
    public Observable<UserInfoList> getPyqAttentionRecommendList() {
        return mainService.getPyqAttentionRecommendList();
    }

    @Override
    public Observable<UserInfoList> fetchUserInfoListByUrl2(String url) {
        return mainService.fetchUserInfoListByUrl2(url);
    }

    @Override
    public Observable<BaseInfo> addContentNoteVote(String data, String vote) {
        return mainService.addContentNoteVote(data, vote);

    }

    @Override
    public Observable<BaseInfo> allowThirdPartyGetInfo(String type, String ids) {
        return mainService.allowThirdPartyGetInfo(type, ids);

    }

    /**
     * oneClickLogin and oneClickBindMobile run on mainService and return CheckVerCode, the same
     * type as checkVerCode. Cookies from these responses land in the shared jar.
     */
    @Override
    public Observable<CheckVerCode> oneClickLogin(String token) {
        return mainService.oneClickLogin(token);
    }

    @Override
    public Observable<CheckVerCode> oneClickBindMobile(String token, String mobile) {
        return mainService.oneClickBindMobile(token,mobile);
    }

    @Override
    public Observable<NewDetailUserState> getNewDetailUserState(String url) {
        return mainService.getNewDetailUserState(url);
    }

    @Override
    public Observable<VoiceResults> getContentVoice(String url) {
        return mainService.getContentVoice(url);
    }

    @Override
    public Observable<ChannelContList> getUserFeedbackFaqList() {
        return mainService.getUserFeedbackFaqList();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl6(String url) {
        return mainService.fetchChannelContListByUrl6(url);
    }

    @Override
    public Observable<FaqDetailContInfo> getFaqDetail(String url) {
        return mainService.getFaqDetail(url);
    }

    @Override
    public Observable<ChannelContList> getPyqTopicWordList() {
        return mainService.getPyqTopicWordList();
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl7(String url) {
        return mainService.fetchChannelContListByUrl7(url);
    }

    @Override
    public Observable<SubjectNodeList> getPphSpecialList(String nodeId) {
        return mainService.getPphSpecialList(nodeId);
    }

    @Override
    public Observable<SubjectNodeList> fetchSubjectNodeListByUrl(String url) {
        return mainService.fetchSubjectNodeListByUrl(url);
    }

    /**
     * settingId is an int forwarded unchanged.
     */
    @Override
    public Observable<BaseInfo> updatePushTimes(int settingId) {
        return mainService.updatePushTimes(settingId);
    }

    @Override
    public Observable<AttentionGuideObject> getFollowNotifyGuide() {
        return mainService.getFollowNotifyGuide();
    }

    @Override
    public Observable<ChannelContList> getSparkerNodeContList() {
        return mainService.getSparkerNodeContList();
    }

    @Override
    public Observable<ChannelContList> getSparkerUserContList(String contId) {
        return mainService.getSparkerUserContList(contId);
    }

    @Override
    public Observable<UserInfoList> searchSparker(String keyword) {
        return mainService.searchSparker(keyword);
    }

    @Override
    public Observable<UserInfoList> searchMedia(String keyword) {
        return mainService.searchMedia(keyword);
    }

    @Override
    public Observable<UserInfoList> getSparkerMoreUsers() {
        return mainService.getSparkerMoreUsers();
    }

    @Override
    public Observable<NodeContList> getSparkerSpecial(String contId) {
        return mainService.getSparkerSpecial(contId);
    }

    @Override
    public Observable<UserInstruction> getSparkerAgreement() {
        return mainService.getSparkerAgreement();
    }

    /**
     * Six strings forwarded by position: message, phone, email, wechat, production, imageIds.
     * imageIds is a single String.
     */
    @Override
    public Observable<BaseInfo> sparkerApply(String message, String phone, String email, String wechat,
            String production, String imageIds) {
        return mainService.sparkerApply(message, phone, email, wechat, production, imageIds);
    }

    /**
     * Eight strings by position, ending with imageIds and userType; swapping neighbours such as
     * wechat and email is not caught at compile time.
     */
    @Override
    public Observable<BaseInfo> pphApply(String name, String phone, String wechat, String email, String account,
            String content, String imageIds, String userType) {
        return mainService.pphApply(name, phone, wechat, email, account, content, imageIds, userType);
    }

    @Override
    public Observable<DictInfo> dictionaryConsult(String word) {
        return mainService.dictionaryConsult(word);
    }

    @Override
    public Observable<ChannelContList> getUserInventoryList(String nodeId) {
        return mainService.getUserInventoryList(nodeId);
    }

    @Override
    public Observable<ChannelContList> getInventoryList(String nodeId) {
        return mainService.getInventoryList(nodeId);
    }

    @Override
    public Observable<ChannelContList> getInventoryListListing() {
        return mainService.getInventoryListListing();
    }

    @Override
    public Observable<ChannelContList> getInventorySeriesListing(String url) {
        return mainService.getInventorySeriesListing(url);
    }

    /**
     * Forwards url to the interface method of the same name; this class adds no caching of its
     * own.
     */
    @Override
    public Observable<ChannelContList> fetchChannelContListByUrlWithFileCache(String url) {
        return mainService.fetchChannelContListByUrlWithFileCache(url);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl9(String url) {
        return mainService.fetchChannelContListByUrl9(url);
    }

    @Override
    public Observable<BaseInfo> removeInventory(String contId) {
        return mainService.removeInventory(contId);
    }

    @Override
    public Observable<ChannelContList> getLiveNoticeMoreList() {
        return mainService.getLiveNoticeMoreList();
    }

    @Override
    public Observable<cn.daltefen.network.response.ApiResult<cn.daltefen.network.response.body.HomeLiveChannelBody>> getLiveChannel(String nodeId) {
        return mainService.getLiveChannel(nodeId);
    }

    @Override
    public Observable<cn.daltefen.network.response.ApiResult<cn.daltefen.network.response.body.HomeConfigBody>> getHomeConfig() {
        return mainService.getHomeConfig();
    }

    /**
     * Returns PageBody0 directly, not inside ApiResult, with the body supplied by the caller.
     */
    @Override
    public Observable<cn.daltefen.network.response.PageBody0<java.util.ArrayList<cn.daltefen.network.response.body.CommentScreenBody>>> getCommentScreenList(okhttp3.RequestBody body) {
        return mainService.getCommentScreenList(body);
    }

    @Override
    public Observable<ChannelContList> fetchChannelContListByUrl10(String orderType) {
        return mainService.fetchChannelContListByUrl10(orderType);
    }

    @Override
    public Observable<ChannelContList> getUserNewestInventoryList(String isRefresh) {
        return mainService.getUserNewestInventoryList(isRefresh);
    }

    @Override
    public Observable<ChannelContList> getRecommendedInventoryList() {
        return mainService.getRecommendedInventoryList();
    }

    @Override
    public Observable<ReadHistory> getMyReadHisInventoryList() {
        return mainService.getMyReadHisInventoryList();
    }

    @Override
    public Observable<ReadHistory> fetchReadHistoryByUrl2(String url) {
        return mainService.fetchReadHistoryByUrl2(url);
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryEditDetail(String paperInfoId) {
        return mainService.getInventoryEditDetail(paperInfoId);
    }

    /**
     * Eight strings forwarded by position, from type through introduction.
     */
    @Override
    public Observable<BaseInfo> govApply(String type, String organization, String linkman, String credentials,
            String phone, String email, String telephone, String introduction) {
        return mainService.govApply(type, organization, linkman, credentials, phone, email, telephone, introduction);
    }

    @Override
    public Observable<GovContObject> getGovQuestionDetail(String contId) {
        return mainService.getGovQuestionDetail(contId);
    }

    @Override
    public Observable<ContCommentList> getGovQuestionCommentList(String contId, String pageNum) {
        return mainService.getGovQuestionCommentList(contId, pageNum);
    }

    @Override
    public Observable<GovContList> getGovQuestionList(String govId, String sort) {
        return mainService.getGovQuestionList(govId, sort);
    }

    @Override
    public Observable<GovContList> getGovContList(String govId) {
        return mainService.getGovContList(govId);
    }

    @Override
    public Observable<GovContList> getGovAffairQuestionList(String govId, String sort) {
        return mainService.getGovAffairQuestionList(govId, sort);
    }

    @Override
    public Observable<GovContList> fetchGovContListByUrl(String url) {
        return mainService.fetchGovContListByUrl(url);
    }

    /**
     * Returns CommentResource like comment above, but runs on mainService, so it gets 30-second
     * rather than 5-second timeouts.
     */
    @Override
    public Observable<CommentResource> govAsk(String govId, String content, String type) {
        return mainService.govAsk(govId, content, type);
    }

    @Override
    public Observable<OrderUpdateResult> changeUpdateNotify(String type, String act, String inofId, String notifyType) {
        return mainService.changeUpdateNotify(type, act, inofId, notifyType);
    }

    @Override
    public Observable<OrderUpdateResult> changePodcastUpdateNotify(String isOpen, String contId) {
        return mainService.changePodcastUpdateNotify(isOpen, contId);
    }

    @Override
    public Observable<OrderUpdateResult> changeStudioUpdateNotify(String isOpen, String contId) {
        return mainService.changeStudioUpdateNotify(isOpen, contId);
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryDetails(String paperInfoId, String page) {
        return mainService.getInventoryDetails(paperInfoId, page);
    }

    @Override
    public Observable<InventoryDetailsPage> getInventoryListDetails(String listId, String state, String page) {
        return mainService.getInventoryListDetails(listId, state, page);
    }

    /**
     * Five strings by position: vcode, parentid, instruction, paperinfoId, pinid.
     */
    @Override
    public Observable<ListContObject> submitInventory(String vcode, String parentid, String instruction, String paperinfoId, String pinid) {
        return mainService.submitInventory(vcode, parentid, instruction, paperinfoId, pinid);
    }

    @Override
    public Observable<ListContObject> addInventoryCont(String url, String paperInfoId, String pinId) {
        return mainService.addInventoryCont(url, paperInfoId, pinId);
    }

    @Override
    public Observable<CommentList> getContFloorCommentListByType(String contId, String objectType, String referer) {
        return mainService.getContFloorCommentListByType(contId, objectType, referer);
    }

    /**
     * platform is an int, while delAll and contIds are strings; all three are forwarded in this
     * order.
     */
    @Override
    public Observable<BaseInfo> delReadHistory(String delAll, String contIds, int platform) {
        return mainService.delReadHistory(delAll, contIds, platform);
    }

    @Override
    public Observable<CaiXunDetailPage> getTimeLineList() {
        return mainService.getTimeLineList();
    }

    @Override
    public Observable<CaiXunDetailPage> fetchCaiXunDetailByUrl(String url) {
        return mainService.fetchCaiXunDetailByUrl(url);
    }

    @Override
    public Observable<AudioCourseList> getSelectedCourseList() {
        return mainService.getSelectedCourseList();
    }

    @Override
    public Observable<AudioCourseList> fetchAudioCourseListByUrl(String url) {
        return mainService.fetchAudioCourseListByUrl(url);
    }

    @Override
    public Observable<AllCourses> getSelectedCourseListByType(String categoryId) {
        return mainService.getSelectedCourseListByType(categoryId);
    }

    @Override
    public Observable<BoutiqueCourseList> getCourseSubjectList(String nodeId) {
        return mainService.getCourseSubjectList(nodeId);
    }

    @Override
    public Observable<BoutiqueCourseList> getCourseClassifyList(String classifyId) {
        return mainService.getCourseClassifyList(classifyId);
    }

    @Override
    public Observable<BoutiqueCourseList> fetchBoutiqueCourseListByUrl(String url) {
        return mainService.fetchBoutiqueCourseListByUrl(url);
    }

    /**
     * Nests PageBody0 inside ApiResult, unlike getCommentScreenList, which returns PageBody0 bare.
     */
    @Override
    public Observable<ApiResult<PageBody0<ArrayList<CommentBody>>>> getCourseCommentList(String courseId, String topicSort, int pageNum) {
        return mainService.getCourseCommentList(courseId, topicSort, pageNum);
    }
    /**
     * Six strings by position, from courseId through quoteId.
     */
    @Override
    public Observable<ApiResult<CommentBody>> publishCourseComment(String courseId, String content, String toPyq, String parentId, String parentIds, String quoteId) {
        return mainService.publishCourseComment(courseId, content, toPyq, parentId, parentIds, quoteId);
    }


    @Override
    public Observable<ApiResult<MeNewsDetailBody>> getAiHealthDaily(String contId) {
        return mainService.getAiHealthDaily(contId);
    }

    @Override
    public Observable<ApiResult<MeNewsCalendarBody>> getAiHealthDailyCalendar(String contId, String dateStr) {
        return mainService.getAiHealthDailyCalendar(contId, dateStr);
    }

    /**
     * The script list query is a caller-built RequestBody, passed through untouched.
     */
    @Override
    public Observable<ApiResult<ScriptListBody>> getScriptList(RequestBody body) {
        return mainService.getScriptList(body);
    }

    @Override
    public Observable<ApiResult<HealthSubjectListBody>> getHealthSubjectList(String contId, int pageNum) {
        return mainService.getHealthSubjectList(contId, pageNum);
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl(String url) {
        return mainService.fetchAllCoursesByUrl(url);
    }

    @Override
    public Observable<CourseDetailInfo> getCourseDetails(String courseId) {
        return mainService.getCourseDetails(courseId);
    }

    @Override
    public Observable<AllCourses> getRecommendMoreCourseList(String contId, String position) {
        return mainService.getRecommendMoreCourseList(contId, position);
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl2(String url) {
        return mainService.fetchAllCoursesByUrl2(url);
    }

    @Override
    public Observable<CourseCatalogInfo> getCourseChapterList(String courseId) {
        return mainService.getCourseChapterList(courseId);
    }

    @Override
    public Observable<CourseCatalogInfo> fetchCourseCatalogByUrl(String url) {
        return mainService.fetchCourseCatalogByUrl(url);
    }

    @Override
    public Observable<CourseChapterInfo> getCourseChapterPath(String itemId) {
        return mainService.getCourseChapterPath(itemId);
    }

    /**
     * getPayGuide and the two order-creation calls below run on mainService with 30-second
     * timeouts and its 32-call pool.
     */
    @Override
    public Observable<PaymentOrderInfo> getPayGuide(String cont, String interactionUrl) {
        return mainService.getPayGuide(cont, interactionUrl);
    }

    /**
     * The Ali and WeChat creators take the same three strings in the same order. They differ only
     * in the interface method called and the result type Gson fills.
     */
    @Override
    public Observable<ALiSubmitOrderInfo> createPayCourseInfoWithAli(String productId, String productType, String payType) {
        return mainService.createPayCourseInfoWithAli(productId, productType, payType);
    }

    @Override
    public Observable<WeChatSubmitOrderInfo> createPayCourseInfoWithWeChat(String productId, String productType, String payType) {
        return mainService.createPayCourseInfoWithWeChat(productId, productType, payType);
    }

    /**
     * Polling for a payment result also uses mainService, so each poll can wait up to 30 seconds
     * per phase before erroring.
     */
    @Override
    public Observable<BaseInfo> queryPayResult(String cont, String tradeNo) {
        return mainService.queryPayResult(cont, tradeNo);
    }

    @Override
    public Observable<TradeRecord> getTradeList() {
        return mainService.getTradeList();
    }

    @Override
    public Observable<TradeRecord> fetchTradeRecordByUrl(String url) {
        return mainService.fetchTradeRecordByUrl(url);
    }

    @Override
    public Observable<TradeRecord> getAutoRenewalList() {
        return mainService.getAutoRenewalList();
    }

    @Override
    public Observable<BaseInfo> cancelAutoRenewal(String contractId) {
        return mainService.cancelAutoRenewal(contractId);
    }

    /**
     * pageNum is a String here, as in getShortVideoPaySuccessList below, not the int used by most
     * ApiResult paging calls.
     */
    @Override
    public Observable<ApiResult<ShortVideoPurchasedBody>> getPurchasedShortVideoList(String pageNum) {
        return mainService.getPurchasedShortVideoList(pageNum);
    }

    @Override
    public Observable<ApiResult<PageBody<ArrayList<StreamBody>>>> getShortVideoPaySuccessList(String contId, String pageNum) {
        return mainService.getShortVideoPaySuccessList(contId, pageNum);
    }

    @Override
    public Observable<ApiResult<ActiveRedeemBody>> activeRedeemCode(String redeemCode) {
        return mainService.activeRedeemCode(redeemCode);
    }

    @Override
    public Observable<RenewInfo> getRenewInfo() {
        return mainService.getRenewInfo();
    }

    @Override
    public Observable<ApiResult<CityReportDescBody>> getSubscribeDetail() {
        return mainService.getSubscribeDetail();
    }

    @Override
    public Observable<ApiResult<ShortVideoBuyStatusBody>> getShortPlayBuyStatus(String shortPlayId) {
        return mainService.getShortPlayBuyStatus(shortPlayId);
    }

    /**
     * price is forwarded as a String, with no numeric parsing.
     */
    @Override
    public Observable<ApiResult<ShortVideoOrderBody>> getShortPlayPayGuide(String shortPlayId, String price) {
        return mainService.getShortPlayPayGuide(shortPlayId, price);
    }

    @Override
    public Observable<ApiResult<ShortVideoDetailBody>> getShortPlayDetail(String contId, String startIndex) {
        return mainService.getShortPlayDetail(contId, startIndex);
    }

    @Override
    public Observable<CityReportInfo> getCityReportContList(String nodeId) {
        return mainService.getCityReportContList(nodeId);
    }

    @Override
    public Observable<CityReportInfo> fetchCityReportByUrl(String url) {
        return mainService.fetchCityReportByUrl(url);
    }

    @Override
    public Observable<ApiResult<CityReportBody>> getCityReport(String nodeId, String pageNum) {
        return mainService.getCityReport(nodeId, pageNum);
    }

    @Override
    public Observable<AllCourses> getFollowCourseList() {
        return mainService.getFollowCourseList();
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl3(String url) {
        return mainService.fetchAllCoursesByUrl3(url);
    }

    @Override
    public Observable<AllCourses> getOrderCourseList() {
        return mainService.getOrderCourseList();
    }

    @Override
    public Observable<AllCourses> fetchAllCoursesByUrl4(String url) {
        return mainService.fetchAllCoursesByUrl4(url);
    }

    /**
     * followCourse and unfollowCourse use mainService, unlike followUser, which goes to
     * interactionService.
     */
    @Override
    public Observable<CourseFollowInfo> followCourse(String courseId) {
        return mainService.followCourse(courseId);
    }

    @Override
    public Observable<CourseFollowInfo> unfollowCourse(String courseId) {
        return mainService.unfollowCourse(courseId);
    }

    @Override
    public Observable<OrderUpdateResult> openUpdateNotify(String id, String referFrom) {
        return mainService.openUpdateNotify(id, referFrom);
    }

    @Override
    public Observable<BaseInfo> getSessionStatus() {
        return mainService.getSessionStatus();
    }

    @Override
    public Observable<BuyStatus> getBuyStatus(String categoryId) {
        return mainService.getBuyStatus(categoryId);
    }

    @Override
    public Observable<VoiceShareInfo> getChapterShareInfo(String contId) {
        return mainService.getChapterShareInfo(contId);
    }

    @Override
    public Observable<AllNodes> getThepaperHotNodes() {
        return mainService.getThepaperHotNodes();
    }

    @Override
    public Observable<HotListInfo> getThepaperHotList(String nodeId) {
        return mainService.getThepaperHotList(nodeId);
    }

    @Override
    public Observable<HotListInfo> fetchHotListByUrl(String url) {
        return mainService.fetchHotListByUrl(url);
    }

    /**
     * isHealth is a String flag forwarded unchanged.
     */
    @Override
    public Observable<ApiResult<StreamBody>> getHotListPage(String isHealth) {
        return mainService.getHotListPage(isHealth);
    }

    @Override
    public Observable<ApiResult<ChannelHotListDetailBody>> getChannelHotList(String channelId) {
        return mainService.getChannelHotList(channelId);
    }

    @Override
    public Observable<ApiResult<DepthBody>> getDepthChannel(int pageNum) {
        return mainService.getDepthChannel(pageNum);
    }

    @Override
    public Observable<ApiResult<StreamBody>> getSubjectContList(String subjectId, int pageNum) {
        return mainService.getSubjectContList(subjectId, pageNum);
    }

    @Override
    public Observable<ApiResult<PodcastBody>> getPodcastList(int pageNum) {
        return mainService.getPodcastList(pageNum);
    }

    @Override
    public Observable<ApiResult<StudioAggregationPageList>> getPodcastAggregation(int pageNum) {
        return mainService.getPodcastAggregation(pageNum);
    }

    @Override
    public Observable<ApiResult<PodcastInfoBody>> getPodcastPrograms(String contId, int pageNum) {
        return mainService.getPodcastPrograms(contId, pageNum);
    }

    /**
     * Podcast follow and studio order run on mainService and return untyped ApiResult<Object>.
     */
    @Override
    public Observable<ApiResult<Object>> followPodcast(String contId, String isFollow) {
        return mainService.followPodcast(contId, isFollow);
    }

    @Override
    public Observable<ApiResult<StudioAggregationPageList>> getStudioList(int pageNum) {
        return mainService.getStudioList(pageNum);
    }

    @Override
    public Observable<ApiResult<StudioDetailBody>> getStudioDetail(String contId, int pageNum) {
        return mainService.getStudioDetail(contId, pageNum);
    }

    @Override
    public Observable<ApiResult<Object>> orderStudio(String contId, String isOrder) {
        return mainService.orderStudio(contId, isOrder);
    }

    /**
     * Takes a caller-built RequestBody and returns ApiResult<OrderUpdateBody>, whereas
     * openUpdateNotify and the change*UpdateNotify calls send strings and return
     * OrderUpdateResult.
     */
    @Override
    public Observable<ApiResult<OrderUpdateBody>> updateFollowNotify(RequestBody body) {
        return mainService.updateFollowNotify(body);
    }

    /**
     * Every favorites-classification call from here to renameFavoritesClassification runs on
     * mainService and returns FavoritesClassificationInfo.
     */
    @Override
    public Observable<FavoritesClassificationInfo> favoritesBatchCancel(String contId) {
        return mainService.favoritesBatchCancel(contId);
    }

    @Override
    public Observable<FavoritesClassificationInfo> checkFavoritesClassification(String contId) {
        return mainService.checkFavoritesClassification(contId);
    }

    @Override
    public Observable<FavoritesClassificationInfo> createFavoritesClassification(String name, String contId) {
        return mainService.createFavoritesClassification(name, contId);
    }

    @Override
    public Observable<FavoritesClassificationInfo> deleteFavoritesClassification(String typeId) {
        return mainService.deleteFavoritesClassification(typeId);
    }

    @Override
    public Observable<FavoritesClassificationInfo> favoritesClassification(String typeId, String contId) {
        return mainService.favoritesClassification(typeId, contId);
    }

    @Override
    public Observable<FavoritesClassificationInfo> getFavoritesClassificationList() {
        return mainService.getFavoritesClassificationList();
    }

    /**
     * Argument order is name then typeId, the reverse of favoritesClassification's typeId then
     * contId.
     */
    @Override
    public Observable<FavoritesClassificationInfo> renameFavoritesClassification(String name, String typeId) {
        return mainService.renameFavoritesClassification(name, typeId);
    }

    @Override
    public Observable<RecommendQaList> getRecommendQaList(String nodeId, String page) {
        return mainService.getRecommendQaList(nodeId, page);
    }

    @Override
    public Observable<RecommendQaList> fetchRecommendQaListByUrl(String url) {
        return mainService.fetchRecommendQaListByUrl(url);
    }

    /**
     * The page is passed as the string p.
     */
    @Override
    public Observable<QaCommentList> getQaCommentList(String nodeId, String p) {
        return mainService.getQaCommentList(nodeId, p);
    }

    @Override
    public Observable<QaCommentList> fetchQaCommentListByUrl(String url) {
        return mainService.fetchQaCommentListByUrl(url);
    }

    @Override
    public Observable<MinePopularize> getMinePopularize() {
        return mainService.getMinePopularize();
    }

    @Override
    public Observable<QaContDetails> getQaDetails(String nodeId, String istop) {
        return mainService.getQaDetails(nodeId, istop);
    }

    /**
     * Goes through mainService, so it carries the app headers and shared cookies, keeps the
     * 30-second timeouts and takes a slot in the 32-call pool. fetchRawByUrl calls the same
     * interface method on a bare proxy without any of these.
     */
    @Override
    public retrofit2.Call<ResponseBody> downloadFileByUrl(String url) {
        return mainService.downloadFileByUrl(url);
    }
}
