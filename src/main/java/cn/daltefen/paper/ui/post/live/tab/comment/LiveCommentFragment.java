/*
 * Shows a live post's comments in a recycler list that LiveCommentPresenter pages. The first
 * CommentList page arrives through the fragment arguments. Delete, share and quote-loading
 * requests arrive as EventBus events while the fragment is resumed. Deletes and quote loads go
 * through a separate CommonPresenter, whose calls are cancelled when the view is destroyed. A
 * successful delete triggers a refresh. So does an activity result with request code 1 and a true
 * "RESULT" extra, and that path also sets a flag so the next loaded result scrolls the list to the
 * adapter's cell position.
 */
package cn.daltefen.paper.ui.post.live.tab.comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.event.CellHolder;
import cn.daltefen.paper.event.CommentHolder;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.comment.request.CommentListRequest;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.post.live.tab.comment.adapter.LiveCommentAdapter;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.sharesdk.card.CommentContentShare;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveCommentFragment extends RecyclerFragment<CommentList, LiveCommentAdapter, LiveCommentPresenter>
        implements LiveCommentContract.View2 {

    private String contId;
    /**
     * Created in onCreate and used by the event handlers for delete and quote-list requests. It
     * lives as long as the fragment instance, while onDestroyView only cancels its calls.
     */
    private CommonPresenter presenter10;
    private CommentContentShare shareHandler;
    /**
     * Set only by onActivityResult and cleared by onCommentsLoaded after one scroll, so just the
     * next load result after it moves the list.
     */
    private boolean needScrollToTop = false;

    @Override
    protected LiveCommentAdapter createAdapter(CommentList info) {
        return createCommentAdapter(info);
    }

    /**
     * Routed through onCommentsLoaded so the requested scroll runs after the base class has
     * applied the data.
     */
    @Override
    protected void handleLoadResult(boolean isRefresh, CommentList data) {
        onCommentsLoaded(isRefresh, data);
    }

    /**
     * createPresenter reads getArguments, so the fragment must be built through newInstance or an
     * equivalent arguments bundle, or this fails.
     */
    @Override
    protected LiveCommentPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * The keys "key_cont_id" and "key_cont_data" must match the ones read in createPresenter. A
     * null commentList makes the presenter load the first page itself.
     */
    public static LiveCommentFragment newInstance(String contId, CommentList commentList) {
        Bundle bundle = new Bundle();
        bundle.putString("key_cont_id", contId);
        bundle.putParcelable("key_cont_data", commentList);
        LiveCommentFragment liveCommentFragment = new LiveCommentFragment();
        liveCommentFragment.setArguments(bundle);
        return liveCommentFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A refresh happens only for request code 1 with a true boolean "RESULT" extra. A null
        // intent or a missing extra leaves the list as it is.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            // Set before the refresh starts so the flag is already true when onCommentsLoaded
            // receives the refreshed page.
            needScrollToTop = true;
            ((LiveCommentPresenter) presenter).refreshData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter10 = new CommonPresenter(getContext());
    }

    protected LiveCommentPresenter createPresenter() {
        Bundle bundle = getArguments();
        contId = bundle.getString("key_cont_id");
        CommentList commentList = bundle.getParcelable("key_cont_data");
        return new LiveCommentPresenter(this, contId, commentList);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Balanced by the EventBus call in onPause. The @Subscribe handlers below depend on this
        // pairing.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Once unregistered, events posted while the fragment is paused are not delivered to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter10.cancelAll();
    }

    /** The first page comes with the arguments and is shown at once, so it waits for the views. */
    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    protected LiveCommentAdapter createCommentAdapter(CommentList cellData) {
        return new LiveCommentAdapter(getContext(), cellData);
    }

    /**
     * 删除评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(NameEvent event) {
        // The event's name goes to reportComment with the fixed first argument "1", and
        // onDeleteResult receives the BaseInfo reply.
        Consumer<BaseInfo> consumer = this::onDeleteResult;
        UrlNameRequest request = new UrlNameRequest("1", event.name, consumer);
        presenter10.reportComment(request);
    }

    private void onDeleteResult(BaseInfo data) throws Exception {
        // Only result code "1" counts as success. TextUtils.equals returns false for a null code,
        // so null takes the error path as well.
        if (TextUtils.equals(data.getResultCode(), "1")) {
            // 删除评论
            showDeleteSuccess();

            ((LiveCommentPresenter) presenter).refreshData();

        } else {
            showDeleteError(data);
        }
    }

    private void showDeleteSuccess() {

        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteError(BaseInfo data) {
        // A null or empty server message falls back to the generic delete_fail string.
        if (!StringUtils.isEmpty(data.getResultMsg())) {
            ToastUtils.showShort(data.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    /**
     * The base class applies the data first, and only then is any scroll requested by
     * onActivityResult performed, so the target row exists.
     */
    protected void onCommentsLoaded(boolean isRefresh, CommentList data) {
        super.handleLoadResult(isRefresh, data);

        if (needScrollToTop) {

            // The cast assumes the recycler's layout manager is a LinearLayoutManager; any other
            // manager throws ClassCastException here.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            // Offset 0 puts the item at the adapter's cellData position flush with the top edge of
            // the list.
            layoutManager.scrollToPositionWithOffset(((LiveCommentAdapter) adapter).cellData.getPosition(), 0);

            // Cleared so later loads, such as further pages, do not scroll again.
            needScrollToTop = false;
        }

    }

    /**
     * No threadMode is set, so this runs on the posting thread, unlike removeComment, which is
     * pinned to the main thread.
     */
    @Subscribe
    public void shareComment(CellHolder holder) {
        shareHandler = ShareDialogs.createCellShare(holder.cell);

        shareHandler.showInActivity(hostContext);
    }

    @Subscribe
    public void shareWondfulComment(CommentHolder holder) {
        ShareDialogs.createCommentShare(holder.comment).showInActivity(hostContext);
    }

    /**
     * Delivered on the posting thread like the share handlers; the request is handed unchanged to
     * presenter10.
     */
    @Subscribe
    public void loadMoreQuoteComment(CommentListRequest request) {
        presenter10.loadCommentList(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_comment;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }
}
