/*
 * Shows the user's attention list and lets them cancel entries through a confirmation dialog. A
 * CancelTargetEvent with an id stores the event and opens the dialog. A later event with an empty
 * id calls AttentionPresenter.cancelAttention for the stored entry. The presenter's callbacks then
 * close the dialog, remove the row with a slide animation and toast the result. Events are
 * received only between onResume and onPause.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.event.CancelTargetEvent;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.dialog.mine.CancelTargetFragment;
import cn.daltefen.paper.ui.mine.message.inform.attention.adapter.MyAttentionQuestionAdapter;

import com.blankj.utilcode.util.ToastUtils;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我提问的
 */
public class MyAttentionQuestionFragment extends RecyclerFragment<MineMoreCommon, RecyclerAdapter<MineMoreCommon>, RecyclerPresenter>
        implements AttentionContract.View2 {
    /**
     * Back button, bound in bindView; a tap goes through closePage.
     */
    protected View backButton;

    public FrameLayout titleBarFrame;
    public TextView titleView;

    private CancelTargetFragment cancelDialog;
    /**
     * Entry waiting for confirmation: set when the dialog opens, and cleared by
     * dismissCancelDialog on success or on an error with the flag set.
     */
    private CancelTargetEvent pendingEvent;

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    public static MyAttentionQuestionFragment newInstance() {
        Bundle bundle = new Bundle();
        MyAttentionQuestionFragment fragment = new MyAttentionQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        titleView.setText(R.string.questions_asked);
        titleBarFrame.setOnClickListener(MyAttentionQuestionFragment.this::onErrorClick);
    }


    private void onErrorClick(View v) {
        onShow();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        SlideInLeftAnimator animator = new SlideInLeftAnimator();
        // A 300 ms remove animation makes the row removed in onCancelSuccess slide out.
        animator.setRemoveDuration(300L);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the pair balanced across resume
        // cycles.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_common_recycler;
    }

    /**
     * deleteMyCollect casts the presenter to AttentionPresenter, so an override must keep
     * returning that type.
     */
    protected AttentionPresenter createPresenter() {
        return new AttentionPresenter(this);
    }

    @Override
    protected MyAttentionQuestionAdapter createAdapter(MineMoreCommon mineMoreCommon) {
        return new MyAttentionQuestionAdapter(getContext(), mineMoreCommon);
    }

    @Override
    protected void initImmersionBar() {
        // The status bar font is dark only when the app theme is not dark.
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Subscribe
    public void deleteMyCollect(CancelTargetEvent event) {
        // Example: an item posts id "42" at position 3, so that event is stored and the dialog
        // shown. An event with an empty id then cancels "42" at 3. An empty-id event with nothing
        // pending falls to the else branch and is stored like any other.
        if (TextUtils.isEmpty(event.id) && pendingEvent != null) {
            ((AttentionPresenter) presenter).cancelAttention(pendingEvent.id, pendingEvent.position);
        } else {
            this.pendingEvent = event;
            cancelDialog = CancelTargetFragment
                    .newInstance(getString(R.string.cancel_my_attention));
            cancelDialog.show(getChildFragmentManager(),
                    CancelTargetFragment.class.getSimpleName());
        }
    }

    public void closePage() {
        // Returns early when CallGuard reports a repeated call for the back id, so a repeated tap
        // does not call finishActivity again.
        if (CallGuard.isRepeatedCall(R.id.back)) {
            return;
        }
        finishActivity();
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context, R.layout.view_empty_attention);
    }


    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        titleView = view.findViewById(R.id.title);
        backButton = view.findViewById(R.id.back);
        backButton.setOnClickListener(MyAttentionQuestionFragment.this::onActionClick);
    }

    void onActionClick(View v) {
        closePage();
    }


    @Override
    public void onCancelSuccess(int position) {
        dismissCancelDialog();
        ((MyAttentionQuestionAdapter) adapter).removeItem(position);
        ToastUtils.showShort(R.string.cancel_my_attention_success);
        // When the last visible row is removed but more pages exist, the list is reloaded through
        // refreshData instead of staying empty.
        if (adapter.getItemCount() == 0 && presenter.hasNextPage()) {
            presenter.refreshData();
        }
    }

    @Override
    public void onCancelError(Throwable throwable, boolean isNetError) {
        // The flag is the presenter's isLogicError. When it is set, the dialog closes and the
        // throwable's message is shown. Otherwise the dialog stays open, the pending entry is
        // kept, and a generic network error is shown.
        if (isNetError) {
            dismissCancelDialog();
        }
        ToastUtils.showShort(isNetError ? throwable.getMessage() : getString(R.string.network_error));
    }

    private void dismissCancelDialog() {
        // Clearing pendingEvent means a later empty-id event cannot repeat this cancellation.
        pendingEvent = null;
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
    }
}
