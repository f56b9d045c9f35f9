/*
 * Turns a tap on almost any value into opening a page: typed beans go straight to PageRouter, ids
 * build a minimal bean, and anything else is inspected through its public getters. open, openUser,
 * openNode, openAd, openTopicById, openComment, openCourse, preview and pick are the cores. The
 * many public entry points forward into them, dropping or reordering arguments along the way.
 * Reading a getter through get takes the first non-empty value among the names given, so the order
 * of names decides which field wins. Pages started without PageRouter use the top activity from
 * ActivityStackManager, and nothing opens when there is none.
 */
package cn.daltefen.paper.util

import cn.daltefen.paper.bean.SearchKey
import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.daltefen.paper.bean.AdInfo
import cn.daltefen.paper.bean.CommentObject
import cn.daltefen.paper.bean.CourseInfo
import cn.daltefen.paper.bean.ImageObject
import cn.daltefen.paper.bean.ListContObject
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.bean.TopicInfo
import cn.daltefen.paper.bean.UserInfo
import cn.daltefen.paper.bean.reprot.ReportObject
import cn.daltefen.paper.lib.content.ContentConverter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

/**
 * Opens the page of what the user tapped: a card, user, channel, topic, comment, course or link, of
 * either bean generation, through [PageRouter]. A card opens by its content id and forward type, a user
 * by id, a channel by node id; a tap on nothing does nothing.
 */
object ContentJumper {

    // region reading beans

    private fun get(target: Any?, vararg getters: String): Any? {
        // A null target has nothing to read, so the result is null.
        target ?: return null
        // Getters are tried in the order given. The first value that is non-null and has non-empty
        // text wins. For example, with "getLink", "getUrl", a bean whose getLink returns "" and
        // whose getUrl returns a url yields the url.
        for (getter in getters) {
            val value = try {
                // getMethod only finds public no-argument methods. A missing method, a denied call
                // or a getter that throws all raise ReflectiveOperationException, which makes that
                // name count as absent.
                target.javaClass.getMethod(getter).invoke(target)
            } catch (e: ReflectiveOperationException) {
                null
            }
            if (value != null && value.toString().isNotEmpty()) return value
        }
        return null
    }

    /**
     * Returns the winning value's text, so a numeric id 42 becomes "42".
     */
    private fun text(target: Any?, vararg getters: String): String? = get(target, *getters)?.toString()

    /**
     * Null and "" both become null, so callers can use ?: for defaults. The number 0 becomes "0",
     * which is kept.
     */
    private fun str(value: Any?): String? = value?.toString()?.takeIf { it.isNotEmpty() }

    /**
     * Accepts Boolean true, "true", "1" and the number 1 (its text is "1"). "TRUE", "yes", 0 and
     * null give false.
     */
    private fun bool(value: Any?): Boolean = value == true || value?.toString() == "true" || value?.toString() == "1"

    /**
     * Only the id and type are set. The user page is expected to load the rest from the id.
     */
    private fun user(userId: String?, userType: String? = null): UserInfo =
        UserInfo().apply {
            setUserId(userId)
            setUserType(userType)
        }

    private fun node(nodeId: String?, forwardType: String?): NodeObject =
        NodeObject().apply {
            setNodeId(nodeId)
            // A node opened without a forward type gets "1".
            setForwordType(forwardType ?: "1")
        }

    // endregion

    // region core

    /** Opens the page of a card, user, channel, ad, topic, course, comment, link, or a content id. */
    @JvmStatic
    fun open(target: Any?) {
        // Branches are checked top to bottom, so a subclass of a listed bean takes that bean's
        // branch. A String counts as a content id, which openById opens with forward type "0".
        when (target) {
            null -> return
            is ListContObject -> PageRouter.openListContent(target)
            is NodeObject -> PageRouter.openNode(target)
            is UserInfo -> PageRouter.openUserHome(target)
            is AdInfo -> PageRouter.openAd(target)
            is TopicInfo -> PageRouter.openTopic(target, null)
            is CourseInfo -> PageRouter.openCourse(target, false, "", "")
            is CommentObject -> PageRouter.openCommentDetail(target.commentId, "")
            is Uri -> openUrl(target.toString())
            is CharSequence -> openById(target.toString(), null)
            else -> openBean(target)
        }
    }

    /** A card or user of the newer beans, by what it carries. */
    private fun openBean(target: Any) {
        // These three values are read once up front. The when below then checks the fields in a
        // fixed order, so a bean carrying both a contId and a userId opens the content, not the
        // user.
        val link = text(target, "getLink", "getUrl", "getClick")
        val contId = text(target, "getContId")
        val forwardType = text(target, "getForwardType", "getForwordType")
        when {
            // A series row of the short-drama list (its holders mark it "短剧分类") opens the series' episodes.
            contId != null && text(target, "getSource") == "短剧分类" -> openShortVideoDetail(contId, "短剧分类")
            // A card's forward type counts as ListContObject's does (0 = news, 10 = video...).
            contId != null -> PageRouter.openListContent(ContentConverter.toListContObject(target).also { it.forwordType = forwardType ?: "0" })
            // The same getters are read again inside each branch, so what the branch sees is the
            // same value the condition tested.
            text(target, "getUserId") != null -> PageRouter.openUserHome(user(text(target, "getUserId"), text(target, "getUserType")))
            text(target, "getNodeId") != null -> PageRouter.openNode(node(text(target, "getNodeId"), forwardType))
            text(target, "getTopicId") != null -> openTopicById(text(target, "getTopicId"))
            text(target, "getCommentId") != null -> PageRouter.openCommentDetail(text(target, "getCommentId"), "")
            link != null -> openUrl(link)
            else -> {
                // This runs only when none of the id or link fields are present. It then opens the
                // first nested bean found. Checking identity against the target stops a getter
                // that returns the bean itself from calling open forever.
                val inner = get(target, "getAdInfo", "getAdvertisingBody", "getUserInfo", "getAuthorInfo", "getNodeInfo", "getNodeBody")
                if (inner != null && inner !== target) open(inner)
            }
        }
    }

