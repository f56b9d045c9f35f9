/*
 * Hands ARouter its route table by hand, in two steps that must run in order:
 * registerLibraryRoutes adds ARouter's own "arouter" group before ARouter.init, and
 * registerAppRoutes adds the app's pages after it. registerAppRoutes walks the static path and
 * class table and sorts each path into a group named by its first segment. It resolves each class
 * name by reflection and records a RouteMeta only for those that load as Activity subclasses. Each
 * group's metas live in a private IRouteGroup whose loadInto copies them into the map ARouter
 * passes in, and only groups with at least one resolved page are handed over.
 */
package cn.daltefen.paper.app;

import android.app.Activity;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's route table for ARouter. ARouter normally finds generated tables by scanning the
 * installed dex files; this build has no generated tables, so the app hands its route groups over
 * at start. A page is routable once its class is part of the build: routes whose class is not
 * (yet) there are left out, and ARouter reports them as not found.
 */
public final class AppRoutes {
    /**
     * Log tag for the one warning written when ARouter's own group cannot be added; page classes
     * that fail to resolve are dropped without any log entry.
     */
    private static final String TAG = "AppRoutes";

    /** Path, page class. The group is the first path segment. */
    private static final String[][] ROUTES = {
            {"/allpengpaihao/AllPengPaiHaoActivity", "cn.daltefen.paper.ui.allpengpaihao.AllPengPaiHaoActivity"},
            {"/comment/UserWonderfulCommentActivity", "cn.daltefen.paper.ui.comment.UserWonderfulCommentActivity"},
            {"/content/paike/subject/PaikeSubjectActivity", "cn.daltefen.paper.ui.pph.paike.subject.PaikeSubjectActivity"},
            {"/dialog/update/active/UpdateAppActiveActivity", "cn.daltefen.paper.ui.dialog.update.active.UpdateAppActiveActivity"},
            {"/feedback/FeedbackActivity", "cn.daltefen.paper.ui.mine.setting.feedback.FeedbackActivity"},
            {"/home/local/LocationActivity", "cn.daltefen.paper.ui.home.local.LocationActivity"},
            {"/home/report/ReportReasonActivity", "cn.daltefen.paper.ui.home.report.ReportReasonActivity"},
            {"/home/search/CollectSearchActivity", "cn.daltefen.paper.ui.home.search.CollectSearchActivity"},
            {"/home/search/SearchActivity", "cn.daltefen.paper.ui.home.search.SearchActivity"},
            {"/main/MainActivity", "cn.daltefen.paper.ui.main.MainActivity"},
            {"/main/content/fragment/topic/ask/AskTopicActivity", "cn.daltefen.paper.ui.main.content.fragment.topic.ask.AskTopicActivity"},
            {"/mine/MyCreationTopicActivity", "cn.daltefen.paper.ui.mine.MyCreationTopicActivity"},
            {"/mine/PersonalHomeActivity", "cn.daltefen.paper.ui.mine.PersonalHomeActivity"},
            {"/mine/accountsecurity/AccountSecurityActivity", "cn.daltefen.paper.ui.mine.accountsecurity.AccountSecurityActivity"},
            {"/mine/activity/SeashellActivity", "cn.daltefen.paper.ui.mine.seashell.SeashellActivity"},
            {"/mine/advertisesetting/AdvertiseSettingActivity", "cn.daltefen.paper.ui.mine.advertisesetting.AdvertiseSettingActivity"},
            {"/mine/collect/MyCollectActivity", "cn.daltefen.paper.ui.mine.collect.MyCollectActivity"},
            {"/mine/complain/ComplainActivity", "cn.daltefen.paper.ui.mine.complain.ComplainActivity"},
            {"/mine/followfans/FollowFansActivity", "cn.daltefen.paper.ui.mine.followfans.FollowFansActivity"},
            {"/mine/fontsetting/FontSettingActivity", "cn.daltefen.paper.ui.mine.setting.font.FontSettingActivity"},
            {"/mine/helpandfeedback/HelpAndFeedbackDetailsActivity", "cn.daltefen.paper.ui.mine.helpandfeedback.HelpAndFeedbackDetailsActivity"},
            {"/mine/helpandfeedback/HelpAndFeedbackListActivity", "cn.daltefen.paper.ui.mine.helpandfeedback.HelpAndFeedbackListActivity"},
            {"/mine/history/ReadHistoryActivity", "cn.daltefen.paper.ui.mine.history.ReadHistoryActivity"},
            {"/mine/inventory/MyInventoryActivity", "cn.daltefen.paper.ui.mine.inventory.MyInventoryActivity"},
            {"/mine/mall/MallActivity", "cn.daltefen.paper.ui.mine.mall.MallActivity"},
            {"/mine/message/MessageNotificationActivity", "cn.daltefen.paper.ui.mine.message.MessageNotificationActivity"},
            {"/mine/message/attention/MyAttentionQuestionActivity", "cn.daltefen.paper.ui.mine.message.attention.MyAttentionQuestionActivity"},
            {"/mine/message/push/PushMessageActivity", "cn.daltefen.paper.ui.mine.message.push.PushMessageActivity"},
            {"/mine/privacysetting/PrivacySettingActivity", "cn.daltefen.paper.ui.mine.privacysetting.PrivacySettingActivity"},
            {"/mine/question/MyQuestionActivity", "cn.daltefen.paper.ui.mine.question.MyQuestionActivity"},
            {"/mine/readingmodel/ReadingModelActivity", "cn.daltefen.paper.ui.mine.setting.read.ReadingModelActivity"},
            {"/mine/reply/ReplyMeActivity", "cn.daltefen.paper.ui.mine.reply.ReplyMeActivity"},
            {"/mine/replyfeedback/ReplyFeedbackActivity", "cn.daltefen.paper.ui.mine.replyfeedback.ReplyFeedbackActivity"},
            {"/mine/setting/SettingActivity", "cn.daltefen.paper.ui.mine.setting.SettingActivity"},
            {"/mine/setting/ThemeSettingActivity", "cn.daltefen.paper.ui.mine.theme.ThemeSettingActivity"},
            {"/mine/setting/push/PushSettingActivity", "cn.daltefen.paper.ui.mine.setting.push.PushSettingActivity"},
            {"/politics/apply/GovApplyActivity", "cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.apply.GovApplyActivity"},
            {"/politics/matrix/GovMatrixActivity", "cn.daltefen.paper.ui.politics.matrix.GovMatrixActivity"},
            {"/politics/search/SearchActivity", "cn.daltefen.paper.ui.politics.search.SearchActivity"},
            {"/post/AccountPasswordLoginActivity", "cn.daltefen.paper.ui.mine.login.accountPassword.AccountPasswordLoginActivity"},
            {"/post/AutoRenewalManageActivity", "cn.daltefen.paper.ui.post.autorenewalmanage.AutoRenewalManageActivity"},
            {"/post/BindEmailActivity", "cn.daltefen.paper.ui.mine.login.bind.BindEmailActivity"},
            {"/post/BindPhoneActivity", "cn.daltefen.paper.ui.mine.login.bind.BindPhoneActivity"},
            {"/post/CaiXunActivity", "cn.daltefen.paper.ui.post.CaiXunActivity"},
            {"/post/CancellationIdentityVerifyActivity", "cn.daltefen.paper.ui.post.CancellationIdentityVerifyActivity"},
            {"/post/CourseAudioActivity", "cn.daltefen.paper.ui.post.CourseAudioActivity"},
            {"/post/CourseBoutiqueActivity", "cn.daltefen.paper.ui.post.CourseBoutiqueActivity"},
            {"/post/CourseVideoActivity", "cn.daltefen.paper.ui.post.CourseVideoActivity"},
            {"/post/CourseVoiceActivity", "cn.daltefen.paper.ui.post.course.voice.CourseVoiceActivity"},
            {"/post/EditorInventoryActivity", "cn.daltefen.paper.ui.post.editorInventory.EditorInventoryActivity"},
            {"/post/ForgetPasswordActivity", "cn.daltefen.paper.ui.mine.login.forgetPassword.ForgetPasswordActivity"},
            {"/post/GovHotListActivity", "cn.daltefen.paper.ui.politics.hotlist.GovHotListActivity"},
            {"/post/GovLiveActivity", "cn.daltefen.paper.ui.post.gov.live.GovLiveActivity"},
            {"/post/HaveBoughtContentActivity", "cn.daltefen.paper.ui.post.haveBought.HaveBoughtContentActivity"},
            {"/post/HotListNodeActivity", "cn.daltefen.paper.ui.post.HotListNodeActivity"},
            {"/post/HotTopicListActivity", "cn.daltefen.paper.ui.main.content.fragment.pengyouquan.hottopic.HotTopicListActivity"},
            {"/post/IdentityVerifyActivity", "cn.daltefen.paper.ui.mine.login.identityVerify.IdentityVerifyActivity"},
            {"/post/InventoryDetailsActivity", "cn.daltefen.paper.ui.post.InventoryDetailsActivity"},
            {"/post/LiveForecastContActivity", "cn.daltefen.paper.ui.post.LiveForecastContActivity"},
            {"/post/MorningEveningActivity", "cn.daltefen.paper.ui.post.mepaper.MorningEveningActivity"},
            {"/post/MyAttentionActivity", "cn.daltefen.paper.ui.mine.attention.MyAttentionActivity"},
            {"/post/NearestBrowseActivity", "cn.daltefen.paper.ui.post.NearestBrowseActivity"},
            {"/post/NewAddInventoryActivity", "cn.daltefen.paper.ui.post.newAddInventory.NewAddInventoryActivity"},
            {"/post/NewsLiveActivity", "cn.daltefen.paper.ui.post.news.live.NewsLiveActivity"},
            {"/post/NewsNormActivity", "cn.daltefen.paper.ui.post.news.norm.NewsNormActivity"},
            {"/post/PaikeAllNodesActivity", "cn.daltefen.paper.ui.post.PaikeAllNodesActivity"},
            {"/post/PaymentOfOrderActivity", "cn.daltefen.paper.ui.post.pay.PaymentOfOrderActivity"},
            {"/post/PengYouQuanPostActivity", "cn.daltefen.paper.ui.pyq.post.PengYouQuanPostActivity"},
            {"/post/PengpaihaoNormActivity", "cn.daltefen.paper.ui.post.news.pengpaihao.PengpaihaoNormActivity"},
            {"/post/PengpaihaoVideoNormActivity", "cn.daltefen.paper.ui.post.video.pengpaihao.PengpaihaoVideoNormActivity"},
            {"/post/PengyouquanDetailPageActivity", "cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage.PengyouquanDetailPageActivity"},
            {"/post/PhoneLoginAndRegisterActivity", "cn.daltefen.paper.ui.post.PhoneLoginAndRegisterActivity"},
            {"/post/PostTagContActivity", "cn.daltefen.paper.ui.post.PostTagContActivity"},
            {"/post/PurchaseGuideActivity", "cn.daltefen.paper.ui.post.purchaseGuide.PurchaseGuideActivity"},
            {"/post/PurchaseSucceedActivity", "cn.daltefen.paper.ui.post.purchaseSucceed.PurchaseSucceedActivity"},
            {"/post/PyqRecAttentionActivity", "cn.daltefen.paper.ui.pyq.recAttention.PyqRecAttentionActivity"},
            {"/post/SetNewPasswordActivity", "cn.daltefen.paper.ui.mine.login.setPassword.SetNewPasswordActivity"},
            {"/post/SetNickNameActivity", "cn.daltefen.paper.ui.mine.login.setNickName.SetNickNameActivity"},
            {"/post/SideCommentActivity", "cn.daltefen.paper.ui.post.SideCommentActivity"},
            {"/post/SubjectDetailActivity", "cn.daltefen.paper.ui.main.content.fragment.subject.detail.SubjectDetailActivity"},
            {"/post/SubjectMoreActivity", "cn.daltefen.paper.ui.main.content.fragment.subject.more.SubjectMoreActivity"},
            {"/post/TimelineActivity", "cn.daltefen.paper.ui.post.TimelineActivity"},
            {"/post/TopicDiscussActivity", "cn.daltefen.paper.ui.post.topic.discuss.TopicDiscussActivity"},
            {"/post/TopicDiscussCommentDetailedActivity", "cn.daltefen.paper.ui.post.topic.discuss.TopicDiscussCommentDetailedActivity"},
            {"/post/TopicNormActivity", "cn.daltefen.paper.ui.post.topicnorm.TopicNormActivity"},
            {"/post/TradingRecordActivity", "cn.daltefen.paper.ui.post.trading.TradingRecordActivity"},
            {"/post/VideoLiveActivity", "cn.daltefen.paper.ui.post.videolive.VideoLiveActivity"},
            {"/post/VideoNormActivity", "cn.daltefen.paper.ui.post.videonorm.VideoNormActivity"},
            {"/post/WonderfulCommentActivity", "cn.daltefen.paper.ui.post.wonderfulcomment.WonderfulCommentActivity"},
            {"/post/ask/TopicLiveActivity", "cn.daltefen.paper.ui.post.topiclive.TopicLiveActivity"},
            {"/post/ask/TopicLivePublishContentActivity", "cn.daltefen.paper.ui.post.topiclive.publish.TopicLivePublishContentActivity"},
            {"/post/atlas/ImageAtlasActivity", "cn.daltefen.paper.ui.post.atlas.ImageAtlasActivity"},
            {"/post/atlas/comment/ImageAtlasCommentActivity", "cn.daltefen.paper.ui.post.atlas.comment.ImageAtlasCommentActivity"},
            {"/post/atlas/recommend/ImageAtlasRecActivity", "cn.daltefen.paper.ui.post.atlas.recommend.ImageAtlasRecActivity"},
            {"/post/caiXun/comment/CaiXunCommentActivity", "cn.daltefen.paper.ui.post.caiXun.comment.CaiXunCommentActivity"},
            {"/post/inventory/InventoryActivity", "cn.daltefen.paper.ui.post.inventory.InventoryActivity"},
            {"/post/inventory/InventorySetActivity", "cn.daltefen.paper.ui.post.inventory.InventorySetActivity"},
            {"/post/label/LabelDetailActivity", "cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.LabelDetailActivity"},
            {"/post/location/content/ChangeProvinceActivity", "cn.daltefen.paper.ui.main.content.fragment.home.channel.location.content.ChangeProvinceActivity"},
            {"/post/topicQa/TopicQaInfiniteDetailActivity", "cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.TopicQaInfiniteDetailActivity"},
            {"/section/video/OtherChannelActivity", "cn.daltefen.paper.ui.main.section.content.other.OtherChannelActivity"},
            {"/section/video/VideoChannelActivity", "cn.daltefen.paper.ui.main.section.content.video.VideoChannelActivity"},
            {"/splash/GuideAnimatorActivity", "cn.daltefen.paper.ui.splash.guide.GuideAnimatorActivity"},
            {"/splash/WelcomeActivity", "cn.daltefen.paper.ui.splash.welcome.WelcomeActivity"},
            {"/text/gov/GovTextActivity", "cn.daltefen.paper.ui.post.live.text.gov.GovTextActivity"},
            {"/ui/mine/NewsLeakActivity", "cn.daltefen.paper.ui.mine.newsleak.LeakNewsActivity"},
            {"/ui/mine/UserInfoActivity", "cn.daltefen.paper.ui.mine.userinfo.UserInfoActivity"},
            {"/web/PPHApplyActivity", "cn.daltefen.paper.ui.web.PPHApplyActivity"},
            {"/web/PrivacyPolicyActivity", "cn.daltefen.paper.ui.web.PrivacyPolicyActivity"},
            {"/web/PrivacyPolicySysWebActivity", "cn.daltefen.paper.ui.web.PrivacyPolicySysWebActivity"},
            {"/web/UserInstructionActivity", "cn.daltefen.paper.ui.web.UserInstructionActivity"},
            {"/web/UserInstructionSysWebActivity", "cn.daltefen.paper.ui.web.UserInstructionSysWebActivity"},
            {"/web/WebActivity", "cn.daltefen.paper.ui.web.WebActivity"},
    };

