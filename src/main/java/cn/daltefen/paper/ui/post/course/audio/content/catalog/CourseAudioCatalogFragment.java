/*
 * Shows a course's chapter list and ties it to the global audio player. initData reads the
 * arguments written by newInstance. Cached results and loaded pages pass through bindVoices, which
 * turns chapters into VoiceInfo entries, picks currentVoice and currentIndex, and registers the
 * list as the global playlist under the course id. After a load, onDataLoaded may start playback
 * when autoPlay is set, then sets up the continue button and scrolls to the chapter the player is
 * on. It listens for user state from initData until onDestroy and calls finishRefresh on login or
 * on a membership change for this course.
 */
package cn.daltefen.paper.ui.post.course.audio.content.catalog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.CourseCatalogList;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.CourseLastListenedInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.custom.view.media.CourseAudioCatalogContinueBtn;
import cn.daltefen.paper.data.greendao.entity.CourseHistoryKeyword;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.userstate.UserStateObserver;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.post.course.audio.content.catalog.adapter.CourseAudioCatalogAdapter;
import cn.daltefen.paper.ui.post.course.util.CourseHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.PlayHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//课程音频目录页面
public class CourseAudioCatalogFragment
    extends RecyclerFragment<CourseCatalogInfo, CourseAudioCatalogAdapter, CourseAudioCatalogPresenter>
    implements UserStateObserver, CourseAudioCatalogContract.CourseAudioCatalogListView {

  public CourseAudioCatalogContinueBtn continueBtn;//继续收听、试听播放按钮
  public TextView descView;//继续收听的描述文字


  private CourseInfo courseInfo;//传递的数据
  private String openFrom; //打开目录页面的来源
  private boolean autoPlay;//是否自动播放
  private String lastChapterId; //最后一次听音频的章节id
  private String lastTitle; //最后一次听音频的标题，如果存在就显示
  private int currentIndex;//有权限的当前播放index

  /**
   * One VoiceInfo per chapter in list order, so its indexes match currentIndex and
   * lastListenedIndex; this same list object is handed to the global playlist.
   */
  ArrayList<VoiceInfo> voiceList = new ArrayList<>();

  //当前课程VoiceInfo
  private VoiceInfo currentVoice;
  //上次播放到哪一集的index
  private int lastListenedIndex;

  /**
   * The keys written here must match those read in initData; chapterId becomes the starting
   * lastChapterId there.
   */
  public static CourseAudioCatalogFragment newInstance(
      String chapterId, CourseInfo courseInfo, boolean autoPlay, String openFrom
  ) {
    Bundle bundle = new Bundle();
    CourseAudioCatalogFragment fragment = new CourseAudioCatalogFragment();
    bundle.putString("open_from", openFrom);
    bundle.putBoolean("key_auto_play", autoPlay);
    bundle.putString("key_chapterId_id", chapterId);
    bundle.putParcelable("key_course_data", courseInfo);
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    openFrom = getArguments().getString("open_from");
    autoPlay = getArguments().getBoolean("key_auto_play");
    lastChapterId = getArguments().getString("key_chapterId_id");
    courseInfo = getArguments().getParcelable("key_course_data");
    UserStateManager.getInstance().addListener(this);
  }

  @Override
  protected CourseAudioCatalogPresenter providePresenter() {
    // Dereferences courseInfo, so the arguments must have carried course data.
    return new CourseAudioCatalogPresenter(this, courseInfo.getCourseId());
  }

  @Override
  protected CourseAudioCatalogAdapter createAdapter(final CourseCatalogInfo d) {
    return new CourseAudioCatalogAdapter(hostContext, d.getData(), courseInfo);
  }


  @Override
  protected void handleLoadResult(boolean isFromCache, final CourseCatalogInfo d) {
    applyCatalogResult(isFromCache, d);
  }

  @Override
  public void onDataLoaded(final CourseCatalogInfo data) {
    // Runs before bindVoices so that lastChapterId is settled when bindVoices compares chapter ids
    // to pick the current voice.
    readLastListenedChapter();
    bindVoices(data, false);
    // Called after bindVoices, so voiceList and the last-listen marks on the chapter infos are set
    // before the data goes to the base class.
    super.onDataLoaded(data);

    if (autoPlay) {
      // Scrolls to the chosen index even when no chapter is playable; currentIndex is then still
      // 0.
      scrollToPosition(currentIndex);
      if (currentVoice != null) {
        Map<String, String> map = new HashMap<>();
        map.put("open_from", openFrom);
        if (PaperCheckUtils.isPaymentZero(courseInfo)) {
          map.put("course_pay_type", "");
        } else {
          map.put("course_pay_type", "");
        }
        AnalyticsHelper.trackEventWithMap("", map);
        // Playback is not restarted when this course's playlist is already the current one in the
        // global player.
        if (!GlobalAudioManager.getInstance().isCurrentPlaylistId(courseInfo.getCourseId())) {
          GlobalAudioManager.getInstance().playVoiceAt(getActivity(), courseInfo.getCourseId(), currentVoice, currentIndex);
        }
      }
    }
    updateContinueButton();
    scrollToPlaying();
  }


  protected void applyCatalogResult(boolean isFromCache, CourseCatalogInfo d) {
    if (isFromCache) {
      // Only cached results are bound here; onDataLoaded binds data itself after reading the
      // listening history.
      bindVoices(d, false);
    }

    super.handleLoadResult(isFromCache, d);
  }

  //未传入章节id时，从听课记录中读取上次收听的章节
  private void readLastListenedChapter() {
    // An explicitly passed chapter id wins over both the local history and the server's
    // last-listened record.
    if (!TextUtils.isEmpty(lastChapterId)) {
      return;
    }
    // The history entry stores the chapter id as its extra text and the list index as its extra
    // number.
    CourseHistoryKeyword history = PlayHistory.getEntry(courseInfo.getCourseId());
    if (history != null) {
      lastChapterId = history.getExtraText();
      lastListenedIndex = history.getExtraNumber().intValue();
    }
    CourseLastListenedInfo lastListenedInfo = courseInfo.getLastTimeListened();
    if (lastListenedInfo != null) {
      String lTitle = lastListenedInfo.getTitle();
      String lastChapter = lastListenedInfo.getChapterId();
      // The server's chapter overrides the local history whenever it differs. For example, history
      // chapter "a" and server chapter "b" gives "b", and a null server chapter also replaces "a"
      // with null, while lastListenedIndex keeps the history value.
      if (!TextUtils.equals(lastChapter, lastChapterId)) {
        lastChapterId = lastChapter;
      }
      if (!TextUtils.isEmpty(lTitle)) {
        lastTitle = lTitle;
      }
    }
  }

  private void updateContinueButton() {
    // Courses that fail this payment check get both the button and the description hidden.
    if (PaperCheckUtils.isPaymentZeroOrTwo(courseInfo)) {
      if (voiceList != null && voiceList.size() > 0) {
        // lastListenedIndex starts at 0, so only a history entry storing -1 or a missing chapter
        // id selects this branch.
        if (TextUtils.isEmpty(lastChapterId) || lastListenedIndex == -1) {
          //听课记忆表中不存在上次播放记录
          if (GlobalAudioManager.getInstance().isCurrentPlaylistId(courseInfo.getCourseId())) {
            int playMode = GlobalAudioManager.getInstance().getPlayMode();
            continueBtn.bind(currentVoice, voiceList.get(playMode).getDuration(), voiceList, 3, playMode, descView);
          } else {
            continueBtn.bind(currentVoice, voiceList.get(0).getDuration(), voiceList, 1, 0, descView);
          }
        } else {
          //听课记忆表中存在上次播放记录
          if (TextUtils.isEmpty(lastTitle)) {
            // Without a server-side title, the description falls back to the title of the chapter
            // at currentIndex.
            descView.setText(hostContext.getString(R.string.course_continue_btn_desc, voiceList.get(currentIndex).getTitle()));
          } else {
            descView.setText(hostContext.getString(R.string.course_continue_btn_desc, lastTitle));
          }
          continueBtn.bind(currentVoice, voiceList.get(currentIndex).getDuration(), voiceList, 2, currentIndex, descView);
        }
        continueBtn.setVisibility(View.VISIBLE);
      }
    } else {
      continueBtn.setVisibility(View.GONE);
      descView.setVisibility(View.GONE);
    }
  }

  /**
   * With append false the list is rebuilt from this page alone, and both calls in this class pass
   * false.
   */
  private void bindVoices(CourseCatalogInfo catalogInfo, boolean append) {
    String price = courseInfo.getPrice();
    String courseId = courseInfo.getCourseId();
    CourseCatalogList data = catalogInfo.getData();
    // Null data leaves voiceList and the global playlist as they were.
    if (data == null) {
      return;
    }
    ArrayList<CourseInfo> catalogList = data.getList();//本页数据
    if (!append) {
      //首页数据，清空列表
      voiceList.clear();
    }
    //给voiceList添加Voice数据
    for (int i = 0; i < catalogList.size(); i++) {
      CourseInfo info = catalogList.get(i);
      info.setParentCourseInfo(courseInfo);
      // Each chapter takes the parent course and its price before it is converted.
      info.setPrice(price);

      String picUrl = info.getPic();
      String chapterId = info.getChapterId();
      String paymentStatus = info.getPaymentStatus();
      ListContObject listContObject = CourseHelper.toListContObject(info);
      int duration = CourseHelper.getDurationMillis(info);
      VoiceInfo voiceInfo = new VoiceInfo();
      voiceInfo.setSrc(null);
      voiceInfo.setImgSrc(picUrl);
      voiceInfo.setCourse(true);
      voiceInfo.setContId(chapterId);
      voiceInfo.setCourseId(courseId);
      voiceInfo.setDuration(duration);
      voiceInfo.setTitle(info.getTitle());
      voiceInfo.setPaymentStatus(paymentStatus);
      voiceInfo.setChapterInfo(info);
      voiceInfo.setCourseInfo(courseInfo);
      voiceInfo.setListContObject(listContObject);

      voiceList.add(voiceInfo);

      boolean unLocked = CourseHelper.isPlayableUrl(paymentStatus);

      // The first unlocked chapter becomes the default. currentVoice is not reset between binds,
      // so this default is set only once, and later binds change it only through a chapter-id
      // match.
      if (currentVoice == null && unLocked) {
        currentIndex = i;
        currentVoice = voiceInfo;
      }
      // A matching unlocked chapter overrides the default. With chapters locked, unlocked and
      // unlocked, and lastChapterId naming the third, the default index 1 becomes 2. If the named
      // chapter is locked, it stays 1.
      if (TextUtils.equals(lastChapterId, chapterId) && unLocked) {
        currentIndex = i;
        currentVoice = voiceInfo;
        //与上次收听的章节一致时，标记上次收听
        info.setLastListen(getString(R.string.last_listen));
      }
    }
    //设置全局播放列表
    GlobalAudioManager.getInstance().putPlaylist(courseId, voiceList);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-scrolls each time the fragment resumes, so the list follows the track the global player
    // is on.
    scrollToPlaying();
  }

  private void scrollToPlaying() {
    if (GlobalAudioManager.getInstance().isCurrentPlaylistId(courseInfo.getCourseId())) {
      String contId = GlobalAudioManager.getInstance().getCurrentContId();
      for (int i = 0; i < voiceList.size(); i++) {
        if (TextUtils.equals(contId, voiceList.get(i).getContId())) {
          // Copied into an effectively final local so the lambda can capture it; the loop stops at
          // the first matching chapter.
          int index = i;
          postIfAdded(() -> highlightItem(index));
          return;
        }
      }
    }
  }

  private void highlightItem(int index) {
    scrollToPosition(index);
  }

  /**
   * If this course's playlist is current, the player skips to the next item. Otherwise it starts
   * currentVoice at currentIndex, and does nothing when no chapter is unlocked.
   */
  public void playNextOrCurrentVoice() {
    //课程的播放列表未改变
    if (GlobalAudioManager.getInstance().isCurrentPlaylistId(courseInfo.getCourseId())) {
      GlobalAudioManager.getInstance().playNext();
    } else {
      if (currentVoice != null) {
        Map<String, String> map = new HashMap<>();
        map.put("open_from", "");
        if (PaperCheckUtils.isPaymentZero(courseInfo)) {
          map.put("course_pay_type", "");
        } else {
          map.put("course_pay_type", "");
        }
        AnalyticsHelper.trackEventWithMap("", map);
        GlobalAudioManager.getInstance().playVoiceAt(getActivity(), courseInfo.getCourseId(), currentVoice, currentIndex);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    UserStateManager.getInstance().removeListener(this);
  }


  @Override
  public void onKeyChanged(String key, boolean isMember, boolean isPaid) {
    // Ignores changes where the user is not a member and changes for other courses.
    if (!isMember) {
      return;
    }
    if (!TextUtils.equals(key, courseInfo.getCourseId())) {
      return;
    }
    finishRefresh();
  }

  @Override
  public void onLoginChanged(boolean isLogin) {
    if (isLogin) {
      finishRefresh();
    }
  }

  @Override
  protected boolean enableImmersionBar() {
    return false;
  }

  @Override
  protected boolean isAutoLoadEnabled() {
    return false;
  }


  @Override
  public void bindView(View rootView) {
    super.bindView(rootView);
    // These views must be bound before updateContinueButton runs, since it uses both without null
    // checks.
    continueBtn = rootView.findViewById(R.id.continue_btn);
    descView = rootView.findViewById(R.id.tv_content_desc);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_fragment_course_audio_catalog;
  }

}