    /** A podcast's section page (PodcastSectionActivity: its programs, following it) by the podcast's id. */
    private fun openPodcastSection(podcast: Any?) {
        // A podcast without a contId, or with no activity on screen, opens nothing.
        val contId = str(text(podcast, "getContId")) ?: return
        val ctx = cn.daltefen.paper.lib.activity.ActivityStackManager.getTopActivity() ?: return
        ctx.startActivity(Intent(ctx, cn.daltefen.paper.ui.podcast.section.PodcastSectionActivity::class.java).putExtra("key_cont_id", contId))
    }

    /** A studio's detail page (StudioDetailActivity: its contents, subscribing it) by the studio's id. */
    private fun openStudioDetail(contId: Any?) {
        // The studio id can be any value. Its text is sent as "key_cont_id", and null or empty
        // text stops here.
        val id = str(contId) ?: return
        val ctx = cn.daltefen.paper.lib.activity.ActivityStackManager.getTopActivity() ?: return
        ctx.startActivity(Intent(ctx, cn.daltefen.paper.ui.studio.detail.StudioDetailActivity::class.java).putExtra("key_cont_id", id))
    }

    /** A short-drama series' episodes (ShortVideoDetailActivity) by the series' id and where it was opened from. */
    private fun openShortVideoDetail(contId: String, source: String) {
        val ctx = cn.daltefen.paper.lib.activity.ActivityStackManager.getTopActivity() ?: return
        ctx.startActivity(Intent(ctx, cn.daltefen.paper.ui.post.video.shortvideo.ShortVideoDetailActivity::class.java)
            .putExtra("key_cont_id", contId).putExtra("key_source", source))
    }

    /** The page after a short-video series is paid for (ShortVideoPaySuccessActivity: the series, more series). */
    private fun openShortVideoPaySuccess(series: Any?) {
        // Anything that is not Parcelable is ignored, because only a Parcelable can be put into
        // the intent extra.
        val body = series as? android.os.Parcelable ?: return
        val ctx = cn.daltefen.paper.lib.activity.ActivityStackManager.getTopActivity() ?: return
        ctx.startActivity(Intent(ctx, cn.daltefen.paper.ui.post.video.shortvideo.pay.ShortVideoPaySuccessActivity::class.java).putExtra("key_short_video_data", body))
    }

    /** A content page by id and forward type (a news article when none is given). */
    private fun openById(contId: Any?, forwardType: Any?) {
        // With no forward type given, the id opens as "0". openVideo and openLive below pass "10"
        // and "2" instead.
        val id = str(contId) ?: return
        PageRouter.openContentByType(id, str(forwardType) ?: "0")
    }

    /** A content page by id; the other arguments say how it was opened. */
    @JvmStatic
    @JvmOverloads
    fun openContentById(contId: Any?, popup: Any? = null, source: Any? = null) = openById(contId, null)

    /**
     * Opens a user's home page. A UserInfo goes as it is, and a plain string or number counts as
     * the user id (123 becomes "123"). Any other bean first hands over a nested user bean if it
     * has one, and otherwise its own userId and userType.
     */
    @JvmStatic
    fun openUser(target: Any?) {
        when (target) {
            null -> return
            is UserInfo -> PageRouter.openUserHome(target)
            is CharSequence, is Number -> PageRouter.openUserHome(user(target.toString()))
            else -> {
                val inner = get(target, "getUserInfo", "getAuthorInfo", "getUserBody")
                if (inner != null) openUser(inner)
                else text(target, "getUserId")?.let { PageRouter.openUserHome(user(it, text(target, "getUserType"))) }
            }
        }
    }

    /**
     * Opens a channel. A string or number id gets forward type "1", and an empty id does nothing.
     * Other beans hand over a nested node first. Otherwise their nodeId opens with their forward
     * type, and node() turns a missing forward type into "1".
     */
    @JvmStatic
    @JvmOverloads
    fun openNode(target: Any?, extra: Any? = null) {
        when (target) {
            null -> return
            is NodeObject -> PageRouter.openNode(target)
            is CharSequence, is Number -> if (target.toString().isNotEmpty()) PageRouter.openNode(node(target.toString(), "1"))
            else -> {
                val inner = get(target, "getNodeInfo", "getNodeBody", "getFloatNode")
                // The identity check keeps a bean whose getter returns itself from recursing
                // without end.
                if (inner != null && inner !== target) openNode(inner)
                else text(target, "getNodeId")?.let { PageRouter.openNode(node(it, text(target, "getForwardType", "getForwordType"))) }
            }
        }
    }

    /**
     * Opens an ad. For a bean other than AdInfo, the first link-like getter opens as a url. The ?:
     * branch runs only when there is no such link, because openUrl's Unit result is not null. The
     * bean then takes the general open path.
     */
    @JvmStatic
    fun openAd(target: Any?) {
        when (target) {
            null -> return
            is AdInfo -> PageRouter.openAd(target)
            else -> text(target, "getClick", "getLink", "getUrl", "getAdUrl")?.let { openUrl(it) } ?: open(target)
        }
    }

    /** A topic page: its id, whether to ask, to open the comments, from the hot list, where it was opened. */
    @JvmStatic
    @JvmOverloads
    fun openTopicById(
        topicId: Any?, autoAsk: Any? = false, toComment: Any? = false, fromHotList: Any? = false,
        reportObject: Any? = null, openFrom: Any? = null, video: Any? = null, source: Any? = null
    ) {
        // Without a topic id, the topic page is not opened.
        val id = str(topicId) ?: return
        // Each flag goes through bool, so "1", "true" and true all mean yes. reportObject is
        // passed only when it really is a ReportObject, and is null otherwise.
        PageRouter.openTopicNormActivity(
            id, bool(autoAsk), bool(toComment), bool(fromHotList), reportObject as? ReportObject,
            str(openFrom) ?: "", str(video) ?: "", str(source) ?: ""
        )
    }

