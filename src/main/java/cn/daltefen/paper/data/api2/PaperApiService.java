/*
 * Declares the client's HTTP endpoints as a Retrofit interface. On each method, the annotations
 * give the verb and either a path or a full address passed through @Url. They also say how each
 * argument travels: as a query parameter, a form field, a raw request body or a request tag. The
 * return type picks the type the reply is parsed into. Most methods return an RxJava Observable,
 * which sends nothing until subscribed and sends again on each new subscription; two return a
 * Call, which the caller must execute or enqueue. Paths starting with "/" resolve against the host
 * root and the rest against the base URL's path, so the two forms match only when that path is
 * "/". Several paths are declared more than once, reading the same reply into different types or
 * sending different parameters, so changing one declaration leaves its twins as they were.
 */
package cn.daltefen.paper.data.api2;

import cn.daltefen.paper.bean.PyqBody;
import cn.daltefen.network.response.body.PersonalHomeChildBody;
import cn.daltefen.paper.bean.VoteAddBody;
import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.network.response.body.ScriptListBody;
import cn.daltefen.paper.logger.proxy.ILogger;
import retrofit2.http.Tag;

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
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import cn.daltefen.paper.bean.ALiSubmitOrderInfo;
import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.PageBody1;
import cn.daltefen.network.response.obj.FeedBackObj;
import cn.daltefen.network.response.body.CommentScreenBody;
import cn.daltefen.network.response.body.HomeLiveChannelBody;
import cn.daltefen.network.response.PageBody0;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.network.response.body.OrderResultBody;
import cn.daltefen.network.response.body.HealthSubjectListBody;
import cn.daltefen.network.response.body.MeNewsCalendarBody;
import cn.daltefen.network.response.body.MeNewsDetailBody;
import cn.daltefen.network.response.body.AdvertisingBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.network.response.body.home.ChannelStreamList;
import cn.daltefen.network.response.body.ChannelHotListDetailBody;
import cn.daltefen.network.response.body.DepthBody;
import cn.daltefen.network.response.body.PodcastBody;
import cn.daltefen.network.response.body.StudioAggregationPageList;
import cn.daltefen.network.response.ApiResult;
import cn.daltefen.network.response.PageBody;
import cn.daltefen.network.response.body.SelectedTopicBody;
import cn.daltefen.network.response.body.HotTopicBody;
import cn.daltefen.network.response.body.TopicNodeBody;
import cn.daltefen.network.response.body.AudioVisualBody;
import cn.daltefen.network.response.body.DepthBody;
import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.PodcastInfoBody;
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
import cn.daltefen.paper.bean.SelectedTopicInfo;
import cn.daltefen.paper.bean.Seashell;
import cn.daltefen.paper.bean.ShieldManageInfo;
import cn.daltefen.paper.bean.ShopRule;
import cn.daltefen.paper.bean.ShortCutAnswerList;
import cn.daltefen.paper.bean.ShortVideoPurchasedBody;
import cn.daltefen.paper.bean.ActiveRedeemBody;
import cn.daltefen.paper.bean.ShortVideoBuyStatusBody;
import cn.daltefen.paper.bean.ShortVideoOrderBody;
import cn.daltefen.network.response.body.ShortVideoDetailBody;
import cn.daltefen.network.response.body.CategoryListStreamBody;
import cn.daltefen.paper.bean.CityReportBody;
import cn.daltefen.paper.bean.CityReportDescBody;
import cn.daltefen.paper.bean.CityReportInfo;
import cn.daltefen.paper.bean.RenewInfo;
import cn.daltefen.paper.bean.SnackInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.bean.SubscribeColumnInfo;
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
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.YaoWenManagerInfo;
import cn.daltefen.paper.bean.leak.LeakInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;

public interface PaperApiService {

    /**
     * Takes no arguments, so the request is the bare path. The reply is read as AllNodes, the type
     * also returned by getAllNodes, getChildNodes and the fetchAllNodesByUrl pair.
     */
    @GET("clt/jsp/v6/allGovUsers.jsp")
    Observable<AllNodes> getAllGovUsers();

    @GET("clt/jsp/v6/govSubscribeList.jsp")
    Observable<ChannelContList> getGovSubscribeList();

    /**
     * Both values are Strings, so a null nodeId or pageNum drops that key from the URL rather than
     * sending it empty. pageNum is text here, where the newer list methods take an int that is
     * always sent.
     */
    @GET("clt/jsp/v6/govAffairNumList.jsp")
    Observable<ChannelContList> getGovAffairNumList(@Query("n") String nodeId, @Query("pageNum") String pageNum);

    @GET("clt/jsp/v6/govOrderList.jsp")
    Observable<ChannelContList> getGovOrderList();

    @GET
    Observable<MyTopicCommon> fetchMyTopicCommonByUrl(@Url String url);

    /**
     * The leading "/" makes this resolve from the host root. lastReqTime and referer go as given,
     * and either one is left out of the query when null.
     */
    @GET("/clt/v3/getMsgMark.msp")
    Observable<RedMarkData> getMsgMark(@Query("lastReqTime") String lastReqTime, @Query("referer") String referer);

    @GET("clt/jsp/v6/discussAgreement.jsp")
    Observable<UserInstruction> getDiscussAgreement();

    /** The user instructions page (UserInstructionsFragment): title, update time and content. */
    @GET("clt/jsp/v6/userInstructions.jsp")
    Observable<UserInstruction> getUserInstructions();

    /** The recommended apps page (AppRecommendFragment): the apps, and the next page's address. */
    @GET("clt/jsp/v6/appRecommend.jsp")
    Observable<RecommendList> getAppRecommendList();

    /**
     * Reads a given address into the same RecommendList type as getAppRecommendList. That method's
     * comment says the list carries the next page's address, which fits here.
     */
    @GET
    Observable<RecommendList> fetchAppRecommendListByUrl(@Url String url);


    @GET
    Observable<MyTopicCommon> fetchMyTopicCommonByUrl2(@Url String url);

    /**
     * A GET that changes state. The comment id goes under "commentId" and the object type under
     * "ot". cancelAttention takes the same pair on a sibling path and also replies with
     * AttentionResult, so one set of arguments serves both directions.
     */
    @GET("/clt/v3/addAttention.msp")
    Observable<AttentionResult> addAttention(@Query("commentId") String commentId, @Query("ot") String objectType);

    @GET("clt/jsp/v6/userAttentionCount.jsp")
    Observable<AttentionCountList> getUserAttentionCount();

    @GET
    Observable<MallUrlInfo> fetchMallUrlInfoByUrl(@Url String url);

    @GET("/clt/v3/cancelAttention.msp")
    Observable<AttentionResult> cancelAttention(@Query("commentId") String commentId, @Query("ot") String objectType);

    @GET("clt/jsp/v6/myOrderTagList.jsp")
    Observable<AllTags> getMyOrderTagList();

    @GET
    Observable<ReadHistory> fetchReadHistoryByUrl(@Url String url);

    /**
     * ctype is appended to the given url as a further query parameter. If the url already carries
     * a ctype, a second one is added, not replaced: "...?ctype=1" with ctype "2" goes out as
     * "...?ctype=1&ctype=2".
     */
    @GET
    Observable<MineMoreCommon> fetchMineMoreCommonByUrl(@Url String url, @Query("ctype") String ctype);

    /**
     * Returns a plain Call, not an Observable. Nothing is sent until the caller runs execute() or
     * enqueue(), and a Call runs only once, so a repeat needs clone(). getOssUpInfo asks the same
     * path with an ossType added and reads the same LeakInfo type.
     */
    @GET("clt/v3/getOssUpInf.msp")
    Call<LeakInfo> getLeakInfoCall();

    /**
     * Reads MineMoreCommon, the type of the fetchMineMoreCommonByUrl methods, getMyAttentionList
     * and getReplyedMe. ctype is the only parameter and is left out when null.
     */
    @GET("/clt/jsp/v6/myQaList.jsp")
    Observable<MineMoreCommon> getMyQaList(@Query("ctype") String ctype);

    /**
     * The content id travels under the one-letter key "c", as in most content lookups here, with
     * referer beside it. getLastReadRecommend reads the same RecContList type from another path
     * without a referer.
     */
    @GET("/clt/jsp/v6/recContList.jsp")
    Observable<RecContList> getRecContList(@Query("c") String contId, @Query("referer") String referer);

    @GET("clt/jsp/v6/pyq_recommend_list.jsp")
    Observable<ChannelContList> getPyqRecommendList();

    @GET
    Observable<MineMoreCommon> fetchMineMoreCommonByUrl2(@Url String url);

    /**
     * nodeId is appended as "n" to whatever the url already carries. An address of
     * ".../list.jsp?pageNum=2" with nodeId "7" goes out as ".../list.jsp?pageNum=2&n=7".
     * fetchChannelContListByUrl17 is declared the same way.
     */
    @GET
    Observable<ChannelContList> fetchChannelContListByUrl(@Url String url, @Query("n") String nodeId);

    @GET("clt/jsp/v6/pyq_topic_word_list.jsp")
    Observable<ChannelContList> getPyqTopicWordList();

    @GET
    Observable<MallUrlInfo> fetchMallUrlInfoByUrl2(@Url String url);

    /**
     * Shares nodeContList.jsp with getNodeContList and adds a topic key. With a null topic,
     * Retrofit skips that key and the request is the same as getNodeContList's.
     */
    @GET("/clt/jsp/v6/nodeContList.jsp")
    Observable<ChannelContList> getNodeContListByTopic(@Query("n") String nodeId, @Query("topic") String topic);

    @GET("clt/jsp/v6/pyq_recommend_topicword.jsp")
    Observable<PyqTopicWordList> getPyqRecommendTopicWord();

    @GET("/clt/jsp/v6/offlineCache.jsp")
    Observable<OfflineZip> getOfflineCache(@Query("n") String nodeId);

    /**
     * category and sort are both Strings, each left out when null. fetchChannelContListByUrl14
     * appends the same two keys to a given url and reads the same ChannelContList type.
     */
    @GET("/clt/jsp/v6/topicList.jsp")
    Observable<ChannelContList> getTopicList(@Query("category") String category, @Query("sort") String sort);

    /** The selected topics page as one list; its next pages come from the list's nextUrl. */
    @GET("/clt/jsp/v6/selectedTopicList.jsp")
    Observable<SelectedTopicInfo> getSelectedTopicInfo();

    /**
     * Fetches a later page by the nextUrl that getSelectedTopicInfo's list gives, into the same
     * SelectedTopicInfo type. An absolute nextUrl is used as is, host included.
     */
    @GET
    Observable<SelectedTopicInfo> fetchSelectedTopicListByUrl(@Url String url);

    /**
     * The selected-topic tab: recommended, selected and asked topics; the body names the category
     * ("-3"), pageNum and, after the first page, the filterIds the page before gave.
     */
    @POST("/clt/jsp/v6/selectedTopicContList.jsp")
    Observable<ApiResult<SelectedTopicBody>> getSelectedTopicList(@Body RequestBody body);

    /**
     * The live page's lives (LiveFragment's LiveViewModel), a page at a time from the live it opened with: the
     * JSON body names startContId, pageNum and pageSize and, after the first page, the filterIds and startTime the
     * page before gave.
     */
    @POST("/clt/jsp/v6/liveDetailList.jsp")
    Observable<ApiResult<PageBody<ArrayList<LiveDetailPage>>>> request(@Body RequestBody body);

    /** The vertical video page's videos (PaperVerticalVideoPresenter), a page at a time (pageNum from 1) from the video it opened with. */
    @GET("/clt/jsp/v6/verticalVideoList.jsp")
    Observable<PageBody<ArrayList<VideoDetailBody>>> getVerticalVideoList(@Query("contId") String contId, @Query("pageNum") int pageNum);

    /** The series tags and recommended contents of a video (the vertical video page's VideoContPresenter). */
    @GET("/clt/jsp/v6/seriesRecContList.jsp")
    Observable<ApiResult<SeriesRecContListBody>> getSeriesRecContList(@Query("contId") String contId);

    /** Reports a visit to a video (the vertical video page's VideoContPresenter, once per page). */
    @GET("/clt/jsp/v6/contVisitReport.jsp")
    Observable<ApiResult<Object>> reportContVisit(@Query("contId") String contId);

    /** The topic hot list. */
    @GET("/clt/jsp/v6/hotTopicList.jsp")
    Observable<ApiResult<PageBody<ArrayList<HotTopicBody>>>> getHotTopicList();

    /** The topic page's tabs. */
    @GET("/clt/jsp/v6/topicNodeList.jsp")
    Observable<ApiResult<ArrayList<TopicNodeBody>>> getTopicNodeList();

    @GET("clt/jsp/v6/getTopBarData.jsp")
    Observable<TopBarInfo> getTopBarData();

    /**
     * The plain form of nodeContList.jsp, with one node id as "n". getNodeContListByTopic adds
     * "topic" to the same path.
     */
    @GET("/clt/jsp/v6/nodeContList.jsp")
    Observable<ChannelContList> getNodeContList(@Query("n") String nodeId);