    /**
     * Static members only; no instances.
     */
    private AppRoutes() {
    }

    /**
     * Before ARouter.init: ARouter's own services (autowiring, interceptors), which its init looks
     * up right away.
     */
    public static void registerLibraryRoutes() {
        // A failure here is logged and swallowed, so start-up goes on without ARouter's own
        // service group.
        try {
            // ARouter$$Group$$arouter is the group class for the library's own services, added
            // under the group name "arouter"; addRouteGroupDynamic declares
            // ReflectiveOperationException, hence the catch below.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            // Only a warning: the exception is attached to the log entry and the method returns
            // normally.
            Log.w(TAG, "ARouter services not registered", e);
        }
    }

    /** After ARouter.init: one group per first path segment. */
    public static void registerAppRoutes() {
        // Keyed by group name in the order groups first appear in ROUTES ("allpengpaihao",
        // "comment", "content", ...); a group is created as soon as its first path is read, even
        // if none of its classes resolve later, which is why empty groups are filtered before
        // registration.
        Map<String, Group> groups = new LinkedHashMap<>();
        // Each row is {path, class name}; route[0] and route[1] are read without a length check,
        // so every row needs both.
        for (String[] route : ROUTES) {
            // For "/mine/setting/SettingActivity" this gives "mine", so every /mine/... path,
            // however deep, shares one group.
            String group = groupOf(route[0]);
            Group routes = groups.get(group);
            // First path of a new group: create its holder so later paths with the same first
            // segment land in it.
            if (routes == null) {
                routes = new Group();
                groups.put(group, routes);
            }
            // Null when the class is not in the build, is not an Activity, or fails to link; such
            // a path gets no RouteMeta, and navigating to it finds no route.
            Class<? extends Activity> page = pageClass(route[1]);
            if (page != null) {
                // The path is both the map key and the RouteMeta's path, with the group from
                // groupOf; a path listed twice would keep the class of its last row, since put
                // replaces. -1 and Integer.MIN_VALUE are passed as RouteMeta.build's priority and
                // extra arguments, and no parameter types are given.
                routes.metas.put(route[0], RouteMeta.build(RouteType.ACTIVITY, page, route[0], group, -1, Integer.MIN_VALUE));
            }
        }
        // Registration starts only after the whole table is read, so each group is handed over
        // once, holding all its resolved pages.
        for (Group group : groups.values()) {
            // Skips groups where every class failed to resolve, such as a group whose single page
            // class is absent, so ARouter is never given a group with no routes.
            if (!group.metas.isEmpty()) {
                // ARouter.getInstance() throws until ARouter.init has run, which is why this
                // method must follow init; addRouteGroup reads the routes through Group.loadInto.
                ARouter.getInstance().addRouteGroup(group);
            }
        }
    }