    /** A topic given as a bean or an id; a second argument is where it was opened from. */
    @JvmStatic
    @JvmOverloads
    fun openTopic(target: Any?, source: Any? = null) {
        // A bean without a topicId falls back to its contId as the topic id. The source becomes
        // openFrom.
        when (target) {
            null -> return
            is TopicInfo -> PageRouter.openTopic(target, null)
            is CharSequence, is Number -> openTopicById(target, openFrom = source)
            else -> openTopicById(text(target, "getTopicId", "getContId"), openFrom = source)
        }
    }

    /** A topic by id with the flags as the topic pages take them (6 or 7 of them). */
    @JvmStatic
    fun openTopic(topicId: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?) =
        openTopicById(topicId, a, b, false, c, d, e)

    /**
     * The seven-argument form passes a to f in order as autoAsk, toComment, fromHotList,
     * reportObject, openFrom and video. The six-argument form above instead fixes fromHotList to
     * false and shifts c to e up by one.
     */
    @JvmStatic
    fun openTopic(topicId: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?) =
        openTopicById(topicId, a, b, c, d, e, f)

    @JvmStatic
    @JvmOverloads
    fun openComment(target: Any?, openFrom: Any? = null) {
        // A CommentObject whose commentId is null, and a bean without a comment id, reach ?:
        // return, so nothing opens.
        val id = when (target) {
            is CommentObject -> target.commentId
            is CharSequence, is Number -> target.toString()
            else -> text(target, "getCommentId", "getCommentIdToString")
        } ?: return
        PageRouter.openCommentDetail(id, str(openFrom) ?: "")
    }

    /**
     * A bean that is not a CourseInfo is reduced to a new CourseInfo holding only its courseId.
     * Without a courseId, nothing opens.
     */
    @JvmStatic
    fun openCourse(target: Any?) {
        when (target) {
            null -> return
            is CourseInfo -> PageRouter.openCourse(target, false, "", "")
            else -> text(target, "getCourseId")?.let { id ->
                PageRouter.openCourse(CourseInfo().apply { setCourseId(id) }, false, "", "")
            }
        }
    }

    /** A course page: the course, whether to start playing, where it was opened from (two texts). */
    @JvmStatic
    fun openCourse(course: Any?, autoPlay: Any?, visitOpenFrom: Any?, openFrom: Any?) {
        // Accepts a CourseInfo, or any bean with a courseId. Anything else returns before
        // PageRouter is called.
        val info = course as? CourseInfo
            ?: text(course, "getCourseId")?.let { id -> CourseInfo().apply { setCourseId(id) } }
            ?: return
        PageRouter.openCourse(info, bool(autoPlay), str(visitOpenFrom) ?: "", str(openFrom) ?: "")
    }

    @JvmStatic
    fun openUrl(url: Any?) {
        // A null or empty url is dropped, not handed to PageRouter.
        str(url)?.let { PageRouter.openUrl(it) }
    }

    /** The report page of a content or comment. */
    @JvmStatic
    @JvmOverloads
    fun openReport(objectId: Any?, objectType: Any? = null) {
        // A plain string or number is the reported id itself. For a bean, contId is tried before
        // commentId. Without an id, the report page does not open.
        val id = (if (objectId is CharSequence || objectId is Number) str(objectId) else str(text(objectId, "getContId", "getCommentId"))) ?: return
        // With no type, the plain report-reason page opens. The comment entry points below pass
        // the type "comment".
        if (objectType == null) PageRouter.openReportReason(id) else PageRouter.openReportReasonWithType(id, str(objectType))
    }

    /** A page by its route path. */
    private fun route(path: String) {
        // Builds the route from the path alone and carries no extras. The pages reached through
        // route therefore get no arguments.
        ARouter.getInstance().build(path).navigation()
    }

    // endregion

    // region cards, content, streams