    /**
     * Reads the same LiveDetailPage type as getLive and getGovConfLive, but is keyed by the node
     * id "n" rather than the content id "c".
     */
    @GET("/clt/jsp/v6/topicLive.jsp")
    Observable<LiveDetailPage> getTopicLive(@Query("n") String nodeId, @Query("referer") String referer);

    @GET("clt/jsp/v6/userAttentedSpecial.jsp")
    Observable<AllNodes> getUserAttentedSpecial();

    /**
     * Same shape as fetchTopicQaListByUrl2. Either one reads into TopicQaList, the type that
     * getTopicQaList and getMyTopicQaList also return.
     */
    @GET
    Observable<TopicQaList> fetchTopicQaListByUrl(@Url String url);

    /**
     * Same shape as fetchLiveDetailByUrlWithNodeId. fetchLiveDetailByUrlWithContId differs only in labelling its
     * extra value "c" instead of "n".
     */
    @GET
    Observable<LiveDetailPage> fetchLiveDetailPageByUrl(@Url String url, @Query("n") String nodeId);

    @GET("clt/jsp/v6/pyq_attention_recommend_list.jsp")
    Observable<UserInfoList> getPyqAttentionRecommendList();

    @GET
    Observable<TopicQaList> fetchTopicQaListByUrl2(@Url String url);

    /**
     * topicInfo.jsp is also reached by getTopicInfoByForward, which sends a long topicId and an
     * int instead of a String topicId and a referer. Both read TopicInfoPage.
     */
    @GET("/clt/jsp/v6/topicInfo.jsp")
    Observable<TopicInfoPage> getTopicInfo(@Query("topicId") String topicId, @Query("referer") String referer);

    @GET("clt/jsp/v6/user_feedback_faq_list.jsp")
    Observable<ChannelContList> getUserFeedbackFaqList();

    /**
     * The keyword goes under "k". Retrofit URL-encodes query values, so spaces and non-ASCII text
     * need no escaping by the caller.
     */
    @GET("/clt/v3/autoSuggest.msp")
    Observable<AutoSuggest> autoSuggest(@Query("k") String keyWord);

    @GET("/clt/jsp/v6/topicQaList.jsp")
    Observable<TopicQaList> getTopicQaList(@Query("topicId") String topicId, @Query("sort") String sort);

    @GET("clt/jsp/v6/getFeedBackReply.jsp")
    Observable<ChannelContList> getFeedBackReply();

    /**
     * Called for its effect on the server, yet the reply is still parsed into SnackInfo, the type
     * addPlayTimes and shareLog return. The subscriber gets that object or an error.
     */
    @GET("/clt/v3/statAd.msp")
    Observable<SnackInfo> statAd(@Query("ad") String ad);

    /**
     * Uses the same topicId key as getTopicQaList but sends status where that method sends sort,
     * and sits on its own path.
     */
    @GET("/clt/jsp/v6/myTopicQaList.jsp")
    Observable<TopicQaList> getMyTopicQaList(@Query("topicId") String topicId, @Query("status") String status);

    @GET("/clt/v3/followNotifyGuide.msp")
    Observable<AttentionGuideObject> getFollowNotifyGuide();

    @GET("/clt/v3/addPlayTimes.msp")
    Observable<SnackInfo> addPlayTimes(@Query("contId") String contId);

    /**
     * Both values are Strings sent under "pwd" and "oldPwd". The reply is a BaseInfo, the generic
     * type most state-changing calls here return.
     */
    @GET("/clt/v3/modifyPwd.msp")
    Observable<BaseInfo> modifyPwd(@Query("pwd") String pwd, @Query("oldPwd") String oldPwd);

    @GET("clt/jsp/v6/sparkerNodeContList.jsp")
    Observable<ChannelContList> getSparkerNodeContList();

    /**
     * The content id goes under "c". The reply is a ChannelContList, like getSparkerNodeContList,
     * which takes no arguments.
     */
    @GET("clt/jsp/v6/sparkerUserContList.jsp")
    Observable<ChannelContList> getSparkerUserContList(@Query("c") String contId);

    /**
     * Sends the keyword under "k", as searchMedia and autoSuggest do. Both searches here read the
     * accounts found as UserInfoList.
     */
    @GET("clt/jsp/v6/sparkerSearch.jsp")
    Observable<UserInfoList> searchSparker(@Query("k") String keyword);

    @GET("clt/jsp/v6/mediaSearch.jsp")
    Observable<UserInfoList> searchMedia(@Query("k") String keyword);

    @GET("clt/jsp/v6/sparkerMoreUsers.jsp")
    Observable<UserInfoList> getSparkerMoreUsers();

    /**
     * Unlike the other sparker lists, this one reads NodeContList, the type searchNodeContent and
     * fetchNodeContListByUrl also return.
     */
    @GET("clt/jsp/v6/sparkerSpecial.jsp")
    Observable<NodeContList> getSparkerSpecial(@Query("c") String contId);

    /** The citizen-video application's agreement (its title and text). */
    @GET("clt/jsp/v6/sparkerAgreement.jsp")
    Observable<UserInstruction> getSparkerAgreement();

    /** An application to become a citizen reporter; imageIds are the uploaded pictures' keys, comma separated. */
    @FormUrlEncoded
    @POST("/clt/v3/sparkerApply.msp")
    Observable<BaseInfo> sparkerApply(@Field("message") String message, @Field("phone") String phone,
            @Field("email") String email, @Field("wechat") String wechat, @Field("production") String production,
            @Field("imageIds") String imageIds);

    /** An application for a media account (PengPaiHaoApplyFragment): the contact, the account's name, what it will
     * publish, its type (the media-account node's userType) and, for a citizen-video account, its pictures' keys. */
    @FormUrlEncoded
    @POST("/clt/v3/pphApply.msp")
    Observable<BaseInfo> pphApply(@Field("name") String name, @Field("phone") String phone,
            @Field("wechat") String wechat, @Field("email") String email, @Field("account") String account,
            @Field("content") String content, @Field("imageIds") String imageIds, @Field("userType") String userType);

    /**
     * userType is the only key and is left out when null. The reply type is the UserInfoList
     * shared by the pph account lists.
     */
    @GET("clt/jsp/v6/pph_myOrderUsers.jsp")
    Observable<UserInfoList> getPphMyOrderUsers(@Query("userType") String userType);

    /** The user's followed columns (FollowPartFragment), page by page from 1. */
    @GET("clt/jsp/v6/followPartList.jsp")
    Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowPartList(@Query("pageNum") int pageNum);

    /** The user's subscribed studios (IpStudioByFollowFragment), page by page from 1. */
    @GET("clt/jsp/v6/followIpStudioList.jsp")
    Observable<ApiResult<PageBody<ArrayList<IpStudioInfoBody>>>> getFollowIpStudioList(@Query("pageNum") int pageNum);

    /** The user's followed labels (LabelFollowFragment), page by page from 1. */
    @GET("clt/jsp/v6/followLabelList.jsp")
    Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowLabelList(@Query("pageNum") int pageNum);

    /** The user's followed podcasts (PodcastByFollowFragment), page by page from 1. */
    @GET("clt/jsp/v6/followPodcastList.jsp")
    Observable<ApiResult<PageBody<ArrayList<PodcastInfoBody>>>> getFollowPodcastList(@Query("pageNum") int pageNum);

    /** The user's followed specials (SpecialFragment), page by page from 1. */
    @GET("clt/jsp/v6/followSpecialList.jsp")
    Observable<ApiResult<PageBody<ArrayList<NodeBody>>>> getFollowSpecialList(@Query("pageNum") int pageNum);

    /** The user's followed topics (TopicFollowFragment), page by page from 1. */
    @GET("clt/jsp/v6/followTopicList.jsp")
    Observable<ApiResult<PageBody<ArrayList<TopicBody>>>> getFollowTopicList(@Query("pageNum") int pageNum);

    /** The accounts of one media-account kind ("0" citizen video, "1" media); next pages by the list's nextUrl. */
    @GET("clt/jsp/v6/pph_userList.jsp")
    Observable<UserInfoList> getPphUserList(@Query("type") String type);

    /** The accounts of one kind under one node: "2", the gov accounts of a node of the gov menu (allGovUsers.jsp). */
    @GET("clt/jsp/v6/pph_userList.jsp")
    Observable<UserInfoList> getPphUserList(@Query("type") String type, @Query("n") String nodeId);

    /**
     * The depth channel's page: its top content and one page of its list. Shares nothing with
     * channelContList.jsp, whose reply has another shape.
     */
    @GET("clt/jsp/v6/depthContList.jsp")
    Observable<DepthBody> getDepthContList(@Query("n") String nodeId, @Query("pageNum") int pageNum);

    /**
     * The service page. getFuWuPaiContList and getFuWuPaiPage share fuwupaiContList.jsp: the
     * first reads its items as ListContObject, the second as StreamBody.
     */
    @GET("clt/jsp/v6/fuwupaiContList.jsp")
    Observable<cn.daltefen.network.response.FuWuPaiBody> getFuWuPaiContList();

    /**
     * Sends the same request as getFuWuPaiContList. Only the FuWuPaiBody class, from another
     * package, differs, so the one reply is read by two distinct classes and a change in its shape
     * touches both.
     */
    @GET("clt/jsp/v6/fuwupaiContList.jsp")
    Observable<cn.daltefen.network.response.body.FuWuPaiBody> getFuWuPaiPage();

    /**
     * Takes no arguments and reads the whole page as one AudioVisualBody.
     */
    @GET("clt/jsp/v6/audioVisualContList.jsp")
    Observable<AudioVisualBody> getAudioVisualContList();

    /** The home short-video channel's stream, a page at a time (pageNum from 1). */
    @GET("clt/jsp/v6/shortVideoStreamList.jsp")
    Observable<PageBody<ArrayList<StreamBody>>> getShortVideoStreamList(@Query("pageNum") int pageNum);

    /**
     * The short-drama list page (ShortVideoListActivity): its categories, and one category's series a page at a
     * time (pageNum from 1); keyword, when given, is a search over the series.
     */
    @GET("clt/jsp/v6/shortVideoCategoryList.jsp")
    Observable<ApiResult<CategoryListStreamBody>> getShortVideoCategoryList(@Query("categoryId") String categoryId, @Query("keyword") String keyword, @Query("pageNum") int pageNum);

    /**
     * The content id goes under "c" with referer. The reply is read as ImageAssemble.
     */
    @GET("/clt/jsp/v6/imageSet.jsp")
    Observable<ImageAssemble> getImageSet(@Query("c") String contId, @Query("referer") String referer);

    @GET("/clt/inventory/inventoryListListing.msp")
    Observable<ChannelContList> getInventoryListListing();

    /**
     * One of three UserInfoList fetchers of the same shape, along with ...2 and ...3. Any of them
     * reads an address into the type that getPphUserList, searchSparker and searchMedia return.
     */
    @GET
    Observable<UserInfoList> fetchUserInfoListByUrl(@Url String url);

    /**
     * Paired with unFollowUser. The two take the same followUserId and userType keys and both
     * reply with OrderResult; only the path differs.
     */
    @GET("/clt/v3/followUser.msp")
    Observable<OrderResult> followUser(@Query("followUserId") String followUserId, @Query("userType") String userType);

    @GET("clt/jsp/v6/liveNoticeMoreList.jsp")
    Observable<ChannelContList> getLiveNoticeMoreList();

    /** The home live channel's page (LiveFragment): main live window, lives now on and live series, by node id. */
    @GET("clt/jsp/v6/liveChannel.jsp")
    Observable<ApiResult<HomeLiveChannelBody>> getLiveChannel(@Query("n") String nodeId);

    /** The home page's config (the solar-term skin on offer), asked for by the Kotlin home pages (HomeConfigHelper). */
    @GET("clt/jsp/v6/homeConfig.jsp")
    Observable<ApiResult<cn.daltefen.network.response.body.HomeConfigBody>> getHomeConfig();

    /**
     * Sends a single tag, while recDislike sends a content id plus a list of tags. Both reply with
     * BaseInfo.
     */
    @GET("clt/v3/recDislikeAppoint.msp")
    Observable<BaseInfo> recDislikeAppoint(@Query("tag") String tag);

    /**
     * The other half of followUser. With a null userType, the request carries followUserId alone.
     */
    @GET("/clt/v3/unFollowUser.msp")
    Observable<OrderResult> unFollowUser(@Query("followUserId") String followUserId, @Query("userType") String userType);

    /** Cancels one of the user's follows; the JSON body names the followId and its followType. */
    @POST("/clt/v3/cancelFollow.msp")
    Observable<ApiResult<OrderResultBody>> cancelFollow(@Body RequestBody body);

    /** Cancels the user's follow of a topic; the JSON body names the topicId. */
    @POST("/clt/v3/cancelTopicFollow.msp")
    Observable<ApiResult<Object>> cancelTopicFollow(@Body RequestBody body);

