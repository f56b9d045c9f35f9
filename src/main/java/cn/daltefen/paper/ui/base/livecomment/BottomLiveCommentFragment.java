/*
 * Shows a live item's comments in a bottom panel and lets the user write, reply to, delete and
 * share them. The arguments supply a content id, optional list data and a show-input flag. The
 * base class's presenter (super.presenter) loads and refreshes the list, while a separate
 * CommonPresenter field of the same name posts, reports and handles events. Every comment input
 * goes through one reused CommentInputHelper, and the draft is kept on the nearest ancestor
 * CommentHost.
 */
package cn.daltefen.paper.ui.base.livecomment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.event.v2.RefreshEvent;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.paper.ui.base.livecomment.adapter.BottomLiveCommentAdapter;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData;
import cn.daltefen.paper.ui.main.base.comment.version2.CommentSet;
import cn.daltefen.paper.ui.main.common.CommonPresenter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.ui.post.live.tab.comment.LiveCommentPresenter;
import cn.daltefen.paper.ui.post.live.tab.comment.LiveCommentView;
import cn.daltefen.paper.ui.post.live.tab.comment.LiveCommentPresenterImpl;

import cn.daltefen.paper.ui.dialog.input.comment.CommentInputHelper;
import cn.daltefen.paper.ui.dialog.input.comment.CommentDraftListenerDefaults;
import cn.daltefen.paper.ui.dialog.input.comment.InputDialogListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.event.CellHolder;
import cn.daltefen.paper.event.CommentHolder;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.event.PostCommentEvent;
import cn.daltefen.paper.event.PresenterEvent;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.lib.bean.BeanCopier;
import cn.daltefen.paper.ui.base.comment.CommentHost;
import cn.daltefen.paper.ui.base.comment.DefaultCommentHost;
import cn.daltefen.paper.ui.main.base.comment.request.CommentListRequest;
import cn.daltefen.paper.ui.post.live.vertical.base.OnVideoActionListener;

import cn.daltefen.paper.source.SourceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.daltefen.paper.lib.analytics.Analytics;

import io.reactivex.functions.Consumer;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.log.Logger;

import cn.bratetia.utils.ToastUtils;

/**
 * As LiveCommentView it takes comment sets and bodies from the presenter, and as
 * InputDialogListener it receives draft text back from the input dialog.
 */