    @JvmStatic fun jump(target: Any?) = open(target)
    /**
     * With two arguments, jump treats them as a content id and a forward type, not as a bean.
     */
    @JvmStatic fun jump(contId: Any?, forwardType: Any?) = openById(contId, forwardType)
    /**
     * Of the nine arguments, only the third and fourth are used: they are the content id and the
     * forward type.
     */
    @JvmStatic fun jump(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?) =
        openById(c, d)
    @JvmStatic fun openContent(target: Any?) = open(target)
    @JvmStatic fun openContent(contId: Any?, forwardType: Any?) = openById(contId, forwardType)
    @JvmStatic fun jumpToStream(target: Any?) = open(target)
    @JvmStatic @JvmOverloads fun jumpToContent(target: Any?, source: Any? = null) = open(target)
    @JvmStatic fun openStream(target: Any?) = open(target)
    @JvmStatic fun openStreamBody(target: Any?) = open(target)
    /**
     * The extra argument is not passed on; the target goes through the one-argument open.
     */
    @JvmStatic fun open(target: Any?, extra: Any?) = open(target)
    @JvmStatic fun jumpTo(target: Any?) = open(target)
    @JvmStatic fun jumpTo(contId: Any?, forwardType: Any?) = openById(contId, forwardType)
    @JvmStatic fun jumpToNormal(target: Any?) = open(target)
    @JvmStatic fun jumpToCard(target: Any?) = open(target)
    @JvmStatic fun jumpToChoice(target: Any?) = open(target)
    @JvmStatic fun jumpToCover(target: Any?) = open(target)
    @JvmStatic fun openContentDetail(target: Any?) = open(target)
    @JvmStatic fun openPyqCard(target: Any?) = open(target)
    @JvmStatic fun startPyqDetail(target: Any?) = open(target)
    @JvmStatic fun openForward(target: Any?) = open(target)
    @JvmStatic fun openGovContent(target: Any?) = open(target)
    @JvmStatic fun openGovAffairs(target: Any?) = open(target)
    /**
     * These three podcast entries open the podcast's section page by its contId, not the general
     * content page.
     */
    @JvmStatic fun openPodcast(target: Any?) = openPodcastSection(target)
    @JvmStatic fun openPodcastInfo(target: Any?) = openPodcastSection(target)
    @JvmStatic fun startPodcast(target: Any?) = openPodcastSection(target)
    @JvmStatic fun onShortVideoPaid(target: Any?) = openShortVideoPaySuccess(target)
    /**
     * A list opens its first element. An empty list gives null, falls back to the list itself and
     * opens nothing, because a list has none of the getters openBean reads.
     */
    @JvmStatic fun handleWebClick(target: Any?) = open((target as? List<*>)?.firstOrNull() ?: target)
    @JvmStatic fun jumpByForwardType(target: Any?, position: Any?) = open(target)
    /**
     * Both video entries open the id with forward type "10". The other arguments are not passed
     * on.
     */
    @JvmStatic fun openVideo(contId: Any?, toComment: Any?, source: Any?) = openById(contId, "10")
    @JvmStatic fun jumpToVideoDetail(contId: Any?, a: Any?, b: Any?) = openById(contId, "10")
    @JvmStatic fun openVideoWithProgress(contId: Any?, progress: Any?, url: Any?) {
        val id = str(contId) ?: return
        // The start position is used only when progress is a Number. A string such as "1500"
        // starts at 0.
        PageRouter.openVideoNormActivity(id, null, (progress as? Number)?.toLong() ?: 0L, false, false)
    }
    /**
     * The live entries open their id with forward type "2".
     */
    @JvmStatic fun openLive(contId: Any?) = openById(contId, "2")
    @JvmStatic fun jumpToLive(contId: Any?) = openById(contId, "2")
    @JvmStatic fun jumpToComment(target: Any?) = open(target)
    @JvmStatic fun jumpToComment(contId: Any?, extra: Any?) = openContentById(contId)
    @JvmStatic fun startContentComment(target: Any?) = open(target)
    @JvmStatic fun jumpWithTitle(title: Any?, source: Any?) = PageRouter.openMainHome()
    /**
     * A subject opened by content id alone uses subject type "0", as openSpecialNode does.
     */
    @JvmStatic fun jumpToSubject(contId: Any?) = str(contId)?.let { PageRouter.openSubjectDetail(it, "0") }
    @JvmStatic fun openSubject(target: Any?) = openNode(target)
    /**
     * A missing subject type becomes "0". Without a node id, nothing opens.
     */
    @JvmStatic fun openSubject(nodeId: Any?, subjectType: Any?, source: Any?) =
        str(nodeId)?.let { PageRouter.openSubjectDetail(it, str(subjectType) ?: "0") }
    @JvmStatic fun openSubjectNode(nodeId: Any?) = openNode(nodeId)
    @JvmStatic fun openSubjectImage(target: Any?) = open(target)
    @JvmStatic fun openSpecialNode(nodeId: Any?) = str(nodeId)?.let { PageRouter.openSubjectDetail(it, "0") }
    @JvmStatic fun openCollection(collectionId: Any?) = openContentById(collectionId)
    @JvmStatic fun jumpToCollection(collectionId: Any?) = openContentById(collectionId)
    @JvmStatic fun openLiveCollection(collectionId: Any?) = openById(collectionId, "2")
    @JvmStatic fun openHotComment(contId: Any?) = str(contId)?.let { PageRouter.openCommentDetail(it, "") }
    @JvmStatic fun startIpStudio(contId: Any?) = openStudioDetail(contId)
    /**
     * The target and useMini are not passed on. A missing appId or path is sent as "".
     */
    @JvmStatic fun openMiniProgram(target: Any?, appId: Any?, path: Any?, useMini: Any?) =
        PageRouter.openMiniProgram(str(appId) ?: "", str(path) ?: "")
    @JvmStatic fun jumpWeixinMiniProgram(target: Any?, appId: Any?, path: Any?, useMini: Any?) =
        openMiniProgram(target, appId, path, useMini)

    // endregion

    // region ads and links