    @GET("/clt/inventory/recommendedInventoryList.msp")
    Observable<ChannelContList> getRecommendedInventoryList();

    /**
     * Keyed by content id as "c". fetchRewardListByUrl reads a given address into the same
     * RewardList type.
     */
    @GET("clt/jsp/v6/rewardList.jsp")
    Observable<RewardList> getRewardList(@Query("c") String contId);

    /**
     * lastReqTime is appended to the given url, or left out when null. fetchChannelContListByUrl3
     * is declared identically.
     */
    @GET
    Observable<ChannelContList> fetchChannelContListByUrl2(@Url String url, @Query("lastReqTime") String lastReqTime);

    /**
     * Reads the same ReadHistory type as getMyReadHisList and the two fetchReadHistoryByUrl
     * methods.
     */
    @GET("/clt/jsp/v6/myReadHisInventoryList.jsp")
    Observable<ReadHistory> getMyReadHisInventoryList();

    @GET
    Observable<RewardList> fetchRewardListByUrl(@Url String url);

    /**
     * new_detail_pph.jsp is declared three times: here, in getPphNewDetail and in
     * getNewDetailPphV2. All three use the same keys and the same ContDetailPage reply, so their
     * requests match exactly.
     */
    @GET("clt/jsp/v6/new_detail_pph.jsp")
    Observable<ContDetailPage> getNewDetailPph(@Query("c") String contId, @Query("referer") String referer);

    @GET
    @Streaming
    Call<ResponseBody> downloadFileByUrl(@Url String url);

    @GET("/clt/content/timeLineList.msp")
    Observable<CaiXunDetailPage> getTimeLineList();

    /**
     * One of several content readers that share ContDetailPage, each on its own path with the same
     * "c" and referer keys. The others include getNewDetail, getVideoContent,
     * getSparkerVideoContent and the new_detail_pph ones.
     */
    @GET("clt/jsp/v6/mediaVideoContent.jsp")
    Observable<ContDetailPage> getMediaVideoContent(@Query("c") String contId, @Query("referer") String referer);

    /**
     * A short-video series: its detail, its episodes (startIndex: the episode to start from) and related series.
     */
    @GET("clt/jsp/v6/shortPlayDetail.jsp")
    Observable<ApiResult<ShortVideoDetailBody>> getShortPlayDetail(@Query("c") String contId, @Query("startIndex") String startIndex);

    /**
     * Reads /clt/course/selected/v2/list as AudioCourseList. getSelectedCourseListByType reads
     * /clt/course/selected/list as AllCourses, so the two are not interchangeable.
     */
    @GET("/clt/course/selected/v2/list")
    Observable<AudioCourseList> getSelectedCourseList();

    /**
     * Reads SpecialObject by node id, the type that getCityMorningEveningNews, getMediaSpecial and
     * getSpecial also return.
     */
    @GET("clt/jsp/v6/morningEveningNews.jsp")
    Observable<SpecialObject> getMorningEveningNews(@Query("n") String nodeId);

    /**
     * Both values are Strings sent as given. isOpen is text like the other switch calls here, so
     * the caller sets its form.
     */
    @GET("/clt/v3/userPushSwitch.msp")
    Observable<BaseInfo> userPushSwitch(@Query("name") String name, @Query("isOpen") String isOpen);

    /** Content blocking (Settings): the kinds of node that can be blocked, shown as tabs. */
    @GET("clt/jsp/v6/shieldNodeTypeList.jsp")
    Observable<ShieldManageInfo> getShieldNodeTypeList();

    /** Content blocking: the nodes of one kind that the user can block, with the pph dislike switch. */
    @GET("clt/jsp/v6/shieldNodeList.jsp")
    Observable<ShieldManageInfo> getShieldNodeList(@Query("type") String type);

    /**
     * Reads a given address into ShieldManageInfo, the type both getShieldNodeTypeList and
     * getShieldNodeList return.
     */
    @GET
    Observable<ShieldManageInfo> fetchShieldNodeListByUrl(@Url String url);

    /**
     * Paired with cancelShieldNode. Both take the same nodeId and type keys and reply with
     * BaseInfo.
     */
    @GET("clt/v3/shieldNode.msp")
    Observable<BaseInfo> shieldNode(@Query("nodeId") String nodeId, @Query("type") String type);

    @GET("clt/v3/cancelShieldNode.msp")
    Observable<BaseInfo> cancelShieldNode(@Query("nodeId") String nodeId, @Query("type") String type);

    /**
     * A single isOpen string. The page state it affects comes back through getShieldNodeList,
     * whose comment names this switch.
     */
    @GET("clt/v3/dislikePphSwitch.msp")
    Observable<BaseInfo> dislikePphSwitch(@Query("isOpen") String isOpen);

    /** The key-news manager: the fixed, shown and hidden cards of the key-news page, and the recommend switch. */
    @GET("clt/jsp/v6/yaoWenComponents.jsp")
    Observable<YaoWenManagerInfo> getYaoWenComponents();

    /**
     * Unlike the show, hide and sort calls, this switch replies with a bare BaseInfo, not the
     * manager's listing.
     */
    @GET("clt/v3/yaoWenRecommendSwitch.msp")
    Observable<BaseInfo> yaoWenRecommendSwitch(@Query("isOpen") String isOpen);

    /**
     * Show, hide and sort all reply with YaoWenManagerInfo, the type getYaoWenComponents loads.
     * The reply to each change therefore has the shape of the full listing.
     */
    @GET("clt/v3/showYaoWenComponent.msp")
    Observable<YaoWenManagerInfo> showYaoWenComponent(@Query("componentKey") String componentKey);

    @GET("clt/v3/hideYaoWenComponent.msp")
    Observable<YaoWenManagerInfo> hideYaoWenComponent(@Query("componentKey") String componentKey);

    /**
     * The whole order goes as one string under componentKeys. How the keys are joined is left to
     * the caller.
     */
    @GET("clt/v3/sortYaoWenComponents.msp")
    Observable<YaoWenManagerInfo> sortYaoWenComponents(@Query("componentKeys") String componentKeys);

    /**
     * Both this and getAutoRenewalList read TradeRecord. fetchTradeRecordByUrl reads a given
     * address into the same type.
     */
    @GET("/clt/pay/tradeList")
    Observable<TradeRecord> getTradeList();

    @GET("/clt/pay/autoRenewalList")
    Observable<TradeRecord> getAutoRenewalList();

    /**
     * A form POST with one field. A null contractId would leave the form empty of it.
     */
    @FormUrlEncoded
    @POST("/clt/pay/cancelAutoRenewal")
    Observable<BaseInfo> cancelAutoRenewal(@Field("contractId") String contractId);

    /**
     * The user's bought short-video series, a page at a time, with the hot series on the first page.
     */
    @GET("/clt/pay/purchasedShortVideoList")
    Observable<ApiResult<ShortVideoPurchasedBody>> getPurchasedShortVideoList(@Query("pageNum") String pageNum);

    /** The list shown after a short-video series was bought (ShortVideoPaySuccessActivity), page by page from 1. */
    @GET("/clt/pay/shortVideoPaySuccessList")
    Observable<ApiResult<PageBody<ArrayList<StreamBody>>>> getShortVideoPaySuccessList(@Query("contId") String contId, @Query("pageNum") String pageNum);

    /**
     * Redeems a voucher code for the logged-in user; a code the server does not know is refused.
     */
    @FormUrlEncoded
    @POST("/clt/pay/activeRedeemCode")
    Observable<ApiResult<ActiveRedeemBody>> activeRedeemCode(@Field("redeemCode") String redeemCode);

    /**
     * The subscription's renewal terms and its subscribe types (SubscribePurchaseFragment).
     */
    @GET("/clt/pay/renewInfo")
    Observable<RenewInfo> getRenewInfo();

    /**
     * The subscription's detail, its subscribe types and redeem-code terms (SubscribePurchaseActivity).
     */
    @GET("/clt/pay/subscribeDetail")
    Observable<ApiResult<CityReportDescBody>> getSubscribeDetail();

    /**
     * Whether the logged-in user has bought a short-video series (ShortVideoPaymentOfOrderActivity).
     */
    @GET("/clt/pay/shortPlay/getBuyStatus")
    Observable<ApiResult<ShortVideoBuyStatusBody>> getShortPlayBuyStatus(@Query("shortPlayId") String shortPlayId);

    /**
     * The order page of a short-video series: the series, its price and the purchase note. price is a String, so its
     * format is set by the caller.
     */
    @FormUrlEncoded
    @POST("/clt/pay/shortPlay/guide")
    Observable<ApiResult<ShortVideoOrderBody>> getShortPlayPayGuide(@Field("shortPlayId") String shortPlayId, @Field("price") String price);

    /**
     * The city counterpart of getMorningEveningNews: the same "n" key and SpecialObject reply, on
     * its own path.
     */
    @GET("clt/jsp/v6/cityMorningEveningNews.jsp")
    Observable<SpecialObject> getCityMorningEveningNews(@Query("n") String nodeId);

    /**
     * Reads CityReportInfo by node id. fetchCityReportByUrl reads a given address into the same
     * type, while getCityReport is a separate ApiResult-wrapped reply.
     */
    @GET("clt/jsp/v6/cityReportContList.jsp")
    Observable<CityReportInfo> getCityReportContList(@Query("n") String nodeId);

    @GET
    Observable<CityReportInfo> fetchCityReportByUrl(@Url String url);

    /**
     * A city report column's contents, a page at a time, with its header, sharing and subscriber (CityReportActivity).
     */
    @GET("clt/jsp/v6/cityReport.jsp")
    Observable<ApiResult<CityReportBody>> getCityReport(@Query("n") String nodeId, @Query("pageNum") String pageNum);

    /**
     * Declared exactly like fetchChannelContListByUrl2: a url plus lastReqTime, read as
     * ChannelContList.
     */
    @GET
    Observable<ChannelContList> fetchChannelContListByUrl3(@Url String url, @Query("lastReqTime") String lastReqTime);

    /**
     * The followed courses. getOrderCourseList reads the bought ones into the same AllCourses
     * type.
     */
    @GET("/clt/course/follow/list")
    Observable<AllCourses> getFollowCourseList();

    @GET("clt/jsp/v6/tagContList.jsp")
    Observable<ChannelContList> getTagContList(@Query("tagId") String tagId);

    /**
     * Sends uid with userType. The same pair keys getPersonalHomeDynamics and
     * getPersonalHomeCards.
     */
    @GET("clt/jsp/v6/personalHome.jsp")
    Observable<PersonalHome> getPersonalHome(@Query("uid") String uid, @Query("userType") String userType);

    @GET("/clt/course/order/list")
    Observable<AllCourses> getOrderCourseList();

    /** The paid columns the user has bought, with the update reminder state; next pages by pageInfo's nextUrl. */
    @GET("/clt/course/order/columnList")
    Observable<SubscribeColumnInfo> getOrderColumnList();

    /**
     * Reads the later pages of getOrderColumnList, by the pageInfo nextUrl its comment names, into
     * the same SubscribeColumnInfo type.
     */
    @GET
    Observable<SubscribeColumnInfo> fetchOrderColumnListByUrl(@Url String url);

    /**
     * fetchChannelContListByUrl4 to 7, 9 to 13 and 16, and fetchChannelContListByUrlWithFileCache, take only a url and are identical in shape.
     */
    @GET
    Observable<ChannelContList> fetchChannelContListByUrl4(@Url String url);

    /**
     * Sends topicWordId and sort. fetchChannelContListByUrl15 appends the same two keys to a given
     * url.
     */
    @GET("clt/jsp/v6/pyq_topicword_note_list.jsp")
    Observable<ChannelContList> getPyqTopicWordNoteList(@Query("topicWordId") String topicWordId, @Query("sort") String sort);

    @GET("/clt/v3/getSessionStatus.msp")
    Observable<BaseInfo> getSessionStatus();

    /**
     * dateStr is a String sent as given, so its date format is set by the caller. The city and
     * wonderful-comments calendars take the same key and read NewCalendar.
     */
    @GET("clt/jsp/v6/morningEveningNewsCalendar.jsp")
    Observable<NewCalendar> getMorningEveningNewsCalendar(@Query("dateStr") String dateStr);

    /**
     * Keyed by content id "c". getAiHealthDailyCalendar adds a dateStr to the same id and reads
     * the calendar into its own body type.
     */
    @GET("clt/jsp/v6/aiHealthDaily.jsp")
    Observable<ApiResult<MeNewsDetailBody>> getAiHealthDaily(@Query("c") String contId);

    @GET("clt/jsp/v6/aiHealthDailyCalendar.jsp")
    Observable<ApiResult<MeNewsCalendarBody>> getAiHealthDailyCalendar(@Query("c") String contId, @Query("dateStr") String dateStr);

