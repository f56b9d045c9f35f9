/*
 * Funnels every report into send. send copies a record from the first argument and sorts the rest
 * by kind: action text, other text, flag or number, or tracked object. It then writes act,
 * act_object_id, act_object_type and result into the copy and hands it to NewLogSink. The many
 * public methods are fixed wrappers: each only picks the default action and passes its arguments
 * through in order. The create-style methods and fillLogObject send nothing. Apart from the public
 * newDevice flag, which no method here reads, no state is kept between calls.
 */
package cn.daltefen.paper.lib.tracker;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.paper.bean.newlog.NewLogObject;

/**
 * The app's event log ("new log"): every call records one user action or exposure of a card, user,
 * comment, page or log record. The record is a copy of what the tracked thing carries, with the action
 * ({@code act}) and the acted-on object set, and goes to {@link NewLogSink}. An explicit action text
 * ("mc_...", "pv_...") among the arguments wins over the one the method name stands for; other texts and
 * ids name the object, flags and numbers become the result.
 */
public final class ChannelTracker {

    /** "1" on the first start after installing (set by the app at start). */
    public static String newDevice = "0";

    private ChannelTracker() {
    }

    /**
     * Argument 0 is the tracked thing, and only arguments 1 and on are sorted. So a text, flag or
     * number in position 0 is never read as an action, id or result; it is only copied from and
     * asked for its id. Example: send("mc_click", card, "pv_detail", "cmt1", "comment", 3) sends
     * act "pv_detail" and result "3". If NewLogs.idOf(card) is "7", the object id is "7" and the
     * type is "cmt1", and "comment" is dropped.
     */
    public static void send(String act, Object... args) {
        // With no arguments, as for the tab wrappers, the source is null and the loop body never
        // runs.
        Object source = args.length > 0 ? args[0] : null;
        // Every later step writes into this record through getExtraInfo() with no null check. So
        // send relies on LogCopier.copy returning a record with extra info for any source, null
        // included.
        NewLogObject log = LogCopier.copy(source);
        String action = act;
        // A record passed as the source starts with no id here, so the first kept text becomes its
        // object id. Any other source starts with its own id, and texts then only fill the type.
        String objectId = source instanceof NewLogObject ? null : NewLogs.idOf(source);
        List<String> texts = new ArrayList<>();
        String result = null;
        // Later arguments win for the action and the result: the last mc_ or pv_ text is the act,
        // and the last flag or number is the result. For ids and types, the earliest kept texts
        // count.
        for (int i = 1; i < args.length; i++) {
            Object a = args[i];
            if (a instanceof CharSequence) {
                String s = a.toString();
                // Only these two prefixes override the action. An "exposure_in" or any other text
                // passed here is kept like plain text and can end up as the object id or the type.
                if (s.startsWith("mc_") || s.startsWith("pv_")) {
                    action = s;
                } else if (!s.isEmpty()) {
                    texts.add(s);
                }
            } else if (a instanceof Boolean || a instanceof Number) {
                // Boolean true gives result "true", an Integer 30 gives "30" and a Double 1.5
                // gives "1.5".
                result = a.toString();
            } else if (a != null) {
                // An argument's record replaces the copy only while the source has no log of its
                // own. If several such arguments come, the last one's copy is kept, but objectId
                // stays the one computed from the source.
                if (NewLogs.logOf(source) == null && NewLogs.logOf(a) != null) {
                    log = LogCopier.copy(a);
                }
                // An object argument adds its id as a text in argument order, so it competes with
                // plain texts for the id and type slots.
                String id = NewLogs.idOf(a);
                if (id != null) {
                    texts.add(id);
                }
            }
        }
        // Without a flag or number among the arguments, the copy's result is left as it came.
        if (result != null) {
            log.getExtraInfo().setResult(result);
        }
        // Example with idOf(card) null: send("mc_click", card, "42", "user") gives object id "42"
        // and type "user". With idOf(card) "7", the same call gives id "7" and type "42".
        if (objectId == null && !texts.isEmpty()) {
            objectId = texts.remove(0);
        }
        if (objectId != null) {
            log.getExtraInfo().setAct_object_id(objectId);
        }
        // Only one type is set; any kept texts after the first remaining one are dropped.
        if (!texts.isEmpty()) {
            log.getExtraInfo().setAct_object_type(texts.get(0));
        }
        // The action is set last, after any override from the arguments, and the record is handed
        // off at once; nothing is batched here.
        log.setAct(action);
        NewLogSink.send(log);
    }