    @JvmStatic fun jumpToAd(target: Any?) = openAd(target)
    @JvmStatic fun jumpAd(target: Any?) = openAd(target)
    @JvmStatic fun openAdvertising(target: Any?) = openAd(target)
    @JvmStatic fun openAdvertise(target: Any?) = openAd(target)
    @JvmStatic fun jumpToAdvertising(target: Any?) = openAd(target)
    @JvmStatic fun handleAdvertiseClick(target: Any?) = openAd(target)
    /**
     * The first link is opened through open, not openAd, so an AdInfo in the list still reaches
     * PageRouter.openAd, but other beans take the general path.
     */
    @JvmStatic fun openAdLinks(links: Any?) = open((links as? List<*>)?.firstOrNull() ?: links)
    @JvmStatic fun openLink(url: Any?) = openUrl(url)
    @JvmStatic fun jumpByLink(url: Any?) = openUrl(url)
    /**
     * Without a uri, nothing happens. Without a context, the application is used, which is why
     * FLAG_ACTIVITY_NEW_TASK is added: a start from outside an activity needs a new task.
     */
    @JvmStatic fun openUri(context: Context?, uri: Uri?) {
        uri ?: return
        val ctx = context ?: Utils.getApp()
        ctx.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // endregion

    // region users

    @JvmStatic fun openUserPage(target: Any?) = openUser(target)
    @JvmStatic fun openUserHome(target: Any?) = openUser(target)
    @JvmStatic fun jumpToUser(target: Any?) = openUser(target)
    @JvmStatic fun jumpToUserPage(target: Any?) = openUser(target)
    @JvmStatic fun jumpUser(target: Any?) = openUser(target)
    @JvmStatic fun jumpToAuthor(target: Any?) = openUser(target)
    @JvmStatic fun openAuthor(target: Any?) = openUser(target)
    @JvmStatic fun startUserHome(target: Any?) = openUser(target)
    @JvmStatic fun startUserPage(target: Any?) = openUser(target)
    @JvmStatic fun toUserHome(target: Any?) = openUser(target)
    @JvmStatic fun toUserPage(target: Any?) = openUser(target)
    @JvmStatic fun openPersonalHome(userId: Any?) = openUser(userId)
    /**
     * Both "mine" entries open main tab 4 whatever the target.
     */
    @JvmStatic fun jumpToMine(target: Any?) = PageRouter.openMainTab(4)
    @JvmStatic fun toMine() = PageRouter.openMainTab(4)

    // endregion

    // region channels and nodes

    @JvmStatic fun jumpToNode(target: Any?) = openNode(target)
    @JvmStatic fun jumpToNode(target: Any?, extra: Any?) = openNode(target)
    @JvmStatic fun jumpNode(target: Any?) = openNode(target)
    @JvmStatic fun openNodeById(nodeId: Any?) = openNode(nodeId)
    @JvmStatic fun openColumn(target: Any?) = openNode(target)
    @JvmStatic fun openChannel(nodeId: Any?) = openNode(nodeId)
    @JvmStatic fun jumpToNodeList(target: Any?) = openNode(target)
    @JvmStatic fun jumpToContNode(target: Any?) = openNode(target)
    @JvmStatic fun openContentNode(target: Any?) = openNode(target)
    @JvmStatic fun showColumnDetail(nodeId: Any?) = openNode(nodeId)
    @JvmStatic fun startNodeSubscribe(nodeId: Any?) = openNode(nodeId)
    @JvmStatic fun openFollowPage(nodeId: Any?) = PageRouter.openMyAttention()
    @JvmStatic fun openFollowManage(target: Any?) = PageRouter.openMyAttention()
    @JvmStatic fun jumpToFollowList() = PageRouter.openMyAttention()
    @JvmStatic fun jumpToCategory(nodeId: Any?) = openNode(nodeId)
    @JvmStatic fun openCategory(source: Any?, category: Any?) = openNode(category)
    /**
     * An explicit tag wins over target. Text is used directly as the label id. A bean gives tagId,
     * then nodeId, then id, and the first non-empty one is used.
     */
    @JvmStatic @JvmOverloads fun openTag(target: Any?, a: Any? = null, b: Any? = null, c: Any? = null, tag: Any? = null) {
        val t = tag ?: target ?: return
        when (t) {
            is CharSequence -> PageRouter.openLabelDetail(t.toString(), false)
            else -> text(t, "getTagId", "getNodeId", "getId")?.let { PageRouter.openLabelDetail(it, false) }
        }
    }
    /**
     * Only the fifth argument reaches openTag, where it counts as the target.
     */
    @JvmStatic fun openTagVideos(a: Any?, b: Any?, c: Any?, d: Any?, tag: Any?) = openTag(tag)
    @JvmStatic fun jumpToTopicWord(wordId: Any?) = str(wordId)?.let { PageRouter.openLabelDetail(it, false) }
    /**
     * A non-empty node id opens that child of the main tabs. A null or empty one opens the main
     * home.
     */
    @JvmStatic fun openMainPage(tab: Any?, context: Any?, nodeId: Any?) =
        str(nodeId)?.let { PageRouter.openMainTabWithChild(it) } ?: PageRouter.openMainHome()
    @JvmStatic fun jumpToMain() = PageRouter.openMainHome()
    @JvmStatic fun jumpToHome(tab: Any?, child: Any?) = PageRouter.openMainHome()
    /**
     * The tab number is 1-based here and 0-based in openMainTab. For example, "3" opens tab 2, and
     * null or a non-number falls back to 1, which opens tab 0.
     */
    @JvmStatic fun jumpToTab(tab: Any?, child: Any?, refresh: Any?) =
        PageRouter.openMainTab((str(tab)?.toIntOrNull() ?: 1) - 1)
    @JvmStatic fun jumpToTodayHotNews() = PageRouter.openMainHome()
    @JvmStatic fun jumpToMore() = PageRouter.openMainHome()
    @JvmStatic fun jumpGovPage() = PageRouter.openGovHotList()
    @JvmStatic fun openGovPage() = PageRouter.openGovHotList()
    @JvmStatic fun openDefault() = PageRouter.openMainHome()
    @JvmStatic fun setShowPyqReyi(show: Any?) = Unit

    // endregion

    // region topics

    @JvmStatic fun openTopicDetail(target: Any?) = openTopic(target)
    /**
     * Only toComment is passed as a named argument; every other flag keeps its default.
     */
    @JvmStatic fun openTopicDetail(topicId: Any?, toComment: Any?) = openTopicById(topicId, toComment = toComment)
    /**
     * These seven-argument topic entries pass a to g in order to openTopicById. The eighth
     * argument, where present, is the source.
     */
    @JvmStatic fun openTopicDetail(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?) = openTopicById(a, b, c, d, e, f, g)
    @JvmStatic fun openTopicDetail(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?) =
        openTopicById(a, b, c, d, e, f, g, h)
    @JvmStatic fun startTopicDetail(target: Any?) = openTopic(target)
    @JvmStatic fun startTopicDetail(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?) = openTopicById(a, b, c, d, e, f, g)
    @JvmStatic fun startTopic(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?) = openTopicById(a, b, c, d, e, f, g)
    @JvmStatic fun openTopicCard(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?) = openTopicById(a, b, c, d, e, f, g)
    /**
     * Six-argument topic entries go through the six-argument openTopic, which fixes fromHotList to
     * false.
     */
    @JvmStatic fun openSpecialTopic(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?) = openTopic(a, b, c, d, e, f)
    @JvmStatic fun openSpecialTopicDetail(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?) = openTopicById(a, b, c, d, e, f, g)
    @JvmStatic fun jumpToTopic(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?) = openTopic(a, b, c, d, e, f)
    @JvmStatic fun jumpToTopicPage(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?) = openTopic(a, b, c, d, e, f)
    @JvmStatic fun jumpToTopicDetail(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?) = openTopicById(a, b, c, d, e, f, g)
    @JvmStatic fun jumpToTopicDetailPage(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?) = openTopicById(a, b, c, d, e, f, g)
    /**
     * The user id is not passed on; only the topic id opens.
     */
    @JvmStatic fun toTopicDetail(topicId: Any?, userId: Any?) = openTopicById(topicId)
    @JvmStatic fun openTopicList() = PageRouter.openHotTopicList(false)
    @JvmStatic fun openTopicList(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?) = openTopicById(a, b, c, d, e, f, g)
    @JvmStatic fun jumpToQuestionList(target: Any?) = PageRouter.openHotTopicList(false)
    /**
     * fromPost goes through bool, so "1" or "true" means the list is opened from a post.
     */
    @JvmStatic fun startRankList(type: Any?, source: Any?, fromPost: Any?) = PageRouter.openHotTopicList(bool(fromPost))

    // endregion

    // region comments and reports

    @JvmStatic fun toCommentDetail(commentId: Any?, openFrom: Any?) = openComment(commentId, openFrom)
    @JvmStatic fun openCommentDetail(commentId: Any?) = openComment(commentId)
    @JvmStatic fun openQuestion(commentId: Any?, openFrom: Any?) = openComment(commentId, openFrom)
    @JvmStatic fun jumpByCommentId(commentId: Any?) = openComment(commentId)
    /**
     * All three comment-report entries tag the report with the type "comment".
     */
    @JvmStatic fun openCommentReport(commentId: Any?) = openReport(commentId, "comment")
    @JvmStatic fun reportComment(commentId: Any?) = openReport(commentId, "comment")
    @JvmStatic fun startReport(commentId: Any?) = openReport(commentId, "comment")

    // endregion

    // region courses

    @JvmStatic fun showBuyCourse(course: Any?) = openCourse(course)
    /**
     * The source becomes visitOpenFrom, autoplay is off and openFrom is "".
     */
    @JvmStatic fun buyCourse(course: Any?, source: Any?) = openCourse(course, false, source, "")
    @JvmStatic fun openCourseDetail(course: Any?, autoPlay: Any?, visitOpenFrom: Any?, openFrom: Any?) =
        openCourse(course, autoPlay, visitOpenFrom, openFrom)
    @JvmStatic fun showAutoRenewManage() = PageRouter.openAutoRenewalManage()

    // endregion

    // region images and pickers

    @JvmStatic fun openImagePreview(context: Any?, images: Any?, index: Any?) = preview(context, images, index)
    /** The tip-off form's picked images (ImageItem) in its preview, for a result: the images left after deletions. */
    @JvmStatic fun openImagePreview(context: Any?, index: Any?, images: Any?, requestCode: Any?) {
        // This preview needs an Activity, because its result (the images left) comes back through
        // startActivityForResult. A missing index or request code becomes 0.
        val activity = context as? android.app.Activity ?: return
        val intent = Intent(activity, cn.daltefen.paper.ui.mine.leaknews.preview.ImagePreviewActivity::class.java)
        intent.putExtra("key_start_index", (index as? Number)?.toInt() ?: 0)
        // Only Parcelable items are sent. Others are dropped silently, and a non-collection gives
        // an empty list.
        intent.putParcelableArrayListExtra("key_image_objects", ArrayList((images as? Collection<*>)?.filterIsInstance<android.os.Parcelable>() ?: emptyList()))
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, (requestCode as? Number)?.toInt() ?: 0)
    }
    /**
     * Preview always starts at the first image.
     */
    @JvmStatic fun previewImages(context: Any?, images: Any?) = preview(context, images, 0)
    @JvmStatic fun previewImages(context: Any?, images: Any?, index: Any?) = preview(context, images, index)
    /**
     * The gallery entries pass no context, so preview uses the top activity.
     */
    @JvmStatic fun showImageGallery(index: Any?, images: Any?) = preview(null, images, index)
    @JvmStatic fun openImageGallery(index: Any?, images: Any?) = preview(null, images, index)

