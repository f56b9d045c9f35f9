package cn.daltefen.paper.ui.post.news.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.event.FavoriteRequest;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 普通详情: the article page. It shows the content followed by the comments, and adds the top and
 * bottom bars of the article to the comment page it builds on.
 */
public abstract class NormDetailsFragment<NA extends NormDetailsAdapter>
    extends NormDetailsOnlyCommentFragment<NA> implements PostMoreToolFragment.MoreToolListener {

  public TextView mPostSwitchTxt;

  protected String contId;
  protected ReportObject reportObject;
  protected boolean offline;
  protected String offlineFilePath;
  protected String forwardType;

  /** True while the list shows the comments rather than the article. */
  private boolean showingComments;

  @Override
  public void initData(Bundle bundle) {
    super.initData(bundle);
    Bundle args = getArguments();
    contId = args.getString("key_cont_id");
    reportObject = args.getParcelable("key_report_object");
    offline = args.getBoolean("key_offline");
    offlineFilePath = args.getString("key_offline_file_path");
    forwardType = args.getString("key_forward_type");
  }

  /** The forward type this page was opened with; pages of one kind may name it otherwise. */
  protected String getForwardType() {
    return forwardType;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_imgtxt_details;
  }

  /** The share that the page's share buttons open for the given content. */
  protected abstract ImageSaveShare<ContentObject> createShareHelper(ContentObject content);

  @Override
  protected ImageSaveShare<ContentObject> createContentPresenter(ContentObject content) {
    return createShareHelper(content);
  }

  @Override
  public void onDataLoaded(CommentList result) {
    onInfoReceived(result);
  }

  public void onInfoReceived(BaseInfo info) {
    onCommentListLoaded((CommentList) info);
  }

  public void onCommentListLoaded(CommentList commentList) {
    bindComments(commentList);
  }

  /** Reloads the comment list, e.g. after the comment page posted a comment. */
  public void reloadCommentList() {
    if (presenter != null) {
      ((NewsDetailPresenter) presenter).requestCommentList();
    }
  }

  /** Jumps between the article and its comments. */
  public void postSwitchClick(View view) {
    if (contDetailPage == null || adapter == null) {
      return;
    }
    showingComments = !showingComments;
    scrollToPosition(showingComments ? ((NormDetailsAdapter) adapter).getTrailingOffset() + 1 : 0);
    if (mPostSwitchTxt != null) {
      mPostSwitchTxt.setSelected(showingComments);
    }
  }

  public void postMoreClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId()) || contDetailPage == null
        || contDetailPage.getContent() == null || !isAdded()) {
      return;
    }
    ContentObject content = contDetailPage.getContent();
    PostMoreToolFragment fragment = PostMoreToolFragment.newInstance(content.getContId(),
        TextUtils.equals(content.getIsFavorited(), "1"), true);
    fragment.setTargetFragment(this, 0);
    fragment.show(getFragmentManager(), PostMoreToolFragment.class.getSimpleName());
  }

  @Override
  public ImageSaveShare getShareType() {
    return contentPresenter;
  }

  /** The sheet's collect row: a logged-in user adds the article to the favourites, or takes it out. */
  @Override
  public void toggleCollect(boolean isCollected, Consumer<Boolean> consumer) {
    if (!hasLogin() || contDetailPage == null || contDetailPage.getContent() == null) {
      return;
    }
    ContentObject content = contDetailPage.getContent();
    if (isCollected) {
      commonPresenter.removeFavorite(new FavoriteRequest(content.getContId(),
          result -> onCollectResult(content, consumer, result, false)));
    } else {
      commonPresenter.addFavorite(new FavoriteRequest(content.getContId(),
          result -> onCollectResult(content, consumer, result, true)));
    }
  }

  private void onCollectResult(ContentObject content, Consumer<Boolean> consumer, BaseInfo result,
      boolean adding) throws Exception {
    boolean ok = TextUtils.equals(result.getResultCode(), "1");
    if (consumer != null) {
      consumer.accept(ok == adding);
    }
    if (ok) {
      content.setIsFavorited(adding ? "1" : "0");
      ToastUtils.showShort(adding ? R.string.collect_success : R.string.uncollect_success);
    } else if (!TextUtils.isEmpty(result.getResultMsg())) {
      ToastUtils.showShort(result.getResultMsg());
    } else {
      ToastUtils.showShort(adding ? R.string.collect_fail : R.string.uncollect_fail);
    }
  }

  @Override
  public void bindView(View rootView) {
    super.bindView(rootView);
    mPostSwitchTxt = rootView.findViewById(R.id.post_switch_txt);
    View postSwitch = rootView.findViewById(R.id.post_switch);
    if (postSwitch != null) {
      postSwitch.setOnClickListener(this::postSwitchClick);
    }
    View more = rootView.findViewById(R.id.post_more);
    if (more != null) {
      more.setOnClickListener(this::postMoreClick);
    }
  }
}
