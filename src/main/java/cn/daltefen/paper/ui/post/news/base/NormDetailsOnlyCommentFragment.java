/*
 * Base fragment for a page that shows only the comment list of one piece of content, with praise
 * buttons, comment input and sharing. Loaded CommentList data passes through onDataLoaded into
 * bindComments, which stores the detail page and content that later comment, share and analytics
 * calls depend on. Comment posting, reply input, deletion, sharing and quoted-comment loading
 * arrive as EventBus events, received only between onResume and onPause, and go to a
 * CommonPresenter. List reloads go through the presenter cast to NewsDetailPresenter. After a
 * successful post, needsRefresh makes the next comment load scroll the list past the adapter's
 * trailing offset.
 */
package cn.daltefen.paper.ui.post.news.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.PayInfo;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.event.CommentHolder;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.event.WonderfulCommentEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.main.base.comment.request.CommentListRequest;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.post.atlas.comment.ImageAtlasCommentFragment;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;
import cn.daltefen.paper.ui.post.news.norm.NewsNormOnlyCommentFragment;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.KeyValueCache;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.sharesdk.OnDismissListener;
import cn.daltefen.sharesdk.card.WonderfulCommentCoverQrShare;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 普通评论页面 */
public abstract class NormDetailsOnlyCommentFragment<NA extends NormDetailsAdapter>
    extends RecyclerFragment<CommentList, NA, RecyclerPresenter> implements NormDetailsContract.NormDetailsView {

  public ViewGroup topBar;
  public View fakeStatusBar;
  public ViewGroup contentLayout;
  public ImageView backButton;
  public ViewGroup commentContainer;
  protected View shareView;
  public PostPraiseView praiseCommon;
  public PostPraiseView praiseSpecial;
  /**
   * Created on the first open and reconfigured on later ones, so one launcher serves both new
   * comments and replies.
   */
  private CommentInputLauncher commentDialog;

  //是否直接跳转评论页面
  protected boolean toComment;
  //是否只加载评论数据
  protected boolean onlyComment;

  protected ContDetailPage contDetailPage;

  /**
   * The share that the share button opens; bindComments sets it from createContentPresenter, and
   * showLoading2 can replace it.
   */
  protected ImageSaveShare<ContentObject> contentPresenter;

  protected ContentObject content;

  protected CommonPresenter commonPresenter;

  /**
   * Analytics value: the reply string from the last CommentInputRequest, or empty after the
   * comment bar is tapped.
   */
  private String clickItem;

  /** 自己发表过评论需要刷新最新评论 */
  protected boolean needsRefresh = false;

  /**
   * Keeps the most recent comment share created by shareComment.
   */
  protected WonderfulCommentCoverQrShare shareHelper;

  /** Told when the page share dialog closes; subclasses may set it. */
  protected OnDismissListener shareListener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Each flag reads false when its key is missing, but the arguments bundle itself must be set.
    Bundle arguments = getArguments();
    onlyComment = arguments.getBoolean("key_only_comment");
    toComment = arguments.getBoolean("key_to_comment");
    commonPresenter = new CommonPresenter(getContext());
    AnalyticsHelper.trackEvent("");
  }

  /**
   * Builds a share from the content's share info; its channel callback starts third-party login
   * with that channel and the content id.
   */
  protected ShareInfoShare createShareDialog(ContDetailPage page) {
    return new ShareInfoShare(getContext(), page.getContent().getShareInfo(), (channel) -> AccountManager.getInstance().loginThirdParty(channel, "3", "1", page.getContent().getContId()));
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    refreshLayout.setNestedScrollingEnabled(true);
  }

  /**
   * Releases the adapter's web content and cancels commonPresenter's pending requests together
   * with the view.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (adapter != null) {
      ((NormDetailsAdapter) adapter).destroyWeb();
    }
    commonPresenter.cancelAll();
  }


  @Override
  public void onResume() {
    super.onResume();
    // Subscribers are registered only while the fragment is resumed and are unregistered in
    // onPause, so events posted while it is paused are not delivered here.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_imgtxt_side_comment;
  }

  /**
   * When the detail page's watermark flag passes isTrueAndLightTheme, the content background
   * becomes white in the dark theme and the watermark image otherwise; nothing changes until
   * bindComments has set contDetailPage.
   */
  @Override
  protected void initImmersionBar() {
    if (immersionBar != null) {
      immersionBar
          .titleBar(topBar)
          .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
          .init();
    }
    if (contDetailPage != null
        && PaperCheckUtils.isTrueAndLightTheme(contDetailPage.getCltWaterMarkFlag())) {
      if (PaperApp.getThemeDark()) {
        contentLayout.setBackgroundResource(R.color.COLOR_FFFFFFFF);
      } else {
        GlideHelper.getPaperRequests(this)
            .asDrawable()
            .load(contDetailPage.getWaterMarkPicUrl())
            .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
              @Override
              public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                contentLayout.setBackground(resource);
              }
            });
      }
    }
  }

  public void bindComments(CommentList result) {
    // Base handling runs first; then the detail page is stored, which the result must carry,
    // because every later line reads from it.
    super.onDataLoaded(result);

    contDetailPage = result.getContDetailPage();
    // The watermark loads asynchronously and becomes the background of contentLayout once Glide
    // has the drawable.
    if (PaperCheckUtils.isTrueAndLightTheme(contDetailPage.getCltWaterMarkFlag())) {
      GlideHelper.getPaperRequests(this)
          .asDrawable()
          .load(contDetailPage.getWaterMarkPicUrl())
          .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
              contentLayout.setBackground(resource);
            }
          });
    }
    content = contDetailPage.getContent();
    contentPresenter = createContentPresenter(contDetailPage.getContent());

    // Both praise views get the same data; isSad only decides which one is visible, the special
    // view for sad content and the common view otherwise.
    boolean closePraise = PaperCheckUtils.isPraiseClosed(content.getClosePraise());
    boolean isSad = PaperCheckUtils.isSadStyle(content.getIsSad());
    praiseCommon.bindPraiseData(
        content.getContId(), content.getPraiseTimes(), closePraise,
        0);
    praiseSpecial.bindPraiseData(
        content.getContId(), content.getPraiseTimes(), closePraise,
        0);
    praiseCommon.setVisibility(isSad ? View.GONE : View.VISIBLE);
    praiseSpecial.setVisibility(isSad ? View.VISIBLE : View.GONE);
    praiseCommon.setSubmitBigData(true);
    praiseSpecial.setSubmitBigData(true);
    // Passes state code 4 to the state switcher after all views are bound.
    switchState(4);
  }

  @Override
  public void onContDetailLoaded(ContDetailPage result) {

  }

  @Override
  public void onContDetailUpdated(ContDetailPage result) {

  }

  @Override
  public void onPayInfo(PayInfo payInfo) {

  }

  /** 不同故事对应的ContentPresenter */
  protected abstract ImageSaveShare<ContentObject> createContentPresenter(ContentObject content);

  /** Makes the given share the one the share button opens. */
  protected void showLoading2(ImageSaveShare<ContentObject> share) {
    contentPresenter = share;
  }

  private void showCommentInput() {
    openComment(null, null);
  }

  private void openComment(CommentObject comment, Consumer<CommentObject> refresh) {
    showCommentDialog(comment, refresh, false);
  }

  @Override
  public void onLoadStart() {

  }

  @Override
  public void onLoadEnd() {

  }

  @Override
  public void onLoadEmpty() {

  }

  @Override
  public void onLoadError(Throwable t, boolean isServer) {

  }

  @Override
  public void onDataLoaded(CommentList result) {
    bindComments(result);
  }

  @Override
  public void onCommentsLoaded(CommentList result) {
    ((NormDetailsAdapter) adapter).setData(result);
    // needsRefresh is cleared before the delayed scroll is posted, so one successful post leads to
    // one scroll.
    if (needsRefresh) {
      needsRefresh = false;
      recyclerView.postDelayed(this::reloadAfterPost, 100);
    }
  }

  private void reloadAfterPost() {
    // Scrolls to the row just after the adapter's trailing offset: with an offset of 3, the list
    // moves to position 4.
    scrollToPosition(((NormDetailsAdapter) adapter).getTrailingOffset() + 1);
  }

  protected void showCommentDialog(
      CommentObject reply, Consumer<CommentObject> refresh, boolean isHideCheckBoxAsk) {
    // Does nothing until bindComments has set content.
    if (content == null) {
      return;
    }

    // Only the NewsNormOnlyCommentFragment subclass reports this analytics event, which carries
    // clickItem.
    if (this instanceof NewsNormOnlyCommentFragment) {
      HashMap<String, String> extraPathParam = new HashMap<>();
      extraPathParam.put("page", "");
      extraPathParam.put("click_item", clickItem);
      AnalyticsHelper.trackEventWithMap("", extraPathParam);
    }

    // 取第一个已在本地记录过的投票
    VoteObject vote = null;
    // Picks the first of the content's votes whose id KeyValueCache already holds; with no votes
    // or no match, vote stays null.
    ArrayList<VoteObject> votes = content.getVotes();
    if (votes != null) {
      for (VoteObject item : votes) {
        if (KeyValueCache.contains(item.getVoteId())) {
          vote = item;
          break;
        }
      }
    }

    // Replies pass false for the checkbox-ask flag and no vote, while a new comment passes the
    // inverse of isHideCheckBoxAsk and the chosen vote. Opening from the comment bar goes through
    // openComment with isHideCheckBoxAsk false, so there the flag is true.
    if (commentDialog == null) {
      if (reply != null) {
        commentDialog =
            new CommentInputLauncher(
                content.getContId(), reply, "1",
                "1", false);
      } else {
        commentDialog = new CommentInputLauncher(content.getContId(), null,
            "1",
            "1",
            !isHideCheckBoxAsk, vote);
      }
    } else {
      if (reply != null) {
        commentDialog
            .configure(content.getContId(), reply,
                "1", "1",
                false);
      } else {
        commentDialog.configure(
            content.getContId(), null,
            "1", "1",
            !isHideCheckBoxAsk, vote);
      }
    }
    // The callback is set on every open, so it always matches this open's value, which is null for
    // a plain comment.
    commentDialog.setCommentCallback(refresh);
    commentDialog.show(getChildFragmentManager());
  }

  /** 评论 */
  @Subscribe
  public void postComment(CommentRequest event) {
    // Without a thread mode, this handler runs on whichever thread posted the CommentRequest.
    commonPresenter.sendComment(event);
  }

  /** 设置回调 */
  @Subscribe
  public void inputComment(CommentInputRequest event) {
    // Stores the event's reply string as clickItem before opening the input, so the analytics sent
    // from showCommentDialog carry it.
    clickItem = event.reply;
    openComment(event.comment, event.callback);
  }

  /** 删除评论 */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void removeComment(NameEvent event) {
    // Deletion goes through commonPresenter.reportComment with the comment name and onDeleteResult
    // as the callback.
    Consumer<BaseInfo> consumer = this::onDeleteResult;
    UrlNameRequest request = new UrlNameRequest("1", event.name, consumer);
    commonPresenter.reportComment(request);
  }

  private void onDeleteResult(BaseInfo result) throws Exception {
    // Result code "1" counts as success: a toast is shown and the comment list is reloaded through
    // the presenter, which must be a NewsDetailPresenter.
    if (TextUtils.equals(result.getResultCode(), "1")) {
      showDeleteSuccess();
      ((NewsDetailPresenter) presenter).requestCommentList();
    } else {
      showDeleteError(result);
    }
  }

  private void showDeleteSuccess() {
    ToastUtils.showShort(R.string.delete_success);
  }

  private void showDeleteError(BaseInfo result) {
    // Uses the server's message and falls back to the delete_fail string when that message is
    // empty.
    if (!StringUtils.isEmpty(result.getResultMsg())) {
      ToastUtils.showShort(result.getResultMsg());
    } else {
      ToastUtils.showShort(R.string.delete_fail);
    }
  }

  @Subscribe
  public void shareComment(CommentHolder event) {
    shareHelper = ShareDialogs.createCommentShare(event.comment);
    shareHelper.showInActivity(getActivity());
  }

  @Subscribe
  public void shareWondfulComment(WonderfulCommentEvent event) {
    ShareDialogs.createCommentShare(event.comment).showInActivity(getActivity());
  }

  /**
   * The layout's three click targets route to these callbacks: back goes to onErrorClick, the
   * comment bar to onActionClick and share to onEmptyClick.
   */
  void onBackClicked(View v) {
    onErrorClick(v);
  }

  void onCommentClicked(View v) {
    onActionClick(v);
  }

  void onShareClicked(View v) {
    onEmptyClick(v);
  }

  public void onErrorClick(View v) {
    // Closes the page through the hosting activity's back handling.
    _mActivity.onBackPressed();
  }

  public void onActionClick(View v) {
    clickItem = "";
    showCommentInput();
  }

  public void onEmptyClick(View v) {
    // Taps that CallGuard flags as repeated are ignored.
    if (CallGuard.isRepeatedCall(v)) {
      return;
    }
    // Nothing opens until bindComments has created the share.
    if (contentPresenter != null) {
      contentPresenter.showInActivity(
          hostContext);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1 with a RESULT extra of true counts as a posted comment. It sets
    // needsRefresh, reloads this list and, when the parent is a NormDetailsContainer, reloads the
    // details page's list as well.
    if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
      // 成功发了评论需要更新
      needsRefresh = true;
      ((NewsDetailPresenter) presenter).requestCommentList();

      Fragment parentFragment = getParentFragment();
      if(parentFragment instanceof NormDetailsContainer){
        ((NormDetailsContainer)parentFragment).reloadDetailsCommentList();
      }

      // Only the ImageAtlasCommentFragment subclass reports this analytics event.
      if(this instanceof ImageAtlasCommentFragment){
        HashMap<String, String> extraPathParam = new HashMap<>();
        extraPathParam.put("click_item", clickItem);
        AnalyticsHelper.trackEventWithMap("", extraPathParam);
      }
    }
  }

  public void reloadCommentListIfShowing() {
    // Reloads only while the state layout is showing content; any other state is left as it is.
    if (stateSwitchLayout != null && stateSwitchLayout.isContentShowing()) {
      ((NewsDetailPresenter) presenter).requestCommentList();
    }
  }

  /** 加载评论 */
  @Subscribe
  public void loadMoreQuoteComment(CommentListRequest request) {
    // Quoted-comment paging requests go to commonPresenter rather than to this fragment's
    // presenter.
    commonPresenter.loadCommentList(request);
  }

  /**
   * Finds the bars, praise views, content layout and share button and wires the three click
   * listeners; bindComments and initImmersionBar read the fields set here later.
   */
  @Override
  public void bindView(View rootView) {
    super.bindView(rootView);
    fakeStatusBar = rootView.findViewById(R.id.fake_statues_bar);
    backButton = rootView.findViewById(R.id.top_black_back);
    topBar = rootView.findViewById(R.id.top_bar_container);
    commentContainer = rootView.findViewById(R.id.post_comment);
    praiseCommon = rootView.findViewById(R.id.post_praise_common);
    praiseSpecial = rootView.findViewById(R.id.post_praise_special);
    contentLayout = rootView.findViewById(R.id.details_content_layout);
    shareView = rootView.findViewById(R.id.post_share);
    backButton.setOnClickListener(
        v -> {
          onBackClicked(v);
        });
    commentContainer.setOnClickListener(
        v -> {
          onCommentClicked(v);
        });
    shareView.setOnClickListener(
        v -> {
          onShareClicked(v);
        });
  }
}