    /** The image viewer over the given images (image objects or picture urls), starting at [index]. */
    private fun preview(context: Any?, images: Any?, index: Any?) {
        // A value that is not a collection opens nothing.
        val list = (images as? Collection<*>) ?: return
        val objects = ArrayList<ImageObject>()
        for (item in list) {
            when (item) {
                is ImageObject -> objects.add(item)
                is CharSequence -> objects.add(ImageObject().apply { setUrl(item.toString()) })
                else -> text(item, "getUrl", "getPic", "getImage")?.let { url -> objects.add(ImageObject().apply { setUrl(url) }) }
            }
        }
        // An explicit Context wins. Otherwise the top activity is used, and with neither, nothing
        // opens.
        val ctx = context as? Context ?: cn.daltefen.paper.lib.activity.ActivityStackManager.getTopActivity() ?: return
        PageRouter.openImagePreview(ctx, (index as? Number)?.toInt() ?: 0, objects)
    }

    @JvmStatic fun openImagePicker(host: Any?, requestCode: Any?, items: Any?, max: Any?) = pick(true, host, requestCode, items, max)
    @JvmStatic fun pickImage(host: Any?, requestCode: Any?, items: Any?, max: Any?) = pick(true, host, requestCode, items, max)
    /**
     * Picking from a position always allows 9 images. The position is not passed on.
     */
    @JvmStatic fun openImagePickerAt(host: Any?, position: Any?, items: Any?, requestCode: Any?) = pick(true, host, requestCode, items, 9)
    @JvmStatic fun openVideoPicker(host: Any?, requestCode: Any?, items: Any?, max: Any?) = pick(false, host, requestCode, items, max)
    @JvmStatic fun pickVideo(host: Any?, requestCode: Any?, items: Any?, max: Any?) = pick(false, host, requestCode, items, max)

