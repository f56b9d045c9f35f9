package cn.daltefen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The endpoints the stand-in server answers, by PaperApiService path. Each reads its data file; an endpoint keyed by
 * a record's id (a content, a channel's node id) reads that record's file, and answers a miss (or an empty list) for an
 * id it holds none of; one keyed by a kind (a node tree's type) falls back to the file "default" of its folder.
 */
final class AppEndpoints {

    /** Set only by a test's own call (StubServer.payNextOrder): the next order submitted is paid. */
    static final AtomicBoolean PAY_NEXT_ORDER = new AtomicBoolean();

    /** The profile fields each user has edited (userEdit.msp), by user id. */
    private static final Map<String, JsonObject> PROFILE_EDITS = new ConcurrentHashMap<>();
    /** The user each session (its cookie) logged in as, and the phones bound to users (bindMail.msp), by phone. */
    private static final Map<String, String> SESSION_USERS = new ConcurrentHashMap<>();
    /** The session each user logged in last, by user id: a login elsewhere ends the user's earlier sessions. */
    static final Map<String, String> LATEST_SESSIONS = new ConcurrentHashMap<>();
    /** The feedback sent (userFeedbackSubmit.msp), oldest first; each with its user's id when logged in. */
    static final List<Map<String, String>> FEEDBACKS = new CopyOnWriteArrayList<>();
    private static final Map<String, String> BOUND_PHONES = new ConcurrentHashMap<>();
    /** The passwords users changed (modifyPwd.msp), by user id; login checks these before accounts.json's. */
    static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();
    /** The accounts registered here (a code login of a phone no account has), by phone. */
    private static final Map<String, JsonObject> REGISTERED = new ConcurrentHashMap<>();

    private AppEndpoints() {
    }

    /** Comments posted here by content id (topic questions and comments under "topic/" + topic id). */
    static final Map<String, List<JsonObject>> POSTED = new ConcurrentHashMap<>();
    /** The PYQ posts published here, newest first. */
    static final List<JsonObject> PYQ_NOTES = new CopyOnWriteArrayList<>();
    /** The topics users create here. */
    static final List<JsonObject> CREATED_TOPICS = new CopyOnWriteArrayList<>();

    static void install(StubServer server) {
        // comments posted to this server, by content id, oldest first
        Map<String, List<JsonObject>> posted = POSTED;
        // start: welcome configuration, channel tree, top bar, key-news feed, red dots
        server.register("clt/jsp/v6/loading.jsp", (request, s) -> s.data("loading.json"));
        server.register("clt/jsp/v6/allNodes.jsp", (request, s) -> byKind(s, "allNodes", request.params.get("type")));
        server.register("clt/jsp/v6/getTopBarData.jsp", (request, s) -> s.data("getTopBarData.json"));
        server.register("clt/v3/getMsgMark.msp", (request, s) -> s.data("getMsgMark.json"));
        server.register("clt/jsp/v6/channelContList.jsp",
                (request, s) -> listById(s, "channelContList", request.params.get("n"), "contList"));
        // an article: its detail, comments and related contents, by content id (an article, video or gallery opened
        // enters the logged-in user's reading history)
        // likes of contents and of comments (the counts kept in memory, by "cont/" or "comment/" and id);
        // an article's detail carries its kept count
        Map<String, Integer> praises = new ConcurrentHashMap<>();
        server.register("clt/jsp/v6/newDetail.jsp", (request, s) -> UserActionEndpoints.read(request, s,
                withFavourite(request, s, withPraise(
                        byId(s, "newDetail", request.params.get("c")), praises.get("cont/" + request.params.get("c"))))));
        server.register("clt/v3/contPraise.msp", (request, s) ->
                praise(praises, "cont/" + request.params.get("c"), request.params.get("origPraiseNum")));
        server.register("clt/v3/commentPraise.msp", (request, s) ->
                praise(praises, "comment/" + request.params.get("commentId"), request.params.get("origPraiseNum")));
        server.register("clt/jsp/v6/contFloorCommentListV2.jsp", (request, s) -> withCommentPraises(withPosted(
                listById(s, "contFloorCommentListV2", request.params.get("c"), "commentList"), posted.get(request.params.get("c"))), praises));
        // a logged-in user comments on a content (kept in memory; the content's comment list shows it)
        server.register("clt/v3/comment.msp", (request, s) -> comment(request, s, posted));
        // an article's related contents: the other contents of its node
        server.register("clt/jsp/v6/recContList.jsp", (request, s) -> {
            JsonObject reply = envelope("1", "成功");
            reply.add("relateConts", Contents.ofSameNode(s, request.params.get("c")));
            return reply.toString();
        });
        // "not interested" in a feed card: by a reason tag (recDislike) or one appointed tag (recDislikeAppoint)
        server.register("clt/v3/recDislike.msp", (request, s) -> envelope("1", "成功").toString());
        server.register("clt/v3/recDislikeAppoint.msp", (request, s) -> envelope("1", "成功").toString());
        // a video's detail, by content id (its comments and related contents as an article's)
        server.register("clt/jsp/v6/videoContent.jsp", (request, s) ->
                UserActionEndpoints.read(request, s, byId(s, "videoContent", request.params.get("c"))));
        // the citizen-video (paike) channel's columns
        server.register("clt/jsp/v6/sparkerNodeContList.jsp", (request, s) -> s.data("sparkerNodeContList.json"));
        // an image gallery: its pictures with their texts, by content id
        server.register("clt/jsp/v6/imageSet.jsp", (request, s) ->
                UserActionEndpoints.read(request, s, byId(s, "imageSet", request.params.get("c"))));
        // account and password login against the accounts of accounts.json, and log out
        server.register("clt/v3/login.msp", AppEndpoints::login);
        server.register("clt/v3/logout.msp", (request, s) -> envelope("1", "成功").toString());
        // login by a code sent to the phone: a verification key, the code (sent to SmsInbox), and its check
        server.register("clt/v3/getVericodek.msp", (request, s) -> {
            JsonObject reply = envelope("1", "成功");
            reply.addProperty("vericodek", String.format("%012d",
                    java.util.concurrent.ThreadLocalRandom.current().nextLong(1_000_000_000_000L)));
            return reply.toString();
        });
        server.register("clt/v3/getVerCode.msp", (request, s) -> {
            String phone = request.params.get("mail");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return envelope("0", "手机号码格式不正确").toString();
            }
            SmsInbox.send(phone, String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000)));
            return envelope("1", "验证码已发送").toString();
        });
        server.register("clt/v3/checkVerCode.msp", AppEndpoints::checkVerCode);
        // the older register page: a new account of the phone with its password and name, and a new password for
        // the account of the phone, each checked by the code sent to the phone
        server.register("clt/v3/register.msp", AppEndpoints::register);
        server.register("clt/v3/resetPassword.msp", AppEndpoints::resetPassword);
        // a phone bound to the user of the request (its token, else the user its session logged in as), checked by
        // the code sent to that phone; the phone then logs in as the user
        server.register("clt/v3/bindMail.msp", AppEndpoints::bindPhone);
        // the logged-in user's favourites (less those taken out, or those of one folder), and the user's
        // favourite folders: made, renamed, deleted and filled here, kept in memory by user
        server.register("clt/jsp/v6/myFavoriteList.jsp", AppEndpoints::favouriteList);
        for (String name : new String[] {"List", "Create", "", "Checked", "Rename", "Delete"}) {
            server.register("clt/favorites/favoritesClassification" + name + ".msp", AppEndpoints::favouriteFolders);
        }
        server.register("clt/favorites/favoritesBatchCancel.msp", AppEndpoints::favouriteFolders);
        // a logged-in user adds contents to the favourites (ids kept in memory by user)
        server.register("clt/v3/addFavorite.msp", (request, s) -> {
            JsonObject user = user(request, s);
            if (user == null) {
                return envelope("0", "请先登录").toString();
            }
            Favourites kept = FAVOURITES.computeIfAbsent(user.get("userId").getAsString(), id -> new Favourites());
            synchronized (kept) {
                // added again, a content moves to the top
                kept.added.removeAll(ids(request.params.get("cids")));
                kept.added.addAll(ids(request.params.get("cids")));
                kept.cancelled.removeAll(ids(request.params.get("cids")));
            }
            return envelope("1", "收藏成功").toString();
        });
        // the logged-in user's reading history and the replies to the user
        server.register("clt/jsp/v6/myReadHisList.jsp", UserActionEndpoints::readHistory);
        server.register("clt/jsp/v6/getReplyedMe.jsp", (request, s) -> s.data("getReplyedMe.json"));
        // the logged-in user's private letters: the letter groups, one sender's letters, and one letter
        server.register("clt/jsp/v6/letterGrpList.jsp", (request, s) -> s.data("letterGrpList.json"));
        server.register("clt/jsp/v6/letterList.jsp", (request, s) -> listById(s, "letterList", request.params.get("sender"), "letterList"));
        server.register("clt/jsp/v6/letterInfo.jsp", (request, s) -> byId(s, "letterInfo", request.params.get("letterId")));
        // the message centre: the push messages, the user's questions, and the key-news push red-dot switch
        // (the switches a logged-in user sets, kept in memory by user and name)
        server.register("clt/jsp/v6/getMsgPushList.jsp", (request, s) -> s.data("getMsgPushList.json"));
        server.register("clt/jsp/v6/myQaList.jsp", (request, s) -> myQaList(request, s, posted));
        Map<String, String> pushSwitches = new ConcurrentHashMap<>();
        server.register("clt/v3/userPushSwitch.msp", (request, s) -> {
            JsonObject user = user(request, s);
            if (user == null) {
                return envelope("0", "请先登录").toString();
            }
            pushSwitches.put(user.get("userId").getAsString() + "/" + request.params.get("name"), request.params.get("isOpen"));
            return envelope("1", "成功").toString();
        });
        // the push switches of the settings: the data file's, with those the logged-in user has set
        server.register("clt/jsp/v6/getUserPushSwitch.jsp", (request, s) -> {
            JsonObject user = user(request, s);
            JsonObject reply = JsonParser.parseString(s.data("getUserPushSwitch.json")).getAsJsonObject();
            for (JsonElement element : reply.getAsJsonArray("switches")) {
                JsonObject item = element.getAsJsonObject();
                String kept = user == null ? null
                        : pushSwitches.get(user.get("userId").getAsString() + "/" + item.get("name").getAsString());
                if (kept != null) {
                    item.addProperty("isOpen", kept);
                }
            }
            return reply.toString();
        });
        // about the app (settings)
        server.register("clt/jsp/v6/about.jsp", (request, s) -> s.data("about.json"));
        // the logged-in user's page in Mine: the user, the seashells (points) and the (empty) course promotions
        server.register("clt/v3/userInfo.msp", (request, s) -> {
            JsonObject user = user(request, s);
            if (user == null) {
                return envelope("0", "请先登录").toString();
            }
            JsonObject reply = envelope("1", "成功");
            reply.add("userInfo", user);
            return reply.toString();
        });
        // a logged-in user edits the profile (nickname, intro, sex, address): kept in memory, shown by userInfo.msp
        server.register("clt/v3/userEdit.msp", (request, s) -> {
            JsonObject user = user(request, s);
            if (user == null) {
                return envelope("0", "请先登录").toString();
            }
            JsonObject edits = PROFILE_EDITS.computeIfAbsent(user.get("userId").getAsString(), id -> new JsonObject());
            for (String field : new String[] {"sname", "perDesc", "sex", "address", "area", "industry", "education"}) {
                if (request.params.get(field) != null) {
                    edits.addProperty(field, request.params.get(field));
                }
            }
            JsonObject reply = envelope("1", "修改成功");
            reply.add("userInfo", user(request, s));
            return reply.toString();
        });
        server.register("clt/jsp/v6/mySeashell.jsp",
                (request, s) -> user(request, s) == null ? envelope("0", "请先登录").toString() : s.data("mySeashell.json"));
        // the points mall: a user lets the mall read the account (kept with the user, shown by userInfo.msp),
        // and the mall page the user is let in at
        server.register("clt/v3/allowThirdPartyGetInfo.msp", (request, s) -> {
            JsonObject user = user(request, s);
            if (user == null) {
                return envelope("0", "请先登录").toString();
            }
            JsonObject edits = PROFILE_EDITS.computeIfAbsent(user.get("userId").getAsString(), id -> new JsonObject());
            JsonObject allowed = edits.has("allowThirdPartyGetInfo") ? edits.getAsJsonObject("allowThirdPartyGetInfo") : new JsonObject();
            allowed.addProperty(request.params.get("type"), request.params.get("allow"));
            edits.add("allowThirdPartyGetInfo", allowed);
            return envelope("1", "成功").toString();
        });
        server.register("clt/v3/duibaEntrance.msp", (request, s) -> {
            JsonObject user = user(request, s);
            JsonObject reply = envelope("1", "成功");
            reply.addProperty("url", s.baseUrl() + "mall/index.html"
                    + (user == null ? "" : "?uid=" + user.get("userId").getAsString()));
            return reply.toString();
        });
        server.register("clt/course/mine/popularize", (request, s) -> {
            JsonObject reply = envelope("1", "成功");
            reply.add("data", new JsonObject());
            return reply.toString();
        });
        // news tips of logged-in users: the upload permission for their pictures, and the tips (kept in memory)
        server.register("clt/v3/getOssUpInf.msp",
                (request, s) -> user(request, s) == null ? envelope("0", "请先登录").toString() : s.data("getOssUpInf.json"));
        // a picture upload: where to send the picture (getUploadUrl), then the upload there, answered with the picture's id
        server.register("clt/v3/getUploadUrl.msp", (request, s) -> s.data("getUploadUrl.json"));
        server.register("clt/v3/uploadFile.msp", (request, s) -> s.data("uploadFile.json"));
        List<Map<String, String>> tips = new CopyOnWriteArrayList<>();
        server.register("clt/v3/userSuggest.msp", (request, s) -> {
            JsonObject user = user(request, s);
            String suggest = request.params.get("suggest");
            if (user == null) {
                return envelope("0", "请先登录").toString();
            }
            if (suggest == null || suggest.trim().isEmpty()) {
                return envelope("0", "内容不能为空").toString();
            }
            Map<String, String> tip = new java.util.LinkedHashMap<>(request.params);
            tip.put("userId", user.get("userId").getAsString());
            tips.add(tip);
            return envelope("1", "提交成功").toString();
        });
        // help centre: the common questions by page (pageNum, the first page by default), and a question's answer by id
        server.register("clt/jsp/v6/user_feedback_faq_list.jsp",
                (request, s) -> AccountLiveEndpoints.withFeedbackMark(request, s,
                        byKind(s, "user_feedback_faq_list", request.params.get("pageNum"))));
        server.register("clt/jsp/v6/user_feedback_faq_detail.jsp",
                (request, s) -> byId(s, "user_feedback_faq_detail", request.params.get("contId")));
        // feedback from the feedback form (with the article's contId when sent from its more-tools menu), kept in memory
        server.register("clt/v3/userFeedbackSubmit.msp", (request, s) -> {
            String content = request.params.get("feedbackContent");
            if (content == null || content.trim().isEmpty()) {
                return envelope("0", "请填写反馈内容").toString();
            }
            Map<String, String> feedback = new java.util.LinkedHashMap<>(request.params);
            JsonObject user = user(request, s);
            if (user != null) {
                feedback.put("userId", user.get("userId").getAsString());
            }
            feedback.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            FEEDBACKS.add(feedback);
            return envelope("1", "反馈已提交").toString();
        });
        // consumer complaints of logged-in users: the categories, and the complaints (kept in memory)
        server.register("clt/jsp/v6/complain_category.jsp", (request, s) -> s.data("complain_category.json"));
        List<Map<String, String>> complaints = new CopyOnWriteArrayList<>();
        server.register("clt/v3/consumerComplaintSubmit.msp", (request, s) -> {
            JsonObject user = user(request, s);
            if (user == null) {
                return envelope("0", "请先登录").toString();
            }
            String categoryId = request.params.get("categoryId");
            String description = request.params.get("description");
            if (categoryId == null || categoryId.isEmpty() || description == null || description.trim().isEmpty()) {
                return envelope("0", "请填写投诉内容").toString();
            }
            Map<String, String> complaint = new java.util.LinkedHashMap<>(request.params);
            complaint.put("userId", user.get("userId").getAsString());
            complaints.add(complaint);
            return envelope("1", "投诉已提交").toString();
        });
        // offline reading: the package of a channel (a zip this server serves under offline/), by node id
        server.register("clt/jsp/v6/offlineCache.jsp", AppEndpoints::offlineCache);
        // search: the hot words, and the contents of a search type whose title holds the keyword
        server.register("clt/jsp/v6/getHotSearchKey.jsp", (request, s) -> s.data("getHotSearchKey/default.json"));
        server.register("clt/jsp/v6/newsearch.jsp", AppEndpoints::search);
        // a search result tab's page of cards (SearchContFragment), by the tab's type (pages after the first are empty)
        server.register("clt/jsp/v6/searchCont.jsp", (request, s) -> "1".equals(request.params.get("pageNum"))
                ? byKind(s, "searchCont", request.params.get("type"))
                : "{\"code\":200,\"data\":{\"hasNext\":false,\"list\":[]}}");
        // personal home pages: a user's header and dynamics by user id, a user's follow (type 1) or fans (type 2) list
        server.register("clt/jsp/v6/personalHome.jsp", (request, s) -> byId(s, "personalHome", request.params.get("uid")));
        server.register("clt/jsp/v6/personalHomeDynamics.jsp",
                (request, s) -> listById(s, "personalHomeDynamics", request.params.get("uid"), "contList"));
        server.register("clt/jsp/v6/pyq_follow_fans_list.jsp", AppEndpoints::followFans);
        // accounts by user type and a logged-in user's follows: followed and unfollowed users are kept in memory by
        // token (user id -> user type, "" once unfollowed) over the accounts of pph_myOrderUsers/<user type>.json
        Map<String, Map<String, String>> follows = new ConcurrentHashMap<>();
        server.register("clt/v3/followUser.msp", (request, s) -> follow(request, s, follows, true));
        server.register("clt/v3/unFollowUser.msp", (request, s) -> follow(request, s, follows, false));
        server.register("clt/jsp/v6/pph_myOrderUsers.jsp", (request, s) -> {
            JsonObject reply = JsonParser.parseString(byKind(s, "pph_myOrderUsers", "default")).getAsJsonObject();
            reply.add("userList", followedUsers(request, s, follows, request.params.get("userType")));
            return reply.toString();
        });
        server.register("clt/jsp/v6/userAttentionCount.jsp", (request, s) -> attentionCounts(request, s, follows));
        server.register("clt/jsp/v6/userAttentedNodes.jsp",
                (request, s) -> user(request, s) == null ? null : s.data("userAttentedNodes.json"));
        // a special (topic) page: its info and its sections with their contents, by content id
        server.register("clt/jsp/v6/special.jsp", (request, s) ->
                FollowEndpoints.withSpecialOrder(request, s, byId(s, "special", request.params.get("c"))));
        // the contents of one tag, by tag id
        server.register("clt/jsp/v6/tagContList.jsp", (request, s) ->
                FollowEndpoints.withTagOrder(request, s, listById(s, "tagContList", request.params.get("tagId"), "contList")));
        // a paid course: its detail and chapters by course id; a chapter's audio only for a trial or free chapter
        server.register("clt/course/details", (request, s) -> byId(s, "courseDetails", request.params.get("courseId")));
        // the logged-in user's bought courses (none: payments stand in unpaid), and the selected courses by list type
        server.register("clt/course/order/list", (request, s) -> {
            if (user(request, s) == null) {
                return envelope("0", "请先登录").toString();
            }
            JsonObject data = new JsonObject();
            data.add("list", new JsonArray());
            data.add("pageInfo", new JsonObject());
            JsonObject reply = envelope("1", "成功");
            reply.add("data", data);
            // the recommended courses that follow the bought ones (none here)
            JsonObject courseRec = envelope("1", "成功");
            courseRec.add("data", data.deepCopy());
            reply.add("courseRec", courseRec);
            return reply.toString();
        });
        server.register("clt/course/selected/list",
                (request, s) -> byKind(s, "courseSelectedList", request.params.get("listType")));
        // a course's chapters by course id; a later page (pageNum, from the page before's next URL) from <courseId>-<pageNum>
        server.register("clt/course/chapter/list", (request, s) -> {
            String courseId = request.params.get("courseId");
            String page = request.params.get("pageNum");
            if (page == null || "1".equals(page)) {
                return listById(s, "courseChapterList", courseId, "data.list");
            }
            String json = (courseId + page).matches("[0-9]+") ? s.data("courseChapterList/" + courseId + "-" + page + ".json") : null;
            return json != null ? json : withEmptyList(envelope("1", "成功"), "data.list");
        });
        server.register("clt/course/chapter/path", (request, s) -> {
            String chapterId = request.params.get("chapterId");
            String json = chapterId == null || !chapterId.matches("[0-9]+") ? null
                    : s.data("courseChapterPath/" + chapterId + ".json");
            return json != null ? json : envelope("0", "购买后可收听").toString();
        });
        // buying a course: the logged-in user's buy status, the order page (the course and its price from the
        // course's data), the orders made (kept in memory by order number) and their pay result; payments stand in
        // unpaid, so no order is paid unless a test has called StubServer.payNextOrder
        Map<String, JsonObject> orders = new ConcurrentHashMap<>();
        server.register("clt/course/order/getBuyStatus", (request, s) -> buyStatus(request, s, orders));
        server.register("clt/pay/guide", AppEndpoints::payGuide);
        server.register("clt/pay/submitOrder", (request, s) -> submitOrder(request, s, orders));
        server.register("clt/pay/queryResult", (request, s) -> {
            JsonObject order = orders.get(String.valueOf(request.params.get("orderNumber")));
            if (user(request, s) == null || order == null) {
                return envelope("0", "订单不存在").toString();
            }
            return order.get("paid").getAsBoolean() ? envelope("1", "支付成功").toString()
                    : envelope("6007", "订单未支付").toString();
        });
        // the logged-in user's trade records: the orders made, newest first, with their pay status (one page)
        server.register("clt/pay/tradeList", (request, s) -> tradeList(request, s, orders));
        // hot lists: the list's tabs, and a tab's items by node id (page 2 and on from the page's own next URL);
        // the finance flash news by day
        server.register("clt/hotList/thepaperHotNodes.msp", (request, s) -> s.data("thepaperHotNodes.json"));
        server.register("clt/hotList/thepaperHotList.msp", (request, s) -> hotList(request, s));
        server.register("clt/content/timeLineList.msp", (request, s) -> s.data("timeLineList.json"));
        // the morning/evening paper by node id, and its calendar of one month (dateStr yyyyMM; no month: no days)
        server.register("clt/jsp/v6/morningEveningNews.jsp",
                (request, s) -> byId(s, "morningEveningNews", request.params.get("n")));
        server.register("clt/jsp/v6/morningEveningNewsCalendar.jsp",
                (request, s) -> listById(s, "morningEveningNewsCalendar", request.params.get("dateStr"), "calendar"));
        // the city paper, the same by node id and month
        server.register("clt/jsp/v6/cityMorningEveningNews.jsp",
                (request, s) -> byId(s, "cityMorningEveningNews", request.params.get("n")));
        server.register("clt/jsp/v6/cityMorningEveningNewsCalendar.jsp",
                (request, s) -> listById(s, "cityMorningEveningNewsCalendar", request.params.get("dateStr"), "calendar"));
        // the wonderful comments of one day (its id is the date, yyyy-MM-dd), and their calendar of one month
        server.register("clt/jsp/v6/wonderfulCommentsDetails.jsp", (request, s) -> listById(s, "wonderfulCommentsDetails",
                request.params.get("contId") == null ? null : request.params.get("contId").replace("-", ""), "contList"));
        server.register("clt/jsp/v6/wonderfulCommentsCalendar.jsp",
                (request, s) -> listById(s, "wonderfulCommentsCalendar", request.params.get("dateStr"), "calendar"));
        // a user's wonderful comments, by user id
        server.register("clt/jsp/v6/wonderfulCommentsOfUser.jsp",
                (request, s) -> listById(s, "wonderfulCommentsOfUser", request.params.get("uid"), "contList"));
        // a question asked to a gov account, with its answer (by content id), and its comments page by page
        server.register("clt/jsp/v6/govQuestionDetail.jsp",
                (request, s) -> FollowEndpoints.withQuestionPraise(request, s, byId(s, "govQuestionDetail", request.params.get("c"))));
        server.register("clt/jsp/v6/govQuestionCommentList.jsp", (request, s) -> "1".equals(request.params.get("pageNum"))
                ? listById(s, "govQuestionCommentList", request.params.get("c"), "commentList") : "{\"commentList\":[]}");
        // a gov account (by gov id) with its first page of contents, its answered questions (the same page for either sort)
        server.register("clt/jsp/v6/govContList.jsp", (request, s) -> byId(s, "govContList", request.params.get("govId")));
        // the questions asked to a gov account, newest first (sort 2) or hottest first (sort 1); one page for every account
        server.register("clt/jsp/v6/govQuestionList.jsp", (request, s) -> byKind(s, "govQuestionList",
                "1".equals(request.params.get("sort")) ? "1" : "2"));
        // the weekly hot list of the gov-affairs accounts
        server.register("clt/jsp/v6/pph_hot_gov_list.jsp", (request, s) -> s.data("pph_hot_gov_list.json"));
        // the curated lists (a user's lists and a list's detail among them): InventoryEndpoints
        // the local channel: a region's news by region id (no region: the default one), the provinces, the regions
        // to choose from, and the weather
        server.register("clt/jsp/v6/regionRecommendList.jsp",
                (request, s) -> byKind(s, "regionRecommendList", request.params.get("regionId")));
        server.register("clt/jsp/v6/provinceList.jsp", (request, s) -> s.data("provinceList.json"));
        server.register("clt/jsp/v6/getRegionList.jsp", (request, s) -> s.data("getRegionList.json"));
        server.register("clt/jsp/v6/getWeather.jsp", (request, s) -> s.data("getWeather.json"));
        // PYQ: the recommended posts, and one post's detail and comments by content id
        // posts a logged-in user publishes (pubNote.msp, kept in memory, newest first) lead the recommended posts
        List<JsonObject> pyqNotes = PYQ_NOTES;
        server.register("clt/pyq/pubNote.msp", (request, s) -> pubNote(request, s, pyqNotes));
        server.register("clt/jsp/v6/pyq_recommend_list.jsp", (request, s) -> {
            JsonObject reply = JsonParser.parseString(s.data("pyq_recommend_list.json")).getAsJsonObject();
            JsonArray list = new JsonArray();
            pyqNotes.forEach(list::add);
            list.addAll(reply.getAsJsonArray("contList"));
            TopicPyqEndpoints.withNotePraises(request, s, list);
            reply.add("contList", list);
            return reply.toString();
        });
        server.register("clt/jsp/v6/pyq_note_detail.jsp", (request, s) -> TopicPyqEndpoints.withNotePraise(request, s,
                byId(s, "pyq_note_detail", request.params.get("c"))));
        server.register("clt/jsp/v6/pyq_note_comment_list.jsp",
                (request, s) -> listById(s, "pyq_note_comment_list", request.params.get("c"), "commentList"));
        // the same post as the Kotlin PYQ detail page reads it: its card, and its comments by tab (pages after the first
        // are empty)
        server.register("clt/jsp/v6/pyqNoteCard.jsp", (request, s) -> byId(s, "pyqNoteCard", request.params.get("c")));
        server.register("clt/jsp/v6/pyqNoteComments.jsp", (request, s) -> "1".equals(request.params.get("pageNum"))
                ? restListById(s, "pyqNoteComments", request.params.get("c"), "data.list")
                : "{\"code\":200,\"data\":{\"hasNext\":false,\"list\":[]}}");
        // a topic word's page head and its notes, by topic word id (pages after the first are empty)
        server.register("clt/jsp/v6/topicWordContent.jsp",
                (request, s) -> byId(s, "topicWordContent", request.params.get("topicWordId")));
        server.register("clt/jsp/v6/topicWordContList.jsp", (request, s) -> "1".equals(request.params.get("pageNum"))
                ? restListById(s, "topicWordContList", request.params.get("topicWordId"), "data.list")
                : "{\"code\":200,\"data\":{\"hasNext\":false,\"list\":[]}}");
        // PYQ follows: the users recommended to follow, with the follow state the logged-in user keeps here; and the
        // posts of the users it follows, after a card of the recommended users still to follow ("2": no post of a
        // followed user, the page then offers the recommended users)
        server.register("clt/jsp/v6/pyq_attention_recommend_list.jsp",
                (request, s) -> pyqRecommendedUsers(request, s, follows).toString());
        server.register("clt/jsp/v6/pyq_attention_list.jsp", (request, s) -> pyqAttentionList(request, s, follows));
        // the PYQ tabs' JSON-body pages: the followed users' posts, the followed users, the recommended posts (pages
        // after the first are empty)
        server.register("clt/jsp/v6/pyqAttentionList.jsp", (request, s) -> firstPageOnly(request, s, "pyqAttentionList.json", true));
        server.register("clt/jsp/v6/pyqAttentionUserList.jsp", (request, s) -> firstPageOnly(request, s, "pyqAttentionUserList.json", false));
        server.register("clt/jsp/v6/pyqRecommend.jsp", (request, s) -> firstPageOnly(request, s, "pyqRecommend.json", true));
        // a topic (Q&A): its info, its questions with their answers, and the user's own questions, by topic id
        server.register("clt/jsp/v6/topicInfo.jsp", (request, s) -> TopicPyqEndpoints.withTopicPraises(
                byId(s, "topicInfo", request.params.get("topicId"))));
        // (a topic's list holds answered questions; those asked here wait for the host's answer, listed to the asker
        // by myQaList.jsp)
        server.register("clt/jsp/v6/topicQaList.jsp", (request, s) -> listById(s, "topicQaList", request.params.get("topicId"), "qaList"));
        server.register("clt/jsp/v6/myTopicQaList.jsp",
                (request, s) -> TopicPyqEndpoints.withoutAnswered(listById(s, "myTopicQaList", request.params.get("topicId"), "qaList"),
                        posted.get("topic/" + request.params.get("topicId"))));
        // a question with its answer, opened from a topic's list: the questions shown from it on (by the id of the
        // first), and one question's detail with its comments, by comment id
        server.register("clt/topic/recommendQaList.msp",
                (request, s) -> FollowEndpoints.withQuestionFollows(request, s, listById(s, "recommendQaList", request.params.get("startId"), "data.list")));
        server.register("clt/topic/qaDetails.msp", (request, s) -> byId(s, "qaDetails", request.params.get("commentId")));
        // the video tab's sub-channels by node id (the live forecast banner heads the recommended one)
        server.register("clt/jsp/v6/nodeContList.jsp", (request, s) -> listById(s, "nodeContList", request.params.get("n"), "contList"));
        // lives: a live's page (its room and posts by day) and its comments (with those posted here first), by
        // content id; the forecast list; a logged-in user books a forecast live or cancels (kept in memory by
        // user and live, shown as the live room's booking status)
        Map<String, String> bookings = new ConcurrentHashMap<>();
        server.register("clt/jsp/v6/live.jsp", (request, s) -> withBooking(AccountLiveEndpoints.withStarted(
                byId(s, "live", request.params.get("c")), request.params.get("c")),
                bookings.get(request.token + "/" + request.params.get("c"))));
        server.register("clt/jsp/v6/livingCommentList.jsp", (request, s) -> withPosted(
                listById(s, "livingCommentList", request.params.get("c"), "commentList"), posted.get(request.params.get("c"))));
        server.register("clt/jsp/v6/liveNoticeMoreList.jsp", (request, s) -> s.data("liveNoticeMoreList.json"));
        StubServer.Endpoint booking = (request, s) -> {
            String status = request.params.get("bookingStatus");
            if (user(request, s) == null) {
                return envelope("0", "请先登录").toString();
            }
            if (request.params.get("c") == null || !("1".equals(status) || "0".equals(status))) {
                return envelope("0", "参数错误").toString();
            }
            bookings.put(request.token + "/" + request.params.get("c"), status);
            return envelope("1", "1".equals(status) ? "预约成功" : "已取消预约").toString();
        };
        server.register("clt/v3/bookingLive.msp", booking);
        // the same booking with its parameters in a JSON body (the live card's button)
        server.register("clt/v3/postBooking.msp", booking);
        // a vote (the vote card's options): the vote's count, kept in memory, goes up by one
        Map<String, Integer> votes = new ConcurrentHashMap<>();
        server.register("clt/v3/addVote.msp", (request, s) -> {
            String voteId = request.params.get("voteId");
            if (voteId == null || request.params.get("optionId") == null) {
                return envelope("0", "参数错误").toString();
            }
            JsonObject data = new JsonObject();
            data.addProperty("voteId", voteId);
            data.addProperty("voteNum", votes.merge(voteId, 1, Integer::sum));
            JsonObject reply = envelope("1", "投票成功");
            reply.add("data", data);
            return reply.toString();
        });
        // a topic's live (its room, its topic and host, the posts by day), by content id, with the posts its host
        // sends here (kept in memory, newest first on the first day)
        Map<String, List<JsonObject>> livePosts = new ConcurrentHashMap<>();
        server.register("clt/jsp/v6/topicLive.jsp", (request, s) -> {
            String json = record(s, "topicLive", request.params.get("n"));
            List<JsonObject> mine = livePosts.get(request.params.get("n"));
            if (json == null || mine == null) {
                return json != null ? json : byId(s, "topicLive", request.params.get("n"));
            }
            JsonObject page = JsonParser.parseString(json).getAsJsonObject();
            JsonArray day = page.getAsJsonArray("dateList").get(0).getAsJsonObject().getAsJsonArray("contList");
            JsonArray list = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                list.add(mine.get(i));
            }
            list.addAll(day);
            page.getAsJsonArray("dateList").get(0).getAsJsonObject().add("contList", list);
            return page.toString();
        });
        server.register("clt/v3/topicLiveContent.msp", (request, s) -> {
            String title = request.params.get("title");
            String content = request.params.get("content");
            if (user(request, s) == null) {
                return envelope("0", "请先登录").toString();
            }
            if (title == null || title.isEmpty() || content == null || content.isEmpty()) {
                return envelope("0", "内容不能为空").toString();
            }
            List<JsonObject> mine = livePosts.computeIfAbsent(request.params.get("n"), n -> new CopyOnWriteArrayList<>());
            JsonObject post = new JsonObject();
            post.addProperty("contId", request.params.get("n") + "-" + (mine.size() + 1));
            post.addProperty("contType", "1");
            post.addProperty("name", title);
            post.addProperty("pubTime", new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date()));
            JsonArray text = new JsonArray();
            JsonObject part = new JsonObject();
            part.addProperty("content", content);
            text.add(part);
            post.add("content", text);
            mine.add(post);
            return envelope("1", "发布成功").toString();
        });
        // a topic discussion board: its rules, and its comments by topic id (those posted here first)
        server.register("clt/jsp/v6/discussAgreement.jsp", (request, s) -> s.data("discussAgreement.json"));
        server.register("clt/jsp/v6/discussCommentList.jsp", (request, s) -> withPosted(listById(s, "discussCommentList",
                request.params.get("topicId"), "commentList"), posted.get("topic/" + request.params.get("topicId")), "commentList"));
        // the logged-in user's own topics, and the topics the user creates (kept in memory, newest first, pending
        // review), with their categories
        server.register("clt/jsp/v6/getTopicCategorys.jsp", (request, s) -> s.data("getTopicCategorys.json"));
        List<JsonObject> createdTopics = CREATED_TOPICS;
        server.register("clt/v3/saveTopic.msp", (request, s) -> saveTopic(request, s, createdTopics));
        server.register("clt/jsp/v6/myTopicList.jsp", (request, s) -> {
            if (user(request, s) == null) {
                return envelope("0", "请先登录").toString();
            }
            List<JsonObject> mine = new java.util.ArrayList<>();
            for (JsonObject topic : createdTopics) {
                if (topic.getAsJsonObject("userInfo").get("userId").equals(user(request, s).get("userId"))) {
                    mine.add(topic);
                }
            }
            return TopicPyqEndpoints.withoutClosedTopics(request, s, withPosted(s.data("myTopicList.json"), mine, "topicList"));
        });
    }

    /**
     * A user's favourite folders (id -> name, oldest first), the content ids each holds, the contents taken out,
     * and those added here (oldest first).
     */
    private static final class Favourites {
        final Map<String, String> folders = new LinkedHashMap<>();
        final Map<String, Set<String>> contents = new HashMap<>();
        final Set<String> cancelled = new HashSet<>();
        final Set<String> added = new LinkedHashSet<>();
    }

    /** Whether the content is among the request's user's favourites (false when no user is logged in). */
    static boolean isFavourite(StubServer.Request request, StubServer server, String contId) throws IOException {
        JsonObject user = user(request, server);
        return user != null && contId != null && isFavourite(server, user.get("userId").getAsString(), contId);
    }

    private static final Map<String, Favourites> FAVOURITES = new ConcurrentHashMap<>();

    /** Whether the user holds the content among the favourites: added here, or listed in myFavoriteList.json and not taken out. */
    static boolean isFavourite(StubServer server, String userId, String contId) throws IOException {
        Favourites kept = FAVOURITES.computeIfAbsent(userId, id -> new Favourites());
        synchronized (kept) {
            if (kept.added.contains(contId)) {
                return true;
            }
            if (kept.cancelled.contains(contId)) {
                return false;
            }
        }
        for (JsonElement item : JsonParser.parseString(server.data("myFavoriteList.json")).getAsJsonObject()
                .getAsJsonArray("dataList")) {
            if (contId.equals(item.getAsJsonObject().get("contId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Takes the contents out of the user's favourites and of the user's folders. */
    static void cancelFavourites(String userId, Set<String> contIds) {
        Favourites kept = FAVOURITES.computeIfAbsent(userId, id -> new Favourites());
        synchronized (kept) {
            kept.added.removeAll(contIds);
            kept.cancelled.addAll(contIds);
            kept.contents.values().forEach(held -> held.removeAll(contIds));
        }
    }

    /** An article's detail with isFavorited as the logged-in user's favourites hold it. */
    private static String withFavourite(StubServer.Request request, StubServer server, String json) throws IOException {
        JsonObject user = user(request, server);
        if (json == null || user == null) {
            return json;
        }
        JsonObject detail = JsonParser.parseString(json).getAsJsonObject();
        if (detail.has("content") && detail.getAsJsonObject("content").has("contId")) {
            JsonObject content = detail.getAsJsonObject("content");
            content.addProperty("isFavorited",
                    isFavourite(server, user.get("userId").getAsString(), content.get("contId").getAsString()) ? "1" : "0");
        }
        return detail.toString();
    }
    private static final AtomicInteger FOLDER_IDS = new AtomicInteger(7000);

    /**
     * The favourites: for a logged-in user those added here, newest first, each as its card shows it (a content this
     * server holds no record of is left out), then those of myFavoriteList.json, less those taken out, and only a
     * folder's if asked; with no user logged in, the file's.
     */
    private static String favouriteList(StubServer.Request request, StubServer server) throws IOException {
        JsonObject reply = JsonParser.parseString(server.data("myFavoriteList.json")).getAsJsonObject();
        JsonObject user = user(request, server);
        if (user == null) {
            return reply.toString();
        }
        Favourites kept = FAVOURITES.computeIfAbsent(user.get("userId").getAsString(), id -> new Favourites());
        String folder = request.params.get("favoritesClassificationUserId");
        JsonArray shown = new JsonArray();
        synchronized (kept) {
            Set<String> inFolder = folder == null || folder.isEmpty() ? null : kept.contents.getOrDefault(folder, Set.of());
            List<String> added = new java.util.ArrayList<>(kept.added);
            java.util.Collections.reverse(added);
            for (String contId : added) {
                JsonObject card = inFolder == null || inFolder.contains(contId) ? Contents.card(server, contId) : null;
                if (card != null) {
                    shown.add(card);
                }
            }
            for (JsonElement item : reply.getAsJsonArray("dataList")) {
                String contId = item.getAsJsonObject().get("contId").getAsString();
                if (!kept.cancelled.contains(contId) && !kept.added.contains(contId)
                        && (inFolder == null || inFolder.contains(contId))) {
                    shown.add(item);
                }
            }
        }
        reply.add("dataList", shown);
        return reply.toString();
    }

    /** The clt/favorites endpoints, by the path's name: list, create, classify, checked, rename, delete, batch cancel. */
    private static String favouriteFolders(StubServer.Request request, StubServer server) throws IOException {
        JsonObject user = user(request, server);
        if (user == null) {
            return envelope("0", "请先登录").toString();
        }
        Favourites kept = FAVOURITES.computeIfAbsent(user.get("userId").getAsString(), id -> new Favourites());
        String action = request.path.substring(request.path.lastIndexOf('/') + 1);
        String folderId = request.params.get("favoritesClassificationUserId");
        String name = request.params.get("name") == null ? "" : request.params.get("name").trim();
        List<String> contIds = ids(request.params.get("contIds"));
        JsonObject reply = envelope("1", "成功");
        synchronized (kept) {
            switch (action) {
                case "favoritesClassificationCreate.msp":
                case "favoritesClassificationRename.msp":
                    if (name.isEmpty() || kept.folders.containsValue(name)) {
                        return envelope("0", name.isEmpty() ? "请输入分类名称" : "分类名称已存在").toString();
                    }
                    if (action.endsWith("Create.msp")) {
                        folderId = String.valueOf(FOLDER_IDS.incrementAndGet());
                        kept.contents.put(folderId, new HashSet<>(contIds));
                        reply = envelope("1", "创建成功");
                    } else if (!kept.folders.containsKey(folderId)) {
                        return envelope("0", "分类不存在").toString();
                    }
                    kept.folders.put(folderId, name);
                    break;
                case "favoritesClassificationDelete.msp":
                    kept.folders.remove(folderId);
                    kept.contents.remove(folderId);
                    reply = envelope("1", "删除成功");
                    break;
                case "favoritesClassification.msp":
                    // each content goes into exactly the folders named
                    List<String> chosen = ids(request.params.get("favoritesClassificationUserIds"));
                    kept.contents.forEach((id, held) -> {
                        held.removeAll(contIds);
                        if (chosen.contains(id)) {
                            held.addAll(contIds);
                        }
                    });
                    reply = envelope("1", "设置成功");
                    break;
                case "favoritesBatchCancel.msp":
                    kept.added.removeAll(contIds);
                    kept.cancelled.addAll(contIds);
                    kept.contents.values().forEach(held -> held.removeAll(contIds));
                    reply = envelope("1", "已取消收藏");
                    break;
                case "favoritesClassificationChecked.msp":
                    JsonArray checked = new JsonArray();
                    kept.contents.forEach((id, held) -> {
                        if (held.contains(request.params.get("contId"))) {
                            checked.add(id);
                        }
                    });
                    reply.add("favoritesClassificationChecked", checked);
                    break;
                default:
                    break;
            }
            // the folders, newest first (the app checks the first one after making a folder)
            JsonArray list = new JsonArray();
            kept.folders.forEach((id, folder) -> {
                JsonObject item = new JsonObject();
                item.addProperty("favoritesClassificationUserId", id);
                item.addProperty("name", folder);
                list.add(item);
            });
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                newestFirst.add(list.get(i));
            }
            reply.add("favoritesClassificationList", newestFirst);
        }
        return reply.toString();
    }

    private static List<String> ids(String commaSeparated) {
        List<String> ids = new java.util.ArrayList<>();
        for (String id : commaSeparated == null ? new String[0] : commaSeparated.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** The users of pyq_attention_recommend_list.json, each with the follow state the logged-in user set here. */
    private static JsonObject pyqRecommendedUsers(StubServer.Request request, StubServer server,
            Map<String, Map<String, String>> follows) throws IOException {
        JsonObject reply = JsonParser.parseString(server.data("pyq_attention_recommend_list.json")).getAsJsonObject();
        Map<String, String> changed = user(request, server) == null ? java.util.Collections.emptyMap()
                : follows.getOrDefault(request.token, java.util.Collections.emptyMap());
        for (JsonElement element : reply.getAsJsonArray("userList")) {
            String state = changed.get(element.getAsJsonObject().get("userId").getAsString());
            if (state != null) {
                element.getAsJsonObject().addProperty("isOrder", state.isEmpty() ? "0" : "1");
            }
        }
        return reply;
    }

    /** A data file's first page; a later pageNum gets an empty page (in a PyqBody's pageInfo when pyqBody). */
    private static String firstPageOnly(StubServer.Request request, StubServer server, String file, boolean pyqBody)
            throws IOException {
        if (request.params.get("pageNum") == null || "1".equals(request.params.get("pageNum"))) {
            return server.data(file);
        }
        String page = "{\"hasNext\":false,\"list\":[]}";
        return "{\"code\":200,\"data\":" + (pyqBody ? "{\"pageInfo\":" + page + "}" : page) + "}";
    }

    /**
     * The posts of pyq_attention_list.json whose authors the logged-in user follows, after a card (mode 47) of the
     * recommended users still to follow.
     */
    private static String pyqAttentionList(StubServer.Request request, StubServer server,
            Map<String, Map<String, String>> follows) throws IOException {
        if (user(request, server) == null) {
            return envelope("0", "请先登录").toString();
        }
        JsonArray followed = followedUsers(request, server, follows, "3");
        java.util.Set<String> ids = new java.util.HashSet<>();
        followed.forEach(user -> ids.add(user.getAsJsonObject().get("userId").getAsString()));
        JsonObject reply = JsonParser.parseString(server.data("pyq_attention_list.json")).getAsJsonObject();
        JsonArray posts = new JsonArray();
        for (JsonElement post : reply.getAsJsonArray("contList")) {
            if (ids.contains(post.getAsJsonObject().getAsJsonObject("userInfo").get("userId").getAsString())) {
                posts.add(post);
            }
        }
        JsonArray toFollow = new JsonArray();
        for (JsonElement user : pyqRecommendedUsers(request, server, follows).getAsJsonArray("userList")) {
            if (!"1".equals(user.getAsJsonObject().get("isOrder").getAsString())) {
                toFollow.add(user);
            }
        }
        reply.addProperty("resultCode", posts.isEmpty() ? "2" : "1");
        reply.addProperty("attendCount", String.valueOf(followed.size()));
        JsonArray contList = new JsonArray();
        if (!posts.isEmpty() && !toFollow.isEmpty()) {
            JsonObject card = new JsonObject();
            card.addProperty("contId", "pyq-rec-users");
            card.addProperty("cardMode", "47");
            card.add("userList", toFollow);
            contList.add(card);
        }
        contList.addAll(posts);
        reply.add("contList", contList);
        return reply.toString();
    }

    /** A live page with the booking status the user has kept, if any. */
    private static String withBooking(String json, String status) {
        if (json == null || status == null) {
            return json;
        }
        JsonObject page = JsonParser.parseString(json).getAsJsonObject();
        if (page.has("liveInfo")) {
            page.getAsJsonObject("liveInfo").addProperty("bookingStatus", status);
        }
        return page.toString();
    }

    private static String hotList(StubServer.Request request, StubServer server) throws IOException {
        String node = request.params.get("n");
        String page = request.params.get("pageNum");
        if (node == null || !node.matches("[0-9]+")) {
            return null;
        }
        return server.data("thepaperHotList/" + node + (page == null || "1".equals(page) ? "" : "-" + page) + ".json");
    }

    private static String offlineCache(StubServer.Request request, StubServer server) throws IOException {
        String nodeId = request.params.get("n");
        byte[] zip = nodeId != null && nodeId.matches("[0-9]+")
                ? StubServer.resource("stubserver/offline/" + nodeId + ".zip") : null;
        if (zip == null) {
            return envelope("0", "暂无离线数据").toString();
        }
        JsonObject reply = envelope("1", "成功");
        reply.addProperty("zipId", nodeId);
        reply.addProperty("zip", server.baseUrl() + "offline/" + nodeId + ".zip");
        reply.addProperty("size", String.valueOf(zip.length));
        reply.addProperty("createTime", "2024-01-01 08:00");
        reply.addProperty("recordTotal", "2");
        return reply.toString();
    }

    private static String login(StubServer.Request request, StubServer server) throws IOException {
        String name = request.params.get("loginName");
        String pwd = request.params.get("pwd");
        for (JsonElement element : accounts(server)) {
            JsonObject account = element.getAsJsonObject();
            String userId = account.getAsJsonObject("userInfo").get("userId").getAsString();
            String kept = PASSWORDS.getOrDefault(userId, account.get("pwd").getAsString());
            if (named(account, name) && !kept.isEmpty() && kept.equals(pwd)) {
                JsonObject reply = envelope("1", "成功");
                reply.add("userInfo", withPhone(account));
                signIn(request.session, account.getAsJsonObject("userInfo").get("userId").getAsString());
                return reply.toString();
            }
        }
        return envelope("0", "账号或密码错误").toString();
    }

    /**
     * Checks the code sent to the phone; a registered phone logs in as its account, and on the login-and-register
     * page (verType 6) a phone no account has registers a new one.
     */
    private static String checkVerCode(StubServer.Request request, StubServer server) throws IOException {
        String phone = request.params.get("mail");
        String code = request.params.get("verCode");
        if (code == null || !code.equals(SmsInbox.lastCode(phone))) {
            return envelope("0", "验证码错误").toString();
        }
        for (JsonElement element : accounts(server)) {
            JsonObject account = element.getAsJsonObject();
            if (named(account, phone)) {
                JsonObject reply = envelope("1", "登录成功");
                reply.add("userInfo", withPhone(account));
                signIn(request.session, account.getAsJsonObject("userInfo").get("userId").getAsString());
                return reply.toString();
            }
        }
        if ("1".equals(request.params.get("verType"))) {
            // the older register page checks the code of a phone it is about to register
            return envelope("1", "成功").toString();
        }
        if (!"6".equals(request.params.get("verType"))) {
            return envelope("0", "该手机号未注册").toString();
        }
        // the login-and-register page: a new account for the phone, logged in as a new user
        JsonObject account = REGISTERED.computeIfAbsent(phone, AppEndpoints::newAccount);
        JsonObject info = withPhone(account);
        info.addProperty("isNewUser", "1");
        JsonObject reply = envelope("1", "注册成功");
        reply.add("userInfo", info);
        signIn(request.session, info.get("userId").getAsString());
        return reply.toString();
    }

    /** Registers the phone (the code sent to it checked) with its password and name, unless an account has it. */
    private static String register(StubServer.Request request, StubServer server) throws IOException {
        String phone = request.params.get("mail");
        String code = request.params.get("verCode");
        if (code == null || !code.equals(SmsInbox.lastCode(phone))) {
            return envelope("0", "验证码错误").toString();
        }
        for (JsonElement element : accounts(server)) {
            if (named(element.getAsJsonObject(), phone)) {
                return envelope("0", "该手机号已注册").toString();
            }
        }
        JsonObject account = REGISTERED.computeIfAbsent(phone, AppEndpoints::newAccount);
        account.addProperty("pwd", request.params.getOrDefault("pwd", ""));
        JsonObject info = account.getAsJsonObject("userInfo");
        info.addProperty("sname", request.params.getOrDefault("sname", info.get("sname").getAsString()));
        info.addProperty("isSetPwd", "1");
        return envelope("1", "注册成功").toString();
    }

    /** Sets a new password for the account of the phone, if the code is the one sent to it. */
    private static String resetPassword(StubServer.Request request, StubServer server) throws IOException {
        String phone = request.params.get("mail");
        String code = request.params.get("verCode");
        if (code == null || !code.equals(SmsInbox.lastCode(phone))) {
            return envelope("0", "验证码错误").toString();
        }
        for (JsonElement element : accounts(server)) {
            JsonObject account = element.getAsJsonObject();
            if (named(account, phone)) {
                PASSWORDS.put(account.getAsJsonObject("userInfo").get("userId").getAsString(),
                        request.params.getOrDefault("pwd", ""));
                return envelope("1", "修改成功").toString();
            }
        }
        return envelope("0", "该手机号未注册").toString();
    }

    /** A new account of the phone: its own id and token, a default name, no password set yet. */
    private static JsonObject newAccount(String phone) {
        String userId = String.valueOf(90001 + REGISTERED.size());
        JsonObject info = new JsonObject();
        info.addProperty("userId", userId);
        info.addProperty("sname", "澎友" + phone.substring(Math.max(0, phone.length() - 4)));
        info.addProperty("mobile", phone);
        info.addProperty("token", "stub-token-" + userId);
        info.addProperty("isSetPwd", "0");
        info.addProperty("loginType", "1");
        info.addProperty("isLogin", "1");
        info.addProperty("fansNum", "0");
        info.addProperty("attendNum", "0");
        JsonObject account = new JsonObject();
        account.addProperty("loginName", phone);
        account.addProperty("pwd", "");
        account.add("userInfo", info);
        return account;
    }

    /** The accounts of accounts.json, then those registered here. */
    static JsonArray accounts(StubServer server) throws IOException {
        JsonArray accounts = JsonParser.parseString(server.data("accounts.json")).getAsJsonArray();
        REGISTERED.values().forEach(accounts::add);
        return accounts;
    }

    /** Binds the phone to the user of the request, if the code is the one sent to it and no other account has it. */
    private static String bindPhone(StubServer.Request request, StubServer server) throws IOException {
        String phone = request.params.get("mail");
        String code = request.params.get("verCode");
        if (code == null || !code.equals(SmsInbox.lastCode(phone))) {
            return envelope("0", "验证码错误").toString();
        }
        JsonObject user = user(request, server);
        String userId = user != null ? user.get("userId").getAsString() : SESSION_USERS.get(request.session);
        JsonObject bound = null;
        for (JsonElement element : accounts(server)) {
            JsonObject account = element.getAsJsonObject();
            String id = account.getAsJsonObject("userInfo").get("userId").getAsString();
            if (named(account, phone) && !id.equals(userId)) {
                return envelope("0", "该手机号已绑定其他账号").toString();
            }
            bound = id.equals(userId) ? account : bound;
        }
        if (bound == null) {
            return envelope("0", "请先登录").toString();
        }
        BOUND_PHONES.values().removeIf(userId::equals);
        BOUND_PHONES.put(phone, userId);
        JsonObject reply = envelope("1", "绑定成功");
        reply.add("userInfo", withPhone(bound));
        return reply.toString();
    }

    /** The session is logged in as the user, the user's latest session. */
    private static void signIn(String session, String userId) {
        SESSION_USERS.put(session, userId);
        LATEST_SESSIONS.put(userId, session);
    }

    /** Whether the name logs in as the account: its login name, or a phone bound to it here. */
    private static boolean named(JsonObject account, String name) {
        return account.get("loginName").getAsString().equals(name) || name != null
                && account.getAsJsonObject("userInfo").get("userId").getAsString().equals(BOUND_PHONES.get(name));
    }

    /** The account's user, with the phone bound to it here, if any. */
    private static JsonObject withPhone(JsonObject account) {
        JsonObject info = account.getAsJsonObject("userInfo").deepCopy();
        BOUND_PHONES.forEach((phone, userId) -> {
            if (userId.equals(info.get("userId").getAsString())) {
                info.addProperty("mobile", phone);
            }
        });
        return info;
    }

    private static String search(StubServer.Request request, StubServer server) throws IOException {
        String keyword = request.params.get("k") == null ? "" : request.params.get("k").trim();
        JsonObject reply = JsonParser.parseString(byKind(server, "newsearch", request.params.get("type"))).getAsJsonObject();
        JsonArray found = new JsonArray();
        // type 12: the search in the user's favourites
        JsonArray items = "12".equals(request.params.get("type"))
                ? JsonParser.parseString(favouriteList(request, server)).getAsJsonObject().getAsJsonArray("dataList")
                : reply.getAsJsonArray("searchList");
        for (JsonElement element : items) {
            if (!keyword.isEmpty() && element.getAsJsonObject().get("name").getAsString().contains(keyword)) {
                found.add(element);
            }
        }
        reply.add("searchList", found);
        return reply.toString();
    }

    /** A user's follows (type 1) or fans (type 2), by user id: the user's file, or none where it holds no such file. */
    private static String followFans(StubServer.Request request, StubServer server) throws IOException {
        String uid = request.params.get("uid");
        String type = request.params.get("type");
        String json = uid != null && type != null && (uid + "/" + type).matches("[0-9]+/[0-9]+")
                ? server.data("pyq_follow_fans_list/" + uid + "/" + type + ".json") : null;
        return json != null ? json : withEmptyList(envelope("1", "成功"), "userList");
    }

    private static String follow(StubServer.Request request, StubServer server, Map<String, Map<String, String>> follows,
            boolean followed) throws IOException {
        String userId = request.params.get("followUserId");
        if (user(request, server) == null) {
            return envelope("0", "请先登录").toString();
        }
        if (userId == null || !userId.matches("[0-9]+")) {
            return envelope("0", "用户不存在").toString();
        }
        String type = request.params.get("userType") == null || request.params.get("userType").isEmpty()
                ? "3" : request.params.get("userType");
        follows.computeIfAbsent(request.token, token -> new ConcurrentHashMap<>()).put(userId, followed ? type : "");
        JsonObject reply = envelope("1", followed ? "关注成功" : "已取消关注");
        reply.addProperty("isOrder", followed ? "1" : "0");
        reply.addProperty("attendCount", String.valueOf(followedUsers(request, server, follows, type).size()));
        return reply.toString();
    }

    /**
     * The accounts of a user type with their follow state (type 3: the users the logged-in user follows; -1: the
     * media accounts it follows): the data file's, less those unfollowed here, and those followed here.
     */
    private static JsonArray followedUsers(StubServer.Request request, StubServer server,
            Map<String, Map<String, String>> follows, String type) throws IOException {
        JsonArray users = new JsonArray();
        boolean loggedIn = user(request, server) != null;
        if (type == null || !type.matches("-?[0-9]+") || (!loggedIn && (type.equals("3") || type.equals("-1")))) {
            return users;
        }
        Map<String, String> changed = loggedIn ? follows.getOrDefault(request.token, new ConcurrentHashMap<>())
                : new ConcurrentHashMap<>();
        String file = server.data("pph_myOrderUsers/" + type + ".json");
        if (file != null) {
            for (JsonElement user : JsonParser.parseString(file).getAsJsonObject().getAsJsonArray("userList")) {
                if (!changed.containsKey(user.getAsJsonObject().get("userId").getAsString())) {
                    users.add(user);
                }
            }
        }
        for (Map.Entry<String, String> entry : changed.entrySet()) {
            if (entry.getValue().equals(type) || (type.equals("-1") && entry.getValue().matches("[012]"))) {
                String home = server.data("personalHome/" + entry.getKey() + ".json");
                JsonObject user = home == null ? new JsonObject()
                        : JsonParser.parseString(home).getAsJsonObject().getAsJsonObject("userInfo").deepCopy();
                user.remove("tabList");
                user.addProperty("userId", entry.getKey());
                user.addProperty("userType", entry.getValue());
                user.addProperty("isOrder", "1");
                users.add(user);
            }
        }
        return users;
    }

    /** The logged-in user's follow counts by kind, the users' count from the users followed. */
    private static String attentionCounts(StubServer.Request request, StubServer server,
            Map<String, Map<String, String>> follows) throws IOException {
        if (user(request, server) == null) {
            return envelope("0", "请先登录").toString();
        }
        JsonObject reply = JsonParser.parseString(server.data("userAttentionCount.json")).getAsJsonObject();
        for (JsonElement count : reply.getAsJsonArray("countList")) {
            if ("用户".equals(count.getAsJsonObject().get("name").getAsString())) {
                count.getAsJsonObject().addProperty("count", String.valueOf(followedUsers(request, server, follows, "3").size()));
            }
            Integer kept = FollowEndpoints.count(request, server, count.getAsJsonObject().get("name").getAsString());
            if (kept != null) {
                count.getAsJsonObject().addProperty("count", String.valueOf(kept));
            }
        }
        Integer pushTimes = FollowEndpoints.pushTimes(request, server);
        if (pushTimes != null) {
            reply.addProperty("pushTimes", String.valueOf(pushTimes));
        }
        return reply.toString();
    }

    private static String comment(StubServer.Request request, StubServer server, Map<String, List<JsonObject>> posted)
            throws IOException {
        JsonObject user = user(request, server);
        String contId = request.params.get("c");
        String content = request.params.get("content");
        if (user == null) {
            return envelope("0", "请先登录").toString();
        }
        if (contId == null || content == null || content.trim().isEmpty()) {
            return envelope("0", "评论内容不能为空").toString();
        }
        // questions and discussion comments on a topic (ot 3) are kept under the topic
        List<JsonObject> comments = posted.computeIfAbsent("3".equals(request.params.get("ot")) ? "topic/" + contId : contId,
                id -> new CopyOnWriteArrayList<>());
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", String.valueOf(900001 + posted.values().stream().mapToInt(List::size).sum()));
        comment.addProperty("contId", contId);
        comment.addProperty("parentId", request.params.getOrDefault("parentId", ""));
        comment.addProperty("content", content);
        comment.addProperty("pubTime", "刚刚");
        comment.addProperty("praiseTimes", "0");
        comment.addProperty("sname", user.get("sname").getAsString());
        JsonObject author = new JsonObject();
        author.add("userId", user.get("userId"));
        author.add("sname", user.get("sname"));
        author.add("pic", user.get("pic"));
        comment.add("userInfo", author);
        comments.add(comment);
        JsonObject reply = envelope("1", "评论成功");
        reply.add("commentInfo", comment);
        return reply.toString();
    }

    /** The user of accounts.json whose token the request carries, or null. */
    static JsonObject user(StubServer.Request request, StubServer server) throws IOException {
        for (JsonElement element : accounts(server)) {
            JsonObject info = element.getAsJsonObject().getAsJsonObject("userInfo");
            if (request.token != null && request.token.equals(info.get("token").getAsString())) {
                JsonObject edits = PROFILE_EDITS.get(info.get("userId").getAsString());
                if (edits != null) {
                    edits.entrySet().forEach(edit -> info.add(edit.getKey(), edit.getValue()));
                }
                return info;
            }
        }
        return null;
    }

    /** One more like of the key: the kept count, else the count the app shows, goes up by one. */
    private static String praise(Map<String, Integer> praises, String key, String shown) {
        int count = praises.compute(key, (k, kept) -> 1 + (kept != null ? kept
                : shown != null && shown.matches("[0-9]+") ? Integer.parseInt(shown) : 0));
        JsonObject reply = envelope("1", "点赞成功");
        reply.addProperty("praiseTimes", String.valueOf(count));
        reply.addProperty("voteTimes", String.valueOf(count));
        return reply.toString();
    }

    /** The comments' kept like counts, where a comment was liked. */
    private static String withCommentPraises(String json, Map<String, Integer> praises) {
        if (json == null) {
            return null;
        }
        JsonObject list = JsonParser.parseString(json).getAsJsonObject();
        if (list.has("commentList")) {
            for (JsonElement element : list.getAsJsonArray("commentList")) {
                JsonObject comment = element.getAsJsonObject();
                Integer kept = comment.has("commentId") ? praises.get("comment/" + comment.get("commentId").getAsString()) : null;
                if (kept != null) {
                    comment.addProperty("praiseTimes", String.valueOf(kept));
                }
            }
        }
        return list.toString();
    }

    private static String withPraise(String json, Integer praiseTimes) {
        if (json == null || praiseTimes == null) {
            return json;
        }
        JsonObject detail = JsonParser.parseString(json).getAsJsonObject();
        if (detail.has("content")) {
            detail.getAsJsonObject("content").addProperty("praiseTimes", String.valueOf(praiseTimes));
        }
        return detail.toString();
    }

    /** A comment list with the comments posted to this server put first, newest first. */
    private static String withPosted(String json, List<JsonObject> comments) {
        return withPosted(json, comments, "commentList");
    }

    /** A list (its field) with the items posted to this server put first, newest first. */
    private static String withPosted(String json, List<JsonObject> comments, String field) {
        if (json == null || comments == null || comments.isEmpty()) {
            return json;
        }
        JsonObject list = JsonParser.parseString(json).getAsJsonObject();
        JsonArray merged = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            merged.add(comments.get(i));
        }
        if (list.has(field)) {
            merged.addAll(list.getAsJsonArray(field));
        }
        list.add(field, merged);
        return list.toString();
    }

    /** The user's questions: those the user asked on topics here (newest first, under the topic), then the data file's. */
    private static String myQaList(StubServer.Request request, StubServer server, Map<String, List<JsonObject>> posted)
            throws IOException {
        JsonObject reply = JsonParser.parseString(server.data("myQaList.json")).getAsJsonObject();
        JsonObject user = user(request, server);
        List<JsonObject> asked = new java.util.ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> entry : posted.entrySet()) {
            String topicId = entry.getKey().startsWith("topic/") ? entry.getKey().substring(6) : null;
            String info = topicId == null || user == null || !topicId.matches("[0-9]+") ? null
                    : server.data("topicInfo/" + topicId + ".json");
            JsonObject topic = info == null ? null : JsonParser.parseString(info).getAsJsonObject().getAsJsonObject("topicInfo");
            if (topic == null || "3".equals(topic.has("topicType") ? topic.get("topicType").getAsString() : null)) {
                continue; // a discussion board's comments are no questions
            }
            for (JsonObject comment : entry.getValue()) {
                if (comment.getAsJsonObject("userInfo").get("userId").equals(user.get("userId"))
                        && comment.get("parentId").getAsString().isEmpty()) { // a host's answer is no question
                    JsonObject question = comment.deepCopy();
                    question.addProperty("contName", topic.get("title").getAsString());
                    question.addProperty("forwordType", "5");
                    asked.add(question);
                }
            }
        }
        asked.sort((a, b) -> b.get("commentId").getAsString().compareTo(a.get("commentId").getAsString()));
        JsonArray list = new JsonArray();
        asked.forEach(list::add);
        list.addAll(reply.getAsJsonArray("qaList"));
        reply.add("qaList", list);
        return reply.toString();
    }

    /** A logged-in user's new topic (topicId 0), or an edit of one the user created here; pending review. */
    private static String saveTopic(StubServer.Request request, StubServer server, List<JsonObject> created)
            throws IOException {
        JsonObject user = user(request, server);
        String title = request.params.get("title");
        if (user == null) {
            return envelope("0", "请先登录").toString();
        }
        if (title == null || title.trim().isEmpty() || request.params.get("description") == null) {
            return envelope("0", "话题内容不能为空").toString();
        }
        String topicId = request.params.getOrDefault("topicId", "0");
        JsonObject topic = created.stream().filter(t -> t.get("topicId").getAsString().equals(topicId)).findFirst()
                .orElse(null);
        if (topic == null) {
            topic = new JsonObject();
            topic.addProperty("topicId", String.valueOf(8301 + created.size()));
            topic.addProperty("topicType", "1");
            topic.addProperty("forwordType", "5");
            topic.addProperty("replyedNum", "0");
            topic.addProperty("newNums", "0");
            JsonObject author = new JsonObject();
            author.add("userId", user.get("userId"));
            author.add("sname", user.get("sname"));
            topic.add("userInfo", author);
            created.add(topic);
        }
        topic.addProperty("status", "0");
        topic.addProperty("publishTime", "刚刚");
        for (String field : new String[] {"category", "categoryName", "title", "description", "message"}) {
            topic.addProperty(field, request.params.get(field));
        }
        return envelope("1", "提交成功").toString();
    }

    /** Whether the logged-in user has a paid order of the course. */
    private static String buyStatus(StubServer.Request request, StubServer server, Map<String, JsonObject> orders)
            throws IOException {
        JsonObject user = user(request, server);
        if (user == null) {
            return envelope("0", "请先登录").toString();
        }
        String courseId = request.params.get("courseId");
        boolean bought = orders.values().stream().anyMatch(order -> order.get("paid").getAsBoolean()
                && order.get("userId").getAsString().equals(user.get("userId").getAsString())
                && order.get("productId").getAsString().equals(courseId));
        JsonObject data = new JsonObject();
        data.addProperty("courseId", courseId);
        data.addProperty("isBuy", bought ? "1" : "0");
        JsonObject reply = envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }

    /** The order page of a course: the course and its price from the course's data, with the purchase note. */
    private static String payGuide(StubServer.Request request, StubServer server) throws IOException {
        String courseId = request.params.get("courseId");
        String detail = courseId == null || !courseId.matches("[0-9]+") ? null
                : server.data("courseDetails/" + courseId + ".json");
        boolean loggedIn = user(request, server) != null;
        if (!loggedIn || detail == null) {
            return envelope("0", loggedIn ? "课程不存在" : "请先登录").toString();
        }
        JsonObject course = JsonParser.parseString(detail).getAsJsonObject().getAsJsonObject("course");
        JsonObject reply = JsonParser.parseString(server.data("payGuide/default.json")).getAsJsonObject();
        JsonObject data = reply.getAsJsonObject("data");
        data.add("courseInfo", course);
        data.addProperty("totalAmount", course.get("price").getAsString());
        return reply.toString();
    }

    /**
     * A new unpaid order of the logged-in user for a course (or, product type 4, a subscribe type of the
     * subscription), at its price, kept by its order number.
     */
    private static String submitOrder(StubServer.Request request, StubServer server, Map<String, JsonObject> orders)
            throws IOException {
        JsonObject user = user(request, server);
        String productId = request.params.get("productId");
        String price = null;
        if ("4".equals(request.params.get("productType"))) {
            for (JsonElement type : JsonParser.parseString(server.data("subscribeDetail.json")).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("subscribeTypeList")) {
                if (type.getAsJsonObject().get("subTypeId").getAsString().equals(productId)) {
                    price = type.getAsJsonObject().get("price").getAsString();
                }
            }
        } else {
            String detail = productId == null || !productId.matches("[0-9]+") ? null
                    : server.data("courseDetails/" + productId + ".json");
            price = detail == null ? null
                    : JsonParser.parseString(detail).getAsJsonObject().getAsJsonObject("course").get("price").getAsString();
        }
        if (user == null || price == null) {
            return envelope("0", user == null ? "请先登录" : "商品不存在").toString();
        }
        String number = String.format("PO%08d", orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", number);
        order.addProperty("userId", user.get("userId").getAsString());
        order.addProperty("productId", productId);
        order.addProperty("productType", request.params.get("productType"));
        order.addProperty("payType", request.params.get("payType"));
        order.addProperty("amount", price);
        order.addProperty("paid", PAY_NEXT_ORDER.getAndSet(false));
        orders.put(number, order);
        JsonObject data = new JsonObject();
        data.addProperty("orderNumber", number);
        if ("1".equals(request.params.get("payType"))) {
            // the order for the Alipay app: the order's number and amount
            data.addProperty("orderInfo", "out_trade_no=" + number + "&total_amount=" + price);
        } else {
            // the prepay order for WeChat
            JsonObject prepay = new JsonObject();
            prepay.addProperty("prepayid", number);
            prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.add("orderInfo", prepay);
        }
        JsonObject reply = envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }

    /** The logged-in user's orders as trade records: the course, the order number, the payment and its status. */
    private static String tradeList(StubServer.Request request, StubServer server, Map<String, JsonObject> orders)
            throws IOException {
        JsonObject user = user(request, server);
        if (user == null) {
            return envelope("0", "请先登录").toString();
        }
        JsonArray list = new JsonArray();
        orders.values().stream()
                .filter(order -> order.get("userId").getAsString().equals(user.get("userId").getAsString()))
                .sorted((a, b) -> b.get("orderNumber").getAsString().compareTo(a.get("orderNumber").getAsString()))
                .forEach(order -> {
                    JsonObject record = new JsonObject();
                    record.addProperty("type", "购买课程");
                    record.addProperty("amount", order.get("amount").getAsString() + "元");
                    JsonArray detail = new JsonArray();
                    String title = "";
                    try {
                        title = JsonParser.parseString(server.data("courseDetails/" + order.get("productId").getAsString()
                                + ".json")).getAsJsonObject().getAsJsonObject("course").get("title").getAsString();
                    } catch (IOException e) {
                        // a course without its data: the record shows no title
                    }
                    detail.add(tradeDetail("课程", title));
                    detail.add(tradeDetail("订单号", order.get("orderNumber").getAsString()));
                    detail.add(tradeDetail("支付方式", "1".equals(order.get("payType").getAsString()) ? "支付宝" : "微信"));
                    detail.add(tradeDetail("状态", order.get("paid").getAsBoolean() ? "已支付" : "未支付"));
                    record.add("detail", detail);
                    list.add(record);
                });
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("pageInfo", new JsonObject());
        JsonObject reply = envelope("1", "成功");
        reply.add("data", data);
        return reply.toString();
    }

    private static JsonObject tradeDetail(String label, String value) {
        JsonObject detail = new JsonObject();
        detail.addProperty("lable", label);
        detail.addProperty("value", value);
        return detail;
    }

    /** A PYQ post of the logged-in user: kept as a card of the recommended posts (text posts: contType 1). */
    private static String pubNote(StubServer.Request request, StubServer server, List<JsonObject> notes) throws IOException {
        JsonObject user = user(request, server);
        if (user == null) {
            return envelope("0", "请先登录").toString();
        }
        String content = request.params.get("content");
        if (content == null || content.trim().isEmpty()) {
            return envelope("0", "内容不能为空").toString();
        }
        JsonObject note = new JsonObject();
        note.addProperty("contId", String.valueOf(90001 + notes.size()));
        note.addProperty("cardMode", "60");
        note.addProperty("forwordType", "48");
        note.addProperty("content", content);
        note.addProperty("pubTime", "刚刚");
        note.addProperty("interactionNum", "0");
        note.addProperty("praiseTimes", "0");
        JsonObject author = new JsonObject();
        author.add("userId", user.get("userId"));
        author.add("sname", user.get("sname"));
        note.add("userInfo", author);
        JsonObject word = TopicPyqEndpoints.topicWord(server, request.params.get("topicWordId"));
        if (word != null) {
            note.add("topicWord", word);
        }
        notes.add(0, note);
        return envelope("1", "成功").toString();
    }

    static JsonObject envelope(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("resultCode", code);
        reply.addProperty("resultMsg", message);
        reply.addProperty("systemTime", String.valueOf(System.currentTimeMillis()));
        return reply;
    }

    /** A record's file by its id (a content, a channel, a user...), or null where the folder holds none. */
    static String record(StubServer server, String folder, String id) throws IOException {
        return id == null || !id.matches("-?[0-9]+") ? null : server.data(folder + "/" + id + ".json");
    }

    /** A record by its id, or the answer for a record this server does not hold. */
    static String byId(StubServer server, String folder, String id) throws IOException {
        String json = record(server, folder, id);
        return json != null ? json : envelope("0", "内容不存在").toString();
    }

    /**
     * What a record holds (its comments, its contents...) by the record's id, or none where the folder holds no file of
     * the id: listPath names the list in the answer ("commentList", "data.pageInfo.list").
     */
    static String listById(StubServer server, String folder, String id, String listPath) throws IOException {
        String json = record(server, folder, id);
        return json != null ? json : withEmptyList(envelope("1", "成功"), listPath);
    }

    /** As listById, for the endpoints that answer with a code of 200 rather than a resultCode. */
    static String restListById(StubServer server, String folder, String id, String listPath) throws IOException {
        String json = record(server, folder, id);
        if (json != null) {
            return json;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        return withEmptyList(reply, listPath);
    }

    private static String withEmptyList(JsonObject reply, String listPath) {
        String[] names = listPath.split("\\.");
        JsonObject holder = reply;
        for (int i = 0; i < names.length - 1; i++) {
            JsonObject inner = new JsonObject();
            holder.add(names[i], inner);
            holder = inner;
        }
        holder.add(names[names.length - 1], new JsonArray());
        return reply.toString();
    }

    /**
     * An answer by a parameter that names a kind or a page rather than a record (a node tree's type, a search's type,
     * a page number): the kind's file, else the folder's default.
     */
    static String byKind(StubServer server, String folder, String kind) throws IOException {
        String json = record(server, folder, kind);
        return json != null ? json : server.data(folder + "/default.json");
    }
}
