/*
 * Shows the list of replies to the current user, loaded page by page through ReplyMePresenter,
 * under a title bar with a back button. Tapping an item arrives here as a QaHolder EventBus event
 * and opens a reply dialog through ReplyMeInputController. That dialog posts a CommentRequest,
 * which this fragment passes to a CommonPresenter to send. The dialog reports the outcome by
 * calling this fragment's onActivityResult. On success the comment id is marked as replied in the
 * adapter and the list reloads. EventBus registration follows onResume and onPause, so these
 * events are handled only while the fragment is resumed.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.bean.QaList;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.QaHolder;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.message.inform.reply.adapter.ReplyMeAdapter;
import cn.daltefen.paper.ui.mine.message.inform.reply.input.ReplyMeInputController;
import cn.daltefen.paper.ui.mine.message.inform.reply.input.ReplyMeInputPyq;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReplyMeFragment extends RecyclerFragment<MineMoreCommon, RecyclerAdapter<MineMoreCommon>, RecyclerPresenter>
        implements ReplyMeContract.ReplyMeView {

    public TextView titleView;
    protected View backButton;
    public FrameLayout titleBarFrame;
    private ReplyMeInputController inputController;
    /**
     * Sends the comments that the reply dialog posts; it is separate from the list presenter and
     * is cancelled when the view is destroyed.
     */
    private CommonPresenter presenter6;
    /**
     * Last tapped item, kept so that onActivityResult knows which comment id was just replied to.
     */
    private QaList qaList;

    public static ReplyMeFragment newInstance() {
        Bundle args = new Bundle();
        ReplyMeFragment fragment = new ReplyMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle inState) {
        super.onCreate(inState);
        // Created in onCreate, so it already exists before onResume registers for the
        // CommentRequest events it serves.
        presenter6 = new CommonPresenter(hostContext);
    }

    @Override
    public void onLazyInitView(Bundle inState) {
        super.onLazyInitView(inState);
        titleView.setText(R.string.reply_me);
        // the cast picks the refresh listener overload
        refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        // Tapping the title bar scrolls the list back to the first item.
        titleBarFrame.setOnClickListener(this::onErrorClick);
    }

    /**
     * When online, asks the presenter for the first page again and empties the adapter's replied
     * ids and cached items, so the new data isn't shown with old state. When offline, it ends the
     * pull animation as failed, shows a toast and leaves the list untouched.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (PaperApp.isNetConnected()) {
            ((ReplyMePresenter) presenter).refreshData();
            ((ReplyMeAdapter) adapter).repliedCommentIds.clear();
            ((ReplyMeAdapter) adapter).cachedItems.clear();
        } else {
            refreshLayout.finishRefresh(false);
            ToastUtils.showShort(R.string.network_interrupt);
        }
    }

    private void onErrorClick(View v) {
        scrollToPosition(0);
    }

    @Override
    protected void initImmersionBar() {
        // Status bar text is dark in the light theme and light in the dark theme.
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with onPause, so register and unregister stay balanced across
        // repeated resume and pause cycles.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The casts to ReplyMePresenter in onRefresh and onActivityResult rely on this type, which
     * providePresenter returns.
     */
    protected ReplyMePresenter createPresenter() {
        return new ReplyMePresenter(this);
    }

    @Override
    protected RecyclerAdapter<MineMoreCommon> createAdapter(MineMoreCommon info) {
        return newAdapter(info);
    }

    /**
     * The casts to ReplyMeAdapter elsewhere rely on this factory.
     */
    protected ReplyMeAdapter newAdapter(MineMoreCommon info) {
        return new ReplyMeAdapter(getContext(), info);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context, R.layout.view_empty_reply);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_common_recycler;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        titleBarFrame = rootView.findViewById(R.id.title_bar_frame);
        titleView = rootView.findViewById(R.id.title);
        backButton = rootView.findViewById(R.id.back);
        backButton.setOnClickListener(this::onBackClick);
    }

    void onBackClick(View v) {
        goBack();
    }

    public void goBack() {
        // Skips backPressed when CallGuard flags the call as repeated for the back id, so a fast
        // double tap does not go back twice.
        if (CallGuard.isRepeatedCall(R.id.back)) {
            return;
        }
        backPressed();
    }

    @Override
    protected cn.daltefen.paper.ui.base.recycler.RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    @Subscribe
    public void postComment(CommentRequest event) {
        // The request carries the dialog's result consumer, so the send outcome goes straight back
        // to the dialog.
        presenter6.sendComment(event);
    }

    @Subscribe
    public void clickItem(QaHolder event) {
        qaList = event.qaList;
        // The controller is reused and only gets a new target item, so a draft saved from an
        // earlier opening, even for another item, prefills the next one.
        if (inputController == null) {
            inputController = new ReplyMeInputController(event.qaList);
        } else {
            inputController.setQaList(event.qaList);
        }
        inputController.show(getChildFragmentManager());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter6.cancelAll();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog's notifyParent always sends an Intent, so a null here comes from some other
        // caller and is ignored.
        if (data == null) {
            return;
        }
        boolean isCommentSuccess = data.getBooleanExtra(ReplyMeInputPyq.RESULT, false);
        // Request and result codes are not checked; only the boolean RESULT extra matters. The
        // presenter is refreshed directly instead of through onRefresh, so the id just added to
        // repliedCommentIds is not cleared again.
        if (isCommentSuccess) {
            ((ReplyMeAdapter) adapter).repliedCommentIds.add(qaList.getCommentId());
            ((ReplyMePresenter) presenter).refreshData();
        }
    }
}
