/*
 * Builds analytics events and hands each one to LogCollector. Four factory methods create a
 * LogObject whose log_type names the category (app_action, page_view, user_action, exposure). The
 * report methods fill its action, object, page, request and extra sections, then call
 * LogCollector.addLog either directly or through sendLog or forwardLog. Context comes from
 * explicit page arguments, from a ListContObject in a list, or from a LogObject read from
 * PageLogCache by a key such as a content id. reportClickAction also writes into that cache,
 * storing a page log for the opened content that refers back to the list page.
 */
package cn.daltefen.paper.util.log;

import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.log.ExtraInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.util.ui.VoteUtils;

/**
 * All members are static, so callers use the class directly and the fields below are process-wide.
 */
public class LogEvents {

    public static String defaultPageId = "";
    public static String defaultPvId = "";
    public static String activeType = "active";
    /**
     * Mutable and static: reportPageEnterLog and reportPageExitLog write its current value into
     * refer_enter_type, so reassigning it changes every later log from those two methods.
     */
    public static String clickType = "click";
    public static long startTime;
    public static long pauseTime;
    public static long resumeTime;
    public static String defaultDuration = "0";

    /**
     * The four factories differ only in the log_type string, and each call returns a new
     * LogObject, so two events never share the same top-level object.
     */
    public static LogObject newAppActionLog() {
        LogObject logObject = new LogObject();
        logObject.getLogInfo().setLog_type("app_action");
        return logObject;
    }

    /**
     * Category used by every pv report method below, including pv_in, pv_out and web_req.
     */
    public static LogObject newPageViewLog() {
        LogObject logObject = new LogObject();
        logObject.getLogInfo().setLog_type("page_view");
        return logObject;
    }

    /**
     * Category for clicks and the other user actions such as praise, share, vote and comment.
     */
    public static LogObject newUserActionLog() {
        LogObject logObject = new LogObject();
        logObject.getLogInfo().setLog_type("user_action");
        return logObject;
    }

    /**
     * Category used by reportContentExposure and reportValidExposure.
     */
    public static LogObject newExposureLog() {
        LogObject logObject = new LogObject();
        logObject.getLogInfo().setLog_type("exposure");
        return logObject;
    }

    /**
     * Passing null for pageSubType makes reportPageViewDetail fall back to news.
     */
    public static void reportPageView(String pageId, boolean isColumn, String reqId, String pvId) {
        reportPageViewDetail(pageId, isColumn, reqId, pvId, null);
    }

    /**
     * Records a pv_in page view for a list page. Only isColumn chooses page_type, and the sub type
     * is the given value, or news when it is null or empty. For example, isColumn=true with
     * pageSubType "" gives channel/news, and isColumn=false with "video" gives column/video.
     */
    public static void reportPageViewDetail(String pageId, boolean isColumn, String reqId, String pvId, String pageSubType) {
        LogObject logObject = newPageViewLog();
        logObject.getActionInfo().setAct_type("pv");
        logObject.getActionInfo().setAct_semantic("pv_in");
        if (isColumn) {
            logObject.getPageInfo().setPage_type("channel");
            if (TextUtils.isEmpty(pageSubType)) {
                logObject.getPageInfo().setPage_sub_type("news");
            } else {
                logObject.getPageInfo().setPage_sub_type(pageSubType);
            }
        } else {
            logObject.getPageInfo().setPage_type("column");
            if (TextUtils.isEmpty(pageSubType)) {
                logObject.getPageInfo().setPage_sub_type("news");
            } else {
                logObject.getPageInfo().setPage_sub_type(pageSubType);
            }
        }
        // pageId, pvId and reqId are stored as given, with no empty check, unlike the
        // BaseInfo-based methods below.
        logObject.getPageInfo().setPage_id(pageId);
        logObject.getPageInfo().setPv_id(pvId);
        logObject.getRequestInfo().setReq_id(reqId);
        LogCollector.addLog(logObject);
    }