    /** The image or video picker for a result, with the items already chosen; [host] is a page or a screen. */
    private fun pick(image: Boolean, host: Any?, requestCode: Any?, items: Any?, max: Any?) {
        // Only Parcelable items count as already chosen.
        val selected = ArrayList((items as? Collection<*>)?.filterIsInstance<android.os.Parcelable>() ?: emptyList())
        val code = (requestCode as? Number)?.toInt() ?: 0
        // A missing or non-numeric max becomes 9, and a missing request code becomes 0.
        val limit = (max as? Number)?.toInt() ?: 9
        // A Fragment gives its activity. A Fragment that is not attached has none and also is not
        // an Activity, so the picker does not open.
        val activity = (host as? androidx.fragment.app.Fragment)?.activity ?: host as? android.app.Activity ?: return
        val intent = Intent(
            activity,
            if (image) cn.daltefen.paper.lib.mediapicker.ui.ImagePickerActivity::class.java
            else cn.daltefen.paper.lib.mediapicker.ui.VideoPickerActivityV2::class.java
        )
        // The extra keys depend on the picker type, so each picker reads its own "already" list
        // and limit.
        intent.putParcelableArrayListExtra(if (image) "KEY_IMAGE_PICKER_ALREADY" else "KEY_VIDEO_PICKER_ALREADY", selected)
        intent.putExtra(if (image) "KEY_IMAGE_PICKER_LIMIT" else "KEY_VIDEO_PICKER_LIMIT", limit)
        val fragment = host as? androidx.fragment.app.Fragment
        // Starting from the fragment sends the result to the fragment. Otherwise the activity
        // receives it.
        @Suppress("DEPRECATION")
        if (fragment != null) fragment.startActivityForResult(intent, code) else activity.startActivityForResult(intent, code)
    }

    // endregion

    // region settings, account and other pages

    @JvmStatic fun startSearch(type: Any?, source: Any?, target: Any?, keyword: Any?) =
        str(keyword)?.let { PageRouter.openSearchWithKeyword(str(source) ?: "", it) }
            ?: PageRouter.openSearchActivity(str(type) ?: "", str(source) ?: "", false, target as? SearchKey)
    /**
     * With a non-empty keyword, the search opens on that keyword. Otherwise the search page opens
     * with the type and source and no SearchKey. updateHotKey and extra are not passed on.
     */
    @JvmStatic fun toSearch(type: Any?, source: Any?, updateHotKey: Any?, keyword: Any?, extra: Any?) =
        startSearch(type, source, null, keyword)
    /**
     * Unlike startSearch, an empty keyword still opens the keyword search, with "".
     */
    @JvmStatic fun openSearch(source: Any?, keyword: Any?) = PageRouter.openSearchWithKeyword(str(source) ?: "", str(keyword) ?: "")
    @JvmStatic @JvmOverloads fun openAiApplet(keyword: Any?, source: Any? = null) =
        PageRouter.openSearchWithKeyword(str(source) ?: "", str(keyword) ?: "")
    @JvmStatic fun jumpToThemes() = PageRouter.openThemeSetting()
    /**
     * Renaming opens with an empty source; the name may be null.
     */
    @JvmStatic fun openChangeName(name: Any?) = PageRouter.openSetNickName("", str(name))
    @JvmStatic fun jump2SetNickName(source: Any?, name: Any?) = PageRouter.openSetNickName(str(source) ?: "", str(name))
    @JvmStatic fun openChangeAddress(address: Any?) = PageRouter.openUserInfo()
    @JvmStatic fun openChangeIntro(intro: Any?) = PageRouter.openUserInfo()
    @JvmStatic fun openCancellationConfirm() = PageRouter.openCancellationVerify()
    @JvmStatic fun startFeedbackReply() = PageRouter.openReplyFeedback()
    @JvmStatic fun startFeedback(type: Any?) = PageRouter.openFeedbackWithType(str(type) ?: "")
    @JvmStatic fun startFaqDetail(faqId: Any?) = str(faqId)?.let { PageRouter.openHelpFeedbackDetail(it) }
    /**
     * type is used only when it is a Number, so the string "2" gives list 0. jumpToRule behaves
     * the same.
     */
    @JvmStatic fun showCommonQuestions(type: Any?, source: Any?) = PageRouter.openHelpFeedbackList((type as? Number)?.toInt() ?: 0, false)
    @JvmStatic fun jumpToRule(type: Any?, source: Any?) = PageRouter.openHelpFeedbackList((type as? Number)?.toInt() ?: 0, false)
    @JvmStatic fun startPublish() = PageRouter.openPyqPost()
    /**
     * These entries open fixed route paths through route and carry no extras.
     */
    @JvmStatic fun startCitySubscribe() = route("/post/location/content/ChangeProvinceActivity")
    @JvmStatic fun startRecommendFollow(type: Any?, source: Any?) = PageRouter.openPyqRecAttention()
    /**
     * All three verification entries open the same route whatever the step or type.
     */
    @JvmStatic fun openVerifiedPage(step: Any?, type: Any?) = route("/web/PPHApplyActivity")
    @JvmStatic fun openVerifiedStep(step: Any?) = route("/web/PPHApplyActivity")
    @JvmStatic fun openDefaultVerifiedPage() = route("/web/PPHApplyActivity")
    @JvmStatic fun openOfflineDetail(logId: Any?, status: Any?) = openContentById(logId)
    @JvmStatic fun openSelectPage(target: Any?) = PageRouter.openUserInfo()
    /**
     * The three manage entries open the settings route.
     */
    @JvmStatic fun jumpFromManageFooter() = route("/mine/setting/SettingActivity")
    @JvmStatic fun jumpMyNewsManage() = route("/mine/setting/SettingActivity")
    @JvmStatic fun jumpVideoManage() = route("/mine/setting/SettingActivity")
    @JvmStatic fun jumpToService() = PageRouter.openFeedback()
    @JvmStatic fun openGuidePage() = route("/splash/GuideAnimatorActivity")
    @JvmStatic fun openLinkPage() = route("/web/WebActivity")
    @JvmStatic fun openSharePage() = route("/web/WebActivity")
    @JvmStatic fun openCamera(front: Any?) = Unit

