/*
 * Coordinates app-wide audio playback through a single shared instance that starts, binds and
 * talks to AudioGlobalService. Callers store playlists under string keys, and a play request sends
 * the service either the stored list or a single-item list. If the service is not connected yet,
 * the request is parked in the connection object and replayed once the binder arrives. Playback
 * events from the service are relayed to weakly held fragment and activity views. Touch events and
 * acquire/release holds decide when the floating player view is released or playback is paused.
 */
package cn.daltefen.paper.lib.audio.global;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.collection.ArrayMap;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.VoiceInfo;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.audio.global.listener.PlaybackActivityTracker;
import cn.daltefen.paper.lib.audio.global.listener.VoiceActivityView;
import cn.daltefen.paper.lib.audio.global.listener.VoiceContentView;
import cn.daltefen.paper.lib.audio.global.listener.VoicePlaybackListener;
import cn.daltefen.paper.lib.audio.global.permission.OverlayPermissionHelper;
import cn.daltefen.paper.lib.audio.global.service.AudioGlobalService;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bratetia.player.VideoManager;
import com.bratetia.player.engine.IjkPlayerEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 在应用全局范围管理音频播放状态
 */
public class GlobalAudioManager implements VoicePlaybackListener {

  /**
   * Created lazily by getInstance with double-checked locking; volatile makes a fully constructed
   * instance visible to other threads after the first null check.
   */
  private static volatile GlobalAudioManager instance;
  /**
   * Starts as an empty reference, so every accessor below treats a null get() as "service not
   * connected". It is replaced in onServiceConnected and cleared again in onVoiceStop.
   */
  private WeakReference<AudioGlobalService> serviceRef = new WeakReference<>(null);
  /**
   * One connection object is reused for every bind, so its pending fields carry the last queued
   * play request into onServiceConnected.
   */
  private final AudioServiceConnection connection = new AudioServiceConnection();
  /**
   * Both listener lists are created on first add and set back to null when their last entry is
   * removed; every reader checks for null first and skips entries whose referent has been
   * collected.
   */
  private ArrayList<WeakReference<VoiceContentView>> fragmentListeners;
  private ArrayList<WeakReference<VoiceActivityView>> activityListeners;
  /**
   * Filled by buildPlaylist and otherwise left alone in this class.
   */
  public static ArrayList<VoiceInfo> playlist;
  /**
   * Activity keys (activity.toString()) and content keys share this one map, so a content key
   * equal to an activity's string form would overwrite that activity's list.
   */
  private ArrayMap<String, ArrayList<VoiceInfo>> playlistsByActivity; // 按 activity 或键维护的播放列表
  private boolean userInitiated; // 是否由用户主动操作播放
  /**
   * Sticky flag: acquireHold ORs the current play state into it, and only pausePlayback resets it
   * to false.
   */
  private boolean wasPlaying; // 记录 acquire 时音频是否在播放
  /**
   * Counts outstanding holds only while wasPlaying is true; releaseHold pauses when it drops back
   * to 0.
   */
  private int holdCount; // acquire加1，release减1
  /**
   * Holds the result of bindService, so unbind and stop happen only after a bind call reported
   * success.
   */
  private boolean isBound;

  private GlobalAudioManager() {
  }

  public static GlobalAudioManager getInstance() {
    if (instance == null) {
      synchronized (IjkPlayerEngine.class) {
        if (instance == null) {
          instance = new GlobalAudioManager();
        }
      }
    }
    return instance;
  }

  public static void registerLifecycle(Application application) {
    // 注册Activity生命周期回调
    application.registerActivityLifecycleCallbacks(PlaybackActivityTracker.getInstance());
  }