    /**
     * Records a pv_in page view with a caller-supplied type and sub type. Unlike
     * reportPageViewDetail there is no news default, so empty values are passed through as they
     * are.
     */
    public static void reportPageEnter(BaseInfo baseInfo, String pvId, String pageId, String type, String subType) {
        // reqId becomes "" when baseInfo is null or when its req_id is null or empty, so callers
        // may pass a null BaseInfo.
        String reqId = (baseInfo == null || TextUtils.isEmpty(baseInfo.getReq_id())) ? "" : baseInfo.getReq_id();
        LogObject logObject = newPageViewLog();
        logObject.getActionInfo().setAct_type("pv");
        logObject.getActionInfo().setAct_semantic("pv_in");
        logObject.getPageInfo().setPage_type(type);
        logObject.getPageInfo().setPage_sub_type(subType);
        logObject.getPageInfo().setPage_id(pageId);
        logObject.getPageInfo().setPv_id(pvId);
        logObject.getRequestInfo().setReq_id(reqId);
        LogCollector.addLog(logObject);
    }

    /**
     * Records the matching pv_out together with the time spent, in whatever unit the caller
     * measured duration.
     */
    public static void reportPageExit(BaseInfo baseInfo, String pvId, String pageId, String type, String subType, long duration) {
        String durationStr = String.valueOf(duration);
        String reqId = (baseInfo == null || TextUtils.isEmpty(baseInfo.getReq_id())) ? "" : baseInfo.getReq_id();
        // Only durations above 500 count as valid; a value up to and including 500 leaves
        // pv_valid_duration empty, while pv_duration keeps the raw value. For example, 300 gives
        // pv_duration "300" and pv_valid_duration "", while 1200 gives "1200" for both.
        String validDuration = duration > 500 ? durationStr : "";
        LogObject logObject = newPageViewLog();
        logObject.getActionInfo().setAct_type("pv");
        logObject.getActionInfo().setAct_semantic("pv_out");
        logObject.getPageInfo().setPage_type(type);
        logObject.getPageInfo().setPage_sub_type(subType);
        logObject.getPageInfo().setPage_id(pageId);
        logObject.getPageInfo().setPv_id(pvId);
        logObject.getRequestInfo().setReq_id(reqId);
        logObject.getExtraInfo().setPv_duration(durationStr);
        logObject.getExtraInfo().setPv_valid_duration(validDuration);
        LogCollector.addLog(logObject);
    }

    /**
     * Fills the same fields as reportPageEnter; only act_semantic differs, being web_req instead
     * of pv_in.
     */
    public static void reportWebRequest(BaseInfo baseInfo, String pvId, String pageId, String type, String subType) {
        String reqId = (baseInfo == null || TextUtils.isEmpty(baseInfo.getReq_id())) ? "" : baseInfo.getReq_id();
        LogObject logObject = newPageViewLog();
        logObject.getActionInfo().setAct_type("pv");
        logObject.getActionInfo().setAct_semantic("web_req");
        logObject.getPageInfo().setPage_type(type);
        logObject.getPageInfo().setPage_sub_type(subType);
        logObject.getPageInfo().setPage_id(pageId);
        logObject.getPageInfo().setPv_id(pvId);
        logObject.getRequestInfo().setReq_id(reqId);
        LogCollector.addLog(logObject);
    }

    /**
     * Chooses check_related_detail for items flagged as related and check_detail otherwise. A null
     * item is dropped before getIsRelated is read.
     */
    public static void reportContentClick(ListContObject contObject) {
        if (contObject == null) {
            return;
        }
        if (contObject.getIsRelated()) {
            reportClickAction(contObject, "check_related_detail");
        } else {
            reportClickAction(contObject, "check_detail");
        }
    }