    // login, registration, agreements
    @JvmStatic fun startSmsLogin(phone: Any?) = PageRouter.openPhoneLogin(str(phone))
    /**
     * skip goes through bool, so "1" and "true" both count as true.
     */
    @JvmStatic fun startRegister(phone: Any?, skip: Any?) = PageRouter.openForgetPassword(str(phone), bool(skip))
    @JvmStatic fun startBindMobile(codeType: Any?) = PageRouter.openBindPhone(str(codeType), "", "")
    @JvmStatic fun jumpBindPhone(codeType: Any?) = PageRouter.openBindPhone(str(codeType), "", "")
    @JvmStatic fun jumpToBindPhone(phone: Any?) = PageRouter.openBindPhone("1", "", str(phone))
    @JvmStatic fun startMobileVerify(codeType: Any?, source: Any?) = PageRouter.openIdentityVerify(null)
    /**
     * codeType is used only when it is a Number. A string code gives 0.
     */
    @JvmStatic fun jump2NewPassword(codeType: Any?) = PageRouter.openSetNewPassword((codeType as? Number)?.toInt() ?: 0)
    @JvmStatic fun notifyLoginSuccess(type: Any?) = Unit
    @JvmStatic fun reportBanAction(type: Any?, reason: Any?, token: Any?) = PageRouter.openFeedbackWithType(str(type) ?: "")
    /**
     * Opened from here, fromGuide is always false. The other three values pass through str and
     * bool.
     */
    @JvmStatic fun jumpPrivacy(contId: Any?, openFrom: Any?, other: Any?) =
        PageRouter.openPrivacyPolicy(false, str(contId), str(openFrom), bool(other))
    @JvmStatic fun jumpToPrivacyPolicy(fromGuide: Any?, contId: Any?, openFrom: Any?, other: Any?) =
        PageRouter.openPrivacyPolicy(bool(fromGuide), str(contId), str(openFrom), bool(other))
    /**
     * The user-agreement entries and the other four-argument pages below all open the same
     * user-instruction page. fromGuide is not passed on.
     */
    @JvmStatic fun jumpToUserAgreement(contId: Any?, openFrom: Any?, other: Any?) =
        PageRouter.openUserInstruction(str(contId), str(openFrom), bool(other))
    @JvmStatic fun jump2UserProtocol(fromGuide: Any?, contId: Any?, openFrom: Any?, other: Any?) =
        PageRouter.openUserInstruction(str(contId), str(openFrom), bool(other))
    @JvmStatic fun startLoginPage(fromGuide: Any?, contId: Any?, openFrom: Any?, other: Any?) =
        PageRouter.openUserInstruction(str(contId), str(openFrom), bool(other))
    @JvmStatic fun openPage(fromGuide: Any?, contId: Any?, openFrom: Any?, other: Any?) =
        PageRouter.openUserInstruction(str(contId), str(openFrom), bool(other))
    @JvmStatic fun openWebPageWith(fromGuide: Any?, contId: Any?, openFrom: Any?, other: Any?) =
        PageRouter.openUserInstruction(str(contId), str(openFrom), bool(other))
    @JvmStatic fun openWebPage(contId: Any?, openFrom: Any?, other: Any?) =
        PageRouter.openUserInstruction(str(contId), str(openFrom), bool(other))
    @JvmStatic fun startHelp(contId: Any?, openFrom: Any?, other: Any?) = PageRouter.openHelpFeedbackList(0, false)

    // endregion

    // region other entries

    @JvmStatic fun jumpContent(target: Any?) = open(target)
    @JvmStatic fun openCont(target: Any?) = open(target)
    @JvmStatic fun jumpTopic(target: Any?, source: Any?) = openTopic(target, source)
    @JvmStatic fun openTopicAnswer(contId: Any?, topicId: Any?) = openTopicById(topicId)
    @JvmStatic fun openDiscussion(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?) =
        openTopicById(a, b, c, d, e, f, g, h)
    @JvmStatic fun openEntrance(source: Any?, forwardType: Any?) = PageRouter.openMainHome()
    /**
     * A ListContObject opens the node of its list. Anything else goes through openNode.
     */
    @JvmStatic fun openNodeOfContent(target: Any?) = (target as? ListContObject)?.let { PageRouter.openNodeOfList(it) } ?: openNode(target)
    @JvmStatic fun jumpToPaikeLabel(nodeId: Any?) = openNode(nodeId)
    @JvmStatic fun jumpToAttentionUpdate(nodeId: Any?) = PageRouter.openAttentionOrderUpdate()
    /**
     * Same rule as openMainPage: a non-empty node id opens that child tab, and otherwise the main
     * home opens.
     */
    @JvmStatic fun toHomePage(nodeId: Any?) = str(nodeId)?.let { PageRouter.openMainTabWithChild(it) } ?: PageRouter.openMainHome()
    @JvmStatic fun jumpToUserInfo(target: Any?) = PageRouter.openUserInfo()
    @JvmStatic fun startUserInfoEdit() = PageRouter.openUserInfo()
    @JvmStatic fun toLogin(phone: Any?) = PageRouter.openPhoneLogin(str(phone))
    @JvmStatic fun jumpToSearch() = PageRouter.openSearch("", "")
    @JvmStatic fun openApplyPaike() = PageRouter.openPengPaiHaoApply()
    @JvmStatic fun openCollectionDetail(collectionId: Any?) = openContentById(collectionId)
    @JvmStatic fun openComplaint(type: Any?, reason: Any?, token: Any?) = PageRouter.openFeedbackWithType(str(type) ?: "")
    /**
     * A target that is not a NodeObject is passed to PageJumper as null. ask goes through bool.
     */
    @JvmStatic fun openGovAsk(target: Any?, ask: Any?) = PageJumper.openGovAsk(target as? NodeObject, bool(ask))
    @JvmStatic fun openLiveForecastList() = PageRouter.openLiveForecast()
    /**
     * A null type opens the main tab child "".
     */
    @JvmStatic fun openPage(type: Any?, source: Any?) = PageRouter.openMainTabWithChild(str(type) ?: "")
    /**
     * startImagePicker is the same image picker as openImagePicker, with the same argument order.
     */
    @JvmStatic fun startImagePicker(host: Any?, requestCode: Any?, items: Any?, max: Any?) = pick(true, host, requestCode, items, max)
    @JvmStatic fun startPaikeOrder() = PageRouter.openPaikeSubject()
    @JvmStatic fun openPaikeSubscribe() = PageRouter.openPaikeSubject()

    // endregion
}