    /**
     * A RequestBody is passed to the server as given, without the converter, so the JSON and its
     * content type are entirely the caller's.
     */
    @POST("clt/jsp/v6/getScriptList.jsp")
    Observable<ApiResult<ScriptListBody>> getScriptList(@Body RequestBody body);

    /**
     * pageNum is an int, so it is always sent, with 1 going out as "pageNum=1". Here, unlike with
     * String keys, there is no way to leave it out.
     */
    @GET("clt/jsp/v6/healthSubjectList.jsp")
    Observable<ApiResult<HealthSubjectListBody>> getHealthSubjectList(@Query("c") String contId, @Query("pageNum") int pageNum);

    /**
     * Sends topicWordId and referer on a path apart from getPyqTopicWordNoteList's, though both
     * read ChannelContList.
     */
    @GET("clt/jsp/v6/pyq_topicword_note.jsp")
    Observable<ChannelContList> getPyqTopicWordNote(@Query("topicWordId") String topicWordId, @Query("referer") String referer);

    /** A topic word's page head (VMLabelDetailActivity): the JSON body names topicWordId. */
    @POST("/clt/jsp/v6/topicWordContent.jsp")
    Observable<ApiResult<PyqTopicContentBody>> getTopicWordContent(@Body RequestBody body);

    /**
     * A topic word's notes a page at a time (VMLabelDetailContFragment): the JSON body names pageNum,
     * topicWordId, sort and, after the first page, the startTime the page before gave.
     */
    @POST("/clt/jsp/v6/topicWordContList.jsp")
    Observable<ApiResult<PageBody<ArrayList<PyqCardBody>>>> getTopicWordContList(@Body RequestBody body);

    /**
     * The followed accounts' posts a page at a time (VMPengYouQuanAttentionFragment): the JSON body names
     * pageNum and, once a first page gave one, lastReqTime. The logger rides along as the request's tag.
     */
    @POST("/clt/jsp/v6/pyqAttentionList.jsp")
    Observable<ApiResult<PyqBody>> getPyqAttentionList(@Body RequestBody body, @Tag ILogger logger);

    /** The followed users a page at a time (VMPengYouQuanAttentionFragment): the JSON body names pageNum. */
    @POST("/clt/jsp/v6/pyqAttentionUserList.jsp")
    Observable<ApiResult<PageBody<ArrayList<UserBody>>>> getPyqAttentionUserList(@Body RequestBody body, @Tag ILogger logger);

    /** The recommended posts a page at a time (VMPengYouQuanRecommendFragment): the JSON body names pageNum. */
    @POST("/clt/jsp/v6/pyqRecommend.jsp")
    Observable<ApiResult<PyqBody>> getPyqRecommend(@Body RequestBody body, @Tag ILogger logger);

    /**
     * Takes no arguments and reads the hot list's nodes as AllNodes.
     */
    @GET("clt/hotList/thepaperHotNodes.msp")
    Observable<AllNodes> getThepaperHotNodes();

    @GET("clt/jsp/v6/cityMorningEveningNewsCalendar.jsp")
    Observable<NewCalendar> getCityMorningEveningNewsCalendar(@Query("dateStr") String dateStr);

    @GET("clt/jsp/v6/pyq_note_detail.jsp")
    Observable<PyqContent> getPyqNoteDetail(@Query("c") String contId, @Query("referer") String referer);

    /**
     * pageidx is an int, so it is always sent, 0 included, as "pageidx=0".
     */
    @GET("clt/jsp/v6/userAttentedNodes.jsp")
    Observable<AllNodes> getUserAttentedNodes(@Query("pageidx") int pageidx);

    /**
     * The server sees the annotation's key, not the Java name, so forwardType goes out as
     * "forwordType". topicId is a long and is always sent.
     */
    @GET("/clt/jsp/v6/topicInfo.jsp")
    Observable<TopicInfoPage> getTopicInfoByForward(@Query("topicId") long topicId, @Query("forwordType") int forwardType);

    /**
     * topicId and imageId are longs, so both are always posted, 0 going out as "imageId=0". The
     * String fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("/clt/v3/saveTopic.msp")
    Observable<BaseInfo> saveTopic(
            @Field("topicId") long paperTopicId,
            @Field("category") String category,
            @Field("categoryName") String categoryName,
            @Field("title") String title,
            @Field("description") String description,
            @Field("message") String message,
            @Field("imageId") long imageId
    );

    /**
     * nodeType goes under "type". With null, the bare path is asked.
     */
    @GET("clt/jsp/v6/allNodes.jsp")
    Observable<AllNodes> getAllNodes(@Query("type") String nodeType);

    /**
     * The main ContDetailPage reader, keyed by content id "c" with referer. Its siblings on other
     * paths take the same keys.
     */
    @GET("clt/jsp/v6/newDetail.jsp")
    Observable<ContDetailPage> getNewDetail(
            @Query("c") String contId,
            @Query("referer") String referer
    );

    /**
     * amount is a String whose format is set by the caller. payType is an int, so it is always
     * sent.
     */
    @GET("clt/v3/rewardForPay.msp")
    Observable<PayInfo> rewardForPay(
            @Query("c") String contId,
            @Query("amount") String amount,
            @Query("payType") int payType);

    /**
     * origPraiseNum travels with the request, as in commentPraise, contPraise, govQuestionPraise
     * and praiseInventory. Each of them replies with PraiseResult.
     */
    @GET("/clt/pyq/notePraise.msp")
    Observable<PraiseResult> notePraise(
            @Query("c") String contId,
            @Query("origPraiseNum") String origPraiseNum,
            @Query("ot") String objectType);

    /**
     * Sends C_TYPE, C_LEN, O_TYPE and O_ID, the same four keys that uploadFileByUrl sends. All are
     * Strings, so a length goes as text, for example "2048".
     */
    @GET("/clt/v3/getUploadUrl.msp")
    Observable<UploadInfo> getUploadUrl(
            @Query("C_TYPE") String cType,
            @Query("C_LEN") String cLen,
            @Query("O_TYPE") String oType,
            @Query("O_ID") String oId);

    /**
     * imageId is a long and always sent. imgCount is a String and is left out when null. All six
     * values ride in the query of a GET.
     */
    @GET("/clt/v3/topicLiveContent.msp")
    Observable<BaseInfo> topicLiveContent(
            @Query("title") String title,
            @Query("content") String content,
            @Query("n") String nodeId,
            @Query("topicId") String topicId,
            @Query("imageId") long imageId, @Query("imgCount") String imgCount);

    /**
     * The argument qtKey goes under "gCode" and token under "codeParam". checkVerCode shares
     * verType, mail, gCode and codeType, adding verCode in place of codeParam.
     */
    @GET("/clt/v3/getVerCode.msp")
    Observable<BaseInfo> getVerCode(
            @Query("verType") String verType,
            @Query("mail") String mail,
            @Query("gCode") String qtKey,
            @Query("codeParam") String token,
            @Query("codeType") String codeType
    );

    /**
     * Every form field is dropped when null. userSuggestWithFields posts to the same path with a
     * map in place of imageIds and videoIds.
     */
    @FormUrlEncoded
    @POST("/clt/v3/userSuggest.msp")
    Observable<BaseInfo> userSuggest(
            @Field("title") String title,
            @Field("suggest") String suggest,
            @Field("mobile") String mobile,
            @Field("imageIds") String imageIds,
            @Field("videoIds") String videoIds,
            @Field("infoType") String infoType,
            @Field("isAnonymous") String isAnonymous
    );

    /**
     * Twelve form fields, each left out when null. This one method serves whatever mix of parent,
     * quote, vote and forward fields the caller fills. govAsk replies with the same
     * CommentResource type.
     */
    @FormUrlEncoded
    @POST("/clt/v3/comment.msp")
    Observable<CommentResource> comment(
            @Field("ot") String ot,
            @Field("commentType") String commentType,
            @Field("c") String contId,
            @Field("parentId") String parentId,
            @Field("quoteId") String quoteId,
            @Field("content") String content,
            @Field("floor") String floor,
            @Field("shortcut") String shortcut,
            @Field("forwardPyq") String forwardPyq,
            @Field("showVote") String showVote,
            @Field("voteId") String voteId,
            @Field("optionId") String optionId
    );

    /**
     * POSTs the raw body to the given address, with the seven keys appended as query parameters.
     * The body bypasses the converter, so its bytes and content type are exactly the caller's
     * RequestBody.
     */
    @POST
    Observable<UploadResult> uploadFileByUrl(
            @Url String url,
            @Query("C_TYPE") String cType,
            @Query("C_LEN") String cLen,
            @Query("O_TYPE") String oType,
            @Query("O_ID") String oId,
            @Query("P_START") String pStart,
            @Query("P_END") String pEnd,
            @Query("FILE_NAME") String fName,
            @Body RequestBody body
    );

    /**
     * The map's entries are added after the named fields, one form field each, and a key already
     * used is added again rather than replaced. A map holding "type" sends "type" twice. A null
     * key or value in the map makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("/clt/v3/userFeedbackSubmit.msp")
    Observable<BaseInfo> userFeedbackSubmit(
            @Field("feedbackContent") String feedbackContent,
            @Field("type") String type,
            @Field("deviceBrand") String deviceBrand,
            @Field("deviceModel") String deviceModel,
            @Field("contId") String contId,
            @FieldMap Map<String, String> results
    );

    /** The feedback's contact (UserSubmitFragment): a mail address or a phone number, with the feedback's key. */
    @FormUrlEncoded
    @POST("/clt/v3/userFeedbackContact.msp")
    Observable<BaseInfo> userFeedbackContact(@Field("feedbackKey") String feedbackKey, @Field("mail") String mail,
            @Field("phone") String phone);

    /** Feedback written on a search result tab, with the tab's searchType. */
    @FormUrlEncoded
    @POST("/clt/v3/searchFeedback.msp")
    Observable<ApiResult<Object>> searchFeedback(@Field("content") String content, @Field("searchType") String searchType);

    @FormUrlEncoded
    @POST("clt/pyq/pubNote.msp")
    Observable<PushNoteResult> pubNote(
            @Field("content") String content,
            @Field("contType") String contType,
            @Field("location") String location,
            @Field("topicWordId") String topicWordId,
            @FieldMap Map<String, String> results
    );

    /**
     * Each element of tag becomes its own parameter: ["a","b"] goes out as "tag=a&tag=b". An empty
     * list sends no tag at all, and a null element is skipped.
     */
    @GET("clt/v3/recDislike.msp")
    Observable<BaseInfo> recDislike(@Query("c") String contId, @Query("tag") List<String> tag);

    /**
     * Every entry of the map becomes a query parameter, and a null key or value throws before the
     * request is built.
     */
    @GET("/clt/v3/societyFromSDK.msp")
    Observable<MineUsers> societyFromSDK(@QueryMap Map<String, String> queryMap);

    /**
     * The same path and map as societyFromSDK, plus isConfirm. If the map already holds an
     * isConfirm entry, both values are sent.
     */
    @GET("/clt/v3/societyFromSDK.msp")
    Observable<MineUsers> societyFromSDKConfirm(@QueryMap Map<String, String> queryMap, @Query("isConfirm") String isConfirm);

    /**
     * Keyed by content id "c" and read as VoiceResults.
     */
    @GET("clt/jsp/v6/getContentVoice.jsp")
    Observable<VoiceResults> getContentVoice(@Query("c") String contId);

    /**
     * Identical in shape to fetchChannelContListByUrl4: only a url, read as ChannelContList.
     */
    @GET
    Observable<ChannelContList> fetchChannelContListByUrl5(@Url String url);

    /**
     * The content id goes under the full key "contId" here, not "c".
     */
    @GET("clt/jsp/v6/user_feedback_faq_detail.jsp")
    Observable<FaqDetailContInfo> getFaqDetail(@Query("contId") String contId);

    @GET
    Observable<ChannelContList> fetchChannelContListByUrl6(@Url String url);

    /**
     * Reads SubjectNodeList by node id. fetchSubjectNodeListByUrl and the WithNodeId variant read
     * the same type.
     */
    @GET("clt/jsp/v6/pphSpecialList.jsp")
    Observable<SubjectNodeList> getPphSpecialList(@Query("n") String nodeId);

    @GET
    Observable<SubjectNodeList> fetchSubjectNodeListByUrl(@Url String url);

    /**
     * The query text goes as the form field "q" in a POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("/clt/v3/dictionaryConsult.msp")
    Observable<DictInfo> dictionaryConsult(@Field("q") String query);

    /**
     * A POST with one form field, type. getInventoryList, on a sibling path, takes the same field
     * and reply type.
     */
    @FormUrlEncoded
    @POST("/clt/inventory/userInventoryList.msp")
    Observable<ChannelContList> getUserInventoryList(@Field("type") String type);

    @FormUrlEncoded
    @POST("/clt/inventory/inventoryList.msp")
    Observable<ChannelContList> getInventoryList(@Field("type") String type);

    @GET("/clt/inventory/inventoryListSeriesListing.msp")
    Observable<ChannelContList> getInventorySeriesListing(@Query("seriesId") String seriesId);