    /**
     * Package-private. Expects a path that begins with a slash and returns its first segment.
     */
    static String groupOf(String path) {
        // Searching from index 1 skips the leading slash: for "/web/WebActivity" the next slash is
        // at index 4, giving substring(1, 4) = "web".
        int end = path.indexOf('/', 1);
        // With no second slash, as in "/splash", end is -1 and everything after the slash is the
        // group. An empty path makes substring(1) throw StringIndexOutOfBoundsException, and a
        // path without a leading slash loses its first character either way.
        return end < 0 ? path.substring(1) : path.substring(1, end);
    }

    /**
     * Maps a class name to an Activity class, or to null when it cannot serve as a route target.
     */
    private static Class<? extends Activity> pageClass(String name) {
        try {
            // Passing false to Class.forName loads the class without running its static
            // initializers, so building the table starts no page's static code; asSubclass throws
            // ClassCastException for a class that is not an Activity, which the catch turns into
            // null.
            return Class.forName(name, false, AppRoutes.class.getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException | LinkageError e) {
            // LinkageError covers a class that is present but cannot be linked, such as one whose
            // superclass or dependencies are missing (NoClassDefFoundError); all three cases drop
            // the route instead of failing start-up.
            return null;
        }
    }

    /**
     * One instance per group name; ARouter calls loadInto to copy this group's routes into its own
     * atlas map.
     */
    private static final class Group implements IRouteGroup {
        /**
         * Path to RouteMeta, filled only by registerAppRoutes before the group is handed over;
         * insertion order follows ROUTES.
         */
        final Map<String, RouteMeta> metas = new LinkedHashMap<>();

        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            // Copies every entry; a path already present in the target map is replaced by this
            // group's meta.
            atlas.putAll(metas);
        }
    }
}