    /**
     * Emits a click for a list item and, when the item has a content id, stores a second log in
     * PageLogCache for the page the click opens. Items whose page info has no page_id are dropped,
     * so a list that never sets page info logs nothing here.
     */
    public static void reportClickAction(ListContObject contObject, String actSemantic) {
        if (contObject == null || TextUtils.isEmpty(contObject.getPageInfo().getPage_id())) {
            return;
        }
        LogObject clickLog = newUserActionLog();
        clickLog.getActionInfo().setAct_type("click");
        clickLog.getActionInfo().setAct_semantic(actSemantic);
        clickLog.setObjectInfo(contObject.getObjectInfo().clone());
        // ui_style is filled on the object info that comes back from the clone() call, and
        // ClientInfo.getContInfo supplies it only when the item carries none.
        if (TextUtils.isEmpty(clickLog.getObjectInfo().getUi_style())) {
            clickLog.getObjectInfo().setUi_style(ClientInfo.getContInfo(contObject));
        }
        // Page and extra info are attached without clone(), unlike object info.
        clickLog.setPageInfo(contObject.getPageInfo());
        clickLog.getRequestInfo().setReq_id(contObject.getReq_id());
        clickLog.setExtraInfo(contObject.getExtraInfo());
        // recommend_type is written only when the item has a rec type, so an empty one leaves the
        // existing value in place.
        if (!TextUtils.isEmpty(contObject.getRecType())) {
            clickLog.getExtraInfo().setRecommend_type(contObject.getRecType());
        }
        LogCollector.addLog(clickLog);
        if (!TextUtils.isEmpty(contObject.getContId())) {
            // Cache a page log for the opened content, referring back to the list page
            LogObject logObject = new LogObject();
            logObject.setObjectInfo(contObject.getObjectInfo().clone());
            // Roles shift by one step: the clicked object's id, type and sub type become this
            // log's page fields, and the list's page fields become the refer_* fields. For
            // example, clicking article A in channel C yields page_id A with refer_page_id C.
            logObject.getPageInfo().setPage_id(contObject.getObjectInfo().getObject_id());
            logObject.getPageInfo().setPage_type(contObject.getObjectInfo().getObject_type());
            logObject.getPageInfo().setPage_sub_type(contObject.getObjectInfo().getObject_sub_type());
            logObject.getPageInfo().setRefer_page_id(contObject.getPageInfo().getPage_id());
            logObject.getPageInfo().setRefer_page_type(contObject.getPageInfo().getPage_type());
            logObject.getPageInfo().setRefer_page_sub_type(contObject.getPageInfo().getPage_sub_type());
            logObject.getRequestInfo().setReq_id(contObject.getReq_id());
            PageLogCache.setPendingLog(contObject.getContId(), logObject);
        }
    }

    /**
     * Generic user action for a list item with a caller-chosen type and semantic. It has no null
     * or page_id check, so contObject must be non-null, and it sets neither extra info nor a
     * ui_style fallback.
     */
    public static void reportActionWithType(ListContObject contObject, String actType, String actSemantic) {
        LogObject clickLog = newUserActionLog();
        clickLog.getActionInfo().setAct_type(actType);
        clickLog.getActionInfo().setAct_semantic(actSemantic);
        clickLog.setObjectInfo(contObject.getObjectInfo().clone());
        clickLog.setPageInfo(contObject.getPageInfo().clone());
        clickLog.getRequestInfo().setReq_id(contObject.getReq_id());
        LogCollector.addLog(clickLog);
    }

    /**
     * Turns a LogObject that already holds page context into a pv_in event. Object, page and extra
     * info pass through clone(), request info is attached as is, and refer_enter_type comes from
     * clickType.
     */
    public static void reportPageEnterLog(LogObject logObject) {
        LogObject objectLog = newPageViewLog();
        objectLog.setObjectInfo(logObject.getObjectInfo().clone());
        objectLog.setPageInfo(logObject.getPageInfo().clone());
        objectLog.setRequestInfo(logObject.getRequestInfo());
        objectLog.getActionInfo().setAct_type("pv");
        objectLog.getActionInfo().setAct_semantic("pv_in");
        objectLog.setExtraInfo(logObject.getExtraInfo().clone());
        objectLog.getExtraInfo().setRefer_enter_type(clickType);
        LogCollector.addLog(objectLog);
    }

    /**
     * pv_out counterpart of reportPageEnterLog. The duration arrives as a ready string, and unlike
     * reportPageExit no valid-duration threshold is applied.
     */
    public static void reportPageExitLog(LogObject logObject, String duration) {
        LogObject objectLog = newPageViewLog();
        objectLog.setObjectInfo(logObject.getObjectInfo().clone());
        objectLog.setPageInfo(logObject.getPageInfo().clone());
        objectLog.setRequestInfo(logObject.getRequestInfo());
        objectLog.getActionInfo().setAct_type("pv");
        objectLog.getActionInfo().setAct_semantic("pv_out");
        objectLog.setExtraInfo(logObject.getExtraInfo().clone());
        objectLog.getExtraInfo().setPv_duration(duration);
        objectLog.getExtraInfo().setRefer_enter_type(clickType);
        LogCollector.addLog(objectLog);
    }

