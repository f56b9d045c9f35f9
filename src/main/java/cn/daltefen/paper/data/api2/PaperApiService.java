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

import io.a.j;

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
    j<AllNodes> getAllGovUsers();

    /**
     * fetchMyTopicCommonByUrl and fetchMyTopicCommonByUrl2 have the same annotations and
     * arguments, so either sends the same thing for the same url.
     */
    @f
    j<MyTopicCommon> fetchMyTopicCommonByUrl(@x String url);

    @f(a = "/clt/v3/getMsgMark.msp")
    j<RedMarkData> getMsgMark(@t(a = "lastReqTime") String lastReqTime, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/discussAgreement.jsp")
    j<UserInstruction> getDiscussAgreement();

    @f
    j<MyTopicCommon> fetchMyTopicCommonByUrl2(@x String url);

    /**
     * The object type is labelled "ot" here, as in cancelAttention, comment and notePraise.
     * delReadHistory, shareLog and commentComplaint spell it "objectType" instead, so the two
     * labels are not interchangeable.
     */
    @f(a = "/clt/v3/addAttention.msp")
    j<AttentionResult> addAttention(@t(a = "commentId") String commentId, @t(a = "ot") String objectType);

    @f(a = "clt/jsp/v6/userAttentionCount.jsp")
    j<AttentionCountList> getUserAttentionCount();

    @f
    j<MallUrlInfo> fetchMallUrlInfoByUrl(@x String url);

    /**
     * Mirrors addAttention value for value; only the path differs.
     */
    @f(a = "/clt/v3/cancelAttention.msp")
    j<AttentionResult> cancelAttention(@t(a = "commentId") String commentId, @t(a = "ot") String objectType);

    @f(a = "clt/jsp/v6/myOrderTagList.jsp")
    j<AllTags> getMyOrderTagList();

    @f
    j<ReadHistory> fetchReadHistoryByUrl(@x String url);

    /**
     * Carries the same ctype label as getMyQaList, but against an address the caller supplies
     * rather than a fixed path.
     */
    @f
    j<MineMoreCommon> fetchMineMoreCommonByUrl(@x String url, @t(a = "ctype") String ctype);

    b_2<LeakInfo> getLeakInfoCall();

    @f(a = "/clt/jsp/v6/myQaList.jsp")
    j<MineMoreCommon> getMyQaList(@t(a = "ctype") String ctype);

    @f(a = "/clt/jsp/v6/recContList.jsp")
    j<RecContList> getRecContList(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/pyq_recommend_list.jsp")
    j<ChannelContList> getPyqRecommendList();

    @f
    j<MineMoreCommon> fetchMineMoreCommonByUrl2(@x String url);

    /**
     * Same shape as fetchChannelContListByUrl17: a url plus an "n" value.
     */
    @f
    j<ChannelContList> fetchChannelContListByUrl(@x String url, @t(a = "n") String nodeId);

    @f(a = "clt/jsp/v6/pyq_topic_word_list.jsp")
    j<ChannelContList> getPyqTopicWordList();

    @f
    j<MallUrlInfo> fetchMallUrlInfoByUrl2(@x String url);

    /**
     * Shares nodeContList.jsp with getNodeContList. This variant adds a topic value, and both read
     * the reply as ChannelContList.
     */
    @f(a = "/clt/jsp/v6/nodeContList.jsp")
    j<ChannelContList> getNodeContListByTopic(@t(a = "n") String nodeId, @t(a = "topic") String topic);

    @f(a = "clt/jsp/v6/pyq_recommend_topicword.jsp")
    j<PyqTopicWordList> getPyqRecommendTopicWord();

    @f(a = "/clt/jsp/v6/offlineCache.jsp")
    j<OfflineZip> getOfflineCache(@t(a = "n") String nodeId);

    @f(a = "/clt/jsp/v6/topicList.jsp")
    j<ChannelContList> getTopicList(@t(a = "category") String category, @t(a = "sort") String sort);

    @f(a = "clt/jsp/v6/getTopBarData.jsp")
    j<TopBarInfo> getTopBarData();

    @f(a = "/clt/jsp/v6/nodeContList.jsp")
    j<ChannelContList> getNodeContList(@t(a = "n") String nodeId);

    @f(a = "/clt/jsp/v6/topicLive.jsp")
    j<LiveDetailPage> getTopicLive(@t(a = "n") String nodeId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/userAttentedSpecial.jsp")
    j<AllNodes> getUserAttentedSpecial();

    @f
    j<TopicQaList> fetchTopicQaListByUrl(@x String url);

    /**
     * Same shape as fetchLiveDetailByUrl3. fetchLiveDetailByUrl2 differs only in labelling its
     * extra value "c" instead of "n".
     */
    @f
    j<LiveDetailPage> fetchLiveDetailPageByUrl(@x String url, @t(a = "n") String nodeId);

    @f(a = "clt/jsp/v6/pyq_attention_recommend_list.jsp")
    j<UserInfoList> getPyqAttentionRecommendList();

    @f
    j<TopicQaList> fetchTopicQaListByUrl2(@x String url);

    /**
     * Shares topicInfo.jsp with getTopicInfoByForward, which takes topicId as a long and adds a
     * forwarding type.
     */
    @f(a = "/clt/jsp/v6/topicInfo.jsp")
    j<TopicInfoPage> getTopicInfo(@t(a = "topicId") String topicId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/user_feedback_faq_list.jsp")
    j<ChannelContList> getUserFeedbackFaqList();

    @f(a = "/clt/v3/autoSuggest.msp")
    j<AutoSuggest> autoSuggest(@t(a = "k") String keyWord);

    @f(a = "/clt/jsp/v6/topicQaList.jsp")
    j<TopicQaList> getTopicQaList(@t(a = "topicId") String topicId, @t(a = "sort") String sort);

    @f(a = "clt/jsp/v6/getFeedBackReply.jsp")
    j<ChannelContList> getFeedBackReply();

    @f(a = "/clt/v3/statAd.msp")
    j<SnackInfo> statAd(@t(a = "ad") String ad);

    @f(a = "/clt/jsp/v6/myTopicQaList.jsp")
    j<TopicQaList> getMyTopicQaList(@t(a = "topicId") String topicId, @t(a = "status") String status);

    @f(a = "/clt/v3/followNotifyGuide.msp")
    j<AttentionGuideObject> getFollowNotifyGuide();

    @f(a = "/clt/v3/addPlayTimes.msp")
    j<SnackInfo> addPlayTimes(@t(a = "contId") String contId);

    @f(a = "/clt/v3/modifyPwd.msp")
    j<BaseInfo> modifyPwd(@t(a = "pwd") String pwd, @t(a = "oldPwd") String oldPwd);

    @f(a = "clt/jsp/v6/sparkerNodeContList.jsp")
    j<ChannelContList> getSparkerNodeContList();

    @f(a = "clt/jsp/v6/pph_myOrderUsers.jsp")
    j<UserInfoList> getPphMyOrderUsers(@t(a = "userType") String userType);

    @f(a = "/clt/jsp/v6/imageSet.jsp")
    j<ImageAssemble> getImageSet(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "/clt/inventory/inventoryListListing.msp")
    j<ChannelContList> getInventoryListListing();

    @f
    j<UserInfoList> fetchUserInfoListByUrl(@x String url);

    @f(a = "/clt/v3/followUser.msp")
    j<OrderResult> followUser(@t(a = "followUserId") String followUserId, @t(a = "userType") String userType);

    @f(a = "clt/jsp/v6/liveNoticeMoreList.jsp")
    j<ChannelContList> getLiveNoticeMoreList();

    @f(a = "clt/v3/recDislikeAppoint.msp")
    j<BaseInfo> recDislikeAppoint(@t(a = "tag") String tag);

    @f(a = "/clt/v3/unFollowUser.msp")
    j<OrderResult> unFollowUser(@t(a = "followUserId") String followUserId, @t(a = "userType") String userType);

    @f(a = "/clt/inventory/recommendedInventoryList.msp")
    j<ChannelContList> getRecommendedInventoryList();

    @f(a = "clt/jsp/v6/rewardList.jsp")
    j<RewardList> getRewardList(@t(a = "c") String contId);

    /**
     * fetchChannelContListByUrl2 and fetchChannelContListByUrl3 are identical in shape; each pairs
     * a caller-given address with lastReqTime.
     */
    @f
    j<ChannelContList> fetchChannelContListByUrl2(@x String url, @t(a = "lastReqTime") String lastReqTime);

    @f(a = "/clt/jsp/v6/myReadHisInventoryList.jsp")
    j<ReadHistory> getMyReadHisInventoryList();

    @f
    j<RewardList> fetchRewardListByUrl(@x String url);

    /**
     * getNewDetailPph, getPphNewDetail and getNewDetailPphV2 have the same path, labels and reply
     * class. Any of the three reaches the same endpoint with the same data.
     */
    @f(a = "clt/jsp/v6/new_detail_pph.jsp")
    j<ContDetailPage> getNewDetailPph(@t(a = "c") String contId, @t(a = "referer") String referer);

    /**
     * The reply is an okhttp ResponseBody left unparsed. Whoever receives it must close it, or the
     * connection behind it is not released.
     */
    @f
    @w
    b_2<ResponseBody> downloadFileByUrl(@x String url);

    @f(a = "/clt/content/timeLineList.msp")
    j<CaiXunDetailPage> getTimeLineList();

    @f(a = "clt/jsp/v6/mediaVideoContent.jsp")
    j<ContDetailPage> getMediaVideoContent(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "/clt/course/selected/v2/list")
    j<AudioCourseList> getSelectedCourseList();

    @f(a = "clt/jsp/v6/morningEveningNews.jsp")
    j<SpecialObject> getMorningEveningNews(@t(a = "n") String nodeId);

    /**
     * isOpen is a String, so the exact text form of the switch state is chosen by the caller.
     */
    @f(a = "/clt/v3/userPushSwitch.msp")
    j<BaseInfo> userPushSwitch(@t(a = "name") String name, @t(a = "isOpen") String isOpen);

    @f(a = "/clt/pay/tradeList")
    j<TradeRecord> getTradeList();

    @f(a = "clt/jsp/v6/cityMorningEveningNews.jsp")
    j<SpecialObject> getCityMorningEveningNews(@t(a = "n") String nodeId);

    @f
    j<ChannelContList> fetchChannelContListByUrl3(@x String url, @t(a = "lastReqTime") String lastReqTime);

    @f(a = "/clt/course/follow/list")
    j<AllCourses> getFollowCourseList();

    @f(a = "clt/jsp/v6/tagContList.jsp")
    j<ChannelContList> getTagContList(@t(a = "tagId") String tagId);

    @f(a = "clt/jsp/v6/personalHome.jsp")
    j<PersonalHome> getPersonalHome(@t(a = "uid") String uid, @t(a = "userType") String userType);

    @f(a = "/clt/course/order/list")
    j<AllCourses> getOrderCourseList();

    /**
     * fetchChannelContListByUrl4 through 13, and 16, take only a url and are identical in shape.
     */
    @f
    j<ChannelContList> fetchChannelContListByUrl4(@x String url);

    @f(a = "clt/jsp/v6/pyq_topicword_note_list.jsp")
    j<ChannelContList> getPyqTopicWordNoteList(@t(a = "topicWordId") String topicWordId, @t(a = "sort") String sort);

    @f(a = "/clt/v3/getSessionStatus.msp")
    j<BaseInfo> getSessionStatus();

    @f(a = "clt/jsp/v6/morningEveningNewsCalendar.jsp")
    j<NewCalendar> getMorningEveningNewsCalendar(@t(a = "dateStr") String dateStr);

    @f(a = "clt/jsp/v6/pyq_topicword_note.jsp")
    j<ChannelContList> getPyqTopicWordNote(@t(a = "topicWordId") String topicWordId, @t(a = "referer") String referer);

    @f(a = "clt/hotList/thepaperHotNodes.msp")
    j<AllNodes> getThepaperHotNodes();

    @f(a = "clt/jsp/v6/cityMorningEveningNewsCalendar.jsp")
    j<NewCalendar> getCityMorningEveningNewsCalendar(@t(a = "dateStr") String dateStr);

    @f(a = "clt/jsp/v6/pyq_note_detail.jsp")
    j<PyqContent> getPyqNoteDetail(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/userAttentedNodes.jsp")
    j<AllNodes> getUserAttentedNodes(@t(a = "pageidx") int pageidx);

    /**
     * The label is spelled forwordType. The Java name forwardType is separate from that literal,
     * so renaming the parameter leaves the label unchanged.
     */
    @f(a = "/clt/jsp/v6/topicInfo.jsp")
    j<TopicInfoPage> getTopicInfoByForward(@t(a = "topicId") long topicId, @t(a = "forwordType") int forwardType);

    /**
     * The two ids are longs while every other value is a String. category and categoryName travel
     * side by side.
     */
    @e
    @o(a = "/clt/v3/saveTopic.msp")
    j<BaseInfo> saveTopic(
            @c_2(a = "topicId") long paperTopicId,
            @c_2(a = "category") String category,
            @c_2(a = "categoryName") String categoryName,
            @c_2(a = "title") String title,
            @c_2(a = "description") String description,
            @c_2(a = "message") String message,
            @c_2(a = "imageId") long imageId
    );

    @f(a = "clt/jsp/v6/allNodes.jsp")
    j<AllNodes> getAllNodes(@t(a = "type") String nodeType);

    @f(a = "clt/jsp/v6/newDetail.jsp")
    j<ContDetailPage> getNewDetail(
            @t(a = "c") String contId,
            @t(a = "referer") String referer
    );

    /**
     * amount is text, so the caller fixes its number format. payType is an int here but a String
     * in the submitOrder methods.
     */
    @f(a = "clt/v3/rewardForPay.msp")
    j<PayInfo> rewardForPay(
            @t(a = "c") String contId,
            @t(a = "amount") String amount,
            @t(a = "payType") int payType);

    /**
     * origPraiseNum goes with every praise-style method here: notePraise, commentPraise,
     * commentOppose, contPraise, govQuestionPraise, praiseInventory and optTopicPraise. All of
     * them read PraiseResult.
     */
    @f(a = "/clt/pyq/notePraise.msp")
    j<PraiseResult> notePraise(
            @t(a = "c") String contId,
            @t(a = "origPraiseNum") String origPraiseNum,
            @t(a = "ot") String objectType);

    /**
     * The labels C_TYPE, C_LEN, O_TYPE and O_ID are repeated by uploadFileByUrl. A rename here has
     * to be matched there.
     */
    @f(a = "/clt/v3/getUploadUrl.msp")
    j<UploadInfo> getUploadUrl(
            @t(a = "C_TYPE") String cType,
            @t(a = "C_LEN") String cLen,
            @t(a = "O_TYPE") String oType,
            @t(a = "O_ID") String oId);

    /**
     * imageId is a long while imgCount is a String, so the two are formatted differently.
     */
    @f(a = "/clt/v3/topicLiveContent.msp")
    j<BaseInfo> topicLiveContent(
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
    j<BaseInfo> getVerCode(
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
    j<BaseInfo> userSuggest(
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
    j<CommentResource> comment(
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
    j<UploadResult> uploadFileByUrl(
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
    j<BaseInfo> userFeedbackSubmit(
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
    j<PushNoteResult> pubNote(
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
    j<BaseInfo> recDislike(@t(a = "c") String contId, @t(a = "tag") List<String> tag);

    /**
     * Shares societyFromSDK.msp with societyFromSDKConfirm, which adds isConfirm on top of the
     * same map.
     */
    @f(a = "/clt/v3/societyFromSDK.msp")
    j<MineUsers> societyFromSDK(@u Map<String, String> queryMap);

    @f(a = "/clt/v3/societyFromSDK.msp")
    j<MineUsers> societyFromSDKConfirm(@u Map<String, String> queryMap, @t(a = "isConfirm") String isConfirm);

    @f(a = "clt/jsp/v6/getContentVoice.jsp")
    j<VoiceResults> getContentVoice(@t(a = "c") String contId);

    @f
    j<ChannelContList> fetchChannelContListByUrl5(@x String url);

    @f(a = "clt/jsp/v6/user_feedback_faq_detail.jsp")
    j<FaqDetailContInfo> getFaqDetail(@t(a = "contId") String contId);

    @f
    j<ChannelContList> fetchChannelContListByUrl6(@x String url);

    @f(a = "clt/jsp/v6/pphSpecialList.jsp")
    j<SubjectNodeList> getPphSpecialList(@t(a = "n") String nodeId);

    @f
    j<SubjectNodeList> fetchSubjectNodeListByUrl(@x String url);

    @e
    @o(a = "/clt/v3/dictionaryConsult.msp")
    j<DictInfo> dictionaryConsult(@c_2(a = "q") String query);

    /**
     * getUserInventoryList and getInventoryList each carry one "type" value but reach different
     * paths.
     */
    @e
    @o(a = "/clt/inventory/userInventoryList.msp")
    j<ChannelContList> getUserInventoryList(@c_2(a = "type") String type);

    @e
    @o(a = "/clt/inventory/inventoryList.msp")
    j<ChannelContList> getInventoryList(@c_2(a = "type") String type);

    @f(a = "/clt/inventory/inventoryListSeriesListing.msp")
    j<ChannelContList> getInventorySeriesListing(@t(a = "seriesId") String seriesId);

    @f
    j<ChannelContList> fetchChannelContListByUrl7(@x String url);

    @f
    j<ChannelContList> fetchChannelContListByUrl8(@x String url);

    @e
    @o(a = "/clt/inventory/removeInventory.msp")
    j<BaseInfo> removeInventory(
            @c_2(a = "inventoryId") String inventoryId
    );

    @f
    j<ChannelContList> fetchChannelContListByUrl9(@x String url);

    @f(a = "/clt/inventory/userNewestInventoryList.msp")
    j<ChannelContList> getUserNewestInventoryList(@t(a = "contId") String contId);

    @f
    j<ReadHistory> fetchReadHistoryByUrl2(@x String url);

    @f(a = "/clt/inventory/inventoryEditDetail.msp")
    j<InventoryDetailsPage> getInventoryEditDetail(@t(a = "inventoryId") String inventoryId);

    @f
    j<CaiXunDetailPage> fetchCaiXunDetailByUrl(@x String url);

    @f
    j<AudioCourseList> fetchAudioCourseListByUrl(@x String url);

    @f(a = "/clt/course/selected/list")
    j<AllCourses> getSelectedCourseListByType(@t(a = "listType") String listType);

    @f
    j<AllCourses> fetchAllCoursesByUrl(@x String url);

    @f(a = "/clt/course/details")
    j<CourseDetailInfo> getCourseDetails(@t(a = "courseId") String courseId);

    @f
    j<AllCourses> fetchAllCoursesByUrl2(@x String url);

    @f(a = "/clt/course/chapter/list")
    j<CourseCatalogInfo> getCourseChapterList(@t(a = "courseId") String courseId);

    @f
    j<CourseCatalogInfo> fetchCourseCatalogByUrl(@x String url);

    @f(a = "/clt/course/chapter/path")
    j<CourseChapterInfo> getCourseChapterPath(@t(a = "chapterId") String chapterId);

    @f(a = "/clt/favorites/favoritesClassificationList.msp")
    j<FavoritesClassificationInfo> getFavoritesClassificationList();

    @f
    j<AllNodes> fetchAllNodesByUrl(@x String url);

    @f(a = "clt/v3/bookingLive.msp")
    j<BaseInfo> bookingLive(@t(a = "c") String contId, @t(a = "bookingStatus") String bookingStatus);

    @f(a = "clt/course/mine/popularize")
    j<MinePopularize> getMinePopularize();

    @f
    j<AllTags> fetchAllTagsByUrl(@x String url);

    @f(a = "clt/jsp/v6/pyq_follow_fans_list.jsp")
    j<FollowFansDetail> getPyqFollowFansList(@t(a = "uid") String uid, @t(a = "type") String pphFanType);

    @f(a = "clt/v3/tagSubscribe.msp")
    j<BaseInfo> tagSubscribe(@t(a = "tagId") String tagId);

    @f(a = "clt/v3/addContentNoteVote.msp")
    j<BaseInfo> addContentNoteVote(@t(a = "voteId") String voteId, @t(a = "optionId") String optionId);

    @f(a = "clt/v3/tagUnSubscribe.msp")
    j<BaseInfo> tagUnSubscribe(@t(a = "tagId") String tagId);

    @f(a = "clt/v3/allowThirdPartyGetInfo.msp")
    j<BaseInfo> allowThirdPartyGetInfo(@t(a = "type") String type, @t(a = "allow") String allow);

    @f(a = "clt/jsp/v6/myOrderContList.jsp")
    j<ChannelContList> getMyOrderContList(@t(a = "lastReqTime") String lastReqTime);

    /**
     * oneClickBindMobile and oneClickLogin both take verifyToken and read CheckVerCode. Only the
     * bind variant adds isConfirm.
     */
    @e
    @o(a = "clt/v3/oneClickBindMobile.msp")
    j<CheckVerCode> oneClickBindMobile(
            @c_2(a = "verifyToken") String verifyToken,
            @c_2(a = "isConfirm") String isConfirm
    );

    @f(a = "clt/jsp/v6/mediaSpecial.jsp")
    j<SpecialObject> getMediaSpecial(@t(a = "c") String contId);

    @f(a = "clt/inventory/inventoryDetails.msp")
    j<InventoryDetailsPage> getInventoryDetails(@t(a = "inventoryId") String inventoryId, @t(a = "referer") String referer);

    /**
     * The reply is wrapped in b_2, like downloadFileByUrl, rather than in j as most methods here.
     */
    @f(a = "clt/v3/getOssUpInf.msp")
    b_2<LeakInfo> getOssUpInfo(@t(a = "ossType") String ossType);

    @f(a = "/clt/course/recommend/more/list")
    j<AllCourses> getRecommendMoreCourseList(@t(a = "courseId") String courseId, @t(a = "moreList") String moreList);

    @f(a = "/clt/jsp/v6/wonderfulCommentsOfUser.jsp")
    j<ChannelContList> getWonderfulCommentsOfUser(@t(a = "uid") String uid);

    /**
     * price is a String, so its format is set by the caller.
     */
    @e
    @o(a = "/clt/pay/guide")
    j<PaymentOrderInfo> getPayGuide(@c_2(a = "courseId") String courseId, @c_2(a = "price") String price);

    @f
    j<ChannelContList> fetchChannelContListByUrl10(@x String url);

    /**
     * The pay result is looked up by orderNumber and transactionId together.
     */
    @f(a = "/clt/pay/queryResult")
    j<BaseInfo> queryPayResult(@t(a = "orderNumber") String orderNumber, @t(a = "transactionId") String transactionId);

    @f(a = "/clt/jsp/v6/lastReadRecommend.jsp")
    j<RecContList> getLastReadRecommend(@t(a = "c") String contId);

    @e
    @o(a = "/clt/course/updateNotify/open")
    j<OrderUpdateResult> openUpdateNotify(@c_2(a = "courseId") String courseId, @c_2(a = "isOpen") String isOpen);

    @f(a = "/clt/jsp/v6/getUserPushSwitch.jsp")
    j<PushSwitchInfo> getUserPushSwitch(@t(a = "localSwitch") String localSwitchInfo);

    /**
     * contIds is one String, so several ids must already be joined into it by the caller. The same
     * holds for favoritesClassification and favoritesBatchCancel.
     */
    @f(a = "/clt/favorites/favoritesClassificationCreate.msp")
    j<FavoritesClassificationInfo> createFavoritesClassification(@t(a = "name") String name, @t(a = "contIds") String contIds);

    @f(a = "clt/jsp/v6/wonderfulCommentsDetails.jsp")
    j<ChannelContList> getWonderfulCommentsDetails(@t(a = "contId") String contId);

    @f(a = "/clt/favorites/favoritesClassification.msp")
    j<FavoritesClassificationInfo> favoritesClassification(@t(a = "contIds") String contIds, @t(a = "favoritesClassificationUserIds") String favoritesClassificationUserIds);

    @f(a = "clt/jsp/v6/wonderfulCommentsCalendar.jsp")
    j<NewCalendar> getWonderfulCommentsCalendar(@t(a = "dateStr") String dateStr);

    @f(a = "/clt/favorites/favoritesClassificationRename.msp")
    j<FavoritesClassificationInfo> renameFavoritesClassification(@t(a = "favoritesClassificationUserId") String favoritesClassificationUserId, @t(a = "name") String content);

    @f
    j<ChannelContList> fetchChannelContListByUrl11(@x String url);

    @f(a = "clt/topic/recommendQaList.msp")
    j<RecommendQaList> getRecommendQaList(@t(a = "startId") String startId, @t(a = "sortType") String sortType);

    @f
    j<ChannelContList> fetchChannelContListByUrl12(@x String url);

    @f(a = "clt/topic/qaCommentList.msp")
    j<QaCommentList> getQaCommentList(@t(a = "commentId") String commentId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/pyq_attention_list.jsp")
    j<ChannelContList> getPyqAttentionList(@t(a = "lastReqTime") String lastReqTime);

    @f(a = "clt/topic/qaDetails.msp")
    j<QaContDetails> getQaDetails(@t(a = "commentId") String commentId, @t(a = "referer") String referer);

    @f
    j<ChannelContList> fetchChannelContListByUrl13(@x String url);

    @f(a = "clt/pyq/noteDel.msp")
    j<BaseInfo> deleteNote(@t(a = "c") String contId);

    @f(a = "clt/jsp/v6/pyq_note_comment_list.jsp")
    j<CommentList> getPyqNoteCommentList(@t(a = "c") String contId);

    @f
    j<CommentList> fetchCommentListByUrl(@x String url);

    @f(a = "clt/jsp/v6/liveNodeType.jsp")
    j<LivingRoomInfo> getLiveNodeType(@t(a = "c") String contId);

    @f
    j<FollowFansDetail> fetchFollowFansByUrl(@x String url);

    @f
    j<AllNodes> fetchAllNodesByUrl2(@x String url);

    @f
    j<UserInfoList> fetchUserInfoListByUrl2(@x String url);

    @e
    @o(a = "clt/v3/oneClickLogin.msp")
    j<CheckVerCode> oneClickLogin(
            @c_2(a = "verifyToken") String verifyToken
    );

    @f(a = "clt/jsp/v6/newDetail_userState.jsp")
    j<NewDetailUserState> getNewDetailUserState(@t(a = "c") String contId);

    @f(a = "clt/jsp/v6/loading.jsp")
    j<WelcomeInfo> getLoading();

    @e
    @o(a = "/clt/v3/updatePushTimes.msp")
    j<BaseInfo> updatePushTimes(@c_2(a = "times") int pushTimes);

    /**
     * optTopic and optTopicPraise share this path. This one takes a long and an int and reads
     * BaseInfo. The other takes Strings plus origPraiseNum and reads PraiseResult.
     */
    @f(a = "/clt/v3/optTopic.msp")
    j<BaseInfo> optTopic(@t(a = "topicId") long topicId, @t(a = "otype") int optType);

    @f(a = "clt/jsp/v6/childNodes.jsp")
    j<AllNodes> getChildNodes(@t(a = "n") String nodeId);

    @f(a = "clt/jsp/v6/videoContent.jsp")
    j<ContDetailPage> getVideoContent(@t(a = "c") String contId, @t(a = "referer") String referer);

    /**
     * Spells objectType in full, unlike the "ot" label of the attention and comment methods.
     * optType is an int here.
     */
    @f(a = "/clt/v3/delReadHistory.msp")
    j<BaseInfo> delReadHistory(@t(a = "contId") String contId, @t(a = "objectType") String objectType, @t(a = "optType") int optType);

    @f(a = "/clt/v3/optTopic.msp")
    j<PraiseResult> optTopicPraise(@t(a = "topicId") String topicId, @t(a = "otype") String optType, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/v3/shareLog.msp")
    j<SnackInfo> shareLog(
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
    j<CheckVerCode> checkVerCode(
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
    j<BaseInfo> userSuggestWithFields(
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
    j<MineUsers> userEdit(@d Map<String, String> fields);

    @f
    j<TradeRecord> fetchTradeRecordByUrl(@x String url);

    @f
    j<AllCourses> fetchAllCoursesByUrl3(@x String url);

    @f
    j<AllCourses> fetchAllCoursesByUrl4(@x String url);

    @e
    @o(a = "/clt/course/follow")
    j<CourseFollowInfo> followCourse(@c_2(a = "courseId") String courseId);

    @e
    @o(a = "/clt/course/unfollow")
    j<CourseFollowInfo> unfollowCourse(@c_2(a = "courseId") String courseId);

    @f(a = "/clt/course/order/getBuyStatus")
    j<BuyStatus> getBuyStatus(@t(a = "courseId") String courseId);

    @f(a = "/clt/course/chapter/shareInfo")
    j<VoiceShareInfo> getChapterShareInfo(@t(a = "chapterId") String chapterId);

    @f(a = "/clt/hotList/thepaperHotList.msp")
    j<HotListInfo> getThepaperHotList(@t(a = "n") String nodeId);

    @f
    j<HotListInfo> fetchHotListByUrl(@x String url);

    @f(a = "/clt/favorites/favoritesBatchCancel.msp")
    j<FavoritesClassificationInfo> favoritesBatchCancel(@t(a = "contIds") String contIds);

    @f(a = "/clt/favorites/favoritesClassificationChecked.msp")
    j<FavoritesClassificationInfo> checkFavoritesClassification(@t(a = "contId") String contId);

    @f(a = "/clt/favorites/favoritesClassificationDelete.msp")
    j<FavoritesClassificationInfo> deleteFavoritesClassification(@t(a = "favoritesClassificationUserId") String favoritesClassificationUserId);

    @f
    j<RecommendQaList> fetchRecommendQaListByUrl(@x String url);

    @f
    j<QaCommentList> fetchQaCommentListByUrl(@x String url);

    @f(a = "clt/jsp/v6/provinceList.jsp")
    j<ProvinceList> getProvinceList();

    @f(a = "clt/jsp/v6/livingCommentList.jsp")
    j<CommentList> getLivingCommentList(@t(a = "c") String contId);

    @f(a = "clt/jsp/v6/sparkerVideoContent.jsp")
    j<ContDetailPage> getSparkerVideoContent(@t(a = "c") String contId, @t(a = "referer") String referer);

    /**
     * The order type is labelled "oType", separate from the plain "type" value beside it.
     */
    @f(a = "/clt/v3/orderNode.msp")
    j<BaseInfo> orderNode(@t(a = "n") String nodeId, @t(a = "oType") String orderType, @t(a = "type") String type);

    @f(a = "clt/jsp/v6/getWeather.jsp")
    j<WeatherInfo> getWeather(
            @t(a = "province") String province,
            @t(a = "city") String city,
            @t(a = "subLocality") String subLocality,
            @t(a = "regionId") String regionId);

    /**
     * Reuses the verType, mail, verCode and codeType labels of checkVerCode, plus isConfirm.
     */
    @f(a = "/clt/v3/bindMail.msp")
    j<CheckVerCode> bindMail(
            @t(a = "verType") String verType,
            @t(a = "mail") String mail,
            @t(a = "verCode") String verCode,
            @t(a = "codeType") String codeType,
            @t(a = "isConfirm") String isConfirm);

    /**
     * Built only from the map passed in; nothing is fixed here beyond the path.
     */
    @f(a = "/clt/v3/logout.msp")
    j<BaseInfo> logout(@u Map<String, String> map);

    @f(a = "clt/jsp/v6/pph_hot_gov_list.jsp")
    j<UnityHotListCont> getHotGovList();

    @f
    j<CommentList> fetchCommentListByUrl2(@x String url);

    @f(a = "clt/jsp/v6/new_detail_pph.jsp")
    j<ContDetailPage> getPphNewDetail(@t(a = "c") String contId, @t(a = "referer") String referer);

    /**
     * newsearch.jsp is read three ways: NodeContList here, UserInfoList in searchUsers and
     * ChannelContList in searchChannelCont. All three pass the same k, type and userType values,
     * so the type a caller passes should fit the reply class of the method chosen.
     */
    @f(a = "/clt/jsp/v6/newsearch.jsp")
    j<NodeContList> searchNodeContent(
            @t(a = "k") String keyWord,
            @t(a = "type") String type,
            @t(a = "userType") String userType);

    @e
    @o(a = "/clt/v3/changeUpdateNotify.msp")
    j<OrderUpdateResult> changeUpdateNotify(@c_2(a = "isOpen") String isOpen, @c_2(a = "followId") String followId, @c_2(a = "followType") String followType, @c_2(a = "followUserType") String followUserType);

    @e
    @o(a = "/clt/inventory/submitInventory.msp")
    j<ListContObject> submitInventory(
            @c_2(a = "contIds") String contIds,
            @c_2(a = "inventoryName") String inventoryName,
            @c_2(a = "summary") String summary,
            @c_2(a = "inventoryId") String inventoryId,
            @c_2(a = "isSubmit") String isSubmit
    );

    @e
    @o(a = "clt/v3/consumerComplaintSubmit.msp")
    j<BaseInfo> consumerComplaintSubmit(
            @d Map<String, String> results
    );

    @f(a = "/clt/jsp/v6/getHotSearchKey.jsp")
    j<SearchHotInfo> getHotSearchKey();

    @f
    j<CommentObject> fetchCommentObjectByUrl(@x String url);

    @f(a = "clt/jsp/v6/new_detail_pph.jsp")
    j<ContDetailPage> getNewDetailPphV2(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "/clt/jsp/v6/newsearch.jsp")
    j<UserInfoList> searchUsers(
            @t(a = "k") String keyWord,
            @t(a = "type") String type,
            @t(a = "userType") String userType);

    @f(a = "/clt/v3/userInfo.msp")
    j<MineUsers> getUserInfo();

    /**
     * channelContList.jsp is shared with getChannelSubjectNodeList, which reads SubjectNodeList,
     * and with getChannelContListWithPullDown, which adds pullDownTimes.
     */
    @f(a = "clt/jsp/v6/channelContList.jsp")
    j<ChannelContList> getChannelContList(@t(a = "n") String nodeId);

    /**
     * fetchCommentListByUrl3 and fetchCommentListByUrl4 are identical in shape: a url plus a "c"
     * value.
     */
    @f
    j<CommentList> fetchCommentListByUrl3(@x String url, @t(a = "c") String contId);

    @f(a = "/clt/jsp/v6/newsearch.jsp")
    j<ChannelContList> searchChannelCont(
            @t(a = "k") String keyWord,
            @t(a = "type") String type,
            @t(a = "userType") String userType);

    @f(a = "/clt/jsp/v6/mySeashell.jsp")
    j<Seashell> getMySeashell();

    @f(a = "clt/jsp/v6/channelContList.jsp")
    j<SubjectNodeList> getChannelSubjectNodeList(@t(a = "n") String nodeId);

    /**
     * Shares the path with getContFloorCommentListByType, which adds an "ot" value before referer.
     */
    @f(a = "clt/jsp/v6/contFloorCommentListV2.jsp")
    j<CommentList> getContFloorCommentList(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f
    j<ChannelContList> fetchChannelContListByUrl14(@x String url, @t(a = "category") String category, @t(a = "sort") String sort);

    /**
     * Returns the raw ResponseBody, not a bean. The receiver reads the bytes itself and must close
     * the body afterwards.
     */
    @f(a = "/clt/v3/getGraphicalCode.msp")
    j<ResponseBody> getGraphicalCode();

    @f
    j<AdInfo> fetchAdInfoByUrl(@x String url);

    @f
    j<CommentList> fetchCommentListByUrl4(@x String url, @t(a = "c") String contId);

    @f(a = "clt/v3/commentComplaint.msp")
    j<BaseInfo> commentComplaint(@t(a = "commentId") String commentId, @t(a = "type") String type, @t(a = "objectType") String objectType);

    @f(a = "/clt/v3/getVericodek.msp")
    j<Vericodek> getVericodek();

    @f
    j<AdInfoList> fetchAdInfoListByUrl(@x String url);

    @f(a = "clt/jsp/v6/discussCommentList.jsp")
    j<CommentList> getDiscussCommentList(@t(a = "topicId") String topicId, @t(a = "sort") String sort);

    @f(a = "/clt/v3/msgPushApn.msp")
    j<BaseInfo> msgPushApn(
            @t(a = "token") String token,
            @t(a = "mac") String mac,
            @t(a = "operateType") String operateType);

    @f(a = "/clt/v3/checkPhoneNumberStatus.msp")
    j<InventoryNum> checkPhoneNumberStatus();

    /**
     * addFavorite and deleteFavorite label content ids "cids", while the favorites classification
     * methods use "contIds".
     */
    @f(a = "/clt/v3/addFavorite.msp")
    j<BaseInfo> addFavorite(@t(a = "cids") String contIds);

    @f(a = "clt/jsp/v6/discussCommentDetailed.jsp")
    j<CommentObject> getDiscussCommentDetailed(@t(a = "commentId") String commentId, @t(a = "referer") String referer);

    @f(a = "clt/jsp/v6/personalHomeDynamics.jsp")
    j<ChannelContList> getPersonalHomeDynamics(@t(a = "uid") String uid, @t(a = "userType") String userType, @t(a = "objectType") String objectType);

    @f(a = "/clt/jsp/v6/personInfoDict.jsp")
    j<PersonInfo> getPersonInfoDict();

    @f(a = "/clt/v3/deleteFavorite.msp")
    j<DeleteFavorite> deleteFavorite(@t(a = "cids") String contIds);

    @f(a = "clt/jsp/v6/live.jsp")
    j<LiveDetailPage> getLive(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f
    j<ChannelContList> fetchChannelContListByUrl15(@x String url, @t(a = "topicWordId") String topicWordId, @t(a = "sort") String sort);

    @f(a = "/clt/jsp/v6/complain_category.jsp")
    j<AllNodes> getComplainCategory();

    @f
    j<NodeContList> fetchNodeContListByUrl(@x String url);

    @f
    j<LiveDetailPage> fetchLiveDetailByUrl2(@x String url, @t(a = "c") String contId);

    @f(a = "clt/inventory/inventoryListDetails.msp")
    j<InventoryDetailsPage> getInventoryListDetails(@t(a = "inventoryId") String inventoryId, @t(a = "inventoryListId") String inventoryListId,
            @t(a = "referer") String referer);

    @f(a = "/clt/jsp/v6/letterGrpList.jsp")
    j<PersonalLetter> getLetterGrpList();

    @f
    j<UserInfoList> fetchUserInfoListByUrl3(@x String url);

    @f(a = "clt/jsp/v6/channelContList.jsp")
    j<ChannelContList> getChannelContListWithPullDown(@t(a = "n") String nodeId, @t(a = "pullDownTimes") String pullDownTimes);

    @e
    @o(a = "/clt/inventory/addInventoryCont.msp")
    j<ListContObject> addInventoryCont(
            @c_2(a = "contId") String contId,
            @c_2(a = "inventoryId") String inventoryId,
            @c_2(a = "type") String type
    );

    @f(a = "/clt/jsp/v6/about.jsp")
    j<PaperAbout> getAbout();

    @f
    j<ChannelContList> fetchChannelContListByUrl16(@x String url);

    @f
    j<ChannelContList> fetchChannelContListByUrl17(@x String url, @t(a = "n") String nodeId);

    @f(a = "clt/jsp/v6/contFloorCommentListV2.jsp")
    j<CommentList> getContFloorCommentListByType(@t(a = "c") String contId, @t(a = "ot") String objectType, @t(a = "referer") String referer);

    @f(a = "/clt/v3/checkCancellation.msp")
    j<BaseInfo> checkCancellation();

    @f(a = "/clt/jsp/v6/govConfLiveHot.jsp")
    j<NodeObject> getGovConfLiveHot(@t(a = "n") String nodeId);

    @f(a = "clt/jsp/v6/regionRecommendList.jsp")
    j<ChannelContList> getRegionRecommendList(@t(a = "province") String province, @t(a = "regionId") String regionId);

    /**
     * Shares path and fields with createPayCourseInfoWithWeChat; only the reply class differs. The
     * payType a caller passes should therefore match the method it picks.
     */
    @e
    @o(a = "/clt/pay/submitOrder")
    j<ALiSubmitOrderInfo> createPayCourseInfoWithAli(
            @c_2(a = "productId") String productId,
            @c_2(a = "productType") String productType,
            @c_2(a = "payType") String payType
    );

    @f(a = "/clt/jsp/v6/getMsgPushList.jsp")
    j<PushMessage> getMsgPushList();

    @f
    j<PersonalLetter> fetchPersonalLetterByUrl(@x String url);

    @f
    j<SubjectNodeList> fetchSubjectNodeListByUrl2(@x String url, @t(a = "n") String nodeId);

    @e
    @o(a = "/clt/pay/submitOrder")
    j<WeChatSubmitOrderInfo> createPayCourseInfoWithWeChat(
            @c_2(a = "productId") String productId,
            @c_2(a = "productType") String productType,
            @c_2(a = "payType") String payType
    );

    @f(a = "/clt/jsp/v6/myAttentionList.jsp")
    j<MineMoreCommon> getMyAttentionList();

    @f(a = "/clt/jsp/v6/letterList.jsp")
    j<PersonalLetter> getLetterList(@t(a = "sender") String sender);

    @f(a = "clt/jsp/v6/special.jsp")
    j<SpecialObject> getSpecial(@t(a = "c") String contId, @t(a = "referer") String referer);

    @f(a = "/clt/jsp/v6/myAttendTopicList.jsp")
    j<MyTopicCommon> getMyAttendTopicList();

    @f
    j<PersonalLetter> fetchPersonalLetterByUrl2(@x String url);

    /**
     * commentPraise and commentOppose take the same two values and read PraiseResult; only the
     * path differs.
     */
    @f(a = "/clt/v3/commentPraise.msp")
    j<PraiseResult> commentPraise(@t(a = "commentId") String commentId, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/jsp/v6/myTopicList.jsp")
    j<MyTopicCommon> getMyTopicList();

    @f(a = "/clt/jsp/v6/letterInfo.jsp")
    j<PersonalLetter> getLetterInfo(@t(a = "letterId") String letterId);

    @f(a = "/clt/v3/commentOppose.msp")
    j<PraiseResult> commentOppose(@t(a = "commentId") String commentId, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/v3/duibaEntrance.msp")
    j<MallUrlInfo> getDuibaEntrance();

    @f
    j<CancellationNotice> fetchCancellationNoticeByUrl(@x String url);

    @f(a = "/clt/v3/contPraise.msp")
    j<PraiseResult> contPraise(@t(a = "c") String contId, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/jsp/v6/mallRule.jsp")
    j<ShopRule> getMallRule();

    @f(a = "/clt/jsp/v6/myFavoriteList.jsp")
    j<MyCollect> getMyFavoriteList(@t(a = "favoritesClassificationUserId") String favoritesClassificationUserId);

    /**
     * The question id is labelled quesId, not the questionId of the Java name.
     */
    @f(a = "/clt/v3/govQuestionPraise.msp")
    j<PraiseResult> govQuestionPraise(@t(a = "quesId") String questionId, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/jsp/v6/myReadHisList.jsp")
    j<ReadHistory> getMyReadHisList();

    @f
    j<MyCollect> fetchMyCollectByUrl(@x String url);

    @f(a = "/clt/inventory/praiseInventory.msp")
    j<PraiseResult> praiseInventory(@t(a = "inventoryId") String inventoryId, @t(a = "origPraiseNum") String origPraiseNum);

    @f(a = "/clt/jsp/v6/getReplyedMe.jsp")
    j<MineMoreCommon> getReplyedMe();

    @f(a = "clt/jsp/v6/pph_gov_matrix.jsp?")
    j<GovMatrixDetail> getGovMatrix(@t(a = "uid") String uid);

    /**
     * commentIds is one String, so several ids must be joined into it by the caller.
     */
    @f(a = "/clt/v3/removeComment.msp")
    j<DeleteCommentResult> removeComment(@t(a = "commentType") String commentType, @t(a = "commentIds") String commentIds);

    @f(a = "/clt/jsp/v6/shortcutanswerlist.jsp")
    j<ShortCutAnswerList> getShortcutAnswerList();

    @f
    j<GovMatrixDetail> fetchGovMatrixDetailByUrl(@x String url);

    @e
    @o(a = "/clt/v3/login.msp")
    j<Login> login(@c_2(a = "loginName") String loginName, @c_2(a = "pwd") String pwd);

    @f(a = "/clt/jsp/v6/getTopicCategorys.jsp")
    j<TopicCategorys> getTopicCategorys();

    @f
    j<PushMessage> fetchPushMessageByUrl(@x String url);

    @f(a = "/clt/jsp/v6/govConfLive.jsp")
    j<LiveDetailPage> getGovConfLive(@t(a = "n") String nodeId, @t(a = "referer") String referer);

    @f(a = "/clt/jsp/v6/getRegionList.jsp")
    j<RegionList> getRegionList();

    @f
    j<MineMoreCommon> fetchMineMoreCommonByUrl3(@x String url);

    @f
    j<LiveDetailPage> fetchLiveDetailByUrl3(@x String url, @t(a = "n") String nodeId);
}
