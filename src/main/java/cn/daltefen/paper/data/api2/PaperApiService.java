package cn.daltefen.paper.data.api2;

import c.b_2;
import c.c.a_2;
import c.c.c_2;
import c.c.d;
import c.c.e;
import c.c.f;
import c.c.o;
import c.c.t;
import c.c.u;
import c.c.w;
import c.c.x;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import okhttp3.ad;

/**
 * Each method pairs a server path with the bean class its reply is read into. Many paths appear
 * under more than one method, with a different bean or extra values. A change to a path string
 * therefore has to be repeated in every method that shares it. Methods whose first annotation
 * gives no path take the whole address from their url argument.
 */
public interface PaperApiService {

    @f(a = "clt/jsp/v6/allGovUsers.jsp")
    Observable<AllNodes> getAllGovUsers();

    /**
     * fetchMyTopicCommonByUrl and fetchMyTopicCommonByUrl2 have the same annotations and
     * arguments, so either sends the same thing for the same url.
     */
    @f
    Observable<MyTopicCommon> fetchMyTopicCommonByUrl(@x String url);

    @f(a = "/clt/v3/getMsgMark.msp")
    Observable<RedMarkData> getMsgMark(@t(a = "lastReqTime") String lastReqTime, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/discussAgreement.jsp")
    Observable<UserInstruction> getDiscussAgreement();

    @f
    Observable<MyTopicCommon> fetchMyTopicCommonByUrl2(@x String url);

    /**
     * The object type is labelled "ot" here, as in cancelAttention, comment and notePraise.
     * delReadHistory, shareLog and commentComplaint spell it "objectType" instead, so the two
     * labels are not interchangeable.
     */
    @f(a = "/clt/v3/addAttention.msp")
    Observable<AttentionResult> addAttention(@t(a = "commentId") String commentId, @t(a = "ot") String objectType);

    @f(a = "clt/jsp/v6/userAttentionCount.jsp")
    Observable<AttentionCountList> getUserAttentionCount();

    @f
    Observable<MallUrlInfo> fetchMallUrlInfoByUrl(@x String url);

    /**
     * Mirrors addAttention value for value; only the path differs.
     */
    @f(a = "/clt/v3/cancelAttention.msp")
    Observable<AttentionResult> cancelAttention(@t(a = "commentId") String commentId, @t(a = "ot") String objectType);

    @f(a = "clt/jsp/v6/myOrderTagList.jsp")
    Observable<AllTags> getMyOrderTagList();

    @f
    Observable<ReadHistory> fetchReadHistoryByUrl(@x String url);

    /**
     * Carries the same ctype label as getMyQaList, but against an address the caller supplies
     * rather than a fixed path.
     */
    @f
    Observable<MineMoreCommon> fetchMineMoreCommonByUrl(@x String url, @t(a = "ctype") String ctype);

    b_2<LeakInfo> getLeakInfoCall();

    @f(a = "/clt/jsp/v6/myQaList.jsp")
    Observable<MineMoreCommon> getMyQaList(@t(a = "ctype") String ctype);

    @f(a = "/clt/jsp/v6/recContList.jsp")
    Observable<RecContList> getRecContList(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/pyq_recommend_list.jsp")
    Observable<ChannelContList> getPyqRecommendList();

    @f
    Observable<MineMoreCommon> fetchMineMoreCommonByUrl2(@x String url);

    /**
     * Same shape as fetchChannelContListByUrl17: a url plus an "n" value.
     */
    @f
    Observable<ChannelContList> fetchChannelContListByUrl(@x String url, @t(a = "n") String nodeId);

    @f(a = "clt/jsp/v6/pyq_topic_word_list.jsp")
    Observable<ChannelContList> getPyqTopicWordList();

    @f
    Observable<MallUrlInfo> fetchMallUrlInfoByUrl2(@x String url);

    /**
     * Shares nodeContList.jsp with getNodeContList. This variant adds a topic value, and both read
     * the reply as ChannelContList.
     */
    @f(a = "/clt/jsp/v6/nodeContList.jsp")
    Observable<ChannelContList> getNodeContListByTopic(@t(a = "n") String nodeId, @t(a = "topic") String topic);

    @f(a = "clt/jsp/v6/pyq_recommend_topicword.jsp")
    Observable<PyqTopicWordList> getPyqRecommendTopicWord();

    @f(a = "/clt/jsp/v6/offlineCache.jsp")
    Observable<OfflineZip> getOfflineCache(@t(a = "n") String nodeId);

    @f(a = "/clt/jsp/v6/topicList.jsp")
    Observable<ChannelContList> getTopicList(@t(a = "category") String category, @t(a = "sort") String sort);

    @f(a = "clt/jsp/v6/getTopBarData.jsp")
    Observable<TopBarInfo> getTopBarData();

    @f(a = "/clt/jsp/v6/nodeContList.jsp")
    Observable<ChannelContList> getNodeContList(@t(a = "n") String nodeId);

    @f(a = "/clt/jsp/v6/topicLive.jsp")
    Observable<LiveDetailPage> getTopicLive(@t(a = "n") String nodeId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/userAttentedSpecial.jsp")
    Observable<AllNodes> getUserAttentedSpecial();

    @f
    Observable<TopicQaList> fetchTopicQaListByUrl(@x String url);

    /**
     * Same shape as fetchLiveDetailByUrl3. fetchLiveDetailByUrl2 differs only in labelling its
     * extra value "c" instead of "n".
     */
    @f
    Observable<LiveDetailPage> fetchLiveDetailPageByUrl(@x String url, @t(a = "n") String nodeId);

    @f(a = "clt/jsp/v6/pyq_attention_recommend_list.jsp")
    Observable<UserInfoList> getPyqAttentionRecommendList();

    @f
    Observable<TopicQaList> fetchTopicQaListByUrl2(@x String url);

    /**
     * Shares topicInfo.jsp with getTopicInfoByForward, which takes topicId as a long and adds a
     * forwarding type.
     */
    @f(a = "/clt/jsp/v6/topicInfo.jsp")
    Observable<TopicInfoPage> getTopicInfo(@t(a = "topicId") String topicId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/user_feedback_faq_list.jsp")
    Observable<ChannelContList> getUserFeedbackFaqList();

    @f(a = "/clt/v3/autoSuggest.msp")
    Observable<AutoSuggest> autoSuggest(@t(a = "k") String keyWord);

    @f(a = "/clt/jsp/v6/topicQaList.jsp")
    Observable<TopicQaList> getTopicQaList(@t(a = "topicId") String topicId, @t(a = "sort") String sort);

    @f(a = "clt/jsp/v6/getFeedBackReply.jsp")
    Observable<ChannelContList> getFeedBackReply();

    @f(a = "/clt/v3/statAd.msp")
    Observable<SnackInfo> statAd(@t(a = "ad") String ad);

    @f(a = "/clt/jsp/v6/myTopicQaList.jsp")
    Observable<TopicQaList> getMyTopicQaList(@t(a = "topicId") String topicId, @t(a = "status") String status);

    @f(a = "/clt/v3/followNotifyGuide.msp")
    Observable<AttentionGuideObject> getFollowNotifyGuide();

    @f(a = "/clt/v3/addPlayTimes.msp")
    Observable<SnackInfo> addPlayTimes(@t(a = "contId") String contId);

    @f(a = "/clt/v3/modifyPwd.msp")
    Observable<BaseInfo> modifyPwd(@t(a = "pwd") String pwd, @t(a = "oldPwd") String oldPwd);

    @f(a = "clt/jsp/v6/sparkerNodeContList.jsp")
    Observable<ChannelContList> getSparkerNodeContList();

    @f(a = "clt/jsp/v6/pph_myOrderUsers.jsp")
    Observable<UserInfoList> getPphMyOrderUsers(@t(a = "userType") String userType);

    @f(a = "/clt/jsp/v6/imageSet.jsp")
    Observable<ImageAssemble> getImageSet(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "/clt/inventory/inventoryListListing.msp")
    Observable<ChannelContList> getInventoryListListing();

    @f
    Observable<UserInfoList> fetchUserInfoListByUrl(@x String url);

    @f(a = "/clt/v3/followUser.msp")
    Observable<OrderResult> followUser(@t(a = "followUserId") String followUserId, @t(a = "userType") String userType);

    @f(a = "clt/jsp/v6/liveNoticeMoreList.jsp")
    Observable<ChannelContList> getLiveNoticeMoreList();

    @f(a = "clt/v3/recDislikeAppoint.msp")
    Observable<BaseInfo> recDislikeAppoint(@t(a = "tag") String tag);

    @f(a = "/clt/v3/unFollowUser.msp")
    Observable<OrderResult> unFollowUser(@t(a = "followUserId") String followUserId, @t(a = "userType") String userType);

    @f(a = "/clt/inventory/recommendedInventoryList.msp")
    Observable<ChannelContList> getRecommendedInventoryList();

    @f(a = "clt/jsp/v6/rewardList.jsp")
    Observable<RewardList> getRewardList(@t(a = "c") String contId);

    /**
     * fetchChannelContListByUrl2 and fetchChannelContListByUrl3 are identical in shape; each pairs
     * a caller-given address with lastReqTime.
     */
    @f
    Observable<ChannelContList> fetchChannelContListByUrl2(@x String url, @t(a = "lastReqTime") String lastReqTime);

    @f(a = "/clt/jsp/v6/myReadHisInventoryList.jsp")
    Observable<ReadHistory> getMyReadHisInventoryList();

    @f
    Observable<RewardList> fetchRewardListByUrl(@x String url);

    /**
     * getNewDetailPph, getPphNewDetail and getNewDetailPphV2 have the same path, labels and reply
     * class. Any of the three reaches the same endpoint with the same data.
     */
    @f(a = "clt/jsp/v6/new_detail_pph.jsp")
    Observable<ContDetailPage> getNewDetailPph(@t(a = "c") String contId, @t(a = "referer") String referer);

    /**
     * The reply is an okhttp ResponseBody left unparsed. Whoever receives it must close it, or the
     * connection behind it is not released.
     */
    @f
    @w
    b_2<ResponseBody> downloadFileByUrl(@x String url);

    @f(a = "/clt/content/timeLineList.msp")
    Observable<CaiXunDetailPage> getTimeLineList();

    @f(a = "clt/jsp/v6/mediaVideoContent.jsp")
    Observable<ContDetailPage> getMediaVideoContent(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "/clt/course/selected/v2/list")
    Observable<AudioCourseList> getSelectedCourseList();

    @f(a = "clt/jsp/v6/morningEveningNews.jsp")
    Observable<SpecialObject> getMorningEveningNews(@t(a = "n") String nodeId);

    /**
     * isOpen is a String, so the exact text form of the switch state is chosen by the caller.
     */
    @f(a = "/clt/v3/userPushSwitch.msp")
    Observable<BaseInfo> userPushSwitch(@t(a = "name") String name, @t(a = "isOpen") String isOpen);

    @f(a = "/clt/pay/tradeList")
    Observable<TradeRecord> getTradeList();

    @f(a = "clt/jsp/v6/cityMorningEveningNews.jsp")
    Observable<SpecialObject> getCityMorningEveningNews(@t(a = "n") String nodeId);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl3(@x String url, @t(a = "lastReqTime") String lastReqTime);

    @f(a = "/clt/course/follow/list")
    Observable<AllCourses> getFollowCourseList();

    @f(a = "clt/jsp/v6/tagContList.jsp")
    Observable<ChannelContList> getTagContList(@t(a = "tagId") String tagId);

    @f(a = "clt/jsp/v6/personalHome.jsp")
    Observable<PersonalHome> getPersonalHome(@t(a = "uid") String uid, @t(a = "userType") String userType);

    @f(a = "/clt/course/order/list")
    Observable<AllCourses> getOrderCourseList();

    /**
     * fetchChannelContListByUrl4 through 13, and 16, take only a url and are identical in shape.
     */
    @f
    Observable<ChannelContList> fetchChannelContListByUrl4(@x String url);

    @f(a = "clt/jsp/v6/pyq_topicword_note_list.jsp")
    Observable<ChannelContList> getPyqTopicWordNoteList(@t(a = "topicWordId") String topicWordId, @t(a = "sort") String sort);

    @f(a = "/clt/v3/getSessionStatus.msp")
    Observable<BaseInfo> getSessionStatus();

    @f(a = "clt/jsp/v6/morningEveningNewsCalendar.jsp")
    Observable<NewCalendar> getMorningEveningNewsCalendar(@t(a = "dateStr") String dateStr);

    @f(a = "clt/jsp/v6/pyq_topicword_note.jsp")
    Observable<ChannelContList> getPyqTopicWordNote(@t(a = "topicWordId") String topicWordId, @t(a = "referer") String referer);

    @f(a = "clt/hotList/thepaperHotNodes.msp")
    Observable<AllNodes> getThepaperHotNodes();

    @f(a = "clt/jsp/v6/cityMorningEveningNewsCalendar.jsp")
    Observable<NewCalendar> getCityMorningEveningNewsCalendar(@t(a = "dateStr") String dateStr);

    @f(a = "clt/jsp/v6/pyq_note_detail.jsp")
    Observable<PyqContent> getPyqNoteDetail(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/userAttentedNodes.jsp")
    Observable<AllNodes> getUserAttentedNodes(@t(a = "pageidx") int pageidx);

    /**
     * The label is spelled forwordType. The Java name forwardType is separate from that literal,
     * so renaming the parameter leaves the label unchanged.
     */
    @f(a = "/clt/jsp/v6/topicInfo.jsp")
    Observable<TopicInfoPage> getTopicInfoByForward(@t(a = "topicId") long topicId, @t(a = "forwordType") int forwardType);

    /**
     * The two ids are longs while every other value is a String. category and categoryName travel
     * side by side.
     */
    @e
    @o(a = "/clt/v3/saveTopic.msp")
    Observable<BaseInfo> saveTopic(
            @c_2(a = "topicId") long paperTopicId,
            @c_2(a = "category") String category,
            @c_2(a = "categoryName") String categoryName,
            @c_2(a = "title") String title,
            @c_2(a = "description") String description,
            @c_2(a = "message") String message,
            @c_2(a = "imageId") long imageId
    );

    @f(a = "clt/jsp/v6/allNodes.jsp")
    Observable<AllNodes> getAllNodes(@t(a = "type") String nodeType);

    @f(a = "clt/jsp/v6/newDetail.jsp")
    Observable<ContDetailPage> getNewDetail(
            @t(a = "c") String contId,
            @t(a = "referer") String referer
    );

    /**
     * amount is text, so the caller fixes its number format. payType is an int here but a String
     * in the submitOrder methods.
     */
    @f(a = "clt/v3/rewardForPay.msp")
    Observable<PayInfo> rewardForPay(
            @t(a = "c") String contId,
            @t(a = "amount") String amount,
            @t(a = "payType") int payType);

    /**
     * origPraiseNum goes with every praise-style method here: notePraise, commentPraise,
     * commentOppose, contPraise, govQuestionPraise, praiseInventory and optTopicPraise. All of
     * them read PraiseResult.
     */
    @f(a = "/clt/pyq/notePraise.msp")
    Observable<PraiseResult> notePraise(
            @t(a = "c") String contId,
            @t(a = "origPraiseNum") String origPraiseNum,
            @t(a = "ot") String objectType);

    /**
     * The labels C_TYPE, C_LEN, O_TYPE and O_ID are repeated by uploadFileByUrl. A rename here has
     * to be matched there.
     */
    @f(a = "/clt/v3/getUploadUrl.msp")
    Observable<UploadInfo> getUploadUrl(
            @t(a = "C_TYPE") String cType,
            @t(a = "C_LEN") String cLen,
            @t(a = "O_TYPE") String oType,
            @t(a = "O_ID") String oId);

    /**
     * imageId is a long while imgCount is a String, so the two are formatted differently.
     */
    @f(a = "/clt/v3/topicLiveContent.msp")
    Observable<BaseInfo> topicLiveContent(
            @t(a = "title") String title,
            @t(a = "content") String content,
            @t(a = "n") String nodeId,
            @t(a = "topicId") String topicId,
            @t(a = "imageId") long imageId, @t(a = "imgCount") String imgCount);

    /**
     * qtKey is labelled gCode and token is labelled codeParam. When tracing these values, search
     * for the label strings, not the Java names. verType, mail and codeType recur in checkVerCode
     * and bindMail.
     */
    @f(a = "/clt/v3/getVerCode.msp")
    Observable<BaseInfo> getVerCode(
            @t(a = "verType") String verType,
            @t(a = "mail") String mail,
            @t(a = "gCode") String qtKey,
            @t(a = "codeParam") String token,
            @t(a = "codeType") String codeType
    );

    /**
     * Shares userSuggest.msp with userSuggestWithFields. This one names imageIds and videoIds as
     * fields. The other passes anything beyond its five named fields in a map.
     */
    @e
    @o(a = "/clt/v3/userSuggest.msp")
    Observable<BaseInfo> userSuggest(
            @c_2(a = "title") String title,
            @c_2(a = "suggest") String suggest,
            @c_2(a = "mobile") String mobile,
            @c_2(a = "imageIds") String imageIds,
            @c_2(a = "videoIds") String videoIds,
            @c_2(a = "infoType") String infoType,
            @c_2(a = "isAnonymous") String isAnonymous
    );

    /**
     * Twelve String values, each taking an argument in its own slot. Callers must pass something
     * even for slots they do not use.
     */
    @e
    @o(a = "/clt/v3/comment.msp")
    Observable<CommentResource> comment(
            @c_2(a = "ot") String ot,
            @c_2(a = "commentType") String commentType,
            @c_2(a = "c") String contId,
            @c_2(a = "parentId") String parentId,
            @c_2(a = "quoteId") String quoteId,
            @c_2(a = "content") String content,
            @c_2(a = "floor") String floor,
            @c_2(a = "shortcut") String shortcut,
            @c_2(a = "forwardPyq") String forwardPyq,
            @c_2(a = "showVote") String showVote,
            @c_2(a = "voteId") String voteId,
            @c_2(a = "optionId") String optionId
    );

    /**
     * No path is set; the address is the url argument. Besides the four labels shared with
     * getUploadUrl it carries P_START, P_END and FILE_NAME, all as Strings. body comes last.
     */
    @o
    Observable<UploadResult> uploadFileByUrl(
            @x String url,
            @t(a = "C_TYPE") String cType,
            @t(a = "C_LEN") String cLen,
            @t(a = "O_TYPE") String oType,
            @t(a = "O_ID") String oId,
            @t(a = "P_START") String pStart,
            @t(a = "P_END") String pEnd,
            @t(a = "FILE_NAME") String fName,
            @a_2 ad body
    );

    /**
     * results carries any further pairs beside the five named fields.
     */
    @e
    @o(a = "/clt/v3/userFeedbackSubmit.msp")
    Observable<BaseInfo> userFeedbackSubmit(
            @c_2(a = "feedbackContent") String feedbackContent,
            @c_2(a = "type") String type,
            @c_2(a = "deviceBrand") String deviceBrand,
            @c_2(a = "deviceModel") String deviceModel,
            @c_2(a = "contId") String contId,
            @d Map<String, String> results
    );

    /**
     * Four named fields come first; any further pairs ride in results.
     */
    @e
    @o(a = "clt/pyq/pubNote.msp")
    Observable<PushNoteResult> pubNote(
            @c_2(a = "content") String content,
            @c_2(a = "contType") String contType,
            @c_2(a = "location") String location,
            @c_2(a = "topicWordId") String topicWordId,
            @d Map<String, String> results
    );

    /**
     * tag is a List here, while recDislikeAppoint passes a single tag String.
     */
    @f(a = "clt/v3/recDislike.msp")
    Observable<BaseInfo> recDislike(@t(a = "c") String contId, @t(a = "tag") List<String> tag);

    /**
     * Shares societyFromSDK.msp with societyFromSDKConfirm, which adds isConfirm on top of the
     * same map.
     */
    @f(a = "/clt/v3/societyFromSDK.msp")
    Observable<MineUsers> societyFromSDK(@u Map<String, String> queryMap);

    @f(a = "/clt/v3/societyFromSDK.msp")
    Observable<MineUsers> societyFromSDKConfirm(@u Map<String, String> queryMap, @t(a = "isConfirm") String isConfirm);

    @f(a = "clt/jsp/v6/getContentVoice.jsp")
    Observable<VoiceResults> getContentVoice(@t(a = "c") String contId);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl5(@x String url);

    @f(a = "clt/jsp/v6/user_feedback_faq_detail.jsp")
    Observable<FaqDetailContInfo> getFaqDetail(@t(a = "contId") String contId);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl6(@x String url);

    @f(a = "clt/jsp/v6/pphSpecialList.jsp")
    Observable<SubjectNodeList> getPphSpecialList(@t(a = "n") String nodeId);

    @f
    Observable<SubjectNodeList> fetchSubjectNodeListByUrl(@x String url);

    @e
    @o(a = "/clt/v3/dictionaryConsult.msp")
    Observable<DictInfo> dictionaryConsult(@c_2(a = "q") String query);

    /**
     * getUserInventoryList and getInventoryList each carry one "type" value but reach different
     * paths.
     */
    @e
    @o(a = "/clt/inventory/userInventoryList.msp")
    Observable<ChannelContList> getUserInventoryList(@c_2(a = "type") String type);

    @e
    @o(a = "/clt/inventory/inventoryList.msp")
    Observable<ChannelContList> getInventoryList(@c_2(a = "type") String type);

    @f(a = "/clt/inventory/inventoryListSeriesListing.msp")
    Observable<ChannelContList> getInventorySeriesListing(@t(a = "seriesId") String seriesId);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl7(@x String url);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl8(@x String url);

    @e
    @o(a = "/clt/inventory/removeInventory.msp")
    Observable<BaseInfo> removeInventory(
            @c_2(a = "inventoryId") String inventoryId
    );

    @f
    Observable<ChannelContList> fetchChannelContListByUrl9(@x String url);

    @f(a = "/clt/inventory/userNewestInventoryList.msp")
    Observable<ChannelContList> getUserNewestInventoryList(@t(a = "contId") String contId);

    @f
    Observable<ReadHistory> fetchReadHistoryByUrl2(@x String url);

    @f(a = "/clt/inventory/inventoryEditDetail.msp")
    Observable<InventoryDetailsPage> getInventoryEditDetail(@t(a = "inventoryId") String inventoryId);

    @f
    Observable<CaiXunDetailPage> fetchCaiXunDetailByUrl(@x String url);

    @f
    Observable<AudioCourseList> fetchAudioCourseListByUrl(@x String url);

    @f(a = "/clt/course/selected/list")
    Observable<AllCourses> getSelectedCourseListByType(@t(a = "listType") String listType);

    @f
    Observable<AllCourses> fetchAllCoursesByUrl(@x String url);

    @f(a = "/clt/course/details")
    Observable<CourseDetailInfo> getCourseDetails(@t(a = "courseId") String courseId);

    @f
    Observable<AllCourses> fetchAllCoursesByUrl2(@x String url);

    @f(a = "/clt/course/chapter/list")
    Observable<CourseCatalogInfo> getCourseChapterList(@t(a = "courseId") String courseId);

    @f
    Observable<CourseCatalogInfo> fetchCourseCatalogByUrl(@x String url);

    @f(a = "/clt/course/chapter/path")
    Observable<CourseChapterInfo> getCourseChapterPath(@t(a = "chapterId") String chapterId);

    @f(a = "/clt/favorites/favoritesClassificationList.msp")
    Observable<FavoritesClassificationInfo> getFavoritesClassificationList();

    @f
    Observable<AllNodes> fetchAllNodesByUrl(@x String url);

    @f(a = "clt/v3/bookingLive.msp")
    Observable<BaseInfo> bookingLive(@t(a = "c") String contId, @t(a = "bookingStatus") String bookingStatus);

    @f(a = "clt/course/mine/popularize")
    Observable<MinePopularize> getMinePopularize();

    @f
    Observable<AllTags> fetchAllTagsByUrl(@x String url);

    @f(a = "clt/jsp/v6/pyq_follow_fans_list.jsp")
    Observable<FollowFansDetail> getPyqFollowFansList(@t(a = "uid") String uid, @t(a = "type") String pphFanType);

    @f(a = "clt/v3/tagSubscribe.msp")
    Observable<BaseInfo> tagSubscribe(@t(a = "tagId") String tagId);

    @f(a = "clt/v3/addContentNoteVote.msp")
    Observable<BaseInfo> addContentNoteVote(@t(a = "voteId") String voteId, @t(a = "optionId") String optionId);

    @f(a = "clt/v3/tagUnSubscribe.msp")
    Observable<BaseInfo> tagUnSubscribe(@t(a = "tagId") String tagId);

    @f(a = "clt/v3/allowThirdPartyGetInfo.msp")
    Observable<BaseInfo> allowThirdPartyGetInfo(@t(a = "type") String type, @t(a = "allow") String allow);

    @f(a = "clt/jsp/v6/myOrderContList.jsp")
    Observable<ChannelContList> getMyOrderContList(@t(a = "lastReqTime") String lastReqTime);

    /**
     * oneClickBindMobile and oneClickLogin both take verifyToken and read CheckVerCode. Only the
     * bind variant adds isConfirm.
     */
    @e
    @o(a = "clt/v3/oneClickBindMobile.msp")
    Observable<CheckVerCode> oneClickBindMobile(
            @c_2(a = "verifyToken") String verifyToken,
            @c_2(a = "isConfirm") String isConfirm
    );

    @f(a = "clt/jsp/v6/mediaSpecial.jsp")
    Observable<SpecialObject> getMediaSpecial(@t(a = "c") String contId);

    @f(a = "clt/inventory/inventoryDetails.msp")
    Observable<InventoryDetailsPage> getInventoryDetails(@t(a = "inventoryId") String inventoryId, @t(a = "referer") String referer);

    /**
     * The reply is wrapped in b_2, like downloadFileByUrl, rather than in j as most methods here.
     */
    @f(a = "clt/v3/getOssUpInf.msp")
    b_2<LeakInfo> getOssUpInfo(@t(a = "ossType") String ossType);

    @f(a = "/clt/course/recommend/more/list")
    Observable<AllCourses> getRecommendMoreCourseList(@t(a = "courseId") String courseId, @t(a = "moreList") String moreList);

    @f(a = "/clt/jsp/v6/wonderfulCommentsOfUser.jsp")
    Observable<ChannelContList> getWonderfulCommentsOfUser(@t(a = "uid") String uid);

    /**
     * price is a String, so its format is set by the caller.
     */
    @e
    @o(a = "/clt/pay/guide")
    Observable<PaymentOrderInfo> getPayGuide(@c_2(a = "courseId") String courseId, @c_2(a = "price") String price);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl10(@x String url);

    /**
     * The pay result is looked up by orderNumber and transactionId together.
     */
    @f(a = "/clt/pay/queryResult")
    Observable<BaseInfo> queryPayResult(@t(a = "orderNumber") String orderNumber, @t(a = "transactionId") String transactionId);

    @f(a = "/clt/jsp/v6/lastReadRecommend.jsp")
    Observable<RecContList> getLastReadRecommend(@t(a = "c") String contId);

    @e
    @o(a = "/clt/course/updateNotify/open")
    Observable<OrderUpdateResult> openUpdateNotify(@c_2(a = "courseId") String courseId, @c_2(a = "isOpen") String isOpen);

    @f(a = "/clt/jsp/v6/getUserPushSwitch.jsp")
    Observable<PushSwitchInfo> getUserPushSwitch(@t(a = "localSwitch") String localSwitchInfo);

    /**
     * contIds is one String, so several ids must already be joined into it by the caller. The same
     * holds for favoritesClassification and favoritesBatchCancel.
     */
    @f(a = "/clt/favorites/favoritesClassificationCreate.msp")
    Observable<FavoritesClassificationInfo> createFavoritesClassification(@t(a = "name") String name, @t(a = "contIds") String contIds);

    @f(a = "clt/jsp/v6/wonderfulCommentsDetails.jsp")
    Observable<ChannelContList> getWonderfulCommentsDetails(@t(a = "contId") String contId);

    @f(a = "/clt/favorites/favoritesClassification.msp")
    Observable<FavoritesClassificationInfo> favoritesClassification(@t(a = "contIds") String contIds, @t(a = "favoritesClassificationUserIds") String favoritesClassificationUserIds);

    @f(a = "clt/jsp/v6/wonderfulCommentsCalendar.jsp")
    Observable<NewCalendar> getWonderfulCommentsCalendar(@t(a = "dateStr") String dateStr);

    @f(a = "/clt/favorites/favoritesClassificationRename.msp")
    Observable<FavoritesClassificationInfo> renameFavoritesClassification(@t(a = "favoritesClassificationUserId") String favoritesClassificationUserId, @t(a = "name") String content);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl11(@x String url);

    @f(a = "clt/topic/recommendQaList.msp")
    Observable<RecommendQaList> getRecommendQaList(@t(a = "startId") String startId, @t(a = "sortType") String sortType);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl12(@x String url);

    @f(a = "clt/topic/qaCommentList.msp")
    Observable<QaCommentList> getQaCommentList(@t(a = "commentId") String commentId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/pyq_attention_list.jsp")
    Observable<ChannelContList> getPyqAttentionList(@t(a = "lastReqTime") String lastReqTime);

    @f(a = "clt/topic/qaDetails.msp")
    Observable<QaContDetails> getQaDetails(@t(a = "commentId") String commentId, @t(a = "referer") String referer);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl13(@x String url);

    @f(a = "clt/pyq/noteDel.msp")
    Observable<BaseInfo> deleteNote(@t(a = "c") String contId);

    @f(a = "clt/jsp/v6/pyq_note_comment_list.jsp")
    Observable<CommentList> getPyqNoteCommentList(@t(a = "c") String contId);

    @f
    Observable<CommentList> fetchCommentListByUrl(@x String url);

    @f(a = "clt/jsp/v6/liveNodeType.jsp")
    Observable<LivingRoomInfo> getLiveNodeType(@t(a = "c") String contId);

    @f
    Observable<FollowFansDetail> fetchFollowFansByUrl(@x String url);

    @f
    Observable<AllNodes> fetchAllNodesByUrl2(@x String url);

    @f
    Observable<UserInfoList> fetchUserInfoListByUrl2(@x String url);

    @e
    @o(a = "clt/v3/oneClickLogin.msp")
    Observable<CheckVerCode> oneClickLogin(
            @c_2(a = "verifyToken") String verifyToken
    );

    @f(a = "clt/jsp/v6/newDetail_userState.jsp")
    Observable<NewDetailUserState> getNewDetailUserState(@t(a = "c") String contId);

    @f(a = "clt/jsp/v6/loading.jsp")
    Observable<WelcomeInfo> getLoading();

    @e
    @o(a = "/clt/v3/updatePushTimes.msp")
    Observable<BaseInfo> updatePushTimes(@c_2(a = "times") int pushTimes);

    /**
     * optTopic and optTopicPraise share this path. This one takes a long and an int and reads
     * BaseInfo. The other takes Strings plus origPraiseNum and reads PraiseResult.
     */
    @f(a = "/clt/v3/optTopic.msp")
    Observable<BaseInfo> optTopic(@t(a = "topicId") long topicId, @t(a = "otype") int optType);

    @f(a = "clt/jsp/v6/childNodes.jsp")
    Observable<AllNodes> getChildNodes(@t(a = "n") String nodeId);

    @f(a = "clt/jsp/v6/videoContent.jsp")
    Observable<ContDetailPage> getVideoContent(@t(a = "c") String contId, @t(a = "referer") String referer);

    /**
     * Spells objectType in full, unlike the "ot" label of the attention and comment methods.
     * optType is an int here.
     */
    @f(a = "/clt/v3/delReadHistory.msp")
    Observable<BaseInfo> delReadHistory(@t(a = "contId") String contId, @t(a = "objectType") String objectType, @t(a = "optType") int optType);

    @f(a = "/clt/v3/optTopic.msp")
    Observable<PraiseResult> optTopicPraise(@t(a = "topicId") String topicId, @t(a = "otype") String optType, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/v3/shareLog.msp")
    Observable<SnackInfo> shareLog(
            @t(a = "weiboType") String weiboType,
            @t(a = "shareType") String shareType,
            @t(a = "objectType") String objectType,
            @t(a = "objectId") String objectId
    );

    /**
     * Uses the same verType, mail, gCode and codeType labels as getVerCode, adding verCode in
     * place of codeParam.
     */
    @f(a = "/clt/v3/checkVerCode.msp")
    Observable<CheckVerCode> checkVerCode(
            @t(a = "verType") String verType,
            @t(a = "mail") String mail,
            @t(a = "verCode") String verCode,
            @t(a = "gCode") String qtKey,
            @t(a = "codeType") String codeType
    );

    /**
     * Shares userSuggest.msp with userSuggest. Extra pairs, such as image or video ids, go in
     * results here instead of named fields.
     */
    @e
    @o(a = "/clt/v3/userSuggest.msp")
    Observable<BaseInfo> userSuggestWithFields(
            @c_2(a = "title") String title,
            @c_2(a = "suggest") String suggest,
            @c_2(a = "mobile") String mobile,
            @c_2(a = "infoType") String infoType,
            @c_2(a = "isAnonymous") String isAnonymous,
            @d Map<String, String> results
    );

    /**
     * Built only from the map, so every field name comes from the caller.
     */
    @e
    @o(a = "/clt/v3/userEdit.msp")
    Observable<MineUsers> userEdit(@d Map<String, String> fields);

    @f
    Observable<TradeRecord> fetchTradeRecordByUrl(@x String url);

    @f
    Observable<AllCourses> fetchAllCoursesByUrl3(@x String url);

    @f
    Observable<AllCourses> fetchAllCoursesByUrl4(@x String url);

    @e
    @o(a = "/clt/course/follow")
    Observable<CourseFollowInfo> followCourse(@c_2(a = "courseId") String courseId);

    @e
    @o(a = "/clt/course/unfollow")
    Observable<CourseFollowInfo> unfollowCourse(@c_2(a = "courseId") String courseId);

    @f(a = "/clt/course/order/getBuyStatus")
    Observable<BuyStatus> getBuyStatus(@t(a = "courseId") String courseId);

    @f(a = "/clt/course/chapter/shareInfo")
    Observable<VoiceShareInfo> getChapterShareInfo(@t(a = "chapterId") String chapterId);

    @f(a = "/clt/hotList/thepaperHotList.msp")
    Observable<HotListInfo> getThepaperHotList(@t(a = "n") String nodeId);

    @f
    Observable<HotListInfo> fetchHotListByUrl(@x String url);

    @f(a = "/clt/favorites/favoritesBatchCancel.msp")
    Observable<FavoritesClassificationInfo> favoritesBatchCancel(@t(a = "contIds") String contIds);

    @f(a = "/clt/favorites/favoritesClassificationChecked.msp")
    Observable<FavoritesClassificationInfo> checkFavoritesClassification(@t(a = "contId") String contId);

    @f(a = "/clt/favorites/favoritesClassificationDelete.msp")
    Observable<FavoritesClassificationInfo> deleteFavoritesClassification(@t(a = "favoritesClassificationUserId") String favoritesClassificationUserId);

    @f
    Observable<RecommendQaList> fetchRecommendQaListByUrl(@x String url);

    @f
    Observable<QaCommentList> fetchQaCommentListByUrl(@x String url);

    @f(a = "clt/jsp/v6/provinceList.jsp")
    Observable<ProvinceList> getProvinceList();

    @f(a = "clt/jsp/v6/livingCommentList.jsp")
    Observable<CommentList> getLivingCommentList(@t(a = "c") String contId);

    @f(a = "clt/jsp/v6/sparkerVideoContent.jsp")
    Observable<ContDetailPage> getSparkerVideoContent(@t(a = "c") String contId, @t(a = "referer") String referer);

    /**
     * The order type is labelled "oType", separate from the plain "type" value beside it.
     */
    @f(a = "/clt/v3/orderNode.msp")
    Observable<BaseInfo> orderNode(@t(a = "n") String nodeId, @t(a = "oType") String orderType, @t(a = "type") String type);

    @f(a = "clt/jsp/v6/getWeather.jsp")
    Observable<WeatherInfo> getWeather(
            @t(a = "province") String province,
            @t(a = "city") String city,
            @t(a = "subLocality") String subLocality,
            @t(a = "regionId") String regionId);

    /**
     * Reuses the verType, mail, verCode and codeType labels of checkVerCode, plus isConfirm.
     */
    @f(a = "/clt/v3/bindMail.msp")
    Observable<CheckVerCode> bindMail(
            @t(a = "verType") String verType,
            @t(a = "mail") String mail,
            @t(a = "verCode") String verCode,
            @t(a = "codeType") String codeType,
            @t(a = "isConfirm") String isConfirm);

    /**
     * Built only from the map passed in; nothing is fixed here beyond the path.
     */
    @f(a = "/clt/v3/logout.msp")
    Observable<BaseInfo> logout(@u Map<String, String> map);

    @f(a = "clt/jsp/v6/pph_hot_gov_list.jsp")
    Observable<UnityHotListCont> getHotGovList();

    @f
    Observable<CommentList> fetchCommentListByUrl2(@x String url);

    @f(a = "clt/jsp/v6/new_detail_pph.jsp")
    Observable<ContDetailPage> getPphNewDetail(@t(a = "c") String contId, @t(a = "referer") String referer);

    /**
     * newsearch.jsp is read three ways: NodeContList here, UserInfoList in searchUsers and
     * ChannelContList in searchChannelCont. All three pass the same k, type and userType values,
     * so the type a caller passes should fit the reply class of the method chosen.
     */
    @f(a = "/clt/jsp/v6/newsearch.jsp")
    Observable<NodeContList> searchNodeContent(
            @t(a = "k") String keyWord,
            @t(a = "type") String type,
            @t(a = "userType") String userType);

    @e
    @o(a = "/clt/v3/changeUpdateNotify.msp")
    Observable<OrderUpdateResult> changeUpdateNotify(@c_2(a = "isOpen") String isOpen, @c_2(a = "followId") String followId, @c_2(a = "followType") String followType, @c_2(a = "followUserType") String followUserType);

    @e
    @o(a = "/clt/inventory/submitInventory.msp")
    Observable<ListContObject> submitInventory(
            @c_2(a = "contIds") String contIds,
            @c_2(a = "inventoryName") String inventoryName,
            @c_2(a = "summary") String summary,
            @c_2(a = "inventoryId") String inventoryId,
            @c_2(a = "isSubmit") String isSubmit
    );

    @e
    @o(a = "clt/v3/consumerComplaintSubmit.msp")
    Observable<BaseInfo> consumerComplaintSubmit(
            @d Map<String, String> results
    );

    @f(a = "/clt/jsp/v6/getHotSearchKey.jsp")
    Observable<SearchHotInfo> getHotSearchKey();

    @f
    Observable<CommentObject> fetchCommentObjectByUrl(@x String url);

    @f(a = "clt/jsp/v6/new_detail_pph.jsp")
    Observable<ContDetailPage> getNewDetailPphV2(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "/clt/jsp/v6/newsearch.jsp")
    Observable<UserInfoList> searchUsers(
            @t(a = "k") String keyWord,
            @t(a = "type") String type,
            @t(a = "userType") String userType);

    @f(a = "/clt/v3/userInfo.msp")
    Observable<MineUsers> getUserInfo();

    /**
     * channelContList.jsp is shared with getChannelSubjectNodeList, which reads SubjectNodeList,
     * and with getChannelContListWithPullDown, which adds pullDownTimes.
     */
    @f(a = "clt/jsp/v6/channelContList.jsp")
    Observable<ChannelContList> getChannelContList(@t(a = "n") String nodeId);

    /**
     * fetchCommentListByUrl3 and fetchCommentListByUrl4 are identical in shape: a url plus a "c"
     * value.
     */
    @f
    Observable<CommentList> fetchCommentListByUrl3(@x String url, @t(a = "c") String contId);

    @f(a = "/clt/jsp/v6/newsearch.jsp")
    Observable<ChannelContList> searchChannelCont(
            @t(a = "k") String keyWord,
            @t(a = "type") String type,
            @t(a = "userType") String userType);

    @f(a = "/clt/jsp/v6/mySeashell.jsp")
    Observable<Seashell> getMySeashell();

    @f(a = "clt/jsp/v6/channelContList.jsp")
    Observable<SubjectNodeList> getChannelSubjectNodeList(@t(a = "n") String nodeId);

    /**
     * Shares the path with getContFloorCommentListByType, which adds an "ot" value before referer.
     */
    @f(a = "clt/jsp/v6/contFloorCommentListV2.jsp")
    Observable<CommentList> getContFloorCommentList(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl14(@x String url, @t(a = "category") String category, @t(a = "sort") String sort);

    /**
     * Returns the raw ResponseBody, not a bean. The receiver reads the bytes itself and must close
     * the body afterwards.
     */
    @f(a = "/clt/v3/getGraphicalCode.msp")
    Observable<ResponseBody> getGraphicalCode();

    @f
    Observable<AdInfo> fetchAdInfoByUrl(@x String url);

    @f
    Observable<CommentList> fetchCommentListByUrl4(@x String url, @t(a = "c") String contId);

    @f(a = "clt/v3/commentComplaint.msp")
    Observable<BaseInfo> commentComplaint(@t(a = "commentId") String commentId, @t(a = "type") String type, @t(a = "objectType") String objectType);

    @f(a = "/clt/v3/getVericodek.msp")
    Observable<Vericodek> getVericodek();

    @f
    Observable<AdInfoList> fetchAdInfoListByUrl(@x String url);

    @f(a = "clt/jsp/v6/discussCommentList.jsp")
    Observable<CommentList> getDiscussCommentList(@t(a = "topicId") String topicId, @t(a = "sort") String sort);

    @f(a = "/clt/v3/msgPushApn.msp")
    Observable<BaseInfo> msgPushApn(
            @t(a = "token") String token,
            @t(a = "mac") String mac,
            @t(a = "operateType") String operateType);

    @f(a = "/clt/v3/checkPhoneNumberStatus.msp")
    Observable<InventoryNum> checkPhoneNumberStatus();

    /**
     * addFavorite and deleteFavorite label content ids "cids", while the favorites classification
     * methods use "contIds".
     */
    @f(a = "/clt/v3/addFavorite.msp")
    Observable<BaseInfo> addFavorite(@t(a = "cids") String contIds);

    @f(a = "clt/jsp/v6/discussCommentDetailed.jsp")
    Observable<CommentObject> getDiscussCommentDetailed(@t(a = "commentId") String commentId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/personalHomeDynamics.jsp")
    Observable<ChannelContList> getPersonalHomeDynamics(@t(a = "uid") String uid, @t(a = "userType") String userType, @t(a = "objectType") String objectType);

    @f(a = "/clt/jsp/v6/personInfoDict.jsp")
    Observable<PersonInfo> getPersonInfoDict();

    @f(a = "/clt/v3/deleteFavorite.msp")
    Observable<DeleteFavorite> deleteFavorite(@t(a = "cids") String contIds);

    @f(a = "clt/jsp/v6/live.jsp")
    Observable<LiveDetailPage> getLive(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl15(@x String url, @t(a = "topicWordId") String topicWordId, @t(a = "sort") String sort);

    @f(a = "/clt/jsp/v6/complain_category.jsp")
    Observable<AllNodes> getComplainCategory();

    @f
    Observable<NodeContList> fetchNodeContListByUrl(@x String url);

    @f
    Observable<LiveDetailPage> fetchLiveDetailByUrl2(@x String url, @t(a = "c") String contId);

    @f(a = "clt/inventory/inventoryListDetails.msp")
    Observable<InventoryDetailsPage> getInventoryListDetails(@t(a = "inventoryId") String inventoryId, @t(a = "inventoryListId") String inventoryListId,
            @t(a = "referer") String referer);

    @f(a = "/clt/jsp/v6/letterGrpList.jsp")
    Observable<PersonalLetter> getLetterGrpList();

    @f
    Observable<UserInfoList> fetchUserInfoListByUrl3(@x String url);

    @f(a = "clt/jsp/v6/channelContList.jsp")
    Observable<ChannelContList> getChannelContListWithPullDown(@t(a = "n") String nodeId, @t(a = "pullDownTimes") String pullDownTimes);

    @e
    @o(a = "/clt/inventory/addInventoryCont.msp")
    Observable<ListContObject> addInventoryCont(
            @c_2(a = "contId") String contId,
            @c_2(a = "inventoryId") String inventoryId,
            @c_2(a = "type") String type
    );

    @f(a = "/clt/jsp/v6/about.jsp")
    Observable<PaperAbout> getAbout();

    @f
    Observable<ChannelContList> fetchChannelContListByUrl16(@x String url);

    @f
    Observable<ChannelContList> fetchChannelContListByUrl17(@x String url, @t(a = "n") String nodeId);

    @f(a = "clt/jsp/v6/contFloorCommentListV2.jsp")
    Observable<CommentList> getContFloorCommentListByType(@t(a = "c") String contId, @t(a = "ot") String objectType, @t(a = "referer") String referer);

    @f(a = "/clt/v3/checkCancellation.msp")
    Observable<BaseInfo> checkCancellation();

    @f(a = "/clt/jsp/v6/govConfLiveHot.jsp")
    Observable<NodeObject> getGovConfLiveHot(@t(a = "n") String nodeId);

    @f(a = "clt/jsp/v6/regionRecommendList.jsp")
    Observable<ChannelContList> getRegionRecommendList(@t(a = "province") String province, @t(a = "regionId") String regionId);

    /**
     * Shares path and fields with createPayCourseInfoWithWeChat; only the reply class differs. The
     * payType a caller passes should therefore match the method it picks.
     */
    @e
    @o(a = "/clt/pay/submitOrder")
    Observable<ALiSubmitOrderInfo> createPayCourseInfoWithAli(
            @c_2(a = "productId") String productId,
            @c_2(a = "productType") String productType,
            @c_2(a = "payType") String payType
    );

    @f(a = "/clt/jsp/v6/getMsgPushList.jsp")
    Observable<PushMessage> getMsgPushList();

    @f
    Observable<PersonalLetter> fetchPersonalLetterByUrl(@x String url);

    @f
    Observable<SubjectNodeList> fetchSubjectNodeListByUrl2(@x String url, @t(a = "n") String nodeId);

    @e
    @o(a = "/clt/pay/submitOrder")
    Observable<WeChatSubmitOrderInfo> createPayCourseInfoWithWeChat(
            @c_2(a = "productId") String productId,
            @c_2(a = "productType") String productType,
            @c_2(a = "payType") String payType
    );

    @f(a = "/clt/jsp/v6/myAttentionList.jsp")
    Observable<MineMoreCommon> getMyAttentionList();

    @f(a = "/clt/jsp/v6/letterList.jsp")
    Observable<PersonalLetter> getLetterList(@t(a = "sender") String sender);

    @f(a = "clt/jsp/v6/special.jsp")
    Observable<SpecialObject> getSpecial(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "/clt/jsp/v6/myAttendTopicList.jsp")
    Observable<MyTopicCommon> getMyAttendTopicList();

    @f
    Observable<PersonalLetter> fetchPersonalLetterByUrl2(@x String url);

    /**
     * commentPraise and commentOppose take the same two values and read PraiseResult; only the
     * path differs.
     */
    @f(a = "/clt/v3/commentPraise.msp")
    Observable<PraiseResult> commentPraise(@t(a = "commentId") String commentId, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/jsp/v6/myTopicList.jsp")
    Observable<MyTopicCommon> getMyTopicList();

    @f(a = "/clt/jsp/v6/letterInfo.jsp")
    Observable<PersonalLetter> getLetterInfo(@t(a = "letterId") String letterId);

    @f(a = "/clt/v3/commentOppose.msp")
    Observable<PraiseResult> commentOppose(@t(a = "commentId") String commentId, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/v3/duibaEntrance.msp")
    Observable<MallUrlInfo> getDuibaEntrance();

    @f
    Observable<CancellationNotice> fetchCancellationNoticeByUrl(@x String url);

    @f(a = "/clt/v3/contPraise.msp")
    Observable<PraiseResult> contPraise(@t(a = "c") String contId, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/jsp/v6/mallRule.jsp")
    Observable<ShopRule> getMallRule();

    @f(a = "/clt/jsp/v6/myFavoriteList.jsp")
    Observable<MyCollect> getMyFavoriteList(@t(a = "favoritesClassificationUserId") String favoritesClassificationUserId);

    /**
     * The question id is labelled quesId, not the questionId of the Java name.
     */
    @f(a = "/clt/v3/govQuestionPraise.msp")
    Observable<PraiseResult> govQuestionPraise(@t(a = "quesId") String questionId, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/jsp/v6/myReadHisList.jsp")
    Observable<ReadHistory> getMyReadHisList();

    @f
    Observable<MyCollect> fetchMyCollectByUrl(@x String url);

    @f(a = "/clt/inventory/praiseInventory.msp")
    Observable<PraiseResult> praiseInventory(@t(a = "inventoryId") String inventoryId, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/jsp/v6/getReplyedMe.jsp")
    Observable<MineMoreCommon> getReplyedMe();

    @f(a = "clt/jsp/v6/pph_gov_matrix.jsp?")
    Observable<GovMatrixDetail> getGovMatrix(@t(a = "uid") String uid);

    /**
     * commentIds is one String, so several ids must be joined into it by the caller.
     */
    @f(a = "/clt/v3/removeComment.msp")
    Observable<DeleteCommentResult> removeComment(@t(a = "commentType") String commentType, @t(a = "commentIds") String commentIds);

    @f(a = "/clt/jsp/v6/shortcutanswerlist.jsp")
    Observable<ShortCutAnswerList> getShortcutAnswerList();

    @f
    Observable<GovMatrixDetail> fetchGovMatrixDetailByUrl(@x String url);

    @e
    @o(a = "/clt/v3/login.msp")
    Observable<Login> login(@c_2(a = "loginName") String loginName, @c_2(a = "pwd") String pwd);

    @f(a = "/clt/jsp/v6/getTopicCategorys.jsp")
    Observable<TopicCategorys> getTopicCategorys();

    @f
    Observable<PushMessage> fetchPushMessageByUrl(@x String url);

    @f(a = "/clt/jsp/v6/govConfLive.jsp")
    Observable<LiveDetailPage> getGovConfLive(@t(a = "n") String nodeId, @t(a = "referer") String referer);

    @f(a = "/clt/jsp/v6/getRegionList.jsp")
    Observable<RegionList> getRegionList();

    @f
    Observable<MineMoreCommon> fetchMineMoreCommonByUrl3(@x String url);

    @f
    Observable<LiveDetailPage> fetchLiveDetailByUrl3(@x String url, @t(a = "n") String nodeId);
}
