/*
 * Shows a course's chapter list and turns it into the playlist used by the global audio player.
 * When the catalog loads, showCatalog first resolves which chapter was last listened to. It then
 * builds one VoiceInfo per chapter, picks the current voice, optionally starts playback, and sets
 * up the continue button and scroll position. chapterId, lastProgress, currentIndex, currentVoice
 * and voiceList are shared between these steps, so chapterId must be settled before the voices are
 * built, and the button reads what addVoices chose. The fragment listens for login and key changes
 * from initData until onDestroy and reloads the catalog on them.
 */
package cn.daltefen.paper.ui.post.course.detail.content.catalog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.CourseCatalogList;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.CourseLastListenedInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.custom.view.media.CourseCatalogContinueBtn;
import cn.daltefen.paper.data.greendao.entity.CourseHistoryKeyword;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.lib.userstate.UserStateObserver;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.post.course.audio.content.catalog.CourseAudioCatalogContract;
import cn.daltefen.paper.ui.post.course.audio.content.catalog.CourseAudioCatalogPresenter;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.ui.post.course.detail.content.catalog.adapter.CourseDetailCatalogAdapter;
import cn.daltefen.paper.util.CardAdUtil;
import cn.daltefen.paper.util.cache.PlayHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 课程详情-目录
public class CourseDetailCatalogFragment extends RecyclerFragment<CourseCatalogInfo, CourseDetailCatalogAdapter, CourseAudioCatalogPresenter>
        implements UserStateObserver, CourseAudioCatalogContract.CourseAudioCatalogListView {

    @BindView(R.id.continue_btn)
    CourseCatalogContinueBtn continueBtn;
    @BindView(R.id.tv_content_desc)
    TextView tvContentDesc;

    private String chapterId;
    private boolean autoPlay;
    private CourseInfo courseInfo;
    /**
     * currentIndex and currentVoice point at the chapter to play or resume; lastProgress is a seek
     * position taken only from local play history and stays 0 when there is none.
     */
    private int currentIndex, lastProgress;
    private VoiceInfo currentVoice;
    private String openFrom;
    private String lastListenedTitle;
    /**
     * Rebuilt by addVoices on each full load and handed to the global audio manager as this
     * course's playlist.
     */
    ArrayList<VoiceInfo> voiceList = new ArrayList<>();


    @Override
    protected CourseAudioCatalogPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * The bundle keys must match those read back in initData.
     */
    public static CourseDetailCatalogFragment newInstance(String chapterId, CourseInfo courseInfo, boolean autoPlay, String openFrom) {
        Bundle bundle = new Bundle();
        CourseDetailCatalogFragment catalogFragment = new CourseDetailCatalogFragment();
        bundle.putString("open_from", openFrom);
        bundle.putBoolean("key_auto_play", autoPlay);
        bundle.putString("key_chapterId_id", chapterId);
        bundle.putParcelable("key_course_data", courseInfo);
        catalogFragment.setArguments(bundle);
        return catalogFragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        openFrom = getArguments().getString("open_from");
        autoPlay = getArguments().getBoolean("key_auto_play");
        chapterId = getArguments().getString("key_chapterId_id");
        courseInfo = getArguments().getParcelable("key_course_data");
        // Registered here and removed in onDestroy; while registered, login and key changes
        // trigger a reload.
        UserStateManager.getInstance().addListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_course_detail_catalog;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    protected CourseAudioCatalogPresenter createPresenter() {
        // Reads courseInfo's id, so courseInfo must already be set from the arguments.
        return new CourseAudioCatalogPresenter(this, courseInfo.getCourseId());
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    protected CourseDetailCatalogAdapter createAdapter(CourseCatalogInfo dataBean) {
        return createCatalogAdapter(dataBean);
    }

    protected CourseDetailCatalogAdapter createCatalogAdapter(CourseCatalogInfo catalogInfo) {
        return new CourseDetailCatalogAdapter(hostContext, catalogInfo.getData(), courseInfo);
    }

    @Override
    public void onDataLoaded(CourseCatalogInfo catalogInfo) {
        showCatalog(catalogInfo);
    }

    public void showCatalog(CourseCatalogInfo catalogInfo) {
        // Must run before addVoices, because addVoices marks the chapter whose id equals chapterId
        // and applies lastProgress to it.
        restoreLastListened();

        addVoices(catalogInfo,false);

        // The base class gets the data only after addVoices ran, so the chapter objects already
        // carry parent course, price and last-listen label when they are shown.
        super.onDataLoaded(catalogInfo);
        if (autoPlay) {
            // With autoPlay the list jumps to the chosen chapter. Playback starts only if a
            // playable chapter was found and the player is not already on this course's playlist,
            // so reopening the page does not restart a running course.
            scrollToPosition(currentIndex);
            if (currentVoice != null) {
                // 统计-课程详情页试听
                Map<String, String> map = new HashMap<>();
                map.put("open_from", openFrom);
                if (CardAdUtil.isFreeCourse(courseInfo)) {
                    map.put("course_pay_type", "免费");
                } else {
                    map.put("course_pay_type", "付费");
                }
                // Tracking event whose pay-type value follows CardAdUtil.isFreeCourse.
                EventTracker.onEvent(
                        "491",
                        "",
                        map
                );
                if (!GlobalAudioManager.getInstance().isCurrentPlaylistId(courseInfo.getCourseId())) {
                    GlobalAudioManager.getInstance().playVoiceAt(getActivity(), courseInfo.getCourseId(), currentVoice, currentIndex);
                }
            }
        }

        // Runs after playback may have started, so the button can take its course-playing branch.
        updateContinueButton();
        scrollToPlaying();
    }

    @Override
    protected void handleLoadResult(boolean refresh, CourseCatalogInfo catalogInfo) {
        appendCatalog(refresh, catalogInfo);
    }

    public void appendCatalog(boolean refresh, CourseCatalogInfo catalogInfo) {
        // Only a refresh rebuilds the voices; a non-refresh result goes to the base class without
        // touching voiceList or the playlist.
        if (refresh) {
            addVoices(catalogInfo, false);

        }

        super.handleLoadResult(refresh, catalogInfo);
    }

    private void restoreLastListened() {
        // A chapter id passed in the arguments wins; history is consulted only when none was
        // given.
        if (!TextUtils.isEmpty(chapterId)) {
            return;
        }
        // Local history supplies both chapter id and progress. The course's own last-listened info
        // then replaces the chapter id whenever that info is present, but it never changes the
        // progress.
        CourseHistoryKeyword listenHistory = PlayHistory.getEntry(courseInfo.getCourseId());
        if (listenHistory != null) {
            chapterId = listenHistory.getExtraText();
            lastProgress = listenHistory.getExtraNumber().intValue();
        }
        CourseLastListenedInfo lastTimeListened = courseInfo.getLastTimeListened();
        if (lastTimeListened != null) {
            String title = lastTimeListened.getTitle();
            String listenedChapterId = lastTimeListened.getChapterId();
            if (!TextUtils.equals(listenedChapterId, chapterId)) {
                chapterId = listenedChapterId;
            }
            // The title is kept only when non-empty, so the button text can fall back to the
            // chapter's own title.
            if (!TextUtils.isEmpty(title)) {
                lastListenedTitle = title;
            }
        }
    }

    private void updateContinueButton() {
        boolean canListen = CardAdUtil.canListen(courseInfo);
        // Courses that cannot be listened to hide both views; a listenable course with an empty
        // voiceList leaves both views unchanged.
        if (!canListen) {
            continueBtn.setVisibility(View.GONE);
            tvContentDesc.setVisibility(View.GONE);
        } else if (voiceList != null && voiceList.size() > 0) {
            // No resume point exists when the chapter id is empty or the progress is 0. The button
            // is then bound with mode 3 if this course is playing, otherwise with mode 1 on the
            // first chapter.
            if (TextUtils.isEmpty(chapterId) || lastProgress == 0) {
                if (GlobalAudioManager.getInstance().isCoursePlaying(courseInfo.getCourseId())) {
                    int playingIndex = GlobalAudioManager.getInstance().getPlayMode();
                    continueBtn.bind(currentVoice, voiceList.get(playingIndex).getDuration(), voiceList, 3, playingIndex, tvContentDesc);
                } else {
                    continueBtn.bind(currentVoice, voiceList.get(0).getDuration(), voiceList, 1, 0, tvContentDesc);
                }
            } else {
                // Resume case: the description names the stored last-listened title, or else the
                // current chapter's title, and the button is bound with mode 2 at currentIndex.
                // For example, with chapterId set, lastProgress 30000 and no stored title, the
                // text uses voiceList.get(currentIndex).getTitle().
                if (TextUtils.isEmpty(lastListenedTitle)) {
                    tvContentDesc.setText(hostContext.getString(R.string.course_continue_btn_desc, voiceList.get(currentIndex).getTitle()));
                } else {
                    tvContentDesc.setText(hostContext.getString(R.string.course_continue_btn_desc, lastListenedTitle));
                }
                continueBtn.bind(currentVoice, voiceList.get(currentIndex).getDuration(), voiceList, 2, currentIndex, tvContentDesc);
            }
            continueBtn.setVisibility(View.VISIBLE);
        }
    }

    private void addVoices(CourseCatalogInfo catalogInfo, boolean forceAdd) {
        String price = courseInfo.getPrice();
        String courseId = courseInfo.getCourseId();
        CourseCatalogList catalogList = catalogInfo.getData();
        // Null data returns before voiceList is cleared, so the previous playlist stays in place.
        if (catalogList == null) {
            return;
        }
        ArrayList<CourseInfo> courseInfoList = catalogList.getList();

        if(!forceAdd){
            voiceList.clear();
        }

        for (int i = 0; i < courseInfoList.size(); i++) {
            CourseInfo chapterInfo = courseInfoList.get(i);
            // Parent course and course price are set on each chapter before it is converted, so
            // the helpers and the adapter both see them.
            chapterInfo.setParentCourseInfo(courseInfo);
            chapterInfo.setPrice(price);
            String cover = chapterInfo.getPic();
            String contentId = chapterInfo.getChapterId();
            String paymentStatus = chapterInfo.getPaymentStatus();
            ListContObject listContObject = CourseHelper.toListContObject(chapterInfo);
            int duration = CourseHelper.getDurationMillis(chapterInfo);

            VoiceInfo voice = new VoiceInfo();
            voice.setSrc(null);
            voice.setImgSrc(cover);
            voice.setCourse(true);
            voice.setContId(contentId);
            voice.setCourseId(courseId);
            voice.setDuration(duration);
            voice.setTitle(chapterInfo.getTitle());
            voice.setPaymentStatus(paymentStatus);
            voice.setChapterInfo(chapterInfo);
            voice.setCourseInfo(courseInfo);
            voice.setListContObject(listContObject);

            voiceList.add(voice);

            boolean isPaid = CourseHelper.isPlayableUrl(paymentStatus);
            // The first playable chapter becomes the default only while currentVoice is null.
            // Example: chapters A locked, B playable, and C playable with id equal to chapterId. B
            // sets currentIndex to 1, then C's match moves it to 2 and gives C the lastProgress
            // seek.
            if (currentVoice == null && isPaid) {
                currentIndex = i;
                currentVoice = voice;
            }
            // A matching chapter that is not playable is ignored and leaves the default in place.
            if (TextUtils.equals(chapterId, contentId)) {
                if (isPaid) {
                    currentIndex = i;
                    currentVoice = voice;
                    voice.setSeekProgress(lastProgress);
                    chapterInfo.setLastListen(getString(R.string.last_listen));
                }
            }
        }

        // 记录播放列表
        GlobalAudioManager.getInstance().putPlaylist(courseId, voiceList);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-syncs the scroll each time the fragment becomes visible, since playback may have
        // moved on while it was hidden.
        scrollToPlaying();
    }

    // 控制列表始终处于当前播放进度
    private void scrollToPlaying() {
        // Acts only when the global player is on this course; it compares the playing content id
        // with each voice's contId and stops at the first match.
        if (GlobalAudioManager.getInstance().isCurrentPlaylistId(courseInfo.getCourseId())) {
            String playingId = GlobalAudioManager.getInstance().getCurrentContId();
            for (int i = 0; i < voiceList.size(); i++) {
                if (TextUtils.equals(playingId, voiceList.get(i).getContId())) {
                    final int index = i;
                    // The scroll is deferred through postIfAdded rather than run inline.
                    postIfAdded(() -> scrollToItem(index));
                    break;
                }
            }
        }
    }

    private void scrollToItem(int index) {
        scrollToPosition(index);
    }

    public void onListenFloatClicked() {
        // For another playlist or none, this course starts at currentVoice, and nothing happens if
        // currentVoice is null; if this course is already loaded, playback is toggled.
        if (!GlobalAudioManager.getInstance().isCurrentPlaylistId(courseInfo.getCourseId())) {
            if (currentVoice != null) {
                // 统计-课程详情页试听
                Map<String, String> map = new HashMap<>();
                map.put("open_from", "详情页-免费试听悬浮按钮");
                if (CardAdUtil.isFreeCourse(courseInfo)) {
                    map.put("course_pay_type", "免费");
                } else {
                    map.put("course_pay_type", "付费");
                }
                EventTracker.onEvent("491",
                        "",
                        map
                );
                GlobalAudioManager.getInstance().playVoiceAt(getActivity(), courseInfo.getCourseId(), currentVoice, currentIndex);
            }
        } else {
            GlobalAudioManager.getInstance().togglePlayback();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserStateManager.getInstance().removeListener(this);
    }

    @Override
    public void onKeyChanged(String courseId, boolean isInit, boolean isSuccess) {
        // Reloads only on a successful change for this course; events for other courses are
        // ignored.
        if (isSuccess && TextUtils.equals(courseId, courseInfo.getCourseId())) {
            presenter.refreshData();
        }
    }

    @Override
    public void onLoginChanged(boolean isLogin) {
        // Only a login reloads; logging out leaves the loaded catalog as it is.
        if (isLogin) {
            presenter.refreshData();
        }
    }
}