public class BottomLiveCommentFragment
    extends RecyclerFragmentWithBigData<
        CommentList, BottomLiveCommentAdapter, LiveCommentPresenter, cn.daltefen.paper.lib.newbigdata.BigDataHelper>
    implements LiveCommentView, InputDialogListener {

  /** 直播id */
  private String contId;

  /**
   * Null when no list data was passed, which leaves newLogObject null too.
   */
  private CommentList commentListData;
  /**
   * True only until the first onDataLoaded, which clears it, so the input opens on its own at most
   * once.
   */
  protected boolean showCommentInput;
  public ViewGroup postCommentView;
  /**
   * onActivityResult sets this after a successful result, and the next handleLoadResult clears it
   * after scrolling once.
   */
  private boolean scrollPending = false;

  /* 评论请求实例 */
  private CommentInputHelper commentRequest;
  /**
   * Cached on the first lookup; getParentLiveCallback never leaves it null, so once set it is not
   * searched for again.
   */
  private CommentHost parentLiveCallback;
  /**
   * Cached only when an ancestor implements OnVideoActionListener; while it is null, each lookup
   * walks the ancestors again.
   */
  private OnVideoActionListener parentCommentCallback;
  /**
   * Shadows the base class's presenter field: this one posts and reports comments and handles
   * events, while super.presenter refreshes the list.
   */
  private CommonPresenter presenter;
  /**
   * Log object taken from the list data, used for analytics channels and the bottom-bar input log.
   */
  private NewLogObject newLogObject;

  /**
   * These keys are the ones initData reads back. That method calls getArguments() without a
   * null check, so the fragment needs arguments set this way.
   */
  public static BottomLiveCommentFragment newInstance(
      @NonNull String contId, @NonNull CommentList listData, @NonNull boolean showInput) {
    Bundle args = new Bundle();
    args.putString("key_cont_id", contId);
    args.putParcelable("key_cont_data", listData);
    args.putBoolean("key_show_comment_input", showInput);
    BottomLiveCommentFragment fragment = new BottomLiveCommentFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected BottomLiveCommentAdapter createAdapter(CommentList listData) {
    return new BottomLiveCommentAdapter(requireContext(), listData);
  }

  @Override
  protected cn.daltefen.paper.lib.newbigdata.BigDataHelper createBigDataHelper() {
    // Built from contId and newLogObject, which initData sets; newLogObject stays null when
    // no list data was passed.
    return new cn.daltefen.paper.lib.newbigdata.BigDataHelper(newLogObject != null ? (Object) newLogObject : contId);
  }

  @Override
  protected LiveCommentPresenter providePresenter() {
    // The list presenter is keyed on contId as read from the arguments.
    return new LiveCommentPresenterImpl(this, contId);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_bottom_live_comment;
  }

  @Override
  protected void initData(@Nullable Bundle bundle) {
    super.initData(bundle);
    Bundle arguments = getArguments();
    contId = arguments.getString("key_cont_id");
    showCommentInput = arguments.getBoolean("key_show_comment_input");
    // 初始化数据
    commentListData = arguments.getParcelable("key_cont_data");
    if (commentListData != null) {
      // 如果有数据则初始化newlog
      newLogObject = commentListData.getNewLogObject();
    }
  }

  @Override
  protected void initViews(@Nullable Bundle bundle) {
    super.initViews(bundle);
    // 初始化下拉刷新
    initRefreshLayout();
    // 特殊处理，不要刷新
    refreshLayout.setEnableRefresh(false);
    // 关闭滑动
    refreshLayout.setNestedScrollingEnabled(false);
  }

  @Override
  public void onCommentSet(CommentSet commentSet) {
    if (commentSet != null && adapter != null) {
      adapter.appendCommentSet(commentSet);
    }
  }

  @Override
  public void onCommentBodies(ArrayList<CommentBody> commentBodies) {
    // Unlike onCommentSet there is no guard here, so the adapter must already exist.
    adapter.appendCommentBodies(commentBodies);
  }

  @Override
  public void onSupportVisible() {
    // The subscribers below only get events between onSupportVisible and onSupportInvisible. Keep the
    // two calls paired, because EventBus rejects registering the same subscriber twice.
    super.onSupportVisible();
    // 注册事件
    EventBus.getDefault().register(this);
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
    // 解除注册事件
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDataLoaded(CommentList listData) {
    super.onDataLoaded(listData);
    // The flag is cleared before posting, so a later onDataLoaded won't reopen the input; the post
    // runs on the UI thread 300 ms later.
    if (showCommentInput) {
      // 延时发出
      showCommentInput = false;
      recyclerView.postDelayed(this::openCommentInputDelayed, 300);
    }
    Map<String, String> paramMap = new HashMap<>(2);
    ArrayList<CommentObject> list = listData.getCommentList();
    // A null or empty list counts as the empty state; either way event 594 is tracked with the
    // channel from the list's log object.
    if (list == null || list.isEmpty()) {
      paramMap.put("type", "空态");
    } else {
      paramMap.put("type", "非空");
    }
    paramMap.put("channel", SourceUtil.getChannel(listData.getNewLogObject()));
    Analytics.trackEvent("594", paramMap);
  }

  @Override
  protected void handleLoadResult(boolean loadMore, CommentList listData) {
    super.handleLoadResult(loadMore, listData);
    // Scrolls the remembered cell to the top (offset 0) after the refresh started in
    // onActivityResult; whichever load finishes first consumes the flag.
    if (scrollPending) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      linearLayoutManager.scrollToPositionWithOffset(adapter.cellData.getPosition(), 0);
      scrollPending = false;
    }
  }

  /**
   * 发送弹窗
   *
   * @param body 被回复的评论
   * @param reply 回复回调
   * @param commentFrom 评论来源
   */
  protected void openCommentDialog(
      CommentBody body, Consumer<CommentBody> reply, String commentFrom) {
    // Runs just before the dialog shows. Event 597 records whether the input came from a reply
    // (body present) or the bottom bar, and then the matching channel log is written.
    Consumer<CommentBody> sendPop = new Consumer<CommentBody>() {
      @Override
      public void accept(CommentBody commentBody) throws Exception {
        // 打开评论弹窗
        Map<String, String> paramMap = new HashMap<>(3);
        if (body != null) {
          paramMap.put("click_item", "评论层");
        } else {
          paramMap.put("click_item", "底部bar");
        }
        paramMap.put("channel", SourceUtil.getChannel(newLogObject));
        Analytics.trackEvent("597", paramMap);
        // 大数据添加
        if (body != null) {
          ChannelTracker.logCommentInput(body.getNewLogObject());
        } else {
          ChannelTracker.logBottomBarInput(newLogObject, contId);
        }
      }
    };
    // Read before the helper is reset; with no ancestor CommentHost this comes from the fallback
    // DefaultCommentHost.
    String savedDraft = getParentLiveCallback().getDraftText();
    // One helper is kept and reset on later openings; a reply passes the body and false, while a
    // new top-level comment passes null and true.
    if (commentRequest == null) {
      if (body != null) {
        commentRequest = new CommentInputHelper(contId, body, "1", "1", false);
      } else {
        commentRequest = new CommentInputHelper(contId, null, "1", "1", true);
      }
    } else {
      if (body != null) {
        commentRequest.reset(contId, body, "1", "1", false);
      } else {
        commentRequest.reset(contId, null, "1", "1", true);
      }
    }
    // 填入草稿
    if (!TextUtils.isEmpty(savedDraft)) {
      commentRequest.setDraft(savedDraft);
    }
    // 回复回调
    commentRequest.setReplyCallback(reply);
    // 更新来源
    commentRequest.setCommentFrom(commentFrom);
    // 增加草稿接口
    commentRequest.setDraftListener(this);
    // 打开评论弹窗前的回调
    commentRequest.setBeforeShowCallback(sendPop);
    // 打开评论弹窗
    commentRequest.show(getChildFragmentManager());
  }

  /**
   * 弹出评论弹窗
   *
   * @param object 评论输入事件
   */
  @Subscribe
  public void inputComment(CommentInputRequest object) {
    // 打开评论弹窗
    // 初始化数据
    Map<String, String> paramMap = new HashMap<>(4);
    // No threadMode is given, so EventBus runs this on the posting thread; the request's reply
    // text becomes click_item of event 34.
    paramMap.put("click_item", object.reply);
    paramMap.put("page", "直播详情页");
    Analytics.trackEvent("34", paramMap);
    // The caller's callback expects a CommentObject, so each CommentBody the dialog returns is
    // copied into one; with no callback there is no reply handler.
    Consumer<CommentBody> reply = object.callback == null ? null
        : b -> object.callback.accept(BeanCopier.copy(b, CommentObject.class));
    // A request that names a comment opens a reply to a CommentBody copy of it; otherwise it opens
    // a new top-level comment.
    if (object.comment != null) {
      openCommentDialog(BeanCopier.copy(object.comment, CommentBody.class), reply, null);
    } else {
      openCommentDialog(null, reply, null);
    }
  }

  /**
   * 输入框延时打开
   */
  private void openCommentInputDelayed() {
    openCommentDialog(null, null, null);
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    postCommentView = view.findViewById(R.id.post_comment);
    postCommentView.setOnClickListener(this::onPostCommentClick);
  }

  private void onPostCommentClick(View view) {
    openCommentDialog(null, null, null);
  }

  @Subscribe
  public void loadMoreQuoteComment(CommentListRequest event) {
    // Quote-comment paging goes through the CommonPresenter field, not the list presenter.
    presenter.loadCommentList(event);
  }

  /**
   * 评论草稿接口
   *
   * @param content 草稿内容
   */
  @Override
  public void saveDraft(String content) {
    // Stored on the ancestor host, or its fallback, and read back by the next openCommentDialog.
    getParentLiveCallback().setDraftText(content);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1 with a true RESULT extra counts; then the list refreshes and
    // handleLoadResult scrolls to the remembered cell.
    if (requestCode == 1
        && data != null
        && data.getBooleanExtra("RESULT", false)) {
      scrollPending = true;
      super.presenter.refreshData();
    }
  }

  public void handleCommentEvent(PresenterEvent object) {
    // Delegates to the shared defaults, passing this fragment as the listener.
    CommentDraftListenerDefaults.handleCommentEvent(this, object);
  }

  @Override
  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // Created before any view exists so that subscribers and click handlers can use it;
    // onDestroyView calls cancelAll on it.
    presenter = new CommonPresenter(requireContext());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.cancelAll();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(RefreshEvent event) {
    Logger.d("提示成功，刷新页面");
    if (event == null) {
      return;
    }
    // Refreshes through the list presenter after a 1000 ms delay posted on the recycler view.
    recyclerView.postDelayed(this::refreshComments, 1000);
  }

  private void refreshComments() {
    super.presenter.refreshData();
  }

  /**
   * 发送评论
   *
   * @param object 发送评论的实体类
   */
  @Subscribe
  public void postComment(PostCommentEvent object) {
    // The original callback is saved before object.callback is replaced, so the wrapper calls it
    // instead of calling itself.
    Consumer<CommentResource> successCallback = object.callback;
    object.callback = t -> {
      onPostCommentResult(successCallback, object, t);
    };
    // No threadMode is given, so this runs on the posting thread; the CommonPresenter sends the
    // event with the wrapped callback.
    presenter.postComment(object);
  }

  private void onPostCommentResult(
      Consumer<CommentResource> successCallback, PostCommentEvent object, CommentResource t) throws Exception {
    // The caller's callback runs first, even on failure. The danmaku text is sent only for a
    // success code on a comment type, and only when comment info and an ancestor
    // OnVideoActionListener are both present.
    if (successCallback != null) {
      successCallback.accept(t);
    }
    if (AdLabelHelper.isSuccessCode(t.getResultCode()) && AdLabelHelper.isCommentType(object.type)) {
      if (t.getCommentInfo() != null && getParentCommentCallback() != null) {
        getParentCommentCallback().onDanmakuText(t.getCommentInfo().getContent());
      }
    }
  }

  /**
   * 删除评论
   *
   * @param object 被操作的object
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void removeComment(NameEvent object) {
    // Sends the named comment as a UrlNameRequest of type "1" through reportComment;
    // onDeleteCommentResult receives the result.
    Consumer<BaseInfo> resourceCallback = body -> onDeleteCommentResult(body);
    presenter.reportComment(new UrlNameRequest("1", object.name, resourceCallback));
  }

  private void onDeleteCommentResult(BaseInfo body) throws Exception {
    // Only a success code counts as success. Otherwise the server's message is shown, or a
    // fallback string when it is empty.
    if (AdLabelHelper.isSuccessCode(body.getResultCode())) {
      // 成功
      showDeleteSuccess();
      // 刷新列表
      super.presenter.refreshData();
    } else {
      // 失败，显示服务器反馈
      if (TextUtils.isEmpty(body.getResultMsg())) {
        ToastUtils.showToastRes(R.string.delete_fail);
      } else {
        ToastUtils.showToast(body.getResultMsg());
      }
    }
  }

  private void showDeleteSuccess() {
    ToastUtils.showToastRes(R.string.delete_success);
  }

  /**
   * 分享评论
   *
   * @param object 被操作的object
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void shareComment(CellHolder object) {
    // Only a comment cell is shared.
    if (object == null) {
      return;
    }
    if (object.cell != null) {
      ShareDialogs.createCellShare(object.cell).showDialog(getChildFragmentManager());
    }
  }

  /**
   * 分享神评
   *
   * @param object 被操作的object
   */
  @Subscribe
  public void shareWondfulComment(CommentHolder object) {
    if (object == null) {
      return;
    }
    // Events without a comment show nothing; unlike shareComment, this runs on the posting thread.
    if (object.comment != null) {
      ShareDialogs.createCommentShare(object.comment).showDialog(getChildFragmentManager());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(PresenterEvent event) {
    // Handled on the main thread by the CommonPresenter, not the list presenter.
    presenter.handleEvent(event);
  }

  /**
   * Walks up the parent fragments and caches the first OnVideoActionListener it finds; returns
   * null when there is none, so callers check for it.
   */
  private OnVideoActionListener getParentCommentCallback() {
    if (parentCommentCallback == null) {
      // 逐级往上找直到找到为止
      Fragment parent = getParentFragment();
      while (parent != null) {
        if (parent instanceof OnVideoActionListener) {
          parentCommentCallback = (OnVideoActionListener) parent;
          break;
        } else {
          parent = parent.getParentFragment();
        }
      }
    }
    return parentCommentCallback;
  }

  /**
   * 获取直播数据回调
   *
   * @return 回调接口
   */
  private CommentHost getParentLiveCallback() {
    // Never returns null: without an ancestor CommentHost, a DefaultCommentHost is cached, so
    // drafts then live in that instance and no later search is made.
    if (parentLiveCallback == null) {
      // 逐级往上找直到找到为止
      Fragment parent = getParentFragment();
      while (parent != null) {
        if (parent instanceof CommentHost) {
          parentLiveCallback = (CommentHost) parent;
          break;
        } else {
          parent = parent.getParentFragment();
        }
      }
    }
    if (parentLiveCallback == null) {
      // 找不到提供一个临时的
      parentLiveCallback = new DefaultCommentHost();
    }
    return parentLiveCallback;
  }

  @Override
  protected boolean isRefreshEnabled() {
    return false;
  }
}