    /**
     * Despite the name, this sends an mc_click record at once; nothing is cached in this class.
     */
    public static void cacheContent(Object a0) {
        send("mc_click", a0);
    }
    /**
     * Sends mc_share straight away. A text in a1 names the object or its type, and an a1 that
     * carries a record can supply the log when a0 has none.
     */
    public static void cacheShareLog(Object a0, Object a1) {
        send("mc_share", a0, a1);
    }
    /**
     * Returns LogCopier.create()'s record with no action set and nothing sent. createClickLog and
     * newLogObject do the same.
     */
    public static NewLogObject create() {
        return LogCopier.create();
    }
    public static NewLogObject createClickLog() {
        return LogCopier.create();
    }
    /** Completes the record of a card in place (device, app, user). */
    public static void fillLogObject(Object a0) {
        // Sets no action and sends nothing. NewLogs.logOf can return null, as send's checks show,
        // so for an object without a record, fillExtra gets null.
        LogExtraHelper.fillExtra(NewLogs.logOf(a0));
    }
    /**
     * In a two-argument wrapper like this, a1 can change the action (an mc_ or pv_ text), give the
     * result (a flag or number), or become the id or type (another text or an object).
     */
    public static void log(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    /**
     * Example: logBottomBarInput(card, "comment_box") with idOf(card) "7" sends mc_input with id
     * "7" and type "comment_box".
     */
    public static void logBottomBarInput(Object a0, Object a1) {
        send("mc_input", a0, a1);
    }
    /**
     * A one-argument wrapper cannot change the action or set a type or result. The record gets
     * only the fixed action and, unless the source is itself a record, the source's id.
     */
    public static void logCastClick(Object a0) {
        send("mc_cast", a0);
    }
    public static void logClick(Object a0) {
        send("mc_click", a0);
    }
    public static void logCommentClick(Object a0, Object a1) {
        send("mc_comment", a0, a1);
    }
    public static void logCommentInput(Object a0) {
        send("mc_comment", a0);
    }
    public static void logContentClick(Object a0) {
        send("mc_click", a0);
    }
    public static void logContentClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void logContentItemClick(Object a0) {
        send("mc_click", a0);
    }
    /**
     * Entering and leaving full screen both send mc_fullscreen with one argument, so the sent
     * record alone does not tell them apart. The same holds for logFullscreenOn and
     * logFullscreenOff.
     */
    public static void logEnterFullScreen(Object a0) {
        send("mc_fullscreen", a0);
    }
    /**
     * With three arguments and idOf(a0) set, a text a1 becomes the type and a second text a2 is
     * dropped. An a2 that is a number becomes the result instead.
     */
    public static void logEvent(Object a0, Object a1, Object a2) {
        send("mc_click", a0, a1, a2);
    }
    public static void logExitFullScreen(Object a0) {
        send("mc_fullscreen", a0);
    }
    public static void logFeedbackDismiss(Object a0) {
        send("mc_feedback", a0);
    }
    /**
     * Example: logFeedbackSubmit(card, "reason_ad", true) sends mc_feedback with result "true",
     * and with type "reason_ad" when the card has an id.
     */
    public static void logFeedbackSubmit(Object a0, Object a1, Object a2) {
        send("mc_feedback", a0, a1, a2);
    }
    public static void logFooterClick(Object a0) {
        send("mc_click", a0);
    }
    public static void logFullscreenOff(Object a0) {
        send("mc_fullscreen", a0);
    }
    public static void logFullscreenOn(Object a0) {
        send("mc_fullscreen", a0);
    }
    public static void logMoreClick(Object a0) {
        send("mc_more", a0);
    }
    public static void logObjectClick(Object a0, Object a1, Object a2) {
        send("mc_click", a0, a1, a2);
    }
    public static void logOpenPip(Object a0) {
        send("mc_pip", a0);
    }
    public static void logPlay(Object a0) {
        send("mc_player_play", a0);
    }
    /**
     * logPlay(card, 1500) sends mc_player_play with result "1500". logPlay(card, "pv_player")
     * would send pv_player instead.
     */
    public static void logPlay(Object a0, Object a1) {
        send("mc_player_play", a0, a1);
    }
    public static void logPlayDuration(Object a0) {
        send("mc_player_play", a0);
    }
    public static void logPlayDurationChange(Object a0) {
        send("mc_player_play", a0);
    }
    /**
     * logPlayEnd and logPlayStart send the same action with the same single argument.
     */
    public static void logPlayEnd(Object a0) {
        send("mc_player_play", a0);
    }
    public static void logPlayStart(Object a0) {
        send("mc_player_play", a0);
    }
    public static void logPlayStartTime(Object a0, Object a1) {
        send("mc_player_play", a0, a1);
    }
    public static void logPraise(Object a0, Object a1, Object a2) {
        send("mc_praise", a0, a1, a2);
    }
    /**
     * With four arguments, at most two of a1 to a3 used as texts reach the record, as id and type,
     * and only one when a0 already has an id.
     */
    public static void logShare(Object a0, Object a1, Object a2, Object a3) {
        send("mc_share", a0, a1, a2, a3);
    }
    public static void logSwitchChange(Object a0, Object a1) {
        send("mc_switch", a0, a1);
    }
    public static void logUserClick(Object a0) {
        send("mc_user", a0);
    }
    public static void logVideoInfo(Object a0) {
        send("mc_click", a0);
    }
    public static void logVideoPlay(Object a0) {
        send("mc_player_play", a0);
    }
    public static NewLogObject newLogObject() {
        return LogCopier.create();
    }
    /**
     * Sends mc_user. An object in a1 or a2 adds its id as a text and, when a0 has no log, supplies
     * the record.
     */
    public static void onAnswerAuthorClick(Object a0, Object a1, Object a2) {
        send("mc_user", a0, a1, a2);
    }
    public static void onCardClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    /**
     * The start and end of an exposure differ only in the fixed action. Neither can be chosen
     * through an argument, since neither starts with mc_ or pv_.
     */
    public static void onCardExposed(Object a0) {
        send("exposure_in", a0);
    }
    public static void onCardExposureEnd(Object a0) {
        send("exposure_out", a0);
    }
    public static void onCommentAuthorClick(Object a0, Object a1) {
        send("mc_comment", a0, a1);
    }
    public static void onContentClick(Object a0) {
        send("mc_click", a0);
    }
    public static void onExposureEnd(Object a0) {
        send("exposure_out", a0);
    }
    public static void onExposureStart(Object a0) {
        send("exposure_in", a0);
    }
    public static void onNetPlayDialogClick(Object a0, Object a1, Object a2) {
        send("mc_player_play", a0, a1, a2);
    }
    public static void onNetPlayDialogShow(Object a0) {
        send("mc_player_play", a0);
    }
    /**
     * onPageHide(page, 2500) sends exposure_out with result "2500". A text a1 would instead name
     * the object id or type.
     */
    public static void onPageHide(Object a0, Object a1) {
        send("exposure_out", a0, a1);
    }
    public static void onPageShow(Object a0) {
        send("exposure_in", a0);
    }
    public static void onSelected(Object a0) {
        send("mc_click", a0);
    }
    public static void onSmallWindowClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void onTimeLineShown(Object a0) {
        send("exposure_in", a0);
    }
    public static void record(Object a0) {
        send("mc_click", a0);
    }
    public static void record(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void recordArticleList(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void recordCourse(Object a0) {
        send("mc_click", a0);
    }
    /**
     * recordOpen, recordVisit and the other pv_in wrappers differ from pv_out ones such as
     * reportExit and trackPageEnd only in this action text.
     */
    public static void recordOpen(Object a0) {
        send("pv_in", a0);
    }
    public static void recordSwitch(Object a0, Object a1) {
        send("mc_switch", a0, a1);
    }
    public static void recordVisit(Object a0) {
        send("pv_in", a0);
    }
    public static void report(Object a0) {
        send("mc_click", a0);
    }
    public static void report(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    /**
     * If idOf(a0) is null, texts a1 and a2 become the id and the type. If it is set, a1 is the
     * type and a2 is dropped.
     */
    public static void report(Object a0, Object a1, Object a2, Object a3) {
        send("mc_click", a0, a1, a2, a3);
    }
    public static void reportAiClick(Object a0, Object a1) {
        send("mc_ai", a0, a1);
    }
    public static void reportArticle(Object a0) {
        send("mc_click", a0);
    }
    public static void reportAuthor(Object a0, Object a1) {
        send("mc_user", a0, a1);
    }
    public static void reportAuthorClick(Object a0, Object a1) {
        send("mc_user", a0, a1);
    }
    public static void reportAuthorClick(Object a0, Object a1, Object a2) {
        send("mc_user", a0, a1, a2);
    }
    public static void reportAutoPlayChoice(Object a0, Object a1) {
        send("mc_player_play", a0, a1);
    }
    public static void reportBeforeSwitch(Object a0) {
        send("mc_switch", a0);
    }
    public static void reportCancelAttention(Object a0) {
        send("mc_follow", a0);
    }
    public static void reportCardClick(Object a0) {
        send("mc_click", a0);
    }
    public static void reportCardClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void reportCardEnter(Object a0) {
        send("pv_in", a0);
    }
    public static void reportCardHide(Object a0) {
        send("exposure_out", a0);
    }
    public static void reportCardShow(Object a0) {
        send("exposure_in", a0);
    }
    public static void reportCardSlide(Object a0) {
        send("mc_slide", a0);
    }
    public static void reportClick(Object a0) {
        send("mc_click", a0);
    }
    public static void reportClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void reportCollect(Object a0) {
        send("mc_collect", a0);
    }
    public static void reportColumnClick(Object a0) {
        send("mc_node", a0);
    }
    public static void reportComment(Object a0) {
        send("mc_comment", a0);
    }
    public static void reportComment(Object a0, Object a1) {
        send("mc_comment", a0, a1);
    }
    public static void reportCommentClick(Object a0) {
        send("mc_comment", a0);
    }
    public static void reportCommentPanel(Object a0) {
        send("mc_comment", a0);
    }
    public static void reportCommentPraise(Object a0) {
        send("mc_praise", a0);
    }
    public static void reportComplainClick(Object a0) {
        send("mc_feedback", a0);
    }
    /**
     * reportComponentAdd, reportComponentRemove and reportComponentsSort send mc_add, mc_remove
     * and mc_sort; trackAdd, trackRemove and trackSort send the same three actions.
     */
    public static void reportComponentAdd(Object a0, Object a1) {
        send("mc_add", a0, a1);
    }
    public static void reportComponentRemove(Object a0, Object a1) {
        send("mc_remove", a0, a1);
    }
    public static void reportComponentsSort(Object a0, Object a1) {
        send("mc_sort", a0, a1);
    }
    public static void reportCont(Object a0) {
        send("mc_click", a0);
    }
    public static void reportContClick(Object a0) {
        send("mc_click", a0);
    }
    public static void reportContExposure(Object a0) {
        send("exposure_in", a0);
    }
    public static void reportContView(Object a0) {
        send("exposure_in", a0);
    }
    public static void reportContentClick(Object a0) {
        send("mc_click", a0);
    }
    public static void reportContentClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void reportContentIdPraise(Object a0) {
        send("mc_praise", a0);
    }
    public static void reportContentNodeClick(Object a0) {
        send("mc_node", a0);
    }
    public static void reportEnter(Object a0) {
        send("pv_in", a0);
    }
    public static void reportExit(Object a0) {
        send("pv_out", a0);
    }
    public static void reportExposure(Object a0) {
        send("exposure_in", a0);
    }
    public static void reportExposure(Object a0, Object a1) {
        send("exposure_in", a0, a1);
    }
    public static void reportExposureEnd(Object a0) {
        send("exposure_out", a0);
    }
    public static void reportExposureStart(Object a0) {
        send("exposure_in", a0);
    }
    /**
     * Tab wrappers with no arguments send an mc_tab record copied from no source, with no type or
     * result set here.
     */
    public static void reportFuWuPaiTab() {
        send("mc_tab");
    }
    public static void reportFullscreenEnter(Object a0) {
        send("mc_fullscreen", a0);
    }
    public static void reportFullscreenExit(Object a0) {
        send("mc_fullscreen", a0);
    }
    public static void reportHeaderClick(Object a0) {
        send("mc_user", a0);
    }
    public static void reportItemClick(Object a0) {
        send("mc_click", a0);
    }
    public static void reportItemClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void reportLabelClick(Object a0) {
        send("mc_node", a0);
    }
    public static void reportLiveHall(Object a0) {
        send("mc_click", a0);
    }
    public static void reportLoadMoreClick(Object a0, Object a1) {
        send("mc_more", a0, a1);
    }
    public static void reportMessage(Object a0) {
        send("mc_click", a0);
    }
    public static void reportMineTab() {
        send("mc_tab");
    }
    public static void reportMoreClick(Object a0) {
        send("mc_more", a0);
    }
    public static void reportMoreClick(Object a0, Object a1) {
        send("mc_more", a0, a1);
    }
    public static void reportMountClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void reportNewLog(Object a0) {
        send("mc_click", a0);
    }
    public static void reportNewsTab() {
        send("mc_tab");
    }
    public static void reportNodeClick(Object a0) {
        send("mc_node", a0);
    }
    public static void reportPageSelected(Object a0) {
        send("mc_click", a0);
    }
    public static void reportPageShown(Object a0) {
        send("exposure_in", a0);
    }
    public static void reportPengPaiHaoTab() {
        send("mc_tab");
    }
    public static void reportPengYouQuanTab() {
        send("mc_tab");
    }
    public static void reportPlay(Object a0) {
        send("mc_player_play", a0);
    }
    public static void reportPraise(Object a0) {
        send("mc_praise", a0);
    }
    public static void reportPraise(Object a0, Object a1, Object a2) {
        send("mc_praise", a0, a1, a2);
    }
    public static void reportPraiseById(Object a0) {
        send("mc_praise", a0);
    }
    public static void reportPvEnd(Object a0) {
        send("pv_out", a0);
    }
    public static void reportPvStart(Object a0) {
        send("pv_in", a0);
    }
    public static void reportRecommendSwitch(Object a0, Object a1) {
        send("mc_switch", a0, a1);
    }
    public static void reportReply(Object a0, Object a1) {
        send("mc_reply", a0, a1);
    }
    /**
     * reportShare, reportShareAction and the four-argument trackShare all behave alike: they send
     * mc_share unless a1 to a3 hold an mc_ or pv_ text.
     */
    public static void reportShare(Object a0, Object a1, Object a2, Object a3) {
        send("mc_share", a0, a1, a2, a3);
    }
    public static void reportShareAction(Object a0, Object a1, Object a2, Object a3) {
        send("mc_share", a0, a1, a2, a3);
    }
    public static void reportShareClick(Object a0, Object a1) {
        send("mc_share", a0, a1);
    }
    public static void reportShow(Object a0) {
        send("exposure_in", a0);
    }
    /**
     * Sends mc_select. A text in a1 becomes the type, or the id when a0 gives none.
     */
    public static void reportSkinClick(Object a0, Object a1) {
        send("mc_select", a0, a1);
    }
    public static void reportSlideMore(Object a0) {
        send("mc_more", a0);
    }
    public static void reportStreamPraise(Object a0) {
        send("mc_praise", a0);
    }
    public static void reportSubjectClick(Object a0) {
        send("mc_node", a0);
    }
    public static void reportSwitchStart(Object a0) {
        send("mc_switch", a0);
    }
    /**
     * Also sends mc_tab, but with the tab as source, so the record and id come from it.
     */
    public static void reportTabChanged(Object a0) {
        send("mc_tab", a0);
    }
    public static void reportTabSelected(Object a0) {
        send("mc_tab", a0);
    }
    public static void reportTagClick(Object a0, Object a1) {
        send("mc_node", a0, a1);
    }
    public static void reportTopic(Object a0, Object a1) {
        send("mc_topic", a0, a1);
    }
    public static void reportTopicClick(Object a0, Object a1) {
        send("mc_topic", a0, a1);
    }
    public static void reportTopicClick(Object a0, Object a1, Object a2) {
        send("mc_topic", a0, a1, a2);
    }
    public static void reportUserClick(Object a0) {
        send("mc_user", a0);
    }
    public static void reportUserClick(Object a0, Object a1) {
        send("mc_user", a0, a1);
    }
    public static void reportVote(Object a0) {
        send("mc_vote", a0);
    }
    public static void reportVote(Object a0, Object a1) {
        send("mc_vote", a0, a1);
    }
    /**
     * Example: reportVote(card, "opt2", 1) sends mc_vote with result "1" and, if the card has an
     * id, type "opt2".
     */
    public static void reportVote(Object a0, Object a1, Object a2) {
        send("mc_vote", a0, a1, a2);
    }
    public static void reportVoteClick(Object a0) {
        send("mc_vote", a0);
    }
    public static void track(Object a0) {
        send("mc_click", a0);
    }
    public static void track(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void trackAdd(Object a0, Object a1) {
        send("mc_add", a0, a1);
    }
    /**
     * Only this method and reportAiClick send mc_ai.
     */
    public static void trackAiEntry(Object a0, Object a1) {
        send("mc_ai", a0, a1);
    }
    public static void trackAuthorClick(Object a0) {
        send("mc_user", a0);
    }
    public static void trackAuthorClick(Object a0, Object a1) {
        send("mc_user", a0, a1);
    }
    public static void trackAuthorClick(Object a0, Object a1, Object a2) {
        send("mc_user", a0, a1, a2);
    }
    public static void trackAuthorComment(Object a0) {
        send("mc_comment", a0);
    }
    public static void trackBottomBarClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void trackCardClick(Object a0) {
        send("mc_click", a0);
    }
    public static void trackCardClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void trackCardPraise(Object a0, Object a1, Object a2) {
        send("mc_praise", a0, a1, a2);
    }
    public static void trackChannel(Object a0) {
        send("mc_node", a0);
    }
    /**
     * The three trackClick overloads differ only in how many arguments go through.
     * ActionTracker.trackClick(body, label) lands on the two-argument one.
     */
    public static void trackClick(Object a0) {
        send("mc_click", a0);
    }
    public static void trackClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void trackClick(Object a0, Object a1, Object a2) {
        send("mc_click", a0, a1, a2);
    }
    /**
     * ActionTracker.trackOpenDetail calls this. The source text becomes the type, or the id when
     * the body has none.
     */
    public static void trackClickWithSource(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void trackCollectionClick(Object a0) {
        send("mc_collect", a0);
    }
    public static void trackComment(Object a0) {
        send("mc_comment", a0);
    }
    public static void trackComment(Object a0, Object a1) {
        send("mc_comment", a0, a1);
    }
    public static void trackComment(Object a0, Object a1, Object a2) {
        send("mc_comment", a0, a1, a2);
    }
    public static void trackCommentBodyPraise(Object a0) {
        send("mc_praise", a0);
    }
    public static void trackCommentClick(Object a0) {
        send("mc_comment", a0);
    }
    public static void trackCommentClick(Object a0, Object a1, Object a2) {
        send("mc_comment", a0, a1, a2);
    }
    public static void trackCommentListState(Object a0, Object a1) {
        send("mc_comment", a0, a1);
    }
    public static void trackCommentMenuClick(Object a0) {
        send("mc_comment", a0);
    }
    public static void trackCommentPraise(Object a0) {
        send("mc_praise", a0);
    }
    public static void trackCommentReport(Object a0) {
        send("mc_comment", a0);
    }
    public static void trackCommentSent(Object a0, Object a1) {
        send("mc_comment", a0, a1);
    }
    public static void trackCommentSortClick(Object a0, Object a1) {
        send("mc_comment", a0, a1);
    }
    /**
     * Only this method and trackVideoConfirmClick send mc_confirm.
     */
    public static void trackConfirmClick(Object a0) {
        send("mc_confirm", a0);
    }
    public static void trackContent(Object a0) {
        send("mc_click", a0);
    }
    public static void trackContentClick(Object a0) {
        send("mc_click", a0);
    }
    public static void trackContentClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void trackCourse(Object a0) {
        send("mc_click", a0);
    }
    public static void trackCourseClick(Object a0) {
        send("mc_click", a0);
    }
    public static void trackDelete(Object a0) {
        send("mc_delete", a0);
    }
    public static void trackDetailClick(Object a0) {
        send("mc_click", a0);
    }
    public static void trackDetailExit(Object a0) {
        send("pv_out", a0);
    }
    public static void trackDislike(Object a0, Object a1) {
        send("mc_dislike", a0, a1);
    }
    public static void trackDisplay(Object a0) {
        send("exposure_in", a0);
    }
    public static void trackEnter(Object a0) {
        send("pv_in", a0);
    }
    public static void trackHomeEntry(Object a0, Object a1) {
        send("pv_in", a0, a1);
    }
    /**
     * With no source, the record gets only mc_click set here.
     */
    public static void trackSortClick() {
        send("mc_click");
    }
    public static void trackEntranceClick(Object a0) {
        send("mc_click", a0);
    }
    public static void trackEvent(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void trackEvent(Object a0, Object a1, Object a2) {
        send("mc_click", a0, a1, a2);
    }
    public static void trackExit(Object a0) {
        send("pv_out", a0);
    }
    public static void trackExposure(Object a0) {
        send("exposure_in", a0);
    }
    public static void trackExposureEnd(Object a0) {
        send("exposure_out", a0);
    }
    public static void trackExposureStart(Object a0) {
        send("exposure_in", a0);
    }
    public static void trackFeedbackOpen(Object a0) {
        send("mc_feedback", a0);
    }
    /**
     * Example: trackFeedbackReason(card, "dup", 2) sends mc_feedback with result "2", and with
     * type "dup" when the card has an id.
     */
    public static void trackFeedbackReason(Object a0, Object a1, Object a2) {
        send("mc_feedback", a0, a1, a2);
    }
    public static void trackFollow(Object a0) {
        send("mc_follow", a0);
    }
    public static void trackFullscreen(Object a0) {
        send("mc_fullscreen", a0);
    }
    public static void trackHeadClick(Object a0) {
        send("mc_user", a0);
    }
    public static void trackHide(Object a0) {
        send("exposure_out", a0);
    }
    public static void trackHotCommentClick(Object a0, Object a1) {
        send("mc_comment", a0, a1);
    }
    /**
     * Only this method and trackSearchClick send mc_search.
     */
    public static void trackHotWordClick(Object a0) {
        send("mc_search", a0);
    }
    public static void trackImage(Object a0, Object a1) {
        send("mc_image", a0, a1);
    }
    public static void trackImageClick(Object a0, Object a1) {
        send("mc_image", a0, a1);
    }
    public static void trackItemClick(Object a0) {
        send("mc_click", a0);
    }
    public static void trackLog(Object a0) {
        send("mc_click", a0);
    }
    public static void trackLogClick(Object a0, Object a1, Object a2) {
        send("mc_click", a0, a1, a2);
    }
    public static void trackLogObject(Object a0) {
        send("mc_click", a0);
    }
    /**
     * Sends mc_node, not mc_click. A text a1 becomes the type when a0 has an id.
     */
    public static void trackLogWithTag(Object a0, Object a1) {
        send("mc_node", a0, a1);
    }
    public static void trackMoreClick(Object a0) {
        send("mc_more", a0);
    }
    public static void trackMoreShow(Object a0) {
        send("mc_more", a0);
    }
    public static void trackNewLog(Object a0) {
        send("mc_click", a0);
    }
    public static void trackNode(Object a0, Object a1) {
        send("mc_node", a0, a1);
    }
    public static void trackNodeClick(Object a0) {
        send("mc_node", a0);
    }
    public static void trackObjectClick(Object a0, Object a1, Object a2) {
        send("mc_click", a0, a1, a2);
    }
    public static void trackOpen(Object a0) {
        send("pv_in", a0);
    }
    public static void trackOpenComment(Object a0) {
        send("mc_comment", a0);
    }
    public static void trackPageEnd(Object a0) {
        send("pv_out", a0);
    }
    public static void trackPageStart(Object a0) {
        send("pv_in", a0);
    }
    public static void trackPlay(Object a0) {
        send("mc_player_play", a0);
    }
    public static void trackPost(Object a0, Object a1, Object a2) {
        send("mc_click", a0, a1, a2);
    }
    public static void trackPraise(Object a0) {
        send("mc_praise", a0);
    }
    public static void trackPraise(Object a0, Object a1, Object a2) {
        send("mc_praise", a0, a1, a2);
    }
    public static void trackPraiseEvent(Object a0, Object a1, Object a2) {
        send("mc_praise", a0, a1, a2);
    }
    public static void trackPraiseImage(Object a0, Object a1) {
        send("mc_praise", a0, a1);
    }
    public static void trackPraiseStyle(Object a0, Object a1) {
        send("mc_praise", a0, a1);
    }
    public static void trackPyqCardPraise(Object a0, Object a1, Object a2) {
        send("mc_praise", a0, a1, a2);
    }
    public static void trackPyqDelete(Object a0) {
        send("mc_delete", a0);
    }
    public static void trackQaCommentSent(Object a0) {
        send("mc_comment", a0);
    }
    public static void trackQaReplySent(Object a0) {
        send("mc_reply", a0);
    }
    /**
     * The only sender of mc_refresh.
     */
    public static void trackRefreshRelease(Object a0) {
        send("mc_refresh", a0);
    }
    public static void trackRemove(Object a0, Object a1) {
        send("mc_remove", a0, a1);
    }
    public static void trackReply(Object a0, Object a1) {
        send("mc_reply", a0, a1);
    }
    public static void trackReplyClick(Object a0) {
        send("mc_reply", a0);
    }
    public static void trackReplySent(Object a0) {
        send("mc_reply", a0);
    }
    public static void trackReport(Object a0) {
        send("mc_feedback", a0);
    }
    /**
     * The only sender of mc_close. A text a1 becomes the type, or the id when a0 gives none.
     */
    public static void trackReyiClose(Object a0, Object a1) {
        send("mc_close", a0, a1);
    }
    public static void trackSearchClick(Object a0) {
        send("mc_search", a0);
    }
    public static void trackShare(Object a0) {
        send("mc_share", a0);
    }
    public static void trackShare(Object a0, Object a1, Object a2, Object a3) {
        send("mc_share", a0, a1, a2, a3);
    }
    public static void trackShareClick(Object a0) {
        send("mc_share", a0);
    }
    public static void trackShareClick(Object a0, Object a1) {
        send("mc_share", a0, a1);
    }
    public static void trackShield(Object a0, Object a1) {
        send("mc_dislike", a0, a1);
    }
    public static void trackShow(Object a0) {
        send("exposure_in", a0);
    }
    public static void trackSkinPopClick(Object a0, Object a1) {
        send("mc_select", a0, a1);
    }
    public static void trackSmallWindowClick(Object a0) {
        send("mc_click", a0);
    }
    public static void trackSort(Object a0, Object a1) {
        send("mc_sort", a0, a1);
    }
    /**
     * Sound off and sound on both send mc_sound with one argument.
     */
    public static void trackSoundOff(Object a0) {
        send("mc_sound", a0);
    }
    public static void trackSoundOn(Object a0) {
        send("mc_sound", a0);
    }
    /**
     * The only sender of mc_player_speed.
     */
    public static void trackSpeedChange(Object a0) {
        send("mc_player_speed", a0);
    }
    public static void trackStream(Object a0) {
        send("mc_click", a0);
    }
    public static void trackStreamClick(Object a0) {
        send("mc_click", a0);
    }
    public static void trackStreamPraise(Object a0, Object a1, Object a2) {
        send("mc_praise", a0, a1, a2);
    }
    public static void trackSubContent(Object a0) {
        send("mc_click", a0);
    }
    public static void trackTagClick(Object a0) {
        send("mc_node", a0);
    }
    public static void trackTheme(Object a0, Object a1) {
        send("mc_select", a0, a1);
    }
    public static void trackToolClick(Object a0, Object a1) {
        send("mc_click", a0, a1);
    }
    public static void trackTopic(Object a0) {
        send("mc_topic", a0);
    }
    public static void trackTopic(Object a0, Object a1) {
        send("mc_topic", a0, a1);
    }
    public static void trackTopicAction(Object a0) {
        send("mc_topic", a0);
    }
    public static void trackTopicAskClick(Object a0) {
        send("mc_topic", a0);
    }
    public static void trackTopicClick(Object a0) {
        send("mc_topic", a0);
    }
    public static void trackTopicClick(Object a0, Object a1) {
        send("mc_topic", a0, a1);
    }
    public static void trackTopicComment(Object a0, Object a1) {
        send("mc_comment", a0, a1);
    }
    public static void trackTopicPraise(Object a0) {
        send("mc_praise", a0);
    }
    public static void trackTopicRead(Object a0) {
        send("mc_topic", a0);
    }
    public static void trackTopicShow(Object a0) {
        send("mc_topic", a0);
    }
    public static void trackTopicWordClick(Object a0, Object a1) {
        send("mc_topic", a0, a1);
    }
    public static void trackUser(Object a0) {
        send("mc_user", a0);
    }
    public static void trackUserAskClick(Object a0) {
        send("mc_user", a0);
    }
    public static void trackUserClick(Object a0) {
        send("mc_user", a0);
    }
    public static void trackUserMoreClick(Object a0) {
        send("mc_more", a0);
    }
    public static void trackVideoConfirmClick(Object a0) {
        send("mc_confirm", a0);
    }
    /**
     * With mc_dislike as the default, the first kept text of a1 to a3 becomes the type when a0 has
     * an id. A number among them becomes the result.
     */
    public static void trackVideoDislike(Object a0, Object a1, Object a2, Object a3) {
        send("mc_dislike", a0, a1, a2, a3);
    }
    public static void trackVideoSwitch(Object a0, Object a1) {
        send("mc_switch", a0, a1);
    }
    public static void trackVote(Object a0) {
        send("mc_vote", a0);
    }
    public static void trackVoteOption(Object a0, Object a1) {
        send("mc_vote", a0, a1);
    }
    public static void trackVsVote(Object a0, Object a1) {
        send("mc_vote", a0, a1);
    }
    /**
     * Like every send wrapper above, this adds nothing to send but its default action.
     */
    public static void trackWithTag(Object a0, Object a1) {
        send("mc_node", a0, a1);
    }
}