    /**
     * Logs an exp/exp exposure for a list item with the same page_id guard and ui_style fallback
     * as reportClickAction. The item's extra info is not attached, so recommend_type is the only
     * extra field that can be set.
     */
    public static void reportContentExposure(ListContObject contObject) {
        if (contObject == null || TextUtils.isEmpty(contObject.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject = newExposureLog();
        logObject.getActionInfo().setAct_type("exp");
        logObject.getActionInfo().setAct_semantic("exp");
        logObject.setObjectInfo(contObject.getObjectInfo().clone());
        if (TextUtils.isEmpty(logObject.getObjectInfo().getUi_style())) {
            logObject.getObjectInfo().setUi_style(ClientInfo.getContInfo(contObject));
        }
        logObject.setPageInfo(contObject.getPageInfo().clone());
        logObject.getRequestInfo().setReq_id(contObject.getReq_id());
        if (!TextUtils.isEmpty(contObject.getRecType())) {
            logObject.getExtraInfo().setRecommend_type(contObject.getRecType());
        }
        LogCollector.addLog(logObject);
    }

    /**
     * Identical to reportContentExposure except that act_semantic is valid_exp.
     */
    public static void reportValidExposure(ListContObject contObject) {
        if (contObject == null || TextUtils.isEmpty(contObject.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject = newExposureLog();
        logObject.getActionInfo().setAct_type("exp");
        logObject.getActionInfo().setAct_semantic("valid_exp");
        logObject.setObjectInfo(contObject.getObjectInfo().clone());
        if (TextUtils.isEmpty(logObject.getObjectInfo().getUi_style())) {
            logObject.getObjectInfo().setUi_style(ClientInfo.getContInfo(contObject));
        }
        logObject.setPageInfo(contObject.getPageInfo().clone());
        logObject.getRequestInfo().setReq_id(contObject.getReq_id());
        if (!TextUtils.isEmpty(contObject.getRecType())) {
            logObject.getExtraInfo().setRecommend_type(contObject.getRecType());
        }
        LogCollector.addLog(logObject);
    }

    /**
     * Adds nothing over LogCollector.addLog.
     */
    public static void sendLog(LogObject logObject) {
        LogCollector.addLog(logObject);
    }

    /**
     * Also a direct pass to addLog; most cache-based reporters use it, as do reportCreate,
     * reportDislike and reportObjectAction.
     */
    public static void forwardLog(LogObject logObject) {
        LogCollector.addLog(logObject);
    }

    /**
     * The act_semantic must already be set. close, crash and inactive go through
     * addLogAndMaybeFlush with true, and every other semantic goes through plain addLog.
     * TextUtils.equals lets a null semantic fall through to addLog.
     */
    public static void sendLifecycleLog(LogObject logObject) {
        if (TextUtils.equals(logObject.getActionInfo().getAct_semantic(), "close")
                || TextUtils.equals(logObject.getActionInfo().getAct_semantic(), "crash")
                || TextUtils.equals(logObject.getActionInfo().getAct_semantic(), "inactive")) {
            LogCollector.addLogAndMaybeFlush(logObject, true);
        } else {
            LogCollector.addLog(logObject);
        }
    }

    /**
     * Logs a collect click using the page log cached under str; the event carries no request or
     * extra info.
     */
    public static void reportCollect(String str) {
        LogObject logObject = PageLogCache.getCachedLog(str);
        // Guard shared by most cache readers: a cached log with neither an object id nor a page id
        // counts as absent, and nothing is sent.
        if (TextUtils.isEmpty(logObject.getObjectInfo().getObject_id()) && TextUtils.isEmpty(logObject.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject2 = newUserActionLog();
        logObject2.getActionInfo().setAct_type("click");
        logObject2.getActionInfo().setAct_semantic("collect");
        logObject2.setObjectInfo(logObject.getObjectInfo().clone());
        logObject2.setPageInfo(logObject.getPageInfo().clone());
        forwardLog(logObject2);
    }

    /**
     * Logs a support or oppose vote on a comment. act_id is vs_support when agree is true and
     * vs_oppose otherwise, and the request id comes from the comment rather than from the cache.
     */
    public static void reportCommentVote(String logCacheKey, CommentObject commentObject, boolean agree) {
        LogObject cachedLog = PageLogCache.getCachedLog(logCacheKey);
        ObjectInfo objectInfo = cachedLog.getObjectInfo();
        boolean isObjectIdEmpty = TextUtils.isEmpty(objectInfo.getObject_id());
        PageInfo pageInfo = cachedLog.getPageInfo();
        String pageId = pageInfo.getPage_id();
        boolean isPageIdEmpty = TextUtils.isEmpty(pageId);

        if (isObjectIdEmpty && isPageIdEmpty) {
            return;
        }
        LogObject logObjectVote = newUserActionLog();
        logObjectVote.getActionInfo().setAct_type("click");
        logObjectVote.getActionInfo().setAct_semantic("vs");
        logObjectVote.getActionInfo().setAct_id(agree ? "vs_support" : "vs_oppose");
        // When only the page id is known, the page is reported as the voted object, with type
        // article and sub type topic_discuss. These setters act on the ObjectInfo read from the
        // cached log, before it is cloned into the vote log.
        if (isObjectIdEmpty) {
            objectInfo.setObject_id(pageId);
            objectInfo.setObject_type("article");
            objectInfo.setObject_sub_type("topic_discuss");
        }
        logObjectVote.setObjectInfo(objectInfo.clone());
        logObjectVote.setPageInfo(pageInfo.clone());
        logObjectVote.getRequestInfo().setReq_id(commentObject.getReq_id());
        forwardLog(logObjectVote);
    }

    /**
     * Praise with no sub type and an empty request id.
     */
    public static void reportPraise(String logCacheKey) {
        reportPraiseWithType(logCacheKey, "", "");
    }

    /**
     * Unlike most cache readers it has no emptiness guard: an unknown key still produces a praise,
     * with object_id falling back to the key itself.
     */
    public static void reportPraiseWithType(String logCacheKey, String objectSubType, String reqId) {
        LogObject cachedLog = PageLogCache.getCachedLog(logCacheKey);
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("praise");
        logObject.setObjectInfo(cachedLog.getObjectInfo().clone());
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id())) {
            logObject.getObjectInfo().setObject_id(logCacheKey);
        }
        // Only the exact sub type post_normal overrides the object type, as article/post_normal;
        // any other value, including empty, keeps the cached type.
        if (!TextUtils.isEmpty(objectSubType) && TextUtils.equals(objectSubType, "post_normal")) {
            logObject.getObjectInfo().setObject_type("article");
            logObject.getObjectInfo().setObject_sub_type("post_normal");
        }
        // reqId is written as given, so reportPraise leaves it empty.
        logObject.getRequestInfo().setReq_id(reqId);
        logObject.setPageInfo(cachedLog.getPageInfo().clone());
        forwardLog(logObject);
    }

    /**
     * Two sources are used. If the item has a page_id, its own info is used. Otherwise the log
     * cached under its object id is used, and the item is skipped when it has no object id or the
     * cache entry is empty.
     */
    public static void reportPraiseContent(ListContObject contObject) {
        if (!TextUtils.isEmpty(contObject.getPageInfo().getPage_id())) {
            LogObject logObject = newUserActionLog();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic("praise");
            logObject.setObjectInfo(contObject.getObjectInfo().clone());
            logObject.setPageInfo(contObject.getPageInfo().clone());
            logObject.getRequestInfo().setReq_id(contObject.getReq_id());
            LogCollector.addLog(logObject);
        } else {
            String object_id = contObject.getObjectInfo().getObject_id();
            if (TextUtils.isEmpty(object_id)) {
                return;
            }
            LogObject cachedLog = PageLogCache.getCachedLog(object_id);
            if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id()) && TextUtils.isEmpty(cachedLog.getPageInfo().getPage_id())) {
                return;
            }
            LogObject logObject = newUserActionLog();
            logObject.getActionInfo().setAct_type("click");
            logObject.getActionInfo().setAct_semantic("praise");
            logObject.setObjectInfo(cachedLog.getObjectInfo().clone());
            logObject.setPageInfo(cachedLog.getPageInfo().clone());
            // In this branch the request info comes from the cache, while the first branch takes
            // req_id from the item.
            logObject.setRequestInfo(cachedLog.getRequestInfo().clone());
            LogCollector.addLog(logObject);
        }
    }

    /**
     * Prefers the LogObject attached to the comment. Only when there is none does it look up the
     * cache by the comment's content id, and a comment with neither is skipped.
     */
    public static void reportCommentPraise(CommentObject commentObject) {
        LogObject logObject = commentObject.getLogObject();
        boolean isFromCache = false;
        if (logObject == null) {
            String contId = commentObject.getContId();
            if (TextUtils.isEmpty(contId)) {
                return;
            } else {
                logObject = PageLogCache.getCachedLog(contId);
                isFromCache = true;
            }
        }
        // This null check matters only for the cache lookup path, since an attached log is already
        // known to be non-null.
        if (logObject == null) {
            return;
        }
        if (TextUtils.isEmpty(logObject.getObjectInfo().getObject_id()) && TextUtils.isEmpty(logObject.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logPraise = newUserActionLog();
        logPraise.getActionInfo().setAct_type("click");
        logPraise.getActionInfo().setAct_semantic("praise");
        logPraise.setObjectInfo(logObject.getObjectInfo().clone());
        logPraise.setPageInfo(logObject.getPageInfo().clone());
        logPraise.setRequestInfo(logObject.getRequestInfo().clone());
        logPraise.setExtraInfo(logObject.getExtraInfo().clone());
        // For a cached page log the object is the content, so the comment id is added as the extra
        // object_id. A log attached to the comment keeps its own extra info.
        if (isFromCache) {
            logPraise.getExtraInfo().setObject_id(commentObject.getCommentId());
        }
        LogCollector.addLog(logPraise);
    }

    /**
     * Praise keyed directly by cache id: object, page and request info come from the cached log,
     * and empty entries are skipped.
     */
    public static void reportPraiseById(String id) {
        LogObject cachedLog = PageLogCache.getCachedLog(id);
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id()) && TextUtils.isEmpty(cachedLog.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("praise");
        logObject.setObjectInfo(cachedLog.getObjectInfo().clone());
        logObject.setPageInfo(cachedLog.getPageInfo().clone());
        logObject.setRequestInfo(cachedLog.getRequestInfo().clone());
        LogCollector.addLog(logObject);
    }

    /**
     * No emptiness guard. object_id falls back to the cache key, and the extra info is the
     * caller's ExtraInfo, attached without clone().
     */
    public static void reportShare(String logCacheKey, ExtraInfo extraInfo, String actId) {
        LogObject cachedLog = PageLogCache.getCachedLog(logCacheKey);
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("share");
        logObject.getActionInfo().setAct_id(actId);
        logObject.setObjectInfo(cachedLog.getObjectInfo().clone());
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id())) {
            logObject.getObjectInfo().setObject_id(logCacheKey);
        }
        logObject.setPageInfo(cachedLog.getPageInfo().clone());
        logObject.setExtraInfo(extraInfo);
        forwardLog(logObject);
    }

    /**
     * Logs a pay click with str stored as pay_value; no request info is attached.
     */
    public static void reportPay(String logCacheKey, String str, String actId) {
        LogObject cachedLog = PageLogCache.getCachedLog(logCacheKey);
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id()) && TextUtils.isEmpty(cachedLog.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("pay");
        logObject.getActionInfo().setAct_id(actId);
        logObject.setObjectInfo(cachedLog.getObjectInfo().clone());
        logObject.setPageInfo(cachedLog.getPageInfo().clone());
        logObject.getExtraInfo().setPay_value(str);
        forwardLog(logObject);
    }

    public static void reportComment(String logCacheKey) {
        reportCommentAction(logCacheKey, false);
    }

    /**
     * Emits a comment click from the cached page log, reusing its request info without clone() and
     * skipping empty entries.
     */
    public static void reportCommentAction(String logCacheKey, boolean isPost) {
        LogObject cachedLog = PageLogCache.getCachedLog(logCacheKey);
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id()) && TextUtils.isEmpty(cachedLog.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("comment");
        logObject.setObjectInfo(cachedLog.getObjectInfo().clone());
        logObject.setPageInfo(cachedLog.getPageInfo().clone());
        logObject.setRequestInfo(cachedLog.getRequestInfo());
        forwardLog(logObject);
    }

    /**
     * Because the guard lets through only entries with an object id or a page id, the object_id
     * fallback to the key applies exactly to entries that have only a page id.
     */
    public static void reportAsk(String logCacheKey) {
        LogObject cachedLog = PageLogCache.getCachedLog(logCacheKey);
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id()) && TextUtils.isEmpty(cachedLog.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("ask");
        logObject.setObjectInfo(cachedLog.getObjectInfo().clone());
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id())) {
            logObject.getObjectInfo().setObject_id(logCacheKey);
        }
        logObject.setPageInfo(cachedLog.getPageInfo().clone());
        logObject.setRequestInfo(cachedLog.getRequestInfo());
        forwardLog(logObject);
    }