    @GET
    Observable<ChannelContList> fetchChannelContListByUrl7(@Url String url);

    /**
     * Its annotations match fetchChannelContListByUrl4 exactly, so on the wire it sends the same
     * request.
     */
    @GET
    Observable<ChannelContList> fetchChannelContListByUrlWithFileCache(@Url String url);

    /**
     * A form POST with one field, inventoryId, answered with BaseInfo.
     */
    @FormUrlEncoded
    @POST("/clt/inventory/removeInventory.msp")
    Observable<BaseInfo> removeInventory(
            @Field("inventoryId") String inventoryId
    );

    @GET
    Observable<ChannelContList> fetchChannelContListByUrl9(@Url String url);

    /**
     * The content id goes under "contId". The reply type is the ChannelContList shared by the
     * inventory lists.
     */
    @GET("/clt/inventory/userNewestInventoryList.msp")
    Observable<ChannelContList> getUserNewestInventoryList(@Query("contId") String contId);

    @GET
    Observable<ReadHistory> fetchReadHistoryByUrl2(@Url String url);

    /**
     * Reads InventoryDetailsPage, as getInventoryDetails and getInventoryListDetails do, but
     * without a referer.
     */
    @GET("/clt/inventory/inventoryEditDetail.msp")
    Observable<InventoryDetailsPage> getInventoryEditDetail(@Query("inventoryId") String inventoryId);

    /**
     * Reads a given address into CaiXunDetailPage, the type getTimeLineList returns.
     */
    @GET
    Observable<CaiXunDetailPage> fetchCaiXunDetailByUrl(@Url String url);

    @GET
    Observable<AudioCourseList> fetchAudioCourseListByUrl(@Url String url);

    /**
     * listType is the one key. The reply is AllCourses, not the AudioCourseList of the v2 path.
     */
    @GET("/clt/course/selected/list")
    Observable<AllCourses> getSelectedCourseListByType(@Query("listType") String listType);

    /**
     * The subject list is keyed by nodeId and the classify list by classifyId. Both read
     * BoutiqueCourseList, as fetchBoutiqueCourseListByUrl does.
     */
    @GET("/clt/course/subject/list")
    Observable<BoutiqueCourseList> getCourseSubjectList(@Query("nodeId") String nodeId);

    @GET("/clt/course/classify/list")
    Observable<BoutiqueCourseList> getCourseClassifyList(@Query("classifyId") String classifyId);

    @GET
    Observable<BoutiqueCourseList> fetchBoutiqueCourseListByUrl(@Url String url);

    /**
     * Wrapped as ApiResult<PageBody0<…>>, not the PageBody that getPyqNoteComments uses, although
     * both take topicSort and an int pageNum that is always sent.
     */
    @GET("/clt/course/comment/list")
    Observable<ApiResult<PageBody0<ArrayList<CommentBody>>>> getCourseCommentList(@Query("courseId") String courseId, @Query("topicSort") String topicSort, @Query("pageNum") int pageNum);
    /** A comment on a lesson, or a reply to one of its comments (parentId, parentIds, quoteId); answers the comment. */
    @FormUrlEncoded
    @POST("/clt/course/comment/publish")
    Observable<ApiResult<CommentBody>> publishCourseComment(@Field("courseId") String courseId, @Field("content") String content, @Field("toPyq") String toPyq, @Field("parentId") String parentId, @Field("parentIds") String parentIds, @Field("quoteId") String quoteId);


    /**
     * One of four AllCourses fetchers of identical shape: this one, ...2, ...3 and ...4.
     */
    @GET
    Observable<AllCourses> fetchAllCoursesByUrl(@Url String url);

    /**
     * Keyed by courseId and read as CourseDetailInfo, without an ApiResult wrapper.
     */
    @GET("/clt/course/details")
    Observable<CourseDetailInfo> getCourseDetails(@Query("courseId") String courseId);

    @GET
    Observable<AllCourses> fetchAllCoursesByUrl2(@Url String url);

    /**
     * The catalog is keyed by courseId. fetchCourseCatalogByUrl reads a given address into the
     * same CourseCatalogInfo type.
     */
    @GET("/clt/course/chapter/list")
    Observable<CourseCatalogInfo> getCourseChapterList(@Query("courseId") String courseId);

    @GET
    Observable<CourseCatalogInfo> fetchCourseCatalogByUrl(@Url String url);

    /**
     * Keyed by chapterId, not courseId, and read as CourseChapterInfo.
     */
    @GET("/clt/course/chapter/path")
    Observable<CourseChapterInfo> getCourseChapterPath(@Query("chapterId") String chapterId);

    /**
     * All the favorites-classification calls (list, create, classify, rename, check, delete, batch
     * cancel) reply with FavoritesClassificationInfo. All are GETs, even those that change data.
     */
    @GET("/clt/favorites/favoritesClassificationList.msp")
    Observable<FavoritesClassificationInfo> getFavoritesClassificationList();

    @GET
    Observable<AllNodes> fetchAllNodesByUrl(@Url String url);

    /**
     * A GET form of booking, with "c" and bookingStatus. postBooking sends the same choice in a
     * JSON body and replies with ApiResult<Boolean>.
     */
    @GET("clt/v3/bookingLive.msp")
    Observable<BaseInfo> bookingLive(@Query("c") String contId, @Query("bookingStatus") String bookingStatus);

    /** Books a live ("bookingStatus" 1) or cancels its booking (0), the live by its content id "c" (Card138VH). */
    @POST("/clt/v3/postBooking.msp")
    Observable<ApiResult<Boolean>> postBooking(@Body RequestBody body);

    /** Casts a vote: "voteId" and the chosen "optionId" (Card72ChildVH); answers the vote's new count. */
    @POST("/clt/v3/addVote.msp")
    Observable<ApiResult<VoteAddBody>> addVote(@Body RequestBody body);

    @GET("clt/course/mine/popularize")
    Observable<MinePopularize> getMinePopularize();

    @GET
    Observable<AllTags> fetchAllTagsByUrl(@Url String url);

    /**
     * The argument pphFanType goes under the key "type". fetchFollowFansByUrl reads a given
     * address into the same FollowFansDetail type.
     */
    @GET("clt/jsp/v6/pyq_follow_fans_list.jsp")
    Observable<FollowFansDetail> getPyqFollowFansList(@Query("uid") String uid, @Query("type") String pphFanType);

    /**
     * Paired with tagUnSubscribe. Both send tagId alone and reply with BaseInfo.
     */
    @GET("clt/v3/tagSubscribe.msp")
    Observable<BaseInfo> tagSubscribe(@Query("tagId") String tagId);

    /**
     * The GET form of a vote, with voteId and optionId. addVote sends the same pair in a JSON body
     * and reads a VoteAddBody back.
     */
    @GET("clt/v3/addContentNoteVote.msp")
    Observable<BaseInfo> addContentNoteVote(@Query("voteId") String voteId, @Query("optionId") String optionId);

    @GET("clt/v3/tagUnSubscribe.msp")
    Observable<BaseInfo> tagUnSubscribe(@Query("tagId") String tagId);

    /**
     * type and allow are both Strings sent as given.
     */
    @GET("clt/v3/allowThirdPartyGetInfo.msp")
    Observable<BaseInfo> allowThirdPartyGetInfo(@Query("type") String type, @Query("allow") String allow);

    /**
     * lastReqTime is the only key and is left out when null.
     */
    @GET("clt/jsp/v6/myOrderContList.jsp")
    Observable<ChannelContList> getMyOrderContList(@Query("lastReqTime") String lastReqTime);

    /**
     * The token goes as a form field. isConfirm goes beside it and is dropped when null, which
     * leaves the same body that oneClickLogin sends.
     */
    @FormUrlEncoded
    @POST("clt/v3/oneClickBindMobile.msp")
    Observable<CheckVerCode> oneClickBindMobile(
            @Field("verifyToken") String verifyToken,
            @Field("isConfirm") String isConfirm
    );

    @GET("clt/jsp/v6/mediaSpecial.jsp")
    Observable<SpecialObject> getMediaSpecial(@Query("c") String contId);

    /**
     * Keyed by inventoryId with referer. getInventoryListDetails adds inventoryListId on another
     * path.
     */
    @GET("clt/inventory/inventoryDetails.msp")
    Observable<InventoryDetailsPage> getInventoryDetails(@Query("inventoryId") String inventoryId, @Query("referer") String referer);

    /**
     * The same path as getLeakInfoCall with ossType added. As a Call, it needs execute() or
     * enqueue() and runs once.
     */
    @GET("clt/v3/getOssUpInf.msp")
    Call<LeakInfo> getOssUpInfo(@Query("ossType") String ossType);

    /**
     * courseId and moreList are both Strings, each left out when null.
     */
    @GET("/clt/course/recommend/more/list")
    Observable<AllCourses> getRecommendMoreCourseList(@Query("courseId") String courseId, @Query("moreList") String moreList);

    @GET("/clt/jsp/v6/wonderfulCommentsOfUser.jsp")
    Observable<ChannelContList> getWonderfulCommentsOfUser(@Query("uid") String uid);

    /**
     * The course counterpart of getShortPlayPayGuide. price is again a String whose format is set
     * by the caller, and the reply is PaymentOrderInfo without an ApiResult wrapper.
     */
    @FormUrlEncoded
    @POST("/clt/pay/guide")
    Observable<PaymentOrderInfo> getPayGuide(@Field("courseId") String courseId, @Field("price") String price);

    @GET
    Observable<ChannelContList> fetchChannelContListByUrl10(@Url String url);

    /**
     * orderNumber and transactionId go as given. A null transactionId leaves only orderNumber in
     * the query.
     */
    @GET("/clt/pay/queryResult")
    Observable<BaseInfo> queryPayResult(@Query("orderNumber") String orderNumber, @Query("transactionId") String transactionId);

    /**
     * Reads the same RecContList type as getRecContList, keyed by "c" alone.
     */
    @GET("/clt/jsp/v6/lastReadRecommend.jsp")
    Observable<RecContList> getLastReadRecommend(@Query("c") String contId);

    /**
     * A form POST of courseId and isOpen, read as OrderUpdateResult, the type the
     * changeUpdateNotify calls share.
     */
    @FormUrlEncoded
    @POST("/clt/course/updateNotify/open")
    Observable<OrderUpdateResult> openUpdateNotify(@Field("courseId") String courseId, @Field("isOpen") String isOpen);

    /**
     * The argument localSwitchInfo goes under "localSwitch" as one string.
     */
    @GET("/clt/jsp/v6/getUserPushSwitch.jsp")
    Observable<PushSwitchInfo> getUserPushSwitch(@Query("localSwitch") String localSwitchInfo);

    /**
     * contIds is one string sent as given, and name sits beside it.
     */
    @GET("/clt/favorites/favoritesClassificationCreate.msp")
    Observable<FavoritesClassificationInfo> createFavoritesClassification(@Query("name") String name, @Query("contIds") String contIds);

    @GET("clt/jsp/v6/wonderfulCommentsDetails.jsp")
    Observable<ChannelContList> getWonderfulCommentsDetails(@Query("contId") String contId);

    /**
     * Both arguments are single strings. The caller joins any lists into them.
     */
    @GET("/clt/favorites/favoritesClassification.msp")
    Observable<FavoritesClassificationInfo> favoritesClassification(@Query("contIds") String contIds, @Query("favoritesClassificationUserIds") String favoritesClassificationUserIds);

    /**
     * Sends dateStr as given and reads NewCalendar, like the morning-evening calendars.
     */
    @GET("clt/jsp/v6/wonderfulCommentsCalendar.jsp")
    Observable<NewCalendar> getWonderfulCommentsCalendar(@Query("dateStr") String dateStr);

    @GET("/clt/favorites/favoritesClassificationRename.msp")
    Observable<FavoritesClassificationInfo> renameFavoritesClassification(@Query("favoritesClassificationUserId") String favoritesClassificationUserId, @Query("name") String content);

    @GET
    Observable<ChannelContList> fetchChannelContListByUrl11(@Url String url);

    /**
     * startId and sortType go as given. fetchRecommendQaListByUrl reads a given address into the
     * same RecommendQaList type.
     */
    @GET("clt/topic/recommendQaList.msp")
    Observable<RecommendQaList> getRecommendQaList(@Query("startId") String startId, @Query("sortType") String sortType);

    @GET
    Observable<ChannelContList> fetchChannelContListByUrl12(@Url String url);

    /**
     * Keyed by commentId with referer. fetchQaCommentListByUrl reads the same QaCommentList type.
     */
    @GET("clt/topic/qaCommentList.msp")
    Observable<QaCommentList> getQaCommentList(@Query("commentId") String commentId, @Query("referer") String referer);

    /**
     * Has the same Java name as the POST getPyqAttentionList above, as an overload told apart by
     * its single String parameter. This one asks pyq_attention_list.jsp and reads ChannelContList.
     */
    @GET("clt/jsp/v6/pyq_attention_list.jsp")
    Observable<ChannelContList> getPyqAttentionList(@Query("lastReqTime") String lastReqTime);