  /**
   * On API 26 and above the service is started with startForegroundService, otherwise with
   * startService. It is then bound with BIND_AUTO_CREATE, so the binder reaches
   * AudioServiceConnection asynchronously rather than during this call.
   */
  private void startAndBindService() {
    Context context = PaperApp.appContext;
    Intent intent = new Intent(context, AudioGlobalService.class);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context.startForegroundService(intent);
    } else {
      context.startService(intent);
    }
    isBound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
  }

  /**
   * Guarded by isBound, so a second call, or a call after a failed bind, does nothing. Unbinding
   * happens before stopService, and the flag is cleared last.
   */
  private void unbindAndStopService() {
    if (isBound) {
      Context context = PaperApp.appContext;
      Intent intent = new Intent(context, AudioGlobalService.class);
      context.unbindService(connection);
      context.stopService(intent);
      isBound = false;
    }
  }

  public void putPlaylistForActivity(Activity activity, ArrayList<VoiceInfo> ids) {
    if (playlistsByActivity == null) {
      playlistsByActivity = new ArrayMap<>();
    }
    playlistsByActivity.put(activity.toString(), ids);
  }

  public void putPlaylist(String contId, ArrayList<VoiceInfo> ids) {
    if (playlistsByActivity == null) {
      playlistsByActivity = new ArrayMap<>();
    }
    playlistsByActivity.put(contId, ids);
  }

  // 向按键保存的播放列表追加条目，已在列表中的内容不重复加入
  public void appendPlaylist(String key, ArrayList<VoiceInfo> more) {
    // Duplicates are detected by comparing contId. Because new items go into the same list the
    // inner loop scans, repeats inside `more` are also skipped. For example, stored [A,B] plus
    // more [B,C,C] gives [A,B,C]. When nothing is stored under the key, `more` is stored as is,
    // duplicates and null included.
    ArrayList<VoiceInfo> ids = getPlaylist(key);
    if (ids == null) {
      putPlaylist(key, more);
      return;
    }
    if (more == null) {
      return;
    }
    for (VoiceInfo voiceInfo : more) {
      boolean present = false;
      for (VoiceInfo held : ids) {
        if (StringUtils.equals(held.getContId(), voiceInfo.getContId())) {
          present = true;
          break;
        }
      }
      if (!present) {
        ids.add(voiceInfo);
      }
    }
  }

  // 以 key 保存列表，并从列表第一条开始播放（按列表播放，课程另走 playVoiceAt）
  public void playList(Activity activity, ArrayList<VoiceInfo> list, String key) {
    if (list == null || list.isEmpty()) {
      return;
    }
    // The same list object is stored under both the key and the activity's key, so playInActivity
    // finds it with A as its first item. playVoice then either starts the whole list or, if A is
    // already the current content, only hands it to onContentChanged.
    putPlaylist(key, list);
    putPlaylistForActivity(activity, list);
    playVoice(activity, list.get(0));
  }

  public void removePlaylistForActivity(Activity activity) {
    if (playlistsByActivity != null) {
      playlistsByActivity.remove(activity.toString());
      // Dropping the map when it becomes empty keeps the "null means no playlists" state that
      // getPlaylist and the put methods rely on.
      if (playlistsByActivity.size() == 0) {
        playlistsByActivity = null;
      }
    }
  }

  public ArrayList<VoiceInfo> getPlaylist(String contId) {
    ArrayList<VoiceInfo> ids = null;
    if (playlistsByActivity != null) {
      ids = playlistsByActivity.get(contId);
    }
    return ids;
  }

  /**
   * The stored activity list is used only when its first item has the same contId as the requested
   * voice. Otherwise a one-item list is built. For example, stored [A,B,C]: playing A loads all
   * three, while playing B loads just [B].
   */
  private void playInActivity(Activity activity, VoiceInfo voiceInfo) {
    if (playlistsByActivity == null) {
      playlistsByActivity = new ArrayMap<>();
    }
    ArrayList<VoiceInfo> ids = playlistsByActivity.get(activity.toString());
    if (ids == null || ids.size() == 0 || !StringUtils.equals(voiceInfo.getContId(), ids.get(0).getContId())) {
      ids = new ArrayList<>();
      ids.add(voiceInfo);
    }
    // With no connected service, the list is parked in the connection with useIndex false, so
    // onServiceConnected will call loadPlayList instead of playListAt.
    if (serviceRef.get() == null) {
      // 服务未初始化，先启动并绑定，在onServiceConnected中播放
      connection.pendingPlaylist = ids;
      connection.useIndex = false;
      startAndBindService();
    } else {
      serviceRef.get().loadPlayList(ids);
    }
  }

  public void playInPlaylist(String contId, VoiceInfo voiceInfo, int index) {
    if (playlistsByActivity == null) {
      playlistsByActivity = new ArrayMap<>();
    }
    ArrayList<VoiceInfo> ids = playlistsByActivity.get(contId);
    // The stored list is used only when the index is in range and the item at that index matches
    // the requested contId; otherwise playback falls back to a one-item list at index 0. For
    // example, stored [A,B] with index 2 fails the range check and plays [X] at 0, while index 1
    // with voice B plays [A,B] from B.
    if (ids == null || ids.size() == 0 || index >= ids.size() || !StringUtils.equals(voiceInfo.getContId(), ids.get(index).getContId())) {
      ids = new ArrayList<>();
      ids.add(voiceInfo);
      index = 0;
    }
    // All three pending fields are written before binding, so the connection callback replays
    // playListAt with this exact list and index.
    if (serviceRef.get() == null) {
      connection.useIndex = true;
      connection.pendingIndex = index;
      connection.pendingPlaylist = ids;
      startAndBindService();
    } else {
      serviceRef.get().playListAt(ids, index);
    }
  }

  @Override
  public void onVoiceStop() {
    // The service is unbound and stopped first, and the weak reference is reset after that, so
    // later calls such as isPlaying see no service. Then every fragment and activity view is told
    // that nothing is playing, with a null voice.
    unbindAndStopService();
    serviceRef = new WeakReference<>(null);
    onVoicePlayStateChanged(null, false);
  }

  @Override
  public void onVoiceSelected(VoiceInfo voiceInfo) {
    // 通知所有注册的Activity播放信息已更改
    if (activityListeners != null) {
      for (WeakReference<VoiceActivityView> listener : activityListeners) {
        VoiceActivityView v = listener.get();
        if (v != null) {
          v.onVoiceBound(voiceInfo);
        }
      }
    }
  }

  @Override
  public void onVoicePlayStateChanged(VoiceInfo voiceInfo, boolean isPlaying) {
    // 通知所有注册的Fragment播放状态已更改
    if (fragmentListeners != null) {
      for (WeakReference<VoiceContentView> listener : fragmentListeners) {
        VoiceContentView v = listener.get();
        if (v != null) {
          v.onVoiceToggled(voiceInfo, isPlaying);
        }
      }
    }
    // 通知所有注册的Activity播放状态已更改
    if (activityListeners != null) {
      for (WeakReference<VoiceActivityView> listener : activityListeners) {
        VoiceActivityView v = listener.get();
        if (v != null) {
          v.onVoiceToggled(voiceInfo, isPlaying);
        }
      }
    }
  }

  @Override
  public void onVoiceLoadingChanged(VoiceInfo voiceInfo, boolean isDoing) {
    // 通知所有注册的Activity播放加载状态已更改
    if (activityListeners != null) {
      for (WeakReference<VoiceActivityView> listener : activityListeners) {
        VoiceActivityView v = listener.get();
        if (v != null) {
          v.onVoiceStateChanged(voiceInfo, isDoing);
        }
      }
    }
  }

  @Override
  public void onVoiceCompleted(VoiceInfo voiceInfo, boolean isPause) {
    // Forwards completion to the activity views only; fragment views are not notified of this
    // event.
    if (activityListeners != null) {
      for (WeakReference<VoiceActivityView> listener : activityListeners) {
        VoiceActivityView v = listener.get();
        if (v != null) {
          v.onVoiceVisibilityChanged(voiceInfo, isPause);
        }
      }
    }
  }

  @Override
  public void onVoiceProgressUpdate(VoiceInfo voiceInfo, int progress) {
    // 通知所有注册的Activity进度更新
    if (activityListeners != null) {
      for (WeakReference<VoiceActivityView> listener : activityListeners) {
        VoiceActivityView v = listener.get();
        if (v != null) {
          v.onVoiceProgress(voiceInfo, progress);
        }
      }
    }
  }

  /**
   * 触屏之后延迟处理是否恢复音频服务
   */
  private void scheduleRestore(Activity activity, float yValue) {
    // Does nothing unless the service is connected, its floating view is showing, and CallGuard
    // does not report the touch as a repeated call.
    AudioGlobalService service = serviceRef.get();
    if (service == null) {
      return;
    }
    if (!service.isFloatingVisible() || CallGuard.isRepeatedCall(activity)) {
      return;
    }
    // Clearing the flag before posting means that if playVoice or playVoiceAt sets it again before
    // the task runs, restoreIfIdle keeps the floating view. A touch on a player component waits
    // 150 ms for that click; any other touch runs with no delay.
    userInitiated = false;
    // 触点落在播放组件上时延迟更久
    service.postDelayedRun(() -> restoreIfIdle(service), isOverlappingY(activity, yValue) ? 150 : 0);
  }

  private void restoreIfIdle(AudioGlobalService service) {
    if (!userInitiated) {
      service.releaseView();
    }
  }

  /**
   * 判断触点是否落在播放组件上
   */
  private boolean isOverlappingY(Activity activity, float yValue) {
    // Touches in activities that host no registered view never count as hitting a player.
    if (!getAllActivities().contains(activity)) {
      return false;
    }
    // 是否落在fragment组件上
    if (fragmentListeners != null) {
      for (WeakReference<VoiceContentView> fragment : fragmentListeners) {
        VoiceContentView v = fragment.get();
        if (v != null) {
          Rect audioPosition = v.getAudioPosition();
          // Only the vertical range is tested, both ends inclusive, against the raw screen Y of
          // the touch. For a rect with top 400 and bottom 520, a Y of 400 or 520 counts as a hit,
          // and the X position is ignored.
          if (yValue >= audioPosition.top && yValue <= audioPosition.bottom) {
            return true;
          }
        }
      }
    }
    // 是否落在activity组件上
    if (activityListeners != null) {
      for (WeakReference<VoiceActivityView> actv : activityListeners) {
        VoiceActivityView v = actv.get();
        if (v != null) {
          Rect audioPosition = v.getAudioPosition();
          if (yValue >= audioPosition.top && yValue <= audioPosition.bottom) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public void pausePlayback() {
    // Skipped while the app is in the background; otherwise the hold state is reset after pausing,
    // so earlier acquires no longer matter.
    if (serviceRef.get() != null && !ActivityStackManager.isInBackground()) {
      serviceRef.get().pausePlayback();
      wasPlaying = false;
      holdCount = 0;
    }
  }

  public boolean isPlaying() {
    if (serviceRef.get() != null) {
      return serviceRef.get().isPlaying();
    }
    return false;
  }

  public static void onActivityTouch(MotionEvent motionEvent, Activity activity) {
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      getInstance().scheduleRestore(activity, motionEvent.getRawY());
    }
  }

  public void acquireHold() {
    // Example: while playing, two acquires give holdCount 2. The first release leaves 1, and the
    // second reaches 0, which calls pausePlayback and resets both fields. If nothing was playing
    // at acquire, the count stays 0 and releases do nothing.
    wasPlaying |= isPlaying();
    if (wasPlaying) {
      holdCount++;
    }
  }

  public void releaseHold() {
    if (wasPlaying) {
      if (--holdCount == 0) {
        pausePlayback();
      }
    }
  }

  public void addFragmentListener(VoiceContentView listener) {
    if (fragmentListeners == null) {
      fragmentListeners = new ArrayList<>();
    }
    // Adding the same view twice creates two entries, so it is notified twice until removed.
    fragmentListeners.add(new WeakReference<>(listener));
  }

  public void removeFragmentListener(VoiceContentView listener) {
    if (fragmentListeners != null) {
      Iterator<WeakReference<VoiceContentView>> iterator = fragmentListeners.iterator();
      while (iterator.hasNext()) {
        // Compares by identity and removes every entry that wraps the given view. If the list
        // becomes empty, the field is set to null.
        if (iterator.next().get() == listener) {
          iterator.remove();
          if (fragmentListeners.size() == 0) {
            fragmentListeners = null;
          }
        }
      }
    }
  }

  public void addActivityListener(VoiceActivityView voiceControlView) {
    if (activityListeners == null) {
      activityListeners = new ArrayList<>();
    }
    activityListeners.add(new WeakReference<>(voiceControlView));
  }

  public void removeActivityListener(VoiceActivityView voiceControlView) {
    if (activityListeners != null) {
      Iterator<WeakReference<VoiceActivityView>> iterator = activityListeners.iterator();
      while (iterator.hasNext()) {
        if (iterator.next().get() == voiceControlView) {
          iterator.remove();
          if (activityListeners.size() == 0) {
            activityListeners = null;
          }
        }
      }
    }
  }

  public String getCurrentContId() {
    if (serviceRef.get() != null) {
      return serviceRef.get().currentContId();
    } else {
      // With no service this returns the empty string, so isCurrentContId("") is true while no
      // service is connected, and isCurrentContId(null) is false.
      return "";
    }
  }

  public String getCurrentPlaylistId() {
    if (serviceRef.get() != null) {
      return serviceRef.get().currentCourseId();
    } else {
      return "";
    }
  }

  public boolean isCurrentContId(String contId) {
    return TextUtils.equals(contId, getCurrentContId());
  }

  public boolean isCurrentPlaylistId(String contId) {
    return TextUtils.equals(contId, getCurrentPlaylistId());
  }

  public ArrayList<Activity> getActivitiesForContId(String contId) {
    ArrayList<Activity> activities = new ArrayList<>();
    if (fragmentListeners != null) {
      for (WeakReference<VoiceContentView> wr : fragmentListeners) {
        VoiceContentView v = wr.get();
        if (v != null && StringUtils.equals(contId, v.getContId())) {
          // Fragment views are mapped to their host activity only when they are BaseFragment
          // instances; other content views with a matching contId are left out.
          if (v instanceof BaseFragment) {
            activities.add(((BaseFragment) v).getActivity());
          }
        }
      }
    }
    if (activityListeners != null) {
      for (WeakReference<VoiceActivityView> actv : activityListeners) {
        VoiceActivityView v = actv.get();
        if (v != null && StringUtils.equals(contId, v.getContId())) {
          activities.add(v.getActivity());
        }
      }
    }
    return activities;
  }

  private ArrayList<Activity> getAllActivities() {
    ArrayList<Activity> activities = new ArrayList<>();
    if (fragmentListeners != null) {
      for (WeakReference<VoiceContentView> wr : fragmentListeners) {
        VoiceContentView v = wr.get();
        if (v != null && v instanceof BaseFragment) {
          activities.add(((BaseFragment) v).getActivity());
        }
      }
    }
    if (activityListeners != null) {
      for (WeakReference<VoiceActivityView> wr : activityListeners) {
        VoiceActivityView actv = wr.get();
        if (actv != null) {
          activities.add(actv.getActivity());
        }
      }
    }
    return activities;
  }

  public static void buildPlaylist(ArrayList<ListContObject> data, ListContObject listContObject) {
    // Requires the clicked item to carry a voice. The new list starts at the clicked item's
    // position in data and scans forward, skipping items without voice, and stops at 10 entries or
    // the end of data.
    if (data != null && listContObject != null && listContObject.getVoiceInfo() != null && listContObject.getVoiceInfo().haveVoice()) {
      playlist = new ArrayList<>();
      int index = data.indexOf(listContObject);
      while (index >= 0 && index < data.size()) {
        ListContObject nextItem = data.get(index);
        VoiceInfo voiceInfo = nextItem.getVoiceInfo();
        if (voiceInfo != null && voiceInfo.haveVoice()) {
          // Mutates the VoiceInfo objects held by the data items: each is filled from its item and
          // its src is set to null. Callers share these objects with the list.
          voiceInfo.setListContObject(nextItem).setContId(nextItem.getContId()).setTitle(nextItem.getName()).setSrc(null);
          playlist.add(voiceInfo);
        }
        // Example: 15 voiced items with the clicked one at index 3 collect indices 3 to 12 and
        // stop there. If the clicked item is not found in data, indexOf returns -1 and the list
        // stays empty.
        if (playlist.size() == 10) {
          break;
        }
        index++;
      }
    }
  }

  public void detachActivity(Activity activity) {
    if (serviceRef.get() != null) {
      // Passes the activity to the service's attachActivity when connected; otherwise the call
      // does nothing.
      serviceRef.get().attachActivity(activity);
    }
  }

  // 当前播放位置（毫秒），未连接服务时为 0
  public long getCurrentPosition() {
    if (serviceRef.get() != null) {
      return serviceRef.get().currentPosition();
    }
    return 0;
  }

  // 当前音频总时长（毫秒），未连接服务时为 0
  public long getDuration() {
    if (serviceRef.get() != null) {
      return serviceRef.get().duration();
    }
    return 0;
  }

  // 跳到指定时间（毫秒），只对当前播放的内容生效
  public void seekTo(VoiceInfo voiceInfo, long time) {
    // Ignored unless the given voice is the one currently loaded in the service.
    if (serviceRef.get() != null && voiceInfo != null && isCurrentContId(voiceInfo.getContId())) {
      serviceRef.get().seekToTime(time);
    }
  }

  // 播放速度，只对当前播放的内容生效
  public void setSpeed(VoiceInfo voiceInfo, float speed) {
    if (serviceRef.get() != null && voiceInfo != null && isCurrentContId(voiceInfo.getContId())) {
      // The speed is applied to the shared VideoManager player, not through the service, but only
      // after the same current-content check as seekTo.
      VideoManager.getInstance().setSpeed(speed);
    }
  }

  public boolean isContentPlaying(String contId) {
    if (serviceRef.get() != null) {
      return serviceRef.get().isContentPlaying(contId);
    }
    return false;
  }

  public boolean isContentPaused(String contId) {
    if (serviceRef.get() != null) {
      return serviceRef.get().isContentPaused(contId);
    }
    return false;
  }

  public boolean isContentLoading(String contId) {
    if (serviceRef.get() != null) {
      return serviceRef.get().isContentLoading(contId);
    }
    return false;
  }

  public boolean isContentBuffering(String contId) {
    if (serviceRef.get() != null) {
      return serviceRef.get().isContentBuffering(contId);
    }
    return false;
  }

  public boolean isCoursePlaying(String contId) {
    if (serviceRef.get() != null) {
      return serviceRef.get().isCoursePlaying(contId);
    }
    return false;
  }

  public boolean isAutoPlayPending() {
    if (serviceRef.get() != null) {
      return serviceRef.get().isAutoPlayPending();
    }
    return false;
  }

  // 服务是否已连接
  public boolean isServiceBound() {
    return serviceRef.get() != null;
  }

  // 播放当前音频
  public void play() {
    if (serviceRef.get() != null) {
      // Each control method below forwards to one service call and does nothing when the service
      // is not connected.
      serviceRef.get().refreshPlayState();
    }
  }

  // 停止播放
  public void stopPlaying() {
    if (serviceRef.get() != null) {
      serviceRef.get().refreshPrevState();
    }
  }

  // 暂停播放
  public void pause() {
    if (serviceRef.get() != null) {
      serviceRef.get().refreshNextState();
    }
  }

  // 判断是否正在缓冲
  public boolean isBuffering() {
    if (serviceRef.get() != null) {
      // Asks the service about its own current contId, so this reflects whatever is loaded, not a
      // caller-chosen item.
      return serviceRef.get().isContentBuffering(serviceRef.get().currentContId());
    }
    return false;
  }

  // 是否有下一首
  public boolean hasNext() {
    if (serviceRef.get() != null) {
      return serviceRef.get().hasNextVoice();
    }
    return false;
  }

  // 获取播放模式
  public int getPlayMode() {
    if (serviceRef.get() != null) {
      // The value returned comes from the service's getCurrentIndex.
      return serviceRef.get().getCurrentIndex();
    }
    return 0;
  }

  public ArrayList<VoiceInfo> getPlaylistSnapshot() {
    if (serviceRef.get() != null) {
      // Returns the service's own list object, or null when not connected, unlike the count and
      // flag getters, which fall back to 0 or false.
      return serviceRef.get().getVoiceList();
    }
    return null;
  }

  class AudioServiceConnection implements ServiceConnection {

    /**
     * Written by playInActivity or playInPlaylist just before binding and read once in
     * onServiceConnected.
     */
    ArrayList<VoiceInfo> pendingPlaylist;
    int pendingIndex;
    boolean useIndex;

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
      // The cast assumes the binder is the service's in-process LocalBinder.
      AudioGlobalService.LocalBinder binder = (AudioGlobalService.LocalBinder) service;
      serviceRef = new WeakReference<>(binder.getService());
      serviceRef.get().setListener(GlobalAudioManager.this);

      // The listener is registered before the pending request is replayed, so events from that
      // first load reach this manager.
      if (pendingPlaylist != null) {
        if (useIndex) {
          serviceRef.get().playListAt(pendingPlaylist, pendingIndex);
        } else {
          serviceRef.get().loadPlayList(pendingPlaylist);
        }
      }
      // Clearing the pending list stops a later reconnect from replaying an old request.
      pendingPlaylist = null;
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
    }
  }

  // 音频点击，供外部调用
  public void playVoice(Activity activity, VoiceInfo voiceInfo) {
    // Without overlay permission, the permission dialog is shown and nothing is played or
    // recorded.
    if (!OverlayPermissionHelper.canDrawOverlays(activity)) {
      ViewDialogUtils.showFloatWindowPermissionDialog(activity);
      return;
    }
    userInitiated = true;
    // If the voice is already the current content, it goes to onContentChanged instead of
    // reloading a playlist.
    if (serviceRef.get() != null && StringUtils.equals(voiceInfo.getContId(), getCurrentContId())) {
      serviceRef.get().onContentChanged(voiceInfo.getContId());
      return;
    }
    playInActivity(activity, voiceInfo);
  }

  // 按键取外部播放列表，从指定位置播放
  public void playVoiceAt(Activity activity, String contId, VoiceInfo voiceInfo, int index) {
    if (!OverlayPermissionHelper.canDrawOverlays(activity)) {
      ViewDialogUtils.showFloatWindowPermissionDialog(activity);
      return;
    }
    userInitiated = true;
    // Same short path as playVoice: the current content goes to onContentChanged, and any other
    // content goes to playInPlaylist with the caller's key and index.
    if (serviceRef.get() != null && StringUtils.equals(voiceInfo.getContId(), getCurrentContId())) {
      serviceRef.get().onContentChanged(voiceInfo.getContId());
      return;
    }
    playInPlaylist(contId, voiceInfo, index);
  }

  // 释放实例，供外部调用
  public static void releaseInstance() {
    // Goes through getInstance, so calling this before first use creates the instance just to stop
    // an unbound service.
    getInstance().onVoiceStop();
  }

  // 对外可调用的进度更新入口
  public void updateProgress(VoiceInfo voiceInfo, int progress) {
    if (serviceRef.get() != null) {
      // Passes the voice and progress to the service when connected.
      serviceRef.get().updateProgress(voiceInfo, progress);
    }
  }

  // 播放上一首，供外部调用
  public void playPrevious() {
    if (serviceRef.get() != null) {
      serviceRef.get().playPrevious();
    }
  }

  // 播放下一首，供外部调用
  public void playNext() {
    if (serviceRef.get() != null) {
      // Calls the service's onLoadingChanged with true and false.
      serviceRef.get().onLoadingChanged(true, false);
    }
  }

  // 切换播放/暂停状态，供外部调用
  public void togglePlayback() {
    if (serviceRef.get() != null) {
      // Calls the service's pausePlayback but, unlike the public pausePlayback, leaves the hold
      // state untouched and ignores whether the app is in the background.
      serviceRef.get().pausePlayback();
    }
  }
}