    /**
     * Reply click: the cached content is the object and replyId goes into the extra object_id. The
     * same key fallback as reportAsk applies to entries that have only a page id.
     */
    public static void reportReply(String logCacheKey, String replyId) {
        LogObject cachedLog = PageLogCache.getCachedLog(logCacheKey);
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id()) && TextUtils.isEmpty(cachedLog.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("reply");
        logObject.setObjectInfo(cachedLog.getObjectInfo().clone());
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id())) {
            logObject.getObjectInfo().setObject_id(logCacheKey);
        }
        logObject.setPageInfo(cachedLog.getPageInfo().clone());
        logObject.getExtraInfo().setObject_id(replyId);
        logObject.setRequestInfo(cachedLog.getRequestInfo());
        forwardLog(logObject);
    }

    /**
     * Answer click with questionId in the extra object_id. Unlike reportReply there is no key
     * fallback, so an entry with only a page id is sent with its empty object id.
     */
    public static void reportAnswer(String logCacheKey, String questionId) {
        LogObject cachedLog = PageLogCache.getCachedLog(logCacheKey);
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id()) && TextUtils.isEmpty(cachedLog.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("answer");
        logObject.setObjectInfo(cachedLog.getObjectInfo().clone());
        logObject.setPageInfo(cachedLog.getPageInfo().clone());
        logObject.getExtraInfo().setObject_id(questionId);
        logObject.setRequestInfo(cachedLog.getRequestInfo());
        forwardLog(logObject);
    }

    /**
     * Create click carrying only an act_id; no object, page or request info is set.
     */
    public static void reportCreate(String actId) {
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("create");
        logObject.getActionInfo().setAct_id(actId);
        forwardLog(logObject);
    }

    /**
     * Dislike for a list item, with no null or page_id check and no request id.
     */
    public static void reportDislike(ListContObject contObject, String actId) {
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("dislike");
        logObject.getActionInfo().setAct_id(actId);
        logObject.setObjectInfo(contObject.getObjectInfo().clone());
        logObject.setPageInfo(contObject.getPageInfo().clone());
        forwardLog(logObject);
    }

    /**
     * Tag click reported as check_detail on a group/tag object built from tagId; the cache
     * supplies only the page info.
     */
    public static void reportTagClick(String logCacheKey, String tagId) {
        LogObject cachedLog = PageLogCache.getCachedLog(logCacheKey);
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id()) && TextUtils.isEmpty(cachedLog.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("check_detail");
        logObject.getObjectInfo().setObject_id(tagId);
        logObject.getObjectInfo().setObject_type("group");
        logObject.getObjectInfo().setObject_sub_type("tag");
        logObject.setPageInfo(cachedLog.getPageInfo().clone());
        forwardLog(logObject);
    }

    /**
     * Vote tied to a cached page: the vote id becomes the object id and optionId goes into the
     * extra object_id.
     */
    public static void reportVoteWithObject(String logCacheKey, VoteObject voteObject, String optionId) {
        LogObject cachedLog = PageLogCache.getCachedLog(logCacheKey);
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id()) && TextUtils.isEmpty(cachedLog.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("vote");
        String actId = "normal";
        // act_id is pk when VoteUtils.isSingleChoice returns true and normal otherwise; the same
        // rule appears in both content vote methods.
        if (VoteUtils.isSingleChoice(voteObject)) {
            actId = "pk";
        }
        logObject.getActionInfo().setAct_id(actId);
        logObject.getObjectInfo().setObject_id(voteObject.getVoteId());
        logObject.setPageInfo(cachedLog.getPageInfo().clone());
        logObject.getExtraInfo().setObject_id(optionId);
        forwardLog(logObject);
    }

    /**
     * Vote on a list item: object, request and extra data come from the item, while page info
     * comes from the log cached under the item's content id.
     */
    public static void reportContentVote(ListContObject contObject, VoteObject voteObject) {
        LogObject cachedLog = PageLogCache.getCachedLog(contObject.getContId());
        if (TextUtils.isEmpty(cachedLog.getObjectInfo().getObject_id()) && TextUtils.isEmpty(cachedLog.getPageInfo().getPage_id())) {
            return;
        }
        if (contObject == null) {
            return;
        }
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("vote");
        String actId = "normal";
        if (VoteUtils.isSingleChoice(voteObject)) {
            actId = "pk";
        }
        logObject.getActionInfo().setAct_id(actId);
        logObject.setObjectInfo(contObject.getObjectInfo().clone());
        if (TextUtils.isEmpty(logObject.getObjectInfo().getUi_style())) {
            logObject.getObjectInfo().setUi_style(ClientInfo.getContInfo(contObject));
        }
        logObject.setPageInfo(cachedLog.getPageInfo().clone());
        logObject.getRequestInfo().setReq_id(contObject.getReq_id());
        logObject.setExtraInfo(contObject.getExtraInfo());
        if (!TextUtils.isEmpty(contObject.getRecType())) {
            logObject.getExtraInfo().setRecommend_type(contObject.getRecType());
        }
        LogCollector.addLog(logObject);
    }

    /**
     * Variant of reportContentVote that skips the cache. It requires the item's own page_id and
     * takes page info from the item without clone().
     */
    public static void reportContentVoteNoCheck(ListContObject contObject, VoteObject voteObject) {
        if (contObject == null || TextUtils.isEmpty(contObject.getPageInfo().getPage_id())) {
            return;
        }
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_type("click");
        logObject.getActionInfo().setAct_semantic("vote");
        String actId = "normal";
        if (VoteUtils.isSingleChoice(voteObject)) {
            actId = "pk";
        }
        logObject.getActionInfo().setAct_id(actId);
        logObject.setObjectInfo(contObject.getObjectInfo().clone());
        if (TextUtils.isEmpty(logObject.getObjectInfo().getUi_style())) {
            logObject.getObjectInfo().setUi_style(ClientInfo.getContInfo(contObject));
        }
        logObject.setPageInfo(contObject.getPageInfo());
        logObject.getRequestInfo().setReq_id(contObject.getReq_id());
        logObject.setExtraInfo(contObject.getExtraInfo());
        if (!TextUtils.isEmpty(contObject.getRecType())) {
            logObject.getExtraInfo().setRecommend_type(contObject.getRecType());
        }
        LogCollector.addLog(logObject);
    }

    /**
     * Generic action for an object described by type, sub type and id. act_type is left unset,
     * unlike the other reporters here.
     */
    public static void reportObjectAction(String actSemantic, String objectType, String objectSubType, String objectId) {
        LogObject logObject = newUserActionLog();
        logObject.getActionInfo().setAct_semantic(actSemantic);
        logObject.getObjectInfo().setObject_type(objectType);
        logObject.getObjectInfo().setObject_sub_type(objectSubType);
        logObject.getObjectInfo().setObject_id(objectId);
        forwardLog(logObject);
    }

    /**
     * check_user click for a list item, with no null or page_id guard; page and extra info are
     * attached without clone().
     */
    public static void reportCheckUser(ListContObject contObject) {
        LogObject clickLog = newUserActionLog();
        clickLog.getActionInfo().setAct_type("click");
        clickLog.getActionInfo().setAct_semantic("check_user");
        clickLog.setObjectInfo(contObject.getObjectInfo().clone());
        clickLog.setPageInfo(contObject.getPageInfo());
        clickLog.getRequestInfo().setReq_id(contObject.getReq_id());
        clickLog.setExtraInfo(contObject.getExtraInfo());
        LogCollector.addLog(clickLog);
    }
}