    /**
     * Keyed by commentId with referer and read as QaContDetails.
     */
    @GET("clt/topic/qaDetails.msp")
    Observable<QaContDetails> getQaDetails(@Query("commentId") String commentId, @Query("referer") String referer);

    @GET
    Observable<ChannelContList> fetchChannelContListByUrl13(@Url String url);

    /**
     * A GET that deletes, keyed by content id "c".
     */
    @GET("clt/pyq/noteDel.msp")
    Observable<BaseInfo> deleteNote(@Query("c") String contId);

    /**
     * Reads CommentList, the type of the four fetchCommentListByUrl methods, getLivingCommentList
     * and the floor comment lists.
     */
    @GET("clt/jsp/v6/pyq_note_comment_list.jsp")
    Observable<CommentList> getPyqNoteCommentList(@Query("c") String contId);

    /** A post's card, for the Kotlin PYQ detail page (PengyouquanDetailPageFragment). */
    @GET("clt/jsp/v6/pyqNoteCard.jsp")
    Observable<ApiResult<PyqCardBody>> getPyqNoteCard(@Query("c") String contId);

    /** A post's comments for that page's two tabs (topicSort 1 by popularity, 2 by time), page by page from 1. */
    @GET("clt/jsp/v6/pyqNoteComments.jsp")
    Observable<ApiResult<PageBody<ArrayList<CommentBody>>>> getPyqNoteComments(@Query("c") String contId, @Query("topicSort") String topicSort, @Query("pageNum") int pageNum);

    /**
     * Of the four CommentList fetchers, this one and ...2 take only a url, while ...3 and ...4
     * also append "c".
     */
    @GET
    Observable<CommentList> fetchCommentListByUrl(@Url String url);

    /**
     * Keyed by content id "c" and read as LivingRoomInfo.
     */
    @GET("clt/jsp/v6/liveNodeType.jsp")
    Observable<LivingRoomInfo> getLiveNodeType(@Query("c") String contId);

    @GET
    Observable<FollowFansDetail> fetchFollowFansByUrl(@Url String url);

    @GET
    Observable<AllNodes> fetchAllNodesByUrl2(@Url String url);

    @GET
    Observable<UserInfoList> fetchUserInfoListByUrl2(@Url String url);

    /**
     * The same verifyToken field as oneClickBindMobile, without isConfirm.
     */
    @FormUrlEncoded
    @POST("clt/v3/oneClickLogin.msp")
    Observable<CheckVerCode> oneClickLogin(
            @Field("verifyToken") String verifyToken
    );

    /**
     * Keyed by content id "c" alone, with no referer, unlike getNewDetail.
     */
    @GET("clt/jsp/v6/newDetail_userState.jsp")
    Observable<NewDetailUserState> getNewDetailUserState(@Query("c") String contId);

    @GET("clt/jsp/v6/loading.jsp")
    Observable<WelcomeInfo> getLoading();

    /**
     * times is an int, so it is always posted, 0 included.
     */
    @FormUrlEncoded
    @POST("/clt/v3/updatePushTimes.msp")
    Observable<BaseInfo> updatePushTimes(@Field("times") int pushTimes);

    /**
     * Shares optTopic.msp with optTopicPraise. This form sends a long topicId and an int otype,
     * both always present, and reads BaseInfo; the other sends Strings plus origPraiseNum and
     * reads PraiseResult.
     */
    @GET("/clt/v3/optTopic.msp")
    Observable<BaseInfo> optTopic(@Query("topicId") long topicId, @Query("otype") int optType);

    @GET("clt/jsp/v6/childNodes.jsp")
    Observable<AllNodes> getChildNodes(@Query("n") String nodeId);

    @GET("clt/jsp/v6/videoContent.jsp")
    Observable<ContDetailPage> getVideoContent(@Query("c") String contId, @Query("referer") String referer);

    /**
     * optType is an int and always sent. contId and objectType are dropped when null.
     */
    @GET("/clt/v3/delReadHistory.msp")
    Observable<BaseInfo> delReadHistory(@Query("contId") String contId, @Query("objectType") String objectType, @Query("optType") int optType);

    /**
     * The String twin of optTopic on the same path. It adds origPraiseNum and reads PraiseResult,
     * and any null value is left out.
     */
    @GET("/clt/v3/optTopic.msp")
    Observable<PraiseResult> optTopicPraise(@Query("topicId") String topicId, @Query("otype") String optType, @Query("origPraiseNum") String origPraiseNum);

    /**
     * Four Strings sent as given, any null one left out. The reply is read as SnackInfo.
     */
    @GET("/clt/v3/shareLog.msp")
    Observable<SnackInfo> shareLog(
            @Query("weiboType") String weiboType,
            @Query("shareType") String shareType,
            @Query("objectType") String objectType,
            @Query("objectId") String objectId
    );

    /**
     * Adds verCode to the keys getVerCode sends. Here too qtKey goes under "gCode".
     */
    @GET("/clt/v3/checkVerCode.msp")
    Observable<CheckVerCode> checkVerCode(
            @Query("verType") String verType,
            @Query("mail") String mail,
            @Query("verCode") String verCode,
            @Query("gCode") String qtKey,
            @Query("codeType") String codeType
    );

    /**
     * The same path as userSuggest. The map's entries follow the five named fields, and a null key
     * or value in the map throws.
     */
    @FormUrlEncoded
    @POST("/clt/v3/userSuggest.msp")
    Observable<BaseInfo> userSuggestWithFields(
            @Field("title") String title,
            @Field("suggest") String suggest,
            @Field("mobile") String mobile,
            @Field("infoType") String infoType,
            @Field("isAnonymous") String isAnonymous,
            @FieldMap Map<String, String> results
    );

    /**
     * Every form field comes from the map, one per entry. The reply is MineUsers, like getUserInfo
     * and societyFromSDK.
     */
    @FormUrlEncoded
    @POST("/clt/v3/userEdit.msp")
    Observable<MineUsers> userEdit(@FieldMap Map<String, String> fields);

    @GET
    Observable<TradeRecord> fetchTradeRecordByUrl(@Url String url);

    @GET
    Observable<AllCourses> fetchAllCoursesByUrl3(@Url String url);

    @GET
    Observable<AllCourses> fetchAllCoursesByUrl4(@Url String url);

    /**
     * Paired with unfollowCourse. Both post courseId alone and read CourseFollowInfo.
     */
    @FormUrlEncoded
    @POST("/clt/course/follow")
    Observable<CourseFollowInfo> followCourse(@Field("courseId") String courseId);

    @FormUrlEncoded
    @POST("/clt/course/unfollow")
    Observable<CourseFollowInfo> unfollowCourse(@Field("courseId") String courseId);

    /**
     * The course counterpart of getShortPlayBuyStatus, keyed by courseId and read as BuyStatus
     * rather than wrapped in ApiResult.
     */
    @GET("/clt/course/order/getBuyStatus")
    Observable<BuyStatus> getBuyStatus(@Query("courseId") String courseId);

    @GET("/clt/course/chapter/shareInfo")
    Observable<VoiceShareInfo> getChapterShareInfo(@Query("chapterId") String chapterId);

    /**
     * Keyed by node id "n". fetchHotListByUrl reads a given address into the same HotListInfo
     * type.
     */
    @GET("/clt/hotList/thepaperHotList.msp")
    Observable<HotListInfo> getThepaperHotList(@Query("n") String nodeId);

    @GET
    Observable<HotListInfo> fetchHotListByUrl(@Url String url);

    /** The hot-list page (HotListActivity): its blocks (24 hours, high quality, coefficient) as one stream; isHealth "1" for the health lists. */
    @GET("clt/jsp/v6/hotListPage.jsp")
    Observable<ApiResult<StreamBody>> getHotListPage(@Query("isHealth") String isHealth);

    /** A channel's hot list detail (ChannelHotListDetailFragment): the channel's lists, one a tab. */
    @GET("clt/jsp/v6/channelHotList.jsp")
    Observable<ApiResult<ChannelHotListDetailBody>> getChannelHotList(@Query("channelId") String channelId);

    /** The depth channel (DepthFragment), page by page from 1: its top content and its items. */
    @GET("clt/jsp/v6/depthChannel.jsp")
    Observable<ApiResult<DepthBody>> getDepthChannel(@Query("pageNum") int pageNum);

    /** A media-account subject's list (SubjectListActivity), page by page from 1: the subject with a page of its contents. */
    @GET("clt/jsp/v6/subjectContList.jsp")
    Observable<ApiResult<StreamBody>> getSubjectContList(@Query("subjectId") String subjectId, @Query("pageNum") int pageNum);

    /** The podcast list (PodcastActivity), page by page from 1. */
    @GET("clt/jsp/v6/podcastList.jsp")
    Observable<ApiResult<PodcastBody>> getPodcastList(@Query("pageNum") int pageNum);

    /** The podcast aggregation page (PodcastAggregationFragment), page by page from 1, with its share info. */
    @GET("clt/jsp/v6/podcastAggregation.jsp")
    Observable<ApiResult<StudioAggregationPageList>> getPodcastAggregation(@Query("pageNum") int pageNum);

    /** A podcast section (PodcastSectionActivity): the podcast with a page of its programs. */
    @GET("clt/jsp/v6/podcastPrograms.jsp")
    Observable<ApiResult<PodcastInfoBody>> getPodcastPrograms(@Query("c") String contId, @Query("pageNum") int pageNum);

    /** Follows a podcast ("1") or unfollows it ("0"). */
    @FormUrlEncoded
    @POST("/clt/v3/followPodcast.msp")
    Observable<ApiResult<Object>> followPodcast(@Field("c") String contId, @Field("isFollow") String isFollow);

    /** The studio page's list (StudioActivity), page by page from 1, with its share info. */
    @GET("clt/jsp/v6/studioList.jsp")
    Observable<ApiResult<StudioAggregationPageList>> getStudioList(@Query("pageNum") int pageNum);

    /** A studio's detail page (StudioDetailActivity), page by page from 1: the studio with a page of its contents. */
    @GET("clt/jsp/v6/studioDetail.jsp")
    Observable<ApiResult<StudioDetailBody>> getStudioDetail(@Query("c") String contId, @Query("pageNum") int pageNum);

    /** Subscribes a studio ("1") or unsubscribes it ("0"). */
    @FormUrlEncoded
    @POST("/clt/v3/orderStudio.msp")
    Observable<ApiResult<Object>> orderStudio(@Field("c") String contId, @Field("isOrder") String isOrder);

    /**
     * contIds is one string. The reply type is the FavoritesClassificationInfo shared by the
     * classification calls.
     */
    @GET("/clt/favorites/favoritesBatchCancel.msp")
    Observable<FavoritesClassificationInfo> favoritesBatchCancel(@Query("contIds") String contIds);

    /**
     * Keyed by a single contId, unlike the batch calls that take contIds.
     */
    @GET("/clt/favorites/favoritesClassificationChecked.msp")
    Observable<FavoritesClassificationInfo> checkFavoritesClassification(@Query("contId") String contId);

    /**
     * Keyed by favoritesClassificationUserId, the same key that renameFavoritesClassification
     * uses.
     */
    @GET("/clt/favorites/favoritesClassificationDelete.msp")
    Observable<FavoritesClassificationInfo> deleteFavoritesClassification(@Query("favoritesClassificationUserId") String favoritesClassificationUserId);

    @GET
    Observable<RecommendQaList> fetchRecommendQaListByUrl(@Url String url);

    @GET
    Observable<QaCommentList> fetchQaCommentListByUrl(@Url String url);

    /**
     * Takes no arguments. getRegionList reads the regions into a different type.
     */
    @GET("clt/jsp/v6/provinceList.jsp")
    Observable<ProvinceList> getProvinceList();

    /**
     * Keyed by content id "c" and read as CommentList.
     */
    @GET("clt/jsp/v6/livingCommentList.jsp")
    Observable<CommentList> getLivingCommentList(@Query("c") String contId);

    /** A live's bullet comments (the home live channel's main window): the body names contId, startTime and pageNum. */
    @POST("clt/jsp/v6/commentScreenList.jsp")
    Observable<PageBody0<ArrayList<CommentScreenBody>>> getCommentScreenList(@Body RequestBody body);

    @GET("clt/jsp/v6/sparkerVideoContent.jsp")
    Observable<ContDetailPage> getSparkerVideoContent(@Query("c") String contId, @Query("referer") String referer);

    /**
     * orderType goes under "oType" and type under "type", so the two keys differ only in that
     * prefix.
     */
    @GET("/clt/v3/orderNode.msp")
    Observable<BaseInfo> orderNode(@Query("n") String nodeId, @Query("oType") String orderType, @Query("type") String type);

    /**
     * Four Strings, each left out when null, so a caller with only a regionId can pass null for
     * the rest.
     */
    @GET("clt/jsp/v6/getWeather.jsp")
    Observable<WeatherInfo> getWeather(
            @Query("province") String province,
            @Query("city") String city,
            @Query("subLocality") String subLocality,
            @Query("regionId") String regionId);

    /**
     * Shares verType, mail, verCode and codeType with checkVerCode. isConfirm is added and is
     * dropped when null.
     */
    @GET("/clt/v3/bindMail.msp")
    Observable<CheckVerCode> bindMail(
            @Query("verType") String verType,
            @Query("mail") String mail,
            @Query("verCode") String verCode,
            @Query("codeType") String codeType,
            @Query("isConfirm") String isConfirm);

    /**
     * Every map entry becomes a query parameter. A null key or value throws before the request is
     * built.
     */
    @GET("/clt/v3/logout.msp")
    Observable<BaseInfo> logout(@QueryMap Map<String, String> map);

    @GET("clt/jsp/v6/pph_hot_gov_list.jsp")
    Observable<UnityHotListCont> getHotGovList();

    @GET
    Observable<CommentList> fetchCommentListByUrl2(@Url String url);

    /**
     * One of the three new_detail_pph.jsp readers. Its request matches getNewDetailPph and
     * getNewDetailPphV2.
     */
    @GET("clt/jsp/v6/new_detail_pph.jsp")
    Observable<ContDetailPage> getPphNewDetail(@Query("c") String contId, @Query("referer") String referer);

    /**
     * newsearch.jsp is declared three times with the same k, type and userType keys: here, in
     * searchUsers and in searchChannelCont. Each reads the reply into a different type.
     */
    @GET("/clt/jsp/v6/newsearch.jsp")
    Observable<NodeContList> searchNodeContent(
            @Query("k") String keyWord,
            @Query("type") String type,
            @Query("userType") String userType);

    /** A search result tab's page of mixed cards (SearchContFragment): keyword, tab type, sort and page number. */
    @GET("/clt/jsp/v6/searchCont.jsp")
    Observable<ApiResult<PageBody1<List<Object>, FeedBackObj>>> searchCont(@Query("k") String keyword,
            @Query("type") String type, @Query("sortType") String sortType, @Query("pageNum") int pageNum);

    /** An application for a gov account: type "1" as an organization, "2" as a media account. */
    @FormUrlEncoded
    @POST("/clt/v3/govApply.msp")
    Observable<BaseInfo> govApply(@Field("type") String type, @Field("organization") String organization,
            @Field("linkman") String linkman, @Field("credentials") String credentials, @Field("phone") String phone,
            @Field("email") String email, @Field("telephone") String telephone,
            @Field("introduction") String introduction);

    /** A question asked to a gov account (type "1"), or to the gov account of a live ("2"). */
    @FormUrlEncoded
    @POST("/clt/v3/govAsk.msp")
    Observable<CommentResource> govAsk(@Field("govId") String govId, @Field("content") String content,
            @Field("type") String type);

    /** A question asked to a gov account, with its answer and the account (QuestionFragment). */
    @GET("clt/jsp/v6/govQuestionDetail.jsp")
    Observable<GovContObject> getGovQuestionDetail(@Query("c") String contId);

    /** One page of the comments on a question asked to a gov account. */
    @GET("clt/jsp/v6/govQuestionCommentList.jsp")
    Observable<ContCommentList> getGovQuestionCommentList(@Query("c") String contId, @Query("pageNum") String pageNum);

    /** One page of the questions asked to a gov account: sort "2" the newest first, "1" the hottest (GovAllQuestionFragment's pages). */
    @GET("clt/jsp/v6/govQuestionList.jsp")
    Observable<GovContList> getGovQuestionList(@Query("n") String govId, @Query("sort") String sort);

    /** A gov account with its first page of contents, its answered questions (GovUnityFragment, GovAnswerTabFragment). */
    @GET("clt/jsp/v6/govContList.jsp")
    Observable<GovContList> getGovContList(@Query("govId") String govId);

    /** A gov account's answered questions: sort "2" the newest first, "1" the hottest (GovAffairQuestionFragment). */
    @GET("clt/jsp/v6/govContList.jsp")
    Observable<GovContList> getGovAffairQuestionList(@Query("govId") String govId, @Query("sort") String sort);

    /**
     * Reads a given address into the GovContList type of getGovContList and the question lists.
     */
    @GET
    Observable<GovContList> fetchGovContListByUrl(@Url String url);

    /** Turns on ("isOpen" 1) the update reminders of the follows the body lists (followNotifyList: followId, followType, followUserType). */
    @POST("/clt/v3/updateFollowNotify.msp")
    Observable<ApiResult<OrderUpdateBody>> updateFollowNotify(@Body RequestBody body);

    /**
     * The form twin of updateFollowNotify for one follow. It sends the same followId, followType
     * and followUserType plus isOpen, and any null field is dropped.
     */
    @FormUrlEncoded
    @POST("/clt/v3/changeUpdateNotify.msp")
    Observable<OrderUpdateResult> changeUpdateNotify(@Field("isOpen") String isOpen, @Field("followId") String followId, @Field("followType") String followType, @Field("followUserType") String followUserType);

    /** Turns a podcast's update notice on ("1") or off ("0"). */
    @FormUrlEncoded
    @POST("/clt/v3/changePodcastUpdateNotify.msp")
    Observable<OrderUpdateResult> changePodcastUpdateNotify(@Field("isOpen") String isOpen, @Field("c") String contId);

    /** Turns a studio's update notice on ("1") or off ("0"). */
    @FormUrlEncoded
    @POST("/clt/v3/changeStudioUpdateNotify.msp")
    Observable<OrderUpdateResult> changeStudioUpdateNotify(@Field("isOpen") String isOpen, @Field("c") String contId);

    /**
     * Five form fields, each dropped when null. The reply is read as ListContObject, like
     * addInventoryCont's.
     */
    @FormUrlEncoded
    @POST("/clt/inventory/submitInventory.msp")
    Observable<ListContObject> submitInventory(
            @Field("contIds") String contIds,
            @Field("inventoryName") String inventoryName,
            @Field("summary") String summary,
            @Field("inventoryId") String inventoryId,
            @Field("isSubmit") String isSubmit
    );

    /**
     * All fields come from the map. A null key or value throws instead of being skipped.
     */
    @FormUrlEncoded
    @POST("clt/v3/consumerComplaintSubmit.msp")
    Observable<BaseInfo> consumerComplaintSubmit(
            @FieldMap Map<String, String> results
    );

    @GET("/clt/jsp/v6/getHotSearchKey.jsp")
    Observable<SearchHotInfo> getHotSearchKey();

    /**
     * Reads a given address into CommentObject, the type getDiscussCommentDetailed returns.
     */
    @GET
    Observable<CommentObject> fetchCommentObjectByUrl(@Url String url);

    @GET("clt/jsp/v6/new_detail_pph.jsp")
    Observable<ContDetailPage> getNewDetailPphV2(@Query("c") String contId, @Query("referer") String referer);

    /**
     * The UserInfoList reader of newsearch.jsp, with the same keys as searchNodeContent and
     * searchChannelCont.
     */
    @GET("/clt/jsp/v6/newsearch.jsp")
    Observable<UserInfoList> searchUsers(
            @Query("k") String keyWord,
            @Query("type") String type,
            @Query("userType") String userType);

    @GET("/clt/v3/userInfo.msp")
    Observable<MineUsers> getUserInfo();

    /**
     * channelContList.jsp is declared four times: here, in getChannelStreamList, in
     * getChannelSubjectNodeList and in getChannelContListWithPullDown, which adds pullDownTimes.
     */
    @GET("clt/jsp/v6/channelContList.jsp")
    Observable<ChannelContList> getChannelContList(@Query("n") String nodeId);

    /** getChannelContList's page with its rows as StreamBody (the Kotlin home pages' feed). */
    @GET("clt/jsp/v6/channelContList.jsp")
    Observable<ChannelStreamList> getChannelStreamList(@Query("n") String nodeId);

    /**
     * The url-based form of getChannelStreamList. nodeId is appended as "n" and left out when
     * null.
     */
    @GET
    Observable<ChannelStreamList> fetchChannelStreamListByUrl(@Url String url, @Query("n") String nodeId);

    @GET
    Observable<CommentList> fetchCommentListByUrl3(@Url String url, @Query("c") String contId);

    /**
     * The ChannelContList reader of newsearch.jsp.
     */
    @GET("/clt/jsp/v6/newsearch.jsp")
    Observable<ChannelContList> searchChannelCont(
            @Query("k") String keyWord,
            @Query("type") String type,
            @Query("userType") String userType);

    @GET("/clt/jsp/v6/mySeashell.jsp")
    Observable<Seashell> getMySeashell();

    /**
     * Reads channelContList.jsp as SubjectNodeList, another of its four declarations.
     */
    @GET("clt/jsp/v6/channelContList.jsp")
    Observable<SubjectNodeList> getChannelSubjectNodeList(@Query("n") String nodeId);

    /**
     * Shares contFloorCommentListV2.jsp with getContFloorCommentListByType, which adds "ot". With
     * a null objectType the two requests are the same.
     */
    @GET("clt/jsp/v6/contFloorCommentListV2.jsp")
    Observable<CommentList> getContFloorCommentList(@Query("c") String contId, @Query("referer") String referer);

    /**
     * category and sort are appended to the given url, as getTopicList sends them on its fixed
     * path.
     */
    @GET
    Observable<ChannelContList> fetchChannelContListByUrl14(@Url String url, @Query("category") String category, @Query("sort") String sort);

    @GET("/clt/v3/getGraphicalCode.msp")
    Observable<ResponseBody> getGraphicalCode();

    @GET
    Observable<AdInfo> fetchAdInfoByUrl(@Url String url);

    /**
     * Reads an address as AdvertisingBody. fetchAdInfoByUrl and fetchAdInfoListByUrl read into
     * AdInfo and AdInfoList instead.
     */
    @GET
    Observable<AdvertisingBody> fetchAdvertisingByUrl(@Url String url);

    @GET
    Observable<CommentList> fetchCommentListByUrl4(@Url String url, @Query("c") String contId);

    /**
     * Three Strings sent as given: commentId, type and objectType.
     */
    @GET("clt/v3/commentComplaint.msp")
    Observable<BaseInfo> commentComplaint(@Query("commentId") String commentId, @Query("type") String type, @Query("objectType") String objectType);

    @GET("/clt/v3/getVericodek.msp")
    Observable<Vericodek> getVericodek();

    /** A new account of the phone or mail, checked by the code sent to it (the older register page). */
    @GET("/clt/v3/register.msp")
    Observable<BaseInfo> register(
            @Query("mail") String mail,
            @Query("verCode") String verCode,
            @Query("pwd") String pwd,
            @Query("sname") String sname,
            @Query("type") String type
    );

    /** A new password for the account of the phone or mail, checked by the code sent to it (the older register page). */
    @GET("/clt/v3/resetPassword.msp")
    Observable<BaseInfo> resetPassword(
            @Query("mail") String mail,
            @Query("verCode") String verCode,
            @Query("pwd") String pwd,
            @Query("type") String type
    );

    @GET
    Observable<AdInfoList> fetchAdInfoListByUrl(@Url String url);

    @GET("clt/jsp/v6/discussCommentList.jsp")
    Observable<CommentList> getDiscussCommentList(@Query("topicId") String topicId, @Query("sort") String sort);

    /**
     * token, mac and operateType go as given, any null one left out.
     */
    @GET("/clt/v3/msgPushApn.msp")
    Observable<BaseInfo> msgPushApn(
            @Query("token") String token,
            @Query("mac") String mac,
            @Query("operateType") String operateType);

    /**
     * Takes no arguments and reads the reply as InventoryNum.
     */
    @GET("/clt/v3/checkPhoneNumberStatus.msp")
    Observable<InventoryNum> checkPhoneNumberStatus();

    /**
     * cids carries one string of content ids. deleteFavorite uses the same key and replies with
     * DeleteFavorite.
     */
    @GET("/clt/v3/addFavorite.msp")
    Observable<BaseInfo> addFavorite(@Query("cids") String contIds);

    @GET("clt/jsp/v6/discussCommentDetailed.jsp")
    Observable<CommentObject> getDiscussCommentDetailed(@Query("commentId") String commentId, @Query("referer") String referer);

    /**
     * The uid and userType pair of getPersonalHome, plus objectType.
     */
    @GET("clt/jsp/v6/personalHomeDynamics.jsp")
    Observable<ChannelContList> getPersonalHomeDynamics(@Query("uid") String uid, @Query("userType") String userType, @Query("objectType") String objectType);

    /** A user's dynamic page (MyDynamicFragment): their info, answers and comments, topics, lives and paike posts. */
    @GET("clt/jsp/v6/myDynamicList.jsp")
    Observable<MyDynamicList> getMyDynamicList(@Query("userId") String userId, @Query("cid") String cid);

    /** A comment under a news item and its answers (NewsQaDetailFragment), the first page. */
    @GET("clt/jsp/v6/commentAnswerList.jsp")
    Observable<AnswerList> getCommentAnswerList(@Query("commentId") String commentId);

    /**
     * Reads a given address into the same AnswerList type as getCommentAnswerList's first page.
     */
    @GET
    Observable<AnswerList> fetchCommentAnswerListByUrl(@Url String url);

    /** A personal home tab's cards (ChildPersonalFragment) by the tab's node type, page by page from 1. */
    @GET("clt/jsp/v6/personalHomeCards.jsp")
    Observable<ApiResult<PageBody<ArrayList<PersonalHomeChildBody>>>> getPersonalHomeCards(@Query("uid") String uid, @Query("userType") String userType, @Query("nodeType") String nodeType, @Query("pageNum") int pageNum);

    @GET("/clt/jsp/v6/personInfoDict.jsp")
    Observable<PersonInfo> getPersonInfoDict();

    /**
     * The same "cids" key as addFavorite, read into DeleteFavorite rather than BaseInfo.
     */
    @GET("/clt/v3/deleteFavorite.msp")
    Observable<DeleteFavorite> deleteFavorite(@Query("cids") String contIds);

    /**
     * Keyed by content id "c" with referer. The fetchLiveDetail methods read the same
     * LiveDetailPage type from a given address.
     */
    @GET("clt/jsp/v6/live.jsp")
    Observable<LiveDetailPage> getLive(@Query("c") String contId, @Query("referer") String referer);

    /** A live collection (LiveCollectionFragment): the collection with a page of its lives, page by page from 1. */
    @GET("clt/jsp/v6/collectionDetail.jsp")
    Observable<ApiResult<CollectionDetailBody>> getCollectionDetail(@Query("c") String contId, @Query("pageNum") int pageNum);

    /** The solar-term skins of the theme page (VMThemeSettingActivity.requestSolarTerms). */
    @GET("clt/jsp/v6/solarTermList.jsp")
    Observable<ApiResult<SolarTermListInfo>> getSolarTermList();

    /**
     * topicWordId and sort are appended to the given url, the same keys that
     * getPyqTopicWordNoteList sends.
     */
    @GET
    Observable<ChannelContList> fetchChannelContListByUrl15(@Url String url, @Query("topicWordId") String topicWordId, @Query("sort") String sort);

    @GET("/clt/jsp/v6/complain_category.jsp")
    Observable<AllNodes> getComplainCategory();

    @GET
    Observable<NodeContList> fetchNodeContListByUrl(@Url String url);

    /**
     * Appends "c" to the url, where fetchLiveDetailByUrlWithNodeId appends "n". Otherwise the two
     * are the same.
     */
    @GET
    Observable<LiveDetailPage> fetchLiveDetailByUrlWithContId(@Url String url, @Query("c") String contId);

    /**
     * Three keys: inventoryId, inventoryListId and referer, each left out when null.
     */
    @GET("clt/inventory/inventoryListDetails.msp")
    Observable<InventoryDetailsPage> getInventoryListDetails(@Query("inventoryId") String inventoryId, @Query("inventoryListId") String inventoryListId,
            @Query("referer") String referer);

    /**
     * The letter group, letter list and letter info calls and the two fetchPersonalLetterByUrl
     * methods all read PersonalLetter.
     */
    @GET("/clt/jsp/v6/letterGrpList.jsp")
    Observable<PersonalLetter> getLetterGrpList();

    @GET
    Observable<UserInfoList> fetchUserInfoListByUrl3(@Url String url);

    /**
     * The channelContList.jsp form with pullDownTimes added. A null count makes it the same as
     * getChannelContList.
     */
    @GET("clt/jsp/v6/channelContList.jsp")
    Observable<ChannelContList> getChannelContListWithPullDown(@Query("n") String nodeId, @Query("pullDownTimes") String pullDownTimes);

    /**
     * Three form fields, each dropped when null, read as ListContObject.
     */
    @FormUrlEncoded
    @POST("/clt/inventory/addInventoryCont.msp")
    Observable<ListContObject> addInventoryCont(
            @Field("contId") String contId,
            @Field("inventoryId") String inventoryId,
            @Field("type") String type
    );

    @GET("/clt/jsp/v6/about.jsp")
    Observable<PaperAbout> getAbout();

    @GET
    Observable<ChannelContList> fetchChannelContListByUrl16(@Url String url);

    @GET
    Observable<ChannelContList> fetchChannelContListByUrl17(@Url String url, @Query("n") String nodeId);

    /**
     * Adds "ot" between "c" and referer on the path getContFloorCommentList uses.
     */
    @GET("clt/jsp/v6/contFloorCommentListV2.jsp")
    Observable<CommentList> getContFloorCommentListByType(@Query("c") String contId, @Query("ot") String objectType, @Query("referer") String referer);

    /**
     * Takes no arguments. fetchCancellationNoticeByUrl reads a separate CancellationNotice from a
     * given address.
     */
    @GET("/clt/v3/checkCancellation.msp")
    Observable<BaseInfo> checkCancellation();

    @GET("/clt/jsp/v6/govConfLiveHot.jsp")
    Observable<NodeObject> getGovConfLiveHot(@Query("n") String nodeId);

    /**
     * province and regionId go as given. A null one is left out of the query.
     */
    @GET("clt/jsp/v6/regionRecommendList.jsp")
    Observable<ChannelContList> getRegionRecommendList(@Query("province") String province, @Query("regionId") String regionId);

    /**
     * Posts the same path and fields as createPayCourseInfoWithWeChat. The two differ only in the
     * type the reply is read into.
     */
    @FormUrlEncoded
    @POST("/clt/pay/submitOrder")
    Observable<ALiSubmitOrderInfo> createPayCourseInfoWithAli(
            @Field("productId") String productId,
            @Field("productType") String productType,
            @Field("payType") String payType
    );

    @GET("/clt/jsp/v6/getMsgPushList.jsp")
    Observable<PushMessage> getMsgPushList();

    @GET
    Observable<PersonalLetter> fetchPersonalLetterByUrl(@Url String url);

    /**
     * Like fetchSubjectNodeListByUrl but appends "n". A null nodeId makes the two requests the
     * same.
     */
    @GET
    Observable<SubjectNodeList> fetchSubjectNodeListByUrlWithNodeId(@Url String url, @Query("n") String nodeId);

    /**
     * Twin of createPayCourseInfoWithAli on /clt/pay/submitOrder, reading the reply as
     * WeChatSubmitOrderInfo.
     */
    @FormUrlEncoded
    @POST("/clt/pay/submitOrder")
    Observable<WeChatSubmitOrderInfo> createPayCourseInfoWithWeChat(
            @Field("productId") String productId,
            @Field("productType") String productType,
            @Field("payType") String payType
    );

    @GET("/clt/jsp/v6/myAttentionList.jsp")
    Observable<MineMoreCommon> getMyAttentionList();

    @GET("/clt/jsp/v6/letterList.jsp")
    Observable<PersonalLetter> getLetterList(@Query("sender") String sender);

    @GET("clt/jsp/v6/special.jsp")
    Observable<SpecialObject> getSpecial(@Query("c") String contId, @Query("referer") String referer);

    @GET("/clt/jsp/v6/myAttendTopicList.jsp")
    Observable<MyTopicCommon> getMyAttendTopicList();

    @GET
    Observable<PersonalLetter> fetchPersonalLetterByUrl2(@Url String url);

    /**
     * Sends origPraiseNum with the comment id. commentOppose takes the same pair and also reads
     * PraiseResult.
     */
    @GET("/clt/v3/commentPraise.msp")
    Observable<PraiseResult> commentPraise(@Query("commentId") String commentId, @Query("origPraiseNum") String origPraiseNum);

    @GET("/clt/jsp/v6/myTopicList.jsp")
    Observable<MyTopicCommon> getMyTopicList();

    @GET("/clt/jsp/v6/letterInfo.jsp")
    Observable<PersonalLetter> getLetterInfo(@Query("letterId") String letterId);

    @GET("/clt/v3/commentOppose.msp")
    Observable<PraiseResult> commentOppose(@Query("commentId") String commentId, @Query("origPraiseNum") String origPraiseNum);

    @GET("/clt/v3/duibaEntrance.msp")
    Observable<MallUrlInfo> getDuibaEntrance();

    @GET
    Observable<CancellationNotice> fetchCancellationNoticeByUrl(@Url String url);

    /**
     * Keyed by "c" with origPraiseNum, read as PraiseResult like the other praise calls.
     */
    @GET("/clt/v3/contPraise.msp")
    Observable<PraiseResult> contPraise(@Query("c") String contId, @Query("origPraiseNum") String origPraiseNum);

    @GET("/clt/jsp/v6/mallRule.jsp")
    Observable<ShopRule> getMallRule();

    /**
     * The classification key filters the list. fetchMyCollectByUrl reads a given address into the
     * same MyCollect type.
     */
    @GET("/clt/jsp/v6/myFavoriteList.jsp")
    Observable<MyCollect> getMyFavoriteList(@Query("favoritesClassificationUserId") String favoritesClassificationUserId);

    /**
     * The argument questionId goes under "quesId".
     */
    @GET("/clt/v3/govQuestionPraise.msp")
    Observable<PraiseResult> govQuestionPraise(@Query("quesId") String questionId, @Query("origPraiseNum") String origPraiseNum);

    @GET("/clt/jsp/v6/myReadHisList.jsp")
    Observable<ReadHistory> getMyReadHisList();

    /** The tracked stories page (MyTrackListFragment): the user's trackers, each with its contents. */
    @GET("/clt/jsp/v6/myTrackList.jsp")
    Observable<TrackList> getMyTrackList();

    /**
     * A GET that cancels, keyed by trackerId.
     */
    @GET("/clt/v3/cancelTrack.msp")
    Observable<BaseInfo> cancelTrack(@Query("trackerId") String trackerId);

    @GET
    Observable<MyCollect> fetchMyCollectByUrl(@Url String url);

    /**
     * Keyed by inventoryId with origPraiseNum, read as PraiseResult.
     */
    @GET("/clt/inventory/praiseInventory.msp")
    Observable<PraiseResult> praiseInventory(@Query("inventoryId") String inventoryId, @Query("origPraiseNum") String origPraiseNum);

    @GET("/clt/jsp/v6/getReplyedMe.jsp")
    Observable<MineMoreCommon> getReplyedMe();

    /** The praises on the user's replies (ReplyPraiseFragment), page by page from 1, with the praise counts. */
    @GET("/clt/jsp/v6/replyPraiseList.jsp")
    Observable<ApiResult<ReplyPraisePageBody<ArrayList<ReplyPraiseBody>>>> getReplyPraiseList(@Query("pageNum") int pageNum);

    /**
     * uid is the only key. fetchGovMatrixDetailByUrl reads a given address into the same
     * GovMatrixDetail type.
     */
    @GET("clt/jsp/v6/pph_gov_matrix.jsp?")
    Observable<GovMatrixDetail> getGovMatrix(@Query("uid") String uid);

    /**
     * commentIds is one string, so any joining of several ids is done by the caller.
     */
    @GET("/clt/v3/removeComment.msp")
    Observable<DeleteCommentResult> removeComment(@Query("commentType") String commentType, @Query("commentIds") String commentIds);

    @GET("/clt/jsp/v6/shortcutanswerlist.jsp")
    Observable<ShortCutAnswerList> getShortcutAnswerList();

    @GET
    Observable<GovMatrixDetail> fetchGovMatrixDetailByUrl(@Url String url);

    /**
     * loginName and pwd go as form fields in the POST body. The reply is read as Login.
     */
    @FormUrlEncoded
    @POST("/clt/v3/login.msp")
    Observable<Login> login(@Field("loginName") String loginName, @Field("pwd") String pwd);

    @GET("/clt/jsp/v6/getTopicCategorys.jsp")
    Observable<TopicCategorys> getTopicCategorys();

    @GET
    Observable<PushMessage> fetchPushMessageByUrl(@Url String url);

    /**
     * Keyed by node id "n" with referer. getGovConfLiveHot, on its own path, reads NodeObject
     * instead.
     */
    @GET("/clt/jsp/v6/govConfLive.jsp")
    Observable<LiveDetailPage> getGovConfLive(@Query("n") String nodeId, @Query("referer") String referer);

    @GET("/clt/jsp/v6/getRegionList.jsp")
    Observable<RegionList> getRegionList();

    /**
     * Only a url, read as MineMoreCommon. fetchMineMoreCommonByUrl also appends ctype.
     */
    @GET
    Observable<MineMoreCommon> fetchMineMoreCommonByUrl3(@Url String url);

    /**
     * Appends the node id as "n" to the given url. fetchLiveDetailByUrlWithContId does the same
     * with "c".
     */
    @GET
    Observable<LiveDetailPage> fetchLiveDetailByUrlWithNodeId(@Url String url, @Query("n") String nodeId);
}
